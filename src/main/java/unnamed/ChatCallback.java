package unnamed;

import com.synono.doc.vcmsg.model.ResChat;
import com.synono.doc.vcmsg.model.ResQnA;

/**
 * Each callback receives an error code together with the matching chat or Q&A response.
 */
public interface ChatCallback extends BaseCallback {
	public void onChatMessage(int errorCode, ResChat resChat);
	public void onChatUpdate(int errorCode, ResChat resChat);
	public void onChatDelete(int errorCode, ResChat resChat);
	public void onQnaResult(int errorCode, ResQnA resQnA);
}
