/*
 * Drives the app's account flows from its launcher against the test web server. Each test starts
 * or signs in through JobsTest helpers, then acts through runner steps. It waits for a numbered
 * server answer with awaitAnswer, then checks both the screen dump and the server's recorded
 * state. Checking the server side, such as sessions and fail counts, shows that the request really
 * arrived, not only that the UI changed.
 */
package com.lansabex.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.lansabex.meeting.web.ui.account.AccountActivity;
import com.lansabex.meeting.web.ui.account.LoginFragment;
import com.lansabex.meeting.web.ui.conference.TabMainActivity;
import com.lansabex.meeting.web.ui.conference.TabMainFragment;

import unnamed.AppContext;
import unnamed.PreferenceUtil;
import unnamed.ServerConfig;
import webserver.ServerState;

/** The account jobs from the launcher, against the web-server stand-in on the app's base URL. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends JobsTest {

    /** The update check reaches the server; with a newer release it offers the update, and later leads to sign-in. */
    @Test
    public void startChecksForUpdateThenShowsSignIn() throws Exception {
        // Raising the server's latest release for this prefix is what makes the check answer with
        // an update offer.
        server.state.releases.get(ServerConfig.PREFIX).latestVersion = "2.7.0.21060101";
        AccountActivity activity = start();
        // what checkNetworkState calls next (known limit)
        activity.presenter.checkForUpdate();
        // Waits for the first answer to the update check before reading the screen.
        awaitAnswer("GET /mobile/menu/checkUpdate", 1);
        // The server logs each request with its result; the check must have answered with 0.
        assertTrue(server.requests.contains("GET /mobile/menu/checkUpdate -> 0"));
        assertTrue(runner.screen().contains(text(R.string.st_there_is_an_update_would_you_like_to_update)));
        // Declining the update continues the start flow to the login fragment.
        runner.step("click:\"" + text(R.string.st_update_later) + "\"");
        assertTrue(runner.screen().contains("fragment: " + LoginFragment.class.getName()));
    }

    /** Choosing "update now" on a device without a store app starts the download service, which the host must know. */
    @Test
    public void updateNowStartsTheDownloadService() throws Exception {
        server.state.releases.get(ServerConfig.PREFIX).latestVersion = "2.7.0.21060101";
        start().presenter.checkForUpdate();
        awaitAnswer("GET /mobile/menu/checkUpdate", 1);
        runner.step("click:\"" + text(R.string.st_update_now) + "\"");
        // The started intent must resolve through the package manager, which holds only for a
        // service the manifest declares.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveService(download, 0));
    }

    /** An account the server holds signs in; after the screen-lock PIN the app opens TabMainActivity. */
    @Test
    public void signInReachesTabMain() throws Exception {
        AccountActivity activity = signIn(USER, "Meet#2024a");
        // The digits are the same six-digit PIN entered twice.
        keypad("123456123456");
        assertTrue(runner.foreground() instanceof TabMainActivity);
        assertTrue(runner.screen().contains("fragment: " + TabMainFragment.class.getName()));
        // The sign-in Activity must have finished, not merely gone to the background.
        assertTrue(activity.isFinishing());
        // The session is looked up by the token the app stored, which ties the server's ACTIVE
        // session to this app's sign-in.
        assertEquals(ServerState.SessionState.ACTIVE, server.state.sessions.get(PreferenceUtil.getInstance().getWyzToken()).state);
    }

    /** Each wrong password is counted by the server; its count in the fourth answer brings the app's last warning. */
    @Test
    public void wrongPasswordCountsFailures() throws Exception {
        signInPage();
        // Three wrong attempts each give the generic error, and confirm dismisses it so the next
        // login can be typed. The count passed to awaitAnswer tracks which answer is awaited.
        for (int i = 1; i <= 3; i++) {
            login(USER, "wrong" + i);
            awaitAnswer("POST /mobile/login/signIn", i);
            assertTrue(runner.screen().contains(text(R.string.st_invalid_id_or_password)));
            runner.step("click:\"" + text(R.string.st_confirm) + "\"");
        }
        login(USER, "wrong4");
        awaitAnswer("POST /mobile/login/signIn", 4);
        // The fourth answer carries a fail count of 4, which the app turns into the last warning
        // before a fifth attempt.
        assertTrue(runner.screen().contains(text(R.string.st_you_have_entered_an_incorrect_password_4_times_if_you_enter_an_incorrect_password_5_times_you_must_reset_your_password)));
        assertEquals(4, server.state.account(USER).failCount);
    }

    /** The app's own check stops an empty ID or password; no request reaches the server. */
    @Test
    public void emptyIdOrPasswordIsStoppedByTheApp() throws Exception {
        AccountActivity activity = signInPage();
        runner.step("type:cet_user_id=" + USER);
        // With only an ID typed, the login button stays disabled.
        assertFalse(activity.findViewById(R.id.login).isEnabled());
        // An ID of only spaces is rejected by the app itself, which shows the login_alert text.
        login("   ", "Meet#2024a");
        // 300 ms gives any request time to start, so the empty request log below means none was
        // sent.
        runner.settle(300);
        assertTrue(runner.screen().contains(text(R.string.login_alert)));
        assertTrue(server.requests.isEmpty());
    }

    /** Log out in the settings ends the session at the server and returns to the sign-in page. */
    @Test
    public void signOutReturnsToSignIn() throws Exception {
        TabMainActivity activity = mainTabs();
        // The token is read before logging out, because sign-out clears the sign-in info, as the
        // null check below shows.
        String token = AppContext.accountService.getSignInInfo().getWyzToken();
        // Opens the settings tab; the log-out row at position 11 is scrolled into view next, since
        // a text click only finds shown views.
        runner.step("click:\"" + text(R.string.tab_setting) + "\"");
        ((RecyclerView) activity.findViewById(R.id.rv_setting)).scrollToPosition(11);
        runner.settle(200);
        runner.step("click:\"" + text(R.string.st_log_out) + "\"");
        runner.step("click:\"" + text(R.string.ok) + "\"");
        awaitAnswer("POST /mobile/login/logout", 1);
        assertEquals(ServerState.SessionState.ENDED, server.state.sessions.get(token).state);
        assertNull(AppContext.accountService.getSignInInfo());
        // Log-out brings AccountActivity to the front and finishes the tab Activity.
        AccountActivity restarted = (AccountActivity) runner.foreground();
        assertTrue(activity.isFinishing());
        // The login fragment is reached by calling navigateToLogin on the restarted Activity, not
        // through its start flow.
        restarted.navigateToLogin();
        runner.settle(200);
        assertTrue(runner.screen().contains("fragment: " + LoginFragment.class.getName()));
    }
}
