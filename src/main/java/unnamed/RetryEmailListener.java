/*
 * Dialog button handler for the SSO flow. It cancels the dialog and asks the presenter to resend
 * the authentication e-mail for the callback's stored user ID.
 */
package unnamed;

import android.content.DialogInterface;

public class RetryEmailListener implements DialogInterface.OnClickListener {
    public final SsoSignInCallback callback;

    public RetryEmailListener(SsoSignInCallback signInCallback) {
        this.callback = signInCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        SsoSignInCallback signInCallback = callback;
        SsoLoginPresenter.resendAuthEmailFrom(signInCallback.this$0, signInCallback.userId);
    }
}
