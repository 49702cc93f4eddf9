/*
 * Measures the bytes under a path and scales them to a unit. sizeOf sums files recursively, and
 * formatFileSize divides by the unit's power of 1024.
 */
package com.calmeto.luminous_hpv_lite.util;

import java.io.File;

/**
 * Size of a file or of a folder's files, in the unit asked for.
 */
public class FileSizeUtil {
    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    public static double getFileOrFilesSize(String filePath, int sizeType) {
        return formatFileSize(sizeOf(new File(filePath)), sizeType);
    }

    /**
     * A missing path gives 0 from File.length(). A folder that cannot be listed, where listFiles
     * returns null, also counts as 0, as do its contents.
     */
    private static long sizeOf(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += sizeOf(f);
            }
        }
        return size;
    }

    /**
     * An unknown sizeType falls through to bytes. For example, 3145728 bytes in MB gives 3145728 /
     * 1048576 = 3.0.
     */
    private static double formatFileSize(long size, int sizeType) {
        switch (sizeType) {
            case SIZETYPE_KB:
                return size / 1024.0;
            case SIZETYPE_MB:
                return size / 1048576.0;
            case SIZETYPE_GB:
                return size / 1073741824.0;
            default:
                return size;
        }
    }
}
