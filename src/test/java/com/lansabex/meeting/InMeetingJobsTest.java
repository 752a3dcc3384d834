package com.lansabex.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.inmeeting.MeetingActivity;
import com.lansabex.meeting.ui.inmeeting.main.DotIndicatorView;
import com.lansabex.meeting.ui.inmeeting.sub.chat.ChatProfileFragment;
import com.lansabex.meeting.ui.join.JoinConferenceWebActivity;

import engine.ConferenceEngine;
import unnamed.AppContext;
import unnamed.AttendanceManager;
import unnamed.ChatFragment;
import unnamed.ConferenceDialog;
import unnamed.ErrorReporter;
import unnamed.MeetingRoom;
import unnamed.MemberInfo;
import unnamed.RoomDialogFragment;
import unnamed.SubInfoFragment;

/**
 * The in-meeting jobs against the conference-engine stand-in. MeetingActivity stops in
 * onCreate on this host (README), so the pages it would hold are shown in the app's foreground screen,
 * or driven through the managers their controls call.
 */
@RunWith(RobolectricTestRunner.class)
public class InMeetingJobsTest extends JobsTest {
    private static final String JIHO = "jiho.park@lansabex.example", SORA = "sora.lee@lansabex.example";

    public InMeetingJobsTest() {
        super(true);
    }

    /** Joins room roomNo as MeetingJobsTest does (the server's entrance answer, then the join screen); Jiho and Sora join after. */
    private ConferenceEngine.Room enter(int roomNo) throws Exception {
        // MeetingActivity, which this host can't open (README); its pages are shown in the foreground screen
        assertEquals(MeetingActivity.class.getName(), shadowOf(joinRoom(runner.launch(), roomNo, "Weekly sync")).getNextStartedActivity().getComponent().getClassName());
        engine.addMember(roomNo, JIHO, "Jiho Park");
        engine.addMember(roomNo, SORA, "Sora Lee");
        idle();
        return engine.rooms.get(roomNo);
    }

    private void show(Fragment page) throws Exception {
        ((FragmentActivity) runner.foreground()).getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        runner.settle(0);
    }

    /** The message "hello" goes to all and shows in the list; an empty message is not sent; a whisper reaches Jiho only, and his reply shows. */
    @Test
    public void chatSendsToAllAndWhispersToOne() throws Exception {
        ConferenceEngine.Room room = enter(41001);
        ChatFragment chat = new ChatFragment();
        show(chat);
        // a tap on the input opens the full chat with its toolbar
        runner.step("click:et_message");
        runner.settle(0);
        assertEquals(View.VISIBLE, chat.fullscreenToolbar.getVisibility());
        runner.step("type:et_message=hello");
        runner.step("click:bt_send");
        assertTrue(runner.screen().contains("[tv_my_message] hello"));
        assertEquals("hello", engine.history(room, SORA).get(0).message);
        runner.step("type:et_message=   ");
        chat.sendMessage();
        assertEquals(1, room.chat.size());
        chat.setWhisperTarget(AppContext.meetingSession.getConference().findMember(JIHO));
        runner.step("type:et_message=just you");
        runner.step("click:bt_send");
        assertEquals(2, engine.history(room, JIHO).size());
        assertEquals(1, engine.history(room, SORA).size());
        engine.say(41001, JIHO, USER, "thanks");
        runner.settle(0);
        assertTrue(runner.screen().contains("[tv_your_message] thanks"));
    }

    /** The members the list page shows, as SubMemberListFragment.refreshMembers arranges them in a running meeting. */
    private List<MemberInfo> listed() {
        List<MemberInfo> members = new ArrayList<>();
        AttendanceManager.getInstance().arrangeByMode(members, false, true, false, false, false);
        return members;
    }

    /**
     * The member list's and member menu's actions (MeetingActivity, ConferenceDialog, SubInfoFragment) as they call the
     * session; the list rows themselves inflate through a hidden service name (README), so the list is read from the session.
     */
    @Test
    public void chairmanControlsTheOthers() throws Exception {
        ConferenceEngine.Room room = enter(41002);
        MeetingRoom conference = AppContext.meetingSession.getConference();
        assertEquals(3, listed().size());
        conference.requestChangeOtherRole(3, JIHO);
        conference.requestFixedVideoUser(JIHO);
        conference.requestSetMicLock(true);
        conference.requestRemoveMember2(SORA);
        idle();
        assertTrue(conference.findMember(JIHO).hasRole(3));
        assertEquals(JIHO, conference.getFixedVideoUserId());
        assertTrue(room.micLock && AppContext.meetingSession.getConference().getConferenceInfo().isSharingEnabled());
        assertEquals(3, conference.findMember(SORA).getStatus());
        assertFalse(room.members.containsKey(SORA));
        assertEquals(2, listed().size());
        conference.requestMoveMyRole(2, JIHO);
        idle();
        assertTrue(conference.findMember(JIHO).hasRole(2));
    }

    /** The chairman locks joining from the info page; the room then refuses a member who tries to join; unlocking opens it again. */
    @Test
    public void chairmanLocksJoining() throws Exception {
        ConferenceEngine.Room room = enter(41005);
        show(new SubInfoFragment());
        runner.step("click:rl_lock_conference");
        assertTrue(room.joinLock && ((SwitchCompat) runner.foreground().findViewById(R.id.switch_lock_conference)).isChecked());
        assertEquals(text(R.string.st_the_conference_is_locked_for_restricted_access), ShadowToast.getTextOfLatestToast());
        assertEquals(null, engine.addMember(41005, "guest@lansabex.example", "Guest"));
        runner.step("click:rl_lock_conference");
        assertFalse(room.joinLock);
    }

    /** The chairman mutes Jiho from his member menu; MeetingActivity, which handles the menu's choice, is registered as its onCreate does before it stops. */
    @Test
    public void chairmanMutesFromTheMemberMenu() throws Exception {
        ConferenceEngine.Room room = enter(41006);
        MeetingActivity meeting = Robolectric.buildActivity(MeetingActivity.class).get();
        ErrorReporter.register(meeting, meeting.stateListener);
        BaseCompatActivity.currentActivity = new WeakReference<>(meeting);
        ConferenceDialog.getInstance().showMemberMenu(JIHO);
        runner.settle(0);
        runner.step("click:\"" + text(R.string.st_mute) + "\"");
        ErrorReporter.unregister(meeting);
        assertEquals(0, room.members.get(JIHO).audioStatus);
        assertFalse(AppContext.meetingSession.getConference().findMember(JIHO).isAudioOn());
    }

    /** A long press on Jiho's message copies it from its menu; his profile (MeetingActivity.showChatProfile, for a tap on his picture) shows him. */
    @Test
    public void chatMessageMenuAndProfile() throws Exception {
        enter(41007);
        ChatFragment chat = new ChatFragment();
        show(chat);
        engine.say(41007, JIHO, "", "see you");
        runner.settle(0);
        runner.foreground().findViewById(R.id.tv_your_message).performLongClick();
        chat.chatAdapter.popupMenu.getMenu().performIdentifierAction(R.id.menu_sub_chat_text_item, 0);
        ClipboardManager clipboard = (ClipboardManager) runner.foreground().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("see you", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        show(ChatProfileFragment.newInstance(JIHO));
        assertTrue(runner.screen().contains("[tv_eng_name] Jiho Park"));
        // the picture of someone who has since left opens an empty profile
        ChatProfileFragment gone = ChatProfileFragment.newInstance("left.early@lansabex.example");
        show(gone);
        assertTrue(gone.isAdded());
    }

    /** The meeting's information page shows the meeting and shares the invitation through the share sheet. */
    @Test
    public void infoPageSharesTheInvitation() throws Exception {
        enter(41003);
        show(new SubInfoFragment());
        assertTrue(runner.screen().contains("[tv_conf_title] Weekly sync"));
        runner.foreground().findViewById(R.id.iv_share).performClick();
        Intent chooser = shadowOf(runner.foreground()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Weekly sync"));
    }

    /** The phone dialog lists the dial-in numbers the server gave at the join, and an empty number is not dialed out. */
    @Test
    public void phoneDialogShowsDialInNumbers() throws Exception {
        serve();
        enter(41004);
        runner.settle(300); // the dial-in numbers the join asked the web server for
        RoomDialogFragment.newInstance("41004", "9931", false).show(((FragmentActivity) runner.foreground()).getSupportFragmentManager(), "phone");
        runner.settle(0);
        assertTrue(runner.screen().contains("[tv_dial_number] 1-855-555-0100"));
        runner.step("click:btn_dial_out");
        assertTrue(runner.screen().contains("[tv_dial_out_error] " + text(R.string.st_please_enter_a_phone_number)));
    }

    /** Signed in, the dial-out page offers the user's own mobile in Korea; a typed number is dialled into the running meeting. */
    @Test
    public void dialOutCallsTheTypedNumber() throws Exception {
        serve();
        mainTabs();
        enter(730122);
        RoomDialogFragment.newInstance("730122", "9931", false).show(((FragmentActivity) runner.foreground()).getSupportFragmentManager(), "phone");
        runner.settle(0);
        assertTrue(runner.screen().contains("[et_dial_out] 1023456789"));
        runner.step("type:et_dial_out=01098765432");
        runner.step("click:btn_dial_out");
        awaitAnswer("POST /mobile/meeting/callOut", 1);
        assertEquals(USER, server.state.rooms.get("730122").dialled.get("+82-1098765432"));
        assertTrue(runner.screen().contains("[message] " + runner.foreground().getString(R.string.st_p1ss_outgoing_has_been_requested, "+82-1098765432")));
    }

    /** For a guest: signed in to a room as a guest and in its meeting, a typed number is dialled in for the guest. */
    @Test
    public void guestDialsOutTheTypedNumber() throws Exception {
        serve();
        signInPage();
        runner.step("click:nonmember_login");
        runner.step("type:user_id=guest.one@outside.example");
        runner.step("type:room_no=730115");
        runner.step("type:room_pw=4821");
        runner.step("type:nickname=Guest One");
        runner.step("click:login");
        awaitAnswer("POST /mobile/login/extSignIn", 1);
        runner.step("click:cb_agree_with_pp");
        // the agreement opens the join screen, which opens MeetingActivity (README): both are driven outside the runner
        runner.foreground().findViewById(R.id.btn_agree).performClick();
        join = Robolectric.buildActivity(JoinConferenceWebActivity.class, shadowOf(runner.foreground()).getNextStartedActivity()).setup();
        idle();
        assertEquals(MeetingActivity.class.getName(), shadowOf(join.get()).getNextStartedActivity().getComponent().getClassName());
        RoomDialogFragment.newInstance("730115", "9931", false).show(((FragmentActivity) runner.foreground()).getSupportFragmentManager(), "phone");
        runner.settle(0);
        runner.step("type:et_dial_out=01098765432");
        runner.step("click:btn_dial_out");
        awaitAnswer("POST /mobile/meeting/callOutExt", 1);
        // a guest has no cell number of its own: the page offers the first country of the server's list
        assertEquals("guest.one@outside.example", server.state.rooms.get("730115").dialled.get("+1-1098765432"));
        assertTrue(runner.screen().contains("[message] " + runner.foreground().getString(R.string.st_p1ss_outgoing_has_been_requested, "+1-1098765432")));
    }

    /** The main pages' indicator marks the page on view with the selected dot and the others with the plain one. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pageIndicatorMarksThePageOnView() {
        DotIndicatorView dots = new DotIndicatorView(RuntimeEnvironment.getApplication(), null);
        dots.setTotalPage(2);
        dots.setCurrentPage(2);
        int size = (int) dots.dotSize;
        Bitmap drawn = Bitmap.createBitmap(4 * size, size, Bitmap.Config.ARGB_8888);
        dots.draw(new Canvas(drawn));
        int first = (int) ((4 * size - 2 * dots.dotSize - dots.dotGap) / 2 + dots.dotSize / 2);
        int plain = dots.normalBitmap.getPixel(dots.normalBitmap.getWidth() / 2, dots.normalBitmap.getHeight() / 2);
        int selected = dots.activeBitmap.getPixel(dots.activeBitmap.getWidth() / 2, dots.activeBitmap.getHeight() / 2);
        assertEquals(plain, drawn.getPixel(first, size / 2));
        assertEquals(selected, drawn.getPixel(first + (int) (dots.dotSize + dots.dotGap), size / 2));
    }
}
