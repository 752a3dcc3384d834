package com.lansabex.meeting.ui.inmeeting;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertController$f$bzzckm;
import com.google.gson.internal.bind.TypeAdapters$6CSS$1;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.inmeeting.main.document.StringCache;
import com.lansabex.meeting.ui.inmeeting.sub.chat.ChatProfileFragment;
import com.lansabex.meeting.web.model.vo.conference.WebMemberInfo;
import com.lansabex.meeting.web.ui.conference.MemberFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import unnamed.AlertDialog2;
import unnamed.AppContext;
import unnamed.AttendanceManager;
import unnamed.ChatPopupMenu;
import unnamed.DialogUtil;
import unnamed.DisplayNameResolver;
import unnamed.ErrorReporter;
import unnamed.InviteVcFragment;
import unnamed.MeetingStateUtil;
import unnamed.MemberInfo;
import unnamed.PageMetadata;
import unnamed.PanelTransaction;
import unnamed.SessionStatus;
import unnamed.SubPagerFragment;
import unnamed.VcLogger;

public class MeetingActivity extends BaseCompatActivity implements ErrorReporter.MessageListener, View.OnLayoutChangeListener {

	public SelectPinView pinView;
	public SubPagerFragment activeFragment;
	public SessionStatus sessionStatus;
	public ChatPopupMenu popupMenu;

	public final void showMemberList() {
		try {
			List<MemberInfo> participantList = new ArrayList();
			boolean isSubMember = AppContext.session.getConference().getConferenceInfo().isHostMode();
			// The list is filled in place by arrangeList; the host-mode flag is passed as its
			// second argument.
			AttendanceManager.getInstance().arrangeList(participantList, isSubMember, false, true);

			HashMap<String, List<WebMemberInfo>> activeItemList = new HashMap();
			List<WebMemberInfo> memberInfoList = new ArrayList<>();

			for (MemberInfo mem : participantList) {
				memberInfoList.add(convertToMemberInfo(mem));
			}

			// All members go under a single group key, so the fragment sees exactly one group.
			activeItemList.put(AlertController$f$bzzckm.dClearField(), memberInfoList);

			final MemberFragment fragment = MemberFragment.newInstanceFromGroups(activeItemList, PageMetadata.getPageKey(), AppContext.session.getConference().getConferenceInfo().getMaxCount(), AppContext.session.getConference().getConferenceInfo().getCurrentCount());

			final PanelTransaction transaction = getPanelManager().beginTransaction();
			transaction.setCustomAnimations(R.anim.ipvc_slide_up, R.anim.ipvc_slide_down);
			transaction.replace(R.id.container_view, fragment, AlertController$f$bzzckm.skipOnClick());
			transaction.addToBackStack(null);
			// Allowing state loss lets the panel open even after state was saved, but the
			// transaction can be lost if the activity is recreated.
			transaction.commitAllowingStateLoss();

		} catch (Exception e) {
			// Any failure while building the list is only logged, and no panel opens.
			VcLogger.info(StringCache.connectionResultText() + e.getMessage());
		}
	}

	/**
	 * Unlike the other panels, this one is not added to the back stack and uses a plain commit,
	 * which throws if state was already saved.
	 */
	public final void showPage(int pageIndex)
	{
		// -1 opens the fragment without a specific page
		InviteVcFragment radioFragment = (pageIndex == -1) ?
				new InviteVcFragment() : InviteVcFragment.newInstance(pageIndex);

		PanelTransaction transaction = getPanelManager().beginTransaction();
		transaction.setCustomAnimations(0x7f010014, 0x7f010016);
		transaction.replace(R.id.container_view, radioFragment, InviteVcFragment.LOG_PREFIX);
		transaction.commit();
	}

	public void showRemoveMemberDialog(String userId) {
		if (AppContext.session != null && AppContext.session.getConference() != null) {
			final MemberInfo member = AppContext.session.getConference().getParticipant(userId);
			final String name = DisplayNameResolver.resolveDisplayName(member);

			// The member lookup and name resolution run before this check, so resolveDisplayName
			// can receive null; nothing is shown unless the id, the name and the member are all
			// present.
			if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(name) || member == null) {
				return;
			}

			// A status of 1 asks to remove the member; any other status asks to cancel the pending
			// invitation.
			String message = member.getStatus() == 1 ? getString(R.string.st_would_you_like_to_ban_out_p1ss, name) : getString(R.string.st_do_you_want_to_cancel_invitation_for_p1ss, name);

			final AlertDialog2.Builder builder = new AlertDialog2.Builder(this);
			builder.setMessage(message);
			builder.setPositiveButton(R.string.st_confirm, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					try {
						// A negative result from removeMember is logged, not reported; only thrown
						// exceptions go to reportException.
						if (AppContext.session.getConference().removeMember(userId) < 0) {
							VcLogger.error(TypeAdapters$6CSS$1.getRegDateRegisterFinger());
						}
					} catch (Exception e) {
						AppContext.reportException(e);
					}
				}
			});
			builder.setNegativeButton(R.string.st_cancel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {

				}
			});

			Dialog transferConfirmDialog = builder.create();
			// The dialog closes only through its buttons, so a stray touch cannot skip the
			// confirmation.
			transferConfirmDialog.setCanceledOnTouchOutside(false);
			transferConfirmDialog.show();
		}
	}

	public final void showChatProfile(String userId)
	{
		VcLogger.debug(StringCache.minMaxValuesText() + userId);

		ChatProfileFragment radioFragment = ChatProfileFragment.newInstance(userId);

		PanelTransaction transaction = getPanelManager().beginTransaction();
		transaction.setCustomAnimations(R.anim.ipvc_slide_up, R.anim.ipvc_slide_down);
		transaction.replace(R.id.container_view, radioFragment, StringCache.chatProfileTag());
		transaction.addToBackStack(null);
		transaction.commitAllowingStateLoss();
	}

	public Dialog messageDialog;
	public final void showMessageDialog(int type, Message message)
	{
		VcLogger.debug(StringCache.typeText());
		// Only one meeting-mode dialog is kept: a visible one is dismissed before its replacement
		// is created, so two never stack.
		if (messageDialog != null && messageDialog.isShowing()) {
			messageDialog.dismiss();
			messageDialog = null;
		}

		// The factory may return null, in which case nothing is shown and the field stays null.
		messageDialog = DialogUtil.getInstance().createMeetingModeDialog(this, type, message);
		if (messageDialog != null) {
			messageDialog.show();
		}
	}


	public void refreshSettings() {
		boolean canCallCenter = MeetingStateUtil.hasPermission((byte) 2);
		// The host flag is fixed at true, so the leave dialog always gets the host form.
		boolean isConfHost = true;
		DialogUtil.getInstance().showLeaveMeetingDialog(isConfHost, canCallCenter, this);
	}

	public Dialog inviteDialog;
	public final void showInviteDialog()
	{
		// A new operator dialog is built only when none is showing, so repeated calls do not stack
		// dialogs.
		if (inviteDialog == null || !inviteDialog.isShowing()) {
			inviteDialog = DialogUtil.getInstance().showBeOperatorDialog(this);
			if (inviteDialog != null) {
				inviteDialog.show();
			}
		}
	}

	public final void showSessionDialog(boolean isForce)
	{
		// While the activity is closing the dialog is skipped unless isForce is set.
		if (!isForce && isClosing())
			return;

		// This reuses errorDialog, the same field as showPermissionDialog, so whichever ran last
		// owns it.
		errorDialog = DialogUtil.getInstance().showMicLockDialog(this);

		if (errorDialog != null) {
			errorDialog.show();
		}
	}


	@Override
	public void onLanguageChanged() {
		if (activeFragment != null && activeFragment.isVisible()) {
			activeFragment.reset();
		}
	}

	@Override
	public void onOrientationChanged(int rotated)
	{
		VcLogger.debug(StringCache.cachedString740() + rotated);

		if (activeFragment != null && activeFragment.isVisible()) {
			// Only a visible fragment and a visible pin view follow the new rotation; hidden ones
			// keep their old orientation.
			activeFragment.setOrientation(rotated);
		}

		if (pinView != null && pinView.getVisibility() == View.VISIBLE) {
			pinView.setOrientation(rotated);
		}

		hideKeyboard();
		// Any keyboard or bottom sheet is closed on rotation rather than laid out again.
		DialogUtil.getInstance().dismissBottomSheet();
	}

	public Dialog errorDialog;

	public final void showPermissionDialog(boolean isDismiss)
	{
		// A closing activity gets no dialog unless isDismiss is true.
		if (!isDismiss && isClosing())
			return;

		errorDialog = DialogUtil.getInstance().showForceExitDialog(this);

		if (errorDialog != null) {
			errorDialog.show();
		}
	}

	public Dialog confirmDialog;

	public final void showWaitingDialog()
	{
		VcLogger.debug(StringCache.createText());
		// This shares messageDialog with showMessageDialog, so either one replaces the other's
		// visible dialog.
		if (messageDialog != null && messageDialog.isShowing()) {
			messageDialog.dismiss();
			messageDialog = null;
		}

		messageDialog = DialogUtil.getInstance().createMeetingModeLimitDialog(this);
		if (messageDialog != null) {
			messageDialog.show();
		}
	}

	public final ErrorReporter.MessageFilter stateListener;

	@Override
	public void onResumeSession() {
		if (AppContext.isSignedIn()) {
			// A negative participant count is only logged; the dialog choice below does not depend
			// on it.
			int userCount = AppContext.session.getConference().getParticipantCount();
			if (userCount < 0) {
				VcLogger.error(StringCache.dividerText());
			}

			// Users with permission 2 get the exit confirmation; everyone else only gets an alert,
			// whose text depends on the admin flag.
			if (MeetingStateUtil.hasPermission((byte) 2)) {
				showExitConfirmDialog(true);
			} else {
				boolean isAdmin = AppContext.session.getConference().getAccount().isAdmin();
				if(isAdmin) {
					DialogUtil.getInstance().showAlertMessage(this, getString(0x7f0f03c2));
				} else {
					DialogUtil.getInstance().showAlertMessage(this, getString(0x7f0f03c7));
				}
			}
		} else {
			// A signed-out user gets the same message as an admin.
			DialogUtil.getInstance().showAlertMessage(this, getString(0x7f0f03c2));
		}
	}

	public final void showPopupMenu(final ImageButton btnController) {
		// The menu needs a live activity, a signed-in session and conference info, because the
		// record title below reads that info.
		if (isClosing())
			return;

		if (!AppContext.isSignedIn())
			return;

		if (AppContext.session.getConference().getConferenceInfo() == null)
			return;

		popupMenu = new ChatPopupMenu(this, btnController, Menu.NONE, Menu.NONE, R.style.chat_popup_options_menu);
		MenuInflater inflater = popupMenu.getMenuInflater();
		inflater.inflate(0x7f0c0008, popupMenu.getMenu());

		popupMenu.setOnMenuItemClickListener(new ChatPopupMenu.ItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				// Each menu entry is forwarded to the listeners as its own event code
				if (item.getItemId() == 0x7f090224) {
					ErrorReporter.notifyListeners(70012, Boolean.TRUE);
				} else if (item.getItemId() == 0x7f090223) {
					ErrorReporter.notifyListeners(70092, Boolean.TRUE);
				}

				return true;
			}
		});

		// The same item id is handled in the click listener, so hiding or disabling it here also
		// removes that event path.
		MenuItem participantButton = popupMenu.getMenu()
				.findItem(0x7f090224);

		// Unboxing the tag to int assumes R.id.FIRST always holds an Integer; a missing tag throws
		// here and the menu is not shown. A value of 1 hides the participant entry.
		boolean isRem = (int) btnController.getTag(R.id.FIRST) == 1;
		if (isRem) {
			participantButton.setVisible(false);
		}

		Boolean isAvailable = (Boolean) btnController.getTag(R.id.SECOND);
		// Unboxing assumes R.id.SECOND always holds a Boolean; null throws before the menu is
		// shown.
		if (!isAvailable) {
			// Disabled entries are also shown with a dimmed title
			participantButton.setEnabled(false);
			String title = participantButton.getTitle().toString();
			SpannableString coloredTitle = new SpannableString(title);
			int color = getResources().getColor(R.color.participant_button_normal_light);
			// The span covers the whole title, from 0 to its length.
			coloredTitle.setSpan(new ForegroundColorSpan(color), 0, coloredTitle.length(), 0);
			participantButton.setTitle(coloredTitle);
		} else {
			participantButton.setEnabled(true);
		}

		String recordMenuTitle = AppContext.session.getConference().getConferenceInfo().isRecording() ? getString(R.string.st_record_pausing) : getString(R.string.st_start_recording);

		popupMenu.getMenu()
				.findItem(0x7f090223)
				.setTitle(recordMenuTitle);

		popupMenu.show();

		// The dismiss listener is set after show(), so the pending state is cleared only when the
		// menu closes.
		popupMenu.setOnDismissListener(new ChatPopupMenu.DismissListener() {
			@Override
			public void onDismiss(ChatPopupMenu menu) {
				setPendingState(MeetingActivity.this, null);
			}
		});
	}
}
