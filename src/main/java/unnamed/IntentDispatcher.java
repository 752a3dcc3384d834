/*
 * Holds the shared PDF state of a meeting in static fields: open documents keyed by name, a queue
 * of tiles waiting to be rendered, a tile cache and a page-bounds cache. A daemon thread started
 * by init takes tiles from the front of the queue and renders each into its bitmap through the
 * native engine. openDocument reuses an open document or opens it again. clear drops the queue and
 * the caches, and closeAll also closes every document. Separately, the singleton instance delivers
 * intents to registered receivers on the main thread, in registration order.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import com.lansabex.pdf.PDFException;
import com.lansabex.pdf.SPDFJNI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * The shared documents of the meeting: opens each PDF once and keeps it until the meeting's
 * contents are reset, caches page thumbnails and rendered tiles, and renders queued tiles on its
 * own thread. Its instance dispatches in-app intents between the document views.
 */
public class IntentDispatcher {
    public static final IntentDispatcher instance = new IntentDispatcher();

    /**
     * A blocking deque lets the tile thread wait in takeFirst until work arrives.
     */
    public static final LinkedBlockingDeque<PageTile> pendingQueue = new LinkedBlockingDeque<>();
    public static final ObjectCache tileCache = new ObjectCache();
    /**
     * With the default entry size of 1, this holds the 10 most recently used entries.
     */
    public static final LruCache<String, PageBounds> pageCache = new LruCache<>(10);
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** Length in pixels of the longer side of a page thumbnail. */
    public static final float targetSize = 512f;

    /**
     * Guarded by the class lock through the synchronized static methods.
     */
    public static final Map<String, PdfDocument> documents = new HashMap<>();
    public static Thread tileThread;

    /**
     * Linked so receivers are matched and notified in the order they were registered. Registering
     * a receiver again replaces its filter.
     */
    public final Map<BroadcastReceiver, IntentFilter> receivers = new LinkedHashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public synchronized void register(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.put(receiver, filter);
    }

    public synchronized void unregister(BroadcastReceiver receiver) {
        receivers.remove(receiver);
    }

    /**
     * Delivers the intent on the main thread to every registered receiver whose filter has its
     * action.
     */
    public void sendBroadcast(final Intent intent) {
        // Targets are collected under the lock and posted outside it, so a receiver may register
        // or unregister from onReceive. A receiver removed after this snapshot still gets the
        // intent.
        final List<BroadcastReceiver> targets = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<BroadcastReceiver, IntentFilter> entry : receivers.entrySet()) {
                if (entry.getValue().hasAction(intent.getAction())) {
                    targets.add(entry.getKey());
                }
            }
        }
        for (final BroadcastReceiver receiver : targets) {
            // Each receiver gets its own post on the main looper, so a slow receiver delays the
            // later ones but does not block the sender.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    receiver.onReceive(AppContext.context, intent);
                }
            });
        }
    }

    public static void init() {
        init(VcLogger.isLogToFile);
    }

    /**
     * Loads the PDF engine and starts the tile renderer; later calls find both running.
     */
    public static synchronized void init(boolean logToFile) {
        // The native engine is initialised on every call, while the tile thread is created only
        // the first time.
        SPDFJNI.initialize(10, logToFile);
        if (tileThread == null) {
            tileThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (true) {
                        try {
                            // Takes from the front, so tiles pushed with addFirst are rendered
                            // before older queued ones.
                            renderTile(pendingQueue.takeFirst());
                        } catch (InterruptedException e) {
                            // Interrupting the thread is the only way out of the loop. After that
                            // the tileThread field still refers to the dead thread, so init will
                            // not start a new one.
                            return;
                        }
                    }
                }
            }, "IntentDispatcher-tiles");
            // A daemon thread does not keep the process alive, since it would otherwise block in
            // takeFirst forever.
            tileThread.setDaemon(true);
            tileThread.start();
        }
    }

    /**
     * Renders the part of the scaled page the tile covers into the tile's bitmap.
     */
    public static void renderTile(PageTile tile) {
        PdfDocument doc = tile.document;
        // Tiles without a document or with a zero or negative size are dropped, and no bitmap is
        // set.
        if (doc == null || tile.width <= 0 || tile.height <= 0) {
            return;
        }
        try {
            PdfPage page = doc.openPage2(tile.pageIndex, tile.rotation);
            // A new bitmap is made for each render. tile.bitmap is only assigned after rendering
            // finishes, so a reader never sees a half-drawn tile through that field.
            Bitmap bitmap = Bitmap.createBitmap(tile.width, tile.height, Bitmap.Config.RGB_565);
            SPDFJNI.renderTile(bitmap, tile.width, tile.height, page.getHandle(), tile.scaledWidth, tile.scaledHeight, tile.offsetX, tile.offsetY, 0xFFFFFFFF);
            tile.bitmap = bitmap;
        } catch (PDFException e) {
            // On failure only the tile key is logged, and tile.bitmap keeps whatever it held
            // before.
            VcLogger.error("[IntentDispatcher] renderTile failed : " + tile.key);
        }
    }

    /**
     * Returns the document opened under this name, opening it first when it is not open yet.
     */
    public static synchronized PdfDocument openDocument(String name, String title, String path, byte[] password, boolean fastRead) throws PDFException {
        PdfDocument doc = documents.get(name);
        // A document that was closed is opened again under the same name and replaces the old map
        // entry.
        if (doc == null || !PdfDocument.isOpened(doc)) {
            doc = new PdfDocument(title, name, path, password, fastRead, true);
            documents.put(name, doc);
        }
        return doc;
    }

    /**
     * Drops queued tiles and every cached tile and thumbnail.
     */
    public static void clear() {
        // Queued tiles are dropped without being rendered. Documents stay open.
        pendingQueue.clear();
        tileCache.evictAll();
        pageCache.evictAll();
    }

    public static synchronized void closeAll() {
        clear();
        for (PdfDocument doc : documents.values()) {
            // Closing is asynchronous, and the map is emptied at once, so the next openDocument
            // for a name opens a new document.
            doc.closeAsync();
        }
        documents.clear();
    }
}
