/*
 * Declares the callbacks a conference list host receives: schedule or room selection, refresh,
 * reload and destroy.
 */
package unnamed;

public interface ConfListCallback {

    void onScheduleSelected(String userZoneId, String scheduleId, boolean force);

    void onRoomSelected(String userZoneId);

    void onRefresh();

    void onReload();

    void onDestroy();

}
