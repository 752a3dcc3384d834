/*
 * Holds one conference participant as read from JSON: attendance flag strings, phone numbers,
 * Korean and English name, company, department and class strings, profile data, user id, type and
 * zone. Jackson fills the public fields directly, since most have no setter; only the error fields
 * can be set through setters. Two getters replace empty profile values with fallbacks before
 * handing them to callers.
 */
package com.lansabex.meeting.web.model.vo.conference;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.internal.bind.TypeAdapters$5SMSTOMMSTOResultParser;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ConfDetailParticipantInfo {
    @JsonProperty("attendAC")
    public String attendAC;
    @JsonProperty("attendVC")
    public String attendVC;
    @JsonProperty("attendWC")
    public String attendWC;
    @JsonProperty("attendYN")
    public String attendYN;
    /**
     * Several keys differ from the field names: hpNum, telNnum, initial and profile feed
     * cellPhoneNum, officeTelNum, profileInitial and profileUrl, so renaming a field keeps the
     * binding, but changing the annotation text changes which key is read.
     */
    @JsonProperty("hpNum")
    public String cellPhoneNum;
    @JsonProperty("engClassName")
    public String engClassName;
    @JsonProperty("engCompanyName")
    public String engCompanyName;
    @JsonProperty("engDeptName")
    public String engDeptName;
    @JsonProperty("engUserName")
    public String engUserName;
    public int errorCode;
    public String errorMessage;
    @JsonProperty("korClassName")
    public String korClassName;
    @JsonProperty("korCompanyName")
    public String korCompanyName;
    @JsonProperty("korDeptName")
    public String korDeptName;
    @JsonProperty("korUserName")
    public String korUserName;
    @JsonProperty("telNnum")
    public String officeTelNum;
    @JsonProperty("initial")
    public String profileInitial;
    @JsonProperty("profile")
    public String profileUrl;
    @JsonProperty("userId")
    public String userId;
    @JsonProperty("userType")
    public String userType;
    @JsonProperty("zoneId")
    public String zoneId;

    public String getAttendAC() {
        return this.attendAC;
    }

    public String getAttendVC() {
        return this.attendVC;
    }

    public String getAttendWC() {
        return this.attendWC;
    }

    public String getAttendYN() {
        return this.attendYN;
    }

    public String getCellPhoneNum() {
        return this.cellPhoneNum;
    }

    public String getEngClassName() {
        return this.engClassName;
    }

    public String getEngCompanyName() {
        return this.engCompanyName;
    }

    public String getEngDeptName() {
        return this.engDeptName;
    }

    public String getEngUserName() {
        return this.engUserName;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public String getKorClassName() {
        return this.korClassName;
    }

    public String getKorCompanyName() {
        return this.korCompanyName;
    }

    public String getKorDeptName() {
        return this.korDeptName;
    }

    public String getKorUserName() {
        return this.korUserName;
    }

    public String getOfficeTelNum() {
        return this.officeTelNum;
    }

    public String getProfileInitial() {
        // TextUtils.isEmpty is true for both null and the empty string, so either case returns the
        // value from TypeAdapters$5SMSTOMMSTOResultParser.getDefaultInstanceForTypeSetAlpha() in
        // place of the stored initial.
        return !TextUtils.isEmpty(profileInitial) ? profileInitial : TypeAdapters$5SMSTOMMSTOResultParser.getDefaultInstanceForTypeSetAlpha();
    }

    public String getProfileUrl() {
        // Returns the stored URL, or the empty string when it is null or empty, so callers never
        // receive null.
        return !TextUtils.isEmpty(profileUrl) ? profileUrl : "";
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserType() {
        return this.userType;
    }

    public String getZoneId() {
        return this.zoneId;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
