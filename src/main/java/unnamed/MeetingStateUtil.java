package unnamed;

/**
 * 현재 회의에서의 내 참가자 정보를 조회하기 위한 클래스.
 */

public class MeetingStateUtil {

    /**
     * A missing session or member is caught as a NullPointerException and returns null rather than
     * being checked.
     */
    public static MemberInfo getCurrentMeeting() {
        try {
            return AppContext.meeting.getSession().getMyMemberInfo();
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * When there is no session, 5 is returned; otherwise the value is the member's getStatus().
     */
    public static int getMaxUserCount() {
        try {
            return AppContext.meeting.getSession().getMyMemberInfo().getStatus();
        } catch (NullPointerException e) {
            return 5;
        }
    }

    public static String getCurrentMeetingId() {
        // Only the meeting field is checked for readiness here; a null session would still throw.
        return AppContext.isReady() && AppContext.meeting.getSession().getMyMemberInfo() != null ? AppContext.meeting.getSession().getMyMemberInfo().getUserId() : null;
    }

    public static boolean isHost() {

        if (!AppContext.isReady()) return false;

        MemberInfo currentMeeting = AppContext.meeting.getSession().getMyMemberInfo();

        return currentMeeting != null && currentMeeting.isHost();
    }

    public static boolean isMeetingModeOne() {

        if (!AppContext.isReady()) return false;

        MemberInfo currentMeeting = AppContext.meeting.getSession().getMyMemberInfo();

        return currentMeeting != null && currentMeeting.getVideoState() == 1;
    }

    public static boolean isCurrentMeetingLocked() {
        try {
            // Returns isActive() of the current member; with no session, it returns false.
            return AppContext.meeting.getSession().getMyMemberInfo().isActive();
        } catch (NullPointerException e) {
            return false;
        }
    }

    public static boolean hasPermission(int userFunction) {

        return AppContext.isReady() && AppContext.meeting.getSession().getMyMemberInfo() != null && AppContext.meeting.getSession().getMyMemberInfo().hasRole(userFunction);
    }
}
