package com.lansabex.meeting.ui.inmeeting;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.NfcA;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.Toast;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.inmeeting.main.document.StringCache;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.VerticalViewPagerStrings;
import com.lansabex.meeting.web.ui.conference.ConferenceModificationStrings;
import unnamed.AppContext;
import unnamed.CurrentUser;
import unnamed.DialogUtil;
import unnamed.DimensionUtil;
import unnamed.ErrorReporter;
import unnamed.Logger;

public class MeetingActivity extends BaseCompatActivity implements ErrorReporter.MessageListener,
		View.OnLayoutChangeListener {

	public int currentPage;

	public PendingIntent nfcPendingIntent;
	public NfcAdapter nfcAdapter;
	public IntentFilter[] nfcIntentFilters;
	public String[][] nfcTechLists;

	/**
	 * Only a non-host can switch audio on. When the audio session is locked, the user needs
	 * permission 2 or 3; otherwise a restricted dialog is shown and the break skips the
	 * notification.
	 */
	public final void handleMenuItem(int item) {
        switch (item){
            case R.id.my_menu_audio_on:
                if(!CurrentUser.isHost()) {
                    try {
                        if (AppContext.Companion.getmainmanager().getAudioSession().isLocked()) {
                            if (!CurrentUser.hasPermission((byte) 2) && !CurrentUser.hasPermission((byte) 3)) {
                                DialogUtil.getInstance().showRestrictedDialog(this);
                                break;
                            }
                        }

                        notifyStatusOnly();
                    }catch(NullPointerException e){
                        Logger.info(VerticalViewPagerStrings.audioOnErrorMessage());
                    }
                }
                break;
            case R.id.my_menu_audio_off:
                // Switching audio off applies only to the host, the mirror of the audio-on case.
                if(CurrentUser.isHost()){
                    notifyStatusOnly();
                }
                break;
            case R.id.my_menu_video_on:
                // The two video items act on opposite meeting modes, so each item fires only when
                // it would change the mode.
                if(!CurrentUser.isMeetingModeOne()){
                    notifyIfUnavailable();
                }
                break;
            case R.id.my_menu_video_off:
                if(CurrentUser.isMeetingModeOne()){
                    notifyIfUnavailable();
                }
                break;
		}
	}

	public final void selectPage(int page) {
		Logger.debug(VerticalViewPagerStrings.selectPagePrefix() + page);

		// A page of -1 is rejected before currentPage is touched, so the previous page stays
		// selected.
		if (page == -1) {
			Logger.info(VerticalViewPagerStrings.invalidPageMessage());
			return;
		}
		// The toast for page 0 appears only while progress is positive; zero or negative progress
		// shows nothing.
		if (page == 0) {
			int progress = getMeetingProgress();
			if (progress > 0) {
				Toast.makeText(this, getResources().getString(0x7f0f03d2, progress),
						Toast.LENGTH_SHORT).show();
			}
		}

		// The page is stored even when there is no session, because a negative session id is only
		// logged.
		currentPage = page;
		if (AppContext.Companion.getmainmanager().getSessionId() < 0) {
			Logger.error(StringCache.noSessionMessage());
		}
		// The manager always receives -1 here, whatever page was chosen.
		AppContext.Companion.getmainmanager().setPage((byte) -1);
	}

	public void hideKeyboard() {
		try {
			// getCurrentFocus() is null when no view has focus; the resulting exception is caught
			// and only logged.
			InputMethodManager inputManager = (InputMethodManager) getSystemService(ConferenceModificationStrings.inputMethodServiceName());
			inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		} catch (NullPointerException e) {
			Logger.debug(VerticalViewPagerStrings.hideKeyboardErrorMessage());
		}
	}

	public final void setupNfcForegroundDispatch() {
		nfcAdapter = NfcAdapter.getDefaultAdapter(this);
		Intent nfcIntent = new Intent(this, MeetingActivity.class);
		// SINGLE_TOP lets a scanned tag reach the running instance instead of stacking a new
		// activity.
		nfcIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		nfcPendingIntent = PendingIntent.getActivity(this, 0, nfcIntent, 0);

		IntentFilter ndef = new IntentFilter(VerticalViewPagerStrings.nfcFilterAction());
			try {
				// If the data type is rejected, the failure is logged and the filter is still
				// installed without a type.
				ndef.addDataType(VerticalViewPagerStrings.nfcMimeType());
			} catch (Exception e) {
				Logger.error(VerticalViewPagerStrings.nfcFilterErrorPrefix() + e.getMessage());
			}

		nfcIntentFilters = new IntentFilter[] {ndef};
		// The tech list holds only NfcA, so tags of other technologies do not match this tech
		// entry.
		nfcTechLists = new String[][] { new String[] { NfcA.class.getName() } };
	}

	public final boolean isStateValid() {
		// A missing manager counts as state 0, so the result is false until a manager exists.
		int state = AppContext.hasMainManager() ? AppContext.Companion.getmainmanager().getState() : 0;
		return state == 2 || state == 3;
	}

	/**
	 * Grows the side panel back to full scale and resizes the main panel to share the space with
	 * it.
	 */
	public class CollapseAnimation extends Animation {
		public final boolean pivotLeft;
		public final float startScaleX;
		public final float startScaleY;

		public CollapseAnimation( int pivotMode) {
			super();
			// Multi-window mode always uses the left-pivot layout, whatever pivotMode is passed.
			pivotLeft = pivotMode == 1 || BaseCompatActivity.multiWindowMode ? true : false;
			startScaleX = MeetingActivity.getSidePanel(MeetingActivity.this).getScaleX();
			startScaleY = MeetingActivity.getSidePanel(MeetingActivity.this).getScaleY();
			// The panel is made visible first so the growth can be seen from its current scale.
			MeetingActivity.getSidePanel(MeetingActivity.this).setVisibility(View.VISIBLE);
		}

	@Override
		public void applyTransformation(float interpolatedTime, Transformation transformation) {
			if (interpolatedTime >= 1.0f) {
				MeetingActivity.getSidePanel(MeetingActivity.this).setScaleX(1.0f);
				MeetingActivity.getSidePanel(MeetingActivity.this).setScaleY(1.0f);
				int totalWidth = MeetingActivity.getContentContainer(MeetingActivity.this).getMeasuredWidth();
				int totalHeight = MeetingActivity.getContentContainer(MeetingActivity.this).getMeasuredHeight();

				// Calculate sizes
				FrameLayout.LayoutParams mainPanelLayoutParams = (FrameLayout.LayoutParams) MeetingActivity.getMainPanel(MeetingActivity.this).getLayoutParams();
				if (pivotLeft) {
					mainPanelLayoutParams.width = totalWidth;
					// The main panel takes a 3:2 shape, rounded to the nearest pixel. For example,
					// a width of 1080 gives a height of 720.
					mainPanelLayoutParams.height = (int) (totalWidth / 3.0f * 2.0f + 0.5f);
				} else {
					mainPanelLayoutParams.width = totalWidth - DimensionUtil.getPixelSizeRes(0x7f070282);
					mainPanelLayoutParams.height = totalHeight;
				}

				MeetingActivity.getMainPanel(MeetingActivity.this).setLayoutParams(mainPanelLayoutParams);

				ErrorReporter.reportError(70017);
				// The fullscreen flag changes after a 150 ms delay rather than in the same frame
				// as the layout change.
				ErrorReporter.handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (pivotLeft) {
							getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
						} else {
							getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
						}
					}
				}, 150);
			} else {
				// Linear interpolation toward 1. For example, with a start of 0.2 at time 0.5, the
				// scale is 0.6.
				MeetingActivity.getSidePanel(MeetingActivity.this).setScaleX(startScaleX + (1.0f - startScaleX) * interpolatedTime);
				MeetingActivity.getSidePanel(MeetingActivity.this).setScaleY(startScaleY + interpolatedTime * (1.0f - startScaleY));
			}
		}
	}

	/**
	 * Shrinks the side panel along one axis until it is gone, and lets the main panel fill the
	 * container.
	 */
	public class ExpandAnimation extends Animation {
		public final boolean pivotLeft;
		public final float startScaleX;
		public final float startScaleY;

		public ExpandAnimation(int pivotMode) {
			super();
			pivotLeft = pivotMode == 1 || BaseCompatActivity.multiWindowMode ? true : false;
			int totalWidth = MeetingActivity.getContentContainer(MeetingActivity.this).getMeasuredWidth();
			int totalHeight = MeetingActivity.getContentContainer(MeetingActivity.this).getMeasuredHeight();

			FrameLayout.LayoutParams mainPanelLayoutParams = (FrameLayout.LayoutParams) MeetingActivity.getMainPanel(MeetingActivity.this).getLayoutParams();
			if (pivotLeft) {
				// The pivot is set before the starting scale is read, so shrinking collapses
				// toward that corner.
				MeetingActivity.getSidePanel(MeetingActivity.this).setPivotX(0);
				MeetingActivity.getSidePanel(MeetingActivity.this).setPivotY(MeetingActivity.getSidePanel(MeetingActivity.this).getHeight());
			} else {
				MeetingActivity.getSidePanel(MeetingActivity.this).setPivotX(MeetingActivity.getSidePanel(MeetingActivity.this).getWidth());
				MeetingActivity.getSidePanel(MeetingActivity.this).setPivotY(0);
			}
			startScaleX = MeetingActivity.getSidePanel(MeetingActivity.this).getScaleX();
			startScaleY = MeetingActivity.getSidePanel(MeetingActivity.this).getScaleY();
			// The main panel fills the whole container at once, before the side panel has finished
			// shrinking.
			mainPanelLayoutParams.width = totalWidth;
			mainPanelLayoutParams.height = totalHeight;
			MeetingActivity.getMainPanel(MeetingActivity.this).setLayoutParams(mainPanelLayoutParams);
		}

		@Override
		public void applyTransformation(float interpolatedTime, Transformation transformation) {
			if (interpolatedTime >= 1.0f) {
				// Only the axis that was animating ends at 0; the other axis stays at 1, and the
				// panel is then hidden with GONE.
				MeetingActivity.getSidePanel(MeetingActivity.this).setScaleX((pivotLeft) ? 1.0f : 0.0f);
				MeetingActivity.getSidePanel(MeetingActivity.this).setScaleY((pivotLeft) ? 0.0f : 1.0f);
				MeetingActivity.getSidePanel(MeetingActivity.this).setVisibility(View.GONE);

				ErrorReporter.reportError(70017);
				ErrorReporter.handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
					}
				}, 150);
			} else if (pivotLeft) {
				MeetingActivity.getSidePanel(MeetingActivity.this).setScaleX(1.0f);
				MeetingActivity.getSidePanel(MeetingActivity.this).setScaleY(startScaleY + interpolatedTime * (0.0f - startScaleY));
			} else {
				MeetingActivity.getSidePanel(MeetingActivity.this).setScaleX(startScaleX + interpolatedTime * (0.0f - startScaleX));
				MeetingActivity.getSidePanel(MeetingActivity.this).setScaleY(1.0f);
			}
		}
	}

}
