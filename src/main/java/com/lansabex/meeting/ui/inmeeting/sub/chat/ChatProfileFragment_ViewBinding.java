/*
 * Binds the chat profile fragment's views from an inflated layout, wires three icon taps to its
 * sendEmail, companyCall and phoneCall methods, and undoes all of this in unbind. The constructor
 * looks up each view by resource id and stores it in the fragment's fields, throwing if any view
 * is absent or has the wrong type. The three clickable icons are also kept in fields of this
 * class, so that unbind can detach their listeners after it has nulled the fragment's own
 * references. unbind may run only once per binding; a second call throws.
 */
package com.lansabex.meeting.ui.inmeeting.sub.chat;

import com.lansabex.meeting.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.facebook.stetho.inspector.network.NetworkPeerManagerR$layout;
import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.lansabex.meeting.ui.util.CachedImageView;
import com.lansabex.meeting.web.ui.conference.ConferenceModificationStrings;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChatProfileFragment_ViewBinding implements Unbinder {
  public ChatProfileFragment target;

  /**
   * Kept alongside target.mIvEmail because unbind nulls the fragment's field first and still needs
   * this view to remove its click listener.
   */
  public View sendEmailView;

  public View companyCallView;

  public View phoneCallView;

  /**
   * Every lookup runs eagerly, so the first missing id or mismatched type throws from Butter
   * Knife's Utils and leaves the fragment partly bound. The third argument of each lookup only
   * supplies the field description used in that exception's message.
   */
  public ChatProfileFragment_ViewBinding(final ChatProfileFragment target, View source) {
    this.target = target;

    View view;
    target.mProfileView = Utils.findRequiredViewAsType(source, R.id.profile_view, NetworkPeerManagerR$layout.onSingleTapConfirmedHeaderName(), CachedImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.profile_toolbar, NetworkPeerManagerR$layout.onSingleTapUpIsPackable(), Toolbar.class);
    target.mIvProfileChange = Utils.findRequiredViewAsType(source, R.id.iv_profile_change, NetworkPeerManagerR$layout.onTouchEventZzawa(), ImageView.class);
    target.mTvEngName = Utils.findRequiredViewAsType(source, R.id.tv_eng_name, NetworkPeerManagerR$layout.pUpdate(), TextView.class);
    target.mTvIntenalMemberInfo = Utils.findRequiredViewAsType(source, R.id.tv_intenal_member_info, NetworkPeerManagerR$layout.qGetPojo(), TextView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, NetworkPeerManagerR$layout.rGetType(), TextView.class);
    target.mTvTimeZone = Utils.findRequiredViewAsType(source, R.id.tv_time_zone, NetworkPeerManagerR$layout.setImageDrawableJ(), TextView.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, NetworkPeerManagerR$layout.setOnDrawingListenerOnCreateView(), TextView.class);
    target.mTvCompanyPhone = Utils.findRequiredViewAsType(source, R.id.tv_company_phone, NetworkPeerManagerR$layout.setPositionGetTitleCondensed(), TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, ConferenceModificationStrings.tvMobileDescription(), TextView.class);
    // findRequiredView followed by castView, instead of findRequiredViewAsType, keeps the untyped
    // View in hand so the same object can receive a click listener and be saved for unbind.
    view = Utils.findRequiredView(source, R.id.iv_email, ConferenceModificationStrings.ivEmailViewDescription());
    target.mIvEmail = Utils.castView(view, R.id.iv_email, ConferenceModificationStrings.ivEmailCastDescription(), ImageView.class);
    sendEmailView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been released
    // back to the main thread, so rapid repeated taps do not each call sendEmail.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.sendEmail();
      }
    });
    // The local view is reused for each clickable icon; the previous one must already be stored in
    // its own field before this lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.iv_phone, ConferenceModificationStrings.ivPhoneViewDescription());
    target.mIvPhone = Utils.castView(view, R.id.iv_phone, ConferenceModificationStrings.ivPhoneCastDescription(), ImageView.class);
    companyCallView = view;
    // The phone icon is wired to companyCall, while phoneCall is attached to the mobile icon
    // below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.companyCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mobile, ConferenceModificationStrings.ivMobileViewDescription());
    target.mIvMobile = Utils.castView(view, R.id.iv_mobile, ConferenceModificationStrings.ivMobileCastDescription(), ImageView.class);
    phoneCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.phoneCall();
      }
    });
    // Bound as a plain View with no type check, so any widget with this id satisfies the lookup.
    target.mDetailLineView = Utils.findRequiredView(source, R.id.detail_line_view, ConferenceModificationStrings.detailLineViewDescription());
    target.detailTitle = Utils.findRequiredViewAsType(source, R.id.detail_title, ConferenceModificationStrings.detailTitleDescription(), TextView.class);
    target.emailTitle = Utils.findRequiredViewAsType(source, R.id.tv_email_title, ConferenceModificationStrings.emailTitleDescription(), TextView.class);
    target.phoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_company_phone_title, ConferenceModificationStrings.phoneTitleDescription(), TextView.class);
    target.mobileTitle = Utils.findRequiredViewAsType(source, R.id.tv_mobile_title, ConferenceModificationStrings.mobileTitleDescription(), TextView.class);
  }

  @Override
  public void unbind() {
    ChatProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException(zzbwMeetingReviewActivity.hasNameSetType());
    this.target = null;

    target.mProfileView = null;
    target.mToolbar = null;
    target.mIvProfileChange = null;
    target.mTvEngName = null;
    target.mTvIntenalMemberInfo = null;
    target.mTvCompany = null;
    target.mTvTimeZone = null;
    target.mTvEmail = null;
    target.mTvCompanyPhone = null;
    target.mTvMobile = null;
    target.mIvEmail = null;
    target.mIvPhone = null;
    target.mIvMobile = null;
    target.mDetailLineView = null;
    target.detailTitle = null;
    target.emailTitle = null;
    target.phoneTitle = null;
    target.mobileTitle = null;

    // Each anonymous listener captured the fragment from the constructor, so removing them stops
    // these views from keeping the fragment reachable after unbind.
    sendEmailView.setOnClickListener(null);
    sendEmailView = null;
    companyCallView.setOnClickListener(null);
    companyCallView = null;
    phoneCallView.setOnClickListener(null);
    phoneCallView = null;
  }
}
