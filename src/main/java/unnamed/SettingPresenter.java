/*
 * Fills a settings menu and keeps the summary text of some rows up to date. buildMenu must run
 * first, because the summaries are written by fixed position: 1 for the time zone, 7 for the
 * version and 9 for the notice. createDisposables must run before any load, since every load adds
 * its subscription to disposables. The async callbacks write summaries into menuModel and then
 * call view.refreshAdapter, and disposeAll cancels any that are still pending.
 */
package unnamed;

import android.text.TextUtils;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.setting.MenuInfo;
import com.lansabex.meeting.web.model.vo.setting.NoticeInfo;
import com.lansabex.meeting.web.model.vo.setting.TimeZoneInfo;
import com.lansabex.meeting.web.model.vo.setting.UpdateInfo;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class SettingPresenter {
    public final SettingFragment view;
    public final MenuAdapter2 menuModel;
    public CompositeSubscription disposables;

    public SettingPresenter(SettingFragment view, MenuAdapter2 menuModel) {
        this.view = view;
        this.menuModel = menuModel;
    }

    /**
     * If a saved copy of this notice exists, the reset flag that loadNotice set to true is turned
     * back to false. The view is refreshed either way. Errors are ignored.
     */
    public final void checkLatestNotice(final String noticeId, final String regDate) {
        disposables.add(AppContext.versionManager.getSavedNotice(noticeId, regDate).subscribe(new ApiSubscriber<NoticeInfo>() {
            @Override
            public void onError(Throwable e) {

            }

            public void onNext(NoticeInfo notice) {
                if (notice == null) {
                    log("checkIfLatestNoticeSaved(): notice is null");
                } else {
                    log("checkIfLatestNoticeSaved(): " + notice.getBrdNo());
                    AppContext.versionManager.setReset(false);
                }
                view.refreshAdapter();
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    public final void loadAppVersion() {
        UpdateInfo updateInfo = AppContext.versionManager.getUpdateInfo();
        if (updateInfo == null) return;

        String updateMsg = "";
        // Type "L" shows the in-use message with a fixed version string appended. Any other type
        // shows the update message with the latest version. With no update info, the summary stays
        // as it is.
        if (updateInfo.getUpdateType().equals("L")) {
            updateMsg = AppContext.context.getString(R.string.st_the_latest_version_is_in_use) + " (V 2.6.0.21022501)";
        } else {
            updateMsg = AppContext.context.getString(R.string.st_update_to_p1ss, "V " + updateInfo.getLatestVersion());
        }

        // In buildMenu's order, counting from zero, position 7 is the service information entry.
        menuModel.getMenuItem(7).setSummary(updateMsg);
    }

    public void loadNotice() {
        disposables.add(AppContext.versionManager.getLatestNotice().subscribe(new ApiSubscriber<NoticeInfo>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(NoticeInfo response) {
                // With no notice, the summary is cleared and the flag is reset. A notice without a
                // board number changes nothing. Otherwise the title is shown, the flag is set and
                // the saved copy is checked.
                if (response == null) {
                    menuModel.getMenuItem(9).setSummary("");
                    AppContext.versionManager.setReset(false);
                    view.refreshAdapter();
                } else {
                    if(!TextUtils.isEmpty(response.getBrdNo())) {
                        checkLatestNotice(response.getBrdNo(), response.getRegDate());
                        menuModel.getMenuItem(9).setSummary(response.getTitle());
                        AppContext.versionManager.setReset(true);
                        view.refreshAdapter();
                    }
                }
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    public final void loadTimeZone() {
        // Skipped when there is no sign-in info, so the time zone summary stays unchanged.
        if (AppContext.accountService.getSignInInfo() != null) {
            String zoneId = AppContext.accountService.getSignInInfo().getZoneId();

            disposables.add(AppContext.versionManager.getSavedTimeZone(zoneId).subscribe(new Action1<TimeZoneInfo>() {
                @Override
                public void call(TimeZoneInfo timeZoneInfo) {
                    log("timeZoneInfo: " + timeZoneInfo);
                    if (timeZoneInfo != null) {
                        showTimeZone(timeZoneInfo);
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable e) {
                    log("loadTimeZone(): " + e);
                }
            }));
        }
    }

    public final void log(String message) {
        VcLogger.debug("[SettingPresenter]" + message);
    }

    public void createDisposables() {
        disposables = new CompositeSubscription();
    }

    /**
     * clear unsubscribes everything but leaves the composite usable, so new loads can still be
     * added afterwards.
     */
    public void disposeAll() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    public void onMenuItemClick(int position) {
        MenuInfo menuInfo = menuModel.getMenuItem(position);
        if (menuInfo == null) return;

        // The logout entry opens a confirmation dialog. Every other entry opens its settings
        // screen, identified by its title resource id.
        if (menuInfo.getTitleId() == R.string.st_log_out) {
            view.showLogoutDialog();
        } else {
            view.openSettings(menuInfo.getTitleId());
        }
    }

    public void logout() {
        PreferenceUtil.getInstance().resetDefaults();
    }

    public void buildMenu() {

        menuModel.addMenuItem(new MenuInfo(3, R.string.st_change_profile));
        menuModel.addMenuItem(new MenuInfo(1, R.string.st_time_zone_setting));
        menuModel.addMenuItem(new MenuInfo(4, R.string.st_general_settings));
        menuModel.addMenuItem(new MenuInfo(1, R.string.st_alarm_settings));
        menuModel.addMenuItem(new MenuInfo(1, R.string.st_screen_lock_settings));
        menuModel.addMenuItem(new MenuInfo(1, R.string.st_network_setting));
        menuModel.addMenuItem(new MenuInfo(1, R.string.st_video_quality));
        menuModel.addMenuItem(new MenuInfo(1, R.string.st_service_information));
        menuModel.addMenuItem(new MenuInfo(4, R.string.st_customer_service));
        menuModel.addMenuItem(new MenuInfo(1, R.string.st_notice));
        menuModel.addMenuItem(new MenuInfo(1, R.string.st_service_desk));
        menuModel.addMenuItem(new MenuInfo(1, R.string.st_log_out));
    }

    public void loadAll() {
        loadAppVersion();
        loadTimeZone();
        loadNotice();
    }

    public final void showTimeZone(TimeZoneInfo timeZoneInfo) {
        if (timeZoneInfo == null) return;
        String summary = timeZoneInfo.getTimeZone() + ", " + timeZoneInfo.getTimeZoneName();

        // Position 1 in buildMenu's order is the time zone entry. The summary reads as the zone
        // followed by a comma and its name.
        menuModel.getMenuItem(1).setSummary(summary);
        view.refreshAdapter();
    }
}
