/*
 * Wires a ScreenLockSSOFragment to its layout by looking up the title, password field, error text
 * and three buttons, and attaches a TextWatcher to the password field that calls the fragment's
 * onCharTextChanged on each edit. unbind reverses this, clearing the fragment's fields and
 * detaching the watcher, and may run only once.
 */
package com.lansabex.meeting.web.ui.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.inmeeting.main.document.StringCache;
import com.lansabex.meeting.ui.util.ClearableEditText;

import butterknife.internal.Utils;

public class ScreenLockSSOFragment_ViewBinding implements Unbinder {
    public ScreenLockSSOFragment target;

    /**
     * Kept so unbind can remove the watcher from the same password view it was added to.
     */
    public View view;

    public TextWatcher textWatcher;

    public ScreenLockSSOFragment_ViewBinding(final ScreenLockSSOFragment target, View source) {
        this.target = target;

        target.mTvLockScreenTitle = Utils.findRequiredViewAsType(source, R.id.tv_lock_screen_title, StringCache.lockScreenTitleDescription(), TextView.class);
        // Looked up as a plain View first so one reference serves both the cast field and the
        // watcher registration.
        view = Utils.findRequiredView(source, R.id.cet_lock_pw, StringCache.lockPwViewDescription());
        target.mCetLockPw = Utils.castView(view, R.id.cet_lock_pw, StringCache.lockPwFieldDescription(), ClearableEditText.class);
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence CharSequence, int start, int count, int end) {
            }

            @Override
            public void onTextChanged(CharSequence CharSequence, int start, int before, int count) {
                // Runs on every text change, before afterTextChanged; the other two callbacks do
                // nothing.
                target.onCharTextChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        ((TextView) view).addTextChangedListener(textWatcher);
        target.mTvPwErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_pw_error_msg, StringCache.pwErrorMsgDescription(), TextView.class);
        target.mBtnServiceDesk = Utils.findRequiredViewAsType(source, R.id.btn_service_desk, StringCache.serviceDeskDescription(), TextView.class);
        target.mBtnFindLockPw = Utils.findRequiredViewAsType(source, R.id.btn_find_lock_pw, StringCache.findLockPwDescription(), TextView.class);
        target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, StringCache.confirmDescription(), TextView.class);
    }

    @Override
    public void unbind() {
        ScreenLockSSOFragment target = this.target;
        // Throws on a second call, since the first sets target to null.
        if (target == null) throw new IllegalStateException(zzbwMeetingReviewActivity.hasNameSetType());
        this.target = null;

        target.mTvLockScreenTitle = null;
        target.mCetLockPw = null;
        target.mTvPwErrorMsg = null;
        target.mBtnServiceDesk = null;
        target.mBtnFindLockPw = null;
        target.mBtnConfirm = null;

        ((TextView) view).removeTextChangedListener(textWatcher);
        textWatcher = null;

        view = null;
    }
}
