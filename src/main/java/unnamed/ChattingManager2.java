/*
 * Contract for storing, counting, listing and removing chat messages and tags, together with a
 * limit, a count and an enabled flag.
 */
package unnamed;

import java.util.List;

public interface ChattingManager2 {
    void storeMessage(int type, String data, String[] pTag);

    void storeTag(String data, String pTag);

    List<ChatInfo> getMessages();

    void removeMessage(int id);

    int getLimit();

    int countMessages(String data, String pTag);

    boolean isEnabled();

    int getCount();
}
