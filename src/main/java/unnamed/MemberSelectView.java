/*
 * Declares what a conference member-selection screen needs from its implementation: loading
 * members, groups and phone-book contacts, searching, selecting and unselecting members, and
 * acting on the selection by editing attendees or entering or starting a conference. The
 * implementation owns the member list, the search results and the checked states exposed here.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.lansabex.meeting.ui.conference.ioffice.ReservationDTO;
import com.lansabex.meeting.web.model.vo.conference.WebMemberGroup;
import com.lansabex.meeting.web.model.vo.conference.WebMemberInfo;

import java.util.List;
import rx.Observable;

public interface MemberSelectView {
    void start();

    /**
     * Sends the selected members not in fixedList as new attendees; returns false when there is
     * none to send.
     */
    boolean editAttendees(List<String> fixedList, int roomNo, int confId, boolean isCollaboView);

    void requestEnterConference(String roomNo);

    void unselectMembers(List<String> userIds);

    boolean selectMember(WebMemberInfo memberInfo, boolean isSelected);

    void removeMember(WebMemberInfo memberInfo);

    List<WebMemberInfo> getMembers();

    void loadMembers(boolean isReload);

    void resetSearchResult();

    List<WebMemberGroup> getMemberGroups();

    /**
     * Search outcome arrives as an Observable of Boolean rather than a return value; the matching
     * members are read afterwards through getSearchResults.
     */
    Observable<Boolean> searchMember(TextView searchText, View searchButton, boolean isNeedLoadPhoneBook);

    /**
     * Checked states are keyed by int in a SparseArray, and can be read and replaced as a whole
     * through this getter and setter.
     */
    SparseArray<Boolean> getCheckedStates();

    void setCheckedStates(SparseArray<Boolean> checkedStates);

    void unselectAllMembers();

    void startConferenceNow(ReservationDTO reservationDTO, List<String> attendees);

    void loadPhoneBookContacts();

    boolean selectMembers(List<WebMemberInfo> members);

    void onDestroy();

    List<WebMemberInfo> getSearchResults();
}
