/*
 * Runs the screen on which the user names approvers and writes a reason before a reservation is
 * submitted for approval. newInstance packs the reservation body, reserveType, a notification-host
 * list and a default approver into arguments. onCreateView turns those into memberList: the
 * signed-in user first, then the default approver, then the hosts. ApprovalMemberAdapter shows the
 * list, and updateOkMenuItem enables the OK item from it. Confirming writes approvalOpinion and
 * approvalUserList into the shared participantInfo map and calls the presenter method chosen by
 * reserveType. The presenter answers through the LoginView callbacks, which dismiss the progress
 * dialog, show dialogs or toasts, pop the back stack and post OnFinishListener.onFinished.
 */
package unnamed;

import android.app.ProgressDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;
import com.lansabex.meeting.web.model.vo.conference.ApprovalMemberInfo;
import com.lansabex.meeting.web.model.vo.conference.WebMemberInfo;
import com.lansabex.meeting.web.ui.conference.ConfInfoDetailFragment;
import com.lansabex.meeting.web.ui.conference.TabMainFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.appcompat.app.AlertDialog;

public class ExternalParticipantApprovalFragment extends BaseFragment implements LoginContract.LoginView {

    /**
     * Request body sent on submit. It is static, so every instance shares it, and onCreateView
     * replaces it from the arguments. For reserveType 2 it is swapped for a copy without roomNo.
     */
    public static Map<String,Object> participantInfo = new HashMap<>();
    public LoginContract presenter;
    public ProgressDialog progressDialog;
    public Toolbar toolbar;
    public OnFinishListener listener;
    /**
     * Holds the last submit confirmation so that showSubmitConfirm can dismiss it before building
     * a new one.
     */
    public AlertDialog confirmDialog;
    public EditText reasonEdit;
    public LinearLayout reasonLayout;
    public TextView approvalCount;
    public TextView reasonLength;
    /**
     * Backs the adapter directly, so adding to it and calling notifyDataSetChanged updates the
     * rows. Its order and types become approvalUserList on submit.
     */
    public List<ExternalApprovalInfo> memberList = new ArrayList<>();
    /**
     * Selects the presenter call in showSubmitConfirm: 0, 1, 2 or 3; any other value only logs an
     * error. It is static like participantInfo.
     */
    public static int reserveType = 0;
    public static SignInInfo currentSignInInfo;
    /**
     * True while the reason is longer than 1024 characters; it disables the OK item and makes
     * canSubmit return false.
     */
    public boolean overLimit = false;
    /**
     * Member handed in through setPendingMember while the search screen covers this one;
     * onHiddenChanged appends it once this fragment is shown again.
     */
    public ExternalApprovalInfo pendingMember;
    public TextView searchText;
    public LinearLayout searchLayout;
    public ApprovalMemberAdapter adapter;
    public TextView approverTitle;
    public TextView approvedNotiMessage;
    /**
     * Reused buffer of the current members' user ids, refilled by collectMemberIds just before the
     * search screen opens.
     */
    public List<String> memberIds = new ArrayList<>();
    /**
     * Room number lifted out of participantInfo when reserveType is 2, then passed to
     * presenter.openPage separately from the map.
     */
    public int roomNo = 0;
    public RecyclerView approvalList;

    /**
     * The reservation body is cast to HashMap for putSerializable, so callers must pass a HashMap
     * or the cast throws. The notification map is read later through its "notificationList" key.
     */
    public static ExternalParticipantApprovalFragment newInstance(int reserveType, Map<String,Object> reservationBody, HashMap<String, List<WebMemberInfo>> notificationList, ApprovalMemberInfo approvalMemberInfo) {
        Bundle args = new Bundle();
        args.putSerializable("participantInfo", (HashMap)reservationBody);
        args.putInt("reserveType", reserveType);
        args.putSerializable("notificationList", notificationList);
        args.putSerializable("defaultApprovalMember", approvalMemberInfo);

        ExternalParticipantApprovalFragment fragment = new ExternalParticipantApprovalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OnFinishListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Acts only when the fragment becomes visible and a member is waiting. Clearing
        // pendingMember afterwards stops a later show from adding the same member twice, and the
        // OK item is recounted because the new row may be a type-1 approver.
        if(!hidden && pendingMember != null) {
            memberList.add(pendingMember);
            adapter.notifyDataSetChanged();
            pendingMember = null;
            updateOkMenuItem();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_external_participant_approval, container, false);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
            }
        }); // padding 영역 터치로 키보드 내리기

        // Arguments overwrite the static participantInfo and reserveType, so the most recently
        // created view decides what a submit sends.
        if(getArguments() != null) {
            participantInfo = (HashMap<String, Object>)getArguments().getSerializable("participantInfo");
            reserveType = getArguments().getInt("reserveType");
        }
        progressDialog = new ProgressDialog(getContext());
        presenter = new ExternalParticipantApprovalPresenterImpl(this);
        presenter.start();
        toolbar = (Toolbar)view.findViewById(R.id.external_toolbar);
        toolbar.setTitle(R.string.st_request_approval);
        toolbar.inflateMenu(R.menu.menu_external_ok);
        // OK starts disabled; updateOkMenuItem is the only code here that turns it back on.
        toolbar.getMenu().findItem(R.id.menu_conf_ok).setEnabled(false);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Pops one back-stack entry, returning to whatever this fragment was stacked over.
                ExternalParticipantApprovalFragment.this.getFragmentManager().popBackStack();
            }
        });
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_conf_ok:
                        // canSubmit is checked again here because the enabled state and the submit
                        // rule differ: the menu needs one type-1 member, while canSubmit needs at
                        // least two members of any type.
                        if (canSubmit()) {
                            showSubmitConfirm();
                        }

                        break;

                }
                return false;
            }
        });

        // Captured so that the search fragment is added into the same container this fragment
        // lives in.
        final int containerId = container.getId();

        reasonEdit = (EditText) view.findViewById(R.id.et_approval_reason);

        reasonLayout = (LinearLayout) view.findViewById(R.id.ll_approval_reason);
        approvalCount = (TextView) view.findViewById(R.id.tv_approval_count);

        reasonEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Checks length only after each edit. At 1030 characters the warning row appears
                // with "1030/1024" and overLimit blocks OK; at exactly 1024 the row is hidden
                // again and overLimit is cleared.
                if(text.length()>1024) {
                    reasonLayout.setVisibility(View.VISIBLE);
                    overLimit = true;
                    String countText = text.length()+"/1024";
                    approvalCount.setText(countText);
                } else  {
                    reasonLayout.setVisibility(View.GONE);
                    overLimit = false;
                }
                updateOkMenuItem();
            }
        });

        reasonLength = (TextView) view.findViewById(R.id.tv_approval_reason_length);

        searchLayout = (LinearLayout) view.findViewById(R.id.ll_search_approval_participant);
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm;
                imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchLayout.getWindowToken(), 0);

                // Refreshes memberIds so the search screen receives every id already in the list.
                collectMemberIds();
                SearchApprovalParticipantFragment approvalFragment = SearchApprovalParticipantFragment.newInstance((ArrayList)memberIds);
                FragmentTransaction trans = getFragmentManager().beginTransaction();
                trans.add(containerId, approvalFragment, "[SearchApprovalParticipantFragment]");
                // Hiding, rather than replacing, keeps this view and its list alive; the matching
                // show fires onHiddenChanged(false), where pendingMember is merged. This relies on
                // the fragment having been added with the tag
                // "[ExternalParticipantApprovalFragment]".
                trans.hide(getFragmentManager().findFragmentByTag("[ExternalParticipantApprovalFragment]"));
                // With the back-stack entry, pressing back removes the search fragment and undoes
                // the hide in one step.
                trans.addToBackStack(null);
                trans.commit();
            }
        });

        searchText = (TextView) view.findViewById(R.id.tv_approval_search);

        approvalList = (RecyclerView)view.findViewById(R.id.rv_approval_list);
        approvalList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // The signed-in user becomes the first row and is also kept in the static
        // currentSignInInfo. When nobody is signed in the list starts empty.
        SignInInfo signInInfo = AppContext.accountService.getSignInInfo();
        currentSignInInfo = signInInfo;
        if(signInInfo!=null) {
            memberList.add(new ExternalApprovalInfo(signInInfo));
        }
        ApprovalMemberInfo approvalMemberInfo = (ApprovalMemberInfo)getArguments().getSerializable("defaultApprovalMember");
        // The default approver is skipped when a type-0 row already has its email as user id, so
        // it is not listed twice.
        if(approvalMemberInfo!=null && !containsEmail(approvalMemberInfo)) {
            ExternalApprovalInfo info = new ExternalApprovalInfo(approvalMemberInfo);
            memberList.add(info);
        }

        // This local map shadows the memberList field, which is why the field is reached as
        // this.memberList below.
        HashMap<String, List<WebMemberInfo>> memberList = (HashMap)getArguments().getSerializable("notificationList");
        if(memberList!=null && !memberList.isEmpty()) {
            List<WebMemberInfo> notificationList = (List)memberList.get("notificationList");
            for(WebMemberInfo member : notificationList) {

                // containsWebMember flags a matching type-1 row as host instead of adding it, so a
                // host who is already an approver appears once.
                if(!containsWebMember(member)) {
                    ExternalApprovalInfo info = new ExternalApprovalInfo(member);
                    // New host rows get type 9, which updateOkMenuItem does not count as an
                    // approver; they are still sent in approvalUserList.
                    info.setHost(true);
                    info.setType(9);

                    VcLogger.debug("The host has been added to the notification list : "+member.getUserName());

                    this.memberList.add(info);
                }
            }
        }

        adapter = new ApprovalMemberAdapter(getActivity(), this.memberList );
        approvalList.setAdapter(adapter);

        // Edits made inside the adapter rerun the approver count so the OK item follows the list.
        adapter.setOnItemChangedListener(new ApprovalMemberAdapter.OnItemChangedListener() {
            @Override
            public void onItemChanged() {
                updateOkMenuItem();
            }
        });

        approverTitle = (TextView) view.findViewById(R.id.tv_approver_title);

        approvedNotiMessage = (TextView) view.findViewById(R.id.tv_approved_noti_message);
        approvedNotiMessage.setText(getString(R.string.st_specify_approver_of_group_leader_or_cl4_principal_director_or_higher)+"\n"+
                getString(R.string.st_when_submitting_meetingapproval_is_included_in_the_notification_for_approved_management));

        // For reserveType 2 the room number moves out of the body. The map is copied before the
        // key is removed, so the map object taken from the arguments keeps its roomNo. The cast to
        // int requires the stored value to be an Integer.
        if(reserveType==2 && participantInfo.containsKey("roomNo")) {
            roomNo = (int) participantInfo.get("roomNo");
            participantInfo = new HashMap<>(participantInfo);
            participantInfo.remove("roomNo");
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Releases the presenter and drops the listener when the view goes, so later delayed
        // callbacks find listener null.
        presenter.onDestroy();
        setListener(null);
        super.onDestroyView();
    }

    /**
     * Uses the reason field's window token, which is enough because that field is the only text
     * input on this screen; clearing focus stops the keyboard from reopening on it.
     */
    public final void hideKeyboard() {
        InputMethodManager imm;
        imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(reasonEdit.getWindowToken(), 0);
        reasonEdit.clearFocus();
    }

    @Override
    public void onOrientationChanged(int resultCode) {

    }

    /**
     * Success path. The listener call is posted so it runs after this method returns, and the
     * whole back stack is cleared. popBackStack is asynchronous, so the tab fragment can still be
     * found right after; its tag must match exactly, including the trailing space. Code 0 switches
     * the pager to its second page and resets tab state, code 1 hands webSsoUrl to the tab
     * fragment, and any other code does nothing more.
     */
    @Override
    public void showAlert(int code, String webSsoUrl) {
        setLoading(false);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (listener != null) {

                        listener.onFinished();
                    }
                } catch (Exception e) {
                    VcLogger.error("[ExternalParticipantApprovalFragment]e : " + e.getMessage());
                }
            }
        }, 0);
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        TabMainFragment tabMainFragment = (TabMainFragment) getFragmentManager().findFragmentByTag(
                "[TabMainFragment] ");
        if(tabMainFragment == null)
            return;
        if (code == 0) {
            ViewPager viewPager = (ViewPager) tabMainFragment.getView()
                    .findViewById(R.id.viewpager);
            if (viewPager != null) {
                viewPager.setCurrentItem(1);
                TabMainFragment.resetState();
            }
        } else if(code == 1) {
            tabMainFragment.submitCode(webSsoUrl);
        }
    }

    @Override
    public void setLoading(boolean bFlag) {
        // A null progress dialog means the view was never created; show and dismiss are skipped
        // then.
        if (progressDialog != null) {
            if (bFlag) {
                progressDialog.show();
            } else {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void showLoading() {
        // Despite the name, this dismisses the progress dialog and opens the activity's simple
        // account dialog. It requires the host activity to be a BaseCompatActivity.
        setLoading(false);
        BaseCompatActivity activity = (BaseCompatActivity) getActivity();
        if (activity != null){
            activity.showAccountDialogSimple(activity);
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses the progress dialog and opens the activity's full account dialog.
        setLoading(false);
        BaseCompatActivity activity = (BaseCompatActivity) getActivity();
        if(activity != null)
            activity.showAccountDialog(activity);
    }

    public void showToast(String errorMsg) {
        Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void finishView() {
        // Same deferred onFinished as showAlert, but pops only this fragment's entry.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (listener != null) {
                        listener.onFinished();
                    }
                } catch (Exception e) {
                    VcLogger.error("[ExternalParticipantApprovalFragment]e : " + e.getMessage());
                }
            }
        }, 0);
        getFragmentManager().popBackStack();
    }

    @Override
    public void showError(int result, String errorCode) {
        VcLogger.error("onErrorResultReserveConference() errorCode - " + result);
        setLoading(false);

        String errorMsg = "";

        AlertDialog.Builder confirmDialog = new AlertDialog.Builder(getContext());
        switch(result) {
            case 11:
                confirmDialog.setMessage(R.string.st_we_re_under_system_maintenance);
                confirmDialog.setPositiveButton(R.string.st_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                Dialog maintenanceDialog = confirmDialog.create();
                maintenanceDialog.setCanceledOnTouchOutside(false);
                maintenanceDialog.show();
                break;
            case 909:
                confirmDialog.setMessage(R.string.st_there_is_a_time_conflict_with_another_conference);
                confirmDialog.setPositiveButton(R.string.st_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                Dialog timeConflictDialog = confirmDialog.create();
                timeConflictDialog.setCanceledOnTouchOutside(false);
                timeConflictDialog.show();
                break;
            case 910:
                confirmDialog.setMessage(R.string.st_you_cannot_make_a_reservation_because_the_conference_start_time_including_the_possible_joining_time_is_earlier_than_the_current_time);
                confirmDialog.setPositiveButton(R.string.st_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                Dialog startTimeDialog = confirmDialog.create();
                startTimeDialog.setCanceledOnTouchOutside(false);
                startTimeDialog.show();
                break;
            case 5:
                int port = 0;
                // the allowed port count is the part after "/" with ")" removed
                String portText = errorCode.split("\\/")[1].replace(")", "");
                try {
                    port = Integer.parseInt(portText);
                }catch(Exception e) {
                    VcLogger.error("[ExternalParticipantApprovalFragment]EXCEED_OF_PORT_NUMBER : port parse exception --> "+portText);
                }

                confirmDialog.setMessage(String.format(AppContext.context.getString(R.string.st_excessive_number_of_service_ports_number_of_users_in_use_the_number_of_allowed_participants_now_is_p1sd),port));
                confirmDialog.setPositiveButton(R.string.st_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                Dialog exceedOfPortNumDialog = confirmDialog.create();
                exceedOfPortNumDialog.setCanceledOnTouchOutside(false);
                exceedOfPortNumDialog.show();
                break;
            case 500:
                errorMsg = String.format(AppContext.context.getString(R.string.st_temporarily_unable_to_connect_to_the_server_please_try_again_later));
                break;
            case 507:
                SignInInfo si = AppContext.accountService.getSignInInfo();
                // Without sign-in info there is no expiration date to show, so no dialog or toast
                // appears.
                if(si==null) return;

                confirmDialog.setMessage(getString(R.string.st_cannot_reserve_after_expiration_date)+"\n"+getString(R.string.st_expiry_date)+" : "+si.getUserExpirationDate());
                confirmDialog.setPositiveButton(R.string.st_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                Dialog accountExpiredDialog = confirmDialog.create();
                accountExpiredDialog.setCanceledOnTouchOutside(false);
                accountExpiredDialog.show();
                break;
            default:
                VcLogger.error("[ExternalParticipantApprovalFragment]onErrorResultReserveConference() - reservation fail!!" + result + " , " + errorCode);
                errorMsg = String.format(AppContext.context.getString(R.string.st_failed_to_open_a_conference_please_try_again_later));
                break;
        }

        // An empty message means a dialog was shown above, so no toast is added.
        if (!errorMsg.isEmpty()) {
            showToast(errorMsg);
        }
    }

    @Override
    public void showToast(int code, String errorMsg) {
        VcLogger.info("[ExternalParticipantApprovalFragment]onFailModifyConference : "+code);
        hideKeyboard();
        setLoading(false);

        int messageResId = R.string.st_title_cannot_contain_quotation_marks;

        switch(code) {
            case 500:
                // Calls the base class version, not the showServerError override at the end of
                // this class.
                super.showServerError();
                break;
            case 302:
                messageResId = R.string.st_conference_information_will_be_sent_to_the_security_manager_because_of_external_participants;

                // Confirming this notice runs this class's showServerError, which closes the
                // screen and reloads the conference detail.
                showDialog(getString(messageResId), R.string.st_confirm,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showServerError();

                            }
                        }, R.string.st_null, null, false);
                break;
            case 106:
                showDialog(getString(messageResId), R.string.st_confirm,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, R.string.st_null, null, true);
                break;
            case 507:
                SignInInfo si = AppContext.accountService.getSignInInfo();
                if(si==null) return;
                messageResId = R.string.st_cannot_reserve_after_expiration_date;
                showDialog(getString(messageResId) + "\n" + getString(
                        R.string.st_expiry_date) + " : "
                        + si.getUserExpirationDate(), R.string.st_confirm,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        }, R.string.st_null, null, false);
                break;
            case 909:
                showDialog(getString(R.string.st_there_is_a_time_conflict_with_another_conference),R.string.st_confirm,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        },R.string.st_null, null, true);
                break;
            case 913:
                // The 3 fills the minutes placeholder in the string.
                showDialog(getString(R.string.st_the_edit_function_is_not_allowed_within_p1sd_minutes_from_a_scheduled_start, 3),R.string.st_confirm,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        },R.string.st_null, null, true);
                break;
            case 912:
                showDialog(getString(R.string.st_an_ongoing_conference_cannot_be_edited), R.string.st_confirm,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        },R.string.st_null, null, true);
                break;
            default:
                // Falls through to the single-argument showToast, which shows a short toast.
                showToast(getString(R.string.st_failed_to_edit_a_conference_please_try_again_later));
                break;
        }

    }

    public final void showSubmitConfirm() {
        // Dismisses any earlier confirmation so that repeated taps do not stack dialogs.
        if(confirmDialog!=null) {
            confirmDialog.dismiss();
        }
        hideKeyboard();
        // This local builder shadows the confirmDialog field; the field receives only the created
        // dialog below.
        AlertDialog.Builder confirmDialog = new AlertDialog.Builder(getContext());
        confirmDialog.setMessage(R.string.st_do_you_want_to_submit_for_approval);
        confirmDialog.setPositiveButton(R.string.st_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setLoading(true);

                // The reason is trimmed before it goes into the shared body, so leading and
                // trailing spaces are not sent.
                participantInfo.put("approvalOpinion", reasonEdit.getText().toString().trim());

                // Each member becomes a two-item list of user id and type as text, in list order.
                // For example, a member with id "a" and type 1 becomes ["a", "1"].
                List<List<String>> users = new ArrayList<>();
                for(ExternalApprovalInfo info : memberList) {
                    List<String> user = new ArrayList<>();
                    user.add(info.getUserId());
                    user.add(String.valueOf(info.getType()));
                    users.add(user);
                }

                participantInfo.put("approvalUserList", users);

                if (reserveType == 0) {
                    presenter.openAgreementPage(participantInfo);
                } else if(reserveType == 1) {
                    presenter.openSsoPage(participantInfo);
                } else if(reserveType == 2) {
                    presenter.openPage(roomNo, participantInfo);
                } else if(reserveType == 3) {
                    presenter.openMainPage(participantInfo);
                } else {
                    VcLogger.error("[ExternalParticipantApprovalFragment]The reserveType is wrong : "+reserveType);
                }

                // Hides the keyboard through the decor view because the confirmation dialog may
                // have moved focus off the reason field.
                InputMethodManager imm =
                    (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(),
                    0);

            }
        });
        confirmDialog.setNegativeButton(R.string.st_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        this.confirmDialog = confirmDialog.create();
        this.confirmDialog.setCanceledOnTouchOutside(false);
        this.confirmDialog.show();
    }

    @Override
    public void onLanguageChanged() {
        // Reapplies every text this screen sets, then refreshes the adapter so its rows pick up
        // the new language too.
        toolbar.setTitle(R.string.st_request_approval);
        reasonEdit.setHint(R.string.st_enter_reason_for_submission);
        reasonLength.setText(R.string.st_you_have_exceeded_the_maximum_number_of_characters);
        approverTitle.setText(R.string.st_designate_approver);
        approvedNotiMessage.setText(getString(R.string.st_specify_approver_of_group_leader_or_cl4_principal_director_or_higher)+"\n"+
                getString(R.string.st_when_submitting_meetingapproval_is_included_in_the_notification_for_approved_management));
        searchText.setText(R.string.st_search_an_approver_by_e_mail_or_name);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDialog(String message, int textResIdPositive, DialogInterface.OnClickListener listenerPositive, int textResIdNegative, DialogInterface.OnClickListener listenNegative, boolean bCancelable) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setMessage(message);
        dialogBuilder.setPositiveButton(textResIdPositive, listenerPositive);
        // The negative button is added only with a listener, so callers passing null get a
        // single-button dialog and the negative text is ignored.
        if (listenNegative != null) {
            dialogBuilder.setNegativeButton(textResIdNegative, listenNegative);
        }
        // A cancelable dialog closes on back through the cancel listener; otherwise back presses
        // are ignored.
        if (bCancelable) {
            dialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.cancel();
                }
            });
        } else {
            dialogBuilder.setCancelable(false);
        }
        dialogBuilder.show();

    }

    @Override
    public void showAlertRes(int messageId) {
        // messageId is only logged; the toast always shows the generic add-participant failure
        // text.
        VcLogger.info("[ExternalParticipantApprovalFragment]onFailEditAttendee() : "+messageId);

        int messageResId = R.string.st_you_failed_to_add_the_participant;
        showToast(getString(messageResId) + " " + getString(R.string.st_try_again));
    }

    public final void updateOkMenuItem() {
        // Only type-1 rows count as approvers. For example, types [0, 1, 9] give a count of 1,
        // which enables OK unless the reason is over the limit.
        int count = 0;
        for(ExternalApprovalInfo info : memberList) {
            if(info.getType()==1) {
                count++;
            }
        }

        if(count<1 || overLimit) {
            toolbar.getMenu().findItem(R.id.menu_conf_ok).setEnabled(false);
        } else {
            toolbar.getMenu().findItem(R.id.menu_conf_ok).setEnabled(true);
        }
    }

    /**
     * A null argument keeps any member that is already pending.
     */
    public void setPendingMember(ExternalApprovalInfo info) {
        if(info!=null) {
            pendingMember = info;
        }
    }

    public final boolean containsWebMember(WebMemberInfo info) {

        // Matches only type-1 rows by user id. As a side effect, a matching row is flagged as
        // host.
        for(ExternalApprovalInfo approverInfo : memberList){
            if(1==approverInfo.getType() &&
                    TextUtils.equals(info.getUserId(), approverInfo.getUserId())){
                approverInfo.setHost(true);
                return true;
            }
        }

        return false;
    }

    /**
     * Counts every row regardless of type, so the signed-in user alone gives 1 and blocks
     * submission.
     */
    public final boolean canSubmit() {
        if(overLimit) return false;

        int count = memberList.size();

        return count>1;
    }

    public final boolean containsEmail(ApprovalMemberInfo info) {
        for(ExternalApprovalInfo member : memberList) {
            // Compares the approver's email against the user id of type-0 rows only.
            if(member.getType()==0 && TextUtils.equals(info.getEmail(), member.getUserId())){
                return true;
            }
        }
        return false;
    }

    public final void collectMemberIds() {
        // Cleared first so ids from an earlier search are not carried over.
        memberIds.clear();

        for(ExternalApprovalInfo info : memberList) {
            memberIds.add(info.getUserId());
        }
    }

    /**
     * Notified after the presenter reports success or a server error, always through a posted
     * Runnable so it runs after the back stack has been popped.
     */
    public interface OnFinishListener {
        void onFinished();
    }

    @Override
    public void showServerError(){
        // Defers onFinished, pops this fragment, then reloads the conference detail screen if one
        // is registered under the tag "ConfInfoDetailFragment " with its trailing space.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (listener != null) {
                        listener.onFinished();
                    }
                } catch (Exception e) {
                    VcLogger.error("[ExternalParticipantApprovalFragment]e : " + e.getMessage());
                }
            }
        }, 0);
        getFragmentManager().popBackStack();

        // Conference Information Detailed View Reload
        Fragment tabMainFragment = getFragmentManager().findFragmentByTag("ConfInfoDetailFragment ");
        if (tabMainFragment != null)
            ((ConfInfoDetailFragment) tabMainFragment).loadConference();
    }
}
