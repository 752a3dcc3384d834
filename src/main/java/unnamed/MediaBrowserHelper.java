/*
 * Wraps the platform MediaBrowser API behind static methods that take and return plain Object, so
 * callers can hold browsers, callbacks, tokens and media items without naming the framework types.
 * A caller builds a connection callback from a ConnectionListener, passes it to
 * createMediaBrowser, then calls connect2. The adapter classes relay each framework callback to
 * the matching listener method. Every Object argument is cast back to its framework type, so
 * passing any other object fails with ClassCastException.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;

import java.util.List;

public class MediaBrowserHelper {
    public static void connect2(Object browser) {
        ((MediaBrowser) browser).connect();
    }

    /**
     * The callback must be an object made by createConnectionCallback, since it is cast to
     * MediaBrowser.ConnectionCallback here.
     */
    public static Object createMediaBrowser(Context context, ComponentName componentName, Object callback, Bundle extras) {
        return new MediaBrowser(context, componentName, (MediaBrowser.ConnectionCallback) callback, extras);
    }

    public static Object createConnectionCallback(ConnectionListener listener) {
        return new ConnectionCallbackAdapter<>(listener);
    }

    public static Object createSubscriptionCallback(SubscriptionListener listener) {
        return new SubscriptionCallbackAdapter<>(listener);
    }

    public static void disconnect2(Object browser) {
        ((MediaBrowser) browser).disconnect();
    }

    public static Bundle getExtras2(Object browser) {
        return ((MediaBrowser) browser).getExtras();
    }

    public static Object getSessionToken2(Object browser) {
        return ((MediaBrowser) browser).getSessionToken();
    }

    /**
     * Keeps its listener for its whole life and forwards each connection event one-to-one, with no
     * state of its own.
     */
    public static class ConnectionCallbackAdapter<T extends ConnectionListener> extends MediaBrowser.ConnectionCallback {
        public final T mListener;

        public ConnectionCallbackAdapter(T listener) {
            this.mListener = listener;
        }

        @Override
        public void onConnected() {
            this.mListener.onConnected2();
        }

        @Override
        public void onConnectionSuspended() {
            this.mListener.onConnectionSuspended2();
        }

        @Override
        public void onConnectionFailed() {
            this.mListener.onConnectionFailed2();
        }
    }

    public interface ConnectionListener {
        void onConnected2();

        void onConnectionFailed2();

        void onConnectionSuspended2();
    }

    public static class MediaItemHelper {
        public static int getFlags2(Object object) {
            return ((MediaBrowser.MediaItem) object).getFlags();
        }

        public static Object getDescription2(Object object) {
            return ((MediaBrowser.MediaItem) object).getDescription();
        }
    }

    /**
     * Forwards subscription results to the listener, handing the typed MediaItem list on as
     * List<?>; MediaItemHelper then reads flags and descriptions from its elements.
     */
    public static class SubscriptionCallbackAdapter<T extends SubscriptionListener> extends MediaBrowser.SubscriptionCallback {
        public final T mListener;

        public SubscriptionCallbackAdapter(T listener) {
            this.mListener = listener;
        }

        @Override
        public void onChildrenLoaded(String parentId, List<MediaBrowser.MediaItem> children) {
            this.mListener.onChildrenLoaded2(parentId, children);
        }

        @Override
        public void onError(String parentId) {
            this.mListener.onError(parentId);
        }
    }

    public interface SubscriptionListener {
        void onChildrenLoaded2(String parentId, List<?> children);

        void onError(String parentId);
    }
}
