// Stand-in for AndroidPicker ImagePicker's com.github.gzuliyujiang.imagepicker.PickCallback: the crop options and the
// picked (and cropped) image.
package com.github.gzuliyujiang.imagepicker;

import android.net.Uri;

public abstract class PickCallback {
    public void onPermissionDenied(String[] permissions, String message) {
    }

    public void cropConfig(ActivityBuilder builder) {
    }

    public abstract void onCropImage(Uri imageUri);
}
