/*
 * Result of a room-number lookup: roomNo from JSON plus an error code and message. Unknown keys
 * are ignored.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RoomNoByPIMSInfo {

    public int errorCode;
    public String errorMessage;
    @JsonProperty("roomNo")
    public int roomNo;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getRoomNo() {
        return roomNo;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setRoomNo(int roomNo) {
        this.roomNo = roomNo;
    }
}
