// Stand-in for the shared slot array of the hidden-string tables: empty slots (covers slots 0-1577), no hidden text.
package org.webrtc.videoengine;

public final class ViEAndroidGLES20$av7$a {
    public static final String[] bindViewEncodeBinary = new String[1578];
}
