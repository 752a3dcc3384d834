/*
 * Shows a toolbar that hides itself three seconds after it was last shown or clicked, using a
 * main-looper Handler that posts delayed message 1. show, hide, toggle and onClick share that
 * handler, and each removes any pending message 1 first, so at most one auto-hide is queued. The
 * back button forwards to the current activity's onBackPressed when there is one.
 */
package com.lansabex.meeting.ui.inmeeting.preview;

import com.lansabex.meeting.R;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.common.api.BooleanResultj1;
import com.lansabex.meeting.ui.BaseCompatActivity;

import unnamed.LogStrings;
import unnamed.VcLogger;

public class MeetingSimpleToolbar extends RelativeLayout implements View.OnClickListener {

	public final Handler handler;

	public MeetingSimpleToolbar(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		// Bound to the main looper, so the visibility change runs on the UI thread.
		this.handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(final Message msg) {
				// message 1 is the delayed auto-hide
				if (msg.what == 1) {
					VcLogger.debug(LogStrings.toolbarAutoHide());
					MeetingSimpleToolbar.this.setVisibility(View.INVISIBLE);
				}
			}
		};
		this.inflateLayout(context);
	}

	public void hide() {
		this.handler.removeMessages(1);
		this.setVisibility(View.INVISIBLE);
	}

	public void inflateLayout(final Context context) {
		final LayoutInflater inflater = (LayoutInflater) context.getSystemService(BooleanResultj1.writeToA());
		inflater.inflate(R.layout.view_meeting_simple_toolbar, this);
		this.findViewById(R.id.btn_toolbar_back).setOnClickListener(this);
	}

	public void show() {
		// Restarts the timer: showing at 0s and again at 2s hides at 5s.
		this.handler.removeMessages(1);
		// hide again automatically after 3 seconds
		this.handler.sendEmptyMessageDelayed(1, 3000);
		this.setVisibility(View.VISIBLE);
	}

	public void toggle() {
		// Both INVISIBLE and GONE count as hidden here, so either state shows the toolbar.
		if (this.getVisibility() != View.VISIBLE) {
			this.show();
		} else {
			this.hide();
		}
	}

	@Override
	public void onClick(final View v) {
		if (v.getId() == R.id.btn_toolbar_back) {
			final BaseCompatActivity bca = BaseCompatActivity.getCurrent();
			// With no current activity, the click only restarts the timer.
			if (bca != null) {
				bca.onBackPressed();
			}
		}
		// any click restarts the auto-hide timer
		this.handler.removeMessages(1);
		this.handler.sendEmptyMessageDelayed(1, 3000);
	}

}
