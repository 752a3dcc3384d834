/*
 * A device with the conferences reserved on it, bound from JSON with unknown keys ignored. It
 * stores both a Korean and an English device name. getDeviceName returns one of them according to
 * the app's language.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import unnamed.AppContext;
import unnamed.FeatureFlags;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReservedDeviceInfo {

    @JsonProperty("conferences")
    public List<ReservedConferenceInfo> conferences;
    @JsonProperty("deviceId")
    public int deviceId;
    @JsonProperty("engDeviceName")
    public String engDeviceName;
    @JsonProperty("korDeviceName")
    public String korDeviceName;

    public List<ReservedConferenceInfo> getConferences() {
        return conferences;
    }

    public int getDeviceId() {
        return deviceId;
    }

    /**
     * Picks korDeviceName when the app shows Korean and engDeviceName otherwise. It reads the app
     * context on every call.
     */
    public String getDeviceName() {
        // Only the language check decides. If the chosen name is null, the other name is not used
        // in its place, so a device without korDeviceName gives null when the app is Korean.
        return FeatureFlags.isKorean(AppContext.context) ? korDeviceName : engDeviceName;
    }

    public void setConferences(List<ReservedConferenceInfo> conferences) {
        this.conferences = conferences;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setEngDeviceName(String engDeviceName) {
        this.engDeviceName = engDeviceName;
    }

    public void setKorDeviceName(String korDeviceName) {
        this.korDeviceName = korDeviceName;
    }
}
