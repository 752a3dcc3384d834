/*
 * Receives Firebase Cloud Messaging pushes: each message is logged, one with a non-empty data
 * payload is passed to PushServiceUtil.handlePushData, and one without data is only logged as an
 * error.
 */
package com.lansabex.meeting.ui.push;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lansabex.meeting.ui.inmeeting.main.document.StringCache;

import unnamed.VcLogger;
import unnamed.PushServiceUtil;

public class PushMessageReceivedService extends FirebaseMessagingService {
  public static final String logTag = StringCache.logTagPrefix()
          + PushMessageReceivedService.class.getSimpleName() + StringCache.logTagSuffix();

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    VcLogger.debug(logTag + StringCache.messageReceivedText());
    // A notification-only message has an empty data map, so nothing is handed on for it.
    if (remoteMessage.getData().size() != 0) {
      PushServiceUtil.handlePushData(remoteMessage);
    } else {
      VcLogger.error(logTag + StringCache.emptyDataText());
    }
  }
}
