// Stand-in for the Meiqia SDK's com.meiqia.meiqiasdk.util.MQUtils: a short toast of a string resource.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.widget.Toast;

public final class MQUtils {
    private MQUtils() {
    }

    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
