/*
 * Dialog button handler that cancels the dialog and repeats the sign-in with the callback's stored
 * id and password, passing true for the advanced-login flag.
 */
package unnamed;

import android.content.DialogInterface;

public class ChangeDeviceClickListener implements DialogInterface.OnClickListener {

  public final SignInCallback signInCallback;

  public ChangeDeviceClickListener(SignInCallback signInCallback) {
    this.signInCallback = signInCallback;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
    signInCallback.presenter.requestSignIn(signInCallback.userId, signInCallback.userPw, true);
  }
}
