/*
 * Carries a list of SlideInfo entries. The list starts null, and its accessors store and return
 * the same reference.
 */
package com.synono.doc.vcmsg.model;

import java.util.List;

public class ReqSetSlideInfo extends MsgBody {
	public List<SlideInfo> slideInfoList;

	public List<SlideInfo> getSlideInfoList() {
		return slideInfoList;
	}

	public void setSlideInfoList(List<SlideInfo> slideInfoList) {
		this.slideInfoList = slideInfoList;
	}
}
