/*
 * Receives one contact group's members from a portal response. group_id becomes mGroupKey. The
 * ttc002List_micro array goes through RealmListWebMemberInfoDeserializer and becomes a RealmList
 * of WebMemberInfo. That deserializer may blank some members' personal fields before they reach
 * this list.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.realm.RealmList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PortalContacts {

    public int mErrorCode;
    public String mErrorMessage;
    @JsonProperty("group_id")
    public String mGroupKey;
    @JsonProperty("ttc002List_micro")
    @JsonDeserialize(using = RealmListWebMemberInfoDeserializer.class)
    public RealmList<WebMemberInfo> mMemberList = new RealmList<WebMemberInfo>();

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public String getGroupKey() {
        return mGroupKey;
    }

    public RealmList<WebMemberInfo> getMemberList() {
        return mMemberList;
    }

    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        mErrorMessage = errorMessage;
    }

    public void setGroupKey(String groupKey) {
        mGroupKey = groupKey;
    }

    public void setMemberList(RealmList<WebMemberInfo> memberList) {
        mMemberList = memberList;
    }
}
