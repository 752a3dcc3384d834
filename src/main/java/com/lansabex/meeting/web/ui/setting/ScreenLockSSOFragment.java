/*
 * Shows a screen-lock prompt that checks the typed password against the stored pin, counts
 * failures and acts on the result. A confirm tap, the keyboard's Done action, or a released Enter
 * or D-pad center key runs confirmPassword. It hashes the input in verifyPassword and either
 * unlocks according to mLockState or, after repeated failures, warns and finally signs the user
 * out. onResume can replace the stored pin with the lock password held by SsoAgentAdaptor. The
 * other two links open a logout dialog or place ServiceDeskFragment over this fragment in the same
 * container.
 */
package com.lansabex.meeting.web.ui.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$f$bzzckm;

import butterknife.ButterKnife;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.google.android.gms.flags.impl.zziBitMatrixParser;
import com.google.gson.internal.bind.TypeAdapters$5SMSTOMMSTOResultParser;
import com.google.gson.internal.bind.TypeAdapters$6CSS$1;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.util.ClearableEditText;
import com.lansabex.meeting.web.ui.account.AccountActivity;
import com.lansabex.meeting.web.ui.conference.ConferenceModificationFragment;

import org.webrtc.videoengine.ViEAndroidGLES20$bus$e;

import unnamed.AppContext;
import unnamed.AppStateUtil;
import unnamed.BaseFragment;
import unnamed.CryptoUtil;
import androidx.appcompat.app.AlertDialog;
import unnamed.ConferenceDialog;
import androidx.fragment.app.FragmentTransaction;
import unnamed.VcLogger;
import unnamed.PreferenceUtil;
import unnamed.ServiceDeskFragment;
import unnamed.SsoAgentAdaptor;

public class ScreenLockSSOFragment extends BaseFragment implements View.OnClickListener {
    public TextView mTvLockScreenTitle;
    public ClearableEditText mCetLockPw;
    public TextView mTvPwErrorMsg;
    public TextView mBtnServiceDesk;
    public TextView mBtnFindLockPw;
    public TextView mBtnConfirm;
    /**
     * Failed attempts since the view was last created; setupListeners resets it to 0, and
     * confirmPassword increments it by one per failure.
     */
    public int mFailCount;
    public Unbinder mUnbinder;

    /**
     * Chooses what a successful unlock does in confirmPassword; set through setLockState before
     * use, with 0 and 1 as the only handled values.
     */
    public int mLockState;
    /**
     * Parent container from onCreateView; its id is where ServiceDeskFragment is added.
     */
    public ViewGroup mContainer;

    /**
     * The null check covers calls before the view is created. Otherwise confirm is enabled only
     * while the field holds at least one character.
     */
    public void updateConfirmButton() {
        if (mCetLockPw == null) {
            return;
        }
        mBtnConfirm.setEnabled(mCetLockPw.getText().length() > 0);
    }

    /**
     * On failure, the count is raised before showPasswordError and handleFailCount run, so both
     * see the new total. On success, the keyboard is hidden first. With any mLockState other than
     * 0 or 1, nothing else happens.
     */
    public final void confirmPassword() {
        String password = mCetLockPw.getText().toString();
        boolean result = verifyPassword(password);

        int passwordCount = 1;

        if (!result) {
            mFailCount += passwordCount;
            showPasswordError();
            vibrate();
            handleFailCount();
        } else {
            hideKeyboard();

            // lock state 0 hands control back to the activity, 1 clears the lock settings and goes back
            if (mLockState == 0) {
                ((BaseCompatActivity)getActivity()).replaceLockFragment(false);
            } else if (mLockState == 1) {
                // Resets the lock preferences to the values those calls return and clears the pin,
                // then leaves this screen through the activity's back handling.
                PreferenceUtil.getInstance().setScreenLockState(ViEAndroidGLES20$bus$e.invertA());
                PreferenceUtil.getInstance().setPinCode(null);
                PreferenceUtil.getInstance().setBiometricRegistration(zziBitMatrixParser.j_decodeBase64());
                PreferenceUtil.getInstance().setSsoLockUsage(zziBitMatrixParser.j0G0());

                getActivity().onBackPressed();
            }
        }
    }

    /**
     * Only the positive button logs out; the negative button and an outside cancel just close the
     * dialog.
     */
    public void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.ok_to_logout_need_signin);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                logoutToAccount();
            }
        });
        builder.setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Thresholds are checked by equality. Failures 3 and 4 show the attempts dialog, and failure 5
     * signs out. Failures 1, 2 and 6 or more do nothing here.
     */
    public final void handleFailCount() {
        int warm = 3;
        int lastWarm = 4;
        int count = 5;

        if (mFailCount == warm || mFailCount == lastWarm) {
            ConferenceDialog.getInstance().showScreenLockAttemptsDialog(mFailCount);
        } else if (mFailCount == count) {
            // On the fifth failure, sign-in info is cleared and the conference service logs out
            // before the login dialog appears.
            AppContext.accountService.setSignInInfo(null);
            AppContext.conferenceService.logout();
            ConferenceDialog.getInstance().showScreenLockLoginDialog();
        }
    }

    /**
     * Sign-in data is cleared before leaving. finishAffinity closes the task's activities, then
     * AccountActivity is started and this activity finished.
     */
    public final void logoutToAccount() {
        AppContext.accountService.setSignInInfo(null);
        AppContext.conferenceService.logout();
        getActivity().finishAffinity();
        startActivity(new Intent(getActivity(), AccountActivity.class));
        getActivity().finish();
    }

    /**
     * The failure text, the string returned by that call, and the counter over a fixed 5 are
     * joined together. After the second failure, for example, i2_time is formatted with 2 and 5.
     */
    public void showPasswordError() {
        mTvPwErrorMsg.setText(getString(R.string.Failed) + AlertController$f$bzzckm._access$200C() +
                              getString(R.string.i2_time, mFailCount, 5));
        mTvPwErrorMsg.setVisibility(View.VISIBLE);
        mCetLockPw.showError();
    }

    public void clearPasswordError() {
        mTvPwErrorMsg.setVisibility(View.INVISIBLE);
        mCetLockPw.hideError();
    }

    /**
     * Vibrates for 300 ms, using the service name that call returns.
     */
    public final void vibrate() {
        long milliseconds = 300;
        Vibrator vibration = (Vibrator) getActivity().getSystemService(TypeAdapters$6CSS$1
                                                                                .realmGet$mTitleNativeSetTimestamp());
        vibration.vibrate(milliseconds);
    }

    /**
     * Returns false unless the auth type is 1 and a pin is stored. The input is accepted if its
     * hash matches the stored value, or if it equals the stored value directly.
     */
    public final boolean verifyPassword(String inputPassword) {
        String storage = PreferenceUtil.getInstance().getPinCode();
        boolean result = false;
        String key = inputPassword;

        if (AppStateUtil.getAuthType() == 1 && !TextUtils.isEmpty(storage)) {
            // the stored pin is the hash of password, device id and reversed password, written twice
            StringBuffer reverseBuffer = new StringBuffer(key).reverse();
            String deviceId = SsoAgentAdaptor.getInstance().getDeviceId();
            StringBuffer mixedBuffer = new StringBuffer();
            // With input "ab" and device id "D", the hashed text is "abDbaabDba".
            mixedBuffer.append(key).append(deviceId).append(reverseBuffer)
                       .append(key).append(deviceId).append(reverseBuffer);

            String hashedPwd = CryptoUtil.sha256String(mixedBuffer.toString());
            VcLogger.debug(TypeAdapters$6CSS$1.realmGet$mContentRemoveAll() + deviceId);

            // On a hash match, the entered text itself is written back as the pin code. A later
            // unlock then succeeds through the direct comparison below.
            if (TextUtils.equals(hashedPwd, storage)) {
                PreferenceUtil.getInstance().setPinCode(key);
                result = true;
            } else if (TextUtils.equals(inputPassword, storage)) {
                result = true;
            }
        }
        return result;
    }

    public final void reportError(String message) {
        VcLogger.info(TypeAdapters$6CSS$1.realmGet$mRegDateR() + message);
    }

    /**
     * Runs on every view creation, so the failure count and hidden error label start fresh each
     * time. All three clickable views route to this fragment's onClick.
     */
    public final void setupListeners() {
        mFailCount = 0;
        mTvPwErrorMsg.setVisibility(View.GONE);

        mCetLockPw.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the soft keyboard acts like tapping confirm, so confirmPassword still
                // only runs through onClick.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mBtnConfirm.performClick();
                    return true;
                }
                return false;
            }
        });

        mCetLockPw.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean result = false;
                int eventCode = 1;
                // Action 1 is KeyEvent.ACTION_UP, so a key press clicks confirm once, on release,
                // and not also on key down.
                if (event.getAction() == eventCode) {
                    int enterKeyCode = KeyEvent.KEYCODE_ENTER; // 엔터키 값 받아오는거...
                    int centerKeyCode = KeyEvent.KEYCODE_DPAD_CENTER;

                    if (keyCode == enterKeyCode) {
                        mBtnConfirm.performClick();

                        result = true;
                    } else if (keyCode == centerKeyCode) {
                        mBtnConfirm.performClick();
                        result = true;
                    }
                }
                return result;
            }
        });


        // The service desk link text is underlined across its full length; the same is done for
        // the reset link below.
        String str = getString(R.string.service_desk_encryption_pw);
        SpannableString span = new SpannableString(str);
        UnderlineSpan unt = new UnderlineSpan();
        span.setSpan(unt, 0, span.length(), 0);
        mBtnServiceDesk.setText(span);
        mBtnServiceDesk.setOnClickListener(this);

        str = getString(R.string.init_client_pw);
        span = new SpannableString(str);
        unt = new UnderlineSpan();
        span.setSpan(unt, 0, span.length(), 0);
        mBtnFindLockPw.setText(span);
        mBtnFindLockPw.setOnClickListener(this);

        mBtnConfirm.setOnClickListener(this);

        // Sets the initial enabled state, which is disabled while the field is empty.
        updateConfirmButton();
    }

    public final void showKeyboard() {
        // Returns without showing the keyboard if the field is missing or cannot take focus.
        // Otherwise SHOW_IMPLICIT is always requested, since the flag is fixed to true.
        if (mCetLockPw == null || !mCetLockPw.requestFocus()) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(ConferenceModificationFragment.vu0.getAsDoubleClone());
        boolean defaultKeyboardValue = true;
        imm.showSoftInput(mCetLockPw, defaultKeyboardValue ? InputMethodManager.SHOW_IMPLICIT : 0);
    }

    public final void hideKeyboard() {
        if (mCetLockPw == null) {
            return;
        }
        // Hides the soft input for the window holding the password field.
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(ConferenceModificationFragment.vu0.getAsDoubleClone());
        imm.hideSoftInputFromWindow(mCetLockPw.getWindowToken(), 0);
    }

    /*
     * ---------------------------------------------------------------------------------------------
     * Override methods
     * ---------------------------------------------------------------------------------------------
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Showing this fragment again, for example after the service desk fragment is popped,
        // brings the keyboard back. Hiding it dismisses the keyboard.
        if (!hidden) {
            showKeyboard();
        } else {
            hideKeyboard();
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, and the container is kept for later
        // transactions. setupListeners runs after binding and dereferences the view fields, so
        // they must be set by then.
        View view = inflater.inflate(R.layout.fragment_screenlock_sso, null);
        mContainer = container;
        mUnbinder = ButterKnife.bind(this, view);
        setupListeners();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Releases the bindings made in onCreateView.
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @OnTextChanged
    public void onCharTextChanged() {
        // Any edit hides the error shown by a previous failure and re-evaluates the confirm
        // button.
        clearPasswordError();
        updateConfirmButton();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id among the three views wired in setupListeners.
        switch (v.getId()) {
            case R.id.btn_confirm:
                confirmPassword();
                break;

            case R.id.btn_find_lock_pw:
                showLogoutDialog();
                break;
            case R.id.btn_service_desk:
                // Adds the service desk fragment to the same container with slide animations and
                // hides this fragment rather than removing it. addToBackStack lets back restore
                // this screen, which triggers onHiddenChanged.
                ServiceDeskFragment serviceFragment = new ServiceDeskFragment();
                FragmentTransaction serviceTrasaction = getFragmentManager().beginTransaction();
                serviceTrasaction.setCustomAnimations(R.anim.ipvc_slide_up, R.anim.ipvc_slide_down);
                serviceTrasaction.add(mContainer.getId(), serviceFragment, TypeAdapters$5SMSTOMMSTOResultParser
                        .getUnknownFieldsSleepUninterruptibly());
                serviceTrasaction.hide(this);

                serviceTrasaction.addToBackStack(null);
                serviceTrasaction.commit();
                break;
        }
    }

    @Override
    public void onLanguageChanged() {
        // Reapplies every text in the new language. The error text is rebuilt with the current
        // count even while hidden, and a null view stops the update and logs through reportError.
        try {
            mTvLockScreenTitle.setText(R.string.enter_your_security_lock_password);
            mTvPwErrorMsg.setText(getString(R.string.Failed) + AlertController$f$bzzckm._access$200C() +
                                  getString(R.string.i2_time, mFailCount, 5));
            mBtnConfirm.setText(R.string.confirm);

            String str = getString(R.string.service_desk_encryption_pw);
            SpannableString span = new SpannableString(str);
            UnderlineSpan unt = new UnderlineSpan();
            span.setSpan(unt, 0, span.length(), 0);
            mBtnServiceDesk.setText(span);

            str = getString(R.string.init_client_pw);
            span = new SpannableString(str);
            unt = new UnderlineSpan();
            span.setSpan(unt, 0, span.length(), 0);
            mBtnFindLockPw.setText(span);

        } catch (NullPointerException e) {
            reportError(TypeAdapters$6CSS$1.realmGet$mBrdTypeGetExtensionFieldBuilder());
        }
    }

    @Override
    public void onOrientationChanged(int position) {
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only for an isSau preference and a matching account is the pin synced. A non-empty
        // shared lock password replaces the stored pin unless it equals either the hash of the pin
        // or the pin itself.
        PreferenceUtil preference = PreferenceUtil.getInstance();
        SsoAgentAdaptor agent = SsoAgentAdaptor.getInstance();

        boolean result = true;

        if (preference.isSau()) {
            if (agent.isSameAccount(result)) {
                String lockFromUser = agent.getCommonLockPassword();

                if (!TextUtils.isEmpty(lockFromUser))  {
                    String pin = preference.getPinCode();
                    StringBuffer reverseBuffer = new StringBuffer(pin).reverse();
                    String deviceId = agent.getDeviceId();
                    StringBuffer mixedBuffer = new StringBuffer();
                    mixedBuffer.append(pin).append(deviceId).append(reverseBuffer)
                            .append(pin).append(deviceId).append(reverseBuffer);

                    String hashedPwd = CryptoUtil.sha256String(mixedBuffer.toString());
                    // Both comparisons must fail before the stored pin is overwritten, so a value
                    // already in sync in either form is left untouched.
                    if (!TextUtils.equals(lockFromUser, hashedPwd)) {
                        if (!TextUtils.equals(lockFromUser, pin)) {
                            VcLogger.debug(TypeAdapters$6CSS$1.realmSet$mBrdTypeD());
                            preference.setPinCode(lockFromUser);
                        }
                    }

                }
            }
        }
    }

    /**
     * Sets mLockState, which is read only when a password is confirmed.
     */
    public void setLockState(int state) {
        mLockState = state;
    }
}
