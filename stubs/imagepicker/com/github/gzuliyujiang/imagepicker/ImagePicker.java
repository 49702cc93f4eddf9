// Stand-in for AndroidPicker ImagePicker's com.github.gzuliyujiang.imagepicker.ImagePicker: starts the system camera
// or gallery; onActivityResult (which the activity forwards) takes the photo, crops it to the callback's aspect
// ratio and requested size into a cache file when asked, and hands its Uri to onCropImage.
package com.github.gzuliyujiang.imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class ImagePicker {
    private static final int REQUEST_CAMERA = 0x1A01;
    private static final int REQUEST_GALLERY = 0x1A02;
    private static final ImagePicker INSTANCE = new ImagePicker();
    private PickCallback callback;
    private boolean crop;

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void startCamera(Activity activity, boolean crop, PickCallback callback) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = {Manifest.permission.CAMERA};
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CAMERA);
            callback.onPermissionDenied(permissions, Manifest.permission.CAMERA);
            return;
        }
        start(activity, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA, crop, callback);
    }

    public void startGallery(Activity activity, boolean crop, PickCallback callback) {
        start(activity, new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_GALLERY, crop, callback);
    }

    private void start(Activity activity, Intent intent, int requestCode, boolean crop, PickCallback callback) {
        this.callback = callback;
        this.crop = crop;
        activity.startActivityForResult(intent, requestCode);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if ((requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY) || resultCode != Activity.RESULT_OK
                || data == null || callback == null) {
            return;
        }
        try {
            Bitmap bitmap;
            if (requestCode == REQUEST_CAMERA) {
                bitmap = (Bitmap) data.getExtras().get("data");
            } else {
                try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            }
            if (crop) {
                ActivityBuilder options = new ActivityBuilder();
                callback.cropConfig(options);
                bitmap = crop(bitmap, options);
            }
            File file = new File(activity.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            callback.onCropImage(Uri.fromFile(file));
        } catch (Exception e) {
            android.util.Log.e("ImagePicker", "no image", e);
        }
    }

    /**
     * There is no crop screen on which the user moves the frame, as the library has; this cuts the
     * largest centred area of the aspect ratio, then scales it to the requested size. For example,
     * a 400x300 photo at 1:1 gives 400 > 300, so w becomes 300 and the centred 300x300 area is
     * kept.
     */
    private static Bitmap crop(Bitmap source, ActivityBuilder o) {
        int w = source.getWidth();
        int h = source.getHeight();
        if (o.fixAspectRatio && o.aspectX > 0 && o.aspectY > 0) {
            if (w * o.aspectY > h * o.aspectX) {
                w = h * o.aspectX / o.aspectY;
            } else {
                h = w * o.aspectY / o.aspectX;
            }
        }
        Bitmap cut = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
        return o.requestedWidth > 0 && o.requestedHeight > 0
                ? Bitmap.createScaledBitmap(cut, o.requestedWidth, o.requestedHeight, true) : cut;
    }
}
