/*
 * Jackson fills this with a device list split into connected and disconnected VcMemberInfo
 * entries. Both lists start empty, so a missing key leaves an empty list, but a setter given null
 * replaces the list with null. The error fields are set separately.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties (ignoreUnknown = true)
public class VcListInfo {
	@JsonProperty("connectDevList")
	public List<VcMemberInfo> mConnectedVcList = new ArrayList<VcMemberInfo>();
	public List<VcMemberInfo> getConnectedVcList() {
		return mConnectedVcList;
	}
	// Replaces the list reference, unlike VcCompany.setDeptList, which copies into its own list.
	// Later changes to the caller's list therefore show up here.
	public void setConnectedVcList(List<VcMemberInfo> connectedVcList) {
		this.mConnectedVcList = connectedVcList;
	}
	public List<VcMemberInfo> getDisconnectedVcList() {
		return mDisconnectedVcList;
	}
	public void setDisconnectedVcList(List<VcMemberInfo> disconnectedVcList) {
		this.mDisconnectedVcList = disconnectedVcList;
	}
	@JsonProperty("disconnectDevList")
	public List<VcMemberInfo> mDisconnectedVcList = new ArrayList<VcMemberInfo>();

	public int mErrorCode;
	public String mErrorMessage;

	public int getErrorCode() {
		return mErrorCode;
	}
	public String getErrorMessage() {
		return mErrorMessage;
	}

	public void setErrorCode(int errorCode) {
		this.mErrorCode = errorCode;
	}
	public void setErrorMessage(String errorMessage) {
		this.mErrorMessage = errorMessage;
	}
}
