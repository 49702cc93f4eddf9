/*
 * Static helpers cover a spinning view animation and copies of parameter lists that mark which
 * entries are important. Others check part-number patterns, convert hex and Base64, and work with
 * files under the app's external "download" folder. Also here are recursive zipping of a file or
 * folder and trimming of decimal strings. The methods share no state. Several file helpers resolve
 * names against context.getExternalFilesDir("download") and turn failures into false, null or an
 * empty string instead of throwing. ZipFolder drives ZipFiles, which recurses into each child and
 * writes into the single stream that ZipFolder opens and closes.
 */
package com.calmeto.ble.util;

import android.content.Context;
import android.os.Build;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selrivia.datalibrary.ProtocolDownLoadInfo;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * @Description:通用工具类
 */
public class OtherUtils {
    /**
     * 设置图片旋转动画
     */

    public static void setAnimation(View view, long duration) {
        //参数解释：duration:动画时间
        RotateAnimation rotateAnim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // One full turn takes duration milliseconds; the 0.5/0.5 pivot relative to the view itself
        // is the view's centre.
        rotateAnim.setDuration(duration);
        LinearInterpolator lin = new LinearInterpolator();//等速转动
        rotateAnim.setInterpolator(lin);
        // With infinite repeats the view keeps turning until its animation is cleared or replaced.
        rotateAnim.setRepeatCount(Animation.INFINITE);
        view.startAnimation(rotateAnim);
    }

    /**
     * 设置重要参数数据
     */
    public static List<ProtocolDownLoadInfo.QueryKanbanField> setImportantParameterListData(List<ProtocolDownLoadInfo.QueryKanbanField> packets) {
        // Builds new field objects instead of editing the input. The first eight positions
        // (indexes 0 to 7) are flagged important and the rest are not, so a 10-item list gives 8
        // important entries and 2 plain ones. A null or empty unit becomes "".
        List<ProtocolDownLoadInfo.QueryKanbanField> queryKanbanFieldList_new = new ArrayList<>();
        for (int i = 0; i < packets.size(); i++) {
            ProtocolDownLoadInfo.QueryKanbanField queryKanbanField_new = new ProtocolDownLoadInfo.QueryKanbanField();
            queryKanbanField_new.setName(packets.get(i).getName());
            queryKanbanField_new.setValue(packets.get(i).getValue());
            queryKanbanField_new.setUint(StringUtils.isEmpty(packets.get(i).getUint()) ? "" : packets.get(i).getUint());
            if (i < 8) {
                queryKanbanField_new.setImportant(true);
            } else {
                queryKanbanField_new.setImportant(false);
            }
            queryKanbanFieldList_new.add(queryKanbanField_new);
        }
        return queryKanbanFieldList_new;
    }

    /**
     * 设置其他数据
     */
    public static List<ProtocolDownLoadInfo.Packet> setPacketParameterListData(List<ProtocolDownLoadInfo.Packet> packets) {
        // Copies each packet with fresh field objects, all of them flagged not important, so the
        // input packets are left unchanged.
        List<ProtocolDownLoadInfo.Packet> packetList_new = new ArrayList<>();
        for (int i = 0; i < packets.size(); i++) {
            ProtocolDownLoadInfo.Packet packet_new = new ProtocolDownLoadInfo.Packet();
            ArrayList<ProtocolDownLoadInfo.QueryKanbanField> queryKanbanFieldArrayList_new = new ArrayList<>();
            ProtocolDownLoadInfo.Packet packet = packets.get(i);
            ArrayList<ProtocolDownLoadInfo.QueryKanbanField> queryKanbanFieldArrayList = packet.getPackets();
            for (int j = 0; j < queryKanbanFieldArrayList.size(); j++) {
                ProtocolDownLoadInfo.QueryKanbanField queryKanbanField_new = new ProtocolDownLoadInfo.QueryKanbanField();
                queryKanbanField_new.setName(queryKanbanFieldArrayList.get(j).getName());
                queryKanbanField_new.setValue(queryKanbanFieldArrayList.get(j).getValue());
                queryKanbanField_new.setUint(StringUtils.isEmpty(queryKanbanFieldArrayList.get(j).getUint()) ? "" : queryKanbanFieldArrayList.get(j).getUint());
                queryKanbanField_new.setImportant(false);
                queryKanbanFieldArrayList_new.add(queryKanbanField_new);
            }
            // packNameC wins when it is non-empty; otherwise packName is kept, so an empty
            // packNameC with packName "A" gives "A".
            packet_new.setPackName(StringUtils.isEmpty(packet.getPackNameC()) ? packet.getPackName() : packet.getPackNameC());
            packet_new.setPackets(queryKanbanFieldArrayList_new);
            packetList_new.add(packet_new);
        }
        return packetList_new;
    }

    public static final String PN_CODE_14 = "^[A-Z]\\d{13}$";
    public static final String PN_CODE_16 = "^[A-Z]\\d{15}$";
    public static final String PN_CODE_18 = "^[A-Z]\\d{17}$";


    /**
     * Matches one capital letter followed by 13 or 17 digits, so "A1234567890123" (14 characters)
     * passes; null or "" returns false through isMatch.
     */
    public static boolean isPnCode(String pn) {
        return (isMatch(PN_CODE_14, pn) ||
                isMatch(PN_CODE_18, pn));
    }

    public static boolean isMatch(String regex, String orginal) {
        if (StringUtils.isEmpty(orginal)) {
            return false;
        }
        // Pattern.matches needs the whole string to match, not just a part of it.
        return Pattern.matches(regex, orginal);
    }


    /**
     * 将10进制转为偶数位的大写16进制，例如 1 转成16进制则是01 ， 15 是 0F
     */
    public static String integerToHexString(int i) {
        // Pads the digits to an even count: 15 gives "f", then "0F"; 255 gives "FF"; 256 gives
        // "100", then "0100". Negative input uses 32-bit two's complement, so -1 gives "FFFFFFFF".
        String s = Integer.toHexString(i);
        int len = s.length();
        if (len % 2 != 0) {
            s = "0" + s;
        }
        return s.toUpperCase();
    }

    /**
     * 字符串base64
     */
    public static String encodeBase64String(String str) {
        // 转码
        String base64Str = Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        // Base64.DEFAULT wraps long output and ends it with a newline, so the result carries line
        // breaks.
        return base64Str;
    }

    /**
     * base64解码
     */
    public static final byte[] base64dec(String base64str) {
        try {
            // java.util.Base64 exists only from API 26 (O). Older systems get null, and so does
            // input the basic decoder rejects, such as text containing line breaks, because its
            // exception is caught.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return java.util.Base64.getDecoder().decode(base64str);
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * 以字节为单位的文件下载到指定路径
     */
    public static void createFileWithByte(Context context, byte[] bytes, String fileName) {
        // The name is resolved inside the app's external "download" folder, and whatever is
        // already at that path is replaced.
        File file = new File(context.getExternalFilesDir("download"), fileName);
        if (!file.exists()) {
            file.mkdirs();
        }
// 如果文件存在则删除
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        try {
            if (file.exists()) {
                file.delete();
            }
            // Creates an empty file and then writes all the bytes in one call; any failure is
            // printed and the method returns without reporting it.
            file.createNewFile();
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(bytes);
            bos.flush();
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
            if (bos != null) {
                try {
                    bos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 文件是否存在
     */
    public static boolean fileIsExists(Context context, String filePath) {
        try {
            // Checks only existence under the "download" folder, so a folder of that name also
            // counts as present.
            File f = new File(context.getExternalFilesDir("download"), filePath);
            if (!f.exists()) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }

        return true;
    }
    /**
     * 文件是否存在
     */
    public static boolean isFileExists(String filePath) {
        // Uses the path exactly as given, with no base folder.
        File file = new File(filePath);
        return file.exists();
    }


    /**
     * 判断文件夹是否是空
     */
    public static boolean folderIsEmptyExample(Context context) {
        try {
            // getExternalFilesDir can return null when external storage is unavailable; the
            // resulting exception is caught and gives false.
            File folder = context.getExternalFilesDir("download");
            File[] files = new File(folder.getPath()).listFiles();
            // A missing or unreadable folder gives a null listing and is treated as empty.
            if (files == null || files.length == 0) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }

        return false;
    }

    /**
     * 文件存在且只有一个文件 则会返回该文件
     */
    public static File getFolderIsFile(Context context) {

        try {
            File folder = context.getExternalFilesDir("download");
            File[] files = new File(folder.getPath()).listFiles();

            if (files == null || files.length == 0) {
                return null;
            }

            // Two or more entries fall through to null, as does an empty folder, so a non-null
            // result means exactly one entry, and that entry may itself be a folder.
            if (files != null && files.length == 1) {
                return files[0];
            }

        } catch (Exception e) {
            return null;
        }

        return null;
    }


    /**
     * 文件夹不为空时返回其中的所有文件
     */
    public static File[] getFolderIsFiles(Context context, String fileName) {

        try {
            // The folder name is "download" joined directly to fileName, so fileName supplies any
            // separator: "/logs" gives "download/logs".
            File folder = context.getExternalFilesDir("download" + fileName);
            File[] files = new File(folder.getPath()).listFiles();

            if (files == null || files.length == 0) {
                return null;
            }

            return files;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 压缩
     */
    public static void ZipFolder(String zipFileAbsolutePath, String outputZipFileAbsolutePath) throws Exception {
        // The parent path of the source is the base, and the source's own name starts every entry
        // name. The stream is finished and closed here only after the whole tree is written.
        ZipOutputStream outZip = new ZipOutputStream(new FileOutputStream(outputZipFileAbsolutePath));
        File file = new File(zipFileAbsolutePath);
        LogUtils.e("---- " + file.getParent() + "===" + file.getAbsolutePath());
        ZipFiles(file.getParent() + java.io.File.separator, file.getName(), outZip);
        outZip.finish();
        outZip.close();
    }


    /**
     * 压缩文件
     **/
    private static void ZipFiles(String folderString, String fileString, ZipOutputStream zipOutputSteam) throws Exception {
        LogUtils.e("folderString:" + folderString + "\n" + "fileString:" + fileString + "\n==========================");
        if (zipOutputSteam == null)
            return;
        File file = new File(folderString + fileString);
        if (file.isFile()) {
            // Entry names keep the path below the starting parent, so logs/x.txt is stored as
            // logs/x.txt.
            ZipEntry zipEntry = new ZipEntry(fileString);
            // Copies in 4096-byte chunks, and the input is closed in finally even when writing
            // fails.
            FileInputStream inputStream = new FileInputStream(file);
            try {
                zipOutputSteam.putNextEntry(zipEntry);
                int len;
                byte[] buffer = new byte[4096];
                while ((len = inputStream.read(buffer)) != -1) {
                    zipOutputSteam.write(buffer, 0, len);
                }
                zipOutputSteam.closeEntry();
            } finally {
                inputStream.close();
            }
        } else {
            //文件夹
            String fileList[] = file.list();
            //没有子文件和压缩
            if (fileList.length <= 0) {
                // An empty folder still gets an entry ending in the separator, so it appears in
                // the archive.
                ZipEntry zipEntry = new ZipEntry(fileString + java.io.File.separator);
                zipOutputSteam.putNextEntry(zipEntry);
                zipOutputSteam.closeEntry();
            }
            //子文件和递归
            for (int i = 0; i < fileList.length; i++) {
                // Each child is visited with the same base folder and a longer relative name, so
                // nesting depth sets recursion depth.
                ZipFiles(folderString, fileString + "/" + fileList[i], zipOutputSteam);
            }
        }
    }


    /**
     * 根据文件名读取XML文件的内容
     */
    public static String getXmlData(Context context, String filename) {

        // Lines are joined with their breaks removed, so "<a>" and "<b>" on two lines come back as
        // "<a><b>". A missing file or a read error gives "".
        File f = new File(context.getExternalFilesDir("download"), filename);

        String res = "";
        try {
            if (!f.exists()) {
                return res;
            }
            FileInputStream fin = new FileInputStream(f);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fin));
            StringBuilder data = new StringBuilder();
            String line = "";
            while ((line = reader.readLine()) != null) {
                data.append(line);
            }
            reader.close();
            res = data.toString();
            res = new String(res.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * 去掉小数后尾部多余的‘0’和无意义为‘.’
     */
    public static String subZeroAndDot(String s) {
        // Runs only when a dot follows at least one character. Trailing zeros go first, then a
        // bare trailing dot, so "12.500" gives "12.5", and "3.00" gives "3." and then "3". A
        // string with no dot, such as "100", keeps its zeros.
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

}
