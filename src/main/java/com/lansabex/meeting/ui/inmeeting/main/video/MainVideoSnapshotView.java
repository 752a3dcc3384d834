/*
 * Implements an in-meeting snapshot panel with a camera-switch image, take, retake and upload
 * buttons, and a full-size preview. Tapping take asks the VoIP session for a capture. The image
 * arrives through onMessage with control id 757, is stored in snapshotBitmap, and updateViews
 * switches the panel into preview mode with upload and retake. Upload hands the bitmap to
 * ContentsUploader under a time-stamped name, then leaves full screen and reports 70060. The view
 * registers with ErrorReporter on attach and unregisters on detach, which scopes message delivery
 * to its time on screen.
 */
package com.lansabex.meeting.ui.inmeeting.main.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.common.api.BooleanResultj1;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.inmeeting.main.HorizontalViewPager;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import unnamed.ContentsUploader;
import unnamed.ErrorReporter;
import unnamed.AppContext;
import unnamed.VideoUiManager;
import unnamed.VcLogger;

/**
 * Receives ErrorReporter messages through onMessage, limited to the ids in snapshotState once
 * registered in onAttachedToWindow.
 */
public class MainVideoSnapshotView extends RelativeLayout implements View.OnClickListener, ErrorReporter.MessageListener {

	public ImageView previewView;
	public Button retakeButton;
	public Button takeButton;
	public Button uploadButton;
	public ImageView snapshotView;
	public ImageButton cameraButton;

	/**
	 * Null means no snapshot; non-null makes updateViews show the preview. Only clearSnapshot
	 * recycles it, while uploadSnapshot and updateViews just drop the reference.
	 */
	public Bitmap snapshotBitmap = null;

	private static final int MSG_ENABLE_CAM_BUTTON = 1;

	/**
	 * Leaves full screen and reports 70060, the same pair of steps that ends an upload and the
	 * non-full-screen branch of updateViews.
	 */
	private final OnClickListener cameraListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			VideoUiManager.getInstance().setFullScreen(false);
			ErrorReporter.reportError(70060);
		}
	};

	// Events this view listens to: 70060 and 757 (snapshot bitmap delivered)
	public final ErrorReporter.MessageFilter snapshotState = new ErrorReporter.MessageFilter(Arrays.asList(
			70060,
			757
	));

	/**
	 * Bound to the main looper so the delayed re-enable touches views on the UI thread.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// Any what value other than MSG_ENABLE_CAM_BUTTON is ignored.
			boolean enabled = MSG_ENABLE_CAM_BUTTON == msg.what;

			// Re-enable the camera switch after the delay set in onClick
			if (enabled && snapshotView != null) {
				snapshotView.setAlpha(1.0f);
				snapshotView.setEnabled(true);
			}
		}
	};

	public MainVideoSnapshotView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	/**
	 * Turns off HorizontalViewPager paging, restores full controls, then clears the snapshot,
	 * which ends in updateViews.
	 */
	public void resetSnapshot() {
		VcLogger.info(BooleanResultj1.writeAsMessageSetExtensionToToString());

		HorizontalViewPager.pagingEnabled = false;

		updateControlsEnabled();

		clearSnapshot();
	}

	/**
	 * Dims to half alpha and disables; updateControlsEnabled restores alpha 1.0 and enabled state.
	 */
	public void disableControls() {
		snapshotView.setEnabled(false);
		snapshotView.setAlpha(0.5f);
		takeButton.setEnabled(false);
		takeButton.setAlpha(0.5f);
	}

	public void updateControlsEnabled() {
		boolean enabled = true;

		snapshotView.setEnabled(enabled);
		snapshotView.setAlpha(1.0f);
		takeButton.setEnabled(enabled);
		takeButton.setAlpha(1.0f);
	}

	public final void initViews(Context context) {
		// The service name comes from BooleanResultj1 rather than a Context constant.
		LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(BooleanResultj1.writeToA());

		// With attachToRoot true, inflate returns the root, which is this view, so the cast holds
		// and lookups search the inflated children.
		RelativeLayout commonView = (RelativeLayout)layoutInflater.inflate(R.layout.view_main_video_snapshot, this, true);

		retakeButton = (Button)commonView.findViewById(R.id.btn_retake_snapshot);
		takeButton = (Button)commonView.findViewById(R.id.btn_take_snapshot);
		uploadButton = (Button)commonView.findViewById(R.id.btn_upload_snapshot);
		snapshotView = (ImageView)commonView.findViewById(R.id.iv_change_snapshot_camera);

		retakeButton.setOnClickListener(this);
		takeButton.setOnClickListener(this);
		uploadButton.setOnClickListener(this);
		uploadButton.setOnClickListener(this);
		snapshotView.setOnClickListener(this);

		// Looked up on this view directly; since commonView is this view, the search covers the
		// same tree.
		cameraButton = (ImageButton)findViewById(R.id.camera_button);
		cameraButton.setOnClickListener(cameraListener);

		previewView = (ImageView)commonView.findViewById(R.id.iv_snapshot_preview);
	}

	public void setButtonTexts() {
		if (null != retakeButton)
			retakeButton.setText(R.string.snapshot_retake);
		if (null != takeButton)
			takeButton.setText(R.string.snapshot_take);
		if (null != uploadButton)
			uploadButton.setText(R.string.snapshot_upload);
	}

	/**
	 * Recycles only a bitmap not yet recycled, then always refreshes the views, so the panel
	 * resets even when nothing was held.
	 */
	public void clearSnapshot() {
		if (null != snapshotBitmap) {
			if (!snapshotBitmap.isRecycled()) {
				snapshotBitmap.recycle();
			}

			snapshotBitmap = null;
		}

		updateViews();
	}

	@Override
	public void onMessage(int controlId, Message msg) {
		boolean enabled = true;

		// Take was disabled in onClick while the capture was pending; this re-enables it. A
		// missing bundle keeps the previous bitmap.
		if (757 == controlId) {
			VcLogger.info(BooleanResultj1.getContextMergeFrom());

			takeButton.setEnabled(enabled);

			Bundle bundle = msg.getData();
			if (null != bundle)
				snapshotBitmap = (Bitmap)bundle.getParcelable(BooleanResultj1.getLooperGetDownloadLink());

			updateViews();
		} else if (70060 == controlId) {
			VcLogger.info(BooleanResultj1.callZzaxo());

			// Turns paging back on after resetSnapshot turned it off.
			HorizontalViewPager.pagingEnabled = enabled;
		}
	}

	public final void updateViews() {
		// Outside full screen the preview is hidden, the bitmap reference dropped and 70060
		// reported, one of the ids this view filters for.
		if (!VideoUiManager.getInstance().isFullScreen()) {
			previewView.setVisibility(View.GONE);
			snapshotBitmap = null;
			VideoUiManager.getInstance().setFullScreen(false);
			ErrorReporter.reportError(70060);
			return;
		}

		// Example: bitmap present gives preview, upload and retake visible; null gives camera
		// switch and take visible, preview hidden.
		boolean previewSnapshot = snapshotBitmap != null;

		if (previewSnapshot) {
			previewView.setImageBitmap(snapshotBitmap);
			// Preview background colour is parsed from a string supplied by BooleanResultj1.
			previewView.setBackgroundColor(Color.parseColor(BooleanResultj1.zzaL0()));
			previewView.setVisibility(View.VISIBLE);

			snapshotView.setVisibility(View.GONE);
			uploadButton.setVisibility(View.VISIBLE);
			retakeButton.setVisibility(View.VISIBLE);
			takeButton.setVisibility(View.GONE);
		} else {
			previewView.setImageBitmap(null);
			previewView.setVisibility(View.GONE);

			snapshotView.setVisibility(View.VISIBLE);
			uploadButton.setVisibility(View.GONE);
			retakeButton.setVisibility(View.GONE);
			takeButton.setVisibility(View.VISIBLE);
		}
	}

	public final void uploadSnapshot() {
		// Only a non-null, unrecycled bitmap is uploaded; otherwise a warning is logged and
		// nothing changes.
		if (snapshotBitmap != null && !snapshotBitmap.isRecycled()) {
			SimpleDateFormat dateFormat = new SimpleDateFormat(BooleanResultj1.zzbOnViewDetachedFromWindow(), Locale.US);
			Calendar cal = Calendar.getInstance();
			// Name is prefix, timestamp and suffix; Locale.US keeps the formatted digits
			// independent of the device locale.
			String current = BooleanResultj1.zzdOnStateChange()+dateFormat.format(cal.getTime())+BooleanResultj1.zzeDescribeContents();

			ContentsUploader.getInstance().uploadBitmap(snapshotBitmap, current, false);
			// Reference is cleared before updateViews so the panel returns to capture controls;
			// the bitmap itself is left to the uploader.
			snapshotBitmap = null;

			updateViews();
			VideoUiManager.getInstance().setFullScreen(false);
			ErrorReporter.reportError(70060);
		} else {
			VcLogger.warn(BooleanResultj1.readGetHotSpotY());
		}
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registration here pairs with unregisterView in onDetachedFromWindow.
		ErrorReporter.registerView(this, snapshotState);
		cameraButton.setOnClickListener(cameraListener);
		retakeButton.setOnClickListener(this);
		takeButton.setOnClickListener(this);
		uploadButton.setOnClickListener(this);
		snapshotView.setOnClickListener(this);
	}

	@Override
	public void onDetachedFromWindow() {
		ErrorReporter.unregisterView(this);

		// Listeners are cleared on detach; onAttachedToWindow sets them again on a later
		// reattach.
		cameraButton.setOnClickListener(null);
		retakeButton.setOnClickListener(null);
		takeButton.setOnClickListener(null);
		uploadButton.setOnClickListener(null);
		uploadButton.setOnClickListener(null);
		snapshotView.setOnClickListener(null);

		super.onDetachedFromWindow();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_upload_snapshot:
				uploadSnapshot();
				break;
			case R.id.btn_retake_snapshot:
				clearSnapshot();
				break;
			case R.id.btn_take_snapshot:
				// A capture is requested only when the conference status is 0; any other status
				// just logs a warning.
				if (AppContext.meetingSession.getConference().getConferenceInfo().getStatus() == 0) {
					AppContext.meetingSession.getVoip().requestCaptureImage();
					takeButton.setEnabled(false);
					snapshotView.setVisibility(View.GONE);
				} else
					VcLogger.warn(BooleanResultj1.readUpdateTintFilter());
				break;
			case R.id.iv_change_snapshot_camera:
				// After reporting 70018 the switch is dimmed and disabled, and
				// MSG_ENABLE_CAM_BUTTON is queued for 500 ms later, so taps in that window are
				// ignored.
				ErrorReporter.reportError(70018);
				snapshotView.setAlpha(0.5f);
				snapshotView.setEnabled(false);
				handler.sendEmptyMessageDelayed(MSG_ENABLE_CAM_BUTTON, 500);
				break;
			default:
				break;
		}
	}
}
