package com.lansabex.meeting.web.ui.conference;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController$f$bzzckm;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.stetho.inspector.network.ResponseHandlingInputStreaml7;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.inmeeting.MeetingActivity;
import com.lansabex.meeting.ui.util.ClearableEditText;
import com.lansabex.meeting.web.model.vo.conference.WebMemberInfo;
import com.lansabex.meeting.web.ui.conference.adapter.SearchResultListAdapter;
import java.util.Iterator;
import java.util.List;
import unnamed.ApprovalView;
import unnamed.AppContext;
import unnamed.ArgumentKeys;
import unnamed.BaseFragment;
import unnamed.ColorResolver;
import unnamed.ConditionCheck;
import unnamed.ErrorCode;
import unnamed.ErrorTexts;
import unnamed.MemberSelectView;
import unnamed.MemberTexts;
import unnamed.VcLogger;

public class MemberFragment extends BaseFragment implements ApprovalView, ConditionCheck {

    @BindView(R.id.selected_member_list)
    public RecyclerView mSelectedMemberView;

    @BindView(R.id.layout_search)
    public FrameLayout mSearchLayout;

    @BindView(R.id.et_search_member)
    public ClearableEditText mMemberSearchEdit;

    @BindView(R.id.swipe_refresh_member)
    public SwipeRefreshLayoutWithEmpty swipeRefreshLayout;

    @BindView(R.id.ll_empty)
    public LinearLayout mEmptyLayout;

    @BindView(R.id.ll_add_member_empty)
    public LinearLayout mEmptyAddLayout;

    @BindView(R.id.ll_empty_contact_icon)
    public LinearLayout mEmptyContactIconView;

    public SearchResultListAdapter searchResultAdapter;

    public MemberSelectView memberRepository;

    public int emptyMode;

    public int maxCapacity;

    public String searchKeyword;

    public View rootView;

    public List<String> inviteUrlPrefixes;

    public List<String> excludedKeywords;

    public SparseArray<Boolean> expandedGroups = new SparseArray<>();

    // 2 for the first group of keywords, 1 for the second group, 0 otherwise
    public final int getMatchCode() {
        if (TextUtils.isEmpty(searchKeyword)) {
            return 0;
        }
        String keyword = searchKeyword;
        if (keyword.equals(MemberTexts.primaryKeyword())
                || keyword.equals(AlertController$f$bzzckm.getResponseBodyFileManagerGetConditionalUserProperties())
                || keyword.equals(ResponseHandlingInputStreaml7.jGetEvenCounts())) {
            return 2;
        }
        if (keyword.equals(AlertController$f$bzzckm.writeA())
                || keyword.equals(AlertController$f$bzzckm.resetE())
                || keyword.equals(AlertController$f$bzzckm.readQ())
                || keyword.equals(AlertController$f$bzzckm.hSetInsertDate())) {
            return 1;
        }
        return 0;
    }

    @Override
    public void setLoading(boolean visible) {
        VcLogger.debug(MemberTexts.refreshLog());
        int selectCount = memberRepository.getSelectedMembers().size();
        // The search layout is always shown and the adapter redrawn before the count is read into
        // the header view.
        setSearchLayoutVisible(View.VISIBLE);
        searchResultAdapter.notifyDataSetChanged();
        ((TextView) rootView.findViewById(R.id.id_selected_count)).setText(Integer.toString(selectCount));
        // With any selection the empty layout is hidden and the method returns early, so the add
        // layout and the contact icon keep whatever visibility they had before.
        if (selectCount > 0) {
            mEmptyLayout.setVisibility(View.GONE);
            return;
        }
        if (visible && emptyMode != 0) {
            mEmptyAddLayout.setVisibility(View.VISIBLE);
        } else {
            mEmptyAddLayout.setVisibility(View.GONE);
        }
        if (!visible || listType != 2) {
            mEmptyContactIconView.setVisibility(View.VISIBLE);
        } else {
            mEmptyContactIconView.setVisibility(View.GONE);
        }
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the live map, so changes made by the caller affect this fragment's state.
     */
    public SparseArray<Boolean> getCheckedStates() {
        return expandedGroups;
    }

    /**
     * The first visible layer is handled and true is returned. An open search is cleared, a
     * visible selected list is refreshed, and false means nothing here was handled.
     */
    @Override
    public boolean isEnabled() {
        if (mSearchLayout.getVisibility() != View.GONE) {
            mMemberSearchEdit.setText("");
            return true;
        }
        if (mSelectedMemberView.getVisibility() == View.GONE) {
            return false;
        }
        refresh();
        return true;
    }

    public final SpannableStringBuilder buildHeaderText() {
        // Starts from the full capacity and loses one slot for each member entry that belongs to
        // the signed-in user.
        int remained = maxCapacity;
        Iterator<WebMemberInfo> iterator = memberRepository.getMembers().iterator();
        while (iterator.hasNext()) {
            // entries of the current user take a slot
            if (TextUtils.equals(iterator.next().getUserId(), AppContext.session.getCurrentUser().getUserId())) {
                remained--;
            }
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (getMatchCode() == 2) {
            ssb.append(AppContext.context.getString(R.string.unselected_invite_participant_text));
        } else {
            ssb.append(AppContext.context.getString(R.string.invite_participant_text));
        }
        // With the primary keyword, the header stops at the label when the app is offline or the
        // settings flag is on, so no count is shown.
        if (MemberTexts.primaryKeyword().equals(searchKeyword)
                && (!AppContext.isConnected() || AppContext.instance.getDataManager().getSettings().isEnabled())) {
            return ssb;
        }
        ssb.append(AlertController$f$bzzckm._access$200C());
        // The colour span starts here, so only the count part is tinted and the label keeps its
        // normal colour.
        int start = ssb.length();
        ssb.append(String.valueOf(memberRepository.getMembers().size())).append(ArgumentKeys.countSeparator());
        // One more slot is taken off here, so with maxCapacity 10, four members and one entry for
        // the current user, the header shows "4", the separator, then 8.
        remained--;
        ssb.append(String.valueOf(remained));
        ForegroundColorSpan titleCountColor = new ForegroundColorSpan(ColorResolver.getColor(getContext(), R.color.gnb_point_color));
        ssb.setSpan(titleCountColor, start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    public final void hideKeyboard() {
        // The null check lets this run before the views are bound without failing.
        if (mMemberSearchEdit != null) {
            InputMethodManager imm = (InputMethodManager) getActivity()
                    .getSystemService(ConferenceModificationFragment$ServiceNames.inputMethodService());
            imm.hideSoftInputFromWindow(mMemberSearchEdit.getWindowToken(), 0);
        }
    }

    @Override
    public void showError(int errorCode, String message) {
        VcLogger.error(ErrorTexts.errorLogPrefix() + errorCode + MemberTexts.messageSeparator() + message);
        // The refresh spinner is stopped first so it never keeps spinning after a failure,
        // including when a dialog is shown instead of a toast.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        int messageRes = R.string.connect_session_error;
        // Error codes that are not listed keep the generic connect_session_error message.
        if (errorCode == ErrorCode.CREATE_FAILED.getCode()) {
            messageRes = R.string.session_create_fail_error;
        } else if (errorCode == ErrorCode.ACCOUNT_ERROR.getCode()) {
            // Account and session errors get a dialog only outside MeetingActivity. Inside it they
            // fall through to a toast with the generic connect_session_error text. The cast
            // assumes the host is a BaseCompatActivity.
            if (!(getActivity() instanceof MeetingActivity)) {
                ((BaseCompatActivity) getActivity()).showAccountDialog((BaseCompatActivity) getActivity());
                return;
            }
        } else if (errorCode == ErrorCode.SESSION_ERROR.getCode()) {
            if (!(getActivity() instanceof MeetingActivity)) {
                ((BaseCompatActivity) getActivity()).showSessionErrorDialog((BaseCompatActivity) getActivity());
                return;
            }
        }
        Toast.makeText(getActivity(), messageRes, Toast.LENGTH_SHORT).show();
    }

    /**
     * True when any excluded keyword appears anywhere inside the name as a substring. An empty or
     * null name never matches.
     */
    public final boolean matchesExcludedKeyword(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        Iterator<String> iterator = excludedKeywords.iterator();
        while (iterator.hasNext()) {
            if (name.contains((String) iterator.next())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike the keyword check, this needs an exact, whole-string match against an entry of
     * inviteUrlPrefixes. An empty or null name never matches.
     */
    public final boolean matchesSelectedName(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        Iterator<String> iterator = inviteUrlPrefixes.iterator();
        while (iterator.hasNext()) {
            if (TextUtils.equals((String) iterator.next(), name)) {
                return true;
            }
        }
        return false;
    }
}
