// Stand-in for the Baidu push SDK's PushMessageReceiver (SDK not served): a receiver base class that
// hands the SDK's broadcasts (message, notification arrived/clicked, bind/unbind/tag results) to
// the callbacks a subclass overrides.
package com.baidu.android.pushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    public static class a extends Handler {
        public final WeakReference<Context> a;

        public a(Context context) {
            super(Looper.getMainLooper());
            a = new WeakReference<Context>(context);
        }
    }

    public abstract void onBind(Context context, int errorCode, String appid, String userId, String channelId, String requestId);

    public abstract void onDelTags(Context context, int errorCode, List<String> successTags, List<String> failTags, String requestId);

    public abstract void onListTags(Context context, int errorCode, List<String> tags, String requestId);

    public abstract void onMessage(Context context, String message, String customContentString);

    public abstract void onNotificationArrived(Context context, String title, String description, String customContentString);

    public abstract void onNotificationClicked(Context context, String title, String description, String customContentString);

    public abstract void onSetTags(Context context, int errorCode, List<String> successTags, List<String> failTags, String requestId);

    public abstract void onUnbind(Context context, int errorCode, String requestId);

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.baidu.android.pushservice.action.MESSAGE".equals(action)) {
            onMessage(context, intent.getStringExtra("message_string"), intent.getStringExtra("custom_content"));
        } else if ("com.baidu.android.pushservice.action.notification.ARRIVED".equals(action)) {
            onNotificationArrived(context, intent.getStringExtra("notification_title"), intent.getStringExtra("notification_content"),
                    intent.getStringExtra("extra_extra_custom_content"));
        } else if ("com.baidu.android.pushservice.action.notification.CLICK".equals(action)) {
            onNotificationClicked(context, intent.getStringExtra("notification_title"), intent.getStringExtra("notification_content"),
                    intent.getStringExtra("extra_extra_custom_content"));
        } else if ("com.baidu.android.pushservice.action.RECEIVE".equals(action)) {
            onMethodResult(context, intent.getStringExtra("method"), intent.getIntExtra("error_msg", 0),
                    intent.getStringExtra("content"));
        }
    }

    // content: {"request_id":..., "response_params":{...}} as the push service returns it
    private void onMethodResult(Context context, String method, int errorCode, String content) {
        JSONObject json;
        try {
            json = new JSONObject(content == null ? "{}" : content);
        } catch (JSONException ex) {
            json = new JSONObject();
        }
        String requestId = json.optString("request_id");
        JSONObject params = json.optJSONObject("response_params");
        if (params == null) {
            params = new JSONObject();
        }
        if ("method_bind".equals(method)) {
            onBind(context, errorCode, params.optString("appid"), params.optString("user_id"), params.optString("channel_id"), requestId);
        } else if ("method_unbind".equals(method)) {
            onUnbind(context, errorCode, requestId);
        } else if ("method_set_tags".equals(method) || "method_del_tags".equals(method)) {
            List<String> successTags = new ArrayList<String>();
            List<String> failTags = new ArrayList<String>();
            JSONArray details = params.optJSONArray("details");
            for (int n = 0; details != null && n < details.length(); n++) {
                JSONObject detail = details.optJSONObject(n);
                if (detail == null) {
                    continue;
                }
                (detail.optInt("result", -1) == 0 ? successTags : failTags).add(detail.optString("tag"));
            }
            if ("method_set_tags".equals(method)) {
                onSetTags(context, errorCode, successTags, failTags, requestId);
            } else {
                onDelTags(context, errorCode, successTags, failTags, requestId);
            }
        } else if ("method_listtags".equals(method)) {
            List<String> tags = new ArrayList<String>();
            JSONArray list = params.optJSONArray("tags");
            for (int n = 0; list != null && n < list.length(); n++) {
                JSONObject tag = list.optJSONObject(n);
                if (tag != null) {
                    tags.add(tag.optString("name"));
                }
            }
            onListTags(context, errorCode, tags, requestId);
        }
    }
}
