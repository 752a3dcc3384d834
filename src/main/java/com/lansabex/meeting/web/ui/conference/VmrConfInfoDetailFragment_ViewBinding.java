/*
 * Connects eleven views of the detail layout to VmrConfInfoDetailFragment fields and clears them
 * again on unbind, per Butter Knife's Unbinder contract. Each id is three integers XORed together,
 * and the first two are shared by every lookup in the constructor, so only the last constant
 * differs per view. A missing or mistyped view makes construction throw. unbind throws if called a
 * second time, because it clears target before it clears the fields.
 */
package com.lansabex.meeting.web.ui.conference;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.gms.common.api.BooleanResultj1;
import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.lansabex.meeting.ui.inmeeting.main.document.page.ContentPageViewStrings;

import butterknife.internal.Utils;

public class VmrConfInfoDetailFragment_ViewBinding implements Unbinder {
   /**
    * Set once in the constructor and reset to null on unbind, so a non-null value means the
    * fragment's fields still hold views.
    */
   public VmrConfInfoDetailFragment target;

   public VmrConfInfoDetailFragment_ViewBinding(VmrConfInfoDetailFragment target, View source) {
      this.target = target;
      // view ids are stored XOR-masked
      target.mTvConfTitle = Utils.findRequiredViewAsType(source, 741832999 ^ 268579163 ^ 1128025045, ConferenceModificationStrings.confTitleDescription(), TextView.class);
      target.mTvConfSubTitle = Utils.findRequiredViewAsType(source, 741832999 ^ 268579163 ^ 1128025051, ContentPageViewStrings.confSubTitleDescription(), TextView.class);
      target.mTvConfOngoning = Utils.findRequiredViewAsType(source, 741832999 ^ 268579163 ^ 1128025049, ContentPageViewStrings.confOngoingDescription(), TextView.class);
      target.mIvShare = Utils.findRequiredViewAsType(source, 741832999 ^ 268579163 ^ 1128024336, ContentPageViewStrings.shareButtonDescription(), ImageButton.class);
      target.mTvSectionTitleSchedule = Utils.findRequiredViewAsType(source, 741832999 ^ 268579163 ^ 1128025091, ConferenceModificationStrings.sectionTitleScheduleDescription(), TextView.class);
      target.mTvCreateTimeTitle = Utils.findRequiredViewAsType(source, 741832999 ^ 268579163 ^ 1128025037, ContentPageViewStrings.createTimeTitleDescription(), TextView.class);
      target.mTvCreateTimeValue = Utils.findRequiredViewAsType(source, 741832999 ^ 268579163 ^ 1128025038, ContentPageViewStrings.createTimeValueDescription(), TextView.class);
      target.mTvHostNameTitle = Utils.findRequiredViewAsType(source, 741832999 ^ 268579163 ^ 1128024978, ContentPageViewStrings.hostNameTitleDescription(), TextView.class);
      target.mTvHostNameValue = Utils.findRequiredViewAsType(source, 741832999 ^ 268579163 ^ 1128024979, ContentPageViewStrings.hostNameValueDescription(), TextView.class);
      target.mTvRecordAuthTitle = Utils.findRequiredViewAsType(source, 741832999 ^ 268579163 ^ 1128025140, BooleanResultj1._access$700B(), TextView.class);
      target.mTvRecordAuthValue = Utils.findRequiredViewAsType(source, 741832999 ^ 268579163 ^ 1128025141, BooleanResultj1._access$702C(), TextView.class);
   }

   @Override
   public void unbind() {
      VmrConfInfoDetailFragment target = this.target;
      if(target == null) {
         throw new IllegalStateException(zzbwMeetingReviewActivity.hasNameSetType());
      } else {
         // Clearing the reference before the fields means a second unbind takes the throwing
         // branch instead of clearing a fragment that was already released.
         this.target = null;
         target.mTvConfTitle = null;
         target.mTvConfSubTitle = null;
         target.mTvConfOngoning = null;
         target.mIvShare = null;
         target.mTvSectionTitleSchedule = null;
         target.mTvCreateTimeTitle = null;
         target.mTvCreateTimeValue = null;
         target.mTvHostNameTitle = null;
         target.mTvHostNameValue = null;
         target.mTvRecordAuthTitle = null;
         target.mTvRecordAuthValue = null;
      }
   }
}
