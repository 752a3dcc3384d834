/*
 * Binds the icon, absent marker and info text of a VcListViewHolder row from its item view and
 * clears them in unbind. A missing id or wrong view type throws during construction, and unbind
 * throws when called again.
 */
package com.lansabex.meeting.ui.inmeeting.sub.memberlist;

import com.lansabex.meeting.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;

import butterknife.internal.Utils;
import unnamed.ArgumentKeys;

public class MemberListAdapter$VcListViewHolder_ViewBinding implements Unbinder {
  public MemberListAdapter.VcListViewHolder target;

  public MemberListAdapter$VcListViewHolder_ViewBinding(MemberListAdapter.VcListViewHolder target, View source) {
    this.target = target;

    // Both image lookups expect ImageView; the description from ArgumentKeys appears only in the
    // exception message when a view is missing.
    target.mVcIcon = Utils.findRequiredViewAsType(source, R.id.vc_icon, ArgumentKeys.vcIconDescription(), ImageView.class);
    target.mVcAbsent = Utils.findRequiredViewAsType(source, R.id.vc_absent, ArgumentKeys.vcAbsentDescription(), ImageView.class);
    target.mVcInfo = Utils.findRequiredViewAsType(source, R.id.vc_info, ArgumentKeys.vcInfoDescription(), TextView.class);
  }

  @Override
  public void unbind() {
    MemberListAdapter.VcListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException(zzbwMeetingReviewActivity.hasNameSetType());
    this.target = null;

    target.mVcIcon = null;
    target.mVcAbsent = null;
    target.mVcInfo = null;
  }
}
