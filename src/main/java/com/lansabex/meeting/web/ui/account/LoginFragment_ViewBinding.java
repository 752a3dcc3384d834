/*
 * Butter Knife binding for LoginFragment. The constructor looks up each required view in the
 * inflated layout and stores it in the fragment's field. It also attaches a TextWatcher to the id
 * and password fields that calls onIdPWTextChanged on each change. The views and watchers are kept
 * here so that unbind can detach those same watchers and null every field it set. After unbind,
 * target is null and a second call throws.
 */
package com.lansabex.meeting.web.ui.account;

import com.lansabex.meeting.R;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.google.gson.internal.bind.TypeAdapters$5SMSTOMMSTOResultParser;
import com.lansabex.meeting.ui.util.ClearableEditText;

import butterknife.internal.Utils;

public class LoginFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; it is null after unbind, which is how a repeated unbind is
     * detected.
     */
    public LoginFragment target;
    /**
     * The user-id view and its watcher are held so that unbind removes the same watcher instance;
     * view2 and viewSource2 do the same for the password field.
     */
    public View view;
    public TextWatcher viewSource;
    public View view2;
    public TextWatcher viewSource2;

    public LoginFragment_ViewBinding(final LoginFragment loginFragment, View source) {
        this.target = loginFragment;
        // Throws if the id is absent from the layout; the third argument is the description Butter
        // Knife puts in that exception.
        View userIdView = Utils.findRequiredView(source, R.id.cet_user_id, TypeAdapters$5SMSTOMMSTOResultParser.toBuilderSetDrawingProhibition());
        // castView checks the type and fails if the view is not a ClearableEditText.
        loginFragment.mCetUserId = Utils.castView(userIdView, R.id.cet_user_id, TypeAdapters$5SMSTOMMSTOResultParser.writeReplaceGetChipEndPadding(), ClearableEditText.class);
        this.view = userIdView;
        this.viewSource = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Only onTextChanged forwards, while the before and after callbacks are empty, so
                // the fragment reacts once per edit.
                loginFragment.onIdPWTextChanged();
            }
        };
        ((TextView) userIdView).addTextChangedListener(this.viewSource);
        View userPwView = Utils.findRequiredView(source, R.id.cet_user_pw, TypeAdapters$5SMSTOMMSTOResultParser.writeToE0());
        loginFragment.mCetUserPw = Utils.castView(userPwView, R.id.cet_user_pw, TypeAdapters$5SMSTOMMSTOResultParser.readSetHidden(), ClearableEditText.class);
        this.view2 = userPwView;
        this.viewSource2 = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                loginFragment.onIdPWTextChanged();
            }
        };
        ((TextView) userPwView).addTextChangedListener(this.viewSource2);
        // These views get no listeners here; LoginFragment sets their click listeners in
        // onCreateView.
        loginFragment.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.login, TypeAdapters$5SMSTOMMSTOResultParser.readGetLongValue(), Button.class);
        loginFragment.mBtnGoToNonMemberLogin = Utils.findRequiredViewAsType(source, R.id.nonmember_login, TypeAdapters$5SMSTOMMSTOResultParser.writeNotifyResponseEvent(), Button.class);
        loginFragment.mBtnGoToFindingIdPw = Utils.findRequiredViewAsType(source, R.id.goto_finding_id_pw, TypeAdapters$5SMSTOMMSTOResultParser.writeJ0(), TextView.class);
        loginFragment.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, TypeAdapters$5SMSTOMMSTOResultParser.aClose(), ImageView.class);
    }

    @Override
    public void unbind() {
        LoginFragment loginFragment = this.target;
        if (loginFragment == null) {
            // A second unbind lands here because the first call cleared target.
            throw new IllegalStateException(zzbwMeetingReviewActivity.hasNameSetType());
        }
        // target is cleared first, so even if a later step throws, the next call is rejected.
        this.target = null;
        loginFragment.mCetUserId = null;
        loginFragment.mCetUserPw = null;
        loginFragment.mBtnLogin = null;
        loginFragment.mBtnGoToNonMemberLogin = null;
        loginFragment.mBtnGoToFindingIdPw = null;
        // After the fields are nulled, each watcher is removed from its own view, so later text
        // changes no longer reach onIdPWTextChanged.
        loginFragment.mIvLogo = null;
        ((TextView) this.view).removeTextChangedListener(this.viewSource);
        this.viewSource = null;
        this.view = null;
        ((TextView) this.view2).removeTextChangedListener(this.viewSource2);
        this.viewSource2 = null;
        this.view2 = null;
    }
}
