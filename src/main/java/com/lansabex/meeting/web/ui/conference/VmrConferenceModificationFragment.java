/*
 * Edits an existing room. newInstance stores the room number, title, recording role and member
 * groups in the arguments. onCreateView binds the views, reads those values back, fills in the
 * title, turns the role into a recording option index and copies one member group. The done action
 * builds the request with CreateVMRConfFragment's helpers and passes it to the presenter along
 * with the room number. The presenter is created with this fragment. The public methods report
 * progress, errors and success, and onDestroyView cancels the request before it unbinds the views.
 */
package com.lansabex.meeting.web.ui.conference;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController$f$bzzckm;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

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
import unnamed.BaseFragment;
import unnamed.ConferenceSummary;
import unnamed.ErrorCode;
import unnamed.ErrorMessages;
import unnamed.ImageUtils;
import unnamed.VcLogger;
import unnamed.VmrConferenceModificationPresenter;

/**
 * Edits the title and the recording option of a VMR room.
 */
public class VmrConferenceModificationFragment extends BaseFragment {

    /**
     * Filled in from the arguments; its trimmed text decides whether the done item starts out
     * enabled.
     */
    @BindView(R.id.edit_text_title)
    EditText mEditTextTitle;
    /**
     * Shown only when the signed-in user's recording role is non-zero; tapping it opens the
     * recording popup.
     */
    @BindView(R.id.recording_view)
    LinearLayout mRecordingView;
    @BindView(R.id.tv_recording_title)
    TextView mTvRecordingTitle;
    /**
     * Shows recordingOptions[recordingIndex] and is also passed to buildRecordingPopup.
     */
    @BindView(R.id.tv_recording_value)
    TextView mTvRecordingValue;

    private Toolbar toolbar;
    /**
     * Null until onCreateView, so setProgressVisible does nothing before then.
     */
    private ProgressDialog progressDialog;
    private Unbinder unbinder;
    /**
     * Created with this fragment in onCreateView, which calls initSubscription straight away;
     * onDestroyView calls cancelRequest.
     */
    private VmrConferenceModificationPresenter presenter;
    private SignInInfo signInInfo;
    /**
     * At most one popup is kept: a new one dismisses the old one, and dismissal clears this
     * reference.
     */
    private PopupMenu recordingPopup;
    /**
     * Reloaded on every language change so that the labels follow the current locale.
     */
    private String[] recordingOptions;
    /**
     * Index into recordingOptions, one less than the stored recording role; a role of 0 or less
     * maps to 0.
     */
    private int recordingIndex;
    private int roomNo;
    /**
     * Invitees copied from the arguments and sent back unchanged with the modification.
     */
    private List<WebMemberInfo> members = new ArrayList<>();

    /**
     * ConferenceSummary is not Serializable, so the room number, title and recording role are kept
     * in the arguments.
     */
    public static VmrConferenceModificationFragment newInstance(ConferenceSummary conferenceInfo, HashMap<String, List<WebMemberInfo>> memberGroups) {
        Bundle bundle = new Bundle();
        // The keys come from helper calls, and onCreateView must read each value back with the
        // same key.
        bundle.putInt(AlertController$f$bzzckm.getInstanceOrNullGetDoubleValue(), conferenceInfo.getRoomNo());
        bundle.putString(ConferenceModificationStrings.titleKey(), conferenceInfo.getTitle());
        bundle.putInt(ConferenceModificationStrings.recordingKey(), conferenceInfo.getRecordRoleNumber());
        // Stored as a Serializable HashMap and cast back to that type in onCreateView.
        bundle.putSerializable(ErrorMessages.membersArgKey(), memberGroups);
        VmrConferenceModificationFragment fragment = new VmrConferenceModificationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Resets every text from resources. It uses the toolbar and the bound views, so it can run
     * only after onCreateView has created them.
     */
    @Override
    public void onLanguageChanged() {
        toolbar.setTitle(R.string.conference_modification);
        mEditTextTitle.setHint(R.string.vmr_title_hint);
        mTvRecordingTitle.setText(R.string.record_auth_title);
        recordingOptions = getResources().getStringArray(R.array.recording_options);
        // Indexes the array that was just loaded, so recordingIndex must lie within its bounds.
        mTvRecordingValue.setText(recordingOptions[recordingIndex]);
    }

    /**
     * A hide request dismisses the dialog only if it is showing; a show request always calls show.
     */
    public void setProgressVisible(boolean visible) {
        if (progressDialog == null) {
            return;
        }
        if (visible) {
            progressDialog.show();
        } else if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showErrorMessage(int errorCode, String errorMessage) {
        VcLogger.error(ErrorMessages.errorLogPrefix() + errorCode);
        // The dialog is hidden before either message appears.
        setProgressVisible(false);
        // A REQUEST_FAILED code goes to showServerError; every other code gets the generic
        // edit-failed toast.
        if (errorCode == ErrorCode.REQUEST_FAILED.getCode()) {
            showServerError();
            return;
        }
        Toast.makeText(getContext(), R.string.st_failed_to_edit_a_conference_please_try_again_later, Toast.LENGTH_SHORT).show();
    }

    /**
     * Back to the room details, which reload with the new title.
     */
    public void navigateBackToDetail() {
        // Looks up the details page by tag before popping. If no fragment has that tag, or it is
        // another type, only the pop happens.
        Fragment fragment = getFragmentManager().findFragmentByTag(AlertController$f$bzzckm.getResponseBodyFileManagerGetConditionalUserProperties());
        if (fragment instanceof VmrConfInfoDetailFragment) {
            ((VmrConfInfoDetailFragment) fragment).reloadConference();
        }
        getFragmentManager().popBackStack();
    }

    public void onConfirmed() {
        BaseCompatActivity activity = (BaseCompatActivity) getActivity();
        // The activity is null once the fragment is detached, and then nothing is shown.
        if (activity != null) {
            activity.showAccountDialog(activity);
        }
    }

    public void onCancelled() {
        BaseCompatActivity activity = (BaseCompatActivity) getActivity();
        if (activity != null) {
            activity.showAccountDialogSimple(activity);
        }
    }

    /**
     * Sends the room as CreateVMRConfFragment creates it: title, recording and the unchanged
     * invitees.
     */
    private void submitModification() {
        // Reads the title text and recordingIndex as they are when the user submits, together with
        // the sign-in info and members loaded in onCreateView.
        Map<String, Object> parameters = CreateVMRConfFragment.roomParameters(mEditTextTitle, signInInfo, recordingIndex, members);
        presenter.requestModifyVmrConference(roomNo, parameters);
    }

    private void showRecordingPopup() {
        // Dismissing the old popup first keeps only one open at a time.
        if (recordingPopup != null) {
            recordingPopup.dismiss();
        }
        recordingPopup = CreateVMRConfFragment.buildRecordingPopup(this, mTvRecordingValue, recordingOptions, recordingIndex);
        recordingPopup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // The menu item id is used directly as the option index, so the popup's item ids
                // must run from 0 to n-1. Picking the item with id 1 sets recordingIndex to 1 and
                // shows recordingOptions[1].
                recordingIndex = menuItem.getItemId();
                mTvRecordingValue.setText(recordingOptions[recordingIndex]);
                return false;
            }
        });
        recordingPopup.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu popupMenu) {
                // Clearing the reference makes the next tap build a fresh popup.
                recordingPopup = null;
            }
        });
        recordingPopup.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_vmr_conference_modification, container, false);
        // Binding must come before every use of the annotated view fields below.
        unbinder = ButterKnife.bind(this, rootView);
        toolbar = CreateVMRConfFragment.doneToolbar(this, rootView);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only the done item submits; other items are ignored.
                if (item.getItemId() == R.id.action_done) {
                    submitModification();
                }
                return false;
            }
        });

        progressDialog = new ProgressDialog(getContext());
        presenter = new VmrConferenceModificationPresenter(this);
        presenter.initSubscription();
        signInInfo = AppContext.accountService.getSignInInfo();

        // Without arguments, roomNo and recordingIndex stay 0, and the title and members stay
        // empty.
        if (getArguments() != null) {
            roomNo = getArguments().getInt(AlertController$f$bzzckm.getInstanceOrNullGetDoubleValue());
            mEditTextTitle.setText(getArguments().getString(ConferenceModificationStrings.titleKey()));
            int recordRole = getArguments().getInt(ConferenceModificationStrings.recordingKey());
            // Example: a stored role of 2 gives index 1, while roles 0 and -1 both give 0.
            recordingIndex = recordRole > 0 ? recordRole - 1 : 0;
            HashMap<String, List<WebMemberInfo>> memberGroups = (HashMap<String, List<WebMemberInfo>>) getArguments().getSerializable(ErrorMessages.membersArgKey());
            // Only the group under this key is copied; a missing map or a missing group leaves
            // members empty.
            if (memberGroups != null && memberGroups.get(AlertController$f$bzzckm.dClearField()) != null) {
                members.addAll(memberGroups.get(AlertController$f$bzzckm.dClearField()));
            }
        }
        // Runs after recordingIndex is set, so the value label shows the loaded option.
        onLanguageChanged();

        // The title may not be blank, as in CreateVMRConfFragment.
        toolbar.getMenu().findItem(R.id.action_done).setEnabled(mEditTextTitle.getText().toString().trim().length() > 0);
        CreateVMRConfFragment.enableDoneWithTitle(mEditTextTitle, toolbar);
        ImageUtils.blockStylusInput(mEditTextTitle);

        // With no sign-in info, the row keeps the visibility set in the layout.
        if (signInInfo != null) {
            mRecordingView.setVisibility(signInInfo.getRecordingRole() != 0 ? View.VISIBLE : View.GONE);
        }
        mRecordingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRecordingPopup();
            }
        });
        ImageUtils.blockStylusInput(mRecordingView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Hides the dialog and cancels the pending request while the bound views still exist;
        // unbinding comes after that, and super runs last.
        setProgressVisible(false);
        presenter.cancelRequest();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
