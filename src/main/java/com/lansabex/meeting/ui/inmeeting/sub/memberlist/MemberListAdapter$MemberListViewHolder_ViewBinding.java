/*
 * Connects the eighteen child views of a member-list row to a MemberListViewHolder and releases
 * them in unbind. The constructor resolves each view by id from the row's item view and checks its
 * class; the first absent or mismatched view throws an IllegalStateException whose message uses
 * the description given as the third argument. No click listeners are attached here, so unbind
 * only nulls the holder's fields, and calling it twice throws.
 */
package com.lansabex.meeting.ui.inmeeting.sub.memberlist;

import com.lansabex.meeting.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.google.android.gms.measurement.AppMeasurementReceiverFirebaseNetworkException;
import com.lansabex.meeting.ui.util.CachedImageView;

import butterknife.internal.Utils;

public class MemberListAdapter$MemberListViewHolder_ViewBinding implements Unbinder {
  public MemberListAdapter.MemberListViewHolder target;

  public MemberListAdapter$MemberListViewHolder_ViewBinding(MemberListAdapter.MemberListViewHolder target,
      View source) {
    this.target = target;

    // Lookups search only within source, the view passed in, so every id must lie inside that
    // row's own hierarchy.
    target.mItemFrame = Utils.findRequiredViewAsType(source, R.id.item_frame, AppMeasurementReceiverFirebaseNetworkException.eGetDefaultInstance(), RelativeLayout.class);
    target.mIconFrame = Utils.findRequiredViewAsType(source, R.id.icon_frame, AppMeasurementReceiverFirebaseNetworkException.hJ(), RelativeLayout.class);
    // The check requires CachedImageView, not plain ImageView; a layout that declares an ordinary
    // ImageView for this id fails the cast check.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.member_item_image, AppMeasurementReceiverFirebaseNetworkException.iBD(), CachedImageView.class);
    target.mMobileImage = Utils.findRequiredViewAsType(source, R.id.member_item_mobile_image, AppMeasurementReceiverFirebaseNetworkException.mFromResource(), ImageView.class);
    target.mInitial = Utils.findRequiredViewAsType(source, R.id.member_item_initial, AppMeasurementReceiverFirebaseNetworkException.nGetAssets(), TextView.class);
    // Container views are checked against their exact class as well, so changing this element in
    // the layout from LinearLayout to another container breaks binding.
    target.mNameNStatusArea = Utils.findRequiredViewAsType(source, R.id.name_n_status_area, AppMeasurementReceiverFirebaseNetworkException.rL0(), LinearLayout.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.member_item_name, AppMeasurementReceiverFirebaseNetworkException.sGetDefaultInstanceForType(), TextView.class);
    target.mDeptOrEmail = Utils.findRequiredViewAsType(source, R.id.dept_or_email, AppMeasurementReceiverFirebaseNetworkException.tGetOptionsOrBuilder(), TextView.class);
    target.mCamera = Utils.findRequiredViewAsType(source, R.id.member_item_camera, AppMeasurementReceiverFirebaseNetworkException.uR(), ImageView.class);
    target.mMic = Utils.findRequiredViewAsType(source, R.id.member_item_mic, AppMeasurementReceiverFirebaseNetworkException.vDeserializeSetAndReturn(), ImageView.class);
    target.mPin = Utils.findRequiredViewAsType(source, R.id.member_item_pin, AppMeasurementReceiverFirebaseNetworkException.wGetNodeName(), ImageView.class);
    target.mAbsentIconFrame = Utils.findRequiredViewAsType(source, R.id.absent_icon_frame, AppMeasurementReceiverFirebaseNetworkException.xC(), RelativeLayout.class);
    target.mAbsent = Utils.findRequiredViewAsType(source, R.id.member_item_absent, AppMeasurementReceiverFirebaseNetworkException.yGetWyzMeetingRecreateUrl(), ImageView.class);
    target.mLeftIconFrame = Utils.findRequiredViewAsType(source, R.id.left_icon_frame, AppMeasurementReceiverFirebaseNetworkException.zF0(), RelativeLayout.class);
    target.mLeft = Utils.findRequiredViewAsType(source, R.id.member_item_left, AppMeasurementReceiverFirebaseNetworkException.aZzawl(), ImageView.class);
    // Both role labels are typed as TextView, so the layout must declare text widgets for these
    // ids.
    target.mRoleFrame = Utils.findRequiredViewAsType(source, R.id.role_frame, AppMeasurementReceiverFirebaseNetworkException.executeInsertOnOpen(), LinearLayout.class);
    target.mRoleChairman = Utils.findRequiredViewAsType(source, R.id.role_chairman, AppMeasurementReceiverFirebaseNetworkException.executeRawQueryGetDumperPlugins(), TextView.class);
    target.mRolePresenter = Utils.findRequiredViewAsType(source, R.id.role_presenter, AppMeasurementReceiverFirebaseNetworkException.executeSelectC(), TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the method clear the field and still null the
    // holder's views afterward.
    MemberListAdapter.MemberListViewHolder target = this.target;
    // A null target means unbind already ran on this binding, so a repeated call throws here.
    if (target == null) throw new IllegalStateException(zzbwMeetingReviewActivity.hasNameSetType());
    this.target = null;

    // The fields are cleared in the order they were bound; the order itself changes nothing, but a
    // field added to the constructor must be added here too or it stays referenced.
    target.mItemFrame = null;
    target.mIconFrame = null;
    target.mImage = null;
    target.mMobileImage = null;
    target.mInitial = null;
    target.mNameNStatusArea = null;
    target.mName = null;
    target.mDeptOrEmail = null;
    target.mCamera = null;
    target.mMic = null;
    target.mPin = null;
    target.mAbsentIconFrame = null;
    target.mAbsent = null;
    target.mLeftIconFrame = null;
    target.mLeft = null;
    target.mRoleFrame = null;
    target.mRoleChairman = null;
    target.mRolePresenter = null;
  }
}
