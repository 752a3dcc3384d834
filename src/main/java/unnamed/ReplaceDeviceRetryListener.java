/*
 * Dialog button handler for the password flow. It cancels the dialog and repeats requestSignIn
 * with the callback's stored user ID and password, now passing changeDevice as true.
 */
package unnamed;

import android.content.DialogInterface;

public class ReplaceDeviceRetryListener implements DialogInterface.OnClickListener {
    public final SsoPasswordSignInCallback callback;

    public ReplaceDeviceRetryListener(SsoPasswordSignInCallback signInCallback) {
        this.callback = signInCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        SsoPasswordSignInCallback signInCallback = callback;
        signInCallback.presenter.requestSignIn(signInCallback.userId, signInCallback.userPw, true);
    }
}
