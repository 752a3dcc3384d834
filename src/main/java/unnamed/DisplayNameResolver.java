/*
 * Has two overloads. One picks a name from a MemberInfo; the other first finds the member in the
 * running conference by id. A null member gives an empty string.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;

/**
 * The name a meeting member is shown under: the Korean name under a Korean locale, else the
 * English name, else the Korean name; empty when the member has neither.
 */
public class DisplayNameResolver {

    public static String resolve(MemberInfo member) {
        if (member == null) {
            return "";
        }
        // Compares only the language code, so a Korean locale matches whatever its region.
        if (Locale.KOREAN.getLanguage().equals(Locale.getDefault().getLanguage()) && !TextUtils.isEmpty(member.getUserName())) {
            return member.getUserName();
        }
        if (!TextUtils.isEmpty(member.getUserNameEn())) {
            return member.getUserNameEn();
        }
        // Reached when the English name is empty, so the Korean name is the fallback under any
        // locale, and a null name becomes empty.
        return member.getUserName() == null ? "" : member.getUserName();
    }

    /**
     * The name of the meeting member with this id, or the id itself when no such member is in the
     * meeting.
     */
    public static String resolve(String userId) {
        MemberInfo member = AppContext.isManagerAlive() ? AppContext.meetingSession.getConference().findMember(userId) : null;
        return member == null ? userId : resolve(member);
    }
}
