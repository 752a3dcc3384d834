/*
 * Shows a centred, long-duration toast with a custom layout whose text is built from push data at
 * show time. The constructor inflates the layout and keeps the data map. show reads host names and
 * a push type from the map under keys returned by static methods of
 * AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser, picks one of three messages and
 * then displays the toast.
 */
package unnamed;

import com.fasterxml.jackson.databind.AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lansabex.meeting.R;

import java.util.Map;

public class PushPopupToast extends Toast{
    public static final String TAG = PushPopupToast.class.getSimpleName();
    public Map<String, String> mPushData = null;
    public TextView mText;
    public PushPopupToast(Context cxt, Map<String, String> pushData) {
        super(cxt);
        mPushData = pushData;
        LayoutInflater inflater = (LayoutInflater) cxt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.push_popup_dialog, null);
        mText = (TextView) layout.findViewById(R.id.tv_dialog_text);
        setView(layout);
        setGravity(Gravity.CENTER, 0, 0); // 0, 0 (pixel)
        setDuration(Toast.LENGTH_LONG);
    }

    @Override
    public void show() {
        // Without a map the toast is never shown.
        if(mPushData == null){
            VcLogger.error(TAG + " mPushmap is empty");
            return;
        }
        String hostUserName = "";
        String engHostUserName = "";
        if(mPushData.get(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.flagActionItemsSetErrorMessage()) != null){
            hostUserName = mPushData.get(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.flagActionItemsSetErrorMessage());
        }
        if(mPushData.get(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.getMenuViewE()) != null) {
            engHostUserName = mPushData.get(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.getMenuViewE());
        }
        // Missing pushType defaults to the invitation type.
        String pushType = AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._outputRawMultiByteCharRead();
        if(mPushData.get(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.onSaveInstanceStateHasStableIds()) != null){
            pushType = mPushData.get(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.onSaveInstanceStateHasStableIds());
        }

        // The name under the flagActionItemsSetErrorMessage() key is kept only when
        // FeatureFlags.isKorean(AppContext.isManagerAlive()) returns true and the name is
        // non-empty. Otherwise the getMenuViewE() name is used, which may itself be empty.
        if(!FeatureFlags.isKorean(AppContext.isManagerAlive()) || TextUtils.isEmpty(hostUserName)){
            hostUserName = engHostUserName;
        }
        StringBuffer pushMsg = new StringBuffer();
        // pushType is matched against three values; the _outputSurrogatesM() match is the only
        // message without the host name. An unmatched type is logged, and the toast still shows
        // with empty text.
        if(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._outputRawMultiByteCharRead().equals(pushType)){
            pushMsg.append(AppContext.context.getString(R.string.st_p1ss_invited_you_to_a_conference, hostUserName));
        }else if (AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._outputSurrogatesM().equals(pushType)) {
            pushMsg.append(AppContext.context.getString(R.string.st_the_conference_has_started));
        }else if (AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._readMoreRealmGet$mUserId().equals(pushType)) {
            pushMsg.append(AppContext.context.getString(R.string.st_p1ss_invited_you_to_conference_the_conference_is_starting_now, hostUserName));
        } else {
            VcLogger.info(TAG + "onCreate() -> error type");
        }
        mText.setText(pushMsg);
        super.show();
    }
}
