/*
 * Wraps a notice-list response: an error code and message, the server's notice count and the
 * notices themselves. Jackson fills the list through RealmListNoticeInfoDeserializer, and keys the
 * class does not know are ignored.
 */
package com.lansabex.meeting.web.model.vo.setting;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.realm.RealmList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NoticeList {
    // region Fields

    public int mErrorCode;
    public String mErrorMessage;
    @JsonProperty("noticeCount")
    public int mNoticeCount;
    /**
     * Starts as an empty list, so a response without noticeList gives an empty list rather than
     * null.
     */
    @JsonProperty("noticeList")
    @JsonDeserialize(using = RealmListNoticeInfoDeserializer.class)
    public RealmList<NoticeInfo> mNoticeList = new RealmList<>();

    // endregion
    public NoticeList() {
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public int getNoticeCount() {
        return mNoticeCount;
    }

    public RealmList<NoticeInfo> getNoticeList() {
        return mNoticeList;
    }

    public void setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.mErrorMessage = errorMessage;
    }

    public void setNoticeCount(int noticeCount) {
        this.mNoticeCount = noticeCount;
    }

    public void setNoticeList(RealmList<NoticeInfo> noticeList) {
        this.mNoticeList = noticeList;
    }
}
