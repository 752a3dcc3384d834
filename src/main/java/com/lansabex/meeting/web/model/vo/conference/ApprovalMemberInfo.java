/*
 * Holds one approval member as read from JSON: an email plus a nested member record, with flat
 * getters that reach into the nested record so callers never dereference it themselves. Unknown
 * JSON keys are skipped, and the class implements Serializable.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ApprovalMemberInfo implements Serializable {
    @JsonProperty("email")
    public String email;
    @JsonProperty("member")
    public ApprovalMemberDetailInfo member;

    /**
     * Each delegating getter maps only a missing member to the empty string; when member is set,
     * its value is returned as it stands, so callers still receive whatever the nested record
     * holds.
     */
    public String getCompanyName() {
        return this.member == null ? "" : this.member.getCompanyName();
    }

    public String getDepartmentName() {
        return this.member == null ? "" : this.member.getDepartmentName();
    }

    public String getEmail() {
        return this.email;
    }

    public String getEnglishCompanyName() {
        return this.member == null ? "" : this.member.getEnglishCompanyName();
    }

    public String getEnglishDepartmentName() {
        return this.member == null ? "" : this.member.getEnglishDepartmentName();
    }

    public String getEnglishJobPositionName() {
        return this.member == null ? "" : this.member.getEnglishJobPositionName();
    }

    public String getEnglishMemberName() {
        return this.member == null ? "" : this.member.getEnglishMemberName();
    }

    public String getJobPositionName() {
        return this.member == null ? "" : this.member.getJobPositionName();
    }

    public String getMemberName() {
        return this.member == null ? "" : this.member.getMemberName();
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMember(ApprovalMemberDetailInfo param) {
        this.member = param;
    }
}
