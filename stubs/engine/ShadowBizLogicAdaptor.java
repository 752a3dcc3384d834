// Stand-in for the native library behind BizLogicAdaptor (not served; nothing loads it): a Robolectric
// shadow, registered in robolectric.properties, that hands its jni* calls to ConferenceEngine.
package engine;

import com.lansabex.meeting.common.controller.BizLogicAdaptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(BizLogicAdaptor.class)
public class ShadowBizLogicAdaptor {
    @RealObject
    private BizLogicAdaptor adaptor;

    @Implementation
    protected int jniRequestEvent(int requestCode, byte[] data, Object target) {
        // The target argument is not passed on; every request goes to the one shared
        // ConferenceEngine together with this adaptor.
        return ConferenceEngine.instance.request(adaptor, requestCode, data);
    }

    @Implementation
    protected int jniSetLogConfig(boolean writeLogLevel, int maxBackupLogs, int maxBackupLogsInBytes, String logFilePath) {
        return 0;
    }

    @Implementation
    protected void jniSendApplicationStatus(long appTestArray, long platform, long sdkVersion) {
    }

    @Implementation
    protected void jniSendLog(byte[] data) {
    }

    @Implementation
    protected int jniGetSurfaceId(Object surface) {
        return ConferenceEngine.instance.surfaceId(surface);
    }

    @Implementation
    protected int jniLog(int level, String tag, String text) {
        return 0;
    }

    @Implementation
    protected boolean jniClearSurfaceId(int surfaceId) {
        return ConferenceEngine.instance.clearSurfaceId(surfaceId);
    }
}
