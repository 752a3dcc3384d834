/*
 * Binds the title editor, the recording row and that row's title and value texts of
 * VmrConferenceModificationFragment, then clears them on unbind as the Butter Knife Unbinder
 * contract requires. A lookup that fails throws and stops the constructor, which leaves the later
 * fields unset.
 */
package com.lansabex.meeting.web.ui.conference;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.google.gson.internal.bind.TypeAdapters$6CSS$1;
import com.google.protobuf.GeneratedMessage$Builderwe;

import butterknife.internal.Utils;

public class VmrConferenceModificationFragment_ViewBinding implements Unbinder {
   public VmrConferenceModificationFragment target;

   public VmrConferenceModificationFragment_ViewBinding(VmrConferenceModificationFragment target, View source) {
      this.target = target;
      // view ids are stored XOR-masked
      target.mEditTextTitle = Utils.findRequiredViewAsType(source, 603317031 ^ 366574814 ^ 1227202365, GeneratedMessage$Builderwe.getStatCdZzawv(), EditText.class);
      // mRecordingView is requested as a LinearLayout. If the layout declares another view type at
      // this id, the type check inside findRequiredViewAsType throws.
      target.mRecordingView = Utils.findRequiredViewAsType(source, 603317031 ^ 366574814 ^ 1227202084, TypeAdapters$6CSS$1.realmSet$mRegDateOnDismiss(), LinearLayout.class);
      target.mTvRecordingTitle = Utils.findRequiredViewAsType(source, 603317031 ^ 366574814 ^ 1227201462, GeneratedMessage$Builderwe.getTitleA(), TextView.class);
      target.mTvRecordingValue = Utils.findRequiredViewAsType(source, 603317031 ^ 366574814 ^ 1227201449, GeneratedMessage$Builderwe.getVRoomNoT(), TextView.class);
   }

   @Override
   public void unbind() {
      VmrConferenceModificationFragment target = this.target;
      if(target == null) {
         throw new IllegalStateException(zzbwMeetingReviewActivity.hasNameSetType());
      } else {
         // After this, target is null, so any later unbind call throws IllegalStateException.
         this.target = null;
         target.mEditTextTitle = null;
         target.mRecordingView = null;
         target.mTvRecordingTitle = null;
         target.mTvRecordingValue = null;
      }
   }
}
