/*
 * Drives a six-digit PIN screen that sets, confirms, checks or removes the screen lock code, with
 * the mode held in type. onCreateView builds the layout, initViews picks the starting step from
 * whether a PIN is stored, and bindKeypad wires the twelve keypad buttons to onClick. Each digit
 * is appended to keys and the six indicator images are redrawn; on the sixth digit pinHandler is
 * posted 100 ms later to compare the input with the stored PIN or with the first entry kept in
 * firstTimePinInput. A match ends in requestSetPin, which writes preference state and leaves the
 * screen, while a mismatch goes through onWrongPin, which can lead to warning dialogs and, at five
 * failures, a logout.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;
import com.lansabex.meeting.web.ui.account.AccountActivity;
import com.lansabex.meeting.web.ui.setting.SettingActivity;

import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.FragmentTransaction;

public class ScreenLockCodeSettingFragment extends BaseFragment implements View.OnClickListener {

    public RelativeLayout flExt, flTextExt, flBtnExt;
    public View entryLine;
    /**
     * First entry of a new PIN, kept until the confirming entry is compared with it; null means no
     * first entry is pending, and onWrongPin(true) or a requestSetPin that stores the PIN resets
     * it to null.
     */
    public String firstTimePinInput = null;
    /**
     * Digits entered so far, never more than six since onClick ignores clicks at six; created in
     * initViews, so onClick and pinHandler need onCreateView to have run.
     */
    public StringBuilder keys;
    /**
     * Filled by bindKeypad in a fixed order: indexes 0 to 9 are the digit buttons, 10 is clear and
     * 11 is delete, which handleKeyCode relies on.
     */
    public List<ImageView> keypadViews = new ArrayList<>();
    public LinearLayout ll_text_btns;
    public View view;
    /**
     * Set to -1 by onWrongPin and back to 0 on the first digit of the next entry; onClick uses -1
     * at step 3 to restart the new-PIN entry from step 2.
     */
    public int inputState;
    /**
     * Entry mode from setEntryMode. requestSetPin treats 2 as removing the lock, 3 as handing off
     * through replaceLockFragment, and 4 as a fresh set that also clears biometric and SSO lock
     * usage; pinHandler treats 1 as verify-then-change and any other value as done once the
     * current PIN matches.
     */
    public int type = 1;
    public TextView tv_code, tv_code_setting_message, tv_error_message;

    public TextView tvServiceDesk;
    /**
     * Counts wrong entries of the current PIN only; a mismatched confirmation of a new PIN leaves
     * it unchanged. Reset to zero by initViews.
     */
    public int failCount;
    public TextView tvFindPw;
    /**
     * One indicator image per digit position, six in all.
     */
    public List<ImageView> pinViews;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Reapplies every translated text: the step labels, the mismatch message and both underlined
     * links. A NullPointerException, as thrown when this runs before initViews has bound the
     * views, is caught and logged.
     */
    @Override
    public void onLanguageChanged() {
        try {
            updateStepView(step);

            tv_error_message.setText(getString(R.string.st_password_does_not_match) + "\n" + getString(R.string.st_try_again));

            Spannable spapnnable;
            spapnnable = new SpannableString(getString(R.string.st_service_desk));
            spapnnable.setSpan(new UnderlineSpan(), 0, spapnnable.length(), 0);
            tvServiceDesk.setText(spapnnable);

            spapnnable = new SpannableString(getString(R.string.st_find_screen_lock_password));
            spapnnable.setSpan(new UnderlineSpan(), 0, spapnnable.length(), 0);
            tvFindPw.setText(spapnnable);

        } catch (NullPointerException e) {
            logError("onLanguageChanged() view is null");
        }
    }

    @Override
    public void onOrientationChanged(int newState) {
    }

    /**
     * Written only by updateStepView; pinHandler reads it to take a step-2 entry as a new PIN, and
     * onClick reads it to restart at step 2 after a failed confirmation at step 3.
     */
    public int step;

    /**
     * Values other than 1, 2 or 3 only update step. The row of text links is visible only at step
     * 1, and at step 1 the hint line appears only inside SettingActivity.
     */
    public final void updateStepView(int currentStep) {
        step = currentStep;

        switch (step) {
            case 1:
                ll_text_btns.setVisibility(View.VISIBLE);
                tv_code.setText(getString(R.string.st_enter_screen_lock_code));

                if (getActivity() instanceof SettingActivity) {
                    tv_code_setting_message.setVisibility(View.VISIBLE);
                    tv_code_setting_message.setText(R.string.st_enter_the_pw_you_are_currently_using);
                } else {
                    tv_code_setting_message.setVisibility(View.GONE);
                }
                break;

            case 2:
                ll_text_btns.setVisibility(View.GONE);
                tv_code.setText(getString(R.string.st_enter_new_password));
                tv_code_setting_message.setVisibility(View.VISIBLE);
                tv_code_setting_message.setText(R.string.st_set_screen_lock_pw);
                break;

            case 3:
                ll_text_btns.setVisibility(View.GONE);
                tv_code.setText(getString(R.string.st_check_the_new_password));
                tv_code_setting_message.setVisibility(View.VISIBLE);
                tv_code_setting_message.setText(R.string.st_enter_pw_again);

                break;
        }
    }

    /*
     * Evaluates the entered PIN shortly after the sixth digit
     */
    public final Handler pinHandler = new Handler(Looper.getMainLooper()) {

        @SuppressWarnings("deprecation")
        @Override
        public void handleMessage(Message msg) {
            try {
                // While keys holds six digits onClick ignores every button, so the input cannot
                // change between the post and this check.
                if (keys.length() == 6) {
                    // An empty stored PIN means first-time setup, where the first entry is saved
                    // and the second must equal it. With a stored PIN, step 2 captures a new PIN
                    // and the other steps compare against the stored one.
                    String pinCode = PreferenceUtil.getInstance().getPinCode();
                    if (TextUtils.isEmpty(pinCode)) {


                        // 암호 설정 모드 처리
                        if (firstTimePinInput == null) {

                            // Example: a first entry of 123456 is kept here and step 3 is shown; a
                            // second entry of 123456 reaches requestSetPin, while 654321 calls
                            // onWrongPin(true), which drops 123456 so the next entry starts over.
                            firstTimePinInput = keys.toString();
                            updateStepView(3);

                            tv_error_message.setVisibility(View.GONE);

                        } else {
                            if (keys.toString().equals(firstTimePinInput)) {
                                // 최종 데이터 처리
                                requestSetPin();
                                // Returns before the reset below, because requestSetPin stores
                                // keys and needs it to still hold the PIN.
                                return;
                            } else {
                                onWrongPin(true);
                            }
                        }
                    } else {
                        // 암호 재설정인 경우
                        if (firstTimePinInput == null) {
                            // At step 2 the entry is taken as the new PIN without comparing it to
                            // the stored one.
                            if (step == 2) {
                                // 새 암호 입력

                                firstTimePinInput = keys.toString();
                                updateStepView(3);

                            } else if (keys.toString().equals(PreferenceUtil.getInstance().getPinCode())) {
                                if (type == 1) {
                                    updateStepView(2);
                                } else {
                                    requestSetPin();
                                    return;
                                }
                            } else {
                                // This wrong current PIN is the only case that raises failCount.
                                onWrongPin(false);
                            }
                        } else {
                            // 새 암호 확인
                            if (keys.toString().equals(firstTimePinInput)) {
                                // 최종 데이터 처리
                                requestSetPin();
                                return;
                            } else {
                                onWrongPin(true);
                            }

                        }
                    }

                    // 지우는 처리를 여기서 함
                    keys.delete(0, keys.length());

                    // Reached after each outcome that does not call requestSetPin, so the next
                    // six-digit entry starts empty with all indicators blank.
                    for (int i = 0; i < 6; i++) {
                        pinViews.get(i).setImageResource(R.drawable.lockscreen_pin_bg_n);
                    }
                }
            } catch (Exception e) {
                // Any exception during evaluation is logged and reported with code 90001 and does
                // not propagate out of the handler.
                VcLogger.writeLog(e);
                ErrorReporter.reportError(90001);
            }
        }
    };

    /**
     * Called after every wrong entry, but only failCount values 3, 4 and 5 act: 3 and 4 show the
     * attempts dialog with the count, and 5 clears the sign-in info, logs out of the conference
     * service and shows the login dialog. A mismatched confirmation calls this with an unchanged
     * count, so the same dialog can appear again.
     */
    public final void handleFailedAttempts() {
        switch (failCount) {
            case 3:
            case 4:
                ConferenceDialog.getInstance().showScreenLockAttemptsDialog(failCount);
                break;

            case 5:
                AppContext.accountService.setSignInInfo(null);
                AppContext.conferenceService.logout();

                ConferenceDialog.getInstance().showScreenLockLoginDialog();
                break;
        }
    }

    /**
     * Registers the fragment as click listener on all twelve buttons; onClick tells them apart by
     * view id, not by list position.
     */
    public final void bindKeypad() {
        keypadViews.add((ImageView) view.findViewById(R.id.btn_0));
        keypadViews.add((ImageView) view.findViewById(R.id.btn_1));
        keypadViews.add((ImageView) view.findViewById(R.id.btn_2));
        keypadViews.add((ImageView) view.findViewById(R.id.btn_3));
        keypadViews.add((ImageView) view.findViewById(R.id.btn_4));
        keypadViews.add((ImageView) view.findViewById(R.id.btn_5));
        keypadViews.add((ImageView) view.findViewById(R.id.btn_6));
        keypadViews.add((ImageView) view.findViewById(R.id.btn_7));
        keypadViews.add((ImageView) view.findViewById(R.id.btn_8));
        keypadViews.add((ImageView) view.findViewById(R.id.btn_9));
        keypadViews.add((ImageView) view.findViewById(R.id.btn_clr));
        keypadViews.add((ImageView) view.findViewById(R.id.btn_del));

        for (final ImageView btn : keypadViews) {
            btn.setOnClickListener(this);
        }
    }


    /**
     * Resets failCount, binds the text views and links, starts at step 2 when no PIN is stored or
     * type is 4 and at step 1 otherwise, then builds the input state; the return value is always
     * false.
     */
    public final boolean initViews() {
        failCount = 0;


        tv_code = (TextView) view.findViewById(R.id.tv_screen_lock_enter_code);
        tv_code_setting_message = (TextView) view.findViewById(R.id.tv_screen_lock_code_setting_message);

        tv_error_message = (TextView) view.findViewById(R.id.tv_screen_lock_error_message);

        String temp = getString(R.string.st_password_does_not_match) + "\n" + getString(R.string.st_try_again);
        tv_error_message.setText(temp);
        tv_error_message.setVisibility(View.GONE);


        ll_text_btns = (LinearLayout) view.findViewById(R.id.ll_text_btns);

        tvServiceDesk = (TextView) view.findViewById(R.id.tv_service_desk_btn);
        tvFindPw = (TextView) view.findViewById(R.id.tv_find_lock_pw_btn);

        Spannable spapnnable;
        spapnnable = new SpannableString(getString(R.string.st_service_desk));
        spapnnable.setSpan(new UnderlineSpan(), 0, spapnnable.length(), 0);
        tvServiceDesk.setText(spapnnable);
        tvServiceDesk.setOnClickListener(this);

        spapnnable = new SpannableString(getString(R.string.st_find_screen_lock_password));
        spapnnable.setSpan(new UnderlineSpan(), 0, spapnnable.length(), 0);
        tvFindPw.setText(spapnnable);

        tvFindPw.setOnClickListener(this);

        String lockCode = PreferenceUtil.getInstance().getPinCode();

        //State 1 - Enter Current Password
        //        2 - Enter New Password
        //        3 - Enter New Password again

        if (TextUtils.isEmpty(lockCode) || type == 4) {
            updateStepView(2);
        } else {
            updateStepView(1);

        }


        // Init passcode entry indicator
        keys = new StringBuilder();
        pinViews = new ArrayList<>();

        for (int i = 0; i < 6; i++) {
            // Relies on the six indicator ids being consecutive from iv_pin_01, since each id is
            // computed by adding i rather than looked up by name.
            pinViews.add((ImageView) view.findViewById(R.id.iv_pin_01 + i));
        }

        return false;
    }

    /**
     * Prefixes the class tag with no separating space and logs at info level.
     */
    public final void logError(String msg) {
        String tag = "[ScreenLockCodeSettingFragment]";
        VcLogger.info(tag + msg);
    }

    /**
     * Digit and numpad keys become clicks on the matching keypad button, so they take the same
     * path through onClick, including its six-digit limit. Forward delete and backspace both press
     * the delete button at index 11, and back or escape goes straight to the activity's
     * onBackPressed.
     */
    public void handleKeyCode(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_0:
            case KeyEvent.KEYCODE_NUMPAD_0:
                keypadViews.get(0).performClick();
                break;
            case KeyEvent.KEYCODE_1:
            case KeyEvent.KEYCODE_NUMPAD_1:
                keypadViews.get(1).performClick();
                break;
            case KeyEvent.KEYCODE_2:
            case KeyEvent.KEYCODE_NUMPAD_2:
                keypadViews.get(2).performClick();
                break;
            case KeyEvent.KEYCODE_3:
            case KeyEvent.KEYCODE_NUMPAD_3:
                keypadViews.get(3).performClick();
                break;
            case KeyEvent.KEYCODE_4:
            case KeyEvent.KEYCODE_NUMPAD_4:
                keypadViews.get(4).performClick();
                break;
            case KeyEvent.KEYCODE_5:
            case KeyEvent.KEYCODE_NUMPAD_5:
                keypadViews.get(5).performClick();
                break;
            case KeyEvent.KEYCODE_6:
            case KeyEvent.KEYCODE_NUMPAD_6:
                keypadViews.get(6).performClick();
                break;
            case KeyEvent.KEYCODE_7:
            case KeyEvent.KEYCODE_NUMPAD_7:
                keypadViews.get(7).performClick();
                break;
            case KeyEvent.KEYCODE_8:
            case KeyEvent.KEYCODE_NUMPAD_8:
                keypadViews.get(8).performClick();
                break;
            case KeyEvent.KEYCODE_9:
            case KeyEvent.KEYCODE_NUMPAD_9:
                keypadViews.get(9).performClick();
                break;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                keypadViews.get(11).performClick();
                break;
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ESCAPE:
                getActivity().onBackPressed();
                break;

            case KeyEvent.KEYCODE_DEL:
                keypadViews.get(11).performClick();
                break;
        }
    }

    /**
     * Commits the result for the current type: type 2 unlocks, clears the stored PIN and
     * unregisters biometrics; type 3 only calls replaceLockFragment(false) and returns; every
     * other type stores keys as the PIN after the lock and biometric states pass validation.
     */
    public final void requestSetPin() {
        PreferenceUtil pref = PreferenceUtil.getInstance();

        // Both states are read before any write, so the validation below sees the values stored
        // before this call.
        String screenLockState = pref.getScreenLockState();
        String biometricState = pref.getBiometricRegistration();

        if (type == 2) {
            // Remove lock password
            pref.setScreenLockState("unlocked");
            pref.setPinCode(null);
            pref.setBiometricRegistration("unregistered");
        } else if (type == 3) {
            ((BaseCompatActivity) getActivity()).replaceLockFragment(false);
            return;
        } else {
            // Validation check
            if (!pref.hasScreenLockState() || TextUtils.isEmpty(screenLockState) || (!screenLockState.equals("locked") && !screenLockState.equals("unlocked")) || !pref.hasBiometricRegistration() || TextUtils.isEmpty(biometricState) || (!biometricState.equals("registered") && !biometricState.equals("unregistered"))) {
                // Invalid status
                Toast.makeText(AppContext.context, R.string.st_damaged_apps_cannot_run, Toast.LENGTH_LONG).show();

                // Reached when either state is missing or holds neither of its two known values;
                // the PIN is not stored and the activity finishes.
                ErrorReporter.reportError(20025);
                ErrorReporter.reportError(20029);
                getActivity().finish();
                return;
            }

            VcLogger.debug("Passed Validation Check");

            // Toast msg
            if (getActivity() instanceof SettingActivity && (screenLockState.equals("unlocked") || type == 4)) {
                Toast.makeText(getActivity(), getString(R.string.st_the_screen_lock_type_is_set_to_number), Toast.LENGTH_SHORT).show();
            }

            // Stores the six digits still held in keys, then makes every keypad button
            // unclickable.
            pref.setScreenLockState("locked");
            pref.setPinCode(keys.toString());
            firstTimePinInput = null;
            for (final ImageView btn : keypadViews) {
                btn.setClickable(false);
            }
        }

        // Type 4 also resets biometric registration and SSO lock usage after the PIN is stored.
        if (type == 4) {
            pref.setBiometricRegistration("unregistered");
            pref.setSsoLockUsage("unused");
        }

        // Inside AccountActivity the sign-in values and time zone are copied into preferences
        // before moving to the main tab; any other host activity is left through onBackPressed.
        if (getActivity() instanceof AccountActivity) {
            SignInInfo signInInfo = AppContext.accountService.getSignInInfo();
            PreferenceUtil.getInstance().setWyzToken(signInInfo.getWyzToken());
            PreferenceUtil.getInstance().setCsj(signInInfo.getCsj());
            PreferenceUtil.getInstance().setUserId(signInInfo.getUserId());
            PreferenceUtil.getInstance().setProfileUrl(signInInfo.getProfileUrl());
            PreferenceUtil.getInstance().setSpareA(signInInfo.getWyzUserName()); // Local
            PreferenceUtil.getInstance().setSpareB(signInInfo.getWyzUserNameEn());  // Global

            PreferenceUtil.getInstance().setServiceLanguage(signInInfo.getServiceLanguage());
            signInInfo.setMyTimeZone();

            VcLogger.debug("[ScreenLockCodeSettingFragment]" + "PreferenceUtil.getInstance().isSSOAgentUsed() 2: " + PreferenceUtil.getInstance().isSau());
            if (PreferenceUtil.getInstance().isSau()) {
                PreferenceUtil.getInstance().updateLastUsedTime(false, true);
            }
            ((AccountActivity) getActivity()).navigateToTabMain();
        } else {
            // Finish after pin is done
            getActivity().onBackPressed();
        }
    }

    /**
     * Affects the starting step only if called before onCreateView, since initViews reads type;
     * pinHandler and requestSetPin read it when they run.
     */
    public void setEntryMode(int mode) {
        type = mode;
    }

    /**
     * true is passed for a mismatched new-PIN confirmation and drops the first entry; false is
     * passed for a wrong current PIN and raises failCount. Both cases swap the hint for the error
     * text, set inputState to -1, vibrate and check the failure count.
     */
    public final void onWrongPin(boolean resetFirstPinState) {
        if (resetFirstPinState) {
            // 새 암호 1차 입력 오류 케이스
            firstTimePinInput = null;
        } else {
            // 기존 암호 입력 오류 케이스
            failCount++;
        }

        tv_code_setting_message.setVisibility(View.GONE);
        tv_error_message.setVisibility(View.VISIBLE);

        inputState = -1;

        vibrate2();

        handleFailedAttempts();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the container's layout params are not applied to the root
        // view.
        view = inflater.inflate(R.layout.fragment_screen_lock_code_setting, null);

        // Order matters: initLayoutViews finds the layout areas, initViews creates keys and
        // pinViews used by onClick, and bindKeypad attaches the listeners last.
        initLayoutViews();

        initViews();

        bindKeypad();

        return view;
    }

    /**
     * The listener re-arranges the areas whenever the outer area's bounds change, which covers the
     * first layout as well as rotation.
     */
    public final void initLayoutViews() {
        entryLine = view.findViewById(R.id.view_screen_lock_enter_line);
        flTextExt = (RelativeLayout) view.findViewById(R.id.rl_text_area);
        flBtnExt = (RelativeLayout) view.findViewById(R.id.rl_button_area);
        flExt = (RelativeLayout) view.findViewById(R.id.rl_fragment_area);

        flExt.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
                    updateLayoutForOrientation();
                }
            }
        });
    }

    /**
     * Portrait stacks text area, divider line and buttons vertically, with the buttons at the
     * bottom and the line one list-line-height tall; any other orientation centers the line as a
     * vertical bar of that width, with the text area to its start and the buttons to its end.
     */
    public final void updateLayoutForOrientation() {
        int currentOrientation = getResources().getConfiguration().orientation;

        RelativeLayout.LayoutParams lp;
        RelativeLayout.LayoutParams lpBtnExt;
        RelativeLayout.LayoutParams lpTextExt;

        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {

            lpBtnExt = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lpBtnExt.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lpBtnExt.addRule(RelativeLayout.CENTER_HORIZONTAL);

            flExt.updateViewLayout(flBtnExt, lpBtnExt);


            lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ImageUtils.getPixelSizeRes(R.dimen.setting_list_line_height));
            lp.addRule(RelativeLayout.ABOVE, flBtnExt.getId());

            flExt.updateViewLayout(entryLine, lp);

            lpTextExt = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lpTextExt.addRule(RelativeLayout.ABOVE, entryLine.getId());
            flExt.updateViewLayout(flTextExt, lpTextExt);

        } else {


            lp = new RelativeLayout.LayoutParams(ImageUtils.getPixelSizeRes(R.dimen.setting_list_line_height), ViewGroup.LayoutParams.MATCH_PARENT);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);

            flExt.updateViewLayout(entryLine, lp);


            lpTextExt = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
            lpTextExt.addRule(RelativeLayout.START_OF, entryLine.getId());
            flExt.updateViewLayout(flTextExt, lpTextExt);

            lpBtnExt = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
            lpBtnExt.addRule(RelativeLayout.END_OF, entryLine.getId());
            flExt.updateViewLayout(flBtnExt, lpBtnExt);
        }
    }

    /**
     * Vibrate for 300 milliseconds
     */
    public final void vibrate2() {
        Vibrator v = (Vibrator) AppContext.context.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrate for 300 milliseconds
        v.vibrate(300);
    }


    @Override
    public void onClick(View v) {
        try {
            // All clicks, including the service desk and find-password links, are ignored while
            // six digits wait for evaluation.
            if (keys.length() >= 6) {
                return;
            }
            switch (v.getId()) {
                case R.id.tv_service_desk_btn:
                    // Added to setting_fragment_area with a back stack entry, so back returns to
                    // this screen; the host activity's layout must contain that container id.
                    ServiceDeskFragment fragment = new ServiceDeskFragment();

                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.setCustomAnimations(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                    ft.add(R.id.setting_fragment_area, fragment, "[ServiceDeskFragment]");
                    ft.addToBackStack(null);

                    ft.commit();
                    break;

                case R.id.tv_find_lock_pw_btn:
                    ConferenceDialog.getInstance().showLoginAgainDialog();
                    break;

                case R.id.btn_0:
                    keys.append("0");
                    break;
                case R.id.btn_1:
                    keys.append("1");
                    break;
                case R.id.btn_2:
                    keys.append("2");
                    break;
                case R.id.btn_3:
                    keys.append("3");
                    break;
                case R.id.btn_4:
                    keys.append("4");
                    break;
                case R.id.btn_5:
                    keys.append("5");
                    break;
                case R.id.btn_6:
                    keys.append("6");
                    break;
                case R.id.btn_7:
                    keys.append("7");
                    break;
                case R.id.btn_8:
                    keys.append("8");
                    break;
                case R.id.btn_9:
                    keys.append("9");
                    break;
                // The clear button leaves the screen instead of erasing digits.
                case R.id.btn_clr:
                    getActivity().onBackPressed();
                    break;
                case R.id.btn_del:
                    // Delete on empty input does nothing.
                    if (keys.length() > 0) {
                        keys.deleteCharAt(keys.length() - 1);
                    }
                    break;
                default:
                    break;
            }

            // Redraws all six indicators from the current length; for example three digits fill
            // positions 0 to 2 and blank positions 3 to 5.
            for (int i = 0; i < keys.length(); i++) {
                pinViews.get(i).setImageResource(R.drawable.lockscreen_pin_bg_s);
            }
            for (int i = keys.length(); i < 6; i++) {
                pinViews.get(i).setImageResource(R.drawable.lockscreen_pin_bg_n);
            }


            if (keys.length() == 6) {
                // Evaluation is posted to the main looper 100 ms later instead of running here, so
                // this click returns first with all six indicators filled.
                pinHandler.sendEmptyMessageDelayed(1, 100);
            } else if (keys.length() == 1) {
                // The first digit of a new entry hides the error text; after a failed confirmation
                // at step 3 it also goes back to step 2 so the entry counts as a new first PIN,
                // and at step 1 it shows the hint that onWrongPin hid.
                if (inputState == -1 && step == 3) {
                    // 새 암호 입력 대기 상태에서 오류 시 restart
                    updateStepView(2);
                } else if (step == 1) {
                    tv_code_setting_message.setVisibility(View.VISIBLE);
                }

                inputState = 0;
                tv_error_message.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Exceptions are logged and reported with the same code as in pinHandler.
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
        }
    }
}
