/*
 * Logs its own creation and each declareChairmanAuth call with an InternalCreator prefix, then
 * hands the declaration to roleHandler and returns its result.
 */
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
	public int declareChairmanAuth() {
		logMessage("declareChairmanAuth()");

		// Each call logs and declares again.
		return roleHandler.declareChairmanAuth();
	}
}
