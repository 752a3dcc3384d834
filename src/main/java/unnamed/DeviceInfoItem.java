/*
 * Wraps a conference device record and keeps only its device name. Items are ordered by that name
 * with String.compareTo, which is case-sensitive and throws NullPointerException when the
 * receiving item's name is null. The static comparator delegates to compareTo.
 */
package unnamed;

import com.lansabex.meeting.web.model.vo.conference.ConfDetailDeviceInfo;

import java.util.Comparator;

public class DeviceInfoItem implements Comparable<DeviceInfoItem> {

    public final String devName;

    public static DeviceInfoItem of(ConfDetailDeviceInfo deviceInfo) {
        return new DeviceInfoItem(deviceInfo);
    }

    public int compareTo(DeviceInfoItem deviceInfoItem) {
        return getDevName().compareTo(deviceInfoItem.getDevName());
    }

    public String getDevName() {
        return this.devName;
    }

    public DeviceInfoItem(ConfDetailDeviceInfo deviceInfo) {
        deviceInfo.getCompanyName();
        deviceInfo.getCategory();
        this.devName = deviceInfo.getDevName();
        deviceInfo.getDeviceType();
    }


    public static Comparator<DeviceInfoItem> comparator = new Comparator<DeviceInfoItem>() {
        @Override
        public int compare(DeviceInfoItem a, DeviceInfoItem b) {
            return a.compareTo(b);
        }
    };
}
