/*
 * Measures and empties the app's cache directory together with one extra directory given by path.
 * Both walk the file tree recursively: size adds up file lengths, and delete removes each child
 * before its parent. The two roots themselves are kept; only their contents are removed.
 */
package com.mivovex.utils.newAdd;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;

public class AppCacheUtil {

    /**
     * Size of the app's cache directory plus the given path, as text such as "1.2 MB"; "0B" when empty (the settings screen tells an empty cache by it).
     */
    public static String getAppCacheAndAppPathCache(Context context, String path) {
        // A null path adds 0; a path that does not exist also adds 0, through size.
        long size = size(context.getCacheDir()) + (path == null ? 0 : size(new File(path)));
        return size == 0 ? "0B" : Formatter.formatFileSize(context, size);
    }

    public static void clearAllCache(Context context, String path) {
        // false keeps the cache directory itself; only its contents are removed.
        delete(context.getCacheDir(), false);
        if (path != null) {
            delete(new File(path), false);
        }
    }

    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null for an unreadable directory or on an I/O error, and such a
        // directory counts as 0 bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += size(child);
            }
        }
        return size;
    }

    private static void delete(File file, boolean self) {
        // Children go first because a directory can only be deleted once it is empty; for a plain
        // file, listFiles is null, so only the file itself is removed.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child, true);
            }
        }
        if (self) {
            file.delete();
        }
    }
}
