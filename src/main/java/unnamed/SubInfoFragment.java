/*
 * Shows the details of the current conference (title, a summary line, start time, duration,
 * reminder, agenda and option rows) read from the conference info held by
 * AppContext.meetingSession while the manager is alive. onCreateView inflates the layout,
 * findViews caches the views and wires click handling, and bindConferenceInfo fills them in. After
 * that, messages from ErrorReporter (registered in onCreate with messageFilter, unregistered in
 * onDestroy) reach onMessage, which refreshes only the affected rows. Taps share the conference
 * through a chooser, toggle the join lock, or change the pen permission through a popup; the lock
 * and pen permission taps send requests to the conference. The share body is cached in shareText,
 * and several paths reset it to null so the next share rebuilds it from the current views.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.synono.doc.vcmsg.model.ResChangeInfo;
import com.synono.doc.vcmsg.model.ResMeeting;
import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.setting.TimeZoneInfo;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import rx.subscriptions.CompositeSubscription;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.PopupMenu;

public class SubInfoFragment extends BaseFragment implements View.OnClickListener, ErrorReporter.MessageListener
{
	public View rootView;

	public TextView confTitle;
	public TextView confSummary;
	public TextView scheduleTitle;
	public TextView scheduleText;
	public TextView startTimeTitle;
	public TextView timeText;
	public TextView requiredTimeTitle;
	public TextView emailAlarmText;
	public TextView remindEmailTitle;
	public TextView agendaText;
	public TextView agendaTitle;
	public TextView additionalOptionTitle;
	public TextView allowAcTitle;
	public TextView acAvailableText;
	public TextView guestPasswordTitle;
	public TextView guestPasswordText;
	public TextView guestPasswordMessage;
	public TextView penPermissionText;
	public TextView recordingPermissionText;
	public TextView	lockConferenceText;	
	public TextView	lockConferenceTitle;
	public TextView	lockConferenceMessage;
	public TextView penPermissionTitle;
	public TextView recordingPermissionTitle;
	public ImageView penPermissionIcon;

	public RelativeLayout penPermissionLayout;	
	public RelativeLayout recordingPermissionLayout;
	public RelativeLayout lockConferenceLayout; 
	
	public SwitchCompat lockSwitch;

	public String timeZoneId;
	public String shareText;
	/**
	 * Computed once in the constructor and fixed for the life of the instance. It chooses between
	 * the lock row and the guest-password row in findViews, and it gates every lock update. If the
	 * manager is not alive at construction, the lock row stays hidden even if the manager becomes
	 * alive later.
	 */
	public final boolean lockFeatureEnabled;

	public CompositeSubscription compositeSubscription;

	/**
	 * Passed to ErrorReporter.register in onCreate. Every code in this list has a case in
	 * onMessage. The values 107, 110 and 112 are not listed here because they are only read as
	 * event types inside the change list of a 103 message.
	 */
	public final ErrorReporter.MessageFilter messageFilter = new ErrorReporter.MessageFilter(
			Arrays.asList(
					103, 
					192,
					190,
					127, 
					126,
					109,
					136,
					146,
					151,
					152));

	public SubInfoFragment()
	{
		setLogTag("[SubInfoFragment]");
		// Runs at construction, before onCreate and before any view exists, so it reads only
		// conference state and no views.
		lockFeatureEnabled = AppContext.isManagerAlive() && getConferenceInfo() != null && getConferenceInfo().isVoiceEnabled();
	}

	@Override
	public void onOrientationChanged(int orientation)
	{
	}

	@Override
	public void onLanguageChanged()
	{
		// The views stay null until onCreateView has run findViews. A call before then throws
		// NullPointerException and is only logged. Any setText calls that ran before the failing
		// one keep their new text.
		try {
			scheduleTitle.setText(getString(R.string.st_conference_schedule));
			startTimeTitle.setText(getString(R.string.st_start_time));
			requiredTimeTitle.setText(getString(R.string.st_duration));
			remindEmailTitle.setText(getString(R.string.st_reminder_e_mail));
			agendaTitle.setText(getString(R.string.st_agenda));
			additionalOptionTitle.setText(getString(R.string.st_details));
			allowAcTitle.setText(getString(R.string.st_allow_joining_as_audio_conference));
			penPermissionTitle.setText(getString(R.string.st_pen_features_authority));
			recordingPermissionTitle.setText(getString(R.string.st_recording_authority));
			guestPasswordTitle.setText(getString(R.string.st_use_conference_password));
			guestPasswordMessage.setText(getString(R.string.st_nonmember_participants_will_receive_a_password_to_join_conference));

			// The lock views are looked up even when the feature is off, but their row is hidden,
			// so they are only relabelled when the feature is on.
			if(lockFeatureEnabled){
				lockConferenceTitle.setText(getString(R.string.st_lock_conference));
				lockConferenceMessage.setText(getString(R.string.st_when_locked_participants_cannot_join));
			}
			
			updateConferenceNumber();
			updateStartTimeText();
			updateTime();
			updatePenPermissionText();
			
			if(getConferenceInfo() != null){
			emailAlarmText.setText(formatReminder(getConferenceInfo().getSessionType()));
			
			
			final String permName = getRecordingPermissionName(getConferenceInfo().getMaxParticipants());
			if(TextUtils.isEmpty(permName)){
				recordingPermissionLayout.setVisibility(View.GONE);
			}else{
				recordingPermissionLayout.setVisibility(View.VISIBLE);
				recordingPermissionText.setText(permName);
			}
			}
			
			updateAgenda();
			// Clearing the cache makes the next share rebuild its body with strings in the new
			// language.
			shareText = null;
		} catch (NullPointerException e) {
			logInfo("onLanguageChanged() view is null");
		}
	}

	/**
	 * Returns null when the manager is not alive, so every caller must check the result before
	 * using it.
	 */
	public final ConferenceInfo2 getConferenceInfo()
	{
		if( !AppContext.isManagerAlive() ) {
			VcLogger.error("[SubInfoFragment]Manager is null!!");
			return null;
		}
		
		return AppContext.meetingSession.getConference().getConferenceInfo();
	}
	
	public final int getMeetingMode()
	{
		// A dead manager yields 0. updateConferenceNumber then shows the mode-0 prefix and
		// isCallModeActive reports false.
		return AppContext.isManagerAlive() ? AppContext.meetingSession.getConference().getMeetingMode() : 0;
	}

	/**
	 * Fills every data view from the current conference info. It needs findViews to have run and
	 * the compositeSubscription to exist, because updateStartTimeText adds a subscription to it.
	 */
	public final void bindConferenceInfo()
	{
		final ConferenceInfo2 confInfo = getConferenceInfo();
		if(confInfo == null)
		{
			logInfo("ConferenceInfo is null!!");
			return;
		}

		confTitle.setText(confInfo.getTitle());		
		updateConferenceNumber();
		updateStartTimeText();
		updateTime();
		emailAlarmText.setText(formatReminder(confInfo.getSessionType()));
		updateAgenda();
		// Shows ON only for meeting modes 2 and 3, as decided by isCallModeActive.
		acAvailableText.setText(isCallModeActive()? "ON" : "OFF");
		// The guest password row shows ON exactly when the conference has a non-empty meeting URL.
		// The same test decides whether buildShareText adds the password line.
		guestPasswordText.setText(TextUtils.isEmpty(confInfo.getMeetingUrl()) ? "OFF" : "ON");

		final String permName = getRecordingPermissionName(confInfo.getMaxParticipants());
		if(TextUtils.isEmpty(permName)){
			recordingPermissionLayout.setVisibility(View.GONE);
		}else{
			recordingPermissionLayout.setVisibility(View.VISIBLE);
			recordingPermissionText.setText(permName);
		}
		
		// Status 2 hides the pen row. Nothing in this class makes it visible again.
		if(confInfo.getStatus() == 2){
			penPermissionLayout.setVisibility(View.GONE);
		}


		// Syncs the lock switch with the model without showing a toast. Only the lock messages in
		// onMessage pass true for showToast.
		updateLockState(false,false);
	}

	/**
	 * Examples: 30 gives the minutes-before string filled with 30, and 1440 gives the days-before
	 * string filled with 1. Any value without a case, such as 45, returns an empty string.
	 */
	public final String formatReminder(int sessionType) 
	{
		switch (sessionType) {
		case 0:
			return getString(R.string.st_do_not_send);
		case 15:
		case 30:
		case 60:
			return getString(R.string.st_p1sd_min_before, sessionType);
		case 1440:
			return getString(R.string.st_p1sd_day_before, 1);
		}
		
		return "";
	}

	/**
	 * The value is a 1-based index into the string array, so 1 gives the first entry. Both 0 and
	 * an out-of-range index return an empty string; the array access throws
	 * ArrayIndexOutOfBoundsException, a subclass of the caught type. Callers hide the recording
	 * row when the result is empty.
	 */
	public final String getRecordingPermissionName(final int maxParticipants)
	{
		if(maxParticipants == 0){
			return "";
		}
		
		try{
		final String[] permissions = getResources().getStringArray(R.array.entries_recording_permission);
		return permissions[maxParticipants - 1];
		}catch(IndexOutOfBoundsException e){
			logInfo("Record role error!! " + maxParticipants);
		}
		
		return "";
	}

	public final String buildShareSubject() 
	{
		// Newlines in the app name become spaces so the subject stays on one line.
		final String appName = getString(R.string.app_name).replaceAll("\\n", " ").replaceAll("\n", " ");
		
		final ConferenceInfo2 confInfo = getConferenceInfo();
		// Status 1 selects the in-progress wording. A null conference info falls back to the plain
		// join wording. The title comes from the displayed view, so bindConferenceInfo must have
		// filled it.
		return getString(confInfo != null && confInfo.getStatus() == 1
				? R.string.st_join_the_conference_in_progress : R.string.st_join_the_conference, 
				appName, 
				confTitle.getText());
	}

	/**
	 * Assembles the body from the texts already on screen plus timeZoneId, and stores the result
	 * in shareText. shareConference reuses that cached text until some path resets it to null.
	 */
	public final String buildShareText() 
	{
		final String appName = getString(R.string.app_name).replaceAll("\\n", " ").replaceAll("\n", " ");

		shareText = getString(R.string.st_join_the_named_conference, appName); 
		
		shareText += "\n\n\u25A0 " + getString(R.string.st_conference_info_outmeeting);
		shareText += "\n" + getString(R.string.st_share_conference_name, confTitle.getText());
		shareText += "\n" + getString(R.string.st_share_start_time, scheduleText.getText()) + " (" + timeZoneId + ")";
		
		final ConferenceInfo2 confInfo = getConferenceInfo();
		if(confInfo != null)
		{
			// The value placed after the conference-number label is confInfo.getRecordingMode(),
			// the same value updateConferenceNumber shows in the summary.
			shareText += "\n" + getString(R.string.st_share_conference_number, (confInfo.getRecordingMode()));
			if(!TextUtils.isEmpty(confInfo.getMeetingUrl())){
				shareText += "\n" + getString(R.string.st_share_nonmember_password, confInfo.getMeetingUrl());
			}
			
			//Room URL detail information
			shareText += "\n\n\u25A0 " + getString(R.string.st_join);
			shareText += "\n" + getString(R.string.st_join_using_below_url);
			shareText += "\n" + getString(R.string.st_share_conference_url, confInfo.getMeetingUrl());		
		}
		
		return shareText;
	}

	/**
	 * Must run after rootView is inflated and before any update method, because those methods
	 * dereference these fields without null checks. The same listener (this) handles clicks from
	 * the share button, the pen row, the lock row and the lock switch.
	 */
	public final void findViews() 
	{
		confTitle = (TextView)rootView.findViewById(R.id.tv_conf_title);
		confSummary = (TextView)rootView.findViewById(R.id.tv_conf_summary);
		scheduleText = (TextView)rootView.findViewById(R.id.tv_conf_info_schedule);
		timeText = (TextView)rootView.findViewById(R.id.tv_conf_info_time);
		emailAlarmText = (TextView)rootView.findViewById(R.id.tv_conf_info_email_alarm);
		agendaText = (TextView)rootView.findViewById(R.id.tv_conf_info_agenda);
		acAvailableText = (TextView)rootView.findViewById(R.id.tv_conf_info_ac_available);
		guestPasswordText = (TextView)rootView.findViewById(R.id.tv_conf_info_guest_password);
		guestPasswordMessage = (TextView)rootView.findViewById(R.id.tv_conf_info_guest_password_message);
		lockConferenceMessage = (TextView)rootView.findViewById(R.id.tv_conf_info_lock_conference_message);
		penPermissionText = (TextView)rootView.findViewById(R.id.tv_pen_permission);
		recordingPermissionText = (TextView)rootView.findViewById(R.id.tv_recording_permission);

		penPermissionIcon = (ImageView)rootView.findViewById(R.id.iv_pen_permission);
		penPermissionLayout = (RelativeLayout)rootView.findViewById(R.id.rl_pen_permission);

		recordingPermissionLayout = (RelativeLayout) rootView.findViewById(R.id.rl_recording_permission);

		final RelativeLayout guestPasswordLayout = (RelativeLayout) rootView.findViewById(R.id.rl_guest_password);

		lockConferenceLayout = (RelativeLayout) rootView.findViewById(R.id.rl_lock_conference);
		
		lockConferenceText = (TextView)rootView.findViewById(R.id.tv_conf_info_lock_conference);
		lockSwitch =  (SwitchCompat) rootView.findViewById(R.id.switch_lock_conference);
		
		final ImageView shareButton = (ImageView) rootView.findViewById(R.id.iv_share);

		shareButton.setOnClickListener(this);
		penPermissionLayout.setOnClickListener(this);
		lockConferenceLayout.setOnClickListener(this);
		lockSwitch.setOnClickListener(this);
		scheduleTitle = (TextView)rootView.findViewById(R.id.title_conf_schedule);
		startTimeTitle = (TextView)rootView.findViewById(R.id.title_start_time);
		requiredTimeTitle = (TextView)rootView.findViewById(R.id.title_required_time);
		remindEmailTitle = (TextView)rootView.findViewById(R.id.title_remind_email);
		agendaTitle = (TextView)rootView.findViewById(R.id.title_agenda);
		additionalOptionTitle = (TextView)rootView.findViewById(R.id.title_additional_option);
		allowAcTitle = (TextView)rootView.findViewById(R.id.title_allow_ac);
		penPermissionTitle = (TextView)rootView.findViewById(R.id.title_pen_permission);
		recordingPermissionTitle = (TextView)rootView.findViewById(R.id.title_recording_permission);
		guestPasswordTitle = (TextView)rootView.findViewById(R.id.title_guest_password);
		lockConferenceTitle = (TextView)rootView.findViewById(R.id.title_lock_conference);
		
		// The lock row and the guest-password row never show together; lockFeatureEnabled picks
		// one of them.
		if(!lockFeatureEnabled){
			lockConferenceLayout.setVisibility(View.GONE);
		}else{
			guestPasswordLayout.setVisibility(View.GONE);
		}

		// With no manager alive, the share button keeps its layout visibility.
		if(!AppContext.isManagerAlive()){
			return;
		}

		// Sharing is hidden in meeting modes 1 and 3
		if((AppContext.meetingSession.getConference().getMeetingMode() == 1)||
				(AppContext.meetingSession.getConference().getMeetingMode() == 3))
		{
			shareButton.setVisibility(View.GONE);
		}
		
	}

	@Override
	public void onMessage(int what, Message m) 
	{
		try
		{
			logInfo("handleMessage() what : " + what);
			// Returns early once the fragment is detached, so no view or resource lookup runs
			// without an activity.
			if(getActivity() == null){
				return;
			}
			switch(what)
			{
			case 103:
				final ResMeeting res = (ResMeeting) m.obj;

				// A single 103 message can carry several change entries, and each entry runs its
				// own refresh, so the same row may be updated more than once.
				for (final ResChangeInfo info : res.getChangeinfoList()) {
					if (info.getEventType() == 192 
							|| info.getEventType() == 190) {
						updatePenPermission();
					} else if (info.getEventType() == 107) {
						updateTime();
					} else if (info.getEventType() == 110
							|| info.getEventType() == 103) {
						updateConferenceNumber();
					} else if (info.getEventType() == 112) {
						// Event 112 rebinds everything and clears the cached share text, so the
						// next share rebuilds it from the current views.
						bindConferenceInfo();
						updatePenPermissionText();
						shareText = null;
					}
				}
				break;
			case 109:
			case 136:
				updateTime();
				break;
			case 146:
				updateAgenda();
				break;
			case 190:
			case 192:
				updatePenPermission();
				break;
			case 126:
			case 127:
				updatePenPermissionText();
				break;
			case 151:
			case 152:
				// A negative arg1 marks a failed lock request. The switch is still resynced from
				// the model, but the confirmation toast is suppressed.
				boolean hasError = false;
				
				if(m != null && m.arg1 < 0) 
				{
					logInfo("JoinLock error! - errorCode: " + m.arg1);
					hasError = true;
				}
				
				updateLockState(true, hasError);
				break;
			}
		}
		catch(Exception e)
		{
			// Any exception while handling a message, such as a payload of an unexpected type,
			// ends here: it is logged and error 90001 is reported instead of propagating.
			VcLogger.writeLog(e);
			ErrorReporter.reportError(90001);
		}
	}

	public final boolean isCallModeActive() {
		final int meetingMode = getMeetingMode();

		return meetingMode == 3 || meetingMode == 2;
	}

	/**
	 * The locked state is read from the conference info's isRecordEnabled and counts only when the
	 * lock feature is enabled.
	 */
	public final boolean isLockedState() {
		return lockFeatureEnabled && getConferenceInfo() != null && getConferenceInfo().isRecordEnabled();
	}

	/**
	 * Returns true as soon as any participant has getSeq() equal to 2. A dead manager, a null list
	 * or an empty list all give false.
	 */
	public final boolean hasGuestParticipant() {
		if( !AppContext.isManagerAlive() ){
			return false;
		}
		
		final List<MemberInfo> list = AppContext.meetingSession.getConference().getParticipants();

		if(list == null){
			return false;
		}

		for(MemberInfo member : list){
			if(member.getSeq() == 2){
				return true;
			}
		}

		return false;
	}

	public final void logDebug(final String msg)
	{
		VcLogger.debug("[SubInfoFragment]" + msg);
	}
	
	public final void logInfo(final String msg)
	{
		VcLogger.info("[SubInfoFragment]" + msg);
	}

	/**
	 * Sends the switch's current checked state, which has already changed by the time this runs. A
	 * tap on the switch toggles it before onClick, and a tap on the row toggles it explicitly. If
	 * the request fails at once, updateLockState puts the switch back to the model state with no
	 * toast. Otherwise the switch keeps its new state until a 151 or 152 message resyncs it.
	 */
	public final void requestJoinLock() 
	{
		if( !AppContext.isManagerAlive() ){
			return;
		}
		
		final boolean locked = lockSwitch.isChecked();
		final int ret = AppContext.meetingSession.getConference().requestSetJoinLock(locked);		
		
		if(ret < 0)
		{
			logInfo("requestSetJoinLock error!!");
			updateLockState(false,true);
			
		}
	}

	/**
	 * Holding permission 2 enables the pen row and shows its icon. The lock switch is refreshed
	 * only when the lock row can be visible.
	 */
	public final void updatePenPermission() 
	{
		if( MeetingStateUtil.hasPermission(2) ) {
			penPermissionLayout.setEnabled(true);
			penPermissionIcon.setVisibility(View.VISIBLE);
		}
		else {
			penPermissionLayout.setEnabled(false);
			penPermissionIcon.setVisibility(View.GONE);
		}
		
		if(!lockFeatureEnabled){
			return;
		}
		
		updateLockSwitch();
	}

	/**
	 * The subject is rebuilt on every share, but the body reuses the cached shareText when it is
	 * non-empty.
	 */
	public final void shareConference() 
	{
		final Intent intent = new Intent(Intent.ACTION_SEND);
		intent.addCategory(Intent.CATEGORY_DEFAULT);

		intent.putExtra(Intent.EXTRA_SUBJECT, buildShareSubject());
		intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(shareText) ? buildShareText() : shareText);
		intent.setType("text/plain");

		startActivity(Intent.createChooser(intent, getString(R.string.st_share)));
	}
	
	/**
	 * Holds the 1-based pen permission option. It is loaded from getMappedStatus when the popup
	 * opens and overwritten by the item the user taps.
	 */
	public int 		drawRoleOption;
	@Override
	public void onClick(View v) 
	{
		switch(v.getId())
		{
		case R.id.iv_share:
			shareConference();
			break;
		case R.id.switch_lock_conference:			
			requestJoinLock();
			break;	
		case R.id.rl_lock_conference:
			// A tap on the row flips the switch itself and then sends the same request as a direct
			// tap on the switch.
			final boolean isLocked = lockSwitch.isChecked();
			lockSwitch.setChecked(!isLocked);
			requestJoinLock();
			break;	
		case R.id.rl_pen_permission:
		{
			if(!AppContext.isManagerAlive())
			{
				return;
			}
			
			final ConferenceInfo2 conferenceInfo = AppContext.meetingSession.getConference().getConferenceInfo();
			
			if(conferenceInfo == null){
				return;
			}
			
			drawRoleOption = conferenceInfo.getMappedStatus();
			
			final String[] rows = getResources().getStringArray(R.array.entries_pen_permission);
			final PopupMenu popupMenu = new PopupMenu(getActivity(), penPermissionText, 0, 0, R.style.AppMainTheme_Widget_PopupMenu_Overlap_NoPadding);
			
			final ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorAccent));
			
			// The currently selected option is highlighted with the accent color
			for(int i = 0; i < rows.length; i++){
				// Menu item ids are i + 1, so they follow the same 1-based numbering as
				// getMappedStatus and updatePenPermissionText. For example, status 2 highlights
				// rows[1].
				final int id = i + 1;
				if(id == drawRoleOption){
					SpannableString spannedString = new SpannableString(rows[i]);
					spannedString.setSpan(span, 0, spannedString.length(), 0);
					popupMenu.getMenu().add(Menu.NONE, id, Menu.NONE, spannedString);
				}else{
					popupMenu.getMenu().add(Menu.NONE, id, Menu.NONE, rows[i]);
				}				
			}
			
			popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
				@Override
				public boolean onMenuItemClick(MenuItem item) {
					drawRoleOption = item.getItemId();
					// A request goes out only when the choice differs from the current status. The
					// row text is not changed here; updatePenPermissionText refreshes it on
					// messages 126 and 127 and on resume.
					if (drawRoleOption != conferenceInfo.getMappedStatus()) {
						int ret = AppContext.meetingSession.getConference().requestChangeDrawRoleOption(drawRoleOption);
						if (ret < 0) {
							VcLogger.error("[SubInfoFragment]requestChangeDrawRoleOption Error!");
						}
					}

					return false;
				}
			});

			popupMenu.show();
			break;
		}
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Paired with ErrorReporter.unregister in onDestroy, so messages reach this fragment from
		// creation until destruction.
		ErrorReporter.register(this, messageFilter);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		super.onCreateView(inflater, container, savedInstanceState);
		try
		{
			setHasOptionsMenu(true);
			// Inflated with no parent, so the layout params of the root element are not applied.
			rootView = inflater.inflate(R.layout.fragment_sub_info, null);

			findViews();
			// Must be created before bindConferenceInfo, because updateStartTimeText adds its
			// time-zone lookup to this subscription.
			compositeSubscription = new CompositeSubscription();
			bindConferenceInfo();
			
			return rootView;
		}
		catch(Exception e)
		{
			VcLogger.writeLog(e);
			ErrorReporter.reportError(90001);
			return null;
		}
	}

	@Override
	public void onDestroy() 
	{
		ErrorReporter.unregister(this);
		if(compositeSubscription != null) {
			// Unsubscribing cancels any pending time-zone lookup, so its onResponse cannot touch
			// views after the fragment is destroyed.
			compositeSubscription.unsubscribe();
		}
		
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onResume() {
		super.onResume();
		
		// Both pen refreshes run on every resume, which picks up permission changes that happened
		// while the fragment was paused.
		updatePenPermissionText();
	
		updatePenPermission();
	}

	
	public final void updateLockSwitch(){
		// The switch is editable only while status is 1 and the user either holds permission 2 or
		// is the host of the current meeting. Otherwise a read-only ON/OFF text replaces the
		// switch.
		if(getConferenceInfo() != null && getConferenceInfo().getStatus() == 1 
				&& (MeetingStateUtil.hasPermission(2) 
						|| (MeetingStateUtil.getCurrentMeeting() != null && MeetingStateUtil.getCurrentMeeting().isHost()))) {
			lockConferenceLayout.setEnabled(true);
			lockSwitch.setVisibility(View.VISIBLE);
			lockConferenceText.setVisibility(View.GONE);
		}
		else {
			lockConferenceLayout.setEnabled(false);
			lockSwitch.setVisibility(View.GONE);
			lockConferenceText.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Builds a mode prefix and then appends the conference number. Example: mode 2 with a
	 * participant whose getSeq is 2 gives "WC / VC / AC / " + label + " " + value. A mode outside
	 * 0 to 3 adds no prefix.
	 */
	public final void updateConferenceNumber(){
		String confNumberText = "";
		int meetingMode = getMeetingMode();
		
		switch(meetingMode)
		{
		case 0:
			confNumberText += "WC / ";
			if(hasGuestParticipant()){
				confNumberText += "VC / ";
			}
			break;
		case 1:
			confNumberText += "VC / WC / ";
			break;
		case 2:
			if(hasGuestParticipant()){
				confNumberText += "WC / VC / AC / ";
			}else{
				confNumberText += "WC / AC / ";
			}
			break;
		case 3:
			confNumberText += "VC / WC / AC / ";
			break;
		}
		
		final ConferenceInfo2 confInfo = getConferenceInfo();
		if(confInfo != null)
		{
			confNumberText += getString(R.string.st_conference_number)+" ";
			confNumberText +=confInfo.getRecordingMode();
		}
		
		confSummary.setText(confNumberText);
	}

	public final void updateAgenda() 
	{
		final ConferenceInfo2 confInfo = getConferenceInfo();
		if(confInfo == null)
		{
			logInfo("ConferenceInfo is null!!");
			return;
		}
		
		agendaText.setText( TextUtils.isEmpty(confInfo.getAgenda()) ? getString(R.string.st_there_are_no_agendas) : confInfo.getAgenda());
	}

	public final void updateTime() 
	{
		final ConferenceInfo2 confInfo = getConferenceInfo();
		if(confInfo == null)
		{
			logInfo("ConferenceInfo is null!!");
			return;
		}

		// The duration is read from the hour-of-day and minute fields. Examples: 1h30 uses the
		// hour-and-minute string, 2h00 uses the hour string, 0h45 uses the minute string, and 0h00
		// also uses the minute string with 0.
		Calendar cal = confInfo.getDuration();

		final int hour = cal.get(Calendar.HOUR_OF_DAY);
		final int min = cal.get(Calendar.MINUTE);

		if(hour == 0 || min == 0)
		{
			if (hour != 0)
			{
				timeText.setText(getString(R.string.st_p1sd_hour, hour));
			}
			else
			{
				timeText.setText(getString(R.string.st_p1sd_min, min));
			}
		}
		else
		{
			timeText.setText(getString(R.string.st_p1sd_hour_and_p2sd_min, hour, min));
		}
	}

	public final void updatePenPermissionText() {
		ConferenceInfo2 conferenceInfo = getConferenceInfo();
		if(conferenceInfo == null){
			return;
		}
		logDebug("updateDrawRoleOption(): " + conferenceInfo.getMappedStatus()); 
		// A mapped status of 0 or less leaves the current text unchanged. Otherwise the value is
		// used as a 1-based index into the same array as the popup.
		if( conferenceInfo.getMappedStatus() > 0)
		{
			String[] penPermissions = getResources().getStringArray(R.array.entries_pen_permission);		
			penPermissionText.setText(penPermissions[conferenceInfo.getMappedStatus() - 1]);
		}
	}

	/**
	 * The switch and the ON/OFF text always follow the model state from isLockedState, never the
	 * user's last tap. SwitchCompat.setChecked does not fire the click listener, so this does not
	 * send another lock request.
	 */
	public final void updateLockState(boolean showToast, boolean hasError){
		boolean isLocked = isLockedState();	
		lockSwitch.setChecked(isLocked);
		lockConferenceText.setText(isLocked ? "ON" : "OFF");
		
		if(showToast && !hasError)
		{
			if(isLocked){
				Toast.makeText(getActivity(), getString(R.string.st_the_conference_is_locked_for_restricted_access), Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(getActivity(), getString(R.string.st_the_conference_is_unlocked), Toast.LENGTH_SHORT).show();
		    }
		}
	}
	
	/**
	 * Without a current meeting or conference info, nothing changes. The value of getShareUrl is
	 * used as the zone id. If it or the stored token is empty, the start time is formatted with no
	 * zone info and timeZoneId takes the device's current zone name.
	 */
	public final void updateStartTimeText() {
		if(MeetingStateUtil.getCurrentMeeting() == null) {
			logInfo("LoginMember is null!!");	
			return;
		}
		
		final ConferenceInfo2 confInfo = getConferenceInfo();
		if(confInfo == null)
		{
			logInfo("ConferenceInfo is null!!");
			return;
		}
		
		final Calendar startTime = confInfo.getStartTime();
		final String zoneId = MeetingStateUtil.getCurrentMeeting().getShareUrl();
		logInfo("startTime:: zoneId = " + zoneId);

		if(TextUtils.isEmpty(zoneId) || TextUtils.isEmpty(PreferenceUtil.getInstance().getWyzToken())) {
			scheduleText.setText(DateFormats.formatCalendarWithInfo(startTime, null));
			timeZoneId = DateFormats.currentZoneName();
			return;
		}
		
    	// Asynchronous path: scheduleText and timeZoneId change only when a response arrives. A
    	// failure leaves both at their previous values. On success the cached share text is
    	// cleared so the next share uses the resolved zone.
    	compositeSubscription.add(AppContext.versionManager.getSavedTimeZone(zoneId)
    		.subscribe(new ApiSubscriber<TimeZoneInfo>() {
	            @Override
	            public void onFailure(Throwable e) {
	            }
	            
	            @Override
	            public void onResponse(TimeZoneInfo t) {
	            	scheduleText.setText(DateFormats.formatCalendarWithInfo(startTime, t));
	            	shareText = null;
	            	TimeZone timeZone = TimeZone.getTimeZone(t.getTimeZone());
	            	timeZoneId = timeZone.getID();
	            }
	            
	            @Override
	            public void onCompleted() {
	            }
            }));
	}
}
