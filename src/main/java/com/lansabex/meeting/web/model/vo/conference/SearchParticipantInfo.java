/*
 * Holds one participant entry from a search response; SearchResultInfo gathers these in its
 * participantList. Jackson fills the fields from the JSON keys named in @JsonProperty and ignores
 * keys it does not know. Several Java field names differ from their keys, so binding depends on
 * the annotation values, not on the field names. Unlike SearchApprovalUserInfo, this class has no
 * locale-aware getters, so callers choose between the kor and eng values themselves. Its toString
 * prints only part of the data.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.protobuf.DescriptorProtos$DescriptorProtoOrBuilderyx$d$g;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchParticipantInfo {
    @JsonProperty("engClassName")
    public String engClassName;

    @JsonProperty("engCompanyName")
    public String engCompanyName;

    @JsonProperty("engDeptName")
    public String engDeptName;

    /**
     * The JSON key "engUserName" lands in engName, and getEngName and setEngName read and write
     * it.
     */
    @JsonProperty("engUserName")
    public String engName;

    @JsonProperty("korClassName")
    public String korClassName;

    @JsonProperty("korCompanyName")
    public String korCompanyName;

    @JsonProperty("korDeptName")
    public String korDeptName;

    /**
     * The key "korUserName" lands in korName, the Korean counterpart of engName.
     */
    @JsonProperty("korUserName")
    public String korName;

    /**
     * The mobile number arrives under "hpNum", the same key SearchApprovalUserInfo keeps in a
     * field named hpNum.
     */
    @JsonProperty("hpNum")
    public String mMobileNum;

    /**
     * The "initial" key is bound to an int here, while SearchApprovalUserInfo holds the same key
     * as a String. Values from the two classes therefore need converting before they can be
     * compared.
     */
    @JsonProperty("initial")
    public int mProfileInitial;

    @JsonProperty("urlPrefix")
    public String mUrlPrefix;

    /**
     * The work phone number arrives under "telNnum", spelled as it is in the JSON.
     */
    @JsonProperty("telNnum")
    public String mWorkTelNum;

    @JsonProperty("zoneId")
    public String mZoneId;

    @JsonProperty("profile")
    public String profile;

    @JsonProperty("userId")
    public String userId;

    @JsonProperty("userType")
    public String userType;

    public SearchParticipantInfo() {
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

    public String getEngName() {
        return this.engName;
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

    public String getKorName() {
        return this.korName;
    }

    public String getMobileNum() {
        return this.mMobileNum;
    }

    public String getProfile() {
        return this.profile;
    }

    public int getProfileInitial() {
        return this.mProfileInitial;
    }

    public String getUrlPrefix() {
        return this.mUrlPrefix;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserType() {
        return this.userType;
    }

    public String getWorkTelNum() {
        return this.mWorkTelNum;
    }

    public String getZoneId() {
        return this.mZoneId;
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

    public void setEngName(String engName) {
        this.engName = engName;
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

    public void setKorName(String korName) {
        this.korName = korName;
    }

    public void setMobileNum(String mMobileNum) {
        this.mMobileNum = mMobileNum;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setProfileInitial(int mProfileInitial) {
        this.mProfileInitial = mProfileInitial;
    }

    public void setUrlPrefix(String mUrlPrefix) {
        this.mUrlPrefix = mUrlPrefix;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setWorkTelNum(String mWorkTelNum) {
        this.mWorkTelNum = mWorkTelNum;
    }

    public void setZoneId(String mZoneId) {
        this.mZoneId = mZoneId;
    }

    @Override
    public String toString() {
        // This uses the same derivation as SearchApprovalUserInfo.toString, but with its own three
        // ints. XOR-ing them gives one value whose top byte becomes the separator and whose second
        // byte becomes the terminator.
        int[] masks = {289135794, 407864640, 772364786};
        char separator = (char) (byte) ((masks[0] ^ (masks[2] ^ masks[1])) << 0 >>> 24);
        char terminator = (char) (byte) ((masks[0] ^ (masks[2] ^ masks[1])) << 8 >>> 24);
        StringBuilder sb = new StringBuilder();
        // Only ten fields are rendered: profile, userId, the four kor values, engName,
        // engDeptName, engClassName and userType. engCompanyName, the two phone numbers, the
        // initial, the URL prefix and the zone id never appear. The prefixes for userId,
        // korCompanyName, korDeptName, korClassName, engDeptName, engClassName and userType come
        // from the same accessors SearchApprovalUserInfo uses.
        sb.append(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeFieldNameF());
        sb.append(this.profile);
        sb.append(separator);
        sb.append(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeFieldNameWrite());
        sb.append(this.userId);
        sb.append(separator);
        sb.append(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeNullK());
        sb.append(this.korName);
        sb.append(separator);
        sb.append(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeNumberNewBuilderForType());
        sb.append(this.korCompanyName);
        sb.append(separator);
        sb.append(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeNumberC());
        sb.append(this.korDeptName);
        sb.append(separator);
        sb.append(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeNumberSetText());
        sb.append(this.korClassName);
        sb.append(separator);
        sb.append(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeNumberReleaseCachedAttributeAccumulator());
        sb.append(this.engName);
        sb.append(separator);
        sb.append(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeNumberL());
        sb.append(this.engDeptName);
        sb.append(separator);
        sb.append(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeNumberR());
        sb.append(this.engClassName);
        sb.append(separator);
        sb.append(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeNumberZzawj());
        sb.append(this.userType);
        sb.append(separator);
        // Each rendered field already ends with a separator, so the terminator is the only
        // character after the last one.
        sb.append(terminator);
        return sb.toString();
    }
}
