/*
 * Dialog button handler for the SSO sign-in flow. It asks the presenter's view to open screen 1
 * with no arguments and leaves the dialog itself open.
 */
package unnamed;

import android.content.DialogInterface;

public class NonMemberLoginListener implements DialogInterface.OnClickListener {
    public final SsoSignInCallback callback;

    public NonMemberLoginListener(SsoSignInCallback signInCallback) {
        this.callback = signInCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.this$0.view.openNextScreen(1, false, null);
    }
}
