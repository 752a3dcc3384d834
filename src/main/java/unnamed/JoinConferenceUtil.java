/*
 * Drives entering a meeting from a launching activity through the shared AppContext.meetingSession
 * conference. requestJoinMeeting sends the join request using values from the ConferenceInfo
 * singleton. showForceJoinDialog asks the user whether to force the join and, on OK, sends
 * requestForceJoin. joinMeeting reads the conference status and replaces the current activity with
 * the preview, meeting or review screen. Failures are logged through VcLogger and reported through
 * ErrorReporter instead of being thrown, except in requestJoinMeeting, which has no catch.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.inmeeting.MeetingActivity;
import com.lansabex.meeting.ui.inmeeting.preview.MeetingPreviewActivity;
import com.lansabex.meeting.ui.inmeeting.review.MeetingReviewActivity;

public class JoinConferenceUtil {
	/**
	 * Shows a question that OK answers by calling requestForceJoin on the current conference,
	 * while Cancel or the back key dismiss it and report 20025. Returns the shown dialog so the
	 * caller can dismiss it, or null if building or showing it threw.
	 */
	public static Dialog showForceJoinDialog(final BaseCompatActivity activity) {
    	try{
    		VcLogger.info("[JoinConferenceUtil]handleForceJoinMeeting()");

    		AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
    		dialog.setMessage(R.string.st_it_will_be_the_concurrent_access_do_you_want_to_force_login_to_this_conference);

    		dialog.setOnCancelListener( new DialogInterface.OnCancelListener() {
    			@Override
    			public void onCancel(DialogInterface pDialog) {
    				try {
    					pDialog.dismiss();
    					ErrorReporter.report( 20025 );
    				} catch (Exception e){
    					VcLogger.writeLog(e);
    					ErrorReporter.report( 90001 );
    				}
    			}
    		});

    		dialog.setPositiveButton(R.string.st_ok, new DialogInterface.OnClickListener() {
    			public void onClick(DialogInterface pDialog, int which) {
    				try {
    	    			// A negative return only writes an error log. The AlertDialog still closes
    	    			// after the button, and nothing is reported.
    	    			if (AppContext.meetingSession.getConference().requestForceJoin() < 0) {
    	    				VcLogger.error("[JoinConferenceUtil]requestForceJoin return!!");
    	    			}
    				} catch (Exception e){
    					VcLogger.writeLog(e);
    					ErrorReporter.report( 90001 );
    				}
    			}     
    		});

    		dialog.setNegativeButton(R.string.st_cancel, new DialogInterface.OnClickListener() {
    			public void onClick(DialogInterface pDialog, int which) {
    				try {
    					pDialog.dismiss();
    					ErrorReporter.report( 20025 );
    				} catch (Exception e) {
    					VcLogger.writeLog(e);
    					ErrorReporter.report( 90001 );
    				}
    			}     
    		});

    		Dialog result = dialog.create();
    		// Without this, a tap outside would close the dialog without going through either
    		// button. The back key still goes through the cancel listener above.
    		result.setCanceledOnTouchOutside(false);
    		result.show();
    		return result;
		} catch (Exception e) {
			VcLogger.writeLog(e);
			ErrorReporter.report( 90001 );
		}
		return null;
    }
	
	/**
	 * Routes by conference status: 0 opens the preview screen, 1 the meeting screen, 2 the review
	 * screen, and any other value only logs and finishes. Each started screen uses request code 3,
	 * and the calling activity is finished right after, so it leaves the back stack. If the
	 * ConferenceInfo type is not exactly "I", 20029 is also reported.
	 */
	public static void joinMeeting(final BaseCompatActivity activity) {
        try {
            VcLogger.info("[JoinConferenceUtil]handleJoinMeeting()");
            ConferenceInfo2 confInfo = AppContext.meetingSession.getConference().getConferenceInfo();
            // With no conference info, the user gets a short toast and 20025 is reported; the
            // activity stays open.
            if(confInfo == null){
                Toast.makeText(activity, "Join Failed..", Toast.LENGTH_SHORT).show();
                ErrorReporter.report( 20025 );
            } else {
                ConferenceInfo2 conferenceInfo = AppContext.meetingSession.getConference().getConferenceInfo();
                switch (conferenceInfo.getStatus()) {
                    case 0:
                    {
                        Intent intent = new Intent(activity, MeetingPreviewActivity.class);
                        // SINGLE_TOP together with CLEAR_TOP reuses an existing preview instance
                        // in the task and removes the activities above it, instead of stacking a
                        // second copy.
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivityForResult(intent, 3);
                        activity.finish();
                        if(!"I".equals(ConferenceInfo.getInstance().getType())){
                            VcLogger.warn("[JoinConferenceUtil]Guest user, Exit web page");
                            ErrorReporter.report( 20029 );
                        }
                        break;
                    }
                    case 1:
                    {
                        // In Conference Activity execution
                        Intent intent = new Intent(activity, MeetingActivity.class);
                        // Audio, video and camera choices are forwarded from the launching intent;
                        // missing extras become false, false and -1.
                        intent.putExtra("isAudioOn", activity.getIntent().getBooleanExtra("isAudioOn", false));
                        intent.putExtra("isVideoOn", activity.getIntent().getBooleanExtra("isVideoOn", false));
                        intent.putExtra("cameraId", activity.getIntent().getIntExtra("cameraId", -1));
                        // When the launching intent has no isMdmActivated extra, the value
                        // defaults to the opposite of MdmUtil.isMdmEmmCameraEnabled(). It is
                        // applied to the conference only while AppContext.isManagerAlive() is
                        // true.
                        boolean isMdmActivated = activity.getIntent().getBooleanExtra("isMdmActivated", !MdmUtil.isMdmEmmCameraEnabled()) ? true : false;
                        if(AppContext.isManagerAlive()) {
                            AppContext.meetingSession.getConference().setSecurityServiceOn(isMdmActivated);
                        }
                        activity.startActivityForResult(intent, 3);
                        // Called right after startActivityForResult so the fade applies to this
                        // screen switch.
                        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        activity.finish();
                        if(!"I".equals(ConferenceInfo.getInstance().getType())){
                            VcLogger.warn("[JoinConferenceUtil]Guest user, Exit web page");
                            ErrorReporter.report( 20029 );
                        }
                        break;
                    }
                    case 2:
                    {
                        Intent intent = new Intent(activity, MeetingReviewActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        AppContext.meetingSession.getConference().setDestroying(true);
                        activity.startActivityForResult(intent, 3);
                        activity.finish();
                        if(!"I".equals(ConferenceInfo.getInstance().getType())){
                            VcLogger.warn("[JoinConferenceUtil]Guest user, Exit web page");
                            ErrorReporter.report( 20029 );
                        }
                        break;
                    }
                    default:
                    {
                        VcLogger.error("[JoinConferenceUtil]Conference Status Error!! status : "+ conferenceInfo.getStatus());
                        activity.finish();
                        break;
                    }
                }
            }
        } catch (Exception e){
            VcLogger.writeLog(e);
            ErrorReporter.report( 90001 );
        }
    }
	
	/**
	 * Sends one join request through requestJoinMeeting3 and returns without waiting; a negative
	 * result is only logged. isForcedJoin is passed through unchanged on both branches.
	 */
	public static void requestJoinMeeting(boolean isForcedJoin) {
		VcLogger.info("[JoinConferenceUtil]requestJoinMeeting()");

		if (!TextUtils.isEmpty(ConferenceInfo.getInstance().getConfId())) {
			// The type is sent as 1 when it equals "I" ignoring case and 0 otherwise, whereas
			// joinMeeting compares the same type case-sensitively.
			boolean conferenceType = ("I".equalsIgnoreCase(ConferenceInfo.getInstance().getType()))?true:false;

			String userMode = ConferenceInfo.getInstance().getMediaCodec();
			// A null or empty codec falls back to "0" because the value is parsed with
			// Integer.parseInt below. A non-numeric codec string throws NumberFormatException out
			// of this method.
			if (userMode == null || userMode.isEmpty()) {
				VcLogger.info("[JoinConferenceUtil]userMode = " + userMode);
				// default
				userMode = "0";
			}
			// The last argument is 3 when getTimeoutSec() is 0, and 0 otherwise. For example, a
			// timeout of 180 sends 180 and then 0.
			if(AppContext.meetingSession.getConference().requestJoinMeeting3(1, ConferenceInfo.getInstance().getRoomNo(), ConferenceInfo.getInstance().getConfId(), 
					   ConferenceInfo.getInstance().getAccessCode(), ConferenceInfo.getInstance().getServerAddr(), 
					   ContentsManager.getInstance().getContentsPath(), 
					   conferenceType?1:0, 0, ConferenceInfo.getInstance().getDisplayName(), isForcedJoin,
					   ConferenceInfo.getInstance().getPin(), Integer.parseInt(userMode), 
					   ConferenceInfo.getInstance().getTitle(), ConferenceInfo.getInstance().getTimeoutSec(), 
					   ConferenceInfo.getInstance().getTimeoutSec()==0 ? 3 : 0) < 0) {
			    VcLogger.error("[JoinConferenceUtil]requestJoinMeeting return!!");
			}
		}else{
			// Without a conference id, a fixed set of literal arguments is sent instead of
			// ConferenceInfo values. Only the contents path and isForcedJoin vary here.
			if (AppContext.meetingSession.getConference().requestJoinMeeting3(1, 200004085, "sample.user@corp.example", "\ufffd\ub012\ufffd\ub4aa\ufffd\ub4c3", "4358",
					ContentsManager.getInstance().getContentsPath(),
					1, 0, "engName", isForcedJoin, "", 8, "", 180, 0) < 0) {
				VcLogger.error("[JoinConferenceUtil]requestJoinMeeting return!!");
			}
		}

		
	}
}
