// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class PdfLogMessages {
    public static String bufferSizeSeparator() {
        return "PdfLogMessages.bufferSizeSeparator";
    }

    public static String invalidPageBitmap() {
        return "PdfLogMessages.invalidPageBitmap";
    }

    public static String invalidTileBitmap() {
        return "PdfLogMessages.invalidTileBitmap";
    }

    public static String invalidTileBuffer() {
        return "PdfLogMessages.invalidTileBuffer";
    }

    public static String invalidTilePageHandle() {
        return "PdfLogMessages.invalidTilePageHandle";
    }

    public static String invalidTileSize() {
        return "PdfLogMessages.invalidTileSize";
    }

    public static String tileLibraryNotLoaded() {
        return "PdfLogMessages.tileLibraryNotLoaded";
    }
}
