package unnamed;

public class InternalCreator extends MemberManager {

	/**
	 * Constructor
	 */
	public InternalCreator(boolean isWebMeeting) {
		super(isWebMeeting);

		logMessage("InternalCreator created***");
	}

	/**
	 * Logging Function
	 */
	private void logMessage(String message) {
		VcLogger.info("[InternalCreator] " + message);
	}

	@Override
	public int getRoleCode() {
		logMessage("declareChairmanAuth()");

		// The role code comes from declaring chairman authority; each call logs and declares
		// again.
		return roleHandler.declareChairmanAuth();
	}
}
