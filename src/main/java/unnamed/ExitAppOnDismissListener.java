package unnamed;

import android.content.DialogInterface;

public class ExitAppOnDismissListener implements DialogInterface.OnClickListener {
    public final SignInCallback callback;

    public ExitAppOnDismissListener(SignInCallback signInCallback) {
        this.callback = signInCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Finishes the host activity, which leaves the app when the user declines non-member
        // login.
        dialog.dismiss();
        callback.presenter.view.getActivity().finish();
    }
}
