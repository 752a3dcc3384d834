/*
 * Routes every send through one Handler on the main looper. Listeners are therefore called on the
 * main thread, in the order messages were queued, whatever thread posted them. Each registration
 * pairs a listener with a MessageFilter, and at delivery a listener is called only when its
 * filter's id list contains msg.what. The many static wrappers differ only in name and forward to
 * reportError, sendEmptyMessageDelayed, postEventWithArg, sendMessage, sendMessageDelayed or
 * removeMessages.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;

/**
 * App-wide message bus. Listeners register with the message ids they want; every message sent
 * here is delivered on the main looper to each registered listener whose filter holds its id.
 * The many sender names below are the names the callers use; each puts the value it is given in
 * the Message as noted.
 */
public class ErrorReporter {

    /**
     * Holds Registration entries keyed by their MessageFilter. Delivery reads it on the main
     * thread, while register and unregister change it from whatever thread calls them.
     */
    static final WeakListenerRegistry<Registration> listeners = new WeakListenerRegistry<Registration>();

    /**
     * Being bound to the main Looper, this Handler runs handleMessage on the main thread, one
     * message at a time.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(final Message msg) {
            // The same Message object reaches every matching listener, so a listener that changes
            // msg.obj or arg1 affects the listeners after it.
            listeners.notifyListeners(new WeakListenerRegistry.ListenerCallback<Registration>() {
                @Override
                public void onAlive(Registration entry, Object listener) {
                    // msg.what is boxed and compared by Integer equality, so a filter with an
                    // empty id list receives nothing.
                    if (entry.key.ids.contains(msg.what)) {
                        ((MessageListener) listener).onMessage(msg.what, msg);
                    }
                }
            });
        }
    };

    /**
     * Two more names for the same Handler object; posting through any of them queues on the same
     * main looper.
     */
    public static final Handler mainHandler = handler, messageFilter = handler;

    /**
     * The filter's id list is kept by reference, so changing that list later changes what this
     * listener receives.
     */
    public static void register(MessageListener listener, MessageFilter filter) {
        listeners.addListener(new Registration(listener, filter));
    }

    public static void unregister(MessageListener listener) {
        // Removal is by listener, not by filter.
        listeners.removeListenersFor(listener);
    }

    public static int getListenerCount() {
        return listeners.size();
    }

    /** Sends an empty message: only what. */
    public static void reportError(int what) {
        // Returns at once; delivery happens later on the main looper, even when called from the
        // main thread.
        handler.sendEmptyMessage(what);
    }

    public static void sendEmptyMessageDelayed(int what, long delayMillis) {
        // The delay counts from now on the uptime clock; for example, 500 delivers no sooner than
        // about half a second later.
        handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    /** The value goes in arg1. */
    public static void postEventWithArg(int what, int arg1) {
        // arg2 is always 0, and obtainMessage takes a Message from the shared pool.
        handler.obtainMessage(what, arg1, 0).sendToTarget();
    }

    /** The value goes in obj. */
    public static void sendMessage(int what, Object obj) {
        // obj is passed by reference, so the sender must not change it after posting.
        handler.obtainMessage(what, obj).sendToTarget();
    }

    public static void sendMessageDelayed(int what, Object obj, long delayMillis) {
        // A pending delayed message holds obj until it fires or removeMessages drops it.
        handler.sendMessageDelayed(handler.obtainMessage(what, obj), delayMillis);
    }

    public static void sendMessage(Message msg) {
        // handler.sendMessage sets the message's target to this handler. A Message already queued
        // or in use makes it throw IllegalStateException.
        handler.sendMessage(msg);
    }

    public static void removeMessages(int what) {
        // Drops every pending message with this what, delayed or not and whatever its obj;
        // messages already delivered are unaffected.
        handler.removeMessages(what);
    }

    /**
     * Same as register under other names.
     */
    public static void addListener(MessageListener listener, MessageFilter filter) { register(listener, filter); }
    public static void registerListener(MessageListener listener, MessageFilter filter) { register(listener, filter); }
    public static void registerView(MessageListener listener, MessageFilter filter) { register(listener, filter); }
    public static void attachTo(MessageListener listener, MessageFilter filter) { register(listener, filter); }
    /**
     * Same as unregister under other names.
     */
    public static void removeListener(MessageListener listener) { unregister(listener); }
    public static void unregisterView(MessageListener listener) { unregister(listener); }
    public static void detachFrom(MessageListener listener) { unregister(listener); }
    /**
     * Both return the number of registry entries.
     */
    public static int getErrorCount() { return getListenerCount(); }
    public static int handlerCount() { return getListenerCount(); }

    /**
     * Empty-message senders: each queues a message carrying only what.
     */
    public static void postEvent(int what) { reportError(what); }
    public static void report(int what) { reportError(what); }
    public static void sendEvent(int what) { reportError(what); }
    public static void sendEmptyMessage(int what) { reportError(what); }
    public static void post(int what) { reportError(what); }
    public static void postCode(int what) { reportError(what); }
    /**
     * Delayed empty messages; cancel removes pending ones by what.
     */
    public static void sendDelayed(int what, long delayMillis) { sendEmptyMessageDelayed(what, delayMillis); }
    public static void reportErrorDelayed(int what, long delayMillis) { sendEmptyMessageDelayed(what, delayMillis); }
    public static void cancel(int what) { removeMessages(what); }

    /**
     * Int senders: the value lands in arg1 and arg2 stays 0.
     */
    public static void notifyPosition(int what, int arg1) { postEventWithArg(what, arg1); }
    public static void reportSelection(int what, int arg1) { postEventWithArg(what, arg1); }
    public static void sendIntMessage(int what, int arg1) { postEventWithArg(what, arg1); }
    public static void sendError(int what, int arg1) { postEventWithArg(what, arg1); }
    public static void reportErrorCode(int what, int arg1) { postEventWithArg(what, arg1); }

    /**
     * Object senders: the value lands in obj and arg1 and arg2 stay 0; reportIntent adds a delay.
     */
    public static void report(int what, Object obj) { sendMessage(what, obj); }
    public static void post(int what, Object obj) { sendMessage(what, obj); }
    public static void postEventWithObject(int what, Object obj) { sendMessage(what, obj); }
    public static void sendObject(int what, Object obj) { sendMessage(what, obj); }
    public static void reportWithMessage(int what, Object obj) { sendMessage(what, obj); }
    public static void sendEventWithData(int what, Object obj) { sendMessage(what, obj); }
    public static void reportEvent(int what, Object obj) { sendMessage(what, obj); }
    public static void sendWithValue(int what, Object obj) { sendMessage(what, obj); }
    public static void dispatch(int what, Object obj) { sendMessage(what, obj); }
    public static void sendObjectMessage(int what, Object obj) { sendMessage(what, obj); }
    public static void sendBroadcastUiEvent(int what, Object obj) { sendMessage(what, obj); }
    public static void reportErrorWithData(int what, Object obj) { sendMessage(what, obj); }
    public static void notifyListeners(int what, Object obj) { sendMessage(what, obj); }
    public static void reportIntent(int what, Object obj, long delayMillis) { sendMessageDelayed(what, obj, delayMillis); }

    /**
     * Both queue an already built Message as it is.
     */
    public static void postMessage(Message msg) { sendMessage(msg); }
    public static void sendErrorMessage(Message msg) { sendMessage(msg); }

    /**
     * Called on the main thread. The Looper recycles the Message after delivery returns, so copy
     * any field needed later.
     */
    public interface MessageListener {
        void onMessage(int what, Message msg);
    }

    public static class MessageFilter {
        /**
         * Kept by reference and checked again at every delivery.
         */
        public final List<Integer> ids;

        public MessageFilter(List<Integer> ids) {
            this.ids = ids;
        }

        /**
         * Runs the runnable on the main looper through the same handler; it takes no part in
         * filtering.
         */
        public static void post(Runnable runnable) {
            handler.post(runnable);
        }
    }

    /**
     * The entry type the registry stores; its filter is the key, read as entry.key at delivery.
     */
    static class Registration extends WeakListenerRegistry.WeakListenerEntry<MessageListener, MessageFilter> {
        Registration(MessageListener listener, MessageFilter filter) {
            super(listener, filter);
        }
    }
}
