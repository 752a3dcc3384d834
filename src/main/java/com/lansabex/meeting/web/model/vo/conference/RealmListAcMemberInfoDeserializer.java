/*
 * A Jackson deserializer that reads the current JSON value as a tree and maps each array element
 * to AcMemberInfo with a mapper of its own, collecting the results in a RealmList. The mapper is
 * built once per deserializer instance. Its module registers no custom deserializers, so elements
 * are read with Jackson defaults plus AcMemberInfo's own annotations.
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
import com.google.android.gms.flags.impl.zziBitMatrixParser;

import java.io.IOException;
import java.util.List;

import io.realm.RealmList;

/**
 * Turns a JSON array into a RealmList of AcMemberInfo using a private ObjectMapper.
 */
public class RealmListAcMemberInfoDeserializer extends JsonDeserializer<List<AcMemberInfo>> {

    /**
     * Kept apart from the mapper that calls deserialize, so settings on that outer mapper do not
     * reach the element objects.
     */
    public ObjectMapper mObjectMapper;

    public RealmListAcMemberInfoDeserializer() {
        // The module name comes from zziBitMatrixParser.e0K(), and the version is fixed at 1.0.0.
        SimpleModule module = new SimpleModule(
                zziBitMatrixParser.e0K(), new Version(1, 0, 0, null, null, null));

        mObjectMapper = new ObjectMapper();
        mObjectMapper.registerModule(module);
    }

    @Override
    public List<AcMemberInfo> deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException, JsonProcessingException {
        RealmList<AcMemberInfo> memberGroupList = new RealmList<>();
        // Reading the whole tree consumes this value from the parser, so the calling mapper can go
        // on with the next field.
        TreeNode treeNode = jsonParser.getCodec().readTree(jsonParser);
        // Any non-array value, such as an object or a scalar, gives an empty list instead of an
        // error.
        if (treeNode instanceof ArrayNode) {
            for (JsonNode jsonNode : ((ArrayNode) treeNode)) {
                // If an element fails to map, the exception leaves deserialize, and no partial
                // list is returned.
                AcMemberInfo memberInfo = mObjectMapper.treeToValue(jsonNode, AcMemberInfo.class);
                memberGroupList.add(memberInfo);
            }
        }
        return memberGroupList;
    }
}
