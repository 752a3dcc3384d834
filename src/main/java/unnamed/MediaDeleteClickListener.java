/*
 * Handles a click on the dialog it is attached to, whatever the button index. It reads the row's
 * URL from the host activity's list data at the stored position, deletes the file recorded for
 * that URL if there is one, removes the store entry and starts MediaListActivity again.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.baidu.android.pushservice.richmedia.MediaListActivity;

import java.io.File;
import java.util.Map;

public class MediaDeleteClickListener implements DialogInterface.OnClickListener {
    public final MediaHostActivity host;
    public final long position;

    public MediaDeleteClickListener(MediaHostActivity host, long position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // position is narrowed to int for the list lookup, and the string found in that row's map
        // becomes the key for MediaFileStore.
        String originUrl = (String) ((Map) host.activity.q.get((int) position)).get(MediaListActivity.b());
        MediaFileStore.MediaFileEntry mediaFileEntry = MediaFileStore.findEntry(host.activity, originUrl);
        if (mediaFileEntry != null) {
            String filePath = mediaFileEntry.filePath;
            new File(filePath).delete();
        }
        // The store entry is removed whether or not an entry or file was found.
        MediaFileStore.removeEntry(host.activity, originUrl);
        Intent intent = new Intent();
        intent.setClass(host.activity, MediaListActivity.class);
        host.activity.startActivity(intent);
    }
}
