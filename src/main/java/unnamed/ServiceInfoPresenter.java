/*
 * Drives the service-info screen's update check from clicks on the fragment's view. viewClicks
 * turns clicks into a shared stream that two branches consume: mapToTrue emits true per click,
 * while updateInfoObservable calls the version manager's checkUpdate per click and turns each
 * reply or failure into false. checkServiceInfo merges both, showing a progress dialog on true and
 * the update-state dialog on false.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.web.model.vo.setting.UpdateInfo;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class ServiceInfoPresenter {

    public final ServiceInfoFragment view;

    public ServiceInfoPresenter(ServiceInfoFragment view) {
        this.view = view;
    }

    /**
     * Each click yields one true, shown as progress, and one false from its update check, shown as
     * update state; take(2) in viewClicks limits this to the first two clicks.
     */
    public void checkServiceInfo() {
        Observable<Void> clicks = viewClicks(view.getView());
        mergeResults(mapToTrue(clicks), updateInfoObservable(clicks))
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        VcLogger.error("[ServiceInfoPresenter] call4 aBoolean : " + aBoolean);
                        // 진행 dialog 표시
                        if (aBoolean) {
                            view.showProgress();
                        } else {
                            // 최신 버전 dialog 표시
                            view.showUpdateState();
                        }
                    }
                });
    }

    /**
     * share() lets both branches use one subscription to the ClickOnSubscribe source instead of
     * registering it twice; take(2) then ends each branch after two clicks.
     */
    public final Observable<Void> viewClicks(View view) {
        return Observable.create(new ClickOnSubscribe(view))
                .share()
                .take(2);
    }

    public final Observable<Boolean> mapToTrue(Observable<Void> clicks) {
        return clicks
                .map(new Func1<Void, Boolean>() {
                    @Override
                    public Boolean call(Void aVoid) {
                        VcLogger.error("[ServiceInfoPresenter] call1 aVoid : " + aVoid);
                        return Boolean.TRUE;
                    }
                });
    }

    /**
     * flatMap starts a checkUpdate call per click, and results from overlapping calls are passed
     * on as they arrive. observeOn moves the map and onErrorReturn onto the Android main thread,
     * where the dialogs and toast are created.
     */
    public final Observable<Boolean> updateInfoObservable(Observable<Void> clicks) {
        return clicks
                .flatMap(new Func1<Void, Observable<UpdateInfo>>() {
                    @Override
                    public Observable<UpdateInfo> call(Void aVoid) {
                        VcLogger.error("[ServiceInfoPresenter] call2 aVoid : " + aVoid);
                        return AppContext.versionManager.checkUpdate();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<UpdateInfo, Boolean>() {
                    @Override
                    public Boolean call(UpdateInfo updateInfo) {

                        if (updateInfo.getErrorCode() != 0)
                            VcLogger.error("ServiceInfoPresenter.getFinishObservable : " + updateInfo.getErrorCode() + " " + updateInfo.getErrorMessage());

                        // 601 and 900 open account dialogs only when the host activity is a
                        // BaseCompatActivity; every reply, whatever its code, still maps to false.
                        if (updateInfo.getErrorCode() == 601) {
                            if (view.getActivity() instanceof BaseCompatActivity) {
                                BaseCompatActivity activity = (BaseCompatActivity) view.getActivity();
                                activity.showAccountDialog(activity);
                            }
                        } else if (updateInfo.getErrorCode() == 900) {
                            if (view.getActivity() instanceof BaseCompatActivity) {
                                BaseCompatActivity activity = (BaseCompatActivity) view.getActivity();
                                activity.showAccountDialogSimple(activity);
                            }
                        }

                        VcLogger.error("[ServiceInfoPresenter] call3 updateInfo : " + updateInfo.toString());
                        return Boolean.FALSE;
                    }
                })
                .onErrorReturn(new Func1<Throwable, Boolean>() {
                    @Override
                    public Boolean call(Throwable throwable) {
                        Toast.makeText(view.getActivity(), AppContext.context.getString(com.lansabex.meeting.R.string.st_your_request_failed_because_the_network_is_unstable), Toast.LENGTH_SHORT).show();
                        return Boolean.FALSE;
                    }
                });
    }

    /**
     * merge interleaves both branches as they emit and completes only after both have completed.
     */
    public final Observable<Boolean> mergeResults(Observable<Boolean> trueObservable, Observable<Boolean> rxLoginUpdateInfoObservable) {
        return Observable.merge(trueObservable, rxLoginUpdateInfoObservable);
    }
}
