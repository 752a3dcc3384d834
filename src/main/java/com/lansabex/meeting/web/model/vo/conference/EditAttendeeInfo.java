package com.lansabex.meeting.web.model.vo.conference;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 참석자를 편집할 때....
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EditAttendeeInfo {

    // 부서장 정보...
    @JsonProperty("departmentManager")
    public ApprovalMemberInfo defaultApprovalMember;

    public int errorCode;

    public String errorMessage;

    /**
     * Returns null when the manager has no email, so callers only get a usable member; a null
     * defaultApprovalMember also yields null here.
     */
    public ApprovalMemberInfo getDefaultApprovalMember() {
        if (defaultApprovalMember != null && !TextUtils.isEmpty(defaultApprovalMember.getEmail())) {
            return defaultApprovalMember;
        } else {
            return null;
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setDefaultApprovalMember(ApprovalMemberInfo defaultApprovalMember) {
        this.defaultApprovalMember = defaultApprovalMember;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

}
