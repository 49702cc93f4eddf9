/*
 * A focusable popup that shows itself at the bottom of the activity's window as soon as it is
 * constructed. While it is shown the activity is dimmed to alpha 0.5, and onDismiss restores full
 * opacity. The touch interceptor swallows presses outside the content's height and all outside
 * touches, so they do not reach the window's default handling.
 */
package com.calmeto.luminous_hpv_lite.device.pop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.calmeto.ble.util.BleH5PermissionUtils;

public class CustomPopupWindow extends PopupWindow implements View.OnTouchListener, PopupWindow.OnDismissListener {
    private Activity activity;
    private int height;

    @SuppressLint("ClickableViewAccessibility")
    public CustomPopupWindow(Activity activity, View view, int width, int height) {
        super(view, width, height, true);
        this.activity = activity;
        this.height = height;
        this.getContentView().setFocusable(true);
        this.getContentView().setFocusableInTouchMode(true);
        // Showing happens inside the constructor, so callers must not call a show method again.
        this.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        this.setTouchInterceptor(this);
        this.setOnDismissListener(this);
        BleH5PermissionUtils.setAlpha(activity,0.5f);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // With a height of 600, a press at y = -10 or y = 650 is consumed, while a press at y =
        // 300 passes through to the content.
        final int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (y < 0 || y >= height) {
                return true;
            }
        } else if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            return true;
        }
        return false;
    }


    @Override
    public void onDismiss() {
        // 窗口消失之后恢复原来的透明度
        BleH5PermissionUtils.setAlpha(activity,1f);

    }
}
