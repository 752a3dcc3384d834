package com.lansabex.meeting.web.ui.conference;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.OnTouch;
import butterknife.Unbinder;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.conference.ioffice.ReservationDTO;
import com.lansabex.meeting.ui.util.ClearableEditText;
import com.lansabex.meeting.web.model.vo.conference.ApprovalMemberInfo;
import com.lansabex.meeting.web.ui.conference.adapter.MemberListAdapter;
import com.lansabex.meeting.web.ui.conference.adapter.SelectedMemberAdapter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.AlertDialog2;
import unnamed.AppEventBus;
import unnamed.AppFlags;
import unnamed.ApprovalView;
import unnamed.BaseFragment;
import unnamed.CastMessages;
import unnamed.ConditionCheck;
import unnamed.DialogMessages;
import unnamed.ErrorMessages;
import unnamed.LoadingDialog;
import unnamed.MemberSelectView;
import unnamed.PermissionEvents;
import unnamed.SubscriptionBag;
import unnamed.VcLogger;

public class MemberFragment extends BaseFragment implements ApprovalView, ConditionCheck {

    public Toolbar toolbar;
    @BindView(R.id.mediamoa_member_search_edit)
    public ClearableEditText mMemberSearchEdit;
    @BindView(R.id.mediamoa_member_list_view)
    public ExpandableListView mMemberView;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayoutWithEmpty swipeRefreshLayout;
    @BindView(R.id.mediamoa_search_button)
    public ImageButton mSearchBtn;

    public Dialog loadingDialog;
    public ReservationDTO reservation;

    public SelectedMemberAdapter selectedMemberAdapter;
    public MemberListAdapter memberListAdapter;

    public Unbinder unbinder;
    public MemberSelectView memberRepository;

    public SpannableStringBuilder titleBuilder;
    public boolean isEditing;
    public SubscriptionBag helper;

    public int pageNumber;
    public int pageSize;
    public int maxCapacity;
    public SparseArray<Boolean> expandedGroups = new SparseArray<>();

    public String searchKeyword;

    @Override
    public void onHiddenChanged(boolean hidden) {
        VcLogger.info(ErrorMessages.hiddenChangedLog() + hidden);

        // Hidden changes can arrive before the view is bound or after it is torn down; with no
        // adapter or toolbar there is nothing to update, so the super call is skipped too.
        if (selectedMemberAdapter == null || toolbar == null) {
            VcLogger.error(ErrorMessages.hiddenChangedSkippedLog());
            return;
        }

        if (!hidden) {
            // With at least one selected member the toolbar shows the prepared title;
            // setVisibility is only called when the visibility actually differs.
            if (selectedMemberAdapter.getItemCount() > 0) {
                toolbar.setTitle(titleBuilder);
                if (!toolbar.isShown()) {
                    toolbar.setVisibility(View.VISIBLE);
                }
            } else if (getListMode() == 0) {
                // Nothing selected: hide the toolbar and raise the flag
                if (toolbar.isShown()) {
                    toolbar.setVisibility(View.GONE);
                }
                AppFlags.put((char) 50015, Boolean.TRUE);
            }
        } else {
            // Leaving the screen drops the soft keyboard so it does not stay over the next
            // fragment.
            hideKeyboard();
        }

        super.onHiddenChanged(hidden);
    }

    @OnTouch(R.id.mediamoa_member_list_view)
    public boolean onMemberListTouch(View view, MotionEvent event) {
        if (mMemberSearchEdit != null
                && mMemberSearchEdit.hasFocus()) {
            mMemberSearchEdit.clearFocus();
            return false;
        }
        return false;
    }

    @OnFocusChange(R.id.mediamoa_member_search_edit)
    public void onSearchFocustChange(View v, boolean hasFocus) {
        VcLogger.info(ErrorMessages.searchFocusLog() + hasFocus);
        if (hasFocus) return;
        hideKeyboard();
    }

    @OnTextChanged(R.id.mediamoa_member_search_edit)
    public void onSearchTextChanged(CharSequence text, int start, int before, int count) {
        if (text.length() <= 0) {
            setSearchLayoutVisible(View.GONE);
        }
    }

    @Override
    public void onResume() {
        VcLogger.info(ErrorMessages.resumeLog());
        super.onResume();
        // isEditing is a one-shot flag: it is cleared before reloading so a later resume without a
        // new edit does not reload again.
        if (isEditing) {
            isEditing = false;
            memberRepository.reloadMembers();
        }
    }

    @Override
    public void onPause() {
        // The expanded-group map is handed to the repository before pausing so the same groups can
        // be restored when the list is rebuilt.
        memberRepository.setCheckedStates(expandedGroups);
        super.onPause();
        VcLogger.info(ErrorMessages.pauseLog());
    }

    @Override
    public void onDestroyView() {
        // The window's soft input mode is set to resize when this view goes away, before the
        // bindings are released.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        VcLogger.info(ErrorMessages.destroyViewLog());
        // Unbinding and clearing subscriptions come first so no callback touches views that are
        // being destroyed.
        unbinder.unbind();
        helper.clear();

        // Outside list mode 0 the flag is set on teardown; in mode 0 it is set only when the
        // fragment is shown with nothing selected.
        if (getListMode() != 0)
            AppFlags.put((char) 50015, Boolean.TRUE);

        // A loading dialog still showing would outlive its window, so it is dismissed here.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();

        memberRepository.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        boolean isDenied = false;

        // Request code 108 covers the permissions needed to reload the member list; any denial
        // stops a pull-to-refresh spinner that would otherwise keep spinning, then shows the
        // result dialog instead of reloading.
        if (requestCode == 108) {
            // A single denied permission counts as a failure
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    isDenied = true;
                    break;
                }
            }

            if (isDenied) {
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())
                    swipeRefreshLayout.setRefreshing(false);

                showConfirmDialog(getString(R.string.membership_result));
            } else {
                memberRepository.reloadMembers();
            }
        } else if (requestCode == 1) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    isDenied = true;
                    break;
                }
            }

            if (isDenied) {
                showConfirmDialog(getString(R.string.membership_result));
            } else {
                AppEventBus.getInstance().post(PermissionEvents.GRANTED);
            }
        }
    }

    public final void collapseAllGroups() {
        VcLogger.info(ErrorMessages.collapseGroupsLog() + expandedGroups.size());
        // A null entry in expandedGroups means the group was never recorded as expanded, so only
        // groups stored as true are collapsed.
        for (int i = 0; i < memberListAdapter.getGroupCount(); i++) {
            Boolean groupExpanded = expandedGroups.get(i);
            if (groupExpanded == null || !groupExpanded)
                continue;

            mMemberView.collapseGroup(i);
        }
    }

    public final void expandAllGroups() {
        VcLogger.info(ErrorMessages.expandGroupsLog());
        // Groups already stored as expanded are skipped; every other group, including unrecorded
        // ones, is expanded.
        for (int i = 0; i < memberListAdapter.getGroupCount(); i++) {
            Boolean groupExpanded = expandedGroups.get(i);
            if (groupExpanded != null && groupExpanded)
                continue;

            mMemberView.expandGroup(i);
        }
    }

    @Override
    public void updateMemberInfo(boolean b, final Map<String, Object> extras, ApprovalMemberInfo approvalMemberInfo) {
        // The loading dialog opened by confirmSelection is closed before the result dialog
        // appears.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        final boolean approved = b;
        final ApprovalMemberInfo info = approvalMemberInfo;

        AlertDialog2.Builder builder = new AlertDialog2.Builder(getActivity());
        builder.setMessage(getString(R.string.meeting_finish) + DialogMessages.messagePart() + getString(R.string.add_member_success_reapply));
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // If the extras value is not a list of strings, the cast fails and the empty list
                // is passed on, so approval still runs with no members.
                List<String> perms = new ArrayList<>();
                try {
                    perms = (List<String>) extras.get(ErrorMessages.memberListKey());
                } catch (ClassCastException e) {
                    VcLogger.error(CastMessages.castErrorPrefix() + e.getMessage());
                }

                MemberFragment.applyApprovalMembers(MemberFragment.this, approved, perms, info);
                MemberFragment.this.refresh();
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        Dialog dialog = builder.create();
        // Touching outside the dialog does not dismiss it; it closes only through a button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @OnEditorAction(R.id.mediamoa_member_search_edit)
    public boolean onSearchEditorAction(TextView view, int actionId, KeyEvent event) {
        if (view.getId() == R.id.mediamoa_member_search_edit) {
            // Action id 31 searches directly; any other action needs an Enter key event
            if (actionId != 31) {
                if ((event == null)
                        || !(event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    return false;
                }
            }

            String text = mMemberSearchEdit.getText().toString();
            VcLogger.info(ErrorMessages.searchEditorActionLog() + text);
            // Blank input never triggers a search, and the method always returns false, so the
            // default editor handling still runs.
            if (!TextUtils.isEmpty(text)) {
                mSearchBtn.performClick();
            } else {
                VcLogger.error(ErrorMessages.emptySearchLog());
                return false;
            }
        }
        return false;
    }

    public final void confirmSelection() {
        // If saving the selection returns false, the fragment manager call on the next line runs
        // and no loading dialog is shown.
        if (!memberRepository.saveSelectedMembers(selectedMemberAdapter.getSelectedIds(),
                pageNumber, pageSize, true)) {
            getFragmentManager().popBackStack();
            return;
        }

        // The loading dialog is created once and reused on later confirmations.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }
}
