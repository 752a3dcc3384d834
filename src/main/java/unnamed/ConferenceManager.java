/*
 * Runs the client side of one meeting. It builds join, leave, role, lock and mode requests and
 * gives them to message objects that send them. Replies come back through onResponse and
 * onErrorMessage, and server pushes come through the onNotify callbacks, which the constructor
 * registers with BizLogicAdaptor. A successful join reply builds the ConferenceInfo2 and the
 * member list and picks a role-specific member manager for the local user; after that, most
 * requests go through that manager. Fields hold the shared state between calls, and results reach
 * the app as Messages or codes sent through ErrorReporter.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;

import com.synono.doc.vcmsg.model.AndroidStringModel;
import com.synono.doc.vcmsg.model.Member;
import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqMeeting;
import com.synono.doc.vcmsg.model.ReqProxy;
import com.synono.doc.vcmsg.model.ReqSetServer;
import com.synono.doc.vcmsg.model.ResChangeInfo;
import com.synono.doc.vcmsg.model.ResMeeting;
import com.synono.doc.vcmsg.model.ResVoip;
import com.synono.doc.vcmsg.model.Server;
import com.lansabex.meeting.WebConferencePro;
import com.lansabex.meeting.common.controller.BizLogicAdaptor;
import com.lansabex.meeting.web.model.vo.conference.DialInInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import rx.subscriptions.CompositeSubscription;

public class ConferenceManager implements MeetingRoom, MessageCallback, MeetingVoipCallback {

    /**
     * Created on the first profile image notification and null until then. It keeps only the first
     * image path recorded for each user id; later changes for the same id don't replace the entry.
     */
    private Map<String, String> profileImageMap;

    /**
     * Replaced as a whole by a join reply or a join error, and changed in place by notifications.
     * Several handlers call it without a null check, so they need a join reply or join error to
     * have stored one first.
     */
    private ConferenceInfo2 conferenceInfo;
    /**
     * Created by createRoleManager when the join reply contains the local user, and null before
     * that. Most request methods call through it without checking.
     */
    private MemberManager participantManager;
    /**
     * User ids whose names changed (event 122). The list is created on first use and this class
     * only appends to it, so an id that changes twice appears twice.
     */
    private List<String> pendingUserIds;
    private CompositeSubscription subscriptions;

    /**
     * Reset to 0 when the join reply disables meeting mode. It is overwritten by mode replies and
     * by presentation-mode notifications, which don't touch meetingModeEnabled.
     */
    private int meetingMode;
    private boolean meetingModeEnabled;
    private boolean securityServiceOn = false;
    /**
     * Set to an empty string after a presentation mode change; getFixedVideoUser treats both null
     * and empty as no fixed user.
     */
    private String fixedVideoUserId;
    /**
     * The trimmed local id stored by requestJoinMeeting3. The join reply and countParticipants
     * compare member ids against it, so it must be set before the join reply arrives.
     */
    private String myUserId = "";

    /**
     * Stored by requestLeaveMeeting so that handleLeaveMeetingRes can choose between reporting the
     * result and destroying the session.
     */
    private boolean representative = false;
    private boolean cameraEnabled = false;
    private boolean capturerStarted = false;
    private boolean unMuteAllowed = false;
    /**
     * Set to true when a meeting-info notification carries event 104.
     */
    private boolean destroying = false;
    /**
     * Only onNotifyEndTimeAlarm sets this, and nothing in this class sets it back to false.
     */
    private boolean endTimeAlarmed = false;

    /**
     * Starts at -1. Error event 136 stores its code here, and a successful automatic extension
     * resets it to 0.
     */
    private int errorCode = -1;
    /**
     * Raised by checkIfMicLockChanged when the lock turns on while it was stored as off; this
     * class never clears it.
     */
    private boolean micLockChanged = false;
    /**
     * Stays -1 until an error notification with event type 116 stores its error code here.
     */
    private int autoExtendTime = -1;
    private boolean extendable = false;

    /**
     * Registers for conference notifications first, so onNotify callbacks can arrive as soon as
     * the object exists. The subscription container holds the dial-in lookup and is released by
     * dispose.
     */
    public ConferenceManager() {
        BizLogicAdaptor.getInstance().setConferenceNotifyCallback(this);
        subscriptions = new CompositeSubscription();
    }

    /**
     * The three log helpers add the class tag and differ only in log level.
     */
    private void logDebug(String msg) {
        VcLogger.debug("[ConferenceManager] " + msg);
    }

    private void logError(String msg) {
        VcLogger.error("[ConferenceManager] " + msg);
    }

    private void logTrace(String msg) {
        VcLogger.verbose("[ConferenceManager] " + msg);
    }

    @Override
    public void setSecurityServiceOn(boolean securityServiceOn) {
        logTrace("setSecurityServiceOn : " + securityServiceOn);

        this.securityServiceOn = securityServiceOn;
    }

    @Override
    public boolean isSecurityServiceOn() {
        logTrace("isSecurityServiceOn : " + securityServiceOn);

        return this.securityServiceOn;
    }

    @Override
    public void setConferenceInfo2(ConferenceInfo2 conferenceInfo) {
        logTrace("setConferenceInfo() called");
        conferenceInfo.printInfo();
        this.conferenceInfo = conferenceInfo;
    }

    @Override
    public ConferenceInfo2 getConferenceInfo() {
        if (conferenceInfo != null) {
            return conferenceInfo;
        }
        return null;
    }

    @Override
    public void changeConferenceStatus(int status) {
        VcLogger.debug("changeConferenceStatus()");
        ConferenceInfo2 confInfo = getConferenceInfo();
        if (confInfo != null) {
            VcLogger.debug("changeConferenceStatus :: " + confInfo.getStatus() + " --> " + status);
            confInfo.setStatus(status);
            setConferenceInfo2(confInfo);
        }
    }

    @Override
    public int getConferenceMode() {
        ConferenceInfo2 confInfo = getConferenceInfo();
        if (confInfo == null) {
            logError("[ConferenceManager] ConferenceInfo is null!!");
            return 0;
        }

        int sharingMode = confInfo.getType();
        int roomType = confInfo.getSequenceNumber();
        switch (roomType) {
            case 34:
                if (sharingMode == 1)
                    return 1;
                else
                    return 0;

            case 96:
            case 160:
                return 2;

            case 98:
            case 162:
                if (sharingMode == 1)
                    return 3;
                else
                    return 2;

            case 512:
                return 4;
        }

        return 0;
    }

    /**
     * Stores the option as the info's mapped status and pushes it to the member manager. Both must
     * exist, which is only true after a join reply.
     */
    private void setDrawingRoleOption2(int option) {
        logTrace("setDrawingRoleOption() option : " + option);
        conferenceInfo.setMappedStatus(option);
        participantManager.applyRoleOption(option);
    }

    /**
     * Asks the conference service for dial-in info, using the info's recording-mode value as the
     * room key. A non-success code and stream errors are only logged, and the result is not stored
     * here. The subscription goes into subscriptions so dispose can cancel it.
     */
    private void loadDialInNumbers() {
        subscriptions.add(AppContext.conferenceService
                .getDialInInfoByRoom(conferenceInfo.getRecordingMode()).subscribe(new ApiSubscriber<DialInInfo>() {
                    @Override
                    public void onNext(DialInInfo dialInInfo) {
                        // A reply that arrives but carries a failure code is logged here rather
                        // than reaching onError.
                        if (dialInInfo.getErrorCode() != ErrorCode.SUCCESS.getCode()) {
                            VcLogger.error("ConferenceManager.getDialNumberList() - " + dialInInfo.getErrorCode() + " " + dialInInfo.getErrorMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        VcLogger.error(e.getMessage());
                    }
                }));
    }

    /**
     * Flag 0 resets the mode to 0 and disables it. Flag 1 takes the server's mode and fixed video
     * user and enables it. Any other flag leaves the earlier state as it was. For example, flag 1
     * with meetingmode 2 leaves meetingMode 2 and enabled true.
     */
    private void applyMeetingMode(int enableMeetingMode, ResMeeting resMeeting) {
        int meetingMode = resMeeting.getMeetingmode();
        logDebug("enable_meetingMode : " + enableMeetingMode + " , meetingmode : " + meetingMode);

        switch (enableMeetingMode) {
            case 0:
                this.meetingMode = 0;
                this.meetingModeEnabled = false;
                break;

            case 1:
                this.meetingMode = meetingMode;
                this.meetingModeEnabled = true;
                setFixedVideoUserId(resMeeting.getFixedVideoUserId());
                break;
        }
    }

    @Override
    public int requestJoinMeeting3(int deviceId, int roomNo, String userId, String korName, String pin, String downloadPath, int isWyzUser, int isForceJoin, String engName, boolean enableCamera, String misc, int userMode, String lang, int maxResolution, int videoOffReason) {
        logTrace("requestJoinMeeting() called");

        // The id is trimmed before the length check, so "  ab  " counts as 2 characters and is
        // rejected, while " abcd " passes as "abcd".
        String trimmedUserId = userId.trim();
        if (trimmedUserId.length() < 4) { // min length
            logError("Invalid userId: MIN_LENGTH");
            return -1;
        }

        // The log line masks the pin with asterisks and records the other join details as given.
        StringBuilder builder = new StringBuilder();
        builder.append("roomNo : ").append(roomNo).append(" | ");
        builder.append("userId : ").append(trimmedUserId).append(" | ");
        builder.append("pin : ").append("****").append(" | ");
        builder.append("downloadPath : \"").append(downloadPath).append("\"");
        if (isWyzUser == 1) {
            builder.append(" | isWyzUser : Yes");
        } else {
            builder.append(" | isWyzUser : No");
        }
        logDebug("requestJoinMeeting() ***** " + builder);

        // registerReceiver returns the last sticky broadcast that matches the filter, or null if
        // there is none. That returned intent supplies the proxy details; the receiver itself only
        // logs later broadcasts.
        IntentFilter proxyChangedFilter = new IntentFilter("android.intent.action.PROXY_CHANGE");
        Intent proxyChangedIntent = AppContext.context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                logDebug("onReceive");
            }
        }, proxyChangedFilter);

        // proxySettings can be null, so both places below that use it check it first.
        ProxyReader.ProxySettings proxySettings = ProxyReader.readProxyInfo(proxyChangedIntent);

        if (proxySettings != null) {
            logDebug("requestJoinMeeting() proxy host : " + proxySettings.getHost() + ", port : " + proxySettings.getPort() + ", pac : " + proxySettings.getPacUrl());
        }

        ReqMeeting req = new ReqMeeting();
        req.setDeviceId(deviceId);
        req.setRoomNo(roomNo);
        req.setKorName(korName);
        req.setUserId(trimmedUserId);

        req.setPin(pin);
        req.setDownloadPath(downloadPath);
        req.setIsWyzUser(isWyzUser);
        req.setIsForceJoin(isForceJoin);
        // Every join sent from requestJoinMeeting3 uses device type 77.
        req.setDeviceType(77);
        req.setEngName(engName);
        req.setUserMode(userMode);
        req.setEnableCamera(enableCamera);
        req.setMaxResolution(maxResolution);
        req.setVideoOffReason(videoOffReason);
        req.setMisc(misc);
        req.setLang(lang);
        // The RSA public key is read from the ConferenceInfo singleton, so it must already be set
        // there when joining.
        String rsaPublicKey = ConferenceInfo.getInstance().getEncryptionKey();
        req.setRsaPublicKey(rsaPublicKey);
        req.setOsName("Android");
        req.setOsVersion(Integer.toString(Build.VERSION.SDK_INT));
        req.setAppVersion(WebConferencePro.getAppVersion());
        req.setModelName(Build.MODEL);
        req.setDeviceUniqueId(Settings.Secure.getString(AppContext.context.getContentResolver(), Settings.Secure.ANDROID_ID));

        // Proxy host, port and PAC URL are added only when a proxy was found. Stored proxy
        // credentials are added on top only when preferences allow saving proxy auth.
        if (proxySettings != null) {
            req.setProxyIP(proxySettings.getHost());
            req.setProxyPort(proxySettings.getPort());
            req.setProxyPacURL(proxySettings.getPacUrl());
            if (PreferenceUtil.getInstance().isSaveProxyAuth()) {
                req.setProxyUserId(PreferenceUtil.getInstance().getProxyUserId());
                req.setProxyPassWord(PreferenceUtil.getInstance().getProxyPassword());
            }
        }
        // Connect type is 2 when preferences force TCP only, and 1 otherwise.
        req.setConnectType(PreferenceUtil.getInstance().isTcpOnly() ? 2 : 1);

        // myUserId has to be set before the join response arrives, because handleJoinMeetingRes
        // uses it to find the local member.
        myUserId = trimmedUserId;
        // The camera flag comes from the caller at request time, not from the server reply.
        setCameraEnabled(enableCamera);

        return new JoinMeetingMessage(req, this).send();
    }

    @Override
    public int requestReJoinMeeting() {
        logTrace("requestReJoinMeeting()");

        return new ReqReJoinMeetingMessage(this).send();
    }

    @Override
    public int requestForceJoin() {
        logTrace("dana:requestForceJoin() ***** ");

        ReqMeeting req = new ReqMeeting();
        req.setIsForceJoin(1);

        return new JoinMeetingMessage(req, this).send();
    }

    @Override
    public int requestProxyAuth(String userId, String password) {
        logDebug("requestProxyAuth() userId : " + userId + ", pw : ****");

        ReqProxy req = new ReqProxy();
        req.setUserId(userId);
        req.setPassword(password);

        return new NoReplyRequest(req).send();
    }

    @Override
    public void ensureGuestName(MemberInfo member) {
        if (TextUtils.isEmpty(DisplayNameResolver.resolve(member)) && !member.isActive()) {
            // 게스트유저 - 이름이 없을땐 아이디로 채워줌.
            logDebug("jsk:: guest name is empty - id = " + member.getUserId());
            member.setUserName(member.getUserId());
            member.setUserNameEn(member.getUserId());
        }
    }

    // Picks the member manager that matches the local user's role.
    private void createRoleManager(MemberInfo member) {
        // A null member leaves any earlier manager in place and sends no VoIP join.
        if (member == null) {
            return;
        }

        // The host check comes first, so a host gets InternalCreator whatever its active flag
        // says. Each manager type receives hasRole(2), and any earlier manager is replaced.
        if (member.isHost()) {
            participantManager = new InternalCreator(member.hasRole(2));
        } else if (member.isActive()) {
            participantManager = new WebConfMemberManager(member.hasRole(2));
        } else {
            participantManager = new GuestMemberManager(member.hasRole(2));
        }

        // The login member is stored in the new manager before the VoIP join request is sent for
        // the same member.
        participantManager.setLoginMember2(member);
        AppContext.meetingSession.getVoip().requestJoinConference(member);
    }

    /**
     * Turns a join reply into local state. It copies server settings into the ConferenceInfo
     * singleton, then builds and stores a new ConferenceInfo2. It converts each participant into
     * MemberInfo and creates the role manager when the local user appears. Then it replaces the
     * manager's member list, starts the dial-in lookup, refreshes devices and applies meeting
     * mode, and reports resCode last. If the local id is absent, participantManager keeps whatever
     * an earlier join created.
     */
    private void handleJoinMeetingRes(int resCode, ResMeeting res) {
        logTrace("handleJoinMeetingRes()");

        // Each reply field gets its own debug line; the image decoding key is masked.
        VcLogger.debug("jsk:: res.getWyzInviteUrl = " + res.getWyzInviteUrl());
        VcLogger.debug("jsk:: res.getWyzMeetinginfoUrl = " + res.getWyzMeetinginfoUrl());
        VcLogger.debug("jsk:: res.getDisableFunction = " + res.getDisableFunction());
        VcLogger.debug("jsk:: res.getTimezone = " + res.getTimezone());
        VcLogger.debug("jsk:: res.getSummerTime = " + res.getSummerTime());
        VcLogger.debug("jsk:: res.getVideoQuality = " + res.getVideoQuality());
        VcLogger.debug("jsk:: res.getImgUploadUrl = " + res.getImgUploadUrl());
        VcLogger.debug("jsk:: res.getWyzMeetingRecreateUrl = " + res.getWyzMeetingRecreateUrl());
        VcLogger.debug("jsk:: res.getImgDecodingKey = ****");
        VcLogger.debug("jsk:: res.getDeleteDuration = " + res.getDeleteDuration());
        VcLogger.debug("jsk:: res.getCellweDriveUrl = " + res.getCellweDriveUrl());
        VcLogger.debug("jsk:: res.getCellweReviewUrl = " + res.getCellweReviewUrl());
        VcLogger.debug("jsk:: res.getCiCode = " + res.getCiCode());
        VcLogger.debug("jsk:: res.getConferenceType = " + res.getConferenceType());
        VcLogger.debug("jsk:: res.getWyzDialOutUrl = " + res.getWyzDialOutUrl());
        VcLogger.debug("jsk:: res.getWyzAddCodec = " + res.getWyzAddCodec());
        VcLogger.debug("jsk:: res.getWyzConfStatusUrl = " + res.getWyzConfStatusUrl());
        VcLogger.debug("jsk:: res.getWyzAcInviteUrl = " + res.getWyzAcInviteUrl());
        VcLogger.debug("jsk:: res.getLogUploadUrl = " + res.getLogUploadUrl());
        VcLogger.debug("jsk:: res.getCapturePolicy = " + res.getCapturePolicy());
        VcLogger.debug("jsk:: res.getCellweDownloadUrl = " + res.getCellweDownloadUrl());
        VcLogger.debug("jsk:: res.getServiceLanguage = " + res.getServiceLanguage());
        VcLogger.debug("jsk:: res.getDisplayParticipantsList = " + res.getDisplayParticipantsList());
        VcLogger.debug("jsk:: res.getIsforciblyUnMute = " + res.getIsforciblyUnMute());
        VcLogger.debug("jsk:: res.getCurrentSpeakerId = " + res.getCurrentSpeakerId());
        VcLogger.debug("jsk:: res.getAttendMeetingUrl = " + res.getAttendMeetingUrl());
        VcLogger.debug("jsk:: res.getVmrNo = " + res.getVmrNo());
        VcLogger.debug("jsk:: res.getStartAlarmTime = " + res.getStartAlarmTime());
        VcLogger.debug("jsk:: res.getHasRecordingRole = " + res.getHasRecordingRole());
        VcLogger.debug("jsk:: res.getIsAutoExtendTime = " + res.getIsAutoExtendTime());
        VcLogger.debug("jsk:: res.getDrawingRoleOption = " + res.getDrawingRoleOption());
        VcLogger.debug("jsk:: res.getConferenceCode = " + res.getConferenceCode());
        VcLogger.debug("jsk:: res.getFixedVideoUserId = " + res.getFixedVideoUserId());
        VcLogger.debug("jsk:: res.getMicLock = " + res.getMicLock());
        VcLogger.debug("jsk:: res.getOpenMeeting = " + res.getOpenMeeting());
        VcLogger.debug("jsk:: res.getJoinLock = " + res.getJoinLock());
        VcLogger.debug("jsk:: res.getRecurringMeeting = " + res.getRecurringMeeting());
        VcLogger.debug("jsk:: res.getInvitationRole = " + res.getInvitationRole());

        // The singleton's setters are paired with reply getters under different names, for example
        // the timezone goes to setServerIp and the video quality to setUserAgent. Code that reads
        // these values back from ConferenceInfo must use the same pairing.
        ConferenceInfo conInfo = ConferenceInfo.getInstance();
        conInfo.setLocale(res.getWyzInviteUrl());
        conInfo.setMeetingType(res.getWyzMeetinginfoUrl());
        conInfo.setClientVersion(res.getDisableFunction());
        conInfo.setServerIp(res.getTimezone());
        // A summer-time value of 1 is stored as "Y", and any other value as "N".
        conInfo.setCallId((res.getSummerTime() == 1) ? "Y" : "N");
        conInfo.setUserAgent(res.getVideoQuality());
        conInfo.setServerPort(res.getImgUploadUrl());
        conInfo.setNickname(res.getWyzMeetingRecreateUrl());
        conInfo.loadAesIv(res.getImgDecodingKey());
        // The delete duration is stored as its decimal string, so 30 becomes "30".
        conInfo.setSiteCode(Integer.toString(res.getDeleteDuration()));
        conInfo.setJoinUrl(res.getCellweDriveUrl());
        conInfo.setDisplayName(res.getCellweReviewUrl());
        conInfo.setHostUrl(res.getCellweDownloadUrl());

        // Constructor arguments are positional. The ninth is fixed at 0 here, where the join-error
        // path in onErrorMessage puts the error code. The last three are booleans that are true
        // only when the reply value is 1.
        ConferenceInfo2 confInfo = new ConferenceInfo2(res.getServerTime()
                , res.getStartConferenceTime()
                , res.getEndConferenceTime()
                , res.getConferenceTitle()
                , res.getConferenceType()
                , res.getStatus()
                , res.getDrawingRoleOption()
                , res.getAgenda()
                , 0
                , res.getCiCode()
                , res.getWyzDialOutUrl()
                , res.getWyzAddCodec()
                , res.getWyzConfStatusUrl()
                , res.getWyzAcInviteUrl()
                , res.getLogUploadUrl()
                , res.getCapturePolicy()
                , res.getVideoQuality()
                , res.getServiceLanguage()
                , res.getDisplayParticipantsList()
                , res.getIsforciblyUnMute()
                , res.getHasRecordingRole()
                , res.getIsAutoExtendTime()
                , res.getRoomNo()
                , res.getStartAlarmTime()
                , res.getPin()
                , res.getAttendMeetingUrl()
                , res.getVmrNo()
                , res.getConferenceCode()
                , res.getExtensionTimeChangeReason()
                , res.getFeatureInfo()
                , res.getMicLock()
                , res.getOpenMeeting()
                , (res.getJoinLock() == 1)
                , (res.getRecurringMeeting() == 1)
                , (res.getInvitationRole() == 1));
        // Document upload and download permissions are read from the new info before it is stored,
        // together with the reply's encryption key.
        ContentsManager.getInstance().initialize(confInfo.isDocUploadEnabled(), confInfo.isDocDownloadEnabled(), res.getEncryptKey());
        // Each allowed file type string is added through addParticipant; a null list adds nothing.
        if (res.getAllowFileTypeList() != null) {
            for (AndroidStringModel item : res.getAllowFileTypeList()) {
                confInfo.addParticipant(item.getString());
            }
        }

        // The fixed video user is stored now. applyMeetingMode may set it again from the same
        // reply when the meeting-mode flag is 1.
        setFixedVideoUserId(res.getFixedVideoUserId());
        // The conference time is computed before the info is stored, so the stored info already
        // holds it.
        confInfo.setConferenceTime();
        setConferenceInfo2(confInfo);

        // A new list is built on every join reply, so members from an earlier reply are not merged
        // into it.
        List<MemberInfo> groupList = new ArrayList<MemberInfo>();

        for (Member member : res.getParticipantList()) {
            logDebug("member : " + member.toString());

            // The two locals stand for true and false. Every 0/1 member field is converted with
            // "== 1", so any value other than 1, including 2 or -1, becomes false.
            boolean chairmanOnOff = true;
            boolean chairmanOff = false;
            MemberInfo memberInfo = new MemberInfo(member.getUserId(),
                    member.getStatus(),
                    (member.getIsHost() == 1) ? chairmanOnOff : chairmanOff,
                    (member.getIsChairman() == 1) ? chairmanOnOff : chairmanOff,
                    (member.getIsPresenter() == 1) ? chairmanOnOff : chairmanOff,
                    (member.getIsWriter() == 1) ? chairmanOnOff : chairmanOff,
                    member.getStartTime(),
                    member.getEndTime(),
                    (member.getIsWyzUser() == 1) ? chairmanOnOff : chairmanOff,
                    (char) (member.getDeviceType()),
                    member.getProfileInitial(),
                    member.getKorName(),
                    member.getProfileImageURL(), member.getEngName(),
                    (member.getIsAttendMeeting() == 1) ? chairmanOnOff : chairmanOff,
                    member.getKorClass(),
                    member.getKorDept(),
                    member.getKorCompany(),
                    member.getEngClass(),
                    member.getEngDept(),
                    member.getEngCompany(),
                    member.getIsICBMember(),
                    member.getUserMode(),
                    member.getMaxResolution(),
                    member.getVideoSSRC(),
                    member.getVideoStatus(),
                    member.getAudioSSRC(),
                    member.getAudioStatus(),
                    member.getScreenShareSSRC(),
                    member.getLayoutId(),
                    member.getMediaLayer(),
                    member.getCurrentLayer(),
                    member.getNetworkLevel(),
                    member.getAudioEnable(),
                    member.getVideoEnable(),
                    member.getAudioshareOnOff(),
                    member.getVideoOffReason(),
                    member.getIsPredefineLeader(),
                    member.getIsViewer(),
                    member.getIsPredefinePresenter(),
                    (member.getIsRecording() == 1) ? chairmanOnOff : chairmanOff,
                    member.getAccessPath(),
                    member.getZoneid(),
                    member.getTelephone(),
                    member.getMobile(),
                    member.getVideoGroupCode(),
                    member.getIsInvited(),
                    member.getLeaveReason(),
                    member.getIsNeedWatermark());
            if (memberInfo.getColorValue() == Color.rgb(255, 0, 255)) {
                memberInfo.setColorValue(memberInfo.getColorValue());
            }

            // Only the entry whose id equals myUserId gets the drawing role (role 4) from the
            // reply and an order derived from its slot through convertResolution, and it triggers
            // createRoleManager. For example, slot 360 gives order 5, and an unsupported slot
            // gives 0. Other members only get guest names filled in.
            if (memberInfo.getUserId().equals(myUserId)) {
                memberInfo.setRole(4, (res.getHasDrawingRole() == 1) ? chairmanOnOff : chairmanOff);
                int resolution = convertResolution(memberInfo.getSlot());
                memberInfo.setOrder(resolution);

                createRoleManager(memberInfo);
            } else {
                ensureGuestName(memberInfo);
            }

            groupList.add(memberInfo);
        }

        // Once all members exist, every member except the one whose id matches
        // MeetingStateUtil.getCurrentMeetingId() gets a countdown refresh with false. The
        // comparison uses that id, not myUserId.
        for (MemberInfo memberInfo : groupList) {
            if (!TextUtils.equals(memberInfo.getUserId(), MeetingStateUtil.getCurrentMeetingId())) { // 나 이외사람..
                memberInfo.refreshCountdown(false);
            }
        }

        // remove old added
        participantManager.deleteMemberAll();

        // Clearing first and then setting means members from an earlier join don't stay. The
        // manager receives groupList itself; no copy is made here.
        participantManager.setMemberList(groupList);

        loadDialInNumbers();

        DeviceManager.getInstance().refreshDevices();

        // Meeting mode is applied after members and conference info. reportError runs last, so
        // whatever reacts to resCode already sees the final state.
        applyMeetingMode(res.getEnable_MeetingMode(), res);
        ErrorReporter.reportError(resCode);
    }

    @Override
    public int requestLeaveMeeting(boolean isRep) {
        logTrace("requestLeaveMeeting() called, isRep : " + isRep);

        representative = isRep;

        AppContext.meetingSession.getVoip().requestHangUpCall();
        changeConferenceStatus(-1);
        DeviceManager.getInstance().releaseDevices();

        return participantManager.leaveMeeting();
    }

    private void handleLeaveMeetingRes(int resCode) {
        // Clears pending change info and members when a manager exists. A representative leave
        // then reports resCode, and any other leave destroys the whole meeting session without
        // reporting.
        logTrace("handleLeaveMeetingRes()");

        if (participantManager != null) {
            participantManager.removeChangeInfoAll();
            participantManager.deleteMemberAll();
        }

        if (representative) {
            ErrorReporter.reportError(resCode);
        } else {
            AppContext.meetingSession.destroy();
        }
    }

    @Override
    public int requestCloseMeeting() {
        logTrace("requestCloseMeeting()");

        AppContext.meetingSession.getVoip().requestHangUpCall();
        return participantManager.closeMeeting2();
    }

    private void handleCloseMeetingRes(int resCode, ResMeeting res) {
        // Forwards resCode as the message's what and, when a body exists, its status as obj; a
        // null body leaves obj null.
        logTrace("handleCloseMeetingRes msgType : " + resCode);

        Message msg = Message.obtain();
        msg.what = resCode;
        if (res != null)
            msg.obj = res.getStatus();
        ErrorReporter.sendMessage(msg);
    }

    @Override
    public int requestSetServer(List<Server> serverList) {
        logTrace("requestSetServer() called");

        if (serverList == null) {
            logError("serverList is NULL");
            return -1;
        }

        StringBuilder builder = new StringBuilder();
        builder.append("Server List : ");
        for (Server server : serverList) {
            builder.append(server.getIp()).append(":").append(server.getPort()).append(" / ");
        }

        ReqSetServer req = new ReqSetServer();
        req.setServerList(serverList);

        return new ServerListRequest(req, null).send();
    }

    /**
     * Only logs the reply; no state changes.
     */
    private void handleSetServerRes(ResMeeting resMeeting) {
        logTrace("handleSetServerRes");
    }

    @Override
    public int requestRemainingTime2() {
        logTrace("requestRemainingTime()");

        return participantManager.requestRemainingTime();
    }

    private void handleRemainingTimeRes(int resCode, ResMeeting res) {
        // Copies the extend-alarm minute from the reply only when conference info exists, and
        // reports resCode in both cases.
        logTrace("handleGetRemainingTimeRes()");

        ConferenceInfo2 confInfo = getConferenceInfo();
        if (confInfo != null) {
            confInfo.setExtendAlarmMinute(res.getExtendAlarmTime_min());
        }

        ErrorReporter.reportError(resCode);
    }

    @Override
    public int requestChangeMyRole(int toRoleType) {
        logTrace("requestChangeMyRole() roleType : " + toRoleType);

        if (toRoleType != 2) {
            logError(toRoleType + " is not ROLE_CHAIRMAN!!");
            return -1;
        }

        return participantManager.declareChairmanAuth();
    }

    private void handleMoveMyRoleRes(int resCode, ResMeeting res) {
        // Passes each change info to the manager as kind 1066 in list order, then reports resCode.
        // The change-my-role, change-other-role and remove-other-role handlers do the same.
        logTrace("handleMoveMyRoleRes");

        logTrace("handleMoveMyRoleRes Count : " + res.getChangeinfoList().size());

        for (ResChangeInfo changeInfo : res.getChangeinfoList()) {
            participantManager.checkChangeInfo(1066, changeInfo);
        }

        ErrorReporter.reportError(resCode);
    }

    private void handleChangeMyRoleRes(int resCode, ResMeeting res) {
        logTrace("handleChangeMyRoleRes()");

        for (int i = 0; i < res.getChangeinfoList().size(); i++) {
            ResChangeInfo changeInfo = res.getChangeinfoList().get(i);
            participantManager.checkChangeInfo(1066, changeInfo);
        }

        ErrorReporter.reportError(resCode);
    }

    @Override
    public int requestRemoveMember2(String userId) {
        logTrace("requestRemoveMember()");

        return participantManager.requestRemoveMember(userId);
    }

    private void handleRemoveMeetingRes(int resCode, ResMeeting res) {
        // For event 103, each listed member currently at status 1 is removed from the manager with
        // flag true and remembered. Every listed member then ends at status 3. Event 192 goes to
        // the manager as kind 1066. Only the last removed id goes into the bundle; it is null when
        // no listed member had status 1.
        logTrace("handleRemoveMeetingRes");

        String userId = null;
        for (ResChangeInfo changeInfo : res.getChangeinfoList()) {
            if (changeInfo.getEventType() == 103) {
                for (Member member : changeInfo.getParticipantIDList()) {
                    if (findMember(member.getUserId()).getStatus() == 1) {
                        participantManager.removeMember(member.getUserId(), true);
                        userId = member.getUserId();
                    }
                    findMember(member.getUserId()).setStatus(3);
                }
            } else if (changeInfo.getEventType() == 192) {
                participantManager.checkChangeInfo(1066, changeInfo);
            }
        }

        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);

        Message msg = Message.obtain();
        msg.what = resCode;
        msg.setData(bundle);
        ErrorReporter.sendMessage(msg);
    }

    @Override
    public int requestChangeOtherRole(int toRoleType, String userId) {
        logDebug("requestChangeOtherRole() roleType : " + toRoleType);

        if (toRoleType != 3) {
            logError(toRoleType + " is not ROLE_PRESENTER!!");
            return -1;
        }

        return participantManager.changeOtherRole(userId);
    }

    private void handleChangeOtherRoleRes(int resCode, ResMeeting res) {
        logTrace("handleChangeOtherRoleRes");

        for (ResChangeInfo changeInfo : res.getChangeinfoList()) {
            participantManager.checkChangeInfo(1066, changeInfo);
        }

        ErrorReporter.reportError(resCode);
    }

    @Override
    public int requestRemoveOtherRole(int toRoleType, String userId) {
        logTrace("requestRemoveOtherRole() roleType : " + toRoleType);

        if (toRoleType != 3) {
            logError(toRoleType + " is not ROLE_PRESENTER!!");
            return -1;
        }

        if (participantManager.getLoginMember().getUserId().equals(userId)) {
            logDebug(userId + "is me!! Invalid Request!!");
            return -1;
        }

        return participantManager.withdrawPresentAuth(userId);
    }

    private void handleRemoveOtherRoleRes(int resCode, ResMeeting res) {
        logTrace("handleRemoveOtherRoleRes");

        for (int i = 0; i < res.getChangeinfoList().size(); i++) {
            ResChangeInfo changeInfo = res.getChangeinfoList().get(i);
            participantManager.checkChangeInfo(1066, changeInfo);
        }

        ErrorReporter.reportError(resCode);
    }

    @Override
    public MessageCallback getMeetingCallback() {
        return this;
    }

    @Override
    public void requestNotifyMeeting(int type) {
        logTrace("requestNofityMeeting()");

        ReqMeeting req = new ReqMeeting();
        req.setInformType(type);
        req.setInformMessage("");

        new NotifyRequest(req, this).send();
    }

    private void handleNotifyMeetingRes(int resCode) {
        // Only reports resCode.
        logTrace("handleNotifyMeetingRes()");
        ErrorReporter.reportError(resCode);
    }

    @Override
    public int requestUnMuteReject2(String userId) {
        logDebug("requestUnMuteReject() userId : " + userId);

        return participantManager.requestUnMuteReject(userId);
    }

    @Override
    public void requestPresentationMode(int meetingMode) {
        logTrace("requestPresentationMode() - " + meetingMode);

        ReqMeeting req = new ReqMeeting();
        req.setMeetingmode(meetingMode);

        new PresentationModeRequest(req, this).send();
    }

    @Override
    public int getMeetingMode() {
        return this.meetingMode;
    }

    @Override
    public boolean isMeetingModeEnabled() {
        return this.meetingModeEnabled;
    }

    @Override
    public void requestFixedVideoUser(String userId) {
        logDebug("requestFixedVideoUser() - " + userId);

        ReqMeeting req = new ReqMeeting();
        req.setUserId(userId);

        new ReqChangeFixedVideoUserMessage(req, this).send();
    }

    @Override
    public String getFixedVideoUserId() {
        return fixedVideoUserId;
    }

    @Override
    public int requestChangeResolution(int resolution) {
        logTrace("requestChangeResolution() resolution : " + resolution);

        if (getConferenceInfo().getStatus() != 1) {
            logError("Invalid Conf mode : " + getConferenceInfo().getStatus());
            return -10000;
        }

        AppContext.meetingSession.getVoip().ChangeVideoLayer(getMyself().getUserId(), convertResolution(resolution));

        getMyself().setSlot(resolution);

        ReqMeeting req = new ReqMeeting();
        req.setMaxResolution(resolution);

        return new ReqChangeResolutionMessage(req, this).send();
    }

    @Override
    public int convertResolution(int resolution) {
        int value = 0;
        switch (resolution) {
            case 90:
                value = 0;
                break;
            case 180:
                value = 2;
                break;
            case 360:
                value = 5;
                break;
            case 720:
                value = 9;
                break;
            default:
                logError("Can`t support resolution!! : " + resolution);
                break;
        }

        return value;
    }

    @Override
    public int requestExtendEndTime() {
        logTrace("requestExtendEndTime()");

        return participantManager.extendEndTime();
    }

    private void handleExtendEndTimeRes(int resCode, ResMeeting resMeeting) {
        // Applies only the first change info with event 107. It sets the new end time, the server
        // time and the change reason (stored as join type), recomputes the conference time and
        // stores the info again. It then posts resCode with 0 whether or not such an event was
        // present.
        logTrace("handleExtendEndTimeRes()");

        for (int i = 0; i < resMeeting.getChangeinfoList().size(); i++) {
            ResChangeInfo changeInfo = resMeeting.getChangeinfoList().get(i);
            if (changeInfo.getEventType() == 107) {
                ConferenceInfo2 confInfo = getConferenceInfo();
                confInfo.setEndTime(changeInfo.getEndConferenceTime());
                confInfo.setServerTime(changeInfo.getServerTime());
                // onNotifyEndTimeAlarm later reads this change reason through getJoinType; a
                // nonzero value stops the alarm.
                confInfo.setJoinType(changeInfo.getChangeReason());
                confInfo.setConferenceTime();
                setConferenceInfo2(confInfo);
                break;
            }
        }

        ErrorReporter.postEventWithArg(resCode, 0);
    }

    private void handleCheckInviteMemberRes(int resCode, ResMeeting resMsg) {
        // Posts resCode with 0 when the body is null, and with -10000 when a body is present.
        logTrace("handleCheckInviteMemberRes()");

        int returnCode = 0;
        if (resMsg != null) {
            logError("Error!!!!!");
            returnCode = -10000;
        }

        ErrorReporter.postEventWithArg(resCode, returnCode);
    }

    @Override
    public int requestChangeDrawRoleOption(int changeRoleOption) {
        logTrace("requestChangeDrawRoleOption() changeRoleOption : " + changeRoleOption);

        return participantManager.changeDrawRoleOption(changeRoleOption);
    }

    private void handleChangeDrawRoleOptionRes(int resCode, ResMeeting res) {
        // Applies the returned option to the conference info and the manager, then reports
        // resCode.
        logTrace("dana::handleChangeDrawRoleOptionRes() DrawingRole : " + res.getDrawingRoleOption());

        setDrawingRoleOption2(res.getDrawingRoleOption());

        ErrorReporter.reportError(resCode);
    }

    @Override
    public boolean isEndTimeAlarmed() {
        return endTimeAlarmed;
    }

    @Override
    public void setExtendable(boolean extendable) {
        this.extendable = extendable;
    }

    @Override
    public boolean isExtendable() {
        return extendable;
    }

    @Override
    public boolean isDestroying() {
        return destroying;
    }

    @Override
    public void setDestroying(boolean destroying) {
        this.destroying = destroying;
    }

    @Override
    public int requestMoveMyRole(int toRoleType, String userId) {
        logTrace("requestMoveMyRole()");

        if (toRoleType != 2) {
            logError(toRoleType + " is not ROLE_CHAIRMAN!!");
            return -1;
        }

        return participantManager.delegateChairmanAuth2(userId);
    }

    @Override
    public boolean isMicLockChanged() {
        return micLockChanged;
    }

    @Override
    public int requestUnMuteRequest(String userId) {
        logDebug("requestUnMuteRequest() userId : " + userId);

        return participantManager.requestUnMute(userId);
    }

    @Override
    public int requestSetMicLock(boolean isLock) {
        logTrace("requestSetMicLock : " + isLock);
        if (conferenceInfo.isSharingEnabled() == isLock) {
            logError("Already mic lock " + isLock);
            return -1;
        }

        return participantManager.setMicLock(isLock);
    }

    @Override
    public void setMicLockChanged(boolean micLockChanged) {
        this.micLockChanged = micLockChanged;
    }

    @Override
    public int requestSetJoinLock(boolean isLock) {
        logTrace("requestSetJoinLock : " + isLock);
        return participantManager.setJoinLock2(isLock);
    }

    private void handleSetJoinLock(int resCode, ResMeeting resMsg) {
        // The join lock is kept in the info's record-enabled flag: 1 gives true and any other
        // value gives false.
        logTrace("handleSetJoinLock() isLock : " + resMsg.getJoinLock());
        conferenceInfo.setRecordEnabled(resMsg.getJoinLock() == 1);
        ErrorReporter.reportError(resCode);
    }

    private void handleSetMicLock(int resCode, ResVoip resMsg) {
        // The reply's integer lock value is stored through setSharingEnabled, the same flag
        // requestSetMicLock compares against.
        logTrace("handleSetMicLock()");
        conferenceInfo.setSharingEnabled(resMsg.getMicLock());
        ErrorReporter.reportError(resCode);
    }

    @Override
    public void checkIfMicLockChanged(int lockOn) {
        logTrace("checkIfMicLockChanged()");
        if (lockOn != 1) {
            return;
        } else {
            if (!conferenceInfo.isSharingEnabled()) {
                conferenceInfo.setSharingEnabled(lockOn);
                setMicLockChanged(true);
            }
        }
    }

    @Override
    public void setDefaultExtendTime() {
        // Replaces the server's alarm minute; has no effect before conference info exists.
        ConferenceInfo2 confInfo = getConferenceInfo();
        if (confInfo != null) {
            confInfo.setExtendAlarmMinute(15); // 무조건 15분처리
        }
    }

    @Override
    public int getAutoExtendTime() {
        return autoExtendTime;
    }

    @Override
    public void setAutoExtendTime(int errorCode) {
        autoExtendTime = errorCode;
    }

    private void handleSetConferenceMode(int resCode, ResMeeting resMsg) {
        // Updates meetingMode but leaves meetingModeEnabled unchanged, then forwards the whole
        // body with resCode.
        logTrace("handleSetConferenceMode()");
        meetingMode = resMsg.getMeetingmode();
        ErrorReporter.sendMessage(resCode, resMsg);
    }

    @Override
    public void setEndTimeAlarmed(boolean endTimeAlarmed) {
        this.endTimeAlarmed = endTimeAlarmed;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public void dispose() {
        if (subscriptions != null)
            subscriptions.unsubscribe();
    }

    @Override
    public void onNotifyUnMuteRequest(int resCode, ResVoip resMsg) {
        logTrace("onNotifyUnMuteRequest() resCode : " + resCode);

        if (participantManager.getLoginMember().isHandRaised()) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("userId", resMsg.getReqUserId());
        bundle.putBoolean("isAll", resMsg.getIsUnMuteAll() == 1);

        if (getConferenceInfo() != null && getConferenceInfo().getMediaMode() == 1) {
            setUnMuteAllowed(true);
        }

        Message msg = Message.obtain();
        msg.what = resCode;
        msg.setData(bundle);
        ErrorReporter.sendMessage(msg);
    }

    @Override
    public void onNotifyUnMuteReject(int resCode, ResVoip resMsg) {
        logTrace("onNotifyUnMuteReject() resCode : " + resCode);

        Bundle bundle = new Bundle();
        bundle.putString("userId", resMsg.getReqUserId());

        Message msg = Message.obtain();
        msg.what = resCode;
        msg.setData(bundle);
        ErrorReporter.sendMessage(msg);
    }

    @Override
    public void onNotifyError(int eventType, int errorCode) {
        logError("onNotifyError() eventType : " + eventType + ", errorCode : " + errorCode);

        switch (eventType) {
            case 136:
                setErrorCode(errorCode);
                break;

            case 902:
                logError("onNotifyError() - Local Error!!!! errorCode : " + errorCode);
                break;

            case 116:
                setAutoExtendTime(errorCode);
                // falls through
            case -1:
            case 117:
            case 118:
            case 119:
                logError("회의정보 확인하세요!!!! errorCode : " + errorCode + " eventType : " + eventType);
                changeConferenceStatus(-99);
                break;

            default:
                break;
        }

        Message msg = Message.obtain();
        Bundle bundle = new Bundle();
        bundle.putInt("errorCode", errorCode);
        msg.what = eventType;
        msg.setData(bundle);
        ErrorReporter.sendMessage(msg);
    }

    @Override
    public void onResponse(BaseMessage obj, int resCode, MsgBody body) {
        logTrace("handleResMessage() ***** EventType : " + obj.getCode());

        switch (obj.getCode()) {
            case 106:
                handleSetServerRes((ResMeeting) body);
                break;
            case 107:
                handleExtendEndTimeRes(resCode, (ResMeeting) body);
                break;
            case 113:
                handleCheckInviteMemberRes(resCode, (ResMeeting) body);
                break;
            case 117:
                handleChangeDrawRoleOptionRes(resCode, (ResMeeting) body);
                break;
            case 123:
                handleRemainingTimeRes(resCode, (ResMeeting) body);
                break;
            case 143:
                handleSetConferenceMode(resCode, (ResMeeting) body);
                break;
            case 145:
                handleNotifyMeetingRes(resCode);
                break;
            case 151:
                handleSetJoinLock(resCode, (ResMeeting) body);
                break;
            case 761:
                handleSetMicLock(resCode, (ResVoip) body);
                break;
            case 101:
            case 900:
                handleJoinMeetingRes(resCode, (ResMeeting) body);
                break;
            case 102:
                handleLeaveMeetingRes(resCode);
                break;
            case 103:
                handleRemoveMeetingRes(resCode, (ResMeeting) body);
                break;
            case 104:
                handleCloseMeetingRes(resCode, (ResMeeting) body);
                break;
            case 190:
                handleMoveMyRoleRes(resCode, (ResMeeting) body);
                break;
            case 191:
                handleChangeOtherRoleRes(resCode, (ResMeeting) body);
                break;
            case 192:
                handleChangeMyRoleRes(resCode, (ResMeeting) body);
                break;
            case 193:
                handleRemoveOtherRoleRes(resCode, (ResMeeting) body);
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorMessage(BaseMessage obj, int resCode, int errorCode) {
        logTrace("dana:handleResErrorMessage() reqCode : " + obj.getCode() + ", errorCode : " + errorCode);

        switch (obj.getCode()) {
            case 106:
            case 107:
            case 113:
            case 117:
            case 123:
            case 143:
            case 151:
                ErrorReporter.postEventWithArg(resCode, errorCode);
                break;

            case 101:
            case 900:
                // Same positional layout as the join reply's constructor: conference type 5,
                // status -1, drawing option -1, the error code in ninth place, and null, 0 or
                // false everywhere else.
                ConferenceInfo2 confInfo = new ConferenceInfo2(
                        null,
                        null,
                        null,
                        null,
                        5,
                        -1,
                        -1,
                        null,
                        errorCode,
                        0,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        null,
                        null,
                        0,
                        null,
                        0,
                        null,
                        0,
                        false,
                        false,
                        false,
                        false);
                setConferenceInfo2(confInfo);
                ErrorReporter.reportError(resCode); // 강제 종료 처리.
                break;

            case 752:
            case 753:
            case 102:
            case 103:
            case 104:
                ErrorReporter.postEventWithArg(resCode, errorCode);
                break;

            case 190:
            case 191:
            case 192:
            case 193:
                ErrorReporter.postEventWithArg(resCode, errorCode);
                break;

            default:
                break;
        }
    }

    @Override
    public void onNotifyMeetingInfo(int resCode, ResMeeting resMsg) {
        logTrace("onNotifyMeetingInfo() called");
        logTrace("onNotifyMeetingInfo resCode =======  " + resCode);

        boolean displayIdle = false;
        for (ResChangeInfo mChangeInfo : resMsg.getChangeinfoList()) {
            logTrace("onNotifyMeetingInfo() *** ChangeInfo Event Type : " + mChangeInfo.getEventType());

            switch (mChangeInfo.getEventType()) {
                // Events 101 and 110 pass their participant list to the manager for update.
                case 101:
                case 110:
                    List<Member> memberList = mChangeInfo.getParticipantIDList();
                    participantManager.updateMemberList2(memberList);
                    break;

                case 102:
                    // For each listed member that is known, stores the leave time, stores the
                    // leave reason as priority and refreshes the countdown with true. Afterwards
                    // the request user id, not the listed members, is removed with flag false.
                    for (Member member : mChangeInfo.getParticipantIDList()) {
                        MemberInfo memberInfo = findMember(member.getUserId());
                        if (memberInfo != null) {
                            memberInfo.setLeaveTime(member.getEndTime());
                            memberInfo.setPriority(member.getLeaveReason());
                            memberInfo.refreshCountdown(true);
                        }
                    }
                    String userId = mChangeInfo.getRequestUserID();
                    participantManager.removeMember(userId, false);
                    break;

                case 103:
                    // Same rule as handleRemoveMeetingRes: members at status 1 are removed with
                    // flag true, any other status sets displayIdle, and all listed members end at
                    // status 3.
                    for (Member member : mChangeInfo.getParticipantIDList()) {
                        if (findMember(member.getUserId()).getStatus() == 1) {
                            participantManager.removeMember(member.getUserId(), true);
                        } else {
                            displayIdle = true;
                        }
                        findMember(member.getUserId()).setStatus(3);
                    }
                    break;

                case 104:
                    // Hangs up, puts the adaptor into destroying state, then sets status 3 if it
                    // was 0 and 2 otherwise; for example, status 1 becomes 2. The destroying flag
                    // is then raised.
                    AppContext.meetingSession.getVoip().requestHangUpCall();
                    BizLogicAdaptor.getInstance().setDestroyingState();

                    if (conferenceInfo.getStatus() == 0) {
                        conferenceInfo.setStatus(3);
                    } else {
                        conferenceInfo.setStatus(2);
                    }
                    setDestroying(true);
                    break;

                case 107: {
                    // The same end-time update as handleExtendEndTimeRes, applied to each 107
                    // entry in the notification.
                    ConferenceInfo2 confInfo = getConferenceInfo();
                    confInfo.setEndTime(mChangeInfo.getEndConferenceTime());
                    confInfo.setServerTime(mChangeInfo.getServerTime());
                    confInfo.setJoinType(mChangeInfo.getChangeReason());
                    confInfo.setConferenceTime();
                    setConferenceInfo2(confInfo);
                    break;
                }

                case 111:
                    // Hangs up VoIP and sets the conference status to 1.
                    AppContext.meetingSession.getVoip().requestHangUpCall();
                    conferenceInfo.setStatus(1);
                    break;

                case 112:
                    // Event 112 goes to the manager as kind 1062, while the role events below use
                    // 1066.
                    participantManager.checkChangeInfo(1062, mChangeInfo);
                    break;

                case 190:
                case 191:
                case 192:
                case 193:
                    participantManager.checkChangeInfo(1066, mChangeInfo);
                    break;

                case 122: {
                    // For each known member, the resolved name before and after updating both name
                    // fields goes into system chat message 401. The id is then appended to
                    // pendingUserIds; unknown members are skipped.
                    if (pendingUserIds == null) {
                        pendingUserIds = new ArrayList<>();
                    }

                    for (Member member : mChangeInfo.getParticipantIDList()) {
                        MemberInfo memberInfo = findMember(member.getUserId());

                        if (memberInfo == null) {
                            continue;
                        }

                        String oldDisplayName = DisplayNameResolver.resolve(memberInfo);

                        memberInfo.setUserName(member.getKorName());
                        memberInfo.setUserNameEn(member.getEngName());

                        String newDisplayName = DisplayNameResolver.resolve(memberInfo);
                        AppContext.meetingSession.getChatting().addSystemMessage(401, memberInfo.getUserId(), new String[]{oldDisplayName, newDisplayName});

                        pendingUserIds.add(member.getUserId());
                    }
                }
                break;

                case 705:
                    // Sets the member's audio on only when onoff is 1.
                    MemberInfo receiver = getMember(mChangeInfo.getUserId());
                    if (receiver == null || receiver.getStatus() != 1) {
                        logError("Invalid member info!!!");
                        return;
                    }

                    receiver.setAudioOn(mChangeInfo.getOnoff() == 1);
                    break;

                case 704:
                    // Copies both the video state and the video-off reason from the change info.
                    MemberInfo sender = getMember(mChangeInfo.getUserId());
                    if (sender == null || sender.getStatus() != 1) {
                        logError("Invalid member info!!!");
                        return;
                    }

                    sender.setVideoState(mChangeInfo.getOnoff());
                    sender.setVideoOffReason(mChangeInfo.getVideoOffReason());
                    break;

                case 155: {
                    // The hand-raised state is taken from each known member's invited field.
                    for (Member member : mChangeInfo.getParticipantIDList()) {
                        MemberInfo memberInfo = getMember(member.getUserId());
                        if (memberInfo == null) {
                            continue;
                        }
                        memberInfo.setHandRaised(member.getIsInvited());
                    }
                }
                break;

                default:
                    break;
            }
        }

        Message msg = Message.obtain();
        msg.what = resCode;
        msg.obj = resMsg;
        if (displayIdle)
            msg.arg1 = 1;
        ErrorReporter.sendMessage(msg);
    }

    @Override
    public MemberInfo getHost() {
        if (participantManager == null) {
            logError("user instance is null!!!");
            return null;
        }

        MemberInfo member = null;
        for (MemberInfo memberInfo : participantManager.getGroupList2()) {
            if (memberInfo.hasRole(2)) {
                member = memberInfo;
                break;
            }
        }

        return member;
    }

    @Override
    public MemberInfo getMyself() {
        return participantManager == null ? null : participantManager.getLoginMember();
    }

    @Override
    public List<MemberInfo> getParticipants() {
        if (participantManager == null) {
            logError("user instance is null!!!");
            return null;
        }

        return participantManager.getGroupList2();
    }

    @Override
    public boolean isCameraEnabled() {
        return cameraEnabled;
    }

    @Override
    public void setCameraEnabled(boolean cameraEnabled) {
        this.cameraEnabled = cameraEnabled;
    }

    @Override
    public boolean isCapturerReady() {
        return capturerStarted;
    }

    @Override
    public void setCapturerStarted(boolean capturerStarted) {
        this.capturerStarted = capturerStarted;
    }

    /**
     * 1 for a signed-in member (wyz user), 0 for a guest or before the join response.
     */
    @Override
    public int getUserRole() {
        MemberInfo myself = getMyself();
        return myself != null && myself.isActive() ? 1 : 0;
    }

    @Override
    public MemberInfo getChairman() {
        if (participantManager == null) {
            logError("user instance is null!!!");
            return null;
        }

        MemberInfo member = null;
        for (MemberInfo memberInfo : participantManager.getGroupList2()) {
            if (memberInfo.isHost()) {
                member = memberInfo;
                break;
            }
        }

        return member;
    }

    @Override
    public MemberInfo getCoHost() {
        if (participantManager == null) {
            logError("user instance is null!!!");
            return null;
        }

        MemberInfo member = null;
        for (MemberInfo memberInfo : participantManager.getGroupList2()) {
            if (memberInfo.hasRole(3)) {
                member = memberInfo;
                break;
            }
        }

        return member;
    }

    @Override
    public MemberInfo getMember(String userId) {
        logDebug("getMember() userId : " + userId);

        if (participantManager == null) {
            logError("user instance is null!!!");
            return null;
        }

        if (userId == null || userId.isEmpty()) {
            logError("Invalid UserId!!");
            return null;
        }

        return participantManager.findMember(userId);
    }

    @Override
    public MemberInfo findMember(String id) {
        if (participantManager == null) {
            return null;
        }

        MemberInfo member = null;
        for (MemberInfo memberInfo : participantManager.getGroupList2()) {
            if (memberInfo.getUserId().equals(id)) {
                member = memberInfo;
                break;
            }
        }

        return member;
    }

    @Override
    public MemberInfo getFixedVideoUser() {
        if (participantManager == null) {
            logError("user instance is null!!!");
            return null;
        }

        if (TextUtils.isEmpty(this.fixedVideoUserId)) {
            logTrace("fixed video user is null!!!");
            return null;
        }

        for (MemberInfo memberInfo : participantManager.getGroupList2()) {
            if (this.fixedVideoUserId.equals(memberInfo.getUserId())) {
                return memberInfo;
            }
        }

        logTrace("fixed video user is null!!!");

        return null;
    }

    @Override
    public List<MemberInfo> getActiveParticipants() {
        if (participantManager == null) {
            logError("user instance is null!!!");
            return null;
        }

        List<MemberInfo> memberList = new ArrayList<>();
        for (MemberInfo memberInfo : participantManager.getGroupList2()) {
            if (memberInfo.getCallType() == 1
                    && !(memberInfo.getStatus() == 7
                    || memberInfo.getStatus() == 3)) {
                memberList.add(memberInfo);
            }
        }

        return memberList;
    }

    @Override
    public boolean isUnMuteAllowed() {
        return unMuteAllowed;
    }

    @Override
    public void setUnMuteAllowed(boolean enable) {
        this.unMuteAllowed = enable;
    }

    @Override
    public Map<String, String> getProfileImageMap() {
        return profileImageMap;
    }

    @Override
    public List<String> getPendingUserIds() {
        return pendingUserIds;
    }

    @Override
    public int countParticipants() {
        List<MemberInfo> members = participantManager.getGroupList2();
        int cnt = 0;
        for (MemberInfo m : members) {
            if (m.getSeq() != 1 && m.getSeq() != 4 && (m.getSeq() == 2 && m.getStatus() != 3 || !m.getUserId().equals(myUserId) && m.getStatus() == 1))
                cnt++;
        }

        return cnt;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // Conference Notify
    //
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onNotifyChangeParticipants(int resCode) {
        logTrace("onNotifyChangeParticipants : " + resCode);

        ErrorReporter.reportError(resCode);
    }

    @Override
    public void onNotifyChangeDrawRoleOption(int resCode, ResMeeting res) {
        logTrace("onNotifyChangeDrawRoleOption()");

        int resOption = res.getDrawingRoleOption();
        setDrawingRoleOption2(resOption);

        ErrorReporter.postEventWithArg(resCode, resOption);
    }

    @Override
    public void onNotifyRestoreNetwork(int resCode) {
        logTrace("onNotifyRestoreNetwork");
        ErrorReporter.reportError(resCode);
    }

    @Override
    public void onNotifyChangeResolution(int resCode, ResMeeting resMsg) {
        logTrace("onNotifyChangeResolution()");

        Member item = resMsg.getParticipantList().get(0);
        MemberInfo memberInfo = getMember(item.getUserId());
        if (memberInfo == null) {
            logError(item.getUserId() + " is not member!!!");
            return;
        }

        if (item.getMaxResolution() < 0) {
            logError("Invalid resolution : " + item.getMaxResolution());
            return;
        }

        memberInfo.setSlot(item.getMaxResolution());

        if (item.getMaxResolution() <= 90) {
            Message msg = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.putString("userId", item.getUserId());
            msg.what = resCode;
            msg.setData(bundle);
            ErrorReporter.sendMessage(msg);
        }
    }

    @Override
    public void onNotifyEndTimeAlarm(int resCode, ResMeeting resMsg) {
        logTrace("onNotifyEndtimeAlarm");

        ConferenceInfo2 confInfo = getConferenceInfo();
        if (confInfo != null) {
            if (confInfo.getJoinType() != 0) {
                logTrace("Conference cannot extended (reason: " + confInfo.getJoinType() + ")");
                return;
            }
            confInfo.setExtendAlarmMinute(resMsg.getExtendAlarmTime_min()); // 받은걸로
        }
        setEndTimeAlarmed(true);

        ErrorReporter.reportError(resCode);
    }

    @Override
    public void onNotifyAutoExtendTime(int what, ResMeeting res) {
        logTrace("onNotifyAutoExtendTime");
        for (int i = 0; i < res.getChangeinfoList().size(); i++) {
            ResChangeInfo changeInfo = res.getChangeinfoList().get(i);
            if (changeInfo.getEventType() == 107) {
                ConferenceInfo2 confInfo = getConferenceInfo();
                confInfo.setEndTime(changeInfo.getEndConferenceTime());
                confInfo.setServerTime(changeInfo.getServerTime());
                confInfo.setJoinType(changeInfo.getChangeReason());
                confInfo.setConferenceTime();
                setConferenceInfo2(confInfo);

                setErrorCode(0);

                ErrorReporter.reportError(what);
                break;
            }
        }
    }

    @Override
    public void onNotifyChangePresentationMode(int resCode, ResMeeting resMsg) {
        logTrace("onNotifyChangePresentationMode");

        meetingMode = resMsg.getMeetingmode();
        logDebug("resMsg.getType : " + resMsg.getType());
        Message msg = Message.obtain();
        msg.what = resCode;
        msg.obj = resMsg.getType();
        setFixedVideoUserId("");
        ErrorReporter.sendMessage(msg);
    }

    @Override
    public void onNotifyChangeFixedVideoUser(int resCode, ResMeeting resMsg) {
        logTrace("onNotifyChangeFixedVideoUser");

        logDebug("resMsg.getType : " + resMsg.getType());
        Message msg = Message.obtain();
        msg.what = resCode;
        msg.obj = resMsg.getFixedVideoUserId();
        setFixedVideoUserId(resMsg.getFixedVideoUserId());
        ErrorReporter.sendMessage(msg);
    }

    @Override
    public void setFixedVideoUserId(String fixedVideoUserId) {
        VcLogger.debug("setFixedVideoUserId : " + fixedVideoUserId);
        this.fixedVideoUserId = fixedVideoUserId;
    }

    @Override
    public void onNotifyEmpty(boolean isEmpty) {
    }

    @Override
    public void onNotifyChangeIntegration(int resCode, ResVoip resMsg) {
        logTrace("onNotifyChangeIntegration()");

        Member item = resMsg.getVoipparticipantlist().get(0);
        MemberInfo memberInfo = getMember(item.getUserId());
        if (memberInfo == null) {
            logError(item.getUserId() + " is not member!!!");
            return;
        }

        memberInfo.setUserName(item.getKorName());
        memberInfo.setUserNameEn(item.getEngName());
        memberInfo.setSeq(item.getUserMode());
        memberInfo.setSeatIndex(item.getProfileInitial());

        ErrorReporter.reportError(resCode);
    }

    @Override
    public void onNotifyMicLock(int resCode, ResVoip resMsg) {
        logTrace("onNotifyMicLock()");
        conferenceInfo.setSharingEnabled(resMsg.getMicLock());
        ErrorReporter.reportError(resCode);
    }

    @Override
    public void onNotifyChangeProfileImage(int resCode, ResMeeting resMsg) {
        if (profileImageMap == null)
            profileImageMap = new HashMap<>();

        Member item = resMsg.getParticipantList().get(0);
        logTrace("onNotifyChangeProfileImage()");
        MemberInfo member = findMember(item.getUserId());
        if (member != null) {
            BitmapCache.getInstance().remove(member.getStatusMessage().trim());
            member.setStatusMessage(item.getProfileImageURL());
            if (!profileImageMap.containsKey(member.getUserId())) {
                profileImageMap.put(member.getUserId(), member.getStatusMessage().trim());
            }
            AppContext.meetingSession.getChatting().updateChatMessage(item.getUserId(), member.getStatusMessage().trim());
        }

        ErrorReporter.reportError(resCode);
    }

    @Override
    public void onNotifyChangeAgenda(int resCode, ResMeeting resMsg) {
        logTrace("onNotifyChangeAgenda()");

        if (getConferenceInfo() == null) {
            logError("ConferenceInfo is null!!");
            return;
        }

        getConferenceInfo().setAgenda(resMsg.getAgenda());
        ErrorReporter.reportError(resCode);
    }

    @Override
    public void onNotifyRemoveMeeting(int resCode, ResMeeting resMsg) {
        logTrace("onNotifyRemoveMeeting() called");

        AppContext.meetingSession.getVoip().requestHangUpCall();

        if (participantManager != null && participantManager.getLoginMember() != null) {
            switch (resMsg.getRemoveType()) {
                case 1: // 강제퇴장 EJECT
                    participantManager.getLoginMember().setStatus(6);
                    break;

                case 2: // 회의 종료
                    participantManager.getLoginMember().setStatus(3);
                    break;
            }
        }

        changeConferenceStatus(-1);
        logTrace("dana::onNotifyRemoveMeeting() remove type : " + resMsg.getRemoveType());
        ErrorReporter.reportError(resCode);
    }

    @Override
    public void onNotifyChangedJoinLock(int resCode, ResMeeting resMsg) {
        logTrace("onNotifyChangedJoinLock : " + resMsg.getJoinLock());
        conferenceInfo.setRecordEnabled(resMsg.getJoinLock() == 1);
        ErrorReporter.reportError(resCode);
    }
}
