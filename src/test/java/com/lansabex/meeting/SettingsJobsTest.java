/*
 * Runs the Settings tab end to end: each test signs in with a PIN, opens the tab, moves through
 * its RecyclerView by row position and taps rows by their text. Results are read from
 * runner.screen() text and the test server's account state. restart() clears the app's static
 * singletons and relaunches TabMainActivity, so choices survive only if they were stored. The row
 * positions passed to scroll and open follow the settings list's current order; a change to that
 * list means updating them.
 */
package com.lansabex.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.lansabex.meeting.web.model.vo.setting.NoticeInfo;
import com.lansabex.meeting.web.model.vo.setting.TimeZoneInfo;
import com.lansabex.meeting.web.ui.conference.TabMainActivity;
import com.lansabex.meeting.web.ui.setting.SettingActivity;

import unnamed.AppContext;
import unnamed.DateFormats;
import unnamed.NoticeDetailFragment;
import unnamed.PreferenceUtil;
import unnamed.RealmManager;
import unnamed.ServerConfig;
import unnamed.VcLogger;

/** The settings job from the settings tab of the main screen, against the web-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest extends JobsTest {
    /** The app's static state, beyond what JobsTest drops, which outlives the test's Application under Robolectric and a restart does not keep. */
    @After
    public void dropMemory() {
        // These are the same statics that restart() clears; a new static field must be added to
        // both places.
        AppContext.conferenceService = null;
        AppContext.versionManager = null;
    }

    /** Signs in with the seed account, sets the screen-lock PIN and picks the Settings tab. */
    private void startToSettings() throws Exception {
        signInWithPin(USER, "Meet#2024a");
        // A quoted target is matched against visible text, unlike bare view ids such as
        // view_portrait; the tab is found by its localized label.
        runner.step("click:\"" + text(R.string.tab_setting) + "\"");
        runner.settle(300);
    }

    /**
     * A restart: the activities end and the app's memory goes, what it stored stays. A password sign-in resets
     * the settings (SignInCallback), the lock screen's token sign-in does not: the app comes back at its
     * main screen with the session, as after unlocking.
     */
    private void restart() throws Exception {
        // finishAffinity closes every activity in the task, not just the foreground one.
        runner.foreground().finishAffinity();
        runner.settle(200);
        AppContext.conferenceService = null;
        AppContext.versionManager = null;
        // Drops the in-memory preference object, so only values that were written to storage can
        // carry settings across the restart.
        PreferenceUtil.instance = null;
        // init runs after the statics are cleared, so it starts from the empty state a cold start
        // would have.
        AppContext.init();
        Application app = RuntimeEnvironment.getApplication();
        // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the Application context,
        // not from an activity.
        app.startActivity(new Intent(app, TabMainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        runner.settle(300);
        runner.step("click:\"" + text(R.string.tab_setting) + "\"");
    }

    /**
     * Brings the row at this adapter position into view, so the text lookups that follow can find
     * it.
     */
    private void scroll(int row) throws Exception {
        ((RecyclerView) runner.foreground().findViewById(R.id.rv_setting)).scrollToPosition(row);
        runner.settle(200);
    }

    /** Taps the settings row at this position, which opens its page in SettingActivity. */
    private void open(int row, int title) throws Exception {
        scroll(row);
        runner.step("click:\"" + text(title) + "\"");
        runner.settle(300);
    }

    /**
     * Looks only at rows currently attached to the list (getChildAt), so a row scrolled out of
     * view counts as missing. A row matches by its menu_name text, and the result is that row's
     * own menu_switch.
     */
    private boolean switchOn(int list, int title) {
        RecyclerView rows = runner.foreground().findViewById(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (text(title).contentEquals(((TextView) row.findViewById(R.id.menu_name)).getText())) {
                return ((SwitchCompat) row.findViewById(R.id.menu_switch)).isChecked();
            }
        }
        // Throws instead of returning false, so a missing row cannot pass as a switch that is off.
        throw new AssertionError("no row " + text(title));
    }

    @Test
    public void settingsTabListsItsEntries() throws Exception {
        startToSettings();
        String screen = runner.screen();
        assertTrue(screen.contains("[tv_setting_profile_email] " + USER));
        // the summary is the signed-in zone from the server's time-zone list
        assertTrue(screen.contains("[menu_name] " + text(R.string.st_time_zone_setting) + "\n  [menu_summary] (GMT+09:00), Seoul"));
        assertTrue(screen.contains("[menu_name] " + text(R.string.st_alarm_settings)));
        ((RecyclerView) runner.foreground().findViewById(R.id.rv_setting)).scrollToPosition(11);
        runner.settle(200);
        screen = runner.screen();
        assertTrue(screen.contains("[menu_name] " + text(R.string.st_video_quality)));
        assertTrue(screen.contains("[menu_summary] Version 2.6 released"));
        assertTrue(screen.contains("[menu_name] " + text(R.string.st_log_out)));
    }

    @Test
    public void noticesShowTheServersNoticesAndOpenOne() throws Exception {
        startToSettings();
        // Row 9 is the notices row; its N badge shows while a notice is still unread.
        scroll(9);
        assertTrue(runner.screen().contains("[menu_new_badge] N"));
        open(9, R.string.st_notice);
        // the second visit saves the same notices again
        runner.step("back");
        open(9, R.string.st_notice);
        String screen = runner.screen();
        assertTrue(screen.contains("[tv_notice_title] Version 2.6 released\n  [tv_notice_date] 2021/02/20\n"
                + "  [tv_notice_title] Service maintenance on February 6"));
        // The other-language title the server also sends must not appear; only the English titles
        // show.
        assertFalse(screen.contains("2.6 버전 출시"));
        // Two NoticeInfo rows after two visits means saving the same notices again did not
        // duplicate them.
        assertEquals(2, RealmManager.getInstance().getRealm().where(NoticeInfo.class).findAll().size());
        runner.step("click:\"Service maintenance on February 6\"");
        assertTrue(runner.screen().contains("fragment: " + NoticeDetailFragment.class.getName()));
        assertTrue(runner.screen().contains("[tv_notice_detail_content] The service is unavailable on February 6 from 02:00"));
        // read: the new badge is gone
        runner.step("back");
        runner.step("back");
        scroll(9);
        assertFalse(runner.screen().contains("[menu_new_badge]"));
    }

    @Test
    public void pickedTimeZoneIsStoredAndShown() throws Exception {
        startToSettings();
        open(1, R.string.st_time_zone_setting);
        runner.step("click:\"" + text(R.string.st_asia) + "\"");
        // Picking the region first fetches its zones from the server; only then can a zone row be
        // clicked.
        awaitAnswer("POST /mobile/menu/timeZoneReq", 1);
        runner.step("click:\"(GMT+05:30), Mumbai, New Delhi\"");
        awaitAnswer("POST /mobile/menu/timeZoneSetting", 1);
        // The server's account holds the zone id for the picked entry; after saving, the settings
        // page closes and the tab's summary shows the new zone.
        assertEquals("Asia/Kolkata", server.state.account(USER).zoneId);
        assertFalse(runner.foreground() instanceof SettingActivity);
        assertTrue(runner.screen().contains("[menu_summary] (GMT+05:30), Mumbai, New Delhi"));
    }

    /** Summer time moves a zone's hour up by one, also when the hour is zero (its minutes stay). */
    @Test
    public void summerTimeMovesTheHourOnly() {
        // Traced: "GMT+00:00" has hour 0 and minute 0. Summer time makes the hour 1 and leaves the
        // minutes at 0, so the raw offset is 1 × 3,600,000 ms = 3600000.
        TimeZoneInfo zone = new TimeZoneInfo();
        zone.setTimeZone("GMT+00:00");
        zone.setSummerTime(true);
        assertEquals(3600000, DateFormats.toTimeZone(zone).getRawOffset());
    }

    @Test
    public void alarmAndVideoQualityChoicesPersistAcrossARestart() throws Exception {
        startToSettings();
        open(3, R.string.st_alarm_settings);
        // The start alarm begins switched on for the seed account, so one tap turns it off.
        assertTrue(switchOn(R.id.rv_alarm_setting, R.string.st_notification_when_start));
        runner.step("click:\"" + text(R.string.st_notification_when_start) + "\"");
        awaitAnswer("POST /mobile/menu/alarmSetting", 1);
        assertFalse(server.state.account(USER).startAlarm);
        runner.step("back");
        open(6, R.string.st_video_quality);
        // No server answer is awaited for the quality choice; the restart below shows whether it
        // was kept.
        runner.step("click:\"" + text(R.string.st_high_quality_mode) + "\"");
        runner.step("back");

        restart();
        open(3, R.string.st_alarm_settings);
        // After the restart the changed start alarm stays off, the untouched invite alarm stays
        // on, and high quality mode stays selected.
        assertFalse(switchOn(R.id.rv_alarm_setting, R.string.st_notification_when_start));
        assertTrue(switchOn(R.id.rv_alarm_setting, R.string.st_notification_when_invited));
        runner.step("back");
        open(6, R.string.st_video_quality);
        assertTrue(switchOn(R.id.rv_setting, R.string.st_high_quality_mode));
    }

    @Test
    public void serviceInformationChecksForAnUpdate() throws Exception {
        // A server version above the app's own makes the update button appear once the page asks.
        server.state.releases.get(ServerConfig.PREFIX).latestVersion = "2.7.0.21060101";
        startToSettings();
        open(7, R.string.st_service_information);
        // The current version shows when the page opens, before any request to the server.
        assertTrue(runner.screen().contains("[tv_current_version_p] V 2.6.0.21022501"));
        // a tap on the page asks the server
        runner.step("click:view_portrait");
        awaitAnswer("GET /mobile/menu/checkUpdate", 1);
        assertTrue(runner.screen().contains("[tv_latest_version_p] V 2.7.0.21060101"));
        assertTrue(runner.screen().contains("[btn_version_update_p] " + text(R.string.st_update_to_the_latest_version)));
    }

    /** The service desk's "send log": the day's log zipped and uploaded to the server, which keeps it for the user. */
    @Test
    public void serviceDeskSendsTheLog() throws Exception {
        startToSettings();
        // the native logger's file of the day (the engine's own part)
        File log = new File(VcLogger.getLogDir() + "log_" + VcLogger.getLogDateStamp() + ".log");
        log.getParentFile().mkdirs();
        Files.write(log.toPath(), "engine started".getBytes());
        open(10, R.string.st_service_desk);
        runner.step("click:\"" + text(R.string.st_send_log) + "\"");
        // Sending the log asks for confirmation first; the upload starts only after confirm is
        // tapped.
        runner.step("click:\"" + text(R.string.st_confirm) + "\"");
        awaitAnswer("POST /common/fileUpload", 1);
        // The server records the first upload under the signed-in user's id.
        assertEquals(USER, server.state.uploads.get(0).userId);
        assertEquals(text(R.string.log_send_success), ShadowToast.getTextOfLatestToast());
    }
}
