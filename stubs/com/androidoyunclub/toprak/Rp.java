package com.androidoyunclub.toprak;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Stand-in for the game's runtime library, which is not part of this project. Its one call,
 * readEntries(dir), returns label/value pairs, tab-separated, about the game data in dir/game:
 * computed from the list dir/game/manifest.txt (one "name TAB size in bytes" per line), as
 * "Files TAB count TAB Size TAB total". A missing list counts as no files.
 */
public final class Rp {
    public static final Rp INSTANCE = new Rp();

    private Rp() {
    }

    public String readEntries(String dir) {
        int count = 0;
        long total = 0L;
        File list = new File(new File(dir, "game"), "manifest.txt");
        if (list.isFile()) {
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(list), "UTF-8"));
                try {
                    for (String line; (line = reader.readLine()) != null; ) {
                        int tab = line.lastIndexOf('\t');
                        if (tab > 0) {
                            count++;
                            try {
                                total += Long.parseLong(line.substring(tab + 1).trim());
                            } catch (NumberFormatException e) {
                                // a line without a size still names a file
                            }
                        }
                    }
                } finally {
                    reader.close();
                }
            } catch (IOException e) {
                count = 0;
                total = 0L;
            }
        }
        return "Files\t" + count + "\tSize\t" + formatSize(total);
    }

    private static String formatSize(long bytes) {
        return bytes < 1048576L ? (bytes + 1023L) / 1024L + " KB"
                : String.format(java.util.Locale.ROOT, "%.1f MB", bytes / 1048576.0);
    }
}
