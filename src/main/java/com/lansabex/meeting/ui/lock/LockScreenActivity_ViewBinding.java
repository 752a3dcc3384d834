/*
 * Binds LockScreenActivity to its layout. The constructor resolves seventeen views from source and
 * assigns each to a field of the activity. Only the character password field gets a listener, a
 * TextWatcher that calls onCharTextChanged on every text change. unbind reverses this: it nulls
 * every activity field and removes that same watcher instance. It may run only once per binding.
 */
package com.lansabex.meeting.ui.lock;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.stetho.inspector.network.NetworkPeerManagerR$layout;
import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.util.ClearableEditText;

import butterknife.internal.Utils;

public class LockScreenActivity_ViewBinding implements Unbinder {
  public LockScreenActivity target;

  public View charPwView;

  public TextWatcher charPwTextWatcher;

  public LockScreenActivity_ViewBinding(final LockScreenActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing from source or the view is not
    // of the requested class. The third argument is only the description used in that message, so
    // every id here must stay in the layout.
    target.mLockScreenArea = Utils.findRequiredViewAsType(source, R.id.lockscreen_area, NetworkPeerManagerR$layout.dispatchTouchEventGetReceivingPeersSnapshot(), RelativeLayout.class);
    target.mFragmentArea = Utils.findRequiredViewAsType(source, R.id.fragment_area, NetworkPeerManagerR$layout.eClose(), FrameLayout.class);
    target.mRlNumberLockScreen = Utils.findRequiredViewAsType(source, R.id.rl_lock_screen_number_container, NetworkPeerManagerR$layout.gSetVideoStabilization(), RelativeLayout.class);
    target.mRlCharLockScreen = Utils.findRequiredViewAsType(source, R.id.rl_lock_screen_char_container, NetworkPeerManagerR$layout.getContentHeightReadRawLittleEndian32(), RelativeLayout.class);
    target.mEnterCode = Utils.findRequiredViewAsType(source, R.id.lock_screen_enter_code, NetworkPeerManagerR$layout.getContentWidthA(), TextView.class);
    target.mBtnNumServiceDesk = Utils.findRequiredViewAsType(source, R.id.number_btn_service_desk, NetworkPeerManagerR$layout.getPercentScaleBufferMapProperty(), TextView.class);
    target.mBtnNumFindLockPw = Utils.findRequiredViewAsType(source, R.id.number_btn_find_app_lock_pw, NetworkPeerManagerR$layout.hToString(), TextView.class);
    target.mError = Utils.findRequiredViewAsType(source, R.id.nonnumber_btn_confirm, NetworkPeerManagerR$layout.iC(), TextView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, NetworkPeerManagerR$layout.isOpaqueHighlightView(), RelativeLayout.class);
    target.mRlButtonArea = Utils.findRequiredViewAsType(source, R.id.rl_button_area, NetworkPeerManagerR$layout.jOnItemClick(), RelativeLayout.class);
    // Bound with findRequiredView and no cast, so any View type is accepted for this id.
    target.mViewLockscreenDivider = Utils.findRequiredView(source, R.id.view_lockscreen_divider, NetworkPeerManagerR$layout.kGetErrorCode());
    target.mTvCharLockScreenTitle = Utils.findRequiredViewAsType(source, R.id.tv_char_lock_screen_enter_code, NetworkPeerManagerR$layout.lZza(), TextView.class);
    // Found as a plain View first so the same object can be cast into mCetCharLockPw and can also
    // receive the text watcher.
    view = Utils.findRequiredView(source, R.id.cet_char_lock_screen_char_pw, NetworkPeerManagerR$layout.mJ());
    target.mCetCharLockPw = Utils.castView(view, R.id.cet_char_lock_screen_char_pw, NetworkPeerManagerR$layout.nHandlePing(), ClearableEditText.class);
    charPwView = view;
    // The watcher is kept in a field because removeTextChangedListener needs the identical
    // instance. onTextChanged runs for each edit, including text set from code, while the before
    // and after callbacks do nothing.
    charPwTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onCharTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(charPwTextWatcher);
    // These four lookups run after the watcher is attached, so a missing id here throws with the
    // listener already on the password field.
    target.mTvCharPwErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_char_lock_pw_error_msg, NetworkPeerManagerR$layout.oGetUserIdWithoutEmail(), TextView.class);
    target.mBtnCharServiceDesk = Utils.findRequiredViewAsType(source, R.id.tv_service_desk_btn, NetworkPeerManagerR$layout.onAttachedToWindowF0(), TextView.class);
    target.mBtnCharFindLockPw = Utils.findRequiredViewAsType(source, R.id.tv_find_lock_pw_btn, NetworkPeerManagerR$layout.onDetachedFromWindowGetOpacity(), TextView.class);
    target.mBtnCharConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, NetworkPeerManagerR$layout.onDoubleTapGetOpacity(), TextView.class);
  }

  @Override
  public void unbind() {
    LockScreenActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws here instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException(zzbwMeetingReviewActivity.hasNameSetType());
    this.target = null;

    // All seventeen activity fields are cleared so the activity no longer references the bound
    // views.
    target.mLockScreenArea = null;
    target.mFragmentArea = null;
    target.mRlNumberLockScreen = null;
    target.mRlCharLockScreen = null;
    target.mEnterCode = null;
    target.mBtnNumServiceDesk = null;
    target.mBtnNumFindLockPw = null;
    target.mError = null;
    target.mLlContent = null;
    target.mRlButtonArea = null;
    target.mViewLockscreenDivider = null;
    target.mTvCharLockScreenTitle = null;
    target.mCetCharLockPw = null;
    target.mTvCharPwErrorMsg = null;
    target.mBtnCharServiceDesk = null;
    target.mBtnCharFindLockPw = null;
    target.mBtnCharConfirm = null;

    ((TextView) charPwView).removeTextChangedListener(charPwTextWatcher);
    // The watcher is detached first because dropping charPwView or charPwTextWatcher before that
    // would leave the listener attached with no reference left to remove it.
    charPwTextWatcher = null;
    charPwView = null;
  }
}
