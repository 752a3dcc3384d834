/*
 * Login screen: reads a user id and password from two clearable fields, enables the login button
 * only while both are non-empty, and passes valid input to LoginPresenter.requestSignIn. Butter
 * Knife binds the views in onCreateView and unbinds them in onDestroyView, and its text-change
 * binding keeps the button state current. A login attempt made while the fragment is not resumed
 * is stored in hasAutoLoginRequest and replayed from onResume. The other two buttons open screens
 * through showFragment into the stored container, and the back key needs two presses within a
 * timeout to finish the activity.
 */
package com.lansabex.meeting.web.ui.account;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.google.protobuf.DescriptorProtos$DescriptorProtoOrBuilderyx$d$g;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.util.ClearableEditText;

import java.util.Map;

import unnamed.AccountBaseFragment;
import unnamed.LoginPresenter;
import android.app.ProgressDialog;
import unnamed.VcLogger;

public class LoginFragment extends AccountBaseFragment implements View.OnClickListener {
    @BindView(R.id.nonmember_login)
    public Button mBtnGoToNonMemberLogin;
    @BindView(R.id.login)
    public Button mBtnLogin;
    @BindView(R.id.goto_finding_id_pw)
    public TextView mBtnGoToFindingIdPw;

    @BindView(R.id.cet_user_id)
    public ClearableEditText mCetUserId;
    @BindView(R.id.cet_user_pw)
    public ClearableEditText mCetUserPw;
    @BindView(R.id.iv_logo)
    public ImageView mIvLogo;

    /**
     * Parent ViewGroup passed to onCreateView; openDialog uses its id as the host for
     * showFragment, so it is null until the view has been created.
     */
    public View container;
    public Unbinder unbinder;
    /**
     * Created in onCreateView; showProgress does nothing while this is null.
     */
    public ProgressDialog progressDialog;

    /**
     * The presenter receives this fragment at construction, and its pending request is cancelled
     * in onDestroy.
     */
    public final LoginPresenter loginPresenter = new LoginPresenter(this);

    /**
     * A value of 0 means the next back press only warns; above 0 means the next press finishes the
     * activity.
     */
    public int retryCount = 0;

    /**
     * Set when attemptLogin runs while the fragment is not resumed; onResume clears it and retries
     * once.
     */
    public boolean hasAutoLoginRequest = false;

    @Override
    public void onLanguageChanged() {
        super.onLanguageChanged();
        this.mCetUserId.setHint(R.string.user_id_hint);
        this.mCetUserPw.setHint(R.string.user_pw_hint);
        this.mBtnLogin.setText(R.string.login);
        this.mBtnGoToFindingIdPw.setText(R.string.find_id_pw);
        this.mBtnGoToNonMemberLogin.setText(R.string.nonmember_login);
    }

    public final void updateLoginButton() {
        // unbind nulls these fields after onDestroyView, and the text watchers can fire around
        // then, so this check avoids a NullPointerException.
        if (mCetUserPw != null && mCetUserId != null && mBtnLogin != null) {
            // Raw lengths are used, so an id of only spaces enables the button, but attemptLogin
            // then trims it and shows the alert instead.
            if (mCetUserId.getText().length() > 0 && mCetUserPw.getText().length() > 0) {
                mBtnLogin.setEnabled(true);
            } else {
                mBtnLogin.setEnabled(false);
            }
        }
    }

    // A second back press within three seconds closes the activity.
    public final void handleBack() {
        if (this.retryCount > 0) {
            getActivity().finish();
            return;
        }
        showToast(R.string.press_and_exit_again);
        // On the first press the count goes to 1, and a message posted 3000 ms later resets it to
        // 0, so only a second press in between sees retryCount > 0.
        this.retryCount++;
        new Handler() {
            @Override
            public void handleMessage(Message message) {
                LoginFragment.this.retryCount = 0;
            }
        }.sendEmptyMessageDelayed(0, 3000);
    }

    public void openDialog(int i, boolean z, Map<String, Object> map) {
        // Passes the caller's screen code and flag on to showFragment, with the container id as
        // the host, 0 as the first argument and false as the last.
        showFragment(0, i, this.container.getId(), z, map, false);
    }

    public void attemptLogin() {
        if (isResumed()) {
            hideKeyboard2();
            // Only the id is trimmed. The password is sent exactly as typed, so leading or
            // trailing spaces are part of it.
            String userId = mCetUserId.getText().toString().trim();
            String password = mCetUserPw.getText().toString();
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(password)) {
                loginWith(userId, password);
                return;
            }
            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();
                }
            };
            // Reached when either field is empty after the id trim, for example id "  " with any
            // password; the alert's OK button only cancels the dialog.
            showAlertDialogWithResId(R.string.login_alert, R.string.ok, onClickListener, R.string.st_null, null, true);
        } else {
            // Retried from onResume once the fragment is visible again.
            this.hasAutoLoginRequest = true;
        }
    }

    public void loginWith(String str, String str2) {
        // From this fragment the third argument to requestSignIn is always false.
        this.loginPresenter.requestSignIn(str, str2, false);
    }

    public void setSavedId(String str) {
        // Empty or null input leaves the id already in the field unchanged.
        if (!TextUtils.isEmpty(str)) {
            this.mCetUserId.setText(str);
        }
    }

    public void showProgress(boolean z) {
        if (this.progressDialog != null) {
            if (z) {
                this.progressDialog.show();
            } else if (this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {
        // Login goes through attemptLogin; the other two buttons call openDialog with codes 6 and
        // 1, each with the flag true and no arguments.
        switch (view.getId()) {
            case R.id.goto_finding_id_pw:
                openDialog(6, true, null);
                return;
            case R.id.login:
                attemptLogin();
                return;
            case R.id.nonmember_login:
                openDialog(1, true, null);
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is inflated without a parent, so viewGroup supplies no layout parameters to
        // its root.
        View inflate = layoutInflater.inflate(R.layout.fragment_login, null);
        // This must run before any m-field is used below. The returned Unbinder is released in
        // onDestroyView.
        this.unbinder = ButterKnife.bind(this, inflate);
        // The root view must be focusable and focused to receive the key events that the listener
        // below turns into handleBack.
        inflate.setFocusableInTouchMode(true);
        inflate.requestFocus();
        inflate.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only ACTION_DOWN of the back key is consumed; its ACTION_UP and all other keys
                // pass through.
                if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                if (i != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                LoginFragment.this.handleBack();
                return true;
            }
        });
        this.container = viewGroup;
        this.mBtnLogin.setOnClickListener(this);
        this.mCetUserPw.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Editor action code 6 clicks login. Returning false still lets the default action
                // run.
                if (i == 6) {
                    LoginFragment.this.mBtnLogin.performClick();
                }
                return false;
            }
        });
        this.mCetUserPw.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Enter or D-pad centre on key-up clicks login, so a hardware keyboard submits the
                // same way as the button.
                if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }
                if (i == KeyEvent.KEYCODE_ENTER || i == KeyEvent.KEYCODE_DPAD_CENTER) {
                    LoginFragment.this.mBtnLogin.performClick();
                    return true;
                }
                return false;
            }
        });
        this.mBtnGoToNonMemberLogin.setOnClickListener(this);
        this.mBtnGoToFindingIdPw.setOnClickListener(this);
        this.progressDialog = new ProgressDialog(getContext());
        return inflate;
    }

    @Override
    public void onDestroy() {
        // Cancels any pending sign-in request of the presenter before the fragment is destroyed.
        this.loginPresenter.cancelRequest();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Nulls the bound view fields and removes the text watchers. Any later use of the m-fields
        // needs a null check, as updateLoginButton does.
        this.unbinder.unbind();
        super.onDestroyView();
    }

    @OnTextChanged({R.id.cet_user_id, R.id.cet_user_pw})
    public void onIdPWTextChanged() {
        updateLoginButton();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof AccountActivity) {
            // A non-empty string from getLastError is placed into the user-id field through
            // setSavedId.
            String lastError = ((AccountActivity) getActivity()).getLastError();
            if (!TextUtils.isEmpty(lastError)) {
                setSavedId(lastError);
            }
        }
        updateLoginButton();
        FragmentActivity activity = getActivity();
        if (activity instanceof AccountActivity) {
            ((AccountActivity) activity).setBackHandler(null);
        }
        if (this.hasAutoLoginRequest) {
            this.hasAutoLoginRequest = false;
            // Unlike attemptLogin, both fields are trimmed here, so a password of only spaces does
            // not trigger the retry.
            if (!TextUtils.isEmpty(this.mCetUserId.getText().toString().trim())
                    && !TextUtils.isEmpty(this.mCetUserPw.getText().toString().trim())) {
                VcLogger.info(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.readFindConstructorName());
                attemptLogin();
            }
        }
    }
}
