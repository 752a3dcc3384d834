/*
 * Dialog button handler for the SSO sign-in flow. It dismisses the dialog, then finishes the
 * activity that hosts the presenter's view.
 */
package unnamed;

import android.content.DialogInterface;

public class ExitAppListener implements DialogInterface.OnClickListener {
    public final SsoSignInCallback callback;

    public ExitAppListener(SsoSignInCallback signInCallback) {
        this.callback = signInCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        callback.this$0.view.getActivity().finish();
    }
}
