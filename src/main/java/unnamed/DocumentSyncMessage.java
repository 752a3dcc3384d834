package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqNetworkType;

/**
 * Message type 901, sent without waiting for a reply.
 */
public class DocumentSyncMessage extends BaseMessage {

    public DocumentSyncMessage(ReqNetworkType protocol, MessageCallback messageCallback) {
        super(901, protocol, messageCallback);
        // No response is expected, so onError and onResponse below are left empty.
        expectsResponse = false;
    }

    @Override
    public void onError(BaseMessage request, int result, int returnMsgType) {
        // 응답을 받지 않는 동기화 요청이므로 처리하지 않음
    }

    @Override
    public void onResponse(BaseMessage request, int returnMsgType, MsgBody responseBody) {
        // 응답을 받지 않는 동기화 요청이므로 처리하지 않음
    }
}
