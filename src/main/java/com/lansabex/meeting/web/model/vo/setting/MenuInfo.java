/*
 * Holds one row of a settings menu: a type code from the TYPE_ constants, an int title id, a
 * summary text and an on/off flag. Callers build a row with a type and title id, optionally with a
 * summary. Callers then read or flip the flag through getIsOn and setIsOn.
 */
package com.lansabex.meeting.web.model.vo.setting;

public class MenuInfo {
	public final static int TYPE_SWITCH = 2;
	
	public final static int TYPE_PROFILE = 3;
	
	public final static int TYPE_NEXT = 1;
	
	public final static int TYPE_CHECK = 5;
	
	public final static int TYPE_CATEGORY = 4;
	
	public int type;
	public int titleId;
	public String summary;
	public boolean isOn;

	public MenuInfo(int type, int titleId) {
		this(type, titleId, "");
	}
	
	public MenuInfo(int type, int titleId, String summary) {
		this.type = type;
		this.titleId = titleId;
		this.summary = summary;

		// Every new row starts switched off, and the two-argument constructor passes an empty
		// summary rather than null.
		isOn = false;
	}

	public boolean getIsOn() {
		return isOn;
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

	public void setIsOn(boolean isOn) {
		this.isOn = isOn;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	/**
	 * This writes titleId; there is no setTitleId, so this is the setter that pairs with
	 * getTitleId.
	 */
	public void setTitle(int titleId) {
		this.titleId = titleId;
	}

	public void setType(int type) {
		this.type = type;
	}
}
