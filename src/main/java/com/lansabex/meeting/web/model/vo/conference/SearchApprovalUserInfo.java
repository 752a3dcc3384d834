/*
 * Holds one user record from an approval-user search response, filled by Jackson from the JSON
 * keys named on the fields, with keys it does not know dropped because of ignoreUnknown. Most
 * organisation details come in an eng and a kor variant. getClassName, getCompanyName, getDeptName
 * and getUserName choose between them on every call by asking FeatureFlags.isKorean(false), so two
 * calls can differ if that flag changes in between. The other accessors read or write one field
 * with no checks, and toString joins prefix text with every field value into a single string.
 */
package com.lansabex.meeting.web.model.vo.conference;

import android.text.TextUtils;

import androidx.appcompat.app.AlertController$f$bzzckm;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.google.android.gms.flags.impl.zzjReservationDetailFragment$b;
import com.google.protobuf.DescriptorProtos$DescriptorProtoOrBuilderyx$d$g;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.ApprovalStrings;

import unnamed.FeatureFlags;

/**
 * A plain mutable record. Every field is public and also has a setter, so Jackson can fill it
 * either way and callers can change any value after parsing. Nothing is validated, and the class
 * shares no state between instances.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchApprovalUserInfo {
    /**
     * Both constants are computed once, when the class is initialised, by calling the static
     * methods on the right, and they do not change after that; nothing in this class reads them.
     */
    public static final String MEETING_MEMBER = AlertController$f$bzzckm.fOnSessionDestroyed();
    public static final String NOT_MEETING_MEMBER = zzbwMeetingReviewActivity.readGetMatrix();
    public int code;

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

    @JsonProperty("hpNum")
    public String hpNum;

    @JsonProperty("initial")
    public String initial;

    @JsonProperty("korClassName")
    public String korClassName;

    @JsonProperty("korCompanyName")
    public String korCompanyName;

    @JsonProperty("korDeptName")
    public String korDeptName;

    @JsonProperty("korUserName")
    public String korUserName;

    @JsonProperty("profile")
    public String profile;

    @JsonProperty("searchKeyword")
    public String searchKeyword;

    @JsonProperty("telNnum")
    public String telNnum;

    @JsonProperty("userId")
    public String userId;

    @JsonProperty("userType")
    public String userType;

    @JsonProperty("wyzToken")
    public String wyzToken;
    
    public SearchApprovalUserInfo() {
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Returns engClassName whenever the Korean flag is off, even if that value is null or empty.
     * With the flag on, it prefers korClassName and falls back to engClassName only when the
     * Korean value is null or empty. For example, with the flag on, korClassName "" and
     * engClassName "Manager", the result is "Manager".
     */
    public String getClassName() {
        return !FeatureFlags.isKorean(false) ? this.engClassName : TextUtils.isEmpty(this.korClassName) ? this.engClassName : this.korClassName;
    }

    /**
     * Uses the same rule as getClassName, applied to the two company fields.
     */
    public String getCompanyName() {
        return !FeatureFlags.isKorean(false) ? this.engCompanyName : TextUtils.isEmpty(this.korCompanyName) ? this.engCompanyName : this.korCompanyName;
    }

    /**
     * Uses the same rule again, applied to the two department fields.
     */
    public String getDeptName() {
        return !FeatureFlags.isKorean(false) ? this.engDeptName : TextUtils.isEmpty(this.korDeptName) ? this.engDeptName : this.korDeptName;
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

    public String getHpNum() {
        return this.hpNum;
    }

    public String getInitial() {
        return this.initial;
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

    public String getProfile() {
        return this.profile;
    }

    public String getSearchKeyword() {
        return this.searchKeyword;
    }

    public String getTelNnum() {
        return this.telNnum;
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Unlike the other localised getters, this method has a fallback chain. It returns the Korean
     * name first only when the flag is on and that name is non-empty. Otherwise it returns the
     * English name, then the Korean name, then userId. For example, with the flag off, engUserName
     * null and korUserName "Kim", the result is "Kim", not userId.
     */
    public String getUserName() {
        if (FeatureFlags.isKorean(false) && !TextUtils.isEmpty(this.korUserName)) {
            return this.korUserName;
        }
        if (!TextUtils.isEmpty(this.engUserName)) {
            return this.engUserName;
        }
        // Reached only when engUserName is null or empty. A non-empty Korean name is used even
        // with the flag off. userId is the last resort and may itself be null.
        return TextUtils.isEmpty(this.korUserName) ? this.userId : this.korUserName;
    }

    public String getUserType() {
        return this.userType;
    }

    public String getWyzToken() {
        return this.wyzToken;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setEngClassName(String engClassName) {
        this.engClassName = engClassName;
    }

    public void setEngCompanyName(String engCompanyName) {
        this.engCompanyName = engCompanyName;
    }

    public void setEngDeptName(String engDeptName) {
        this.engDeptName = engDeptName;
    }

    public void setEngUserName(String engUserName) {
        this.engUserName = engUserName;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setHpNum(String hpNum) {
        this.hpNum = hpNum;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public void setKorClassName(String korClassName) {
        this.korClassName = korClassName;
    }

    public void setKorCompanyName(String korCompanyName) {
        this.korCompanyName = korCompanyName;
    }

    public void setKorDeptName(String korDeptName) {
        this.korDeptName = korDeptName;
    }

    public void setKorUserName(String korUserName) {
        this.korUserName = korUserName;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    public void setTelNnum(String telNnum) {
        this.telNnum = telNnum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setWyzToken(String wyzToken) {
        this.wyzToken = wyzToken;
    }

    @Override
    public String toString() {
        // The separator and terminator characters are not written as literals. They are derived
        // from these three ints each time toString runs, so changing any one value changes both
        // characters.
        int[] masks = {715371717, 878103618, 965245063};
        // XOR-ing the three ints gives one 32-bit value. The shift "<< 0 >>> 24" keeps its top
        // byte and "<< 8 >>> 24" keeps its second byte, so a result of 0x12345678 would give 0x12
        // and 0x34. The (byte) cast sign-extends when widened to char, so a byte of 0x80 or more
        // becomes a char from 0xFF80 upward.
        char separator = (char) (byte) ((masks[0] ^ (masks[2] ^ masks[1])) << 0 >>> 24);
        char terminator = (char) (byte) ((masks[0] ^ (masks[2] ^ masks[1])) << 8 >>> 24);
        StringBuilder sb = new StringBuilder();
        // errorCode and code are each followed directly by the next prefix, with no separator. The
        // separator is appended only from errorMessage onward.
        sb.append(ApprovalStrings.errorCodePrefix());
        sb.append(this.errorCode);
        sb.append(zzjReservationDetailFragment$b.clearOneofX());
        sb.append(this.code);
        sb.append(zzjReservationDetailFragment$b.clearOneofCall());
        sb.append(this.errorMessage);
        sb.append(separator);
        sb.append(zzjReservationDetailFragment$b.clearOneofP());
        sb.append(this.wyzToken);
        sb.append(separator);
        sb.append(ApprovalStrings.searchKeywordPrefix());
        sb.append(this.searchKeyword);
        sb.append(separator);
        sb.append(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeFieldNameWrite());
        sb.append(this.userId);
        sb.append(separator);
        sb.append(ApprovalStrings.korUserNamePrefix());
        sb.append(this.korUserName);
        sb.append(separator);
        sb.append(ApprovalStrings.engUserNamePrefix());
        sb.append(this.engUserName);
        sb.append(separator);
        sb.append(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeNumberNewBuilderForType());
        sb.append(this.korCompanyName);
        sb.append(separator);
        sb.append(ApprovalStrings.engCompanyNamePrefix());
        sb.append(this.engCompanyName);
        sb.append(separator);
        sb.append(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeNumberC());
        sb.append(this.korDeptName);
        sb.append(separator);
        sb.append(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeNumberL());
        sb.append(this.engDeptName);
        sb.append(separator);
        sb.append(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeNumberSetText());
        sb.append(this.korClassName);
        sb.append(separator);
        sb.append(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeNumberR());
        sb.append(this.engClassName);
        sb.append(separator);
        sb.append(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeNumberZzawj());
        sb.append(this.userType);
        sb.append(separator);
        sb.append(ApprovalStrings.profilePrefix());
        sb.append(this.profile);
        sb.append(separator);
        sb.append(ApprovalStrings.telNnumPrefix());
        sb.append(this.telNnum);
        sb.append(separator);
        sb.append(ApprovalStrings.hpNumPrefix());
        sb.append(this.hpNum);
        sb.append(separator);
        sb.append(ApprovalStrings.initialPrefix());
        sb.append(this.initial);
        sb.append(separator);
        // Every field, including the last, already ends with a separator, so the terminator closes
        // the string once. Null fields appear as the text "null" because StringBuilder appends
        // them that way.
        sb.append(terminator);
        return sb.toString();
    }
}
