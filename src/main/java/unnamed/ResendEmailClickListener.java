/*
 * Dialog button handler that cancels the dialog and asks the presenter to resend the
 * authentication e-mail for the stored user id.
 */
package unnamed;

import android.content.DialogInterface;

public class ResendEmailClickListener implements DialogInterface.OnClickListener {

  public final SignInCallback signInCallback;

  public ResendEmailClickListener(SignInCallback signInCallback) {
    this.signInCallback = signInCallback;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
    LoginPresenter.callResendAuthEmail(signInCallback.presenter, signInCallback.userId);
  }
}
