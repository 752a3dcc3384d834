/*
 * Binds the views of ReservationDetailFragment's layout to its fields and releases them again, in
 * the ButterKnife Unbinder style. The constructor rebuilds each view id by XOR with a key formed
 * from the last two array entries, then makes one optional, typed lookup per field. No listeners
 * are attached, so unbind only has to clear the fragment reference and the view fields. Containers
 * are typed LinearLayout, toggles SwitchCompat, editable fields EditText and labels TextView, and
 * a view of another type makes its lookup throw. After unbind, all of the fragment's bound view
 * fields are null.
 */
package com.lansabex.meeting.web.ui.conference;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.facebook.stetho.inspector.network.ResponseHandlingInputStreaml7;
import com.fasterxml.jackson.databind.AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser;
import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;

import butterknife.internal.Utils;

public class ReservationDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is non-null from construction until unbind, and unbind tests it to
   * reject a second call.
   */
  public ReservationDetailFragment target;

  public ReservationDetailFragment_ViewBinding(ReservationDetailFragment target, View source) {
      // Indices 0 to 43 hold forty-four masked view ids, one per lookup in the order below, and
      // indices 44 and 45 hold the key parts. Adding a field means inserting its id before the key
      // entries and renumbering the key indices used below.
      int[] encodedIds = {
              2110371711,
              2110370529,
              2110371700,
              2110371701,
              2110371742,
              2110371424,
              2110371453,
              2110371231,
              2110371230,
              2110371224,
              2110371203,
              2110371089,
              2110371172,
              2110370438,
              2110370552,
              2110371192,
              2110371156,
              2110371125,
              2110371703,
              2110371604,
              2110371588,
              2110371596,
              2110371606,
              2110371610,
              2110371626,
              2110371111,
              2110370537,
              2110370536,
              2110370534,
              2110371104,
              2110371271,
              2110371127,
              2110371179,
              2110370437,
              2110370553,
              2110371162,
              2110371163,
              2110371124,
              2110371198,
              2110370501,
              2110370502,
              2110371642,
              2110371288,
              2110371295,
              733006566,
              695237717};
      // Kept for unbind, which reads this reference to clear the fields and then nulls it.
      this.target = target;
      // view ids are stored XOR-masked; the last two entries form the mask
      int idKey = encodedIds[45] ^ encodedIds[44];

      // Every lookup uses findOptionalViewAsType, so a view missing from the layout leaves its
      // field null, and the fragment must allow for that. A view of a different class throws an
      // IllegalStateException that quotes the description argument.
      target.startTimeView = Utils.findOptionalViewAsType(source, encodedIds[0] ^ idKey, AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeBytesNewInstance(), LinearLayout.class);
      target.timePickerView = Utils.findOptionalViewAsType(source, encodedIds[1] ^ idKey, ResponseHandlingInputStreaml7.mI(), TextView.class);
      // These three lookups expect different classes, two LinearLayouts and an ImageView. Changing
      // one of those widgets in the layout requires changing the class argument here too.
      target.infoTitleView = Utils.findOptionalViewAsType(source, encodedIds[2] ^ idKey, ResponseHandlingInputStreaml7.kG(), LinearLayout.class);
      target.infoDetailView = Utils.findOptionalViewAsType(source, encodedIds[3] ^ idKey, ResponseHandlingInputStreaml7.lParseFrom(), LinearLayout.class);
      target.infoFoldView = Utils.findOptionalViewAsType(source, encodedIds[4] ^ idKey, ResponseHandlingInputStreaml7.nDecimalValue(), ImageView.class);
      // Title and agenda are bound as EditText, so the fragment reads and edits their text through
      // these fields.
      target.confTitle = Utils.findOptionalViewAsType(source, encodedIds[5] ^ idKey, ResponseHandlingInputStreaml7.oUpdateCircleSize(), EditText.class);
      target.confAgenda = Utils.findOptionalViewAsType(source, encodedIds[6] ^ idKey, ResponseHandlingInputStreaml7.pClearOnScrollListeners(), EditText.class);
      // Four SwitchCompat toggles. Each view must be a SwitchCompat or a subclass of it, or the
      // cast fails when the fragment's view is bound.
      target.acEnterYn = Utils.findOptionalViewAsType(source, encodedIds[7] ^ idKey, ResponseHandlingInputStreaml7.qI(), SwitchCompat.class);
      target.guestPwdYn = Utils.findOptionalViewAsType(source, encodedIds[8] ^ idKey, ResponseHandlingInputStreaml7.rSetHeaderTopBottomOffset(), SwitchCompat.class);
      target.autoExtendYn = Utils.findOptionalViewAsType(source, encodedIds[9] ^ idKey, ResponseHandlingInputStreaml7.sGetDescriptor(), SwitchCompat.class);
      target.smsAlarmYn = Utils.findOptionalViewAsType(source, encodedIds[10] ^ idKey, ResponseHandlingInputStreaml7.toStringGet(), SwitchCompat.class);
      // Indices 11 to 17 are value labels bound as TextView. The class passed must match the
      // actual widget, since Utils casts to it.
      target.totalTimeText = Utils.findOptionalViewAsType(source, encodedIds[11] ^ idKey, ResponseHandlingInputStreaml7.valuesGetServiceBuilder(), TextView.class);
      target.enterTimeText = Utils.findOptionalViewAsType(source, encodedIds[12] ^ idKey, ResponseHandlingInputStreaml7.getEnumTypeE(), TextView.class);
      target.penPermissionText = Utils.findOptionalViewAsType(source, encodedIds[13] ^ idKey, ResponseHandlingInputStreaml7.getEnumTypeCountF(), TextView.class);
      target.recordingPermissionText = Utils.findOptionalViewAsType(source, encodedIds[14] ^ idKey, ResponseHandlingInputStreaml7.getEnumTypeListOnDestroy(), TextView.class);
      target.emailAlarmText = Utils.findOptionalViewAsType(source, encodedIds[15] ^ idKey, ResponseHandlingInputStreaml7.getEnumTypeOrBuilderR(), TextView.class);
      target.guestEmailLangText = Utils.findOptionalViewAsType(source, encodedIds[16] ^ idKey, ResponseHandlingInputStreaml7.getEnumTypeOrBuilderListGetRawType(), TextView.class);
      target.autoExtendText = Utils.findOptionalViewAsType(source, encodedIds[17] ^ idKey, ResponseHandlingInputStreaml7.getExtensionOnInitializeAccessibilityNodeInfo(), TextView.class);
      // Indices 18 to 24 are row containers bound as LinearLayout. Giving any of them a different
      // layout type in XML breaks this cast.
      target.totalTimeView = Utils.findOptionalViewAsType(source, encodedIds[18] ^ idKey, ResponseHandlingInputStreaml7.getExtensionOrBuilderMergeFrom(), LinearLayout.class);
      target.enterTimeView = Utils.findOptionalViewAsType(source, encodedIds[19] ^ idKey, ResponseHandlingInputStreaml7.getExtensionOrBuilderListContentsAsArray(), LinearLayout.class);
      target.penPermissionView = Utils.findOptionalViewAsType(source, encodedIds[20] ^ idKey, ResponseHandlingInputStreaml7.getExtensionRangeEquals(), LinearLayout.class);
      target.recordPermissionView = Utils.findOptionalViewAsType(source, encodedIds[21] ^ idKey, ResponseHandlingInputStreaml7.getExtensionRangeCountGetKorName(), LinearLayout.class);
      target.emailAlarmView = Utils.findOptionalViewAsType(source, encodedIds[22] ^ idKey, ResponseHandlingInputStreaml7.getExtensionRangeListZzawj(), LinearLayout.class);
      target.guestEmailLangView = Utils.findOptionalViewAsType(source, encodedIds[23] ^ idKey, ResponseHandlingInputStreaml7.getExtensionRangeOrBuilderDeserializeWithType(), LinearLayout.class);
      target.acEnterView = Utils.findOptionalViewAsType(source, encodedIds[24] ^ idKey, ResponseHandlingInputStreaml7.getExtensionRangeOrBuilderListGetNameBuilderList(), LinearLayout.class);
      // From index 25 to 40 the fields are title and message labels, all TextView. Their
      // descriptions come from two helper classes, which affects only the text of a cast error.
      target.scheduleTitle = Utils.findOptionalViewAsType(source, encodedIds[25] ^ idKey, AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeCustomEscapeInclude(), TextView.class);
      target.startTimeTitle = Utils.findOptionalViewAsType(source, encodedIds[26] ^ idKey, AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeCustomStringSegment2D(), TextView.class);
      target.totalTimeTitle = Utils.findOptionalViewAsType(source, encodedIds[27] ^ idKey, AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeCustomStringSegment2WriteString(), TextView.class);
      // This description comes from ConferenceModificationFragment.Strings, unlike its neighbours.
      // This matters only for error messages.
      target.emailTitle = Utils.findOptionalViewAsType(source, encodedIds[28] ^ idKey, ConferenceModificationFragment.Strings.emailTitleDescription(), TextView.class);
      target.confDetailInfoTitle = Utils.findOptionalViewAsType(source, encodedIds[29] ^ idKey, AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeGenericEscapeDump(), TextView.class);
      target.agendaTitle = Utils.findOptionalViewAsType(source, encodedIds[30] ^ idKey, AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeNullO(), TextView.class);
      target.audioConfTitle = Utils.findOptionalViewAsType(source, encodedIds[31] ^ idKey, AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writePPFieldNameOnClick(), TextView.class);
      target.enterAvailableTitle = Utils.findOptionalViewAsType(source, encodedIds[32] ^ idKey, AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writePPFieldNameN(), TextView.class);
      target.penPermissionTitle = Utils.findOptionalViewAsType(source, encodedIds[33] ^ idKey, AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeQuotedIntCreateFromObjectWith(), TextView.class);
      target.recordTitle = Utils.findOptionalViewAsType(source, encodedIds[34] ^ idKey, AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeQuotedLongP(), TextView.class);
      target.guestPasswordTitle = Utils.findOptionalViewAsType(source, encodedIds[35] ^ idKey, AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeQuotedRawOnCreate(), TextView.class);
      // Bound like the neighbouring titles. A name change must be made on the fragment field and
      // here together.
      target.guestPasswwordMessage = Utils.findOptionalViewAsType(source, encodedIds[36] ^ idKey, AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeQuotedShortAsText(), TextView.class);
      target.autoExtendTitle = Utils.findOptionalViewAsType(source, encodedIds[37] ^ idKey, AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeSegmentedRawI(), TextView.class);
      target.emailLangTitle = Utils.findOptionalViewAsType(source, encodedIds[38] ^ idKey, AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeStringSegmentB0(), TextView.class);
      target.smsTitle = Utils.findOptionalViewAsType(source, encodedIds[39] ^ idKey, AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeStringSegmentSkipQuotedValue(), TextView.class);
      target.smsMessage = Utils.findOptionalViewAsType(source, encodedIds[40] ^ idKey, AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeStringSegment2GetMethodBuilder(), TextView.class);
      // Access-code sharing row with its title and value, the last three id entries before the
      // key.
      target.mLlAcCodeSharingView = Utils.findOptionalViewAsType(source, encodedIds[41] ^ idKey, ResponseHandlingInputStreaml7.getFieldOnScroll(), LinearLayout.class);
      target.mTvAcCodeSharingTitle = Utils.findOptionalViewAsType(source, encodedIds[42] ^ idKey, ResponseHandlingInputStreaml7.getOptionsOrBuilderCreateFromParcel(), TextView.class);
      // Final lookup, at index 43. Indices 44 and 45 hold the key, so no view id may be stored
      // there.
      target.mTvAcCodeSharingValue = Utils.findOptionalViewAsType(source, encodedIds[43] ^ idKey, ResponseHandlingInputStreaml7.getExtensionCountGetLocation(), TextView.class);
    }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is set to null.
    ReservationDetailFragment target = this.target;
    // throws when the binding was already released
    switch (target != null ? 0x4937cd6 ^ 0x59671260 : 0xd0d9991d | 0x36ae071a) {
      // Clearing branch. It drops the fragment reference first, then sets each of the forty-four
      // view fields to null in the constructor's order, so the fragment holds no views once its
      // layout is gone.
      default:
        this.target = null;
        target.startTimeView = null;
        target.timePickerView = null;
        target.infoTitleView = null;
        target.infoDetailView = null;
        target.infoFoldView = null;
        target.confTitle = null;
        target.confAgenda = null;
        target.acEnterYn = null;
        target.guestPwdYn = null;
        target.autoExtendYn = null;
        target.smsAlarmYn = null;
        target.totalTimeText = null;
        target.enterTimeText = null;
        target.penPermissionText = null;
        target.recordingPermissionText = null;
        target.emailAlarmText = null;
        target.guestEmailLangText = null;
        target.autoExtendText = null;
        target.totalTimeView = null;
        target.enterTimeView = null;
        target.penPermissionView = null;
        target.recordPermissionView = null;
        target.emailAlarmView = null;
        target.guestEmailLangView = null;
        target.acEnterView = null;
        // Title labels. Only the references need releasing here, because the constructor attached
        // no listeners to them.
        target.scheduleTitle = null;
        target.startTimeTitle = null;
        target.totalTimeTitle = null;
        target.emailTitle = null;
        target.confDetailInfoTitle = null;
        target.agendaTitle = null;
        target.audioConfTitle = null;
        target.enterAvailableTitle = null;
        target.penPermissionTitle = null;
        target.recordTitle = null;
        target.guestPasswordTitle = null;
        target.guestPasswwordMessage = null;
        target.autoExtendTitle = null;
        target.emailLangTitle = null;
        target.smsTitle = null;
        target.smsMessage = null;
        // The last three fields cleared match the last three bound. A field added to the
        // constructor must be added here too, or its view stays referenced.
        target.mLlAcCodeSharingView = null;
        target.mTvAcCodeSharingTitle = null;
        target.mTvAcCodeSharingValue = null;
        break;
      // Throwing instead of returning makes a repeated unbind fail loudly rather than pass
      // unnoticed.
      case -151019745:
        throw new IllegalStateException(zzbwMeetingReviewActivity.hasNameSetType());


    }
  }

}
