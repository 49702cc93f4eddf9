// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView: a FrameLayout that inflates the subclass's layout into
// itself, calls onCreate once, and shows itself in a Dialog window; dismiss closes the window and calls onDismiss and
// the XPopupCallback. Subclasses decide where the window sits.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout put into the popup; the typed popups return getImplLayoutId(). */
    protected int getInnerLayoutId() {
        return getImplLayoutId();
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    /** Where the window sits, and its default size. */
    void placeWindow(WindowManager.LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public BasePopupView show() {
        if (isShow()) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!created) {
            int layoutId = getInnerLayoutId();
            if (layoutId != 0) {
                LayoutInflater.from(getContext()).inflate(layoutId, this, true);
            }
            created = true;
            onCreate();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onCreated(this);
            }
        }
        beforeShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeShow(this);
        }
        dialog = new Dialog(popupInfo.atView != null ? popupInfo.atView.getContext() : getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog.setContentView(this);
        dialog.setCancelable(popupInfo.dismissOnBackPressed);
        dialog.setCanceledOnTouchOutside(popupInfo.dismissOnTouchOutside);
        dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP && popupInfo.xPopupCallback != null
                && popupInfo.xPopupCallback.onBackPressed(this));
        final Dialog shown = dialog;
        dialog.setOnDismissListener(d -> afterDismiss(shown));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (!popupInfo.hasShadowBg) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            // Only the soft-input mode is set: autoFocusEditText is never read, so no EditText
            // gets focus, unlike XPopup, which focuses the first EditText in the popup.
            if (popupInfo.autoOpenSoftInput) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
            WindowManager.LayoutParams lp = window.getAttributes();
            placeWindow(lp);
            int width = popupInfo.popupWidth > 0 ? popupInfo.popupWidth : getPopupWidth();
            if (popupInfo.maxWidth > 0 && (width <= 0 || width > popupInfo.maxWidth)) {
                width = popupInfo.maxWidth;
            }
            if (width > 0) {
                lp.width = width;
            }
            if (getPopupHeight() > 0) {
                lp.height = getPopupHeight();
            }
            window.setAttributes(lp);
        }
        dialog.show();
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (isShow()) {
            beforeDismiss();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.beforeDismiss(this);
            }
            dialog.dismiss();
        }
    }

    private void afterDismiss(Dialog closed) {
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        if (popupInfo.isDestroyOnDismiss && dialog == closed) {
            destroy();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    /** Closes the window without callbacks and drops the content; a later show() builds it again. */
    public void destroy() {
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        }
        removeAllViews();
        created = false;
    }

    /** The window the popup is shown in, or the host activity's window before it is shown. */
    public Window getHostWindow() {
        if (dialog != null) {
            return dialog.getWindow();
        }
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? ((Activity) c).getWindow() : null;
    }
}
