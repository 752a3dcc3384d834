/*
 * Holds one meeting participant's profile: user ids, names, class, department and company in
 * Korean and English forms, phone numbers, time zone, user type and access flags. Jackson fills it
 * from JSON through the annotated keys, and the constructors copy it from a phone book record, a
 * sign-in result or several participant types. It is also a Realm object keyed by mPKey, and can
 * be passed as Serializable or Parcelable. Each public getter and setter goes through a matching
 * realmGet$/realmSet$ method. The display getters at the end choose the Korean or English value
 * from FeatureFlags.isKorean.
 */
package com.lansabex.meeting.web.model.vo.conference;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.appcompat.app.AlertController$f$bzzckm;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.android.gms.common.api.BooleanResultj1;
import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

import unnamed.CachedStrings;
import unnamed.ConferenceParticipant;
import unnamed.FeatureFlags;
import unnamed.MemberInfo;
import unnamed.RealmParticipantInterface;
import unnamed.StringRecord;

/**
 * <p>  - Purpose WebMemberInfo holds participant(another user)'s information </p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WebMemberInfo extends RealmObject implements Serializable, Parcelable, RealmParticipantInterface {

    /**
     * Each user-type constant is computed once, at class initialization, by the call on its right.
     * The constructors below set mUserType through some of the same calls.
     */
    public static final String USER_TYPE_PHONE_BOOK = zzbwMeetingReviewActivity.readB();
    public static final String USER_TYPE_NON_MEMBER = BooleanResultj1.writeD();
    public static final String USER_TYPE_MEMBER = AlertController$f$bzzckm.fOnSessionDestroyed();
    public static final String USER_TYPE_GROUP_MEMBER = zzbwMeetingReviewActivity.readGetMatrix();

    public static final String FILED_USER_TYPE = CachedStrings.getFieldUserType();
    public static final String FILED_USER_ID = CachedStrings.getFieldUserId();
    public static final String FILED_PRIMARY_KEY = CachedStrings.getFieldPrimaryKey();

    /**
     * Android uses this to rebuild instances from a Parcel. It delegates to the Parcel
     * constructor, so a rebuilt object has only what that constructor sets.
     */
    public static final Creator<WebMemberInfo> CREATOR = new Creator<WebMemberInfo>() {
        @Override
        public WebMemberInfo createFromParcel(Parcel source) { return new WebMemberInfo(source); }

        @Override
        public WebMemberInfo[] newArray(int size) { return new WebMemberInfo[size]; }
    };

    @JsonProperty("profile_img")
    public String mProfileUrl;

    @JsonProperty("profile_initial")
    public int mProfileInitial;

    @JsonProperty("user_id")
    public String mUserId;

    @JsonProperty("user_idWithoutEmail")
    public String mUserIdWithoutEmail;

    @JsonProperty("user_cdToKor")
    public String mUsercdToKor;

    @JsonProperty("mo_user_id")
    public String mMoUserId;

    @JsonProperty("eng_user_nm")
    public String mEngName;

    @JsonProperty("kor_user_nm")
    public String mKorName;

    @JsonProperty("eng_class_nm")
    public String mEngClassName;

    @JsonProperty("kor_class_nm")
    public String mKorClassName;

    @JsonProperty("eng_dept_nm")
    public String mEngDeptName;

    @JsonProperty("kor_dept_nm")
    public String mKorDeptName;

    @JsonProperty("eng_comp_nm")
    public String mEngCompanyName;

    @JsonProperty("kor_comp_nm")
    public String mKorCompanyName;

    @JsonProperty("tel_no")
    public String mWorkTelNum;

    @JsonProperty("hp_no")
    public String mMobileNum;

    @JsonProperty("zone_id")
    public String mTimeZoneId;

    @JsonProperty("url_prefix")
    public String mUrlPrefix;

    /**
     * This and mWebAudioExpired are boxed, so a response without the key leaves them null rather
     * than false. Callers must tell "absent" apart from false.
     */
    @JsonProperty("audio_conf")
    public Boolean mIsAudioConf;

    @JsonProperty("webaudioExpired")
    public Boolean mWebAudioExpired;

    @JsonProperty("user_type")
    public String mUserType;

    /**
     * Primitive, so this and mIsWebPcExpired default to false when the JSON key is missing.
     */
    @JsonProperty("expired")
    public boolean mIsExpired;

    @JsonProperty("webpcExpired")
    public boolean mIsWebPcExpired;

    /**
     * Has no JSON key name here. In this class only the phone book constructor assigns it, and
     * that value is WebMemberGroup.GROUP_NAME_PHONEBOOK.
     */
    public String mGroupName;

    /**
     * Realm primary key. None of the constructors assign it, so it stays null until setPKey is
     * called.
     */
    @PrimaryKey
    public String mPKey;

    /**
     * Every constructor in this class sets this to true first. Only the MemberInfo constructor
     * later overwrites it.
     */
    public boolean mIsInvited;

    /**
     * Realm and Jackson both build instances through this public no-argument constructor before
     * filling the fields.
     */
    public WebMemberInfo() {
        this.mIsInvited = true;
    }

    /**
     * Reads nothing from the parcel. This matches writeToParcel, which writes nothing, so a parcel
     * round trip yields a default object with mIsInvited true.
     */
    public WebMemberInfo(Parcel parcel) {
        mIsInvited = true;
    }

    /**
     * @param strList phone book entry: second is the user id, first the name, third the mobile number, fourth the work telephone number
     */
    public WebMemberInfo(StringRecord strList) {
        mIsInvited = true;
        // Lowercases the id from the record's second column, using the default locale, so "AB@X"
        // is stored as "ab@x". A null second value throws here.
        setUserId(strList.getSecond().toLowerCase());
        // The record has a single name column, so both the Korean and English names receive the
        // first value.
        setKorName(strList.getFirst());
        setEngName(strList.getFirst());
        // Marks the entry as coming from the phone book group. Only this constructor sets a group
        // name.
        setGroupName(WebMemberGroup.GROUP_NAME_PHONEBOOK);
        // Uses the same call that initializes USER_TYPE_PHONE_BOOK.
        setUserType(zzbwMeetingReviewActivity.readB());
        setWorkTelNum(strList.getFourth());
        setMobileNum(strList.getThird());
    }

    /**
     * Copies the signed-in user's own profile. Unlike the other source constructors, it leaves
     * user type and time zone null.
     */
    public WebMemberInfo(SignInInfo signInInfo) {
        mIsInvited = true;
        setUserId(signInInfo.getUserId());
        setProfileUrl(signInInfo.getProfileUrl());
        setProfileInitial(Integer.valueOf(signInInfo.getProfileInitial()));
        setKorName(signInInfo.getWyzUserName());
        setEngName(signInInfo.getWyzUserNameEn());
        setKorClassName(signInInfo.getClassName());
        setEngClassName(signInInfo.getClassNameEn());
        setKorDeptName(signInInfo.getDeptName());
        setEngDeptName(signInInfo.getDeptNameEn());
        setKorCompanyName(signInInfo.getCompanyName());
        setEngCompanyName(signInInfo.getCompanyNameEn());
        setWorkTelNum(signInInfo.getOfficeTelNum());
        setMobileNum(signInInfo.getCellPhoneNum());
    }

    public WebMemberInfo(ConfDetailParticipantInfo info) {
        mIsInvited = true;
        setUserId(info.getUserId());
        setProfileUrl(info.getProfileUrl());
        // Integer.parseInt throws NumberFormatException if the profile initial is null or not a
        // decimal number, so a bad value here aborts construction.
        setProfileInitial(Integer.parseInt(info.getProfileInitial()));
        setKorName(info.getKorUserName());
        setEngName(info.getEngUserName());
        setKorClassName(info.getKorClassName());
        setEngClassName(info.getEngClassName());
        setKorDeptName(info.getKorDeptName());
        setEngDeptName(info.getEngDeptName());
        setKorCompanyName(info.getKorCompanyName());
        setEngCompanyName(info.getEngCompanyName());
        setWorkTelNum(info.getOfficeTelNum());
        setMobileNum(info.getCellPhoneNum());
        setUserType(info.getUserType());
    }

    /**
     * Both create overloads only forward to the matching constructor. They add no defaults of
     * their own.
     */
    public static WebMemberInfo create(SearchParticipantInfo searchParticipantInfo) {
        WebMemberInfo memberInfo = new WebMemberInfo(searchParticipantInfo);
        return memberInfo;
    }

    public static WebMemberInfo create(ConferenceParticipant participant) {
        WebMemberInfo memberInfo = new WebMemberInfo(participant);

        return memberInfo;
    }

    /**
     * Search results may lack names. An empty or null Korean or English name falls back to the
     * user id, so korName "" with id "u100" stores "u100".
     */
    public WebMemberInfo(SearchParticipantInfo info) {
        this.mIsInvited = true;
        setUserId(info.getUserId());
        String korName = info.getKorName();
        if (TextUtils.isEmpty(korName)) {
            korName = info.getUserId();
        }
        setKorName(korName);
        String engName = info.getEngName();
        if (TextUtils.isEmpty(engName)) {
            engName = info.getUserId();
        }
        setEngName(engName);
        setKorCompanyName(info.getKorCompanyName());
        setEngCompanyName(info.getEngCompanyName());
        setKorDeptName(info.getKorDeptName());
        setEngDeptName(info.getEngDeptName());
        setKorClassName(info.getKorClassName());
        setEngClassName(info.getEngClassName());
        setUserType(info.getUserType());
        setProfileUrl(info.getProfile());
        setProfileInitial(info.getProfileInitial());
        setWorkTelNum(info.getWorkTelNum());
        setMobileNum(info.getMobileNum());
        setTimeZoneId(info.getZoneId());
        setUrlPrefix(info.getUrlPrefix());
    }

    /**
     * Copies from the conference participant's *2 getters for most fields. Company names and
     * profile initial come from the other getters shown.
     */
    public WebMemberInfo(ConferenceParticipant participant) {
        this.mIsInvited = true;
        setUserId(participant.getUserId());
        setKorName(participant.getKorUserName2());
        setEngName(participant.getEngUserName2());
        setKorClassName(participant.getKorClassName2());
        setEngClassName(participant.getEngClassName2());
        setKorDeptName(participant.getKorDeptName2());
        setEngDeptName(participant.getEngDeptName2());
        setKorCompanyName(participant.getKorCompanyName());
        setEngCompanyName(participant.getEngCompanyName());
        setWorkTelNum(participant.getOfficeTelNum2());
        setMobileNum(participant.getCellPhoneNum2());
        setTimeZoneId(participant.getZoneId2());
        setUserType(participant.getUserType());
        setProfileUrl(participant.getProfileUrl2());
        setProfileInitial(participant.getProfileInitialNumber());
    }

    /**
     * Maps MemberInfo getters onto this object's fields one by one, in the pairs written below.
     */
    public WebMemberInfo(MemberInfo member) {
        this.mIsInvited = true;
        setUserId(member.getUserId());
        setProfileUrl(member.getStatusMessage());
        setKorName(member.getUserName());
        setEngName(member.getUserNameEn());
        setKorClassName(member.getEmail());
        setEngClassName(member.getPosition());
        setKorDeptName(member.getPhone());
        setEngDeptName(member.getCompanyName());
        setKorCompanyName(member.getDepartment());
        setEngCompanyName(member.getTeamName());
        setWorkTelNum(member.getPhotoUrl());
        setMobileNum(member.getAvatarUrl());
        setTimeZoneId(member.getShareUrl());
        setProfileInitial(member.getSeatIndex());
        // isActive picks between the two calls that initialize USER_TYPE_MEMBER (when true) and
        // USER_TYPE_NON_MEMBER (when false).
        setUserType(member.isActive() ? AlertController$f$bzzckm.fOnSessionDestroyed() : BooleanResultj1.writeD());
        // The only constructor that can leave mIsInvited false, which happens when isHandRaised
        // returns false.
        setInvited(member.isHandRaised());
    }

    /**
     * Returns 0 because the object carries no file descriptors.
     */
    @Override
    public int describeContents() { return 0; }

    /**
     * These realmGet$ methods read the plain fields. The public getters below call them instead of
     * the fields, so a Realm proxy subclass that overrides them can supply stored values.
     */
    @Override
    public String realmGet$mProfileUrl() {
        return mProfileUrl;
    }

    @Override
    public int realmGet$mProfileInitial() {
        return mProfileInitial;
    }

    @Override
    public String realmGet$mUserId() {
        return mUserId;
    }

    @Override
    public String realmGet$mUserIdWithoutEmail() {
        return mUserIdWithoutEmail;
    }

    @Override
    public String realmGet$mUsercdToKor() {
        return mUsercdToKor;
    }

    @Override
    public String realmGet$mMoUserId() {
        return mMoUserId;
    }

    @Override
    public String realmGet$mEngName() {
        return mEngName;
    }

    @Override
    public String realmGet$mKorName() {
        return mKorName;
    }

    @Override
    public String realmGet$mEngClassName() {
        return mEngClassName;
    }

    @Override
    public String realmGet$mKorClassName() {
        return mKorClassName;
    }

    @Override
    public String realmGet$mEngDeptName() {
        return mEngDeptName;
    }

    @Override
    public String realmGet$mKorDeptName() {
        return mKorDeptName;
    }

    @Override
    public String realmGet$mEngCompanyName() {
        return mEngCompanyName;
    }

    @Override
    public String realmGet$mKorCompanyName() {
        return mKorCompanyName;
    }

    @Override
    public String realmGet$mWorkTelNum() {
        return mWorkTelNum;
    }

    @Override
    public String realmGet$mMobileNum() {
        return mMobileNum;
    }

    @Override
    public String realmGet$mTimeZoneId() {
        return mTimeZoneId;
    }

    @Override
    public String realmGet$mUrlPrefix() {
        return mUrlPrefix;
    }

    @Override
    public Boolean realmGet$mIsAudioConf() {
        return mIsAudioConf;
    }

    @Override
    public Boolean realmGet$mWebAudioExpired() {
        return mWebAudioExpired;
    }

    @Override
    public String realmGet$mUserType() {
        return mUserType;
    }

    @Override
    public boolean realmGet$mIsExpired() {
        return mIsExpired;
    }

    @Override
    public boolean realmGet$mIsWebPcExpired() {
        return mIsWebPcExpired;
    }

    @Override
    public String realmGet$mGroupName() {
        return mGroupName;
    }

    @Override
    public String realmGet$mPKey() {
        return mPKey;
    }

    @Override
    public boolean realmGet$mIsInvited() {
        return mIsInvited;
    }

    /**
     * The realmSet$ counterparts are the only path the public setters and constructors use to
     * write fields.
     */
    @Override
    public void realmSet$mProfileUrl(String str) {
        mProfileUrl = str;
    }

    @Override
    public void realmSet$mProfileInitial(int i) {
        mProfileInitial = i;
    }

    @Override
    public void realmSet$mUserId(String str) {
        mUserId = str;
    }

    @Override
    public void realmSet$mUserIdWithoutEmail(String str) {
        mUserIdWithoutEmail = str;
    }

    @Override
    public void realmSet$mUsercdToKor(String str) {
        mUsercdToKor = str;
    }

    @Override
    public void realmSet$mMoUserId(String str) {
        mMoUserId = str;
    }

    @Override
    public void realmSet$mEngName(String str) {
        mEngName = str;
    }

    @Override
    public void realmSet$mKorName(String str) {
        mKorName = str;
    }

    @Override
    public void realmSet$mEngClassName(String str) {
        mEngClassName = str;
    }

    @Override
    public void realmSet$mKorClassName(String str) {
        mKorClassName = str;
    }

    @Override
    public void realmSet$mEngDeptName(String str) {
        mEngDeptName = str;
    }

    @Override
    public void realmSet$mKorDeptName(String str) {
        mKorDeptName = str;
    }

    @Override
    public void realmSet$mEngCompanyName(String str) {
        mEngCompanyName = str;
    }

    @Override
    public void realmSet$mKorCompanyName(String str) {
        mKorCompanyName = str;
    }

    @Override
    public void realmSet$mWorkTelNum(String str) {
        mWorkTelNum = str;
    }

    @Override
    public void realmSet$mMobileNum(String str) {
        mMobileNum = str;
    }

    @Override
    public void realmSet$mTimeZoneId(String str) {
        mTimeZoneId = str;
    }

    @Override
    public void realmSet$mUrlPrefix(String str) {
        mUrlPrefix = str;
    }

    @Override
    public void realmSet$mIsAudioConf(Boolean bool) {
        mIsAudioConf = bool;
    }

    @Override
    public void realmSet$mWebAudioExpired(Boolean bool) {
        mWebAudioExpired = bool;
    }

    @Override
    public void realmSet$mUserType(String str) {
        mUserType = str;
    }

    @Override
    public void realmSet$mIsExpired(boolean z) {
        mIsExpired = z;
    }

    @Override
    public void realmSet$mIsWebPcExpired(boolean z) {
        mIsWebPcExpired = z;
    }

    @Override
    public void realmSet$mGroupName(String str) {
        mGroupName = str;
    }

    @Override
    public void realmSet$mPKey(String str) {
        mPKey = str;
    }

    @Override
    public void realmSet$mIsInvited(boolean z) {
        mIsInvited = z;
    }

    /**
     * Writes nothing, so the Parcelable form carries none of the field values.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) { }

    /**
     * Every public accessor from here on wraps one realmGet$/realmSet$ call and adds no checks or
     * defaults.
     */
    public String getProfileUrl() {
        return realmGet$mProfileUrl();
    }

    public void setProfileUrl(String profileUrl) {
        realmSet$mProfileUrl(profileUrl);
    }

    public int getProfileInitial() {
        return realmGet$mProfileInitial();
    }

    public void setProfileInitial(int profileInitial) {
        realmSet$mProfileInitial(profileInitial);
    }

    public String getUserId() {
        return realmGet$mUserId();
    }

    public void setUserId(String userId) {
        realmSet$mUserId(userId);
    }

    public String getUserIdWithoutEmail() {
        return realmGet$mUserIdWithoutEmail();
    }

    public void setUserIdWithoutEmail(String userId) {
        realmSet$mUserIdWithoutEmail(userId);
    }

    public String getUsercdToKor() {
        return realmGet$mUsercdToKor();
    }

    public void setUsercdToKor(String usercdToKor) {
        realmSet$mUsercdToKor(usercdToKor);
    }

    public String getMoUserId() {
        return realmGet$mMoUserId();
    }

    public void setMoUserId(String moUserId) {
        realmSet$mMoUserId(moUserId);
    }

    public String getEngName() {
        return realmGet$mEngName();
    }

    public void setEngName(String engName) {
        realmSet$mEngName(engName);
    }

    public String getKorName() {
        return realmGet$mKorName();
    }

    public void setKorName(String korName) {
        realmSet$mKorName(korName);
    }

    public String getEngClassName() {
        return realmGet$mEngClassName();
    }

    public void setEngClassName(String engClassName) {
        realmSet$mEngClassName(engClassName);
    }

    public String getKorClassName() {
        return realmGet$mKorClassName();
    }

    public void setKorClassName(String korClassName) {
        realmSet$mKorClassName(korClassName);
    }

    public String getEngDeptName() {
        return realmGet$mEngDeptName();
    }

    public void setEngDeptName(String engDeptName) {
        realmSet$mEngDeptName(engDeptName);
    }

    public String getKorDeptName() {
        return realmGet$mKorDeptName();
    }

    public void setKorDeptName(String korDeptName) {
        realmSet$mKorDeptName(korDeptName);
    }

    public String getEngCompanyName() {
        return realmGet$mEngCompanyName();
    }

    public void setEngCompanyName(String engCompanyName) {
        realmSet$mEngCompanyName(engCompanyName);
    }

    public String getKorCompanyName() {
        return realmGet$mKorCompanyName();
    }

    public void setKorCompanyName(String korCompanyName) {
        realmSet$mKorCompanyName(korCompanyName);
    }

    public String getWorkTelNum() {
        return realmGet$mWorkTelNum();
    }

    public void setWorkTelNum(String workTelNum) {
        realmSet$mWorkTelNum(workTelNum);
    }

    public String getMobileNum() {
        return realmGet$mMobileNum();
    }

    public void setMobileNum(String mobileNum) {
        realmSet$mMobileNum(mobileNum);
    }

    public String getTimeZoneId() {
        return realmGet$mTimeZoneId();
    }

    public void setTimeZoneId(String timeZoneId) {
        realmSet$mTimeZoneId(timeZoneId);
    }

    public String getUrlPrefix() {
        return realmGet$mUrlPrefix();
    }

    public void setUrlPrefix(String urlPrefix) {
        realmSet$mUrlPrefix(urlPrefix);
    }

    /**
     * getAudioConf and isAudioConf are identical. Both return the boxed value, which may be null.
     */
    public Boolean getAudioConf() {
        return realmGet$mIsAudioConf();
    }

    public Boolean isAudioConf() {
        return realmGet$mIsAudioConf();
    }

    public void setAudioConf(Boolean isAudioConf) {
        realmSet$mIsAudioConf(isAudioConf);
    }

    public Boolean getWebAudioExpired() {
        return realmGet$mWebAudioExpired();
    }

    /**
     * Unboxes the stored Boolean, so it throws NullPointerException when mWebAudioExpired is null.
     * Use getWebAudioExpired when the key may have been absent.
     */
    public boolean isWebAudioExpired() {
        return realmGet$mWebAudioExpired();
    }

    public void setWebAudioExpired(Boolean isWebAudioExpired) {
        realmSet$mWebAudioExpired(isWebAudioExpired);
    }

    /**
     * The primitive overload autoboxes into the same boxed setter, so it can never store null.
     */
    public void setWebAudioExpired(boolean isWebAudioExpired) {
        realmSet$mWebAudioExpired(isWebAudioExpired);
    }

    public String getUserType() {
        return realmGet$mUserType();
    }

    public void setUserType(String userType) {
        realmSet$mUserType(userType);
    }

    public boolean isExpired() {
        return realmGet$mIsExpired();
    }

    public void setExpired(boolean isExpired) {
        realmSet$mIsExpired(isExpired);
    }

    public boolean isWebPcExpired() {
        return realmGet$mIsWebPcExpired();
    }

    public void setWebPcExpired(boolean isWebPcExpired) {
        realmSet$mIsWebPcExpired(isWebPcExpired);
    }

    public void setGroupName(String groupName) {
        realmSet$mGroupName(groupName);
    }

    public String getGroupName() {
        return realmGet$mGroupName();
    }

    public String getPKey() {
        return realmGet$mPKey();
    }

    public void setPKey(String pKey) {
        realmSet$mPKey(pKey);
    }


    /**
     * Overwrites the true value that every constructor sets.
     */
    public void setInvited(boolean isInvited) {
        realmSet$mIsInvited(isInvited);
    }

    public boolean isInvited() {
        return realmGet$mIsInvited();
    }

    // Korean value (falling back to English) only when Korean is in use, otherwise English
    public String getClassName() {
        // Example: Korean in use, Korean class "" and English "Manager" returns "Manager". With
        // Korean not in use, the English value is returned even if it is empty.
        if (FeatureFlags.isKorean(false)) {
            return TextUtils.isEmpty(realmGet$mKorClassName()) ? realmGet$mEngClassName() : realmGet$mKorClassName();
        }
        return realmGet$mEngClassName();
    }

    /**
     * Same selection as getClassName, applied to the department fields.
     */
    public String getDeptName() {
        if (FeatureFlags.isKorean(false)) {
            return TextUtils.isEmpty(realmGet$mKorDeptName()) ? realmGet$mEngDeptName() : realmGet$mKorDeptName();
        }
        return realmGet$mEngDeptName();
    }

    /**
     * Same selection as getClassName, applied to the company fields.
     */
    public String getCompanyName() {
        if (FeatureFlags.isKorean(false)) {
            return TextUtils.isEmpty(realmGet$mKorCompanyName()) ? realmGet$mEngCompanyName() : realmGet$mKorCompanyName();
        }
        return realmGet$mEngCompanyName();
    }

    public String getUserName() {
        // With Korean in use, a non-empty Korean name wins outright.
        if (FeatureFlags.isKorean(false) && !TextUtils.isEmpty(realmGet$mKorName())) {
            return realmGet$mKorName();
        }
        // Otherwise English is preferred, falling back to the Korean name and then the user id.
        // Example: Korean not in use, English "" and Korean "" returns the id "u1". English "" and
        // Korean "X" returns "X".
        if (TextUtils.isEmpty(realmGet$mEngName())) {
            return TextUtils.isEmpty(realmGet$mKorName()) ? realmGet$mUserId() : realmGet$mKorName();
        }
        return realmGet$mEngName();
    }
}
