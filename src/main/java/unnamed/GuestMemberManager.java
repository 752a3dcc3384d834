/*
 * Builds a MemberManager for a guest and logs its creation. Its declareChairmanAuth refuses every
 * request.
 */
package unnamed;

/**
 * Member manager of a guest from outside: only the creator (InternalCreator) may declare itself chairman.
 */
public class GuestMemberManager extends MemberManager {

	public GuestMemberManager(boolean isChairman) {
		super(isChairman);

		logMessage("GuestMemberManager created***");
	}

	private void logMessage(String message) {
		VcLogger.info("[GuestMember] " + message);
	}

	@Override
	public int declareChairmanAuth() {
		logMessage("declareChairmanAuth() Invalid request!!");
		return -10008;
	}
}
