/*
 * Requests the conference list from conferenceService and routes the result to the fragment. Code
 * 0 refreshes the list. Codes 601 and 900 open account dialogs on a BaseCompatActivity host. Any
 * other code is only logged. A failed request shows a server error. onDetach clears pending
 * requests.
 */
package unnamed;

import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.web.model.vo.conference.VmrConfListInfo;
import rx.subscriptions.CompositeSubscription;

public class VmrConfListPresenter {
    public final VmrConfListFragment view;
    /**
     * Created once with the presenter. clear keeps it usable, so loads made after onDetach are
     * still tracked.
     */
    public final CompositeSubscription disposables = new CompositeSubscription();

    public VmrConfListPresenter(VmrConfListFragment view) {
        this.view = view;
    }

    public void onAttach() {
        /* Empty implementation. */
    }

    public void onDetach() {
        if(disposables != null) {
            disposables.clear();
        }
    }

    public void loadVmrConfList() {
        // The arguments 1 and 100 are passed unchanged on every call. The response body is not
        // handed to the view, which refreshes on its own.
        disposables.add(
                AppContext.conferenceService.getVmrConfList(1, 100)
                        .subscribe(new ApiSubscriber<VmrConfListInfo>() {
                            @Override
                            public void onError(Throwable e) {
                                VcLogger.error(e.getMessage());
                                view.showServerError();
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onNext(VmrConfListInfo response) {
                                // Every non-zero code is logged before the switch, so 601 and 900
                                // are both logged and handled.
                                if (response.getErrorCode() != 0) {
                                    VcLogger.error("VmrConfListPresenter.requestGetVmrConfList : " + response.getErrorCode() + " " + response.getErrorMessage());
                                }

                                switch (response.getErrorCode()) {
                                    case 0:
                                        view.refreshList();
                                        break;
                                    case 601:
                                        // If the host is not a BaseCompatActivity, or the fragment
                                        // has no activity and getActivity returns null, no dialog
                                        // is shown.
                                        if (view.getActivity() instanceof BaseCompatActivity) {
                                            ((BaseCompatActivity)view.getActivity()).showAccountDialog((BaseCompatActivity) view.getActivity());
                                        }
                                        break;
                                    case 900:
                                        if (view.getActivity() instanceof BaseCompatActivity) {
                                            ((BaseCompatActivity)view.getActivity()).showAccountDialogSimple((BaseCompatActivity) view.getActivity());
                                        }
                                        break;
                                }
                            }
                        })
        );
    }
}
