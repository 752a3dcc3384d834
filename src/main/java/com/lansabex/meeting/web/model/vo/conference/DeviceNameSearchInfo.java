/*
 * Holds the result of a device name search: an error code and message, plus the matching devices
 * from the "deviceList" JSON key. getDeviceList turns each raw entry into a VcDevice, using its
 * own nested VcDeviceEntry type with the same keys as the one in DeviceGroupInfo.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 단말명에 대한 검색 정보
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeviceNameSearchInfo {

    public int errorCode;

    public String errorMessage;

    @JsonProperty("deviceList")
    public List<VcDeviceEntry> deviceList;

    /**
     * This constructor does not set up a list, so deviceList stays null unless the response
     * carried "deviceList" or a value was assigned. getDeviceList needs it to be non-null.
     */
    public DeviceNameSearchInfo() {
    }

    /**
     * Each call builds a new list in the same order as the raw entries. An empty search result
     * gives an empty list.
     */
    public List<VcDevice> getDeviceList() {
        List<VcDevice> vcDeviceList = new ArrayList<>();

        for (VcDeviceEntry vcDeviceEntry : deviceList) {
            VcDevice vcDevice = new VcDevice(vcDeviceEntry.deviceId, vcDeviceEntry.deviceNameKor, vcDeviceEntry.deviceNameEng, vcDeviceEntry.status);
            vcDeviceList.add(vcDevice);
        }

        return vcDeviceList;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * This nested type is separate from DeviceGroupInfo.VcDeviceEntry, so a change to the JSON
     * keys must be made in both.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class VcDeviceEntry {
        @JsonProperty("deviceId")
        public int deviceId;

        @JsonProperty("korDeviceName")
        public String deviceNameKor;

        @JsonProperty("engDeviceName")
        public String deviceNameEng;

        @JsonProperty("status")
        public int status;
    }
}
