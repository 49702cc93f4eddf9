/*
 * Writes log messages at five levels to three places: Logcat, a timestamped string list in shared
 * preferences, and a text file in the app's external cache directory. Each public method passes a
 * level label to Writelog and then appends the raw content to the file. The tag goes only to
 * Logcat.
 */
package com.calmeto.localmode.utils;

import android.content.Context;
import android.util.Log;

import com.calmeto.localmode.network.LM_SpConfig;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LM_InputStreamUtils {

    /**
     * The file name under <external cache>/localmode/ that every log line is appended to.
     */
    private static String MYLOGFILEName = "localmode.txt";
    /**
     * Gives only the time of day, so stored entries read like "14:05:09 message".
     */
    private static SimpleDateFormat LogSdf = new SimpleDateFormat("HH:mm:ss");

    public static void w(Context context, String tag, String content) {
        Writelog(context, tag, content, "warn的日志");
        writeFile(context, content);

    }

    public static void e(Context context, String tag, String content) {
        Writelog(context, tag, content, "error的日志");
        writeFile(context, content);

    }

    public static void d(Context context, String tag, String content) {
        Writelog(context, tag, content, "debug的日志");
        writeFile(context, content);
    }

    public static void i(Context context, String tag, String content) {
        Writelog(context, tag, content, "info的日志");
        writeFile(context, content);
    }

    public static void v(Context context, String tag, String content) {
        Writelog(context, tag, content, "verbose模式,打印最详细的日志 ");
        writeFile(context, content);
    }

    /**
     * 按级别输出到 Logcat，并追加到保存的日志列表
     */
    private static void Writelog(Context context, String tag, String content, String mod) {
        // The level is chosen by the label's first letter: "error…" picks e, "info…" picks i,
        // "warn…" picks w, "debug…" picks d, and the verbose label, starting with "v", falls
        // through to Log.v.
        if (mod.startsWith("e"))
            Log.e(tag, content);
        else if (mod.startsWith("i"))
            Log.i(tag, content);
        else if (mod.startsWith("w"))
            Log.w(tag, content);
        else if (mod.startsWith("d"))
            Log.d(tag, content);
        else
            Log.v(tag, content);

        // Each call reads the whole stored list, appends one entry, and writes it all back.
        List<String> list = SharedPrefrenceUtils.getStringList(LM_SpConfig.isLogcatList);
        if (list == null)
            list = new ArrayList<>();
        list.add(LogSdf.format(new Date()) + " " + content);
        SharedPrefrenceUtils.putStringList(LM_SpConfig.isLogcatList, list);
    }

    /**
     * 保存在手机中
     */
    private static void writeFile(Context context, String tag) {
        // 打开文件

        File sdCardDir = new File(context.getExternalCacheDir() + "/localmode/");
        File sdFile = null;
        if (!sdCardDir.exists()) {
            sdCardDir.mkdirs();
        }
        // Despite its name, the tag parameter holds the message content that is written here.
        sdFile = new File(sdCardDir.toString(), MYLOGFILEName);
        if (!sdFile.exists()) {
            try {
                sdFile.createNewFile();
            } catch (Exception e) {

            }
        }

        try {
            // Opened in append mode, so each call adds one line after earlier entries.
            FileWriter fw = new FileWriter(sdFile, true);
            BufferedWriter bf = new BufferedWriter(fw);
            String content = tag;

            bf.write(content);
            bf.newLine();
            bf.close();
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();

        }
    }

}
