/*
 * Holds dial-in data for a meeting: an error code and message, a list of TollInfo from
 * "acTollList" and a list of WyzNationNumberInfo from "wyzNationNumber". Unknown keys are ignored.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 회의에 다이얼인하는 정보
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DialInInfo {

    public int errorCode;

    public String errorMessage;

    /**
     * There is no constructor default, so both lists are null when the response omits their keys.
     * Callers must check for null before iterating.
     */
    @JsonProperty("acTollList")
    public List<TollInfo> acTollList;

    /**
     * The JSON key is singular but holds a list of entries.
     */
    @JsonProperty("wyzNationNumber")
    public List<WyzNationNumberInfo> wyzNationNumberList;

    public List<TollInfo> getAcTollList() {
        return acTollList;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<WyzNationNumberInfo> getWyzNationNumberList() {
        return wyzNationNumberList;
    }

    public void setAcTollList(List<TollInfo> acTollList) {
        this.acTollList = acTollList;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setWyzNationNumberList(List<WyzNationNumberInfo> wyzNationNumberList) {
        this.wyzNationNumberList = wyzNationNumberList;
    }
}
