package com.lansabex.meeting.ui.conference.ioffice;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

/**
 * 예약 데이터 객체
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReservationDTO extends IOfficeParmDTO {

    // 예약자 아이디
    @JsonProperty(value = "requesterUserId")
    public String mReqUserId;

    // 예약 디바이스 아이디
    @JsonProperty(value = "requesterDeviceId")
    public String mReqDeviceId;

    // 회의 참석자
    @JsonProperty(value = "member")
    @JsonDeserialize(using = MembersDeSerializer.class)
    public List<String> mMemberList;

    // 예약 타입
    @JsonProperty(value = "type")
    public String mType;
}
