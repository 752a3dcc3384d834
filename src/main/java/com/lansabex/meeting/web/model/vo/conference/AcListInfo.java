package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.realm.RealmList;

/**
 * AC 참여자 리스트와 에러 정보를 가지고 있는
 * AcListInfo 클래스
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AcListInfo {

    /**
     * "phoneParticipantList" 항목으로 전달되는 AC 참여자 리스트
     */
    @JsonProperty("phoneParticipantList")
    @JsonDeserialize(using = RealmListAcMemberInfoDeserializer.class)
    public RealmList<AcMemberInfo> mAcList = new RealmList<AcMemberInfo>();

    public int mErrorCode;

    /**
     * Like mErrorCode, this binds to the key "mErrorMessage" by field name. It stays null when the
     * response omits it.
     */
    public String mErrorMessage;

    /**
     * AC 참여자 리스트를 반환한다.
     *
     * @return AC 참여자 리스트
     */
    public RealmList<AcMemberInfo> getAcList() {
        // Returns the held list itself, so changes made by the caller show up in this object.
        return mAcList;
    }

    /**
     * 에러코드를 반환한다.
     *
     * @return 에러코드
     */
    public int getErrorCode() {
        return mErrorCode;
    }

    /**
     * 에러 메세지를 반환한다.
     *
     * @return 에러 메세지
     */
    public String getErrorMessage() {
        return mErrorMessage;
    }

    /**
     * AC 참여자 리스트를 설정한다.
     *
     * @param acList 설정할 AC 참여자 리스트
     */
    public void setAcList(RealmList<AcMemberInfo> acList) {
        // Replaces the list created at construction. Passing null makes getAcList return null
        // afterwards.
        mAcList = acList;
    }

    /**
     * 에러코드를 설정한다.
     *
     * @param errorCode 설정할 에러코드
     */
    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }

    /**
     * 에러 메세지를 설정한다.
     *
     * @param errorMessage 설정할 에러 메세지
     */
    public void setErrorMessage(String errorMessage) {
        mErrorMessage = errorMessage;
    }

}
