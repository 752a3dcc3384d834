/*
 * Holds a cancellation response: an error code and message set through setters, and a site name
 * read from the JSON key siteName.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ConferenceCanceledInfo {
    public int errorCode;
    public String errorMessage;
    @JsonProperty("siteName")
    public String siteName = "";

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public String getSiteName() {
        return this.siteName;
    }

    public void setErrorCode(int param) {
        this.errorCode = param;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
