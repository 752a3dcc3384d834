/*
 * Maps the detail record of one conference participant from JSON: names, company, department and
 * class in Korean and English, phone numbers, profile, user type and the attend fields. Every
 * mapped field is a String with a public getter, and errorCode and errorMessage can be set by a
 * caller to mark a failed lookup.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VmrConfDetailParticipantInfo {

    @JsonProperty("attendAC")
    public String attendAC;

    @JsonProperty("attendVC")
    public String attendVC;

    @JsonProperty("attendWC")
    public String attendWC;

    /**
     * Read from the key "hpNum", though the field and its getter call it the cell phone number.
     */
    @JsonProperty("hpNum")
    public String cellPhoneNum;

    @JsonProperty("engClassName")
    public String engClassName;

    /**
     * Mapped from "engCompanyName" and read back through getEngCompanyName.
     */
    @JsonProperty("engCompanyName")
    public String engCompany;

    @JsonProperty("engDeptName")
    public String engDeptName;

    @JsonProperty("engUserName")
    public String engUserName;

    public int errorCode;

    public String errorMessage;

    @JsonProperty("initial")
    public String initial;

    @JsonProperty("korClassName")
    public String korClassName;

    @JsonProperty("korCompanyName")
    public String korCompany;

    @JsonProperty("korDeptName")
    public String korDeptName;

    @JsonProperty("korUserName")
    public String korUserName;

    /**
     * The JSON key is spelled "telNnum"; the server's key must match it exactly, or the value
     * stays the empty default.
     */
    @JsonProperty("telNnum")
    public String officeTelNum;

    /**
     * Exposed through getProfileUrl, not through a getter named after the field.
     */
    @JsonProperty("profile")
    public String profile;

    @JsonProperty("userId")
    public String userId;

    @JsonProperty("userType")
    public String userType;

    @JsonProperty("zoneId")
    public String zoneId;

    /**
     * Starts every mapped String as empty, so getters return "" rather than null for keys the
     * response omits. errorMessage is not set here and stays null. A key sent with a JSON null
     * value still replaces the empty default with null.
     */
    public VmrConfDetailParticipantInfo() {
        profile = "";
        initial = "";
        userId = "";
        korUserName = "";
        engUserName = "";
        korCompany = "";
        engCompany = "";
        korDeptName = "";
        engDeptName = "";
        korClassName = "";
        engClassName = "";
        userType = "";
        attendVC = "";
        attendWC = "";
        attendAC = "";
        cellPhoneNum = "";
        officeTelNum = "";
        zoneId = "";
    }

    public String getAttendAC() {
        return attendAC;
    }

    public String getAttendVC() {
        return attendVC;
    }

    public String getAttendWC() {
        return attendWC;
    }

    public String getCellPhoneNum() {
        return cellPhoneNum;
    }

    public String getEngClassName() {
        return engClassName;
    }

    public String getEngCompanyName() {
        return engCompany;
    }

    public String getEngDeptName() {
        return engDeptName;
    }

    public String getEngUserName() {
        return engUserName;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getInitial() {
        return initial;
    }

    public String getKorClassName() {
        return korClassName;
    }

    public String getKorCompanyName() {
        return korCompany;
    }

    public String getKorDeptName() {
        return korDeptName;
    }

    public String getKorUserName() {
        return korUserName;
    }

    public String getOfficeTelNum() {
        return officeTelNum;
    }

    public String getProfileUrl() {
        return profile;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
