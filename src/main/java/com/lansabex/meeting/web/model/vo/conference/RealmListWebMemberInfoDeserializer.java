/*
 * Turns a JSON array into a RealmList of WebMemberInfo with a private mapper that reads Boolean
 * and String values through the WC deserializers. No Date deserializer is registered here. Every
 * element is kept. Those whose user type equals zzbwMeetingReviewActivity.readGetMatrix() first
 * have their Korean and English name, class, company and department fields and both phone numbers
 * set to empty strings. PortalContacts uses this class for its member list.
 */
package com.lansabex.meeting.web.model.vo.conference;

import android.text.TextUtils;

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
import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.google.android.gms.flags.impl.zziBitMatrixParser;

import java.io.IOException;
import java.util.List;

import io.realm.RealmList;

public class RealmListWebMemberInfoDeserializer extends JsonDeserializer<List<WebMemberInfo>> {

    public ObjectMapper mObjectMapper;

    public RealmListWebMemberInfoDeserializer() {
        // The module name comes from zziBitMatrixParser.e0K(), the same call that
        // RealmListAcMemberInfoDeserializer uses.
        SimpleModule module = new SimpleModule(
                zziBitMatrixParser.e0K(), new Version(1, 0, 0, null, null, null));

        module.addDeserializer(Boolean.class, new WCBooleanDeserializer());
        module.addDeserializer(String.class, new WCStringDeserializer());

        mObjectMapper = new ObjectMapper();
        mObjectMapper.registerModule(module);
    }

    @Override
    public List<WebMemberInfo> deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException, JsonProcessingException {
        // Created per call. Members keep the order of the JSON array.
        RealmList<WebMemberInfo> memberGroupList = new RealmList<>();
        TreeNode treeNode = jsonParser.getCodec().readTree(jsonParser);
        if (treeNode instanceof ArrayNode) {
            for (JsonNode jsonNode : ((ArrayNode) treeNode)) {
                WebMemberInfo memberInfo = mObjectMapper.treeToValue(jsonNode, WebMemberInfo.class);

                // Members of the matching user type have their personal details blanked
                if (!TextUtils.equals(memberInfo.getUserType(), zzbwMeetingReviewActivity.readGetMatrix())) {
                    memberGroupList.add(memberInfo);
                } else {
                    // Fields are set to "" rather than null, so readers get empty text instead of
                    // a null check. The member still counts toward the list size.
                    memberInfo.setKorName("");
                    memberInfo.setKorClassName("");
                    memberInfo.setKorCompanyName("");
                    memberInfo.setKorDeptName("");
                    memberInfo.setEngName("");
                    memberInfo.setEngClassName("");
                    memberInfo.setEngCompanyName("");
                    memberInfo.setEngDeptName("");
                    memberInfo.setMobileNum("");
                    memberInfo.setWorkTelNum("");

                    memberGroupList.add(memberInfo);
                }
            }
        }
        return memberGroupList;
    }
}
