/*
 * Binds the divider, name, guide text and pin icon of an IcbMemberViewHolder row from its item
 * view and nulls them in unbind. A missing id or wrong view type makes the constructor throw, and
 * a second unbind throws because target is already null.
 */
package com.lansabex.meeting.ui.inmeeting.sub.memberlist;

import com.lansabex.meeting.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.google.android.gms.flags.impl.zziBitMatrixParser;

import butterknife.internal.Utils;

public class MemberListAdapter$IcbMemberViewHolder_ViewBinding implements Unbinder {
  public MemberListAdapter.IcbMemberViewHolder target;

  public MemberListAdapter$IcbMemberViewHolder_ViewBinding(MemberListAdapter.IcbMemberViewHolder target,
      View source) {
    this.target = target;

    // The divider must be a RelativeLayout in the layout; switching it to another container type
    // makes this lookup throw at bind time.
    target.mIcbDivider = Utils.findRequiredViewAsType(source, R.id.icb_divider, zziBitMatrixParser.f0OnClick(), RelativeLayout.class);
    target.mIcbName = Utils.findRequiredViewAsType(source, R.id.icb_name, zziBitMatrixParser.g0H1(), TextView.class);
    target.mIcbGuide = Utils.findRequiredViewAsType(source, R.id.icb_guide, zziBitMatrixParser.hA(), TextView.class);
    target.mIcbPin = Utils.findRequiredViewAsType(source, R.id.icb_pin, zziBitMatrixParser.h0J(), ImageView.class);
  }

  @Override
  public void unbind() {
    MemberListAdapter.IcbMemberViewHolder target = this.target;
    if (target == null) throw new IllegalStateException(zzbwMeetingReviewActivity.hasNameSetType());
    this.target = null;

    target.mIcbDivider = null;
    target.mIcbName = null;
    target.mIcbGuide = null;
    target.mIcbPin = null;
  }
}
