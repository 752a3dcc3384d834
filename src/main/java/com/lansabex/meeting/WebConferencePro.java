/*
 * Application class that fills the shared AppContext when the process starts. It also tracks how
 * many activities have been started but not yet stopped. The static helpers read the package, the
 * server mode and the device id through AppContext.context, so they work only after onCreate has
 * stored that context.
 */
package com.lansabex.meeting;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

import unnamed.AppContext;
import unnamed.ServerConfig;
import unnamed.VcLogger;

public class WebConferencePro extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // This is stored before the other init steps, because getPackageInfo and getDeviceUuid
        // read AppContext.context.
        AppContext.context = this;
        VcLogger.initVersion(this);
        AppContext.init();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Each start is paired with the decrement on stop, so the count is the number of
                // activities currently between onStart and onStop. Zero means no activity is
                // started.
                AppContext.startedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                AppContext.startedActivities--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static PackageInfo getPackageInfo() {
        try {
            return AppContext.context.getPackageManager().getPackageInfo(AppContext.context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            VcLogger.error(VcLogger.stackTraceToString(e));
            // When the lookup fails, the result is an empty PackageInfo instead of an exception.
            // getAppVersion then yields null and getAppBuild yields 0.
            return new PackageInfo();
        }
    }

    public static String getAppVersion() {
        return getPackageInfo().versionName;
    }

    public static int getAppBuild() {
        return getPackageInfo().versionCode;
    }

    public static String getAppMode() {
        // The dev flag wins, so with both flags set the mode is dev. With neither flag set the
        // mode is prod.
        return ServerConfig.useDevServer ? "dev" : ServerConfig.useStgServer ? "stg" : "prod";
    }

    public static String getDeviceUuid() {
        return Settings.Secure.getString(AppContext.context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
