package unnamed;

import com.synono.doc.vcmsg.model.ResChat;
import com.synono.doc.vcmsg.model.ResQnA;

/**
 * Each callback receives the notification code together with the matching chat or Q&A response.
 */
public interface ChatCallback extends BaseCallback {
	public void onPushVmrChat(int code, ResChat resChat);
	public void onPushChat(int code, ResChat resChat);
	public void onPushReviewChat(int code, ResChat resChat);
	public void onPushQnA(int code, ResQnA resQnA);
}
