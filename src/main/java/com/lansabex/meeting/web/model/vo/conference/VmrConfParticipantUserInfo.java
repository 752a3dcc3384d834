/*
 * Maps a participant's full user record, nested inside VmrConfParticipantInfo: names, department
 * and class in Korean and English, phone numbers, zone and language settings, open flags, start
 * and finish dates, lock state and two expiry flags. Fields such as lockYN, summerTimeYN, privOpen
 * and vcOpen are kept as the raw strings received, and nothing here converts them to booleans.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VmrConfParticipantUserInfo {

    @JsonProperty("user_id")
    public String userId;

    @JsonProperty("zone_id")
    public String zoneId;

    @JsonProperty("user_cd")
    public String userCd;

    @JsonProperty("url_prefix")
    public String urlPrefix;

    /**
     * passwd and newPasswd are not defaulted by the constructor, so they stay null when their keys
     * are absent.
     */
    @JsonProperty("passwd")
    public String passwd;

    @JsonProperty("langs")
    public String langs;

    @JsonProperty("priv_open")
    public String privOpen;

    @JsonProperty("vc_open")
    public String vcOpen;

    /**
     * startDate and finishDate are plain strings, and nothing here parses them.
     */
    @JsonProperty("start_dt")
    public String startDate;

    @JsonProperty("finish_dt")
    public String finishDate;

    @JsonProperty("new_passwd")
    public String newPasswd;

    @JsonProperty("lock_yn")
    public String lockYN;

    @JsonProperty("kor_user_nm")
    public String korUserName;

    @JsonProperty("kor_class_nm")
    public String korClassName;

    @JsonProperty("kor_dept_nm")
    public String korDeptName;

    @JsonProperty("eng_user_nm")
    public String engUserName;

    @JsonProperty("eng_class_nm")
    public String engClassName;

    @JsonProperty("eng_dept_nm")
    public String engDeptName;

    /**
     * Phone numbers come from keys ending in "ByDecode". The values are stored as received, and
     * nothing here decodes them.
     */
    @JsonProperty("hp_noByDecode")
    public String cellPhoneNum;

    @JsonProperty("tel_noByDecode")
    public String officeTelNum;

    @JsonProperty("summerTm_yn")
    public String summerTimeYN;

    @JsonProperty("id_type")
    public String idType;

    public int errorCode;

    public String errorMessage;

    @JsonProperty("audio_conf")
    public String audioConf;

    /**
     * Kept apart from officeTelNum and read from its own key.
     */
    @JsonProperty("rawTel_noByDecode")
    public String rawTelNumByDecode;

    /**
     * Primitive booleans, so both are false when the JSON omits them.
     */
    @JsonProperty("webaudioExpired")
    public boolean webAudioExpired;

    @JsonProperty("expired")
    public boolean expired;

    /**
     * Unlike the sibling classes, it also sets errorMessage to "". passwd, newPasswd and errorCode
     * keep their Java defaults of null, null and 0. A key sent as JSON null still replaces an
     * empty default with null.
     */
    public VmrConfParticipantUserInfo() {
        errorMessage = "";
        userId = "";
        urlPrefix = "";
        korUserName = "";
        korClassName = "";
        korDeptName = "";
        engUserName = "";
        engClassName = "";
        engDeptName = "";
        cellPhoneNum = "";
        officeTelNum = "";
        zoneId = "";
        userCd = "";
        langs = "";
        privOpen = "";
        vcOpen = "";
        startDate = "";
        finishDate = "";
        lockYN = "";
        summerTimeYN = "";
        idType = "";
        audioConf = "";
        rawTelNumByDecode = "";
    }

    public String getAudioConf() {
        return audioConf;
    }

    public String getCellPhoneNum() {
        return cellPhoneNum;
    }

    public String getEngClassName() {
        return engClassName;
    }

    public String getEngDeptName() {
        return engDeptName;
    }

    public String getEngUserName() {
        return engUserName;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public String getIdType() {
        return idType;
    }

    public String getKorClassName() {
        return korClassName;
    }

    public String getKorDeptName() {
        return korDeptName;
    }

    public String getKorUserName() {
        return korUserName;
    }

    public String getLangs() {
        return langs;
    }

    public String getLockYN() {
        return lockYN;
    }

    public String getNewPasswd() {
        return newPasswd;
    }

    public String getOfficeTelNum() {
        return officeTelNum;
    }

    public String getPasswd() {
        return passwd;
    }

    public String getPrivOpen() {
        return privOpen;
    }

    public String getRawTelNumByDecode() {
        return rawTelNumByDecode;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getSummerTimeYN() {
        return summerTimeYN;
    }

    public String getUrlPrefix() {
        return urlPrefix;
    }

    public String getUserCd() {
        return userCd;
    }

    public String getUserId() {
        return userId;
    }

    public String getVcOpen() {
        return vcOpen;
    }

    public String getZoneId() {
        return zoneId;
    }

    public boolean isExpired() {
        return expired;
    }

    public boolean isWebAudioExpired() {
        return webAudioExpired;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
