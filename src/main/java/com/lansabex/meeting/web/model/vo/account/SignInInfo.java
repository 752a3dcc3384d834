/*
 * Holds the account data returned at sign-in, bound from JSON by Jackson with unknown keys
 * skipped, plus a few values that are not in the response: an error code and message, a
 * country-mismatch flag and the user's resolved time zone. Most members are plain accessors. The
 * is* methods turn the string flag fields into booleans by comparing them, ignoring case, with
 * strings supplied by other classes. setMyTimeZone fills mMyTimeZone from an observable lookup
 * whose subscription is kept in mCompositeSubscription until unsubscribeSubscription cancels it.
 * getUserExpirationDate reads mMyTimeZone, so it shows the device default zone until that lookup
 * has delivered.
 */
package com.lansabex.meeting.web.model.vo.account;

import android.text.TextUtils;

import androidx.appcompat.app.AlertController$f$bzzckm;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.google.gson.internal.bind.TypeAdapters$5SMSTOMMSTOResultParser;
import com.lansabex.meeting.ui.inmeeting.main.document.StringCache;
import com.lansabex.meeting.web.model.vo.setting.TimeZoneInfo;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import rx.subscriptions.CompositeSubscription;
import rx.functions.Action1;
import unnamed.DateFormats;
import rx.functions.Func1;
import unnamed.StringTable;
import unnamed.AppContext;
import unnamed.PreferenceUtil;
import unnamed.DateLabels;

/**
 * Jackson skips response keys with no matching property instead of throwing, so extra server
 * fields do not break binding.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SignInInfo {
    /**
     * Not mapped to a named response key; isMyCountryCodeNotMatch returns it as stored, false
     * unless set.
     */
    public boolean mIsMyCountryCodeNotMatch;
    @JsonProperty("userId")
    public String userId = "";
    @JsonProperty("korUserNm")
    public String wyzUserName = "";
    @JsonProperty("engUserNm")
    public String wyzUserNameEn = "";
    @JsonProperty("korDeptNm")
    public String deptName = "";
    @JsonProperty("engDeptNm")
    public String deptNameEn = "";
    @JsonProperty("korClassNm")
    public String className = "";
    @JsonProperty("engClassNm")
    public String classNameEn = "";
    @JsonProperty("korCompNm")
    public String companyName = "";
    @JsonProperty("engCompNm")
    public String companyNameEn = "";
    @JsonProperty("telNum")
    public String officeTelNum = "";
    @JsonProperty("hpNum")
    public String cellPhoneNum = "";
    @JsonProperty("profileUrl")
    public String profileUrl = "";
    @JsonProperty("profileInitial")
    public String profileInitial = "";
    @JsonProperty("wyzMdm")
    public String wyzMdm = "";
    @JsonProperty("wyzDisabledfunction")
    public String disabledFunc = "";
    @JsonProperty("wyzToken")
    public String wyzToken = "";
    @JsonProperty("zoneId")
    public String zoneId = "";
    @JsonProperty("sdcId")
    public String sdcId = "";
    @JsonProperty("pro")
    public String proKey = "";
    @JsonProperty("defaultLocale")
    public String defaultLocale = "";
    @JsonProperty("serviceLanguage")
    public String serviceLanguage = "";
    @JsonProperty("nationId")
    public int nationId;
    @JsonProperty("acMeeting")
    public int acMeeting;
    @JsonProperty("maxcapacity")
    public int maxCapacity;
    @JsonProperty("maxFavoriteConferenceRoom")
    public int maxFavoriteConferenceRoom;
    @JsonProperty("extAttendee")
    public int extAttendee;
    @JsonProperty("startPath")
    public String startPath = "";
    @JsonProperty("urlPostfix")
    public List<String> mUrlPostfix;
    @JsonProperty("urlPrefix")
    public String urlPrefix = "";
    @JsonProperty("inviteUrlPrefix")
    public List<String> mInviteUrlPrefix;
    @JsonProperty("csj")
    public String csj = "";
    @JsonProperty("pwdExpiredYn")
    public String pwdExpiredYn = "";
    @JsonProperty("termsAndConditionsYn")
    public String termsAndConditionsYn = "";
    @JsonProperty("userWillBeExpiredYn")
    public String userWillBeExpiredYn = "";
    @JsonProperty("userExpirationDate")
    public String userExpirationDate = "";
    @JsonProperty("euPrivacyPolicyYn")
    public String euPrivacyPolicyYn = "";
    @JsonProperty("recordingRole")
    public int recordingRole;
    /**
     * Unlike the other string fields this one has no "" default and stays null when absent;
     * isVmrOpenAuth then returns false, because equalsIgnoreCase(null) is false.
     */
    @JsonProperty("vmrOpenAuth")
    public String vmrOpenAuth;
    @JsonProperty("flipYn")
    public String flipYn = "";

    /**
     * Not part of the response; set only by the setMyTimeZone callback and null before that.
     */
    public TimeZoneInfo mMyTimeZone;
    /**
     * The error code and message are filled by setErrorCode and setErrorMessage; neither has a
     * JSON key annotation.
     */
    public int mErrorCode;
    public String mErrorMessage;
    /**
     * Collects the subscription made by each setMyTimeZone call. After unsubscribe, a
     * CompositeSubscription immediately unsubscribes anything added later.
     */
    public final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public int getAcMeeting() {
        return acMeeting;
    }

    public String getCellPhoneNum() {
        return cellPhoneNum;
    }

    public String getClassName() {
        return className;
    }

    public String getClassNameEn() {
        return classNameEn;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyNameEn() {
        return companyNameEn;
    }

    public String getCsj() {
        return csj;
    }

    public String getDefaultLocale() {
        return defaultLocale;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDeptNameEn() {
        return deptNameEn;
    }

    public String getDisabledFunc() {
        return disabledFunc;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public int getExtAttendee() {
        return extAttendee;
    }

    public List<String> getInviteUrlPrefix() {
        return mInviteUrlPrefix;
    }

    public int getMaxCapacity() {
        return maxCapacity;
    }

    public int getMaxFavoriteConferenceRoom() {
        return maxFavoriteConferenceRoom;
    }

    /**
     * Exposes wyzMdm under the name getMdm, paired with setMdm.
     */
    public String getMdm() {
        return wyzMdm;
    }

    /**
     * Returns null until a managed zone has arrived through setMyTimeZone.
     */
    public TimeZoneInfo getMyTimeZone() {
        return mMyTimeZone;
    }

    public int getNationId() {
        return nationId;
    }

    public String getOfficeTelNum() {
        return officeTelNum;
    }

    public String getProKey() {
        return proKey;
    }

    public String getProfileInitial() {
        return profileInitial;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public int getRecordingRole() {
        return recordingRole;
    }

    public String getSdcId() {
        return sdcId;
    }

    public String getServiceLanguage() {
        return serviceLanguage;
    }

    public String getStartPath() {
        return startPath;
    }

    public List<String> getUrlPostfix() {
        return mUrlPostfix;
    }

    public String getUrlPrefix() {
        return urlPrefix;
    }

    /**
     * Parses userExpirationDate in one fixed zone, then formats it for the user's zone with a
     * language-dependent pattern. On a ParseException it returns the raw string unchanged. With
     * the "" default, the parse throws and "" is returned.
     */
    public String getUserExpirationDate() {
        // Starts as the raw value, so the catch branch needs no assignment of its own.
        String formatExpireDate = userExpirationDate;

        // TimeZone.getTimeZone returns GMT for an ID it does not recognise instead of failing.
        TimeZoneInfo timeZoneInfo = getMyTimeZone();
        // The zone is used for the displayed date and its name suffix. The parse below uses its own fixed
        // zone, so this choice never shifts the parsed instant.
        TimeZone timeZone = (timeZoneInfo == null) ? TimeZone.getDefault() : TimeZone.getTimeZone(timeZoneInfo.getTimeZone());

        // Uses the English pattern unless the device language equals, ignoring case, the string
        // from getFileZza.
        DateFormat dateFormat = DateFormats.englishDateFormat;
        if (TypeAdapters$5SMSTOMMSTOResultParser.getFileZza().equalsIgnoreCase(Locale.getDefault().getLanguage())) {
            dateFormat = DateFormats.koreanDateFormat;
        }
        try {
            // The shared parser gets its zone reset on every call, so the server string is always
            // read in the zone from parseTimeZoneId, whatever an earlier caller set.
            DateFormats.dateTimeFormat.setTimeZone(TimeZone.getTimeZone(StringTable.parseTimeZoneId()));
            // A null userExpirationDate makes parse throw NullPointerException, which this catch
            // does not handle.
            Date date = DateFormats.dateTimeFormat.parse(userExpirationDate);
            long time = date.getTime();
            // Cloning keeps setTimeZone from changing the shared DateFormats instance that other
            // callers read.
            dateFormat = (DateFormat) dateFormat.clone();
            dateFormat.setTimeZone(timeZone);
            // Joins the formatted date, the label from afterDate, the zone's short standard-time
            // name (for example "KST" for Asia/Seoul in an English locale) and a trailing string.
            formatExpireDate = dateFormat.format(time) + DateLabels.afterDate() + timeZone.getDisplayName(false, TimeZone.SHORT)
                    + AlertController$f$bzzckm._access$000Zzd();
        } catch (ParseException e) {
            // The stack trace is printed and the raw string is returned.
            e.printStackTrace();
        }
        return formatExpireDate;
    }

    public String getUserId() {
        return userId;
    }

    public String getWyzToken() {
        return wyzToken;
    }

    public String getWyzUserName() {
        return wyzUserName;
    }

    public String getWyzUserNameEn() {
        return wyzUserNameEn;
    }

    public String getZoneId() {
        return zoneId;
    }

    /**
     * Negated match, so a null euPrivacyPolicyYn yields true, since equalsIgnoreCase(null) is
     * false.
     */
    public boolean isEuPrivacyPolicyYn() {
        return !zzbwMeetingReviewActivity.readGetMatrix().equalsIgnoreCase(euPrivacyPolicyYn);
    }

    /**
     * TextUtils.isEmpty catches null and "" first and yields false. After that the same negated
     * comparison as isEuPrivacyPolicyYn applies.
     */
    public boolean isFlipYn() {
        return !TextUtils.isEmpty(flipYn) && !zzbwMeetingReviewActivity.readGetMatrix().equalsIgnoreCase(flipYn);
    }

    public boolean isMyCountryCodeNotMatch() {
        return mIsMyCountryCodeNotMatch;
    }

    /**
     * True only on a case-insensitive match with getFlagText; null yields false.
     */
    public boolean isPwdExpired() {
        return StringCache.getFlagText().equalsIgnoreCase(pwdExpiredYn);
    }

    /**
     * Uses the same negated comparison as isEuPrivacyPolicyYn, so a null termsAndConditionsYn
     * counts as agreed.
     */
    public boolean isTermsAndConditionsAgreed() {
        return !zzbwMeetingReviewActivity.readGetMatrix().equalsIgnoreCase(termsAndConditionsYn);
    }

    /**
     * True only when userWillBeExpiredYn matches getFlagText, ignoring case; null yields false.
     */
    public boolean isUserGoingToBeExpired() {
        return StringCache.getFlagText().equalsIgnoreCase(userWillBeExpiredYn);
    }

    public boolean isVmrOpenAuth() {
        return StringCache.getFlagText().equalsIgnoreCase(vmrOpenAuth);
    }

    public void setAcMeeting(int acMeeting) {
        this.acMeeting = acMeeting;
    }

    public void setCellPhoneNum(String cellPhoneNum) {
        this.cellPhoneNum = cellPhoneNum;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassNameEn(String classNameEn) {
        this.classNameEn = classNameEn;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyNameEn(String companyNameEn) {
        this.companyNameEn = companyNameEn;
    }

    public void setCsj(String csj) {
        this.csj = csj;
    }

    public void setDefaultLocale(String defaultLocale) {
        this.defaultLocale = defaultLocale;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDeptNameEn(String deptNameEn) {
        this.deptNameEn = deptNameEn;
    }

    public void setDisabledFunc(String disabledFunction) {
        this.disabledFunc = disabledFunction;
    }

    public void setErrorCode(int mErrorCode) {
        this.mErrorCode = mErrorCode;
    }

    public void setErrorMessage(String mErrorMessage) {
        this.mErrorMessage = mErrorMessage;
    }

    public void setExtAttendee(int extAttendee) {
        this.extAttendee = extAttendee;
    }

    public void setInviteUrlPrefix(List<String> mInviteUrlPrefix) {
        this.mInviteUrlPrefix = mInviteUrlPrefix;
    }

    public void setMaxCapacity(int maxCapacity) {
        this.maxCapacity = maxCapacity;
    }

    public void setMaxFavoriteConferenceRoom(int maxFavoriteConferenceRoom) {
        this.maxFavoriteConferenceRoom = maxFavoriteConferenceRoom;
    }

    public void setMdm(String mdm) {
        this.wyzMdm = mdm;
    }

    public void setMyCountryCodeNotMatch(boolean mIsMyCountryCodeNotMatch) {
        this.mIsMyCountryCodeNotMatch = mIsMyCountryCodeNotMatch;
    }

    /**
     * Looks up the saved zone for zoneId and keeps mMyTimeZone at the first managed result.
     * Whether it is set before this returns depends on how getSavedTimeZone schedules its
     * emissions. String.valueOf turns a null zoneId into the text "null".
     */
    public void setMyTimeZone() {
        mCompositeSubscription.add(AppContext.versionManager.getSavedTimeZone(String.valueOf(zoneId))
                .filter(new Func1<TimeZoneInfo, Boolean>() {
                    @Override
                    public Boolean call(final TimeZoneInfo timeZoneInfo) {
                        // Zones whose isManaged is false are dropped, so mMyTimeZone keeps
                        // whatever value it had before.
                        return timeZoneInfo.isManaged();
                    }
                })
                .subscribe(new Action1<TimeZoneInfo>() {
                    @Override
                    public void call(final TimeZoneInfo myTimeZone) {
                        if (myTimeZone != null) {
                            mMyTimeZone = myTimeZone;
                        }
                    }
                }));
    }

    public void setNationId(int nationId) {
        this.nationId = nationId;
    }

    public void setOfficeTelNum(String officeTelNum) {
        this.officeTelNum = officeTelNum;
    }

    /**
     * Also persists the value to PreferenceUtil. Jackson binds "pro" by setting the field
     * directly, so a parsed response does not reach the store until this setter is called.
     */
    public void setProKey(String proKey) {
        this.proKey = proKey;
        PreferenceUtil.getInstance().setProKey(proKey);
    }

    public void setProfileInitial(String profileInitial) {
        this.profileInitial = profileInitial;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public void setRecordingRole(int recordingRole) {
        this.recordingRole = recordingRole;
    }

    public void setSdcId(String sdcId) {
        this.sdcId = sdcId;
    }

    public void setServiceLanguage(String serviceLanguage) {
        this.serviceLanguage = serviceLanguage;
    }

    public void setStartPath(String startPath) {
        this.startPath = startPath;
    }

    public void setTermsAndConditionsYn(String termsAndConditionsYn) {
        this.termsAndConditionsYn = termsAndConditionsYn;
    }

    public void setUrlPostfix(List<String> mUrlPostfix) {
        this.mUrlPostfix = mUrlPostfix;
    }

    public void setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVmrOpenAuth(String vmrOpenAuth) {
        this.vmrOpenAuth = vmrOpenAuth;
    }

    public void setWyzToken(String wyzToken) {
        this.wyzToken = wyzToken;
    }

    public void setWyzUserName(String wyzUserName) {
        this.wyzUserName = wyzUserName;
    }

    public void setWyzUserNameEn(String wyzUserNameEn) {
        this.wyzUserNameEn = wyzUserNameEn;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    /**
     * Cancels any pending setMyTimeZone lookup. Because the composite stays unsubscribed, any
     * later setMyTimeZone subscription is cancelled as soon as it is added, so call this only when
     * the instance is finished with.
     */
    public void unsubscribeSubscription() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }

}
