/*
 * A singleton, created under a class lock, that holds six lists. The getters return them by
 * reference, so callers fill and read them directly. refreshDevices empties the meeting's devices,
 * recent devices and recent ids. releaseDevices does the same and also empties companies,
 * favourites and groups.
 */
package unnamed;

import com.lansabex.meeting.web.model.vo.conference.DeviceGroupInfo;
import com.lansabex.meeting.web.model.vo.conference.VcCompany;
import com.lansabex.meeting.web.model.vo.conference.VcDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * The room (VC) devices the invite screens show: companies, favourites, recently added devices,
 * device groups and the devices of the current meeting. The meeting's devices and the recent list
 * are emptied when a meeting is joined; everything is dropped when it is left.
 */
public class DeviceManager {
    public static DeviceManager instance;

    public final List<VcCompany> companies = new ArrayList<>();
    public final List<VcDevice> favoriteDevices = new ArrayList<>();
    public final List<VcDevice> recentDevices = new ArrayList<>();
    public final List<DeviceGroupInfo> deviceGroups = new ArrayList<>();
    public final List<VcDevice> devices = new ArrayList<>();
    /**
     * Ids are kept as strings in insertion order with no duplicates, an order that
     * saveRecentDeviceIds maintains.
     */
    public final List<String> recentDeviceIds = new ArrayList<>();

    public static synchronized DeviceManager getInstance() {
        if (instance == null) {
            instance = new DeviceManager();
        }
        return instance;
    }

    public List<VcCompany> getCompanies() {
        return companies;
    }

    public List<VcDevice> getFavoriteDevices() {
        return favoriteDevices;
    }

    public List<VcDevice> getRecentDevices() {
        return recentDevices;
    }

    public List<DeviceGroupInfo> getDeviceGroups() {
        return deviceGroups;
    }

    /**
     * The devices taking part in the current meeting.
     */
    public List<VcDevice> getDevices() {
        return devices;
    }

    /**
     * Ids of the devices added to this meeting, oldest first.
     */
    public List<String> getRecentDeviceIds() {
        return recentDeviceIds;
    }

    /**
     * Records devices just added to the meeting; an id added again moves to the newest end.
     */
    public void saveRecentDeviceIds(List<Integer> deviceIds) {
        // Removing before adding keeps each id once and at the end. For example, ["3","5"] after
        // saving [3, 7] becomes ["5","3","7"]. A null element is stored as "null".
        for (Integer deviceId : deviceIds) {
            String id = String.valueOf(deviceId);
            recentDeviceIds.remove(id);
            recentDeviceIds.add(id);
        }
    }

    public void refreshDevices() {
        devices.clear();
        recentDevices.clear();
        recentDeviceIds.clear();
    }

    /**
     * Drops everything loaded for the meeting that was left.
     */
    public void releaseDevices() {
        // Reuses refreshDevices so the meeting-scoped lists are emptied the same way on both
        // paths.
        refreshDevices();
        companies.clear();
        favoriteDevices.clear();
        deviceGroups.clear();
    }
}
