/*
 * Holds the data used when extending a meeting's duration: the allowed time as separate hour and
 * minute ints, a long finishLong, and an error code and message. Unknown keys are ignored.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Duration을 연장할 때 참조하는 VO
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DurationExtensionInfo {

    public int errorCode;

    public String errorMessage;

    /**
     * The hour and minute come as two keys. Like every numeric field here, each stays 0 when the
     * JSON omits it.
     */
    @JsonProperty("allowedTimeHour")
    public int allowedTimeHour;

    @JsonProperty("allowedTimeMinute")
    public int allowedTimeMinute;

    /**
     * This value is a long, so values beyond the int range fit.
     */
    @JsonProperty("finishLong")
    public long finishLong;

    public int getAllowedTimeHour() {
        return allowedTimeHour;
    }

    public int getAllowedTimeMinute() {
        return allowedTimeMinute;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public long getFinishLong() {
        return finishLong;
    }

    public void setAllowedTimeHour(int allowedTimeHour) {
        this.allowedTimeHour = allowedTimeHour;
    }

    public void setAllowedTimeMinute(int allowedTimeMinute) {
        this.allowedTimeMinute = allowedTimeMinute;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setFinishLong(long finishLong) {
        this.finishLong = finishLong;
    }
}
