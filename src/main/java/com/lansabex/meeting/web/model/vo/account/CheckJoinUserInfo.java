/*
 * Result of a join-user check that carries an error code and message, a URL prefix and a privacy
 * policy flag; unknown JSON keys are skipped and the class is Serializable.
 */
package com.lansabex.meeting.web.model.vo.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckJoinUserInfo implements Serializable
{
    public int mErrorCode;
    public String mErrorMessage;

    /**
     * This defaults to the empty string, so a response without this key still leaves a non-null
     * value for isEuPrivacyPolicyYn to compare.
     */
    @JsonProperty("euPrivacyPolicyYn")
    public String euPrivacyPolicyYn            = "";

    @JsonProperty("urlPrefix")
    public String urlPrefix                    = "";
    
    public int getErrorCode()
    {
        return mErrorCode;
    }

    public String getErrorMessage()
    {
        return mErrorMessage;
    }
    
    public String getUrlPrefix() {
        return urlPrefix;
    }
    
    // True unless the stored flag matches the constant value (case-insensitive).
    public boolean isEuPrivacyPolicyYn() {
        // The value returned by zzbwMeetingReviewActivity.readGetMatrix() is compared with the
        // field; a null field fails equalsIgnoreCase, so the method returns true.
        if( zzbwMeetingReviewActivity.readGetMatrix().equalsIgnoreCase(euPrivacyPolicyYn)) {
            return false;
        }
        return true;
    }
    
    public void setErrorCode(int mErrorCode)
    {
        this.mErrorCode = mErrorCode;
    }

    public void setErrorMessage(String mErrorMessage)
    {
        this.mErrorMessage = mErrorMessage;
    }

}
