/*
 * Builds a flat zip archive from one file, or from the regular files directly inside one folder.
 * Each file is copied through an 8 KB buffer, and subfolders are skipped, not recursed.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtil
{
    /**
     * Writes sourcePath into a new archive at zipPath: a file as one entry, a folder as one entry
     * per file directly inside it.
     */
    public static void zip(String sourcePath, String zipPath) throws IOException
    {
        File source = new File(sourcePath);
        File[] files = source.isDirectory() ? source.listFiles() : new File[] { source };
        // listFiles returns null when the folder can't be read, so the method fails before any
        // archive file is created.
        if (files == null)
            throw new IOException(sourcePath + " : cannot be listed");

        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipPath));
        try
        {
            byte[] buffer = new byte[8192];
            for (File file : files)
            {
                // Skips subfolders, other non-files and a missing single source, so entries stay
                // flat and are named by file name only.
                if (!file.isFile())
                    continue;

                out.putNextEntry(new ZipEntry(file.getName()));
                InputStream in = new FileInputStream(file);
                try
                {
                    int read;
                    while ((read = in.read(buffer)) != -1)
                        out.write(buffer, 0, read);
                }
                finally
                {
                    // The input closes even when a read fails, and the outer finally closes the
                    // archive.
                    in.close();
                }
                out.closeEntry();
            }
        }
        finally
        {
            out.close();
        }
    }
}
