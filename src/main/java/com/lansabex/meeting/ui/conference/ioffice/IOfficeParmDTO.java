package com.lansabex.meeting.ui.conference.ioffice;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * 전달되는 파라메터 데이터 객체의 공통 필드.
 */
public class IOfficeParmDTO implements Serializable {
    /**
     * 사용자 아이디
     */
    @JsonProperty(value = "user_id")
    public String mUserId;

    /**
     * 채팅방 아이디
     */
    @JsonProperty(value = "chatroomId")
    public String mChatRoomId;

    /**
     * 서명값
     */
    public String mSignature;

    /**
     * APP ID 번호
     */
    public int mAppId;
}
