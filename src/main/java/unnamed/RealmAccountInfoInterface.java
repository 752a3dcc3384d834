/*
 * Declares realmGet$ and realmSet$ accessor pairs for the fields of an account record, and holds
 * no logic. mRtnCode is the only int field; all the others are Strings.
 */
package unnamed;

public interface RealmAccountInfoInterface {
    String realmGet$mTagOrPartId();

    String realmGet$mTag();

    void realmSet$mTag(String mTag);

    String realmGet$mUserId();

    void realmSet$mUserId(String mUserId);

    String realmGet$mPhoneNumber();

    void realmSet$mPhoneNumber(String mPhoneNumber);

    String realmGet$mUserName();

    void realmSet$mUserName(String mUserName);

    String realmGet$mAcType();

    void realmSet$mAcType(String mAcType);

    int realmGet$mRtnCode();

    void realmSet$mRtnCode(int mRtnCode);

    void realmSet$mTagOrPartId(String mTagOrPartId);
}
