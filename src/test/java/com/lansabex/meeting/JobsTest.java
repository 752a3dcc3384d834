/*
 * Base for the job tests. Each test gets a new AppRunner and either a new conference engine or a
 * web server started before the test, and stopServer clears the app's static state after it. The
 * sign-in helpers build on one another in order: start, signInPage, signIn, signInWithPin,
 * mainTabs. Each step waits on server answers through awaitAnswer. conference and joinRoom fill
 * ConferenceInfo and start the join screen for the meeting tests.
 */
package com.lansabex.meeting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.net.URI;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.lansabex.meeting.ui.join.JoinConferenceWebActivity;
import com.lansabex.meeting.web.ui.account.AccountActivity;
import com.lansabex.meeting.web.ui.conference.TabMainActivity;

import engine.ConferenceEngine;
import unnamed.AppContext;
import unnamed.ConferenceInfo;
import unnamed.PreferenceUtil;
import unnamed.ServerConfig;
import webserver.MeetingServer;
import webserver.ServerState;

/** What the job tests share: the web-server stand-in or the conference-engine stand-in, the start and sign-in, a meeting's entrance. */
public abstract class JobsTest {
    protected static final String USER = "minsu.kim@lansabex.example";
    protected AppRunner runner = new AppRunner();
    /**
     * Null in engine tests until serve is called, which is why stopServer checks it.
     */
    protected MeetingServer server;
    /** The conference-engine stand-in, new for each test of a class that asks for it; such a class starts no web server. */
    protected final ConferenceEngine engine;
    /**
     * The latest join screen's controller; closeJoin ends it before the next join and after each
     * test.
     */
    protected ActivityController<JoinConferenceWebActivity> join;

    protected JobsTest() {
        this(false);
    }

    protected JobsTest(boolean engine) {
        // Also set as the static instance, so app code reading ConferenceEngine.instance reaches
        // this test's engine.
        this.engine = engine ? ConferenceEngine.instance = new ConferenceEngine() : null;
    }

    @Before
    public void startServer() throws Exception {
        if (engine == null) {
            // the Back listeners are static: tab screens of earlier tests outlive their test under Robolectric
            TabMainActivity.listeners.clear();
            serve();
        }
    }

    protected void serve() throws Exception {
        // Listens on the port of the app's API base URL so the app's requests reach it, with
        // freshly seeded state every time it starts.
        server = new MeetingServer(URI.create(ServerConfig.apiBase).getPort(), ServerState.seed()).start();
    }

    @After
    public void stopServer() throws Exception {
        if (server != null) {
            server.stop();
        }
        // the app's static session, preferences and the screens' bus registrations outlive the test under Robolectric
        closeJoin();
        AppContext.accountService = null;
        if (AppContext.isManagerAlive()) {
            // The meeting session is destroyed only when the manager is alive.
            AppContext.meetingSession.destroy();
        }
        // Cleared so the next test's calls to these singletons build new ones.
        ConferenceInfo.instance = null;
        PreferenceUtil.instance = null;
    }

    protected void closeJoin() {
        if (join != null) {
            join.pause().stop().destroy();
        }
    }

    protected static String text(int id) {
        // Reads the string from the application's resources, so checks compare against the same
        // text the app shows.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    protected static void idle() {
        // Runs every task queued on the paused main looper that is due now, without moving the
        // clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app run until the server has answered the request the n-th time and the answer is handled. */
    protected void awaitAnswer(String request, int n) throws Exception {
        // Settles in 50 ms slices, at most 100 of them, until a snapshot of the log has n requests
        // starting with request, then 300 ms more for the app to handle the answer. If the count
        // is never reached it returns without failing, and the next assertion fails instead.
        for (int i = 0; i < 100 && java.util.List.copyOf(server.requests).stream().filter(r -> r.startsWith(request)).count() < n; i++) {
            runner.settle(50);
        }
        runner.settle(300);
    }

    /**
     * Launch and accept the permission notice. The network check that follows calls
     * getSystemService(<hidden token>), which answers null under Robolectric, so the start halts there (README).
     */
    protected AccountActivity start() throws Exception {
        runner.launch();
        // The OK click accepts the permission notice; the activity returned is whatever is in
        // front afterwards.
        runner.step("click:\"OK\"");
        return (AccountActivity) runner.foreground();
    }

    /** The sign-in page: the activity's own navigateToLogin(), where the start leads with no stored session (known limit). */
    protected AccountActivity signInPage() throws Exception {
        AccountActivity activity = start();
        // The sign-in page is reached by a direct call because the start halts before getting
        // there; 200 ms lets its fragment appear.
        activity.navigateToLogin();
        runner.settle(200);
        return activity;
    }

    protected void login(String id, String password) throws Exception {
        runner.step("type:cet_user_id=" + id);
        runner.step("type:cet_user_pw=" + password);
        runner.step("click:login");
    }

    /** From the start through the sign-in page until the server's answer; the screen-lock PIN keypad follows. */
    protected AccountActivity signIn(String id, String password) throws Exception {
        AccountActivity activity = signInPage();
        login(id, password);
        awaitAnswer("POST /mobile/login/signIn", 1);
        return activity;
    }

    protected void keypad(String digits) throws Exception {
        for (char digit : digits.toCharArray()) {
            // Each character clicks the view with id btn_ plus that digit, so digits may only hold
            // characters that have such keys.
            runner.step("click:btn_" + digit);
        }
    }

    /** signIn, then the PIN 123456 set up, which opens the main tabs. */
    protected void signInWithPin(String id, String password) throws Exception {
        signIn(id, password);
        // 123456 is keyed twice, twelve clicks in all.
        keypad("123456123456");
    }

    /** Signed in as USER with the PIN set up, once the main tabs' lists have arrived. */
    protected TabMainActivity mainTabs() throws Exception {
        signInWithPin(USER, "Meet#2024a");
        // Waits for the ended list's first answer before handing back the tab screen.
        awaitAnswer("POST /mobile/meeting/expiredList/1", 1);
        return (TabMainActivity) runner.foreground();
    }

    /** ConferenceInfo as AppEventBus fills it from the server's entrance answer. */
    protected static void conference(int roomNo, String title) {
        ConferenceInfo info = ConferenceInfo.getInstance();
        // Fields are set on the shared singleton; stopServer clears it after the test.
        info.confId = USER;
        info.type = "I";
        info.title = title;
        info.roomNo = roomNo;
    }

    /** Into a meeting as the entrance answer leads there: ConferenceInfo, then the join screen it starts from app. */
    protected JoinConferenceWebActivity joinRoom(Activity app, int roomNo, String title) throws Exception {
        // Any earlier join screen is destroyed first, so at most one is alive.
        closeJoin();
        conference(roomNo, title);
        // The intent is built on app, and setup runs the join screen to resumed; idle then lets
        // its startup work run, such as starting the next activity that the tests check.
        join = Robolectric.buildActivity(JoinConferenceWebActivity.class, new Intent(app, JoinConferenceWebActivity.class)).setup();
        idle();
        return join.get();
    }
}
