/*
 * Holds a user profile record found under the JSON key ttc002, both for a conference host and
 * under each participant. Names come in kor_ and eng_ pairs for user, department and class, and
 * the caller chooses which one to show. Flags whose keys end in _yn, and the open settings, stay
 * as text. Only the two expiry flags are booleans. Unknown keys are ignored, and the error fields
 * are filled through setters.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties (ignoreUnknown = true)
public class UpcomingConfParticipantUserInfo {
	@JsonProperty("eng_class_nm")
	public String engClassName;
	@JsonProperty("eng_dept_nm")
	public String engDeptName;
	@JsonProperty("eng_user_nm")
	public String engUserName;
	@JsonProperty("kor_class_nm")
	public String korClassName;
	@JsonProperty("kor_dept_nm")
	public String korDeptName;
	@JsonProperty("kor_user_nm")
	public String korUserName;
	@JsonProperty("user_cd")
	public String userCd;
	@JsonProperty("user_id")
	public String userId;

	@JsonProperty("audio_conf")
	public String audioConf;
	// Dates are kept as raw strings with no parsing here, so their format is whatever the server
	// sends.
	@JsonProperty("finish_dt")
	public String finishDate;
	@JsonProperty("start_dt")
	public String startDate;
	// Bound from the keys hp_noByDecode and tel_noByDecode, not from names like the fields. A
	// search for where these values come from must use the JSON spelling.
	@JsonProperty("hp_noByDecode")
	public String cellPhoneNum;
	@JsonProperty("id_type")
	public String idType;
	@JsonProperty("new_passwd")
	public String newPasswd;
	@JsonProperty("langs")
	public String langs;
	@JsonProperty("tel_noByDecode")
	public String officeTelNum;
	@JsonProperty("passwd")
	public String passwd;
	@JsonProperty("priv_open")
	public String privOpen;
	@JsonProperty("summerTm_yn")
	public String summerTimeYN;
	@JsonProperty("url_prefix")
	public String urlPrefix;
	@JsonProperty("vc_open")
	public String vcOpen;
	@JsonProperty("zone_id")
	public String zoneId;

	// The JSON key spells it webaudioExpired with a lower-case a. Jackson matches on the
	// annotation, so renaming the field alone does not change which key fills it.
	@JsonProperty("webaudioExpired")
	public boolean webAudioExpired;
	@JsonProperty("expired")
	public boolean expired;

	@JsonProperty("profileInitial")
	public String profileInitial;
	@JsonProperty("profileUrl")
	public String profileUrl;

	// Kept as the raw string, and this class does not check its value.
	@JsonProperty("lock_yn")
	public String lockYN;


	public int errorCode;
	public String errorMessage;


	public String getEngClassName() {
		return engClassName;
	}
	public String getEngDeptName() {
		return engDeptName;
	}
	public String getEngUserName() {
		return engUserName;
	}
	public String getKorClassName() {
		return korClassName;
	}
	public String getKorDeptName() {
		return korDeptName;
	}
	public String getKorUserName() {
		return korUserName;
	}
	public String getUserCd() {
		return userCd;
	}
	public String getUserId() {
		return userId;
	}

	public String getAudioConf() {
		return audioConf;
	}
	public String getFinishDate() {
		return finishDate;
	}
	public String getStartDate() {
		return startDate;
	}
	public String getCellPhoneNum() {
		return cellPhoneNum;
	}
	public String getIdType() {
		return idType;
	}
	public String getNewPasswd() {
		return newPasswd;
	}
	public String getLangs() {
		return langs;
	}
	public String getOfficeTelNum() {
		return officeTelNum;
	}
	public String getPasswd() {
		return passwd;
	}
	public String getPrivOpen() {
		return privOpen;
	}
	public String getSummerTimeYN() {
		return summerTimeYN;
	}
	public String getUrlPrefix() {
		return urlPrefix;
	}
	public String getVcOpen() {
		return vcOpen;
	}
	public String getZoneId() {
		return zoneId;
	}
	public boolean isWebAudioExpired() {
		return webAudioExpired;
	}
	public boolean isExpired() {
		return expired;
	}

	public String getProfileInitial() {
		return profileInitial;
	}
	public String getProfileUrl() {
		return profileUrl;
	}

	public String getLockYN() {
		return lockYN;
	}

	public int getErrorCode() {
		return errorCode;
	}
	public String getErrorMessage() {
		return errorMessage;
	}


	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
}
