package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class MemberInfo {

    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    public String userId = "";
    public String userName = "";
    public String userNameEn = "";
    public String email = "";
    public String phone = "";
    public String department = "";
    public String position = "";
    public String companyName = "";
    public String teamName = "";
    public int seq = 0;

    public boolean host = false;
    public boolean presenter = false;
    public boolean screenSharer = false;
    public boolean chairman = false;

    public boolean active = true;

    public int status = 0;

    public boolean audioOn;

    public int videoState;

    public int vSsrc = 0;
    public int aSsrc = 0;
    public int sSsrc = 0;

    public int countdown;

    public int priority = 0;

    public String joinTime = "";
    public String leaveTime = "";

    public String photoUrl;
    public String avatarUrl;

    public String shareUrl;

    public int slot = 0;

    public int order = 0;
    public int pinIndex;
    public int volume = 0;

    public long timestamp = 0;

    public boolean recording = false;

    public boolean pinned = false;

    public int videoOffReason = 0;

    public int groupCode = 0;
    public int shareState = 0;

    public String statusMessage = null;

    public boolean muted;
    public boolean locked;
    public boolean waitingRoom;

    public char shortcut = '\u0000';

    public int colorValue = Color.rgb(255, 0, 255);

    public int seatIndex = 0;

    public int videoGroupCode;

    public boolean handRaised = false;

    public int callType = 0;

    public int accessPath = 0;

    public MemberInfo(String p_userId, int p_status, boolean p_host, boolean p_chairman,
            boolean p_presenter, boolean p_screenSharer, String p_joinTime, String p_leaveTime,
            boolean p_active, char shortKey, int p_seatIndex, String p_userName,
            String p_statusMessage, String p_userNameEn, boolean p_muted, String p_email,
            String p_phone, String p_department, String p_position, String p_companyName,
            String p_teamName, int p_callType, int p_seq, int p_slot, int p_vSsrc, int p_videoState,
            int p_aSsrc, int p_audioOn, int p_sSsrc, long p_timestamp, int p_order,
            int p_compensationDirection, int p_pinIndex, boolean p_recording, boolean p_pinned,
            int p_volume, int p_videoOffReason, int p_groupCode,
            int p_sharingState, int p_shareState, boolean p_locked, int positionRes,
            String p_shareUrl, String photoUrl, String avatarUrl, int p_videoGroupCode,
            boolean p_handRaised, int p_priority, boolean p_waitingRoom) {
        userId = p_userId;
        status = p_status;
        host = p_host;
        chairman = p_chairman;
        presenter = p_presenter;
        screenSharer = p_screenSharer;
        active = p_active;
        shortcut = shortKey;
        setSeatIndex(p_seatIndex);

        userName = p_userName;
        statusMessage = p_statusMessage;
        userNameEn = p_userNameEn;
        muted = p_muted;
        email = p_email;
        phone = p_phone;
        department = p_department;
        position = p_position;
        companyName = p_companyName;
        teamName = p_teamName;
        callType = p_callType;
        seq = p_seq;
        slot = p_slot;
        vSsrc = p_vSsrc;
        videoState = p_videoState;
        aSsrc = p_aSsrc;
        audioOn = p_audioOn == 1;
        sSsrc = p_sSsrc;
        timestamp = p_timestamp;
        order = p_order;
        pinIndex = p_pinIndex;
        recording = p_recording;
        pinned = p_pinned;

        volume = p_volume;

        videoOffReason = p_videoOffReason;

        groupCode = p_groupCode;
        shareState = p_shareState;
        locked = p_locked;
        accessPath = positionRes;
        shareUrl = p_shareUrl;
        this.photoUrl = photoUrl;
        this.avatarUrl = avatarUrl;
        videoGroupCode = p_videoGroupCode;
        handRaised = p_handRaised;
        priority = p_priority;

        if (p_joinTime.trim().isEmpty()) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
            // Server times are GMT, so the generated time is too.
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            Calendar calendar = Calendar.getInstance();
            joinTime = dateFormat.format(calendar.getTime());
        } else {
            joinTime = p_joinTime;
        }

        if (!p_leaveTime.trim().isEmpty()) {
            leaveTime = p_leaveTime;
        }

        this.waitingRoom = p_waitingRoom;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    public void setPinIndex(int index) {
        pinIndex = index;
    }

    public int getSSsrc() {
        return sSsrc;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public void setSeatIndex(int index) {
        seatIndex = index;
    }

    public int getStatus() {
        return status;
    }

    public void setSSsrc(int sSsrc) {
        this.sSsrc = sSsrc;
    }

    /**
     * 상태 정보 반환
     *
     * @return 부재중: absence, 참석중: attent, 퇴장중: leave
     */
    public String getStatusText() {
        switch (status) {
            case 0:
                return "Absence";
            case 1:
                return "Attent";
            case 2:
                return "Leave";
            default:
                return "";
        }
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getUserNameEn() {
        return userNameEn;
    }

    public void setUserNameEn(String userNameEn) {
        this.userNameEn = userNameEn;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public int getSeq() {
        return seq;
    }

    public void setVideoGroupCode(int groupCode) {
        videoGroupCode = groupCode;
    }

    public int getVideoGroupCode() {
        return videoGroupCode;
    }

    public void setVideoOffReason(int reason) {
        videoOffReason = reason;
    }

    public int getVideoOffReason() {
        return videoOffReason;
    }

    public void setVSsrc(int vSsrc) {
        this.vSsrc = vSsrc;
    }

    public int getVSsrc() {
        return vSsrc;
    }

    public void setVideoState(int videoState) {
        this.videoState = videoState;
    }

    public int getVideoState() {
        return videoState;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void decrementCountdown() {
        if (countdown > 0) {
            --countdown;
        }
    }

    public boolean hasRole(int role) {
        switch (role) {
            case 3:
                return presenter;
            case 2:
                return chairman;
            case 4:
                return screenSharer;
            default:
                return false;
        }
    }

    public void setRole(int role, boolean granted) {
        switch (role) {
            case 3:
                presenter = granted;
                break;
            case 2:
                chairman = granted;
                break;
            case 4:
                screenSharer = granted;
                break;
            default:
                break;
        }
    }

    public boolean isAudioOn() {
        return audioOn;
    }

    public boolean isRecording() {
        return recording;
    }

    public boolean isPinned() {
        return pinned;
    }

    public boolean isHost() {
        return host;
    }

    public boolean isActive() {
        return active;
    }

    public void onVideoEvent(int videoState) {
    }

    public void setAudioOn(boolean audioOn) {
        this.audioOn = audioOn;
    }

    public void setASsrc(int aSsrc) {
        this.aSsrc = aSsrc;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    public void onAudioEvent(int audioState) {
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setShortcut(char c) {
        shortcut = c;
    }

    public int getASsrc() {
        return aSsrc;
    }

    public void setColorValue(int color) {
        colorValue = color;
    }

    public int getVolume() {
        return volume;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public char getShortcut() {
        return shortcut;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public int getColorValue() {
        return colorValue;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPosition() {
        return position;
    }

    public void setJoinTime(String newJoinTime) {
        if (newJoinTime.trim().isEmpty()) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
            // Server times are GMT, so the generated time is too.
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            Calendar calendar = Calendar.getInstance();
            joinTime = dateFormat.format(calendar.getTime());
        } else {
            joinTime = newJoinTime;
        }
    }

    public String getTeamName() {
        return teamName;
    }

    public void refreshCountdown(boolean onHoldings) {
        if (callType == 1) {
            return;
        }
        if (status == 0) {
            countdown = 0;
        } else if (onHoldings) {
            countdown = 300;
        } else {
            long currentTime = 0;
            long targetTime = 0;
            try {
                currentTime = DATE_FORMAT.parse(AppContext.meetingSession.getConference().getConferenceInfo().serverTimeText)
                        .getTime();
                if (status == 1) {
                    targetTime = DATE_FORMAT.parse(joinTime).getTime();
                } else if (!TextUtils.isEmpty(leaveTime)) {
                    targetTime = DATE_FORMAT.parse(leaveTime).getTime();
                }
            } catch (ParseException e) {
                VcLogger.error(e.getMessage());
            }

            if (currentTime > 0 && targetTime > 0) {
                long duration = currentTime - targetTime;
                countdown = 300 - (int) (duration / 1000);
            }
        }
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setMuted(boolean b) {
        muted = b;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setHost(boolean host) {
        this.host = host;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setAccessPath(int accessPath) {
        this.accessPath = accessPath;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public int getCallType() {
        return callType;
    }

    public void setHandRaised(boolean raised) {
        this.handRaised = raised;
    }

    public boolean isHandRaised() {
        return handRaised;
    }

    public void setWaitingRoom(boolean waitingRoom) {
        this.waitingRoom = waitingRoom;
    }

    public boolean isWaitingRoom() {
        return waitingRoom;
    }

    public void setGroupCode(int groupCode) {
        this.groupCode = groupCode;
    }

    public int getGroupCode() {
        return groupCode;
    }

    public void setShareState(int shareState) {
        this.shareState = shareState;
    }

    public int getShareState() {
        return shareState;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isLocked() {
        return locked;
    }

    public void onStatusEvent(int status) {

    }

    public String getEmail() {
        return email;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getDepartment() {
        return department;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder()
                .append("[Member Info] userId : " + userId)
                .append(", Host :" + host)
                .append(" ,Chairman : " + chairman)
                .append(" ,Presenter : " + presenter)
                .append(", Status : " + status)
                .append(", audio : " + audioOn)
                .append(", video : " + videoState)
                .append(", aSsrc : " + aSsrc)
                .append(", vSsrc : " + vSsrc)
                .append(", sSsrc : " + sSsrc)
                .append(", videoOffReason : " + videoOffReason)
                .append(", videoGroupCode : " + videoGroupCode);

        return builder.toString();
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getPriority() {
        return priority;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getSlot() {
        return slot;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getOrder() {
        return order;
    }

    public void setLeaveTime(String leaveTime) {
        if (!leaveTime.trim().isEmpty()) {
            this.leaveTime = leaveTime;
        }
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public int getPinIndex() {
        return pinIndex;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
