/*
 * Holds one named group of devices. Jackson reads the "deviceList" key into raw VcDeviceEntry
 * objects, and getDeviceList turns each entry into a new VcDevice carrying its id, Korean name,
 * English name and status, in the same order.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 단말 그룹정보
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeviceGroupInfo {

    @JsonProperty("groupName")
    public String mGroupName;

    @JsonProperty("deviceList")
    public List<VcDeviceEntry> mDeviceList;

    public DeviceGroupInfo() {
        mDeviceList = new ArrayList<>();
    }

    /**
     * Builds a fresh list on every call, so changes to the returned list do not touch mDeviceList.
     * It relies on mDeviceList being non-null, which the constructor provides.
     */
    public List<VcDevice> getDeviceList() {
        List<VcDevice> deviceList = new ArrayList<>();

        for (VcDeviceEntry vcDeviceEntry : mDeviceList) {
            VcDevice vcDevice = new VcDevice(vcDeviceEntry.deviceId, vcDeviceEntry.deviceNameKor, vcDeviceEntry.deviceNameEng, vcDeviceEntry.status);

            deviceList.add(vcDevice);
        }

        return deviceList;
    }

    public String getGroupName() {
        return mGroupName;
    }

    public void setGroupName(String groupName) {
        this.mGroupName = groupName;
    }

    /**
     * This is the raw JSON shape of a device. The keys "korDeviceName" and "engDeviceName" map to
     * deviceNameKor and deviceNameEng.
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
