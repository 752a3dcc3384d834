/*
 * Turns a JSON array into a RealmList of WebMemberGroup by mapping each element separately with a
 * mapper set up once in the constructor. A non-array value gives an empty list. The elements are
 * added in array order, unchanged.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.android.gms.common.api.internal.zzbxf90;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import io.realm.RealmList;

/**
 * Builds a RealmList of WebMemberGroup from a JSON array. Element fields go through the WC
 * Boolean, Date and String deserializers.
 */
public class RealmListWebMemberGroupDeserializer extends JsonDeserializer<List<WebMemberGroup>> {

    public ObjectMapper mObjectMapper;

    public RealmListWebMemberGroupDeserializer() {
        // The module name comes from zzbxf90.callCollapseActionView(), and the version is fixed at
        // 1.0.0.
        SimpleModule module = new SimpleModule(
                zzbxf90.callCollapseActionView(), new Version(1, 0, 0, null, null, null));

        // Registered for the boxed Boolean class. A primitive boolean field is keyed by a
        // different class and so does not match this entry.
        module.addDeserializer(Boolean.class, new WCBooleanDeserializer());
        module.addDeserializer(Date.class, new WCDateDeserializer());
        module.addDeserializer(String.class, new WCStringDeserializer());

        // The module is registered here in the constructor, before any deserialize call, so every
        // treeToValue below already sees the three custom deserializers.
        mObjectMapper = new ObjectMapper();
        mObjectMapper.registerModule(module);
    }

    @Override
    public List<WebMemberGroup> deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException, JsonProcessingException {
        // A new list is made on each call, so lists from separate responses share nothing. The
        // mapper is the only state kept between calls.
        RealmList<WebMemberGroup> memberGroupList = new RealmList<>();
        TreeNode treeNode = jsonParser.getCodec().readTree(jsonParser);
        if (treeNode instanceof ArrayNode) {
            for (JsonNode jsonNode : ((ArrayNode) treeNode)) {
                // Unlike the WebMemberInfo deserializer, this path filters and clears nothing.
                // Each mapped group goes into the list as Jackson built it.
                WebMemberGroup memberInfo = mObjectMapper.treeToValue(jsonNode, WebMemberGroup.class);
                memberGroupList.add(memberInfo);
            }
        }
        return memberGroupList;
    }
}
