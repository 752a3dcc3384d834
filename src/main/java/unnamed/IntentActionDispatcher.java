/*
 * Turns a broadcast Intent into calls on an ActivationEventListener. The "Action" string extra
 * picks one branch from a fixed chain of comparisons, and only the first match runs. That branch
 * reads the extras it needs, using defaults when they are absent, and calls one or more listener
 * methods. Many branches call a specific callback and then a broader one that carries a numeric
 * reason. Whether or not a branch matched, onIntentReceived is called last with the untouched
 * Intent, so a listener sees every intent after any specific callback for it.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class IntentActionDispatcher {

    /**
     * Comparisons put the constant first, so a missing "Action" extra (null) matches no branch and
     * skips straight to onIntentReceived. A null intent throws NullPointerException on the first
     * read. Missing String extras reach the listener as null, and missing numeric or boolean
     * extras arrive as the default given in each call.
     */
    public static void dispatchIntent(Intent intent, ActivationEventListener listener) {
        String action = intent.getStringExtra("Action");

        if ("OtcReceived".equals(action)) {
            listener.onOtcReceived(intent.getStringExtra("Code"), intent.getStringExtra("Value"));
        } else if ("OtcProcessed".equals(action)) {
            listener.onOtcProcessed(intent.getStringExtra("Code"), intent.getStringExtra("Value"), intent.getStringExtra("Status"));
        } else if ("CommStarted".equals(action)) {
            // "Timestamp" falls back to 0 when absent, so a listener cannot tell a missing time
            // from a zero time.
            listener.onCommStarted(intent.getStringExtra("Stage"), intent.getStringExtra("Code"), intent.getStringExtra("Value"),intent.getLongExtra("Timestamp", 0));
        } else if ("CommFinished".equals(action)) {
            // "Result" and "HasNext" are read as boolean extras and default to false, so an intent
            // without them reports a failed stage with nothing following.
            listener.onCommFinished(intent.getStringExtra("Stage"), intent.getStringExtra("Code"), intent.getStringExtra("Value"), intent.getLongExtra("Timestamp", 0), intent.getBooleanExtra("Result", false), intent.getBooleanExtra("HasNext", false));
        } else if ("Activated".equals(action)) {
            listener.onActivated();
        } else if ("Deactivated".equals(action)) {
            listener.onDeactivated();
        } else if ("CopyLogCompleted".equals(action)) {
            listener.onCopyLogCompleted(intent.getStringExtra("FileName"), intent.getBooleanExtra("Status", false));
        } else if ("ActivationFailedSinceVersionRecognition".equals(action)) {
            listener.onActivationFailedSinceVersionRecognition();
            listener.onActivationFailed(0);
        } else if ("ActivationFailedSinceMonitorNotInstalled".equals(action)) {
            listener.onActivationFailedSinceMonitorNotInstalled();
            listener.onActivationFailed(1);
        } else if ("ActivationFailedSinceNotExistDeviceOnServer".equals(action)) {
            listener.onActivationFailedSinceNotExistDeviceOnServer();
            listener.onActivationFailed(2);
        } else if ("ActivationFailedSinceKeyExchange".equals(action)) {
            listener.onActivationFailedSinceKeyExchange();
            listener.onActivationFailed(3);
        } else if ("ActivationFailedSinceUserInputCancelled".equals(action)) {
            listener.onActivationFailedSinceUserInputCancelled();
            listener.onActivationFailed(4);
        } else if ("ActivationFailedSinceAlreadyActivationRequested".equals(action)) {
            listener.onActivationFailedSinceAlreadyActivationRequested();
            listener.onActivationFailed(5);
        } else if ("ActivationFailedSinceSmbNotRegistered".equals(action)) {
            listener.onActivationFailedSinceSmbNotRegistered();
            listener.onActivationFailed(6);
        } else if ("ActivationFailedSinceCertificateNotValid".equals(action)) {
            // The certificate case has no dedicated callback, so listeners only learn of it
            // through onActivationFailed with code 8.
            listener.onActivationFailed(8);
        } else if ("ActivationFailed".equals(action)) {
            listener.onActivationFailed(7);
        } else if ("ClientSideOtcRequestFailed".equals(action)) {
            listener.onClientSideOtcRequestFailed(intent.getStringExtra("Code"), intent.getStringExtra("Value"));
        } else if ("ClientSideOtcRequestDeniedSinceDuplicateRequest".equals(action)) {
            listener.onClientSideOtcRequestDeniedSinceDuplicateRequest(intent.getStringExtra("Code"), intent.getStringExtra("Value"));
        } else if ("ClientSideOtcRequestDeniedSinceAuthenticationFailure".equals(action)) {
            listener.onClientSideOtcRequestDeniedSinceAuthenticationFailure(intent.getStringExtra("Code"), intent.getStringExtra("Value"));
        } else if ("ClientSideOtcRequestQueued".equals(action)) {
            listener.onClientSideOtcRequestQueued(intent.getStringExtra("Code"), intent.getStringExtra("Value"));
        } else if ("PolicySetEntered".equals(action)) {
            listener.onPolicySetEntered(intent.getStringExtra("PolicySetId"));
        } else if ("PolicySetExited".equals(action)) {
            listener.onPolicySetExited(intent.getStringExtra("PolicySetId"));
        } else if ("OtcIgnoredSincePreviousOtcNotProcessed".equals(action)) {
            // Code and Value are read once and passed to both the specific callback and
            // onOtcIgnored. The reason index is 0 here and 1, 2 and 3 for the next three branches.
            String code = intent.getStringExtra("Code");
            String value = intent.getStringExtra("Value");
            listener.onOtcIgnoredSincePreviousOtcNotProcessed(code, value);
            listener.onOtcIgnored(code, value, 0);
        } else if ("OtcIgnoredSinceNextKeyNotMatched".equals(action)) {
            String code = intent.getStringExtra("Code");
            String value = intent.getStringExtra("Value");
            listener.onOtcIgnoredSinceNextKeyNotMatched(code, value);
            listener.onOtcIgnored(code, value, 1);
        } else if ("OtcIgnoredSinceOtcTimeout".equals(action)) {
            String code = intent.getStringExtra("Code");
            String value = intent.getStringExtra("Value");
            listener.onOtcIgnoredSinceOtcTimeout(code, value);
            listener.onOtcIgnored(code, value, 2);
        } else if ("OtcIgnoredSinceOtcDuplicated".equals(action)) {
            String code = intent.getStringExtra("Code");
            String value = intent.getStringExtra("Value");
            listener.onOtcIgnoredSinceOtcDuplicated(code, value);
            listener.onOtcIgnored(code, value, 3);
        } else if ("ApplyingPolicy".equals(action)) {
            // Step counts and the percentage default to 0.
            int step = intent.getIntExtra("Step", 0);
            int totalStep = intent.getIntExtra("TotalStep", 0);
            int percentage = intent.getIntExtra("Percentage", 0);
            String flag = intent.getStringExtra("Flag");
            // The flag comparison is exact and case-sensitive. "Start" gives isStart true and
            // isFinish false, "Finish" gives the reverse, and a missing or other flag leaves both
            // false.
            boolean isStart = "Start".equals(flag);
            boolean isFinish = "Finish".equals(flag);
            listener.onApplyingPolicy(step, totalStep, percentage, isStart, isFinish);
        } else if ("DefaultInformation".equals(action)) {
            listener.onDefaultInformation();
        } else if ("StartActivationGuideActivity".equals(action)) {
            // -1 is passed on when no dialog timeout was sent.
            int dialogTimeout = intent.getIntExtra("DialogTimeout", -1);
            listener.onStartActivationGuideActivity(dialogTimeout);
        } else if ("StartPasswordGuideActivity".equals(action)) {
            String passwordQuality = intent.getStringExtra("Quality");
            int minimumPasswordLength = intent.getIntExtra("MinimumLength", -1);
            // "IsExpired" arrives as text, and Boolean.parseBoolean yields true only for "true" in
            // any letter case. Null or any other text gives false. A missing expiry time gives -1.
            String isExpired = intent.getStringExtra("IsExpired");
            long expireTime = intent.getLongExtra("ExpiredTimePasswordNotSet", -1);
            listener.onStartPasswordGuideActivity(passwordQuality, minimumPasswordLength, Boolean.parseBoolean(isExpired), expireTime);
        } else if ("StorageEncryptionGuideActivity".equals(action)) {
            String storageEncryption = intent.getStringExtra("StorageEncryption");
            listener.onStorageEncryptionGuideActivity(storageEncryption);
        } else if ("LockScreenGuideActivity".equals(action)) {
            // The "DeviceLockReason" extra is what reaches the listener as its package-name
            // argument.
            String lockScreenPackageName = intent.getStringExtra("DeviceLockReason");
            listener.onLockScreenGuideActivity(lockScreenPackageName);
        } else if ("DeviceLockResolveGuideActivity".equals(action)) {
            listener.onDeviceLockResolveGuideActivity();
        } else if ("NoticeActivity".equals(action)) {
            int documentId = intent.getIntExtra("DocumentId", -1);
            listener.onNoticeActivity(documentId);
        } else if ("ShowToast".equals(action)) {
            String message = intent.getStringExtra("Message");
            // The length defaults to 1. Both toast callbacks get the same message and length, and
            // the second also gets "MonitorCode", which is null if absent.
            int length = intent.getIntExtra("Length", 1);
            String monitorCode = intent.getStringExtra("MonitorCode");
            listener.onShowToast(message, length);
            listener.onShowToastWithMonitorCode(message,length,monitorCode);
        } else if ("SmbRegistered".equals(action)) {
            // Registration state is sent as text and parsed the same way for both callbacks. The
            // detail code defaults to 0.
            String smbRegistered = intent.getStringExtra("SmbRegistered");
            int detailCode= intent.getIntExtra("SmbDetailCode",0);
            listener.onSmbRegistered(Boolean.parseBoolean(smbRegistered));
            listener.onSmbRegisteredWithDetail(Boolean.parseBoolean(smbRegistered),detailCode);
        } else if ("KnoxContainerStartCreate".equals(action)) {
            // The "ServerId" and "AliasId" extras are read as Strings and passed on under these
            // variable names.
            String pacakgeName = intent.getStringExtra("ServerId");
            String collactiveName = intent.getStringExtra("AliasId");
            listener.onKnoxContainerStartCreate(pacakgeName, collactiveName);
        } else if ("KnoxContainerStartRemove".equals(action)) {
            String pacakgeName = intent.getStringExtra("ServerId");
            int id = intent.getIntExtra("ServerId", 0);
            String collactiveName = intent.getStringExtra("AliasId");
            listener.onKnoxContainerStartRemove(pacakgeName,id, collactiveName);
        } else if ("KnoxContainerCreated".equals(action)) {
            String packageName = intent.getStringExtra("ServerId");
            int id = intent.getIntExtra("ServerId", 0);
            String collactiveName = intent.getStringExtra("AliasId");
            // "Status" is expected as the text "true". A missing extra or any other text gives
            // isSuccess false.
            boolean isSuccess = Boolean.parseBoolean(intent.getStringExtra("Status"));
            listener.onKnoxContainerCreated(packageName, id, collactiveName, isSuccess);
        } else if ("KnoxContainerCreateCancelled".equals(action)) {
            String packageName = intent.getStringExtra("ServerId");
            int id = intent.getIntExtra("ServerId", 0);
            String collactiveName = intent.getStringExtra("AliasId");
            listener.onKnoxContainerCreateCancelled(packageName, id, collactiveName);
        } else if ("KnoxContainerRemoved".equals(action)) {
            String pacakgeName = intent.getStringExtra("ServerId");
            int id = intent.getIntExtra("ServerId", 0);
            String collactiveName = intent.getStringExtra("AliasId");
            boolean isSuccess = Boolean.parseBoolean(intent.getStringExtra("Status"));
            listener.onKnoxContainerRemoved(pacakgeName,id, collactiveName, isSuccess);
        } else if ("KnoxContainerCreatePackageInstalled".equals(action)) {
            String packageName = intent.getStringExtra("ServerId");
            String collactiveName = intent.getStringExtra("AliasId");
            String installedInternalName = intent.getStringExtra("PackageName");
            boolean isSuccess = Boolean.parseBoolean(intent.getStringExtra("Status"));
            // The package count defaults to 0 when absent.
            int installedPackageCount = intent.getIntExtra("TotalPackageCount", 0);
            listener.onKnoxContainerCreatePackageInstalled(packageName,collactiveName, installedInternalName, isSuccess, installedPackageCount);
        } else if ("KnoxContainerLocked".equals(action)) {
            String pacakgeName = intent.getStringExtra("ServerId");
            int id = intent.getIntExtra("ServerId", 0);
            String collactiveName = intent.getStringExtra("AliasId");
            listener.onKnoxContainerLocked(pacakgeName, id, collactiveName);
        } else if ("KnoxContainerUnlocked".equals(action)) {
            String pacakgeName = intent.getStringExtra("ServerId");
            int id = intent.getIntExtra("ServerId", 0);
            String collactiveName = intent.getStringExtra("AliasId");
            listener.onKnoxContainerUnlocked(pacakgeName, id, collactiveName);
        } else if ("StartKnoxContainerCreationGuideActivity".equals(action)) {
            listener.onStartKnoxContainerCreationGuideActivity();
        } else if ("ForceStop".equals(action)) {
            // All three values are Strings and reach the listener as null when missing.
            String packageName = intent.getStringExtra("PackageName");
            String step = intent.getStringExtra("Step");
            String result = intent.getStringExtra("Result");
            listener.onForceStop(packageName, step, result);
        } else if ("CredentialPasswordGuideActivity".equals(action)) {
            listener.onCredentialPasswordGuideActivity();
        } else if ("RegisterNotification".equals(action)) {
            // A missing notification number gives -1, while the other numeric fields, including
            // the three transfer values, default to 0.
            int no = intent.getIntExtra("No", -1);
            String id = intent.getStringExtra("Id");
            String title = intent.getStringExtra("Title");
            String content = intent.getStringExtra("Content");
            int flags = intent.getIntExtra("Flags", 0);
            int number = intent.getIntExtra("Number", 0);
            long timeStamp = intent.getLongExtra("Timestamp", 0);
            int transferingDirection = intent.getIntExtra("TransferringFileDirection", 0);
            long transferingFilePosition = intent.getLongExtra("TransferringFilePosition", 0);
            long transferingFileTotalSize = intent.getLongExtra("TransferringFileSize", 0);
            // The list stays null, not empty, when the extra is missing, is the empty string,
            // parses to "[]", or fails to parse before the first entry. A failure after some
            // entries were added leaves those entries in the list, which is then delivered.
            List<PolicySetInfo> list = null;
            try {
                String policySetIdList = intent.getStringExtra("PolicySetIdList");
                // TextUtils.isEmpty covers both null and "", so neither reaches the JSONArray
                // parser.
                if (!TextUtils.isEmpty(policySetIdList)) {
                    JSONArray policyArray = new JSONArray(policySetIdList);
                    if (policyArray.length() > 0) {
                        list = new ArrayList<>();
                        for (int i = 0; i < policyArray.length(); ++i) {
                            // Each array element becomes one PolicySetInfo, in array order.
                            // "Active" and "Gate" are read as text and parsed, so only "true" in
                            // any case sets them.
                            JSONObject jsonObject = JsonUtils.getJsonObjectAt(policyArray, i);
                            String siteId = JsonUtils.getStringOrEmpty(jsonObject, "SiteId");
                            String policySetId = JsonUtils.getStringOrEmpty(jsonObject, "PolicySetId");
                            int priority = JsonUtils.getInt(jsonObject, "Priority");
                            boolean active = Boolean.parseBoolean(JsonUtils.getStringOrEmpty(jsonObject, "Active"));
                            boolean gate = Boolean.parseBoolean(JsonUtils.getStringOrEmpty(jsonObject, "Gate"));
                            PolicySetInfo policySetInfo = new PolicySetInfo(siteId, policySetId, priority, active, gate);
                            list.add(policySetInfo);
                        }
                    }
                }
            } catch (Throwable tr) {
                // Any Throwable from parsing is only logged, so both notification callbacks below
                // still run.
                VcLogger.errorWithThrowable(tr);
            }
            // Both callbacks receive the same fields and list. The second adds the direction,
            // position and size of the transfer.
            listener.onRegisterNotification(no, id, title, content, flags, number, timeStamp, list);
            listener.onRegisterNotificationWithTransfer(no, id, title, content, flags, number, timeStamp, list, transferingDirection, transferingFilePosition, transferingFileTotalSize);
        } else if ("UnregisterNotification".equals(action)) {
            int no = intent.getIntExtra("No", -1);
            listener.onUnregisterNotification(no);
        } else if ("RootDetected".equals(action)) {
            String fileObserverPath = intent.getStringExtra("FileObserverPath");
            // A missing observer event gives -1, so a listener can tell it apart from a real event
            // value.
            int fileObserverEvent = intent.getIntExtra("FileObserverEvent", -1);
            listener.onRootDetected(fileObserverPath, fileObserverEvent);
        } else if ("Ungraded".equals(action)) {
            // Component and both version codes default to 0 when absent.
            int component = intent.getIntExtra("Component", 0);
            int prevVersionCode = intent.getIntExtra("PrevVersionCode", 0);
            int newVersionCode = intent.getIntExtra("NewVersionCode", 0);
            listener.onUngraded(component, prevVersionCode, newVersionCode);
        } else if ("NewPasswordSet".equals(action)) {
            listener.onNewPasswordSet();
        } else if ("PasswordSufficient".equals(action)) {
            listener.onPasswordSufficient();
        } else if ("PasswordNotSufficient".equals(action)) {
            listener.onPasswordNotSufficient();
        } else if ("DeviceLocked".equals(action)) {
            listener.onDeviceLocked();
        } else if ("DeviceUnlocked".equals(action)) {
            listener.onDeviceUnlocked();
        } else if ("ESdkLicenseChanged".equals(action)) {
            // "Success" is text, so only "true" in any case reports a successful license change.
            listener.onESdkLicenseChanged(Boolean.parseBoolean(intent.getStringExtra("Success")));
        } else if ("KnoxLicenseChanged".equals(action)) {
            final String success = intent.getStringExtra("Success");
            final int errorCode = intent.getIntExtra("ErrorCode", 0);
            final int resultType = intent.getIntExtra("ResultType", 0);
            final int activationInitiator = intent.getIntExtra("ActivationInitiator", 0);
            // Success is parsed from text, and the error code, result type and initiator each
            // default to 0.
            listener.onKnoxLicenseChanged(Boolean.parseBoolean(success), errorCode, resultType, activationInitiator);
        } else if ("ActivationFailedSinceCertificateNotValid".equals(action)) {
            listener.onActivationFailed(8);
        }

        // This runs after any branch and also when no action matched, so it is the one callback
        // that every dispatched intent reaches.
        listener.onIntentReceived(intent);
    }
}
