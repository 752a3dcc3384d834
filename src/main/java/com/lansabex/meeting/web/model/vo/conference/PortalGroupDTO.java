/*
 * One entry of a portal contact-group list, bound from groupKey, groupName and memberCnt, with any
 * other key ignored.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PortalGroupDTO {

    @JsonProperty("groupKey")
    public String mGroupKey;

    @JsonProperty("groupName")
    public String mGroupName;

    /**
     * The member count arrives and stays a String. Nothing here parses it, so callers doing
     * arithmetic must convert it and cope with a missing or non-numeric value.
     */
    @JsonProperty("memberCnt")
    public String mMemberCnt;

    public String getGroupKey() {
        return mGroupKey;
    }

    public String getGroupName() {
        return mGroupName;
    }

    public String getMemberCnt() {
        return mMemberCnt;
    }

    public void setGroupKey(String groupKey) {
        mGroupKey = groupKey;
    }

    public void setGroupName(String groupName) {
        mGroupName = groupName;
    }

    public void setMemberCnt(String memberCnt) {
        mMemberCnt = memberCnt;
    }
}
