/*
 * Carries one country's dial code with its names and dial-number lists in Korean and English, as a
 * MsgBody subtype. Each public field has a getter and setter that read or write it directly, so
 * field access and the accessors see the same state.
 */
package com.synono.doc.vcmsg.model;

import java.util.List;

public class ACDialNumber extends MsgBody{
	public String countryDialCode; //국가번호
	public String countryName; //국가이름(국문)
	/**
	 * The setter stores the caller's list reference as given, so later changes to that list show
	 * through here; a list that is never set stays null.
	 */
	public List<DialNumber> dialNumberList; //Dial Number 리스트(국문) (name - dialNumber)
	public String engCountryName; //국가이름(영어)
	public List<DialNumber> engDialNumberList; //Dial Number 리스트(영어) (name - dialNumber)
	public String getCountryDialCode() {
		return countryDialCode;
	}
	public String getCountryName() {
		return countryName;
	}
	public List<DialNumber> getDialNumberList() {
		return dialNumberList;
	}
	public String getEngCountryName() {
		return engCountryName;
	}
	public List<DialNumber> getEngDialNumberList() {
		return engDialNumberList;
	}
	public void setCountryDialCode(String countryDialCode) {
		this.countryDialCode = countryDialCode;
	}
	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}
	public void setDialNumberList(List<DialNumber> dialNumberList) {
		this.dialNumberList = dialNumberList;
	}
	public void setEngCountryName(String engCountryName) {
		this.engCountryName = engCountryName;
	}
	public void setEngDialNumberList(List<DialNumber> engDialNumberList) {
		this.engDialNumberList = engDialNumberList;
	}
}
