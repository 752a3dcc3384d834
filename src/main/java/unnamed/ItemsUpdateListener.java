/*
 * Subclasses must handle item list updates, while the attach event is ignored by default.
 */
package unnamed;

import java.util.List;

public abstract class ItemsUpdateListener extends BaseListener {

	public abstract void onItemsUpdated(SecurityResult result, List<PolicySetInfo> items);

	@Override
	public void onItemAttached(SecurityResult result) {
		// do nothing
	}

}
