/*
 * Shows an AppCompat popup menu anchored to a view by pairing a MenuBuilder with a
 * MenuPopupHelper. The constructor wires the menu's callback to menuItemClickListener and the
 * popup's dismiss callback to dismissListener. Both listeners are read only when an event fires,
 * so they may be set before or after show(). Items are added through getMenu() or inflated with
 * getMenuInflater() before show() is called.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

public class ChatPopupMenu {
	public final Context context;
	public final MenuBuilder menu;
	public final MenuPopupHelper popup;
	public final View anchorView;
	public ItemClickListener menuItemClickListener;
	public DismissListener dismissListener;

	public interface DismissListener {
		public void onDismiss(ChatPopupMenu popupMenu);
	}

	public interface ItemClickListener {
		public boolean onMenuItemClick(MenuItem item);
	}

	public ChatPopupMenu(Context context, View anchor) {
		this(context, anchor, 0);
	}

	public ChatPopupMenu(Context context, View anchor, int gravity) {
		// Defaults to the AppCompat popupMenuStyle theme attribute and no explicit style resource.
		this(context, anchor, gravity, androidx.appcompat.R.attr.popupMenuStyle, 0);
	}

	public ChatPopupMenu(Context context, View anchor, int gravity, int popupStyleAttr, int popupStyleRes) {
		this.context = context;
		this.anchorView = anchor;

		menu = new MenuBuilder(context);
		// Item selection is forwarded to menuItemClickListener; with no listener set, the click is
		// reported as unhandled by returning false.
		menu.setCallback(new MenuBuilder.Callback() {
			@Override
			public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
				if (menuItemClickListener != null) {
					return menuItemClickListener.onMenuItemClick(item);
				}

				return false;
			}

			@Override
			public void onMenuModeChange(MenuBuilder menu) {
			}
		});

		// The false argument is the helper's overflowOnly flag; gravity is 0 when one of the two
		// shorter constructors was used.
		popup = new MenuPopupHelper(context, menu, anchor, false, popupStyleAttr, popupStyleRes);
		popup.setGravity(gravity);
		popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// The listener receives this wrapper, not the underlying PopupWindow.
				if (dismissListener != null) {
					dismissListener.onDismiss(ChatPopupMenu.this);
				}
			}
		});
	}

	public void dismiss() {
		popup.dismiss();
	}

	public Menu getMenu() {
		return menu;
	}

	/**
	 * Returns a new inflater on each call, built from the constructor's context.
	 */
	public MenuInflater getMenuInflater() {
		return new SupportMenuInflater(context);
	}

	public void setOnDismissListener(DismissListener listener) {
		this.dismissListener = listener;
	}

	public void setOnMenuItemClickListener(ItemClickListener listener) {
		this.menuItemClickListener = listener;
	}

	public void show() {
		popup.show();
	}
}
