/*
 * Checks for an app update and starts its download. A background thread fetches the update XML
 * from the given address, pulls out the text of its "version" and "url" elements, and compares the
 * version with the caller's. When they differ, it starts FileDownloadService with the package url.
 * The optional callback then hears onComplete, or onError if any step threw.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Xml;

import com.lansabex.meeting.update.FileDownloadService;

import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;

/**
 * Reads the update description (an XML with "version" and "url" elements) and, when its version
 * differs from the current one, has FileDownloadService download and install the package.
 */
public class FileUpdater {

    public void execute(final Context context, final String updateXml, final String currentVer,
                        final FileUpdateHelper.ErrorCallback errorCallback) {
        // Runs on a new thread because opening the URL does network I/O, and Android forbids that
        // on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String version = null;
                    String url = null;
                    // try-with-resources closes the stream even when parsing throws. The exception
                    // then goes to the outer catch and on to onError.
                    try (InputStream in = new URL(updateXml).openStream()) {
                        XmlPullParser parser = Xml.newPullParser();
                        parser.setInput(in, null);
                        // Walks every event to the end of the document. If an element appears more
                        // than once, the last occurrence wins.
                        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                            if (event == XmlPullParser.START_TAG && "version".equals(parser.getName())) {
                                version = parser.nextText().trim();
                            } else if (event == XmlPullParser.START_TAG && "url".equals(parser.getName())) {
                                url = parser.nextText().trim();
                            }
                        }
                    }
                    // Versions are compared as text for inequality only, not ordered. A missing
                    // element on either side means no download starts.
                    if (version != null && url != null && !version.equals(currentVer)) {
                        context.startService(new Intent(context, FileDownloadService.class)
                                .putExtra(FileDownloadService.EXTRA_URL, url));
                    }
                    // Called after a successful check whether or not a download was started.
                    if (errorCallback != null) {
                        errorCallback.onComplete();
                    }
                } catch (Exception e) {
                    // Catches every exception, including a bad URL, network failure and XML parse
                    // errors, and passes it on instead of letting the thread die.
                    if (errorCallback != null) {
                        errorCallback.onError(e);
                    }
                }
            }
        }).start();
    }
}
