/*
 * Describes a contact group that Jackson reads from JSON and Realm stores, with group_id as its
 * primary key. Every public getter and setter goes through the matching realmGet$ or realmSet$
 * method. A RealmObjectProxy subclass that overrides those methods therefore takes over all reads
 * and writes, while a plain instance just uses its fields. Both constructors inject the Realm
 * context first when the object is a proxy, and then give the group a fresh member list.
 * getGroupPrefix maps the stored group type to a display name taken from string resources.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.lansabex.meeting.R;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.ConstantStrings;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

import unnamed.AppContext;
import unnamed.GroupFieldNames;
import unnamed.GroupTypeStrings;
import unnamed.WebMemberGroupRealmProxyInterface;

public class WebMemberGroup extends RealmObject implements WebMemberGroupRealmProxyInterface {
    /**
     * The type codes come from external calls when the class loads. getGroupPrefix compares
     * mGroupType to them with case-sensitive equals.
     */
    public static final String GROUP_TYPE_KNOX_MEETING = ConstantStrings.getKnoxMeetingType();
    public static final String GROUP_TYPE_KNOX_PORTAL = zzbwMeetingReviewActivity.readB();
    public static final String GROUP_TYPE_PHONE_BOOK = GroupTypeStrings.getPhoneBookType();
    // Display names come from string resources by id
    public static final String GROUP_NAME_KNOX_MEETING = AppContext.context.getString(R.string.group_name_knox_meeting);
    /**
     * Like the line above, these lookups run during class initialization. AppContext.context must
     * be set before this class is first touched, or initialization throws.
     */
    public static final String GROUP_NAME_KNOX_PORTAL = AppContext.context.getString(R.string.group_name_knox_portal);
    public static final String GROUP_NAME_PHONEBOOK = AppContext.context.getString(R.string.group_name_phonebook);

    /**
     * The field-name constants are resolved once, at class load, from GroupFieldNames. The
     * spelling "FILED" is part of their public names.
     */
    public static final String FILED_GROUP_GROUP_ID = GroupFieldNames.getFieldGroupId();
    public static final String FILED_GROUP_NAME = GroupFieldNames.getFieldGroupName();
    public static final String FIELD_GROUP_TYPE = GroupFieldNames.getFieldGroupType();

    /**
     * As the Realm primary key, a group id identifies at most one stored group.
     */
    @PrimaryKey
    @JsonProperty("group_id")
    public String mGroupId;

    @JsonProperty("group_nm")
    public String mGroupName;

    /**
     * The member list is built by RealmListWebMemberInfoDeserializer, not by Jackson's default
     * collection handling.
     */
    @JsonProperty("ttc002List_micro")
    @JsonDeserialize(using = RealmListWebMemberInfoDeserializer.class)
    public RealmList<WebMemberInfo> mMemberList;

    @JsonProperty("work_dt")
    public Date mWorkDate;

    @JsonProperty("worker_id")
    public String mWorkerId;

    @JsonProperty("user_id")
    public String mUserId;

    @JsonProperty("group_type")
    public String mGroupType;

    /**
     * This is a primitive, so a missing "all_type" key reads as false.
     */
    @JsonProperty("all_type")
    public boolean mIsAllType = false;

    /**
     * This is a boxed Boolean that starts as null, so a missing "public_yn" key stays
     * distinguishable from false. isPublic can return null, and unboxing that result throws.
     */
    @JsonProperty("public_yn")
    public Boolean mIsPublic = null;

    /**
     * This no-argument constructor is the one Jackson and Realm can use. It leaves every field
     * except the member list at its default.
     */
    public WebMemberGroup() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$mMemberList(new RealmList<WebMemberInfo>());
    }

    /**
     * Only the id, name, members and type are set here. The user, worker, work date and public
     * flag stay null, and the all-type flag stays false.
     */
    public WebMemberGroup(String id, String name, List<WebMemberInfo> contactList, String groupType) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$mGroupId(id);
        // The list is copied into a new RealmList; later changes to contactList do not reach
        // this group. A null contactList throws here.
        realmSet$mMemberList(new RealmList<WebMemberInfo>());
        realmGet$mMemberList().addAll(contactList);
        realmSet$mGroupType(groupType);
        realmSet$mGroupName(name);
    }

    public String getGroupId() {
        return realmGet$mGroupId();
    }

    public String getGroupName() {
        return realmGet$mGroupName();
    }

    /**
     * This returns "" for a null or empty type, and also for any type that matches none of the
     * three codes. For example, a group whose type equals GROUP_TYPE_PHONE_BOOK gets
     * GROUP_NAME_PHONEBOOK.
     */
    public String getGroupPrefix() {
        if(TextUtils.isEmpty(realmGet$mGroupType())) {
            return "";
        } else if(realmGet$mGroupType().equals(WebMemberGroup.GROUP_TYPE_KNOX_MEETING)) {
            return WebMemberGroup.GROUP_NAME_KNOX_MEETING;
        } else if(realmGet$mGroupType().equals(WebMemberGroup.GROUP_TYPE_KNOX_PORTAL)) {
            return WebMemberGroup.GROUP_NAME_KNOX_PORTAL;
        } else if(realmGet$mGroupType().equals(WebMemberGroup.GROUP_TYPE_PHONE_BOOK)) {
            return WebMemberGroup.GROUP_NAME_PHONEBOOK;
        } else {
            return "";
        }
    }

    public String getGroupType() {
        return realmGet$mGroupType();
    }

    public RealmList<WebMemberInfo> getMemberList() {
        return realmGet$mMemberList();
    }

    public String getUserId() {
        return realmGet$mUserId();
    }

    public Date getWorkDate() {
        return realmGet$mWorkDate();
    }

    public String getWorkerId() {
        return realmGet$mWorkerId();
    }

    public boolean isAllType() {
        return realmGet$mIsAllType();
    }

    public Boolean isPublic() {
        return realmGet$mIsPublic();
    }

    @Override
    public String realmGet$mGroupId() {
        return this.mGroupId;
    }

    @Override
    public String realmGet$mGroupName() {
        return this.mGroupName;
    }

    @Override
    public String realmGet$mGroupType() {
        return this.mGroupType;
    }

    @Override
    public boolean realmGet$mIsAllType() {
        return this.mIsAllType;
    }

    @Override
    public Boolean realmGet$mIsPublic() {
        return this.mIsPublic;
    }

    /**
     * Raw RealmList return type matches the proxy interface, so element type is not checked on
     * this accessor.
     */
    @Override
    public RealmList realmGet$mMemberList() {
        return this.mMemberList;
    }

    @Override
    public String realmGet$mUserId() {
        return this.mUserId;
    }

    @Override
    public Date realmGet$mWorkDate() {
        return this.mWorkDate;
    }

    @Override
    public String realmGet$mWorkerId() {
        return this.mWorkerId;
    }

    @Override
    public void realmSet$mGroupId(String str) {
        this.mGroupId = str;
    }

    @Override
    public void realmSet$mGroupName(String str) {
        this.mGroupName = str;
    }

    @Override
    public void realmSet$mGroupType(String str) {
        this.mGroupType = str;
    }

    @Override
    public void realmSet$mIsAllType(boolean z) {
        this.mIsAllType = z;
    }

    @Override
    public void realmSet$mIsPublic(Boolean bool) {
        this.mIsPublic = bool;
    }

    @Override
    public void realmSet$mMemberList(RealmList<WebMemberInfo> memberGroupList) {
        this.mMemberList = memberGroupList;
    }

    @Override
    public void realmSet$mUserId(String str) {
        this.mUserId = str;
    }

    @Override
    public void realmSet$mWorkDate(Date date) {
        this.mWorkDate = date;
    }

    @Override
    public void realmSet$mWorkerId(String str) {
        this.mWorkerId = str;
    }

    public void setAllType(boolean z) {
        realmSet$mIsAllType(z);
    }

    public void setGroupId(String str) {
        realmSet$mGroupId(str);
    }

    public void setGroupName(String str) {
        realmSet$mGroupName(str);
    }

    public void setGroupType(String str) {
        realmSet$mGroupType(str);
    }

    /**
     * The given list is stored as is, without the copy the four-argument constructor makes. A null
     * list makes getMemberList return null.
     */
    public void setMemberList(RealmList<WebMemberInfo> memberGroupList) {
        realmSet$mMemberList(memberGroupList);
    }

    public void setPublic(Boolean bool) {
        realmSet$mIsPublic(bool);
    }

    public void setUserId(String str) {
        realmSet$mUserId(str);
    }

    public void setWorkDate(Date date) {
        realmSet$mWorkDate(date);
    }

    public void setWorkerId(String str) {
        realmSet$mWorkerId(str);
    }
}
