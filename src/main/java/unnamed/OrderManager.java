/*
 * Turns meeting orders from BizLogicAdaptor into messages posted through ErrorReporter. The
 * constructor registers the new instance as the order callback, and onMeetingOrder routes three
 * order types to handlers, each of which does nothing when AppContext.meetingSession is null. The
 * document handler checks the user's role, whether a document is already being presented and
 * whether any material is registered, in that order, before posting the first listed document's
 * id.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import com.synono.doc.vcmsg.model.MeetingOrder;
import com.lansabex.meeting.common.controller.BizLogicAdaptor;

public class OrderManager implements MeetingOrderListener
{
    /**
     * Creating an instance is enough to start receiving orders; nothing here unregisters it.
     */
    public OrderManager() {
        BizLogicAdaptor.getInstance().setOrderNotifyCallback(this);
    }

    @Override
    public void onMeetingOrder(int resCode, MeetingOrder meetingOrder) {
        VcLogger.debug("[OrderManager] : ResCode : " + resCode);
        VcLogger.debug("[OrderManager] : MeetingOrder : Mode : " + meetingOrder.getMode() + " Type : " + meetingOrder.getOrderType());

        int orderType = meetingOrder.getOrderType();
        switch(orderType) {

            case 110:
                notifyPresentationStart();
                break;

            case 111:
                notifyPresentationEnd();
                break;

            case 100:
                handlePresentDocumentOrder();
                break;

            default :
                break;
        }
    }

    /**
     * Posts 70085 only while a meeting session exists.
     */
    public final void notifyPresentationEnd() {
        VcLogger.debug("[OrderManager] : presentDocument");

        if(AppContext.meetingSession == null) {
            return;
        }

        ErrorReporter.sendEmptyMessage(70085);
    }

    /**
     * Posts 70084 only while a meeting session exists.
     */
    public final void notifyPresentationStart() {
        VcLogger.debug("[OrderManager] : presentDocument");

        if(AppContext.meetingSession == null) {
            return;
        }

        ErrorReporter.sendEmptyMessage(70084);
    }

    /**
     * Each failed check shows a long toast and stops. The conflict and empty-list cases also post
     * 70037, while the role check does not.
     */
    public final void handlePresentDocumentOrder() {
        VcLogger.debug("[OrderManager] : presentDocument");

        if(AppContext.meetingSession == null) {
            return;
        }

        // 발표자 여부 확인
        if(!AppContext.meetingSession.getConference().getMyself().hasRole(3)) {
            Toast.makeText(AppContext.context, "[AI 스피커] 현재 발표자가 아닙니다.", Toast.LENGTH_LONG).show();
            return;
        }

        // 문서 중복 조작 확인
        if(!TextUtils.isEmpty(ContentsManager.getInstance().getCurrentContentId())) {
            Toast.makeText(AppContext.context, "[AI 스피커] 현재 발표중인 문서가 있습니다.", Toast.LENGTH_LONG).show();
            ErrorReporter.sendEmptyMessage(70037);
            return;
        }

        // 등록된 자료 확인
        if(ContentsManager.getInstance().getContentsList().isEmpty()) {
            Toast.makeText(AppContext.context, "[AI 스피커] 등록된 회의자료가 없습니다.", Toast.LENGTH_LONG).show();
            ErrorReporter.sendEmptyMessage(70037);
            return;
        }

        // The first entry is cast to DocumentItem, so an entry of any other type throws
        // ClassCastException.
        String documentId = ((DocumentItem) ContentsManager.getInstance().getContentsList().get(0)).getDocumentId();
        ErrorReporter.sendMessage(70032, documentId);
    }

    @Override
    public void onNotifyError(int eventType, int errorCode) {
    }
}
