package unnamed;

/**
 * Role handler of a webinar. It is kept for the whole webinar, whatever role changes happen, so
 * each request goes to the chairman handler while the local member holds the chairman role (2)
 * and to the attendance handler otherwise.
 */
public class WebinarRole implements SettingsAccessor {
    public final ChairmanControl chairman = new ChairmanControl();
    public final AttendanceRequestHandler attendance = new AttendanceRequestHandler();

    public final SettingsAccessor current() {
        MemberInfo myInfo = AppContext.meetingSession.getConference().getMyself();
        return myInfo != null && myInfo.hasRole(2) ? chairman : attendance;
    }

    @Override
    public int readInt(String userId) {
        return current().readInt(userId);
    }

    @Override
    public int encodeFlag(boolean isLock) {
        return current().encodeFlag(isLock);
    }

    @Override
    public int mapCode(int roleType) {
        return current().mapCode(roleType);
    }

    @Override
    public int hashKey(String userId) {
        return current().hashKey(userId);
    }

    @Override
    public int toIntFlag(boolean isLock) {
        return current().toIntFlag(isLock);
    }

    @Override
    public int lengthOf(String userId) {
        return current().lengthOf(userId);
    }

    @Override
    public int indexOf(String userId) {
        return current().indexOf(userId);
    }

    @Override
    public int lookupId(String userId) {
        return current().lookupId(userId);
    }

    @Override
    public int count() {
        return current().count();
    }

    @Override
    public int sizeOf(String userId) {
        return current().sizeOf(userId);
    }

    @Override
    public int size() {
        return current().size();
    }

    @Override
    public int getState() {
        return current().getState();
    }

    @Override
    public void setFlags(boolean isPresent, boolean isWrite) {
        chairman.setFlags(isPresent, isWrite);
        attendance.setFlags(isPresent, isWrite);
    }

    @Override
    public int getStatus() {
        return current().getStatus();
    }
}
