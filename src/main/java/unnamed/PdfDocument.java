/*
 * Wraps a native PDF document handle from SPDFJNI, opening it lazily and keeping up to ten opened
 * pages in an LRU cache. open checks the file, loads the document (retrying once without fast
 * read), reads the page count and can probe the first page, and only full success sets opened.
 * openPage2 opens the document if needed, then serves pages from the cache or creates and caches
 * them. Closing runs as CloseDocumentTask, which releases cached pages before closing the native
 * document and resetting the handle, count and opened flag.
 */
package unnamed;

import com.lansabex.pdf.PDFException;
import com.lansabex.pdf.SPDFJNI;

import java.io.File;
import android.util.LruCache;

public class PdfDocument {
    public final String name;
    public final boolean fastRead;
    public final PageCache pageCache;
    public final String path;
    public final byte[] password;
    public final String title;
    /**
     * Native document handle; 0 means nothing is loaded.
     */
    public long handle;
    public boolean opened;
    /**
     * Stays -1 until open reads the count, and is reset to -1 on close.
     */
    public int pageCount;

    public PdfDocument(String title, String name, String path, byte[] password, boolean fastRead, boolean openNow) throws PDFException {
        this.opened = false;
        this.handle = 0L;
        this.pageCount = -1;
        this.pageCache = new PageCache(10);
        this.title = title;
        this.name = name;
        this.path = path;
        this.password = password;
        this.fastRead = fastRead;
        if (openNow) {
            open(1);
        }
    }

    public final void open(int startPageNumber) throws PDFException {
        // Calls after a successful open do nothing; a failed open leaves opened false, so the next
        // call starts again from the file check.
        if (this.opened) {
            return;
        }
        File file = new File(this.path);
        boolean exists = file.exists();
        if (!exists) {
            VcLogger.error("[SPDFDoc] ERROR_DOCUMENT_OPEN::exists()::" + exists);
            throw new PDFException(PDFException.ErrorCode.ERROR_DOCUMENT_OPEN);
        }
        this.handle = SPDFJNI.loadDocumentFromBytes(this.name, this.path, this.password, this.fastRead);
        if (this.handle == 0) {
            VcLogger.error("[SPDFDoc] ERROR_DOCUMENT_OPEN::" + this.path + "  mFastRead:" + this.fastRead);
            StringBuilder sb = new StringBuilder();
            sb.append("[SPDFDoc] ERROR_DOCUMENT_OPEN::size()::");
            sb.append(file.length());
            sb.append("bytes");
            VcLogger.error(sb.toString());
            // A zero handle with fast read on gets one retry with fast read off; if fast read was
            // already off, the same load is simply repeated.
            this.handle = SPDFJNI.loadDocumentFromBytes(this.name, this.path, this.password, false);
        }
        if (this.handle == 0) {
            VcLogger.error("[SPDFDoc] ERROR_DOCUMENT_OPEN::" + this.path + "  mFastRead:false");
            throw new PDFException(PDFException.ErrorCode.ERROR_DOCUMENT_OPEN);
        }
        this.pageCount = SPDFJNI.pageCount(this.handle);
        if (this.pageCount <= 0) {
            throw new PDFException(PDFException.ErrorCode.ERROR_PAGE_COUNT);
        }
        // -1 means the first page was not probed
        long firstPageHandle = -1;
        // A startPageNumber of 0 skips the probe, which is what openPage2 passes whenever page 0
        // is requested; otherwise page 0 is loaded and closed at once just to check that it opens.
        if (startPageNumber != 0) {
            firstPageHandle = SPDFJNI.loadPageLogged(this.name, this.handle, 0);
            SPDFJNI.closePageLogged(this.name, firstPageHandle, 0);
        }
        if (firstPageHandle == 0) {
            VcLogger.error("[SPDFDoc] ERROR_FIRST_PAGE_OPEN::pageHandle is empty");
            throw new PDFException(PDFException.ErrorCode.ERROR_FIRST_PAGE_OPEN);
        }
        this.opened = true;
        VcLogger.info("[SPDFDoc]openDocument()::title:" + this.name + " totalPage:" + this.pageCount + " handle:" + this.handle);
    }

    /**
     * Closing runs later on IntentDispatcher.executor, so the document may still look open right after
     * this returns.
     */
    public void closeAsync() {
        IntentDispatcher.executor.execute(new CloseDocumentTask(this));
    }

    public PdfPage getPage(int pageNumber) {
        return this.pageCache.get(pageNumber);
    }

    public String getTitle() {
        return this.title;
    }

    public long getHandle() {
        return this.handle;
    }

    public PdfPage openPage2(int pageNumber, int page_flag) throws PDFException {
        open(pageNumber);
        // Pages are keyed by their zero-based number; the log below adds one to show it one-based.
        PdfPage pdfPage = this.pageCache.get(pageNumber);
        if (pdfPage == null) {
            PdfPage openedPage = PdfPage.create(this, this.name, pageNumber, page_flag);
            if (openedPage == null) {
                VcLogger.error("[SPDFDoc]*** CRITICAL ERROR :: Fail to openPage::" + pageNumber);
                VcLogger.error("[SPDFDoc]Close Doc!!! :: " + this.name);
                // A page that cannot be created schedules the whole document to close before
                // throwing, which also releases every cached page.
                closeAsync();
                throw new PDFException(PDFException.ErrorCode.ERROR_PAGE_OPEN);
            }
            pdfPage = openedPage;
            VcLogger.info("[SPDFDoc]openPage()::title:" + this.name + " pageNum:" + (pageNumber + 1) + " size:" + openedPage.getWidth() + "/" + openedPage.getHeight() + " handle:" + openedPage.getHandle());
            this.pageCache.put(pageNumber, openedPage);
        }
        // The flag is applied on every call, including to a page taken from the cache.
        pdfPage.applyFlag(page_flag);
        return pdfPage;
    }

    public static boolean isOpened(PdfDocument pdfDocument) {
        return pdfDocument.opened;
    }

    /**
     * These static accessors let CloseDocumentTask update the document's state; each setter
     * returns the value it stored.
     */
    public static boolean setOpened(PdfDocument pdfDocument, boolean opened) {
        pdfDocument.opened = opened;
        return opened;
    }

    public static PageCache getPageCache(PdfDocument pdfDocument) {
        return pdfDocument.pageCache;
    }

    public static int setPageCount(PdfDocument pdfDocument, int pageCount) {
        pdfDocument.pageCount = pageCount;
        return pageCount;
    }

    public static String getName(PdfDocument pdfDocument) {
        return pdfDocument.name;
    }

    public static long setHandle(PdfDocument pdfDocument, long handle) {
        pdfDocument.handle = handle;
        return handle;
    }

    /**
     * Each page counts as 1, so the capacity of 10 given by PdfDocument is a number of pages.
     */
    public static final class PageCache extends LruCache<Integer, PdfPage> {
        public PageCache(int size) {
            super(size);
        }

        @Override
        public void entryRemoved(boolean evicted, Integer pageNumber, PdfPage oldPage, PdfPage newPage) {
            super.entryRemoved(evicted, pageNumber, oldPage, newPage);
            if (oldPage != null) {
                oldPage.release();
            }
        }

        @Override
        public int sizeOf(Integer pageNumber, PdfPage pdfPage) {
            return 1;
        }
    }

    public static final class CloseDocumentTask implements Runnable {
        public final PdfDocument document;

        public CloseDocumentTask(PdfDocument document) {
            this.document = document;
        }

        @Override // java.lang.Runnable
        public void run() {
            // A document that is not open is left alone with only a warning.
            if (!PdfDocument.isOpened(this.document)) {
                VcLogger.warn("[SPDFDoc] Cannot close document!");
                return;
            }
            // Pages are evicted, and so released, before the native document they belong to is
            // closed.
            PdfDocument.getPageCache(this.document).evictAll();
            PdfDocument.setOpened(this.document, false);
            PdfDocument.setPageCount(this.document, -1);
            SPDFJNI.closeDocumentLogged(this.document.getHandle(), PdfDocument.getName(this.document));
            PdfDocument.setHandle(this.document, 0L);
        }
    }
}
