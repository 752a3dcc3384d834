/*
 * Receives broadcast intents, logs each action, and routes them: four actions from
 * zzbwMeetingReviewActivity go to the meeting session's VoIP handler, one further action triggers
 * a network check, and all others stop after logging. For the network action it reads the active
 * network, passes it to DeviceStats, and, if connected, logs its type and subtype and reports the
 * code from getNetworkTypeCode to ErrorReporter. logAction and logMessage add the same prefix and
 * differ only in log level.
 */
package com.lansabex.meeting.common.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.google.android.gms.common.api.BooleanResultj1;
import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;

import unnamed.ErrorReporter;
import unnamed.DeviceStats;
import unnamed.AppContext;
import unnamed.VcLogger;

public class WCBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(final Context context, final Intent intent) {
		if (intent == null) {
			// A null intent has no action to route, so it is logged at error level and dropped.
			logMessage(BooleanResultj1.getGroupListS());
			return;
		}
		String actionString = intent.getAction();
		logAction(BooleanResultj1.getLengthDelimitedListZzkh() + actionString);
		if (actionString.equals(zzbwMeetingReviewActivity.cAfterTextChanged())
				|| actionString.equals(zzbwMeetingReviewActivity.eF())
				|| actionString.equals(zzbwMeetingReviewActivity.fGetPostCode2())
				|| actionString.equals(zzbwMeetingReviewActivity.gSetTextAppearance())) {
			// These actions are forwarded whole to the VoIP handler and end processing here.
			AppContext.meetingSession.getVoip().handleIntent(intent);
			return;
		}
		if (!actionString.equals(zzbwMeetingReviewActivity.h_trimByVisibility())) {
			return;
		}
		// The service name comes from BooleanResultj1; a missing service or no active network ends
		// the call without logging.
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(BooleanResultj1.getSerializedSizeGetReadOnlyLookupMap());
		if (connectivityManager == null) {
			return;
		}
		NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
		if (activeNetwork == null) {
			return;
		}
		// The network is sent to DeviceStats before the connectivity check, so a disconnected
		// network is recorded too.
		DeviceStats.sendNetworkLog(activeNetwork);
		if (!activeNetwork.isConnected()) {
			logAction(BooleanResultj1.hashCodeCalculateChildContentContainer());
			return;
		}
		logAction(BooleanResultj1.getSerializedSizeAsMessageSetExtensionOnStart() + activeNetwork.getType() + BooleanResultj1.getVarintListA() + activeNetwork.getSubtype());
		// Only a connected network gets a code reported.
		int networkTypeCode = getNetworkTypeCode(activeNetwork);
		ErrorReporter.report((short) 20036, networkTypeCode);
	}

	// 2 = LTE, 0 = other mobile, 1 = Wi-Fi, -1 = anything else
	public static int getNetworkTypeCode(NetworkInfo activeNetwork)
	{
		int type=activeNetwork .getType();
		// The subtype is read only for mobile networks: TYPE_MOBILE with NETWORK_TYPE_HSPA gives
		// 0, TYPE_WIFI gives 1 whatever its subtype, and TYPE_ETHERNET falls through to -1.
		if (type == ConnectivityManager.TYPE_MOBILE) {
			int subType = activeNetwork .getSubtype();
			return subType == TelephonyManager.NETWORK_TYPE_LTE ? 2 : 0;
		}
		if (type == ConnectivityManager.TYPE_WIFI) {
			return 1;
		}
		return -1;
	}

	public final void logAction(final String actionString){
		VcLogger.info(BooleanResultj1.getFixed64ListUnsubscribeFromTopic() + actionString);
	}

	public final void logMessage(final String actionString){
		VcLogger.error(BooleanResultj1.getFixed64ListUnsubscribeFromTopic() + actionString);
	}
}
