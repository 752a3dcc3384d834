/*
 * Holds name details for one approver of a conference, bound by Jackson from JSON with unknown
 * keys ignored. Each value comes as a pair, a local form and an English form for company,
 * department, job position and member name; the class keeps both and does not choose between them.
 * It implements Serializable with no serialVersionUID, so Java computes one from the class shape.
 * Adding or renaming members therefore changes that value and stops older serialized copies from
 * loading.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * ApprovalMemberDetailInfo 클래스는 회의의 결재자 정보를 상세히 가지고 있는
 * 클래스
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApprovalMemberDetailInfo implements Serializable {

    /**
     * Any of these eight fields stays null when its key is absent, so code that shows a name
     * should expect null for either form of a pair.
     */
    @JsonProperty("companyName")
    public String companyName;

    @JsonProperty("departmentName")
    public String departmentName;

    @JsonProperty("englishCompanyName")
    public String englishCompanyName;

    @JsonProperty("englishDepartmentName")
    public String englishDepartmentName;

    @JsonProperty("englishJobPositionName")
    public String englishJobPositionName;

    @JsonProperty("englishMemberName")
    public String englishMemberName;

    @JsonProperty("jobPositionName")
    public String jobPositionName;

    @JsonProperty("memberName")
    public String memberName;

    public String getCompanyName() {
        return companyName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getEnglishCompanyName() {
        return englishCompanyName;
    }

    public String getEnglishDepartmentName() {
        return englishDepartmentName;
    }

    public String getEnglishJobPositionName() {
        return englishJobPositionName;
    }

    public String getEnglishMemberName() {
        return englishMemberName;
    }

    public String getJobPositionName() {
        return jobPositionName;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setEnglishCompanyName(String englishCompanyName) {
        this.englishCompanyName = englishCompanyName;
    }

    public void setEnglishDepartmentName(String englishDepartmentName) {
        this.englishDepartmentName = englishDepartmentName;
    }

    public void setEnglishJobPositionName(String englishJobPositionName) {
        this.englishJobPositionName = englishJobPositionName;
    }

    public void setEnglishMemberName(String englishMemberName) {
        this.englishMemberName = englishMemberName;
    }

    public void setJobPositionName(String jobPositionName) {
        this.jobPositionName = jobPositionName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

}
