/*
 * Wraps the Spass fingerprint SDK for identifying with or without the SDK dialog, registering a
 * finger and listing registered fingers. initialize must run first. It stores the context, creates
 * a Handler that calls back into handleMessage, initialises Spass, reads feature flags, creates
 * the SpassFingerprint object and registers a receiver for fingerprint add, remove and reset
 * broadcasts. Requests arrive as handler messages or direct calls, and the shared identifying flag
 * rejects a new identify while one is running. The listeners clear that flag, pass each outcome to
 * notifyResult and drop the finger index lists unless a retry is pending.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.widget.Toast;

import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.pass.Spass;
import com.samsung.android.sdk.pass.SpassFingerprint;
import com.samsung.android.sdk.pass.SpassInvalidStateException;

import java.util.ArrayList;

public class FingerprintUtil implements Handler.Callback {
    public Context context = null;
    public SpassFingerprint fingerprint = null;
    public Spass spass = null;
    public Handler handler = null;
    /**
     * Finger indexes for the plain identify and for the dialog identify. A null list means nothing
     * is sent to setIntendedFingerprintIndex. Each list is built through addPrimaryIndex or
     * addSecondIndex and cleared after a finished attempt.
     */
    public ArrayList<Integer> primaryFingerIndexes = null;
    public ArrayList<Integer> secondaryFingerIndexes = null;
    /**
     * Set by the plain identify listener after a failed attempt and read in onCompleted to
     * schedule a retry. cancelIdentify clears it so that a cancelled attempt is not restarted.
     */
    public boolean restartPending = false;

    /**
     * Guards against overlapping identify requests. It is set before the SDK call and cleared by
     * the listeners, by cancelIdentify or by a start failure.
     */
    public boolean identifying = false;
    public boolean registering = false;
    public boolean registered = false;
    public boolean fingerprintSupported = false;
    public boolean intendedIndexEnabled = false;
    public boolean dialogCustomized = false;
    public boolean ownButtonEnabled = false;
    /**
     * Shows a toast for each fingerprint broadcast. For add and remove it includes the fingerIndex
     * extra, which reads as 0 when absent.
     */
    public BroadcastReceiver resetReceiver = new BroadcastReceiver() {
        public void onReceive(Context paramAnonymousContext, Intent paramAnonymousIntent) {
            String str = paramAnonymousIntent.getAction();

            int i = 0;
            if ("com.samsung.android.intent.action.FINGERPRINT_RESET".equals(str)) {
                Toast.makeText(context, "all fingerprints are removed", 0).show();
            } else {
                if ("com.samsung.android.intent.action.FINGERPRINT_REMOVED".equals(str)) {
                    i = paramAnonymousIntent.getIntExtra("fingerIndex", 0);
                    Toast.makeText(context, i + " fingerprints is removed", 0).show();
                }

                if ("com.samsung.android.intent.action.FINGERPRINT_ADDED".equals(str)) {
                    i = paramAnonymousIntent.getIntExtra("fingerIndex", 0);
                    Toast.makeText(context, i + " fingerprints is added", 0).show();
                }
            }
        }
    };

    public final SpassFingerprint.IdentifyListener identifyListener = new SpassFingerprint.IdentifyListener() {
        public void onCompleted() {
            logMessage("the identify is completed");
            // The plain identify clears the busy flag here rather than in onFinished, so a new
            // request is rejected until the SDK reports completion.
            identifying = false;

            // A retry happens only when onFinished has already set the flag by the time this runs.
            // The delayed message re-enters startIdentify through handleMessage after 100 ms, when
            // identifying is already false.
            if (isRestartPending()) {
                setRestartPending(false);
                // 1000 restarts the plain identify
                handler.sendEmptyMessageDelayed(1000, 100L);
            }
        }

        public void onFinished(int reason) {
            logMessage("identify finished : reason =" + getReasonName(reason));

            int FingerprintIndex = 0;
            String FingerprintGuideText = null;
            try {
                // May throw when no finger was identified. The index then stays 0 and only appears
                // in the success text.
                FingerprintIndex = getFingerprint().getIdentifiedFingerprintIndex();
            } catch (IllegalStateException ise) {
                logMessage(ise.getMessage());
            }

            // Success, password, operation denied, cancel and timeout end the attempt. Code 12 and
            // any unlisted code mark a retry, and 12 also shows the SDK's poor-quality guide as a
            // toast.
            if (reason == 0) {
                FingerprintGuideText = "Identify authentification Success with FingerprintIndex : " + FingerprintIndex;
                logMessage("onFinished() : " + FingerprintGuideText);
            } else if (reason == 100) {
                FingerprintGuideText = "Password authentification Success";
                logMessage("onFinished() : " + FingerprintGuideText);
            } else if (reason == 51) {
                FingerprintGuideText = "Authentification is blocked because of fingerprint service internally.";
                logMessage("onFinished() : " + FingerprintGuideText);
            } else if (reason == 8) {
                FingerprintGuideText = "User cancel this identify.";
                logMessage("onFinished() : " + FingerprintGuideText);
            } else if (reason == 4) {
                FingerprintGuideText = "The time for identify is finished.";
                logMessage("onFinished() : " + FingerprintGuideText);
            } else if (reason == 12) {
                logMessage("onFinished() : Authentification Fail for identify.");
                setRestartPending(true);
                FingerprintGuideText = getFingerprint().getGuideForPoorQuality();
                Toast.makeText(context, FingerprintGuideText, 0).show();
            } else {
                setRestartPending(true);
                FingerprintGuideText = "Authentification Fail for identify";
                logMessage("onFinished() : " + FingerprintGuideText);
            }

            // Primary indexes survive only while a retry is pending, so the restarted identify
            // reuses the same finger restriction.
            if (!isRestartPending()) {
                clearPrimaryIndexes();
            }

            // Every outcome reaches the host activity, including those that will be retried.
            notifyResult(reason);
        }

        public void onReady() {
            logMessage("identify state is ready");
        }

        public void onStarted() {
            logMessage("User touched fingerprint sensor");
        }
    };
    public final SpassFingerprint.IdentifyListener identifyWithDialogListener = new SpassFingerprint.IdentifyListener() {
        public void onCompleted() {
            logMessage("the identify is completed");
        }

        public void onFinished(int reason) {
            logMessage("identify finished : reason =" + getReasonName(reason));
            boolean restartDialog = false;

            // The dialog identify clears the busy flag in onFinished, unlike the plain identify,
            // which waits for onCompleted.
            identifying = false;
            int FingerprintIndex = 0;
            String FingerprintGuideText = null;
            try {
                FingerprintIndex = getFingerprint().getIdentifiedFingerprintIndex();
            } catch (IllegalStateException ise) {
                logMessage(ise.getMessage());
            }

            if (reason == 0) {
                FingerprintGuideText = "Identify authentification Success with FingerprintIndex : " + FingerprintIndex;
                logMessage("onFinished() : " + FingerprintGuideText);
                notifyResult(reason);
            } else if (reason == 100) {
                FingerprintGuideText = "Password authentification Success";
                logMessage("onFinished() : " + FingerprintGuideText);
                notifyResult(reason);
            } else if (reason == 8 || reason == 13) {
                FingerprintGuideText = "User cancel this identify.";
                logMessage("onFinished() : " + FingerprintGuideText);
                notifyResult(reason);
            } else if (reason == 4) {
                FingerprintGuideText = "The time for identify is finished.";
                logMessage("onFinished() : " + FingerprintGuideText);
                notifyResult(reason);
            } else if (!getSpass().isFeatureEnabled(4)) {
                if (reason == 9) {
                    FingerprintGuideText = "User pressed the own button";
                    logMessage("onFinished() : " + FingerprintGuideText);
                    Toast.makeText(context, "Please connect own Backup Menu", 0).show();
                }
                notifyResult(reason);
            } else {
                FingerprintGuideText = "Authentification Fail for identify";
                logMessage("onFinished() : " + FingerprintGuideText);
                restartDialog = true;
                notifyResult(reason);
            }

            if (!restartDialog) {
                clearSecondaryIndexes();
            }
        }

        public void onReady() {
            logMessage("identify state is ready");
        }

        public void onStarted() {
            logMessage("User touched fingerprint sensor");
        }
    };


    public final SpassFingerprint.RegisterListener registerListener = new SpassFingerprint.RegisterListener() {
        public void onFinished() {
            // Lets startRegister accept a new request once enrollment ends.
            registering = false;
            logMessage("RegisterListener.onFinished()");
        }
    };

    private SpassFingerprint getFingerprint() {
        return fingerprint;
    }

    private boolean isRestartPending() {
        return restartPending;
    }

    private boolean setRestartPending(boolean pending) {
        restartPending = pending;
        return restartPending;
    }

    private Spass getSpass() {
        return spass;
    }

    /**
     * Maps a status code to a name for logs. Unlisted codes, for example 99, fall back to the
     * failed name.
     */
    public static String getReasonName(int reason)
    {
        String ret = "STATUS_AUTHENTIFICATION_FAILED";

        switch (reason) {
            case 0:
                ret = "STATUS_AUTHENTIFICATION_SUCCESS";
                break;
            case 100:
                ret = "STATUS_AUTHENTIFICATION_PASSWORD_SUCCESS";
                break;
            case 4:
                ret = "STATUS_TIMEOUT";
                break;
            case 7:
                ret = "STATUS_SENSOR_ERROR";
                break;
            case 8:
                ret = "STATUS_USER_CANCELLED";
                break;
            case 12:
                ret = "STATUS_QUALITY_FAILED";
                break;
            case 13:
                ret = "STATUS_USER_CANCELLED_BY_TOUCH_OUTSIDE";
                break;
            case 51:
                ret = "STATUS_OPERATION_DENIED";
                break;
            case 9:
                ret = "STATUS_BUTTON_PRESSED";
                break;
        }
        return ret;
    }

    public void clearSecondaryIndexes() {
        this.secondaryFingerIndexes = null;
    }

    public void notifyResult(int reason) {
        // Results go only to a context that is a FingerprintHostActivity. With any other context,
        // or a null one, they are dropped.
        if (context != null && context instanceof FingerprintHostActivity) {
            FingerprintHostActivity curActivity = ((FingerprintHostActivity)context);
            curActivity.onFingerprintResult(reason);
        }
    }

    public void setOwnButtonDialog() {
        // Returns early when ownButtonEnabled is set. Otherwise it relabels the dialog button and
        // standby text for the next dialog identify.
        if (this.ownButtonEnabled) {
            return;
        }
        try {
            if (this.fingerprint != null) {
                this.fingerprint.setDialogButton("OWN BUTTON");
                this.fingerprint.changeStandbyString("Touch your fingerprint or press the button for launching own menu");
            }
        } catch (IllegalStateException ise) {
            logMessage(ise.getMessage());
        }
    }

    public void setDismissDialog() {
        // This helper and the two after it change the dialog title and one dialog option. They do
        // nothing unless initialize found the dialog-customising feature.
        if (!this.dialogCustomized) {
            return;
        }
        try {
            if (this.fingerprint != null) {
                this.fingerprint.setDialogTitle("Customized Dialog With Setting Dialog dismiss", 0);
                // Lets a touch outside the dialog cancel it, which getReasonName names as code 13.
                this.fingerprint.setCanceledOnTouchOutside(true);
            }
        } catch (IllegalStateException ise) {
            logMessage(ise.getMessage());
        }
    }

    public void setLogoDialog() {
        if (!this.dialogCustomized) {
            return;
        }
        try {
            if (this.fingerprint != null) {
                this.fingerprint.setDialogTitle("Customized Dialog With Logo", 0);
                this.fingerprint.setDialogIcon("logo_image");
            }
        } catch (IllegalStateException ise) {
            logMessage(ise.getMessage());
        }
    }

    public void setTransparentDialog() {
        if (!this.dialogCustomized) {
            return;
        }
        try {
            if (this.fingerprint != null) {
                this.fingerprint.setDialogTitle("Customized Dialog With Transparency", 0);
                this.fingerprint.setDialogBgTransparency(0);
            }
        } catch (IllegalStateException ise) {
            logMessage(ise.getMessage());
        }
    }

    public void applyPrimaryIndexes() {
        // Does nothing unless initialize found the intended-index feature. With a null list,
        // nothing is sent to the SDK.
        if (!intendedIndexEnabled) {
            return;
        }
        if (fingerprint != null && primaryFingerIndexes != null) {
            this.fingerprint.setIntendedFingerprintIndex(this.primaryFingerIndexes);
        }
    }

    public void applySecondaryIndexes() {
        // Same rule as applyPrimaryIndexes, but for the dialog identify list.
        if (!intendedIndexEnabled) {
            return;
        }
        if (fingerprint != null && secondaryFingerIndexes != null) {
            this.fingerprint.setIntendedFingerprintIndex(this.secondaryFingerIndexes);
        }
    }

    public void startIdentify() {
        if (!identifying) {
            try {
                // Set before calling the SDK so a second request made meanwhile is rejected. Both
                // catch blocks undo it and drop the primary indexes.
                identifying = true;
                if (fingerprint != null) {
                    applyPrimaryIndexes();
                    fingerprint.startIdentify(this.identifyListener);
                }
                if (primaryFingerIndexes != null) {
                    logMessage("Please identify finger to verify you with " + primaryFingerIndexes.toString() + " finger");
                } else {
                    logMessage("Please identify finger to verify you");
                }
            } catch (SpassInvalidStateException ese) {
                identifying = false;
                clearPrimaryIndexes();
                // Only type 1 invalid-state exceptions are logged. Other types are reset without a
                // log line.
                if (ese.getType() == 1) {
                    logMessage("Exception: " + ese.getMessage());
                }
            } catch (IllegalStateException e) {
                identifying = false;
                clearPrimaryIndexes();
                logMessage("Exception: " + e);
            }
        } else {
            logMessage("The previous request is remained. Please finished or cancel first");
        }
    }

    public void startIdentifyWithDialog(boolean autoDismissDialog) {
        if (!identifying) {
            // Set outside the try, but the catch still resets it and drops the secondary indexes
            // if the SDK throws.
            identifying = true;

            try
            {
                if (fingerprint != null) {
                    applySecondaryIndexes();
                    // autoDismissDialog is passed straight through: message 1001 sends true and
                    // 1002 sends false.
                    fingerprint.startIdentifyWithDialog(context, this.identifyWithDialogListener, autoDismissDialog);
                }
                if (secondaryFingerIndexes != null) {
                    logMessage("Please identify finger to verify you with " + secondaryFingerIndexes.toString() + " finger");
                } else {
                    logMessage("Please identify finger to verify you");
                }
            } catch (IllegalStateException e) {
                identifying = false;
                clearSecondaryIndexes();
                logMessage("Exception: " + e);
            }
        } else {
            logMessage("The previous request is remained. Please finished or cancel first");
        }
    }

    public void unregisterResetReceiver() {
        try {
            // unregisterReceiver throws if the receiver is not registered. Any exception is logged
            // with its stack trace and ignored.
            if (this.context != null) {
                context.unregisterReceiver(resetReceiver);
            }
        } catch (Exception e) {
            VcLogger.error(VcLogger.stackTraceToString(e));
        }
    }

    // Message codes 1000-1012 select the identify, register or query action
    @Override
    public boolean handleMessage(Message msg) {
        // Every message is reported as handled. Codes 1007 to 1012 first add finger indexes or
        // customise the dialog and then start an identify, while unknown codes do nothing.
        switch (msg.what) {
            case 1003:
                cancelIdentify();
                break;
            case 1004:
                startRegister();
                break;
            case 1005:
                logRegisteredNames();
                break;
            case 1006:
                logRegisteredUniqueIds();
                break;
            case 1000:
                startIdentify();
                break;
            case 1001:
                startIdentifyWithDialog(true);
                break;
            case 1002:
                startIdentifyWithDialog(false);
                break;
            case 1007:
                // Restricts the plain identify to finger index 1. The list is kept across retries
                // and cleared when the attempt finally ends.
                addPrimaryIndex(1);
                startIdentify();
                break;
            case 1008:
                addSecondIndex(2);
                addSecondIndex(3);
                startIdentifyWithDialog(false);
                break;
            case 1009:
                setLogoDialog();
                startIdentifyWithDialog(false);
                break;
            case 1010:
                setTransparentDialog();
                startIdentifyWithDialog(false);
                break;
            case 1011:
                setDismissDialog();
                startIdentifyWithDialog(false);
                break;
            case 1012:
                setOwnButtonDialog();
                startIdentifyWithDialog(false);
                break;
        }

        return true;
    }

    public void cancelIdentify() {
        // Clearing restartPending as well stops a later onCompleted from posting a retry after the
        // cancel. SDK errors are logged, but the flags are still reset.
        if (identifying) {
            try {
                if (fingerprint != null) {
                    this.fingerprint.cancelIdentify();
                }
                logMessage("cancelIdentify is called");
            } catch (IllegalStateException e) {
                logMessage(e.getMessage());
            }

            identifying = false;
            restartPending = false;
        } else {
            logMessage("Please request Identify first");
        }
    }

    public boolean hasRegisteredFinger() {
        return registered;
    }

    public void logRegisteredNames() {
        logMessage("=Fingerprint Name=");

        SparseArray nameList = null;

        if (fingerprint != null) {
            // SparseArray keys are the finger indexes. A null result and a missing fingerprint
            // object both log the not-existed message.
            nameList = fingerprint.getRegisteredFingerprintName();
        }
        if (nameList == null) {
            logMessage("Registered fingerprint is not existed.");
        } else {
            for (int i = 0; i < nameList.size(); i++) {
                int key = nameList.keyAt(i);
                String name = (String)nameList.get(key);
                logMessage("index " + key + ", Name is " + name);
            }
        }
    }

    public void logRegisteredUniqueIds() {
        // Unlike logRegisteredNames, this method catches IllegalStateException from the SDK.
        try {
            logMessage("=Fingerprint Unique ID=");
            SparseArray uniqueIDList = null;

            if (fingerprint != null) {
                uniqueIDList = fingerprint.getRegisteredFingerprintUniqueID();
            }
            if (uniqueIDList == null) {
                logMessage("Registered fingerprint is not existed.");
            } else {
                for (int i = 0; i < uniqueIDList.size(); i++) {
                    int key = uniqueIDList.keyAt(i);
                    String uniqueID = (String)uniqueIDList.get(key);
                    logMessage("index " + key + ", Unique ID is " + uniqueID);
                }
            }
        } catch (IllegalStateException ise) {
            logMessage(ise.getMessage());
        }

    }

    public void initialize(Context mContext) {
        // Does nothing while an identify runs, so the context and SDK objects are not swapped
        // under a live listener.
        if (isIdentifying()) return;

        this.context = mContext;
        // The handler and Spass object are created once and reused on later calls.
        // Handler(Callback) binds to the calling thread's Looper, so initialize must run on a
        // thread that has one, such as the main thread.
        if (handler == null) {
            handler = new Handler(this);
        }

        if (spass == null) {
            spass = new Spass();
        }

        // Initialisation errors are only logged. The feature check below still runs and decides
        // whether fingerprint support is set.
        try {
            this.spass.initialize(context);
        } catch (SsdkUnsupportedException se) {
            logMessage("Exception: " + se);
        } catch (UnsupportedOperationException e) {
            logMessage("Fingerprint Service is not supported in the device");
        }

        // When feature 0 is off, initialize returns before creating the fingerprint object,
        // reading the other flags or registering the receiver.
        fingerprintSupported = spass.isFeatureEnabled(0);

        if (fingerprintSupported) {
            fingerprint = new SpassFingerprint(context);

            logMessage("Fingerprint Service is supported in the device.");
            logMessage("SDK version : " + spass.getVersionName());
        } else {
            logMessage("Fingerprint Service is not supported in the device.");
            return;
        }

        if (fingerprint == null) return;

        // Feature 1 enables intended indexes, 2 dialog customising and 4 the own button. Each flag
        // gates the matching helper above.
        this.intendedIndexEnabled = this.spass.isFeatureEnabled(1);
        this.dialogCustomized = this.spass.isFeatureEnabled(2);
        this.ownButtonEnabled = this.spass.isFeatureEnabled(4);
        VcLogger.debug("[FingerprintUtil]feature : " + this.intendedIndexEnabled + ", " + this.dialogCustomized + ", " + this.ownButtonEnabled);
        registerResetReceiver();

        try {
            // If the SDK throws, registered keeps its previous value.
            registered = fingerprint.hasRegisteredFinger();
        } catch (UnsupportedOperationException e) {
            logMessage("Fingerprint Service is not supported in the device");
        }

        if (this.registered) {
            logMessage("The registered Fingerprint is existed");
        } else {
            logMessage("Please register finger first");
        }
    }

    public boolean isSupported() {
        return fingerprintSupported;
    }

    public boolean isIdentifying() {
        return identifying;
    }

    public void logMessage(String msg) {
        VcLogger.info("[FingerprintUtil]" + msg);
    }

    public void addPrimaryIndex(int index) {
        // Adds the index only once. The Integer is unboxed for the comparison, so adding 1 twice
        // leaves [1].
        if (primaryFingerIndexes == null) {
            primaryFingerIndexes = new ArrayList<Integer>();
        }

        for (int i = 0; i < primaryFingerIndexes.size(); i++) {
            if (index == primaryFingerIndexes.get(i)) return;

        }
        primaryFingerIndexes.add(Integer.valueOf(index));
    }

    public void clearPrimaryIndexes() {
        this.primaryFingerIndexes = null;
    }

    public void addSecondIndex(int index) {
        // Same duplicate check as addPrimaryIndex. Message 1008 adds 2 and 3, giving [2, 3].
        if (secondaryFingerIndexes == null) {
            secondaryFingerIndexes = new ArrayList<Integer>();
        }

        for (int i = 0; i < secondaryFingerIndexes.size(); i++) {
            if (index == secondaryFingerIndexes.get(i)) return;

        }
        secondaryFingerIndexes.add(Integer.valueOf(index));
    }

    public void registerResetReceiver() {

        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.samsung.android.intent.action.FINGERPRINT_RESET");
        intentFilter.addAction("com.samsung.android.intent.action.FINGERPRINT_REMOVED");
        intentFilter.addAction("com.samsung.android.intent.action.FINGERPRINT_ADDED");

        // Needs the context set by initialize, which calls this after the feature checks.
        context.registerReceiver(resetReceiver, intentFilter);
    }

    public void startRegister() {
        // Registration is refused during an identify. registering stays true until
        // registerListener.onFinished, so repeat requests are turned away until then.
        if (identifying) {
            logMessage("Please cancel Identify first");
        } else if (!registering) {
            registering = true;
            if (fingerprint != null) {
                fingerprint.registerFinger(context, this.registerListener);
            }
            logMessage("Jump to the Enroll screen");
        } else {
            logMessage("Please wait and try to register again");
        }
    }

    public void requestFingerPrint() {
        // Needs initialize to have created the handler. With the own-button feature it posts 1001,
        // an auto-dismissing dialog identify; otherwise it posts 1002, which passes false for
        // auto-dismiss.
        VcLogger.info("[FingerprintUtil]requestFingerPrint() : " + this.ownButtonEnabled);

        if (this.ownButtonEnabled) {
            handler.sendEmptyMessage(1001);
        } else {
            handler.sendEmptyMessage(1002);
        }
    }
}
