/*
 * Close callback handed to MeetingPpFragment for the password flow. When it is invoked, it
 * triggers the view's SSO login action.
 */
package unnamed;

public class OnPpAgreeListener implements MeetingPpFragment.PageCloseListener {
    public final SsoPasswordSignInCallback callback;

    public OnPpAgreeListener(SsoPasswordSignInCallback signInCallback) {
        this.callback = signInCallback;
    }

    @Override
    public void onClosed() {
        this.callback.presenter.view.clickSSOLogin();
    }
}
