/*
 * Handles the broadcast sent when a push message is clicked. It ignores any intent whose action
 * does not match the expected one. It then tries to bring an existing task of this app to the
 * front, using getRunningTasks below API 23 and getAppTasks from API 23 on, and it skips tasks
 * whose top activity is a pop-up, shortcut or redirect screen. If no suitable task is found,
 * startAccountActivity opens AccountActivity with the click's extras copied over. Any exception is
 * logged and reported with error code 90001.
 */
package com.lansabex.meeting.ui.push;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.appcompat.app.AlertController$f$bzzckm;

import com.fasterxml.jackson.databind.AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser;
import com.google.protobuf.DescriptorProtos$DescriptorProtoOrBuilderyx$d$g;
import com.lansabex.meeting.ui.conference.HttpRedirectActivity;
import com.lansabex.meeting.ui.conference.RedirectActivity;
import com.lansabex.meeting.web.ui.account.AccountActivity;

import org.webrtc.videoengine.ViEAndroidGLES20$bus$e;

import unnamed.AppContext;
import unnamed.ErrorReporter;
import unnamed.PushClickStrings;
import unnamed.VcLogger;

public class PushMessageClickReceiver extends BroadcastReceiver
{
    /**
     * Copies three string extras and four boolean extras from the click intent into a new
     * AccountActivity intent under the same keys, then starts it.
     */
    public final void startAccountActivity(Context context, Intent intent)
    {
    	Intent activity = new Intent(PushClickStrings.launchAction());
    	activity.addCategory(PushClickStrings.launchCategory());    	
    	activity.setClass(context, AccountActivity.class); 
    	
    	String paramKeyFirst  = AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setUpdateSuspendedOnViewAttachedToWindow();
    	// A missing string extra becomes "" rather than null, so the receiving activity always
    	// finds all three keys.
    	String firstValue     = (intent.getStringExtra(paramKeyFirst) != null)
    								? intent.getStringExtra(paramKeyFirst) : "";
    	
    	String paramKeySecond = AlertController$f$bzzckm.bZzi();
    	String secondValue    = (intent.getStringExtra(paramKeySecond) != null) 
    								? intent.getStringExtra(paramKeySecond) : "";
    	
    	String paramKeyThird  = ViEAndroidGLES20$bus$e.cJK0();
    	String thirdValue     = (intent.getStringExtra(paramKeyThird) != null)
    								? intent.getStringExtra(paramKeyThird) : "";

    	String paramKeyFourth  = ViEAndroidGLES20$bus$e.dGetExecutives();
    	// Only this boolean defaults to true; the other three default to false. A click intent
    	// with no boolean extras therefore forwards true, false, false, false.
    	boolean fourthValue    = intent.getBooleanExtra(paramKeyFourth, true);
    	String paramKeyFifth   = ViEAndroidGLES20$bus$e.onClickOnCreate();
    	boolean fifthValue     = intent.getBooleanExtra(paramKeyFifth, false);
    	String paramKeySixth   = AlertController$f$bzzckm.cClose();
    	boolean sixthValue     = intent.getBooleanExtra(paramKeySixth, false);
    	String paramKeySeventh = DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.setShadowSizeGetItemTextColor();
    	boolean seventhValue   = intent.getBooleanExtra(paramKeySeventh, false);
    	
    	VcLogger.debug(PushClickStrings.extrasLogPrefix() + firstValue + ViEAndroidGLES20$bus$e.cropHasField() + secondValue + ViEAndroidGLES20$bus$e.cropHasField() + thirdValue);
    	activity.putExtra(paramKeyFirst, firstValue);
    	activity.putExtra(paramKeySecond, secondValue);
    	activity.putExtra(paramKeyThird, thirdValue);
    	activity.putExtra(paramKeyFourth, fourthValue);
    	activity.putExtra(paramKeyFifth, fifthValue);
    	activity.putExtra(paramKeySixth, sixthValue);
    	activity.putExtra(paramKeySeventh, seventhValue);
    	// NEW_TASK is needed because a receiver's context is not an activity. CLEAR_TOP with
    	// SINGLE_TOP reuses an existing AccountActivity and removes the activities above it
    	// instead of stacking a new copy.
    	activity.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	
    	context.startActivity(activity);
    }
	
	@Override
	public void onReceive(Context context, Intent intent)
	{
		VcLogger.debug(PushClickStrings.receiveLog());
		
		// Returns before the try block, so null input is neither reported nor routed.
		if (context == null || intent == null)
		{
			return;
		}
	
		try
		{
			if (!AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setIdOnLayoutChange().equals(intent.getAction()))
			{
				VcLogger.error(PushClickStrings.unexpectedActionLog());
				return;
			}
			
			// Below API 23 the code walks the running tasks; otherwise it uses the app's own
			// AppTask list.
			boolean pushRoomFrontwardForKitkat = Build.VERSION.SDK_INT < 23;
		    ActivityManager activityManager = (ActivityManager)AppContext.context.getSystemService(PushClickStrings.activityServiceName());
		    ComponentName topActivityOfTask = null;
		    	    
		    if (pushRoomFrontwardForKitkat)
		    {
		        // Looks at up to 100 tasks and acts only on the first one whose top activity
		        // belongs to this package and is not a pop-up or shortcut screen.
		        for (ActivityManager.RunningTaskInfo runningTask : activityManager.getRunningTasks(100))
		        {
		        	if (runningTask.topActivity != null && runningTask.topActivity.getPackageName().equals(context.getPackageName()))
		        	{
		        		String topActivityName = runningTask.topActivity.getClassName();
		        	
		        		VcLogger.info(PushClickStrings.topActivityLogPrefix() + topActivityName);
		        	
		        		if (topActivityName.equals(PushPopUpActivity.class.getName())
						||  topActivityName.equals(ShortcutTransparentActivity.class.getName()))
		        		{
		        			continue;
		        		}
		        	
		        		// A non-redirect top activity is relaunched by its component name with
		        		// NEW_TASK, which brings its task forward.
		        		if (!topActivityName.equals(HttpRedirectActivity.class.getName())
						&&  !topActivityName.equals(RedirectActivity.class.getName()))
		        		{
		        			Intent activity = new Intent();
			        		activity.setComponent(runningTask.topActivity);
			        	
			        		activity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			        		context.startActivity(activity);
			        	
			        		topActivityOfTask = runningTask.topActivity;
			        		ErrorReporter.reportIntent((short) 10018, intent, 300L);
			        	}
		        		else if (runningTask.numActivities > 1)
		        		{
		        			// When a redirect activity is on top and the task holds more than one
		        			// activity, nothing is started, but the task counts as found, so
		        			// AccountActivity is not opened.
		        			topActivityOfTask = runningTask.topActivity;
			        		ErrorReporter.reportIntent((short) 10018, intent, 300L);
		        		}
		        	
		        		break;
		        	}
		        }
		        
		        // This is reached when no task of this package qualified, or when the first one
		        // that did was a redirect activity alone in its task.
		        if (topActivityOfTask == null)
		        {
		        	startAccountActivity(context, intent);
		        }
		    }
		    else
		    {
		    	VcLogger.info(PushClickStrings.appTaskCountLogPrefix() + activityManager.getAppTasks().size());
	        	for (ActivityManager.AppTask task : activityManager.getAppTasks())
	        	{
	        		ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
	        		VcLogger.info(PushClickStrings.taskTopActivityLogPrefix() + taskInfo.topActivity);
	        	
	        		// A task with no top activity is passed over without a break, so the loop goes
	        		// on to the next task.
	        		if (taskInfo.topActivity != null)
	        		{
	        			String topActivityName = taskInfo.topActivity.getClassName();
	        		
	        			// From API 23 on, redirect screens are skipped as well, so a task showing
	        			// one is never brought forward.
	        			if (topActivityName.equals(PushPopUpActivity.class.getName())
	        			||	topActivityName.equals(RedirectActivity.class.getName())
	        			||	topActivityName.equals(HttpRedirectActivity.class.getName())
	        			||	topActivityName.equals(ShortcutTransparentActivity.class.getName()))
	        			{
	        				continue;
	        			}
	        		
	        			topActivityOfTask = taskInfo.topActivity;
	        			// Brings the first qualifying task to the front without starting any new
	        			// activity.
	        			task.moveToFront();
	        			ErrorReporter.reportIntent((short) 10018, intent, 300L);
	        		
	        			break;
	        		}
	            }
		    	
		    	if (topActivityOfTask == null)
		    	{
		    		startAccountActivity(context, intent);
		    	}
		    }
		}
		catch (Exception e)
		{
			// Any failure while querying or starting activities ends here, and no fallback to
			// AccountActivity is attempted.
			VcLogger.writeLog(e);
			
			ErrorReporter.reportError(90001); 
		}
	}
}
