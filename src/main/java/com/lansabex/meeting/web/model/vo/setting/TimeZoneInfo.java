/*
 * Stores one time zone as a Realm model object that Jackson fills from JSON by the keys in each
 * @JsonProperty, ignoring unknown keys. The public getters and setters call the realmGet$ and
 * realmSet$ accessors from RealmModelInterface rather than the fields. On a plain instance those
 * accessors are plain field reads and writes. A managed proxy overrides them, so the same getters
 * and setters work on both kinds of object.
 */
package com.lansabex.meeting.web.model.vo.setting;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import unnamed.RealmModelInterface;
import unnamed.TimeZoneFieldNames;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeZoneInfo extends RealmObject implements RealmModelInterface {
    // region Fields
    public static final String FIELD_TIMEZONE_ID = TimeZoneFieldNames.timeZoneIdField();
    /**
     * These three names are fixed at class load from TimeZoneFieldNames and stand for the id,
     * summer-time and continental-code fields.
     */
    public static final String FIELD_IS_SUMMER_TIME = TimeZoneFieldNames.summerTimeField();
    public static final String FIELD_CONTINENTAL_CODE = TimeZoneFieldNames.continentalCodeField();

    @JsonProperty("continentalCode")
    public String mContinentalCode;
    /**
     * A boxed Boolean, so a missing summerTimeYN leaves null; callers that unbox getSummerTime
     * must check for null first.
     */
    @JsonProperty("summerTimeYN")
    public Boolean mIsSummerTime;
    @JsonProperty("timeZone")
    public String mTimeZone;
    /**
     * mTimeZoneId, read from timeZoneId, is the primary key, so each id can be stored only once.
     */
    @PrimaryKey
    @JsonProperty("timeZoneId")
    public String mTimeZoneId;
    @JsonProperty("timeZoneName")
    public String mTimeZoneName;
    // endregion

    public TimeZoneInfo() {
        // A proxy subclass sets up its own state on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters go through realmGet$ accessors, so a managed proxy answers from its own store.
     */
    public String getContinentalCode() {
        return realmGet$mContinentalCode();
    }

    /**
     * The accessor names drop the "Is", while the JSON key is summerTimeYN from the field
     * annotation.
     */
    public Boolean getSummerTime() {
        return realmGet$mIsSummerTime();
    }

    public String getTimeZone() {
        return realmGet$mTimeZone();
    }

    public String getTimeZoneId() {
        return realmGet$mTimeZoneId();
    }

    public String getTimeZoneName() {
        return realmGet$mTimeZoneName();
    }

    /**
     * On this class each accessor is a bare field access that the public getters and setters rely
     * on.
     */
    @Override
    public String realmGet$mContinentalCode() {
        return mContinentalCode;
    }

    @Override
    public Boolean realmGet$mIsSummerTime() {
        return mIsSummerTime;
    }

    @Override
    public String realmGet$mTimeZone() {
        return mTimeZone;
    }

    @Override
    public String realmGet$mTimeZoneId() {
        return mTimeZoneId;
    }

    @Override
    public String realmGet$mTimeZoneName() {
        return mTimeZoneName;
    }

    @Override
    public void realmSet$mContinentalCode(String mContinentalCode) {
        this.mContinentalCode = mContinentalCode;
    }

    @Override
    public void realmSet$mIsSummerTime(Boolean mIsSummerTime) {
        this.mIsSummerTime = mIsSummerTime;
    }

    @Override
    public void realmSet$mTimeZone(String mTimeZone) {
        this.mTimeZone = mTimeZone;
    }

    @Override
    public void realmSet$mTimeZoneId(String mTimeZoneId) {
        this.mTimeZoneId = mTimeZoneId;
    }

    @Override
    public void realmSet$mTimeZoneName(String mTimeZoneName) {
        this.mTimeZoneName = mTimeZoneName;
    }

    /**
     * Setters go through realmSet$; on a managed object, Realm requires that inside a write
     * transaction.
     */
    public void setContinentalCode(String continentalCode) {
        realmSet$mContinentalCode(continentalCode);
    }

    public void setSummerTime(Boolean summerTime) {
        realmSet$mIsSummerTime(summerTime);
    }

    public void setTimeZone(String timeZone) {
        realmSet$mTimeZone(timeZone);
    }

    public void setTimeZoneId(String timeZoneId) {
        realmSet$mTimeZoneId(timeZoneId);
    }

    public void setTimeZoneName(String timeZoneName) {
        realmSet$mTimeZoneName(timeZoneName);
    }
}
