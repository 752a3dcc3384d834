/*
 * Carries a list of DrawData entries. The list starts null, and the getter and setter pass the
 * same reference through without copying.
 */
package com.synono.doc.vcmsg.model;

import java.util.List;

public class ReqScreenDrawData extends MsgBody {
	public List<DrawData> drawDataList;
	
	public List<DrawData> getDrawDataList() {
		return drawDataList;
	}

	public void setDrawDataList(List<DrawData> drawDataList) {
		this.drawDataList = drawDataList;
	}
	

}
