/*
 * Binds a phone-number response: JSON "telephone" goes to officeTelNum and "mobile" to
 * cellPhoneNum, and unknown keys are ignored. Both numbers default to "" when a key is missing. An
 * error code and message, 0 and null until set, travel with them.
 */
package com.lansabex.meeting.web.model.vo.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserPhoneNumberInfo {

	/**
	 * The Java field names differ from the JSON keys, so the annotation value, not the field name,
	 * decides which key is read.
	 */
	@JsonProperty("telephone")
	public String officeTelNum = "";
	@JsonProperty("mobile")
	public String cellPhoneNum = "";

	public int mErrorCode;
	public String mErrorMessage;

	public String getCellPhoneNum() {
		return cellPhoneNum;
	}

	public int getErrorCode() {
		return mErrorCode;
	}

	public String getErrorMessage() {
		return mErrorMessage;
	}

	public String getOfficeTelNum() {
		return officeTelNum;
	}

	public void setCellPhoneNum(String cellPhoneNum) {
		this.cellPhoneNum = cellPhoneNum;
	}

	public void setErrorCode(int mErrorCode) {
		this.mErrorCode = mErrorCode;
	}

	public void setErrorMessage(String mErrorMessage) {
		this.mErrorMessage = mErrorMessage;
	}

	public void setOfficeTelNum(String officeTelNum) {
		this.officeTelNum = officeTelNum;
	}
}
