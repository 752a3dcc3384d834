/*
 * Maps a MemberInfo to the strings shown beside its name. The organisation getters pass member
 * fields through unchanged. Each role getter returns a localized label from the app's resources,
 * read through AppContext.context, when the member holds that role, and otherwise an empty string.
 */
package unnamed;

import com.lansabex.meeting.R;

/**
 * The texts shown under a meeting member's name: the organisation fields of the member and the
 * names of the roles the member holds (empty when the member does not hold it).
 */
public class MemberRoles {

    public static String getDeptName(MemberInfo member) {
        return member.getDepartment();
    }

    public static String getDepartmentName(MemberInfo member) {
        return member.getDepartment();
    }

    public static String getCompanyName(MemberInfo member) {
        return member.getCompanyName();
    }

    public static String getPositionName(MemberInfo member) {
        return member.getPosition();
    }

    /**
     * Returns the position, the same field as getPositionName; getDeptName and getDepartmentName
     * likewise share the department.
     */
    public static String getRoleName(MemberInfo member) {
        return member.getPosition();
    }

    /**
     * Reads the team name field.
     */
    public static String getRankName(MemberInfo member) {
        return member.getTeamName();
    }

    public static String getPrimaryRole(MemberInfo member) {
        return member.hasRole(2) ? AppContext.context.getString(R.string.role_chairman) : "";
    }

    public static String getSecondaryRole(MemberInfo member) {
        return member.isHost() ? AppContext.context.getString(R.string.st_host) : "";
    }

    public static String getTertiaryRole(MemberInfo member) {
        return member.hasRole(3) ? AppContext.context.getString(R.string.role_presenter) : "";
    }
}
