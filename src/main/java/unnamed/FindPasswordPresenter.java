/*
 * Starts the find-password request for FindAccountFragment and keeps its subscription for cancel.
 * Results go to a FindPasswordCallback that holds the same inputs for retries.
 */
package unnamed;

import rx.Subscription;

public class FindPasswordPresenter {

    public final FindAccountFragment view;
    /**
     * Replaced on each findPassword call, so cancel stops only the latest request.
     */
    public Subscription subscription;

    public FindPasswordPresenter(FindAccountFragment view) {
        this.view = view;
    }

    public static FindAccountFragment getView(FindPasswordPresenter presenter) {
        return presenter.view;
    }

    public void cancel() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public void findPassword(String id, String account, String email) {
        view.showLoading(true);
        subscription = AppContext.accountService.findPassword(id, account, true, email)
                .subscribe(new FindPasswordCallback(this, account, id, email));
    }
}
