/*
 * Holds one device entry as four strings. Jackson fills each string from the JSON key named in its
 * @JsonProperty annotation; a key that is absent from the JSON leaves its field null, and the
 * getters return the fields unchanged.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One room device in a conference detail response (devList). Unknown JSON keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConfDetailDeviceInfo {
    @JsonProperty("category")
    public String category;
    @JsonProperty("companyName")
    public String companyName;
    @JsonProperty("devName")
    public String devName;
    @JsonProperty("deviceType")
    public String deviceType;

    public String getCategory() {
        return this.category;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public String getDevName() {
        return this.devName;
    }

    public String getDeviceType() {
        return this.deviceType;
    }
}
