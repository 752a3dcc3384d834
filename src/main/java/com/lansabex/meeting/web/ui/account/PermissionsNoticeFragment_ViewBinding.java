/*
 * Binds the views of PermissionsNoticeFragment by id and later clears them. The constructor looks
 * up each view in the inflated source and assigns it to the matching field of the fragment. unbind
 * drops the fragment reference first and then sets all those fields back to null. A second unbind
 * call fails the null check and throws, so each binding supports exactly one unbind.
 */
package com.lansabex.meeting.web.ui.account;

import com.lansabex.meeting.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.VerticalViewPagerStrings;

import butterknife.internal.Utils;
import unnamed.BindingTexts;

public class PermissionsNoticeFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind and null afterwards, which is how unbind detects a
   * repeated call.
   */
  public PermissionsNoticeFragment target;

  /**
   * Utils.findOptionalViewAsType returns null when the id is missing from source. It throws
   * IllegalStateException with the given description when the view exists but is not of the
   * requested class. Each third argument is that description, taken from static methods rather
   * than string literals.
   */
  public PermissionsNoticeFragment_ViewBinding(PermissionsNoticeFragment target, View source) {
    this.target = target;

    target.tvNoticeTitle = Utils.findOptionalViewAsType(source, R.id.tv_notice_title, VerticalViewPagerStrings.noticeTitleBindingText(), TextView.class);
    target.tvConfirmBtn = Utils.findOptionalViewAsType(source, R.id.tv_confirm_btn, VerticalViewPagerStrings.confirmButtonBindingText(), TextView.class);
    target.tvEndBtn = Utils.findOptionalViewAsType(source, R.id.tv_end_btn, BindingTexts.endButtonBindingText(), TextView.class);
    target.tvPermissionNoticeDesc = Utils.findOptionalViewAsType(source, R.id.tv_permission_notice_desc, BindingTexts.noticeDescBindingText(), TextView.class);
    target.tvMandatoryPermissionsTitle = Utils.findOptionalViewAsType(source, R.id.tv_mandatory_permissions_title, BindingTexts.mandatoryTitleBindingText(), TextView.class);
    target.tvMandatoryPermissionsDesc = Utils.findOptionalViewAsType(source, R.id.tv_mandatory_permissions_desc, BindingTexts.mandatoryDescBindingText(), TextView.class);
    target.tvMandatoryPermissionsCamera = Utils.findOptionalViewAsType(source, R.id.tv_mandatory_permissions_camera, BindingTexts.mandatoryCameraBindingText(), TextView.class);
    target.tvMandatoryPermissionsMicrophone = Utils.findOptionalViewAsType(source, R.id.tv_mandatory_permissions_microphone, BindingTexts.mandatoryMicrophoneBindingText(), TextView.class);
    target.tvMandatoryPermissionsStorage = Utils.findOptionalViewAsType(source, R.id.tv_mandatory_permissions_storage, BindingTexts.mandatoryStorageBindingText(), TextView.class);
    target.tvMandatoryPermissionsPhone = Utils.findOptionalViewAsType(source, R.id.tv_mandatory_permissions_phone, BindingTexts.mandatoryPhoneBindingText(), TextView.class);
    target.tvOptionalPermissionsTitle = Utils.findOptionalViewAsType(source, R.id.tv_optional_permissions_title, BindingTexts.optionalTitleBindingText(), TextView.class);
    target.tvOptionalPermissionsDesc = Utils.findOptionalViewAsType(source, R.id.tv_optional_permissions_desc, BindingTexts.optionalDescBindingText(), TextView.class);
    target.tvOptionalPermissionsContacts = Utils.findOptionalViewAsType(source, R.id.tv_optional_permissions_contacts, BindingTexts.optionalContactsBindingText(), TextView.class);
    target.tvUsedPermissionsTitle = Utils.findOptionalViewAsType(source, R.id.tv_used_permissions_title, BindingTexts.usedTitleBindingText(), TextView.class);
    target.tvUsedPermissionsCamera = Utils.findOptionalViewAsType(source, R.id.tv_used_permissions_camera, BindingTexts.usedCameraBindingText(), TextView.class);
    target.tvUsedPermissionsMicrophone = Utils.findOptionalViewAsType(source, R.id.tv_used_permissions_microphone, BindingTexts.usedMicrophoneBindingText(), TextView.class);
    target.tvUsedPermissionsStorage = Utils.findOptionalViewAsType(source, R.id.tv_used_permissions_storage, BindingTexts.usedStorageBindingText(), TextView.class);
    target.tvUsedPermissionsPhone = Utils.findOptionalViewAsType(source, R.id.tv_used_permissions_phone, BindingTexts.usedPhoneBindingText(), TextView.class);
    target.tvUsedPermissionsContacts = Utils.findOptionalViewAsType(source, R.id.tv_used_permissions_contacts, BindingTexts.usedContactsBindingText(), TextView.class);
    // These two sections are checked against LinearLayout, so the layout must declare them as
    // LinearLayout or a subclass, or the lookup throws.
    target.llUpperMarshmallow = Utils.findOptionalViewAsType(source, R.id.ll_upper_marshmallow, BindingTexts.upperMarshmallowBindingText(), LinearLayout.class);
    target.llLowerMarshmallow = Utils.findOptionalViewAsType(source, R.id.ll_lower_marshmallow, BindingTexts.lowerMarshmallowBindingText(), LinearLayout.class);
  }

  /**
   * Clearing every field keeps the fragment from holding views of a layout that is gone.
   * PermissionsNoticeFragment calls this from onDestroy.
   */
  @Override
  public void unbind() {
    PermissionsNoticeFragment target = this.target;
    // Rejects a second unbind, using the message from hasNameSetType.
    if (target == null) throw new IllegalStateException(zzbwMeetingReviewActivity.hasNameSetType());
    // Cleared before the views are reset, so any repeat call hits the check above.
    this.target = null;

    // Resets each field the constructor assigned. A view added to one list must also be added to
    // the other, or its reference outlives the binding.
    target.tvNoticeTitle = null;
    target.tvConfirmBtn = null;
    target.tvEndBtn = null;
    target.tvPermissionNoticeDesc = null;
    target.tvMandatoryPermissionsTitle = null;
    target.tvMandatoryPermissionsDesc = null;
    target.tvMandatoryPermissionsCamera = null;
    target.tvMandatoryPermissionsMicrophone = null;
    target.tvMandatoryPermissionsStorage = null;
    target.tvMandatoryPermissionsPhone = null;
    target.tvOptionalPermissionsTitle = null;
    target.tvOptionalPermissionsDesc = null;
    target.tvOptionalPermissionsContacts = null;
    target.tvUsedPermissionsTitle = null;
    target.tvUsedPermissionsCamera = null;
    target.tvUsedPermissionsMicrophone = null;
    target.tvUsedPermissionsStorage = null;
    target.tvUsedPermissionsPhone = null;
    target.tvUsedPermissionsContacts = null;
    target.llUpperMarshmallow = null;
    target.llLowerMarshmallow = null;
  }
}
