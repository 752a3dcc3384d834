/*
 * Dialog button handler for the password flow. It cancels the dialog and asks the presenter to
 * resend the authentication e-mail for the user ID kept on the callback.
 */
package unnamed;

import android.content.DialogInterface;

public class ResendEmailListener implements DialogInterface.OnClickListener {
    public final SsoPasswordSignInCallback callback;

    public ResendEmailListener(SsoPasswordSignInCallback signInCallback) {
        this.callback = signInCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        SsoPasswordSignInCallback signInCallback = callback;
        SsoLoginPresenter.resendAuthEmailFrom(signInCallback.presenter, signInCallback.userId);
    }
}
