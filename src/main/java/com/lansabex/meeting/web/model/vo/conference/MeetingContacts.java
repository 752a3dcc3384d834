/*
 * Holds meeting participant groups: the "meetingContacts" key is built by
 * RealmListWebMemberGroupDeserializer into a RealmList of WebMemberGroup, alongside an error code
 * and message.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.realm.RealmList;

/**
 * 회의 참여자 그룹 정보
 */
public class MeetingContacts {

    public int mErrorCode;

    public String mErrorMessage;

    /**
     * The named deserializer class, not Jackson's default collection handling, builds this list.
     */
    @JsonProperty("meetingContacts")
    @JsonDeserialize(using = RealmListWebMemberGroupDeserializer.class)
    public RealmList<WebMemberGroup> mGroupList;

    /**
     * The no-argument RealmList constructor gives an unmanaged, empty list, so getGroupList has
     * something to return when the key is absent.
     */
    public MeetingContacts() {
        mGroupList = new RealmList<>();
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public RealmList<WebMemberGroup> getGroupList() {
        return mGroupList;
    }

    public void setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.mErrorMessage = errorMessage;
    }

    public void setGroupList(RealmList<WebMemberGroup> groupList) {
        this.mGroupList = groupList;
    }
}
