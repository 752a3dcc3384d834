/*
 * Holds the result of inviting a device to a meeting: an error code and message, plus the devices
 * the server lists under "alreadyReservedDevices". Unknown JSON keys are ignored.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 회의에 단말을 초대하는 VO
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeviceAddInfo {

    public int errorCode;

    public String errorMessage;

    @JsonProperty("alreadyReservedDevices")
    public List<ReservedDeviceInfo> reservedDeviceList;

    /**
     * The list starts empty, so callers can iterate it without a null check when the response
     * omits the key. Jackson replaces it when the key is present.
     */
    public DeviceAddInfo() {
        reservedDeviceList = new ArrayList<>();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<ReservedDeviceInfo> getReservedDeviceList() {
        return reservedDeviceList;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setReservedDeviceList(List<ReservedDeviceInfo> reservedDeviceList) {
        this.reservedDeviceList = reservedDeviceList;
    }
}
