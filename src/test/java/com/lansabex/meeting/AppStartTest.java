/*
 * Launches the app through AppRunner and checks that the manifest's launcher opens AccountActivity
 * showing either the permission notice or the sign-in fragment.
 */
package com.lansabex.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.lansabex.meeting.web.ui.account.AccountActivity;
import com.lansabex.meeting.web.ui.account.LoginFragment;
import com.lansabex.meeting.web.ui.account.PermissionsNoticeFragment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /** The launcher that the manifest names starts, and its first screen shows. */
    @Test
    public void launcherShowsTheFirstScreen() throws Exception {
        AppRunner runner = new AppRunner();
        Activity activity = runner.launch();
        assertEquals(AccountActivity.class, activity.getClass());
        String screen = runner.screen();
        // Either fragment passes, so the check holds whichever one the start shows first; the full
        // screen dump is the failure message.
        assertTrue(screen, screen.contains("fragment: " + PermissionsNoticeFragment.class.getName())
                || screen.contains("fragment: " + LoginFragment.class.getName()));
    }
}
