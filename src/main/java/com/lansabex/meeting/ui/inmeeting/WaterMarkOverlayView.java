/*
 * Shows a full-screen watermark in its own overlay window, with at most one instance tracked at a
 * time. show() removes any instance still held by the static weak reference and builds a new view
 * from the application context. The constructor inflates the layout, draws the watermark at -30
 * degrees and adds itself to the WindowManager, so creating the view is enough to display it.
 * hide() removes the current view and clears the reference.
 */
package com.lansabex.meeting.ui.inmeeting;

import com.lansabex.meeting.R;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.fasterxml.jackson.databind.AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser;
import com.google.android.gms.common.api.BooleanResultj1;
import com.lansabex.meeting.ui.WaterMarkView;

import java.lang.ref.WeakReference;

public class WaterMarkOverlayView extends FrameLayout
{
	public WaterMarkView waterMarkView;

	public WindowManager windowManager;

	/**
	 * Holds the most recently shown overlay, and is null after hide().
	 */
	public static WeakReference<WaterMarkOverlayView> instance;

	public WindowManager.LayoutParams layoutParams;

	public WaterMarkOverlayView(Context context)
	{
		super(context);
		initView();
	}

	public static void show(Context context)
	{
		// Uses the application context so the overlay window does not depend on the activity that
		// called show().
		Context appcationContext = context.getApplicationContext();
		if (instance != null)
		{
			WaterMarkOverlayView oldView = instance.get();
			if (oldView != null)
			{
				oldView.remove();
			}
		}
		WaterMarkOverlayView view = new WaterMarkOverlayView(appcationContext);
		instance = new WeakReference<WaterMarkOverlayView>(view);
	}

	public static void hide()
	{
		if (instance != null)
		{
			WaterMarkOverlayView oldView = instance.get();
			if (oldView != null)
			{
				oldView.remove();
			}
			instance = null;
		}
	}

	@TargetApi(17)
	public final void initView()
	{
		if (windowManager == null)
		{
			windowManager = (WindowManager) getContext().getSystemService(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._verifyValueWriteOnTouchEvent());
		}
		// From Android O, app overlay windows must use TYPE_APPLICATION_OVERLAY, and TYPE_PHONE is
		// used on older versions.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
		{
			layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, 0x08040018, PixelFormat.TRANSLUCENT);
		}
		else
		{
			layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_PHONE, 0x08040018, PixelFormat.TRANSLUCENT);
		}
		// Anchors the window at the screen origin so its MATCH_PARENT size covers the display.
		layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(BooleanResultj1.writeToA());
		inflater.inflate(R.layout.view_water_mark_overlay, this);
		waterMarkView = (WaterMarkView) findViewById(R.id.water_mark_view);
		waterMarkView.drawWatermark();
		waterMarkView.setDegree(-30.0f);
		// Adding the window here is what makes show() display the new overlay, since show() only
		// calls the constructor.
		windowManager.addView(this, layoutParams);
		setVisibility(View.VISIBLE);
	}

	public void remove()
	{
		if (windowManager == null)
		{
			windowManager = (WindowManager) getContext().getSystemService(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._verifyValueWriteOnTouchEvent());
		}
		// removeView fails for a view that is not attached, and hide() clears the reference so a
		// second hide() does not remove the same view again.
		windowManager.removeView(this);
	}
}
