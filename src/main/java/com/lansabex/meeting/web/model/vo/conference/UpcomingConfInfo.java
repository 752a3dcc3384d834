/*
 * Holds one conference entry that Jackson builds from JSON, mapping snake-case keys onto public
 * fields and ignoring keys the class does not declare. Each entry also holds a list of participant
 * records and one host record from the same package, so a single parse fills the whole tree. The
 * error fields have no JSON key mapping of their own and are filled through their setters.
 */
package com.lansabex.meeting.web.model.vo.conference;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties (ignoreUnknown = true)
public class UpcomingConfInfo
{
	   @JsonProperty("finish_dt") public String finishDate;
	   @JsonProperty("start_dt") public String startDate;
	   @JsonProperty("stat_cd") public int statCd;
	   @JsonProperty("title") public String title;
	   @JsonProperty("user_id") public String hostUserId;
	   // Kept as text exactly as the server sends it; only getContentsCount turns it into a
	   // number.
	   @JsonProperty("contentsCount") public String contentsCount;
	   // Starts as the empty string, so getIconGubun returns "" rather than null when the JSON has
	   // no iconGubun key.
	   @JsonProperty("iconGubun") public String iconGubun = "";
	   @JsonProperty("room_no") public int roomNo;
	   @JsonProperty("prog_tm") public int progressTime;

	   @JsonProperty("ttm002List") public List<UpcomingConfParticipantInfo> participantList;
	   @JsonProperty("ttc002") public UpcomingConfParticipantUserInfo hostInfo;

	   public int errorCode;
	   public String errorMessage;

	   public String getFinishDate() {
			return finishDate;
		}
	public String getStartDate() {
		return startDate;
	}
	public int getStatCd() {
		return statCd;
	}
	public String getTitle() {
		return title;
	}
	public String getHostUserId() {
		return hostUserId;
	}
	// Returns 0 for null or empty text and for anything Integer.parseInt rejects. For example,
	// "12" gives 12, while "", "abc" and "99999999999" (too big for an int) all give 0.
	public int getContentsCount() {
		if (TextUtils.isEmpty(contentsCount)) {
			return 0;
		}
		try {
			return Integer.parseInt(contentsCount);
		} catch (Exception e) {
			return 0;
		}
	}
	public int getRoomNo() {
		return roomNo;
	}
	public int getProgressTime() {
		return progressTime;
	}

	public List<UpcomingConfParticipantInfo> getParticipantList() {
		return participantList;
	}
	public UpcomingConfParticipantUserInfo getHostInfo() {
		return hostInfo;
	}

	public int getErrorCode() {
		return errorCode;
	}
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	public String getErrorMessage() {
		return errorMessage;
	}
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getIconGubun() {
		return iconGubun;
	}

	public UpcomingConfInfo(){
	}
}
