/*
 * Binds the icon, info text and disconnect label of an AcListViewHolder row from its item view and
 * clears them in unbind. Each lookup throws if its id is missing or the view has another type, and
 * unbind throws if called a second time.
 */
package com.lansabex.meeting.ui.inmeeting.sub.memberlist;

import com.lansabex.meeting.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.google.android.gms.flags.impl.zziBitMatrixParser;

import butterknife.internal.Utils;

public class MemberListAdapter$AcListViewHolder_ViewBinding implements Unbinder {
  public MemberListAdapter.AcListViewHolder target;

  public MemberListAdapter$AcListViewHolder_ViewBinding(MemberListAdapter.AcListViewHolder target, View source) {
    this.target = target;

    target.mAcIcon = Utils.findRequiredViewAsType(source, R.id.ac_icon, zziBitMatrixParser.b0Transform(), ImageView.class);
    target.mAcInfo = Utils.findRequiredViewAsType(source, R.id.ac_info, zziBitMatrixParser.c0S(), TextView.class);
    target.mDisconnect = Utils.findRequiredViewAsType(source, R.id.disconnect, zziBitMatrixParser.d0ReadResolve(), TextView.class);
  }

  @Override
  public void unbind() {
    MemberListAdapter.AcListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException(zzbwMeetingReviewActivity.hasNameSetType());
    this.target = null;

    target.mAcIcon = null;
    target.mAcInfo = null;
    target.mDisconnect = null;
  }
}
