// Stand-in for the Baidu push SDK's rich-media list screen (SDK not served): the list rows (q, each
// a map with the origin URL under b()), its NotificationManager (r) and the download-progress
// RemoteViews with the ids of its text, title, progress and icon views (a, e, f, g, h).
package com.baidu.android.pushservice.richmedia;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MediaListActivity extends Activity {
    public List<Map<String, Object>> q = new ArrayList<Map<String, Object>>();
    public NotificationManager r;
    public RemoteViews s;
    public int t;
    public int u;
    public int v;
    public int w;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        r = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static RemoteViews a(MediaListActivity activity) {
        return activity.s;
    }

    public static String b() {
        return "url";
    }

    public static int e(MediaListActivity activity) {
        return activity.t;
    }

    public static int f(MediaListActivity activity) {
        return activity.u;
    }

    public static int g(MediaListActivity activity) {
        return activity.v;
    }

    public static int h(MediaListActivity activity) {
        return activity.w;
    }
}
