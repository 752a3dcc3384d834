/*
 * Holds the JSON result of a VMR conference modify call. Jackson fills the fields and skips
 * unknown properties. Getters and setters cover every field except participantList, which is
 * reached only as a public field. toString joins the fields into one line, with each value behind
 * a label string from a static call on zzjReservationDetailFragment$b and two punctuation
 * characters derived from a key array.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.android.gms.flags.impl.zzjReservationDetailFragment$b;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ModifyVmrConfInfo {

    public int code;
    public int errorCode;
    public String errorMessage;

    @JsonProperty("localeInfo")
    public String localeInfo;

    @JsonProperty("record_role")
    public String recordRole;

    @JsonProperty("title")
    public String title;

    @JsonProperty("wyzToken")
    public String wyzToken;

    /**
     * Bound from the JSON key vmrParticipantList, not participantList. It stays null when that key
     * is absent, because no default list is assigned.
     */
    @JsonProperty("vmrParticipantList")
    public List<String> participantList;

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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWyzToken(String wyzToken) {
        this.wyzToken = wyzToken;
    }

    @Override
    public String toString() {
        int[] key = {661745705, 1063105634, 1062323275};
        // Characters packed into the bytes of the combined key
        char separator = (char) (byte) ((key[0] ^ (key[2] ^ key[1])) << 0 >>> 24);
        // Takes the same combined value, but the left shift by 8 first drops the top byte, so this
        // picks the second-highest byte.
        char suffix = (char) (byte) ((key[0] ^ (key[2] ^ key[1])) << 8 >>> 24);
        // Null String fields print as "null", and String.valueOf does the same for a null
        // participantList. The separator follows each of the five String fields from errorMessage
        // to recordRole. code and errorCode are followed only by the next label.
        return zzjReservationDetailFragment$b.onChangedGetMode() + code
                + zzjReservationDetailFragment$b.parseUnknownFieldSetNextTransition() + errorCode
                + zzjReservationDetailFragment$b.clearOneofCall() + errorMessage + separator
                + zzjReservationDetailFragment$b.clearOneofP() + wyzToken + separator
                + zzjReservationDetailFragment$b.cloneU() + localeInfo + separator
                + zzjReservationDetailFragment$b.getAllFieldsMakeTitle() + title + separator
                + zzjReservationDetailFragment$b.setFieldAsArraySerializer() + recordRole + separator
                + zzjReservationDetailFragment$b.setFieldRun() + String.valueOf(participantList) + suffix;
    }
}
