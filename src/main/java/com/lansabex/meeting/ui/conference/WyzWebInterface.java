/*
 * Constants naming intent extra keys, each read once when the class loads. The title key comes
 * from a different source than the rest. The class has no state or behaviour beyond holding these
 * names for code that reads or writes the extras.
 */
package com.lansabex.meeting.ui.conference;

import com.fasterxml.jackson.databind.AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser;

import unnamed.WebInterfaceKeys;

public class WyzWebInterface {
    public static final String EXTRA_KEY_NEXT_URL = WebInterfaceKeys.getNextUrlKey();
    public static final String EXTRA_KEY_LINK_DATA = WebInterfaceKeys.getLinkDataKey();
    public static final String EXTRA_KEY_IOFFICE_PARAM = WebInterfaceKeys.getIofficeParamKey();
    public static final String EXTRA_KEY_GUEST_LOCK = WebInterfaceKeys.getGuestLockKey();
    public static final String EXTRA_KEY_FAILED_UNLOCK = WebInterfaceKeys.getFailedUnlockKey();
    public static final String EXTRA_KEY_FAILED_DECRYPT = WebInterfaceKeys.getFailedDecryptKey();
    public static final String EXTRA_KEY_CONFERENCE_TITLE = AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.updateMenuViewF0();
}
