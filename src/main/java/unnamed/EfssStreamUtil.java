/*
 * Sends the current meeting to an external app as an encrypted post request and helps the user
 * install that app. startCreatePost gathers the title, times, agenda, room and participant ids
 * into JSON, encrypts it with the meeting id and starts the target activity by explicit component
 * for a result. The packageName, actionName and className fields of the lazily created singleton
 * give the target. isEfssOutdated decides whether they switch to the ESNS_* constants, and once
 * switched they stay so for the life of the instance. createInstallDialog builds a confirm/cancel
 * dialog that the caller must show.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.lansabex.meeting.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.appcompat.app.AlertDialog;

public class EfssStreamUtil {
    private static final String EFSS_PACKAGE_NAME = "com.lansabex.ioffice.efss";
    private static final String EFSS_ACTION_NAME = "com.lansabex.ioffice.efss.action.createpost";
    private static final String EFSS_CLASS_NAME = "com.lansabex.ioffice.efss.common.ChannelLink";
    /**
     * Integer.valueOf parses this to 1000, the request code the calling activity receives in
     * onActivityResult.
     */
    private static final String EFSS_STREAM_POST_REQUEST_CODE = "1000";
    private static final String ESNS_PACKAGE_NAME = "com.lansabex.ioffice.esns";
    private static final String ESNS_ACTION_NAME = "com.lansabex.ioffice.esns.action.createpost";
    private static final String ESNS_CLASS_NAME = "com.lansabex.ioffice.esns.common.ChannelLink";
    /** EFSS check, Start. */
    private static final String OUTDATED_EFSS_VERSION = "1.8"; //Below EFSS 1.8 is outdated.
    /** EFSS check, End. */
    public String packageName = EFSS_PACKAGE_NAME;
    public String actionName = EFSS_ACTION_NAME;
    public String className = EFSS_CLASS_NAME;
    public static EfssStreamUtil instance = null;

    /**
     * Lazily creates one shared instance, so field changes made by startCreatePost carry over to
     * later calls.
     */
    public static EfssStreamUtil getInstance() {
        if (instance == null) {
            instance = new EfssStreamUtil();
        }
        return instance;
    }

    public void startCreatePost(Activity currentActivity) {
        // Nothing is sent unless AppContext.isManagerAlive() allows it.
        if (!AppContext.isManagerAlive()) {
            return;
        }
        // Reads the conference and its participants from AppContext.meetingSession, which must
        // hold a conference at this point.
        ConferenceInfo2 conferenceInfo = AppContext.meetingSession.getConference().getConferenceInfo();
        List<MemberInfo> memberList = AppContext.meetingSession.getConference().getParticipants();
        String userId = MeetingStateUtil.getCurrentMeetingId();
        boolean launchResult = true;

        VcLogger.debug("[EfssStreamUtil]userIdForEncrypt: " + userId);

        /** EFSS properties, Start. */
        if (isEfssOutdated()) {
            VcLogger.info("[EfssStreamUtil]EFSS v"+OUTDATED_EFSS_VERSION+" later is not installed.");
            // Switching only goes toward the ESNS_* constants; a later call that finds a current
            // version does not restore the EFSS_* ones.
            packageName = ESNS_PACKAGE_NAME;
            actionName = ESNS_ACTION_NAME;
            className = ESNS_CLASS_NAME;
        }
        /** EFSS properties, End. */

        Intent intent = new Intent();
        intent.setAction(actionName);
        intent.setComponent(new ComponentName(packageName, className));

        JSONObject data = new JSONObject();
        JSONArray targetUsers = new JSONArray();
        for (MemberInfo memberInfo : memberList) {
            // Members with call type 1 are left out of viewerList; every other member's user id is
            // added.
            if (memberInfo.getCallType() == 1) {
                continue;
            }
            targetUsers.put(memberInfo.getUserId());
        }
        try {
            data.put("generator", userId);  // Creator id.
            data.put("viewerList", targetUsers);    // Participant array.
            data.put("title", conferenceInfo.getTitle());
            data.put("startTimestamp", conferenceInfo.getStartTime().getTimeInMillis());
            data.put("endTimestamp", conferenceInfo.getEndTime().getTimeInMillis());
            data.put("description", conferenceInfo.getAgenda());
            data.put("reviewLink", ConferenceInfo.getInstance().getDisplayName());
            data.put("roomNo", ConferenceInfo.getInstance().getRoomNo());
        } catch (JSONException e) {
            // A failed put is only logged; the intent still carries whatever fields were added
            // before it.
            VcLogger.debug("[EfssStreamUtil]" + e.getMessage());
        }

        VcLogger.debug("[EfssStreamUtil]Send Post: " + data.toString());
        // The meeting id used as generator is also passed to encryptWithPackage, along with the
        // application context.
        intent.putExtra("data", CryptoUtil.encryptWithPackage(data.toString(), currentActivity.getApplicationContext(), userId));

        try {
            currentActivity.startActivityForResult(intent, Integer.valueOf(EFSS_STREAM_POST_REQUEST_CODE));
        } catch (ActivityNotFoundException e) {
            // A missing target activity reports 70022, and launchResult false skips the 70001
            // report in finally.
            launchResult = false;
            VcLogger.info("[EfssStreamUtil]EFSS Stream is not installed!!");
            ErrorReporter.reportError(70022);

        } finally {
            if (launchResult == true) {
                ErrorReporter.reportError(70001);
            }

        }
    }

    /**
     * Returns false only when the installed EFSS_PACKAGE_NAME app has a major version above 1, or
     * major 1 with minor at least 8, comparing the integer parts split at dots. "1.8.2" gives 1
     * and 8, so false; "1.7" gives true and "2.0" gives false. Any failure keeps the default true,
     * such as the app not being installed, a one-part version like "1", a non-numeric part or a
     * null versionName.
     */
    public final boolean isEfssOutdated() {
        boolean isEfssOutdated = true;
        String strVersion = "";
        PackageManager pm = AppContext.context.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(EFSS_PACKAGE_NAME, PackageManager.GET_ACTIVITIES);
            strVersion = info.versionName;
            VcLogger.info("versionName : " + strVersion);

            /** EFSS check, Start. */
            String[] arrVersion = strVersion.split("\\.");
            if (Integer.parseInt(arrVersion[0]) > 1) { //major
                isEfssOutdated = false;
            } else if (Integer.parseInt(arrVersion[0]) == 1 && Integer.parseInt(arrVersion[1]) >= 8) { //minor
                isEfssOutdated = false;
            }
            /** EFSS check, End. */
        } catch (PackageManager.NameNotFoundException e) {
            VcLogger.error(e.getMessage());
        } catch (NumberFormatException e) {
            VcLogger.error(e.getMessage());
        } catch (ArrayIndexOutOfBoundsException e) {
            VcLogger.error(e.getMessage());
        } catch (Exception e) {
            VcLogger.error(e.getMessage());
        }
        return isEfssOutdated;
    }

    /**
     * Returns null if building the dialog throws. Confirm opens ConferenceInfo's host URL with
     * ACTION_VIEW and logs a missing viewer or a bad link. Both buttons then dismiss the dialog
     * and report 70001, and setCancelable(false) leaves the buttons as the only way to close it.
     */
    public Dialog createInstallDialog(final Activity currentActivity) {
        try {
            AlertDialog.Builder installDialog = new AlertDialog.Builder(currentActivity);
            installDialog.setMessage(currentActivity.getResources().getString(R.string.st_efss_stream_is_not_installed_do_you_want_to_move_to_installing_page));
            installDialog.setPositiveButton(R.string.st_confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        final Uri url = Uri.parse(ConferenceInfo.getInstance().getHostUrl());
                        final Intent intentAction = new Intent(Intent.ACTION_VIEW, url);
                        currentActivity.startActivity(intentAction);
                    } catch (android.content.ActivityNotFoundException ex) {
                        VcLogger.error("[EfssStreamUtil]EFSS - ActivityNotFoundException : Url error");
                    } catch (Exception ex) {
                        VcLogger.error("[EfssStreamUtil]EFSS - Exception : link error");
                    }
                    dialog.dismiss();
                    ErrorReporter.reportError(70001);
                }
            });
            installDialog.setNegativeButton(R.string.st_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    ErrorReporter.reportError(70001);
                }
            });
            installDialog.setCancelable(false);
            return installDialog.create();
        } catch(Exception e){
            return null;
        }
    }
}
