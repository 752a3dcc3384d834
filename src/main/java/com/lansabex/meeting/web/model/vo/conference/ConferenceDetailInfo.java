/*
 * Holds the full detail of one conference as read from JSON: scheduling and status numbers, Y/N
 * flag strings, join and password settings, capacity and port counts, URL pieces, and nested lists
 * of contents, devices and participants. Jackson binds every annotated field by its key and skips
 * unknown keys, while the unannotated error fields bind under their field names. Setters exist
 * only for the join policy, DI code, error fields, external attendee count, both URL lists,
 * capacity, port count, sdcId and lock state, so these are the values code is meant to adjust
 * after parsing.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ConferenceDetailInfo {
    @JsonProperty("acCallYN")
    public String acCallYN;
    /**
     * acPinShare is the only field given an initial value: it stays the empty string when its key
     * is absent, while every other reference field stays null.
     */
    @JsonProperty("acPinShare")
    public String acPinShare = "";
    @JsonProperty("agenda")
    public String agenda;
    @JsonProperty("approval")
    public String approval;
    /**
     * Numeric fields such as attendTerm, noticeTime and statCd are 0 when their keys are absent,
     * so a 0 cannot be told apart from a missing value.
     */
    @JsonProperty("attendTerm")
    public int attendTerm;
    @JsonProperty("commonURL")
    public String commonURL;
    @JsonProperty("confJoinPolicy")
    public String confJoinPolicy;
    /**
     * The key confDICode binds to conferenceDICode, and its setter lets code replace the value
     * after parsing.
     */
    @JsonProperty("confDICode")
    public String conferenceDICode;
    @JsonProperty("confResultYN")
    public String confResultYN;
    /**
     * The three nested lists stay null when their keys are absent, so callers iterating
     * contentList, devList or participantList must check for null first; participant elements are
     * ConfDetailParticipantInfo and content elements are ConfDetailContentInfo.
     */
    @JsonProperty("contentList")
    public List<ConfDetailContentInfo> contentList;
    @JsonProperty("devList")
    public List<ConfDetailDeviceInfo> devList;
    public int errorCode;
    public String errorMessage;
    @JsonProperty("extAttendee")
    public int extAttendee;
    @JsonProperty("extendYN")
    public String extendYN;
    @JsonProperty("gubun")
    public String gubun;
    @JsonProperty("guestEmailLang")
    public String guestEmailLang;
    @JsonProperty("guestEmailPwdCfg")
    public int guestEmailPwdCfg;
    /**
     * The JSON key userId fills hostUserId, so the field name differs from the name on the wire.
     */
    @JsonProperty("userId")
    public String hostUserId;
    @JsonProperty("iconGubun")
    public String iconGubun;
    /**
     * inviteUrlPrefix and urlPostfix are JSON arrays of strings; the getters and setters here hand
     * over and store the list references as given, without copying.
     */
    @JsonProperty("inviteUrlPrefix")
    public List<String> inviteUrlPrefixList;
    /**
     * The lower-case key maxcapacity binds to maxCapacity; a key spelled maxCapacity would not
     * match and would be skipped as unknown.
     */
    @JsonProperty("maxcapacity")
    public int maxCapacity;
    @JsonProperty("noticeTime")
    public int noticeTime;
    @JsonProperty("participantList")
    public List<ConfDetailParticipantInfo> participantList;
    @JsonProperty("passwd")
    public String passwd;
    @JsonProperty("portCnt")
    public int portCnt;
    @JsonProperty("progressTime")
    public int progressTime;
    @JsonProperty("prohibitWriting")
    public int prohibitWriting;
    @JsonProperty("recordRole")
    public String recordRole;
    /**
     * roomNo is an int here, unlike the string roomNo in CheckConfTimeInfo, so a non-numeric value
     * under this key cannot bind to this class.
     */
    @JsonProperty("roomNo")
    public int roomNo;
    @JsonProperty("sdcId")
    public String sdcId;
    @JsonProperty("siteName")
    public String siteName;
    @JsonProperty("smsYN")
    public String smsYN;
    @JsonProperty("startDate")
    public String startDate;
    @JsonProperty("statCd")
    public int statCd;
    @JsonProperty("title")
    public String title;
    @JsonProperty("urlPostfix")
    public List<String> urlPostfixList;
    @JsonProperty("wcConfLockStat")
    public int wcConfLockStat;

    public String getAcCallYN() {
        return this.acCallYN;
    }

    public String getAcPinShare() {
        return this.acPinShare;
    }

    public String getAgenda() {
        return this.agenda;
    }

    public String getApproval() {
        return this.approval;
    }

    public int getAttendTerm() {
        return this.attendTerm;
    }

    public String getCommonURL() {
        return this.commonURL;
    }

    public String getConfJoinPolicy() {
        return this.confJoinPolicy;
    }

    public String getConfResultYN() {
        return this.confResultYN;
    }

    public String getConferenceDICode() {
        return this.conferenceDICode;
    }

    public List<ConfDetailContentInfo> getContentList() {
        return this.contentList;
    }

    public List<ConfDetailDeviceInfo> getDevList() {
        return this.devList;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public int getExtAttendee() {
        return this.extAttendee;
    }

    public String getExtendYN() {
        return this.extendYN;
    }

    public String getGubun() {
        return this.gubun;
    }

    public String getGuestEmailLang() {
        return this.guestEmailLang;
    }

    public int getGuestEmailPwdCfg() {
        return this.guestEmailPwdCfg;
    }

    public String getHostUserId() {
        return this.hostUserId;
    }

    public String getIconGubun() {
        return this.iconGubun;
    }

    public List<String> getInviteUrlPrefixList() {
        return this.inviteUrlPrefixList;
    }

    public int getMaxCapacity() {
        return this.maxCapacity;
    }

    public int getNoticeTime() {
        return this.noticeTime;
    }

    public List<ConfDetailParticipantInfo> getParticipantList() {
        return this.participantList;
    }

    public String getPasswd() {
        return this.passwd;
    }

    public int getPortCnt() {
        return this.portCnt;
    }

    public int getProgressTime() {
        return this.progressTime;
    }

    public int getProhibitWriting() {
        return this.prohibitWriting;
    }

    public String getRecordRole() {
        return this.recordRole;
    }

    public int getRoomNo() {
        return this.roomNo;
    }

    public String getSdcId() {
        return this.sdcId;
    }

    public String getSiteName() {
        return this.siteName;
    }

    public String getSmsYN() {
        return this.smsYN;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public int getStatCd() {
        return this.statCd;
    }

    public String getTitle() {
        return this.title;
    }

    public List<String> getUrlPostfixList() {
        return this.urlPostfixList;
    }

    public int getWcConfLockStat() {
        return this.wcConfLockStat;
    }

    public void setConfJoinPolicy(String param) {
        this.confJoinPolicy = param;
    }

    public void setConferenceDICode(String conferenceDICode) {
        this.conferenceDICode = conferenceDICode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setExtAttendee(int extAttendee) {
        this.extAttendee = extAttendee;
    }

    public void setInviteUrlPrefixList(List<String> list) {
        this.inviteUrlPrefixList = list;
    }

    public void setMaxCapacity(int maxCapacity) {
        this.maxCapacity = maxCapacity;
    }

    public void setPortCnt(int portCnt) {
        this.portCnt = portCnt;
    }

    public void setSdcId(String sdcId) {
        this.sdcId = sdcId;
    }

    public void setUrlPostfixList(List<String> list) {
        this.urlPostfixList = list;
    }

    public void setWcConfLockStat(int wcConfLockStat) {
        this.wcConfLockStat = wcConfLockStat;
    }
}
