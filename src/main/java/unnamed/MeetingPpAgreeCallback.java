/*
 * When the agreement page closes, it asks the login fragment of the callback's presenter to
 * attempt the login again.
 */
package unnamed;

import com.lansabex.meeting.web.ui.account.LoginFragment;

public class MeetingPpAgreeCallback implements MeetingPpFragment.PageCloseListener {

    public final SignInCallback signInCallback;

    public MeetingPpAgreeCallback(SignInCallback signInCallback) {
        this.signInCallback = signInCallback;
    }

    @Override
    public void onClosed() {
        LoginFragment fragment = LoginPresenter.getFragment(signInCallback.presenter);
        fragment.attemptLogin();
    }
}
