/*
 * Maps one page of a conference list: the conferences on that page and the current and maximum
 * page numbers, with setters so each value can also be filled in by hand.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VmrConfListInfo {

    /**
     * With no initializer and an empty constructor, this stays null until the JSON or setConfList
     * supplies a list.
     */
    @JsonProperty("confList")
    public List<VmrConfInfo> confList;

    @JsonProperty("currentPage")
    public int currentPage;

    public int errorCode;

    public String errorMessage;

    /**
     * Both page numbers are 0 when their keys are missing.
     */
    @JsonProperty("maxPage")
    public int maxPage;

    public VmrConfListInfo() {
    }

    public List<VmrConfInfo> getConfList() {
        return confList;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public void setConfList(List<VmrConfInfo> confList) {
        this.confList = confList;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }
}
