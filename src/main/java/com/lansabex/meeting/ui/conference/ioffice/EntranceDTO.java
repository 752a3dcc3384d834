/*
 * Holds the meeting-room entrance parameters. EntranceParamDeSerializer fills these fields, plus
 * the inherited user and chat-room ids, from a JSON object, and the JsonProperty names give the
 * field names for default Jackson mapping.
 */
package com.lansabex.meeting.ui.conference.ioffice;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 회의실 입장 파라메터를 담는 데이터 객체.
 */
public class EntranceDTO extends IOfficeParmDTO {

    @JsonProperty(value = "wyzYn")
    public String mWyzYn;

    /**
     * Unlike the other fields, this one is read from a plain JSON number rather than from a
     * decrypted string.
     */
    @JsonProperty(value = "flag")
    public int mFlag;

    // 언어 타입
    @JsonProperty(value = "lang")
    public String mLang;

    // 캘린더 아이디
    @JsonProperty(value = "calendar_id")
    public String mCalendarId;

    // 일정 아이디
    @JsonProperty(value = "schedule_id")
    public String mScheduleId;

    // Mega 회의를 요청한 것인가?
    @JsonProperty(value = "isMega")
    public boolean mIsMega;

    @JsonProperty(value = "isUser")
    public boolean mIsUser;

    // 방 번호
    @JsonProperty(value = "room_no")
    public int mRoomNo;
}
