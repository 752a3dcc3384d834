/*
 * Reads properties of the local member (getMyself) from the current conference session. Some
 * methods catch NullPointerException anywhere in the session chain and return a fallback (null, 5,
 * false or 0). Others check isManagerAlive and test the member for null, returning null or false
 * when either is missing.
 */
package unnamed;

/**
 * 현재 회의에서의 내 참가자 정보를 조회하기 위한 클래스.
 */

public class MeetingStateUtil {

    /**
     * Returns the local member's MemberInfo, or null if the session, conference or member is
     * missing.
     */
    public static MemberInfo getCurrentMeeting() {
        try {
            return AppContext.meetingSession.getConference().getMyself();
        } catch (NullPointerException e) {
            return null;
        }
    }

    public static int getMaxUserCount() {
        try {
            // Returns the local member's status value, or 5 when any link in the chain is null.
            return AppContext.meetingSession.getConference().getMyself().getStatus();
        } catch (NullPointerException e) {
            return 5;
        }
    }

    public static String getCurrentMeetingId() {
        // Returns the local member's user ID, or null. It calls getMyself twice, so both calls
        // must give the same member for the result to be consistent.
        return AppContext.isManagerAlive() && AppContext.meetingSession.getConference().getMyself() != null ? AppContext.meetingSession.getConference().getMyself().getUserId() : null;
    }

    public static boolean isHost() {

        if (!AppContext.isManagerAlive()) return false;

        MemberInfo currentMeeting = AppContext.meetingSession.getConference().getMyself();

        return currentMeeting != null && currentMeeting.isHost();
    }

    /**
     * True only when the local member's video state is exactly 1.
     */
    public static boolean isMeetingModeOne() {

        if (!AppContext.isManagerAlive()) return false;

        MemberInfo currentMeeting = AppContext.meetingSession.getConference().getMyself();

        return currentMeeting != null && currentMeeting.getVideoState() == 1;
    }

    public static boolean isCurrentMeetingLocked() {
        try {
            // Returns the local member's isActive(), or false when it cannot be reached.
            return AppContext.meetingSession.getConference().getMyself().isActive();
        } catch (NullPointerException e) {
            return false;
        }
    }

    public static boolean isAudioOn() {
        try {
            return AppContext.meetingSession.getConference().getMyself().isAudioOn();
        } catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * The reason the local member left the meeting, as the server gave it; 0 with no session.
     */
    public static int getExitReason() {
        try {
            return AppContext.meetingSession.getConference().getMyself().getPriority();
        } catch (NullPointerException e) {
            return 0;
        }
    }

    /**
     * userFunction is passed to MemberInfo.hasRole. The result is false without a live manager or
     * a local member.
     */
    public static boolean hasPermission(int userFunction) {

        return AppContext.isManagerAlive() && AppContext.meetingSession.getConference().getMyself() != null && AppContext.meetingSession.getConference().getMyself().hasRole(userFunction);
    }
}
