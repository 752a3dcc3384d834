/*
 * Carries a slide's hidden value, page number, slide number and title as a mutable MsgBody
 * subtype, with public fields mirrored by plain accessors.
 */
package com.synono.doc.vcmsg.model;

public class SlideInfo extends MsgBody{
	/**
	 * Stored as an int rather than a boolean, and never checked here.
	 */
	public int hidden;
	public int pageNo;
	public int slideNo;
	public String slideTitle;
	
	public int getHidden() {
		return hidden;
	}
	
	public int getPageNo() {
		return pageNo;
	}
	
	public int getSlideNo() {
		return slideNo;
	}
	
	public String getSlideTitle() {
		return slideTitle;
	}
	
	public void setHidden(int hidden) {
		this.hidden = hidden;
	}
	
	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}
	
	public void setSlideNo(int slideNo) {
		this.slideNo = slideNo;
	}
	
	public void setSlideTitle(String slideTitle) {
		this.slideTitle = slideTitle;
	}
}
