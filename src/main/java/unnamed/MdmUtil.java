/*
 * Keeps the conference policy from sign-in in a static field and answers the meeting screens' MDM
 * questions. Activation is asked of the agent asynchronously: checkActivation wraps its callback
 * in an AgentResultHandler, request queues that handler on the SecurityServiceManager (binding
 * first), and the handler reads the reply from the channel or nonce the agent hands back. Camera
 * checks are synchronous: each one reads DevicePolicyManager and combines the result with the
 * stored policy.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.Context;

/**
 * The MDM conference policy that the sign-in result carries (wyz_mdm), kept for the meeting
 * screens.
 */
public class MdmUtil {

    public enum MdmConferencePolicy {
        NO_MDM_USER,
        ENABLE_CONFERENCE_WHEN_MDM_IS_ACTIVATED,
        ENABLE_CONFERENCE_WHEN_CAMERA_IS_ENABLED;

        /**
         * Unknown values, including 0 and negatives, map to NO_MDM_USER; e.g. 3 gives no camera
         * restriction at all.
         */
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

    /**
     * Starts as NO_MDM_USER, so until setConferencePolicy runs, isCameraRestricted is always
     * false.
     */
    public static MdmConferencePolicy conferencePolicy = MdmConferencePolicy.NO_MDM_USER;

    public static final MdmEventListener agentEvents = new MdmEventListener();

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
     * Asks the MDM agent, through its client library, whether the device is activated.
     */
    public static void checkActivation(final ActivationCallback callback) {
        request(new AgentResultHandler() {
            @Override
            public void onResult(SecurityResult result) {
                // A null result counts as deactivated. request passes null when the agent cannot
                // be bound, and readResult passes null when reading fails.
                if (result != null && ResponseCodes.isSuccessCode(result.getResultCode())) {
                    callback.onMdmActivated();
                } else {
                    callback.onMdmDeactivated();
                }
            }
        });
    }

    /**
     * Queues a request for the agent, binding it first; the agent knows the request by the name of
     * the public method above this one. Without an agent to bind the handler gets no result.
     */
    private static void request(ResultHandler handler) {
        SecurityServiceManager manager = SecurityServiceManager.getInstance(AppContext.context, AppContext.context.getPackageName(), agentEvents);
        // Binds only when not yet connected; a failed bind answers the handler at once with null
        // instead of queueing.
        if (!manager.isServiceConnected() && !manager.bindToService()) {
            handler.onResult(null);
            return;
        }
        // The timeout of 60000 ms, one minute, goes to the manager together with the handler.
        manager.enqueue(60000L, handler);
    }

    /**
     * A result the agent leaves for later (through its messenger, or after calling back with a
     * nonce) is read from the message under that channel.
     */
    public abstract static class AgentResultHandler implements ResultHandler {
        @Override
        public void request(ISecurityService service, String channel, long timeout) {
            readResult(service, channel);
        }

        @Override
        public void handleResult(ISecurityService service, String receiverNonce, long code) {
            readResult(service, receiverNonce);
        }

        /**
         * Any exception, from the service call or from SecurityResult.parse, is logged and turned
         * into a null result, so the callback still gets an answer.
         */
        public final void readResult(ISecurityService service, String channel) {
            try {
                onResult(SecurityResult.parse(service.getMessageFor(channel)));
            } catch (Exception e) {
                VcLogger.errorWithThrowable(e);
                onResult(null);
            }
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
        // A missing DevicePolicyManager counts as allowed. Passing a null admin asks whether any
        // admin disables the camera.
        return policyManager == null || !policyManager.getCameraDisabled(null);
    }

    /**
     * Under an MDM conference policy the camera is forced off while the device policy disables it.
     */
    public static boolean isCameraRestricted() {
        // E.g. policy ENABLE_CONFERENCE_WHEN_MDM_IS_ACTIVATED with the camera disabled gives true;
        // NO_MDM_USER gives false whatever the device policy says.
        return conferencePolicy != MdmConferencePolicy.NO_MDM_USER && !isCameraAllowed();
    }

    public static boolean isMdmEmmCameraEnabled() {
        return !isCameraRestricted();
    }
}
