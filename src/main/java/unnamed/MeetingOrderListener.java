/*
 * Callback that receives a result code with the related MeetingOrder.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MeetingOrder;

public interface MeetingOrderListener extends BaseCallback
{
	void onMeetingOrder(int result, MeetingOrder order);
}
