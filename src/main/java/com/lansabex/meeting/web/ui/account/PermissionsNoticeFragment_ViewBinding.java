package com.lansabex.meeting.web.ui.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.VerticalViewPagerStrings;

import butterknife.internal.Utils;
import unnamed.BindingTexts;

/**
 * Fills the fragment's bound fields from the inflated view and clears them again on unbind.
 */
public class PermissionsNoticeFragment_ViewBinding implements Unbinder {
  public PermissionsNoticeFragment target;

  /**
   * Each field is looked up by resource id and must be a view of the given class. The third
   * argument is passed along with each lookup.
   */
  public PermissionsNoticeFragment_ViewBinding(PermissionsNoticeFragment target, View source) {
    this.target = target;

    target.tvNoticeTitle = Utils.findOptionalViewAsType(source, 0x7f090425, VerticalViewPagerStrings.noticeTitleBindingText(), TextView.class);
    target.tvConfirmBtn = Utils.findOptionalViewAsType(source, 0x7f0903ad, VerticalViewPagerStrings.confirmButtonBindingText(), TextView.class);
    target.tvEndBtn = Utils.findOptionalViewAsType(source, 0x7f0903d6, BindingTexts.endButtonBindingText(), TextView.class);
    target.tvPermissionNoticeDesc = Utils.findOptionalViewAsType(source, 0x7f090437, BindingTexts.noticeDescBindingText(), TextView.class);
    target.tvMandatoryPermissionsTitle = Utils.findOptionalViewAsType(source, 0x7f090405, BindingTexts.mandatoryTitleBindingText(), TextView.class);
    target.tvMandatoryPermissionsDesc = Utils.findOptionalViewAsType(source, 0x7f090401, BindingTexts.mandatoryDescBindingText(), TextView.class);
    target.tvMandatoryPermissionsCamera = Utils.findOptionalViewAsType(source, 0x7f090400, BindingTexts.mandatoryCameraBindingText(), TextView.class);
    target.tvMandatoryPermissionsMicrophone = Utils.findOptionalViewAsType(source, 0x7f090402, BindingTexts.mandatoryMicrophoneBindingText(), TextView.class);
    target.tvMandatoryPermissionsStorage = Utils.findOptionalViewAsType(source, 0x7f090404, BindingTexts.mandatoryStorageBindingText(), TextView.class);
    target.tvMandatoryPermissionsPhone = Utils.findOptionalViewAsType(source, 0x7f090403, BindingTexts.mandatoryPhoneBindingText(), TextView.class);
    target.tvOptionalPermissionsTitle = Utils.findOptionalViewAsType(source, 0x7f090428, BindingTexts.optionalTitleBindingText(), TextView.class);
    target.tvOptionalPermissionsDesc = Utils.findOptionalViewAsType(source, 0x7f090427, BindingTexts.optionalDescBindingText(), TextView.class);
    target.tvOptionalPermissionsContacts = Utils.findOptionalViewAsType(source, 0x7f090426, BindingTexts.optionalContactsBindingText(), TextView.class);
    target.tvUsedPermissionsTitle = Utils.findOptionalViewAsType(source, 0x7f09048f, BindingTexts.usedTitleBindingText(), TextView.class);
    target.tvUsedPermissionsCamera = Utils.findOptionalViewAsType(source, 0x7f090488, BindingTexts.usedCameraBindingText(), TextView.class);
    target.tvUsedPermissionsMicrophone = Utils.findOptionalViewAsType(source, 0x7f09048c, BindingTexts.usedMicrophoneBindingText(), TextView.class);
    target.tvUsedPermissionsStorage = Utils.findOptionalViewAsType(source, 0x7f09048e, BindingTexts.usedStorageBindingText(), TextView.class);
    target.tvUsedPermissionsPhone = Utils.findOptionalViewAsType(source, 0x7f09048d, BindingTexts.usedPhoneBindingText(), TextView.class);
    target.tvUsedPermissionsContacts = Utils.findOptionalViewAsType(source, 0x7f090489, BindingTexts.usedContactsBindingText(), TextView.class);
    target.llUpperMarshmallow = Utils.findOptionalViewAsType(source, 0x7f0901d9, BindingTexts.upperMarshmallowBindingText(), LinearLayout.class);
    target.llLowerMarshmallow = Utils.findOptionalViewAsType(source, 0x7f0901ad, BindingTexts.lowerMarshmallowBindingText(), LinearLayout.class);
  }

  @Override
  public void unbind() {
    PermissionsNoticeFragment target = this.target;
    // A second unbind throws, because target is cleared after the first one.
    if (target == null) throw new IllegalStateException(zzbwMeetingReviewActivity.hasNameSetType());
    // Clearing target first marks this binding as used, even if a later line fails.
    this.target = null;

    // These fields are nulled so the fragment holds no views after its layout is gone. Any use of
    // them after onDestroy will see null.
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
