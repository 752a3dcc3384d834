/*
 * Wires the conference modification screen's views into the fields of a
 * ConferenceModificationFragment, then releases them. The constructor looks up each view by
 * resource id under the given root, checks its class, and stores it on the fragment. unbind drops
 * the fragment reference and nulls the same fields in the same order. The calls must come in that
 * order: construct once after the layout is inflated, and unbind once when the views go away,
 * because a second unbind finds no target and throws.
 */
package com.lansabex.meeting.web.ui.conference;

import com.lansabex.meeting.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.facebook.stetho.inspector.network.ResponseHandlingInputStreaml7;
import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;

import butterknife.internal.Utils;

/**
 * Implementing Unbinder lets the owner keep this object and release every bound view through a
 * single unbind call without knowing the field list.
 */
public class ConferenceModificationFragment_ViewBinding implements Unbinder {
   /**
    * Holds the fragment whose fields are filled; it is non-null from construction until unbind,
    * and unbind treats null here as the sign that release already happened.
    */
   public ConferenceModificationFragment target;

   /**
    * Requires source to be the inflated root that contains every id listed below; the first
    * missing or mistyped view makes the constructor throw, and fields assigned before it stay set
    * on the target.
    */
   public ConferenceModificationFragment_ViewBinding(ConferenceModificationFragment target, View source) {
      this.target = target;
      // Each lookup passes the id, a description string from ResponseHandlingInputStreaml7 used
      // only in the error message, and the expected class; for example, if info_title_view is
      // absent or is not a LinearLayout, the call throws IllegalStateException instead of storing
      // null or a wrong type.
      target.infoTitleView = Utils.findRequiredViewAsType(source, R.id.info_title_view, ResponseHandlingInputStreaml7.kG(), LinearLayout.class);
      target.infoDetailView = Utils.findRequiredViewAsType(source, R.id.info_detail_view, ResponseHandlingInputStreaml7.lParseFrom(), LinearLayout.class);
      // The generic return type follows the class argument, so each target field must be
      // assignable from that class or this assignment does not compile.
      target.timePickerView = Utils.findRequiredViewAsType(source, R.id.time_picker_view, ResponseHandlingInputStreaml7.mI(), TextView.class);
      target.infoFoldView = Utils.findRequiredViewAsType(source, R.id.info_fold_view, ResponseHandlingInputStreaml7.nDecimalValue(), ImageView.class);
      // conf_title and conf_agenda are the only EditText lookups, so these two fields are the
      // editable text inputs among all the bound views.
      target.confTitle = Utils.findRequiredViewAsType(source, R.id.conf_title, ResponseHandlingInputStreaml7.oUpdateCircleSize(), EditText.class);
      target.confAgenda = Utils.findRequiredViewAsType(source, R.id.conf_agenda, ResponseHandlingInputStreaml7.pClearOnScrollListeners(), EditText.class);
      // The five SwitchCompat fields bound from here through noti_modification_yn are the toggle
      // controls; the TextView and LinearLayout fields after them are bound the same way.
      target.acEnterYn = Utils.findRequiredViewAsType(source, R.id.ac_enter_yn, ResponseHandlingInputStreaml7.qI(), SwitchCompat.class);
      target.guestPwdYn = Utils.findRequiredViewAsType(source, R.id.guest_pwd_yn, ResponseHandlingInputStreaml7.rSetHeaderTopBottomOffset(), SwitchCompat.class);
      target.autoExtendYn = Utils.findRequiredViewAsType(source, R.id.auto_extend_yn, ResponseHandlingInputStreaml7.sGetDescriptor(), SwitchCompat.class);
      target.smsAlarmYn = Utils.findRequiredViewAsType(source, R.id.sms_alarm_yn, ResponseHandlingInputStreaml7.toStringGet(), SwitchCompat.class);
      target.notiModificationYn = Utils.findRequiredViewAsType(source, R.id.noti_modification_yn, ResponseHandlingInputStreaml7.valueOfIsRange(), SwitchCompat.class);
      target.totalTimeText = Utils.findRequiredViewAsType(source, R.id.total_time_text, ResponseHandlingInputStreaml7.valuesGetServiceBuilder(), TextView.class);
      target.enterTimeText = Utils.findRequiredViewAsType(source, R.id.enter_time_text, ResponseHandlingInputStreaml7.getEnumTypeE(), TextView.class);
      target.penPermissionText = Utils.findRequiredViewAsType(source, R.id.pen_permission_text, ResponseHandlingInputStreaml7.getEnumTypeCountF(), TextView.class);
      target.recordingPermissionText = Utils.findRequiredViewAsType(source, R.id.recording_permission_text, ResponseHandlingInputStreaml7.getEnumTypeListOnDestroy(), TextView.class);
      target.emailAlarmText = Utils.findRequiredViewAsType(source, R.id.email_alarm_text, ResponseHandlingInputStreaml7.getEnumTypeOrBuilderR(), TextView.class);
      target.guestEmailLangText = Utils.findRequiredViewAsType(source, R.id.guest_email_lang_text, ResponseHandlingInputStreaml7.getEnumTypeOrBuilderListGetRawType(), TextView.class);
      target.autoExtendText = Utils.findRequiredViewAsType(source, R.id.auto_extend_text, ResponseHandlingInputStreaml7.getExtensionOnInitializeAccessibilityNodeInfo(), TextView.class);
      target.mTvAcCodeSharingValue = Utils.findRequiredViewAsType(source, R.id.tv_ac_code_sharing_value, ResponseHandlingInputStreaml7.getExtensionCountGetLocation(), TextView.class);
      // From here the LinearLayout containers are bound; the lookup searches the whole hierarchy
      // under source, so a view may sit at any depth below it.
      target.startTimeArea = Utils.findRequiredViewAsType(source, R.id.start_time_area, ResponseHandlingInputStreaml7.getExtensionListI(), LinearLayout.class);
      target.totalTimeView = Utils.findRequiredViewAsType(source, R.id.total_time_view, ResponseHandlingInputStreaml7.getExtensionOrBuilderMergeFrom(), LinearLayout.class);
      target.enterTimeView = Utils.findRequiredViewAsType(source, R.id.enter_time_view, ResponseHandlingInputStreaml7.getExtensionOrBuilderListContentsAsArray(), LinearLayout.class);
      target.penPermissionView = Utils.findRequiredViewAsType(source, R.id.pen_permission_view, ResponseHandlingInputStreaml7.getExtensionRangeEquals(), LinearLayout.class);
      target.recordPermissionView = Utils.findRequiredViewAsType(source, R.id.record_permission_view, ResponseHandlingInputStreaml7.getExtensionRangeCountGetKorName(), LinearLayout.class);
      target.emailAlarmView = Utils.findRequiredViewAsType(source, R.id.email_alarm_view, ResponseHandlingInputStreaml7.getExtensionRangeListZzawj(), LinearLayout.class);
      target.guestEmailLangView = Utils.findRequiredViewAsType(source, R.id.guest_email_lang_view, ResponseHandlingInputStreaml7.getExtensionRangeOrBuilderDeserializeWithType(), LinearLayout.class);
      target.acEnterView = Utils.findRequiredViewAsType(source, R.id.ac_enter_view, ResponseHandlingInputStreaml7.getExtensionRangeOrBuilderListGetNameBuilderList(), LinearLayout.class);
      // This field is read from ll_ac_code_sharing_view_modification rather than from an id that
      // shares its name, so renaming that id in the layout must update this line.
      target.mLlAcCodeSharingView = Utils.findRequiredViewAsType(source, R.id.ll_ac_code_sharing_view_modification, ResponseHandlingInputStreaml7.getFieldOnScroll(), LinearLayout.class);
      // The remaining lookups bind section and row title TextViews; like the others they are
      // required, so a layout lacking any of them fails here at bind time rather than later on
      // first use.
      target.subTitleSchedule = Utils.findRequiredViewAsType(source, R.id.tv_section_title_schedule, ResponseHandlingInputStreaml7.getFieldCountPerformAction(), TextView.class);
      target.subtitleDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_section_title_detail_info, ResponseHandlingInputStreaml7.getFieldListG0(), TextView.class);
      target.startTimeAreaTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_time_title, ResponseHandlingInputStreaml7.getFieldOrBuilderM(), TextView.class);
      target.durationAreaTitle = Utils.findRequiredViewAsType(source, R.id.tv_duration_title, ResponseHandlingInputStreaml7.getFieldOrBuilderListGetRegDate(), TextView.class);
      target.alertAreaTitle = Utils.findRequiredViewAsType(source, R.id.tv_alert_title, ResponseHandlingInputStreaml7.getNameOnFontRetrieved(), TextView.class);
      target.agendaAreaTitle = Utils.findRequiredViewAsType(source, R.id.tv_agenda_title, ResponseHandlingInputStreaml7.getNameBytesF(), TextView.class);
      target.enableAcAreaTitle = Utils.findRequiredViewAsType(source, R.id.tv_enable_ac_title, ResponseHandlingInputStreaml7.getNestedTypeB(), TextView.class);
      target.enterableTimeAreaTitle = Utils.findRequiredViewAsType(source, R.id.tv_enterable_time_title, ResponseHandlingInputStreaml7.getNestedTypeCountE(), TextView.class);
      target.drawAuthAreaTitle = Utils.findRequiredViewAsType(source, R.id.tv_draw_auth_title, ResponseHandlingInputStreaml7.getNestedTypeListZza(), TextView.class);
      target.recordAuthAreaTitle = Utils.findRequiredViewAsType(source, R.id.tv_record_auth_title, ResponseHandlingInputStreaml7.getNestedTypeOrBuilderCreateBuilderBasedDeserializer(), TextView.class);
      target.nonMemberPwAreaTitle = Utils.findRequiredViewAsType(source, R.id.tv_non_member_pw_title, ResponseHandlingInputStreaml7.getNestedTypeOrBuilderListB(), TextView.class);
      target.nonMemberPwAreaDesc = Utils.findRequiredViewAsType(source, R.id.tv_non_member_pw_desc, ResponseHandlingInputStreaml7.getOneofDeclGetDescriptor(), TextView.class);
      target.autoExtensionAreaTitle = Utils.findRequiredViewAsType(source, R.id.tv_auto_extension_title, ResponseHandlingInputStreaml7.getOneofDeclCountCall(), TextView.class);
      target.sendingSmsAreaTitle = Utils.findRequiredViewAsType(source, R.id.tv_sending_sms_title, ResponseHandlingInputStreaml7.getOneofDeclListE(), TextView.class);
      target.sendingSmsAreaDesc = Utils.findRequiredViewAsType(source, R.id.tv_sending_sms_desc, ResponseHandlingInputStreaml7.getOneofDeclOrBuilder_writeStringSegments(), TextView.class);
      target.guestAlarmLangAreaTitle = Utils.findRequiredViewAsType(source, R.id.guest_alarm_lang_area_title, ResponseHandlingInputStreaml7.getOneofDeclOrBuilderListGetWeightIncrement(), TextView.class);
      target.changingNotiAreaTitle = Utils.findRequiredViewAsType(source, R.id.changing_noti_area_title, ResponseHandlingInputStreaml7.getOptionsAccess$14700(), TextView.class);
      // Any view added to the fragment needs a line here and a matching null in unbind, or it
      // stays unbound or remains referenced after release.
      target.mTvAcCodeSharingTitle = Utils.findRequiredViewAsType(source, R.id.tv_ac_code_sharing_title, ResponseHandlingInputStreaml7.getOptionsOrBuilderCreateFromParcel(), TextView.class);
   }

   /**
    * Clears the fragment's view references so the fragment no longer holds on to the detached view
    * hierarchy.
    */
   @Override
   public void unbind() {
      // Copying to a local lets this.target be cleared before the fields are nulled through the
      // copy.
      ConferenceModificationFragment target = this.target;
      // The constructor dereferences target right after storing it, so null here can only mean
      // unbind already ran; a repeated call therefore fails with IllegalStateException, whose
      // message comes from zzbwMeetingReviewActivity.hasNameSetType().
      if (target == null) {
         throw new IllegalStateException(zzbwMeetingReviewActivity.hasNameSetType());
      }

      // Clearing this reference is what makes any later unbind call throw.
      this.target = null;
      // All 46 fields assigned in the constructor are nulled from here down, in the same order, so
      // after unbind the fragment must not read these views.
      target.infoTitleView = null;
      target.infoDetailView = null;
      target.timePickerView = null;
      target.infoFoldView = null;
      target.confTitle = null;
      target.confAgenda = null;
      target.acEnterYn = null;
      target.guestPwdYn = null;
      target.autoExtendYn = null;
      target.smsAlarmYn = null;
      target.notiModificationYn = null;
      target.totalTimeText = null;
      target.enterTimeText = null;
      target.penPermissionText = null;
      target.recordingPermissionText = null;
      target.emailAlarmText = null;
      target.guestEmailLangText = null;
      target.autoExtendText = null;
      target.mTvAcCodeSharingValue = null;
      target.startTimeArea = null;
      target.totalTimeView = null;
      target.enterTimeView = null;
      target.penPermissionView = null;
      target.recordPermissionView = null;
      target.emailAlarmView = null;
      target.guestEmailLangView = null;
      target.acEnterView = null;
      target.mLlAcCodeSharingView = null;
      target.subTitleSchedule = null;
      target.subtitleDetailInfo = null;
      target.startTimeAreaTitle = null;
      target.durationAreaTitle = null;
      target.alertAreaTitle = null;
      target.agendaAreaTitle = null;
      target.enableAcAreaTitle = null;
      target.enterableTimeAreaTitle = null;
      target.drawAuthAreaTitle = null;
      target.recordAuthAreaTitle = null;
      target.nonMemberPwAreaTitle = null;
      target.nonMemberPwAreaDesc = null;
      target.autoExtensionAreaTitle = null;
      target.sendingSmsAreaTitle = null;
      target.sendingSmsAreaDesc = null;
      target.guestAlarmLangAreaTitle = null;
      target.changingNotiAreaTitle = null;
      target.mTvAcCodeSharingTitle = null;
   }
}
