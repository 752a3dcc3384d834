/*
 * Turns the JSON array under timeZoneList into a RealmList of TimeZoneInfo, the same way the
 * notice deserializer does. The difference is that its private mapper reads Boolean values through
 * WCBooleanDeserializer. TimeZoneList names this class on its field, so Jackson calls it while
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
import com.lansabex.meeting.web.model.vo.conference.WCBooleanDeserializer;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import io.realm.RealmList;

public class RealmListTimeZoneInfoDeserializer extends JsonDeserializer<List<TimeZoneInfo>> {
    /**
     * Built once in the constructor and reused for every element, separate from the outer mapper's
     * configuration.
     */
    public ObjectMapper mObjectMapper;

    public RealmListTimeZoneInfoDeserializer() {
        Version versionPackages = new Version(1, 0, 0, null, null, null);

        SimpleModule simpleModule = new SimpleModule(zziBitMatrixParser.e0K(), versionPackages);
        // This sends every Boolean inside an element, such as TimeZoneInfo's summerTimeYN, through
        // WCBooleanDeserializer; without this line Jackson's default Boolean handling applies.
        simpleModule.addDeserializer(Boolean.class, new WCBooleanDeserializer());

        mObjectMapper = new ObjectMapper();
        mObjectMapper.registerModule(simpleModule);
    }

    @Override
    public List<TimeZoneInfo> deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        RealmList<TimeZoneInfo> timeZoneList = new RealmList<>();
        // A value that is not an array yields an empty list rather than an error.
        TreeNode node = jp.getCodec().readTree(jp);
        if (node instanceof ArrayNode) {
            for (Iterator<JsonNode> iterRoaster = ((ArrayNode) node).iterator(); iterRoaster.hasNext(); ) {
                JsonNode nodeRoaster = iterRoaster.next();

                // Each element becomes an unmanaged TimeZoneInfo; one failing element throws and
                // aborts the whole list.
                timeZoneList.add(mObjectMapper.<TimeZoneInfo>treeToValue(nodeRoaster, TimeZoneInfo.class));
            }
        }
        return timeZoneList;
    }
}
