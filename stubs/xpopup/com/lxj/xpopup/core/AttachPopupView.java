// Stand-in for XPopup's com.lxj.xpopup.core.AttachPopupView: a popup shown just below the Builder's atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    void placeWindow(WindowManager.LayoutParams lp) {
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int[] at = new int[2];
        // Always just below atView, or at the top-left plus offsets without one; XPopup shows it
        // above when space below is short.
        if (popupInfo.atView != null) {
            popupInfo.atView.getLocationOnScreen(at);
            at[1] += popupInfo.atView.getHeight();
        }
        lp.x = at[0] + popupInfo.offsetX;
        lp.y = at[1] + popupInfo.offsetY;
    }
}
