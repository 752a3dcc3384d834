/*
 * Holds an approval-user search result: a code, an error code and message, and the searchList
 * array as SearchApprovalUserInfo objects. The class has no @JsonIgnoreProperties, so whether an
 * extra key fails parsing depends on the mapper's FAIL_ON_UNKNOWN_PROPERTIES setting. toString
 * builds a one-line summary with label strings from NetworkPeerManagerR$layout and
 * zzjReservationDetailFragment$b.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.facebook.stetho.inspector.network.NetworkPeerManagerR$layout;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.android.gms.flags.impl.zzjReservationDetailFragment$b;

import java.util.List;

public class SearchApprovalResultInfo {

    public int code;
    public int errorCode;
    public String errorMessage;
    @JsonProperty("searchList")
    public List<SearchApprovalUserInfo> participantList;

    public int getCode() {
        return code;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<SearchApprovalUserInfo> getParticipantList() {
        return participantList;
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

    public void setParticipantList(List<SearchApprovalUserInfo> participantList) {
        this.participantList = participantList;
    }

    @Override
    public String toString() {
        int[] key = {645437206, 246025583, 263166585};
        // Characters packed into the bytes of the combined key
        char separator = (char) (byte) ((key[0] ^ (key[2] ^ key[1])) << 0 >>> 24);
        // The left shift by 8 drops the top byte of the same value, so this takes the
        // second-highest byte.
        char suffix = (char) (byte) ((key[0] ^ (key[2] ^ key[1])) << 8 >>> 24);
        // Prints errorCode before code, the reverse of the field order. The separator follows only
        // errorMessage, and a null list prints as "null".
        return NetworkPeerManagerR$layout.setRepeatedFieldR() + errorCode
                + zzjReservationDetailFragment$b.clearOneofX() + code
                + zzjReservationDetailFragment$b.clearOneofCall() + errorMessage + separator
                + zzjReservationDetailFragment$b.setFieldRun() + String.valueOf(participantList) + suffix;
    }
}
