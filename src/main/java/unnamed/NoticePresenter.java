/*
 * Loads notices for a notice fragment, hands them to its adapter, and opens a notice's detail when
 * an item is clicked. attach must run before loadNoticeList, because the request is added to the
 * CompositeSubscription that attach creates. detach unsubscribes it, so callbacks stop reaching
 * the view. A response is handled by its error code: 0 shows and saves up to ten notices, 601 and
 * 900 open account dialogs, and any other code is only logged.
 */
package unnamed;

import android.widget.Toast;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.web.model.vo.setting.NoticeInfo;
import com.lansabex.meeting.web.model.vo.setting.NoticeList;

import java.util.ArrayList;
import java.util.List;
import rx.subscriptions.CompositeSubscription;

public class NoticePresenter {
    public final NoticeFragment view;
    public final NoticeAdapter adapter;

    public CompositeSubscription subscription;

    public NoticePresenter(NoticeFragment view, NoticeAdapter adapter) {
        this.view = view;
        this.adapter = adapter;
    }

    public void loadNoticeList() {
        view.showProgress();
        // subscription is null until attach runs, so calling this earlier throws
        // NullPointerException.
        subscription.add(AppContext.versionManager.getNoticeList().subscribe(new ApiSubscriber<NoticeList>() {
            @Override
            public void onResponse(NoticeList noticeList) {
                view.hideProgress();
                switch (noticeList.getErrorCode()) {
                case 0:
                    List<NoticeInfo> notices = noticeList.getNoticeList();
                    // A null or empty list clears the adapter before reloading, so notices from an
                    // earlier load do not stay on screen.
                    if (notices == null || notices.isEmpty()) {
                        view.setEmptyNoticeVisible(true);
                        adapter.clearNotices();
                        view.reloadNotices();
                        return;
                    }

                    // Only indexes below 10 are kept; for example, 14 notices yield indexes 0 to
                    // 9, while 3 notices are all kept.
                    List<NoticeInfo> shownNoticeList = new ArrayList<>();
                    for (int i = 0; i < notices.size(); i++) {
                        if (i < 10) {
                            shownNoticeList.add(notices.get(i));
                        }
                    }

                    // The trimmed list of at most ten notices is saved, not the full response.
                    AppContext.versionManager.saveNoticeList(shownNoticeList);

                    view.setEmptyNoticeVisible(false);
                    adapter.setNotices(shownNoticeList);
                    view.reloadNotices();
                    break;
                case 601:
                    // When the host activity is not a BaseCompatActivity, codes 601 and 900
                    // produce no visible result.
                    if (view.getActivity() instanceof BaseCompatActivity)
                        ((BaseCompatActivity) view.getActivity()).showAccountDialog((BaseCompatActivity) view.getActivity());

                    break;
                case 900:
                    if (view.getActivity() instanceof BaseCompatActivity)
                        ((BaseCompatActivity) view.getActivity()).showAccountDialogSimple((BaseCompatActivity) view.getActivity());
                    break;
                default:
                    VcLogger.error("NoticePresenter.getNoticeList : " + noticeList.getErrorCode());
                    break;
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Progress is hidden on failure as well as on the response path.
                view.hideProgress();
                Toast.makeText(view.getActivity(), AppContext.context.getString(R.string.st_your_request_failed_because_the_network_is_unstable), Toast.LENGTH_SHORT).show();
                VcLogger.error("getNoticeList : " + e.getMessage());
            }

            @Override
            public void onCompleted() {
            }
        }));
    }

    public final void log(String message) {
        VcLogger.info("[NoticePresenter]" + message);
    }

    public void attach() {
        subscription = new CompositeSubscription();
    }

    public void detach() {
        // The null check lets detach run even if attach was never called.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public void onItemClick(int position) {
        NoticeInfo notice = adapter.getItem(position);

        // A null item is logged and the click ignored instead of opening the detail view.
        if (notice == null) {
            log("notice item is null!");
            return;
        }
        view.showNoticeDetail(notice.getTitle(), notice.getContent());
    }
}
