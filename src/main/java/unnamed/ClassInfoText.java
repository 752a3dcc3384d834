/*
 * Builds display strings from the signed-in account's SignInInfo. It picks the plain fields when
 * FeatureFlags.isKorean(false) is true and the En-suffixed fields otherwise. Both methods fetch
 * SignInInfo from the account service afresh on each call.
 */
package unnamed;

import android.text.TextUtils;

import com.lansabex.meeting.web.model.vo.account.SignInInfo;

public class ClassInfoText {
    public static String getCompanyNameText() {
        String companyName;
        SignInInfo signInInfo = AppContext.accountService.getSignInInfo();
        if (FeatureFlags.isKorean(false)) {
            companyName = signInInfo.getCompanyName();
        } else {
            companyName = signInInfo.getCompanyNameEn();
        }
        return companyName;
    }

    public static String getClassAndDeptText() {
        String deptName, className;
        SignInInfo signInInfo = AppContext.accountService.getSignInInfo();
        if (FeatureFlags.isKorean(false)) {
            className = signInInfo.getClassName();
            deptName = signInInfo.getDeptName();
        } else {
            className = signInInfo.getClassNameEn();
            deptName = signInInfo.getDeptNameEn();
        }
        // If both parts are present they are joined with " / ", so class "Sales" and department
        // "Team A" give "Sales / Team A". If both are empty or null, the result is an empty
        // string.
        if (!TextUtils.isEmpty(className) && !TextUtils.isEmpty(deptName)) {
            return className + " / " + deptName;
        } else if (TextUtils.isEmpty(className) && TextUtils.isEmpty(deptName)) {
            return "";
        }
        // Exactly one side is empty here; TextUtils.isEmpty also treats null as empty, so the
        // non-empty side is returned on its own.
        return TextUtils.isEmpty(className) ? deptName : className;
    }
}
