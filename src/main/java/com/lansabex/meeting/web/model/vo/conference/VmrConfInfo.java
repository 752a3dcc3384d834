/*
 * Maps one virtual meeting room conference from JSON: title, host id, room numbers, status code,
 * record role, join policy, the last open and finish times and its participant list. Dates are
 * kept as the raw strings the server sends, and nothing here parses them.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VmrConfInfo {

    @JsonProperty("confJoinPolicy")
    public String confJoinPolicy;

    public int errorCode;

    public String errorMessage;

    @JsonProperty("last_finish_dt")
    public String lastFinishDate;

    @JsonProperty("last_open_dt")
    public String lastOpenDate;

    /**
     * Primitive ints, so they read as 0 when the key is absent.
     */
    @JsonProperty("last_open_room_no")
    public int lastOpenRoomNo;

    @JsonProperty("record_role")
    public String recordingRole;

    @JsonProperty("stat_cd")
    public int statCd;

    @JsonProperty("title")
    public String title;

    /**
     * The host id comes from the key "user_id".
     */
    @JsonProperty("user_id")
    public String hostUserId;

    @JsonProperty("v_room_no")
    public int vRoomNo;

    @JsonProperty("vmrParticipantList")
    public List<VmrConfParticipantInfo> participantList;

    @JsonProperty("work_dt")
    public String workDate;

    /**
     * participantList starts as an empty ArrayList, so callers can iterate it without a null check
     * unless the JSON sends null. confJoinPolicy, workDate and errorMessage get no default and
     * stay null if they are missing.
     */
    public VmrConfInfo() {
        hostUserId = "";
        title = "";
        lastOpenDate = "";
        lastFinishDate = "";
        participantList = new ArrayList<>();
        recordingRole = "";
    }

    public String getConfJoinPolicy() {
        return confJoinPolicy;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getHostUserId() {
        return hostUserId;
    }

    public String getLastFinishDate() {
        return lastFinishDate;
    }

    public String getLastOpenDate() {
        return lastOpenDate;
    }

    public int getLastOpenRoomNo() {
        return lastOpenRoomNo;
    }

    public List<VmrConfParticipantInfo> getParticipantList() {
        return participantList;
    }

    public String getRecordingRole() {
        return recordingRole;
    }

    public int getStatCd() {
        return statCd;
    }

    public String getTitle() {
        return title;
    }

    public int getVRoomNo() {
        return vRoomNo;
    }

    public String getWorkDate() {
        return workDate;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
