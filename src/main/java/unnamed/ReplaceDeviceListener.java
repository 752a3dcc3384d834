/*
 * Dialog button handler that cancels the dialog and sends the SSO sign-in again. It reuses the
 * user ID, SSO token and device ID stored on the callback, and passes changeDevice as true this
 * time.
 */
package unnamed;

import android.content.DialogInterface;

public class ReplaceDeviceListener implements DialogInterface.OnClickListener {
    public final SsoSignInCallback callback;

    public ReplaceDeviceListener(SsoSignInCallback signInCallback) {
        this.callback = signInCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        SsoSignInCallback signInCallback = callback;
        SsoLoginPresenter presenter = signInCallback.this$0;
        presenter.requestSsoSignIn(signInCallback.userId, signInCallback.ssoToken, signInCallback.deviceId, true);
    }
}
