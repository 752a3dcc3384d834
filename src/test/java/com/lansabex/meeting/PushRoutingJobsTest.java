/*
 * Checks how outside events reach the app and where they lead: pushes handed to
 * PushMessageReceivedService, meeting links through RedirectActivity, a pinned shortcut, an
 * entrance through IOfficeLinkActivity, the MDM agent binding and the log upload. Link, push and
 * shortcut screens send a broadcast with the CLICK action. lastBroadcast checks that broadcast and
 * returns it, and each test passes it to PushMessageClickReceiver or ErrorReporter itself to
 * continue the route. The web server from JobsTest answers the app's requests, and awaitAnswer
 * waits until a request has been answered a given number of times. Static state such as the start
 * count, the MDM policy and the security manager is reset around every test because it outlives
 * each test's Application.
 */
package com.lansabex.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;

import androidx.appcompat.app.AlertController$f$bzzckm;

import com.fasterxml.jackson.databind.AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser;
import com.google.android.gms.flags.impl.zziBitMatrixParser;
import com.google.firebase.messaging.RemoteMessage;
import com.google.protobuf.DescriptorProtos$DescriptorProtoOrBuilderyx$d$g;
import com.lansabex.mobile.mdm.client.SecurityServiceLib.receiver.SecurityServiceReceiver;
import com.lansabex.mobile.mdm.client.MDMService.MdmAgentBinder;
import com.lansabex.meeting.ui.conference.RedirectActivity;
import com.lansabex.meeting.ui.conference.WyzWebInterface;
import com.lansabex.meeting.ui.conference.ioffice.IOfficeLinkActivity;
import com.lansabex.meeting.ui.push.PushMessageClickReceiver;
import com.lansabex.meeting.ui.push.PushMessageReceivedService;
import com.lansabex.meeting.ui.push.ShortcutTransparentActivity;
import com.lansabex.meeting.web.ui.account.AccountActivity;
import com.lansabex.meeting.web.ui.account.LoginFragment;
import com.lansabex.meeting.web.ui.conference.TabMainActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipInputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppContext;
import unnamed.CryptoUtil;
import unnamed.ErrorReporter;
import unnamed.MdmUtil;
import unnamed.ParamKeys;
import unnamed.PushServiceUtil;
import unnamed.RedirectStrings;
import unnamed.SecurityServiceManager;
import unnamed.VcLogger;

/**
 * Pushes, links and launch routing, the iOffice launch, the MDM policy and
 * the log upload, against the web-server stand-in. The broadcast that the link and push
 * screens send carries a hidden action, so the test hands it to PushMessageClickReceiver as Android
 * would after resolving it; the receiver then looks up the task list through a hidden service name
 * (null here, README), so the tests go on from what it does next.
 */
@RunWith(RobolectricTestRunner.class)
public class PushRoutingJobsTest extends JobsTest {
    private static final String ROOM = "730115";
    /**
     * The action the click receiver takes, built once by a helper; both the notification's tap
     * intent and the broadcasts sent by the link and shortcut screens are checked against it.
     */
    private static final String CLICK = AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setIdOnLayoutChange();
    /**
     * The Robolectric application; its shadow records sent broadcasts and started activities, and
     * its notification manager lists posted notifications.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test so the app counts its started activities from zero, as it would on a
     * fresh launch.
     */
    @Before
    public void resetStartedActivities() {
        // the app's static state outlives the test's Application under Robolectric
        AppContext.startedActivities = 0;
    }

    /**
     * Puts back the no-MDM policy and drops the security manager instance, since the MDM test
     * changes both and static fields carry over into later tests.
     */
    @After
    public void resetPolicies() {
        MdmUtil.setConferencePolicy(MdmUtil.MdmConferencePolicy.NO_MDM_USER);
        SecurityServiceManager.instance = null;
    }

    /** The broadcast the last link or push screen sent, checked to be the one the receiver takes. */
    private Intent lastBroadcast() {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The last entry is the most recent broadcast; if nothing was sent the list is empty and
        // get throws, failing the test.
        Intent intent = sent.get(sent.size() - 1);
        // A mismatch means the screen's last broadcast was some other one, so the route never
        // reached the click receiver.
        assertEquals(CLICK, intent.getAction());
        return intent;
    }

    /** A push for a conference, handed to the service while the app is closed, shows its notification; a tap opens the sign-in host with the room. */
    @Test
    public void pushShowsNotificationAndTapCarriesTheRoom() throws Exception {
        // A sign-in comes first because the server stores the push id on the signed-in account.
        signInWithPin("minsu.kim@lansabex.example", "Meet#2024a");
        // the refreshed token as FCMInstanceService passes it on (FirebaseInstanceId, the host's part, has none here)
        PushServiceUtil.registerFcmToken("fcm-5d1e0a77c3");
        // Registering posts the token once to the server, after which the account holds it as its
        // pushId.
        awaitAnswer("POST /mobile/menu/pushIdSetting", 1);
        assertEquals("fcm-5d1e0a77c3", server.state.account("minsu.kim@lansabex.example").pushId);
        // the person closes the app
        runner.foreground().finish();
        runner.settle(200);

        // The service is created and given a message directly, as the messaging library would on
        // delivery; the data carries the host's names, the title and the room.
        Robolectric.setupService(PushMessageReceivedService.class).onMessageReceived(new RemoteMessage.Builder("meeting@fcm")
                .addData("pushType", AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._outputRawMultiByteCharRead())
                .addData("hostUserName", "김민수").addData("engHostUserName", "Minsu Kim")
                .addData("conferenceTitle", "Quarterly review").addData("roomNo", ROOM).build());
        runner.settle(200);
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification is posted, and its text puts the host's English name into the
        // invitation string.
        assertEquals(1, shown.size());
        assertEquals(app.getString(R.string.st_p1ss_invited_you_to_a_conference, "Minsu Kim"), shown.get(0).extras.getString(Notification.EXTRA_TEXT));

        // The saved intent is what a tap would deliver; its action must be CLICK for the receiver
        // to take it.
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(CLICK, tap.getAction());
        // The receiver is called at the step after its task-list lookup, and it opens
        // AccountActivity with the push's room number and title.
        new PushMessageClickReceiver().startAccountActivity(app, tap);
        runner.settle(200);
        AccountActivity account = (AccountActivity) runner.foreground();
        assertEquals(ROOM, account.accountId);
        assertEquals("Quarterly review", account.meetingTitle);
    }

    /** With the main tabs in front a push without a room shows its banner; a VMR shortcut pinned by another account reaches the tabs as message 10018, which tell that it no longer applies. */
    @Test
    public void runningMainTabsTakePushAndShortcut() throws Exception {
        signInWithPin("minsu.kim@lansabex.example", "Meet#2024a");
        // This push carries only its type and no room, so with the main tabs in front the app
        // shows a banner on the current screen.
        Robolectric.setupService(PushMessageReceivedService.class).onMessageReceived(new RemoteMessage.Builder("meeting@fcm")
                .addData("pushType", AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._outputSurrogatesM()).build());
        runner.settle(200);
        assertTrue(runner.screen().contains(app.getString(R.string.st_the_conference_has_started)));

        // the launcher starts the pinned shortcut as VmrConfInfoDetailFragment.createShortcut wrote it
        app.startActivity(new Intent(Intent.ACTION_VIEW).setClass(app, ShortcutTransparentActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(AlertController$f$bzzckm.bZzi(), "5550123").putExtra(AlertController$f$bzzckm.cClose(), true)
                .putExtra(AlertController$f$bzzckm.dM1(), "jiwoo.lee@lansabex.example"));
        // The shortcut activity sends the CLICK broadcast, which the next line reports with
        // message 10018 as the receiver does for a running task.
        runner.settle(200);
        // what the receiver does for a running task
        ErrorReporter.reportIntent(10018, lastBroadcast(), 300L);
        // After the wait the main tabs are still in front and show their notice instead of joining
        // the shortcut's room.
        runner.settle(800);
        assertTrue(runner.foreground() instanceof TabMainActivity);
        assertTrue(runner.screen().contains(app.getString(R.string.tab_main_notice)));
    }

    /** With the app not running, a meeting link with a room number opens the sign-in host with that room. */
    @Test
    public void linkOpensSignInHostWithTheRoom() throws Exception {
        // Starting and finishing the app leaves it not running before the link arrives.
        start().finish();
        runner.settle(200);
        // The link uses the app's own scheme and carries the room number under the query key the
        // helper returns.
        Uri link = Uri.parse(RedirectStrings.getScheme() + "://meeting/join?" + zziBitMatrixParser.zzbcbF() + "=" + ROOM);
        app.startActivity(new Intent(Intent.ACTION_VIEW, link).setClass(app, RedirectActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        runner.settle(200);
        new PushMessageClickReceiver().startAccountActivity(app, lastBroadcast());
        runner.settle(200);
        AccountActivity account = (AccountActivity) runner.foreground();
        // The room from the link's query reaches AccountActivity as its accountId.
        assertEquals(ROOM, account.accountId);
        // past the network check, as AccountJobsTest
        account.presenter.checkForUpdate();
        // The update check is the last network step before sign-in; once it is answered the login
        // fragment is shown.
        awaitAnswer("GET /mobile/menu/checkUpdate", 1);
        assertTrue(runner.screen().contains("fragment: " + LoginFragment.class.getName()));
    }

    /** A push in the older URL-encoded form whose title holds a bare percent sign still shows its banner. */
    @Test
    public void encodedPushWithABarePercentSignShowsItsBanner() throws Exception {
        signInWithPin("minsu.kim@lansabex.example", "Meet#2024a");
        // The older form carries the title under upper-case keys; the bare percent sign in the
        // title must not stop the banner.
        Robolectric.setupService(PushMessageReceivedService.class).onMessageReceived(new RemoteMessage.Builder("meeting@fcm")
                .addData("TITLE_ID", AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._outputSurrogatesM())
                .addData("CONFERENCE_TITLE", "100% attendance").build());
        runner.settle(200);
        assertTrue(runner.screen().contains(app.getString(R.string.st_the_conference_has_started)));
    }

    /** A meeting link with no query part still hands on to the app, as one without a room. */
    @Test
    public void linkWithoutAQueryStillHandsOn() throws Exception {
        start().finish();
        runner.settle(200);
        // The count is taken before the link opens, so the next assertion checks that exactly one
        // broadcast was added.
        int sent = shadowOf(app).getBroadcastIntents().size();
        Uri link = Uri.parse(RedirectStrings.getScheme() + "://meeting/join");
        app.startActivity(new Intent(Intent.ACTION_VIEW, link).setClass(app, RedirectActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        runner.settle(200);
        assertEquals(sent + 1, shadowOf(app).getBroadcastIntents().size());
        // The broadcast names the app's own package, which limits delivery to receivers inside the
        // app.
        assertEquals(app.getPackageName(), lastBroadcast().getPackage());
    }

    /** The iOffice app's encryption of a parameter with the company's key: DESede, 0xFF-padded, hex. */
    private static String encrypt(String csj, String value) throws Exception {
        // NoPadding leaves the block size to the caller, so the next two lines pad the value
        // themselves.
        Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
        // DESedeKeySpec uses the first 24 bytes of the company key and throws if the key has
        // fewer.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(csj.getBytes())));
        // The length rounds up to a multiple of 8, the DESede block size: 6 characters give 8
        // bytes, 13 give 16 and 8 stay 8. The character count equals the byte count only for ASCII
        // values like those used here.
        byte[] block = Arrays.copyOf(value.getBytes(), (value.length() + 7) / 8 * 8);
        // The bytes after the value are set to 0xFF, two of them for a 6-character value and none
        // when the length is already a multiple of 8.
        Arrays.fill(block, value.length(), block.length, (byte) -1);
        // The encrypted block becomes hex text through CryptoUtil.bytesToHex, the form placed in
        // the JSON parameter.
        return CryptoUtil.bytesToHex(cipher.doFinal(block));
    }

    /** A schedule link from the iOffice app is checked with the server, signs in with the stored session and asks for that schedule's room in the main tabs. */
    @Test
    public void iOfficeEntranceLooksUpTheSchedule() throws Exception {
        signInWithPin("minsu.kim@lansabex.example", "Meet#2024a");
        runner.foreground().finish();
        runner.settle(200);
        // The key is read from the server's own record of the user's company, so both sides use
        // the same key.
        String csj = server.state.companyOf("minsu.kim@lansabex.example").csj;
        // The parameter is JSON holding the encrypted schedule id and calendar id under the keys
        // ParamKeys returns.
        String param = "{\"" + ParamKeys.scheduleIdKey() + "\":\"" + encrypt(csj, "S-20240412-07") + "\",\""
                + ParamKeys.calendarIdKey() + "\":\"" + encrypt(csj, "CAL-31") + "\"}";
        // The activity reads the entrance action, the parameter, an app id and a signature; the
        // server checks the app through checkApp.
        app.startActivity(new Intent(IOfficeLinkActivity.IOFFICE_LINK_ACTION_ENTRANCE).setClass(app, IOfficeLinkActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(WyzWebInterface.EXTRA_KEY_IOFFICE_PARAM, param)
                .putExtra("appId", 1001).putExtra("signature", "ioffice-7d41e0c2"));
        runner.settle(200);
        // past the network check, as AccountJobsTest
        ((AccountActivity) runner.foreground()).presenter.checkForUpdate();
        // Once the room lookup by schedule info is answered, checkApp must appear answered with 0
        // and the main tabs must be in front.
        awaitAnswer("POST /mobile/meeting/roomNoByPimsInfo", 1);
        // Each entry in server.requests holds the method and path, then the answer's code after
        // the arrow.
        assertTrue(server.requests.contains("POST /mobile/login/checkApp -> 0"));
        assertTrue(runner.foreground() instanceof TabMainActivity);
    }

    /** An account under an MDM policy gets it from sign-in; before a meeting the app asks the bound MDM agent whether the device is activated; the agent's broadcasts then reach it. */
    @Test
    public void mdmPolicyAsksTheAgent() throws Exception {
        // the device: a Samsung phone with the MDM agent installed and enrolled
        ShadowBuild.setManufacturer("samsung");
        // A bare PackageInfo under the agent's package name is enough for the package manager to
        // report the agent as installed.
        PackageInfo agent = new PackageInfo();
        agent.packageName = MdmAgentBinder.SERVICE.getPackageName();
        agent.applicationInfo = new ApplicationInfo();
        agent.applicationInfo.packageName = agent.packageName;
        shadowOf(app.getPackageManager()).installPackage(agent);
        // The binder records each request it receives; built with true, it answers as an activated
        // agent, as the callback result below shows.
        MdmAgentBinder binder = new MdmAgentBinder(true);
        // Binding to the agent's component now returns this binder, so the app's calls land in it.
        shadowOf(app).setComponentNameAndServiceForBindService(MdmAgentBinder.SERVICE, binder);

        // This account's company carries an MDM policy, which sign-in stores in
        // MdmUtil.conferencePolicy.
        signInWithPin("seoyeon.choi@hanulbank.example", "Bank#2024m");
        assertEquals(MdmUtil.MdmConferencePolicy.ENABLE_CONFERENCE_WHEN_MDM_IS_ACTIVATED, MdmUtil.conferencePolicy);
        // what the waiting room asks before it launches the meeting
        final List<String> answers = new ArrayList<>();
        // The callback records which of its two methods the app calls; settle then gives the bound
        // call time to answer.
        MdmUtil.checkActivation(new MdmUtil.ActivationCallback() {
            @Override
            public void onMdmActivated() {
                answers.add("activated");
            }

            @Override
            public void onMdmDeactivated() {
                answers.add("deactivated");
            }
        });
        runner.settle(800);
        // Exactly one request reached the agent, tagged with the app's package and the method
        // name.
        assertEquals(Arrays.asList(app.getPackageName() + " checkActivation"), binder.requests);
        assertEquals(Arrays.asList("activated"), answers);
        // while bound, the agent's broadcasts reach the app: here a toast it asks for
        app.sendBroadcast(new Intent(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeRawV()).setClass(app, SecurityServiceReceiver.class)
                .putExtra("Action", "ShowToast").putExtra("Message", "Device enrolled"));
        // The receiver handles the ShowToast action by showing the Message extra as a toast.
        runner.settle(200);
        assertEquals("Device enrolled", ShadowToast.getTextOfLatestToast());
    }

    /** The day's log is zipped and the bundle uploaded to the server, which keeps it for the signed-in user; the app then clears its archives. */
    @Test
    public void logBundleIsUploaded() throws Exception {
        signInWithPin("minsu.kim@lansabex.example", "Meet#2024a");
        // the native logger's file of the day (the engine's own part)
        File log = new File(VcLogger.getLogDir() + "log_" + VcLogger.getLogDateStamp() + ".log");
        // The log directory may not exist yet on a fresh test host, so it is created before the
        // file is written.
        log.getParentFile().mkdirs();
        Files.write(log.toPath(), "engine started".getBytes());
        // what VcLogger.setLogConfig2(false, true) does once the native logger has taken its settings
        VcLogger.checkAndCompressLogs(true);
        // uploadLog returns true when the upload succeeds, and the server stores the bundle under
        // the uploading user's id.
        assertTrue(VcLogger.uploadLog(VcLogger.compressZipLogFolder()));
        assertEquals(1, server.state.uploads.size());
        assertEquals("minsu.kim@lansabex.example", server.state.uploads.get(0).userId);
        // The uploaded bytes are read back as a zip whose first entry carries the same date stamp
        // as the log file.
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(server.state.uploads.get(0).content))) {
            assertEquals("log_" + VcLogger.getLogDateStamp() + ".zip", zip.getNextEntry().getName());
        }
        // After the upload the meeting log directory no longer exists.
        assertFalse(new File(VcLogger.meetingLogDir).exists());
    }
}
