/*
 * Tracks the current screen share as seen by this client: presenter id, sharing status, sound,
 * pause, recording and network status. update copies a ResScreenShare message into these fields
 * and passes the new sharing status through onScreenSharingStatusChanged, which compares it with
 * the previous status to detect a share starting or ending and shows the matching toast. reset
 * restores the same values as the field initializers.
 */
package unnamed;

import android.widget.Toast;

import com.synono.doc.vcmsg.model.ResScreenShare;
import com.lansabex.meeting.R;

public class ScreenShareState
{
	public String	userId					= null;
	public int		screenSharingStatus		= 0;
	public boolean	shareSound				= false;
	public boolean	screenPaused			= false;
	public boolean	recording				= false;
	/**
	 * Starts at 1; when a share ends, a value of 2 selects the unstable-network toast.
	 */
	public int		networkStatus			= 1;

	public void reset()
	{
		this.userId = null;
		this.screenSharingStatus = 0;
		this.shareSound = false;
		this.screenPaused = false;
		this.recording = false;
		this.networkStatus = 1;
	}

	public String getUserId()
	{
		return userId;
	}

	public int getNetworkStatus()
	{
		return networkStatus;
	}

	public int getScreenSharingStatus()
	{
		return screenSharingStatus;
	}

	public boolean isShareSound()
	{
		return shareSound;
	}

	public boolean isScreenPaused()
	{
		return screenPaused;
	}

	public boolean isRecording()
	{
		return recording;
	}

	public void setShareSound(boolean shareSound)
	{
		this.shareSound = shareSound;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public void setSsDocId(String ssDocId)
	{

	}

	public void setNetworkStatus(int networkStatus)
	{
		this.networkStatus = networkStatus;
	}

	public void setScreenPaused(boolean screenPaused)
	{
		this.screenPaused = screenPaused;
		// Any pause change also puts networkStatus back to 1.
		this.networkStatus = 1;
	}

	public void update(ResScreenShare response)
	{
		this.userId = response.getUserId();
		setSsDocId(response.getSsDocId());
		// Runs before networkStatus is updated below, so an end-of-share toast is chosen by the
		// network status from the previous update, not from this message.
		this.onScreenSharingStatusChanged(response.getScreenSharingStatus());
		this.shareSound = (response.getShareSound() == 1);
		this.screenPaused = (response.getPauseScreenSharing() == 1);

		// Remote controller values are read but not used.
		String remoteController = response.getRemoteController();
		int remoteControlHold = response.getRemoteControlHold();

		this.recording = (response.getRecording() == 1);
		this.networkStatus = response.getNetworkStatus();
	}

	public void onScreenSharingStatusChanged(int status)
	{
		// Only transitions count: zero to nonzero is a start, nonzero to zero is an end, and a
		// change between two nonzero values just stores the new status.
		if ((screenSharingStatus != 0) && (status == 0))
		{
			// End screen share.
			if (networkStatus == 2)
			{
				ImageUtils.showToast(R.string.st_screen_sharing_has_ended_because_the_presenter_s_network_connection_is_unstable, Toast.LENGTH_LONG);
			}
			else
			{
				ImageUtils.showToast(R.string.st_the_presenter_has_ended_screen_sharing, Toast.LENGTH_SHORT);
			}
		}
		else if ((screenSharingStatus == 0) && (status != 0))
		{
			// Start screen share.
			if (ContentsManager.getInstance().isDrawingMode())
			{
				// Exit drawing mode.
				ContentsManager.getInstance().exitDrawingMode(ContentsManager.DrawingAction.SCREENSHARE_STARTED);
			}
			ImageUtils.showToast(R.string.st_the_presenter_start_screen_sharing, Toast.LENGTH_SHORT);
			VideoUiManager.getInstance().setVideoDefault(false);
		}
		// Stored last so the comparisons above see the previous status.
		screenSharingStatus = status;
	}
}
