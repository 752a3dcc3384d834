/*
 * Builds the support contact line from string resources, chosen by the device language.
 */
package unnamed;

import com.lansabex.meeting.R;

import java.util.Locale;

public class SupportContactInfo {
	/**
	 * Korean locales get the Korean number and English locales get "(US)" plus the US number, each
	 * followed by " / ". Every other language gets only the final resource. AppContext.context
	 * must be set before this is called.
	 */
	public static String getSupportContactText() {
		StringBuffer returnText = new StringBuffer();

		String language = Locale.getDefault().getLanguage();
		if ("ko".equals(language)) {
			returnText.append(AppContext.context.getString(R.string.st_svcdesk_tel_kor));
			returnText.append(" / ");
		} else if ("en".equals(language)) {
			returnText.append("(US)");
			returnText.append(AppContext.context.getString(R.string.st_svcdesk_tel_usa));
			returnText.append(" / ");
		}
		returnText.append(AppContext.context.getString(R.string.st_meeting_samsung_com));

		return returnText.toString();
	}
}
