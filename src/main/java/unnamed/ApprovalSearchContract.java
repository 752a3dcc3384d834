package unnamed;

import com.lansabex.meeting.web.model.vo.conference.SearchApprovalUserInfo;

import java.util.List;

/**
 * Presenter side of approval-user search; the nested view receives results, session and
 * account errors, and error codes.
 */
public interface ApprovalSearchContract {

    interface ApprovalSearchView {
        void showUsers(List<SearchApprovalUserInfo> users);

        void showSessionError();

        void showAccountError();

        void showErrorCode(int code);
    }

    /**
     * load and search are expected to report back through the view's methods.
     */
    void load();

    void search(String searchWord);

    void onDestroy();
}
