/*
 * Holds one meeting attendee's name, position, department and company in Korean and in English,
 * read from JSON by Jackson with unknown keys ignored, and turns them into a single display line.
 * getConferenceMemberInfo picks the whole Korean set or the whole English set by calling
 * FeatureFlags.isKorean on AppContext.context. It then joins the non-empty values in a fixed
 * order: name, position, department, company. The setters only assign fields, so the line is
 * rebuilt from current values on every call.
 */
package com.lansabex.meeting.web.model.vo.conference;

import android.text.TextUtils;

import androidx.appcompat.app.AlertController$f$bzzckm;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;

import unnamed.AppContext;
import unnamed.FeatureFlags;

/**
 * 회의 참석자 정보
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConferenceMemberInfo {

    // 한국어 일 때
    @JsonProperty("name")
    public String name;

    @JsonProperty("jobPositionName")
    public String jobPositionName; // 직위 or 직책

    @JsonProperty("departmentName")
    public String departmentName;

    @JsonProperty("companyName")
    public String companyName;


    // English language
    @JsonProperty("englishName")
    public String englishName;

    @JsonProperty("englishJobPositionName")
    public String englishJobPositionName; // 직위 or 직책

    @JsonProperty("englishDepartmentName")
    public String englishDepartmentName;

    @JsonProperty("englishCompanyName")
    public String englishCompanyName;


    /**
     * 직위, 직책, 부서, 회사 -> 가져 오는 규칙
     **/
    public String getConferenceMemberInfo() {

        // The English fields are picked whenever the app is not showing Korean.
        boolean useEnglish = !FeatureFlags.isKorean(AppContext.context);

        // Korean values are the default. When useEnglish is true all four are swapped together, so
        // an empty English field leaves a gap and never falls back to its Korean value.
        String userName = name;
        String userJobPositionName = jobPositionName;
        String userDepartmentName = departmentName;
        String userCompanyName = companyName;

        if (useEnglish) {
            userName = englishName;
            userJobPositionName = englishJobPositionName;
            userDepartmentName = englishDepartmentName;
            userCompanyName = englishCompanyName;
        }


        // The order of the four blocks below is the order of the output.
        StringBuffer vcMemberBuffer = new StringBuffer();

        if (!TextUtils.isEmpty(userName)) {
            vcMemberBuffer.append(userName);
        }

        if (!TextUtils.isEmpty(userJobPositionName)) {
            // A separator is added only when the buffer already holds text, so the result never
            // starts with one. For example, with an empty name and a position of "Manager", the
            // result starts with "Manager".
            if (!vcMemberBuffer.toString().isEmpty()) {
                // The separator between the name and the position comes from this call. Department
                // and company use the separate value fetched below.
                vcMemberBuffer.append(AlertController$f$bzzckm._access$200C());
            }

            vcMemberBuffer.append(userJobPositionName);
        }

        // 부서와 회사 앞에 붙는 구분자
        String separator = zzbwMeetingReviewActivity.writeB();

        // Department and company both take the one separator fetched just above. For example, name
        // "Kim", an empty position and department "Sales" give "Kim", that separator, then
        // "Sales".
        if (!TextUtils.isEmpty(userDepartmentName)) {
            if (!vcMemberBuffer.toString().isEmpty()) {
                vcMemberBuffer.append(separator);
            }

            vcMemberBuffer.append(userDepartmentName);
        }

        // The company is always last, so reordering these blocks changes the display order.
        if (!TextUtils.isEmpty(userCompanyName)) {
            if (!vcMemberBuffer.toString().isEmpty()) {
                vcMemberBuffer.append(separator);
            }

            vcMemberBuffer.append(userCompanyName);
        }

        // TextUtils.isEmpty treats null as empty. If all four chosen fields are null or empty, the
        // result is an empty string, not null.
        return vcMemberBuffer.toString();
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

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setJobPositionName(String jobPositionName) {
        this.jobPositionName = jobPositionName;
    }

    public void setName(String name) {
        this.name = name;
    }
}
