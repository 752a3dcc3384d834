/*
 * Member manager that always refuses a chairman declaration: it logs the attempt and returns
 * -10008, and keeps the chairman flag passed to the constructor.
 */
package unnamed;

/**
 * Member manager of an internal (web conference) participant who did not create the meeting: only the creator (InternalCreator) may declare itself chairman.
 */
public class WebConfMemberManager extends MemberManager {

	public WebConfMemberManager(boolean isChairman) {
		super(isChairman);

		logMessage("WebConfMemberManager created***");
	}

	private void logMessage(String message) {
		VcLogger.info("[WebConfMember] " + message);
	}

	@Override
	public int declareChairmanAuth() {
		logMessage("declareChairmanAuth() Invalid request!!");
		return -10008;
	}
}
