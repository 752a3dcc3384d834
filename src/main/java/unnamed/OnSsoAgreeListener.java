/*
 * Close callback for the SSO flow. When the page reports closing, it triggers the presenter view's
 * SSO login action again.
 */
package unnamed;

public class OnSsoAgreeListener implements MeetingPpFragment.PageCloseListener {
    public final SsoSignInCallback callback;

    public OnSsoAgreeListener(SsoSignInCallback signInCallback) {
        this.callback = signInCallback;
    }

    @Override
    public void onClosed() {
        callback.this$0.view.clickSSOLogin();
    }
}
