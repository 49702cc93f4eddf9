// Stand-in for AndroidPicker ImagePicker's com.github.gzuliyujiang.imagepicker.CropImageView: only the option values
// the app passes to ActivityBuilder.
package com.github.gzuliyujiang.imagepicker;

public final class CropImageView {
    private CropImageView() {
    }

    public enum Guidelines { OFF, ON_TOUCH, ON }

    public enum CropShape { RECTANGLE, OVAL }

    public enum ScaleType { FIT_CENTER, CENTER, CENTER_CROP, CENTER_INSIDE }
}
