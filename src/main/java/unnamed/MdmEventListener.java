/*
 * Receives MDM agent callbacks for the app. It registers its own broadcast receiver on the
 * application context when the agent service connects and unregisters it on disconnect, so events
 * arrive only while a connection exists. Of the many ActivationEventListener callbacks, only
 * onShowToast does anything: it shows the agent's message as an Android toast. Every other event,
 * from activation results and policy application to container, OTC, password and notification
 * events, is accepted and dropped. MdmUtil holds one shared instance and passes it to
 * SecurityServiceManager.getInstance on each request to the agent.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.lansabex.mobile.mdm.client.SecurityServiceLib.receiver.InternalSecurityServiceReceiver;

import java.util.List;

/**
 * The app's side of the MDM agent: while SecurityServiceManager is bound to the agent, its
 * broadcasts (forwarded by SecurityServiceReceiver) reach this listener through
 * InternalSecurityServiceReceiver. Only the agent's toasts concern the app.
 */
public class MdmEventListener implements ActivationEventListener, ServiceCallback {

    /**
     * Built once with this listener as its target and reused, so register and unregister always
     * get the same receiver object across every connect and disconnect.
     */
    public final InternalSecurityServiceReceiver receiver = new InternalSecurityServiceReceiver(this);

    @Override
    public void onConnected() {
        // Registers against AppContext.context, so this registration must be balanced by the
        // unregister in onDisconnected.
        InternalSecurityServiceReceiver.register(AppContext.context, receiver);
    }

    @Override
    public void onDisconnected() {
        // Pairs with onConnected; after this, no agent broadcasts reach the listener until the
        // next connect.
        InternalSecurityServiceReceiver.unregister(AppContext.context, receiver);
    }

    @Override
    public void onPolicySetEntered(String policySetId) {
    }

    @Override
    public void onPolicySetExited(String policySetId) {
    }

    /**
     * Activation state is not tracked from these events; MdmUtil.checkActivation asks the agent
     * whenever the answer is needed.
     */
    @Override
    public void onActivated() {
    }

    @Override
    public void onDeactivated() {
    }

    /**
     * Failure reasons, here and in the other onActivationFailed callbacks, are dropped without
     * logging.
     */
    @Override
    public void onActivationFailed(int reason) {
    }

    @Override
    public void onActivationFailedSinceVersionRecognition() {
    }

    @Override
    public void onStartActivationGuideActivity(int dialogTimeout) {
    }

    @Override
    public void onSmbRegistered(boolean smbRegistered) {
    }

    @Override
    public void onOtcReceived(String code, String value) {
    }

    @Override
    public void onStorageEncryptionGuideActivity(String storageEncryption) {
    }

    @Override
    public void onActivationFailedSinceMonitorNotInstalled() {
    }

    @Override
    public void onStartPasswordGuideActivity(String passwordQuality, int minimumPasswordLength, boolean isExpired, long expireTime) {
    }

    @Override
    public void onActivationFailedSinceNotExistDeviceOnServer() {
    }

    @Override
    public void onKnoxLicenseChanged(boolean success, int errorCode, int resultType, int activationInitiator) {
    }

    /**
     * Policy progress is not shown, so the app gives no feedback while the agent applies a policy
     * step by step.
     */
    @Override
    public void onApplyingPolicy(int step, int totalStep, int percentage, boolean isStart, boolean isFinish) {
    }

    @Override
    public void onUngraded(int component, int prevVersionCode, int newVersionCode) {
    }

    @Override
    public void onActivationFailedSinceKeyExchange() {
    }

    @Override
    public void onActivationFailedSinceUserInputCancelled() {
    }

    @Override
    public void onClientSideOtcRequestFailed(String code, String value) {
    }

    /**
     * Container lifecycle events, from creation through removal, are not acted on.
     */
    @Override
    public void onKnoxContainerCreated(String packageName, int id, String collectiveName, boolean isSuccess) {
    }

    /**
     * Unlike onShowToast, this variant shows nothing, so agent toasts that carry a monitor code
     * never reach the user.
     */
    @Override
    public void onShowToastWithMonitorCode(String message, int length, String monitorCode) {
    }

    @Override
    public void onKnoxContainerStartRemove(String packageName, int id, String collectiveName) {
    }

    @Override
    public void onActivationFailedSinceAlreadyActivationRequested() {
    }

    @Override
    public void onActivationFailedSinceSmbNotRegistered() {
    }

    @Override
    public void onDefaultInformation() {
    }

    @Override
    public void onDeviceLockResolveGuideActivity() {
    }

    @Override
    public void onNoticeActivity(int documentId) {
    }

    @Override
    public void onOtcProcessed(String code, String value, String status) {
    }

    @Override
    public void onClientSideOtcRequestDeniedSinceDuplicateRequest(String code, String value) {
    }

    /**
     * Agent notifications, with or without transfer progress, are not mirrored into the app.
     */
    @Override
    public void onRegisterNotification(int no, String id, String title, String content, int flags, int number, long timeStamp, List<PolicySetInfo> policySetInfoList) {
    }

    @Override
    public void onRegisterNotificationWithTransfer(int no, String id, String title, String content, int flags, int number, long timeStamp, List<PolicySetInfo> policySetInfoList, int transferringDirection, long transferringFilePosition, long transferringFileTotalSize) {
    }

    @Override
    public void onStartKnoxContainerCreationGuideActivity() {
    }

    @Override
    public void onClientSideOtcRequestDeniedSinceAuthenticationFailure(String code, String value) {
    }

    @Override
    public void onSmbRegisteredWithDetail(boolean smbRegistered, int detailCode) {
    }

    @Override
    public void onUnregisterNotification(int no) {
    }

    @Override
    public void onKnoxContainerCreateCancelled(String packageName, int id, String collectiveName) {
    }

    @Override
    public void onKnoxContainerCreatePackageInstalled(String packageName, String collectiveName, String installedInternalName, boolean isSuccess, int installedPackageCount) {
    }

    @Override
    public void onOtcIgnored(String code, String value, int reason) {
    }

    @Override
    public void onShowToast(String message, int length) {
        // The agent's length value is passed straight through as the toast duration, so it is
        // expected to be Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
        Toast.makeText(AppContext.context, message, length).show();
    }

    @Override
    public void onRootDetected(String fileObserverPath, int fileObserverEvent) {
    }

    @Override
    public void onForceStop(String packageName, String step, String result) {
    }

    @Override
    public void onClientSideOtcRequestQueued(String code, String value) {
    }

    /**
     * Raw intents from the agent are ignored as well, so nothing outside the named callbacks
     * reaches the app.
     */
    @Override
    public void onIntentReceived(Intent intent) {
    }

    @Override
    public void onKnoxContainerLocked(String packageName, int id, String collectiveName) {
    }

    @Override
    public void onKnoxContainerRemoved(String packageName, int id, String collectiveName, boolean isSuccess) {
    }

    @Override
    public void onCredentialPasswordGuideActivity() {
    }

    @Override
    public void onCommStarted(String stage, String code, String value, long timestamp) {
    }

    @Override
    public void onCommFinished(String stage, String code, String value, long timestamp, boolean result, boolean hasNext) {
    }

    @Override
    public void onESdkLicenseChanged(boolean success) {
    }

    @Override
    public void onCopyLogCompleted(String fileName, boolean status) {
    }

    @Override
    public void onKnoxContainerUnlocked(String packageName, int id, String collectiveName) {
    }

    @Override
    public void onNewPasswordSet() {
    }

    @Override
    public void onPasswordSufficient() {
    }

    @Override
    public void onOtcIgnoredSincePreviousOtcNotProcessed(String code, String value) {
    }

    @Override
    public void onOtcIgnoredSinceNextKeyNotMatched(String code, String value) {
    }

    @Override
    public void onOtcIgnoredSinceOtcTimeout(String code, String value) {
    }

    @Override
    public void onOtcIgnoredSinceOtcDuplicated(String code, String value) {
    }

    @Override
    public void onPasswordNotSufficient() {
    }

    @Override
    public void onKnoxContainerStartCreate(String packageName, String collectiveName) {
    }

    @Override
    public void onLockScreenGuideActivity(String lockScreenPackageName) {
    }

    /**
     * Lock and unlock events change nothing in the app.
     */
    @Override
    public void onDeviceLocked() {
    }

    @Override
    public void onDeviceUnlocked() {
    }
}
