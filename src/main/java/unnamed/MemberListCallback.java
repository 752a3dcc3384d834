/*
 * Callback that receives loaded member info lists grouped under String keys in one map.
 */
package unnamed;

import com.lansabex.meeting.web.model.vo.conference.WebMemberInfo;

import java.util.List;
import java.util.Map;

public interface MemberListCallback {
	public void onMembersLoaded(Map<String, List<WebMemberInfo>> memberMapList);
}
