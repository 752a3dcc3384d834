/*
 * Holds the detail record of one virtual meeting room that Jackson reads from a JSON response.
 * Each public field is filled straight from the JSON key named in its @JsonProperty, and the
 * getters and setters give access to the same fields. Most string fields start as "" and the
 * participant list starts empty, so those read as empty values when the key is missing. The two
 * URL lists, confJoinPolicy, sdcId and errorMessage have no default and stay null in that case.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lansabex.meeting.ui.inmeeting.main.document.StringCache;

import java.util.ArrayList;
import java.util.List;

/**
 * Keys the class does not map are skipped, so extra fields added to the response do not make
 * deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class VmrConferenceDetailInfo {
    public int errorCode;
    public String errorMessage;

    @JsonProperty("vRoomNo")
    public int vRoomNo;

    @JsonProperty("title")
    public String title = "";

    /**
     * Each new instance starts with the flag from StringCache.getValidFlag().
     * WCBooleanDeserializer treats that same flag as true. A response that sends "valid"
     * overwrites it.
     */
    @JsonProperty("valid")
    public String validYN = StringCache.getValidFlag();

    @JsonProperty("userId")
    public String hostUserId = "";

    @JsonProperty("statCd")
    public int statCd;

    @JsonProperty("create_dt")
    public String createDate = "";

    @JsonProperty("last_open_dt")
    public String lastOpenDate = "";

    @JsonProperty("last_finish_dt")
    public String lastFinishDate = "";

    /**
     * The list starts as an empty ArrayList, so a missing key still gives getParticipantList a
     * list to iterate.
     */
    @JsonProperty("vmrParticipantList")
    public List<VmrConfDetailParticipantInfo> participantList = new ArrayList<VmrConfDetailParticipantInfo>();

    @JsonProperty("maxcapacity")
    public int maxCapacity;

    /**
     * There is no initializer, so a response without "urlPostfix" leaves this null. Callers of
     * getUrlPostfixList must check for null.
     */
    @JsonProperty("urlPostfix")
    public List<String> urlPostfixList;

    @JsonProperty("confJoinPolicy")
    public String confJoinPolicy;

    /**
     * This is null when "inviteUrlPrefix" is missing, just like urlPostfixList.
     */
    @JsonProperty("inviteUrlPrefix")
    public List<String> inviteUrlPrefixList;

    @JsonProperty("extAttendee")
    public int extAttendee;

    @JsonProperty("vmr_common_url")
    public String vmrCommonUrl = "";

    @JsonProperty("conferenceDICode")
    public String conferenceDICode = "";

    @JsonProperty("recordRole")
    public String recordRole = "";

    @JsonProperty("sdcId")
    public String sdcId;

    @JsonProperty("last_open_room_no")
    public int lastOpenRoomNo;

    @JsonProperty("acYN")
    public String acYN = "";

    public String getAcYN() {
        return this.acYN;
    }

    public String getConfJoinPolicy() {
        return this.confJoinPolicy;
    }

    public String getConferenceDICode() {
        return this.conferenceDICode;
    }

    public String getCreateDate() {
        return this.createDate;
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

    public String getHostUserId() {
        return this.hostUserId;
    }

    public List<String> getInviteUrlPrefixList() {
        return this.inviteUrlPrefixList;
    }

    public String getLastFinishDate() {
        return this.lastFinishDate;
    }

    public String getLastOpenDate() {
        return this.lastOpenDate;
    }

    public int getLastOpenRoomNo() {
        return this.lastOpenRoomNo;
    }

    public int getMaxCapacity() {
        return this.maxCapacity;
    }

    public List<VmrConfDetailParticipantInfo> getParticipantList() {
        return this.participantList;
    }

    public String getRecordRole() {
        return this.recordRole;
    }

    public String getSdcId() {
        return this.sdcId;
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

    public int getVRoomNo() {
        return this.vRoomNo;
    }

    public String getValidYN() {
        return this.validYN;
    }

    /**
     * The getter name ends in "URL" while the field ends in "Url". It returns vmrCommonUrl, which
     * is "" when the key is absent.
     */
    public String getVmrCommonURL() {
        return this.vmrCommonUrl;
    }

    /**
     * Setters exist only for some fields. The others are changed only through their public fields.
     */
    public void setErrorCode(int i) {
        this.errorCode = i;
    }

    public void setErrorMessage(String str) {
        this.errorMessage = str;
    }

    public void setExtAttendee(int i) {
        this.extAttendee = i;
    }

    public void setInviteUrlPrefixList(List<String> list) {
        this.inviteUrlPrefixList = list;
    }

    public void setMaxCapacity(int i) {
        this.maxCapacity = i;
    }

    public void setSdcId(String str) {
        this.sdcId = str;
    }

    public void setUrlPostfixList(List<String> list) {
        this.urlPostfixList = list;
    }
}
