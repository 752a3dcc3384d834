/*
 * Stores one notice as a Realm model object that Jackson fills from JSON, with each field bound to
 * the JSON key in its @JsonProperty. Unknown keys are ignored. The public getters and setters
 * never touch the fields directly; they call the realmGet$ and realmSet$ accessors declared by
 * BoardRealmInterface. On a plain instance those accessors read and write the fields. A
 * Realm-managed proxy subclass supplies its own accessors, so routing through them keeps reads and
 * writes correct in both cases.
 */
package com.lansabex.meeting.web.model.vo.setting;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import unnamed.BoardRealmInterface;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NoticeInfo extends RealmObject implements BoardRealmInterface {
    /**
     * These three names are fixed once, when the class loads, from the calls shown, and they stand
     * for the registration date, language type and board number fields.
     */
    public static final String FIELD_REG_DATE = zzbwMeetingReviewActivity.hasOptionsGet();
    public static final String FIELD_LANG_TYPE = zzbwMeetingReviewActivity.runSetSupportAllCaps();
    public static final String FIELD_BRN_NO = zzbwMeetingReviewActivity.onLayoutChangeHandleMessage();

    /**
     * mBrdNo, read from brdNo, is the Realm primary key, so two notices with the same brdNo cannot
     * be stored as separate rows.
     */
    @PrimaryKey
    @JsonProperty("brdNo")
    public String mBrdNo;
    @JsonProperty("brdType")
    public String mBrdType; // 게시판 종류
    /**
     * A primitive int, so a JSON body without cateNo leaves this at 0.
     */
    @JsonProperty("cateNo")
    public int mCateNo; // 모바일 카테고리번호
    @JsonProperty("content")
    public String mContent;
    @JsonProperty("langType")
    public String mLangType; // 언어 타입
    /**
     * The JSON key is lowercase regdate, and the value is kept as the raw string with no date
     * parsing here.
     */
    @JsonProperty("regdate")
    public String mRegDate;
    @JsonProperty("title")
    public String mTitle; // 게시물 제목

    /**
     * A plain new NoticeInfo, such as one built by Jackson, is not a RealmObjectProxy, so the
     * branch is skipped and the fields serve as ordinary storage.
     */
    public NoticeInfo() {
        // A proxy subclass sets up its own state on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter goes through its realmGet$ accessor, so a managed proxy's override is the one
     * that answers.
     */
    public String getBrdNo() {
        return realmGet$mBrdNo();
    }

    public String getBrdType() {
        return realmGet$mBrdType();
    }

    public int getCateNo() {
        return realmGet$mCateNo();
    }

    public String getContent() {
        return realmGet$mContent();
    }

    public String getLangType() {
        return realmGet$mLangType();
    }

    public String getRegDate() {
        return realmGet$mRegDate();
    }

    public String getTitle() {
        return realmGet$mTitle();
    }

    /**
     * On this class each accessor is a bare field read or write; the public getters and setters
     * depend on them.
     */
    @Override
    public String realmGet$mBrdNo() {
        return this.mBrdNo;
    }

    @Override
    public String realmGet$mBrdType() {
        return this.mBrdType;
    }

    @Override
    public int realmGet$mCateNo() {
        return this.mCateNo;
    }

    @Override
    public String realmGet$mContent() {
        return this.mContent;
    }

    @Override
    public String realmGet$mLangType() {
        return this.mLangType;

    }

    @Override
    public String realmGet$mRegDate() {
        return this.mRegDate;

    }

    @Override
    public String realmGet$mTitle() {
        return this.mTitle;

    }

    @Override
    public void realmSet$mBrdNo(String mBrdNo) {
        this.mBrdNo = mBrdNo;
    }

    @Override
    public void realmSet$mBrdType(String mBrdType) {
        this.mBrdType = mBrdType;

    }

    @Override
    public void realmSet$mCateNo(int realmCateNo) {
        this.mCateNo = realmCateNo;
    }

    @Override
    public void realmSet$mContent(String mContent) {
        this.mContent = mContent;

    }

    @Override
    public void realmSet$mLangType(String mLangType) {
        this.mLangType = mLangType;

    }

    @Override
    public void realmSet$mRegDate(String mRegDate) {
        this.mRegDate = mRegDate;

    }

    @Override
    public void realmSet$mTitle(String mTitle) {
        this.mTitle = mTitle;

    }

    /**
     * Each setter goes through realmSet$ for the same reason as the getters; on a managed object,
     * Realm requires such writes to run inside a write transaction.
     */
    public void setBrdNo(String brdNo) {
        realmSet$mBrdNo(brdNo);
    }

    public void setBrdType(String brdType) {
        realmSet$mBrdType(brdType);
    }

    public void setCateNo(int cateNo) {
        realmSet$mCateNo(cateNo);
    }

    public void setContent(String content) {
        realmSet$mContent(content);
    }

    public void setLangType(String langType) {
        realmSet$mLangType(langType);
    }

    public void setRegDate(String regDate) {
        realmSet$mRegDate(regDate);
    }

    public void setTitle(String title) {
        realmSet$mTitle(title);
    }
}
