/*
 * Keeps the chat log and question list of a meeting session and turns server traffic into entries
 * in them. Outgoing chats are added to chatList at once and then sent as requests. Replies come
 * back through onResponse, which hands each one to a handle* method, and pushed events arrive
 * through the on* callbacks registered with the adaptor in the constructor. History pages go to
 * the front of chatList, live messages to the end, and a review push replaces the whole list.
 * Replies to sends write the server sequence number into the newest entry, so each send and its
 * reply must stay paired in order.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.synono.doc.vcmsg.model.ChatData;
import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.QnAData;
import com.synono.doc.vcmsg.model.ReqChat;
import com.synono.doc.vcmsg.model.ResChat;
import com.synono.doc.vcmsg.model.ResQnA;
import com.lansabex.meeting.common.controller.BizLogicAdaptor;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

public class ChattingManager implements ChattingHandler, MessageCallback, ChatCallback {
    /**
     * Shared by all instances and used to parse the insert dates of history records; each
     * constructor call sets it to GMT, so those timestamps are read as GMT.
     */
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    /**
     * getChatList returns this same list, so callers see every later add, prepend and clear.
     */
    public List<ChatInfo> chatList = new ArrayList();
    /**
     * Raw records from the last review push; reviewChatList rebuilds chatList from them.
     */
    public List<ChatData> reviewChatData = new ArrayList();
    /**
     * Within this class only onPushChat raises it, by one for each pushed message; history pages
     * and own sends leave it unchanged.
     */
    public int chatCount;
    public List<QnAInfo> qnaList = new ArrayList();
    /**
     * Static, so the flag from the latest history reply or VMR push is seen by every instance; it
     * tells whether the server holds more older messages.
     */
    public static boolean isDataRemained = false;

    public ChattingManager() {
        // Registers for pushed chat and QnA events, so the push methods below are called only once
        // an instance exists.
        BizLogicAdaptor.getInstance().setChattingNotifyCallback(this);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    @Override
    public void addSystemMessage(int code, String msg, String[] dataList) {
        VcLogger.debug("addChatList() system message");
        ChatInfo message = null;
        // Only the eight listed codes produce an entry; any other code is dropped with no entry
        // and no 802 notification. Code 401 is the only one that keeps dataList, and the rest
        // store null extra data.
        switch(code) {
            case 101:
                message = new ChatInfo(101, msg, (String[])null);
                break;
            case 102:
                message = new ChatInfo(102, msg, (String[])null);
                break;
            case 103:
                message = new ChatInfo(103, msg, (String[])null);
                break;
            case 104:
                message = new ChatInfo(104, msg, (String[])null);
                break;
            case 201:
                message = new ChatInfo(201, msg, (String[])null);
                break;
            case 202:
                message = new ChatInfo(202, msg, (String[])null);
                break;
            case 401:
                message = new ChatInfo(401, msg, dataList);
                break;
            case 402:
                message = new ChatInfo(402, msg, (String[])null);
        }

        if (message != null) {
            this.chatList.add(message);
            // Notifies with 802 only after the entry is in the list, so a listener reads the
            // updated list.
            ErrorReporter.reportError(802);
        }

    }

    @Override
    public boolean isDataRemained() {
        return isDataRemained;
    }

    @Override
    public int getChatCount() {
        return this.chatCount;
    }

    @Override
    public void setChatCount(int count) {
        this.chatCount = count;
    }

    /**
     * Converts a page of history records and puts them ahead of the current entries as one block,
     * keeping their order: with chatList [C, D] and records [A, B] the result is [A, B, C, D]. A
     * null or empty page leaves the list untouched.
     */
    public final void prependChatList(List<ChatData> msgChatData) {
        List<ChatInfo> tempChatList = new ArrayList();
        if (msgChatData != null && !msgChatData.isEmpty()) {
            // Requires member info to be set; unlike onPushChat there is no null check here.
            String myUserId = AppContext.meetingSession.getConference().getMyself().getUserId();
            Iterator iterator = msgChatData.iterator();

            while(iterator.hasNext()) {
                ChatData cd = (ChatData)iterator.next();
                ChatInfo message = null;
                // The listed event codes become system entries that carry the target user id. Any
                // other code is a chat line: type 1 when the sender is the local user and type 2
                // otherwise, with an empty receiver.
                switch(cd.getEventCode()) {
                    case 101:
                        message = new ChatInfo(101, cd.getTargetUserID(), (String[])null);
                        break;
                    case 102:
                        message = new ChatInfo(102, cd.getTargetUserID(), (String[])null);
                        break;
                    case 103:
                        message = new ChatInfo(103, cd.getTargetUserID(), (String[])null);
                        break;
                    case 104:
                        message = new ChatInfo(104, cd.getTargetUserID(), (String[])null);
                        break;
                    case 201:
                        message = new ChatInfo(201, cd.getTargetUserID(), (String[])null);
                        break;
                    case 202:
                        message = new ChatInfo(202, cd.getTargetUserID(), (String[])null);
                        break;
                    case 301:
                        message = new ChatInfo(301, cd.getTargetUserID(), (String[])null);
                        break;
                    case 302:
                        message = new ChatInfo(302, cd.getTargetUserID(), (String[])null);
                        break;
                    default:
                        if (myUserId.equals(cd.getUserId())) {
                            message = new ChatInfo(1, cd.getUserId(), "", cd.getChatSeq(), cd.getMessage(), cd.getWhisper());
                        } else {
                            message = new ChatInfo(2, cd.getUserId(), "", cd.getChatSeq(), cd.getMessage(), cd.getWhisper());
                        }
                }

                // A bad insert date is only logged; the entry is still added, with its time left
                // as the constructor set it.
                try {
                    message.setTime(dateFormat.parse(cd.getInsertDate()).getTime());
                } catch (ParseException ex) {
                    this.logChat("Time convert error!!");
                }

                tempChatList.add(message);
            }
        }

        // Collecting the batch in a separate list lets it be inserted at index 0 in one call,
        // without reversing it entry by entry.
        if (!tempChatList.isEmpty()) {
            this.chatList.addAll(0, tempChatList);
        }

    }

    /**
     * Rebuilds chatList from reviewChatData with the same mapping as prependChatList. The clear
     * drops every live and history entry first, so afterwards the list holds only review records,
     * in their stored order.
     */
    public void reviewChatList() {
        this.logChat("reviewChatList()");
        this.chatList.clear();
        List<ChatData> chatRecordsPtr = this.reviewChatData;
        if (chatRecordsPtr != null && !chatRecordsPtr.isEmpty()) {
            String myUserId = AppContext.meetingSession.getConference().getMyself().getUserId();
            Iterator iterator = chatRecordsPtr.iterator();

            while(iterator.hasNext()) {
                ChatData cd = (ChatData)iterator.next();
                ChatInfo message = null;
                switch(cd.getEventCode()) {
                    case 101:
                        message = new ChatInfo(101, cd.getTargetUserID(), (String[])null);
                        break;
                    case 102:
                        message = new ChatInfo(102, cd.getTargetUserID(), (String[])null);
                        break;
                    case 103:
                        message = new ChatInfo(103, cd.getTargetUserID(), (String[])null);
                        break;
                    case 104:
                        message = new ChatInfo(104, cd.getTargetUserID(), (String[])null);
                        break;
                    case 201:
                        message = new ChatInfo(201, cd.getTargetUserID(), (String[])null);
                        break;
                    case 202:
                        message = new ChatInfo(202, cd.getTargetUserID(), (String[])null);
                        break;
                    case 301:
                        message = new ChatInfo(301, cd.getTargetUserID(), (String[])null);
                        break;
                    case 302:
                        message = new ChatInfo(302, cd.getTargetUserID(), (String[])null);
                        break;
                    default:
                        if (myUserId.equals(cd.getUserId())) {
                            message = new ChatInfo(1, cd.getUserId(), "", cd.getChatSeq(), cd.getMessage(), cd.getWhisper());
                        } else {
                            message = new ChatInfo(2, cd.getUserId(), "", cd.getChatSeq(), cd.getMessage(), cd.getWhisper());
                        }
                }

                try {
                    message.setTime(dateFormat.parse(cd.getInsertDate()).getTime());
                } catch (ParseException ex) {
                    this.logChat("Time convert error!!");
                }

                this.chatList.add(message);
            }
        }

    }

    /**
     * Routes by the request's code: 800 is send chat, 801 history, 804 send question and 806 get
     * questions. Any other code is ignored. The body is cast to the type that request returns.
     */
    @Override
    public void onResponse(BaseMessage msg, int code, MsgBody recvBody) {
        this.logChat("handleResMessage(), EventType : " + msg.getCode());
        switch(msg.getCode()) {
            case 800:
                this.handleSendChatRes(code, (ResChat)recvBody);
                break;
            case 801:
                this.handleGetChatRes(code, (ResChat)recvBody);
                break;
            case 804:
                this.handleSendQuestionRes((ResQnA)recvBody);
                break;
            case 806:
                this.handleGetQuestionRes((ResQnA)recvBody);
        }

    }

    @Override
    public void onErrorMessage(BaseMessage msg, int code, int errCode) {
        VcLogger.error("ChattingManager:handleResErrorMessage() reqCode : " + msg.getCode() + ", errorCode : " + errCode);
        // For a failed send (800), the error goes out as an Android Message whose what holds the
        // request id and whose arg1 and errorCode extra both hold the error. For a failed history
        // request (801), only the code pair is reported. Other codes are only logged.
        switch(msg.getCode()) {
            case 800:
                Message message = Message.obtain();
                message.what = code;
                message.arg1 = errCode;
                Bundle bundle = new Bundle();
                bundle.putInt("errorCode", errCode);
                message.setData(bundle);
                ErrorReporter.sendErrorMessage(message);
                break;
            case 801:
                message = Message.obtain();
                message.what = code;
                message.arg1 = errCode;
                bundle = new Bundle();
                bundle.putInt("errorCode", errCode);
                message.setData(bundle);
                ErrorReporter.reportErrorCode(code, errCode);
        }

    }

    /**
     * Adds the message to chatList before sending, so it shows at once and so handleSendChatRes
     * can find it as the last entry. An empty receiverId means a message to everyone. Returns
     * whatever send returns.
     */
    @Override
    public int requestSendChat(String receiverId, String msg) {
        this.logChat("requestSendChat()");
        String myUserId = AppContext.meetingSession.getConference().getMyself().getUserId();
        ChatInfo chatmsg;
        // whisper flag: 78 ('N') for everyone, 89 ('Y') for a single receiver
        if (receiverId.isEmpty()) {
            chatmsg = new ChatInfo(1, myUserId, receiverId, "", msg, 78);
        } else {
            chatmsg = new ChatInfo(1, myUserId, receiverId, "", msg, 89);
        }

        this.chatList.add(chatmsg);
        ReqChat reqMessage = new ReqChat();
        reqMessage.setReceiverId(receiverId);
        reqMessage.setMessage(msg);
        ReqSendChatAskMessage request = new ReqSendChatAskMessage(reqMessage, this);
        return request.send();
    }

    /**
     * Copies the server's sequence number into the last chat entry, which must still be the sent
     * message when the reply arrives; with an empty list, get(size - 1) throws.
     */
    public void handleSendChatRes(int code, ResChat resMessage) {
        this.logChat("handleSendChatRes()");
        int size = this.chatList.size();
        ChatInfo item = (ChatInfo)this.chatList.get(size - 1);
        item.setChatSeq(resMessage.getChatData().getChatSeq());
    }

    @Override
    public List<ChatInfo> getChatList() {
        return this.chatList;
    }

    /**
     * Asks for a history page; the reply arrives through onResponse with code 801 and is prepended
     * by handleGetChatRes.
     */
    @Override
    public int requestGetChat() {
        this.logChat("requestGetChat()");
        ReqChat reqMessage = new ReqChat();
        reqMessage.setType(86);
        GetChatRequest request = new GetChatRequest(reqMessage, this);
        return request.send();
    }

    public void handleGetChatRes(int code, ResChat resMessage) {
        this.logChat("handleGetChatRes()");
        // Updates the shared more-data flag, then places the page in front of the current entries.
        isDataRemained = resMessage.getIsDataRemained();
        this.prependChatList(resMessage.getChatDataList());
    }

    /**
     * Appends one QnAInfo per record, type 1 for the local user's own questions and type 2 for
     * others, keeping the insert date as given. Nothing is added when the list is null or empty,
     * which is logged, or when AppContext reports the manager as not alive, which returns
     * silently.
     */
    public final void handleGetQuestionRes(ResQnA resMessage) {
        this.logChat("[ChattingManager] handleGetQuestionRes()");
        if (resMessage != null && resMessage.getQnaDataList() != null && resMessage.getQnaDataList().size() != 0) {
            if (!AppContext.isManagerAlive()) {
                return;
            }
            for (int i = 0; i < resMessage.getQnaDataList().size(); i++) {
                QnAData qna = (QnAData)resMessage.getQnaDataList().get(i);
                // own questions are type 1, questions of others type 2
                if (AppContext.meetingSession.getConference().getMyself().getUserId().equals(qna.getUserId())) {
                    this.qnaList.add(new QnAInfo(1, qna.getUserId(), qna.getQnaSeq(), qna.getMessage(), qna.getIsAnonymous(), qna.getIsAnswered(), qna.getInsertDate(), qna.getQnaType()));
                } else {
                    this.qnaList.add(new QnAInfo(2, qna.getUserId(), qna.getQnaSeq(), qna.getMessage(), qna.getIsAnonymous(), qna.getIsAnswered(), qna.getInsertDate(), qna.getQnaType()));
                }
            }
            return;
        }
        this.logChat("[ChattingManager] handleGetQnARes() - msg.getQnaDataList is null or empty");
    }

    /**
     * Sets the server's question sequence on the last qnaList entry, so the asked question must be
     * the newest entry when the reply arrives.
     */
    public final void handleSendQuestionRes(ResQnA resMessage) {
        this.logChat("handleSendQuestionRes()");
        int size = this.qnaList.size();
        QnAInfo item = this.qnaList.get(size - 1);
        item.setQuestionSeq(resMessage.getQnaData().getQnaSeq());
    }

    /**
     * Handled like a history reply, then notifies with 808; a null body is only logged.
     */
    @Override
    public void onPushVmrChat(int code, ResChat resMessage) {
        this.logChat("onPushVMRChat(), resCode: " + code);
        if (resMessage != null) {
            isDataRemained = resMessage.getIsDataRemained();
            this.prependChatList(resMessage.getChatDataList());
            ErrorReporter.reportError(808);
        } else {
            VcLogger.error("[ChattingManager] onPushVMRChat msg is null!!");
        }

    }

    /**
     * Pushed chats are always stored as type 2, from another user. A whisper (89) records the
     * local user as receiver, and other messages get an empty receiver. A null body is ignored,
     * and nothing is stored while the local member is not yet known.
     */
    @Override
    public void onPushChat(int code, ResChat resMessage) {
        this.logChat("onPushChat(), resCode: " + code);
        if (AppContext.meetingSession.getConference().getMyself() == null) {
            this.logChat("MemberInfo is not set!!");
        } else {
            String myUserId = AppContext.meetingSession.getConference().getMyself().getUserId();
            if (resMessage != null) {
                ChatData cd = resMessage.getChatData();
                ChatInfo message = null;
                if (cd.getWhisper() == 89) {
                    message = new ChatInfo(2, cd.getUserId(), myUserId, cd.getChatSeq(), cd.getMessage(), cd.getWhisper());
                } else {
                    message = new ChatInfo(2, cd.getUserId(), "", cd.getChatSeq(), cd.getMessage(), cd.getWhisper());
                }

                this.chatList.add(message);
                // Counts each pushed message, then notifies with the push's own code.
                this.setChatCount(this.getChatCount() + 1);
                ErrorReporter.reportError(code);
            }

        }
    }

    /**
     * Clears the previous records and takes the pushed list, or an empty list when the body or its
     * list is null. It then rebuilds chatList from it and notifies with 803.
     */
    @Override
    public void onPushReviewChat(int code, ResChat resMessage) {
        this.logChat("onPushReviewChat(), resCode: " + code);
        this.reviewChatData.clear();
        if (resMessage != null) {
            this.reviewChatData = resMessage.getChatDataList() != null ? resMessage.getChatDataList() : new ArrayList<ChatData>();
        }

        this.reviewChatList();
        ErrorReporter.reportError(803);
    }

    /**
     * Sets the profile URL of every entry sent by visibleText to hiddenText and skips entries that
     * already hold it; TextUtils.equals treats two nulls as equal.
     */
    @Override
    public void updateChatMessage(String visibleText, String hiddenText) {
        if (this.chatList != null && !this.chatList.isEmpty()) {
            Iterator iterator = this.chatList.iterator();

            while(iterator.hasNext()) {
                ChatInfo message = (ChatInfo)iterator.next();
                if (TextUtils.equals(visibleText, message.getSendFromId()) && !TextUtils.equals(hiddenText, message.getProfileUrl())) {
                    message.setProfileUrl(hiddenText);
                }
            }

        }
    }

    @Override
    public void onNotifyError(int eventType, int errorCode) {
    }

    public final void logChat(String str) {
        VcLogger.info("[ChattingManager] " + str);
    }

    /**
     * Only type 0 pushes are stored, as a type 2 question without an insert date, followed by a
     * notification with the push's code; other types change nothing.
     */
    @Override
    public void onPushQnA(int code, ResQnA resMessage) {
        this.logChat("onPushQnA(), resCode: " + code);
        if (resMessage != null) {
            if (resMessage.getType() == 0) {
                QnAData qna = resMessage.getQnaData();
                QnAInfo item = new QnAInfo(2, qna.getUserId(), qna.getQnaSeq(), qna.getMessage(), qna.getIsAnonymous(), qna.getIsAnswered(), qna.getQnaType());
                this.qnaList.add(item);
                ErrorReporter.reportError(code);
            } else {
                resMessage.getType();
            }
        }

    }
}
