/*
 * Wraps a time-zone-list response: an error code and message, and the time zones, which
 * RealmListTimeZoneInfoDeserializer fills. Unlike NoticeList, it carries no count field.
 */
package com.lansabex.meeting.web.model.vo.setting;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.realm.RealmList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeZoneList {
    // region Fields
    public int mErrorCode;
    public String mErrorMessage;
    /**
     * Starts empty, so a response without timeZoneList gives an empty list, not null.
     */
    @JsonProperty("timeZoneList")
    @JsonDeserialize(using = RealmListTimeZoneInfoDeserializer.class)
    public RealmList<TimeZoneInfo> mTimezoneList = new RealmList<>();
    // endregion

    public TimeZoneList() {
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public RealmList<TimeZoneInfo> getTimezoneList() {
        return mTimezoneList;
    }

    public void setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.mErrorMessage = errorMessage;
    }

    public void setTimezoneList(RealmList<TimeZoneInfo> timezoneList) {
        this.mTimezoneList = timezoneList;
    }
}
