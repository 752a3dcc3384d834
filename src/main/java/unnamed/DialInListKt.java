/*
 * Builds the data for two dial-in pickers from the conference service's DialInInfo: one over toll
 * countries and one over nation numbers. Each get method starts with an empty list. When dial-in
 * info exists, the matching fill method does three things: it sorts the source list in place, adds
 * the display strings at position 0, and adds the preselected Integer index at position 1. Callers
 * therefore read the result as [List of strings, Integer]. The preselection prefers the signed-in
 * user's country, found from the cell-phone prefix or nation id, and falls back to the language's
 * default country name. getDialNumbers maps a chosen index back to a toll entry's numbers.
 */
package unnamed;

import android.text.TextUtils;

import com.lansabex.meeting.web.model.vo.account.SignInInfo;
import com.lansabex.meeting.web.model.vo.conference.DialInInfo;
import com.lansabex.meeting.web.model.vo.conference.DialNumberInfo;
import com.lansabex.meeting.web.model.vo.conference.TollInfo;
import com.lansabex.meeting.web.model.vo.conference.WyzNationNumberInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DialInListKt
{

    /**
     * Argument order is reversed from String.contains: the result is true when text contains
     * needle, so containsText("Korea", "South Korea") is true. A null text throws
     * NullPointerException.
     */
    public static boolean containsText(final String needle, final String text) {
        return text.contains(needle);
    }

    /**
     * Returns an empty list, not null, when the service has no dial-in info, so callers must check
     * the size before reading positions 0 and 1.
     */
    public static List<Object> getDialInCountryList() {
        final ArrayList<Object> list = new ArrayList<Object>();
        final String defaultCountryName = getDefaultCountryName();
        final DialInInfo dialInInfo = AppContext.conferenceService.getDialInInfo();
        if (dialInInfo != null) {
            fillCountryList(list, dialInInfo, defaultCountryName);
        }
        return list;
    }

    /**
     * The sort reorders the list object that getAcTollList returned. getDialNumbers indexes
     * getAcTollList directly, so its index lines up with this picker only while that list keeps
     * this sorted order.
     */
    public static List<Object> fillCountryList(final List<Object> list, final DialInInfo dialInInfo, final String defaultCountryName) {
        final List<TollInfo> acTollList = dialInInfo.getAcTollList();
        final SignInInfo signInInfo = AppContext.accountService.getSignInInfo();
        final boolean korean = FeatureFlags.isKorean(false);
        Collections.sort(acTollList, new Comparator<TollInfo>() {
            @Override
            public int compare(final TollInfo tollInfo, final TollInfo tollInfo2) {
                if (korean) {
                    return tollInfo.getCountryName().compareToIgnoreCase(tollInfo2.getCountryName());
                }
                return tollInfo.getCountryNameEng().compareToIgnoreCase(tollInfo2.getCountryNameEng());
            }
        });

        final List displayList = new ArrayList();

        final int size = acTollList.size();

        final String myCellPrefix = getMyCellPrefix();

        // selectedIndex becomes the first entry whose dial code equals the user's cell prefix.
        // fallbackIndex becomes the last entry seen up to then whose English name contains the
        // default country name. Once a prefix match is found, neither value changes again.
        int selectedIndex = -1;
        int fallbackIndex = -1;

        for (int index = 0; index < size; ++index) {
            final TollInfo toll = acTollList.get(index);

            if (korean) {
                displayList.add(toll.getCountryName() + " " + toll.getCountryDialCode());
            } else {
                displayList.add(toll.getCountryNameEng() + " " + toll.getCountryDialCode());
            }

            if (selectedIndex == -1) {
                if (containsText(defaultCountryName, toll.getCountryNameEng())) {
                    fallbackIndex = index;
                }

                // Prefix matching needs both a sign-in and a non-empty prefix. getMyCellPrefix
                // returns "" for a missing number or one without a leading '+', which leaves only
                // the name fallback.
                if (signInInfo != null && !TextUtils.isEmpty(myCellPrefix)) {
                    if (TextUtils.equals(toll.getCountryDialCode(), myCellPrefix)) {
                        // "+1" is shared by several countries, only the United States entry matches it
                        if (!"+1".equals(myCellPrefix) || "United States".equals(toll.getCountryNameEng())) {
                            selectedIndex = index;
                        }
                    }
                }
            }
        }

        list.add(0, displayList);
        // Without a prefix match the name fallback is used. It stays -1 when no English name
        // contains the default country name.
        if (selectedIndex == -1) {
            selectedIndex = fallbackIndex;
        }
        list.add(1, selectedIndex);
        return list;
    }

    public static List<Object> getDialInNationList()
    {
        ArrayList<Object> arrayList = new ArrayList<>();
        String defaultCountryName = getDefaultCountryName();

        DialInInfo dialInInfo = AppContext.conferenceService.getDialInInfo();
        if (dialInInfo != null) {
            fillNationList(arrayList, dialInInfo, defaultCountryName);
        }

        return arrayList;
    }

    public static List<Object> fillNationList(List<Object> list, final DialInInfo dialInInfo, final String defaultCountryName)
    {
        final SignInInfo signInInfo = AppContext.accountService.getSignInInfo();
        final boolean korean = FeatureFlags.isKorean(false);
        final List<WyzNationNumberInfo> wyzNationNumberList = dialInInfo.getWyzNationNumberList();
        // Whenever mainNation differs, the lower mainNation value comes first, so an entry
        // without one (Integer.MAX_VALUE) sorts last.
        // Entries compare by name only within the same mainNation value.
        Collections.sort(wyzNationNumberList, new Comparator<WyzNationNumberInfo>() {
            @Override
            public int compare(final WyzNationNumberInfo wyzNationNumberInfo, final WyzNationNumberInfo wyzNationNumberInfo2) {
                final int mainNation = wyzNationNumberInfo.getMainNation();
                final int mainNation2 = wyzNationNumberInfo2.getMainNation();
                if (mainNation != mainNation2) {
                    return Integer.compare(mainNation, mainNation2);
                }
                if (korean) {
                    return wyzNationNumberInfo.getKorNm().compareToIgnoreCase(wyzNationNumberInfo2.getKorNm());
                }
                return wyzNationNumberInfo.getEngNm().compareToIgnoreCase(wyzNationNumberInfo2.getEngNm());
            }
        });

        List displayList = new ArrayList();
        String myCellPrefix = getMyCellPrefix();

        int size = wyzNationNumberList.size();
        int selectedIndex = -1;
        int fallbackIndex = -1;

        for (int index = 0; index < size; ++index) {
            WyzNationNumberInfo nation = wyzNationNumberList.get(index);

            if (korean) {
                displayList.add(nation.getKorNm() + " " + nation.getNumber());
            } else {
                displayList.add(nation.getEngNm() + " " + nation.getNumber());
            }

            // Uses the same first-match and fallback rule as fillCountryList.
            if (selectedIndex == -1) {
                if (containsText(defaultCountryName, nation.getEngNm())) {
                    fallbackIndex = index;
                }

                // A non-zero nation id on the sign-in decides alone, by comparing ids. The cell
                // prefix is consulted only when the id is 0, and here "+1" has no special case, so
                // the first entry whose number equals "+1" wins.
                if (signInInfo != null) {
                    if (signInInfo.getNationId() != 0 ? nation.getId() == signInInfo.getNationId() : !TextUtils.isEmpty(myCellPrefix) && TextUtils.equals(nation.getNumber(), myCellPrefix)) {
                        selectedIndex = index;
                    }
                }
            }
        }

        list.add(0, displayList);
        if (selectedIndex == -1) {
            selectedIndex = fallbackIndex;
        }
        list.add(1, selectedIndex);

        return list;
    }

    /**
     * Takes everything before the first '-' of a number that starts with '+', so "+1-555-0100"
     * gives "+1". A number with no '-' is returned whole. A missing number, or one without a
     * leading '+', gives "".
     */
    public static String getMyCellPrefix() {
        final SignInInfo signInInfo = AppContext.accountService.getSignInInfo();
        String prefix = "";
        if (signInInfo != null) {
            if (!TextUtils.isEmpty(signInInfo.getCellPhoneNum()) && signInInfo.getCellPhoneNum().startsWith("+")) {
                prefix = signInInfo.getCellPhoneNum().split("-")[0];
            }
        }
        return prefix;
    }

    /**
     * The result is matched as a substring of English entry names. "KOR" gives "Korea", "ZHO"
     * gives "China", and any other code, including null, gives "United States".
     */
    public static String getDefaultCountryName() {
        String countryName;
        final String languageCode = FeatureFlags.getLanguageCode();
        if (TextUtils.equals("KOR", languageCode)) {
            countryName = "Korea";
        }
        else if (TextUtils.equals("ZHO", languageCode)) {
            countryName = "China";
        }
        else {
            countryName = "United States";
        }
        return countryName;
    }

    /**
     * Joins the parts after the first '-' with no separator, so "+1-555-0100" gives "5550100", and
     * a number without '-' gives "". When the country-code-mismatch flag is set, this call returns
     * "" and clears the flag, so only that one call is skipped unless the flag is set again.
     */
    public static String getCellPhoneSuffix() {
        final SignInInfo signInInfo = AppContext.accountService.getSignInInfo();
        final StringBuilder sb = new StringBuilder("");
        if (signInInfo != null && !TextUtils.isEmpty(signInInfo.getCellPhoneNum())) {
            if (!signInInfo.isMyCountryCodeNotMatch()) {
                final String[] split = signInInfo.getCellPhoneNum().split("\\-");
                for (int i = 1; i < split.length; ++i) {
                    sb.append(split[i]);
                }
            }
            else {
                signInInfo.setMyCountryCodeNotMatch(false);
            }
        }
        return sb.toString();
    }

    /**
     * Returns null when there is no dial-in info or the toll list is empty. An index outside the
     * list, including the -1 the fill methods can produce, throws IndexOutOfBoundsException. The
     * Korean flag picks the Korean or English number list.
     */
    public static List<DialNumberInfo> getDialNumbers(final int index) {
        final DialInInfo dialInInfo = AppContext.conferenceService.getDialInInfo();
        if (dialInInfo == null || dialInInfo.getAcTollList().size() == 0) {
            return null;
        }
        List<DialNumberInfo> list;
        if (FeatureFlags.isKorean(AppContext.context)) {
            list = dialInInfo.getAcTollList().get(index).getDialNumberList();
        }
        else {
            list = dialInInfo.getAcTollList().get(index).getEngDialNumberList();
        }
        return list;
    }
}
