/*
 * Carries only the error code and message of a logout result, and Jackson skips every other key in
 * the JSON it reads.
 */
package com.lansabex.meeting.web.model.vo.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(
										ignoreUnknown = true
)
public class LogoutInfo {
	
	/**
	 * This stays 0 until a setter or a direct field write assigns it.
	 */
	public int         mErrorCode;
    public String      mErrorMessage;
	

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public void setErrorCode(int mErrorCode) {
        this.mErrorCode = mErrorCode;
    }

    public void setErrorMessage(String mErrorMessage) {
        this.mErrorMessage = mErrorMessage;
    }

}
