/*
 * Receives Baidu push callbacks. Most callbacks only write a log line; onNotificationArrived is
 * the one that does real work. It first runs parseJsonPayload on the notification's custom
 * content, which URL-decodes up to five keyed values into the public fields and into
 * decodedParams. It then runs dispatchAction, which checks the fourth value, and finally passes
 * decodedParams to PushNotificationManager through setPushData and then handlePush. This class
 * never resets the fields or the map, so on a reused instance a key missing from a later payload
 * keeps its earlier value.
 */
package com.lansabex.meeting.ui.push;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertController$f$bzzckm;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.fasterxml.jackson.databind.AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.VerticalViewPager$Strings;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PushNotificationManager;
import unnamed.VcLogger;

public class BaiduPushReceiver extends PushMessageReceiver {
   
    /**
     * Each field holds the URL-decoded value of one payload key and starts as an empty string.
     * parseJsonPayload overwrites a field only when its key is present and decodes without error;
     * dispatchAction reads fourthValue.
     */
    public String firstValue = "";
    public String secondValue = "";
    public String thirdValue = "";
    public String fourthValue = "";
    public String fifthValue = "";
    
    /**
     * Maps each payload key that decoded successfully to its decoded value. The same map instance
     * is handed to PushNotificationManager on every notification.
     */
    public Map<String, String> decodedParams =  new HashMap<String, String>();
    

    @Override
    public void onBind(Context context, int errorCode, String appid,
			String userId, String channelId, String requestId) {
    	// Joins every bind result into a single debug line, then logs errorCode again on its own
    	// at info level.
    	String responseString = VerticalViewPager$Strings.bindErrorCodeLabel() + errorCode
				+ VerticalViewPager$Strings.bindAppIdLabel() + appid + VerticalViewPager$Strings.bindUserIdLabel() + userId
				+ VerticalViewPager$Strings.bindChannelIdLabel() + channelId + VerticalViewPager$Strings.bindRequestIdLabel() + requestId;
		VcLogger.debug(VerticalViewPager$Strings.bindDebugLogPrefix() + responseString);

		VcLogger.info(VerticalViewPager$Strings.bindErrorCodeLogPrefix() + errorCode);
    }

    @Override
    public void onDelTags(Context context, int errorCode, List<String> tags, List<String> failTags, String requestId) {
        VcLogger.info(VerticalViewPager$Strings.tagsCallbackLog());
    }

    @Override
    public void onListTags(Context context, int errorCode, List<String> tags, String requestId) {
		VcLogger.info(VerticalViewPager$Strings.tagListCallbackLog());
    }

    @Override
    public void onMessage(Context context, String message, String customContentString) {
        VcLogger.info(VerticalViewPager$Strings.accessTokenCallbackLog());
    }

    @Override
    public void onNotificationArrived(Context context, String title, String description, String customContentString) {
        String messageString = VerticalViewPager$Strings.messageTitleLabel() + title
				+ VerticalViewPager$Strings.messageDescriptionLabel() + description + VerticalViewPager$Strings.messageCustomContentLabel()
				+ customContentString;
		VcLogger.debug(VerticalViewPager$Strings.messageDebugLogPrefix() + messageString);

		VcLogger.info(VerticalViewPager$Strings.messageReceivedLog());
	
		// parseJsonPayload must run first because dispatchAction reads the fourthValue that it
		// sets.
		parseJsonPayload(customContentString);
		dispatchAction();
		
		// The manager receives the map even when the payload was empty or malformed. In that case
		// the map holds whatever it held before, which is empty on the first notification.
		PushNotificationManager pushManager = PushNotificationManager.getInstance();
		pushManager.setPushData(decodedParams);
		pushManager.handlePush(decodedParams);
    }

    @Override
    public void onNotificationClicked(Context context, String title, String description, String customContentString) {
    	VcLogger.info(VerticalViewPager$Strings.notificationCallbackLog());
    }

    @Override
    public void onSetTags(Context context, int errorCode, List<String> successTags, List<String> failTags, String requestId) {
    	VcLogger.info(VerticalViewPager$Strings.tagResultCallbackLog());
    }

    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {
    	VcLogger.info(VerticalViewPager$Strings.appIdCallbackErrorCodePrefix() + errorCode);
    }

    public final void dispatchAction()
    {
    	// This branch is taken when no payload has yet supplied a decodable fourth key, because
    	// the field still holds its initial empty string.
    	if(fourthValue == null || fourthValue.isEmpty())
    	{
    		VcLogger.error(VerticalViewPager$Strings.missingActionLog());
    		return;
    	}
    	
    	// only action types other than the three known ones are logged
    	if(!fourthValue.equals(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._outputRawMultiByteCharRead())
    	&& !fourthValue.equals(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._outputSurrogatesM())
    	&& !fourthValue.equals(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._readMoreRealmGet$mUserId()))
    	{
    		VcLogger.info(VerticalViewPager$Strings.unhandledActionLog());
    	}
    }
    
    public final void parseJsonPayload(String jsonString)
    {
 
    	// These key strings serve both to look values up in the JSON and as the keys of
    	// decodedParams, so code reading the map must use the same strings.
    	String paramKeyFirst  = AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.flagActionItemsSetErrorMessage();
    	String paramKeySecond = AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.getMenuViewE();
    	String paramKeyThird  = AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.onCloseMenuSetBulk();
        String paramKeyFourth = AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.onSaveInstanceStateHasStableIds();
    	String paramKeyFifth  = AlertController$f$bzzckm.getInstanceOrNullGetDoubleValue();
    	
    	// A null or empty string skips parsing entirely and leaves every field and the map
    	// unchanged.
    	if(!TextUtils.isEmpty(jsonString))
    	{
    		try
    		{
    			// Malformed text throws JSONException here, so no key is read and only the error
    			// log at the end runs.
    			JSONObject jsonObj = new JSONObject(jsonString);
    			
    			String encoding = VerticalViewPager$Strings.urlEncoding();
    			// isNull is true both for a missing key and for a JSON null. For example,
    			// {"k":null} leaves the field at its previous value and puts nothing in the map.
    			if(!jsonObj.isNull(paramKeyFirst))
    			{
    				try
    				{
    					// URLDecoder turns '+' into a space and "%41" into 'A'. A bad escape such
    					// as "%zz" throws IllegalArgumentException, which the catch below logs in
    					// the same way as an encoding error.
    					firstValue = URLDecoder.decode(jsonObj.getString(paramKeyFirst), encoding);  					
     					decodedParams.put(paramKeyFirst, firstValue);
    				}
    				catch(UnsupportedEncodingException | IllegalArgumentException e)
    				{
    					VcLogger.error(VerticalViewPager$Strings.firstDecodeErrorLog());
    				}
    			}
    	    	if(!jsonObj.isNull(paramKeySecond))
    			{
    				try
    				{
    					// Each key has its own try block, so a bad escape in one value does not
    					// stop the other keys from being decoded. For example, if the first value
    					// is "%zz", it is logged and skipped while the second is still read.
    					secondValue = URLDecoder.decode(jsonObj.getString(paramKeySecond), encoding); 					
     					decodedParams.put(paramKeySecond, secondValue);
    				}
    				catch(UnsupportedEncodingException | IllegalArgumentException e)
    				{
    					VcLogger.error(VerticalViewPager$Strings.valueDecodeErrorLog());
    				}
    			}
    	    	if(!jsonObj.isNull(paramKeyThird))
    			{
    				try
    				{
    					thirdValue = URLDecoder.decode(jsonObj.getString(paramKeyThird), encoding); 					
     					decodedParams.put(paramKeyThird, thirdValue);
    				}
    				catch(UnsupportedEncodingException | IllegalArgumentException e)
    				{
    					VcLogger.error(VerticalViewPager$Strings.thirdDecodeErrorLog());
    				}
    			}
    	    	if(!jsonObj.isNull(paramKeyFourth))
    			{
    				try
    				{
    					fourthValue = URLDecoder.decode(jsonObj.getString(paramKeyFourth), encoding); 					
     					decodedParams.put(paramKeyFourth, fourthValue);
    				}
    				catch(UnsupportedEncodingException | IllegalArgumentException e)
    				{
    					VcLogger.error(VerticalViewPager$Strings.fourthDecodeErrorLog());
    				}
    			}
    	    	if(!jsonObj.isNull(paramKeyFifth))
    			{
    				try
    				{
    					fifthValue = URLDecoder.decode(jsonObj.getString(paramKeyFifth), encoding); 					
     					decodedParams.put(paramKeyFifth, fifthValue);
    				}
    				catch(UnsupportedEncodingException | IllegalArgumentException e)
    				{
    					VcLogger.error(VerticalViewPager$Strings.valueDecodeErrorLog());
    				}
    			}
    	    	
    	    	// The logged values can include values left over from earlier payloads for keys
    	    	// that are absent from this one.
    	    	VcLogger.debug(VerticalViewPager$Strings.firstValueLabel() + firstValue + VerticalViewPager$Strings.secondValueLabel() + secondValue + 
    	    			VerticalViewPager$Strings.thirdValueLabel() + thirdValue + VerticalViewPager$Strings.fourthValueLabel() + fourthValue + 
    	    			VerticalViewPager$Strings.fifthValueLabel() + fifthValue);
    	
    		}
    		catch(JSONException e)
    		{
    			VcLogger.error(VerticalViewPager$Strings.jsonParseErrorLog());
    		}
    	}   	
    }
}
