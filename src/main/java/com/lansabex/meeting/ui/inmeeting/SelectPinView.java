/*
 * A click-to-dismiss overlay holding two actions for one user id, laid out inside a frame and
 * driven by messages from ErrorReporter. Construction inflates view_select_pin and routes clicks
 * on both actions and on the root to onClick. updateLayout sizes three children from the view's
 * own bounds and is rerun on bounds changes or a new orientation. While attached to a window it
 * receives message ids 70079, 70044, 143 and 144, some of which hide it. A click on action 1 or 2
 * sends 70046 or 70047 carrying userId.
 */
package com.lansabex.meeting.ui.inmeeting;

import com.lansabex.meeting.R;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.common.api.BooleanResultj1;

import java.util.Arrays;

import unnamed.ErrorReporter;
import unnamed.MainPagerAdapter;
import unnamed.AppContext;
import unnamed.ImageUtils;

public class SelectPinView extends RelativeLayout implements View.OnClickListener, ErrorReporter.MessageListener
{
	public FrameLayout frameLayout;

	public LinearLayout linearLayout;

	public TextView textView;

	public View view;

	/**
	 * A value of 1 selects the stacked layout in updateLayout, and any other value selects the
	 * layout with a side panel.
	 */
	public int orientation;

	/**
	 * Carried by the 70046 and 70047 messages, and reset to an empty string when a 70079 message
	 * hides the view.
	 */
	public String userId;

	// Message ids this view listens for
	public final ErrorReporter.MessageFilter messageFilter = new ErrorReporter.MessageFilter(Arrays.asList(70079, 70044, 143, 144));

	public SelectPinView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		inflateLayout(context);
	}

	/**
	 * Every action view and the root share this listener, so any click inside the view reaches
	 * onClick and hides it.
	 */
	public final void inflateLayout(Context context)
	{
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(BooleanResultj1.writeToA());
		View rootView = inflater.inflate(R.layout.view_select_pin, this);
		frameLayout = (FrameLayout) rootView.findViewById(R.id.select_pin_frame);
		linearLayout = (LinearLayout) rootView.findViewById(R.id.select_pin_layout);
		textView = (TextView) rootView.findViewById(R.id.ac_icon);
		view = rootView.findViewById(R.id.select_pin_divider);
		rootView.findViewById(R.id.select_pin_action1_area).setOnClickListener(this);
		rootView.findViewById(R.id.select_pin_action1_icon).setOnClickListener(this);
		rootView.findViewById(R.id.select_pin_action2_area).setOnClickListener(this);
		rootView.findViewById(R.id.select_pin_action2_icon).setOnClickListener(this);
		rootView.setOnClickListener(this);
	}

	/**
	 * Sizes come from the current bounds, so before the first layout width and height are 0.
	 */
	public final void updateLayout()
	{
		int width = getRight() - getLeft();
		int height = getBottom() - getTop();
		int dp44 = 44;
		// linearLayout and textView take the width minus the side panel, textView's top sits 44 dp
		// above the vertical middle, and view begins where the panel starts; for example, with
		// width 1280 and a panel that resolves to 320 px, the first two are 960 px wide and view
		// starts at x = 960.
		if (orientation != 1)
		{
			int controlBarWidth = ImageUtils.getPixelSizeRes(R.dimen.side_panel_width);
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width - controlBarWidth, height);
			frameLayout.updateViewLayout(linearLayout, layoutParams);
			layoutParams = new FrameLayout.LayoutParams(width - controlBarWidth, ImageUtils.dpToPixelsInt(getContext(), dp44));
			layoutParams.setMargins(0, height / 2 - ImageUtils.dpToPixelsInt(getContext(), dp44), 0, 0);
			frameLayout.updateViewLayout(textView, layoutParams);
			layoutParams = new FrameLayout.LayoutParams(width, height);
			layoutParams.setMargins(width - controlBarWidth, 0, 0, 0);
			frameLayout.updateViewLayout(view, layoutParams);
		}
		else
		{
			// Two thirds of the width, rounded, so width 720 gives (int)(480 + 0.5) = 480. The 44
			// dp textView band then starts at y = 480, and view starts below it at 480 plus 44 dp.
			int linearLayoutHeight = (int) (width / 3.0f * 2.0f + 0.5f);
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, linearLayoutHeight);
			frameLayout.updateViewLayout(linearLayout, layoutParams);
			layoutParams = new FrameLayout.LayoutParams(width, ImageUtils.dpToPixelsInt(getContext(), dp44));
			layoutParams.setMargins(0, linearLayoutHeight, 0, 0);
			frameLayout.updateViewLayout(textView, layoutParams);
			layoutParams = new FrameLayout.LayoutParams(width, height);
			layoutParams.setMargins(0, linearLayoutHeight + ImageUtils.dpToPixelsInt(getContext(), dp44), 0, 0);
			frameLayout.updateViewLayout(view, layoutParams);
		}
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
		// Re-laying out only when the bounds changed keeps the layout pass that updateViewLayout
		// requests from repeating the work.
		if (changed)
		{
			updateLayout();
		}
	}

	public void setOrientation(int orientation)
	{
		this.orientation = orientation;
		// Applies the new orientation to the current bounds right away instead of waiting for the
		// next bounds change.
		updateLayout();
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	@Override
	public void onMessage(int logicId, Message msg)
	{
		// Ids 143 and 144 skip this block and reach the conference status check at the end.
		if (logicId != 143 && logicId != 144)
		{
			if (logicId == 70044)
			{
				// msg.obj must be a PageContentType, and a null value leaves the view unchanged.
				MainPagerAdapter.PageContentType pageContentType = (MainPagerAdapter.PageContentType) msg.obj;
				if (pageContentType == null)
				{
					return;
				}
				if (!pageContentType.equals(MainPagerAdapter.PageContentType.VIDEO))
				{
					setVisibility(View.GONE);
				}
				return;
			}
			// Hides the view when no user is bound or when the message carries the bound user id.
			if (logicId == 70079 && (TextUtils.isEmpty(userId) || userId.equals(msg.obj)))
			{
				userId = "";
				setVisibility(View.GONE);
			}
			return;
		}
		// isManagerAlive is tested first, so the session chain is read only when it returns true,
		// and the view is hidden only for status 1.
		if (AppContext.isManagerAlive() && AppContext.meetingSession.getConference().getConferenceInfo().getStatus() == 1)
		{
			setVisibility(View.GONE);
		}
	}

	@Override
	public void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		// Registering here and unregistering on detach limits message delivery to the time the
		// view is attached.
		ErrorReporter.register(this, messageFilter);
	}

	@Override
	public void onDetachedFromWindow()
	{
		ErrorReporter.unregister(this);
		super.onDetachedFromWindow();
	}

	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		if (id == R.id.select_pin_action1_area || id == R.id.select_pin_action1_icon)
		{
			ErrorReporter.sendMessage(70046, userId);
		}
		else if (id == R.id.select_pin_action2_area || id == R.id.select_pin_action2_icon)
		{
			ErrorReporter.sendMessage(70047, userId);
		}
		// Every click hides the view, including a click on the root, which sends no message.
		setVisibility(View.GONE);
	}
}
