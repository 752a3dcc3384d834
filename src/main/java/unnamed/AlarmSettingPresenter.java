/*
 * Drives an alarm settings menu: loadMenus fills the shared MenuAdapter2 with five switch items,
 * and onMenuItemClick flips the clicked item. Sound and vibration are then stored locally, while
 * the three notification items build a full set of flags and send it to the server through
 * changeAlarmSetting. The three flags live in fields so the asynchronous response handler can
 * store exactly the values that were sent. createSubscription must run before any server request,
 * because changeAlarmSetting adds to the CompositeSubscription it creates; dispose clears the
 * pending requests.
 */
package unnamed;

import android.widget.Toast;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.web.model.vo.WebResponse;
import com.lansabex.meeting.web.model.vo.setting.MenuInfo;
import rx.subscriptions.CompositeSubscription;

public class AlarmSettingPresenter {

    public final AlarmSettingFragment view;
    public final MenuAdapter2 menuModel;
    /**
     * Null until createSubscription runs; dispose checks for null, but changeAlarmSetting adds to
     * it directly, so it must exist before a notification item is clicked.
     */
    public CompositeSubscription subscription;

    /**
     * Snapshot of the three server-side flags for the request in flight: one comes from the
     * toggled item and the other two from stored preferences, and all three are written to
     * PreferenceUtil only when the response code is 0.
     */
    public boolean conferenceNotification;
    public boolean startNotification;
    public boolean invitedNotification;

    public AlarmSettingPresenter(AlarmSettingFragment view, MenuAdapter2 model) {
        this.view = view;
        this.menuModel = model;
    }

    public final void logMessage(String msg) {
        VcLogger.debug("[AlarmSettingPresenter]" + msg);
    }

    public void createSubscription() {
        subscription = new CompositeSubscription();
    }

    /**
     * clear unsubscribes pending requests so their callbacks no longer reach the view, and leaves
     * the CompositeSubscription usable for later requests.
     */
    public void dispose() {
        if (subscription != null) {
            subscription.clear();
        }
    }

    /**
     * A null item is only logged and nothing else changes.
     */
    public void onMenuItemClick(int position) {
        MenuInfo menuItem = menuModel.getMenuItem(position);
        if (menuItem == null) {
            logMessage("Menu Click Error!");
            return;
        }

        // The switch is flipped before dispatch, so each case reads the new value from getIsOn.
        menuItem.setIsOn(!menuItem.getIsOn());

        switch (menuItem.getTitleId()) {
            case R.string.st_conference_notification:
                // While progress is shown no second request is sent, so at most one notification
                // update is in flight.
                if (view.isProgressBarShown()) {
                    return;
                }
                // Example: switching conference notification off while start and invite are stored
                // as true sends (false, true, true).
                conferenceNotification = menuItem.getIsOn();
                startNotification = PreferenceUtil.getInstance().isStartAlarm();
                invitedNotification = PreferenceUtil.getInstance().isInviteAlarm();
                changeAlarmSetting(menuItem);
                break;

            case R.string.st_notification_when_start:
                if (view.isProgressBarShown()) {
                    return;
                }
                conferenceNotification = PreferenceUtil.getInstance().isConfAlarm();
                startNotification = menuItem.getIsOn();
                invitedNotification = PreferenceUtil.getInstance().isInviteAlarm();
                changeAlarmSetting(menuItem);
                break;

            case R.string.st_notification_when_invited:
                if (view.isProgressBarShown()) {
                    return;
                }
                conferenceNotification = PreferenceUtil.getInstance().isConfAlarm();
                startNotification = PreferenceUtil.getInstance().isStartAlarm();
                invitedNotification = menuItem.getIsOn();
                changeAlarmSetting(menuItem);
                break;

            case R.string.st_sound:
                // Sound and vibration are kept on the device only and cause no server request.
                PreferenceUtil.getInstance().setAlarmSound(menuItem.getIsOn());
                view.hideLoading();
                break;

            case R.string.st_vibration:
                PreferenceUtil.getInstance().setAlarmVibration(menuItem.getIsOn());
                view.hideLoading();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the three flags; the toggled item's value is reverted if the request is not saved.
     */
    public final void changeAlarmSetting(final MenuInfo item) {

        view.showProgress();

        // Each response goes to the ApiSubscriber callbacks, and the subscription is kept in the
        // composite so dispose can cancel it.
        subscription.add(AppContext.versionManager.updateStartInvite(conferenceNotification,
                startNotification, invitedNotification)
                .subscribe(new ApiSubscriber<WebResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Stored preferences stay as they were, and the network-failure toast uses
                        // the fragment's activity as its context.
                        view.hideProgress();

                        Toast.makeText(view.getActivity(), AppContext
                                .context.getString(R.string
                                .st_your_request_failed_because_the_network_is_unstable), Toast.LENGTH_SHORT).show();
                        VcLogger.error("setTimeZone : " + e.getMessage());
                        item.setIsOn(!item.getIsOn());
                        view.hideLoading();
                    }

                    @Override
                    public void onResponse(WebResponse response) {
                        view.hideProgress();

                        // Any non-zero code flips the item back; codes 601 and 900 also open one
                        // of two account dialogs when the host activity is a BaseCompatActivity.
                        if (response.getCode() != 0) {
                            VcLogger.error("AlarmSettingPresenter.changeAlarmSetting : " +
                                    response.getCode());
                            item.setIsOn(!item.getIsOn());
                        }

                        if (response.getCode() == 0) {
                            // The sent flags are stored only here, so the stored preferences keep
                            // matching what the server accepted.
                            PreferenceUtil.getInstance().setConfAlarm(conferenceNotification);
                            PreferenceUtil.getInstance().setStartAlarm(startNotification);
                            PreferenceUtil.getInstance().setInviteAlarm(invitedNotification);
                        } else if (response.getCode() == 601) {
                            if (view.getActivity() instanceof BaseCompatActivity) {
                                ((BaseCompatActivity) view.getActivity())
                                        .showAccountDialog((BaseCompatActivity) view.getActivity());
                            }
                        } else if (response.getCode() == 900) {
                            if (view.getActivity() instanceof BaseCompatActivity) {
                                ((BaseCompatActivity) view.getActivity())
                                        .showAccountDialogSimple((BaseCompatActivity) view.getActivity());
                            }
                        }

                        // Runs for every response code, after any dialog has been requested.
                        view.hideLoading();
                    }
                }));
    }

    /**
     * Clearing first keeps repeated calls from duplicating items, and the order of the additions
     * sets the positions that onMenuItemClick receives. The last two items also carry a
     * description string.
     */
    public void loadMenus() {
        menuModel.clearMenuItems();
        menuModel.addMenuItem(new MenuInfo(2, R.string.st_conference_notification));
        menuModel.addMenuItem(new MenuInfo(2, R.string.st_vibration));
        menuModel.addMenuItem(new MenuInfo(2, R.string.st_sound));
        menuModel.addMenuItem(new MenuInfo(2,
                R.string.st_notification_when_start, AppContext.context.getString(R.string.st_you_will_receive_a_notification_when_the_conference_starts)));
        menuModel.addMenuItem(new MenuInfo(2,
                R.string.st_notification_when_invited, AppContext.context.getString(R.string.st_you_will_receive_a_notification_when_you_are_invited_to_a_conference)));
    }
}
