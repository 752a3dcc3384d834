/*
 * Gathers the state of one meeting as delivered in a reply. Text fields hold codes, ids, times and
 * service addresses, and int fields hold modes, locks, roles and flags. Object fields hold the
 * creator and participant Member entries, change records, a FeatureInfo and an encryption key as a
 * protobuf ByteString, and a boolean holds openMeeting. Every field is public, and each getter or
 * setter only reads or writes one of them, so direct field use and accessors see the same value.
 * Nothing is validated or derived, no call order is required, and unset fields keep Java's
 * defaults: null, 0 or false.
 */
package com.synono.doc.vcmsg.model;

import com.google.protobuf.ByteString;

import java.util.List;

public class ResMeeting extends MsgBody {
    /**
     * All these text values, times included, are kept exactly as given. No format is parsed or
     * checked here, so a caller that needs a time or number must convert it and handle null, since
     * each field stays null until set.
     */
    public String userName,
            userId,
            conferenceCode,
            participantCode,
            hostConferenceCode,
            activationTime,
            reserveTime,
            agenda,
            logUploadUrl,
            pin,
            attendMeetingUrl,
            conferenceTitle,
            fixedVideoUserId,
            imgUploadUrl,
            imgDecodingKey,
            startConferenceTime,
            endConferenceTime,
            PresenterId,
            videoQuality,
            serverTime,
            timezone,
            customerServiceUrl,
            cellweDriveUrl,
            cellweReviewUrl,
            cellweDownloadUrl,
            serviceLanguage,
            capturePolicy,
            currentSpeakerId,
            userEngName,
            nascaServiceCode,
            nascaMasterUri,
            nascaSlaveUri,
            leaderId,
            wyzInviteUrl,
            wyzMeetinginfoUrl,
            wyzConfStatusUrl,
            wyzconfVCstatusurl,
            wyzconfACstatusurl,
            wyzMeetingRecreateUrl,
            wyzAddCodec,
            wyzAcInviteUrl,
            wyzDialOutUrl,
            disableFunction;
    /**
     * The creator is held apart from participantList. Nothing here adds the creator to that list
     * or checks whether it is there.
     */
    public Member creatorInfo;
    /**
     * Holds the list object the setter received, so adding or removing entries through the
     * getter's result changes this reply too.
     */
    public List<Member> participantList;
    /**
     * ByteString is immutable, so holding a shared reference cannot change its bytes. The field is
     * null until setencryptKey runs or the field is assigned.
     */
    public ByteString encryptKey;
    /**
     * These five ints default to 0 until set. Values are stored as given, so a negative or
     * out-of-range number is not rejected.
     */
    public int enable_MeetingMode, extendTime_min, standbyMode, startAlarmTime, extendAlarmTime_min;
    /**
     * allowFileType and allowFileTypeList are independent: one holds plain strings, the other
     * AndroidStringModel entries, and setting one neither fills nor clears the other.
     */
    public List<String> allowFileType;
    public List<AndroidStringModel> allowFileTypeList;
    /**
     * Kept by reference, like every list in this class.
     */
    public List<ResChangeInfo> changeinfoList;
    /**
     * Each of these ints is stored as given. 0 is both the default and a value a sender may set,
     * so an unset field cannot be told apart from a zero.
     */
    public int
            summerTime,
            ciCode,
            defaultFileUploadType,
            extensionTimeChangeReason,
            deleteDuration,
            displayParticipantsList,
            roleType,
            conferenceType,
            removeType,
            invitationRole,
            drawingProhibition,
            requestChairmanProhibition,
            hasDrawingRole,
            hasRecordingRole,
            recurringMeeting,
            drawingRoleOption,
            roomNo,
            meetingmode,
            isAutoExtendTime,
            status,
            type,
            vmrNo,
            micLock,
            initMode,
            joinLock,
            handsUpType,
            isforciblyUnMute,
            isInternalNetwork,
            isWebinar;

    /**
     * Null until assigned, so readers must check it before use.
     */
    public FeatureInfo featureInfo;

    /**
     * False until set; it is the only boolean field in this class.
     */
    public boolean openMeeting;

    /**
     * Getters return the stored value with no fallback: a String or object field not yet set comes
     * back null, and an int comes back 0.
     */
    public String getActivationTime() {
        return activationTime;
    }

    public String getAgenda() {
        return agenda;
    }

    /**
     * Returns the stored list itself, so changes made through the result alter this object.
     */
    public List<String> getAllowFileType() {
        return allowFileType;
    }

    public List<AndroidStringModel> getAllowFileTypeList() {
        return allowFileTypeList;
    }

    public String getAttendMeetingUrl() {
        return attendMeetingUrl;
    }

    public String getCapturePolicy() {
        return capturePolicy;
    }

    public String getCellweDownloadUrl() {
        return cellweDownloadUrl;
    }

    public String getCellweDriveUrl() {
        return cellweDriveUrl;
    }

    public String getCellweReviewUrl() {
        return cellweReviewUrl;
    }

    public List<ResChangeInfo> getChangeinfoList() {
        return changeinfoList;
    }

    public int getCiCode() {
        return ciCode;
    }

    public String getConferenceCode() {
        return conferenceCode;
    }

    public String getConferenceTitle() {
        return conferenceTitle;
    }

    public int getConferenceType() {
        return conferenceType;
    }

    public Member getCreatorInfo() {
        return creatorInfo;
    }

    public String getCurrentSpeakerId() {
        return currentSpeakerId;
    }

    public String getCustomerServiceUrl() {
        return customerServiceUrl;
    }

    public int getDefaultFileUploadType() {
        return defaultFileUploadType;
    }

    public int getDeleteDuration() {
        return deleteDuration;
    }

    public String getDisableFunction() {
        return disableFunction;
    }

    /**
     * An int, not a list, and independent of participantList.
     */
    public int getDisplayParticipantsList() {
        return displayParticipantsList;
    }

    public int getDrawingProhibition() {
        return drawingProhibition;
    }


    public int getDrawingRoleOption() {
        return drawingRoleOption;
    }

    /**
     * enable_MeetingMode and meetingmode are separate fields; reading one says nothing about the
     * other.
     */
    public int getEnable_MeetingMode() {
        return enable_MeetingMode;
    }

    /**
     * Returns the same ByteString object that was stored, not a copy of its bytes.
     */
    public ByteString getEncryptKey() {
        return encryptKey;
    }

    public String getEndConferenceTime() {
        return endConferenceTime;
    }

    /**
     * extendTime_min and extendAlarmTime_min are plain ints with no arithmetic joining them here.
     */
    public int getExtendAlarmTime_min() {
        return extendAlarmTime_min;
    }

    public int getExtendTime_min() {
        return extendTime_min;
    }

    public int getExtensionTimeChangeReason() {
        return extensionTimeChangeReason;
    }

    public FeatureInfo getFeatureInfo() {
        return featureInfo;
    }

    public String getFixedVideoUserId() {
        return fixedVideoUserId;
    }

    public int getHandsUpType() {
        return handsUpType;
    }

    public int getHasDrawingRole() {
        return hasDrawingRole;
    }

    public int getHasRecordingRole() {
        return hasRecordingRole;
    }

    public String getHostConferenceCode() {
        return hostConferenceCode;
    }

    /**
     * The decoding key is a String, held apart from the ByteString encryptKey; this class does not
     * link the two.
     */
    public String getImgDecodingKey() {
        return imgDecodingKey;
    }

    public String getImgUploadUrl() {
        return imgUploadUrl;
    }

    public int getInitMode() {
        return initMode;
    }

    public int getInvitationRole() {
        return invitationRole;
    }

    /**
     * Flags such as this one are ints, not booleans, so callers compare the number themselves; no
     * mapping to true or false is done here.
     */
    public int getIsAutoExtendTime() {
        return isAutoExtendTime;
    }

    public int getIsInternalNetwork() {
        return isInternalNetwork;
    }

    public int getIsWebinar() {
        return isWebinar;
    }

    public int getIsforciblyUnMute() {
        return isforciblyUnMute;
    }

    public int getJoinLock() {
        return joinLock;
    }

    /**
     * leaderId, PresenterId and currentSpeakerId are separate ids; none is derived from
     * participantList or creatorInfo.
     */
    public String getLeaderId() {
        return leaderId;
    }

    public String getLogUploadUrl() {
        return logUploadUrl;
    }

    public int getMeetingmode() {
        return meetingmode;
    }

    public int getMicLock() {
        return micLock;
    }

    /**
     * The three nasca values are independent strings; reading one never falls back to another.
     */
    public String getNascaMasterUri() {
        return nascaMasterUri;
    }

    public String getNascaServiceCode() {
        return nascaServiceCode;
    }

    public String getNascaSlaveUri() {
        return nascaSlaveUri;
    }

    public boolean getOpenMeeting() {
        return openMeeting;
    }

    public String getParticipantCode() {
        return participantCode;
    }

    public List<Member> getParticipantList() {
        return participantList;
    }

    public String getPin() {
        return pin;
    }

    /**
     * Reads the field PresenterId, whose name starts with a capital letter.
     */
    public String getPresenterId() {
        return PresenterId;
    }

    public int getRecurringMeeting() {
        return recurringMeeting;
    }

    public int getRemoveType() {
        return removeType;
    }

    public int getRequestChairmanProhibition() {
        return requestChairmanProhibition;
    }

    public String getReserveTime() {

        return reserveTime;
    }

    public int getRoleType() {
        return roleType;
    }

    public int getRoomNo() {
        return roomNo;
    }

    /**
     * serverTime, timezone and summerTime are separate fields. This class does no time arithmetic
     * with them, leaving any conversion to the caller.
     */
    public String getServerTime() {
        return serverTime;
    }

    public String getServiceLanguage() {
        return serviceLanguage;
    }

    public int getStandbyMode() {
        return standbyMode;
    }

    public int getStartAlarmTime() {
        return startAlarmTime;
    }

    public String getStartConferenceTime() {
        return startConferenceTime;
    }

    public int getStatus() {
        return status;
    }

    public int getSummerTime() {
        return summerTime;
    }

    public String getTimezone() {
        return timezone;
    }

    public int getType() {
        return type;
    }

    public String getUserEngName() {
        return userEngName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getVideoQuality() {
        return videoQuality;
    }

    /**
     * vmrNo and roomNo are distinct ints, each with its own setter.
     */
    public int getVmrNo() {
        return vmrNo;
    }

    public String getWyzAcInviteUrl() {
        return wyzAcInviteUrl;
    }

    public String getWyzAddCodec() {
        return wyzAddCodec;
    }

    public String getWyzConfStatusUrl() {
        return wyzConfStatusUrl;
    }

    public String getWyzDialOutUrl() {
        return wyzDialOutUrl;
    }

    public String getWyzInviteUrl() {
        return wyzInviteUrl;
    }

    public String getWyzMeetingRecreateUrl() {
        return wyzMeetingRecreateUrl;
    }

    public String getWyzMeetinginfoUrl() {
        return wyzMeetinginfoUrl;
    }

    public String getWyzconfACstatusurl() {
        return wyzconfACstatusurl;
    }

    public String getWyzconfVCstatusurl() {
        return wyzconfVCstatusurl;
    }

    /**
     * Setters take any value, null included, and store it directly. None updates another field, so
     * related values such as start and end times must each be set on their own.
     */
    public void setActivationTime(String activationTime) {

        this.activationTime = activationTime;
    }

    public void setAgenda(String agenda) {

        this.agenda = agenda;
    }

    /**
     * Stores the given list by reference; later edits to it are visible through getAllowFileType.
     */
    public void setAllowFileType(List<String> allowFileType) {
        this.allowFileType = allowFileType;
    }

    public void setAllowFileTypeList(List<AndroidStringModel> allowFileTypeList) {
        this.allowFileTypeList = allowFileTypeList;
    }

    public void setAttendMeetingUrl(String attendMeetingUrl) {

        this.attendMeetingUrl = attendMeetingUrl;
    }

    public void setCapturePolicy(String capturePolicy) {

        this.capturePolicy = capturePolicy;
    }

    public void setCellweDownloadUrl(String cellweDownloadUrl) {

        this.cellweDownloadUrl = cellweDownloadUrl;
    }

    public void setCellweDriveUrl(String cellweDriveUrl) {

        this.cellweDriveUrl = cellweDriveUrl;
    }

    public void setCellweReviewUrl(String cellweReviewUrl) {

        this.cellweReviewUrl = cellweReviewUrl;
    }

    /**
     * Keeps the caller's list without copying.
     */
    public void setChangeinfoList(List<ResChangeInfo> changeinfoList) {
        this.changeinfoList = changeinfoList;
    }

    public void setCiCode(int ciCode) {
        this.ciCode = ciCode;
    }

    public void setConferenceCode(String conferenceCode) {

        this.conferenceCode = conferenceCode;
    }

    public void setConferenceTitle(String conferenceTitle) {
        this.conferenceTitle = conferenceTitle;
    }

    public void setConferenceType(int conferenceType) {
        this.conferenceType = conferenceType;
    }

    /**
     * Fills creatorInfo. This setter is spelled setCreaterInfo, while the getter is
     * getCreatorInfo, so a search by one name does not find the other.
     */
    public void setCreaterInfo(Member creatorInfo) {
        this.creatorInfo = creatorInfo;
    }

    public void setCurrentSpeakerId(String currentSpeakerId) {

        this.currentSpeakerId = currentSpeakerId;
    }

    public void setCustomerServiceUrl(String customerServiceUrl) {

        this.customerServiceUrl = customerServiceUrl;
    }

    public void setDefaultFileUploadType(int defaultFileUploadType) {
        this.defaultFileUploadType = defaultFileUploadType;
    }

    public void setDeleteDuration(int deleteDuration) {
        this.deleteDuration = deleteDuration;
    }

    public void setDisableFunction(String disableFunction) {
        this.disableFunction = disableFunction;
    }

    public void setDisplayParticipantsList(int displayParticipantsList) {
        this.displayParticipantsList = displayParticipantsList;
    }

    public void setDrawingProhibition(int drawingProhibition) {
        this.drawingProhibition = drawingProhibition;
    }

    public void setDrawingRoleOption(int drawingRoleOption) {
        this.drawingRoleOption = drawingRoleOption;
    }

    /**
     * Any int is accepted here; nothing ties this value to meetingmode or initMode.
     */
    public void setEnable_MeetingMode(int enable_MeetingMode) {

        this.enable_MeetingMode = enable_MeetingMode;
    }

    public void setEndConferenceTime(String endConferenceTime) {

        this.endConferenceTime = endConferenceTime;
    }

    public void setExtendAlarmTime_min(int extendAlarmTime_min) {
        this.extendAlarmTime_min = extendAlarmTime_min;
    }

    public void setExtendTime_min(int extendTime_min) {
        this.extendTime_min = extendTime_min;
    }

    public void setExtensionTimeChangeReason(int extensionTimeChangeReason) {
        this.extensionTimeChangeReason = extensionTimeChangeReason;
    }

    public void setFeatureInfo(FeatureInfo featureInfo) {
        this.featureInfo = featureInfo;
    }

    public void setFixedVideoUserId(String fixedVideoUserId) {
        this.fixedVideoUserId = fixedVideoUserId;
    }

    public void setHandsUpType(int handsUpType) {
        this.handsUpType = handsUpType;
    }

    public void setHasDrawingRole(int hasDrawingRole) {
        this.hasDrawingRole = hasDrawingRole;
    }

    public void setHasRecordingRole(int hasRecordingRole) {
        this.hasRecordingRole = hasRecordingRole;
    }

    public void setHostConferenceCode(String hostConferenceCode) {
        this.hostConferenceCode = hostConferenceCode;
    }

    public void setImgDecodingKey(String imgDecodingKey) {
        this.imgDecodingKey = imgDecodingKey;
    }

    public void setImgUploadUrl(String imgUploadUrl) {
        this.imgUploadUrl = imgUploadUrl;
    }

    public void setInitMode(int initMode) {
        this.initMode = initMode;
    }

    public void setInvitationRole(int invitationRole) {
        this.invitationRole = invitationRole;
    }

    public void setIsAutoExtendTime(int isAutoExtendTime) {
        this.isAutoExtendTime = isAutoExtendTime;
    }

    public void setIsInternalNetwork(int isInternalNetwork) {
        this.isInternalNetwork = isInternalNetwork;
    }

    public void setIsWebinar(int isWebinar) {
        this.isWebinar = isWebinar;
    }

    public void setIsforciblyUnMute(int isforciblyUnMute) {
        this.isforciblyUnMute = isforciblyUnMute;
    }

    public void setJoinLock(int joinLock) {
        this.joinLock = joinLock;
    }

    public void setLeaderId(String leaderId) {

        this.leaderId = leaderId;
    }

    /**
     * The parameter _logUploadUrl differs from the field name, so the bare name logUploadUrl
     * refers to the field and needs no this.
     */
    public void setLogUploadUrl(String _logUploadUrl) {
        logUploadUrl = _logUploadUrl;
    }

    public void setMeetingmode(int meetingmode) {
        this.meetingmode = meetingmode;
    }

    public void setMicLock(int micLock) {
        this.micLock = micLock;
    }

    public void setNascaMasterUri(String nascaMasterUri) {

        this.nascaMasterUri = nascaMasterUri;
    }

    public void setNascaServiceCode(String nascaServiceCode) {

        this.nascaServiceCode = nascaServiceCode;
    }

    public void setNascaSlaveUri(String nascaSlaveUri) {

        this.nascaSlaveUri = nascaSlaveUri;
    }

    public void setOpenMeeting(boolean openMeeting) {
        this.openMeeting = openMeeting;
    }

    public void setParticipantCode(String participantCode) {
        this.participantCode = participantCode;
    }

    /**
     * Stores the caller's list without copying, so later edits to it show through
     * getParticipantList.
     */
    public void setParticipantList(List<Member> participantList) {
        this.participantList = participantList;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    /**
     * Java names are case-sensitive: presenterId is the parameter and PresenterId the field, so
     * this assignment writes the field without this.
     */
    public void setPresenterId(String presenterId) {
        PresenterId = presenterId;
    }

    public void setRecurringMeeting(int recurringMeeting) {
        this.recurringMeeting = recurringMeeting;
    }

    public void setRemoveType(int removeType) {
        this.removeType = removeType;
    }

    public void setRequestChairmanProhibition(int requestChairmanProhibition) {
        this.requestChairmanProhibition = requestChairmanProhibition;
    }

    public void setReserveTime(String reserveTime) {

        this.reserveTime = reserveTime;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public void setRoomNo(int roomNo) {
        this.roomNo = roomNo;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public void setServiceLanguage(String serviceLanguage) {

        this.serviceLanguage = serviceLanguage;
    }

    public void setStandbyMode(int standbyMode) {
        this.standbyMode = standbyMode;
    }

    public void setStartAlarmTime(int startAlarmTime) {
        this.startAlarmTime = startAlarmTime;
    }

    public void setStartConferenceTime(String startConferenceTime) {

        this.startConferenceTime = startConferenceTime;
    }

    /**
     * Stored as given; no transition between status values is checked, so updates may arrive in
     * any order.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setSummerTime(int summerTime) {
        this.summerTime = summerTime;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    /**
     * This type is separate from conferenceType and roleType; each int is written only by its own
     * setter.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setUserEngName(String userEngName) {
        this.userEngName = userEngName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * videoQuality is text, not a number, and kept as given.
     */
    public void setVideoQuality(String videoQuality) {
        this.videoQuality = videoQuality;
    }

    public void setVmrNo(int vmrNo) {
        this.vmrNo = vmrNo;
    }

    /**
     * Each wyz setter writes only its own field; none checks that the string is a valid address.
     */
    public void setWyzAcInviteUrl(String wyzAcInviteUrl) {
        this.wyzAcInviteUrl = wyzAcInviteUrl;
    }

    public void setWyzAddCodec(String wyzAddCodec) {
        this.wyzAddCodec = wyzAddCodec;
    }

    public void setWyzConfStatusUrl(String wyzConfStatusUrl) {
        this.wyzConfStatusUrl = wyzConfStatusUrl;
    }

    public void setWyzDialOutUrl(String wyzDialOutUrl) {
        this.wyzDialOutUrl = wyzDialOutUrl;
    }

    public void setWyzInviteUrl(String wyzInviteUrl) {
        this.wyzInviteUrl = wyzInviteUrl;
    }

    public void setWyzMeetingRecreateUrl(String wyzMeetingRecreateUrl) {
        this.wyzMeetingRecreateUrl = wyzMeetingRecreateUrl;
    }

    public void setWyzMeetinginfoUrl(String wyzMeetinginfoUrl) {
        this.wyzMeetinginfoUrl = wyzMeetinginfoUrl;
    }

    public void setWyzconfACstatusurl(String wyzconfACstatusurl) {
        this.wyzconfACstatusurl = wyzconfACstatusurl;
    }

    public void setWyzconfVCstatusurl(String wyzconfVCstatusurl) {
        this.wyzconfVCstatusurl = wyzconfVCstatusurl;
    }

    /**
     * Spelled setencryptKey with a lower-case e; apart from direct field access, it is the only
     * way encryptKey is written.
     */
    public void setencryptKey(ByteString encryptKey) {
        this.encryptKey = encryptKey;
    }
}
