/*
 * Drives booking flows in the main tabs: reserving a conference, booking under the title hint,
 * changing a booked title, adding attendees from contacts and approving an outside attendee.
 * reservation opens the booking form from the Meetings tab's floating menu, and done submits the
 * form and waits for the server's answer. Several submits end with a NullPointerException from
 * hideKeyboard as a screen closes. Each test accepts that one exception and fails on any other.
 * The server's state is then checked for the booked room and its attendees.
 */
package com.lansabex.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.appcompat.app.AlertController$f$bzzckm;
import com.lansabex.meeting.web.model.vo.conference.SearchResultInfo;
import com.lansabex.meeting.web.model.vo.conference.WebMemberGroup;
import com.lansabex.meeting.web.model.vo.conference.WebMemberInfo;
import com.lansabex.meeting.web.ui.conference.ConfInfoDetailFragment;
import com.lansabex.meeting.web.ui.conference.ConferenceModificationFragment;
import com.lansabex.meeting.web.ui.conference.ReservationDetailFragment;
import com.lansabex.meeting.web.ui.conference.TabMainActivity;
import com.lansabex.meeting.web.ui.conference.TimePickerDialogFragment;

import unnamed.AppContext;
import unnamed.ExternalParticipantApprovalFragment;
import unnamed.SearchApprovalParticipantFragment;
import unnamed.RealmManager;
import unnamed.UpcomingConfListFragment;
import webserver.ServerState;

@RunWith(RobolectricTestRunner.class)
public class ReservationJobsTest extends JobsTest {
    private ReservationDetailFragment reservation() throws Exception {
        // Switches to the Meetings tab, whose floating menu is toggled open so the reserve button
        // can be clicked; the booking form then fills the tabs' content area.
        runner.step("click:\"Meetings\"");
        ((TabMainActivity) runner.foreground()).tabMainFragment.floatingMenu.toggleButton.performClick();
        runner.step("click:fab_conf_reserve");
        return (ReservationDetailFragment) ((TabMainActivity) runner.foreground()).getSupportFragmentManager()
                .findFragmentById(R.id.fl_tab_main_contents_area);
    }

    /**
     * n is the number of reserveConf answers the test expects by then: 1 for a first submit, 2 for
     * a second submit in the same test.
     */
    private void done(ReservationDetailFragment fragment, int n) throws Exception {
        // Done first hides the keyboard through a hidden system-service name (null here), so the test starts behind it
        fragment.requestReservation();
        // The wait is on the server's answer rather than the screen, because a refused booking
        // leaves the form in front while an accepted one closes it.
        awaitAnswer("POST /mobile/meeting/reserveConf", n);
    }

    /** A time that clashes with the user's running conference is refused with the app's message; a later one is booked and listed. */
    @Test
    public void reservesConferenceAndListsIt() throws Exception {
        mainTabs();
        ReservationDetailFragment fragment = reservation();
        runner.step("type:conf_title=Design review");
        // The form's default time clashes with the user's running conference, so this first submit
        // is refused with the policy message.
        done(fragment, 1);
        assertTrue(runner.screen().contains(text(R.string.reservation_error_policy_violated)));
        runner.step("click:\"OK\"");
        fragment.startTimeView.performClick();
        runner.settle(200);
        // Index 2 of the fragment list is the time picker just added on top of the tabs and the
        // form.
        TimePickerDialogFragment picker = (TimePickerDialogFragment) fragment.getFragmentManager().getFragments().get(2);
        Calendar later = (Calendar) fragment.calendar.clone();
        // Five hours later moves the start clear of the running conference.
        later.add(Calendar.HOUR_OF_DAY, 5);
        picker.mDatePicker.updateDate(later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DATE));
        picker.mAmPmPicker.setValue(later.get(Calendar.AM_PM));
        // Calendar.HOUR runs from 0 to 11 while the picker shows 1 to 12: 17:00 gives HOUR 5 with
        // PM, and noon or midnight give HOUR 0, which is set as 12.
        picker.mHourPicker.setValue(later.get(Calendar.HOUR) == 0 ? 12 : later.get(Calendar.HOUR));
        runner.step("click:\"" + text(R.string.confirm) + "\"");
        // Confirming the picker makes the app check the new time with the server before the second
        // submit.
        awaitAnswer("POST /mobile/meeting/checkConfTime", 1);
        try {
            // The second submit is accepted and closes the form; a NullPointerException thrown in
            // hideKeyboard is expected, and one from any other method fails the assertion.
            done(fragment, 2);
        } catch (NullPointerException e) {
            // closing the booked screen hides the keyboard through the same hidden name
            assertEquals("hideKeyboard", e.getStackTrace()[0].getMethodName());
        }
        UpcomingConfListFragment list = (UpcomingConfListFragment) ((TabMainActivity) runner.foreground()).tabMainFragment.getPageFragment(1);
        // The upcoming list is refreshed by hand, and the test waits for the second answer to its
        // request.
        list.refreshList();
        awaitAnswer("POST /mobile/meeting/scheduleList/1", 2);
        // The screen dump is the failure message, so a failing run shows what the list held.
        assertTrue(runner.screen(), runner.screen().contains("[tv_conference_title] Design review"));
    }

    /** A blank title is booked under the title field's hint, which names the signed-in user. */
    @Test
    public void blankTitleIsBookedAsTheHint() throws Exception {
        mainTabs();
        ReservationDetailFragment fragment = reservation();
        // A title of spaces only counts as blank.
        runner.step("type:conf_title=   ");
        // Moving the form's calendar forward skips the picker and still avoids the clash with the
        // running conference.
        fragment.calendar.add(Calendar.HOUR_OF_DAY, 5);
        try {
            done(fragment, 1);
        } catch (NullPointerException e) {
            assertEquals("hideKeyboard", e.getStackTrace()[0].getMethodName());
        }
        // The hint string is formatted with the signed-in user's display name, and some room on
        // the server must carry exactly that title.
        String hint = String.format(text(R.string.hint_cf), "Minsu Kim");
        assertTrue(server.state.rooms.values().stream().anyMatch(r -> hint.equals(r.title)));
    }

    /** The host changes a booked conference's title; the details then show the new title. */
    @Test
    public void hostModifiesTitle() throws Exception {
        mainTabs();
        runner.step("click:\"Meetings\"");
        // Opening the booked conference fetches its details, the first confInfo answer.
        runner.step("click:\"Quarterly review\"");
        awaitAnswer("POST /mobile/meeting/confInfo/out", 1);
        TabMainActivity activity = (TabMainActivity) runner.foreground();
        ((ConfInfoDetailFragment) activity.getSupportFragmentManager().getFragments().get(1)).getToolbar().getMenu()
                .performIdentifierAction(R.id.menu_edit, 0);
        // settle lets the edit action replace the details with the modification form.
        runner.settle(300);
        ConferenceModificationFragment edit = (ConferenceModificationFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fl_tab_main_contents_area);
        runner.step("type:conf_title=Quarterly results");
        // Done first hides the keyboard through a hidden system-service name (null here), so the test starts behind it
        try {
            // The submit and its wait sit inside the try, since the NullPointerException can come
            // while the edited screen closes.
            edit.requestModification();
            awaitAnswer("POST /mobile/meeting/modify/730115", 1);
        } catch (NullPointerException e) {
            // closing the edited screen hides the keyboard through the same hidden name
            assertEquals("hideKeyboard", e.getStackTrace()[0].getMethodName());
        }
        // The details are fetched again after the change, and the second confInfo answer carries
        // the new title.
        awaitAnswer("POST /mobile/meeting/confInfo/out", 2);
        assertTrue(runner.screen(), runner.screen().contains("[tv_conf_title] Quarterly results"));
    }

    /** The user's contact groups come from the server into the Realm cache; a search by part of a name finds a colleague; two picked contacts are booked as attendees. */
    @Test
    public void picksParticipantsFromContacts() throws Exception {
        mainTabs();
        ReservationDetailFragment fragment = reservation();
        // contact rows are inflated through a hidden system-service name (null here): the groups arrive once the tabs are hidden
        server.state.contactGroups.put("minsu.kim@lansabex.example", server.state.contactGroups.get("temp.staff@lansabex.example"));
        // Subscribing starts the load, which stores the groups in the Realm cache that is queried
        // a few lines down.
        AppContext.conferenceService.loadKnoxMeetingData(true).subscribe();
        SearchResultInfo[] found = new SearchResultInfo[1];
        // The search text is part of a name; the first participant found is checked by user id
        // once the answer arrives.
        AppContext.conferenceService.searchConference("PAR", false).subscribe(r -> found[0] = r);
        awaitAnswer("POST /mobile/meeting/findAttendee", 1);
        assertEquals("hana.park@lansabex.example", found[0].getParticipantList().get(0).userId);
        // The Favourites group read back from Realm supplies the picked contacts, copied into a
        // list for onMembersLoaded.
        WebMemberGroup favourites = RealmManager.getInstance().getRealm().where(WebMemberGroup.class).equalTo("mGroupName", "Favourites").findFirst();
        fragment.onMembersLoaded(Map.of(AlertController$f$bzzckm.dClearField(), new ArrayList<>(favourites.getMemberList())));
        runner.step("type:conf_title=Hiring plan");
        fragment.calendar.add(Calendar.HOUR_OF_DAY, 5);
        try {
            done(fragment, 1);
        } catch (NullPointerException e) {
            assertEquals("hideKeyboard", e.getStackTrace()[0].getMethodName());
        }
        ServerState.Room booked = server.state.rooms.values().stream().filter(r -> "Hiring plan".equals(r.title)).findFirst().get();
        // The booking lists the signed-in user first and then the two picked contacts, in the
        // order the server's attendee map keeps.
        assertEquals("[minsu.kim@lansabex.example, jiwoo.lee@lansabex.example, hana.park@lansabex.example]", booked.attendees.keySet().toString());
    }

    /** Inviting someone from another company asks for an approver; the one found by the approver search is sent with the booking. */
    @Test
    public void approvesExternalParticipant() throws Exception {
        mainTabs();
        ReservationDetailFragment fragment = reservation();
        SearchResultInfo[] found = new SearchResultInfo[1];
        // The search finds a user from another company; that result is wrapped as a WebMemberInfo
        // and handed to the form as a picked member.
        AppContext.conferenceService.searchConference("seoyeon", false).subscribe(r -> found[0] = r);
        awaitAnswer("POST /mobile/meeting/findAttendee", 1);
        fragment.onMembersLoaded(Map.of(AlertController$f$bzzckm.dClearField(), List.of(new WebMemberInfo(found[0].getParticipantList().get(0)))));
        runner.step("type:conf_title=Bank audit");
        fragment.calendar.add(Calendar.HOUR_OF_DAY, 5);
        // This submit is not wrapped in a try: the app asks for an approver instead of closing the
        // form, so hideKeyboard is not reached.
        done(fragment, 1);
        // Confirming the dialog opens the approval screen, which already lists one approver.
        runner.step("click:\"" + text(R.string.button_ok) + "\"");
        assertTrue(runner.screen(), runner.screen().contains("[tv_approval_name] Hana Park"));
        TabMainActivity activity = (TabMainActivity) runner.foreground();
        ExternalParticipantApprovalFragment approval = (ExternalParticipantApprovalFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_tab_main_contents_area);
        // the search screen hides the approval screen by a literal tag, and the approval screen was added under a hidden one: the test adds the search as the click would
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fl_tab_main_contents_area, SearchApprovalParticipantFragment.newInstance(new ArrayList<>()))
                .hide(approval).addToBackStack(null).commit();
        // The search screen now sits over the hidden approval screen on the back stack, so back
        // returns to approval.
        runner.settle(300);
        runner.step("type:et_approval_search_value=lee");
        runner.step("click:ib_search_approval_participant");
        // Searching by part of a name lists a second approver from the server.
        awaitAnswer("POST /mobile/meeting/searchApprovalUser", 1);
        assertTrue(runner.screen(), runner.screen().contains("[tv_approval_name] Jiwoo Lee"));
        runner.step("back");
        // Back pops the search, and the first approval button is clicked before the menu's OK is
        // pressed.
        runner.step("click:btn_approval_1");
        approval.toolbar.getMenu().performIdentifierAction(R.id.menu_conf_ok, 0);
        runner.settle(300);
        try {
            // The final confirm sends the booking and closes the screens, where the hideKeyboard
            // exception can occur.
            runner.step("click:\"" + text(R.string.st_confirm) + "\"");
        } catch (NullPointerException e) {
            assertEquals("hideKeyboard", e.getStackTrace()[0].getMethodName());
        }
        awaitAnswer("POST /mobile/meeting/reserveConf", 2);
        // The booked room must list the user from the other company among its attendees.
        assertTrue(server.state.rooms.values().stream().anyMatch(r -> "Bank audit".equals(r.title) && r.attendees.containsKey("seoyeon.choi@hanulbank.example")));
    }
}
