/*
 * Drives the meeting flows from the join screens into the conference engine held in the test's
 * engine field, and checks both sides. It checks which activity the app starts next, what
 * AppContext.meetingSession holds, and which members the engine's room records. Most tests go
 * through enter, which joins a numbered room from the web join activity, and next, which reads the
 * class name of the started activity from Robolectric's queue. The tests share one order of steps:
 * an action on the session, then idle so the engine's notices run on the main looper, then
 * assertions on session and engine. A test that needs a pin, a start or an end time puts its room
 * into engine.rooms before entering.
 */
package com.lansabex.meeting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import com.lansabex.meeting.ui.inmeeting.MeetingActivity;
import com.lansabex.meeting.ui.inmeeting.preview.MeetingPreviewActivity;
import com.lansabex.meeting.ui.inmeeting.review.MeetingReviewActivity;
import com.lansabex.meeting.ui.join.JoinConferenceActivity;
import com.lansabex.meeting.ui.join.JoinConferenceFragment;
import com.lansabex.meeting.ui.join.JoinConferenceWebActivity;

import com.synono.doc.vcmsg.model.ReqSetServer;
import com.synono.doc.vcmsg.model.Server;

import engine.ConferenceEngine;
import unnamed.AppContext;
import unnamed.ErrorReporter;
import unnamed.MemberInfo;
import unnamed.MessageCodec;

/**
 * The meeting jobs against the conference-engine stand-in. The meeting screens
 * themselves stop in onCreate on this host (README: getSystemService(<hidden token>) answers null), so
 * each test ends at the screen the app opens, or drives the session as that screen's controls do.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingJobsTest extends JobsTest {
    public MeetingJobsTest() {
        super(true);
    }

    /** From the server's entrance answer. */
    private JoinConferenceWebActivity enter(int roomNo) throws Exception {
        // Reuses the activity already in front when there is one, so a second enter in the same
        // test joins from the running app instead of launching it again. Every room is joined with
        // the same title, which the first test reads back.
        return joinRoom(runner.foreground() != null ? runner.foreground() : runner.launch(), roomNo, "Weekly sync");
    }

    private String next(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each call yields the following
        // start. Null means nothing was started since the last call.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Entering joins the room at the engine as this user; the app opens the meeting screen with the room's title; a proxy asks for credentials. */
    @Test
    public void enterJoinsAsThisUserAndOpensTheMeeting() throws Exception {
        JoinConferenceWebActivity activity = enter(40001);
        assertEquals(MeetingActivity.class.getName(), next(activity));
        // The join screen hands over to the meeting screen and finishes itself, so it does not
        // stay under the meeting.
        assertTrue(activity.isFinishing());
        assertEquals("Weekly sync", AppContext.meetingSession.getConference().getConferenceInfo().getTitle());
        MemberInfo me = AppContext.meetingSession.getConference().getMyself();
        assertEquals(USER, me.getUserId());
        // Status 1 is what the session records for this user right after joining; the closed-room
        // test expects 3 once the meeting ends.
        assertEquals(1, me.getStatus());
        assertTrue(engine.rooms.get(40001).members.containsKey(USER));
        // a proxy's credentials request (140; the engine's stand-in has no proxy) opens the credentials form
        ErrorReporter.reportError(140);
        // idle lets the dialog raised by the reported code be shown before the test clicks its
        // positive button.
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the click the activity's user-id field is bound to the view in its layout, which
        // shows the credentials form was set up.
        assertEquals(activity.mEtUserId, activity.findViewById(R.id.editTextUserId));
    }

    /** The host ends the meeting for all; entering the closed room again brings the engine's error and the app's dialog. */
    @Test
    public void closedRoomGetsTheEnginesErrorDialog() throws Exception {
        assertEquals(MeetingActivity.class.getName(), next(enter(40002)));
        // Closing for all goes through the engine, which empties the room's member map; idle then
        // runs the notice that moves this user to status 3.
        AppContext.meetingSession.getConference().requestCloseMeeting();
        idle();
        assertEquals(3, AppContext.meetingSession.getConference().getMyself().getStatus());
        assertTrue(engine.rooms.get(40002).members.isEmpty());
        // The ended session is destroyed first, so the second enter builds a new session instead
        // of reusing it.
        AppContext.meetingSession.destroy();
        JoinConferenceWebActivity again = enter(40002);
        assertTrue(runner.screen().contains(text(R.string.join_blocked_10015)));
        // Null here means the error dialog is all the app showed: no activity was started for the
        // closed room.
        assertNull(next(again));
    }

    /**
     * The developer join screen. Its OTP call goes to a hidden base URL (README), so the test hands
     * the PIN on as that call's answer would: a wrong one gets the dialog, the right one the meeting.
     */
    @Test
    public void developerJoinScreenChecksThePin() throws Exception {
        Activity app = runner.launch();
        ConferenceEngine.Room room = new ConferenceEngine.Room(40005, "Design review");
        // The room is placed in the engine with a pin before the screen opens, so a join with any
        // other pin is refused.
        room.pin = "2468";
        engine.rooms.put(40005, room);
        app.startActivity(new Intent(app, JoinConferenceActivity.class));
        // settle waits for the screen to come up before the steps type into its three fields by
        // view id.
        runner.settle(200);
        runner.step("type:etRoomNumber=40005");
        runner.step("type:etUserId=" + USER);
        runner.step("type:etName=Minsu Kim");
        JoinConferenceFragment fragment = (JoinConferenceFragment) ((JoinConferenceActivity) runner.foreground())
                .getSupportFragmentManager().findFragmentById(R.id.fragment_area);
        // Calling joinMeeting with a pin takes the place of the OTP call's answer; this pin
        // differs from the room's, so the join is refused and the blocked message is shown.
        fragment.joinMeeting("1357");
        runner.settle(200);
        assertTrue(runner.screen().contains(text(R.string.join_blocked_10034)));
        // The matching pin succeeds, and the name typed into the form is what the engine stores as
        // the member's KorName.
        fragment.joinMeeting("2468");
        idle();
        assertEquals(MeetingActivity.class.getName(), next(runner.foreground()));
        assertEquals("Minsu Kim", engine.rooms.get(40005).members.get(USER).KorName);
        // settle(0) runs whatever the join left queued before the test ends.
        runner.settle(0);
    }

    /** The message layer writes protobuf's wire format: a repeated embedded message, a string, varints, a required false. */
    @Test
    public void messageCodecWritesProtobufWireFormat() {
        Server server = new Server();
        server.setIp("10.0.0.1");
        server.setPort(9090);
        server.setProtocolType(1);
        ReqSetServer req = new ReqSetServer();
        req.setServerList(Collections.singletonList(server));
        // The bytes are compared exactly and then decoded back, so one server entry covers both
        // directions of MessageCodec.
        byte[] bytes = MessageCodec.encode(req);
        assertArrayEquals(new byte[] {0x0a, 17, 0x0a, 8, '1', '0', '.', '0', '.', '0', '.', '1', 0x10, (byte) 0x82, 0x47, 0x18, 1, 0x20, 0}, bytes);
        assertEquals(9090, MessageCodec.decode(bytes, ReqSetServer.class).serverList.get(0).getPort());
    }

    /** A room whose start lies ahead opens the waiting room; at its start the engine's notice starts the meeting. */
    @Test
    public void waitingRoomOpensThePreviewUntilTheStart() throws Exception {
        ConferenceEngine.Room room = new ConferenceEngine.Room(40003, "All hands");
        // The start lies half a second ahead, so entering lands in the preview and the conference
        // status reads 0.
        room.startTime = System.currentTimeMillis() + 500;
        engine.rooms.put(40003, room);
        JoinConferenceWebActivity activity = enter(40003);
        assertEquals(MeetingPreviewActivity.class.getName(), next(activity));
        assertEquals(0, AppContext.meetingSession.getConference().getConferenceInfo().getStatus());
        // Sleeping 800 ms passes the 500 ms start; idle then runs the engine's start notice, which
        // moves the status to 1.
        Thread.sleep(800);
        idle();
        assertEquals(1, AppContext.meetingSession.getConference().getConferenceInfo().getStatus());
    }

    /**
     * Unmuting and muting as the toolbar's mic does (DeviceManager2) reach the engine, whose notice
     * sets the member; the remaining time comes from the room's end.
     */
    @Test
    public void muteGoesThroughTheEngine() throws Exception {
        enter(40004);
        // idle lets the engine's notice come back after the request, so the checks cover both the
        // engine's member and the session's member that the notice updates.
        AppContext.meetingSession.getVoip().requestStartMedia(true, false, 0, false);
        idle();
        assertEquals(1, engine.rooms.get(40004).members.get(USER).audioStatus);
        assertTrue(AppContext.meetingSession.getConference().getMyself().isAudioOn());
        AppContext.meetingSession.getVoip().requestStopLocalMedia(true, false, 0);
        idle();
        assertEquals(0, engine.rooms.get(40004).members.get(USER).audioStatus);
        assertFalse(AppContext.meetingSession.getConference().getMyself().isAudioOn());
        // The remaining time is asked of the engine for the room enter created, and the expected
        // 59 minutes come from that room's end.
        AppContext.meetingSession.getConference().requestRemainingTime2();
        idle();
        assertEquals(59, AppContext.meetingSession.getConference().getConferenceInfo().getExtendAlarmMinute());
    }

    /** Leaving takes this user out of the room and ends the session; a meeting that is over opens the review. */
    @Test
    public void leaveEndsTheSessionAndAnEndedMeetingOpensTheReview() throws Exception {
        assertEquals(MeetingActivity.class.getName(), next(enter(40006)));
        // Leaving with false ends the session, so AppContext has no live manager and the engine's
        // room is empty.
        AppContext.meetingSession.getConference().requestLeaveMeeting(false);
        idle();
        assertFalse(AppContext.isManagerAlive());
        assertTrue(engine.rooms.get(40006).members.isEmpty());
        ConferenceEngine.Room over = new ConferenceEngine.Room(40007, "Retro");
        // An end one millisecond in the past makes the room over before entering, so the app opens
        // the review instead of the meeting.
        over.endTime = System.currentTimeMillis() - 1;
        engine.rooms.put(40007, over);
        assertEquals(MeetingReviewActivity.class.getName(), next(enter(40007)));
    }
}
