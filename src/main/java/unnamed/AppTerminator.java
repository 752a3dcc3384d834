/*
 * Runs the shutdown steps in order: destroys the meeting session only while it still has a
 * conference, clears the bitmap cache, then terminates the conference and setting models.
 * AppContext.init must have created those models first.
 */
package unnamed;

/**
 * Ends the app's work before its last screen closes: leaves the running meeting, drops the cached
 * bitmaps and ends the web models.
 */
public class AppTerminator {
    public static final AppTerminator instance = new AppTerminator();

    public static AppTerminator getInstance() {
        return instance;
    }

    public void terminate() {
        if (AppContext.isManagerAlive()) {
            AppContext.meetingSession.destroy();
        }
        BitmapCache.getInstance().clear();
        AppContext.conferenceService.terminate();
        AppContext.versionManager.terminate();
    }
}
