/*
 * Wires a NonMemberLoginFragment to the views of an inflated layout. The constructor finds each
 * required view, casts it to its expected type and stores it in the fragment's fields. It also
 * attaches a TextWatcher to the user id, room number and nickname fields, and each watcher calls
 * back into onLoginInfoTextChanged. Each watched view and its watcher are kept in pairs so that
 * unbind can detach exactly what was added, then null every reference. unbind may run once per
 * binding.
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
import com.lansabex.meeting.ui.inmeeting.main.document.widget.ViewIdNames;
import com.lansabex.meeting.ui.util.ClearableEditText;
import com.lansabex.meeting.web.ui.conference.ConferenceStringTable;

import butterknife.internal.Utils;

public class NonMemberLoginFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes a second unbind call fail.
     */
    public NonMemberLoginFragment target;
    /**
     * Kept as a pair with its watcher so that unbind can remove the same listener instance from
     * the same view.
     */
    public View view7f0900d6;
    public TextWatcher view7f0900d6TextWatcher;
    public View view7f0900d4;
    public TextWatcher view7f0900d4TextWatcher;
    public View view7f0900d2;
    public TextWatcher view7f0900d2TextWatcher;

    public NonMemberLoginFragment_ViewBinding(final NonMemberLoginFragment target, View source) {
        this.target = target;
        // A required lookup fails when the view is absent, and the description string is used in
        // the failure message.
        View view = Utils.findRequiredView(source, R.id.user_id, ConferenceStringTable.userIdView());
        target.mUserId = Utils.castView(view, R.id.user_id, ConferenceStringTable.userIdClass(), ClearableEditText.class);
        this.view7f0900d6 = view;
        // Only onTextChanged does work, so every edit to the field makes the fragment re-evaluate
        // the login button.
        this.view7f0900d6TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onLoginInfoTextChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        ((TextView) view).addTextChangedListener(this.view7f0900d6TextWatcher);
        view = Utils.findRequiredView(source, R.id.room_no, ConferenceStringTable.roomNoView());
        target.mRoomNo = Utils.castView(view, R.id.room_no, ViewIdNames.roomNoName(), ClearableEditText.class);
        this.view7f0900d4 = view;
        this.view7f0900d4TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onLoginInfoTextChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        ((TextView) view).addTextChangedListener(this.view7f0900d4TextWatcher);
        // The password field gets no watcher, so editing it never changes the login button's
        // state.
        target.mRoomPw = Utils.findRequiredViewAsType(source, R.id.room_pw, ViewIdNames.roomPwName(), ClearableEditText.class);
        view = Utils.findRequiredView(source, R.id.nickname, ViewIdNames.nicknameView());
        target.mNickname = Utils.castView(view, R.id.nickname, ViewIdNames.nicknameClass(), ClearableEditText.class);
        this.view7f0900d2 = view;
        this.view7f0900d2TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onLoginInfoTextChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        ((TextView) view).addTextChangedListener(this.view7f0900d2TextWatcher);
        // The buttons, title and logo are bound without listeners; the fragment attaches the click
        // listeners itself in onCreateView.
        target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.login, TypeAdapters$5SMSTOMMSTOResultParser.readGetLongValue(), Button.class);
        target.mBtnGoToMemberLogin = Utils.findRequiredViewAsType(source, R.id.btn_go_to_member_login, ViewIdNames.memberLoginId(), Button.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, ViewIdNames.titleId(), TextView.class);
        target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, TypeAdapters$5SMSTOMMSTOResultParser.aClose(), ImageView.class);
    }

    @Override
    public void unbind() {
        NonMemberLoginFragment target = this.target;
        if (target == null) {
            // Reached when unbind runs again after the target was already cleared.
            throw new IllegalStateException(zzbwMeetingReviewActivity.hasNameSetType());
        }
        // The target is cleared first, so the binding no longer points at the fragment once
        // teardown begins.
        this.target = null;
        target.mUserId = null;
        target.mRoomNo = null;
        target.mRoomPw = null;
        target.mNickname = null;
        target.mBtnLogin = null;
        target.mBtnGoToMemberLogin = null;
        target.mTvTitle = null;
        target.mIvLogo = null;
        ((TextView) this.view7f0900d6).removeTextChangedListener(this.view7f0900d6TextWatcher);
        this.view7f0900d6TextWatcher = null;
        this.view7f0900d6 = null;
        ((TextView) this.view7f0900d4).removeTextChangedListener(this.view7f0900d4TextWatcher);
        this.view7f0900d4TextWatcher = null;
        this.view7f0900d4 = null;
        ((TextView) this.view7f0900d2).removeTextChangedListener(this.view7f0900d2TextWatcher);
        this.view7f0900d2TextWatcher = null;
        this.view7f0900d2 = null;
    }
}
