// Stand-in for AndroidPicker ImagePicker's com.github.gzuliyujiang.imagepicker.ActivityBuilder: the crop options a
// PickCallback sets; the stand-in crop uses the aspect ratio and the requested size.
package com.github.gzuliyujiang.imagepicker;

public class ActivityBuilder {
    boolean fixAspectRatio;
    int aspectX = 1, aspectY = 1;
    int requestedWidth, requestedHeight;

    /**
     * This setter and the next four ignore their argument here; in the library they set the crop
     * screen's options.
     */
    public ActivityBuilder setMultiTouchEnabled(boolean enabled) {
        return this;
    }

    public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
        return this;
    }

    public ActivityBuilder setCropShape(CropImageView.CropShape shape) {
        return this;
    }

    public ActivityBuilder setScaleType(CropImageView.ScaleType scaleType) {
        return this;
    }

    public ActivityBuilder setAutoZoomEnabled(boolean enabled) {
        return this;
    }

    public ActivityBuilder setFixAspectRatio(boolean fix) {
        fixAspectRatio = fix;
        return this;
    }

    public ActivityBuilder setAspectRatio(int x, int y) {
        aspectX = x;
        aspectY = y;
        return this;
    }

    public ActivityBuilder setRequestedSize(int width, int height) {
        requestedWidth = width;
        requestedHeight = height;
        return this;
    }
}
