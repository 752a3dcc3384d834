/*
 * Carries the result of a conference time check bound from JSON: a room number, start, finish and
 * attendance date strings, a locale string and a token, plus a numeric code, an error code and an
 * error message. Jackson fills the annotated fields by their keys and skips unknown keys, and
 * toString joins every field into one line.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.android.gms.flags.impl.zzjReservationDetailFragment$b;

@JsonIgnoreProperties(ignoreUnknown=true)
public class CheckConfTimeInfo {
    @JsonProperty("attdDate")
    public String attdDate;
    public int code;
    public int errorCode;
    public String errorMessage;
    @JsonProperty("finishDate")
    public String finishDate;
    @JsonProperty("localeInfo")
    public String localeInfo;
    @JsonProperty("roomNo")
    public String roomNo;
    @JsonProperty("startDate")
    public String startDate;
    @JsonProperty("wyzToken")
    public String wyzToken;

    public String getAttdDate() {
        return this.attdDate;
    }

    public int getCode() {
        return this.code;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public String getFinishDate() {
        return this.finishDate;
    }

    public String getLocaleInfo() {
        return this.localeInfo;
    }

    public String getRoomNo() {
        return this.roomNo;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public String getWyzToken() {
        return this.wyzToken;
    }

    public void setAttdDate(String attdDate) {
        this.attdDate = attdDate;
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

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public void setLocaleInfo(String localeInfo) {
        this.localeInfo = localeInfo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setWyzToken(String wyzToken) {
        this.wyzToken = wyzToken;
    }

    @Override
    public String toString() {
        // characters are derived from these masked values at runtime
        int[] masks = {79170092, 937359836, 337376240};
        // key is the XOR of the last two masks; masks[0] is XORed with it below to give the value
        // whose bytes become characters.
        int key = masks[2] ^ masks[1];
        // ch is the top byte of masks[0] ^ key; the cast through byte keeps that byte and
        // sign-extends it when widened to char, so a byte of 0x80 or above yields a char from
        // 0xFF80 to 0xFFFF.
        char ch = (char) (byte) ((masks[0] ^ key) >>> 24);
        // Each field follows a value returned by a static call on zzjReservationDetailFragment$b;
        // ch is appended after every string field but not after the two int fields, and the final
        // character comes from the second-highest byte of the same XOR result.
        return zzjReservationDetailFragment$b.clearFieldGetParticipantIDList() + this.errorCode
                + zzjReservationDetailFragment$b.clearOneofX() + this.code
                + zzjReservationDetailFragment$b.clearOneofCall() + this.errorMessage + ch
                + zzjReservationDetailFragment$b.clearOneofP() + this.wyzToken + ch
                + zzjReservationDetailFragment$b.cloneU() + this.localeInfo + ch
                + zzjReservationDetailFragment$b.cloneI() + this.startDate + ch
                + zzjReservationDetailFragment$b.cloneG() + this.attdDate + ch
                + zzjReservationDetailFragment$b.cloneA() + this.finishDate + ch
                + zzjReservationDetailFragment$b.cloneL() + this.roomNo + ch
                + (char) (byte) ((masks[0] ^ key) << 8 >>> 24);
    }
}
