/*
 * Shows the details of one VMR conference, chosen by an id passed in the fragment arguments.
 * onCreate reads that id and registers for reporter messages, onCreateView builds the toolbar, the
 * header bound by ButterKnife, the participant list and the buttons, and then asks the presenter
 * to reload. Results come back through the public getters, updateMemberList and
 * setProgressVisible, and onResume and onLanguageChanged ask the presenter to redraw. Buttons,
 * menu items and the navigation icon share one 500 ms click lock. Menu actions turn the
 * presenter's ConferenceSummary into a participant group and stack a new fragment over this one,
 * with a back stack entry.
 */
package com.lansabex.meeting.web.ui.conference;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController$f$bzzckm;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.push.ShortcutTransparentActivity;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;
import com.lansabex.meeting.web.model.vo.conference.WebMemberInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.appcompat.app.AlertDialog;
import unnamed.AppContext;
import unnamed.AppEventBus;
import unnamed.BaseFragment;
import unnamed.ConferenceParticipant;
import unnamed.ConferenceSummary;
import androidx.core.content.res.ResourcesCompat;
import unnamed.ErrorReporter;
import androidx.fragment.app.FragmentTransaction;
import unnamed.ParticipantListAdapter2;
import unnamed.PermissionHelper;
import unnamed.PledgeFragment;
import unnamed.PreferenceUtil;
import android.app.ProgressDialog;
import unnamed.VcLogger;
import unnamed.VmrConfInfoDetailPresenter;
import unnamed.VmrConfListFragment;
import unnamed.RoomDialogFragment;

/**
 * Vmr 회의 상세 프래그먼트
 *
 */
public class VmrConfInfoDetailFragment extends BaseFragment implements
		View.OnClickListener,
		Toolbar.OnMenuItemClickListener,
		ErrorReporter.MessageListener {

    /**
     * Read from the arguments in onCreate and stays 0 when there are none; used for reload
     * requests, the shortcut id and the lookup in showRecordDialog.
     */
    public int conferenceId;

	/** 참가자 항목 데이터 리스트 */
	public final List<ConferenceParticipant> memberItems = new ArrayList<>();

	/** 참가자 목록 어댑터 */
	public ParticipantListAdapter2 memberAdapter;

	/** 상세 데이터를 가져오는 프리젠터 */
	public final VmrConfInfoDetailPresenter presenter = new VmrConfInfoDetailPresenter(this);

	/**
	 * Null until onCreateView runs, so onLanguageChanged and getToolbarView depend on the view
	 * having been created.
	 */
	public Toolbar toolbar;

	/**
	 * Holds the invitation header plus the participant groups; group 0 is expanded once the
	 * adapter is set.
	 */
	public ExpandableListView memberListView;
	/**
	 * Both buttons are found in the root view and routed to onClick by id: the left one is
	 * btn_enter_ac_reopen and the right one is btn_enter_wc.
	 */
	public Button leftButton;
	public Button rightButton;
	@BindView(R.id.tv_conf_title)
	public TextView mTvConfTitle;
	@BindView(R.id.tv_conf_sub_title)
	public TextView mTvConfSubTitle;
	@BindView(R.id.tv_conf_ongoning)
	public TextView mTvConfOngoning;
	@BindView(R.id.tv_create_time_title)
	public TextView mTvCreateTimeTitle;
	@BindView(R.id.tv_create_time_value)
	public TextView mTvCreateTimeValue;
	@BindView(R.id.tv_host_name_title)
	public TextView mTvHostNameTitle;
	@BindView(R.id.tv_host_name_value)
	public TextView mTvHostNameValue;
	@BindView(R.id.tv_record_auth_title)
	public TextView mTvRecordAuthTitle;
	@BindView(R.id.tv_record_auth_value)
	public TextView mTvRecordAuthValue;
	@BindView(R.id.iv_share)
	public ImageButton mIvShare;
	@BindView(R.id.tv_section_title_schedule)
	public TextView mTvSectionTitleSchedule;

	/**
	 * Returned by ButterKnife.bind and released in onDestroy to drop the bound header views.
	 */
	public Unbinder unbinder;
	/**
	 * Created in onCreateView; until then setProgressVisible does nothing because it checks for
	 * null first.
	 */
	public ProgressDialog progressDialog;

	/** 현재 로그인 사용자 정보 */
	public WebMemberInfo currentUser;

	/**
	 * Only code 70077 passes, and onMessage closes the screen for exactly that code.
	 */
	public final ErrorReporter.MessageFilter selection =
			new ErrorReporter.MessageFilter(Arrays.asList(
					70077
			));

	/** 연속 클릭 방지를 위한 처리 가능 여부 */
	public boolean sendPending = true;

	/** 지연 메시지를 받으면 다시 처리 가능 상태로 되돌린다 */
	public final Handler handler = new Handler(Looper.getMainLooper()) {
		// The message code is not inspected, so any message posted to this handler reopens the
		// click lock set by scheduleRefresh.
		@Override
		public void handleMessage(Message msg) {
			sendPending = true;
		}
	};

	/**
	 * 해당 프래그먼트 생생 시 전달받은 인자를 통해 프래그먼트를 생성한다.
	 *
	 * @param confId 생성 시 전달할 회의ID
	 * @return 전달한 인자가 세팅된 VmrConfInfoDetailFragment 인스턴스
	 */
	public static VmrConfInfoDetailFragment newInstance(int confId) {
		// The argument key comes from AlertController$f$bzzckm.getInstanceOrNullGetDoubleValue(),
		// and onCreate reads the id back with the same call, so the two must stay matched.
		VmrConfInfoDetailFragment fragment = new VmrConfInfoDetailFragment();

		Bundle args = new Bundle();
		args.putInt(AlertController$f$bzzckm.getInstanceOrNullGetDoubleValue(), confId);
		fragment.setArguments(args);

		return fragment;
	}

	/**
	 * 회의 정보를 공유한다.
	 */
	public void shareConferenceInfo() {
		// The action, category, both extra keys and the MIME type all come from
		// AlertController$f$bzzckm; only the subject and body text come from the presenter.
		Intent intent = new Intent(AlertController$f$bzzckm.onCancelCheckCallingOrSelfPermission());
		intent.addCategory(AlertController$f$bzzckm.equalsE());
		String conferenceTitle = presenter.buildInvitationTitle();
		intent.putExtra(AlertController$f$bzzckm.getStatusN(), conferenceTitle);
		String conferenceInvitation = presenter.buildInvitationText();
		intent.putExtra(AlertController$f$bzzckm.getValueOnBoundsChanged(), conferenceInvitation);
		intent.setType(AlertController$f$bzzckm.hashCodeT());

		// Wrapping in a chooser makes the app picker appear on every share, titled with share_via.
		startActivity(Intent.createChooser(intent, getString(R.string.share_via)));
	}

	/**
	 * 확인 다이얼로그를 생성하여 보여준다.
	 *
	 * @param titleRes       다이얼로그 타이틀리소스
	 * @param positiveRes    확인 버튼 메시지
	 * @param positiveAction 확인 버튼 액션
	 * @param negativeRes    취소 버튼 메시지
	 * @param negativeAction 취소 버튼 액션
	 * @param cancelable     취소 가능 여부
	 */
	public void showConfirmDialog(int titleRes,
								  int positiveRes,
								  DialogInterface.OnClickListener positiveAction,
								  int negativeRes,
								  DialogInterface.OnClickListener negativeAction,
								  boolean cancelable) {
		// The negative button is added only when negativeAction is non-null, so negativeRes is
		// then ignored; onClick relies on this by passing st_null with a null action to get a
		// single OK button. When cancelable is false, back and outside touches do not close the
		// dialog.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(titleRes);
		builder.setPositiveButton(positiveRes, positiveAction);
		if (negativeAction != null) {
			builder.setNegativeButton(negativeRes, negativeAction);
		}
		if (cancelable) {
			builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface dialog) {
					dialog.cancel();
				}
			});
		} else {
			builder.setCancelable(false);
		}
		builder.show();
	}

	/**
	 * 편집 시작 문의 대화 상자를 보여준다
	 */
	public final void showEditConfirmDialog() {

		// Reached from menu_edit while the conference is ongoing; confirming repeats the capacity
		// check used by menu_edit_attendance and then opens only the attendee editor, not the full
		// modification screen.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.edit_confirm_title);
		builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
                // With no capacity left the editor is not opened and only a server error toast is
                // shown.
                if (!presenter.hasCapacityLeft()) {
                    showToast(R.string.error_server);
                } else {
                    showMemberEditor();
                }
			}
		});
		builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
				dialog.cancel();
			}
		});
		builder.show();
	}

	/**
	 * 선택된 참가자의 프로필 화면을 보여준다.
	 *
	 * @param participant 선택 된 참가자 정보
	 */
	public void showMemberProfile(ConferenceParticipant participant) {
		// 데이터 로그
		VcLogger.debug(AlertController$f$bzzckm.getOrCreateInstance_isShapeWrittenUsingIndex() + participant.getUserId());

		// 파라미터 객체 생성
		WebMemberInfo memberInfo = new WebMemberInfo(participant);

		// 전 파라미터를 가진 프래그먼트가 존재는지 검사
		String memberProfileTag = AlertController$f$bzzckm.getAsyncPrettyPrinterRegistry_ensureOverride();
		// A profile fragment already added under the same tag is reused by handing it the new
		// member, so repeated taps never stack a second profile screen.
		MemberProfileFragment oldFragment = (MemberProfileFragment)
				getFragmentManager().findFragmentByTag(memberProfileTag);

		// 프래그먼트 존재하지 않는 경우
		if (oldFragment == null) {
			MemberProfileFragment memberProfileFragment = MemberProfileFragment.newInstance(memberInfo);

			FragmentTransaction transaction = getFragmentManager().beginTransaction();
			transaction.add(R.id.fl_tab_main_contents_area, memberProfileFragment, memberProfileTag);
			// The fragment under the shared main tag is hidden, not removed, so popping the back
			// stack shows it again with its state intact.
			transaction.hide(getFragmentManager().findFragmentByTag(AlertController$f$bzzckm.getResponseBodyFileManagerGetConditionalUserProperties()));
			transaction.addToBackStack(null);
			transaction.commit();

		} else {  // 프래그먼트가 존재하는 경우
			oldFragment.setMemberInfo(memberInfo);
		}
	}

	/**
	 * 정보 출력 다이얼로그를 보여준다.
	 *
	 * @param dialogIconRes   다이얼로그 아이콘
	 * @param dialogTitle     다이얼로그 제목
	 * @param pledgeButtonRes 확인 버튼 출력 문자열
	 * @param pledgeMessage   내용
	 */
	public void showInfoDialog(int dialogIconRes,
							   String dialogTitle,
							   int pledgeButtonRes,
							   String pledgeMessage) {
		// The icon resource id becomes the dialog's id string in decimal form, for example 12
		// becomes "12".
		String pledgeId = dialogIconRes + "";
		PledgeFragment confirmDialog = PledgeFragment.newInstance(pledgeId, dialogTitle,
				pledgeButtonRes, pledgeMessage, AlertController$f$bzzckm.getResponseBodyFileManagerGetConditionalUserProperties());
		confirmDialog.show(getFragmentManager(), AlertController$f$bzzckm.setPrettyPrinterInitializerDraw());
	}

	/**
	 * 토스트 메시지를 출력한다.
	 *
	 * @param resId 토스트 메시지 출력한 문자열 리소스 ID
	 */
	public void showToast(int resId) {
		// Uses the host activity as context, so it needs the fragment to be attached.
		Toast.makeText(getActivity(), resId, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 화면의 문자열을 갱신한 뒤 상세 정보를 다시 표시한다.
	 */
	@Override
	public void onLanguageChanged() {
		// Dial-in numbers are reloaded first, then every fixed label and three menu titles are
		// reset from resources, and showDetail last refills the data-driven values in the new
		// language.
		presenter.loadDialInNumbers();
		toolbar.setTitle(R.string.vmr_conf_info_title);

		// The subtitle is shown only for conferences the presenter reports as not permanent;
		// permanent ones hide it completely.
		if (!presenter.isPermanent()) {
			mTvConfSubTitle.setText(R.string.vmr_conf_subtitle);
			mTvConfSubTitle.setVisibility(View.VISIBLE);
		} else {
			mTvConfSubTitle.setVisibility(View.GONE);
		}
		mTvConfOngoning.setText(R.string.conf_ongoing);
		mTvSectionTitleSchedule.setText(R.string.section_title_schedule);
		mTvCreateTimeTitle.setText(R.string.create_time_title);
		mTvHostNameTitle.setText(R.string.host_name_title);
		mTvRecordAuthTitle.setText(R.string.record_auth_title);
		leftButton.setText(R.string.vmr_enter_audio);
		rightButton.setText(R.string.vmr_enter_now);

		// 메뉴 아이템 타이틀 변경
		Menu menu = toolbar.getMenu();
		MenuItem item = menu.findItem(R.id.menu_create_vmr_conf_with_same_info);
		item.setTitle(R.string.create_vmr_conf_with_same_info);
		item = menu.findItem(R.id.menu_create_upcoming_conf_with_same_info);
		item.setTitle(R.string.create_upcoming_conf_with_same_info);
		item = menu.findItem(R.id.menu_delete_vmr_conf);
		item.setTitle(R.string.delete_vmr_conf);

		presenter.showDetail();
	}

	/**
	 * Orientation changes are ignored; no views are rebuilt or relabelled here.
	 */
	@Override
	public void onOrientationChanged(int state) {

	}

	/**
	 * 호스트 액티비티에 종료 처리를 요청한다.
	 */
	public void finishHost() {
		// Calls showAccountDialogSimple on the host; the cast requires the host to be a
		// BaseCompatActivity, and a detached fragment does nothing.
		BaseCompatActivity activity = (BaseCompatActivity) getActivity();
		if (activity != null) {
			activity.showAccountDialogSimple(activity);
		}
	}

	/**
	 * 연속 클릭을 막기 위해 일정 시간 동안 다음 처리를 막는다.
	 *
	 * @return 처리 가능하면 true, 이미 처리 중이면 false
	 */
	public final boolean scheduleRefresh() {
		// Trace: a click at 0 ms finds sendPending true, clears it, posts a message for 500 ms
		// later and returns true; a click at 200 ms returns false; at 500 ms the handler sets it
		// true again, so a click at 600 ms passes.
		if (sendPending) {
			sendPending = false;
			handler.sendEmptyMessageDelayed(500, 500);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 현재 프래그먼트를 닫고 VMR회의 목록을 갱신한다.
	 */
	public void popAndRefreshFragment() {
		// 현재 프래그먼트 제거
		getFragmentManager().popBackStack();

		// 목록 프래그먼트 업데이트
		VmrConfListFragment vmrConfListFragment = (VmrConfListFragment)
				getFragmentManager().findFragmentByTag(VmrConfListFragment.TAG);
		// The list fragment is refreshed only if it is found by its TAG. popBackStack is
		// asynchronous, so the refresh runs before this fragment is actually gone.
		if (vmrConfListFragment != null) {
			vmrConfListFragment.refreshList();
		}
	}

	/**
	 * 현재 프래그먼트를 닫고 메시지를 보낸다.
	 */
	public void clearBackStack() {
		// After the pop, code 50010 is sent through ErrorReporter to whichever listeners accept
		// it; this fragment's own filter does not pass it.
		getFragmentManager().popBackStack();

		// 메시지 송신
		ErrorReporter.reportError(50010);
	}

	/**
	 * These getters return views built in onCreateView and return null before that.
	 */
	public Button getLeftButton() {
		return leftButton;
	}

	public Button getRightButton() {
		return rightButton;
	}

	public Toolbar getToolbarView() {
		return toolbar;
	}

	public TextView getConfOngoingText() {
		return mTvConfOngoning;
	}

	/**
	 * 메시지 수신 시 호출되는 콜백 처리
	 *
	 * @param resultCode 수신한 메시지 코드
	 * @param message    메시지.
	 */
	@Override
	public void onMessage(int resultCode, Message message) {

		// Any exception in handling is logged and turned into a report with code 90001 instead of
		// being thrown.
		try {
			VcLogger.info(AlertController$f$bzzckm.aB() + resultCode);

			// Guards the teardown window and any message that arrives while the fragment is
			// detached.
			if (getActivity() == null) {
				return;
			}

			if (resultCode == 70077) {
				// Code 70077 closes this screen through the activity's back handling, which pops
				// the back stack entry added when it was opened.
				getActivity().onBackPressed();
			}
		} catch (Exception e) {
			VcLogger.writeLog(e);
			ErrorReporter.reportError(90001);
		}
	}

	public TextView getConfSubTitleText() {
		return mTvConfSubTitle;
	}

	public TextView getConfTitleText() {
		return mTvConfTitle;
	}

	/**
	 * 호스트 액티비티에 처리를 알린다.
	 */
	public void notifyHost() {
		// Calls showAccountDialog, the non-simple variant used by finishHost; nothing happens when
		// detached.
		BaseCompatActivity activity = (BaseCompatActivity) getActivity();
		if (activity != null) {
			activity.showAccountDialog(activity);
		}
	}

	public TextView getCreateTimeValueText() {
		return mTvCreateTimeValue;
	}

	public TextView getHostNameValueText() {
		return mTvHostNameValue;
	}

	public TextView getRecordAuthTitleText() {
		return mTvRecordAuthTitle;
	}

	public TextView getRecordAuthValueText() {
		return mTvRecordAuthValue;
	}

	public int getConferenceId() {
		return conferenceId;
	}

	/**
	 * 참석자 편집 화면을 연다.
	 */
	public void showMemberEditor() {

		// Without a loaded summary nothing can be edited, so the error is logged and the screen
		// closes and refreshes the list.
		ConferenceSummary conferenceInfo = presenter.getVmrConfInfo();
		if (conferenceInfo == null) {
			loadErrorLog(AlertController$f$bzzckm.bZzawa());
			popAndRefreshFragment();
			return;
		}

		// 참가자 목록 데이터 생성
		List<WebMemberInfo> members = new ArrayList<>();

		// 회의의 참가자 목록 추출
		List<Map.Entry<String, ConferenceParticipant>> participants =
				conferenceInfo.getSortedParticipants();
		for (Map.Entry<String, ConferenceParticipant> entry : participants) {
			String userType = entry.getValue().getUserType();
			// Entries whose user type equals the AlertController$f$bzzckm.cOnFocusChange() value
			// are skipped in every list this class builds.
			if (!TextUtils.equals(userType, AlertController$f$bzzckm.cOnFocusChange())) {
				// 현재 사용자의 경우 목록에 추가하지 않음
				String userId = entry.getValue().getUserId();
				// The current user is left out of the editor list; for example, sorted entries [B,
				// me, C] give members [B, C].
				if (TextUtils.equals(userId, currentUser.getUserId())) {
					continue;
				}

				// 참가자 목록에 추가
				members.add(WebMemberInfo.create(entry.getValue()));
			}
		}

		// 참가자 그룹 데이터 생성
		HashMap<String, List<WebMemberInfo>> participantGroup = new HashMap<>();
		// The editor receives a map with exactly one group, keyed by
		// AlertController$f$bzzckm.dClearField().
		participantGroup.put(AlertController$f$bzzckm.dClearField(), members);

		// 참석자 목록 조회 화면 생성
		int fragmentH = conferenceInfo.getParticipantCount();
		int roomNo = conferenceInfo.getRoomNo();
		String mainFragmentTag = AlertController$f$bzzckm.getResponseBodyFileManagerGetConditionalUserProperties();
		MemberFragment memberFragment = MemberFragment.newInstanceFromGroups(
				participantGroup, mainFragmentTag, fragmentH, roomNo);

		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		// The editor is added over this fragment, which is then hidden, and the back stack entry
		// lets back return here.
		transaction.add(R.id.fl_tab_main_contents_area, memberFragment, AlertController$f$bzzckm.skipOnClick());
		transaction.hide(getFragmentManager().findFragmentByTag(mainFragmentTag));
		transaction.addToBackStack(null);
		transaction.commit();
	}

	/**
	 * 화면의 버튼 클릭 시 호출될 리스너
	 *
	 * @param view 클릭 된 뷰
	 */
	@Override
	public void onClick(View view) {

		// The shared lock means a second tap on any button, menu item or the back icon within 500
		// ms is logged and dropped.
		boolean onClick = scheduleRefresh();
		if (!onClick) {
			VcLogger.warn(AlertController$f$bzzckm.eGetStartDate());
			return;
		}

		// 클릭한 항목 별 이벤트 처리
		switch (view.getId()) {

			// The room dialog opens only while the presenter reports the conference as ongoing;
			// otherwise a toast explains why.
			case R.id.btn_enter_ac_reopen: {
				if (!presenter.isOngoing()) {
					showToast(R.string.vmr_not_ongoing);
				} else {
					showRecordDialog();
				}
				break;
			}

			// When editing is not allowed, a single-button notice is shown; otherwise the
			// presenter starts the entry request.
			case R.id.btn_enter_wc: {
				if (!presenter.canEdit()) {
					showConfirmDialog(R.string.vmr_edit_not_allowed, R.string.ok,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							},
							R.string.st_null, null, true);
				} else {
					presenter.requestEnterConference();
				}
				break;
			}
			case R.id.iv_share:
				shareConferenceInfo();
				break;

			default:
				break;
		}
	}

	/**
	 * 처음 화면이 생성되면서 호출
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 전달받은 파라미터 추출
		if (getArguments() != null) {
			// Uses the same key as newInstance; without arguments conferenceId keeps its default
			// 0.
			conferenceId = getArguments().getInt(AlertController$f$bzzckm.getInstanceOrNullGetDoubleValue());
		}

		// Only messages passing the selection filter reach onMessage.
		ErrorReporter.register(this, selection);
	}

	/**
	 * 화면을 생성하고 각 뷰를 초기화한다.
	 *
	 * @param inflater           inflater
	 * @param container          container
	 * @param savedInstanceState savedInstanceState
	 * @return view ContextView
	 */
	@Override
	public View onCreateView(LayoutInflater inflater,
							 ViewGroup container, Bundle savedInstanceState) {
		// The layout is inflated without attaching it, since the fragment manager adds the
		// returned view to the container.
		View view = inflater.inflate(R.layout.fragment_vmr_conf_info_detail, container, false);
		// currentUser stays null when no sign-in info exists; the member-list builders read it
		// later.
		SignInInfo signInfo = AppContext.accountService.getSignInInfo();
		if (signInfo != null) {
			currentUser = new WebMemberInfo(signInfo);
			// Its user type is overwritten with the AlertController$f$bzzckm.fOnSessionDestroyed()
			// value.
			currentUser.setUserType(AlertController$f$bzzckm.fOnSessionDestroyed());
		}

		// 화면의 엘리먼트 처리
		toolbar = (Toolbar) view.findViewById(R.id.toolbar);
		toolbar.setTitle(R.string.vmr_conf_info_title);
		toolbar.inflateMenu(R.menu.conference_info_main);
		Resources res = this.getResources();
		Drawable icon = ResourcesCompat.getDrawable(res, R.drawable.vmr_action_more, null);
		toolbar.setOverflowIcon(icon);
		toolbar.setOnMenuItemClickListener(this);
		toolbar.setNavigationIcon(R.drawable.vmrg_ic_vmr_action_back);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				boolean onClick = scheduleRefresh();
				if (!onClick) {
					VcLogger.warn(AlertController$f$bzzckm.eGetStartDate());
					return;
				}
				getActivity().onBackPressed();
			}
		});
		memberListView = (ExpandableListView) view.findViewById(R.id.expand_lv_list);
		View invitationView = inflater.inflate(R.layout.view_vmr_invitation, memberListView, false);
		// Binding must happen before the share button's listener is set at the end of this method,
		// because mIvShare lives in this header view.
		unbinder = ButterKnife.bind(this, invitationView);
		// The header is added as not selectable, so taps on it do not count as list item clicks.
		memberListView.addHeaderView(invitationView, null, false);

		memberAdapter = new ParticipantListAdapter2(getActivity(), memberItems);
		// Group expansion is driven by the adapter's callback, toggling on the current state.
		memberAdapter.setGroupClickListener(new ParticipantListAdapter2.OnGroupClickListener() {
			@Override
			public void onGroupClick(boolean isExpanded, int groupPosition) {
				// 펼쳐진 그룹은 접고, 접힌 그룹은 펼친다
				if (isExpanded) {
					memberListView.collapseGroup(groupPosition);
				} else {
					memberListView.expandGroup(groupPosition);
				}
			}
		});

		// 확장 목록 초기화, Children 항목을 선택 시 참가자 프로필 보기
		memberListView.setFastScrollEnabled(false);
		memberListView.setVerticalScrollBarEnabled(false);
		// A null indicator removes the default expand arrow for groups.
		memberListView.setGroupIndicator(null);
		memberListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
				// The child position indexes straight into the flat memberItems list.
				ConferenceParticipant participant = memberItems.get(childPosition);
				showMemberProfile(participant);
				return true;
			}
		});
		// 왼쪽 버튼 세팅
		leftButton = (Button) view.findViewById(R.id.btn_enter_ac_reopen);
		rightButton = (Button) view.findViewById(R.id.btn_enter_wc);

		// 프로그래스 다이얼로그 초기화
		progressDialog = new ProgressDialog(getContext());
		leftButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		mIvShare.setOnClickListener(this);
		memberListView.setAdapter(memberAdapter);
		// The group is expanded after the adapter is set, because expandGroup needs the adapter's
		// groups.
		memberListView.expandGroup(0);
		// Loading starts only after all views and listeners are in place, so presenter callbacks
		// find them ready.
		presenter.reload();
		return view;
	}

	@Override
	public void onDestroy() {
		// Subscriptions are cleared first so no presenter callback touches views that are being
		// torn down; any showing progress dialog is then closed.
		presenter.clearSubscriptions();
		setProgressVisible(false);
		if (unbinder != null) {
			unbinder.unbind();
		}
		super.onDestroy();
		// Unregistered only after super.onDestroy, so a message can still arrive during teardown.
		// The null-activity check in onMessage covers that case.
		ErrorReporter.unregister(this);
	}

	/**
	 * 액션바 메뉴클릭 콜백
	 *
	 * @param item 클릭한 아이템
	 */
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// A locked click still returns true, so the toolbar treats it as handled and takes no
		// default action.
		boolean onClick = scheduleRefresh();
		if (!onClick) {
			VcLogger.warn(AlertController$f$bzzckm.eGetStartDate());
			return true;
		}
		switch (item.getItemId()) {

			// 편집
			case R.id.menu_edit: {
				// Editing an ongoing conference goes through a confirmation that leads to the
				// attendee editor; otherwise the full modification screen opens.
				if (presenter.isOngoing()) {
					showEditConfirmDialog();
				} else {
					openModificationFragment();
				}
				break;
			}

			// 편집 참석자
			case R.id.menu_edit_attendance: {
				if (!presenter.hasCapacityLeft()) {
					showToast(R.string.error_server);
				} else {
					showMemberEditor();
				}
				break;
			}

			// 같은 정보로 회의 만들기 메뉴
			case R.id.menu_create_vmr_conf_with_same_info: {
				createVmrWithSameInfo();
				break;
			}

			// 같은 정보로 예약하기 메뉴
			case R.id.menu_create_upcoming_conf_with_same_info: {
				createUpcomingWithSameInfo();
				break;
			}

			case R.id.menu_create_vmr_short_cut: {
				createShortcut();
				break;
			}

			// 삭제 메뉴
			case R.id.menu_delete_vmr_conf: {
				showDeleteConfirm();
				break;
			}

			default:
				break;
		}
		return true;
	}

	public final void createUpcomingWithSameInfo() {
		// Same null handling as showMemberEditor: log, close and refresh the list.
		ConferenceSummary conferenceInfo = presenter.getVmrConfInfo();
		if (conferenceInfo == null) {
			loadErrorLog(AlertController$f$bzzckm.gB());
			popAndRefreshFragment();
			return;
		}

		// 참가자 목록 데이터 생성
		List<WebMemberInfo> members = new ArrayList<>();
		// The current user is placed first, and unlike showMemberEditor the participants are not
		// checked against the current user's id.
		members.add(currentUser);

		// 회의의 참가자 목록 추출
		List<Map.Entry<String, ConferenceParticipant>> participants =
				conferenceInfo.getSortedParticipants();
		for (Map.Entry<String, ConferenceParticipant> entry : participants) {
			String userType = entry.getValue().getUserType();
			if (!TextUtils.equals(userType, AlertController$f$bzzckm.cOnFocusChange())) {
				// 참가자 목록에 추가
				members.add(WebMemberInfo.create(entry.getValue()));
			}
		}

		// 참가자 그룹 데이터 생성
		HashMap<String, List<WebMemberInfo>> participantGroup = new HashMap<>();
		participantGroup.put(AlertController$f$bzzckm.dClearField(), members);

		// 예약 상세 화면 생성
		ReservationDetailFragment reservationFragment = ReservationDetailFragment.newInstance(
				participantGroup, null);

		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		transaction.add(R.id.fl_tab_main_contents_area, reservationFragment, AlertController$f$bzzckm.hSetInsertDate());
		transaction.hide(getFragmentManager().findFragmentByTag(AlertController$f$bzzckm.getResponseBodyFileManagerGetConditionalUserProperties()));
		transaction.addToBackStack(null);
		transaction.commit();
	}

	/**
	 * Builds the same list as createUpcomingWithSameInfo, current user first, but opens the VMR
	 * creation screen with false as its flag.
	 */
	public final void createVmrWithSameInfo() {
		ConferenceSummary conferenceInfo = presenter.getVmrConfInfo();
		if (conferenceInfo == null) {
			loadErrorLog(AlertController$f$bzzckm.read_withResolved());
			popAndRefreshFragment();
			return;
		}

		// 참가자 목록 데이터 생성
		List<WebMemberInfo> members = new ArrayList<>();
		members.add(currentUser);

		// 회의의 참가자 목록 추출
		List<Map.Entry<String, ConferenceParticipant>> participants =
				conferenceInfo.getSortedParticipants();
		for (Map.Entry<String, ConferenceParticipant> entry : participants) {
			String userType = entry.getValue().getUserType();
			if (!TextUtils.equals(userType, AlertController$f$bzzckm.cOnFocusChange())) {
				// 참가자 목록에 추가
				members.add(WebMemberInfo.create(entry.getValue()));
			}
		}

		// 참가자 그룹 데이터 생성
		HashMap<String, List<WebMemberInfo>> participantGroup = new HashMap<>();
		participantGroup.put(AlertController$f$bzzckm.dClearField(), members);

		// Vmr 회의 생성 화면 생성
		CreateVMRConfFragment createVMRConfFragment = CreateVMRConfFragment.newInstance(
				participantGroup, false);

		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		transaction.add(R.id.fl_tab_main_contents_area, createVMRConfFragment, AlertController$f$bzzckm.readQ());
		transaction.hide(getFragmentManager().findFragmentByTag(AlertController$f$bzzckm.getResponseBodyFileManagerGetConditionalUserProperties()));
		transaction.addToBackStack(null);
		transaction.commit();
	}

	/**
	 * 회의 수정 화면을 연다.
	 */
	public void openModificationFragment() {
		// Unlike the other builders, a missing summary is only logged and this screen stays open.
		ConferenceSummary conferenceInfo = presenter.getVmrConfInfo();
		if (conferenceInfo == null) {
			loadErrorLog(AlertController$f$bzzckm.writeH());
			return;
		}

		// 참가자 목록 데이터 생성
		List<WebMemberInfo> members = new ArrayList<>();

		// 회의의 참가자 목록 추출
		List<Map.Entry<String, ConferenceParticipant>> participants =
				conferenceInfo.getSortedParticipants();
		for (Map.Entry<String, ConferenceParticipant> entry : participants) {
			String userType = entry.getValue().getUserType();
			if (!TextUtils.equals(userType, AlertController$f$bzzckm.cOnFocusChange())) {
				// 참가자 목록에 추가
				members.add(WebMemberInfo.create(entry.getValue()));
			}
		}

		// 참가자 그룹 데이터 생성
		HashMap<String, List<WebMemberInfo>> participantGroup = new HashMap<>();
		// Here neither the current user is added first nor filtered out; only the user type check
		// applies.
		participantGroup.put(AlertController$f$bzzckm.dClearField(), members);

		// 회의 수정화면 생성
		VmrConferenceModificationFragment modificationFragment =
				VmrConferenceModificationFragment.newInstance(conferenceInfo, participantGroup);

		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		transaction.add(R.id.fl_tab_main_contents_area, modificationFragment, AlertController$f$bzzckm.writeA());
		transaction.hide(getFragmentManager().findFragmentByTag(AlertController$f$bzzckm.getResponseBodyFileManagerGetConditionalUserProperties()));
		transaction.addToBackStack(null);
		transaction.commit();
	}

	/**
	 * Permission 요청에 대한 결과처리 콜백 함수
	 *
	 * @param permsRequestCode Permission 요청 코드값
	 * @param permissions      퍼미션 이름 배열
	 * @param gradResults      권한 요청 결과값
	 */
	@Override
	public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] gradResults) {

		// Only request code 1 is handled; results for other codes are ignored.
		if (permsRequestCode != 1) {
			return;
		}

		// An empty results array counts as fully granted: with {} the loop never runs and the
		// event is posted.
		boolean isAllGranted = true;
		for (int grantResult : gradResults) {
			if (grantResult == PackageManager.PERMISSION_DENIED) {
				isAllGranted = false;
				break;
			}
		}
		// Any single denial offers to open the app settings; OK calls openAppSettings and cancel
		// just closes the dialog.
		if (!isAllGranted) {
			DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {
					openAppSettings();
				}
			};
			DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			};

			showConfirmDialog(R.string.vmr_enter_confirm,
					R.string.ok, yesListener, R.string.cancel, noListener, true);
		} else {
			// When every permission is granted, permissionCheckEnabled is posted on the app event
			// bus.
			AppEventBus.getInstance().post(PermissionHelper.permissionCheckEnabled);
		}
	}


	@Override
	public void onResume() {
		super.onResume();

		// The detail is redrawn each time the fragment resumes.
		presenter.showDetail();

	}

	/**
	 * Each error line is prefixed with the same string used as the main fragment tag.
	 */
	public final void loadErrorLog(String errorMessage) {
		VcLogger.error(AlertController$f$bzzckm.getResponseBodyFileManagerGetConditionalUserProperties() + errorMessage);
	}

	public final void createShortcut() {

		// Oreo 이상은 ShortcutManager로 고정 바로가기를 요청하고, 그 이하 버전은 런처 브로드캐스트를 사용한다
		int icRes;

		// The label is the displayed conference title with surrounding spaces trimmed.
		String title = mTvConfTitle.getText().toString().trim();

		// The launch intent targets ShortcutTransparentActivity in a new task and carries the
		// conference id as a string, a true flag and the stored user id.
		Intent confIntent = new Intent("android.intent.action.VIEW");
		confIntent.setClass(AppContext.context, ShortcutTransparentActivity.class);
		confIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// VMR confId전달
		confIntent.putExtra(AlertController$f$bzzckm.bZzi(), String.valueOf(conferenceId));
		confIntent.putExtra(AlertController$f$bzzckm.cClose(), true);
		confIntent.putExtra(AlertController$f$bzzckm.dM1(), PreferenceUtil.getInstance().getUserId());


		// No shortcut is created without a loaded summary, even though the intent has already been
		// built.
		if (presenter.getVmrConfInfo() == null) {
			return;
		}
		// The icon depends on whether the conference has an open join policy.
		if (presenter.getVmrConfInfo().isOpenJoinPolicy()) {
			icRes = R.drawable.repeat;
		} else {
			icRes = R.drawable.group_alway_on;
		}

		// From API 26 (O) the pin request goes through ShortcutManager; older devices use the
		// launcher install broadcast.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			ShortcutManager shortcutManager = AppContext.context.getSystemService(ShortcutManager.class);

			// If the launcher cannot pin shortcuts, nothing is created and no message is shown.
			if (shortcutManager.isRequestPinShortcutSupported()) {
				// The id joins the conference id and user id, for example 42 and "u7" give "42u7",
				// so different users get separate pins for the same conference.
				String shortcutId = String.valueOf(conferenceId) + PreferenceUtil.getInstance().getUserId();

				ShortcutInfo shortcut = new ShortcutInfo.Builder(getActivity(), shortcutId)
						.setShortLabel(title)
						.setIcon(Icon.createWithResource(getActivity(), icRes))
						.setIntent(confIntent)
						.build();
				Intent pinnedShortcutCallbackIntent = shortcutManager.createShortcutResultIntent(shortcut);
				// The broadcast PendingIntent carries the launcher's result intent and is invoked
				// when the pin succeeds.
				PendingIntent successCallback = PendingIntent.getBroadcast(AppContext.context, 0, pinnedShortcutCallbackIntent, 0);
				shortcutManager.requestPinShortcut(shortcut, successCallback.getIntentSender());
			}

		} else {
			Intent shortcutintent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
			shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, confIntent);
			shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);
			// The duplicate extra set to false asks the launcher not to add a second copy.
			shortcutintent.putExtra("duplicate", false);
			shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
					Intent.ShortcutIconResource.fromContext(getActivity(), icRes));

			getActivity().sendBroadcast(shortcutintent);
		}
	}

	/**
	 * 회의 참가자 목록을 갱신한다.
	 *
	 * @param memberList 회의 참가자 목록
	 * @param total      참가자 목록 총 인원
	 * @param mute       전체 음소거 유무
	 * @param btnView    true이면 목록을 비운 채로 둔다
	 */
	public void updateMemberList(
			ArrayList<Map.Entry<String, ConferenceParticipant>> memberList,
			String total, boolean mute, boolean btnView) {
		// The list is cleared first, so btnView true leaves it empty; otherwise only the entry
		// values are kept, in the given order.
		memberItems.clear();
		if (!btnView) {
			for (Map.Entry<String, ConferenceParticipant> entry : memberList) {
				memberItems.add(entry.getValue());
			}
		}

		// Before onCreateView the adapter is null, so only the backing list changes and the totals
		// are not pushed.
		if (memberAdapter != null) {
			memberAdapter.updateData(total, mute);
		}
	}

	/**
	 * 회의 정보를 다시 요청한다.
	 */
	public void reloadConference() {
		// Requests fresh data for the id read in onCreate.
		presenter.requestVmrConferenceInfo(conferenceId);
	}

	/**
	 * 로딩 프로그래스 다이얼로그 출력
	 *
	 * @param visible 출력 유무
	 */
	public void setProgressVisible(boolean visible) {
		// Trace: with visible true and the dialog already showing, it is dismissed and shown
		// again; with visible false it is dismissed either way.
		Dialog progressDialog = this.progressDialog;
		if (progressDialog != null) {
			if (progressDialog.isShowing()) {
				this.progressDialog.dismiss();
			}
			if (visible) {
				this.progressDialog.show();
			} else {
				this.progressDialog.dismiss();
			}
		}
	}

	/**
	 * 회의 삭제 확인 팝업 표시
	 */
	public final void showDeleteConfirm() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.delete_confirm_title);
		builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Deletion is requested only after explicit confirmation; cancel or back only
				// closes the dialog.
				presenter.requestDeleteConference();
			}
		});
		builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		});
		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
				dialog.cancel();
			}
		});
		builder.show();
	}

	/**
	 * 회의방 정보 다이얼로그를 보여준다.
	 */
	public void showRecordDialog() {
		ConferenceSummary vmrSummaryInfo;
		// Reads the summary from the conference service's VMR map keyed by conferenceId rather
		// than from the presenter, and passes its participant count as a string along with its DI
		// code.
		vmrSummaryInfo = (ConferenceSummary) AppContext.conferenceService.getVmrConferences().get(conferenceId);

		RoomDialogFragment roomDialogFragment = RoomDialogFragment.newInstance(
				vmrSummaryInfo.getParticipantCount() + "",
				vmrSummaryInfo.getConferenceDICode(), false
		);
		roomDialogFragment.show(getFragmentManager(), AlertController$f$bzzckm.interceptZzawm());
	}

	/**
	 * A public no-argument constructor lets the framework recreate the fragment; the conference id
	 * comes through newInstance arguments instead.
	 */
	public VmrConfInfoDetailFragment() {

	}
}
