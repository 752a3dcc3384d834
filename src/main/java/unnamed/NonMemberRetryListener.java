/*
 * Password-flow counterpart of the SSO non-member handler. It asks the presenter's view to open
 * screen 1 with no arguments and does not dismiss the dialog.
 */
package unnamed;

import android.content.DialogInterface;

public class NonMemberRetryListener implements DialogInterface.OnClickListener {
    public final SsoPasswordSignInCallback callback;

    public NonMemberRetryListener(SsoPasswordSignInCallback signInCallback) {
        this.callback = signInCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.presenter.view.openNextScreen(1, false, null);
    }
}
