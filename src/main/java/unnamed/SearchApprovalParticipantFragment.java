/*
 * A screen that searches for an approver and hands the chosen user to the
 * ExternalParticipantApprovalFragment found by its tag. onCreateView inflates the layout, reads
 * the ids already selected from the arguments, and wires the toolbar, search box, result list and
 * adapter. It also creates the presenter, which is kept in a static field. A search goes from
 * startSearch to presenter.search, and the presenter answers through showUsers or one of the error
 * callbacks. Each of these first closes the progress dialog. Picking a row builds an
 * ExternalApprovalInfo from the user at that position, sets it as pending on the parent, and pops
 * this fragment.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.util.ClearableEditText;
import com.lansabex.meeting.web.model.vo.conference.SearchApprovalUserInfo;

import java.util.ArrayList;
import java.util.List;

public class SearchApprovalParticipantFragment extends BaseFragment implements ApprovalSearchContract.ApprovalSearchView {
    /**
     * Because this field is static, every instance shares it: each onCreateView replaces it, and
     * onDestroy destroys whichever presenter it holds at that moment.
     */
    public static ApprovalSearchContract presenter;

    public ClearableEditText searchEditText;
    public TextView searchCountView, resultTitleView, emptyMessageView;
    public LinearLayout emptyView;
    public RecyclerView recyclerView;
    public SearchApprovalAdapter adapter;
    public ProgressDialog loadingDialog;
    /**
     * The adapter is built on this exact list instance, so showUsers refills it in place instead
     * of assigning a new list.
     */
    public List<SearchApprovalUserInfo> users = new ArrayList<>();
    /**
     * Ids already chosen elsewhere. The list passed to newInstance replaces this one, and
     * canSelect checks it to block duplicates.
     */
    public List<String> selectedList = new ArrayList<>();
    public Toolbar toolbar;

    public static SearchApprovalParticipantFragment newInstance(List<String> list) {

        Bundle arg = new Bundle();
        // The cast needs an ArrayList; any other List implementation throws ClassCastException
        // here.
        arg.putStringArrayList("selectedList", (ArrayList<String>) list);

        SearchApprovalParticipantFragment fragment = new SearchApprovalParticipantFragment();
        fragment.setArguments(arg);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_search_approval_participant, container, false);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
            }
        });

        Bundle arg = getArguments();
        if(arg != null) {
            selectedList = arg.getStringArrayList("selectedList");
        }

        toolbar = v.findViewById(R.id.external_search_toolbar);
        toolbar.setTitle(R.string.st_search_approver);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                getFragmentManager().popBackStack();
            }
        });

        loadingDialog = new ProgressDialog(getContext());
        // load must run before any search, because it creates the subscription container that
        // search adds to.
        presenter = new SearchApprovalParticipantPresenterImpl(this);
        presenter.load();

        searchEditText = v.findViewById(R.id.et_approval_search_value);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a search, but true is returned for every
                // action, so the editor consumes all of them.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    startSearch(searchEditText.getText().toString().trim());
                }
                return true;
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the box resets the results: the list, the count, the keyword highlight
                // and the empty view. This listener uses adapter, searchCountView and emptyView,
                // which are assigned further down this method, so it depends on no text change
                // before they are set.
                if(s.length() == 0){
                    users.clear();
                    adapter.notifyDataSetChanged();
                    searchCountView.setText("0");
                    emptyView.setVisibility(View.VISIBLE);
                    hideKeyboard();
                    adapter.clearKeyword();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        searchCountView = (TextView)v.findViewById(R.id.tv_search_cnt);
        emptyView = (LinearLayout)v.findViewById(R.id.ll_search_participant_empty_view);

        RelativeLayout touchOutSide = v.findViewById(R.id.rl_search_result);
        touchOutSide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
            }
        });

        recyclerView = (RecyclerView)v.findViewById(R.id.rv_search_participant);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // Fixed size tells the RecyclerView that content changes do not resize it.
        recyclerView.setHasFixedSize(true);
        adapter = new SearchApprovalAdapter(users);
        recyclerView.setAdapter(adapter);

        ImageView ivSearch = (ImageView)v.findViewById(R.id.ib_search_approval_participant);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSearch(searchEditText.getText().toString().trim());
            }
        });

        adapter.setListener(new SearchApprovalAdapter.ApprovalListener() {
            @Override
            public void onActionClick(int pos, int type, String email) {
                sendUserInfoToParent(pos, type, email);
            }

            @Override
            public void prepareSelection() {
                hideKeyboard();
            }

            @Override
            public boolean canSelect(String email) {
                if(!isUserNotInSelectedList(email)) {
                    Toast.makeText(getContext(), AppContext.context.getString(R.string.st_there_are_duplicated_users), Toast.LENGTH_SHORT).show();
                    return false;
                }
                return true;
            }
        });

        resultTitleView = (TextView)v.findViewById(R.id.tv_search_result_title);
        emptyMessageView = (TextView)v.findViewById(R.id.tv_search_empty_message);

        // Focusing the box and raising the keyboard lets the user type straight away.
        searchEditText.requestFocus();
        showKeyboard();

        return v;
    }

    /**
     * Compares each item with equals in a linear scan, and returns true when selectedList is
     * empty.
     */
    public final boolean isUserNotInSelectedList(String email) {

        for(String item : selectedList) {
            if(item.equals(email))
                return false;
        }

        return true;
    }

    public final void sendUserInfoToParent(int pos, int type, String email) {
        // The parent is found by this fixed tag string; if it is missing, no member is handed
        // back.
        ExternalParticipantApprovalFragment f = (ExternalParticipantApprovalFragment)getFragmentManager().findFragmentByTag("[ExternalParticipantApprovalFragment]");
        if(f != null) {
            // pos indexes users, the list the adapter shows, so it must be a current adapter
            // position.
            SearchApprovalUserInfo user = users.get(pos);

            ExternalApprovalInfo approvalMember = new ExternalApprovalInfo();
            approvalMember.setType(type);
            approvalMember.setUserId(email);
            approvalMember.setUserName(user.getKorUserName());
            approvalMember.setEnglishName(user.getEngUserName());
            approvalMember.setClassName(user.getKorClassName());
            approvalMember.setEnglishClassName(user.getEngClassName());
            approvalMember.setDeptName(user.getKorDeptName());
            approvalMember.setEnglishDeptName(user.getEngDeptName());
            approvalMember.setCompanyName(user.getKorCompanyName());
            approvalMember.setEnglishCompanyName(user.getEngCompanyName());

            f.setPendingMember(approvalMember);
        }
        // The pop runs whether or not the parent was found.
        getFragmentManager().popBackStack();
    }

    /**
     * Empty or whitespace-only input never reaches the presenter, because callers trim before
     * calling. The progress dialog shown here is closed by showUsers, showErrorCode,
     * showSessionError or showAccountError.
     */
    public final void startSearch(String keyword) {
        if(!TextUtils.isEmpty(keyword)) {
            setProgressVisible(true);
            presenter.search(keyword);
            hideKeyboard();
        } else {
            VcLogger.error("[SearchApprovalParticipantFragment]keyword is empty!");
        }
    }

    /**
     * Uses searchEditText's window token, so it works only after onCreateView has assigned the
     * field. clearFocus also removes the cursor from the box.
     */
    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(getContext().INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        searchEditText.clearFocus();
    }

    public final void showKeyboard() {
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(getContext().INPUT_METHOD_SERVICE);
        // toggleSoftInput switches state, so calling it while the keyboard is already showing
        // hides the keyboard instead.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public final void setProgressVisible(boolean visible) {
        // Returning early keeps calls made before onCreateView from failing.
        if(loadingDialog == null)
            return;

        if(visible) {
            loadingDialog.show();
        } else {
            // Dismissing only while shown makes repeated hide calls harmless.
            if(loadingDialog.isShowing())
                loadingDialog.dismiss();
        }
    }

    @Override
    public void showErrorCode(int errCode) {
        // The code goes only to the log; the toast shows the same server message for every code.
        VcLogger.debug("[SearchApprovalParticipantFragment]showErrorToastMsg() - " + errCode);

        setProgressVisible(false);
        Toast.makeText(getContext(), AppContext.context.getString(R.string.st_temporarily_unable_to_connect_to_the_server_please_try_again_later), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showUsers(List<SearchApprovalUserInfo> users) {

        setProgressVisible(false);

        // A null list changes nothing on screen. An empty list shows the empty view and zero but
        // leaves this.users as it was, so the old rows stay in the hidden RecyclerView.
        if(users != null) {
            if(users.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                searchCountView.setText("0");
            } else {
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                this.users.clear();
                this.users.addAll(users);
                adapter.notifyDataSetChanged();
                searchCountView.setText(String.valueOf(this.users.size()));
            }
        }
    }

    @Override
    public void onOrientationChanged(int orientation) {

    }

    @Override
    public void onDestroy() {
        // Unsubscribes pending searches before the view is torn down, so no result reaches a
        // destroyed fragment.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLanguageChanged() {
        toolbar.setTitle(R.string.st_search_approver);
        resultTitleView.setText(R.string.st_results);
        emptyMessageView.setText(R.string.st_no_matching_result);
        // This sets the field's text, not its hint, so it also fires the TextWatcher.
        searchEditText.setText(R.string.st_search_an_approver_by_e_mail_or_name);
        adapter.notifyDataSetChanged();
    }

    /**
     * The presenter calls it for SESSION_ERROR.
     */
    @Override
    public void showSessionError() {

        // Closing the dialog first is shared with showAccountError; the two differ only in which
        // activity dialog they open.
        setProgressVisible(false);

        // getActivity returns null once the fragment is detached, hence the check before the cast
        // result is used.
        BaseCompatActivity activity = (BaseCompatActivity)getActivity();
        if(activity != null) {
            activity.showAccountDialogSimple(activity);
        }
    }

    /**
     * The presenter calls it for ACCOUNT_ERROR.
     */
    @Override
    public void showAccountError() {

        setProgressVisible(false);

        BaseCompatActivity activity = (BaseCompatActivity)getActivity();
        if(activity != null) {
            activity.showAccountDialog(activity);
        }
    }
}
