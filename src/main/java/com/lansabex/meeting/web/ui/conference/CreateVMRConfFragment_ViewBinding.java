/*
 * Binds a title input and three recording-related views into a CreateVMRConfFragment, and nulls
 * them on unbind, following the same construct-once, unbind-once order.
 */
package com.lansabex.meeting.web.ui.conference;

import com.lansabex.meeting.R;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.google.gson.internal.bind.TypeAdapters$6CSS$1;

import butterknife.internal.Utils;

public class CreateVMRConfFragment_ViewBinding implements Unbinder {
   public CreateVMRConfFragment target;

   public CreateVMRConfFragment_ViewBinding(CreateVMRConfFragment target, View source) {
      this.target = target;
      // Each required lookup throws IllegalStateException, with a description from
      // TypeAdapters$6CSS$1 in the message, if the id is missing or the view is not the expected
      // class.
      target.mTitle = Utils.findRequiredViewAsType(source, R.id.vmr_conf_title, TypeAdapters$6CSS$1.realmSet$mCateNoIsInitialized(), EditText.class);
      target.mRecordTitle = Utils.findRequiredViewAsType(source, R.id.record_title, TypeAdapters$6CSS$1.realmSet$mContentSetTitle(), TextView.class);
      target.mRecordText = Utils.findRequiredViewAsType(source, R.id.record_text, TypeAdapters$6CSS$1.realmSet$mLangTypeO(), TextView.class);
      target.mRecordingView = Utils.findRequiredViewAsType(source, R.id.recording_view, TypeAdapters$6CSS$1.realmSet$mRegDateOnDismiss(), LinearLayout.class);
   }

   @Override
   public void unbind() {
      CreateVMRConfFragment target = this.target;
      // A null target means unbind already ran, so a repeated call throws.
      if (target == null) {
         throw new IllegalStateException(zzbwMeetingReviewActivity.hasNameSetType());
      }

      this.target = null;
      // All four fields bound in the constructor are nulled so the fragment keeps no views after
      // release.
      target.mTitle = null;
      target.mRecordTitle = null;
      target.mRecordText = null;
      target.mRecordingView = null;
   }
}
