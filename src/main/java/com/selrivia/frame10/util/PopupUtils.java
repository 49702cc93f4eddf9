/*
 * Shows a small tap-to-dismiss text bubble centered above an anchor view. createPopupWindow
 * inflates the layout, builds a fresh PopupWindow 160 dp wide and measures the content to learn
 * its size. It then places the bubble so its bottom edge meets the anchor's top edge and the two
 * centers line up. Each call creates and returns a new window, so a caller that keeps the result
 * can dismiss it later.
 */
package com.selrivia.frame10.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calmeto.frame10.R;

public class PopupUtils extends PopupWindow {
    private static PopupUtils sInstance;

    public static PopupUtils getInstance() {
        if (sInstance == null) {
            sInstance = new PopupUtils();
        }
        return sInstance;
    }
    public PopupWindow createPopupWindow(Context ctx, View anchor, String content) {
        View popupView = LayoutInflater.from(ctx).inflate(R.layout.toast_view_white, null,false);
        final PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(popupView);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(DensityUtil.dip2px(ctx, 160f));
        // A non-null background, together with the focusable and outside-touchable flags, lets
        // outside taps and back dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        TextView tv = (TextView) popupView.findViewById(R.id.toast_text);
        tv.setText(content);
        tv.setOnClickListener((view)->{
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        });
        // An UNSPECIFIED measure gives the content's natural size, which positions the window
        // before it is shown.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupWidth = popupView.getMeasuredWidth();
        int popupHeight = popupView.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Example: an anchor at x=100 that is 200 pixels wide, with a 300-pixel popup, gives x =
        // 100 + 100 - 150 = 50; y is the anchor's top minus the popup height.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, (location[0] + anchor.getWidth()/2 - popupWidth/2),
                location[1]- popupHeight);
        popupWindow.update();
        return popupWindow;
    }

}
