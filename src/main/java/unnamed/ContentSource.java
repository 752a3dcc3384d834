/*
 * Describes one piece of shareable content (a captured bitmap, a file path or a document item)
 * together with mutable display state such as type, page index, progress and mode. The static
 * factories return null for unusable input instead of throwing. fromUri turns a content or file
 * Uri into a filesystem path through getPathFromUri, then hands that path to fromPath. Each
 * constructor fixes name and path; the remaining fields are changed afterwards through the
 * setters.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;

import unnamed.ContentConstants.ContentType;

public final class ContentSource {
    public final String name;
    public final String path;
    public Bitmap bitmap;
    public ContentType contentType = ContentType.CONTENT_TYPE_NONE;
    public String contentId;
    /**
     * Returned as is by getCharset; no method in this class assigns it after construction.
     */
    public int charset = 949;
    /**
     * Stays -1 for bitmap and path sources unless setPageIndex changes it; the DocumentItem
     * constructor uses -2 instead.
     */
    public int pageIndex = -1;
    public int progress = 0;
    /**
     * Read raw by getMode and translated by getModeCode, so the default of 1 yields a mode code of
     * 2.
     */
    public int mode = 1;
    public boolean shareable = true;

    public ContentSource(Bitmap bitmap, String name) {
        // A snapshot has no file behind it, so the path is an empty string rather than null.
        this.path = "";
        this.name = name;
        this.bitmap = bitmap;
        contentType = ContentType.CONTENT_TYPE_SNAPSHOT;
    }

    public ContentSource(String path) {
        this.path = path;
        // The name is the text after the last '/', so "/sdcard/docs/a.pdf" gives "a.pdf". With no
        // slash, lastIndexOf returns -1, the start index becomes 0, and the whole path is the
        // name.
        this.name = path.substring(path.lastIndexOf('/') + 1);
    }

    public ContentSource(DocumentItem item) {
        this.path = "";
        this.name = item.getTitle();
        // This -2 sets item sources apart from the default of -1 kept by bitmap and path sources.
        this.pageIndex = -2;// DocumentItem 타입으로 전달
        this.contentId = item.getDocumentId();
        // The type is derived from the file name in the title, not from the item's own contents
        // type.
        this.contentType = ContentType.fromFileName(item.getTitle());
        // The shareable flag is copied straight from the item's isSecurity value.
        this.shareable = item.isSecurity();
    }

    public static ContentSource fromBitmap(Bitmap bitmap, String name) {
        // A recycled bitmap can no longer be drawn, so it is rejected the same way as a null one.
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        return new ContentSource(bitmap, name);
    }

    /**
     * Get a {@link ContentSource} instance from the given path.
     *
     * @param path - a path to a document
     * @return {@link ContentSource} instance, or null if the path is empty
     */
    public static ContentSource fromPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return new ContentSource(path);
    }

    public static ContentSource fromContentInfo(DocumentItem item) {
        return new ContentSource(item);
    }

    /**
     * Get a {@link ContentSource} instance from the file path that the given uri points to.
     */
    public static ContentSource fromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        String path = null;
        try {
            // Any exception thrown while resolving, including a failed provider query, becomes a
            // null result instead of propagating.
            path = getPathFromUri(uri);
        } catch (Exception exception) {
            return null;
        }
        // fromPath also returns null for a null or empty path, so a Uri that resolves to nothing
        // yields null here as well.
        return ContentSource.fromPath(path);
    }

    /**
     * Queries the Uri with DATA_PROJECTION and reads column 0 of the first row only. Returns null
     * when the cursor is null or has no rows; a non-null cursor is closed on both paths, while
     * exceptions from the query propagate to the caller.
     */
    public static String queryDataColumn(Uri uri, String selection, String[] selectionArgs) throws Exception {
        Cursor cursor = AppContext.context.getContentResolver().query(uri, ContentConstants.DATA_PROJECTION, selection, selectionArgs, null);
        String path = null;
        if (cursor != null) {
            if (cursor.moveToNext()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }

        return path;
    }

    /**
     * Resolves document Uris by authority first: primary or removable external storage, downloads,
     * or media images, video and audio. Any case that returns nothing falls out of the switch to
     * the scheme checks at the end, which query content Uris directly and return the path of file
     * Uris.
     */
    @SuppressLint("NewApi")
    public static String getPathFromUri(Uri uri) throws Exception {
        Context context = AppContext.context;
        String filePath = null;
        String docId = null;
        String type = null;
        String id = null;
        // Get a filePath from documentUri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            docId = DocumentsContract.getDocumentId(uri); // {type:id}, ex:
            // image:1234, primary:1234
            int is_typefid = docId.indexOf(':');
            if (is_typefid >= 0) { // {type:id}, ex: image:1234, primary:1234
                type = docId.substring(0, docId.indexOf(':'));
                // The id starts one character past the type, which skips the colon; any later
                // colons stay inside the id.
                id = docId.substring(type.length() + 1);
            } else { // {id} => the whole id is used as the type
                type = docId;
                id = "";
            }
            switch (uri.getAuthority()) {
                case "com.android.externalstorage.documents":
                    if ("primary".equalsIgnoreCase(type)) {
                        // For the primary volume the id is a path relative to external storage,
                        // e.g. "primary:DCIM/a.jpg" becomes "<external storage>/DCIM/a.jpg".
                        return Environment.getExternalStorageDirectory() + "/" + id;
                    } else {
                        File files[] = context.getExternalFilesDirs("");
                        // Entry 0 of getExternalFilesDirs is the primary volume, so a removable
                        // volume exists only when there is more than one entry.
                        if (files.length <= 1) // No SD card exists!!
                        {
                            VcLogger.error("[UploadContent]There is no SDCard!!");
                            return null;
                        }
                        for (int i = 1; i < files.length; i++) {
                            File file = files[i];
                            filePath = file.getAbsolutePath();
                            // Everything from "/Android/data" on is cut off to get the volume
                            // root, e.g. "/storage/XXXX/Android/data/app/files" becomes
                            // "/storage/XXXX".
                            String secondPath = filePath.substring(0, filePath.indexOf("/Android/data"));
                            VcLogger.debug("[UploadContent]getPathFromContentUri - uri : " + uri + ", secondPath : " + secondPath);
                            if (TextUtils.isEmpty(secondPath)) {
                                break;
                            }
                            // The first secondary volume that actually holds the relative id wins;
                            // if none does, the loop ends and control reaches the scheme checks.
                            if (new File(secondPath + "/" + id).exists()) {
                                VcLogger.debug("[UploadContent]getPathFromContentUri - secondPath : exists");
                                return secondPath + "/" + id;
                            } else {
                                VcLogger.debug("[UploadContent]getPathFromContentUri - secondPath : not exists");
                            }
                        }
                    }
                    break;
                case "com.android.providers.downloads.documents":
                    // A "raw:" id carries the file path itself
                    if ("raw".equalsIgnoreCase(type)) {
                        return id;
                    }
                    // Other non-numeric ids fall through to the scheme checks below
                    if (!TextUtils.isDigitsOnly(docId)) {
                        break;
                    }
                    // A numeric document id is used as the download id
                    Uri contentUri = ContentUris.withAppendedId(ContentConstants.PUBLIC_DOWNLOADS_URI, Long.valueOf(docId));
                    // Returns the data column of that download row, which may be null if the row
                    // has no data.
                    return queryDataColumn(contentUri, null, null);
                case "com.android.providers.media.documents":
                    // Only these three media types are handled here; any other type falls through
                    // to the scheme checks below.
                    switch (type) {
                        case "image":
                            return queryDataColumn(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_id=?", new String[]{id});
                        case "video":
                            return queryDataColumn(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "_id=?", new String[]{id});
                        case "audio":
                            return queryDataColumn(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "_id=?", new String[]{id});
                    }
            }
        }
        // Reached by non-document Uris and by document Uris the switch could not resolve; a scheme
        // other than content or file gives null.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            // MediaStore (and general)
            return queryDataColumn(uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // File
            return uri.getPath();
        }
        return null;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getCharset() {
        return charset;
    }

    public String getUserId() {
        try {
            // Display name of the local participant; any exception along the chain, such as a
            // missing session or conference, yields "UNKNOWN".
            return DisplayNameResolver.resolve(AppContext.meetingSession.getConference().getMyself());
        } catch (Exception e) {
            return "UNKNOWN";
        }
    }

    public ContentType getContentType() {
        return contentType;
    }

    public String getContentId() {
        return contentId;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getProgress() {
        return progress;
    }

    public int getMode() {
        return mode;
    }

    public int getModeCode() {
        // Maps mode 1 to 2, 2 to 3 and 3 to 4; any other mode, including 0 or negatives, gives -1.
        switch (mode) {
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            default:
                return -1;
        }
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public boolean isShareable() {
        return shareable;
    }

    /**
     * Set the content progress, the progress value will be forced between 0 and 100. The progress may
     * be used to show it to the user.
     *
     * @param progress should be between 0 and 100
     * @see #getProgress()
     */
    public void setProgress(int progress) {
        // Clamps into 0..100, so 150 is stored as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(100, progress));
    }

    public void setContentType(ContentType contentType) {
        this.contentType = contentType;
    }

    public void setContentId(String id) {
        this.contentId = id;
    }

    /**
     * The length is not kept.
     */
    public void setLength(long length) {
    }

    public void setShareable(boolean shareable) {
        this.shareable = shareable;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }


}
