/*
 * Shows a conference member's profile. newInstance stores the member as a serializable argument,
 * and onCreateView reads it back after ButterKnife binds the views. updateViews renders it, and
 * setMemberInfo and onLanguageChanged call updateViews as well. It builds the name and department
 * lines, shows or hides the phone, mobile and time zone rows by which fields are empty, and loads
 * a remote avatar for one user type. The call icons copy their row's text into dialNumber before
 * dialPhone starts an intent, and onDestroyView releases the view bindings and pending time zone
 * lookups.
 */
package com.lansabex.meeting.web.ui.conference;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertController$f$bzzckm;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.stetho.inspector.network.NetworkPeerManagerR$layout;
import com.google.android.gms.common.api.BooleanResultj1;
import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.google.gson.internal.bind.TypeAdapters$6CSS$1;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.util.CachedImageView;
import com.lansabex.meeting.web.model.vo.conference.WebMemberInfo;
import com.lansabex.meeting.web.model.vo.setting.TimeZoneInfo;

import unnamed.AlphabetIconResolver;
import unnamed.AppContext;
import unnamed.BaseFragment;
import rx.subscriptions.CompositeSubscription;
import unnamed.DateFormats;
import rx.functions.Func1;
import unnamed.LogTexts;
import rx.functions.Action1;
import unnamed.VcLogger;

public class MemberProfileFragment extends BaseFragment {
    @BindView(R.id.tv_eng_name)
    public TextView mTvEngName;

    @BindView(R.id.tv_intenal_member_info)
    public TextView mTvIntenalMemberInfo;

    @BindView(R.id.tv_company)
    public TextView mTvCompany;

    @BindView(R.id.tv_mobile_title)
    public TextView mTvMobileTitle;

    @BindView(R.id.tv_mobile)
    public TextView mTvMobile;

    @BindView(R.id.iv_phone)
    public ImageView mIvPhone;

    @BindView(R.id.tv_company_phone)
    public TextView mTvCompanyPhone;

    @BindView(R.id.tv_company_phone_title)
    public TextView mTvCompanyPhoneTitle;

    @BindView(R.id.iv_mobile)
    public ImageView mIvMobile;

    @BindView(R.id.tv_email)
    public TextView mTvEmail;

    @BindView(R.id.iv_email)
    public ImageView mIvEmail;

    @BindView(R.id.iv_profile_change)
    public ImageView mIvProfileChange;

    @BindView(R.id.tv_time_zone)
    public TextView mTvTimeZone;

    @BindView(R.id.profile_toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.detail_line_view)
    public View mDetailLineView;

    @BindView(R.id.profile_view)
    public CachedImageView mProfileView;

    /**
     * Number handed from companyCall or phoneCall to dialPhone; it holds the text of whichever
     * phone row was tapped last.
     */
    public String dialNumber;

    /**
     * Member currently rendered; set from the arguments in onCreateView or replaced through
     * setMemberInfo, and null until one of these runs.
     */
    public WebMemberInfo memberInfo;
    /**
     * Holds the time zone lookups started by updateViews; it is created in onCreateView and
     * unsubscribed in onDestroyView, so the time zone branch of updateViews needs onCreateView to
     * have run first.
     */
    public CompositeSubscription subscriptions;
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to release the bound
     * views and click handlers.
     */
    public Unbinder unbinder;

    /**
     * Packs the member into a Bundle under the key from
     * TypeAdapters$6CSS$1._verifyAllocOnMenuItemClick(); onCreateView reads it back with the same
     * key, so both sides must keep using that one key.
     */
    public static MemberProfileFragment newInstance(WebMemberInfo memberInfo) {
        MemberProfileFragment fragment = new MemberProfileFragment();

        Bundle args = new Bundle();
        args.putSerializable(TypeAdapters$6CSS$1._verifyAllocOnMenuItemClick(), memberInfo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Public no-argument constructor that the framework uses to recreate the fragment; member data
     * travels through the arguments set in newInstance instead.
     */
    public MemberProfileFragment() {

    }

    /**
     * Re-runs updateViews so every view is refilled from memberInfo.
     */
    @Override
    public void onLanguageChanged() {
        updateViews();
    }

    @Override
    public void onOrientationChanged(int actionCode) {

    }

    /**
     * Builds a URI by putting the string from
     * NetworkPeerManagerR$layout.setUnknownFieldsSetRetainInstance() in front of dialNumber, then
     * starts an activity with the action from aGetScrollState(); callers must set dialNumber
     * first.
     */
    public final void dialPhone() {
        Uri uri = Uri.parse(NetworkPeerManagerR$layout.setUnknownFieldsSetRetainInstance() + dialNumber);
        Intent it = new Intent(NetworkPeerManagerR$layout.aGetScrollState(), uri);
        startActivity(it);
    }

    /**
     * Swaps in another member and redraws at once; the views must already be bound, so call this
     * only after onCreateView.
     */
    public void setMemberInfo(WebMemberInfo memberInfo) {
        this.memberInfo = memberInfo;
        updateViews();
    }

    /**
     * Fills every view from memberInfo. A null member or an empty user id logs an error and leaves
     * the views untouched, because the user id serves as both the fallback name and the email
     * text.
     */
    public void updateViews() {
        if (memberInfo == null) {
            VcLogger.error(TypeAdapters$6CSS$1._verifyReleaseToJson());
            return;
        }

        if (TextUtils.isEmpty(memberInfo.getUserId())) {
            VcLogger.error(TypeAdapters$6CSS$1._verifyReleaseToJson());
            return;
        }

        // Puts the Korean name first, then adds the English name unless the user type equals
        // either constant checked below. Example: Korean "Kim" and English "Min" give "Kim", the
        // writeB() separator, then "Min"; with only an English name, no separator is added.
        StringBuffer nameInfo = new StringBuffer();
        if (!TextUtils.isEmpty(memberInfo.getKorName())) {
            nameInfo.append(memberInfo.getKorName());
        }

        String userName = memberInfo.getUserType();
        if (!BooleanResultj1.writeD().equals(userName)) {
            if (!zzbwMeetingReviewActivity.readB().equals(memberInfo.getUserType())) {
                if (!TextUtils.isEmpty(memberInfo.getEngName())) {
                    if (nameInfo.length() > 0) {
                        nameInfo.append(zzbwMeetingReviewActivity.writeB());
                    }

                    nameInfo.append(memberInfo.getEngName());
                }
            }
        }

        // With no usable name, the user id is shown instead, so the header line is never blank.
        if (TextUtils.isEmpty(nameInfo.toString())) {
            mTvEngName.setText(memberInfo.getUserId());
        } else {
            mTvEngName.setText(nameInfo.toString());
        }

        // Class and department names are joined the same way, with the separator added only when
        // both are present.
        StringBuilder internalMemberInfo = new StringBuilder();
        if (!TextUtils.isEmpty(memberInfo.getClassName())) {
            internalMemberInfo.append(memberInfo.getClassName());
        }

        if (!TextUtils.isEmpty(memberInfo.getDeptName())) {
            if (internalMemberInfo.length() > 0) {
                internalMemberInfo.append(zzbwMeetingReviewActivity.writeB());
            }

            internalMemberInfo.append(memberInfo.getDeptName());
        }

        mTvIntenalMemberInfo.setText(internalMemberInfo.toString());

        mTvCompany.setText(memberInfo.getCompanyName());

        // The email row shows the user id as the address that sendEmail later reads back from the
        // view.
        if (TextUtils.isEmpty(memberInfo.getUserId())) {
            mTvEmail.setVisibility(View.GONE);
        } else {
            mTvEmail.setText(memberInfo.getUserId());
        }


        // Each phone row is hidden and its call icon disabled when the number is empty, so
        // companyCall and phoneCall only fire with a number on screen. Both branches set
        // visibility explicitly because updateViews can run again for a different member.
        if (TextUtils.isEmpty(memberInfo.getWorkTelNum())) {
            mIvPhone.setEnabled(false);
            mTvCompanyPhone.setVisibility(View.GONE);
            mTvCompanyPhoneTitle.setVisibility(View.GONE);
        } else {
            mIvPhone.setEnabled(true);
            mTvCompanyPhone.setVisibility(View.VISIBLE);
            mTvCompanyPhoneTitle.setVisibility(View.VISIBLE);
            mTvCompanyPhone.setText(memberInfo.getWorkTelNum());
        }

        if (TextUtils.isEmpty(memberInfo.getMobileNum())) {
            mIvMobile.setEnabled(false);
            mTvMobile.setVisibility(View.GONE);
            mTvMobileTitle.setVisibility(View.GONE);
        } else {
            mIvMobile.setEnabled(true);
            mTvMobile.setVisibility(View.VISIBLE);
            mTvMobileTitle.setVisibility(View.VISIBLE);
            mTvMobile.setText(memberInfo.getMobileNum());
        }

        // Only the user type matching AlertController$f$bzzckm.fOnSessionDestroyed() gets a letter
        // icon and a remote photo; every other type gets a fixed drawable.
        String currentUserId = memberInfo.getUserType();
        if (AlertController$f$bzzckm.fOnSessionDestroyed().equals(currentUserId)) {
            // The initial is treated as 1-based, so 1 gives 'A' (char code 65) and 3 gives 'C';
            // the sum is passed on as an int code.
            mProfileView.setImageResource(AlphabetIconResolver.getAlphabetIconResId(AlphabetIconResolver.AlphabetStyle.LIST,
                    memberInfo.getProfileInitial() - 1 + 'A'));

            // The listener only logs the boolean load result that CachedImageView reports.
            mProfileView.setOnImageLoadCompleteListener(new CachedImageView.ImageLoadCompleteListener() {
                @Override
                public void onImageLoaded(CachedImageView cachedImageView, boolean b) {
                    VcLogger.debug(LogTexts.imageLoadCompletePrefix() + b);
                }
            });

            // Width and height both come from the same dimension resource, so the requested image
            // is square.
            mProfileView.loadImage(memberInfo.getProfileUrl(),
                    AppContext.context.getResources().getDimensionPixelSize(R.dimen.ctrl_partner_list_if_profile_view_size),
                    AppContext.context.getResources().getDimensionPixelSize(R.dimen.ctrl_partner_list_if_profile_view_size),
                    R.drawable.tmp_lockscreen_profile_mask, // drawable resource id
                    true);
        } else {
            mProfileView.setImageResource(R.drawable.btn_ctrl_partner_list_if_profile);
        }

        // The time zone row is hidden and the divider shown when the member has no zone or shares
        // the signed-in user's zone id. Otherwise the row is shown, the divider is made invisible,
        // and the saved zone is looked up asynchronously.
        if (TextUtils.isEmpty(memberInfo.getTimeZoneId())) {
            mTvTimeZone.setVisibility(View.GONE);
            mDetailLineView.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(memberInfo.getTimeZoneId(), AppContext.accountService.getSignInInfo().getZoneId())) {
            mTvTimeZone.setVisibility(View.GONE);
            mDetailLineView.setVisibility(View.VISIBLE);
        } else {
            mTvTimeZone.setVisibility(View.VISIBLE);
            mDetailLineView.setVisibility(View.INVISIBLE);
            // Only zones whose isManaged() is true pass the filter to the subscriber; the
            // subscription joins subscriptions so that onDestroyView can cancel it.
            subscriptions.add(AppContext.versionManager.getSavedTimeZone(String.valueOf(memberInfo.getTimeZoneId()))
                    .filter(new Func1<TimeZoneInfo, Boolean>() {
                        @Override
                        public Boolean call(TimeZoneInfo timeZoneInfo) {
                            return timeZoneInfo.isManaged();
                        }
                    })
                    .subscribe(new Action1<TimeZoneInfo>() {
                        @Override
                        public void call(TimeZoneInfo timeZoneInfo) {
                            // The row is hidden again when the lookup yields null, when the user
                            // has no own time zone, or when both resolve to the same zone name.
                            // This means different ids naming the same zone still show nothing;
                            // only a real difference gets a label from
                            // DateFormats.formatTimeZoneLabel.
                            if (timeZoneInfo == null) {
                                mTvTimeZone.setVisibility(View.GONE);
                                mDetailLineView.setVisibility(View.VISIBLE);
                                return;
                            }

                            if (AppContext.accountService.getSignInInfo().getMyTimeZone() == null) {
                                mTvTimeZone.setVisibility(View.GONE);
                                mDetailLineView.setVisibility(View.VISIBLE);
                                return;
                            }

                            if (TextUtils.equals(AppContext.accountService.getSignInInfo().getMyTimeZone().getTimeZone(), timeZoneInfo.getTimeZone())) {
                                mTvTimeZone.setVisibility(View.GONE);
                                mDetailLineView.setVisibility(View.VISIBLE);
                            } else {
                                mTvTimeZone.setText(DateFormats.formatTimeZoneLabel(timeZoneInfo));
                            }
                        }
                    }));
        }

        // The profile change icon is hidden every time updateViews gets this far.
        mIvProfileChange.setVisibility(View.GONE);

        // Sets an empty title and a back icon whose click pops this fragment off the back stack,
        // the same as the home item in onOptionsItemSelected.
        mToolbar.setTitle("");
        mToolbar.setNavigationIcon(R.drawable.btn_common_back);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFragmentManager().popBackStack();
            }
        });
    }

    /**
     * Dials the text the company phone row displays, which updateViews filled from
     * getWorkTelNum().
     */
    @OnClick(R.id.iv_phone)
    public void companyCall() {
        dialNumber = mTvCompanyPhone.getText().toString();
        dialPhone();
    }

    /**
     * Dials the text the mobile row displays, which updateViews filled from getMobileNum().
     */
    @OnClick(R.id.iv_mobile)
    public void phoneCall() {
        dialNumber = mTvMobile.getText().toString();
        dialPhone();
    }

    /**
     * Sends the shown address as a one-element array extra; the intent action comes from
     * AlertController$f$bzzckm, and the MIME type and extra key come from
     * NetworkPeerManagerR$layout.
     */
    @OnClick(R.id.iv_email)
    public void sendEmail() {
        Intent intent = new Intent(AlertController$f$bzzckm.onCancelCheckCallingOrSelfPermission());
        String[] tos = {mTvEmail.getText().toString()};
        intent.setType(NetworkPeerManagerR$layout.clearAnimationMergeFrom());
        intent.putExtra(NetworkPeerManagerR$layout.dZza(), tos);
        startActivity(intent);
    }

    /**
     * Order matters: the views are bound before updateViews touches them, and subscriptions exists
     * before updateViews may add a lookup. getArguments() must be non-null, as newInstance
     * ensures.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.conf_member_profile_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        memberInfo = (WebMemberInfo) getArguments().getSerializable(TypeAdapters$6CSS$1._verifyAllocOnMenuItemClick());

        subscriptions = new CompositeSubscription();

        updateViews();

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Hides the leave and settings items before passing on to the superclass; both items must
     * already be in the menu, since findItem's result is used without a check.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        VcLogger.debug(TypeAdapters$6CSS$1._verifyReleaseForScope());

        menu.findItem(R.id.principal_oms_menu_leave).setVisible(false);
        menu.findItem(R.id.principal_oms_menu_settings).setVisible(false);

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The home item pops the back stack and reports the event as handled; every other item goes to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            boolean isBack = true;

            getFragmentManager().popBackStack();

            return isBack;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Releases the ButterKnife bindings and cancels pending time zone lookups, so their callbacks
     * no longer touch views of a destroyed layout.
     */
    @Override
    public void onDestroyView() {
        unbinder.unbind();
        subscriptions.unsubscribe();
        super.onDestroyView();
    }
}
