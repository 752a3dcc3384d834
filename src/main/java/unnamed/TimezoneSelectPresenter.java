/*
 * Runs the time-zone picker. A continent choice loads that continent's zones into the adapter. A
 * zone choice sends the zone to the server and, on success, stores it in the sign-in info and
 * closes the screen. Requests run as Rx subscriptions gathered in one CompositeSubscription, so
 * initSubscriptions must run before either selection method. releaseSubscriptions cancels whatever
 * is still pending.
 */
package unnamed;

import android.widget.Toast;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.web.model.vo.WebResponse;
import com.lansabex.meeting.web.model.vo.setting.TimeZoneInfo;

import java.util.List;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class TimezoneSelectPresenter {
    private final TimeZoneAdapter timeZoneModel;
    /**
     * Created by initSubscriptions and null before that, so adding a request any earlier throws
     * NullPointerException.
     */
    private CompositeSubscription subscriptions;
    private final TimezoneSelectFragment view;

    public TimezoneSelectPresenter(TimezoneSelectFragment timezoneSelectFragment, TimeZoneAdapter timeZoneAdapter) {
        this.view = timezoneSelectFragment;
        this.timeZoneModel = timeZoneAdapter;
    }

    private void logWarning(final String str) {
        VcLogger.info("[TimezoneSelectPresenter]" + str);
    }

    public void initSubscriptions() {
        this.subscriptions = new CompositeSubscription();
    }

    /**
     * Does nothing if initSubscriptions never ran. An unsubscribed CompositeSubscription also
     * unsubscribes anything added later, so initSubscriptions must run again before reuse.
     */
    public void releaseSubscriptions() {
        CompositeSubscription subscriptionGroup = this.subscriptions;
        if (subscriptionGroup != null) {
            subscriptionGroup.unsubscribe();
        }
    }

    /**
     * Maps a continent string resource to a two-letter continent code, with Australia mapped to
     * OC. Unknown ids are logged and ignored, and the current list is left as it is.
     */
    public void onContinentSelected(int continentResId) {
        String str;
        switch (continentResId) {
            case R.string.st_africa:
                str = "AF";
                break;
            case R.string.st_asia:
                str = "AS";
                break;
            case R.string.st_australia:
                str = "OC";
                break;
            case R.string.st_europe:
                str = "EU";
                break;
            case R.string.st_north_america:
                str = "NA";
                break;
            case R.string.st_south_america:
                str = "SA";
                break;
            default:
                str = null;
                break;
        }
        if (str == null) {
            logWarning("timeZone continent is null!");
            return;
        }
        // The old list is cleared before the request, so the adapter is empty while loading.
        this.timeZoneModel.clear();
        this.view.showProgress();
        this.subscriptions.add(AppContext.versionManager.getTimeZoneList(str).subscribe(new Action1<List<TimeZoneInfo>>() {
            @Override
            public void call(List<TimeZoneInfo> list) {
                // A null or empty result is only logged; the cleared adapter stays empty.
                if (list == null || list.isEmpty()) {
                    TimezoneSelectPresenter.this.logWarning("Timezone list is empty!");
                } else {
                    TimezoneSelectPresenter.this.timeZoneModel.setItems(list);
                    TimezoneSelectPresenter.this.view.reload();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On error the progress is hidden and the message logged, and the list stays
                // empty.
                TimezoneSelectPresenter.this.view.hideProgress();
                VcLogger.error("getTimeZoneList : " + throwable.getMessage());
            }
        }));
    }

    /**
     * position indexes the adapter's current items; a null item is logged and nothing is sent.
     */
    public void onTimeZoneSelected(int position) {
        TimeZoneInfo item = this.timeZoneModel.getItem(position);
        if (item == null) {
            logWarning("time zone item is null!");
            return;
        }
        // Kept so the success handler stores the same id that was sent.
        final String timeZoneId = item.getTimeZoneId();
        this.view.showProgress();
        this.subscriptions.add(AppContext.versionManager.updateTimeZone(timeZoneId).subscribe(new ApiSubscriber<WebResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onFailure(Throwable throwable) {
                TimezoneSelectPresenter.this.view.hideProgress();
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(TimezoneSelectPresenter.this.view.getActivity(), AppContext.context.getString(R.string.st_your_request_failed_because_the_network_is_unstable), 0).show();
                VcLogger.error("setTimeZone : " + throwable.getMessage());
            }

            @Override
            public void onResponse(WebResponse webResponse) {
                // Code 0 is success: the zone id goes into the sign-in info, setMyTimeZone runs
                // after it, and the screen finishes. With no sign-in info, nothing is stored and
                // the screen stays open.
                if (webResponse.getCode() == 0) {
                    if (AppContext.accountService.getSignInInfo() != null) {
                        AppContext.accountService.getSignInInfo().setZoneId(timeZoneId);
                        AppContext.accountService.getSignInInfo().setMyTimeZone();
                        TimezoneSelectPresenter.this.view.finishWithSuccess();
                    }
                    return;
                }
                // Other codes are logged. 601 opens the full account dialog and 900 the simple
                // one, in both cases only when the host activity is a BaseCompatActivity.
                VcLogger.error("TimezoneSelectPresenter.onItemClick : " + webResponse.getCode());
                if (webResponse.getCode() == 601) {
                    if (TimezoneSelectPresenter.this.view.getActivity() instanceof BaseCompatActivity) {
                        ((BaseCompatActivity) TimezoneSelectPresenter.this.view.getActivity()).showAccountDialog((BaseCompatActivity) TimezoneSelectPresenter.this.view.getActivity());
                    }
                } else if (webResponse.getCode() == 900 && (TimezoneSelectPresenter.this.view.getActivity() instanceof BaseCompatActivity)) {
                    ((BaseCompatActivity) TimezoneSelectPresenter.this.view.getActivity()).showAccountDialogSimple((BaseCompatActivity) TimezoneSelectPresenter.this.view.getActivity());
                }
            }
        }));
    }
}
