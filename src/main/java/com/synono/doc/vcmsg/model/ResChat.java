/*
 * Carries a chat reply made of one ChatData, a list of ChatData and a flag; each accessor only
 * reads or writes its public field.
 */
package com.synono.doc.vcmsg.model;

import java.util.List;

public class ResChat extends MsgBody {
    public ChatData chatData;
    public List<ChatData> chatDataList;
    public boolean isDataRemained;

    public ChatData getChatData() {
        return chatData;
    }

    public List<ChatData> getChatDataList() {
        return chatDataList;
    }

    public boolean getIsDataRemained() {
        return isDataRemained;
    }

    public void setChatData(ChatData data) {
        this.chatData = data;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list show here.
     */
    public void setChatDataList(List<ChatData> dataList) {
        this.chatDataList = dataList;
    }

    public void setIsDataRemained(boolean isDataRemained) {
        this.isDataRemained = isDataRemained;
    }


}
