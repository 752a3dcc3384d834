/*
 * Runs meeting-room flows from the main tabs: an instant meeting, a VMR room created and renamed,
 * the room's home-screen shortcut, and room devices invited by list, search, QR code and NFC tag.
 * Each test starts from mainTabs(). Where the normal UI path cannot run under Robolectric, it
 * calls activity and fragment members directly. It waits on the test server's request log with
 * awaitAnswer, then checks server.state and screen text. Fragment lookups by index assume the
 * current order in the tabs' fragment manager.
 */
package com.lansabex.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.os.Message;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.lansabex.meeting.ui.inmeeting.MeetingActivity;
import com.lansabex.meeting.ui.inmeeting.QRReaderActivity;
import com.lansabex.meeting.ui.inmeeting.main.document.StringCache;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.NfcFilterStrings;
import com.lansabex.meeting.ui.join.JoinConferenceWebActivity;
import com.lansabex.meeting.web.ui.conference.CreateVMRConfFragment;
import com.lansabex.meeting.web.ui.conference.TabMainActivity;
import com.lansabex.meeting.web.ui.conference.VmrConfInfoDetailFragment;

import unnamed.ConferenceInfo;
import unnamed.ErrorReporter;
import unnamed.InviteVcFragment;
import unnamed.VmrConfListFragment;
import webserver.ServerState;

/** Instant meeting, VMR rooms and room devices, against the web-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VmrDeviceJobsTest extends JobsTest {
    /**
     * Assumes a TabMainActivity is still in front when each test ends; a test that leaves another
     * activity in front fails this cast.
     */
    @After
    public void unregisterTabs() {
        // the tabs stay open after a test under Robolectric; they would take the next test's messages
        ErrorReporter.unregister((TabMainActivity) runner.foreground());
    }

    /** Choosing "start now" creates a conference on the server and the app goes on to enter it. */
    @Test
    public void startNowCreatesAndEntersConference() throws Exception {
        TabMainActivity tabs = mainTabs();
        runner.step("click:\"Meetings\"");
        tabs.tabMainFragment.floatingMenu.toggleButton.performClick();
        // The toggle opens the floating menu first, so that its start item can be clicked.
        tabs.findViewById(R.id.fab_conf_start).performClick();
        // waits without following started screens: the join screen goes on to the meeting screen
        Intent join = null;
        // Polls up to 200 rounds, each idling the main looper 50 ms and sleeping 10 ms of real
        // time for background threads, about 12 s at most. peek leaves the intent queued. If
        // nothing starts, join stays null and getComponent below throws.
        for (int i = 0; i < 200 && (join = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // The new conference is expected as room 730201 in the server's state, owned by the
        // signed-in seed account.
        ServerState.Room room = server.state.rooms.get("730201");
        assertEquals("minsu.kim@lansabex.example", room.hostId);
        assertTrue(server.requests.contains("POST /mobile/meeting/confEnter/730201 -> 0"));
        // the entrance's parameter, decrypted with the sign-in key, fills ConferenceInfo and the join screen opens
        assertEquals(JoinConferenceWebActivity.class.getName(), join.getComponent().getClassName());
        assertEquals(730201, ConferenceInfo.getInstance().getRoomNo());
        assertEquals(room.title, ConferenceInfo.getInstance().getTitle());
    }

    /**
     * performIdentifierAction runs the toolbar item's action as a tap would, without opening the
     * menu; the fragment's view must already exist.
     */
    private static void menu(androidx.fragment.app.Fragment fragment, int item) {
        ((androidx.appcompat.widget.Toolbar) fragment.getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
    }

    /**
     * A room created from the menu is listed on the Meeting room tab beside the user's room, whose details show
     * its number, and a new name shows after the change.
     */
    @Test
    public void openAndRenameVmrRoom() throws Exception {
        TabMainActivity tabs = mainTabs();
        runner.step("click:\"Meeting room\"");
        tabs.tabMainFragment.floatingMenu.toggleButton.performClick();
        runner.step("click:fab_regular_conf");
        runner.step("type:vmr_conf_title=Team room");
        // Done first hides the keyboard through a hidden system-service name (null here), so the test submits behind it
        Method submit = CreateVMRConfFragment.class.getDeclaredMethod("submitConference");
        submit.setAccessible(true);
        submit.invoke(tabs.getSupportFragmentManager().findFragmentById(R.id.fl_tab_main_contents_area));
        // Accepts a NullPointerException only if it was thrown directly in hideKeyboard; any other
        // one fails the assertion.
        try {
            awaitAnswer("POST /mobile/meeting/reserveVmrConf", 1);
        } catch (NullPointerException e) {
            // closing the created screen hides the keyboard through the same hidden name
            assertEquals("hideKeyboard", e.getStackTrace()[0].getMethodName());
        }
        ((VmrConfListFragment) tabs.tabMainFragment.getPageFragment(2)).refreshList();
        awaitAnswer("POST /mobile/meeting/vmrList/1", 2);
        assertTrue(runner.screen(), runner.screen().contains("[tv_conference_title] Team room"));
        runner.step("back");
        runner.step("click:\"Design room\"");
        awaitAnswer("POST /mobile/meeting/vmrConfInfo", 1);
        // The detail fragment is expected second in the manager's list, after the tab fragment.
        VmrConfInfoDetailFragment detail = (VmrConfInfoDetailFragment) tabs.getSupportFragmentManager().getFragments().get(1);
        assertEquals(5550123, detail.getConferenceId());
        assertTrue(runner.screen().contains("[tv_conf_title] Design room"));
        menu(detail, R.id.menu_edit);
        runner.settle(200);
        runner.step("type:edit_text_title=Board room");
        // Edit mode adds a third fragment, and its toolbar takes the done action.
        menu(tabs.getSupportFragmentManager().getFragments().get(2), R.id.action_done);
        awaitAnswer("POST /mobile/meeting/vmrConfInfo", 2);
        // The rename is answered with 0, and the detail reloads (the second vmrConfInfo) to show
        // the new name.
        assertTrue(server.requests.contains("POST /mobile/meeting/modifyVmr/5550123 -> 0"));
        assertTrue(runner.screen().contains("[tv_conf_title] Board room"));
    }

    /**
     * The room's home-screen shortcut, started as the launcher would, leads the running tabs to the room. Its
     * broadcast's action is hidden, so the test goes on from what PushMessageClickReceiver does for a running task.
     */
    @Test
    public void vmrShortcutLeadsToTheRoom() throws Exception {
        TabMainActivity tabs = mainTabs();
        runner.step("click:\"Meeting room\"");
        runner.step("click:\"Design room\"");
        awaitAnswer("POST /mobile/meeting/vmrConfInfo", 1);
        menu(tabs.getSupportFragmentManager().getFragments().get(1), R.id.menu_create_vmr_short_cut);
        // get(0) assumes the shortcut just made from the menu is the first pinned one.
        Intent shortcut = tabs.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getIntent();
        // Leaving the detail first means the second vmrConfInfo can only come from the shortcut
        // path.
        runner.step("back");
        tabs.startActivity(shortcut);
        runner.settle(200);
        // The last broadcast sent is taken to be the one the shortcut started.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // the receiver's message 10018, handed to these tabs alone (tabs of earlier tests stay registered on the bus)
        tabs.onMessage(10018, Message.obtain(null, 10018, sent.get(sent.size() - 1)));
        awaitAnswer("POST /mobile/meeting/vmrConfInfo", 2);
        VmrConfInfoDetailFragment detail = (VmrConfInfoDetailFragment) tabs.getSupportFragmentManager().getFragments().get(1);
        assertEquals(5550123, detail.getConferenceId());
    }

    /**
     * Uses the same polling as the start test, about 200 rounds, and returns quietly on timeout,
     * so callers must assert afterwards.
     */
    private void idleUntil(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /**
     * In a meeting (joined as MeetingJobsTest joins; the meeting screen stops in onCreate here, so the device
     * screen is shown in the tabs' activity), the room devices: the server's list, a search narrows it, a found device
     * becomes a favourite, a scanned code invites that device directly, and a device read from an NFC tag is picked and
     * then invited.
     */
    @Test
    public void roomDevicesListSearchScanAndTag() throws Exception {
        TabMainActivity tabs = mainTabs();
        conference(730122, "Weekly sync");
        Robolectric.buildActivity(JoinConferenceWebActivity.class).setup();
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent off the queue while checking that its target is
        // MeetingActivity.
        assertEquals(MeetingActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // commitNow attaches the device screen over the tabs' content before the wait. The
        // LOG_PREFIX tag lets the test find it again for the OK menu item.
        tabs.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new InviteVcFragment(), InviteVcFragment.LOG_PREFIX).commitNow();
        awaitAnswer("POST /mobile/meeting/favoriteDeviceList", 1);
        assertTrue(runner.screen().contains("[tv_vc_title] Main hall"));
        // The search text "3A" leaves only the matching device, so Main hall disappears.
        runner.step("type:vc_search_edit_text=3A");
        runner.step("click:iv_search");
        awaitAnswer("POST /mobile/meeting/deviceSearch", 1);
        assertTrue(runner.screen().contains("[tv_vc_title] Meeting room 3A"));
        assertFalse(runner.screen().contains("Main hall"));
        runner.step("click:iv_favorite");
        // The favourite is stored on the server under the user as device id 4102.
        awaitAnswer("POST /mobile/meeting/addFavoriteDevice/4102", 1);
        assertTrue(server.state.favourites.get("minsu.kim@lansabex.example").contains(4102));

        // The mode extra set to true makes this the scanner. Its scanned text "4102" is a device
        // id, so the invite puts that device in room 730122.
        QRReaderActivity qr = Robolectric.buildActivity(QRReaderActivity.class, new Intent().putExtra(StringCache.qrReaderModeKey(), true)).setup().get();
        qr.barcodeCallback.barcodeResult(new BarcodeResult(new Result("4102", null, null, BarcodeFormat.QR_CODE), null));
        awaitAnswer("POST /mobile/meeting/deviceAdd", 1);
        assertEquals("730122", server.state.devices.get(4102).roomNo);
        // The scanner closes itself once the invite is done.
        assertTrue(qr.isFinishing());

        // Built without the mode extra, unlike the scanner above, so it reads NFC.
        QRReaderActivity nfc = Robolectric.buildActivity(QRReaderActivity.class).setup().get();
        // The tag is a single MIME record of JSON naming device 4103.
        NdefMessage tag = new NdefMessage(NdefRecord.createMime("application/json", "{\"deviceId\":4103}".getBytes()));
        // The intent's action comes from NfcFilterStrings.filterAction() and carries the NDEF
        // messages under the platform's extra key.
        nfc.onNewIntent(new Intent(NfcFilterStrings.filterAction()).putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[] {tag}));
        // Waits for the third answer to the name search since the test began.
        awaitAnswer("POST /mobile/meeting/deviceNameSearch", 3);
        assertTrue(nfc.isFinishing());
        // The tag only picks the device; the invite is sent when the device screen's OK item is
        // pressed, giving the second deviceAdd.
        menu(tabs.getSupportFragmentManager().findFragmentByTag(InviteVcFragment.LOG_PREFIX), R.id.menu_conf_ok);
        awaitAnswer("POST /mobile/meeting/deviceAdd", 2);
        assertEquals("730122", server.state.devices.get(4103).roomNo);
    }
}
