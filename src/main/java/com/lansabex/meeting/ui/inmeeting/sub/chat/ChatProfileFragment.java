/*
 * Shows a meeting member's profile screen: a name line, department and role, company, time zone,
 * an email row and two phone rows, with icons that start activities using the shown number or
 * address. onCreate reads the user id from the arguments and, when that member is someone other
 * than the local user, subscribes to the saved time zones of both. onCreateView binds the views
 * and calls loadProfile, which fills the avatar and text rows through bindProfileInfo and shows
 * the time zone only if both zones are already known and differ. A later subscription result
 * updates the time zone row on its own, and onDestroyView unbinds the views and cancels the
 * subscription.
 */
package com.lansabex.meeting.ui.inmeeting.sub.chat;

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

import androidx.appcompat.app.AlertController$f$bzzckm;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.stetho.inspector.network.NetworkPeerManagerR$layout;
import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.util.CachedImageView;
import com.lansabex.meeting.web.model.vo.setting.TimeZoneInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiSubscriber;
import rx.subscriptions.CompositeSubscription;
import unnamed.MemberInfo;
import unnamed.DateFormats;
import rx.functions.FuncN;
import unnamed.AppContext;
import unnamed.BaseFragment;
import rx.Observable;
import unnamed.VcLogger;
import unnamed.EncodedStrings;
import unnamed.AlphabetIconResolver;
import unnamed.MemberRoles;

/**
 * Member data is always looked up again from the conference of AppContext.meetingSession by userId
 * rather than held here, so each bind reflects the member's current state.
 */
public class ChatProfileFragment extends BaseFragment {

    @BindView(R.id.tv_engname) public TextView mTvEngName;
    @BindView(R.id.tv_internal_member_info) public TextView mTvIntenalMemberInfo;
    @BindView(R.id.tv_company) public TextView mTvCompany;
    @BindView(R.id.tv_timezone) public TextView mTvTimeZone;
    @BindView(R.id.tv_email) public TextView mTvEmail;
    @BindView(R.id.tv_company_phone) public TextView mTvCompanyPhone;
    @BindView(R.id.tv_mobile) public TextView mTvMobile;

    @BindView(R.id.iv_profile) public CachedImageView mProfileView;
    @BindView(R.id.iv_profile_change) public ImageView mIvProfileChange;

    @BindView(R.id.title_detail) public TextView detailTitle;
    @BindView(R.id.title_email) public TextView emailTitle;
    @BindView(R.id.title_phone) public TextView phoneTitle;
    @BindView(R.id.title_mobile) public TextView mobileTitle;

    @BindView(R.id.iv_email) public ImageView mIvEmail;
    @BindView(R.id.iv_phone) public ImageView mIvPhone;
    @BindView(R.id.iv_mobile) public ImageView mIvMobile;
    @BindView(R.id.line_detail) public View mDetailLineView;

    /**
     * Created in onCreate and cancelled in onDestroyView; it holds only the time zone
     * subscription.
     */
    public CompositeSubscription subscriptions;

    public Unbinder unbinder;

    @BindView(R.id.toolbar) public Toolbar mToolbar;

    /**
     * Stays null if the fragment has no arguments, and is "" if the key is absent; loadProfile
     * logs and stops in both cases.
     */
    public String userId;
    /**
     * Written by companyCall or phoneCall just before dial reads it, so it holds the text of
     * whichever row was tapped last.
     */
    public String dialNumber;

    /**
     * Both zones stay null until the combined subscription emits, and stay null for good when the
     * member is the local user or cannot be found; loadProfile then hides the time zone row.
     */
    public TimeZoneInfo myTimeZone = null;
    public TimeZoneInfo profileTimeZone = null;

    /**
     * The argument key must be the same helper value that onCreate reads back, or userId comes out
     * as "".
     */
    public static ChatProfileFragment newInstance(String userId) {
        ChatProfileFragment fragment = new ChatProfileFragment();
        Bundle args = new Bundle();
        args.putString(NetworkPeerManagerR$layout.setUnknownFieldsGetUninterpretedOptionOrBuilderList(), userId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rebinds the member texts first, because department, role and company names may depend on the
     * language, and then resets the four section titles to their string resources.
     */
    @Override
    public void onLanguageChanged() {

        // resource ids are stored XOR-masked
        int[] integers = {
                1345132353,
                1345132303,
                1345131755,
                1345131566,
                31060370,
                788260860,
        };

        // A member who has left the conference is skipped, so only the titles change.
        MemberInfo user = AppContext.meetingSession.getConference().findMember(userId);
        if (user != null) {
            bindProfileInfo(user);
        }

        detailTitle.setText(integers[0] ^ (integers[4] ^ integers[5]));
        emailTitle.setText(integers[1] ^ (integers[4] ^ integers[5]));
        phoneTitle.setText(integers[2] ^ (integers[4] ^ integers[5]));
        mobileTitle.setText(integers[3] ^ (integers[4] ^ integers[5]));
    }

    @Override
    public void onOrientationChanged(int res) {
    }


    /**
     * combineLatest emits only after every source has emitted once, and the callback gets the
     * latest values in source order, so index 0 is the first observable passed in; each later
     * emission from any source produces a fresh list.
     */
    public final Observable<List<TimeZoneInfo>> combineTimeZones(
            List<Observable<TimeZoneInfo>> observables) {
        return Observable.combineLatest(observables,
                new FuncN<List<TimeZoneInfo>>() {
                    @Override
                    public List<TimeZoneInfo> call(Object... args) {
                        List<TimeZoneInfo> list = new ArrayList<>();
                        for (int i = 0; i < args.length; i++)
                            list.add(((TimeZoneInfo) args[i]));
                        return list;
                    }
                });
    }

    /**
     * Builds the data URI by prepending a fixed prefix to dialNumber, so an empty row would give
     * just the prefix.
     */
    public final void dial() {
        startActivity(
                new Intent(
                        NetworkPeerManagerR$layout.aGetScrollState(), Uri.parse(
                                NetworkPeerManagerR$layout.setUnknownFieldsSetRetainInstance() + dialNumber)));
    }

    /**
     * Fills the text rows from the member and hides any row whose value is empty; the email,
     * company phone and mobile icons are enabled from one shared flag only when their row has
     * text.
     */
    public final void bindProfileInfo(MemberInfo info) {

        int[] integers = {
                774671544,
                441121412,
                1021736508,
        };

        // The name line joins the local and English names with the separator only when both exist;
        // for example, "A" and "B" give "A" + separator + "B", while only "B" gives "B".
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(info.getUserName())) {
            sb.append(info.getUserName());
        }
        String separator = zzbwMeetingReviewActivity.writeB();
        if (!TextUtils.isEmpty(info.getUserNameEn())) {
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(info.getUserNameEn());
        }
        mTvEngName.setText(sb.toString());
        // For an inactive member the department/role and company lines are hidden without being
        // cleared.
        if (!info.isActive()) {
            mTvIntenalMemberInfo.setVisibility(View.GONE);
            mTvCompany.setVisibility(View.GONE);
        } else {
            // Department and role are joined the same way as the names, and the line is hidden
            // when both are empty.
            String deptName = MemberRoles.getDepartmentName(info);
            String memberRoleName = MemberRoles.getRoleName(info);

            StringBuffer detailName = new StringBuffer();
            if (!TextUtils.isEmpty(deptName)) {
                detailName.append(deptName);
            }
            if (!TextUtils.isEmpty(memberRoleName)) {
                if (detailName.length() > 0) {
                    detailName.append(separator);
                }
                detailName.append(memberRoleName);
            }
            if (detailName.length() > 0) {
                mTvIntenalMemberInfo.setText(detailName.toString());
                mTvIntenalMemberInfo.setVisibility(View.VISIBLE);
            } else {
                mTvIntenalMemberInfo.setVisibility(View.GONE);
            }

            String roleName = MemberRoles.getCompanyName(info);
            if (!TextUtils.isEmpty(roleName)) {
                mTvCompany.setVisibility(View.VISIBLE);
                mTvCompany.setText(roleName);
            } else {
                mTvCompany.setVisibility(View.GONE);
            }
        }

        // email
        boolean isEmptyEmail = TextUtils.isEmpty(info.getEmail());
        // One flag derived from the constant array enables the action icons of all three contact
        // rows.
        boolean isEmailShow =
                (integers[0] ^ (integers[1] ^ integers[2])) << 8 >>> 31 != 0;
        if (!isEmptyEmail) {
            emailTitle.setVisibility(View.VISIBLE);
            mTvEmail.setVisibility(View.VISIBLE);
            mTvEmail.setText(info.getEmail());
            mIvEmail.setEnabled(isEmailShow);
        } else {
            mIvEmail.setEnabled(false);
            emailTitle.setVisibility(View.GONE);
            mTvEmail.setVisibility(View.GONE);
        }

        // company phone
        boolean isEmptyCompanyPhone = TextUtils.isEmpty(info.getAvatarUrl());
        // The company phone row is filled from getAvatarUrl, and its text is what companyCall
        // dials.
        if (!isEmptyCompanyPhone) {
            phoneTitle.setVisibility(View.VISIBLE);
            mTvCompanyPhone.setVisibility(View.VISIBLE);
            mTvCompanyPhone.setText(info.getAvatarUrl());
            mIvPhone.setEnabled(isEmailShow);
        } else {
            phoneTitle.setVisibility(View.GONE);
            mTvCompanyPhone.setVisibility(View.GONE);
            mIvPhone.setEnabled(false);
        }

        // mobile
        boolean isEmptyMobile = TextUtils.isEmpty(info.getPhotoUrl());
        // The mobile row is filled from getPhotoUrl, and its text is what phoneCall dials.
        if (!isEmptyMobile) {
            mobileTitle.setVisibility(View.VISIBLE);
            mTvMobile.setVisibility(View.VISIBLE);
            mTvMobile.setText(info.getPhotoUrl());
            mIvMobile.setEnabled(isEmailShow);
        } else {
            mobileTitle.setVisibility(View.GONE);
            mTvMobile.setVisibility(View.GONE);
            mIvMobile.setEnabled(false);
            mTvMobile.setVisibility(View.GONE);
        }
    }

    /**
     * Dials the text currently shown, so the number matches what the user sees even after a
     * rebind.
     */
    @OnClick(R.id.iv_phone) public void companyCall() {
        dialNumber = mTvCompanyPhone.getText().toString();
        dial();
    }

    @OnClick(R.id.iv_mobile) public void phoneCall() {
        dialNumber = mTvMobile.getText().toString();
        dial();
    }

    /**
     * The recipient goes in as a one-element String array under the extra key, together with a
     * fixed MIME type.
     */
    @OnClick(R.id.iv_email) public void sendEmail() {
        Intent intent = new Intent(AlertController$f$bzzckm.onCancelCheckCallingOrSelfPermission());
        String[] emailAddress = new String[1];
        emailAddress[0] = mTvEmail.getText().toString();
        intent.setType(NetworkPeerManagerR$layout.clearAnimationMergeFrom());
        intent.putExtra(
                NetworkPeerManagerR$layout.dZza(), emailAddress);
        startActivity(intent);
    }

    /**
     * Sets the avatar, binds the texts and then decides the time zone row; it runs once per view
     * creation from onCreateView, so it sees only time zones already delivered by then.
     */
    public void loadProfile() {

        int[] ints = {
                1979273461,
                1979077039,
                -1963043941,
                1979077387,
                50221979,
                174628534,
                9882925,
        };

        // Each guard logs and returns before the conference is touched, leaving the views as
        // inflated.
        if (TextUtils.isEmpty(userId)) {
            VcLogger.error(NetworkPeerManagerR$layout.runB());
            return;
        }
        if (!AppContext.isManagerAlive()) {
            VcLogger.error(NetworkPeerManagerR$layout.aGetDeprecated());
            return;
        }
        MemberInfo user = AppContext.meetingSession.getConference().findMember(userId);
        if (user == null) {
            VcLogger.error(NetworkPeerManagerR$layout.bI());
        } else {
            if (!user.isActive()) {
                // Inactive members get one fixed image instead of an alphabet icon.
                mProfileView.setImageResource(ints[3] ^ ints[5] ^ ints[6]);
            } else {
                // The placeholder letter icon comes from the seat index: seat 1 gives 65 + 0 = 65
                // and seat 3 gives 67.
                mProfileView.setImageResource(
                        AlphabetIconResolver.getAlphabetIconResId(
                                AlphabetIconResolver.AlphabetStyle.LIST,
                                65 + (user.getSeatIndex() - 1)));
                // The remote image is loaded only when getStatusMessage is non-empty; the same
                // dimension resource serves as both width and height, so the image is square, and
                // the letter icon stays as the fallback.
                if (!TextUtils.isEmpty(user.getStatusMessage())) {
                    mProfileView.loadImage(user.getStatusMessage(),
                            getContext().getResources().getDimensionPixelSize(
                                    ints[0] ^ (ints[5] ^ ints[6])),
                            getContext().getResources().getDimensionPixelSize(
                                    ints[0] ^ (ints[5] ^ ints[6])), ints[1] ^ (ints[5] ^ ints[6]),
                            (ints[2] ^ (ints[5] ^ ints[6])) >>> 31 != 0);

                    // The listener is attached after loadImage starts and only logs failed loads;
                    // a successful load does nothing more.
                    mProfileView
                            .setOnImageLoadCompleteListener(new CachedImageView.ImageLoadCompleteListener() {
                                @Override
                                public void onImageLoaded(CachedImageView imageView,
                                        boolean loaded) {
                                    if (!loaded) {
                                        VcLogger.error(EncodedStrings.imageLoadLogPrefix() + loaded);
                                    }
                                }
                            });
                }
            }
            // Texts are bound before the time zone check because that check may return early.
            bindProfileInfo(user);
            // timezone
            if (profileTimeZone == null || myTimeZone == null) {
                VcLogger.debug(NetworkPeerManagerR$layout.cGetRepeatedFieldCount());
                mTvTimeZone.setVisibility(View.GONE);
                mDetailLineView.setVisibility(View.VISIBLE);
                return;
            }
            // Equal zone ids hide the row and show the divider; otherwise the formatted label is
            // shown and the divider is left as it is.
            if (TextUtils.equals(profileTimeZone.getTimeZone(), myTimeZone.getTimeZone())) {
                mTvTimeZone.setVisibility(View.GONE);
                mDetailLineView.setVisibility(View.VISIBLE);
            } else {
                mTvTimeZone.setText(DateFormats.formatTimeZoneLabel(profileTimeZone));
                mTvTimeZone.setVisibility(0);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before the argument check so onDestroyView always has a subscription set to
        // cancel.
        subscriptions = new CompositeSubscription();

        if (getArguments() == null) {
            return;
        }

        userId = getArguments().getString(
                NetworkPeerManagerR$layout.setUnknownFieldsGetUninterpretedOptionOrBuilderList(), "");
        MemberInfo me = AppContext.meetingSession.getConference().getMyself();
        MemberInfo other = AppContext.meetingSession.getConference().findMember(userId);

        // No time zone fetch happens when the member is missing or is the local user, which keeps
        // the time zone row hidden.
        if (other != null && !TextUtils.equals(me.getUserId(), other.getUserId())) {
            List<Observable<TimeZoneInfo>> observables = new ArrayList<>();
            // Adding the local user first is what makes index 0 the local zone and index 1 the
            // member's zone in onNext.
            observables.add(
                    AppContext.versionManager.getSavedTimeZone(AppContext.meetingSession.getConference().getMyself().getUserId()));
            observables.add(
                    AppContext.versionManager.getSavedTimeZone(AppContext.meetingSession.getConference().findMember(userId).getUserId()));
            Observable<List<TimeZoneInfo>> combineObservables = combineTimeZones(observables);
            // onCompleted and onError do nothing, so a failed fetch just leaves the time zone row
            // as loadProfile set it.
            subscriptions.add(combineObservables.subscribe(
                    new ApiSubscriber<List<TimeZoneInfo>>() {
                        @Override public void onCompleted() {

                        }

                        @Override public void onError(Throwable e) {

                        }

                        @Override public void onNext(List<TimeZoneInfo> timeZoneInfos) {
                            // The list always has two entries here, one per source observable.
                            if (timeZoneInfos.size() > 0) {
                                myTimeZone = timeZoneInfos.get(0);
                                profileTimeZone = timeZoneInfos.get(1);
                            }
                            if (TextUtils.equals(profileTimeZone.getTimeZone(),
                                    myTimeZone.getTimeZone())) {
                                // The views may not be bound yet when the result arrives before
                                // onCreateView, so they are checked for null; in that case
                                // loadProfile applies the zones later when the view is created.
                                if (mTvTimeZone != null
                                        && mDetailLineView != null) {
                                    mTvTimeZone.setVisibility(View.GONE);
                                    mDetailLineView.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (mTvTimeZone != null) {
                                    mTvTimeZone.setText(DateFormats.formatTimeZoneLabel(profileTimeZone));
                                    mTvTimeZone.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }));
        }
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        int[] integers = {
                2064274531,
                2064274528,
                54018993,
                121312704,
        };

        VcLogger.debug(NetworkPeerManagerR$layout.fAvailable());
        // Two inherited menu items are hidden by their masked ids before the superclass adds its
        // own handling.
        menu.findItem((integers[2] ^ integers[3]) ^ integers[0]).setVisible(false);
        menu.findItem((integers[2] ^ integers[3]) ^ integers[1]).setVisible(false);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        int[] integers = {
                1468284678,
                545800060,
                1468022740,
                792677974,
                129462570,
        };

        View view = inflater.inflate(
                (integers[3] ^ integers[4]) ^ integers[0], container, false);
        // Every @BindView field is null until this call, so all view access below must come after
        // it.
        unbinder = ButterKnife.bind(this, view);

        mIvProfileChange.setVisibility(View.GONE);

        mToolbar.setTitle("");

        mToolbar.setNavigationIcon(
                (integers[4] ^ integers[3]) ^ integers[2]);

        // The toolbar's back arrow goes through the activity's back handling rather than popping
        // the fragment directly.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        // Called after binding so loadProfile can write into the bound views.
        loadProfile();

        return view;
    }

    @Override public void onDestroyView() {
        // Unbinding first and then cancelling the subscription means no later onNext can reach the
        // cleared view fields.
        if (unbinder != null) {
            unbinder.unbind();
        }

        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        int[] integers = {
                763423468,
                -1400706368,
                1043663279,
                314041199,
        };

        // XOR with the masked value gives 0 only for the one handled item id; every other item
        // goes to the superclass.
        switch (item.getItemId()
                ^ (integers[0] ^ (integers[2] ^ integers[3]))) {
            case 0x00:
                getFragmentManager().popBackStack();
                // The returned flag comes from the top bit of a masked constant and tells the menu
                // system whether the item was consumed.
                result = (integers[1] ^ (integers[2] ^ integers[3])) << 0 >>> 31 != 0;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }
}
