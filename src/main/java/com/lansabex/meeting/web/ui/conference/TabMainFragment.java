/*
 * Hosts a four-page tab pager with a floating action menu for starting, reserving and creating
 * regular conferences, and pushes conference detail screens over itself. onCreateView reads the
 * factory arguments, builds the pages through showFragments, wires the menu buttons, creates the
 * presenter and picks the start page from the sign-in info. ErrorReporter messages filtered to
 * codes 50014, 50015 and 50022 arrive in onMessage between onCreateView and onDestroyView. Menu
 * visibility is recomputed by setPendingFlag from the current page, the sign-in info and the
 * member list. The static reset methods post debounced, delayed ErrorReporter messages and set
 * refresh flags on the list fragments.
 */
package com.lansabex.meeting.web.ui.conference;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertController$f$bzzckm;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.stetho.inspector.network.ResponseHandlingInputStreaml7;
import com.google.android.gms.common.api.internal.zzbxf90;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.internal.bind.TypeAdapters$5SMSTOMMSTOResultParser;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.conference.ioffice.EntranceDTO;
import com.lansabex.meeting.ui.fab.FloatingActionButton;
import com.lansabex.meeting.ui.fab.FloatingActionsMenu;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;

import java.io.Serializable;
import java.util.Arrays;

import androidx.appcompat.app.AlertDialog;
import unnamed.AppContext;
import unnamed.AppEventBus;
import unnamed.ArgumentKeys;
import unnamed.BaseFragment;
import unnamed.ConditionCheck;
import unnamed.ConfListCallback;
import unnamed.ErrorReporter;
import unnamed.PermissionHelper;
import unnamed.SettingFragment;
import unnamed.TabMainPresenterImpl;
import unnamed.TabPagerAdapter2;
import unnamed.UpcomingConfListFragment;
import unnamed.VcLogger;
import unnamed.VmrConfListFragment;
import android.app.ProgressDialog;
import androidx.fragment.app.FragmentTransaction;

/**
 * Receives filtered ErrorReporter messages through onMessage. isEnabled reports whether this
 * fragment consumed an event, collapsing the menu first when it is open.
 */
public class TabMainFragment extends BaseFragment implements ConditionCheck, ErrorReporter.MessageListener {

    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.fab_conf_start)
    public FloatingActionButton fabConfStart;
    @BindView(R.id.fab_conf_reserve)
    public FloatingActionButton fabConfReserve;
    @BindView(R.id.fab_regular_conf)
    public FloatingActionButton fabRegularConf;
    @BindView(R.id.floating_menu)
    public FloatingActionsMenu floatingMenu;
    @BindView(R.id.floating_screen)
    public FrameLayout floatingScreen;
    @BindView(R.id.tab_divider)
    public View tabDivider;

    /**
     * Released in onDestroyView. Releasing it clears the bound views, which is why several methods
     * null-check them.
     */
    public Unbinder unbinder;

    /**
     * Built in showFragments with pages in the order member, upcoming, VMR, settings. The checks
     * for indexes 0 to 3 elsewhere depend on that order.
     */
    public TabPagerAdapter2 pagerAdapter;
    public ProgressDialog loadingDialog;
    public AlertDialog alertDialog;
    /**
     * Last value given to setTabVisibility. onPageSelected applies it again only on page 0. It
     * starts at 0, which equals View.VISIBLE.
     */
    public int tabVisibility;
    /**
     * Updated only in onPageSelected. isEnabled and the menu-expand listener read it.
     */
    public int currentPage;
    /**
     * Gate for trySchedule. True means the next start request may go ahead. The handler below sets
     * it back to true.
     */
    public boolean refreshPending;
    public ConfListCallback presenter;
    /**
     * The page fragment hidden along with this fragment, remembered so it can be shown again when
     * this fragment is unhidden.
     */
    public Fragment currentChildFragment;
    /**
     * Any message this main-looper handler receives re-opens the gate, whatever its what value.
     */
    public final Handler handler;
    /**
     * Limits ErrorReporter delivery to exactly the codes that the switch in onMessage handles.
     */
    public final ErrorReporter.MessageFilter messageFilter;

    public TabMainFragment() {
        // Starts open so the first tap on the start button goes through.
        refreshPending = true;
        // Re-enables the start button once the delayed message arrives.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                refreshPending = true;
            }
        };
        messageFilter = new ErrorReporter.MessageFilter(Arrays.asList(50014, 50015, 50022));
    }

    /**
     * confCode is read back as the selected page index and passed to the member and upcoming pages
     * together with entranceData. When it is 0, enterConference later reads entranceData and
     * expects an EntranceDTO.
     */
    public static TabMainFragment newInstanceWithData(int confCode, Serializable entranceData) {
        Bundle args = new Bundle();
        args.putSerializable(ArgumentKeys.getSerializableKey(), entranceData);
        args.putInt(ArgumentKeys.getIntKey(), confCode);
        TabMainFragment fragment = new TabMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The first string reaches showFragments as its jsonArray parameter and the second as its
     * callId parameter. Together they decide how the upcoming and VMR list pages are built.
     */
    public static TabMainFragment newInstanceWithTexts(String shortTitle, String fullTitle) {
        Bundle args = new Bundle();
        args.putString(ArgumentKeys.getFirstTextKey(), shortTitle);
        args.putString(AlertController$f$bzzckm.bZzi(), fullTitle);
        TabMainFragment fragment = new TabMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The flag is stored as a boxed Boolean and read back with getBoolean in onCreateView. True
     * shows the tab_main_notice dialog once the view is built.
     */
    public static TabMainFragment newInstanceWithFlag(boolean showDialog) {
        Bundle args = new Bundle();
        args.putSerializable(ArgumentKeys.getFlagKey(), showDialog);
        TabMainFragment fragment = new TabMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Pairs with removeListener in onDetach, so the activity holds this fragment only while it
        // is attached.
        TabMainActivity.addListener(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        VcLogger.info(TypeAdapters$5SMSTOMMSTOResultParser.onClickE());
        View view = inflater.inflate(R.layout.fragment_tab_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Pairs with unregister in onDestroyView, so onMessage only runs while the bound views
        // exist.
        ErrorReporter.register(this, messageFilter);
        // Defaults used when no arguments were set. Empty strings and a null entity select the
        // plain-page branch of showFragments.
        String confIdForCallback = "";
        String resolvedAppId = "";
        int selectedTab = 0;
        Serializable entranceData = null;
        boolean showDialog = false;
        // Keys that the chosen factory did not set read back as null, 0 or false, which again fall
        // to the default branches.
        if (getArguments() != null) {
            confIdForCallback = getArguments().getString(ArgumentKeys.getFirstTextKey());
            resolvedAppId = getArguments().getString(AlertController$f$bzzckm.bZzi());
            selectedTab = getArguments().getInt(ArgumentKeys.getIntKey());
            entranceData = getArguments().getSerializable(ArgumentKeys.getSerializableKey());
            showDialog = getArguments().getBoolean(ArgumentKeys.getFlagKey());
        }
        // Must run before setPendingFlag below, which reads page 0 from pagerAdapter.
        showFragments(confIdForCallback, resolvedAppId, selectedTab, entranceData);
        // showLoading and dismissLoading do nothing until this dialog exists.
        loadingDialog = new ProgressDialog(getContext());
        // The full-screen overlay is shown only while the menu is open. A touch on it collapses
        // the menu, and returning false leaves the touch unconsumed.
        floatingMenu.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
            @Override
            public void onMenuCollapsed() {
                floatingScreen.setVisibility(View.GONE);
                floatingScreen.setOnTouchListener(null);
            }

            @Override
            public void onMenuExpanded() {
                // On page 3, the settings page, the menu is closed again at once instead of
                // staying open behind the overlay.
                if (currentPage != 3) {
                    floatingScreen.setVisibility(View.VISIBLE);
                    floatingScreen.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent motionEvent) {
                            floatingMenu.collapse();
                            return false;
                        }
                    });
                } else {
                    floatingMenu.collapse();
                }
            }
        });
        // trySchedule throttles repeat taps. A tap that passes closes the menu, asks the presenter
        // to reload and shows the loading dialog. Message 50014 or a failure path dismisses that
        // dialog later. A blocked tap is only logged.
        fabConfStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (trySchedule()) {
                    hideFloatingMenu();
                    presenter.onReload();
                    showLoading();
                } else {
                    VcLogger.error(zzbxf90.writeGetFileId());
                }
            }
        });
        // Adds the reservation screen over the hidden tab fragment. Because the transaction is on
        // the back stack, popping it shows the tab fragment again.
        fabConfReserve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideFloatingMenu();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                ReservationDetailFragment conferenceInfoFragment = new ReservationDetailFragment();
                fragmentTransaction.add(R.id.fl_tab_main_contents_area, conferenceInfoFragment, AlertController$f$bzzckm.hSetInsertDate());
                fragmentTransaction.hide(getFragmentManager().findFragmentByTag(ArgumentKeys.tabFragmentTag()));
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        // The regular-conference button shows only when sign-in info exists and reports VMR open
        // auth. Otherwise it stays gone.
        boolean isVmrOpen = false;
        if (AppContext.accountService.getSignInInfo() != null) {
            isVmrOpen = AppContext.accountService.getSignInInfo().isVmrOpenAuth();
        }
        fabRegularConf.setVisibility(isVmrOpen ? View.VISIBLE : View.GONE);
        // Same pattern as the reservation button, with the VMR creation screen under its own tag.
        fabRegularConf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideFloatingMenu();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                CreateVMRConfFragment createVMRConfFragment = new CreateVMRConfFragment();
                fragmentTransaction.add(R.id.fl_tab_main_contents_area, createVMRConfFragment, AlertController$f$bzzckm.readQ());
                fragmentTransaction.hide(getFragmentManager().findFragmentByTag(ArgumentKeys.tabFragmentTag()));
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        // Created after the views and adapter exist, then onRefresh is called once. onDestroyView
        // calls onDestroy on it.
        presenter = new TabMainPresenterImpl(this);
        presenter.onRefresh();

        // Each of three known start paths selects page 0, 1 or 2. Any other value leaves the pager
        // on the page showFragments left it on. The menu flag is true only when an sdc id is
        // present.
        SignInInfo info = AppContext.accountService.getSignInInfo();
        if (info != null) {
            setPendingFlag(!TextUtils.isEmpty(info.getSdcId()));
            String startPath = info.getStartPath();
            if (TextUtils.equals(startPath, TypeAdapters$5SMSTOMMSTOResultParser.zzaGetUninterpretedOptionOrBuilder()))
                viewPager.setCurrentItem(0);
            else if (TextUtils.equals(startPath, TypeAdapters$5SMSTOMMSTOResultParser.runQ()))
                viewPager.setCurrentItem(1);
            else if (TextUtils.equals(startPath, TypeAdapters$5SMSTOMMSTOResultParser._access$600C()))
                viewPager.setCurrentItem(2);
        }
        // Set only through newInstanceWithFlag.
        if (showDialog) {
            String message = getString(R.string.tab_main_notice);
            showMessageDialog(message);
        }

        return view;
    }

    @Override
    public void onDetach() {
        TabMainActivity.removeListener(this);
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        VcLogger.info(TypeAdapters$5SMSTOMMSTOResultParser.getDefaultInstanceDetect());

        // Clean-up runs before super: the loading dialog is closed, the presenter is told to stop,
        // the views are unbound and message delivery ends.
        dismissLoading();
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        ErrorReporter.unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        VcLogger.info(TypeAdapters$5SMSTOMMSTOResultParser._access$602GetImeOptions());
        super.onDestroy();
    }

    @Override
    public void onPause() {
        VcLogger.info(TypeAdapters$5SMSTOMMSTOResultParser.newBuilderO0());
        // Collapses an open menu so it is not left expanded when the fragment returns.
        if (floatingMenu.isExpanded()) {
            floatingMenu.collapse();
        }
        super.onPause();
    }

    @Override
    public void onLanguageChanged() {
        if (pagerAdapter != null) {
            // Lets the tab strip read the page titles again in the new language. The null checks
            // cover calls made after unbind.
            pagerAdapter.notifyDataSetChanged();
        }
        if (fabConfStart != null) {
            fabConfStart.setTitle(getString(R.string.conf_start));
        }
        if (fabConfReserve != null) {
            fabConfReserve.setTitle(getString(R.string.conf_reserve));
        }
        if (fabRegularConf != null) {
            fabRegularConf.setTitle(getString(R.string.conf_regular));
        }
    }

    @Override
    public void onResume() {
        VcLogger.info(TypeAdapters$5SMSTOMMSTOResultParser.newBuilderGet());
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hiddenChanged) {
        VcLogger.info(TypeAdapters$5SMSTOMMSTOResultParser.getDescriptorToString() + hiddenChanged + TypeAdapters$5SMSTOMMSTOResultParser.initFieldsOnShown() + viewPager.getCurrentItem());
        // When this fragment is hidden, the current page fragment is hidden too and remembered.
        // When it is shown again, that page fragment is shown only if it is still hidden. If
        // nothing was remembered, an empty transaction is committed. commitAllowingStateLoss lets
        // the change go through even after state has been saved.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (hiddenChanged) {
            fragmentTransaction.hide(currentChildFragment = pagerAdapter.getItem(viewPager.getCurrentItem()));
        } else if (currentChildFragment != null) {
            if (currentChildFragment.isHidden()) {
                fragmentTransaction.show(currentChildFragment);
            }
        } else {
            fragmentTransaction.commitAllowingStateLoss();
            super.onHiddenChanged(hiddenChanged);
            return;
        }
        fragmentTransaction.commitAllowingStateLoss();
        super.onHiddenChanged(hiddenChanged);
    }

    @Override
    public void onStart() {
        VcLogger.info(TypeAdapters$5SMSTOMMSTOResultParser.parseDelimitedFromHandleMissingPreInfoForChangeError());
        super.onStart();
    }

    @Override
    public void onStop() {
        VcLogger.info(TypeAdapters$5SMSTOMMSTOResultParser.parseDelimitedFromUntypedValueSerializer());
        super.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 is handled. Any denied entry closes the loading dialog and offers
        // the settings dialog. Otherwise, including an empty result array, the
        // permissionCheckEnabled event is posted.
        if (requestCode != 1)
            return;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                dismissLoading();
                showErrorDialogText(AppContext.context.getString(R.string.permission_denied));
                return;
            }
        }
        AppEventBus.getInstance().post(PermissionHelper.permissionCheckEnabled);
    }

    @Override
    public void onMessage(int msg, Message message) {
        VcLogger.warn(ArgumentKeys.getMessageLog() + msg);
        // 50014 ends loading. 50015 must carry a Boolean in obj, which drives both the page-0 tab
        // strip visibility and the menu flag; a null obj fails on unboxing. 50022, also posted by
        // resetFeatureState, shows the notice dialog.
        switch (msg) {
            case 50014:
                dismissLoading();
                break;
            case 50015:
                boolean flag = (Boolean) message.obj;
                int visibility = flag ? View.VISIBLE : View.GONE;
                setTabVisibility(visibility);
                setPendingFlag(flag);
                break;
            case 50022:
                showMessageDialog(getString(R.string.tab_main_notice));
                break;
            default:
                break;
        }
    }

    @Override
    public void onOrientationChanged(int msg) {
        // Forwards the value as message 69004. This fragment's own filter does not include that
        // code, so it goes only to other listeners.
        ErrorReporter.sendMessage(69004, msg);
    }

    @Override
    public boolean isEnabled() {
        // Returns true only when the menu was open and has just been collapsed, or when the
        // visible member page says so. It returns false while hidden, before the adapter exists,
        // or on pages other than 0.
        if (isHidden()) {
            return false;
        }
        if (floatingMenu != null && floatingMenu.isExpanded()) {
            floatingMenu.collapse();
            return true;
        }
        if (pagerAdapter == null || currentPage != 0)
            return false;
        // The cast holds because showFragments always adds a MemberFragment first.
        MemberFragment fragment = (MemberFragment) pagerAdapter.getItem(currentPage);
        if (fragment == null || !fragment.isVisible()) {
            return false;
        }
        return fragment.isEnabled();
    }

    public void showToast(String info) {
        Toast.makeText(AppContext.context, info, Toast.LENGTH_SHORT).show();
    }

    public void navigateBack() {
        // Does nothing once the fragment is detached. The host activity must be a
        // BaseCompatActivity or the cast fails.
        BaseCompatActivity activity = (BaseCompatActivity) getActivity();
        if (activity != null) {
            activity.showAccountDialogSimple(activity);
        }
    }

    public void openMainScreen() {
        BaseCompatActivity activity = (BaseCompatActivity) getActivity();
        if (activity != null) {
            activity.showAccountDialog(activity);
        }
    }

    public void showFailureToast() {
        VcLogger.info(ArgumentKeys.getLoadingFailedLog());
        // Loading is closed before the toast so the toast is not left behind a spinner.
        dismissLoading();
        showToast(String.format(AppContext.context.getString(R.string.load_failed)));
    }

    public Fragment getPageFragment(int position) {
        // Returns null before showFragments has built the adapter.
        return pagerAdapter != null ? pagerAdapter.getItem(position) : null;
    }

    public void enterConference(int resultCode, boolean showDialog) {
        VcLogger.info(ArgumentKeys.getConferenceCodeLog() + resultCode);

        // Pops any VMR detail screen and any conference detail screen already present, so the new
        // detail screen does not stack on top of an old one.
        VmrConfInfoDetailFragment vmrConfInfoDetailFragment = (VmrConfInfoDetailFragment) getFragmentManager().findFragmentByTag(AlertController$f$bzzckm.getResponseBodyFileManagerGetConditionalUserProperties());
        if (vmrConfInfoDetailFragment != null) {
            getFragmentManager().popBackStack();
        }
        String confInfoTag = ResponseHandlingInputStreaml7.jGetEvenCounts();
        ConfInfoDetailFragment myConferenceDetailFragment = (ConfInfoDetailFragment) getFragmentManager().findFragmentByTag(confInfoTag);
        if (myConferenceDetailFragment != null) {
            getFragmentManager().popBackStack();
        }
        // A non-zero code opens the conference detail screen over the hidden tab fragment. Code 0
        // falls back to the EntranceDTO in the arguments, which needs both a schedule id and a
        // calendar id before the presenter is asked. Every path, including the early returns,
        // calls resetState exactly once.
        if (resultCode != 0) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            ConfInfoDetailFragment conferenceDetailFragment = ConfInfoDetailFragment.newInstance(resultCode, showDialog);
            fragmentTransaction.add(R.id.fl_tab_main_contents_area, conferenceDetailFragment, confInfoTag);
            fragmentTransaction.hide(getFragmentManager().findFragmentByTag(ArgumentKeys.tabFragmentTag()));
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            Serializable obj = getArguments().getSerializable(ArgumentKeys.getSerializableKey());
            // For example, arguments from newInstanceWithTexts have no serializable, so obj is
            // null: the error is logged and only the reset runs.
            if (!(obj instanceof EntranceDTO)) {
                VcLogger.error(ArgumentKeys.getEnterErrorLog());
                resetState();
                return;
            } else {
                EntranceDTO entranceDTO = (EntranceDTO) obj;
                String scheduleId = entranceDTO.mScheduleId;
                String calendarId = entranceDTO.mCalendarId;
                if (TextUtils.isEmpty(scheduleId)) {
                    resetState();
                    return;
                } else if (TextUtils.isEmpty(calendarId)) {
                    resetState();
                    return;
                } else
                    presenter.onScheduleSelected(scheduleId, calendarId, showDialog);
            }
        }
        resetState();
    }

    public void enterVmrConference(int confId) {
        VcLogger.info(ArgumentKeys.getVmrConferenceLog() + confId);

        // Mirrors enterConference, but it always opens a VMR detail screen, hides this fragment
        // directly and calls resetStatusFlag instead of resetState.
        ConfInfoDetailFragment confInfoDetailFragment = (ConfInfoDetailFragment) getFragmentManager().findFragmentByTag(ResponseHandlingInputStreaml7.jGetEvenCounts());
        if (confInfoDetailFragment != null) {
            getFragmentManager().popBackStack();
        }
        String vmrTag = AlertController$f$bzzckm.getResponseBodyFileManagerGetConditionalUserProperties();
        VmrConfInfoDetailFragment vmrConfInfoDetailFragment = (VmrConfInfoDetailFragment) getFragmentManager().findFragmentByTag(vmrTag);
        if (vmrConfInfoDetailFragment != null) {
            getFragmentManager().popBackStack();
        }
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fl_tab_main_contents_area, VmrConfInfoDetailFragment.newInstance(confId), vmrTag);
        fragmentTransaction.hide(this);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
        resetStatusFlag();
    }

    public void submitCode(String code) {
        // The room is handed to the presenter, then the upcoming list is flagged for refresh
        // through resetState.
        presenter.onRoomSelected(code);
        resetState();
    }

    /**
     * Debounced: any pending 50012 is removed before a new one is queued, so calls at 0 ms and 300
     * ms produce a single message at 800 ms. The upcoming list is also flagged to refresh.
     */
    public static void resetState() {
        VcLogger.info(ArgumentKeys.getResetStateLog());
        UpcomingConfListFragment.needRefresh = true;
        ErrorReporter.removeMessages(50012);
        ErrorReporter.sendEmptyMessageDelayed(50012, 500);
    }

    /**
     * Same debounce on code 50013, with no refresh flag.
     */
    public static void resetCounters() {
        VcLogger.info(ArgumentKeys.getResetCountersLog());
        ErrorReporter.removeMessages(50013);
        ErrorReporter.sendEmptyMessageDelayed(50013, 500);
    }

    /**
     * Same debounce on code 50010. It flags the VMR list, not the upcoming list, for refresh.
     */
    public static void resetStatusFlag() {
        VcLogger.info(ArgumentKeys.getResetStatusLog());
        VmrConfListFragment.needRefresh = true;
        ErrorReporter.removeMessages(50010);
        ErrorReporter.sendEmptyMessageDelayed(50010, 500);
    }

    /**
     * Same debounce on code 50011.
     */
    public static void resetSessionData() {
        VcLogger.info(ArgumentKeys.getResetSessionLog());
        ErrorReporter.removeMessages(50011);
        ErrorReporter.sendEmptyMessageDelayed(50011, 500);
    }

    /**
     * Debounces code 50022 with a 300 ms delay. This fragment's own onMessage turns that code into
     * the notice dialog.
     */
    public static void resetFeatureState() {
        VcLogger.info(ArgumentKeys.getResetFeatureLog());
        ErrorReporter.removeMessages(50022);
        ErrorReporter.sendEmptyMessageDelayed(50022, 300);
    }

    public void showErrorDialog(final int errorCode, final String jsonString) {
        // Loading is closed first for every error code, including those that only show a toast.
        dismissLoading();
        SignInInfo userInfo;
        AlertDialog.Builder networkErrorDialog = new AlertDialog.Builder(getActivity());
        if (errorCode == 5) {
            // Code 5 needs a non-null jsonString that splits into at least two parts. The second
            // part, cleaned of one substring, is parsed as the shown behaviour code, and a parse
            // failure shows 0.
            String[] codeArray = jsonString.split(TypeAdapters$5SMSTOMMSTOResultParser.v_constructArray());
            String code = codeArray[1].replace(AlertController$f$bzzckm._access$000Zzd(), "");
            int behaviourCode;
            try {
                behaviourCode = Integer.parseInt(code);
            } catch (Exception e) {
                VcLogger.error(TypeAdapters$5SMSTOMMSTOResultParser.isVisibleForViewJ() + code);
                behaviourCode = 0;
            }
            networkErrorDialog.setMessage(String.format(AppContext.context.getString(R.string.error_code_format), behaviourCode));
            networkErrorDialog.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            Dialog dialog = networkErrorDialog.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else if (errorCode == 11) {
            networkErrorDialog.setMessage(AppContext.context.getString(R.string.error_code_11));
            networkErrorDialog.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            Dialog dialog = networkErrorDialog.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else if (errorCode == 500) {
            showToast(String.format(AppContext.context.getString(R.string.load_failed)));
        } else if (errorCode == 507) {
            // Code 507 shows the expiration date only when sign-in info exists. Without it,
            // nothing is shown. Any other code shows the default error toast.
            userInfo = AppContext.accountService.getSignInInfo();
            if (userInfo != null) {
                networkErrorDialog.setMessage(getString(R.string.expiry_prefix) + ArgumentKeys.getExpiryLabel() + getString(R.string.expiry_label) + TypeAdapters$5SMSTOMMSTOResultParser.fGetTotalScrollRange() + userInfo.getUserExpirationDate());
                networkErrorDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                Dialog errorDialog = networkErrorDialog.create();
                errorDialog.setCanceledOnTouchOutside(false);
                errorDialog.show();
            }
        } else if (errorCode == 941) {
            networkErrorDialog.setMessage(AppContext.context.getString(R.string.error_code_941));
            networkErrorDialog.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            Dialog dialog = networkErrorDialog.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else {
            showToast(AppContext.context.getString(R.string.error_code_default));
        }
    }

    public final void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
    }

    // Allows one start request per 500 ms.
    public final boolean trySchedule() {
        // For example, a tap at 0 ms passes and closes the gate, a tap at 200 ms returns false,
        // and after the handler fires at 500 ms a tap at 600 ms passes.
        if (!refreshPending) {
            return false;
        }
        refreshPending = false;
        handler.sendEmptyMessageDelayed(500, 500);
        return true;
    }

    public void setPendingFlag(boolean flag) {
        VcLogger.info(TypeAdapters$5SMSTOMMSTOResultParser.parseFromParsePartialFrom() + flag);
        // Before bind or after unbind, only an error is logged.
        if (floatingMenu != null) {
            int itemVisibility = View.GONE;
            SignInInfo info = AppContext.accountService.getSignInInfo();
            // With no sign-in info, or an empty sdc id, the menu stays hidden whatever the flag
            // says.
            if (info == null) {
                VcLogger.error(TypeAdapters$5SMSTOMMSTOResultParser.parseFromOnClick());
                floatingMenu.setVisibility(itemVisibility);
                return;
            } else {
                if (TextUtils.isEmpty(info.getSdcId())) {
                    VcLogger.warn(TypeAdapters$5SMSTOMMSTOResultParser.parseFromGetAudioConf());
                    floatingMenu.setVisibility(itemVisibility);
                    return;
                }
                // A false flag closes an open menu before its visibility is set.
                if (!flag && floatingMenu.isExpanded()) {
                    floatingMenu.collapse();
                }
            }
            // Uses the pager's actual item rather than currentPage. On page 0 the menu shows only
            // when the member list is empty and the flag is true. Pages 1 and 2 follow the flag.
            // Page 3 and any other index hide the menu. For example, page 1 with flag true and an
            // sdc id shows the menu.
            int currentItem = viewPager.getCurrentItem();
            if (currentItem == 0) {
                MemberFragment memberFragment = (MemberFragment) pagerAdapter.getItem(0);
                if (memberFragment == null) {
                    VcLogger.error(TypeAdapters$5SMSTOMMSTOResultParser.getDefaultInstanceForTypeNativeGetColumnCount());
                    floatingMenu.setVisibility(itemVisibility);
                    return;
                } else {
                    boolean showVisibility = (memberFragment.isMemberListEmpty() && flag);
                    VcLogger.info(TypeAdapters$5SMSTOMMSTOResultParser.parseFromZzut() + showVisibility);
                    itemVisibility = showVisibility ? View.VISIBLE : View.GONE;
                }
                floatingMenu.setVisibility(itemVisibility);
            } else if (currentItem == 1 || currentItem == 2) {
                VcLogger.info(TypeAdapters$5SMSTOMMSTOResultParser.parseFromZzcl());
                floatingMenu.setVisibility(flag ? View.VISIBLE : View.GONE);
            } else if (currentItem == 3) {
                VcLogger.info(TypeAdapters$5SMSTOMMSTOResultParser.parseFromI());
                hideFloatingMenu();
                floatingMenu.setVisibility(itemVisibility);
            } else {
                VcLogger.warn(TypeAdapters$5SMSTOMMSTOResultParser.parseFromGetNumber());
                floatingMenu.setVisibility(itemVisibility);
            }
        } else {
            VcLogger.error(TypeAdapters$5SMSTOMMSTOResultParser.parseFromSetErrorCode());
        }
    }

    public final void showFragments(String jsonArray, String callId, final int intendedPosition, Serializable objectEntity) {
        VcLogger.info(TypeAdapters$5SMSTOMMSTOResultParser.getDefaultInstanceForTypeR());
        UpcomingConfListFragment upcomingFragment;
        VmrConfListFragment vmrFragment;

        // A non-empty callId other than one excluded value gives both strings to the VMR page.
        // Otherwise a non-empty jsonArray builds the upcoming page for push. Otherwise a non-null
        // entity gives the upcoming page the position and entity. Otherwise both pages use
        // defaults.
        if (!TextUtils.isEmpty(callId) && !TextUtils.equals(callId, TypeAdapters$5SMSTOMMSTOResultParser.getDefaultInstanceForTypeSetAlpha())) {
            upcomingFragment = new UpcomingConfListFragment();
            vmrFragment = VmrConfListFragment.newInstance(jsonArray, callId);
        } else if (!TextUtils.isEmpty(jsonArray)) {
            upcomingFragment = UpcomingConfListFragment.newInstanceForPush(jsonArray);
            vmrFragment = new VmrConfListFragment();
        } else if (objectEntity != null) {
            upcomingFragment = UpcomingConfListFragment.newInstance(intendedPosition, objectEntity);
            vmrFragment = new VmrConfListFragment();
        } else {
            upcomingFragment = new UpcomingConfListFragment();
            vmrFragment = new VmrConfListFragment();
        }

        pagerAdapter = new TabPagerAdapter2(getChildFragmentManager());
        // The member page also receives the position and entity whenever an entity is present,
        // whichever branch built the list pages.
        if (objectEntity == null)
            pagerAdapter.addFragment(new MemberFragment(), R.string.tab_member);
        else
            pagerAdapter.addFragment(MemberFragment.newInstance(intendedPosition, objectEntity), R.string.tab_member);

        pagerAdapter.addFragment(upcomingFragment, R.string.tab_upcoming_conf);
        pagerAdapter.addFragment(vmrFragment, R.string.vmr_conf_subtitle);
        pagerAdapter.addFragment(new SettingFragment(), R.string.tab_setting);

        viewPager.setAdapter(pagerAdapter);
        // With four pages, a limit of 3 keeps every page's fragment alive at the same time.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // Page 0 applies the visibility chosen through message 50015. Every other page
                // forces the tab strip and divider visible.
                if (position == 0) {
                    tabLayout.setVisibility(tabVisibility);
                    tabDivider.setVisibility(tabVisibility);
                } else {
                    tabLayout.setVisibility(View.VISIBLE);
                    tabDivider.setVisibility(View.VISIBLE);
                }
                currentPage = position;
                // The settings page passes false, so setPendingFlag hides the menu there.
                boolean showMenu = position != 3;
                setPendingFlag(showMenu);
                // Hide the soft keyboard whenever the page changes.
                try {
                    InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(ConferenceModificationFragment.Keys.getInputMethodServiceName());
                    // A missing activity or view makes this step fail, and the failure is ignored.
                    manager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                } catch (Exception exception) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    public final void hideFloatingMenu() {
        // Same steps as the menu's collapse callback, so a programmatic close also removes the
        // overlay.
        floatingScreen.setVisibility(View.GONE);
        floatingMenu.collapse();
        floatingScreen.setOnTouchListener(null);
    }

    public void setTabVisibility(int visibility) {
        // Remembered so that returning to page 0 restores it.
        tabVisibility = visibility;
        tabLayout.setVisibility(visibility);
        tabDivider.setVisibility(visibility);
    }

    public void showErrorDialogText(String info) {
        // Only one alert is tracked, so an open one is closed before it is replaced. OK calls
        // openAppSettings and Cancel just cancels.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(info);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                openAppSettings();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        alertDialog = builder.create();
        alertDialog.show();
    }

    public void showMessageDialog(String fullContent) {
        // Replaces any open alert in the same way. Its only button closes the dialog.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(fullContent);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        alertDialog = builder.create();
        alertDialog.show();
    }
}
