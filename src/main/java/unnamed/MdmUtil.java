package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The MDM conference policy that the sign-in result carries (wyz_mdm), kept for the meeting
 * screens.
 */
public class MdmUtil {

    public enum MdmConferencePolicy {
        NO_MDM_USER,
        ENABLE_CONFERENCE_WHEN_MDM_IS_ACTIVATED,
        ENABLE_CONFERENCE_WHEN_CAMERA_IS_ENABLED;

        public static MdmConferencePolicy fromValue(int value) {
            switch (value) {
                case 1:
                    return ENABLE_CONFERENCE_WHEN_MDM_IS_ACTIVATED;
                case 2:
                    return ENABLE_CONFERENCE_WHEN_CAMERA_IS_ENABLED;
                default:
                    return NO_MDM_USER;
            }
        }
    }

    public static MdmConferencePolicy conferencePolicy = MdmConferencePolicy.NO_MDM_USER;

    public static void setConferencePolicy(MdmConferencePolicy policy) {
        conferencePolicy = policy;
    }

    public interface ActivationCallback {
        void onMdmActivated();

        void onMdmDeactivated();
    }

    public interface CameraPolicyCallback {
        void onCameraPolicyChanged(boolean isCameraEnabled);
    }

    /**
     * MDM counts as activated while its agent app is on the device.
     */
    public static void checkActivation(ActivationCallback callback) {
        boolean activated;
        try {
            AppContext.context.getPackageManager().getPackageInfo("com.lansabex.mobile.mdm.client.MDMService", 0);
            activated = true;
        } catch (PackageManager.NameNotFoundException e) {
            activated = false;
        }
        if (activated) {
            callback.onMdmActivated();
        } else {
            callback.onMdmDeactivated();
        }
    }

    public static void checkCameraPolicy(CameraPolicyCallback callback) {
        callback.onCameraPolicyChanged(isCameraAllowed());
    }

    /**
     * The camera switch of the device policy.
     */
    public static boolean isCameraAllowed() {
        DevicePolicyManager policyManager = (DevicePolicyManager) AppContext.context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        return policyManager == null || !policyManager.getCameraDisabled(null);
    }

    /**
     * Under an MDM conference policy the camera is forced off while the device policy disables it.
     */
    public static boolean isCameraRestricted() {
        return conferencePolicy != MdmConferencePolicy.NO_MDM_USER && !isCameraAllowed();
    }

    public static boolean isMdmEmmCameraEnabled() {
        return !isCameraRestricted();
    }
}
