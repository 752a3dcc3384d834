/*
 * One reserved conference as sent by the server: its number, title, host e-mail, URL, start and
 * end dates as raw strings, and the executives as ConferenceMemberInfo objects. Each field is
 * bound from the key of the same name, and unknown keys are dropped. ReservedDeviceInfo holds
 * lists of these.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReservedConferenceInfo {

    @JsonProperty("conferenceNo")
    public int conferenceNo;
    @JsonProperty("endDate")
    public String endDate;
    @JsonProperty("executives")
    public List<ConferenceMemberInfo> executives;
    @JsonProperty("hostEmail")
    public String hostEmail;
    @JsonProperty("startDate")
    public String startDate;
    @JsonProperty("title")
    public String title;
    @JsonProperty("url")
    public String url;

    public int getConferenceNo() {
        return conferenceNo;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<ConferenceMemberInfo> getExecutives() {
        return executives;
    }

    public String getHostEmail() {
        return hostEmail;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setConferenceNo(int conferenceNo) {
        this.conferenceNo = conferenceNo;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExecutives(List<ConferenceMemberInfo> executives) {
        this.executives = executives;
    }

    public void setHostEmail(String hostEmail) {
        this.hostEmail = hostEmail;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
