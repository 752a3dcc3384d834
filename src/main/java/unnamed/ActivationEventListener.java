/*
 * Declares the callbacks a listener implements to learn about device activation, policy
 * application, one-time codes (OTC), Knox containers, notifications, and password and lock state.
 * The interface holds no state and fixes no order among its callbacks, and each method carries one
 * event's payload as parameters. Many events come in families that share a parameter shape: the
 * OTC callbacks take a code and value pair, and most Knox container callbacks take a package name,
 * id and collective name.
 */
package unnamed;

import android.content.Intent;

import java.util.List;

/**
 * Every implementer must provide all of these callbacks, so adding a method here breaks each
 * existing implementer. IntentActionDispatcher calls them, one for each MDM broadcast "Action".
 * The int reason and result codes are not defined in this interface.
 */
public interface ActivationEventListener {
    /**
     * onPolicySetEntered and onPolicySetExited take the same kind of id, so an implementer can
     * pair an entry with its exit by that string.
     */
    void onPolicySetEntered(String policySetId);
    void onPolicySetExited(String policySetId);
    void onActivated();
    void onDeactivated();
    /**
     * Only this failure carries a numeric reason; each onActivationFailedSince method takes no
     * parameters, so its cause is given by which method is called.
     */
    void onActivationFailed(int reason);
    void onActivationFailedSinceVersionRecognition();
    void onStartActivationGuideActivity(int dialogTimeout);
    void onSmbRegistered(boolean smbRegistered);
    void onOtcReceived(String code, String value);
    void onStorageEncryptionGuideActivity(String storageEncryption);
    void onActivationFailedSinceMonitorNotInstalled();
    /**
     * The isExpired flag and the expireTime long are passed side by side, together with the
     * quality string and the minimum length.
     */
    void onStartPasswordGuideActivity(String passwordQuality, int minimumPasswordLength, boolean isExpired, long expireTime);
    void onActivationFailedSinceNotExistDeviceOnServer();
    void onKnoxLicenseChanged(boolean success, int errorCode, int resultType, int activationInitiator);
    /**
     * Progress arrives as step, totalStep and percentage together, and isStart and isFinish mark
     * the ends of the run.
     */
    void onApplyingPolicy(int step, int totalStep, int percentage, boolean isStart, boolean isFinish);
    void onUngraded(int component, int prevVersionCode, int newVersionCode);
    void onActivationFailedSinceKeyExchange();
    void onActivationFailedSinceUserInputCancelled();
    /**
     * The client-side OTC request outcomes (failed, queued, denied for a duplicate, denied for
     * authentication) each take only the code and value pair.
     */
    void onClientSideOtcRequestFailed(String code, String value);
    /**
     * Container events name the container by packageName, id and collectiveName;
     * onKnoxContainerStartCreate and onKnoxContainerCreatePackageInstalled have no id parameter.
     */
    void onKnoxContainerCreated(String packageName, int id, String collectiveName, boolean isSuccess);
    void onShowToastWithMonitorCode(String message, int length, String monitorCode);
    void onKnoxContainerStartRemove(String packageName, int id, String collectiveName);
    void onActivationFailedSinceAlreadyActivationRequested();
    void onActivationFailedSinceSmbNotRegistered();
    void onDefaultInformation();
    void onDeviceLockResolveGuideActivity();
    void onNoticeActivity(int documentId);
    void onOtcProcessed(String code, String value, String status);
    void onClientSideOtcRequestDeniedSinceDuplicateRequest(String code, String value);
    /**
     * onUnregisterNotification takes only no, so that int is the one value it shares with this
     * registration.
     */
    void onRegisterNotification(int no, String id, String title, String content, int flags, int number, long timeStamp, List<PolicySetInfo> policySetInfoList);
    /**
     * This takes the same first eight parameters as onRegisterNotification, in the same order,
     * followed by the transfer direction, position and size.
     */
    void onRegisterNotificationWithTransfer(int no, String id, String title, String content, int flags, int number, long timeStamp, List<PolicySetInfo> policySetInfoList, int transferringDirection, long transferringFilePosition, long transferringFileTotalSize);
    void onStartKnoxContainerCreationGuideActivity();
    void onClientSideOtcRequestDeniedSinceAuthenticationFailure(String code, String value);
    /**
     * Extends onSmbRegistered with a detailCode next to the same flag.
     */
    void onSmbRegisteredWithDetail(boolean smbRegistered, int detailCode);
    void onUnregisterNotification(int no);
    void onKnoxContainerCreateCancelled(String packageName, int id, String collectiveName);
    void onKnoxContainerCreatePackageInstalled(String packageName, String collectiveName, String installedInternalName, boolean isSuccess, int installedPackageCount);
    /**
     * This variant passes the reason as an int, while the onOtcIgnoredSince methods put the reason
     * in their name and pass only code and value.
     */
    void onOtcIgnored(String code, String value, int reason);
    void onShowToast(String message, int length);
    void onRootDetected(String fileObserverPath, int fileObserverEvent);
    void onForceStop(String packageName, String step, String result);
    void onClientSideOtcRequestQueued(String code, String value);
    void onIntentReceived(Intent intent);
    void onKnoxContainerLocked(String packageName, int id, String collectiveName);
    void onKnoxContainerRemoved(String packageName, int id, String collectiveName, boolean isSuccess);
    void onCredentialPasswordGuideActivity();
    /**
     * onCommStarted and onCommFinished share stage, code, value and timestamp, and onCommFinished
     * adds result and hasNext.
     */
    void onCommStarted(String stage, String code, String value, long timestamp);
    void onCommFinished(String stage, String code, String value, long timestamp, boolean result, boolean hasNext);
    void onESdkLicenseChanged(boolean success);
    void onCopyLogCompleted(String fileName, boolean status);
    void onKnoxContainerUnlocked(String packageName, int id, String collectiveName);
    void onNewPasswordSet();
    void onPasswordSufficient();
    void onOtcIgnoredSincePreviousOtcNotProcessed(String code, String value);
    void onOtcIgnoredSinceNextKeyNotMatched(String code, String value);
    void onOtcIgnoredSinceOtcTimeout(String code, String value);
    void onOtcIgnoredSinceOtcDuplicated(String code, String value);
    void onPasswordNotSufficient();
    void onKnoxContainerStartCreate(String packageName, String collectiveName);
    void onLockScreenGuideActivity(String lockScreenPackageName);
    void onDeviceLocked();
    void onDeviceUnlocked();
}
