/*
 * Dialog button handler for the password sign-in flow. It dismisses the dialog, then finishes the
 * activity that hosts the presenter's view, which closes the screen.
 */
package unnamed;

import android.content.DialogInterface;

public class ExitAppOnDismissListener implements DialogInterface.OnClickListener {
    public final SsoPasswordSignInCallback callback;

    public ExitAppOnDismissListener(SsoPasswordSignInCallback signInCallback) {
        this.callback = signInCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        callback.presenter.view.getActivity().finish();
    }
}
