package com.synono.doc.vcmsg.model;

/**
 * One named dial number inside ACDialNumber's lists.
 */
public class DialNumber extends MsgBody{
	public String dialNumber; //Dial Number
	public String name; //Dial Number Name
	/**
	 * Code stored as a String: "10" link, "20" pay, "21" MSA pay.
	 */
	public String payType; //Dial Number (10-Link, 20-Pay, 21-MSA pay Dial number
	
	public String getDialNumber() {
		return dialNumber;
	}
	public String getName() {
		return name;
	}
	public String getPayType() {
		return payType;
	}
	public void setDialNumber(String dialNumber) {
		this.dialNumber = dialNumber;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPayType(String payType) {
		this.payType = payType;
	}
}
