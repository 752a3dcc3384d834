/*
 * Holds the meeting's conference, VoIP and chatting objects. init creates them, copies a stored
 * preference into ConferenceInfo's timeout and starts WCService. destroy runs the reverse steps:
 * it writes the timeout back to the preference and clears the BizLogicAdaptor callbacks. It also
 * releases the conference, contents and VoIP objects, then stops the service if it is still
 * running.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Intent;

import com.lansabex.meeting.WCService;
import com.lansabex.meeting.common.controller.BizLogicAdaptor;

import java.util.List;

public class MeetingSession {
	public ChattingHandler chatting;
	public MeetingRoom conference;
	public VoipManager voip;

	public void destroy() {
		// destroy expects init to have run, because conference is disposed without a null check
		// and is then nulled.
		int timeoutSec = ConferenceInfo.getInstance().getTimeoutSec();
		PreferenceUtil.getInstance().setVideoResolution(timeoutSec);
		BizLogicAdaptor.getInstance().destroy();
		BizLogicAdaptor.getInstance().setConferenceNotifyCallback(null);
		BizLogicAdaptor.getInstance().setOrderNotifyCallback(null);
		this.conference.dispose();
		this.conference = null;
		ContentsManager.getInstance().reset();
		ContentsUploader.getInstance().cancelAll();
		// VoIP is optional here: the call is hung up before release, and its notify callback is
		// cleared only when a manager exists.
		if(this.voip != null) {
			this.voip.requestHangUpCall();
			this.voip.release();
			BizLogicAdaptor.getInstance().setVoipNotifyCallback(null);
			this.voip = null;
		}

		BizLogicAdaptor.getInstance().setChattingNotifyCallback(null);
		this.chatting = null;
		if(this.isWcServiceRunning()) {
			Intent intent = new Intent(AppContext.context, WCService.class);
			AppContext.context.stopService(intent);
		}

	}

	public ChattingHandler getChatting() {
		return this.chatting;
	}

	public MeetingRoom getConference() {
		return this.conference;
	}

	public MeetingController getVoip() {
		return this.voip;
	}

	public void init() {
		this.conference = new ConferenceManager();
		this.voip = new VoipManager();
		this.chatting = new ChattingManager();
		new OrderManager();
		int videoResolution = PreferenceUtil.getInstance().getVideoResolution();
		ConferenceInfo.getInstance().setTimeoutSec(videoResolution);
		AppContext.context.startService(new Intent(AppContext.context, WCService.class));
		DeviceStats.reportStatus();
	}

	public boolean isWcServiceRunning() {
		boolean running = false;
		// "activity" is the ActivityManager service name; up to 10000 running services are listed.
		// Example: a matching entry with pid 0 leaves the result false even if it is marked
		// started.
		ActivityManager activityManager = (ActivityManager)AppContext.context.getSystemService("activity");
		List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(10000);
		int index = 0;

		// Only the first matching entry decides; it counts only if it has a live process
		while(index < services.size()) {
			ActivityManager.RunningServiceInfo info = services.get(index);
			if(info.service.getClassName().equals(WCService.class.getName())) {
				if(info.pid != 0) {
					running = info.started;
				}
				break;
			}

			++index;
		}

		return running;
	}
}
