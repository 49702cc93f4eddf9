/*
 * Watches every global layout pass of the activity's content view and compares the visible window
 * height with the root view's height to tell a listener whether the soft keyboard opened or
 * closed. The factory builds the observer, and the observer registers itself on the view tree
 * straight away. The listener can be set later; layout changes before that only update the
 * remembered height.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Tells a listener when the soft keyboard opens or closes, from the height the window's content
 * keeps visible.
 */
public class KeyboardStateObserver {
    private final View mChildOfContent;
    /**
     * Visible height at the last change. It stays 0 until the first layout pass, so a first small
     * height difference is not reported as a hide.
     */
    private int usableHeightPrevious;
    private OnKeyboardVisibilityListener listener;

    public static KeyboardStateObserver getKeyboardStateObserver(Activity activity) {
        return new KeyboardStateObserver(activity);
    }

    private KeyboardStateObserver(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    public void setKeyboardVisibilityListener(OnKeyboardVisibilityListener listener) {
        this.listener = listener;
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            if (listener != null) {
                // The keyboard counts as shown when more than a quarter of the root height is
                // hidden. With a 2000 px root, 1200 px visible gives 800 > 500, so a show is
                // reported; 1900 px visible gives 100, so a hide is reported.
                if (heightDifference > usableHeightSansKeyboard / 4) {
                    listener.onKeyboardShow();
                } else if (usableHeightPrevious != 0) {
                    listener.onKeyboardHide();
                }
            }
            // This is updated even with no listener, so the next comparison is against the latest
            // height.
            usableHeightPrevious = usableHeightNow;
        }
    }

    public interface OnKeyboardVisibilityListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }
}
