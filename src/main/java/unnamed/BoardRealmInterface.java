/*
 * Declares a getter and setter, with realmGet$ and realmSet$ prefixes, for each of seven fields.
 * mBrdNo, mBrdType, mTitle, mContent, mLangType and mRegDate are strings; mCateNo is an int.
 */
package unnamed;

public interface BoardRealmInterface {
    String realmGet$mBrdNo();

    void realmSet$mBrdNo(String mBrdNo);

    String realmGet$mBrdType();

    void realmSet$mBrdType(String mBrdType);

    String realmGet$mTitle();

    void realmSet$mTitle(String mTitle);

    String realmGet$mContent();

    void realmSet$mContent(String mContent);

    String realmGet$mLangType();

    void realmSet$mLangType(String mLangType);

    int realmGet$mCateNo();

    void realmSet$mCateNo(int mCateNo);

    String realmGet$mRegDate();

    void realmSet$mRegDate(String mRegDate);
}
