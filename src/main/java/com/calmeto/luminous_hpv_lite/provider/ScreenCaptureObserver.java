/*
 * Watches the external image media store and reports screenshot file paths to a listener. start()
 * records a shared-preference flag and registers this observer on the images collection, including
 * per-item URIs. stop() clears the flag and unregisters it. Each change notification's URI goes to
 * the application's setCameraPermission unless it equals the last URI handled.
 * setToContentResolver takes one image URI, reads its absolute path from the DATA column, and
 * passes the path to the ConfirmListener only when it lies under the DCIM or Pictures Screenshots
 * folder.
 */
package com.calmeto.luminous_hpv_lite.provider;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.calmeto.luminous_hpv_lite.SmartValueApplication;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.util.EmptyUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.io.File;

public class ScreenCaptureObserver extends ContentObserver {

    private static final String TAG = "ScreenCaptureObserver";
    private Context mContext;
    private ConfirmListener mListener;

    public ScreenCaptureObserver(Context applicationContext, ConfirmListener listener) {
        // A null Handler means onChange runs on a binder thread rather than the main thread, so
        // code reached from onChange must not touch views directly.
        super(null);
        mContext = applicationContext;
        mListener = listener;
    }

    public static final class ScreenShotPath {
        /**
         * Prefixes built from the legacy external storage root, for example a root of
         * /storage/emulated/0 gives /storage/emulated/0/Pictures/Screenshots; setToContentResolver
         * compares paths against these with startsWith.
         */
        public static final String PICTURES = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + "Screenshots";
        public static final String DCIM = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Screenshots";
        public static final String JIEPING = Environment.getExternalStorageDirectory() + File.separator + "截屏";
    }

    /**
     * 厂商
     */
    public static final String MANUFACTURER_OF_HARDWARE_SAMAUNG = "samsung";
    public static final String MANUFACTURER_OF_HARDWARE_XIAOMI = "xiaomi";

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange);
        Log.d(TAG, "Screen capture detected");
        // Repeated notifications for the same URI are dropped. A null URI skips the check, so
        // consecutive null notifications are all forwarded.
        if (uri != null && uri.equals(mLastHandledUri)) {
            return;
        }
        mLastHandledUri = uri;
        SmartValueApplication.getInstance().setCameraPermission(uri);
    }

    public void setToContentResolver(Uri uri) {
        if (!uri.toString().matches(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/[0-9]+")) {
            return;
        }
        String wholePath = null;
        Cursor cursor = null;
        try {
            cursor = mContext.getContentResolver().query(uri, MEDIA_PROJECTIONS, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // MEDIA_DATA indexes the projection, so the column looked up is the DATA path
                // column.
                int columnIndex = cursor.getColumnIndex(MEDIA_PROJECTIONS[MEDIA_DATA]);
                if (columnIndex > -1) {
                    wholePath = cursor.getString(columnIndex);
                }
                // Returning here still runs the finally block, so the cursor is closed.
                if (EmptyUtil.isEmpty(wholePath)) {
                    return;
                }
                // Only the DCIM and Pictures prefixes are tested; a path under the JIEPING folder
                // does not reach the listener.
                if (wholePath.startsWith(ScreenShotPath.DCIM) || wholePath.startsWith(ScreenShotPath.PICTURES)) {
                    if (mListener != null) {
                        mListener.OnListener(wholePath);
                    }
                }

            }
        } catch (Exception e) {
            // Any failure in the query, such as a missing read permission, is printed and
            // swallowed, so the listener is simply not called.
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * 上一次处理过媒体库的 URI，避免出现重复读取媒体库的问题
     */
    public Uri mLastHandledUri;

    public void start() {
        SharedPrefrenceUtils.saveBoolean(SpConfig.IS_SCREEN_CAPTURE_OBSERVER, true);
        // Descendant notification is on (true), which is what delivers per-item URIs like the ones
        // setToContentResolver accepts.
        mContext.getContentResolver().registerContentObserver(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MediaStore.Images.Media.getContentUri("external") : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, this);
    }

    public void stop() {
        SharedPrefrenceUtils.saveBoolean(SpConfig.IS_SCREEN_CAPTURE_OBSERVER, false);
        mContext.getContentResolver().unregisterContentObserver(this);
    }

    /**
     * Receives the absolute file path of a detected screenshot.
     */
    public interface ConfirmListener {
        void OnListener(String s);
    }

    //查询字段
    private static final String[] MEDIA_PROJECTIONS = {
            MediaStore.Images.ImageColumns.DATA            //绝对路径
    };

    //查询字段的序列位置
    private final static int MEDIA_DATA = 0;
}
