/*
 * Shows a dialog for joining a conference by phone, with two pages: page 0 dials out to a number
 * the user types, and page 1 shows dial-in details built from the conference code. onCreate reads
 * the arguments set by newInstance, and onCreateView inflates the layout, after which initViews
 * wires the buttons and builds the pager. A tap on the dial-out button checks the typed number,
 * then startDialOut shows the spinner (which disables every control) and subscribes to a
 * conference-service call. handleDialOutResult then hides the spinner and picks a dialog, popup or
 * toast from the return code. Requests live in a CompositeSubscription that onDestroy
 * unsubscribes, and onDestroy also removes the ErrorReporter registration made in onCreate.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.inmeeting.CustomViewPager;
import com.lansabex.meeting.ui.inmeeting.MeetingActivity;
import com.lansabex.meeting.web.model.vo.conference.AcMemberInfo;

import java.util.Arrays;
import rx.subscriptions.CompositeSubscription;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Listens for clicks on its own two buttons and receives ErrorReporter messages that pass
 * messageFilter.
 */
public class RoomDialogFragment extends DialogFragment implements View.OnClickListener, ErrorReporter.MessageListener {
    /**
     * Created in onCreate and unsubscribed in onDestroy; every dial-out request is added here so
     * its callbacks stop once the fragment is destroyed.
     */
    public CompositeSubscription subscriptions;
    // 폰접속 다이얼로그
    public View rootView;                                      // 최상위 레이아웃
    public ImageView progressView;                             // 로딩 프로그레스바
    public CustomViewPager viewPager;                          // 탭뷰페이저
    public TabPagerAdapter2 adapter;                            // 페이저어댑터
    public TabLayout tabLayout;                                // 상단 탭 타이틀 영역
    /**
     * Visible only while page 0 is the current pager item, toggled in initViews and by the
     * page-change listener.
     */
    public TextView dialOutButton;
    public TextView cancelButton;
    /**
     * Captured when the fragment becomes hidden so the same child page can be shown again when it
     * becomes visible.
     */
    public Fragment currentFragment;                           // 현재 보여지는 페이지
    /**
     * Passed to DialInFragment, with an empty string used when this is null or empty.
     */
    public String conferenceDICode;                                    // 회의실식별번호
    public String roomNo;
    /**
     * When true the pager opens on page 1, and swiping and the first tab stay disabled, including
     * after setControlsEnabled(true).
     */
    public boolean dialOutDisabled = false;
    /**
     * Only message id 70077 reaches onMessage; any id added here must also get a case in the
     * switch there.
     */
    public final ErrorReporter.MessageFilter messageFilter = new ErrorReporter.MessageFilter(
            Arrays.asList(
                    70077
            )
    );
    /**
     * Left empty because all setup comes from the arguments bundle read in onCreate, which lets
     * the framework re-create the fragment with this constructor.
     */
    public RoomDialogFragment() {

    }

    /**
     * dialOutDisabled = true면 전화접속만 가능하고 전화걸기 기능이 비활성화 된 회의에 참석한 경우임.
     */
    public static RoomDialogFragment newInstance(String roomNo, String conferenceDICode, boolean dialOutDisabled) {
        // The bundle keys must match those read in onCreate; the flag is stored under
        // "isDialOutDisabled", not under the field name.
        RoomDialogFragment fragment = new RoomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roomNo", roomNo);     // 회의실번호
        bundle.putString("conferenceDICode", conferenceDICode);                 // 회의실식별코드
        bundle.putBoolean("isDialOutDisabled", dialOutDisabled);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void dismissDialog() {
        dismiss();
    }

    /**
     * Returns null until setUpViewPager has created the adapter; index 0 is the DialOutFragment
     * and index 1 is the DialInFragment, in the order they were added.
     */
    public Fragment getPage(int index) {
        if(adapter != null)
            return adapter.getItem(index);
        else
            return null;
    }

    public final void handleDialOutResult(String number, AcMemberInfo result) {
        // A null result returns before hideProgress, so the spinner and the disabled controls stay
        // as they were.
        if (result == null) {
            return;
        }
        hideProgress();
        // Every non-zero code is logged as an error before it is dispatched below.
        if (result.getRtnCode() != 0) {
            VcLogger.error("PhoneParticipateFragment.handleDialOutResult : " + result.getRtnCode());
        }
        switch (result.getRtnCode()) {
            case 0:
                // Success: the confirmation dialog's button closes both that alert and this
                // fragment.
                showRequestedDialog(number);
                break;
            case 6:
                // Codes 6, 7, 801, 802 and 806 each open the shared enter-failed popup with their
                // own message string.
                ConferenceDialog.getInstance().showEnterFailedPopup(getActivity(), getString(R.string.st_you_are_not_a_registered_participant));
                break;
            case 7:
                ConferenceDialog.getInstance().showEnterFailedPopup(getActivity(), getString(R.string.st_maximum_number_of_participants_has_been_reached));
                break;
            case 108:
                // The invalid-number error is shown only while the dial-out page is visible.
                DialOutFragment page = (DialOutFragment) getPage(0);
                if(page.isVisible())
                    page.showInvalidNumberError();

                break;
            case 601:
                // Codes 601 and 900 both show the same short server-unavailable toast.
                Toast.makeText(AppContext.context, R.string.st_temporarily_unable_to_connect_to_the_server_please_try_again_later, Toast.LENGTH_SHORT).show();
                break;

            case 622:
                showAlreadyDialedDialog();
                break;
            case 801:
                ConferenceDialog.getInstance().showEnterFailedPopup(getActivity(), getString(R.string.st_this_conference_has_been_cancelled));
                break;
            case 802:
                ConferenceDialog.getInstance().showEnterFailedPopup(getActivity(), getString(R.string.st_this_conference_has_ended));
                break;
            case 806:
                ConferenceDialog.getInstance().showEnterFailedPopup(getActivity(), getString(R.string.st_conference_has_been_locked));
                break;
            case 900:
                Toast.makeText(AppContext.context, R.string.st_temporarily_unable_to_connect_to_the_server_please_try_again_later, Toast.LENGTH_SHORT).show();
                break;
            default:
                // Any unlisted code is logged and reported as a dial failure; for example, code
                // 500 logs "callOut error!! code: 500" and shows the failed dialog naming the
                // number.
                logInfo("callOut error!! code: " + result.getRtnCode());
                showDialFailedDialog(number);
                break;
        }
    }

    public final void initViews() {
        // Needs rootView to be inflated already, so it runs only from onCreateView. setUpViewPager
        // must run before the visibility check because it assigns viewPager. With dialOutDisabled
        // true, the current item is 1, so the button is set to GONE.
        progressView = (ImageView) rootView.findViewById(R.id.iv_progress);
        dialOutButton = (TextView) rootView.findViewById(R.id.btn_dial_out);
        cancelButton = (TextView) rootView.findViewById(R.id.btn_cancel);
        dialOutButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        setUpViewPager();
        // 전화걸기 시작버튼
        if (viewPager.getCurrentItem() == 0) {
            dialOutButton.setVisibility(View.VISIBLE);
        } else {
            dialOutButton.setVisibility(View.GONE);
        }
    }

    public final void logDebug(String message) {
        // Tags debug output with a fixed prefix so dialog logs can be filtered together.
        VcLogger.debug("[PhoneParticipateFragment] " + message);
    }


    public final void logInfo(String message) {
        VcLogger.info("[PhoneParticipateFragment] " + message);
    }

    public final void showAlreadyDialedDialog() {
        // The confirm button closes only this alert and leaves the phone dialog open so the user
        // can retry.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    AppContext.logException(e);
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.st_you_already_dialed_a_number_please_try_again_after_disconnect_the_previous_call));
        builder.setPositiveButton(R.string.st_confirm, listener);
        builder.create();
        Dialog dialog = builder.create();
        // Tapping outside does not dismiss it; only the confirm button closes it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public final void showServerUnavailableDialog() {
        // Re-enables the controls first, then shows the toast only if the dial-out page is
        // visible.
        hideProgress();
        DialOutFragment page = (DialOutFragment) getPage(0);

        if(page.isVisible())
            Toast.makeText(AppContext.context, getString(R.string.st_temporarily_unable_to_connect_to_the_server_please_try_again_later), Toast.LENGTH_SHORT).show();
    }

    public final void showDialFailedDialog(String number) {
        // Like the already-dialed alert, closing it keeps the phone dialog open for another try.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    dialog.dismiss();

                } catch (Exception e) {
                    AppContext.logException(e);
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The dialed number is formatted into the message string.
        builder.setMessage(getString(R.string.st_it_failed_to_dial_p1ss_please_try_again_later, number));
        builder.setPositiveButton(R.string.st_confirm, listener);
        builder.create();
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public final void showRequestedDialog(String number) {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    dialog.dismiss();
                    // Closing the alert here also dismisses the whole phone-join dialog, since the
                    // request went through.
                    dismissDialog();
                } catch (Exception e) {
                    AppContext.logException(e);
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.st_p1ss_outgoing_has_been_requested, number));
        builder.setPositiveButton(R.string.st_confirm, listener);
        builder.create();
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public final void startDialOut(final String number) {
        // An empty roomNo logs and returns before showProgress, so the controls stay enabled.
        if (TextUtils.isEmpty(roomNo)) {
            VcLogger.error("[PhoneParticipateFragment] roomNo is empty!");
            return;
        }
        showProgress();

        // All three branches send onNext to handleDialOutResult and onError to
        // showServerUnavailableDialog; they differ only in which service call is made.
        if (AppContext.isManagerAlive() && MeetingStateUtil.getCurrentMeeting() != null && !MeetingStateUtil.getCurrentMeeting().isLocked()) {
            // Uses the guest call only when the manager is alive, a current meeting exists and is
            // unlocked, and external sign-in info is present; otherwise it uses dialOut with
            // "ATTEND".
            if(AppContext.accountService.getExtSignInInfo() == null) {
                subscriptions.add(AppContext.conferenceService.dialOut(roomNo, number, "ATTEND")
                        .subscribe(new ApiSubscriber<AcMemberInfo>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // 전화걸기에서 서버 통신 오류 발생 시 웹서버 일시적 오류
                                showServerUnavailableDialog();
                            }

                            @Override
                            public void onNext(AcMemberInfo acMemberInfo) {
                                handleDialOutResult(number, acMemberInfo);

                            }
                        }));
            } else {
                subscriptions.add(AppContext.conferenceService.dialOutGuest(roomNo, number)
                        .subscribe(new ApiSubscriber<AcMemberInfo>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // 전화걸기에서 서버 통신 오류 발생 시 웹서버 일시적 오류
                                showServerUnavailableDialog();
                            }

                            @Override
                            public void onNext(AcMemberInfo acMemberInfo) {
                                handleDialOutResult(number, acMemberInfo);
                            }
                        }));
            }
        } else {
            // With no live, unlocked current meeting, it falls back to the same dialOut call with
            // "ATTEND".
            subscriptions.add(AppContext.conferenceService.dialOut(roomNo, number, "ATTEND")
                    .subscribe(new ApiSubscriber<AcMemberInfo>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // 전화걸기에서 서버 통신 오류 발생 시 웹서버 일시적 오류
                            showServerUnavailableDialog();
                        }

                        @Override
                        public void onNext(AcMemberInfo acMemberInfo) {
                            handleDialOutResult(number, acMemberInfo);
                        }
                    }));
        }
    }

    public final void setUpViewPager() {
        // Needs rootView to be set; it assigns tabLayout, viewPager and adapter, which
        // setControlsEnabled, getPage and onHiddenChanged all rely on.
        logDebug("setUpViewPager");
        tabLayout = (TabLayout) rootView.findViewById(R.id.tab_phone_participate);
        viewPager = (CustomViewPager) rootView.findViewById(R.id.viewpager_phone_participate);
        adapter = new TabPagerAdapter2(getChildFragmentManager());
        // The order of addFragment calls fixes the page indices that the (DialOutFragment)
        // getPage(0) casts elsewhere depend on.
        adapter.addFragment(new DialOutFragment(), R.string.st_dial_out);
        adapter.addFragment(DialInFragment.newInstance(!TextUtils.isEmpty(conferenceDICode)? conferenceDICode : ""), R.string.st_dial_in);
        viewPager.setAdapter(adapter);
        // A limit of 2 keeps both pages alive, so the dial-out page keeps its typed number while
        // the dial-in page is shown.
        viewPager.setOffscreenPageLimit(2);
        // For example, with dialOutDisabled false it opens on page 0 and swiping is allowed; with
        // true it opens on page 1 and swiping is off.
        viewPager.setCurrentItem(dialOutDisabled?1:0);
        viewPager.setPagingEnabled(!dialOutDisabled);
        // This creates the tab views that are reached below through the strip's children, so it
        // has to come first.
        tabLayout.setupWithViewPager(viewPager);
        //탭레이아웃 직접 제어하지 않도록
        LinearLayout tabStrip = ((LinearLayout)tabLayout.getChildAt(0));
        tabStrip.setEnabled(false);
        // Tab clicks follow the same rule as paging: the dial-out tab is clickable only when
        // dial-out is allowed.
        tabStrip.getChildAt(0).setClickable(!dialOutDisabled);
        tabStrip.getChildAt(1).setClickable(true);

        // 페이지리스너
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the dial-out button visible only on page 0, matching the check in
                // initViews.
                if (position == 0) { // 전화걸기 페이지
                    dialOutButton.setVisibility(View.VISIBLE);
                } else {            // 전화받기 페이지
                    dialOutButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onMessage(int msgId, Message msg) {
        // Any exception is logged and reported as message 90001 instead of being thrown to the
        // caller.
        try {
            logInfo("handleMessage() what : " + msgId);
            // Ignores messages that arrive after the fragment has lost its activity.
            if (getActivity() == null) {
                return;
            }

            switch (msgId) {
                case 70077:
                    // Message 70077 always closes this dialog, but it presses back on the host
                    // only when the host is not a MeetingActivity.
                    dismissDialog();
                    if (getActivity() instanceof MeetingActivity) {
                        return;
                    }
                    getActivity().onBackPressed();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            VcLogger.writeLog(e);
            ErrorReporter.report(90001);
        }
    }

    public final void setControlsEnabled(boolean enabled) {
        // dialOutDisabled always wins over enabled. For example, with dialOutDisabled false and
        // enabled false, paging is off, both tabs are unclickable, both buttons are disabled and
        // the dial-out page's input is locked.
        viewPager.setPagingEnabled(!dialOutDisabled && enabled);
        //탭레이아웃 직접 제어하지 않도록
        LinearLayout tabStrip = ((LinearLayout)tabLayout.getChildAt(0));
        tabStrip.setEnabled(false);
        tabStrip.getChildAt(0).setClickable(!dialOutDisabled && enabled);
        tabStrip.getChildAt(1).setClickable(enabled);

        dialOutButton.setEnabled(enabled);
        cancelButton.setEnabled(enabled);
        // The page input is changed only while the dial-out page is visible.
        DialOutFragment page = (DialOutFragment) getPage(0);
        if(page.isVisible())
            page.setInputEnabled(enabled);
    }

    public final void showProgress() {
        // Locks the controls before starting the spin so no second request can begin while one is
        // pending.
        setControlsEnabled(false);
        progressView.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotate_progress_bar);
        progressView.startAnimation(anim);
    }

    public final void hideProgress() {
        // The animation is cleared before hiding so the view does not keep rotating while gone.
        progressView.clearAnimation();
        progressView.setVisibility(View.GONE);
        setControlsEnabled(true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel) {
            dismissDialog();
        } else if (v.getId() == R.id.btn_dial_out) {
            // Dial-out acts only while page 0 is visible; otherwise the tap does nothing.
            DialOutFragment page = (DialOutFragment) getPage(0);
            if(page.isVisible()) {
                String number = page.getFullPhoneNumber();
                if (TextUtils.isEmpty(number)) {
                    page.showEmptyNumberError();
                    return;
                } else if (number.length() > 16) {
                    page.showInvalidNumberError();
                    return;
                }
                startDialOut(number);
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: null room number and code, and
        // dial-out enabled.
        if (getArguments() != null) {
            roomNo = getArguments().getString("roomNo");
            conferenceDICode = getArguments().getString("conferenceDICode");
            dialOutDisabled = getArguments().getBoolean("isDialOutDisabled");
        }
        subscriptions = new CompositeSubscription();
        // Registered here and unregistered in onDestroy, so messages are delivered for the
        // fragment's whole lifetime.
        ErrorReporter.register(this, messageFilter);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the title bar from the dialog the framework builds, so only the inflated layout
        // shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_phone_participate, container, false);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout draw its own frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initViews();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Unsubscribing stops pending requests from calling handleDialOutResult after the fragment
        // is gone.
        super.onDestroy();
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
        ErrorReporter.unregister(this);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // When hidden, it hides the current pager page in the child manager and remembers it; when
        // shown, it re-shows that page only if it is still hidden. The transaction is committed
        // before the superclass call.
        logDebug("onHiddenChanged() hidden : " + hidden + ", current : " + viewPager.getCurrentItem());
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (hidden) {
            currentFragment = adapter.getItem(viewPager.getCurrentItem());
            ft.hide(currentFragment);
        } else if (currentFragment != null && currentFragment.isHidden()) {
            ft.show(currentFragment);
        }
        ft.commit();
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onStart() {
        // Window size is set here, after super.onStart, so the dialog fills the screen in both
        // directions.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }


}
