/*
 * Manages the local side of a conference call: starting and ending it, switching local and remote
 * audio and video, choosing the camera, screen-share control, speaker routing, and reacting to
 * server notifications and cellular call changes. Requests are built as ReqVoip or ReqScreenShare
 * objects and sent through message classes, and the code treats a send() result of 0 as success.
 * Replies reach onResponse or onErrorMessage, and notifications reach the other on* callbacks.
 * myInfo, set by requestJoinConference, must exist before most methods run, and callStarted gates
 * reactions to phone calls. Remote changes are stored in MemberInfo objects and then pushed as a
 * rebuilt participant list.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.synono.doc.vcmsg.model.Member;
import com.synono.doc.vcmsg.model.MouseInfo;
import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqNetworkType;
import com.synono.doc.vcmsg.model.ReqScreenShare;
import com.synono.doc.vcmsg.model.ReqVoip;
import com.synono.doc.vcmsg.model.ResRecord;
import com.synono.doc.vcmsg.model.ResScreenShare;
import com.synono.doc.vcmsg.model.ResVoip;
import com.lansabex.meeting.common.controller.BizLogicAdaptor;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts both as the controller that sends requests and as the listener for their replies and for
 * server notifications; most outgoing messages receive this same instance as their callback.
 */
public class VoipManager implements MeetingController, MessageCallback, VcMsgListener
{
    /**
     * The value that the screen-share pause and resume requests compare their send() result
     * against before they flip screenSharePaused.
     */
    private static final int SCREEN_SHARE_REQ_SUCCESS = 0;
    
    /**
     * Key into cameraInfos. requestVideoCall sets it, requestSwitchCamera toggles it between 0 and
     * 1, and every switchVideo request carries it.
     */
    public int cameraId;
    
    /**
     * Created when the start-call reply arrives and stopped by stopAudioTrack, which release also
     * calls.
     */
    public AudioTrack audioTrack = null;
    
    /**
     * Null until requestJoinConference stores the caller's object. Only requestStopLocalMedia,
     * requestStartMedia and requestSwitchSpeaker test for null and return -10000; most other
     * methods dereference it directly.
     */
    public MemberInfo myInfo = null;
    
    /**
     * Goes true after a successful pause request and false after a successful resume request. A
     * resume while it is false is only logged and still goes ahead.
     */
    public boolean screenSharePaused = false;
    
    /**
     * Filled once in the constructor, keyed by camera index from 0 to count minus 1; the linked
     * map keeps that order.
     */
    public Map<Integer, Camera.CameraInfo> cameraInfos = null;
    
    /**
     * Last cellular call state seen, as a TelephonyManager CALL_STATE_* value, so 0 means idle, 1
     * ringing and 2 off-hook.
     */
    public int callState = 0;
    
    /**
     * An empty string means no speaker is known. onActiveSpeakerChanged sets it and
     * clearActiveSpeaker resets it.
     */
    public String activeSpeakerId = "";
    
    /**
     * One instance for the manager's whole life; onMouseMoved updates it and getMouseCursorInfo
     * hands it out.
     */
    public final MouseCursorInfo mouseHandler;
    
    /**
     * Raised when a forced audio switch names the local user; switchAudio lowers it whenever local
     * audio is turned on.
     */
    public boolean audioForced = false;
    
    /**
     * True only between the start-call reply (message code 700 in onResponse) and
     * requestHangUpCall. While it is false, setNativeCallState2 and the phone listener leave
     * remote audio alone.
     */
    public boolean callStarted = false;
    
    /**
     * Set in requestSwitchSpeaker when the request sends, and set again from the reply with code
     * 755.
     */
    public boolean speakerOn = false;
    
    /**
     * Needs AppContext.context to be ready, because it registers with the telephony service and
     * reads camera data during construction.
     */
    public VoipManager()
    {
        mouseHandler = new MouseCursorInfo();
        
        // Watches cellular calls so conference audio yields to a phone call and comes back when
        // the phone is idle again.
        phoneStateListener = new PhoneStateListener()
        {
            @Override
            public void onCallStateChanged(int state, String callNo)
            {
                logInfo("onCallStateChanged() state : " + state + ", callNo : " + callNo);
                // The old callState is passed as the previous state, and setNativeCallState2
                // overwrites callState with the new one before anything else.
                setNativeCallState2(callState, state);
                
                // callState is already updated at this point, so a dead manager only skips the
                // remote-audio changes and the report.
                if (!AppContext.isManagerAlive())
                {
                    logError("onCallStateChanged() Manager is null!!");
                    return;
                }
                
                // While the conference call is up, an idle phone restores the remote audio flags
                // and a ringing or off-hook phone clears them, on top of the pause that
                // setNativeCallState2 has already sent.
                if (callStarted)
                {
                    switch (state)
                    {
                        case TelephonyManager.CALL_STATE_IDLE:
                            requestStartAudio();
                            break;
                        case TelephonyManager.CALL_STATE_RINGING:
                        case TelephonyManager.CALL_STATE_OFFHOOK:
                            ErrorReporter.reportError(20058);
                            ErrorReporter.reportError(20059);
                            requestStopAudio();
                            break;
                            
                    }
                }
                
                // Reported for every state change once the manager is alive, whether or not a
                // conference call is running.
                ErrorReporter.reportError(70017);
                super.onCallStateChanged(state, callNo);
            }
        };
        
        // The current state is read at once, so callState is right even if no change event ever
        // arrives.
        TelephonyManager manager = (TelephonyManager)AppContext.context.getSystemService(Context.TELEPHONY_SERVICE);
        // This runs before audioController is assigned. It only works because callStarted is still
        // false here, so setNativeCallState2 returns before it touches the controller.
        setNativeCallState2(callState, manager.getCallState());
        manager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        
        audioController = new AudioPathController();
        
        // Registers this instance with the adaptor for VoIP notifications.
        BizLogicAdaptor.getInstance().setVoipNotifyCallback(this);
        cameraInfos = new LinkedHashMap<Integer, Camera.CameraInfo>();
        // Queries every camera the device reports and stores its facing and orientation under its
        // index.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++)
        {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            logDebug("CamInfo id : " + i + ", facing : " + info.facing + ", orientation : " + info.orientation);
            cameraInfos.put(i, info);
        }
    }
    
    /**
     * Only an error with code 700 and error -10000 gets its own log line. No failure changes any
     * state, so callStarted stays false after a failed start.
     */
    @Override
    public void onErrorMessage(BaseMessage message, int msgType, int errorCode)
    {
        logDebug("handleResErrorMessage() reqCode : " + message.getCode() + ", errorCode : " + errorCode);
        if ((message.getCode() == 700) && (errorCode == -10000))
        {
            logError("ReqStartCall Error!!");
        }
    }
    
    /**
     * The phone's cellular call state (TelephonyManager.CALL_STATE_*); 0 while no call rings or
     * is active, so local media may be switched.
     */
    @Override
    public int getMuteState()
    {
        return callState;
    }
    
    @Override
    public void clearActiveSpeaker()
    {
        activeSpeakerId = "";
    }
    
    /**
     * Returns 0 when cameraId has no stored info, while getCameraFacing returns -10000 in the same
     * case.
     */
    @Override
    public int getCameraOrientation()
    {
        logDebug("getCameraOrientation() id : " + cameraId);
        Camera.CameraInfo info = cameraInfos.get(cameraId);
        if (info == null)
        {
            logError("getCameraOrientation() caminfo is null!!! Should check!!!");
            return 0;
        }
        
        return info.orientation;
    }
    
    /**
     * The degree value goes to the request unchanged, with no range check.
     */
    @Override
    public int requestSetCameraRotation(int degree)
    {
        logDebug("requestSetCameraRotation() degree : " + degree);
        ReqVoip localReqVoip = new ReqVoip();
        localReqVoip.setCameraRotation(degree);
        return new VoipRequestHandler2(localReqVoip).send();
    }
    
    /**
     * Code 737 unlocks the member named in the record and 736 locks it. isAnyMemberLocked later
     * reads these flags. An unknown user id returns before the report, and any other code is only
     * reported.
     */
    @Override
    public void onRecordReceived(int resCode,
            com.synono.doc.vcmsg.model.ResRecord record)
    {
        switch (resCode)
        {
            case 737:
                MemberInfo memberInfo = AppContext.meetingSession.getConference().getMember(record.getUserId());
                if (memberInfo == null)
                {
                    logError("member is null!!!");
                    return;
                }
                
                memberInfo.setLocked(false);
                break;
            case 736:
                memberInfo = AppContext.meetingSession.getConference().getMember(record.getUserId());
                if (memberInfo == null)
                {
                    logError("member is null!!!");
                    return;
                }
                memberInfo.setLocked(true);
        }
        
        ErrorReporter.reportError(resCode);
    }
    
    /**
     * Stops playback, tears down the audio controller and unregisters the same listener instance
     * that the constructor registered. The controller is not recreated, so the manager cannot
     * restart audio afterwards.
     */
    public void release()
    {
        stopAudioTrack();
        audioController.destroy2();
        ((TelephonyManager)AppContext.context.getSystemService(Context.TELEPHONY_SERVICE))
                .listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
    }
    
    @Override
    public void onSwitchVideoForced(int resCode, ResVoip data)
    {
        logInfo("onSwitchVideoForced() isOn : " + data.getVideoForceOn()
                + ", reqId : " + data.getReqUserId() + ", targetId : "
                + data.getForcedUserId());
        // Every listed member is handled, including the local user, who gets a real switchVideo
        // request with layout id 0 and reason 0.
        Iterator<Member> iterator = data.getVoipparticipantlist().iterator();
        
        while (iterator.hasNext())
        {
            Member member = (Member)iterator.next();
            
            // The forced video switch applies only to the local user. Every other listed member
            // has its video state set from the force flag, and the participant list is resent for
            // each of them.
            if (myInfo.getUserId().equals(member.getUserId()))
            {
                switchVideo(data.getForcedUserId(), data.getVideoForceOn(),
                        0, true, 0);
            }
            else
            {
                // An unknown member ends the whole handler, so later members and the UI message
                // below are skipped.
                MemberInfo memberInfo = AppContext.meetingSession.getConference().getMember(member.getUserId());
                if (memberInfo == null)
                {
                    logError(" is not a member!!!!");
                    return;
                }
                
                memberInfo.setVideoState(data.getVideoForceOn() ? 1 : 0);
                requestSetParticipants(getParticipantList(), true);
            }
        }
        
        // The UI receives event 1003 with the forced user's id, under the reply code as
        // message.what.
        Bundle bundle = new Bundle();
        bundle.putInt("uiEvent", 1003);
        bundle.putString("userId", data.getForcedUserId());
        
        Message message = Message.obtain();
        message.what = resCode;
        message.setData(bundle);
        
        ErrorReporter.sendMessage(message);
    }
    
    /**
     * Returns the result of the last request sent, or 0 when nothing needed switching. For
     * example, with audio on and video state 1, both switches go out and the video result is
     * returned.
     */
    @Override
    public int requestStopLocalMedia(boolean isAudio, boolean isVideo, int videoOffReason)
    {
        logDebug("stopLocalMedia() isAudio : " + isAudio + ", isVideo : " + isVideo
                + ", videoOffReason : " + videoOffReason);
    
        // Without local info there is nothing to switch, so -10000 is returned before any request
        // is sent.
        if (myInfo == null)
        {
            logError("My info is null!!!");
            return -10000;
        }
    
        int result = 0;
        if (isAudio && myInfo.isAudioOn())
            result = switchAudio(myInfo.getUserId(), false, false, false, false);
        // Video is also sent off when it is already off but needsVideoSwitch finds that the off
        // reason matters, so the server learns the new reason.
        if (isVideo && (myInfo.getVideoState() == 1 || needsVideoSwitch(videoOffReason)))
            result = switchVideo(myInfo.getUserId(), false, 0L, false, videoOffReason);
    
        return result;
    }

    /**
     * True when local video is not plainly off (state 1 or the stalled state 2), when the reason
     * is 3, or when a conference timeout is set and the reason differs from the stored one. For
     * example, state 0, reason 1, timeout 30 and stored reason 0 gives true.
     */
    public final boolean needsVideoSwitch(int videoOffReason)
    {
        return (myInfo.getVideoState() != 0)
                || (videoOffReason == 3)
                || ((ConferenceInfo.getInstance().getTimeoutSec() != 0)
                && (myInfo.getVideoOffReason() != videoOffReason));
    }
    
    /**
     * Returns -10000 when cameraId has no stored info, otherwise the Camera.CameraInfo facing
     * value.
     */
    @Override
    public int getCameraFacing()
    {
        Camera.CameraInfo info = cameraInfos.get(cameraId);
        if (info == null)
        {
            logError("getCameraFacing() caminfo is null!!! Should check!!!");
            return -10000;
        }
        
        return info.facing;
    }
    
    /**
     * These three helpers add the class tag to each message before passing it to VcLogger.
     */
    public final void logInfo(String msg)
    {
        VcLogger.debug("[VoipManager] " + msg);
    }
    
    public final void logError(String msg)
    {
        VcLogger.error("[VoipManager] " + msg);
    }
    
    public final void logDebug(String msg)
    {
        VcLogger.info("[VoipManager] " + msg);
    }
    
    /**
     * Hands the intent, together with the current call flag and phone state, to audioController so
     * it can choose the Bluetooth audio path.
     */
    @Override
    public void handleIntent(Intent intent)
    {
        audioController.onBluetoothIntentReceived(intent, this.callStarted,
                this.callState);
    }
    
    // Lowers the local video layer when the CPU checker reports more than 70% usage
    public final Handler uiHandler = new Handler(Looper.getMainLooper())
    {
        @Override
        public void handleMessage(Message msg)
        {
            // Acts only on what 720, which is the request code a CpuCheckerThread posts back when
            // onOverPerformance started it with that code.
            if (msg.what == 720)
            {
                if (msg.arg1 > 70)
                {
                    int id = -1;
                    // Steps the local layer down one notch: 9 to 5, 5 to 2, 2 to 0. For example,
                    // at order 5 with 85% load the layer becomes 2 and the local layout is resent.
                    // Any other order changes nothing and only reports the code.
                    switch (myInfo.getOrder())
                    {
                        case 2:
                            id = 0;
                            break;
                        case 5:
                            id = 2;
                            break;
                        case 9:
                            id = 5;
                            break;
                    }
                    
                    if (id >= 0)
                    {
                        myInfo.setOrder(id);
                        requestUpdateLocalLayout();
                    }
                    else
                    {
                        ErrorReporter.reportError(msg.what);
                    }
                }
            }
            
            super.handleMessage(msg);
        }
    };
    
    /**
     * Kept as a field so release can unregister the exact instance that the constructor
     * registered.
     */
    public final PhoneStateListener phoneStateListener;
    
    /**
     * Samples CPU load off the main thread, because readCpuUsage sleeps for a second. It posts the
     * percentage as arg1, with the request code as what, to the given handler.
     */
    public class CpuCheckerThread extends Thread
    {
        public int requestCode = -1;
        
        public Handler uiHandler = null;
        
        public CpuCheckerThread(int reqCode, Handler handler)
        {
            this.requestCode = reqCode;
            this.uiHandler = handler;
        }
        
        @Override
        public void run()
        {
            int cpuUsage = readCpuUsage();
            logDebug("CpuCheckerThread cpuUsage : " + cpuUsage);
            
            Message message = Message.obtain();
            message.what = requestCode;
            message.arg1 = cpuUsage;
            uiHandler.sendMessage(message);
        }
    }
    
    /**
     * Builds a new snapshot on each call that holds only remote participants with status 1,
     * converted by findMember. The local user is always left out, and the list is empty when no
     * one qualifies.
     */
    public final List<Member> getParticipantList()
    {
        List<MemberInfo> memberList = AppContext.meetingSession.getConference().getParticipants();
        List<Member> list = new ArrayList<Member>();
        
        for (MemberInfo member : memberList)
        {
            if (!myInfo.getUserId().equals(member.getUserId())
                    && (member.getStatus() == 1))
            {
                list.add(findMember(member));
            }
        }
        
        return list;
    }
    
    /**
     * Returns null for a null member, otherwise a new wire Member. Several fields are carried
     * under other names: order becomes the media layer, timestamp the layout id, pinned the video
     * enable flag, recording the audio enable flag and volume the audio-share flag.
     */
    @Override
    public Member findMember(MemberInfo member)
    {
        if (member == null)
        {
            logError("member is null!!!");
            return null;
        }
        
        Member pMember = new Member();
        
        pMember.setUserId(member.getUserId());
        pMember.setStatus(member.getStatus());
        pMember.setIsWyzUser(member.isActive() ? 1 : 0);
        pMember.setIsICBMember(member.getCallType());
        pMember.setAudioSSRC(member.getASsrc());
        pMember.setVideoSSRC(member.getVSsrc());
        pMember.setUserId(member.getUserId());
        pMember.setMediaLayer(member.getOrder());
        pMember.setLayoutId(member.getTimestamp());
        pMember.setAudioStatus(member.isAudioOn() ? 1 : 0);
        pMember.setVideoStatus(member.getVideoState());
        pMember.setVideoEnable(member.isPinned());
        pMember.setAudioEnable(member.isRecording());
        pMember.setAudioshareOnOff(member.getVolume());
        pMember.setVideoOffReason(member.getVideoOffReason());
        
        return pMember;
    }
    
    /**
     * The common path for pushing remote member state to the server. The forced flag marks
     * chairman-driven changes.
     */
    public final int requestSetParticipants(List<Member> mList, boolean forcedByChairman)
    {
        logDebug("requestSetVoipParticipant");
        ReqVoip reqVoip = new ReqVoip();
        reqVoip.setVoipparticipantlist(mList);
        reqVoip.setIsForcedByChairMan(forcedByChairman);
        return new SetVoipParticipantMessage(reqVoip, this).send();
    }
    
    @Override
    public int requestVideoCall(int layoutId, boolean isAudio, boolean isVideo, int cameraId2,
            int videoOffReason, boolean isVideoPref)
    {
        int callResult = 0;
        
        logDebug("requestVideoCall(), isAudio : " + isAudio + ", isVideo : " + isVideo
                + ", cameraId : " + cameraId2 + ", videoOffReason : " + videoOffReason
                + ", layer : " + myInfo.getOrder() + ", isvideoPref : " + isVideoPref);
        // Once the call has started, the method returns 0 without sending anything. Before that,
        // myInfo takes the requested audio, video and reason before the send, whatever the send
        // returns.
        if (!callStarted)
        {
            myInfo.setAudioOn(isAudio);
            myInfo.setVideoState(isVideo ? 1 : 0);
            myInfo.setVideoOffReason(videoOffReason);

            ReqVoip reqVoip = new ReqVoip();
            List<Member> list = new ArrayList<Member>();

            // The start request carries only the local layer and layout id. The remote
            // participants follow in onResponse after the call is up.
            Member member = new Member();
            member.setMediaLayer(myInfo.getOrder());
            member.setLayoutId(layoutId);
            list.add(member);

            reqVoip.setVideoOn(isVideo);
            reqVoip.setVideoOffReason(videoOffReason);
            reqVoip.setAudioOn(isAudio);
            reqVoip.setVoipparticipantlist(list);
            reqVoip.setCameraId(cameraId2);
            reqVoip.setIsVideoPref(isVideoPref);
            
            // The chosen camera is remembered so later switchVideo requests and camera lookups
            // use the same id.
            cameraId = cameraId2;

            callResult = new ReqStartCallMessage(reqVoip, this)
                    .send();
        }
        
        return callResult;
    }
    
    // Samples /proc/stat twice, one second apart, and returns the busy share in percent
    public int readCpuUsage()
    {
        RandomAccessFile reader = null;
        
        try
        {
            reader = new RandomAccessFile("/proc/stat", "r");
            // The first line of /proc/stat is the total across all CPUs. It starts with cpu and
            // two spaces, so a split on single spaces leaves an empty token at index 1. Indexes 2
            // to 4 are user, nice and system, 5 is idle, and 6 to 8 are iowait, irq and softirq.
            String load = reader.readLine();
            
            String[] toks = load.split(" ");
            
            long idle1 = Long.parseLong(toks[5]);
            long cpu1 = Long.parseLong(toks[2]) + Long.parseLong(toks[3])
                    + Long.parseLong(toks[4]) + Long.parseLong(toks[6])
                    + Long.parseLong(toks[7]) + Long.parseLong(toks[8]);
            
            Thread.sleep(1000);
            
            // Rewinds and reads again, because the file's content is produced fresh on each read.
            reader.seek(0);
            load = reader.readLine();
            
            toks = load.split(" ");
            
            long idle2 = Long.parseLong(toks[5]);
            long cpu2 = Long.parseLong(toks[2]) + Long.parseLong(toks[3])
                    + Long.parseLong(toks[4]) + Long.parseLong(toks[6])
                    + Long.parseLong(toks[7]) + Long.parseLong(toks[8]);
            
            // Busy time over total time between the two samples. For example, a busy delta of 300
            // and an idle delta of 700 gives 300 / 1000 * 100 = 30.
            return (int)((float)(cpu2 - cpu1) / ((cpu2 + idle2) - (cpu1 + idle1)) * 100.0F);
            
        }
        catch (IOException ex)
        {
            logError(VcLogger.stackTraceToString(ex));
        }
        catch (InterruptedException e)
        {
            logError(VcLogger.stackTraceToString(e));
        }
        finally
        {
            if(reader != null)
            {
                try
                {
                    reader.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        
        // Reached only after an I/O error or an interrupted sleep, so a failed sample reads as 0%
        // load.
        return 0;
    }
    
    @Override
    public int requestNotifyScreenSharePause(String userId)
    {
        logDebug("requestNotifyScreenSharePause()");
        MemberInfo member = AppContext.meetingSession.getConference().getMember(userId);
        ScreenShareState screenShareInfo = ContentsManager.getInstance()
                .getScreenShareInfo();
        // The network status is set to 1 before validation, so it changes even when the method
        // returns -10002.
        screenShareInfo.setNetworkStatus(1);
        if ((member == null)
                || (screenShareInfo.getScreenSharingStatus() == 0))
        {
            logError("Invalid ScreenShareInfo!!!");
            return -10002;
        }
        
        ReqScreenShare reqScreenShare = new ReqScreenShare();
        reqScreenShare.setUserId(userId);
        reqScreenShare.setSsrc(member.getSSsrc());
        
        // The request names the user and that member's screen-share SSRC.
        int result = new ScreenShareRequest(reqScreenShare).send();
        
        if (result == SCREEN_SHARE_REQ_SUCCESS)
        {
            screenSharePaused = true;
        }
        else
        {
            logError("requestNotifyScreenSharePause() fail!!!! res : " + result);
        }
        
        return result;
    }
    
    @Override
    public int requestNotifyScreenShareStart(int surfaceId, String userId)
    {
        logInfo("requestNotifyScreenShareStart() surfaceId : " + surfaceId + ", userId : "
                + userId);
        MemberInfo member = AppContext.meetingSession.getConference().getMember(userId);
        if (member == null)
        {
            logError("member is null!!!");
            return -1;
        }
        
        ConferenceInfo2 conf = AppContext.meetingSession.getConference().getConferenceInfo();
        // Screen share is started only when the conference info exists and allows receiving it;
        // otherwise -10007 is returned with nothing sent.
        if ((conf == null) || (!conf.isScreenShareReceiveEnabled()))
        {
            logError("Should not recieve screen share");
            return -10007;
        }
        
        ReqScreenShare screenShare = new ReqScreenShare();
        screenShare.setWindowId(surfaceId);
        screenShare.setUserId(userId);
        screenShare.setSsrc(member.getSSsrc());
        
        int result = new ScreenShareMessage(screenShare).send();
        
        ScreenShareState screenShareInfo = ContentsManager.getInstance()
                .getScreenShareInfo();
        // When the share carries sound, the sharer's volume is set to 1, which findMember sends as
        // the audio-share flag. This runs whatever the start request returned.
        if (screenShareInfo.isShareSound())
        {
            member.setVolume(1);
            this.requestSetParticipants(this.getParticipantList(), false);
        }
        
        return result;
    }
    
    @Override
    public boolean isAudioForced()
    {
        return audioForced;
    }
    
    /**
     * A status other than 2 is only logged, and the request is still sent. onScreenShareStalled
     * stores 2 before calling here.
     */
    public final int requestScreenShareStalled()
    {
        ScreenShareState screenShareInfo = ContentsManager.getInstance()
                .getScreenShareInfo();
        logInfo("requestScreenShareStalled() screenshare network status : "
                + screenShareInfo.getNetworkStatus());
        if (screenShareInfo.getNetworkStatus() != 2)
        {
            logError("requestScreenShareStalled() Invalid status!! "
                    + screenShareInfo.getNetworkStatus());
        }
        
        return new ReqIgnoredMessage().send();
    }
    
    /**
     * A status other than 1 is only logged before the request is sent. onScreenShareUnstalled
     * stores the incoming status before calling here.
     */
    public final int requestScreenShareUnStalled()
    {
        ScreenShareState screenShareInfo = ContentsManager.getInstance()
                .getScreenShareInfo();
        logInfo("requestScreenShareUnStalled() screenshare network status : "
                + screenShareInfo.getNetworkStatus());
        if (screenShareInfo.getNetworkStatus() != 1)
        {
            logError("requestScreenShareUnStalled() Invalid status!! "
                    + screenShareInfo.getNetworkStatus());
        }
        
        return new ScreenShareUnStalledRequest().send();
    }
    
    @Override
    public void onResponse(BaseMessage message, int msgType, MsgBody body)
    {
        logDebug("handleResMessage() msgType : " + msgType);
        // For the reply with code 700, callStarted is raised first, so later phone-state changes
        // reach setNativeCallState2. Then the speaker is turned off, the audio mode is set,
        // playback starts, the path is refreshed and the remote participants are sent.
        if (message.getCode() == 700)
        {
            callStarted = true;
            requestSwitchSpeaker(false);
            audioController.setAudioMode2(true);
            startAudioTrack();
            audioController.refreshAudioPath("BI_REQUEST_START_CALL");
            requestSetParticipants(getParticipantList(), false);
        }
        else if (message.getCode() == 755)
        {
            // The speaker flag is taken from the reply message itself, which overrides the value
            // requestSwitchSpeaker set when it sent.
            speakerOn = ((SwitchSpeakerRequest) message).isSpeakerEnabled();
        }
        
        // Every reply is reported under its message type, whatever its code.
        ErrorReporter.reportError(msgType);
    }
    
    /**
     * Sends only the local member's layer, layout id, audio and video state and off reason.
     * ChangeVideoLayer and the CPU load handler use it after changing myInfo's order.
     */
    public final int requestUpdateLocalLayout()
    {
        logDebug("reqeustUpdateLocalLayout layer : " + myInfo.getOrder());
        if (myInfo == null)
        {
            logError("ERROR!!! My information is NULL!!!");
            return -1;
        }
        
        ReqVoip reqVoip = new ReqVoip();
        List<Member> list = new ArrayList<Member>();
        
        Member member = new Member();
        member.setMediaLayer(myInfo.getOrder());
        member.setLayoutId(myInfo.getTimestamp());
        member.setAudioStatus(myInfo.isAudioOn() ? 1 : 0);
        member.setVideoStatus(myInfo.getVideoState());
        member.setVideoOffReason(myInfo.getVideoOffReason());
        list.add(member);
        
        reqVoip.setVoipparticipantlist(list);
        return new ReqUpdateLocalLayoutMessage(reqVoip, this).send();
    }
    
    @Override
    public void onScreenShareStatusChanged(int resCode, ResScreenShare data)
    {
        logDebug("onNotifyScreenShareStatus() resCode : " + resCode);
        ScreenShareState screenShareInfo = ContentsManager.getInstance()
                .getScreenShareInfo();
        if ((screenShareInfo == null) || (data == null))
        {
            logError("ScreenShare info is null!!!");
            return;
        }
        
        MemberInfo member;
        switch (resCode)
        {
            // Code 725 stores the sharing status, sharer id and document id, and reports after
            // 3000 ms instead of right away. That is why it returns instead of falling through to
            // the report below.
            case 725:
                screenShareInfo.onScreenSharingStatusChanged(data.getScreenSharingStatus());
                screenShareInfo.setUserId(data.getUserId());
                screenShareInfo.setSsDocId(data.getSsDocId());
                ErrorReporter.reportErrorDelayed(resCode, 3000L);
                return;
            case 727:
                // Code 727 zeroes every sharing field in the incoming data before applying it, so
                // the stored state ends up fully cleared whatever the server sent.
                data.setScreenSharingStatus(0);
                data.setShareSound(0);
                data.setPauseScreenSharing(0);
                data.setRemoteController(null);
                data.setRemoteControlHold(0);
                data.setRecording(0);
                screenShareInfo.update(data);
                break;
            case 729:
                // For 729 and 731 a pause flag that disagrees with the code is only logged; the
                // pause state always follows the code.
                if (data.getPauseScreenSharing() != 1)
                {
                    logError("Invaild value!!!");
                }
                screenShareInfo.setScreenPaused(true);
                break;
            case 731:
                if (data.getPauseScreenSharing() != 0)
                {
                    logError("Invaild value!!!");
                }
                screenShareInfo.setScreenPaused(false);
                break;
            case 733:
                if (data.getShareSound() != 1)
                {
                    logError("Invaild value!!!");
                }
                screenShareInfo.setShareSound(true);
                // The sharer is the user id stored by an earlier 725 notification. Sound on or off
                // becomes that member's volume 1 or 0 and is sent with the participant list.
                member = AppContext.meetingSession.getConference().getMember(screenShareInfo.getUserId());
                if (member == null)
                {
                    logError("member is null!!!");
                    return;
                }
                member.setVolume(1);
                requestSetParticipants(getParticipantList(), false);
                break;
            case 735:
                if (data.getShareSound() != 0)
                {
                    logError("Invaild value!!!");
                }
                screenShareInfo.setShareSound(false);
                member = AppContext.meetingSession.getConference().getMember(screenShareInfo.getUserId());
                if (member == null)
                {
                    logError("member is null!!!");
                    return;
                }
                member.setVolume(0);
                requestSetParticipants(getParticipantList(), false);
                break;
        }
        
        ErrorReporter.reportError(resCode);
    }
    
    @Override
    public void onActiveSpeakerChanged(int resCode, ResVoip data)
    {
        logDebug("onActiveSpeakerChanged()");
        
        // Only the first listed member is read. Its audio SSRC is matched first against the local
        // user and then against the participants.
        Member member = data.getVoipparticipantlist().get(0);
        int audioSsrc = member.getAudioSSRC();
        int layer = (int) member.getLayoutId();
        
        logDebug("audioSsrc : " + audioSsrc + ", layoutId : " + layer);
        
        String userId = null;
        List<MemberInfo> members = AppContext.meetingSession.getConference().getParticipants();
        
        if (myInfo.getASsrc() == audioSsrc)
        {
            userId = myInfo.getUserId();
        }
        else
        {
            for (MemberInfo member2 : members)
            {
                if (member2.getASsrc() == audioSsrc)
                {
                    // A matching member with sequence 1 is skipped, but the search goes on, so
                    // another member with the same SSRC can still match.
                    if (member2.getSeq() == 1)
                    {
                        logInfo("AC member cannot be an active speaker");
                    }
                    else
                    {
                        userId = member2.getUserId();
                        break;
                    }
                }
            }
        }
        
        // When no user matches, the previous speaker id stays and nothing is reported.
        if ((userId != null) && (!userId.isEmpty()))
        {
            activeSpeakerId = userId;
            
            ErrorReporter.reportError(resCode);
        }
        else
        {
            logError("user not found!!!");
        }
    }
    
    @Override
    public void onNetworkQualityChanged(int resCode, ResVoip data)
    {
        logDebug("onNetworkQualityChanged()");
        
        Member member = data.getVoipparticipantlist().get(0);
        int networkLevel = member.getNetworkLevel();
        int videoSsrc = member.getVideoSSRC();
        int currentLayer = member.getCurrentLayer();
        
        logDebug("networkLevel : " + networkLevel + ", videoSsrc : " + videoSsrc
                + ", currentLayer : " + currentLayer);
        
        // For a remote stream, the network level is sent back through sendVideoQualityInfo before
        // the member lookup.
        if (myInfo.getVSsrc() != videoSsrc)
        {
            sendVideoQualityInfo(videoSsrc, networkLevel);
            
            List<MemberInfo> members = AppContext.meetingSession.getConference().getParticipants();
            
            for (MemberInfo member2 : members)
            {
                if (member2.getVSsrc() == videoSsrc)
                {
                    // The member's pin index holds its last network level, so a repeated level
                    // returns early without a report. A video SSRC that matches no one is reported
                    // with an empty user id.
                    member2.onAudioEvent(currentLayer);
                    if (member2.getPinIndex() == networkLevel)
                        return;
                    member2.setPinIndex(networkLevel);
                    
                    ErrorReporter.reportEvent(resCode, member2.getUserId());
                    return;
                }
            }
            
            ErrorReporter.reportEvent(resCode, "");
        }
        else
        {
            // For the local stream, only the stored level changes, and a report goes out only when
            // the level differs.
            if (myInfo.getPinIndex() == networkLevel)
                return;
            myInfo.setPinIndex(networkLevel);
            
            ErrorReporter.reportEvent(resCode, "");
        }
    }

    /**
     * Sends a one-member request holding the video SSRC and the given value as the current layer.
     */
    public final void sendVideoQualityInfo(int videoSsrc, int currentLayer)
    {
        logDebug("sendVideoQualityInfoToServer");
        ReqVoip reqVoip = new ReqVoip();
        List<Member> mList = new ArrayList<Member>();

        Member member = new Member();
        member.setCurrentLayer(currentLayer);
        member.setVideoSSRC(videoSsrc);
        mList.add(member);

        reqVoip.setVoipparticipantlist(mList);
        new VoipRequestHandler(reqVoip, VoipManager.this).send();
    }
    
    @Override
    public void onSwitchAudioForced(int resCode, ResVoip data)
    {
        logInfo("onSwitchAudioForced() isOn : " + data.getAudioForceOn());
        
        if (data.getVoipparticipantlist() != null)
        {
            List<Member> mList = data.getVoipparticipantlist();
            
            for (Member member : mList)
            {
                logInfo("participantList : " + member.toString());
            }
            
            for (Member member : mList)
            {
                if (myInfo.getUserId().equals(member.getUserId()))
                {
                    // audioForced is raised for the local user even when the force turns audio on.
                    // switchAudio then clears it when isOn is true, because it runs afterward.
                    audioForced = true;
                    switchAudio(myInfo.getUserId(), data.getAudioForceOn(), true, false, false);
                }
                else
                {
                    MemberInfo memberInfo = AppContext.meetingSession.getConference().getMember(member.getUserId());
                    if (memberInfo == null)
                    {
                        logError(" is not a member!!!!");
                        return;
                    }
                    
                    memberInfo.getUserId();
                    
                    memberInfo.setAudioOn(data.getAudioForceOn());
                }
            }
            
            // After the loop, the participant list goes out once as chairman-forced, and the
            // conference checks whether the mic-lock value changed.
            requestSetParticipants(getParticipantList(), true);
            
            AppContext.meetingSession.getConference().checkIfMicLockChanged(data.getMicLock());
            
            Bundle bundle = new Bundle();
            bundle.putString("userId", data.getForcedUserId());
            Message message = Message.obtain();
            message.what = resCode;
            message.setData(bundle);
            ErrorReporter.sendMessage(message);
        }
    }

    @Override
    public void onCapturePreview(int resCode, ResVoip data)
    {
        logDebug("onNotifyCapturePreview() resCode : " + resCode + ", data : "
                + data.getSnapshotData() + ", size : "
                + data.getSnapshotData().toByteArray().length + ", snapshot size : "
                + data.getSnapshotSize());

        // The decode length is the reported snapshot size, not the array length. A mismatch or
        // undecodable data yields null, which the log line below reports as zero size.
        Bitmap snapshot = BitmapFactory.decodeByteArray(
                data.getSnapshotData().toByteArray(), 0, data.getSnapshotSize());

        // snapshot may be null here; it is still put in the bundle under "snapshot" and sent on
        // with the reply code.
        logInfo("onNotifyCapturePreview() origin bitmap : " + snapshot
                + ", width : " + (snapshot != null ? snapshot.getWidth() : 0) + ", height : "
                + (snapshot != null ? snapshot.getHeight() : 0));

        Message message = Message.obtain();
        Bundle data1 = new Bundle();
        data1.putParcelable("snapshot", snapshot);
        message.what = resCode;
        message.setData(data1);
        ErrorReporter.sendMessage(message);
    }

    @Override
    public void onVideoStalled(int resCode, ResVoip data)
    {
        logDebug("onNotifyVideoStalled()");
        
        int videoSsrc = data.getVoipparticipantlist().get(0).getVideoSSRC();
        logDebug("videoSsrc : " + videoSsrc);
        String userId = null;
        
        // A stall on the local stream turns local video off with reason 2 and stops capture. A
        // remote stall marks that member's state 2, which onVideoUnstalled later requires before it
        // restores state 1.
        if (myInfo.getVSsrc() != videoSsrc)
        {
            List<MemberInfo> members = AppContext.meetingSession.getConference().getParticipants();
            
            for (MemberInfo member : members)
            {
                if (member.getVSsrc() == videoSsrc)
                {
                    userId = member.getUserId();
                    member.setVideoState(2);
                    break;
                }
            }
        }
        else
        {
            userId = myInfo.getUserId();
            // The current layout id is kept and reason 2 is stored, so the local state records why
            // video went off.
            this.switchVideo(userId, false, myInfo.getTimestamp(), false, 2);
            CameraManager.getInstance().setActive(false);
        }
        
        // A remote stall with an unknown SSRC only logs; no participant update or UI message is
        // sent.
        if ((userId != null) && (!userId.isEmpty()))
        {
            requestSetParticipants(getParticipantList(), false);
            
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            
            Message message = Message.obtain();
            message.what = resCode;
            message.setData(bundle);
            
            ErrorReporter.sendMessage(message);
        }
        else
        {
            logError("user not found!!!");
        }
    }
    
    /**
     * A true value asks the server to pause incoming audio. setNativeCallState2 sends it while a
     * phone call rings or is active and clears it when the phone is idle.
     */
    public final int sendPauseReceivingAudio(boolean pause)
    {
        logDebug("sendPauseReceivingAudio() isPause : " + pause);
        ReqVoip req = new ReqVoip();
        req.setIsPauseReceivingAudio(pause);
        return new ReqVoipMessage(req).send();
    }
    
    @Override
    public void onScreenShareUnstalled(int resCode, ResScreenShare data)
    {
        logInfo("onNotifyScreenShareUnStalled() resCode : " + resCode + ", status : "
                + data.getNetworkStatus());
        if (data.getNetworkStatus() != 1)
        {
            logError("onNotifyScreenShareUnStalled() invalid status!!! "
                    + data.getNetworkStatus());
        }
        
        ScreenShareState screenShareInfo = ContentsManager.getInstance()
                .getScreenShareInfo();
        screenShareInfo.setNetworkStatus(data.getNetworkStatus());
        
        // The incoming status is stored before the request is sent, so the check inside
        // requestScreenShareUnStalled sees the new value.
        int result = requestScreenShareUnStalled();
        // The UI is told only when the follow-up request is sent successfully.
        if (result == 0)
        {
            Message message = Message.obtain();
            message.what = resCode;
            ErrorReporter.sendMessage(message);
        }
        else
        {
            logError("requestScreenShareUnStalled fail!!!! ret : " + result);
        }
    }
    
    @Override
    public void onScreenShareStalled(int resCode, ResScreenShare data)
    {
        logInfo("onNotifyScreenShareStalled() resCode : " + resCode + ", status : "
                + data.getNetworkStatus());
        if (data.getNetworkStatus() != 2)
        {
            logError("onNotifyScreenShareStalled() invalid status!!! "
                    + data.getNetworkStatus());
        }
        
        ScreenShareState screenShareInfo = ContentsManager.getInstance()
                .getScreenShareInfo();
        screenShareInfo.setNetworkStatus(data.getNetworkStatus());
        
        // The incoming status is stored before the request is sent, so requestScreenShareStalled
        // checks the new value.
        int result = requestScreenShareStalled();
        if (result == 0)
        {
            Message message = Message.obtain();
            message.what = resCode;
            ErrorReporter.sendMessage(message);
        }
        else
        {
            logError("requestScreenShareStalled fail!!!! ret : " + result);
        }
    }
    
    @Override
    public void onMouseMoved(int resCode, MouseInfo data)
    {
        // The shared cursor object is updated before the code is reported, so readers of
        // getMouseCursorInfo see the new position.
        mouseHandler.update(data);
        
        ErrorReporter.reportError(resCode);
    }
    
    @Override
    public int requestNotifyScreenShareResume(int surfaceId, String userId)
    {
        logDebug("requestNotifyScreenShareResume() surface : " + surfaceId);
        if (!screenSharePaused)
        {
            logError("requestNotifyScreenShareResume() Not paused!!!!!!");
        }
        
        MemberInfo member = AppContext.meetingSession.getConference().getMember(userId);
        ScreenShareState screenShareInfo = ContentsManager.getInstance()
                .getScreenShareInfo();
        // Same checks as the pause request: a known member and a sharing status other than 0,
        // otherwise -10002.
        if ((member == null)
                || (screenShareInfo.getScreenSharingStatus() == 0))
        {
            logError("Invalid ScreenShareInfo!!!");
            return -10002;
        }
        
        ReqScreenShare screenShare = new ReqScreenShare();
        screenShare.setWindowId(surfaceId);
        screenShare.setUserId(userId);
        screenShare.setSsrc(member.getSSsrc());
        
        // Needs the surface id as the window for the resumed stream, along with the sharer's
        // screen-share SSRC.
        int result = new ScreenShareRequest2(screenShare).send();
        
        if (result == SCREEN_SHARE_REQ_SUCCESS)
        {
            screenSharePaused = false;
        }
        else
        {
            logError("requestNotifyScreenShareResume() fail!!!! res : " + result);
        }
        
        return result;
    }
    
    /**
     * callState is always stored, even before the conference call starts. Audio settings change
     * only while callStarted is true.
     */
    public final void setNativeCallState2(int preCallState, int curCallState)
    {
        callState = curCallState;
        logDebug("setNativeCallState() curCallState : " + curCallState + ", preCallState : "
                + preCallState);
        if (!callStarted)
        {
            logError("Conf is not started");
            return;
        }
        switch (curCallState)
        {
            // Idle restores the conference audio mode and resumes incoming audio. Ringing switches
            // the mode off and pauses incoming audio.
            case 0:
                audioController.setAudioMode2(true);
                sendPauseReceivingAudio(false);
                break;
            case 1:
                audioController.setAudioMode2(false);
                sendPauseReceivingAudio(true);
                break;
            case 2:
                // Off-hook pauses only when coming straight from idle. When it follows ringing,
                // the pause already went out at the ringing step.
                if (preCallState == 0)
                {
                    audioController.setAudioMode2(false);
                    sendPauseReceivingAudio(true);
                }
                
                break;
        }
        
        // The path is refreshed after every handled change, and also for values outside 0 to 2.
        // The string is only a tag passed to refreshAudioPath.
        audioController.refreshAudioPath("일반 통화모드 변경");
    }
    
    public final AudioPathController audioController;
    
    @Override
    public void onNotifyError(int eventType, int errorCode)
    {
    }
    
    /**
     * Returns -10000 without local info. speakerOn changes only when the request sends, and the
     * reply with code 755 can set it again.
     */
    @Override
    public int requestSwitchSpeaker(boolean isOn)
    {
        logDebug("requestSwitchSpeaker() isOn : " + isOn);
        if (myInfo == null)
        {
            logError("ERROR!!! My information is NULL!!!");
            return -10000;
        }
        
        ReqVoip reqVoip = new ReqVoip();
        reqVoip.setIsSpeakerEnable(isOn);
        
        int result = new SwitchSpeakerRequest(reqVoip, this).send();
        if (result == 0)
            speakerOn = isOn;
        
        return result;
    }
    
    @Override
    public boolean isSpeakerOn()
    {
        return speakerOn;
    }
    
    @Override
    public int requestCaptureImage()
    {
        logDebug("requestCapturePreview");
        // A capture is requested only while local video state is 1; otherwise -10000 is returned.
        if (myInfo.getVideoState() != 1)
        {
            logError("Video off!!");
            return -10000;
        }
        
        return new CapturePreviewRequest().send();
    }
    
    @Override
    public void setMute(boolean mute)
    {
        // The flag is passed straight to audioController.setSpeakerOn.
        audioController.setSpeakerOn(mute);
    }
    
    @Override
    public int getCallState()
    {
        return callState;
    }
    
    @Override
    public void onOverPerformance(int reqCode)
    {
        logDebug("onNotifyOverPerformance()");
        // Runs only while local video is on. Only one checker thread runs at a time: a call made
        // while a check is in progress is dropped, and a finished thread is replaced by a new one.
        if (myInfo.getVideoState() != 1)
        {
            logError("Local video is off!!");
            return;
        }
        
        if (null == cpuChecker)
        {
            cpuChecker = new CpuCheckerThread(reqCode, uiHandler);
            cpuChecker.start();
        }
        else if (false == cpuChecker.isAlive())
        {
            cpuChecker = null;
            cpuChecker = new CpuCheckerThread(reqCode, uiHandler);
            cpuChecker.start();
        }
    }
    
    public CpuCheckerThread cpuChecker = null;
    
    @Override
    public int requestSwitchCamera()
    {
        logDebug("requestSwitchCamera()");
        if (myInfo.getVideoState() != 1)
        {
            logError("Local video is off!!");
            return -1;
        }
        
        // The camera id flips only after the request sends: 0 becomes 1, and any other id becomes
        // 0.
        int result = new VcMessageAck(this).send();
        if (result == 0)
        {
            if (cameraId == 0)
            {
                cameraId = 1;
            }
            else
            {
                cameraId = 0;
            }
        }
        
        return result;
    }
    
    @Override
    public int requestNetworkType(int networkType)
    {
        logDebug("requestNetworkType() networkType : " + networkType);
        ReqNetworkType type = new ReqNetworkType();
        type.setNetworkType(networkType);
        return new DocumentSyncMessage(type, this).send();
    }
    
    /**
     * Reads the lock flags that onRecordReceived sets from codes 736 and 737.
     */
    @Override
    public boolean isAnyMemberLocked()
    {
        List<MemberInfo> members = AppContext.meetingSession.getConference().getParticipants();
        
        for (MemberInfo member : members)
        {
            if (member.isLocked())
                return true;
        }
        
        return false;
    }
    
    @Override
    public int ChangeVideoLayer(String userId, int layer)
    {
        logInfo("requestChangeVideoLayer() userId : " + userId + ", layer : " + layer);
        MemberInfo member = AppContext.meetingSession.getConference().getMember(userId);
        // An unknown member, the same layer or a layer outside 0 to 9 all return -10000 before
        // anything changes.
        if (member == null)
        {
            logError("member is null!!!!!");
            return -10000;
        }
        else if (layer == member.getOrder())
        {
            logDebug("same layer");
            return -10000;
        }
        else if (((layer < 0) || (layer > 9)))
        {
            logError("Can`t support layer!!! : " + layer);
            return -10000;
        }
        // The local user's layer goes out through requestUpdateLocalLayout, and a remote member's
        // goes out in the participant list as its media layer.
        if (myInfo.getUserId().equals(member.getUserId()))
        {
            myInfo.setOrder(layer);
            return requestUpdateLocalLayout();
        }
        else
        {
            member.setOrder(layer);
            
            return requestSetParticipants(getParticipantList(), false);
        }
    }
    
    /**
     * Any existing track is stopped first. The new track plays 48 kHz 16-bit PCM as a stream with
     * the smallest buffer the platform reports for that format.
     */
    public final void startAudioTrack()
    {
        if (audioTrack != null)
        {
            stopAudioTrack();
        }
        int byteBufferSize = AudioTrack.getMinBufferSize(48000,
                AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 48000,
                AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT,
                byteBufferSize, AudioTrack.MODE_STREAM);
        audioTrack.play();
    }
    
    /**
     * Logs and returns when no track exists; otherwise stops and releases it.
     */
    public final void stopAudioTrack()
    {
        if (audioTrack == null)
        {
            logError("AudioTrack is null!");
            return;
        }
        audioTrack.stop();
        audioTrack.release();
    }
    
    @Override
    public int requestStartMedia(boolean isAudio, boolean isVideo,
            int surfaceId, boolean micLock)
    {
        logDebug("startLocalMedia() isAudio : " + isAudio + ", isVideo : " + isVideo
                + ", surfaceId : " + surfaceId);
        
        if (myInfo == null)
        {
            logError("My info is null!!!");
            return -10000;
        }
        
        int result = 0;
        // Audio is switched on only when it is off, and video only from state 0, so a stalled
        // state 2 is not restarted here. micLock goes into switchAudio's ignoreMicLock slot, and
        // the last request's result is returned.
        if (isAudio && (!myInfo.isAudioOn()))
            result = switchAudio(myInfo.getUserId(), true, false, false, micLock);
        if (isVideo && (myInfo.getVideoState() == 0))
        {
            result = switchVideo(myInfo.getUserId(), true, surfaceId, false, 0);
            logInfo("startLocalMedia() switchVideo ret : " + result);
        }
        
        return result;
    }
    
    @Override
    public int requestNotifyScreenShareEnd()
    {
        logDebug("requestNotifyScreenShareEnd()");
        // Resets the screen-share network status to 1 and then sends the end request.
        ContentsManager.getInstance().getScreenShareInfo()
                .setNetworkStatus(1);
        
        return new ReqEmptyMessage(null).send();
    }
    
    @Override
    public int requestStartRemoteMedia(String userId, boolean isAudio,
            boolean isVideo, int surfaceId)
    {
        logInfo("startRemoteMedia() userId : " + userId + ", isAudio : " + isAudio
                + ", isVideo : " + isVideo + ", surfaceId : " + surfaceId);
        
        // Video needs a non-zero surface id, because that id becomes the member's layout id.
        if ((isVideo) && (surfaceId == 0))
        {
            logError("Invalid surfaceID!!!!!!! " + surfaceId);
            return -10000;
        }
        
        MemberInfo member = AppContext.meetingSession.getConference().getMember(userId);
        if (member == null)
        {
            logError(" is not member!!!");
            return -10000;
        }
        
        if (isVideo)
        {
            // Video from a member whose group code is below the local user's is refused with
            // -10007.
            if (member.getVideoGroupCode() < myInfo.getVideoGroupCode())
            {
                logError("Should not recieve video");
                return -10007;
            }
            // Pinned and the surface id reach the server as the video enable flag and layout id
            // through findMember.
            member.setPinned(true);
            member.setTimestamp(surfaceId);
        }
        
        // Remote audio is enabled only while the phone is idle, so a cellular call keeps it off.
        if ((callState == TelephonyManager.CALL_STATE_IDLE) && (isAudio))
        {
            member.setRecording(true);
        }
        
        return requestSetParticipants(getParticipantList(), false);
    }
    
    @Override
    public int requestStopRemoteMedia(String userId, boolean isAudio, boolean isVideo)
    {
        logInfo("stopRemoteMedia() userId : " + userId + ", isAudio : " + isAudio
                + ", isVideo : " + isVideo);
        
        MemberInfo member = AppContext.meetingSession.getConference().getMember(userId);
        if (member == null)
        {
            logError(" is not member!!!");
            return -10000;
        }
        
        // Stopping video unpins the member, turns a stalled state 2 back to 1 and clears the
        // layout id.
        if (isVideo)
        {
            member.setPinned(false);
            if (member.getVideoState() == 2)
                member.setVideoState(1);
            member.setTimestamp(0);
        }
        
        if (isAudio)
        {
            member.setRecording(false);
        }
        
        return requestSetParticipants(getParticipantList(), false);
    }
    
    @Override
    public int requestForceStopRemoteMedia(String userId, boolean isAudio, boolean isVideo)
    {
        logInfo("requestStopRemoteMedia() userId : " + userId + ", isAudio : " + isAudio
                + ", isVideo : " + isVideo);
        
        MemberInfo member = AppContext.meetingSession.getConference().getMember(userId);
        if (member == null)
        {
            logError(" is not member!!");
            return -10002;
        }
        
        // Returns the last switch result, or -1 when neither flag is set. The member's local flags
        // are cleared even when the request fails.
        int result = -1;
        if (isAudio)
        {
            result = switchAudio(userId, false, false, false, false);
            if (result != 0)
            {
                logError("Fail to stop remote audio!!! ret : " + result);
            }
            member.setAudioOn(false);
        }
        
        if (isVideo)
        {
            result = switchVideo(userId, false, 0, false, 0);
            if (result != 0)
            {
                logError("Fail to stop remote video!!! ret : " + result);
            }
            member.setVideoState(0);
        }
        
        requestSetParticipants(getParticipantList(), true);
        
        return result;
    }
    
    @Override
    public int requestStopAllRemoteMedia(boolean isAudio, boolean isVideo,
            boolean isHold)
    {
        logDebug("requestStopAllRemoteMedia() isAudio : " + isAudio + ", isVideo : "
                + isVideo + ", isMicLock : " + isHold);
        
        // Returns -1 when both flags are false. Members with call type 1 or role 3 keep their
        // state.
        int result = -1;
        for (MemberInfo info : AppContext.meetingSession.getConference().getParticipants())
        {
            if (info.getCallType() == 1)
                continue;
            
            if (info.hasRole(3))
                continue;
            
            if (isAudio)
            {
                info.setAudioOn(false);
            }
            
            if (isVideo)
            {
                info.setVideoState(0);
            }
        }
        
        if (isAudio)
        {
            // An empty user id leaves the participant list unset in switchAudio, so the request
            // covers all remote members at once.
            result = switchAudio("", false, false, isHold, false);
            if (result != 0)
            {
                logError("Fail to stop all remote audio!!! ret : " + result);
            }
        }
        
        if (isVideo)
        {
            result = switchVideo("", false, 0, false, 0);
            if (result != 0)
            {
                logError("Fail to stop all remote video!!! ret : " + result);
            }
        }
        
        // The local user's audio is also forced off and mic-locked, unless the local user has role
        // 3.
        if (!myInfo.hasRole(3))
        {
            switchAudio(myInfo.getUserId(), false, true, isHold, false);
        }
        
        requestSetParticipants(getParticipantList(), true);
        
        return result;
    }
    
    public final int switchAudio(String userId, boolean isOn, boolean forcedByChairman,
            boolean micLock, boolean ignoreMicLock)
    {
        logDebug("switchAudio() isOn : " + isOn);
        // Local changes are written into myInfo before the request is sent, whatever send()
        // returns.
        boolean isMine = myInfo.getUserId().equals(userId);
        ReqVoip reqVoip = new ReqVoip();
        
        if (isMine)
        {
            myInfo.setAudioOn(isOn);
            if (isOn)
            {
                audioForced = false;
            }
            else if (forcedByChairman)
            {
                AppContext.meetingSession.getConference().setUnMuteAllowed(false);
            }
        }
        else if (!userId.isEmpty())
        {
            // An empty user id addresses every remote participant
            List<Member> list = new ArrayList<Member>();
            list.add(findMember(AppContext.meetingSession.getConference().getMember(userId)));
            reqVoip.setVoipparticipantlist(list);
        }
        
        reqVoip.setAudioOn(isOn);
        // The remaining fields are set the same way for local, single-remote and all-remote
        // requests. The mic flags are sent as 1 or 0.
        reqVoip.setSwitchMine(isMine);
        reqVoip.setIsForcedByChairMan(forcedByChairman);
        reqVoip.setMicLock(micLock ? 1 : 0);
        reqVoip.setIgnoreMicLock(ignoreMicLock ? 1 : 0);
        return new SwitchAudioMessage(reqVoip, this).send();
    }
    
    public final int switchVideo(String userId, boolean isOn, long layoutId,
            boolean forcedByChairman, int videoOffReason)
    {
        logDebug("switchVideo() isOn : " + isOn);
        // switchMine is always true in the request. Only a remote target adds its user id, and the
        // single member carries just the layout id.
        boolean isMine = myInfo.getUserId().equals(userId);
        List<Member> list = new ArrayList<Member>();
        Member member = new Member();
        ReqVoip reqVoip = new ReqVoip();
        
        if (!isMine)
        {
            reqVoip.setUserId(userId);
        }
        
        member.setLayoutId(layoutId);
        list.add(member);
        
        reqVoip.setVoipparticipantlist(list);
        reqVoip.setVideoOn(isOn);
        reqVoip.setVideoOffReason(videoOffReason);
        reqVoip.setSwitchMine(true);
        reqVoip.setIsForcedByChairMan(forcedByChairman);
        reqVoip.setCameraId(cameraId);
        
        int result = new SwitchVideoMessage(reqVoip, this).send();
        logInfo("switchVideo() req ret : " + result);
        
        // Local video state, layout id and reason are updated only after a successful send, and
        // only for the local user.
        if (result == 0 && isMine)
        {
            myInfo.setVideoState(isOn ? 1 : 0);
            myInfo.setTimestamp(layoutId);
            myInfo.setVideoOffReason(videoOffReason);
        }
        
        return result;
    }
    
    /**
     * Marks every remote participant for audio, including those with a status other than 1, and
     * then sends the list. The phone listener calls this when the phone goes idle.
     */
    @Override
    public int requestStartAudio()
    {
        logDebug("startAllRemoteAudio()");
        
        List<MemberInfo> memberList = AppContext.meetingSession.getConference().getParticipants();
        
        for (MemberInfo member : memberList)
        {
            if (myInfo.getUserId().equals(member.getUserId()))
            {
                continue;
            }
            
            member.setRecording(true);
        }
        
        int result = requestSetParticipants(getParticipantList(), false);
        
        return result;
    }
    
    /**
     * The reverse of requestStartAudio: clears the audio flag for every remote participant and
     * resends the list. The phone listener calls it on ringing or off-hook.
     */
    @Override
    public int requestStopAudio()
    {
        logDebug("stopAllRemoteAudio()");
        
        for (MemberInfo member : AppContext.meetingSession.getConference().getParticipants())
        {
            if (myInfo.getUserId().equals(member.getUserId()))
            {
                continue;
            }
            
            member.setRecording(false);
        }
        
        return requestSetParticipants(getParticipantList(), false);
    }
    
    /**
     * Sends no message. It only lowers callStarted, so later phone-state changes leave audio
     * alone, and leaves the conference audio mode.
     */
    @Override
    public void requestHangUpCall()
    {
        logDebug("requestHangUpCall()");
        callStarted = false;
        
        audioController.setAudioMode2(false);
    }
    
    @Override
    public int requestInitCapturer()
    {
        logDebug("requestInitCapturer");
        ReqVoip reqData = new ReqVoip();
        reqData.setInitCapturer(true);
        reqData.setIsVideoPref(PreferenceUtil.getInstance().isVideoPriority());
        // The request asks for capturer initialisation with the stored video-priority preference.
        return new VoipRequestTask(reqData, this).send();
    }
    
    @Override
    public void requestJoinConference(MemberInfo myInfo)
    {
        // Stores the caller's object, not a copy, so changes made here to myInfo are seen by its
        // other holders.
        this.myInfo = myInfo;
    }
    
    @Override
    public MouseCursorInfo getMouseCursorInfo()
    {
        return mouseHandler;
    }
    
    @Override
    public AudioPathController.AudioPath getAudioPath()
    {
        return audioController.getCurrentAudioPath();
    }
    
    @Override
    public String getActiveSpeakerId()
    {
        return activeSpeakerId;
    }
    
    @Override
    public void onHowlingDetected(int resCode)
    {
        logInfo("onNotifyHowlingDetect()");
        // Forwards the notification code to the UI unchanged.
        Message message = Message.obtain();
        message.what = resCode;
        ErrorReporter.sendMessage(message);
    }
    
    @Override
    public void onVideoUnstalled(int resCode, ResVoip data)
    {
        logDebug("onNotifyVideoUnStalled()");
        
        int videoSsrc = data.getVoipparticipantlist().get(0).getVideoSSRC();
        logDebug("videoSsrc : " + videoSsrc);
        
        // A local stream only reactivates the camera and returns, with no report and no
        // participant update.
        if (myInfo.getVSsrc() == videoSsrc)
        {
            logError("Error!!");
            CameraManager.getInstance().setActive(true);
            return;
        }
        
        List<MemberInfo> members = AppContext.meetingSession.getConference().getParticipants();
        
        String userId = null;
        
        for (MemberInfo member : members)
        {
            if (member.getVSsrc() == videoSsrc)
            {
                userId = member.getUserId();
                
                // A remote member not in the stalled state 2 stops the handler, so nothing is sent
                // even though its id was found.
                if (member.getVideoState() != 2)
                {
                    logError("Video State is Error!!!! state : " + member.getVideoState());
                    return;
                }
                
                member.setVideoState(1);
                break;
            }
        }
        
        if ((userId != null) && (!userId.isEmpty()))
        {
            requestSetParticipants(getParticipantList(), false);
            
            Message message = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            message.what = resCode;
            message.setData(bundle);
            
            ErrorReporter.sendMessage(message);
        }
        else
        {
            logError("user not found!!!");
        }
    }
}
