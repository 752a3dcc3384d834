/*
 * Holds the list of device groups from the "deviceContacts" JSON key, plus an error code and
 * message. Unknown keys are ignored.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 단말 그룹 목록 정보
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeviceContactsInfo {

    public int mErrorCode;

    public String mErrorMessage;

    @JsonProperty("deviceContacts")
    public List<DeviceGroupInfo> mDeviceGroupList;

    /**
     * The group list starts empty, so callers that iterate it still work when the response has no
     * "deviceContacts" key.
     */
    public DeviceContactsInfo() {
        mDeviceGroupList = new ArrayList<>();
    }

    public List<DeviceGroupInfo> getDeviceGroupList() {
        return mDeviceGroupList;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    /**
     * Replaces the list reference outright. Passing null removes the empty-list default set by the
     * constructor.
     */
    public void setDeviceGroupList(List<DeviceGroupInfo> deviceGroupList) {
        this.mDeviceGroupList = deviceGroupList;
    }

    public void setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.mErrorMessage = errorMessage;
    }
}
