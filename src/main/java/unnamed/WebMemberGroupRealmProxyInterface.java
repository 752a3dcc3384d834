/*
 * Accessor contract for a Realm proxy of a member group, with one get and set pair per persisted
 * field: group and user ids, name, type, public flag, work date, worker id, all-type flag and
 * member list.
 */
package unnamed;

import com.lansabex.meeting.web.model.vo.conference.WebMemberInfo;

import java.util.Date;

import io.realm.RealmList;

public interface WebMemberGroupRealmProxyInterface {
    String realmGet$mGroupId();

    void realmSet$mGroupId(String mGroupId);

    String realmGet$mUserId();

    void realmSet$mUserId(String mUserId);

    String realmGet$mGroupName();

    void realmSet$mGroupName(String mGroupName);

    String realmGet$mGroupType();

    void realmSet$mGroupType(String mGroupType);

    Boolean realmGet$mIsPublic();

    void realmSet$mIsPublic(Boolean mIsPublic);

    Date realmGet$mWorkDate();

    void realmSet$mWorkDate(Date mWorkDate);

    String realmGet$mWorkerId();

    void realmSet$mWorkerId(String mWorkerId);

    boolean realmGet$mIsAllType();

    void realmSet$mIsAllType(boolean mIsAllType);

    /**
     * The getter returns a raw RealmList while the setter takes RealmList<WebMemberInfo>, so
     * callers cast the value they read.
     */
    RealmList realmGet$mMemberList();

    void realmSet$mMemberList(RealmList<WebMemberInfo> mMemberList);
}
