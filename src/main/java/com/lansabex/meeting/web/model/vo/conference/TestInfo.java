/*
 * Carries a response with a profile URL, a time setting, two display names, two wyz-prefixed
 * values, and an error code and message. Jackson writes the annotated fields directly. The error
 * pair is reached through setErrorCode and setErrorMessage, so its JSON keys are "errorCode" and
 * "errorMessage" rather than the m-prefixed field names. There is no @JsonIgnoreProperties, so an
 * unexpected key fails parsing under Jackson's defaults. toString lists every field after a prefix
 * taken from ExclusionStrategyf3 or ConferenceStringTable.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.ExclusionStrategyf3;
import com.lansabex.meeting.web.ui.conference.ConferenceStringTable;

public class TestInfo {
    /**
     * Only these two fields have setters. The annotated fields below have getters alone, so code
     * outside Jackson changes them by assigning to the public field.
     */
    public int mErrorCode;
    public String mErrorMessage;

    @JsonProperty("profileUrl")
    public String profileUrl;

    @JsonProperty("timeSetting")
    public String timeSetting;

    @JsonProperty("wyzDisabledfunction")
    public String wyzDisabledfunction;

    @JsonProperty("wyzMdm")
    public String wyzMdm;

    @JsonProperty("wyzUsername")
    public String wyzUsername;

    @JsonProperty("wyzUsernameEn")
    public String wyzUsernameEn;

    public TestInfo() {
    }

    public int getErrorCode() {
        return this.mErrorCode;
    }

    public String getErrorMessage() {
        return this.mErrorMessage;
    }

    public String getProfileUrl() {
        return this.profileUrl;
    }

    public String getTimeSetting() {
        return this.timeSetting;
    }

    public String getWyzDisabledfunction() {
        return this.wyzDisabledfunction;
    }

    public String getWyzMdm() {
        return this.wyzMdm;
    }

    public String getWyzUsername() {
        return this.wyzUsername;
    }

    public String getWyzUsernameEn() {
        return this.wyzUsernameEn;
    }

    public void setErrorCode(int mErrorCode) {
        this.mErrorCode = mErrorCode;
    }

    public void setErrorMessage(String mErrorMessage) {
        this.mErrorMessage = mErrorMessage;
    }

    @Override
    public String toString() {
        // The three ints are XOR-ed into one value. Its top byte becomes the separator and its
        // second byte the terminator, each sign-extended through the byte cast.
        int[] masks = {191385351, 864271334, 529986785};
        char separator = (char) (byte) ((masks[0] ^ (masks[2] ^ masks[1])) << 0 >>> 24);
        char terminator = (char) (byte) ((masks[0] ^ (masks[2] ^ masks[1])) << 8 >>> 24);
        StringBuilder sb = new StringBuilder();
        sb.append(ExclusionStrategyf3._constructCreatorMethodGetFloatValue());
        sb.append(this.profileUrl);
        sb.append(separator);
        sb.append(ExclusionStrategyf3._constructDefaultConstructorWriteTypePrefixForScalar());
        sb.append(this.wyzUsername);
        sb.append(separator);
        sb.append(ExclusionStrategyf3._constructFieldSetAutoMirrored());
        sb.append(this.wyzUsernameEn);
        sb.append(separator);
        sb.append(ExclusionStrategyf3._constructMethodAddView());
        sb.append(this.wyzMdm);
        sb.append(separator);
        sb.append(ConferenceStringTable.timeSettingPrefix());
        sb.append(this.timeSetting);
        sb.append(separator);
        sb.append(ConferenceStringTable.wyzDisabledfunctionPrefix());
        sb.append(this.wyzDisabledfunction);
        sb.append(separator);
        // mErrorCode is followed directly by the errorMessage prefix, with no separator between
        // them, unlike every other pair of fields.
        sb.append(ConferenceStringTable.errorCodePrefix());
        sb.append(this.mErrorCode);
        sb.append(ConferenceStringTable.errorMessagePrefix());
        sb.append(this.mErrorMessage);
        sb.append(separator);
        // The terminator follows the final separator exactly once.
        sb.append(terminator);
        return sb.toString();
    }
}
