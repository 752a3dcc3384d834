/*
 * Describes one content item of a conference detail as read from JSON: a content name and a worker
 * name, each bound by its own key, plus an error code and message. Unknown keys are ignored and
 * absent strings stay null.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ConfDetailContentInfo {
    @JsonProperty("contentName")
    public String contentName;
    /**
     * errorCode stays 0 unless the JSON or a setter provides a value.
     */
    public int errorCode;
    public String errorMessage;
    @JsonProperty("workerName")
    public String workerName;

    public String getContentName() {
        return this.contentName;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public String getWorkerName() {
        return this.workerName;
    }

    public void setContentName(String param) {
        this.contentName = param;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setWorkerName(String param) {
        this.workerName = param;
    }
}
