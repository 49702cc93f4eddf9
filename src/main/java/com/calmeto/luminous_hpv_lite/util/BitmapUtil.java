package com.calmeto.luminous_hpv_lite.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.selrivia.frame10.constants.Constants;

import java.io.IOException;
import java.io.InputStream;

public class BitmapUtil {
    /** A full address as it is; a path the image server gave is put after its address. */
    public static String getImgUrl(String path) {
        if (TextUtils.isEmpty(path) || path.contains("http")) {
            return path;
        }
        return Constants.IMG_URL + path;
    }

    /** As getImgUrl(path), with the given image server address. */
    public static String getImgUrl(String path, String base) {
        if (TextUtils.isEmpty(path) || path.contains("http")) {
            return path;
        }
        return base + path;
    }

    /** The picture at the URI, scaled down by a power of two until it fits maxWidth x maxHeight; null if unreadable. */
    public static Bitmap decodeUri(Context context, Uri uri, int maxWidth, int maxHeight) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            while (options.outWidth / (sample * 2) >= maxWidth || options.outHeight / (sample * 2) >= maxHeight) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
