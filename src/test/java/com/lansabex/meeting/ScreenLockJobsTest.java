/*
 * Drives the PIN lock under Robolectric. Each test signs in through the JobsTest helpers and types
 * the PIN twice on the keypad, then checks the stored PIN and the foreground activity. The reboot
 * test stores the lock state, fires the boot receiver and relaunches the app with a new AppRunner.
 * It waits on the test server's request log and then writes PINs straight into LockScreenActivity.
 */
package com.lansabex.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.flags.impl.zziBitMatrixParser;
import com.lansabex.meeting.ui.lock.BootCompletedReceiver;
import com.lansabex.meeting.ui.lock.LockScreenActivity;
import com.lansabex.meeting.web.ui.account.AccountActivity;
import com.lansabex.meeting.web.ui.conference.TabMainActivity;

import org.webrtc.videoengine.ViEAndroidGLES20$bus$e;

import unnamed.PreferenceUtil;
import unnamed.ServiceDeskFragment;

/** The screen-lock jobs, setting up the PIN after sign-in and unlocking, against the web-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLockJobsTest extends JobsTest {

    /** What the lock screen's keypad does after the sixth digit; its digit keys append hidden strings (README). */
    private void enterPin(String pin) throws Exception {
        // Only works while the lock screen is in front; otherwise this cast throws. Writing into
        // inputBuffer skips the digit keys, message 1 on uiHandler runs the check, and the 200 ms
        // settle lets its result reach the screen.
        LockScreenActivity lock = (LockScreenActivity) runner.foreground();
        lock.inputBuffer.append(pin);
        lock.uiHandler.sendEmptyMessage(1);
        runner.settle(200);
    }

    /** A confirmation that differs from the first entry is refused; a matching one stores the PIN and opens the main tabs. */
    @Test
    public void pinSetupRefusesAMismatchedConfirmation() throws Exception {
        signIn(USER, "Meet#2024a");
        // Twelve digits are two entries of six: 111111 sets the PIN and 222222 confirms it. They
        // differ, so the error shows and the stored PIN stays empty.
        keypad("111111222222");
        assertTrue(runner.screen().contains(text(R.string.st_password_does_not_match)));
        assertEquals("", PreferenceUtil.getInstance().getPinCode());
        // The same six digits twice pass the confirmation, so the PIN is saved and the main tabs
        // open.
        keypad("123456123456");
        assertTrue(runner.foreground() instanceof TabMainActivity);
        assertEquals("123456", PreferenceUtil.getInstance().getPinCode());
    }

    /** After a reboot the restarted app asks for the PIN; a wrong one is counted, the right one signs in with the token. */
    @Test
    public void afterRebootTheRightPinReachesTabMain() throws Exception {
        signIn(USER, "Meet#2024a");
        keypad("123456123456");
        // the lock state as the lock checks read it: the setup stores plain values, the checks hidden ones (README)
        PreferenceUtil.getInstance().setScreenLockState(ViEAndroidGLES20$bus$e.getWidth_addConstructorMixIns());
        PreferenceUtil.getInstance().setBiometricRegistration(zziBitMatrixParser.j_decodeBase64());
        new BootCompletedReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(0, PreferenceUtil.getInstance().getLastUsedTime());

        // A fresh AppRunner plays the restarted app; none of the old runner's activities are
        // reused.
        runner = new AppRunner();
        // what checkNetworkState calls next (known limit)
        ((AccountActivity) runner.launch()).presenter.checkForUpdate();
        // The lock screen is only expected in front after the server has answered the update check
        // once.
        awaitAnswer("GET /mobile/menu/checkUpdate", 1);
        LockScreenActivity lock = (LockScreenActivity) runner.foreground();
        enterPin("654321");
        // A wrong PIN raises failCount to 1, and the check further down shows it sends no token
        // sign-in.
        assertEquals(1, lock.failCount);
        runner.step("click:number_btn_service_desk");
        assertTrue(runner.screen().contains("fragment: " + ServiceDeskFragment.class.getName()));
        runner.step("back");
        // List.copyOf takes a snapshot, so the stream does not read a list the server may still be
        // appending to.
        assertFalse(java.util.List.copyOf(server.requests).stream().anyMatch(r -> r.contains("tokenSignIn")));

        enterPin("123456");
        awaitAnswer("POST /mobile/login/tokenSignIn", 1);
        // The " -> 0" suffix is the answer code the server logged for the token sign-in.
        assertTrue(server.requests.contains("POST /mobile/login/tokenSignIn -> 0"));
        assertTrue(runner.foreground() instanceof TabMainActivity);
    }
}
