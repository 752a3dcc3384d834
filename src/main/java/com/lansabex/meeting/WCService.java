/*
 * An empty service that is started, never bound, and does no work while a meeting runs. It logs
 * its creation and destruction, and it holds the action names of the meeting screen's pause and
 * resume broadcasts.
 */
package com.lansabex.meeting;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.VcLogger;

/**
 * Runs for the lifetime of a meeting: MeetingSession starts it on init and stops it on destroy,
 * so the process that holds the session stays a service process while the meeting lasts.
 */
public class WCService extends Service {
    /** Sent by the meeting screen when it goes to the background, and when it is shown again. */
    public static final String ACTION_MEETING_PAUSED = "com.lansabex.meeting.WCService.MEETING_PAUSED";
    public static final String BROADCAST_ACTION = "com.lansabex.meeting.WCService.MEETING_RESUMED";

    @Override
    public void onCreate() {
        super.onCreate();
        VcLogger.info("[WCService] onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Not restarted after the process is killed: the session it stands for is gone with it.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused, so the only way to use this service is to start it and later stop
        // it.
        return null;
    }

    @Override
    public void onDestroy() {
        VcLogger.info("[WCService] onDestroy");
        super.onDestroy();
    }
}
