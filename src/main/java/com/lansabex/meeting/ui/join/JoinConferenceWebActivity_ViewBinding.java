/*
 * Binds JoinConferenceWebActivity to its layout. The constructor resolves a layout container, two
 * ClearableEditText fields, a save CheckBox, a Toolbar and a join button from source, and assigns
 * all but the join button to the activity's fields. The checkbox reports every checked-state
 * change to isSave, and the join button calls joinClick through a debounced click listener. The
 * two views with listeners are also held here so unbind can remove those listeners and drop the
 * references.
 */
package com.lansabex.meeting.ui.join;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.facebook.stetho.inspector.network.NetworkPeerManagerR$layout;
import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.VerticalViewPagerTexts;
import com.lansabex.meeting.ui.util.ClearableEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class JoinConferenceWebActivity_ViewBinding implements Unbinder {
  public JoinConferenceWebActivity target;

  public View saveCheckBoxView;

  public View joinButtonView;

  public JoinConferenceWebActivity_ViewBinding(JoinConferenceWebActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines lookup and cast; it throws IllegalStateException if the id
    // is missing or the view has another type, with the third argument used only as the
    // description in that message.
    target.mRLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, VerticalViewPagerTexts.layoutText(), LinearLayout.class);
    target.mEtUserId = Utils.findRequiredViewAsType(source, R.id.editTextUserId, VerticalViewPagerTexts.userIdText(), ClearableEditText.class);
    target.mEtPW = Utils.findRequiredViewAsType(source, R.id.use_web_serverpwd, VerticalViewPagerTexts.passwordText(), ClearableEditText.class);
    // Fetched as a plain View first because the same object is needed both as the CheckBox field
    // and as the CompoundButton that receives the listener.
    view = Utils.findRequiredView(source, R.id.use_web_save, VerticalViewPagerTexts.saveViewText());
    target.mCbSave = Utils.castView(view, R.id.use_web_save, VerticalViewPagerTexts.saveFieldText(), CheckBox.class);
    saveCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Not debounced: it fires on each state change, including one caused by calling setChecked
      // from code, passing the new state, true when checked.
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        target.isSave(compoundButton, checked);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.join_conference_web_toolbar, NetworkPeerManagerR$layout.onSingleTapUpIsPackable(), Toolbar.class);
    view = Utils.findRequiredView(source, R.id.joinButton, VerticalViewPagerTexts.joinButtonText());
    joinButtonView = view;
    // Taps inside one debounce window call joinClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.joinClick();
      }
    });
  }

  @Override
  public void unbind() {
    JoinConferenceWebActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException(zzbwMeetingReviewActivity.hasNameSetType());
    this.target = null;

    // The activity fields are nulled before the listeners are removed; the views are still held in
    // saveCheckBoxView and joinButtonView, so the removal below still works.
    target.mRLayout = null;
    target.mEtUserId = null;
    target.mEtPW = null;
    target.mCbSave = null;
    target.mToolbar = null;

    ((CompoundButton) saveCheckBoxView).setOnCheckedChangeListener(null);
    saveCheckBoxView = null;
    joinButtonView.setOnClickListener(null);
    joinButtonView = null;
  }
}
