// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.lansabex.meeting.web.ui.conference;

public final class ConferenceModificationFragment$Keys {
    public static String getInputMethodServiceName() {
        return "ConferenceModificationFragment$Keys.getInputMethodServiceName";
    }
}
