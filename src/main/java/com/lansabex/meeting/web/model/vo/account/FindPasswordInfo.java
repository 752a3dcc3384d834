/*
 * Result of a password lookup that holds an error code and message plus the user id and phone
 * number returned in JSON; unknown keys are skipped.
 */
package com.lansabex.meeting.web.model.vo.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FindPasswordInfo {

    public int         mErrorCode;
    public String      mErrorMessage;

    /**
     * The JSON key userId is read into the field named email, so getEmail returns whatever userId
     * held.
     */
    @JsonProperty("userId")
    public String      email;
    @JsonProperty("hpNum")
    public String      hpNum;

    public String getEmail() {
        return email;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public String getHpNum() {
        return hpNum;
    }

    public void setErrorCode(int mErrorCode) {
        this.mErrorCode = mErrorCode;
    }

    public void setErrorMessage(String mErrorMessage) {
        this.mErrorMessage = mErrorMessage;
    }
}
