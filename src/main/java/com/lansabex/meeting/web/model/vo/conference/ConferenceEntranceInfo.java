/*
 * Holds an entrance response as read from JSON: a content message, a numeric pledgeId, a string
 * wyzProParam, and an error code and message. Unknown keys are skipped, and every field has a
 * getter and a setter.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ConferenceEntranceInfo {
    @JsonProperty("contentMsg")
    public String contentMsg;
    public int errorCode;
    public String errorMessage;
    /**
     * pledgeId is an int, so it reads 0 when the key is absent, and a non-numeric JSON value fails
     * to bind.
     */
    @JsonProperty("pledgeId")
    public int pledgeId;
    @JsonProperty("wyzProParam")
    public String wyzProParam;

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
        return this.wyzProParam;
    }

    public void setContentMsg(String contentMsg) {
        this.contentMsg = contentMsg;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setPledgeId(int pledgeId) {
        this.pledgeId = pledgeId;
    }

    public void setWyzProParam(String wyzProParam) {
        this.wyzProParam = wyzProParam;
    }
}
