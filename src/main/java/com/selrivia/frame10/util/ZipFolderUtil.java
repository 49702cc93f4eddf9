package com.selrivia.frame10.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Files of the local-mode H5 pages: the device script package (fileName dir, fileNameSuffix zip)
 * that DownLoadRunnable fetches, and the adaptive pages in the download dir.
 */
public class ZipFolderUtil {
    public static String fileName = "libdevicejs";
    public static String fileNameSuffix = "libdevicejs.zip";

    /**
     * The app's external files dir named fileName (where DownLoadRunnable puts the zip).
     */
    public static String getPrivateDirPath(Context context) {
        return dir(context, fileName);
    }

    public static String getPrivateDirDownloadPath(Context context) {
        return dir(context, "download");
    }

    private static String dir(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = new File(context.getFilesDir(), type);
        }
        dir.mkdirs();
        return dir.getPath();
    }

    /**
     * Copies the file into the directory (made if missing).
     */
    public static void copyFileToDirPath(String filePath, String dirPath) {
        File src = new File(filePath);
        File dir = new File(dirPath);
        dir.mkdirs();
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(new File(dir, src.getName()))) {
            copy(in, out);
        } catch (IOException e) {
            Log.e("ZipFolderUtil", "copy " + filePath, e);
        }
    }

    public static void UnZipFolder(String zipFile, String outPath) {
        unzip(zipFile, outPath);
    }

    /**
     * Extracts every entry of the zip below outPath; entries that would land outside it are
     * skipped.
     */
    public static void unzip(String zipFile, String outPath) {
        File outDir = new File(outPath);
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                File target = new File(outDir, entry.getName());
                if (!target.getCanonicalPath().startsWith(outDir.getCanonicalPath() + File.separator)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                } else {
                    target.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(target)) {
                        copy(zis, out);
                    }
                }
            }
        } catch (IOException e) {
            Log.e("ZipFolderUtil", "unzip " + zipFile, e);
        }
    }

    public static void deleteFile(String dirPath, String name) {
        new File(dirPath, name).delete();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }
}
