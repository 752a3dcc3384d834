/*
 * Shares one background HandlerThread among reference-counted users. acquireAndPost raises the
 * count and posts work, starting the thread on first use. release lowers the count and quits the
 * thread when it reaches zero. Every change happens while holding lock, and Java monitors are
 * reentrant, so the nested post, startThread and stopThread calls do not block.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * A singleton camera thread, started on demand and stopped when released.
 */
public class CameraThread {

    public int refCount = 0;
    public final Object lock = new Object();
    public HandlerThread thread;
    public Handler handler;
    public static CameraThread INSTANCE;

    public static CameraThread getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new CameraThread();
        }
        return INSTANCE;
    }
    public final void startThread() {
        synchronized (lock) {
            if(handler != null) {
                return;
            }
            // Calling post without a prior acquireAndPost throws here rather than starting a
            // thread, unless a handler is already running.
            if (refCount <= 0) {
                throw new IllegalStateException("CameraThread is not open");
            }
            thread = new HandlerThread("CameraThread");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }

    public void release() {
        synchronized (lock) {
            refCount--;
            // Only the exact drop to zero stops the thread; the next acquireAndPost starts a fresh
            // one.
            if (refCount == 0) {
                stopThread();
            }
        }
    }

    public void post(Runnable runnable) {
        synchronized (lock) {
            startThread();
            handler.post(runnable);
        }
    }

    public void acquireAndPost(Runnable runnable) {
        synchronized (lock) {
            refCount++;
            post(runnable);
        }
    }

    public final void stopThread() {
        synchronized (lock) {
            thread.quit();
            thread = null;
            handler = null;
        }
    }
}
