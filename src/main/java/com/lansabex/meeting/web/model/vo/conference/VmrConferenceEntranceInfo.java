/*
 * Carries the server's answer for entering a virtual meeting room, read by Jackson from JSON with
 * unknown keys ignored. The fields are public and mirrored by plain getters and setters. errorCode
 * and errorMessage are matched by their own names. A missing pledgeId stays 0, and missing strings
 * stay null.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class VmrConferenceEntranceInfo {
    public int errorCode;
    public String errorMessage;

    @JsonProperty("pledgeId")
    public int pledgeId;

    /**
     * The field has an "m" prefix, but its accessors are getWyzProParam and setWyzProParam. Its
     * JSON key is "wyzProParam".
     */
    @JsonProperty("wyzProParam")
    public String mWyzProParam;

    @JsonProperty("contentMsg")
    public String contentMsg;

    public String getContentMsg() {
        return this.contentMsg;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public int getPledgeId() {
        return this.pledgeId;
    }

    public String getWyzProParam() {
        return this.mWyzProParam;
    }

    public void setContentMsg(String str) {
        this.contentMsg = str;
    }

    public void setErrorCode(int i) {
        this.errorCode = i;
    }

    public void setErrorMessage(String str) {
        this.errorMessage = str;
    }

    public void setPledgeId(int i) {
        this.pledgeId = i;
    }

    public void setWyzProParam(String str) {
        this.mWyzProParam = str;
    }
}
