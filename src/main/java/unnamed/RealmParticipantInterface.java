/*
 * Declares realmGet$ and realmSet$ accessor pairs for a participant record: identity fields, Kor
 * and Eng variants of descriptive names, contact numbers, profile data and status flags. Each
 * field has exactly one getter and one setter, and the interface holds no logic.
 */
package unnamed;

public interface RealmParticipantInterface {
    String realmGet$mUserId();

    void realmSet$mUserId(String mUserId);

    String realmGet$mGroupName();

    void realmSet$mGroupName(String mGroupName);

    /**
     * mKorName starts four Kor and Eng pairs (name, class name, department name and company name),
     * so each of these values is stored separately for both languages.
     */
    String realmGet$mKorName();

    void realmSet$mKorName(String mKorName);

    String realmGet$mEngName();

    void realmSet$mEngName(String mEngName);

    String realmGet$mKorClassName();

    void realmSet$mKorClassName(String mKorClassName);

    String realmGet$mEngClassName();

    void realmSet$mEngClassName(String mEngClassName);

    String realmGet$mKorDeptName();

    void realmSet$mKorDeptName(String mKorDeptName);

    String realmGet$mEngDeptName();

    void realmSet$mEngDeptName(String mEngDeptName);

    String realmGet$mKorCompanyName();

    void realmSet$mKorCompanyName(String mKorCompanyName);

    String realmGet$mEngCompanyName();

    void realmSet$mEngCompanyName(String mEngCompanyName);

    String realmGet$mWorkTelNum();

    void realmSet$mWorkTelNum(String mWorkTelNum);

    String realmGet$mMobileNum();

    void realmSet$mMobileNum(String mMobileNum);

    String realmGet$mProfileUrl();

    void realmSet$mProfileUrl(String mProfileUrl);

    String realmGet$mUrlPrefix();

    void realmSet$mUrlPrefix(String mUrlPrefix);

    String realmGet$mUserType();

    void realmSet$mUserType(String mUserType);

    String realmGet$mUserIdWithoutEmail();

    void realmSet$mUserIdWithoutEmail(String mUserIdWithoutEmail);

    /**
     * mIsExpired, mIsInvited and mIsWebPcExpired use primitive boolean, so they always hold true
     * or false.
     */
    boolean realmGet$mIsExpired();

    void realmSet$mIsExpired(boolean mIsExpired);

    boolean realmGet$mIsInvited();

    void realmSet$mIsInvited(boolean mIsInvited);

    String realmGet$mTimeZoneId();

    void realmSet$mTimeZoneId(String mTimeZoneId);

    String realmGet$mPKey();

    void realmSet$mPKey(String mPKey);

    /**
     * mProfileInitial is the only int field.
     */
    int realmGet$mProfileInitial();

    void realmSet$mProfileInitial(int mProfileInitial);

    boolean realmGet$mIsWebPcExpired();

    void realmSet$mIsWebPcExpired(boolean mIsWebPcExpired);

    /**
     * mIsAudioConf and mWebAudioExpired are boxed Boolean, unlike the primitive flags, so they can
     * hold null; unboxing a null value throws NullPointerException.
     */
    Boolean realmGet$mIsAudioConf();

    void realmSet$mIsAudioConf(Boolean mIsAudioConf);

    Boolean realmGet$mWebAudioExpired();

    void realmSet$mWebAudioExpired(Boolean mWebAudioExpired);

    String realmGet$mMoUserId();

    void realmSet$mMoUserId(String mMoUserId);

    String realmGet$mUsercdToKor();

    void realmSet$mUsercdToKor(String mUsercdToKor);
}
