/*
 * Drives the main tabs' Meetings list and a conference's details against the web server's seeded
 * state. Lists are read from the fragment's adapter, and text from AppRunner's screen dump. Every
 * test signs in through mainTabs before opening the tab, so the lists come from the server during
 * sign-in; server state must be edited before meetingsTab to show in them, as the host-less test
 * does. open counts the confInfo requests already made, so each wait is for the answer to its own
 * click, not an earlier one.
 */
package com.lansabex.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;

import java.text.SimpleDateFormat;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.lansabex.meeting.web.ui.conference.ConfInfoDetailFragment;
import com.lansabex.meeting.web.ui.conference.TabMainActivity;
import com.lansabex.meeting.web.ui.conference.TabMainFragment;

import unnamed.ConferenceSummary;
import unnamed.UpcomingConfListFragment;

/** The main tabs' conference lists and a conference's details and host actions, against the web-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ConferenceListJobsTest extends JobsTest {
    /** Signs in (mainTabs) and opens the Meetings tab once its lists have arrived. */
    private UpcomingConfListFragment meetingsTab() throws Exception {
        mainTabs();
        runner.step("click:\"Meetings\"");
        // The page is found through the pager's current item rather than by class, so the Meetings
        // click must already have selected it.
        TabMainFragment tabs = ((TabMainActivity) runner.foreground()).tabMainFragment;
        return (UpcomingConfListFragment) tabs.getPageFragment(tabs.viewPager.getCurrentItem());
    }

    private static List<String> titles(UpcomingConfListFragment list) {
        // Titles are collected in adapter order, so the equality checks cover both which
        // conferences are listed and their order.
        List<String> titles = new ArrayList<>();
        for (ConferenceSummary conference : list.adapter.conferences) {
            titles.add(conference.getTitle());
        }
        return titles;
    }

    private ConfInfoDetailFragment open(String title) throws Exception {
        // Counts a snapshot of the request log before the click; with one details page opened
        // earlier, opened is 1 and the wait below is for the second confInfo answer.
        int opened = (int) java.util.List.copyOf(server.requests).stream().filter(r -> r.contains("confInfo")).count();
        runner.step("click:\"" + title + "\"");
        awaitAnswer("POST /mobile/meeting/confInfo/out", opened + 1);
        // Index 1 expects the details fragment to sit directly above exactly one earlier fragment
        // in the activity's manager.
        return (ConfInfoDetailFragment) ((TabMainActivity) runner.foreground()).getSupportFragmentManager().getFragments().get(1);
    }

    /** The Meetings tab lists the user's booked and running conferences in time order, and the ended ones as the other type. */
    @Test
    public void meetingsTabListsUpcomingAndEndedConferences() throws Exception {
        UpcomingConfListFragment list = meetingsTab();
        // HR onboarding is booked too, but without this user
        assertEquals(Arrays.asList("Weekly sync", "Quarterly review", "Product roadmap"), titles(list));
        assertTrue(runner.screen().contains("[tv_conference_host_name] Minsu Kim"));
        // The type selector opens a popup whose item id 1 switches to ended conferences; sign-in
        // already brought the first expiredList answer, so this waits for the second.
        runner.step("click:rl_conference_type_selection_area");
        list.popupMenu.getMenu().performIdentifierAction(1, 0);
        awaitAnswer("POST /mobile/meeting/expiredList/1", 2);
        assertEquals(Arrays.asList("Budget review", "Kickoff"), titles(list));
        assertTrue(runner.screen().contains("[tv_conference_type_selection_title] Ended conference"));
    }

    /** A conference whose host is not among its listed attendees still gets its card, with no host name. */
    @Test
    public void conferenceWithoutItsHostAmongTheAttendeesIsListed() throws Exception {
        // Done before meetingsTab because the lists are fetched during sign-in; editing the state
        // later would not reach them.
        server.state.rooms.get("730121").attendees.remove("jiwoo.lee@lansabex.example");
        UpcomingConfListFragment list = meetingsTab();
        // Scrolling to the last card and settling makes it bound, so its title can appear in the
        // screen dump only if the card was built without a host.
        list.recyclerView.scrollToPosition(list.adapter.getItemCount() - 1);
        runner.settle(100);
        assertTrue(runner.screen(), runner.screen().contains("Product roadmap"));
    }

    /** Details show title, time, host and attendees; only the host gets the host actions, and cancelling takes the conference off the lists. */
    @Test
    public void hostCancelsConferenceAndItLeavesTheList() throws Exception {
        UpcomingConfListFragment list = meetingsTab();
        list.recyclerView.scrollToPosition(list.adapter.getItemCount() - 1);
        runner.settle(100);
        Menu menu = open("Product roadmap").getToolbar().getMenu();
        // This user is not the host of that conference, so cancel and edit must both be hidden
        // while the absence notice shows.
        assertFalse(menu.findItem(R.id.menu_cancel_conference).isVisible() || menu.findItem(R.id.menu_edit).isVisible());
        assertTrue(menu.findItem(R.id.menu_notice_absence).isVisible());
        runner.step("back");
        list.recyclerView.scrollToPosition(0);
        runner.settle(100);
        ConfInfoDetailFragment detail = open("Quarterly review");
        String screen = runner.screen();
        // Formats the seeded start the way the details page shows it, reading the server's stored
        // local time as UTC: weekday, month/day/year, 24-hour time.
        SimpleDateFormat time = new SimpleDateFormat("EEE, MM/dd/yyyy HH:mm", Locale.ENGLISH);
        String start = time.format(Date.from(server.state.rooms.get("730115").start.toInstant(ZoneOffset.UTC)));
        assertTrue(screen, screen.contains("[tv_conf_title] Quarterly review") && screen.contains("[tv_start_time_value] " + start));
        assertTrue(screen, screen.contains("[tv_duration_value] 1 hour"));
        // the person scrolls down to the attendees
        detail.listView.setSelection(1);
        runner.settle(100);
        screen = runner.screen();
        // The newline in the check ties the Host role label to the same row as the host's name,
        // not just anywhere on the screen.
        assertTrue(screen, screen.contains("[tv_user_name] Minsu Kim\n  [tv_user_role] Host") && screen.contains("[tv_user_name] Hana Park"));
        // tapping an attendee opens the profile
        runner.step("click:\"Hana Park\"");
        assertTrue(runner.screen(), runner.screen().contains("[tv_email] hana.park@lansabex.example"));
        runner.step("back");
        detail.getToolbar().getMenu().performIdentifierAction(R.id.menu_cancel_conference, 0);
        // Cancelling needs the confirmation dialog's OK before the request is sent.
        runner.step("click:\"OK\"");
        awaitAnswer("POST /mobile/meeting/confCancel/730115", 1);
        assertTrue(runner.screen().contains("fragment: " + UpcomingConfListFragment.class.getName()));
        // Checked twice: once after the local removal that follows the cancel, and again after
        // refreshList fetches from the server, so both paths must leave the cancelled conference
        // out.
        assertEquals(Arrays.asList("Weekly sync", "Product roadmap"), titles(list));
        list.refreshList();
        awaitAnswer("POST /mobile/meeting/scheduleList/1", 3);
        assertEquals(Arrays.asList("Weekly sync", "Product roadmap"), titles(list));
    }

    /** The host closes a running conference; it then counts as ended, in its details and in both lists. */
    @Test
    public void hostClosesRunningConference() throws Exception {
        UpcomingConfListFragment list = meetingsTab();
        // A running conference's card title carries the In progress prefix, so the click must
        // match that whole text.
        ConfInfoDetailFragment detail = open("In progress Weekly sync");
        detail.getToolbar().getMenu().performIdentifierAction(R.id.menu_finish_conference, 0);
        runner.step("click:\"OK\"");
        // Closing fetches the details again, which is the second confInfo answer after the one
        // open waited for.
        awaitAnswer("POST /mobile/meeting/confInfo/out", 2);
        // The enter button now offers the review label, showing the details treat the conference
        // as ended.
        assertTrue(runner.screen().contains("[btn_enter_wc] " + text(R.string.st_enter_in_review)));
        runner.step("back");
        assertEquals(Arrays.asList("Quarterly review", "Product roadmap"), titles(list));
        runner.step("click:rl_conference_type_selection_area");
        list.popupMenu.getMenu().performIdentifierAction(1, 0);
        awaitAnswer("POST /mobile/meeting/expiredList/1", 2);
        // After switching type, the closed conference heads the ended list, ahead of the two
        // seeded ended ones.
        assertEquals(Arrays.asList("Weekly sync", "Budget review", "Kickoff"), titles(list));
    }
}
