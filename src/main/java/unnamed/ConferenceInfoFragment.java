/*
 * Inflates the info layout, looks up its views and then fills them from the meeting session's
 * conference info, which is read fresh on every update. The start time is shown in one of two
 * ways: synchronously in the device zone when there is no user id or token, or later, once the
 * user's saved time zone arrives through a subscription held in subscriptions. Sharing builds a
 * plain-text body from the texts the views currently show and caches it in shareText. updateViews,
 * the arrival of the saved time zone and change event 112 each clear that cache. ErrorReporter
 * registration spans onCreate to onDestroy.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.synono.doc.vcmsg.model.ResChangeInfo;
import com.synono.doc.vcmsg.model.ResMeeting;
import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.setting.TimeZoneInfo;

import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;
import rx.subscriptions.CompositeSubscription;

/**
 * Shows the current conference's title, start time, agenda and recording authority, and shares
 * them as plain text. Server messages 103, 70076, 147 and 146 are routed to onMessage while
 * the fragment is registered.
 */
public class ConferenceInfoFragment extends BaseFragment implements View.OnClickListener, ErrorReporter.MessageListener {

	public View rootView;

	public TextView scheduleTitle, startTimeTitle, recordingAuthorityTitle, agendaTitle;
	public TextView titleText;

	public TextView startTimeText;
	public TextView recordingAuthorityText;
	public RelativeLayout recordingAuthorityLayout;
	public TextView agendaText;
	public Button notifyButton;

	/**
	 * Holds the saved-time-zone lookups. It is created in onCreateView before
	 * updateConferenceInfo, because updateStartTime adds to it, and it is unsubscribed in
	 * onDestroy so a late result does not touch the views.
	 */
	public CompositeSubscription subscriptions;

	/**
	 * Cached share body. When it is null or empty, the next share rebuilds it through
	 * buildShareText.
	 */
	public String shareText;

	/**
	 * Only these message ids reach onMessage; an id missing from this list is never delivered,
	 * even if a case for it exists below.
	 */
	public final ErrorReporter.MessageFilter messageIds = new ErrorReporter.MessageFilter(Arrays.asList(103, 70076, 147, 146));

	/**
	 * Zone name appended after the start time in the share text. It is set by the synchronous
	 * branch of updateStartTime or by the saved-zone result.
	 */
	public String timeZoneId;

	public ConferenceInfoFragment() {
		super();
		setLogTag("[SubInfoFragment]");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		// Any failure while building the view is logged and reported as 90001, and the method then
		// returns no view.
		try {
			setHasOptionsMenu(true);

			rootView = inflater.inflate(R.layout.fragment_sub_vmr_info, null);

			findViews();

			// Must exist before updateConferenceInfo, since the time-zone branch of
			// updateStartTime adds its subscription here.
			subscriptions = new CompositeSubscription();

			updateConferenceInfo();
		} catch (Exception ex) {
			VcLogger.writeLog(ex);
			ErrorReporter.reportError(90001);
			return null;
		}

		return rootView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Registration happens in onCreate and is undone in onDestroy, so messages can arrive
		// while the view is absent; onMessage catches the resulting failures.
		ErrorReporter.register(this, messageIds);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		ErrorReporter.unregister(this);

		if (subscriptions != null) {
			subscriptions.unsubscribe();
		}

		super.onDestroy();
	}

	@Override
	public void onLanguageChanged() {
		// The views exist only after findViews, so a language change that arrives earlier ends up
		// in the NullPointerException branch and is only logged.
		try {
			notifyButton.setText(getString(R.string.st_notify_of_conference));
			updateViews();
		} catch (NullPointerException ex) {
			logInfo("onLanguageChanged() view is null");
		}
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();

		switch (viewId) {
			case R.id.btn_vmr_notification: {
				ConferenceDialog.getInstance().showNotifyVmrDialog(getActivity());
			}
				break;
			case R.id.iv_share: {
				shareConference();
			}
				break;
		}
	}

	@Override
	public void onOrientationChanged(int eventId) {
	}

	/**
	 * Returns null when the manager is not alive. Every update method checks for that null and
	 * stops early.
	 */
	public final ConferenceInfo2 getConferenceInfo() {
		if (!AppContext.isManagerAlive()) {
			VcLogger.error("[SubInfoFragment]Manager is null!!");
			return null;
		}

		return AppContext.meetingSession.getConference().getConferenceInfo();
	}

	public final void updateConferenceInfo() {
		ConferenceInfo2 confInfo = getConferenceInfo();
		if (confInfo == null) {
			logInfo("ConferenceInfo is null!!");
			return;
		}
		titleText.setText(confInfo.getTitle());
		updateStartTime();

		updateAgenda();

		// The value of getMaxParticipants is used as the recording-permission mode. An empty
		// result hides the whole row instead of showing a blank.
		String recordingAuthority = getRecordingPermissionText(confInfo.getMaxParticipants());
		if (TextUtils.isEmpty(recordingAuthority)) {
			recordingAuthorityLayout.setVisibility(View.GONE);
		} else {
			recordingAuthorityLayout.setVisibility(View.VISIBLE);
			recordingAuthorityText.setText(recordingAuthority);
		}
	}

	/**
	 * Mode 0 gives an empty string. Mode n picks entry n-1 of the array, so mode 2 gives the
	 * second entry. A negative mode, or one larger than the array, throws an index exception,
	 * which is logged and also yields an empty string.
	 */
	public final String getRecordingPermissionText(int mode) {
		if (mode == 0) {
			return "";
		}

		try {
			String[] recordingRoles = getResources().getStringArray(R.array.entries_recording_permission);
			return recordingRoles[mode - 1];
		} catch (IndexOutOfBoundsException ie) {
			logInfo("Record role error!! " + mode);
		}

		return "";
	}


	/**
	 * Newlines in the app name are replaced by spaces so the subject stays on one line. The title
	 * comes from the view, not from the conference info.
	 */
	public final String getShareSubject() {
		return getString(R.string.st_join_the_conference_in_progress, getString(R.string.app_name).replaceAll("\\n", " ").replaceAll("\n", " "), titleText.getText());
	}

	/**
	 * Builds the text from the displayed title and start time, so it matches the screen. The
	 * number and URL section is added only when conference info is available: getRecordingMode
	 * fills the number and getRoomName fills the URL. The result is stored in shareText as well as
	 * returned.
	 */
	public final String buildShareText() {
		shareText = getString(R.string.st_join_the_named_conference,
				getString(R.string.app_name).replaceAll("\\n", " ").replaceAll("\n", " ")) + "\n\n" + "■ " + getString(
				R.string.st_conference_info_outmeeting)
				+ "\n"
				+ getString(R.string.st_share_conference_name, titleText.getText()) + "\n"
				+ getString(R.string.st_share_start_time, startTimeText.getText()) + " (" + timeZoneId + ")";

		ConferenceInfo2 confInfo = getConferenceInfo();
		if (confInfo != null) {

			shareText += "\n" + getString(R.string.st_share_conference_number, confInfo.getRecordingMode()) + "\n\n" + "■ " + getString(R.string.st_join) + "\n"
					+ getString(R.string.st_join_using_below_url) + "\n" + getString(R.string.st_share_conference_url, confInfo.getRoomName());
		}

		return shareText;
	}

	/**
	 * Must run after inflation. It also makes this fragment the click handler for the notify
	 * button and the share image, which onClick tells apart by view id.
	 */
	public final void findViews() {
		titleText = (TextView) rootView.findViewById(R.id.tv_vmr_title);
		startTimeText = (TextView) rootView.findViewById(R.id.tv_vmr_start_time);
		recordingAuthorityText = (TextView) rootView.findViewById(R.id.tv_vmr_recording_authority);
		agendaText = (TextView) rootView.findViewById(R.id.tv_vmr_agenda);
		recordingAuthorityLayout = (RelativeLayout) rootView.findViewById(R.id.rl_recording_authority);
		notifyButton = (Button) rootView.findViewById(R.id.btn_vmr_notification);
		ImageView shareImage = (ImageView) rootView.findViewById(R.id.iv_share);
		notifyButton.setOnClickListener(this);
		shareImage.setOnClickListener(this);

		scheduleTitle = (TextView) rootView.findViewById(R.id.title_conf_schedule);
		startTimeTitle = (TextView) rootView.findViewById(R.id.title_start_time);
		recordingAuthorityTitle = (TextView) rootView.findViewById(R.id.title_recording_authority);
		agendaTitle = (TextView) rootView.findViewById(R.id.title_agenda);
	}

	public final void logInfo(String msg) {
		VcLogger.info("[SubInfoFragment]" + msg);
	}

	/**
	 * Sends the subject and text as text/plain through the system chooser, so the user picks the
	 * target app.
	 */
	public final void shareConference() {
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.addCategory(Intent.CATEGORY_DEFAULT);
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, getShareSubject());
		// The cached text is reused. updateViews and event 112 clear it, so a
		// language change or conference change is picked up.
		sendIntent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(shareText) ? buildShareText() : shareText);
		sendIntent.setType("text/plain");
		startActivity(Intent.createChooser(sendIntent, getString(R.string.st_share)));
	}

	/**
	 * An empty or null agenda shows a placeholder string instead of a blank field.
	 */
	public final void updateAgenda() {
		ConferenceInfo2 confInfo = getConferenceInfo();
		if (confInfo == null) {
			logInfo("ConferenceInfo is null!!");
			return;
		}

		agendaText.setText(TextUtils.isEmpty(confInfo.getAgenda()) ? getString(R.string.st_there_are_no_agendas) : confInfo.getAgenda());
	}

	/**
	 * Re-reads the localized section titles and refreshes the start time, agenda and recording
	 * row, but leaves the conference title as it is. The share cache is cleared so the next share
	 * uses the new language.
	 */
	public final void updateViews() {
		scheduleTitle.setText(getString(R.string.st_conference_schedule));
		startTimeTitle.setText(getString(R.string.st_start_time));
		recordingAuthorityTitle.setText(getString(R.string.st_recording_authority));
		agendaTitle.setText(getString(R.string.st_agenda));

		updateStartTime();
		updateAgenda();

		if (getConferenceInfo() != null) {
			String recordingAuthority = getRecordingPermissionText(getConferenceInfo().getMaxParticipants());
			if (TextUtils.isEmpty(recordingAuthority)) {
				recordingAuthorityLayout.setVisibility(View.GONE);
			} else {
				recordingAuthorityLayout.setVisibility(View.VISIBLE);
				recordingAuthorityText.setText(recordingAuthority);
			}
		}

		shareText = null;
	}

	@Override
	public void onMessage(int errCode, Message message) {
		try {
			logInfo("handleMessage() what : " + errCode);

			if (getActivity() == null) {
				return;
			}

			switch (errCode) {
				case 147: {
					Toast.makeText(getActivity(), getString(R.string.st_e_mail_is_sent), Toast.LENGTH_SHORT).show();
				}
					break;
				case 70076: {
					// The meeting to notify about is taken from arg1 of the message.
					if (message != null) {
						AppContext.meetingSession.getConference().requestNotifyMeeting(message.arg1);
					}
				}
					break;
				case 103: {
					// Expects a ResMeeting in obj. Each change entry is checked, and only event
					// type 112 has an effect.
					ResMeeting resMeeting = (ResMeeting) message.obj;

					for (ResChangeInfo changeInfo : resMeeting.getChangeinfoList()) {
						switch (changeInfo.getEventType()) {
							// Event 112 refreshes the displayed info and clears the cached share
							// text, so the next share rebuilds it from the current views.
							case 112: {
								updateConferenceInfo();

								shareText = null;

							}
								break;
						}
					}

				}
					break;
				case 146: {
					// Only the agenda is reloaded for this message, and the other fields stay as
					// they are.
					updateAgenda();
				}
					break;
				default:
					break;
			}
		} catch (Exception ex) {
			VcLogger.writeLog(ex);
			ErrorReporter.reportError(90001);
		}
	}

	/**
	 * Does nothing without a current meeting or conference info. Otherwise it picks the
	 * synchronous or the subscription branch based on the user id and token.
	 */
	public final void updateStartTime() {
		if (MeetingStateUtil.getCurrentMeeting() == null) {
			logInfo("LoginMember is null!!");
			return;
		}

		ConferenceInfo2 confInfo = getConferenceInfo();
		if (confInfo == null) {
			logInfo("ConferenceInfo is null!!");
			return;
		}

		final Calendar startTime = confInfo.getStartTime();

		String userId = MeetingStateUtil.getCurrentMeeting().getUserId();
		// Without a user id or token, the start time is formatted with no zone info, and the
		// device's current zone name is used for sharing.
		if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(PreferenceUtil.getInstance().getWyzToken())) {
			startTimeText.setText(DateFormats.formatCalendarWithInfo(startTime, null));
			timeZoneId = DateFormats.currentZoneName();
			return;
		}

		// The start time text is left unchanged until the saved zone arrives. Errors are ignored,
		// so a failed lookup keeps the previous text and timeZoneId.
		subscriptions.add(AppContext.versionManager.getSavedTimeZone(userId)
				.subscribe(new ApiSubscriber<TimeZoneInfo>() {
					@Override
					public void onError(Throwable throwable) {

					}

					@Override
					public void onNext(TimeZoneInfo timeZoneInfo) {

						startTimeText.setText(DateFormats.formatCalendarWithInfo(startTime, timeZoneInfo));
						// The displayed start time has just changed, so the cached share text is
						// dropped.
						shareText = null;
						// An ID that TimeZone does not recognise resolves to GMT, so timeZoneId
						// then reads "GMT".
						TimeZone timeZone = TimeZone.getTimeZone(timeZoneInfo.getTimeZone());
						timeZoneId = timeZone.getID();
					}

					@Override
					public void onCompleted() {

					}
				}));

	}

}
