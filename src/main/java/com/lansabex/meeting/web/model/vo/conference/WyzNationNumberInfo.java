/*
 * Holds one country-number entry read by Jackson from JSON: an id, a name in two language forms, a
 * number and a main-nation value. Unknown keys are ignored. errorCode and errorMessage are matched
 * by their own names. toString assembles a readable dump of every field from externally supplied
 * labels.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.android.gms.flags.impl.zzjReservationDetailFragment$b;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.ToStringLabels;

@JsonIgnoreProperties(ignoreUnknown=true)
public class WyzNationNumberInfo {
    public int errorCode;
    public String errorMessage;

    @JsonProperty("id")
    public int id;

    @JsonProperty("kor_nm")
    public String korNm;

    @JsonProperty("eng_nm")
    public String engNm;

    @JsonProperty("number")
    public String number;

    /**
     * A missing "main_nation" key leaves Integer.MAX_VALUE, not 0. In an ascending comparison,
     * such entries therefore come after any entry that got a real value.
     */
    @JsonProperty("main_nation")
    public int mainNation = Integer.MAX_VALUE;

    public String getEngNm() {
        return this.engNm;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public int getId() {
        return this.id;
    }

    public String getKorNm() {
        return this.korNm;
    }

    public int getMainNation() {
        return this.mainNation;
    }

    public String getNumber() {
        return this.number;
    }

    public void setEngNm(String str) {
        this.engNm = str;
    }

    public void setErrorCode(int i) {
        this.errorCode = i;
    }

    public void setErrorMessage(String str) {
        this.errorMessage = str;
    }

    public void setId(int i) {
        this.id = i;
    }

    public void setKorNm(String str) {
        this.korNm = str;
    }

    public void setMainNation(int i) {
        this.mainNation = i;
    }

    public void setNumber(String str) {
        this.number = str;
    }

    /**
     * The labels come from ToStringLabels and another external call, joined with the field values.
     * A quote character follows errorMessage, korNm, engNm and number, and '}' closes the text.
     * Null fields print as "null".
     */
    @Override
    public String toString() {
        return ToStringLabels.getPrefix() + this.errorCode + zzjReservationDetailFragment$b.clearOneofCall() + this.errorMessage + '\'' + ToStringLabels.getIdLabel() + this.id + ToStringLabels.getKorNmLabel() + this.korNm + '\'' + ToStringLabels.getEngNmLabel() + this.engNm + '\'' + ToStringLabels.getNumberLabel() + this.number + '\'' + ToStringLabels.getMainNationLabel() + this.mainNation + '}';
    }
}
