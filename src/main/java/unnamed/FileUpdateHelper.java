/*
 * Entry point for an update check: each call hands the context, the update XML string, the current
 * version and an optional error callback to a new FileUpdater and executes it. The nested
 * interfaces declare file operations and the progress, error and download callbacks used around
 * that process.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public class FileUpdateHelper {

    public interface FileOperations {

        String readFile(String fileName);

        void createFile(String fileName);

        void deleteFile(String fileName);

        String writeFile(String fileName);

        String[] listFiles();
    }

    public interface ProgressCallback {
        void onProgress(String progressInfo);
    }

    public interface ErrorCallback {
        void onError(Throwable t);

        void onComplete();
    }

    public interface DownloadCallback {
        void onDownloaded(Context context, String[] packageInfo, String downloadPath, File file, FileUpdater fileUpdater);
    }

    public static void update(Context cxt, String updateXml, String currentVer) {
        update(cxt, updateXml, currentVer, null);
    }
    public static void update(Context cxt, String updateXml, String currentVer, ErrorCallback errorCallback) {
        new FileUpdater().execute(cxt, updateXml, currentVer, errorCallback);
    }
}
