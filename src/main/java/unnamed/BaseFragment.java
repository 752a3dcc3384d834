/*
 * Base for fragments that records the screen orientation and language from the resources in
 * onCreate. On each configuration change it compares them and calls onOrientationChanged or
 * onLanguageChanged, which subclasses override. It also gives each instance a numbered log tag and
 * has helpers to open the app's system settings page or show a short server-error toast.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lansabex.meeting.R;

public abstract class BaseFragment extends Fragment {
    /**
     * Static counter shared by every instance and bumped by each constructor call, so the third
     * fragment built gets the tag "[BaseFragment]_3".
     */
    public static int fragmentCount;
    /**
     * Overwritten in onCreate with the orientation from the current resources configuration.
     */
    public int lastOrientation = 2;
    public String lastLanguage = "";
    public String logTag;

    public BaseFragment() {
        logTag = "[BaseFragment]_" + ++BaseFragment.fragmentCount;
    }

    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }

    public abstract void onLanguageChanged();

    public void onOrientationChanged(int orientation) {}

    public void onDataReceived(String key) {}

    public void openAppSettings() {
        try {
            Intent i = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            i.setData(Uri.parse("package:com.lansabex.meeting"));
            this.startActivity(i);
        }
        catch(ActivityNotFoundException e) {
            this.startActivity(new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS"));
        }
    }

    public void showServerError() {
        Toast.makeText(AppContext.context, R.string.st_temporarily_unable_to_connect_to_the_server_please_try_again_later, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(newConfig.orientation != this.lastOrientation) {
            // Stores the new orientation before passing it on, so a later change to the same value
            // is not reported twice.
            this.onOrientationChanged(this.lastOrientation = newConfig.orientation);
        }

        if(newConfig.locale.getLanguage() != this.lastLanguage) {
            this.lastLanguage = newConfig.locale.getLanguage();
            this.onLanguageChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.lastOrientation = getResources().getConfiguration().orientation;
        this.lastLanguage = getResources().getConfiguration().locale.getLanguage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
