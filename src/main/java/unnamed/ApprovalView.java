/*
 * Declares the callbacks a screen implements so approval logic can push list changes, status
 * lists, results, errors, member data and loading state to it, and reach the Fragment that hosts
 * it.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.lansabex.meeting.web.model.vo.conference.ApprovalMemberInfo;

import java.util.List;
import java.util.Map;

public interface ApprovalView {

    Fragment getFragment();

    /**
     * Kinds of list change passed to notifyListChanged together with a page number.
     */
    enum ListChangeType {
        ITEM_INSERT, ITEM_ALL_INSERT, ITEM_ALL_INSERT_FINISH, ITEM_DELETE, ITEM_ALL_DELETE, ITEM_ALL_REFRESH
    }

    void notifyListChanged(ListChangeType type, int page);

    void showStatusList(int tabCode, String approvalTitle, List<String> item);

    void showResult(int code, String message, String extra, boolean memberCrytoEnabled, Map<String, Object> extra2);

    void showError(int code, String message);

    void updateMemberInfo(boolean isWebAppMode, Map<String, Object> items, ApprovalMemberInfo infos);

    void onMembersAdded(List<String> field, ApprovalMemberInfo infos);

    void refresh();

    void setLoading(boolean value);

    void showTab(int colorRes);
}
