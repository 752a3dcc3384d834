package com.synono.doc.vcmsg.model;

/**
 * Canvas mode order; mode is a String such as Read, Write or ScreenShare.
 */
public class MeetingOrder extends MsgBody {
	public String mode;	//	Canvas Mode(Read, Write, ScreenShare)
	/**
	 * 1 only when the device asking for screen share is a desktop with the W2 option enabled, else
	 * 0.
	 */
	public int orderType;	//	(true:1, false:0)ScreenShare를 요청한 단말이 서비스 가능 Device 중 Desktop이면서 W2 옵션사용가능으로 정보를 갱신 하였으면 1
	public String getMode() {
		return mode;
	}
	public int getOrderType() {
		return orderType;
	}
	public void setMode(String mode) {
		this.mode = mode;
	}
	public void setOrderType(int orderType) {
		this.orderType = orderType;
	}
	
}
