/*
 * Holds an error code and message plus a nested record read from the JSON key timeExtend. Unknown
 * keys are ignored; when timeExtend is absent the nested record stays null, so callers must check
 * it before use.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class CheckDurationExtensionInfo {
    public int errorCode;
    public String errorMessage;
    @JsonProperty("timeExtend")
    public DurationExtensionInfo timeExtensionInfo;

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public DurationExtensionInfo getTimeExtensionInfo() {
        return this.timeExtensionInfo;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setTimeExtensionInfo(DurationExtensionInfo timeExtensionInfo) {
        this.timeExtensionInfo = timeExtensionInfo;
    }
}
