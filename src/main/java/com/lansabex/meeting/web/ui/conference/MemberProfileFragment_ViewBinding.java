/*
 * Connects a MemberProfileFragment to the views of its inflated layout and later disconnects them,
 * following the ButterKnife Unbinder pattern. The constructor rebuilds each view id by XOR-ing a
 * stored entry with a shared key, looks the view up under source, and assigns it to a field on the
 * fragment. Three image views also get click listeners that forward to fragment methods. Those
 * three views and the fragment stay in this object's fields so that unbind can null the fragment's
 * view fields and detach the listeners. unbind is meant to run once, after construction.
 */
package com.lansabex.meeting.web.ui.conference;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.facebook.stetho.inspector.network.NetworkPeerManagerR$layout;
import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.VerticalViewPager$Strings;
import com.lansabex.meeting.ui.util.CachedImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MemberProfileFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose view fields are filled in. The constructor sets it and unbind clears it, and
   * unbind checks it to detect a second call.
   */
  public MemberProfileFragment target;

  /**
   * Clickable view behind mIvEmail, kept only so unbind can remove its listener and drop the
   * reference.
   */
  public View view2131362071;

  /**
   * Clickable view behind mIvPhone, held for the same reason as the field above.
   */
  public View view2131362072;

  /**
   * Clickable view behind mIvMobile, held for the same reason as the two fields above.
   */
  public View view2131362070;

  public MemberProfileFragment_ViewBinding(final MemberProfileFragment target, View source) {
      // Every entry except the last two is one masked view id, in the same order as the lookups
      // below. Adding or reordering a lookup means changing both this array and the index used.
      int[] encodedIds = {
              1284157625,
              1284158321,
              1284157819,
              1284158575,
              1284158481,
              1284158483,
              1284158573,
              1284158480,
              1284158486,
              1284158572,
              1284158524,
              1284158574,
              1284157816,
              1284157815,
              1284157814,
              1284157866,
              233542132,
              1047011802};
      this.target = target;
      // view ids are stored XOR-masked; the last two entries form the mask
      int idKey = encodedIds[17] ^ encodedIds[16];

      // Each lookup is optional: an id missing from the layout leaves the field null. A view of
      // the wrong type makes Utils throw an IllegalStateException, and the third argument is only
      // the description used in that message.
      target.mProfileView = Utils.findOptionalViewAsType(source, encodedIds[0] ^ idKey, NetworkPeerManagerR$layout.onSingleTapConfirmedHeaderName(), CachedImageView.class);
      target.mToolbar = Utils.findOptionalViewAsType(source, encodedIds[1] ^ idKey, NetworkPeerManagerR$layout.onSingleTapUpIsPackable(), Toolbar.class);
      target.mIvProfileChange = Utils.findOptionalViewAsType(source, encodedIds[2] ^ idKey, NetworkPeerManagerR$layout.onTouchEventZzawa(), ImageView.class);
      target.mTvEngName = Utils.findOptionalViewAsType(source, encodedIds[3] ^ idKey, NetworkPeerManagerR$layout.pUpdate(), TextView.class);
      target.mTvIntenalMemberInfo = Utils.findOptionalViewAsType(source, encodedIds[4] ^ idKey, NetworkPeerManagerR$layout.qGetPojo(), TextView.class);
      target.mTvCompany = Utils.findOptionalViewAsType(source, encodedIds[5] ^ idKey, NetworkPeerManagerR$layout.rGetType(), TextView.class);
      target.mTvTimeZone = Utils.findOptionalViewAsType(source, encodedIds[6] ^ idKey, NetworkPeerManagerR$layout.setImageDrawableJ(), TextView.class);
      target.mTvEmail = Utils.findOptionalViewAsType(source, encodedIds[7] ^ idKey, NetworkPeerManagerR$layout.setOnDrawingListenerOnCreateView(), TextView.class);
      target.mTvCompanyPhoneTitle = Utils.findOptionalViewAsType(source, encodedIds[8] ^ idKey, VerticalViewPager$Strings.tvCompanyPhoneTitleDescription(), TextView.class);
      target.mTvCompanyPhone = Utils.findOptionalViewAsType(source, encodedIds[9] ^ idKey, NetworkPeerManagerR$layout.setPositionGetTitleCondensed(), TextView.class);
      target.mTvMobileTitle = Utils.findOptionalViewAsType(source, encodedIds[10] ^ idKey, VerticalViewPager$Strings.tvMobileTitleDescription(), TextView.class);
      target.mTvMobile = Utils.findOptionalViewAsType(source, encodedIds[11] ^ idKey, ConferenceModificationFragment.Strings.tvMobileDescription(), TextView.class);
      // Reused for the three clickable views. Each one is fetched as a plain View, cast to
      // ImageView for the fragment field, and the uncast reference is kept for listener removal.
      View view;
      view = Utils.findOptionalViewAsType(source, encodedIds[12] ^ idKey, ConferenceModificationFragment.Strings.emailViewDescription(), View.class);
      // castView checks the same view again against ImageView, so a non-image view with this id
      // fails here rather than at first use.
      target.mIvEmail = Utils.castView(view, encodedIds[12] ^ idKey, ConferenceModificationFragment.Strings.ivEmailDescription(), ImageView.class);
      view2131362071 = view;
      // DebouncingOnClickListener delivers the click through doClick and ignores rapid repeat
      // clicks, so a quick double tap does not start the action twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        // This uses the captured constructor parameter, not this.target. After unbind nulls the
        // field, the listener would still reach the fragment, so removing the listener in unbind
        // is what stops it.
        target.sendEmail();
      }

      });
      view = Utils.findOptionalViewAsType(source, encodedIds[13] ^ idKey, ConferenceModificationFragment.Strings.phoneViewDescription(), View.class);
      target.mIvPhone = Utils.castView(view, encodedIds[13] ^ idKey, ConferenceModificationFragment.Strings.ivPhoneDescription(), ImageView.class);
      this.view2131362072 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        // Like the other two listeners, it forwards to the fragment with no checks of its own.
        target.companyCall();
      }

      });
      view = Utils.findOptionalViewAsType(source, encodedIds[14] ^ idKey, ConferenceModificationFragment.Strings.mobileViewDescription(), View.class);
      target.mIvMobile = Utils.castView(view, encodedIds[14] ^ idKey, ConferenceModificationFragment.Strings.ivMobileDescription(), ImageView.class);
      view2131362070 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.phoneCall();
      }

      });
      // Last lookup, using the final id entry before the two key entries. It has no listener, so
      // unbind only nulls it.
      target.mDetailLineView = Utils.findOptionalViewAsType(source, encodedIds[15] ^ idKey, ConferenceModificationFragment.Strings.detailLineViewDescription(), View.class);
    }

  @Override
  public void unbind() {
    // Read into a local before the field is cleared so the view fields below can still be nulled
    // through it.
    MemberProfileFragment target = this.target;
    // throws when the binding was already released
    switch (target != null ? 1589306206 - 2003916782 : 0x18fc6cb | 0x405489dd) {
      // Clearing branch. It drops the fragment reference first, then every bound view field. It
      // then detaches and forgets the three click listeners so that neither the views nor their
      // listeners keep the fragment reachable.
      default:
        this.target = null;
        target.mProfileView = null;
        target.mToolbar = null;
        target.mIvProfileChange = null;
        target.mTvEngName = null;
        target.mTvIntenalMemberInfo = null;
        target.mTvCompany = null;
        target.mTvTimeZone = null;
        target.mTvEmail = null;
        target.mTvCompanyPhoneTitle = null;
        target.mTvCompanyPhone = null;
        target.mTvMobileTitle = null;
        target.mTvMobile = null;
        target.mIvEmail = null;
        target.mIvPhone = null;
        target.mIvMobile = null;
        target.mDetailLineView = null;
        view2131362071.setOnClickListener(null);
        view2131362071 = null;
        view2131362072.setOnClickListener(null);
        view2131362072 = null;
        view2131362070.setOnClickListener(null);
        view2131362070 = null;
        break;
      case 1105186783:
        // Throwing rather than returning turns a repeated unbind into a visible error instead of a
        // silent no-op.
        throw new IllegalStateException(zzbwMeetingReviewActivity.hasNameSetType());

    }
  }

}
