/*
 * Reads and writes whole files as UTF-8, copies streams through an 8 KB buffer, and deletes or
 * moves directory trees by recursion. Read, write and move failures surface as IOException, while
 * deleteTree ignores deletes that fail.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Small file helpers for profiles, the file check and backup restore. */
public final class FileUtils {
    private FileUtils() {
    }

    public static String readText(File file) throws IOException {
        FileInputStream in = new FileInputStream(file);
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            copy(in, out);
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    public static void writeText(File file, String text) throws IOException {
        // Creates any missing parent directories first, which needs file to have a parent path.
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(text.getBytes("UTF-8"));
        } finally {
            out.close();
        }
    }

    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        // The buffer is never empty, so read returns -1 only at end of stream and never 0.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
    }

    public static void deleteTree(File file) {
        // listFiles gives null for a plain file, which ends the recursion, and then only the file
        // itself is deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        // Children are removed first because a directory that still has entries cannot be deleted.
        file.delete();
    }

    /** Moves every file under from into the same place under to, replacing what is there. */
    public static void moveTree(File from, File to) throws IOException {
        File[] children = from.listFiles();
        // A missing or non-directory source moves nothing and creates no target.
        if (children == null) {
            return;
        }
        to.mkdirs();
        for (File child : children) {
            File target = new File(to, child.getName());
            if (child.isDirectory()) {
                moveTree(child, target);
            } else {
                // Clears the target first because renameTo may not overwrite; a failed rename
                // aborts, and the files already moved stay moved.
                target.delete();
                if (!child.renameTo(target)) {
                    throw new IOException("Cannot write " + target);
                }
            }
        }
    }
}
