/*
 * Implements an ActionMode that draws into a given ActionBarContextView and drives a MenuBuilder,
 * forwarding lifecycle and item events to an ActionMode.Callback. Title, subtitle and custom view
 * calls go straight to the context view. Menu selections and mode changes come back through
 * MenuBuilder.Callback into the same callback.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;

public class ToolbarActionMode extends ActionMode implements MenuBuilder.Callback {
  private Context context;
  private ActionBarContextView contextView;
  private ActionMode.Callback callback;
  /**
   * Held weakly, so this mode does not keep the custom view alive on its own; getCustomView
   * returns null once the view is gone or was cleared.
   */
  private WeakReference<View> customViewRef;
  private MenuBuilder menu;
  private boolean finished;

  public ToolbarActionMode(Context context, ActionBarContextView view, ActionMode.Callback callback, boolean isFloating) {
    this.context = context;
    this.contextView = view;
    this.callback = callback;
    // Menu items default to showing as actions when there is room. The mode registers itself to
    // receive item selections and mode changes.
    this.menu = new MenuBuilder(view.getContext()).setDefaultShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    menu.setCallback(this);
  }

  /**
   * The finished flag makes finish run only once, so onDestroyActionMode is called at most once.
   */
  @Override public void finish() {
    if (!this.finished) {
      this.finished = true;
      this.contextView.sendAccessibilityEvent(32);
      this.callback.onDestroyActionMode(this);
    }
  }

  @Override public View getCustomView() {
    return customViewRef != null ? customViewRef.get() : null;
  }

  @Override
  public Menu getMenu() {
    return this.menu;
  }

  @Override public MenuInflater getMenuInflater() {
    return new SupportMenuInflater(contextView.getContext());
  }

  @Override
  public CharSequence getSubtitle() {
    return this.contextView.getSubtitle();
  }

  @Override
  public CharSequence getTitle() {
    return this.contextView.getTitle();
  }

  @Override
  public void invalidate() {
    // Only asks the callback to prepare the menu again; the context view is not touched here.
    this.callback.onPrepareActionMode(this, this.menu);
  }

  @Override
  public boolean isTitleOptional() {
    return this.contextView.isTitleOptional();
  }

  @Override
  public void setCustomView(View view) {
    this.contextView.setCustomView(view);
    this.customViewRef = view != null ? new WeakReference<>(view) : null;
  }

  @Override
  public void setSubtitle(int i) {
    this.setSubtitle(this.context.getString(i));
  }

  @Override
  public void setSubtitle(CharSequence subtitle) {
    this.contextView.setSubtitle(subtitle);
  }

  @Override
  public void setTitle(int i) {
    this.setTitle(this.context.getString(i));
  }

  @Override
  public void setTitle(CharSequence title) {
    this.contextView.setTitle(title);
  }

  @Override
  public void setTitleOptionalHint(boolean isOptional) {
    super.setTitleOptionalHint(isOptional);
    this.contextView.setTitleOptional(isOptional);
  }

  @Override
  public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
    return this.callback.onActionItemClicked(this, item);
  }

  @Override
  public void onMenuModeChange(MenuBuilder menu) {
    // Re-prepares the menu before opening the overflow, so the items shown are current.
    this.invalidate();
    this.contextView.showOverflowMenu();
  }
}
