/*
 * A message body for drawing data on one page of one document: docId and pageNo locate it, and
 * drawDataList carries the DrawData items. drawingSeq and updateType have no accessors and are
 * reached only as public fields.
 */
package com.synono.doc.vcmsg.model;

import java.util.List;

public class ReqDrawData extends MsgBody {
	public String docId;
	public int pageNo;
	public int toPresenter;
	public List<DrawData> drawDataList;
	public String drawingSeq;
	public int updateType;

	public String getDocId() {
		return docId;
	}
	public int getPageNo() {
		return pageNo;
	}
	public List<DrawData> getDrawDataList() {
		return drawDataList;
	}
	public void setDocId(String docId) {
		this.docId = docId;
	}
	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}
	public void setToPresenter(int toPresenter) {
		this.toPresenter = toPresenter;
	}
	public void setDrawDataList(List<DrawData> drawDataList) {
		this.drawDataList = drawDataList;
	}
}
