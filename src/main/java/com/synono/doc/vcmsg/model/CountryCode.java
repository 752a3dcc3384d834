/*
 * Describes one country entry as a MsgBody: dial code, Korean and English names, a main-order
 * number and a numeric nation ID. It carries the same dial code and names as ACDialNumber but no
 * dial-number lists.
 */
package com.synono.doc.vcmsg.model;

public class CountryCode extends MsgBody{
	public String countryDialCode; //국가번호
	public String countryName; //국가이름(국문)
	public String engCountryName; //국가이름(영어)
	public int mainOrder; //Main Order(CUG CountryCode구분용)
	/**
	 * Numeric, unlike countryDialCode, which is kept as a String.
	 */
	public int nationId; //국가코드
	
	public String getCountryDialCode() {
		return countryDialCode;
	}
	public String getCountryName() {
		return countryName;
	}
	public String getEngCountryName() {
		return engCountryName;
	}
	public int getMainOrder() {
		return mainOrder;
	}
	public int getNationId() {
		return nationId;
	}
	public void setCountryDialCode(String countryDialCode) {
		this.countryDialCode = countryDialCode;
	}
	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}
	public void setEngCountryName(String engCountryName) {
		this.engCountryName = engCountryName;
	}
	public void setMainOrder(int mainOrder) {
		this.mainOrder = mainOrder;
	}
	public void setNationId(int nationId) {
		this.nationId = nationId;
	}
}
