/*
 * Holds at most one pending join (a fragment and its parameter) between launch and the permission
 * result, so a second launch before the result replaces the first. launch calls post(true) at once
 * when the permission helper returns true; otherwise the grant must be posted later. post clears
 * the pending pair before parsing, so a repeated grant is ignored. On a bad parameter it sends
 * message 50014 through ErrorReporter instead of opening the join screen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lansabex.meeting.ui.join.JoinConferenceWebActivity;

/**
 * Takes a screen into a meeting: the wyzProParam of an entrance response is kept until the meeting
 * permissions are granted (requested from the fragment with request code 1, whose result handler
 * posts the grant here), then it fills ConferenceInfo and JoinConferenceWebActivity joins.
 */
public class AppEventBus {

    /**
     * Created lazily on the first getInstance, without locking.
     */
    private static AppEventBus instance;

    private Fragment pendingFragment;
    private String pendingParam;

    public static AppEventBus getInstance() {
        if (instance == null) {
            instance = new AppEventBus();
        }
        return instance;
    }

    public void launch(Fragment fragment, String wyzProParam) {
        pendingFragment = fragment;
        pendingParam = wyzProParam;
        if (PermissionHelper.requestPermissionsFromFragment(PermissionHelper.REQUIRED_PERMISSIONS, fragment, 1)) {
            post(true);
        }
    }

    /**
     * A grant continues the pending launch; without one pending it does nothing.
     */
    public void post(boolean permissionsGranted) {
        if (!permissionsGranted || pendingParam == null) {
            return;
        }
        Fragment fragment = pendingFragment;
        String wyzProParam = pendingParam;
        // Cleared before parsing, so neither a failed parse nor a second grant can reuse the same
        // parameter.
        pendingFragment = null;
        pendingParam = null;

        if (!ConferenceInfo.getInstance().parseConferenceInfo(wyzProParam)) {
            VcLogger.error("[AppEventBus] invalid conference parameter");
            // Ends the loading that the tab screen shows until the join screen opens.
            ErrorReporter.reportError(50014);
            return;
        }
        Context context = fragment.getActivity();
        // Prefers the fragment's activity. When the fragment is detached, getActivity gives null
        // and the application context is used instead.
        Intent intent = new Intent(context != null ? context : AppContext.context, JoinConferenceWebActivity.class);
        if (context == null) {
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK;
            // without it Android throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContext.context.startActivity(intent);
        } else {
            context.startActivity(intent);
        }
    }
}
