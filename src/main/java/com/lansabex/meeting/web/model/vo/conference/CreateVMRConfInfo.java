/*
 * Holds the request fields for creating a permanent meeting room together with the result code,
 * error code and message, mapped to JSON by Jackson with unknown keys ignored. The request fields
 * are title, locale, recording role, participant list, room number and token. Fields without
 * @JsonProperty map under their own names. toString puts each value after a label string returned
 * by another class and appends a single character derived from three integer constants after most
 * values.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.android.gms.flags.impl.zzjReservationDetailFragment$b;
import com.google.protobuf.DescriptorProtos$DescriptorProtoOrBuilderyx$d$g;

import java.util.List;

/**
 * 영구회의 생성하는 VO
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreateVMRConfInfo {

    /**
     * code and errorCode are primitive ints, so they stay 0 when the JSON omits them.
     */
    public int code;

    public int errorCode;

    public String errorMessage;

    @JsonProperty("localeInfo")
    public String localeInfo;

    @JsonProperty("title")
    public String title;

    @JsonProperty("record_role")
    public String recordRole;

    /**
     * There is no getter or setter for this list. Jackson reaches it through the public field
     * under the key "vmrParticipantList".
     */
    @JsonProperty("vmrParticipantList")
    public List<String> participantList;

    @JsonProperty("roomNo")
    public String roomNo;

    @JsonProperty("wyzToken")
    public String wyzToken;

    public int getCode() {
        return code;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getLocaleInfo() {
        return localeInfo;
    }

    public String getRecordRole() {
        return recordRole;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getTitle() {
        return title;
    }

    public String getWyzToken() {
        return wyzToken;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setLocaleInfo(String localeInfo) {
        this.localeInfo = localeInfo;
    }

    public void setRecordRole(String recordRole) {
        this.recordRole = recordRole;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWyzToken(String wyzToken) {
        this.wyzToken = wyzToken;
    }

    @Override
    public String toString() {
        // The separator character is the top byte of masks[0] ^ masks[1] ^ masks[2]. Casting
        // through byte sign-extends, so a byte of 0x80 or more gives a char from 0xFF80 to 0xFFFF.
        int[] masks = {20234875, 694354648, 254460067};
        int charBits = masks[0] ^ (masks[2] ^ masks[1]);
        char fieldChar = (char) (byte) (charBits << 0 >>> 24);
        // The values come in the order code, errorCode, errorMessage, wyzToken, localeInfo, title,
        // recordRole, participantList, roomNo. The two ints and the list get no trailing
        // separator. A null field prints as "null" through string concatenation. The final
        // character is the second-highest byte of charBits.
        return DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeNumberSetCancelable() + code +
                zzjReservationDetailFragment$b.parseUnknownFieldSetNextTransition() + errorCode +
                zzjReservationDetailFragment$b.clearOneofCall() + errorMessage + fieldChar +
                zzjReservationDetailFragment$b.clearOneofP() + wyzToken + fieldChar +
                zzjReservationDetailFragment$b.cloneU() + localeInfo + fieldChar +
                zzjReservationDetailFragment$b.getAllFieldsMakeTitle() + title + fieldChar +
                zzjReservationDetailFragment$b.setFieldAsArraySerializer() + recordRole + fieldChar +
                zzjReservationDetailFragment$b.setFieldRun() + participantList +
                zzjReservationDetailFragment$b.cloneL() + roomNo + fieldChar +
                (char) (byte) (charBits << 8 >>> 24);
    }
}
