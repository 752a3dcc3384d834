// Stand-in for the PDF library behind SPDFJNI (native, its name hidden, not served): a Robolectric shadow
// that skips the library's load and reads a PDF's page count and page sizes (MediaBox), also from its
// compressed object streams (FlateDecode); pages render blank.
package engine;

import android.graphics.Bitmap;

import com.lansabex.pdf.SPDFJNI;

import java.io.ByteArrayOutputStream;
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
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SPDFJNI.class)
public class ShadowSPDFJNI {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)");
    private static final Pattern OBJECT_STREAM = Pattern.compile("<<([^<>]*/ObjStm[^<>]*)>>\\s*stream\r?\n");
    private static final Pattern FIRST = Pattern.compile("/First\\s+(\\d+)");
    private static final Map<Long, List<double[]>> documents = new HashMap<>();
    private static final Map<Long, double[]> pages = new HashMap<>();
    private static long handles;

    @Implementation
    protected static void __staticInitializer__() {
    }

    /** The page sizes (width, height) of the PDF in this file, one per page; empty when it is none. */
    public static List<double[]> pageSizes(byte[] pdf) {
        String text = withObjectStreams(pdf);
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

    /** The file's text, then the objects of its FlateDecode object streams inflated, each as " obj ... endobj". */
    private static String withObjectStreams(byte[] pdf) {
        String text = new String(pdf, StandardCharsets.ISO_8859_1);
        StringBuilder objects = new StringBuilder(text);
        Matcher stream = OBJECT_STREAM.matcher(text);
        while (stream.find()) {
            Matcher first = FIRST.matcher(stream.group(1));
            if (!stream.group(1).contains("/FlateDecode") || !first.find()) {
                continue;
            }
            Inflater inflater = new Inflater();
            inflater.setInput(pdf, stream.end(), pdf.length - stream.end());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            try {
                for (int n; (n = inflater.inflate(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (DataFormatException e) {
                continue;
            } finally {
                inflater.end();
            }
            String part = new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
            int at = Integer.parseInt(first.group(1));
            String[] offsets = part.substring(0, at).trim().split("\\s+");
            for (int i = 1; i < offsets.length; i += 2) {
                int end = i + 2 < offsets.length ? at + Integer.parseInt(offsets[i + 2]) : part.length();
                objects.append(" obj").append(part, at + Integer.parseInt(offsets[i]), end).append("endobj\n");
            }
        }
        return objects.toString();
    }

    @Implementation
    protected static synchronized long loadDocument(String fileName, String password, byte[] bytes, boolean preload) {
        try {
            // The password, the bytes argument and preload are not used; the page sizes come only
            // from reading the file at fileName, and any read or parse failure gives 0.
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
        // Only the whole bitmap is filled with color; the page handle and the buffer and page
        // sizes are not used.
        outBitmap.eraseColor(color);
        return 1;
    }

    @Implementation
    protected static int renderTileBitmap565(Bitmap outBitmap, int bufWidth, int bufHeight, long page, int pageX, int pageY, int pageW, int pageH, int color) {
        // As with the full page, the tile's position and size are not used and the whole bitmap
        // takes color.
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
