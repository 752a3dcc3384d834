/*
 * Drops clicks on every ViewClickAction until a reset, posted to the clicked view's message queue,
 * sets the shared flag back. Taps handled before that reset are ignored.
 */
package unnamed;

import android.view.View;

public abstract class ViewClickAction implements View.OnClickListener {
  public static boolean enabled = true;

  public static final Runnable enableReset = () -> enabled = true;

  @Override
  public final void onClick(View v) {
    if (ViewClickAction.enabled) {
      ViewClickAction.enabled = false;
      v.post(enableReset);
      onThrottledClick(v);
    }
  }

  public abstract void onThrottledClick(View v);
}
