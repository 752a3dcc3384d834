/*
 * Hosts the join-conference screen. onCreate logs its creation, initializes the BizLogicAdaptor
 * singleton and then puts a new JoinConferenceFragment into R.id.fragment_area. A back press
 * notifies the exit listener in ExitListenerHolder if one is set, asks AppTerminator to terminate
 * and finishes the activity. Permission results for request code 1 become a single Snackbar with
 * either the denied text or the granted text.
 */
package com.lansabex.meeting.ui.join;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.material.snackbar.Snackbar;
import com.lansabex.meeting.R;
import com.lansabex.meeting.common.controller.BizLogicAdaptor;
import com.lansabex.meeting.ui.BaseCompatActivity;

import unnamed.AppTerminator;
import unnamed.ArgumentKeys;
import unnamed.ExitListener;
import unnamed.ExitListenerHolder;
import androidx.fragment.app.FragmentTransaction;
import unnamed.PageMeta;
import unnamed.PermissionRequester;
import unnamed.VcLogger;

public class JoinConferenceActivity extends BaseCompatActivity implements PermissionRequester.PermissionsResultCallback {
    /**
     * Uses replace rather than add, so a fragment already in fragment_area, such as one restored
     * after recreation, is removed instead of stacked beneath the new one.
     */
    public final void showJoinConferenceFragment() {
        JoinConferenceFragment fragment = new JoinConferenceFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_area, fragment);
        transaction.commit();
    }

    @Override
    public void onResumeSession() {
    }

    @Override
    public void onOrientationChanged(int i) {
    }

    @Override
    public void onLanguageChanged() {
    }

    @Override
    public void onBackPressed() {
        VcLogger.info(PageMeta.backPressedLogText());
        ExitListener listener = ExitListenerHolder.listener;
        // The listener is optional; with none registered the back press still terminates and
        // finishes.
        if (listener != null) {
            listener.onExit();
        }
        AppTerminator.getInstance().terminate();
        this.finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        VcLogger.info(PageMeta.createdLogText());

        // Runs after super.onCreate and before the fragment transaction is committed, so the
        // adaptor is initialized before the fragment exists.
        BizLogicAdaptor.getInstance().initialize();

        showJoinConferenceFragment();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        // Other request codes are ignored. The loop stops at the first denied entry: grantResults
        // {0, -1} shows the denied text at index 1 and skips the granted one, while an empty array
        // leaves flag true and shows the granted text.
        if (requestCode == 1) {
            boolean flag = true;
            for (int i = 0; i < grantResults.length; i++) {
                // PERMISSION_DENIED is -1, which fits in a byte and still equals an int -1 after
                // widening in the comparison below.
                byte denied = PackageManager.PERMISSION_DENIED;
                if (grantResults[i] == denied) {
                    Snackbar.make(getWindow().getDecorView().getRootView(), ArgumentKeys.deniedSnackbarText(),
                            Snackbar.LENGTH_SHORT).show();

                    flag = false;
                    break;
                }
            }

            if (flag) {
                Snackbar.make(getWindow().getDecorView().getRootView(), PageMeta.grantedSnackbarText(),
                        Snackbar.LENGTH_SHORT).show();
            }
        }
    }
}
