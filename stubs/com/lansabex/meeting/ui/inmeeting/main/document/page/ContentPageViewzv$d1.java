// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.lansabex.meeting.ui.inmeeting.main.document.page;

public final class ContentPageViewzv$d1 {
    public static String aInvoke() {
        return "ContentPageViewzv$d1.aInvoke";
    }
}
