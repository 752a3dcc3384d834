/*
 * Holds one conference's schedule, settings and feature flags, and turns the server, start and end
 * time strings into Calendar values. The constructor sets defaults, then passes the three time
 * strings through the setters. Each setter parses its string with parseDate in the GMT zone and
 * falls back to the current time when the text cannot be read. setConferenceTime and getDuration
 * compute spans from those Calendars, so the matching setters must have received non-empty text
 * first. getElapsedMinutes also needs endTime to have been set twice, so that previousEndTime
 * exists.
 */
package unnamed;

import com.synono.doc.vcmsg.model.FeatureInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;

public class ConferenceInfo2 {

	static {
		new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
	}

	public String agenda;
	public int extendAlarmMinute;
	public int extendTimeMinute;
	public Calendar serverTime;
	public Calendar startTime;
	public Calendar endTime;
	/**
	 * Copy of the endTime that was current when setEndTime last replaced it; stays null until a
	 * second non-empty end time arrives.
	 */
	public Calendar previousEndTime;
	/**
	 * conferenceDuration and extendedDuration hold a span as milliseconds since the epoch inside a
	 * Calendar, and are filled by setConferenceTime.
	 */
	public Calendar conferenceDuration;
	public Calendar extendedDuration;
	public boolean autoExtendTime;
	public boolean sharingEnabled;
	/**
	 * These three flags are fixed at construction from FeatureInfo and have no setters.
	 */
	public final boolean docDownloadEnabled;
	public final boolean docUploadEnabled;
	public final boolean screenShareReceiveEnabled;
	public String serverTimeText;
	public String startTimeText;
	public String endTimeText;
	public String title;
	public int status;
	public int mappedStatus;
	public int type;
	public int recordingMode;
	public List<String> participants;
	public String hostId;
	public int mediaMode;
	public String roomName;
	public int maxParticipants;
	public String meetingUrl;
	public int sequenceNumber;
	public int joinType;
	public int roomType;
	public int accessLevel;
	public String password;
	public int sessionType;
	public String conferenceId;
	public boolean chatEnabled;
	public boolean recordEnabled;
	public boolean voiceEnabled;
	public boolean videoEnabled;

	public ConferenceInfo2(String strServerTime, String strStartTime, String strEndTime, String title, int type,
			int status, int mappedStatus, String agenda, int roomType, int sequenceNumber, String roomId,
			String conferenceId, String monitoringInfo, String password, String monitoring_id, String msgId,
			String requestId, String hostId, int mediaMode, int mediaType, int maxParticipants, int autoExtendTime,
			int recordingMode, int sessionType, String meetingUrl, String roomName, int accessLevel, String type_id,
			int joinType, FeatureInfo featureInfo, int enableScreenShare, boolean chat, boolean record, boolean voice,
			boolean video) {
		logDebug("constructor");

		// Only extendAlarmMinute 15 and extendTimeMinute 30 survive from these defaults; every
		// other one is reassigned below from the arguments or by the setters.
		this.serverTimeText = "";
		this.startTimeText = "";
		this.endTimeText = "";
		this.title = "";
		this.status = -1;
		this.type = 5;
		this.extendAlarmMinute = 15;
		this.extendTimeMinute = 30;
		this.mappedStatus = -1;
		this.agenda = "";

		// The time setters run while endTime is still null, so construction never fills
		// previousEndTime.
		setServerTime(strServerTime);
		setStartTime(strStartTime);
		setEndTime(strEndTime);
		setMappedStatus(mappedStatus);
		this.title = title;
		this.type = type;
		this.status = status;
		this.agenda = agenda;
		this.roomType = roomType;
		this.sequenceNumber = sequenceNumber;
		this.conferenceId = conferenceId;
		this.participants = new ArrayList<>();
		this.hostId = hostId;
		this.mediaMode = mediaType;
		this.maxParticipants = maxParticipants;
		// Integer switches count as on only when exactly 1; values such as 0, 2 or -1 give false.
		this.autoExtendTime = (autoExtendTime == 1);
		this.recordingMode = recordingMode;
		this.sessionType = sessionType;
		this.meetingUrl = meetingUrl;
		this.roomName = roomName;
		this.accessLevel = accessLevel;

		this.password = type_id;
		this.joinType = joinType;
		this.sharingEnabled = (enableScreenShare == 1);
		// A null featureInfo turns every feature flag off.
		this.docUploadEnabled = (featureInfo != null && featureInfo.getEnableDocUpload() == 1);
		this.docDownloadEnabled = (featureInfo != null && featureInfo.getEnableDocDownload() == 1);
		if (featureInfo != null) {
			featureInfo.getEnableProfileUpload();
		}
		if (featureInfo != null) {
			featureInfo.getEnableScreenShareSend();
		}
		this.screenShareReceiveEnabled = (featureInfo != null && featureInfo.getEnableScreenShareReceive() == 1);
		this.chatEnabled = chat;
		this.recordEnabled = record;
		this.voiceEnabled = voice;
		this.videoEnabled = video;
	}

	public final void setServerTime(String strServerTime) {
		this.serverTimeText = strServerTime;
		// Null or empty text is stored as the text but leaves the Calendar unchanged, which is
		// null on a new object.
		if ((strServerTime == null) || (strServerTime.isEmpty())) {
			logInfo("setStrServerTime() invalid strServerTime : " + strServerTime);
			return;
		}
		this.serverTime = Calendar.getInstance();
		Date date = parseDate("yyyy-MM-dd HH:mm:ss.SSS", strServerTime, 0);
		this.serverTime.setTime(date);
	}

	public final void setStartTime(String strStartTime) {
		this.startTimeText = strStartTime;
		if ((strStartTime == null) || (strStartTime.isEmpty())) {
			logInfo("setStrStartTime() invalid strStartTime : " + strStartTime);
			return;
		}
		this.startTime = Calendar.getInstance();
		Date date = parseDate("yyyy-MM-dd HH:mm:ss.SSS", strStartTime, 0);
		this.startTime.setTime(date);
	}

	public final void setEndTime(String strEndTime) {
		this.endTimeText = strEndTime;
		if ((strEndTime == null) || (strEndTime.isEmpty())) {
			logInfo("setStrStartTime() invalid setStrEndTime : " + strEndTime);
			return;
		}
		// Copies the old end into a new Calendar before it is overwritten, so later changes to
		// endTime do not alter the copy.
		if (this.endTime != null) {
			this.previousEndTime = Calendar.getInstance();
			this.previousEndTime.setTime(this.endTime.getTime());
		}
		this.endTime = Calendar.getInstance();
		Date date = parseDate("yyyy-MM-dd HH:mm:ss.SSS", strEndTime, 0);
		this.endTime.setTime(date);
	}

	/**
	 * Parses in a fixed zone nTimeZone hours east of GMT; for example 9 gives an offset of
	 * 32,400,000 ms. Text that fails to parse yields the current moment instead of an exception.
	 */
	public Date parseDate(String strFormat, String strDate, int nTimeZone) {
		SimpleDateFormat sdf = new SimpleDateFormat(strFormat, Locale.getDefault());
		sdf.setTimeZone(new SimpleTimeZone(nTimeZone * 60 * 60 * 1000, "GMT"));
		Date date;
		try {
			date = sdf.parse(strDate);
		} catch (ParseException e) {
			date = new java.util.Date();
		}

		return date;
	}

	public void setConferenceTime() {
		logDebug("setConferenceTime()");
		// Only access level 0 gets spans computed; for any other level both Calendars keep their
		// previous values, which are null if never computed.
		if (getAccessLevel() != 0) {
			return;
		}
		// All three of endTime, serverTime and startTime must be set, otherwise these reads throw
		// NullPointerException.
		long lEndTime = this.endTime.getTimeInMillis();
		long lServerTime = this.serverTime.getTimeInMillis();
		long lStartTime = this.startTime.getTimeInMillis();

		this.conferenceDuration = Calendar.getInstance();
		this.extendedDuration = Calendar.getInstance();
		long lDuration = 0L;
		long lExtendedDuration = 0L;
		// Status 0 measures the time until start, 1 the time left and the time elapsed, and 2 the
		// time left only; any other status leaves both spans at 0. Example for status 1: start
		// 10:00, server 10:20 and end 11:00 give 2,400,000 ms left and 1,200,000 ms elapsed.
		switch (this.status) {
		case 0:
			lDuration = lStartTime - lServerTime;
			break;
		case 1:
			lDuration = lEndTime - lServerTime;
			lExtendedDuration = lServerTime - lStartTime;
			break;
		case 2:
			lDuration = lEndTime - lServerTime;
		}

		this.conferenceDuration.setTimeInMillis(lDuration);

		this.extendedDuration.setTimeInMillis(lExtendedDuration);
	}

	public void setMappedStatus(int mappedStatus) {
		// A mapped status of 0 is stored as 3; every other value, including -1, is kept as given.
		if (mappedStatus == 0) {
			this.mappedStatus = 3;
			return;
		}
		this.mappedStatus = mappedStatus;
	}

	public void setJoinType(int joinType) {
		this.joinType = joinType;
	}

	public void setAutoExtendTime(int nAutoExtendTime) {
		this.autoExtendTime = (nAutoExtendTime == 1);
	}

	public void setSharingEnabled(int nEnableScreenShare) {
		this.sharingEnabled = (nEnableScreenShare == 1);
	}

	public void setRecordEnabled(boolean record) {
		this.recordEnabled = record;
	}

	public void setExtendAlarmMinute(int nExtendAlarmMinute) {
		this.extendAlarmMinute = nExtendAlarmMinute;
	}

	public void setMaxParticipants(int nMaxParticipants) {
		this.maxParticipants = nMaxParticipants;
	}

	public void setSessionType(int nSessionType) {
		this.sessionType = nSessionType;
	}

	public void setStatus(int nStatus) {
		this.status = nStatus;
	}

	public void setAgenda(String agenda) {
		this.agenda = agenda;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * The list starts empty in the constructor, and getParticipants returns this same list, so
	 * callers share it.
	 */
	public void addParticipant(String participant) {
		this.participants.add(participant);
	}

	public void printInfo() {
		logDebug("*************** Check ConferenceInfo ***************");
		logDebug("Server Time : " + this.serverTimeText);
		logDebug("Start Time : " + this.startTimeText);
		logDebug("End Time : " + this.endTimeText);
		logDebug("Title : " + this.title);
		logDebug("Status : " + this.status);
		logDebug("Type : " + this.type);
		logDebug("Agenda : " + this.agenda);
		logDebug("ExtendAlarm Minute : " + this.extendAlarmMinute);
		logDebug("ExtendTime  Minute : " + this.extendTimeMinute);
		logDebug("AutoExtendTime : " + this.autoExtendTime);
		logDebug("****************************************************");
	}

	public List<String> getParticipants() {
		return participants;
	}

	public String getRoomName() {
		return roomName;
	}

	public Calendar getStartTime() {
		return startTime;
	}

	public int getSequenceNumber() {
		return sequenceNumber;
	}

	public int getRoomType() {
		return roomType;
	}

	public String getPassword() {
		return password;
	}

	public Calendar getEndTime() {
		return endTime;
	}

	public Calendar getDuration() {
		// Counts whole minutes between start and end, truncated: 10:00 to 11:30 gives 90, which is
		// split below into 1 hour and 30 minutes.
		long timeDurationInSec = (this.endTime.getTimeInMillis() - this.startTime.getTimeInMillis()) / 1000L / 60L;

		long hour = timeDurationInSec / 60L;
		long minute = timeDurationInSec % 60L;

		// The result is the current date and time with only the hour and minute replaced; seconds
		// and the date keep their current values.
		Calendar timeDuration = Calendar.getInstance();
		timeDuration.set(Calendar.HOUR_OF_DAY, (int) hour);
		timeDuration.set(Calendar.MINUTE, (int) minute);

		return timeDuration;
	}

	public int getMappedStatus() {
		return mappedStatus;
	}

	public int getJoinType() {
		return joinType;
	}

	public long getElapsedMinutes() {
		// Minutes the end time moved at the last setEndTime, for example 11:00 pushed to 11:30
		// gives 30. Throws NullPointerException if previousEndTime was never set.
		return (this.endTime.getTimeInMillis() - this.previousEndTime.getTimeInMillis()) / 1000L / 60L;
	}

	public boolean isDocDownloadEnabled() {
		return docDownloadEnabled;
	}

	public boolean isDocUploadEnabled() {
		return docUploadEnabled;
	}

	public boolean isScreenShareReceiveEnabled() {
		return screenShareReceiveEnabled;
	}

	public boolean isSharingEnabled() {
		return sharingEnabled;
	}

	public String getConferenceId() {
		return conferenceId;
	}

	public int getMediaMode() {
		return mediaMode;
	}

	public int getAccessLevel() {
		return accessLevel;
	}

	public int getExtendAlarmMinute() {
		return extendAlarmMinute;
	}

	public String getMeetingUrl() {
		return meetingUrl;
	}

	public String getTitle() {
		return title;
	}

	public int getMaxParticipants() {
		return maxParticipants;
	}

	public int getRecordingMode() {
		return recordingMode;
	}

	public String getHostId() {
		return hostId;
	}

	public int getSessionType() {
		return sessionType;
	}

	public int getStatus() {
		return status;
	}

	public boolean isChatEnabled() {
		return chatEnabled;
	}

	public boolean isRecordEnabled() {
		return recordEnabled;
	}

	public boolean isVoiceEnabled() {
		return voiceEnabled;
	}

	public boolean isVideoEnabled() {
		return videoEnabled;
	}

	public String getAgenda() {
		return agenda;
	}

	public int getType() {
		return type;
	}

	/**
	 * Both log helpers add the [ConferenceInfo] tag; logDebug writes at info level and logInfo
	 * writes at error level.
	 */
	public final void logDebug(String log) {
		VcLogger.info("[ConferenceInfo] " + log);
	}

	public final void logInfo(String log) {
		VcLogger.error("[ConferenceInfo] " + log);
	}
}
