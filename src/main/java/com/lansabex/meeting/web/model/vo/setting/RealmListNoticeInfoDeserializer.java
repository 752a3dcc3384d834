/*
 * Turns the JSON array under noticeList into a RealmList of NoticeInfo. The array is read as a
 * tree, and each element is converted on its own by a private ObjectMapper built once per
 * deserializer. NoticeList names this class on its field, so Jackson creates and calls it while
 * parsing that response.
 */
package com.lansabex.meeting.web.model.vo.setting;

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
import java.util.Iterator;
import java.util.List;

import io.realm.RealmList;

public class RealmListNoticeInfoDeserializer extends JsonDeserializer<List<NoticeInfo>> {
    /**
     * Built in the constructor and reused for every element; it has none of the configuration of
     * the mapper that is parsing the outer response.
     */
    public ObjectMapper mObjectMapper;

    public RealmListNoticeInfoDeserializer() {
        // SimpleModule needs a name and a version, and 1.0.0 only labels the module.
        Version versionPackages = new Version(1, 0, 0, null, null, null);

        // No deserializers are added to this module, so elements are read with Jackson defaults
        // plus NoticeInfo's own annotations.
        SimpleModule simpleModule = new SimpleModule(zziBitMatrixParser.e0K(), versionPackages);

        mObjectMapper = new ObjectMapper();
        mObjectMapper.registerModule(simpleModule);
    }

    @Override
    public List<NoticeInfo> deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        RealmList<NoticeInfo> noticeList = new RealmList<>();

        // If the value is an object or a scalar rather than an array, the loop is skipped and an
        // empty list is returned instead of an error.
        TreeNode node = jp.getCodec().readTree(jp);
        if (node instanceof ArrayNode) {
            for (Iterator<JsonNode> iterRoaster = ((ArrayNode) node).iterator(); iterRoaster.hasNext(); ) {
                JsonNode nodeRoaster = iterRoaster.next();

                // Each element becomes a plain, unmanaged NoticeInfo; one element that fails to
                // convert throws and aborts the whole list.
                noticeList.add(mObjectMapper.<NoticeInfo>treeToValue(nodeRoaster, NoticeInfo.class));
            }
        }
        return noticeList;
    }
}
