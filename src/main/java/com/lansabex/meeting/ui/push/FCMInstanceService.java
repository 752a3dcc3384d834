/*
 * Handles a Firebase instance ID token refresh: it reads the current token, logs it and passes it
 * to PushServiceUtil.registerFcmToken, and only then runs the superclass handler.
 */
package com.lansabex.meeting.ui.push;

import com.fasterxml.jackson.databind.AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import unnamed.PushServiceUtil;
import unnamed.VcLogger;

public class FCMInstanceService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh()
    {
        String token = FirebaseInstanceId.getInstance().getToken();
        VcLogger.debug(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeStringSegment2A() + token);

        PushServiceUtil.registerFcmToken(token);

        super.onTokenRefresh();
    }
}
