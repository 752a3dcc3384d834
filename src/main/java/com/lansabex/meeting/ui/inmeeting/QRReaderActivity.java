/*
 * Registers a meeting device by its numeric ID, taken from a QR scan, an NFC tag or typed text.
 * Each source ends in handleInput, which parses the text as an int and passes it to the
 * presenter's fetchDeviceName together with autoSubmit. selectDevice handles a device that was
 * looked up: if its ID matches the current field text, it sends code 80015 with the device through
 * ErrorReporter and closes the screen. showErrorDialog maps error codes to alerts or toasts. The
 * camera and NFC reader are tied to the activity lifecycle: both are started in onResume and
 * stopped in onPause.
 */
package com.lansabex.meeting.ui.inmeeting;

import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.NfcA;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.internal.bind.TypeAdapters$6CSS$1;
import com.google.protobuf.GeneratedMessage$Builderwe;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.inmeeting.main.document.StringCache;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.NfcFilterStrings;
import com.lansabex.meeting.ui.util.ClearableEditText;
import com.lansabex.meeting.web.model.vo.conference.VcDevice;
import com.lansabex.meeting.web.ui.conference.ConferenceModificationStrings;

import java.util.Arrays;
import java.util.List;

import androidx.appcompat.app.AlertDialog;
import unnamed.AppContext;
import unnamed.ErrorReporter;
import android.app.ProgressDialog;
import unnamed.LogTags;
import unnamed.NfcReaderUtil;
import unnamed.QrReaderPresenter;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import com.journeyapps.barcodescanner.BarcodeResult;
import unnamed.VcLogger;

public class QRReaderActivity extends BaseCompatActivity implements ErrorReporter.MessageListener, View.OnLayoutChangeListener,
        View.OnClickListener {

    /**
     * The presenter is built with this activity and lives as long as it does; onDestroy clears its
     * subscriptions and then detaches it.
     */
    public final QrReaderPresenter presenter = new QrReaderPresenter(this);

    public CaptureManager captureManager;
    public CompoundBarcodeView barcodeView;
    public TextView statusText;
    public ClearableEditText inputEdit;
    public TextView hintText;
    public ImageView submitButton;

    public Toolbar toolbar;

    /**
     * Stays false unless the launch intent carries the mode extra set to true. Every
     * fetchDeviceName call passes it.
     */
    public boolean autoSubmit;

    /**
     * Set by setupNfcAdapter, which runs from onCreate before the first onResume. The adapter is
     * null on hardware without NFC, and onPause and onResume then skip dispatch.
     */
    public NfcAdapter nfcAdapter;
    public PendingIntent nfcPendingIntent;
    public IntentFilter[] nfcIntentFilters;
    public String[][] nfcTechLists;

    public ProgressDialog progressDialog;



    // Message codes this screen is registered for
    public final ErrorReporter.MessageFilter permissionHelper = new ErrorReporter.MessageFilter(Arrays.asList(107, 70001));



    /**
     * The code is logged first; any code other than the two registered ones falls through the
     * switch and is ignored.
     */
    @Override
    public void onMessage(int resId, Message message) {

        logInfo(GeneratedMessage$Builderwe.onCompletedToStringUtf8() + resId);

        switch (resId){
            case 107:
                closeScreen();
                break;
            case 70001:
                closeScreen();
                break;
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // For example, no extra gives false, extra=false gives false, and extra=true gives
        // autoSubmit true.
        Intent intent = getIntent();
        String requestExtra = StringCache.qrReaderModeKey();
        boolean hasExtra = intent.hasExtra(requestExtra);
        boolean isEnabledExtra = false;
        if (hasExtra)
            isEnabledExtra =  getIntent().getBooleanExtra(requestExtra, false);
        autoSubmit = false;
        if (hasExtra && isEnabledExtra)
            autoSubmit = true;

         AppContext.init();

        // Registered before the views exist and unregistered in onDestroy, so messages stop
        // reaching a destroyed screen.
        ErrorReporter.register(this, permissionHelper);

        setContentView(R.layout.activity_qr_reader);

        progressDialog = new ProgressDialog(this);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.device_registration);
        toolbar.setVisibility(View.VISIBLE);

        toolbar.setNavigationIcon(R.drawable.icon_toolbar_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishFromNav(QRReaderActivity.this);
            }
        });

        barcodeView = (CompoundBarcodeView) findViewById(R.id.barcode_scanner);
        barcodeView.setStatusText("");

        // The decoder is limited to QR codes. CaptureManager is then driven by onPause, onResume
        // and onDestroy.
        List<BarcodeFormat> formats = Arrays.asList(BarcodeFormat.QR_CODE);
        DefaultDecoderFactory decoderFactory = new DefaultDecoderFactory(formats, null, null, false);
        barcodeView.getBarcodeView().setDecoderFactory(decoderFactory);
        captureManager = new CaptureManager(this, barcodeView);

        // Tapping the camera preview re-arms single-shot decoding.
        barcodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restartScanStatic(QRReaderActivity.this);
            }
        });

        statusText = (TextView) findViewById(R.id.status_text);
        inputEdit = (ClearableEditText) findViewById(R.id.input);
        hintText = (TextView) findViewById(R.id.hint);
        submitButton = (ImageView) findViewById(R.id.submit_button);
        submitButton.setOnClickListener(this);
        // Starts disabled; the TextWatcher enables it once the field holds at least one character.
        submitButton.setEnabled(false);

        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Runs on every edit, including programmatic setText calls. It hides the error hint,
            // clears the status, enables submit only for non-empty text and re-arms the scanner.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateHintVisibility();
                getStatusText(QRReaderActivity.this).setText("");
                getSubmitButton(QRReaderActivity.this).setEnabled(s.length() > 0);
                restartScanStatic(QRReaderActivity.this);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Only the search action submits, and blank trimmed text is skipped. Returning true
        // consumes every editor action, including ones that do nothing.
        inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String text = v.getText().toString().trim();
                    if (!TextUtils.isEmpty(text))
                        handleInput(text);
                }
                return true;
            }
        });
        setupNfcAdapter();
        startScanning();
    }



    /**
     * These static accessors let the anonymous listeners reach the activity's fields and methods.
     */
    public static ClearableEditText getInputEdit(QRReaderActivity qrReaderActivity) {
        return qrReaderActivity.inputEdit;
    }
    public static void finishFromNav(QRReaderActivity qrReaderActivity) {
        qrReaderActivity.closeScreen();
    }
    public static void restartScanStatic(QRReaderActivity qrReaderActivity) {
        qrReaderActivity.startScanning();
    }
    public static TextView getStatusText(QRReaderActivity qrReaderActivity) {
        return qrReaderActivity.statusText;
    }
    public static ImageView getSubmitButton(QRReaderActivity qrReaderActivity) {
        return qrReaderActivity.submitButton;
    }




    /**
     * Foreground dispatch must be turned off before the activity leaves the foreground, so it
     * happens before super.onPause().
     */
    @Override
    public void onPause() {
        captureManager.onPause();
        if (nfcAdapter != null)
            nfcAdapter.disableForegroundDispatch(this);
        super.onPause();
    }


    /**
     * Dispatch is enabled after super.onResume() with the pending intent, filters and tech list
     * built in setupNfcAdapter.
     */
    @Override
    public void onResume() {
        super.onResume();
        captureManager.onResume();
        if (nfcAdapter != null)
            nfcAdapter.enableForegroundDispatch(this,
                    nfcPendingIntent, nfcIntentFilters, nfcTechLists);
    }

    /**
     * The progress dialog is dismissed before the activity goes away.
     */
    @Override
    public void onDestroy() {
        setProgressVisible(false);
        ErrorReporter.unregister(this);
        captureManager.onDestroy();
        presenter.clearSubscriptions();
        presenter.detach();
        super.onDestroy();
    }

    //region NFC

    public final void setupNfcAdapter() {
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        Intent targetIntent = new Intent(this, QRReaderActivity.class);
        // With SINGLE_TOP, a tag that is read while this screen is on top reaches onNewIntent on
        // this same instance instead of a new one.
        targetIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        nfcPendingIntent = PendingIntent.getActivity(this, 0, targetIntent, 0);
        IntentFilter filter = new IntentFilter(NfcFilterStrings.filterAction());
        // addDataType can throw on a malformed MIME type. The error is logged, and the filter is
        // still used with only its action.
        try {
            filter.addDataType(NfcFilterStrings.filterDataType());
        } catch (Exception e) {
            logError(GeneratedMessage$Builderwe.jOnWindowFocusChanged() + e.getMessage());
        }
        nfcIntentFilters = new IntentFilter[]{filter};
        // The tech list matches only NfcA tags.
        nfcTechLists = new String[][]{new String[]{NfcA.class.getName()}};
    }

    /**
     * Intents with another action are ignored, and so is a negative ID from readDeviceId; any ID
     * of zero or more is fed in as if it were scanned text.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) return;
        String action = intent.getAction();
        if (!NfcFilterStrings.filterAction().equals(action)) return;
        int deviceId = NfcReaderUtil.readDeviceId(intent);
        if (deviceId < 0) return;
        applyScannedText(Integer.toString(deviceId));
    }

    //endregion

    //region Status handling
    public final void startScanning() {
        // Any running decode is stopped before decodeSingle is armed. decodeSingle delivers one
        // result and then stops, so every retry has to call this again.
        barcodeView.getBarcodeView().stopDecoding();
        barcodeView.decodeSingle(barcodeCallback);
    }


    public BarcodeCallback barcodeCallback = new BarcodeCallback() {

        @Override
        public void barcodeResult(BarcodeResult result) {
            // Trimmed text, for example " 123 " becomes "123", is put in the field, which also
            // fires the TextWatcher. The lookup then starts and the cursor moves to the end, to
            // position 3 in this example.
            String scanned = result.getText().trim();
            if (scanned != null && getInputEdit(QRReaderActivity.this) != null) {
                getInputEdit(QRReaderActivity.this).setText(scanned);
                updateHintVisibility();
                handleInput(scanned);
                getInputEdit(QRReaderActivity.this).setSelection(scanned.length());
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
            // do nothing
        }
    };

    /**
     * A language change re-applies the title. A NullPointerException from a toolbar that is not
     * yet bound is logged rather than thrown.
     */
    @Override
    public void onLanguageChanged() {
        try {
            toolbar.setTitle(R.string.device_registration);
        } catch (NullPointerException exc){
            logError(TypeAdapters$6CSS$1.realmGet$mBrdTypeGetExtensionFieldBuilder());
        }
    }

    @Override
    public void onOrientationChanged(int documentsUiOrientation) {
       // do nothing
    }

    @Override
    public void onResumeSession() {
       // do nothing
    }

    /**
     * The keyboard is hidden first, while the focused view still has a window token, and then the
     * activity finishes.
     */
    public final void closeScreen() {
        hideKeyboard();
        finish();
    }

    //endregion

    //region Input handling

    public void handleInput(String input) {
        // A non-numeric or out-of-range value, for example "12a" or "3000000000", makes parseInt
        // throw. The user then sees the invalid-ID hint, and scanning restarts through
        // showErrorHint.
        try {
            int id = Integer.parseInt(input);
            presenter.fetchDeviceName(id, this.autoSubmit);
        } catch (Exception e) {
            logError(GeneratedMessage$Builderwe.dValueOf() + e.getMessage());
            showErrorHint(getString(R.string.invalid_id_input));
        }
    }

    /**
     * The ID is re-read from the field, not taken from the lookup request, so the field may have
     * been edited since the lookup. A null device shows the invalid-ID hint, a device whose ID
     * differs does nothing, and unparseable field text is only logged.
     */
    public void selectDevice(VcDevice device) {
        if (inputEdit == null) return;
        try {
            int deviceId = Integer.parseInt(inputEdit.getText().toString().trim());
            if (device != null) {
                if (device.getDeviceId() == deviceId) {
                    // 입력된 기기ID로 검색해서 반환된 결과가 등록할 기기와 일치할 경우
                    ErrorReporter.sendMessage(80015, device);
                    closeScreen();
                }
            } else {
                showErrorHint(getString(R.string.invalid_id_input));
            }
        } catch (Exception e) {
            logError(GeneratedMessage$Builderwe.bGetMaxUserProperties() + e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        closeScreen();
    }

    @Override
    public void onClick(View view) {
        // The submit path skips the empty check because the button is disabled while the field is
        // empty.
        if (view.getId() == R.id.submit_button) {
            if (inputEdit != null) handleInput(inputEdit.getText().toString().trim());
        }
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (left != oldLeft) {
            view.getId();
        } else if (top != oldTop) {
            view.getId();
        } else if (right != oldRight) {
            view.getId();
        } else if (bottom != oldBottom) {
            view.getId();
        }

    }

    /**
     * INVISIBLE hides the hint but keeps its layout space.
     */
    public void updateHintVisibility() {
        hintText.setVisibility(View.INVISIBLE);
    }

    public final void hideKeyboard() {
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(ConferenceModificationStrings.inputMethodServiceName()))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * 307 shows a non-cancelable alert whose confirm runs acceptAndClose. 601 and 900 show a
     * toast. 661 shows an invalid-password alert. 611, 801, 807, 908 and 925 show a
     * registration-failed alert. Any other code falls back to a network-error toast.
     */
    public void showErrorDialog(int errorCode) {
        int confirmResId = R.string.dialog_confirm;
        if (errorCode == 307) {
            showAlert(R.string.device_registration_invalidate_alert_message, confirmResId,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            acceptAndClose();
                        }
                    }, false);
        } else if (errorCode == 601 || errorCode == 900) {
            showToast(R.string.meeting_device_unavailable);
        } else if (errorCode == 661) {
            showAlert(R.string.invalid_password, confirmResId, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, false);
        } else if (errorCode == 611 || errorCode == 801 || errorCode == 807 || errorCode == 908 || errorCode == 925) {
            showAlert(R.string.failed_device_registration, confirmResId, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, false);
        } else {
            showToast(R.string.network_error);

        }

    }

    /**
     * Sends code 80013 with no payload and then closes the screen.
     */
    public void acceptAndClose() {
        ErrorReporter.sendEmptyMessage(80013);
        closeScreen();
    }

    public void setStatusText2(String statusText) {
        this.statusText.setText(statusText);
    }

    /**
     * Shows the message, clears the status and re-arms the scanner so that the user can try again
     * right away.
     */
    public void showErrorHint(String hint) {
        hintText.setText(hint);
        hintText.setVisibility(View.VISIBLE);
        statusText.setText("");
        startScanning();
    }

    /**
     * When cancelable is false, back presses and taps outside the dialog do not dismiss it, so the
     * only way out is the positive button. Every call in this class passes false.
     */
    public void showAlert(int messageResId, int buttonResId, DialogInterface.OnClickListener listener, boolean cancelable) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage(messageResId);
        alert.setPositiveButton(buttonResId, listener);
        if (cancelable) {
            alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.cancel();
                }
            });
        } else {
            alert.setCancelable(false);
        }
        alert.show();
    }

    /**
     * Only dismisses a dialog that is showing, so onDestroy can call this safely whether or not it
     * was shown.
     */
    public void setProgressVisible(boolean visible) {
        if (progressDialog == null) return;
        if (visible) {
            progressDialog.show();
        } else if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showToast(int messageResId) {
        // The toast uses the application context held by AppContext, not this activity.
        Toast.makeText(AppContext.context, messageResId, Toast.LENGTH_SHORT).show();
    }


    /**
     * Every log line gets the LogTags prefix.
     */
    public final void logInfo(String message) {
        VcLogger.info(LogTags.prefix() + message);
    }

    public final void logError(String message) {
        VcLogger.error(LogTags.prefix() + message);
    }


    //endregion

    public final void applyScannedText(String text) {
        // Stops camera decoding before writing the NFC value. setText then fires the TextWatcher,
        // which clears the status, enables submit and re-arms the scanner before handleInput
        // starts the lookup.
        if (inputEdit == null) return;
        barcodeView.getBarcodeView().stopDecoding();
        inputEdit.setText(text);
        updateHintVisibility();
        handleInput(text);
        inputEdit.setSelection(text.length());
    }

}
