package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.lansabex.meeting.ui.conference.ioffice.ReservationDTO;
import com.lansabex.meeting.web.model.vo.conference.WebMemberGroup;
import com.lansabex.meeting.web.model.vo.conference.WebMemberInfo;

import java.util.List;
import rx.Observable;

/**
 * Contract between member selection logic and its screen.
 */
public interface MemberSelectView {
    void showLoading();

    /**
     * Returns whether the selected emails are within the minimum and maximum counts, given the
     * isIOfficeAuth flag.
     */
    boolean validateSelection(List<String> selectedMemberEmailList, int maxSelectCount, int minSelectCount, boolean isIOfficeAuth);

    void showMessage(String message);

    void showSelectedMembers(List<String> selectedMembers);

    /**
     * Returns whether the selection change for this member was applied.
     */
    boolean selectMember(WebMemberInfo memberInfo, boolean isSelected);

    void removeMember(WebMemberInfo memberInfo);

    List<WebMemberInfo> getMembers();

    void setSearchEnabled(boolean searchEnabled);

    void refresh();

    List<WebMemberGroup> getMemberGroups();

    Observable<Boolean> confirmAction(TextView confirmView, View view, boolean isIOfficeApp);

    /**
     * Checked states are keyed by int position in a SparseArray. Reads and writes must use the
     * same keying.
     */
    SparseArray<Boolean> getCheckedStates();

    void setCheckedStates(SparseArray<Boolean> checkedStates);

    void dismiss();

    void bindReservation(ReservationDTO reservationDTO, List<String> attendees);

    void showEmptyView();

    boolean hasMembers(List<WebMemberInfo> members);

    void onDestroy();

    List<WebMemberInfo> getSelectedMembers();
}
