/*
 * Holds the in-meeting video screen state in one shared instance, created lazily through the
 * holder class: pinned and primary user ids, display mode, screen size, flags for speaking,
 * battery, recording, sharing and full screen, and current and previous UI types. Setters mostly
 * store values; changes to the UI type, main fragment type and mode also log and report fixed
 * event codes through ErrorReporter. matchesId and resolvePinSide read the id fields, and reset
 * returns most fields to their starting values.
 */
package unnamed;

import android.text.TextUtils;

public class VideoUiManager
{
    public static enum PinSide {
        PIN_LEFT,
        PIN_RIGHT,
        NO_PIN;
    }

	public String primaryId;
	public String pinnedLeftId;
	public String pinnedRightId;
	public int displayMode;
	public boolean speaking;
	
	public boolean lowBattery;
	public boolean recording;
	public int screenWidth;
	public int screenHeight;
	public boolean fullScreen;
	public boolean sharing;
	public boolean videoDefault;
	public UiType currUiType;
	public UiType previousUiType;
	public MainPagerAdapter.PageContentType mainFragmentType;
	public MainPagerAdapter.MainMode mainFragmentMode;
	
	public static VideoUiManager getInstance() {
		return SingletonHolder.instance;
	}
	
	public VideoUiManager() {
		lowBattery = false;
		displayMode = 0;
		primaryId = "";
		pinnedLeftId = "";
		pinnedRightId = "";
		speaking = false;
		videoDefault = true;
		currUiType = UiType.UI_TYPE_NORMAL;
		previousUiType = UiType.UI_TYPE_NORMAL;
		mainFragmentType = MainPagerAdapter.PageContentType.VIDEO;
		mainFragmentMode = MainPagerAdapter.MainMode.MAIN_MODE_VIDEO;
	}

	public void setDisplayMode(int count) {
		this.displayMode = count;
	}
	
	// Resets the state to its defaults
	public void reset() {
		// Leaves primaryId, screen size, fullScreen, videoDefault and mainFragmentMode untouched.
		pinnedLeftId = null;
		pinnedRightId = null;
		speaking = false;
		pinnedLeftId = "";
		pinnedRightId = "";
		mainFragmentType = MainPagerAdapter.PageContentType.VIDEO;
		displayMode = 0;
		lowBattery = false;
		recording = false;
		sharing = false;
		previousUiType = UiType.UI_TYPE_NORMAL;
		currUiType = UiType.UI_TYPE_NORMAL;
		setPageMode(0);
	}
	public void setLowBattery(boolean isLowBattery) {
		VcLogger.info("[VideoUiManager]setIsLowBattery : " + isLowBattery);
		this.lowBattery = isLowBattery;
	}

	public boolean isRecording() {
		return recording;
	}

	public boolean isLowBattery() {
		return lowBattery;
	}
	
	public void setRecording(boolean b) {
		this.recording = b;
		
	}

	public void setVideoDefault(boolean b) {
		this.videoDefault = b;
	}

	public void setNoteText(String notes) {
	}

	public void setPageMode(int mode) {
	}
	
	public void setScreenSize(int width, int height) {
		this.screenWidth = width;
		this.screenHeight = height;
	}
	
	public void setSpeaking(boolean b) {
		speaking = b;
		// Reports a fixed code on every call, even when the flag does not change.
		ErrorReporter.reportError(70017);
	}
	
	public void setFullScreen(boolean b) {
		// Entering full screen records whether the main page was VIDEO; leaving keeps the recorded
		// value.
		if(b){
			videoDefault = mainFragmentType == MainPagerAdapter.PageContentType.VIDEO;
		}
		this.fullScreen = b;
	}
	
	public void setSharing(boolean b) {
		this.sharing = b;
	}
	
	public boolean matchesId(String userId) {
		if(TextUtils.isEmpty(userId)) {
			return false;
		}
		// Mode 1 compares only the primary id; any other mode checks both pins, so with
		// pinnedLeftId "a", matchesId("a") is true outside mode 1.
		if(getDisplayMode() == 1) {
			return TextUtils.equals(userId, getPrimaryId());
		} else {
			return (TextUtils.equals(userId, getPinnedLeftId()) || TextUtils.equals(userId, getPinnedRightId()));
		}
	}
	
	public boolean isSpeaking() {
		return speaking;
	}

	public boolean isFullScreen() {
		return fullScreen;
	}

	public boolean isSharing() {
		return sharing;
	}
	
	public boolean isVideoDefault() {
		return videoDefault;
	}

	public PinSide resolvePinSide(String userId) {
		// Clears the matched pin to null while reporting its side, so a second call for the same
		// id gives NO_PIN; userId must be non-null.
		if(userId.equals(pinnedLeftId)) {
		    setPinnedLeftId(null);
			return PinSide.PIN_LEFT;
		} else if (userId.equals(pinnedRightId)) {
		    setPinnedRightId(null);
			return PinSide.PIN_RIGHT;
		} else {
			return PinSide.NO_PIN;
		}
	}

	public void setPrimaryId(String userId) {
		this.primaryId = userId;
	}
	
	public String getPrimaryId() {
		return primaryId;
	}
	
	public int getDisplayMode() {
		return displayMode;
	}

	public void setPinnedLeftId(String pinnedLeftId) {
		this.pinnedLeftId = pinnedLeftId;
	}

	public void setPinnedRightId(String pinnedRightId) {
		this.pinnedRightId = pinnedRightId;
	}
	public String getPinnedLeftId() {
		return pinnedLeftId;
	}
	
	public String getPinnedRightId() {
		return pinnedRightId;
	}
	
	public int getScreenWidth() {
		return screenWidth;
	}

	public int getScreenHeight() {
		return screenHeight;
	}
	
	public void setCurrUiType(UiType uiType){
		// Full-screen chat is ignored on tablets, leaving the UI type unchanged.
		if(ScreenOrientationHelper.isTablet() && uiType == UiType.UI_TYPE_CHAT_FULL) {
			return;
		}
		
		boolean changed = false;

		// previousUiType moves only on a real change: NORMAL, then X, then X again leaves previous
		// at NORMAL, and the event code is reported once.
		if (currUiType != uiType){
			changed = true;
			previousUiType = currUiType;
		}
		currUiType = uiType;
		if(changed) {
			ErrorReporter.reportError(80011);
		}
		VcLogger.debug("[VideoUiManager]setCurrUiType() : this.mCurrUiType : " + currUiType);
	}
	
	public UiType getCurrentUiType(){
		return currUiType;
	}

	public void setMainFragmentMode(MainPagerAdapter.MainMode mainFragmentMode){
		// Unlike the type setter, this broadcasts even when the mode is unchanged.
		this.mainFragmentMode = mainFragmentMode;
		VcLogger.debug("[VideoUiManager]sendBroadcastUiEvent : UI_NOTIFY_MAIN_FRAGMENT_MODE_CHANGED : " + this.mainFragmentMode);
		ErrorReporter.sendBroadcastUiEvent(70091, this.mainFragmentMode);
	}
	
	public MainPagerAdapter.MainMode getMainFragmentMode(){
		return mainFragmentMode;
	}

	public void setMainFragmentType(MainPagerAdapter.PageContentType pageContentType){
		// Equal types return early, so a repeat sends no broadcast; a null current type always
		// takes the new one.
		if(this.mainFragmentType != null && this.mainFragmentType.equals(pageContentType)){
			return;
		}
		this.mainFragmentType = pageContentType;
		VcLogger.debug("[VideoUiManager]sendBroadcastUiEvent : UI_NOTIFY_MAIN_FRAGMENT_CHANGED : " + this.mainFragmentType);
		ErrorReporter.sendBroadcastUiEvent(70044, this.mainFragmentType);
	}
	
	public MainPagerAdapter.PageContentType getMainFragmentType(){
		return mainFragmentType;
	}

	public UiType getPreviousUiType(){
		return previousUiType;
	}
	
	/**
	 * Class initialization builds the instance on the first getInstance call, once per process.
	 */
	public static class SingletonHolder {
		public static final VideoUiManager instance = new VideoUiManager();
	}
}
