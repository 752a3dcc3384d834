/*
 * Wraps a participant search response. errorCode and errorMessage bind by their field names, and
 * the "searchList" array becomes participantList, with one SearchParticipantInfo per element. With
 * no @JsonIgnoreProperties, any other key fails deserialization under Jackson's default settings,
 * and participantList stays null when the key is absent.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SearchResultInfo {
    public int errorCode;
    public String errorMessage;

    @JsonProperty("searchList")
    public List<SearchParticipantInfo> participantList;

    public SearchResultInfo() {
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public List<SearchParticipantInfo> getParticipantList() {
        return this.participantList;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setParticipantList(List<SearchParticipantInfo> participantList) {
        this.participantList = participantList;
    }
}
