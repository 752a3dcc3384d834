/*
 * Drives a login screen for joining a meeting without a member account. newInstance packs an
 * optional preset user id and room number, a flag for showing the room password field and an
 * auto-login flag into the arguments; onCreateView reads them back to hide preset fields and
 * remember their values. The view binding's text watchers call onLoginInfoTextChanged to keep the
 * login button's enabled state current. A login click validates the inputs, falls back to the
 * presets, and either shows an alert or hands the values to
 * NonMemberLoginPresenter.requestExtLogin. View fields are bound in onCreateView and released in
 * onDestroyView.
 */
package com.lansabex.meeting.web.ui.account;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$f$bzzckm;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.google.android.gms.flags.impl.zziBitMatrixParser;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.inmeeting.main.document.StringCache;
import com.lansabex.meeting.ui.util.ClearableEditText;

import java.util.Map;

import unnamed.AccountBaseFragment;
import unnamed.InputValidator;
import unnamed.NonMemberLoginPresenter;
import android.app.ProgressDialog;

public class NonMemberLoginFragment extends AccountBaseFragment implements View.OnClickListener {
    /**
     * Read from the arguments in onCreateView; when true the preset user id is ignored, and the
     * value is passed on to requestExtLogin.
     */
    public boolean autoLogin;
    @BindView(R.id.editText_userid)
    public ClearableEditText mUserId;
    @BindView(R.id.editText_roomno)
    public ClearableEditText mRoomNo;
    @BindView(R.id.editText_roompw)
    public ClearableEditText mRoomPw;
    @BindView(R.id.editText_nickname)
    public ClearableEditText mNickname;
    @BindView(R.id.btn_login)
    public Button mBtnLogin;
    @BindView(R.id.btn_member_login)
    public Button mBtnGoToMemberLogin;
    @BindView(R.id.title_text)
    public TextView mTvTitle;
    @BindView(R.id.sds_meetings_logo)
    public ImageView mIvLogo;
    public ProgressDialog loadingDialog;
    /**
     * Built with this fragment at field initialization, so it exists before any view is created.
     */
    public final NonMemberLoginPresenter loginPresenter = new NonMemberLoginPresenter(this);
    /**
     * Set by goToMemberLogin with sub mode 2 and consumed by the next onPause.
     */
    public boolean fieldsDirty = false;
    /**
     * Empty means no preset; a non-empty value fills in for an empty user id field and skips the
     * user id format check in onClick.
     */
    public String presetUserId = "";
    public String presetRoomNo = "";
    public View containerView;
    public Unbinder unbinder;

    /**
     * The argument keys come from static getters, and onCreateView reads the values back with the
     * same getters, so both sides must use matching keys.
     */
    public static NonMemberLoginFragment newInstance(String userId, String roomNo, boolean showRoomPw, boolean autoLogin) {
        Bundle args = new Bundle();
        args.putString(StringCache.getUserIdKey(), userId);
        args.putString(AlertController$f$bzzckm.getInstanceOrNullGetDoubleValue(), roomNo);
        args.putBoolean(zziBitMatrixParser.XP(), showRoomPw);
        args.putBoolean(zziBitMatrixParser.YB(), autoLogin);
        NonMemberLoginFragment fragment = new NonMemberLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Reloads the localized hints and labels
    @Override
    public void onLanguageChanged() {
        super.onLanguageChanged();
        this.mUserId.setHint(R.string.user_id_hint);
        this.mRoomNo.setHint(R.string.room_no_hint);
        this.mRoomPw.setHint(R.string.room_pw_hint);
        this.mNickname.setHint(R.string.nickname_hint);
        this.mBtnLogin.setText(R.string.login);
        this.mBtnGoToMemberLogin.setText(R.string.member_login);
        this.mTvTitle.setText(R.string.nonmember_login);
    }

    public final void setLoginButtonEnabled(boolean enabled) {
        this.mBtnLogin.setEnabled(enabled);
    }

    @OnTextChanged({R.id.user_id, R.id.room_no, R.id.nickname})
    public void onLoginInfoTextChanged() {
        setLoginButtonEnabled(isLoginInputValid());
    }

    /**
     * Each of user id and room number counts if either its field or its preset is non-empty, while
     * nickname has no preset. Example: empty user id field with presetUserId "u1", room "123" and
     * empty nickname gives false. Text is not trimmed here, so a nickname of only spaces enables
     * the button, but onClick trims it and then shows the empty-input alert.
     */
    public final boolean isLoginInputValid() {
        return (!TextUtils.isEmpty(this.mUserId.getText().toString()) || !TextUtils.isEmpty(this.presetUserId)) && (!TextUtils.isEmpty(this.mRoomNo.getText().toString()) || !TextUtils.isEmpty(this.presetRoomNo)) && !TextUtils.isEmpty(this.mNickname.getText().toString());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onPause() {
        // The flag is reset after clearing so that later pauses keep whatever the user types next.
        if (this.fieldsDirty) {
            clearInputFields();
            this.fieldsDirty = false;
        }
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login:
                hideKeyboard2();
                // The password is the only value not trimmed, so leading and trailing spaces reach
                // the presenter.
                String userId = this.mUserId.getText().toString().trim();
                String roomNo = this.mRoomNo.getText().toString().trim();
                String roomPw = this.mRoomPw.getText().toString();
                String nickname = this.mNickname.getText().toString().trim();
                // All three checks run before the flag is tested, and the empty fields are filled
                // from the presets along the way.
                boolean isEmptyInput = false;
                if (TextUtils.isEmpty(userId)) {
                    if (TextUtils.isEmpty(this.presetUserId)) {
                        isEmptyInput = true;
                    } else {
                        userId = this.presetUserId;
                    }
                }
                if (TextUtils.isEmpty(roomNo)) {
                    if (TextUtils.isEmpty(this.presetRoomNo)) {
                        isEmptyInput = true;
                    } else {
                        roomNo = this.presetRoomNo;
                    }
                }
                if (TextUtils.isEmpty(nickname)) {
                    isEmptyInput = true;
                }
                if (isEmptyInput) {
                    DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    };
                    showAlertDialogWithResId(R.string.nonmember_login_alert, R.string.ok, cancelListener, R.string.st_null, null, true);
                    return;
                } else if (TextUtils.isEmpty(this.presetUserId) && !InputValidator.isValidUserId(userId)) {
                    DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    };
                    showAlertDialogWithResId(R.string.nonmember_login_failed, R.string.ok, cancelListener, R.string.st_null, null, true);
                    return;
                } else {
                    loginPresenter.requestExtLogin(userId, roomNo, roomPw, nickname, this.autoLogin);
                    return;
                }
            case R.id.btn_go_to_member_login:
                // Sub mode 0 leaves fieldsDirty unset, so the inputs survive the switch.
                goToMemberLogin(0, false, null, true);
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the container is kept separately because goToMemberLogin
        // needs its id as the target for showFragment.
        View v = inflater.inflate(R.layout.fragment_nonmember_login, null);
        // The returned Unbinder is held until onDestroyView, which releases the bound views.
        this.unbinder = ButterKnife.bind(this, v);
        this.containerView = container;
        this.mBtnLogin.setOnClickListener(this);
        this.mBtnGoToMemberLogin.setOnClickListener(this);
        this.loadingDialog = new ProgressDialog(getContext());
        if (getArguments() != null) {
            this.autoLogin = getArguments().getBoolean(zziBitMatrixParser.YB());
            // Fields with a preset value are hidden
            int viewVisibility = View.GONE;
            // With auto-login the user id field stays visible and presetUserId stays empty, even
            // when a user id was passed in.
            if (!this.autoLogin) {
                String userIdKey = StringCache.getUserIdKey();
                if (!TextUtils.isEmpty(getArguments().getString(userIdKey))) {
                    this.mUserId.setVisibility(viewVisibility);
                    this.presetUserId = getArguments().getString(userIdKey);
                }
            }
            // Unlike the user id, the room number preset applies whether or not auto-login is set.
            String roomNoKey = AlertController$f$bzzckm.getInstanceOrNullGetDoubleValue();
            if (!TextUtils.isEmpty(getArguments().getString(roomNoKey))) {
                this.mRoomNo.setVisibility(viewVisibility);
                this.presetRoomNo = getArguments().getString(roomNoKey);
            }
            // The password field is hidden only by the flag; there is no preset password, so a
            // hidden field always submits an empty string.
            if (!getArguments().getBoolean(zziBitMatrixParser.XP())) {
                this.mRoomPw.setVisibility(viewVisibility);
            }
        }
        return v;
    }

    /**
     * Null checks let this run safely when the views are not bound.
     */
    public final void clearInputFields() {
        if (this.mUserId != null) {
            this.mUserId.setText("");
        }
        if (this.mRoomNo != null) {
            this.mRoomNo.setText("");
        }
        if (this.mRoomPw != null) {
            this.mRoomPw.setText("");
        }
        if (this.mNickname != null) {
            this.mNickname.setText("");
        }
    }

    /**
     * Forwards to showFragment with the container's id; the last three arguments pass through
     * unchanged.
     */
    public void goToMemberLogin(int subMode, boolean retainLoginFields, Map<String, Object> additionalFields, boolean hideLoginEditText) {
        // Sub mode 2 clears the inputs on the next pause
        if (subMode == 2) {
            this.fieldsDirty = true;
        }
        showFragment(1, subMode, this.containerView.getId(), retainLoginFields, additionalFields, hideLoginEditText);
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the bound view fields and detaches the text watchers before the base
        // class tears down the view.
        this.unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Hands the trimmed user id text to the host's setLastError, but only when the host is an
     * AccountActivity.
     */
    public void submitUserId() {
        if (this.mUserId != null) {
            String userId = this.mUserId.getText().toString().trim();
            if (getActivity() instanceof AccountActivity) {
                ((AccountActivity) getActivity()).setLastError(userId);
            }
        }
    }

    /**
     * The null guard covers calls made before onCreateView creates the dialog, and dismiss runs
     * only while the dialog is showing.
     */
    public void showLoading(boolean show) {
        if (this.loadingDialog == null) return;
        if (show) {
            this.loadingDialog.show();
        } else if (this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }
}
