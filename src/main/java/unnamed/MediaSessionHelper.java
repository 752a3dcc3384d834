/*
 * Static helpers that take untyped objects and treat them as platform media session tokens and
 * queue items.
 */
package unnamed;

import android.media.session.MediaSession;

public class MediaSessionHelper {
    /**
     * Returns the argument unchanged only if it is a MediaSession.Token; null or any other object
     * throws IllegalArgumentException.
     */
    public static Object validateToken(Object paramObject) {
        if (!(paramObject instanceof MediaSession.Token)) {
            throw new IllegalArgumentException("token is not a valid MediaSession.Token object");
        }
        return paramObject;
    }

    public static class QueueItemHelper {
        /**
         * Casts without a check, so an argument that is not a QueueItem throws ClassCastException.
         */
        public static Object getDescription(Object paramObject) {
            return ((MediaSession.QueueItem) paramObject).getDescription();
        }

        public static long getQueueId(Object paramObject) {
            return ((MediaSession.QueueItem) paramObject).getQueueId();
        }
    }
}
