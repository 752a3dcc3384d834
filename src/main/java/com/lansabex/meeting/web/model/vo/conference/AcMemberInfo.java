/*
 * Stores one participant entry, read from JSON with unknown keys ignored and kept as a Realm
 * object. Every public getter and setter goes through a matching realmGet$ or realmSet$ method
 * instead of touching the field. So a subclass that overrides those accessors, as a
 * RealmObjectProxy does, changes where values are read and written with no change to callers.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import unnamed.RealmAccountInfoInterface;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AcMemberInfo extends RealmObject implements RealmAccountInfoInterface {

    @JsonProperty("acType")
    public String mAcType;

    @JsonProperty("phoneNumber")
    public String mPhoneNumber;

    public int mRtnCode;

    @JsonProperty("tag")
    public String mTag;

    @JsonProperty("tagOrPartId")
    public String mTagOrPartId;

    @JsonProperty("userId")
    public String mUserId;

    @JsonProperty("userName")
    public String mUserName;

    /**
     * On a plain new AcMemberInfo() the instanceof check is false, so the constructor does nothing
     * beyond RealmObject's own setup.
     */
    public AcMemberInfo() {
        // 프록시 인스턴스로 생성된 경우 객체 컨텍스트를 주입한다
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAcType() {
        return realmGet$mAcType();
    }

    public String getPhoneNumber() {
        return realmGet$mPhoneNumber();
    }

    public int getRtnCode() {
        return realmGet$mRtnCode();
    }

    public String getTag() {
        return realmGet$mTag();
    }

    public String getTagOrPartId() {
        return realmGet$mTagOrPartId();
    }

    public String getUserId() {
        return realmGet$mUserId();
    }

    public String getUserName() {
        return realmGet$mUserName();
    }

    /**
     * These base accessors read and write the fields directly and are the methods the interface
     * requires. Bypassing them from the public getters or setters would skip any override of them.
     */
    @Override
    public String realmGet$mAcType() {
        return mAcType;
    }

    @Override
    public String realmGet$mPhoneNumber() {
        return mPhoneNumber;
    }

    @Override
    public int realmGet$mRtnCode() {
        return mRtnCode;
    }

    @Override
    public String realmGet$mTag() {
        return mTag;
    }

    @Override
    public String realmGet$mTagOrPartId() {
        return mTagOrPartId;
    }

    @Override
    public String realmGet$mUserId() {
        return mUserId;
    }

    @Override
    public String realmGet$mUserName() {
        return mUserName;
    }

    @Override
    public void realmSet$mAcType(String acType) {
        mAcType = acType;
    }

    @Override
    public void realmSet$mPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    @Override
    public void realmSet$mRtnCode(int rtnCode) {
        mRtnCode = rtnCode;
    }

    @Override
    public void realmSet$mTag(String tag) {
        mTag = tag;
    }

    @Override
    public void realmSet$mTagOrPartId(String tagOrPartId) {
        mTagOrPartId = tagOrPartId;
    }

    @Override
    public void realmSet$mUserId(String userId) {
        mUserId = userId;
    }

    @Override
    public void realmSet$mUserName(String userName) {
        mUserName = userName;
    }

    /**
     * Setters store values as given: null strings and any int are accepted with no checks.
     */
    public void setAcType(String acType) {
        realmSet$mAcType(acType);
    }

    public void setPhoneNumber(String phoneNumber) {
        realmSet$mPhoneNumber(phoneNumber);
    }

    public void setRtnCode(int rtnCode) {
        realmSet$mRtnCode(rtnCode);
    }

    public void setTag(String tag) {
        realmSet$mTag(tag);
    }

    public void setTagOrPartId(String tagOrPartId) {
        realmSet$mTagOrPartId(tagOrPartId);
    }

    public void setUserId(String userId) {
        realmSet$mUserId(userId);
    }

    public void setUserName(String userName) {
        realmSet$mUserName(userName);
    }

}
