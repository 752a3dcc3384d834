/*
 * Holds one page of a conference listing. Jackson fills the current page, the last page and
 * confList, whose items are UpcomingConfInfo, and drops keys it does not know. The error fields
 * are set separately through their setters.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties (ignoreUnknown = true)
public class UpcomingConfListInfo {
	@JsonProperty("currentPage")
	public int currentPage;
	@JsonProperty("maxPage")
	public int maxPage;
	// Has no default list, so it stays null when the JSON has no confList key.
	@JsonProperty("confList")
	public List<UpcomingConfInfo> confList;

	public int errorCode;
	public String errorMessage;

	public List<UpcomingConfInfo> getConfList() {
		return confList;
	}
	public int getCurrentPage() {
		return currentPage;
	}
	public int getErrorCode() {
		return errorCode;
	}
	public String getErrorMessage() {
		return errorMessage;
	}
	public int getMaxPage() {
		return maxPage;
	}
	public void setConfList(List<UpcomingConfInfo> confList) {
		this.confList = confList;
	}
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	public void setMaxPage(int maxPage) {
		this.maxPage = maxPage;
	}

	public UpcomingConfListInfo()
	{
	}
}
