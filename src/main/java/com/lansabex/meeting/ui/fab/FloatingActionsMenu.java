/*
 * Vertical menu that, once inflated, holds two children: itemsLayout, which contains every child
 * declared in XML, and toggleButton below it. A click on the toggle calls expand or collapse
 * according to the expanded flag. Each of these flips the flag, shows or hides itemsLayout, turns
 * the toggle's icon and tells the listener. Each does nothing when the menu is already in the
 * requested state.
 */
package com.lansabex.meeting.ui.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Menu of FloatingActionButtons: the buttons declared inside it stay hidden above a toggle button
 * until the toggle is pressed.
 */
public class FloatingActionsMenu extends LinearLayout {
    public interface OnFloatingActionsMenuUpdateListener {
        void onMenuExpanded();

        void onMenuCollapsed();
    }

    public final LinearLayout itemsLayout;
    public final FloatingActionButton toggleButton;
    public boolean expanded = false;
    public OnFloatingActionsMenuUpdateListener updateListener;

    public FloatingActionsMenu(Context context) {
        this(context, null);
    }

    public FloatingActionsMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END | Gravity.BOTTOM);

        // itemsLayout starts hidden. Neither it nor toggleButton becomes a child of the menu until
        // onFinishInflate runs.
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(VERTICAL);
        itemsLayout.setGravity(Gravity.END);
        itemsLayout.setVisibility(GONE);

        toggleButton = new FloatingActionButton(context);
        toggleButton.icon.setImageResource(android.R.drawable.ic_input_add);
        toggleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expanded) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Always taking index 0 moves the declared children in their XML order, so the first
        // declared item ends up at the top.
        while (getChildCount() > 0) {
            View item = getChildAt(0);
            removeViewAt(0);
            itemsLayout.addView(item);
        }
        // itemsLayout is added before the toggle, so in this vertical layout the items sit above
        // the toggle.
        addView(itemsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(toggleButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public final void expand() {
        if (expanded) {
            return;
        }
        expanded = true;
        itemsLayout.setVisibility(VISIBLE);
        // Turning the add icon by 45 degrees marks the open state. collapse turns it back to 0.
        toggleButton.icon.setRotation(45);
        // The listener hears only real changes, because the early return skips any call that would
        // leave the state as it was.
        if (updateListener != null) {
            updateListener.onMenuExpanded();
        }
    }

    public void collapse() {
        if (!expanded) {
            return;
        }
        expanded = false;
        itemsLayout.setVisibility(GONE);
        toggleButton.icon.setRotation(0);
        if (updateListener != null) {
            updateListener.onMenuCollapsed();
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setOnFloatingActionsMenuUpdateListener(OnFloatingActionsMenuUpdateListener listener) {
        updateListener = listener;
    }
}
