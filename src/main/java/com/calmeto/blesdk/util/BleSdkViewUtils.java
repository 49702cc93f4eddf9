package com.calmeto.blesdk.util;

import android.widget.EditText;

/**
 * View helpers of the BLE SDK.
 */
public class BleSdkViewUtils {

    /** The trimmed text of the field ("" when empty). */
    public static String getContent(EditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }
}
