/*
 * Shows an HTML pledge text in a title-less dialog with agree and cancel buttons. newInstance
 * stores the arguments in a Bundle, onCreate copies them back into the public fields, and
 * onCreateView and onClick read those fields. Agree sends a pledge setting request for the
 * signed-in user, forwards wyzProParam through AppEventBus to the fragment found by
 * callerFragmentTag, and dismisses the dialog. Cancel only dismisses. The request's Subscription
 * is kept in pledgeCall and unsubscribed in onDestroy.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.conference.PledgeSettingInfo;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import rx.Subscription;
import androidx.fragment.app.DialogFragment;

public class PledgeFragment extends DialogFragment implements View.OnClickListener {
    private static final String KEY_ROOM_NO = "roomNo";
    private static final String WYZPRO_PARAM = "wyzProParam";
    private static final String PLEDGE_ID = "pledgeId";
    private static final String CONTENT_MSG = "contentMsg";
    private static final String KEY_CALLER_FRAGMENT_TAG = "callerFragmentTag";
    public String roomNo;
    public String wyzProParam;
    public int pledgeId;
    public String contentMsg;
    public String callerFragmentTag;

    public Subscription pledgeCall;

    /**
     * Values go into the arguments Bundle rather than straight into the fields, so they survive
     * the fragment being recreated. onCreate reads them back with the same keys.
     */
    public static PledgeFragment newInstance(String roomNo, String wyzProParam, int pledgeId, String contentMsg, String callerFragmentTag) {
        PledgeFragment fragment = new PledgeFragment();
        Bundle args = new Bundle();
        args.putString(KEY_ROOM_NO, roomNo);
        args.putString(WYZPRO_PARAM, wyzProParam);
        args.putInt(PLEDGE_ID, pledgeId);
        args.putString(CONTENT_MSG, contentMsg);
        args.putString(KEY_CALLER_FRAGMENT_TAG, callerFragmentTag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_agree: {
                String myId = AppContext.accountService.getSignInInfo().getUserId();
                // The request is asynchronous, and the lines after it run at once without waiting
                // for a response. Dismissing leads to onDestroy, which unsubscribes pledgeCall, so
                // the callbacks below only run if the response arrives before then.
                pledgeCall = AppContext.conferenceService.setPledgeSetting(roomNo,
                        myId,
                        "I",
                        pledgeId)
                    .subscribe(new ApiSubscriber<PledgeSettingInfo>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onFailure(Throwable e) {
                            VcLogger.error(e.getMessage());
                        }

                        @Override
                        public void onResponse(PledgeSettingInfo result) {
                            // Logs the returned error code and message for every response,
                            // whatever their values. No UI follows from the result.
                            VcLogger.error("PledgeFragment.setPledge : " + result.getErrorCode() + " " + result.getErrorMessage());
                        }
                    });
                // The caller must be registered under callerFragmentTag in this same
                // FragmentManager. If no fragment matches, nothing is forwarded, but the dialog is
                // still dismissed.
                Fragment targetFragment = getFragmentManager().findFragmentByTag(callerFragmentTag);
                if (null != targetFragment) {
                    AppEventBus.getInstance().launch(targetFragment, wyzProParam);
                }
                dismiss();
            }
            break;
            case R.id.tv_cancel: {
                dismiss();
            }
            break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields stay null or 0, and a null contentMsg ends up in the page
        // body as the text "null".
        if (getArguments() != null) {
            roomNo = getArguments().getString(KEY_ROOM_NO);
            wyzProParam = getArguments().getString(WYZPRO_PARAM);
            pledgeId = getArguments().getInt(PLEDGE_ID);
            contentMsg = getArguments().getString(CONTENT_MSG);
            callerFragmentTag = getArguments().getString(KEY_CALLER_FRAGMENT_TAG);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_security_pledge, container, false);

        // requestFeature only takes effect before the window's content is set. It is called here,
        // before the inflated view is attached to the dialog.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView agreeView = (TextView) view.findViewById(R.id.tv_agree);
        // Uppercasing with Locale.ENGLISH keeps the case mapping independent of the device
        // language.
        agreeView.setText(getString(R.string.st_agree).toUpperCase(Locale.ENGLISH));
        agreeView.setOnClickListener(this);

        TextView cancelView = (TextView) view.findViewById(R.id.tv_cancel);
        cancelView.setText(getString(R.string.st_cancel).toUpperCase(Locale.ENGLISH));
        cancelView.setOnClickListener(this);

        WebView wvPledge = (WebView) view.findViewById(R.id.wv_pledge);
        wvPledge.setWebViewClient(webViewClient);
        wvPledge.setOnTouchListener(new View.OnTouchListener() { //웹뷰 클릭 가능하도록 focus 설정
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                try {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                        case MotionEvent.ACTION_UP:
                            if (!view.hasFocus()) {
                                view.requestFocus();
                            }
                            break;
                    }
                } catch (Exception e) {
                    VcLogger.writeLog(e);
                    ErrorReporter.report(90001);
                    // Returning true consumes the event after a failure. Otherwise false lets the
                    // WebView handle the touch as usual.
                    return true;
                }
                return false;
            }
        });

        // Below API 14 only the older TextSize setting exists. From API 14 on, setTextZoom(100)
        // keeps the text at 100% regardless of the system font scale.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            wvPledge.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        } else {
            wvPledge.getSettings().setTextZoom(100);
        }

        // contentMsg is inserted as raw markup into a minimal UTF-8 HTML page.
        final String strWebText = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" +
                "<html><head><meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" /><head>" +
                "<body>" +
                contentMsg +
                "</body></html>";

        try {
            // Base64 encoding means loadData gets no raw '#' or '%' characters from the markup.
            // The charset is given in the MIME type. Every Java platform must support UTF-8, so
            // the catch only logs.
            byte[] byteEncodeData = strWebText.getBytes("UTF-8");
            wvPledge.loadData(Base64.encodeToString(byteEncodeData, Base64.DEFAULT), "text/html; charset=utf-8", "base64");
        } catch (UnsupportedEncodingException e) {
            VcLogger.writeLog(e);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // pledgeCall is null when agree was never pressed.
        if (pledgeCall != null) {
            pledgeCall.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Returning true after loading the URL in the same view keeps link navigation inside this
     * WebView instead of handing it to another app. The field is set at construction, before
     * onCreateView attaches it.
     */
    public final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    };
}
