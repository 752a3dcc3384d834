/*
 * Picks the display language and the server's language code from two sources: the service language
 * saved at sign-in, and the device or resource locale. isKorean chooses which texts to show.
 * getLanguageCode and its alias getLocaleInfo map the current default locale to one of three
 * codes, with "ENG" for every language that is not Korean or Chinese. No state is kept here; each
 * call reads the current settings again.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Language of the app: whether the Korean names and texts are shown, and the language code the web
 * server takes ("KOR", "ZHO" or "ENG").
 */
public class FeatureFlags {

    /**
     * With useServiceLanguage, the service language stored at sign-in decides when there is one;
     * otherwise the device language does.
     */
    public static boolean isKorean(boolean useServiceLanguage) {
        if (useServiceLanguage) {
            String serviceLanguage = PreferenceUtil.getInstance().getServiceLanguage();
            // A null or empty stored value falls through to the device locale. A stored value such
            // as "kor" counts as Korean, because the comparison ignores case.
            if (!TextUtils.isEmpty(serviceLanguage)) {
                return "KOR".equalsIgnoreCase(serviceLanguage);
            }
        }
        // Only the language part is compared, so "ko_KR" and any other Korean region both give
        // true.
        return "ko".equals(Locale.getDefault().getLanguage());
    }

    public static boolean isKorean(Context context) {
        // Reads the locale of the given context's resources, which can differ from
        // Locale.getDefault() when the context carries its own configuration.
        return "ko".equals(context.getResources().getConfiguration().locale.getLanguage());
    }

    public static String getLanguageCode() {
        // Only the language is checked, so every Chinese locale gives "ZHO" whatever its script or
        // region.
        switch (Locale.getDefault().getLanguage()) {
            case "ko":
                return "KOR";
            case "zh":
                return "ZHO";
            default:
                return "ENG";
        }
    }

    public static String getLocaleInfo() {
        // Always the same value as getLanguageCode.
        return getLanguageCode();
    }
}
