// Stand-in for LoadingDialog's com.xiasuhuei321.loadingdialog.view.SizeUtils: dp to pixels.
package com.xiasuhuei321.loadingdialog.view;

import android.content.Context;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
