/*
 * Decodes Base64 text into bytes and writes byte arrays to a named file under the app's external
 * "download" files directory. Both helpers print exceptions instead of throwing them, so callers
 * only see a null result or no sign that a write failed.
 */
package com.calmeto.localmode.selector.utils;

import android.content.Context;
import android.os.Build;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;

public class XmlUtils {

    public static final byte[] base64dec(String paramString) {
        try {
            // java.util.Base64 exists only from API 26, so older devices get null; malformed input
            // makes decode throw, which the catch below also turns into null.
            if (Build.VERSION.SDK_INT >= 26) {
                return Base64.getDecoder().decode(paramString);
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 由二进制数组设置 file文件内容
     * @param context
     * @param data  二进制文件
     * @param path  创建的目标文件名
     */
    public static void createFileWithByte(Context context, byte[] data, String path ){
        // getExternalFilesDir can return null when external storage is unavailable, and File then
        // resolves path on its own.
        File targetDir = context.getExternalFilesDir("download");
        File targetFile  = new File(targetDir, path);
        if(!targetFile.exists()) //判断文件是否存在,不存在则创建目录
        {
            targetFile.mkdirs();
        }
        FileOutputStream fos = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            // Removing any existing entry lets createNewFile start a fresh empty file for the
            // bytes.
            if (targetFile.exists()) {
                targetFile.delete();
            }
            targetFile.createNewFile();
            // 写入到文件
            fos = new FileOutputStream(targetFile);
            bufferedOutputStream = new BufferedOutputStream(fos);
            bufferedOutputStream.write(data);
            // The flush is needed because the finally block closes fos before the buffered stream.
            bufferedOutputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
