/*
 * Maps one entry of a conference's participant list. It links a user id and user type to the
 * nested user record, along with the entry's work date and worker id.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VmrConfParticipantInfo {

    public int errorCode;

    public String errorMessage;

    @JsonProperty("user_id")
    public String userId;

    /**
     * Nested object under the key "ttc002". It has no default and stays null when the key is
     * absent, so getUserInfo may return null.
     */
    @JsonProperty("ttc002")
    public VmrConfParticipantUserInfo userInfo;

    @JsonProperty("user_type")
    public String userType;

    @JsonProperty("work_dt")
    public String workDate;

    @JsonProperty("worker_id")
    public String workerId;

    /**
     * The four String fields start empty, and errorMessage stays null.
     */
    public VmrConfParticipantInfo() {
        userId = "";
        workDate = "";
        workerId = "";
        userType = "";
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getUserId() {
        return userId;
    }

    public VmrConfParticipantUserInfo getUserInfo() {
        return userInfo;
    }

    public String getUserType() {
        return userType;
    }

    public String getWorkDate() {
        return workDate;
    }

    public String getWorkerId() {
        return workerId;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
