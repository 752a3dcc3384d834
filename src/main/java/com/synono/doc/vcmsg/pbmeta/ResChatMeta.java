/*
 * Registers three entries, all flagged true: a single ChatData at 1, a List of ChatData at 2 and
 * the boolean isDataRemained at 3. The single entry passes ChatData.class alone, while the list
 * passes List.class followed by ChatData.class.
 */
package com.synono.doc.vcmsg.pbmeta;

import com.synono.doc.vcmsg.model.ChatData;

import java.util.List;

public class ResChatMeta extends ProtoBufMetaBase {
    public ResChatMeta() {
        ProtoBufFieldInfo info;
        info = new ProtoBufFieldInfo("chatData", 1, true, ChatData.class);    //ChatData
        addMetaFieldInfo(info);    //ChatData
        info = new ProtoBufFieldInfo("chatDataList", 2, true, List.class, ChatData.class);    //List<ChatData>
        addMetaFieldInfo(info);    //List<ChatData>
        addMetaFieldInfo(new ProtoBufFieldInfo("isDataRemained", 3, true, boolean.class));    //boolean
    }
}
