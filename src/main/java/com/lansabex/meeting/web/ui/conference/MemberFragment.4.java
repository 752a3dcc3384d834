package com.lansabex.meeting.web.ui.conference;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController$f$bzzckm;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.stetho.inspector.network.ResponseHandlingInputStreaml7;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.conference.ioffice.ReservationDTO;
import com.lansabex.meeting.ui.util.ClearableEditText;
import com.lansabex.meeting.web.ui.conference.adapter.MemberListAdapter;
import com.lansabex.meeting.web.ui.conference.adapter.SearchResultListAdapter;
import com.lansabex.meeting.web.ui.conference.adapter.SelectedMemberAdapter;
import java.util.List;
import unnamed.AlertDialog2;
import unnamed.ApprovalView;
import unnamed.AppContext;
import unnamed.BaseFragment;
import unnamed.ChatPopupMenu;
import unnamed.ConditionCheck;
import unnamed.ErrorCode;
import unnamed.LogMessages;
import unnamed.VcLogger;

public class MemberFragment extends BaseFragment implements ApprovalView, ConditionCheck {
    public View rootView;
    public ReservationDTO reservation;
    public Unbinder unbinder;

    public Dialog loadingDialog;
    public MemberListAdapter memberListAdapter;
    public SearchResultListAdapter searchResultAdapter;

    public SelectedMemberAdapter selectedMemberAdapter;

    public ChatPopupMenu presenter;

    public final Handler handler;
    public boolean isSearchActive = false;
    public String searchKeyword;
    @BindView(R.id.search_layout)
    public FrameLayout mSearchLayout;
    @BindView(R.id.search_info)
    public TextView mSearchInfo;
    @BindView(R.id.search_result_empty_layout)
    public LinearLayout mEmptyLayout;
    @BindView(R.id.container_contact_empty)
    public LinearLayout mEmptyContactIconView;
    @BindView(R.id.container_add_empty)
    public LinearLayout mEmptyAddLayout;
    @BindView(R.id.search_edit)
    public ClearableEditText mMemberSearchEdit;
    @BindView(R.id.search_run_btn)
    public Button mAddSearchMemberBtn;
    @BindView(R.id.txt_add_member_empty)
    public TextView mTvAddMemberEmpty;
    @BindView(R.id.search_user_none_txt)
    public TextView mTvEmptyContact;
    public Toolbar toolbar;


    @Override
    public void refreshStrings() {
        // 선택된 회원 목록
        selectedMemberAdapter.notifyDataSetChanged();
        // 전체 회원 목록
        memberListAdapter.notifyDataSetChanged();

        // raw view and string resource ids
        if (mSearchLayout.getVisibility() == View.VISIBLE) {
            TextView titleView = (TextView) rootView.findViewById(0x7f0903e4);
            titleView.setText(0x7f0f0326);
            if (mEmptyLayout.getVisibility() == View.VISIBLE) {
                mSearchInfo.setText(0x7f0f0266);
            }
        }
        searchResultAdapter.notifyDataSetChanged();

        // 힌트 내용
        mMemberSearchEdit.setHint(AlertController$f$bzzckm._access$200C() + AppContext.context.getString(0x7f0f033e));
        // Dropping the popup menu forces groupIconClick to inflate it again, so its items pick up
        // the current strings.
        presenter = null;

        MemberProfileFragment fragment = (MemberProfileFragment) getFragmentManager()
                .findFragmentByTag(AlertController$f$bzzckm.getAsyncPrettyPrinterRegistry_ensureOverride());
        if (fragment != null) {
            fragment.refreshStrings();
        }
        // These views are null-checked because this method can run when the ButterKnife bindings
        // are not in place.
        if (mAddSearchMemberBtn != null) {
            mAddSearchMemberBtn.setText(0x7f0f0070);
        }
        if (mTvAddMemberEmpty != null) {
            mTvAddMemberEmpty.setText(0x7f0f03a9);
        }
        if (mTvEmptyContact != null) {
            mTvEmptyContact.setText(0x7f0f043d);
        }
    }

    @OnClick(R.id.in_group_icon)
    public void groupIconClick(View v) {
        // The popup menu is built once and reused on later clicks until refreshStrings clears it.
        if (presenter == null) {
            presenter = new ChatPopupMenu(getActivity(), v);
            MenuInflater menuInflater = getActivity().getMenuInflater();
            menuInflater.inflate(R.menu.webmeeting_member_icon, presenter.getMenu());
            presenter.setOnMenuItemClickListener(new ChatPopupMenu.ItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getItemId() == R.id.group_icon_menu) {
                        MemberFragment.clearSelection(MemberFragment.this);
                    } else if (item.getItemId() == R.id.group_icon_menu2) {
                        MemberFragment.updateSelectedMembers(MemberFragment.this);
                    }
                    // Returning false leaves the click unconsumed for any other handling of the
                    // menu item.
                    return false;
                }
            });
        }

        presenter.show();
        // The keyboard is hidden after the menu is shown, so the popup does not sit behind the
        // soft keyboard.
        hideKeyboard();
    }

    /**
     * Returns true only when a search was pending and has now been scheduled.
     */
    public final boolean scheduleSearch() {
        if (!isSearchActive) {
            return false;
        }
        // Clearing the flag before posting means repeated calls queue only one delayed message
        // until isSearchActive is set again.
        isSearchActive = false;
        // Sends message code 500 after a 500 ms delay; the handler must treat what 500 means as a
        // message code.
        handler.sendEmptyMessageDelayed(500, 500);
        return true;
    }

    @Override
    public void updateEmptyState(int state) {
        // Does nothing unless all three empty-state views are bound and the search-result empty
        // layout is showing, so calls made before binding or after unbinding are only logged.
        if (mEmptyLayout == null || mEmptyContactIconView == null || mEmptyAddLayout == null
                || mEmptyLayout.getVisibility() != View.VISIBLE) {
            VcLogger.info(LogMessages.emptyStateLog());
            return;
        }
        // Any state other than 2 always shows the contact icon; state 2 hides it only while the
        // add-empty layout is visible.
        if (state != 2) {
            this.mEmptyContactIconView.setVisibility(View.VISIBLE);
            return;
        }
        if (mEmptyAddLayout.getVisibility() == View.VISIBLE) {
            this.mEmptyContactIconView.setVisibility(View.GONE);
        } else {
            this.mEmptyContactIconView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showStatusList(int code, String message, List<String> list) {
        VcLogger.debug(LogMessages.statusLogPrefix() + code + LogMessages.statusLogSeparator() + message);
        // The loading dialog is dismissed before any branching, so it closes on every code,
        // including the early returns.
        Dialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (code != ErrorCode.SUCCESS.getCode()) {
            VcLogger.error(LogMessages.statusErrorPrefix() + code + AlertController$f$bzzckm._access$200C() + message);
        }
        int successCode = ErrorCode.SUCCESS.getCode();
        int alertMessage = 0x7f0f00fe;
        // Only a success code or a code strictly between 299 and 400 reaches the alert and the
        // reload of the detail fragment below; any other code skips straight to the toast chain.
        if (code == successCode || (code > 299 && code < 400)) {
            if (code == ErrorCode.ALERT.getCode()) {
                AlertDialog2.Builder builder = new AlertDialog2.Builder(getActivity());
                builder.setMessage(alertMessage);
                builder.setPositiveButton(getString(0x7f0f0109), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                Dialog alertDialog = builder.create();
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
            }
            // The reload target is looked up by searchKeyword used as a fragment tag, so
            // searchKeyword must hold the tag of the calling detail fragment when this callback
            // arrives.
            Fragment c = getFragmentManager().findFragmentByTag(searchKeyword);
            boolean equals = ResponseHandlingInputStreaml7.jGetEvenCounts().equals(searchKeyword);
            String logSuffix = LogMessages.fragmentLogSuffix();
            String logPrefix = LogMessages.fragmentLogPrefix();
            // A keyword matching neither of the two compared strings falls through without a
            // reload and continues to the toast chain and h().
            if (!equals) {
                if (AlertController$f$bzzckm.getResponseBodyFileManagerGetConditionalUserProperties().equals(searchKeyword)) {
                    if (c instanceof VmrConfInfoDetailFragment) {
                        ((VmrConfInfoDetailFragment) c).reloadConference();
                    } else {
                        // A matching keyword whose fragment is missing or of another type returns
                        // early, so no toast is shown and getFragmentManager().popBackStack() is never
                        // reached.
                        VcLogger.debug(logPrefix + searchKeyword + logSuffix);
                        return;
                    }
                }
            } else {
                if (c instanceof ConfInfoDetailFragment) {
                    ((ConfInfoDetailFragment) c).loadConference();
                } else {
                    VcLogger.debug(logPrefix + searchKeyword + logSuffix);
                    return;
                }
            }
        }

        // The toast chain runs even after a successful reload, so a code equal to both a range
        // value and one of these constants shows its toast as well.
        if (code == ErrorCode.FAILURE.getCode()) {
            Toast.makeText(getActivity(), alertMessage, Toast.LENGTH_SHORT).show();
        } else if (code == ErrorCode.REJECTED.getCode()) {
            Toast.makeText(getActivity(), 0x7f0f0196, Toast.LENGTH_SHORT).show();
        } else if (code == ErrorCode.DENIED.getCode()) {
            Toast.makeText(getActivity(), 0x7f0f0195, Toast.LENGTH_SHORT).show();
        } else if (code == ErrorCode.UNAVAILABLE.getCode()) {
            Toast.makeText(getActivity(), 0x7f0f04fa, Toast.LENGTH_SHORT).show();
        } else if (code == ErrorCode.ACCOUNT_ERROR.getCode()) {
            ((BaseCompatActivity) getActivity()).showAccountDialog((BaseCompatActivity) getActivity());
        } else if (code == ErrorCode.SESSION_ERROR.getCode()) {
            ((BaseCompatActivity) getActivity()).showSessionDialog((BaseCompatActivity) getActivity());
        } else if (code == ErrorCode.RESTRICTED.getCode()) {
            if (AppContext.isServiceEnabled() && AppContext.instance.getSession().getSettings().isSupported()) {
                Toast.makeText(getActivity(), 0x7f0f0461, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), 0x7f0f0463, Toast.LENGTH_SHORT).show();
            }
        } else if (code == ErrorCode.SERVER_ERROR.getCode()) {
            Toast.makeText(getActivity(), 0x7f0f022f, Toast.LENGTH_SHORT).show();
        } else if (code > 400 || (code < 300 && code != ErrorCode.SUCCESS.getCode())) {
            Toast.makeText(getActivity(), 0x7f0f050c, Toast.LENGTH_SHORT).show();
        }
        getFragmentManager().popBackStack();
    }

}
