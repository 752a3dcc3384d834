/*
 * Holds one conference's request or response data as Jackson binds it from JSON, with unknown keys
 * ignored. It also defines int constants for server result codes and for the kind of conference
 * operation. Most members are plain field accessors, but getDefaultApprovalMember changes what it
 * returns by hiding an approver whose email is empty. Several constants share values, such as
 * CONF_INVITATION and DUPLICATE_PARTICIPANT both being 3, so a number means something only
 * together with the field it came from. toString builds a labelled dump, taking its labels from
 * static methods of zzjReservationDetailFragment$b and its separator characters from bit
 * arithmetic on an int array.
 */
package com.lansabex.meeting.web.model.vo.conference;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.android.gms.flags.impl.zzjReservationDetailFragment$b;

import java.util.List;

/**
 * 회의 정보를 담는 AppConferenceInfo 클래스
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AppConferenceInfo {

    /**
     * 회의 예약 성공
     */
    public static final int SUCCESS_RESERVE_NOTIFICATION = 302;

    /**
     * 계정유효기간 만료
     */
    public static final int RES_CODE_UNAVAILABLE_DATE_USER_EXPIRED = 507;

    /**
     * 권한 없음
     */
    public static final int NO_PERMISSION = 625;

    /**
     * 내부 서버 에러
     */
    public static final int INTERNAL_SERVER_ERROR_500 = 500;

    /**
     * 외부참여자 있음
     */
    public static final int EXTERNAL_PARTICIPANT = 8;

    /**
     * 최대참석예약포트 초과
     */
    public static final int EXCEED_OF_PORT_NUMBER = 5;

    /**
     * 에러 - 시스템 체크 시간
     */
    public static final int ERROR_SYSTEM_CHECK_TIME = 11;

    /**
     * 중복된 참여자
     */
    public static final int DUPLICATE_PARTICIPANT = 3;


    /**
     * 회의 즉시 시작
     */
    public static final int CONF_START_NOW = 1;

    /**
     *  회의 예약
     */
    public static final int CONF_RESERVATION = 0;

    /**
     * 회의 수정
     */
    public static final int CONF_MODIFICATION = 2;

    /**
     * 회의는 참가자로 초대
     */
    public static final int CONF_INVITATION = 3;

    /**
     * 회의 기간 지남
     */
    public static final int CONFERENCE_IN_THE_PAST_TIME = 910;

    /**
     * 회의 기간 중복됨
     */
    public static final int CONFERENCE_DUPLICATED = 909;

    /**
     * 승인 필요함
     */
    public static final int APPROVAL_REQUIRED_CONF = 627;

    /**
     * 승인 필요없음
     */
    public static final int APPROVAL_NOT_REQUIRED_CONF = 628;

    /**
     * 승인 실패
     */
    public static final int APPROVAL_FAILED = 629;

    /**
     * 특수 문자 포함된 이메일 있음
     */
    public static final int ANY_SPECIAL_CHARACTERS = 106;

    /**
     * Flag fields such as this one, emailYN, immediateYN and smsYN are kept as raw strings;
     * nothing here converts or checks their values.
     */
    @JsonProperty("acMeetingYN")
    public String acMeetingYN;

    @JsonProperty("agenda")
    public String agenda;

    @JsonProperty("approvalOpinion")
    public String approvalOpinion;

    /**
     * Each inner list is one group of strings from the approvalUserList JSON array of arrays. The
     * nesting is kept as Jackson builds it, and a missing key leaves the field null.
     */
    @JsonProperty("approvalUserList")
    public List<List<String>> approvalUserList;

    @JsonProperty("attdTime")
    public String attdTime;

    @JsonProperty("autoExtension")
    public String autoExtension;

    public int code;

    /**
     * The JSON key departmentManager fills this field. Reading it through getDefaultApprovalMember
     * rather than directly applies the empty-email filter.
     */
    @JsonProperty("departmentManager")
    public ApprovalMemberInfo defaultApprovalMember;

    @JsonProperty("drawingRole")
    public String drawingRole;

    @JsonProperty("emailYN")
    public String emailYN;

    /**
     * Like code, these two bind under their own names with no annotation. When their keys are
     * absent, errorCode stays 0 and errorMessage stays null.
     */
    public int errorCode;
    public String errorMessage;

    @JsonProperty("guestEmailLang")
    public String guestEmailLang;

    @JsonProperty("guestEmailPwd")
    public String guestEmailPwd;

    @JsonProperty("immediateYN")
    public String immediateYN;

    @JsonProperty("meetingType")
    public String meetingType;

    /**
     * toString prints this list whole through the list's own toString, so an absent list shows as
     * the text null.
     */
    @JsonProperty("participantsList")
    public List<String> participantsList;

    @JsonProperty("progTime")
    public String progTime;

    @JsonProperty("recordingRole")
    public String recordingRole;

    @JsonProperty("remindEmail")
    public String remindEmail;

    @JsonProperty("roomNo")
    public String roomNo;

    /**
     * Starts as an empty string, so getSiteName returns "" rather than null when the key is
     * absent. An explicit JSON null still overwrites it with null. This field is not part of
     * toString's output.
     */
    @JsonProperty("siteName")
    public String siteName = "";

    @JsonProperty("smsYN")
    public String smsYN;

    @JsonProperty("startTime")
    public String startTime;

    @JsonProperty("title")
    public String title;

    @JsonProperty("wyzToken")
    public String wyzToken;

    public String getAcMeetingYN() {
        return acMeetingYN;
    }

    public String getAgenda() {
        return agenda;
    }

    public String getApprovalOpinion() {
        return approvalOpinion;
    }

    public List<List<String>> getApprovalUserList() {
        return approvalUserList;
    }

    public String getAttdTime() {
        return attdTime;
    }

    public String getAutoExtension() {
        return autoExtension;
    }

    public int getCode() {
        return code;
    }

    /**
     * Treats an approver with a null or empty email as no approver and returns null, so callers
     * only need a null check. A missing field also returns null.
     */
    public ApprovalMemberInfo getDefaultApprovalMember() {
        // TextUtils.isEmpty is true for both null and length zero, so an email made only of spaces
        // still counts as present and the approver is returned.
        if (defaultApprovalMember != null && !TextUtils.isEmpty(defaultApprovalMember.getEmail()))
            return defaultApprovalMember;
        else
            return null;
    }

    public String getDrawingRole() {
        return drawingRole;
    }

    public String getEmailYN() {
        return emailYN;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getGuestEmailLang() {
        return guestEmailLang;
    }

    public String getGuestEmailPwd() {
        return guestEmailPwd;
    }

    public String getImmediateYN() {
        return immediateYN;
    }

    public String getMeetingType() {
        return meetingType;
    }

    public List<String> getParticipantsList() {
        return participantsList;
    }

    public String getProgTime() {
        return progTime;
    }

    public String getRecordingRole() {
        return recordingRole;
    }

    public String getRemindEmail() {
        return remindEmail;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getSmsYN() {
        return smsYN;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public String getWyzToken() {
        return wyzToken;
    }

    public void setAcMeetingYN(String acMeetingYN) {
        this.acMeetingYN = acMeetingYN;
    }

    public void setAgenda(String agenda) {
        this.agenda = agenda;
    }

    public void setApprovalOpinion(String approvalOpinion) {
        this.approvalOpinion = approvalOpinion;
    }

    public void setApprovalUserList(List<List<String>> approvalUserList) {
        this.approvalUserList = approvalUserList;
    }

    public void setAttdTime(String attdTime) {
        this.attdTime = attdTime;
    }

    public void setAutoExtension(String autoExtension) {
        this.autoExtension = autoExtension;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * The setter stores the value unfiltered, so the field may hold an approver that
     * getDefaultApprovalMember still reports as null.
     */
    public void setDefaultApprovalMember(ApprovalMemberInfo defaultApprovalMember) {
        this.defaultApprovalMember = defaultApprovalMember;
    }

    public void setDrawingRole(String drawingRole) {
        this.drawingRole = drawingRole;
    }

    public void setEmailYN(String emailYN) {
        this.emailYN = emailYN;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setGuestEmailLang(String guestEmailLang) {
        this.guestEmailLang = guestEmailLang;
    }

    public void setGuestEmailPwd(String guestEmailPwd) {
        this.guestEmailPwd = guestEmailPwd;
    }

    public void setImmediateYN(String immediateYN) {
        this.immediateYN = immediateYN;
    }

    public void setMeetingType(String meetingType) {
        this.meetingType = meetingType;
    }

    public void setParticipantsList(List<String> participantsList) {
        this.participantsList = participantsList;
    }

    public void setProgTime(String progTime) {
        this.progTime = progTime;
    }

    public void setRecordingRole(String recordingRole) {
        this.recordingRole = recordingRole;
    }

    public void setRemindEmail(String remindEmail) {
        this.remindEmail = remindEmail;
    }

    public void setSmsYN(String smsYN) {
        this.smsYN = smsYN;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWyzToken(String wyzToken) {
        this.wyzToken = wyzToken;
    }

    @Override
    public String toString() {
        // The three ints only feed the character arithmetic below. charMask is the XOR of the last
        // two, and the first is XORed with charMask to give one int whose two top bytes become
        // separatorChar and closingChar.
        int[] charKeys = {381511375, 44940229, 862838026};
        int charMask = charKeys[2] ^ charKeys[1];
        // Shifting left by 0 and then unsigned right by 24 keeps bits 24 to 31; the next line
        // first shifts left by 8 and so keeps bits 16 to 23. For 0xAABBCCDD these steps give 0xAA
        // and 0xBB. The cast through byte sign-extends, so a byte of 0x80 or more becomes a char
        // from U+FF80 upward.
        char separatorChar = (char) (byte) ((charKeys[0] ^ charMask) << 0 >>> 24);
        char closingChar = (char) (byte) ((charKeys[0] ^ charMask) << 8 >>> 24);
        // Each label from zzjReservationDetailFragment$b is followed by one field value; null
        // fields print as the text null and lists print through their own toString. separatorChar
        // follows most values but not errorCode, code, participantsList or approvalUserList, and
        // closingChar ends the string. defaultApprovalMember does not appear. Keep each label
        // paired with its field in this order when adding a field.
        return zzjReservationDetailFragment$b.cloneGetDocumentId() + errorCode +
                zzjReservationDetailFragment$b.clearOneofX() + code +
                zzjReservationDetailFragment$b.clearOneofCall() + errorMessage + separatorChar +
                zzjReservationDetailFragment$b.clearOneofP() + wyzToken + separatorChar +
                zzjReservationDetailFragment$b.disposeCreate() + meetingType + separatorChar +
                zzjReservationDetailFragment$b.getAllFieldsMakeTitle() + title + separatorChar +
                zzjReservationDetailFragment$b.getDescriptorForTypeZzbiz() + attdTime + separatorChar +
                zzjReservationDetailFragment$b.getFieldToString() + startTime + separatorChar +
                zzjReservationDetailFragment$b.getFieldBuilderD0() + progTime + separatorChar +
                zzjReservationDetailFragment$b.getOneofFieldDescriptorSetHideable() + immediateYN + separatorChar +
                zzjReservationDetailFragment$b.getParentForChildrenSetEnglishMemberName() + participantsList +
                zzjReservationDetailFragment$b.getRepeatedFieldOnClick() + autoExtension + separatorChar +
                zzjReservationDetailFragment$b.getRepeatedFieldCountDisconnect() + agenda + separatorChar +
                zzjReservationDetailFragment$b.getUnknownFieldsZzawj() + emailYN + separatorChar +
                zzjReservationDetailFragment$b.hasFieldA() + remindEmail + separatorChar +
                zzjReservationDetailFragment$b.hasOneofR() + smsYN + separatorChar +
                zzjReservationDetailFragment$b.internalGetFieldAccessorTableK() + guestEmailLang + separatorChar +
                zzjReservationDetailFragment$b.isCleanOnNewIntent() + acMeetingYN + separatorChar +
                zzjReservationDetailFragment$b.isInitializedSetPackage() + recordingRole + separatorChar +
                zzjReservationDetailFragment$b.markCleanGetMaxWidth() + drawingRole + separatorChar +
                zzjReservationDetailFragment$b.mergeUnknownFieldsDistanceToFurthestCorner() + guestEmailPwd + separatorChar +
                zzjReservationDetailFragment$b.cloneL() + roomNo + separatorChar +
                zzjReservationDetailFragment$b.mergeUnknownFieldsGetChildrenCount() + approvalOpinion + separatorChar +
                zzjReservationDetailFragment$b.mergeUnknownFieldsParseFrom() + approvalUserList +
                closingChar;
    }
}
