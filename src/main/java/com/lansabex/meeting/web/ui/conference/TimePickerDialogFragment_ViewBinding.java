/*
 * Binds the views of a TimePickerDialogFragment layout to that fragment's fields and later
 * releases them, following the Butter Knife Unbinder contract. The constructor looks up each view
 * in source by a computed resource id and assigns it to the matching field of target. unbind then
 * sets those same fields to null. Construction must come before unbind, and unbind may run only
 * once, since a second call finds target null and throws.
 */
package com.lansabex.meeting.web.ui.conference;

import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import butterknife.Unbinder;

import com.fasterxml.jackson.databind.AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser;
import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.google.protobuf.DescriptorProtos$DescriptorProtoOrBuilderyx$d$g;

import butterknife.internal.Utils;

public class TimePickerDialogFragment_ViewBinding implements Unbinder {
   /**
    * Holds the bound fragment until unbind and is null afterwards, which is how a repeated unbind
    * is detected.
    */
   public TimePickerDialogFragment target;

   public TimePickerDialogFragment_ViewBinding(TimePickerDialogFragment target, View source) {
      this.target = target;
      // view ids are stored XOR-masked
      target.mPickerView = Utils.findRequiredViewAsType(source, 1639684519 ^ 230102741 ^ 319131301, AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.closeE0(), LinearLayout.class);
      // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
      // view there is not a NumberPicker, so a layout missing this view fails at bind time rather
      // than on first use.
      target.mAmPmPicker = Utils.findRequiredViewAsType(source, 1639684664 ^ 230102741 ^ 319131301, AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.flushG(), NumberPicker.class);
      target.mHourPicker = Utils.findRequiredViewAsType(source, 1639684665 ^ 230102741 ^ 319131301, AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.writeBinaryCanCreateFromBoolean(), NumberPicker.class);
      target.mMinutePicker = Utils.findRequiredViewAsType(source, 1639684666 ^ 230102741 ^ 319131301, DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeBinaryZzavy(), NumberPicker.class);
      target.mDatePicker = Utils.findRequiredViewAsType(source, 1639684273 ^ 230102741 ^ 319131301, DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeBooleanSetOutputType(), DatePicker.class);
      target.mTimeView = Utils.findRequiredViewAsType(source, 1639684586 ^ 230102741 ^ 319131301, DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeEndArrayOnDoubleTap(), LinearLayout.class);
   }

   @Override
   public void unbind() {
      TimePickerDialogFragment target = this.target;
      if(target == null) {
         throw new IllegalStateException(zzbwMeetingReviewActivity.hasNameSetType());
      } else {
         this.target = null;
         target.mPickerView = null;
         target.mAmPmPicker = null;
         target.mHourPicker = null;
         target.mMinutePicker = null;
         target.mDatePicker = null;
         target.mTimeView = null;
      }
   }
}
