/*
 * Holds a device search result. Jackson maps the deviceList JSON array into devices, and errorCode
 * and errorMessage, which the setters also write, carry the server's outcome.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Room devices found by a search word (deviceSearch). devices stays null when the JSON has no deviceList.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VcSearchDeviceEntity {

    /**
     * Empty subclass that gives the element type of devices its own name in this class.
     */
    public static class VChatDeviceEntry extends VcTreeEntity.VChatDeviceEntry {
    }

    @JsonProperty("deviceList")
    public List<VChatDeviceEntry> devices;

    public int errorCode;

    public String errorMessage;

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
}
