/*
 * Binds views of a conference-detail layout to fields of a ConfInfoDetailFragment and later
 * releases them, following the Butter Knife Unbinder pattern. The constructor looks up each view
 * in the given source view by resource id and assigns it, with its type, to the matching fragment
 * field. unbind clears those same fields. The binding holds the fragment in target between the two
 * calls, and unbind may run only once per binding: a second call finds target already cleared and
 * throws.
 */
package com.lansabex.meeting.web.ui.conference;

import com.lansabex.meeting.R;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.stetho.inspector.network.ResponseHandlingInputStreaml7;
import com.google.android.gms.common.api.BooleanResultj1;
import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;

import butterknife.internal.Utils;

/**
 * Every field the constructor writes is cleared again in unbind. A field added to one list must
 * also be added to the other, or the fragment keeps holding a view after unbinding.
 */
public class ConfInfoDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which treats a null value here as its
   * already-unbound marker.
   */
  public ConfInfoDetailFragment target;

  /**
   * source must be an inflated view that contains these layout ids, since every lookup searches
   * beneath it. Results are written straight into the fragment's fields, so nothing is returned,
   * and no assignment depends on another.
   */
  public ConfInfoDetailFragment_ViewBinding(ConfInfoDetailFragment target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null when source has no view with the id, so the fragment
    // must null-check each field before use. The third argument is only text naming the field in
    // the exception thrown when the found view is not of the requested class. A type mismatch
    // therefore fails at bind time instead of assigning.
    target.mIbShare = Utils.findOptionalViewAsType(source, R.id.iv_share, ConferenceModificationFragment.Strings.ibShareDescription(), ImageButton.class);
    target.mTvConfTitle = Utils.findOptionalViewAsType(source, R.id.tv_conf_title, ConferenceModificationFragment.Strings.tvConfTitleDescription(), TextView.class);
    target.mTvConfTypeInfo = Utils.findOptionalViewAsType(source, R.id.tv_conf_type_info, ConferenceModificationFragment.Strings.tvConfTypeInfoDescription(), TextView.class);
    target.mTvSectionTitleSchedule = Utils.findOptionalViewAsType(source, R.id.tv_section_title_schedule, ConferenceModificationFragment.Strings.tvSectionTitleScheduleDescription(), TextView.class);
    target.mTvStartTimeTitle = Utils.findOptionalViewAsType(source, R.id.tv_start_time_title, ConferenceModificationFragment.Strings.tvStartTimeTitleDescription(), TextView.class);
    target.mTvStartTimeValue = Utils.findOptionalViewAsType(source, R.id.tv_start_time_value, ConferenceModificationFragment.Strings.tvStartTimeValueDescription(), TextView.class);
    // From here the description strings come from a different helper class. They serve the same
    // error-message role and do not affect which view is found.
    target.mTvDurationTitle = Utils.findOptionalViewAsType(source, R.id.tv_duration_title, BooleanResultj1.cGetRotation(), TextView.class);
    target.mTvDurationValue = Utils.findOptionalViewAsType(source, R.id.tv_duration_value, BooleanResultj1.getFrameworkInstanceM1(), TextView.class);
    target.mTvAlertTitle = Utils.findOptionalViewAsType(source, R.id.tv_alert_title, BooleanResultj1.getSupportLibInstanceCheckRows(), TextView.class);
    target.mTvAlertValue = Utils.findOptionalViewAsType(source, R.id.tv_alert_value, BooleanResultj1.forDialogFragmentZ(), TextView.class);
    // Container areas like this one are bound as RelativeLayout. If the layout changes such a view
    // to another type, the cast check makes binding throw.
    target.mDetailInfoArea = Utils.findOptionalViewAsType(source, R.id.detail_info_area, BooleanResultj1.forFragmentVisible(), RelativeLayout.class);
    target.mTvSectionTitleDetailInfo = Utils.findOptionalViewAsType(source, R.id.tv_section_title_detail_info, BooleanResultj1.forFragmentActivityWouldConflictWithName(), TextView.class);
    // The id info_fold_view feeds the field mDetailInfoFolderIcon, so the id and field names do
    // not match. Renaming either side must keep this pairing intact.
    target.mDetailInfoFolderIcon = Utils.findOptionalViewAsType(source, R.id.info_fold_view, BooleanResultj1.forFragmentManagerT(), ImageView.class);
    target.mDetailInfoListArea = Utils.findOptionalViewAsType(source, R.id.detail_info_list_area, BooleanResultj1.getDialogFragmentClassGetValue(), RelativeLayout.class);
    target.mTvAgendaTitle = Utils.findOptionalViewAsType(source, R.id.tv_agenda_title, BooleanResultj1.getFragmentActivityClassE(), TextView.class);
    target.mTvAgendaValue = Utils.findOptionalViewAsType(source, R.id.tv_agenda_value, BooleanResultj1.getFragmentClassZzawk(), TextView.class);
    target.mRlEnableAcArea = Utils.findOptionalViewAsType(source, R.id.rl_enable_ac_area, BooleanResultj1.valueOfSetHeaderTitle(), RelativeLayout.class);
    target.mTvEnableAcTitle = Utils.findOptionalViewAsType(source, R.id.tv_enable_ac_title, BooleanResultj1.valuesSetUrlPostfix(), TextView.class);
    target.mTvEnableAcValue = Utils.findOptionalViewAsType(source, R.id.tv_enable_ac_value, BooleanResultj1.isVisibleA(), TextView.class);
    target.mTvEnterableTimeTitle = Utils.findOptionalViewAsType(source, R.id.tv_enterable_time_title, BooleanResultj1.onItemClickMergeFrom(), TextView.class);
    target.mTvEnterableTimeValue = Utils.findOptionalViewAsType(source, R.id.tv_enterable_time_value, BooleanResultj1._access$500Call(), TextView.class);
    target.mTvDrawAuthTitle = Utils.findOptionalViewAsType(source, R.id.tv_draw_auth_title, BooleanResultj1._access$502SetIconTintList(), TextView.class);
    target.mTvDrawAuthValue = Utils.findOptionalViewAsType(source, R.id.tv_draw_auth_value, BooleanResultj1._access$600Zzbin(), TextView.class);
    target.mRecordAuthArea = Utils.findOptionalViewAsType(source, R.id.record_auth_area, BooleanResultj1._access$602SetErrorCode(), RelativeLayout.class);
    target.mTvRecordAuthTitle = Utils.findOptionalViewAsType(source, R.id.tv_record_auth_title, BooleanResultj1._access$700B(), TextView.class);
    target.mTvRecordAuthValue = Utils.findOptionalViewAsType(source, R.id.tv_record_auth_value, BooleanResultj1._access$702C(), TextView.class);
    target.mTvNonMemberPwTitle = Utils.findOptionalViewAsType(source, R.id.tv_non_member_pw_title, BooleanResultj1._access$800IsEmpty(), TextView.class);
    target.mTvNonMemberPwValue = Utils.findOptionalViewAsType(source, R.id.tv_non_member_pw_value, BooleanResultj1._access$802NewBuilderForType(), TextView.class);
    target.mTvNonMemberPwDesc = Utils.findOptionalViewAsType(source, R.id.tv_non_member_pw_desc, BooleanResultj1._access$900C(), TextView.class);
    target.mTvAutoExtensionTitle = Utils.findOptionalViewAsType(source, R.id.tv_auto_extension_title, BooleanResultj1._access$902J(), TextView.class);
    target.mTvAutoExtensionValue = Utils.findOptionalViewAsType(source, R.id.tv_auto_extension_value, BooleanResultj1.getDefaultInstanceTrySetResult(), TextView.class);
    target.mTvAutoExtensionDesc = Utils.findOptionalViewAsType(source, R.id.tv_auto_extension_desc, BooleanResultj1.getIdentityArrayBuild(), TextView.class);
    target.mTvSendingSmsTitle = Utils.findOptionalViewAsType(source, R.id.tv_sending_sms_title, BooleanResultj1.newBuilderOnClick(), TextView.class);
    target.mTvSendingSmsValue = Utils.findOptionalViewAsType(source, R.id.tv_sending_sms_value, BooleanResultj1.newBuilderM(), TextView.class);
    target.mTvSendingSmsDesc = Utils.findOptionalViewAsType(source, R.id.tv_sending_sms_desc, BooleanResultj1.equalsGetChildLayoutPosition(), TextView.class);
    target.mRlAcCodeSharingArea = Utils.findOptionalViewAsType(source, R.id.rl_ac_code_sharing_area, BooleanResultj1.getFixed32ListGetStringFlagValue(), RelativeLayout.class);
    // The last two descriptions come from yet another helper class, again only as message text.
    target.mTvAcCodeSharingTitle = Utils.findOptionalViewAsType(source, R.id.tv_ac_code_sharing_title, ResponseHandlingInputStreaml7.getOptionsOrBuilderCreateFromParcel(), TextView.class);
    target.mTvAcCodeSharingValue = Utils.findOptionalViewAsType(source, R.id.tv_ac_code_sharing_value, ResponseHandlingInputStreaml7.getExtensionCountGetLocation(), TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the method clear this.target before touching any view fields.
    ConfInfoDetailFragment target = this.target;
    // Calling unbind twice, or after target was cleared, fails fast here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException(zzbwMeetingReviewActivity.hasNameSetType());
    // Clearing the reference before nulling fields drops the binding's hold on the fragment. It
    // also arms the check above for any later call.
    this.target = null;

    // Nulling every view field lets the released view hierarchy be garbage-collected while the
    // fragment object itself may live on. After this point the fragment must not use these fields
    // until a new binding is created against a fresh source view.
    target.mIbShare = null;
    target.mTvConfTitle = null;
    target.mTvConfTypeInfo = null;
    target.mTvSectionTitleSchedule = null;
    target.mTvStartTimeTitle = null;
    target.mTvStartTimeValue = null;
    target.mTvDurationTitle = null;
    target.mTvDurationValue = null;
    target.mTvAlertTitle = null;
    target.mTvAlertValue = null;
    target.mDetailInfoArea = null;
    target.mTvSectionTitleDetailInfo = null;
    target.mDetailInfoFolderIcon = null;
    target.mDetailInfoListArea = null;
    target.mTvAgendaTitle = null;
    target.mTvAgendaValue = null;
    target.mRlEnableAcArea = null;
    target.mTvEnableAcTitle = null;
    target.mTvEnableAcValue = null;
    target.mTvEnterableTimeTitle = null;
    target.mTvEnterableTimeValue = null;
    target.mTvDrawAuthTitle = null;
    target.mTvDrawAuthValue = null;
    target.mRecordAuthArea = null;
    target.mTvRecordAuthTitle = null;
    target.mTvRecordAuthValue = null;
    target.mTvNonMemberPwTitle = null;
    target.mTvNonMemberPwValue = null;
    target.mTvNonMemberPwDesc = null;
    target.mTvAutoExtensionTitle = null;
    target.mTvAutoExtensionValue = null;
    target.mTvAutoExtensionDesc = null;
    target.mTvSendingSmsTitle = null;
    target.mTvSendingSmsValue = null;
    target.mTvSendingSmsDesc = null;
    target.mRlAcCodeSharingArea = null;
    target.mTvAcCodeSharingTitle = null;
    // This clears the final field. The set cleared here matches the set assigned in the
    // constructor one for one, including the containers and the share button.
    target.mTvAcCodeSharingValue = null;
  }
}
