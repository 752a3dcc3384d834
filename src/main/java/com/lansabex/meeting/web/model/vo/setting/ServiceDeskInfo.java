/*
 * Holds one row of the service desk screen: a type code from the TYPE_ constants, an int title id,
 * a summary and a call string. The shorter constructors chain into the four-argument one, and any
 * summary or call they omit becomes an empty string, never null.
 */
package com.lansabex.meeting.web.model.vo.setting;

public class ServiceDeskInfo {
	public final static int TYPE_LOG = 1;
	
	public final static int TYPE_CATEGORY = 2;

	public final static int TYPE_ASK = 3;

	public int type;
	public int titleId;
	public String summary;
	public String call;

	public ServiceDeskInfo(int type, int titleId) {
		this(type, titleId, "", "");
	}

	public ServiceDeskInfo(int type, int titleId, String summary) {
		this(type, titleId, summary, "");
	}

	public ServiceDeskInfo(int type, int titleId, String summary, String call) {
		this.type = type;
		this.titleId = titleId;
		this.summary = summary;
		this.call = call;
	}

	public String getCall() {
		return call;
	}

	public String getSummary() {
		return summary;
	}

	public int getTitleId() {
		return titleId;
	}

	public int getType() {
		return type;
	}

	public void setCall(String call) {
		this.call = call;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	/**
	 * This writes titleId, so it is the setter that pairs with getTitleId.
	 */
	public void setTitle(int titleId) {
		this.titleId = titleId;
	}

	public void setType(int type) {
		this.type = type;
	}
}
