/*
 * Builds the screen for creating a virtual meeting room: a title field, an optional
 * recording-permission picker and a list of invitees that starts with the signed-in user. Members
 * arrive as a map of groups, either from the fragment arguments or later through reloadMembers.
 * Only one named group is read, and members whose id matches none of the account's URL postfixes
 * are dropped with a one-time warning. The done item and the invite action share a 500 ms tap
 * throttle. Submitting turns the title, recording choice and invitees into a parameter map for the
 * presenter, whose callbacks hide the progress dialog and either leave the screen or show an error
 * toast.
 */
package com.lansabex.meeting.web.ui.conference;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController$f$bzzckm;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;
import com.lansabex.meeting.web.model.vo.conference.WebMemberInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppContext;
import unnamed.ArgumentKeys;
import unnamed.BaseFragment;
import unnamed.ErrorCode;
import unnamed.ErrorMessages;
import unnamed.ImageUtils;
import android.app.ProgressDialog;
import unnamed.MemberListCallback;
import unnamed.PasswordPresenter;
import unnamed.PasswordPresenterContract;
import unnamed.ReservationInviteAdapter;
import unnamed.ThrottleMessages;
import unnamed.VcLogger;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

/**
 * Receives refreshed member groups through MemberListCallback and the create outcome through the
 * presenter's Callback, so both the member list and the request result are driven from outside.
 */
public class CreateVMRConfFragment extends BaseFragment implements MemberListCallback, PasswordPresenterContract.Callback {

    private Toolbar toolbar;
    @BindView(R.id.vmr_conf_title)
    EditText mTitle;
    private ExpandableListView memberList;
    private ReservationInviteAdapter memberAdapter;
    private List<WebMemberInfo> members;
    /**
     * Built from the sign-in info and always placed first in members; it stays null if there was
     * no sign-in info when the view was made.
     */
    private WebMemberInfo selfMember;
    private ProgressDialog progressDialog;
    private PasswordPresenterContract presenter;
    private SignInInfo signInInfo;
    /**
     * Filled only just before opening the member picker, and holds a single group of every current
     * member except the signed-in user.
     */
    private Map<String, List<WebMemberInfo>> membersByGroup;

    private Unbinder unbinder;
    /**
     * Set by consumePendingSubmit and cleared by the handler, so taps on done and on invite within
     * the same 500 ms are rejected.
     */
    private boolean pendingSubmit = false;
    //record
    @BindView(R.id.recording_view)
    LinearLayout mRecordingView;
    @BindView(R.id.record_title)
    TextView mRecordTitle;
    @BindView(R.id.record_text)
    TextView mRecordText;

    private String[] recordingOptions;
    /**
     * Static, so every instance shares one selection. onCreateView resets it to 0, and it is used
     * both as an index into recordingOptions and as a popup item id.
     */
    private static int recordingIndex;
    private PopupMenu recordingPopup;
    /**
     * Raised by the arguments or when applyMemberGroups drops a member, and cleared once
     * showWarningDialog has shown its dialog.
     */
    private boolean warningPending = false;
    /**
     * Runs on the main looper and ignores the message's content, so the delayed message posted by
     * consumePendingSubmit just reopens the throttle.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            pendingSubmit = false;
        }
    };

    /**
     * Stores the groups as a Serializable, so the map passed in must really be a HashMap.
     */
    public static CreateVMRConfFragment newInstance(Map<String, List<WebMemberInfo>> memberGroups, boolean showPasswordWarning) {

        Bundle bundle = new Bundle();
        // With no groups the bundle stays empty. onCreateView then reads null groups and a false
        // warning flag, so the list holds only the signed-in user.
        if (memberGroups != null) {
            bundle.putSerializable(ErrorMessages.membersArgKey(), (HashMap) memberGroups);
            bundle.putBoolean(ErrorMessages.warningArgKey(), showPasswordWarning);
        }
        CreateVMRConfFragment fragment = new CreateVMRConfFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reloads every visible string for the new language. The recording text is looked up again by
     * the same index, so the selection survives the change.
     */
    @Override
    public void onLanguageChanged() {
        toolbar.setTitle(R.string.create_vmr_title);
        mTitle.setHint(R.string.vmr_title_hint);
        mRecordTitle.setText(R.string.record_auth_title);
        recordingOptions = AppContext.context.getResources().getStringArray(R.array.recording_options);

        mRecordText.setText(recordingOptions[recordingIndex]);

        // An open popup still shows the old language, so it is dismissed and rebuilt with the same
        // listeners as the one opened from the recording row.
        if (recordingPopup != null) {
            recordingPopup.dismiss();
            recordingPopup = buildRecordingPopup(this, mRecordText, recordingOptions, recordingIndex);
            recordingPopup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    // Item ids equal option indices in buildRecordingPopup, so the id doubles as
                    // the new index, e.g. picking the third option stores 2.
                    recordingIndex = menuItem.getItemId();
                    mRecordText.setText(recordingOptions[menuItem.getItemId()]);
                    return false;
                }
            });
            recordingPopup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                @Override
                public void onDismiss(PopupMenu popupMenu) {
                    recordingPopup = null;
                }
            });
            recordingPopup.show();
        }
        // Refreshes the member rows so that they redraw their text in the new language.
        memberAdapter.notifyDataSetChanged();
    }

    @Override
    public void onOrientationChanged(int errorMessage) {

    }

    /**
     * Hands the start of a request to the hosting activity's showAccountDialog. It does nothing
     * once the fragment is detached.
     */
    @Override
    public void onRequestStart() {
        BaseCompatActivity activity = (BaseCompatActivity) getActivity();
        if (activity != null) {
            activity.showAccountDialog(activity);
        }
    }

    /**
     * The counterpart of onRequestStart, routed to showAccountDialogSimple on the same activity.
     */
    @Override
    public void onFinish() {
        BaseCompatActivity activity = (BaseCompatActivity) getActivity();
        if (activity != null) {
            activity.showAccountDialogSimple(activity);
        }
    }

    /**
     * Dismisses first so that a second show call never stacks on a showing dialog. It does nothing
     * before onCreateView has made the dialog.
     */
    private void setProgressVisible(boolean visible) {
        if (progressDialog == null) {
            return;
        }

        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (visible) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    // Rejects repeated taps; the handler allows submitting again after 500 ms.
    private boolean consumePendingSubmit() {
        if (pendingSubmit) {
            return false;
        }
        pendingSubmit = true;
        handler.sendEmptyMessageDelayed(500, 500);
        return true;
    }

    /**
     * Does nothing unless a warning is pending. The dialog can only be closed with its OK button.
     */
    private void showWarningDialog() {
        if (warningPending) {
            Dialog alertDialog = new AlertDialog.Builder(getActivity())
                .setMessage(AppContext.context.getResources().getString(R.string.create_vmr_warning))
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        try {
                            dialogInterface.dismiss();
                        } catch (Exception e) {
                            AppContext.logException(e);
                        }
                    }
                })
                .setCancelable(false)
                .create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
            // Clearing the flag means a later reloadMembers warns again only if it drops a new
            // member.
            warningPending = false;
        }
    }

    /**
     * Uses the title field's window token to close the soft keyboard, and clears the field's focus
     * so the cursor goes away too.
     */
    private void hideKeyboard() {
        InputMethodManager inputMethodManager =
            (InputMethodManager) getActivity().getSystemService(ConferenceModificationStrings.inputMethodService());
        inputMethodManager.hideSoftInputFromWindow(mTitle.getWindowToken(), 0);
        mTitle.clearFocus();
    }

    /**
     * Plain substring test: true as soon as any postfix of the account occurs anywhere in the id;
     * an empty or null id is always false.
     */
    private boolean matchesUrlPostfix(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return false;
        }

        for (String urlPostfix : signInInfo.getUrlPostfix()) {
            if (userId.contains(urlPostfix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The progress dialog is shown before the request is handed over; onRetry and onError are the
     * paths that hide it again.
     */
    private void submitConference() {
        Map<String, Object> parameters = roomParameters(mTitle, signInInfo, recordingIndex, members);
        setProgressVisible(true);
        presenter.setPageParams(parameters);
    }

    /** The room's title, recording option and invitees, as the VMR create and modify calls send them. */
    static Map<String, Object> roomParameters(EditText mTitle, SignInInfo signInInfo, int recordingIndex, List<WebMemberInfo> members) {
        Map<String, Object> parameters = new HashMap<>();
        String title = mTitle.getText().toString().trim();
        parameters.put(ConferenceModificationStrings.titleKey(), title);

        // Users with a recording role send the chosen option shifted by one, e.g. index 0 sends
        // "1" and index 2 sends "3". Users without the role always send "0", whatever is selected.
        if (signInInfo.getRecordingRole() != 0) {
            parameters.put(ConferenceModificationStrings.recordingKey(), String.valueOf(recordingIndex + 1));
        } else {
            parameters.put(ConferenceModificationStrings.recordingKey(), String.valueOf(0));
        }

        List<Map<String, String>> invitedUserList = new ArrayList<>();
        // Each invitee, the signed-in user included, becomes a map of its user id and user type,
        // in list order.
        for (WebMemberInfo member : members) {
            Map<String, String> invitedUserMap = new HashMap<>();
            String userId = member.getUserId();
            invitedUserMap.put(ConferenceModificationStrings.userIdKey(), userId);
            String userType = member.getUserType();
            invitedUserMap.put(ConferenceModificationStrings.userTypeKey(), userType);
            invitedUserList.add(invitedUserMap);
        }

        parameters.put(ConferenceModificationStrings.invitedUsersKey(), invitedUserList);
        return parameters;
    }


    /** The toolbar of the VMR create and modify screens: the done item, and back pops the screen. */
    static Toolbar doneToolbar(final Fragment fragment, View rootView) {
        // Expects the root view to contain a Toolbar with the toolbar id. The caller adds its own
        // title and menu click handling.
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.menu_create_vmr_conf);
        toolbar.setNavigationIcon(R.drawable.vmrg_ic_vmr_action_back);
        // Back pops a single back-stack entry from the fragment's manager rather than finishing
        // the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.getFragmentManager().popBackStack();
            }
        });
        return toolbar;
    }

    /** Keeps the toolbar's done item enabled only while the title has non-blank text. */
    static void enableDoneWithTitle(EditText mTitle, final Toolbar toolbar) {
        mTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A title made only of spaces counts as empty, matching the trim that
                // roomParameters applies before sending.
                if (editable.toString().trim().length() > 0) {
                    toolbar.getMenu().findItem(R.id.action_done).setEnabled(true);
                } else {
                    toolbar.getMenu().findItem(R.id.action_done).setEnabled(false);
                }
            }
        });
    }

    /** The recording options' popup at the shown value; the caller sets its listeners and shows it. */
    static PopupMenu buildRecordingPopup(Fragment fragment, TextView mRecordText, String[] recordingOptions, int recordingIndex) {
        PopupMenu recordingPopup = new PopupMenu(fragment.getActivity(),
                mRecordText,
                0,
                0,
                R.style.AppMainTheme_Widget_PopupMenu);

        // Each option's menu id is its array index, which is what lets the click listeners index
        // recordingOptions with getItemId.
        for (int i = 0; i < recordingOptions.length; i++) {
            // Only the current choice is tinted with the highlight colour. The rest are added as
            // plain text.
            if (i == recordingIndex) {
                SpannableString string = new SpannableString(recordingOptions[i]);

                int color = ContextCompat.getColor(fragment.getContext(), R.color.color_highlight);
                string.setSpan(new ForegroundColorSpan(color), 0, string.length(), 0);
                recordingPopup.getMenu().add(0, i, 0, string);
            } else {
                recordingPopup.getMenu().add(0, i, 0, recordingOptions[i]);
            }
        }
        return recordingPopup;
    }

    @Override
    public void onMembersLoaded(Map<String, List<WebMemberInfo>> memberGroups) {
        reloadMembers(memberGroups);
    }

    /**
     * Rebuilt on every invite tap from the current members. The signed-in user is excluded by an
     * exact, case-sensitive id comparison.
     */
    private void buildMemberGroups() {
        membersByGroup = new HashMap<>();
        List<WebMemberInfo> memberList = new ArrayList<>();
        for (WebMemberInfo member : members) {
            if (!member.getUserId().equals(selfMember.getUserId())) {
                memberList.add(member);
            }
        }
        // Uses the same group key that applyMemberGroups reads, so the picker's result can be fed
        // back through reloadMembers.
        membersByGroup.put(AlertController$f$bzzckm.dClearField(), memberList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_create_vmr_conf, container, false);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
            }
        });
        // Tapping empty space in the root view closes the keyboard, and stylus input is blocked
        // here as on the other views below.
        ImageUtils.blockStylusInput(rootView);
        //Toolbar
        toolbar = doneToolbar(this, rootView);
        toolbar.setTitle(R.string.create_vmr_title);
        // Done starts disabled; enableDoneWithTitle, attached further down, turns it on once the
        // title has text.
        MenuItem menuItem = toolbar.getMenu().findItem(R.id.action_done);
        menuItem.setEnabled(false);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_done) {
                    // Throttled taps are only logged, so a quick double tap sends at most one
                    // request.
                    if (consumePendingSubmit()) {
                        hideKeyboard();
                        submitConference();
                    } else {
                        VcLogger.warn(ThrottleMessages.submitBlocked());
                    }
                    return false;
                }
                return false;
            }

        });

        // Content : member list
        memberList = rootView.findViewById(R.id.member_list);
        // The title and recording views live in this header layout, so ButterKnife binds to it
        // rather than to the root view, and only after it has been inflated.
        View contentView = inflater.inflate(R.layout.view_create_vmr_member_list, memberList, false);
        unbinder = ButterKnife.bind(this, contentView);
        memberList.addHeaderView(contentView, null, false);
        memberList.setFastScrollEnabled(false);
        memberList.setVerticalScrollBarEnabled(false);
        memberList.setGroupIndicator(null);

        members = new ArrayList<>();
        // The signed-in user is added before the argument members are merged, which keeps it at
        // index 0.
        signInInfo = AppContext.accountService.getSignInInfo();
        if (signInInfo != null) {
            selfMember = new WebMemberInfo(signInInfo);
            selfMember.setUserType(AlertController$f$bzzckm.fOnSessionDestroyed());
            members.add(selfMember);
        }

        // The warning flag is read before applyMemberGroups runs, so either the argument or a
        // dropped member can raise it.
        if (getArguments() != null) {
            HashMap memberGroups = (HashMap) getArguments().getSerializable(ErrorMessages.membersArgKey());
            warningPending = getArguments().getBoolean(ErrorMessages.warningArgKey());
            VcLogger.debug(ErrorMessages.warningLogPrefix() + warningPending);
            applyMemberGroups(memberGroups);
        }

        presenter = new PasswordPresenter(this);

        // Resets the shared static index so every new screen starts at the first recording option.
        recordingIndex = 0;

        mTitle.clearFocus();
        enableDoneWithTitle(mTitle, toolbar);
        ImageUtils.blockStylusInput(mTitle);

        recordingOptions = AppContext.context.getResources().getStringArray(R.array.recording_options);
        mRecordText.setText(recordingOptions[recordingIndex]);


        // The recording row is shown only to users with a recording role. Without sign-in info its
        // layout visibility is kept.
        if (signInInfo != null) {
            if (signInInfo.getRecordingRole() != 0) {
                mRecordingView.setVisibility(View.VISIBLE);
            } else {
                mRecordingView.setVisibility(View.GONE);
            }
        }

        mRecordingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                hideKeyboard();

                // Closes any popup still open so that a second tap replaces it instead of stacking
                // two.
                if (recordingPopup != null) {
                    recordingPopup.dismiss();
                    recordingPopup = null;
                }

                // Rebuilt on each tap so the highlight follows the current recordingIndex.
                recordingPopup = buildRecordingPopup(CreateVMRConfFragment.this, mRecordText, recordingOptions, recordingIndex);
                recordingPopup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        recordingIndex = menuItem.getItemId();
                        mRecordText.setText(recordingOptions[menuItem.getItemId()]);
                        return false;
                    }
                });
                recordingPopup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                    @Override
                    public void onDismiss(PopupMenu popupMenu) {
                        recordingPopup = null;
                    }
                });
                recordingPopup.show();
            }
        });
        ImageUtils.blockStylusInput(mRecordingView);
        memberList = rootView.findViewById(R.id.member_list);
        // The adapter shares the members list itself, so later changes to the list need only
        // notifyDataSetChanged.
        memberAdapter = new ReservationInviteAdapter(getContext(), members);
        memberAdapter.setMemberActionListener(new ReservationInviteAdapter.MemberActionListener() {
            @Override
            public void onInviteClick() {
                // Shares the done item's throttle, so a tap on invite also blocks done for 500 ms
                // and the other way round.
                if (consumePendingSubmit()) {
                    hideKeyboard();
                    buildMemberGroups();
                    HashMap<String, List<WebMemberInfo>> hashMap = (HashMap<String, List<WebMemberInfo>>) membersByGroup;
                    String tag = AlertController$f$bzzckm.readQ();
                    MemberFragment memberFragment
                        = MemberFragment.newInstanceFromGroups(hashMap, tag, 0, 0);
                    // The member picker is added on top of the content area and the fragment found
                    // by the tag is hidden. Adding to the back stack lets back undo both steps.
                    FragmentTransaction transaction
                        = getFragmentManager().beginTransaction()
                        .add(R.id.fl_tab_main_contents_area, memberFragment, AlertController$f$bzzckm.skipOnClick())
                        .hide(getFragmentManager().findFragmentByTag(tag))
                        .addToBackStack(null);
                    transaction.commit();
                } else {
                    VcLogger.warn(ThrottleMessages.inviteBlocked());
                }
            }

            @Override
            public void onExpandChanged(boolean collapsed) {
                // The adapter reports one group, at position 0, holding all the rows.
                if (collapsed) {
                    memberList.collapseGroup(0);
                } else {
                    memberList.expandGroup(0);
                }
            }
        });
        memberList.setAdapter(memberAdapter);
        // The list starts expanded, so the signed-in user's row shows at once.
        memberList.expandGroup(0);

        // Created only here, which is why setProgressVisible checks for null before this point.
        progressDialog = new ProgressDialog(getContext());
        // Runs after the arguments are applied, so a member dropped while loading them gets its
        // warning when the view opens.
        showWarningDialog();

        return rootView;
    }

    /**
     * Hides the progress dialog and the keyboard, unbinds the header views and releases the
     * presenter, so no callback touches views that are gone.
     */
    @Override
    public void onDestroyView() {
        VcLogger.info(ErrorMessages.destroyViewLog());
        setProgressVisible(false);
        hideKeyboard();

        if (unbinder != null) {
            unbinder.unbind();
        }
        if (presenter != null) {
            presenter.onDestroy();
        }

        super.onDestroyView();
    }

    /**
     * Appends to members and never clears it; reloadMembers clears the list first.
     */
    private void applyMemberGroups(Map<String, List<WebMemberInfo>> memberGroups) {
        if (memberGroups == null) {
            VcLogger.error(ErrorMessages.nullMembersLog());
            return;
        }

        String groupName = AlertController$f$bzzckm.dClearField();
        // A map without this group key leaves the list as it is, and nothing is logged.
        if (!memberGroups.containsKey(groupName)) {
            return;
        }

        List<WebMemberInfo> group = memberGroups.get(groupName);
        if (group == null) {
            VcLogger.error(ErrorMessages.nullGroupLog());
            return;
        }

        for (WebMemberInfo member : group) {
            VcLogger.debug(ErrorMessages.memberLogPrefix() + member.getUserId()
                + ConferenceModificationStrings.logSeparator() + member.getUserType()
                + ConferenceModificationStrings.logSeparator() + member.getKorName());
            // Skips the signed-in user with a case-insensitive id comparison, since that user is
            // already at the head of the list.
            if (member.getUserId().equalsIgnoreCase(selfMember.getUserId()))  {
                continue;
            }

            // Members with no user type are skipped without raising the warning.
            if (TextUtils.isEmpty(member.getUserType())) {
                continue;
            }
            boolean isOwner = matchesUrlPostfix(member.getUserId());
            boolean shouldWarn = !isOwner;
            if (shouldWarn) {
                // Members outside the account's URL postfixes are dropped and a warning is shown.
                warningPending = true;
                continue;
            }
            // Only members whose id contains one of the account's URL postfixes get this far.
            members.add(member);
        }
    }

    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles a successful create: it hides the progress dialog, shows the created toast and pops
     * the whole back stack, because the name is null and the flag is 1, the inclusive flag.
     */
    @Override
    public void onRetry() {
        setProgressVisible(false);
        showToast(AppContext.context.getString(R.string.vmr_created));
        FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.popBackStack((String) null, 1);
        // After the pop, the tab fragment found by tag gets its pager moved to page 2 and its
        // status flag reset. This step is skipped when that fragment is missing.
        Fragment tabFragment = (TabMainFragment) getFragmentManager().findFragmentByTag(ArgumentKeys.tabFragmentTag());
        if (tabFragment != null) {
            ViewPager pager = (ViewPager) tabFragment.getView().findViewById(R.id.view_pager);
            if (pager != null) {
                pager.setCurrentItem(2);
                TabMainFragment.resetStatusFlag();
            }
        }

    }


    /**
     * Starts again from just the signed-in user, then merges the new groups into the same list
     * object the adapter holds.
     */
    public void reloadMembers(Map<String, List<WebMemberInfo>> memberGroups) {
        members.clear();
        members.add(selfMember);
        applyMemberGroups(memberGroups);
        memberAdapter.notifyDataSetChanged();

        showWarningDialog();
    }

    /**
     * Every failure logs the code and hides the progress dialog. The toast text depends on which
     * code came back.
     */
    @Override
    public void onError(int error, String errorMessage) {
        VcLogger.error(ErrorMessages.errorLogPrefix() + error);
        setProgressVisible(false);
        // Each matched code gets its own message and returns early; any other code falls through
        // to the generic create-failed toast.
        if (error == ErrorCode.ALREADY_EXISTS.getCode()) {
            showToast(AppContext.context.getString(R.string.reservation_network_error));
            return;
        }
        if (error == ErrorCode.NOT_ALLOWED.getCode()) {
            showToast(AppContext.context.getString(R.string.member_not_allowed));
            return;
        }
        showToast(AppContext.context.getString(R.string.create_vmr_failed));
    }
}
