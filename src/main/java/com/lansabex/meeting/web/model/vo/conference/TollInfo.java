/*
 * Describes one toll-dial entry for a country as parsed by Jackson: an id, a default dial code,
 * Korean and English country names, and a list of numbers for each language. getDialNumberList and
 * getEngDialNumberList turn those lists into DialNumberInfo lists by calling getDialNumber on
 * every element. They build a new list on each call, so changes to a returned list do not reach
 * this object. Unknown JSON keys are ignored.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TollInfo {
    public int errorCode;
    public String errorMessage;

    /**
     * The key "default_to_numberId" is stored as a String under the name countryDialCode.
     */
    @JsonProperty("default_to_numberId")
    public String countryDialCode;

    /**
     * countryName holds the Korean name from "country_name_kor", while countryNameEng holds the
     * English one.
     */
    @JsonProperty("country_name_kor")
    public String countryName;

    @JsonProperty("country_name_eng")
    public String countryNameEng;

    @JsonProperty("toll_id")
    public int tollId;

    @JsonProperty("toll_number_engList")
    public List<TollNumberEng> tollNumberEngList;

    /**
     * The Korean-list entries from "toll_number_korList" are typed TollNumberMotherLang and stored
     * in tollNumberList.
     */
    @JsonProperty("toll_number_korList")
    public List<TollNumberMotherLang> tollNumberList;

    public TollInfo() {
    }

    public String getCountryDialCode() {
        return this.countryDialCode;
    }

    public String getCountryName() {
        return this.countryName;
    }

    public String getCountryNameEng() {
        return this.countryNameEng;
    }

    /**
     * Walks tollNumberList in order and collects each element's getDialNumber result, so three
     * entries yield three DialNumberInfo items in the same order. An empty list yields an empty
     * result. If the key was missing and the list is null, iterator() throws a
     * NullPointerException.
     */
    public List<DialNumberInfo> getDialNumberList() {
        List<DialNumberInfo> list = new ArrayList<>();
        Iterator<TollNumberMotherLang> iterator = this.tollNumberList.iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next().getDialNumber());
        }
        return list;
    }

    /**
     * Does the same conversion over tollNumberEngList, with the same ordering and the same
     * behaviour for an empty or null list.
     */
    public List<DialNumberInfo> getEngDialNumberList() {
        List<DialNumberInfo> list = new ArrayList<>();
        Iterator<TollNumberEng> iterator = this.tollNumberEngList.iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next().getDialNumber());
        }
        return list;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public int getTollId() {
        return this.tollId;
    }

    public List<TollNumberEng> getTollNumberEngList() {
        return this.tollNumberEngList;
    }

    public List<TollNumberMotherLang> getTollNumberList() {
        return this.tollNumberList;
    }

    public void setCountryDialCode(String countryDialCode) {
        this.countryDialCode = countryDialCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryNameEng(String countryNameEng) {
        this.countryNameEng = countryNameEng;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setTollId(int tollId) {
        this.tollId = tollId;
    }

    public void setTollNumberEngList(List<TollNumberEng> tollNumberEngList) {
        this.tollNumberEngList = tollNumberEngList;
    }

    public void setTollNumberList(List<TollNumberMotherLang> tollNumberList) {
        this.tollNumberList = tollNumberList;
    }
}
