/*
 * Pairs a view callback interface, through which a reservation screen hears of member selection,
 * success, failure, cancellation and closing, with the presenter operations that start, reserve,
 * submit, cancel and tear down.
 */
package unnamed;

import com.lansabex.meeting.web.model.vo.conference.ApprovalMemberInfo;

import java.util.Map;

public interface ReservationContract {

    interface ReservationView {

        void onMemberSelected(ApprovalMemberInfo approvalMemberInfo);

        void onClose();

        void onDone();

        void onCancelled();

        void onReserveFailed(int errorCode);

        void onFailure(int errorCode, String errorMsg);

        void onSuccess();

        void onSearchCleared();

    }

    void start();

    /**
     * 회의예약 요청
     *
     * @param params 회의예약 파라미터
     */
    void reserveConference(Map<String, Object> params);

    /**
     * Takes a map with String values, unlike reserveConference's map with Object values.
     */
    void
    submitExternal(Map<String, String> params);

    void onDestroy();

    void cancel();

}
