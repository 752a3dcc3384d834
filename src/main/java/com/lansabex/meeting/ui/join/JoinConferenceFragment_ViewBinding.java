/*
 * Wires JoinConferenceFragment to its layout. The constructor looks up two radio buttons and a
 * title view in source, stores the radio buttons on the fragment and routes clicks on all three
 * views to fragment methods. The views are also kept in this binding's fields so unbind can detach
 * the listeners later. unbind may run only once per binding; a second call throws.
 */
package com.lansabex.meeting.ui.join;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;

import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.google.gson.internal.bind.TypeAdapters$6CSS$1;
import com.lansabex.meeting.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class JoinConferenceFragment_ViewBinding implements Unbinder {
  public JoinConferenceFragment target;

  public View devRadioView;

  public View wcTestRadioView;

  public View copyLogView;

  public JoinConferenceFragment_ViewBinding(final JoinConferenceFragment target, View source) {
    this.target = target;

    View view;
    // The third argument is only the description ButterKnife puts into the IllegalStateException
    // thrown when the id is absent; castView throws likewise if the view is not a RadioButton.
    view = Utils.findRequiredView(source, R.id.rb_development, TypeAdapters$6CSS$1.nextRead());
    target.mRbDevelopment = Utils.castView(view, R.id.rb_development, TypeAdapters$6CSS$1.getBrdNoC(), RadioButton.class);
    devRadioView = view;
    // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled on the
    // next main-thread pass, so a fast double tap calls onDevClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDevClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_wc_test, TypeAdapters$6CSS$1.getBrdTypeA());
    target.mRbWCTest = Utils.castView(view, R.id.rb_wc_test, TypeAdapters$6CSS$1.getCateNoZza(), RadioButton.class);
    wcTestRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onWCTestClick(clickedView);
      }
    });
    // The title view is not stored on the fragment; only its click is used, to call copyLog.
    view = Utils.findRequiredView(source, R.id.tvTitle, TypeAdapters$6CSS$1.getContentP());
    copyLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.copyLog();
      }
    });
  }

  @Override
  public void unbind() {
    JoinConferenceFragment target = this.target;
    if (target == null) throw new IllegalStateException(zzbwMeetingReviewActivity.hasNameSetType());
    // Cleared right after the check, so a repeated unbind hits the exception above instead of
    // touching views already nulled.
    this.target = null;

    target.mRbDevelopment = null;
    target.mRbWCTest = null;

    devRadioView.setOnClickListener(null);
    devRadioView = null;
    wcTestRadioView.setOnClickListener(null);
    wcTestRadioView = null;
    copyLogView.setOnClickListener(null);
    copyLogView = null;
  }
}
