/*
 * Walks each account screen reachable from the sign-in page, driving it with runner steps. Each
 * test checks which fragment is visible and what the test server stored. shown() picks the last
 * visible fragment of the foreground Activity, and signInAs waits a second after login for the
 * server round trip. The SSO agent connection is torn down after every test.
 */
package com.lansabex.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.InputStream;
import java.net.URL;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.lansabex.meeting.web.ui.account.AccountActivity;
import com.lansabex.meeting.web.ui.account.LoginFragment;
import com.lansabex.meeting.web.ui.account.NonMemberLoginFragment;
import com.lansabex.meeting.web.ui.account.SSOLoginFragment;
import com.lansabex.sso.agent.SsoAgentBinder;

import unnamed.AppContext;
import unnamed.FindAccountFragment;
import unnamed.MeetingPpFragment;
import unnamed.PasswordView;
import unnamed.PrivacyPolicyFragment;
import unnamed.SignUpPasswordFragment;
import unnamed.SsoAgentAdaptor;
import unnamed.TermsAgreementFragment;

/** The account screens, each driven from the sign-in page against the web server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends JobsTest {
    /**
     * Disconnecting after each test keeps one test's agent binding from reaching the next.
     */
    @After
    public void disconnectAgent() {
        // the agent connection outlives the test's Application
        SsoAgentAdaptor.getInstance().disconnectAgent(RuntimeEnvironment.getApplication());
    }

    /**
     * Returns the last visible fragment in the manager's list, or null when none is visible.
     */
    private Fragment shown() {
        Fragment last = null;
        for (Fragment fragment : ((FragmentActivity) runner.foreground()).getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                last = fragment;
            }
        }
        return last;
    }

    private void signInAs(String id, String password) throws Exception {
        login(id, password);
        // One second of settling lets the sign-in request and the screens it leads to complete
        // before the caller checks the page.
        runner.settle(1000);
    }

    @Test
    public void ssoSignInThroughTheAgent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Installing a package under the agent's name, with a version code, makes the app see the
        // SSO agent as installed.
        PackageInfo agentPackage = new PackageInfo();
        agentPackage.packageName = SsoAgentBinder.PACKAGE;
        agentPackage.versionCode = 180111;
        shadowOf(app.getPackageManager()).installPackage(agentPackage);
        // A bind to the agent's action in its package is answered by an in-process SsoAgentBinder
        // built from an account name and two further values.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(SsoAgentBinder.ACTION).setPackage(SsoAgentBinder.PACKAGE),
                new ComponentName(SsoAgentBinder.PACKAGE, SsoAgentBinder.PACKAGE + ".SsoAgentService"),
                // the agent's account is the meeting ID's part before '@' (SsoAgentAdaptor.isSameAccount)
                new SsoAgentBinder("jiwoo.lee", "sso-3f9c2a71d0e84b5a", "135790"));

        signInPage();
        // With the agent installed, the sign-in page opens in its SSO form; the screen dump serves
        // as the failure message.
        assertTrue(runner.screen(), shown() instanceof SSOLoginFragment);
        runner.step("click:btn_login");
        runner.settle(1000);

        // The signed-in user id is the agent's account with the server's domain added.
        assertEquals("jiwoo.lee@lansabex.example", AppContext.accountService.getSignInInfo().getUserId());
    }

    @Test
    public void guestSignsInToARoom() throws Exception {
        signInPage();
        // The guest form takes an email, room number, room password and nickname, each typed by
        // view id.
        runner.step("click:nonmember_login");
        assertTrue(shown() instanceof NonMemberLoginFragment);
        runner.step("type:user_id=guest.one@outside.example");
        runner.step("type:room_no=730115");
        runner.step("type:room_pw=4821");
        runner.step("type:nickname=Guest One");
        runner.step("click:login");
        runner.settle(1000);

        // A guest who joins sees the privacy policy first, and the external sign-in info already
        // holds a non-empty parameter.
        assertTrue(runner.screen(), shown() instanceof PrivacyPolicyFragment);
        assertFalse(AppContext.accountService.getExtSignInInfo().getWyzProParam().isEmpty());
    }

    @Test
    public void signUpCreatesAnAccountThatSignsIn() throws Exception {
        AccountActivity activity = signInPage();
        ((LoginFragment) shown()).openDialog(4, true, null);
        // Sign-up was opened by calling openDialog on the login fragment, not by a tap; this
        // settle lets its first page show.
        runner.settle(200);
        runner.step("type:cet_user_id=sora.choi@lansabex.example");
        runner.step("click:btn_id_next");
        // Checking the ID involves the server, so the test waits before expecting the terms page.
        runner.settle(1000);
        assertTrue(runner.screen(), shown() instanceof TermsAgreementFragment);
        runner.step("click:cb_agree_all");
        runner.step("click:btn_next");
        assertTrue(runner.screen(), shown() instanceof SignUpPasswordFragment);
        runner.step("type:cet_user_pw=Sora#2580x");
        runner.step("click:btn_pw_next");
        runner.step("type:cet_user_pw_check=Sora#2580x");
        runner.step("click:btn_pw_check_finish");
        runner.settle(1000);

        // After sign-up the app returns to login and reports the new ID through getLastError,
        // which is read as it stands.
        assertTrue(runner.screen(), shown() instanceof LoginFragment);
        assertEquals("sora.choi@lansabex.example", activity.getLastError());
        // the person opens the link of the verification mail
        String link = server.state.mailTo("sora.choi@lansabex.example").get(0).body;
        // Opening the mailed link as a real URL connection completes verification on the server,
        // so the new account may then sign in.
        try (InputStream in = new URL(link).openStream()) {
            in.readAllBytes();
        }
        signInAs("sora.choi@lansabex.example", "Sora#2580x");
        assertEquals("sora.choi@lansabex.example", AppContext.accountService.getSignInInfo().getUserId());
    }

    @Test
    public void findPasswordSendsATemporaryOne() throws Exception {
        signInPage();
        // The find-account form takes a name and an ID; finishing it shows the result page, and
        // sending mail returns to login after confirm.
        runner.step("click:goto_finding_id_pw");
        runner.step("type:et_user_name=Minsu Kim");
        runner.step("type:et_user_id=minsu.kim@lansabex.example");
        runner.step("click:btn_finish");
        runner.settle(1000);
        assertTrue(runner.screen(), shown() instanceof FindAccountFragment);
        runner.step("click:btn_send_email");
        runner.settle(1000);
        runner.step("click:\"" + runner.foreground().getString(R.string.st_confirm) + "\"");

        assertTrue(runner.screen(), shown() instanceof LoginFragment);
        String temporary = server.state.mailTo("minsu.kim@lansabex.example").get(0).body;
        // The mailed body must equal the password the server now stores, showing that the
        // temporary password replaced the old one.
        assertEquals(temporary, server.state.account("minsu.kim@lansabex.example").password);
    }

    @Test
    public void expiredPasswordIsChanged() throws Exception {
        signInPage();
        signInAs("hana.park@lansabex.example", "Hana!2023x");
        // An account with an expired password lands on PasswordView instead of completing sign-in.
        assertTrue(runner.screen(), shown() instanceof PasswordView);
        runner.step("type:cet_current_pw=Hana!2023x");
        runner.step("type:cet_new_pw=Park@2469z");
        PasswordView page = (PasswordView) shown();
        // Focus moves from the new password field to its confirmation as a tap would, and the
        // settle then waits for the page's resulting work.
        page.newPasswordEdit.requestFocus();
        page.newPasswordCheckEdit.requestFocus();
        runner.settle(1000);
        runner.step("type:cet_new_pw_check=Park@2469z");
        // the server's check of the new password enables the button
        assertTrue(page.changeButton.isEnabled());
        runner.step("click:btn_change_pw");
        runner.settle(1000);

        // The server stores the new password and clears the expiry flag.
        assertEquals("Park@2469z", server.state.account("hana.park@lansabex.example").password);
        assertFalse(server.state.account("hana.park@lansabex.example").pwdExpired);
    }

    @Test
    public void meetingPrivacyPolicyIsAgreedBeforeSignIn() throws Exception {
        signInPage();
        signInAs("anna.berg@partner-eu.example", "Anna#Eu24");
        // This account must agree to the meeting privacy policy before sign-in finishes.
        assertTrue(runner.screen(), shown() instanceof MeetingPpFragment);
        runner.step("click:cb_agree_with_pp");
        runner.step("click:btn_agree");
        // 1.5 seconds covers the agreement and the sign-in that follows it.
        runner.settle(1500);

        // The server records the account as joined once the agreement is given.
        assertTrue(server.state.account("anna.berg@partner-eu.example").joined);
        assertEquals("anna.berg@partner-eu.example", AppContext.accountService.getSignInInfo().getUserId());
    }
}
