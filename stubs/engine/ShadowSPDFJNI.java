// Stand-in for the PDF library behind SPDFJNI (native, its name hidden, not served): a Robolectric shadow
// that skips the library's load and reads a PDF's page count and page sizes (MediaBox); pages render blank.
package engine;

import android.graphics.Bitmap;

import com.lansabex.pdf.SPDFJNI;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SPDFJNI.class)
public class ShadowSPDFJNI {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)");
    private static final Map<Long, List<double[]>> documents = new HashMap<>();
    private static final Map<Long, double[]> pages = new HashMap<>();
    private static long handles;

    @Implementation
    protected static void __staticInitializer__() {
    }

    /** The page sizes (width, height) of the PDF in this file, one per page; empty when it is none. */
    public static List<double[]> pageSizes(byte[] pdf) {
        String text = new String(pdf, StandardCharsets.ISO_8859_1);
        List<double[]> sizes = new ArrayList<>();
        if (!text.startsWith("%PDF")) {
            return sizes;
        }
        Matcher page = PAGE.matcher(text);
        while (page.find()) {
            int end = text.indexOf("endobj", page.end());
            int start = Math.max(text.lastIndexOf(" obj", page.start()), 0);
            Matcher box = MEDIA_BOX.matcher(text.substring(start, end < 0 ? text.length() : end));
            if (!box.find()) {
                box = MEDIA_BOX.matcher(text);
                box.find();
            }
            sizes.add(new double[] {Double.parseDouble(box.group(3)) - Double.parseDouble(box.group(1)),
                    Double.parseDouble(box.group(4)) - Double.parseDouble(box.group(2))});
        }
        return sizes;
    }

    @Implementation
    protected static synchronized long loadDocument(String fileName, String password, byte[] bytes, boolean preload) {
        try {
            List<double[]> sizes = pageSizes(Files.readAllBytes(Paths.get(fileName)));
            if (sizes.isEmpty()) {
                return 0;
            }
            documents.put(++handles, sizes);
            return handles;
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    @Implementation
    protected static synchronized int getPageCount(long document) {
        return documents.get(document).size();
    }

    @Implementation
    protected static synchronized long loadPage(long document, int pageIndex) {
        List<double[]> sizes = documents.get(document);
        if (sizes == null || pageIndex >= sizes.size()) {
            return 0;
        }
        pages.put(++handles, sizes.get(pageIndex));
        return handles;
    }

    @Implementation
    protected static synchronized double getPageWidth(long page) {
        return pages.get(page)[0];
    }

    @Implementation
    protected static synchronized double getPageHeight(long page) {
        return pages.get(page)[1];
    }

    @Implementation
    protected static int renderPageBitmap565(Bitmap outBitmap, int bufWidth, int bufHeight, long page, int pageWidth, int pageHeight, int color) {
        outBitmap.eraseColor(color);
        return 1;
    }

    @Implementation
    protected static int renderTileBitmap565(Bitmap outBitmap, int bufWidth, int bufHeight, long page, int pageX, int pageY, int pageW, int pageH, int color) {
        outBitmap.eraseColor(color);
        return 1;
    }

    @Implementation
    protected static synchronized void closePage(long page) {
        pages.remove(page);
    }

    @Implementation
    protected static synchronized void closeDocument(long document) {
        documents.remove(document);
    }
}
