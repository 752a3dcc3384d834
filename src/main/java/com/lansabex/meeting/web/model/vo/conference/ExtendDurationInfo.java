/*
 * Holds the result of a duration extension request: an error code and message, plus the devices
 * the server lists under "alreadyReservedDevices". It has the same shape as DeviceAddInfo, and
 * unknown keys are ignored.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExtendDurationInfo {

    public int errorCode;

    public String errorMessage;

    @JsonProperty("alreadyReservedDevices")
    public List<ReservedDeviceInfo> reservedDeviceList;

    /**
     * The list starts empty, so callers can iterate it without a null check when the key is
     * absent.
     */
    public ExtendDurationInfo() {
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
