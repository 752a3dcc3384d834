/*
 * A screen-share status body whose nine fields ResScreenShareMeta lists in declaration order as
 * numbers 1 to 9. Every field has a getter. Setters exist only for the six fields from
 * screenSharingStatus to recording, so userId, ssDocId and networkStatus change only through
 * direct writes to the public fields.
 */
package com.synono.doc.vcmsg.model;

/**
 * Screen-share state of the meeting; the int flags are 1 for on and 0 for off, networkStatus is 1
 * for normal and 2 for stalled.
 */
public class ResScreenShare extends MsgBody {
	public String userId;
	public String ssDocId;
	public int screenSharingStatus;
	public int shareSound;
	public int pauseScreenSharing;
	public String remoteController;
	public int remoteControlHold;
	public int recording;
	public int networkStatus;

	public String getUserId() {
		return userId;
	}
	public String getSsDocId() {
		return ssDocId;
	}
	public int getScreenSharingStatus() {
		return screenSharingStatus;
	}
	public int getShareSound() {
		return shareSound;
	}
	public int getPauseScreenSharing() {
		return pauseScreenSharing;
	}
	public String getRemoteController() {
		return remoteController;
	}
	public int getRemoteControlHold() {
		return remoteControlHold;
	}
	public int getRecording() {
		return recording;
	}
	public int getNetworkStatus() {
		return networkStatus;
	}
	public void setScreenSharingStatus(int screenSharingStatus) {
		this.screenSharingStatus = screenSharingStatus;
	}
	public void setShareSound(int shareSound) {
		this.shareSound = shareSound;
	}
	public void setPauseScreenSharing(int pauseScreenSharing) {
		this.pauseScreenSharing = pauseScreenSharing;
	}
	public void setRemoteController(String remoteController) {
		this.remoteController = remoteController;
	}
	public void setRemoteControlHold(int remoteControlHold) {
		this.remoteControlHold = remoteControlHold;
	}
	public void setRecording(int recording) {
		this.recording = recording;
	}
}
