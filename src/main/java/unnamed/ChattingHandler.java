/*
 * Declares the chat operations that screens call. The request methods return int results,
 * getChatList returns ChatInfo entries, and updateChatMessage takes a visible and a hidden text.
 */
package unnamed;

import java.util.List;

/**
 * The chat of the running session (ChattingManager): the message list, sending and fetching
 * history, and the system lines added when members join, leave or change roles.
 */
public interface ChattingHandler {
    void addSystemMessage(int code, String msg, String[] dataList);
    boolean isDataRemained();
    int getChatCount();
    void setChatCount(int count);
    int requestSendChat(String receiverId, String msg);
    List<ChatInfo> getChatList();
    int requestGetChat();
    void updateChatMessage(String visibleText, String hiddenText);
}
