/*
 * Wraps a native PDF library. Native methods open documents and pages as long handles, measure
 * pages and render them into bitmaps. The public wrappers check the static libraryLoaded flag and
 * their arguments before calling native code. Handles flow from loadDocumentFromBytes to
 * loadPageLogged, then to sizing and rendering, then to the close calls, and release shuts the
 * library down. While the flag is false the wrappers log and return 0 or do nothing. A zero handle
 * or a non-positive size is logged and throws IllegalArgumentException.
 */
package com.lansabex.pdf;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.appcompat.app.AlertController$f$aeh;

import unnamed.VcLogger;
import unnamed.PdfLogMessages;

public final class SPDFJNI {
    /**
     * Every wrapper checks this flag. initialize sets it and release clears it.
     */
    public static boolean libraryLoaded = false;

    static {
        // Runs on first use of the class. If the library fails to load, class initialization fails
        // and no member can be used.
        System.loadLibrary(AlertController$f$aeh.nativeSetStringSetShowMotionSpec());
    }

    /**
     * These native entry points skip every check the wrappers below perform.
     */
    public static native int getPageCount(long nativePDFHandle);
    public static native long loadDocument(String fileName, String password, byte[] bytes, boolean preload);
    public static native void initLibrary(int maxCache, boolean refreshCache);
    public static native void closePage(long nativePDFPageHandle);
    public static native long loadPage(long nativePDFHandle, int pageIndex);
    public static native int renderTileBitmap565(Bitmap outBitmap, int bufWidth, int bufHeight, long nativePDFPageHandle, int pageX, int pageY, int pageW, int pageH, int color);
    public static native int renderPageBitmap565(Bitmap outBitmap, int bufWidth, int bufHeight, long nativePDFPageHandle, int pageWidth, int pageHeight, int color);
    public static native double getPageWidth(long nativePDFPageHandle);
    public static native double getPageHeight(long nativePDFPageHandle);
    public static native void destroyLibrary();
    public static native void closeDocument(long nativePDFHandle);

    /**
     * Returns 0 when the library is not loaded, so 0 alone does not tell an unloaded library from
     * an empty document.
     */
    public static int pageCount(long nativePDFHandle) {
        int result;
		if (!libraryLoaded) {
            VcLogger.error(AlertController$f$aeh.NOnActivitySaveInstanceState());
            return 0;
        }
        if (nativePDFHandle == 0) {
            throw new IllegalArgumentException();
        }
        result = getPageCount(nativePDFHandle);
        return result;
    }

    /**
     * If the library is not loaded this returns 0.0, while a zero handle throws. The same holds
     * for pageHeight.
     */
    public static double pageWidth(long nativePDFPageHandle) {
		if (!libraryLoaded) {
            VcLogger.error(AlertController$f$aeh.QB());
            return 0.0d;
        } else if (nativePDFPageHandle == 0) {
            VcLogger.error(AlertController$f$aeh.RC() + nativePDFPageHandle);
            throw new IllegalArgumentException();
        } else {
            return getPageWidth(nativePDFPageHandle);
        }
    }

    public static double pageHeight(long nativePDFPageHandle) {
		if (!libraryLoaded) {
            VcLogger.error(AlertController$f$aeh.OE());
            return 0.0d;
        } else if (nativePDFPageHandle == 0) {
            VcLogger.error(AlertController$f$aeh.PS() + nativePDFPageHandle);
            throw new IllegalArgumentException();
        } else {
            return getPageHeight(nativePDFPageHandle);
        }
    }

    /**
     * The tag appears only in the debug log, and the password passed to native code is always
     * null. TextUtils.isEmpty rejects both a null and an empty filename.
     */
    public static long loadDocumentFromBytes(String tag, String filename, byte[] bytes, boolean preload) {
		if (!libraryLoaded) {
            VcLogger.error(AlertController$f$aeh.TGetField());
            return 0;
        } else if (TextUtils.isEmpty(filename)) {
            VcLogger.error(AlertController$f$aeh.aOnCompleted());
            throw new IllegalArgumentException();
        } else if (bytes == null) {
            VcLogger.error(AlertController$f$aeh.YWithSerializerModifier());
            throw new IllegalArgumentException();
        } else {
            // Native code gets a copy, so later changes to the caller's array do not reach the
            // loaded document.
            long doc = loadDocument(filename, null, bytes.clone(), preload);
            VcLogger.debug(AlertController$f$aeh.XSetIsPredefineLeader() + tag + AlertController$f$aeh.AC() + doc);
            return doc;
        }
    }

    /**
     * Only negative indexes are rejected. For example, index 5 on a three-page document is passed
     * to loadPage unchanged.
     */
    public static long loadPageLogged(String tag, long nativePDFHandle, int pageIndex) {
		if (!libraryLoaded) {
            VcLogger.error(AlertController$f$aeh.bOnClickHashCode());
            return 0;
        } else if (nativePDFHandle == 0) {
            VcLogger.error(AlertController$f$aeh.dB() + nativePDFHandle + AlertController$f$aeh.eE1() + pageIndex);
            throw new IllegalArgumentException();
        } else if (pageIndex < 0) {
            VcLogger.error(AlertController$f$aeh.dB() + nativePDFHandle + AlertController$f$aeh.eE1() + pageIndex);
            throw new IllegalArgumentException();
        } else {
            long docPage = loadPage(nativePDFHandle, pageIndex);
            VcLogger.debug(AlertController$f$aeh.c_addOrOverrideAnnotations() + tag + AlertController$f$aeh.EInternalGetValueMap() + pageIndex + AlertController$f$aeh.createNativeOnGetNodeValue() + nativePDFHandle + AlertController$f$aeh.FHasName() + docPage);
            return docPage;
        }
    }

    /**
     * closePage receives nativePDFHandle as given. pageIndex is only validated and logged, never
     * used to pick a page.
     */
    public static void closePageLogged(String tag, long nativePDFHandle, int pageIndex) {
		if (!libraryLoaded) {
            VcLogger.error(AlertController$f$aeh.CZza());
        } else if (nativePDFHandle == 0) {
            VcLogger.error(AlertController$f$aeh.GB() + tag + AlertController$f$aeh.ISetAttributesAsText() + nativePDFHandle + AlertController$f$aeh.JIdFromValueAndType() + pageIndex);
            throw new IllegalArgumentException();
        } else if (pageIndex < 0) {
            VcLogger.error(AlertController$f$aeh.GB() + tag + AlertController$f$aeh.ISetAttributesAsText() + nativePDFHandle + AlertController$f$aeh.JIdFromValueAndType() + pageIndex);
            throw new IllegalArgumentException();
        } else {
            closePage(nativePDFHandle);
            VcLogger.debug(AlertController$f$aeh.DH0() + tag + AlertController$f$aeh.EInternalGetValueMap() + pageIndex + AlertController$f$aeh.FHasName() + nativePDFHandle);
        }
    }

    /**
     * The parameter order (handle, tag) is the reverse of the other logged wrappers.
     */
    public static void closeDocumentLogged(long nativePDFHandle, String tag) {
		if (!libraryLoaded) {
            VcLogger.error(AlertController$f$aeh.nativeSetStringUniqueGetDefaultInstanceForType());
        } else if (nativePDFHandle == 0) {
            VcLogger.error(AlertController$f$aeh.BD() + nativePDFHandle);
            throw new IllegalArgumentException();
        } else {
            closeDocument(nativePDFHandle);
            VcLogger.debug(AlertController$f$aeh.nativeSetTimestampCreate() + tag + AlertController$f$aeh.AC() + nativePDFHandle);
        }
    }

    /**
     * Checks run in order: bitmap present and not recycled, buffer size, page handle, then page
     * size. For example, bufWidth 0 throws before a zero handle is checked. The native result is
     * returned as is, and it is also 0 when the library is not loaded.
     */
    public static int renderPage(Bitmap outBitmap, int bufWidth, int bufHeight, long nativePDFPageHandle, int pageWidth, int pageHeight, int color) {
		if (!libraryLoaded) {
            VcLogger.error(AlertController$f$aeh.fB());
            return 0;
        }
        int result;
        if (outBitmap == null) {
            VcLogger.error(PdfLogMessages.invalidPageBitmap());
            throw new IllegalArgumentException();
        } else if (outBitmap.isRecycled()) {
            VcLogger.error(PdfLogMessages.invalidPageBitmap());
            throw new IllegalArgumentException();
        } else if (bufWidth <= 0 || bufHeight <= 0) {
            VcLogger.error(AlertController$f$aeh.hE() + bufWidth + PdfLogMessages.bufferSizeSeparator() + bufHeight);
            throw new IllegalArgumentException();
        } else if (nativePDFPageHandle == 0) {
            VcLogger.error(AlertController$f$aeh.getNativePtrGetIsChangeRoleForRequest() + nativePDFPageHandle);
            throw new IllegalArgumentException();
        } else if (pageWidth <= 0 || pageHeight <= 0) {
            VcLogger.error(AlertController$f$aeh.gD() + pageWidth + AlertController$f$aeh.getNativeFinalizerPtrConvertValue() + pageHeight);
            throw new IllegalArgumentException();
        } else {
            result = renderPageBitmap565(outBitmap, bufWidth, bufHeight, nativePDFPageHandle, pageWidth, pageHeight, color);
            return result;
        }
    }

    /**
     * Arguments reach renderTileBitmap565 by position: pageWidth and pageHeight become its pageX
     * and pageY, and posX and posY become its pageW and pageH.
     */
    public static int renderTile(Bitmap outBitmap, int bufWidth, int bufHeight, long nativePDFPageHandle, int pageWidth, int pageHeight, int posX, int posY, int color) {
		if (!libraryLoaded) {
            VcLogger.error(PdfLogMessages.tileLibraryNotLoaded());
            return 0;
        }
        int result;
        if (outBitmap == null) {
            VcLogger.error(PdfLogMessages.invalidTileBitmap());
            throw new IllegalArgumentException();
        } else if (outBitmap.isRecycled()) {
            VcLogger.error(PdfLogMessages.invalidTileBitmap());
            throw new IllegalArgumentException();
        } else if (bufWidth <= 0 || bufHeight <= 0) {
            VcLogger.error(PdfLogMessages.invalidTileBuffer() + bufWidth + PdfLogMessages.bufferSizeSeparator() + bufHeight);
            throw new IllegalArgumentException();
        } else if (nativePDFPageHandle == 0) {
            VcLogger.error(PdfLogMessages.invalidTilePageHandle() + nativePDFPageHandle);
            throw new IllegalArgumentException();
        } else if (posX <= 0 || posY <= 0) {
            VcLogger.error(PdfLogMessages.invalidTileSize() + posX + AlertController$f$aeh.getNativeFinalizerPtrConvertValue() + posY);
            throw new IllegalArgumentException();
        } else {
            result = renderTileBitmap565(outBitmap, bufWidth, bufHeight, nativePDFPageHandle, pageWidth, pageHeight, posX, posY, color);
            return result;
        }
    }

    /**
     * The flag is cleared before destroyLibrary, so the wrappers stop reaching native code even if
     * that call throws. A second call does nothing.
     */
    public static void release() {
		if (libraryLoaded) {
            libraryLoaded = false;
            VcLogger.info(AlertController$f$aeh.LGetThumbScrollRange());
            destroyLibrary();
        }
    }

    /**
     * maxCacheSize is checked even when the library is already loaded. A call while loaded does
     * nothing else, so a new cache size is not applied.
     */
    public static void initialize(int maxCacheSize, boolean removeExpiredData) {
        int[] data = new int[]{-2090078070, 246222974, 231137524};
		if (maxCacheSize <= 0) {
            throw new IllegalArgumentException();
        } else if (!libraryLoaded) {
            // The flag follows the sign bit of the mixed constants.
			boolean reach = (data[0] ^ (data[2] ^ data[1])) >>> 31 != 0;
			// initLibrary below is called whichever way this goes. The flag only decides whether
			// the wrappers reach native code afterwards.
			if (reach) {
                libraryLoaded = true;
            } else {
                libraryLoaded = false;
            }
            VcLogger.info(AlertController$f$aeh.SIsLimitAdTrackingEnabled());
            // The flag is set before this call, so if initLibrary throws, libraryLoaded keeps the
            // value just assigned.
            initLibrary(maxCacheSize, removeExpiredData);
        }
    }
}
