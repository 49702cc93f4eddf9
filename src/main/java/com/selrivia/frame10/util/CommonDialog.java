/*
 * A confirm/cancel dialog configured through constructors and chainable setters before it is
 * shown. onCreate then inflates the layout, copies the stored title, content, button labels and
 * gravity into its views, and sizes the window to 70% of the display width. Setters must run
 * before the first show, because onCreate reads the fields once. Button taps reach the caller
 * through OnCloseListener, with a flag that tells confirm from cancel.
 */
package com.selrivia.frame10.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.calmeto.frame10.R;

public class CommonDialog extends Dialog {

    private Context mContext;
    private String content;
    private String title;
    private String positiveName;
    private String negativeName;
    private OnCloseListener listener;
    private boolean isHiddenCalcel;//是否隐藏取消
    /**
     * Kept so onCreate can reapply the outside-touch setting after the content view is set; it
     * stays false unless setCanceledOnTouchOutside is called.
     */
    private boolean onTouchOutside = false;
    private int txtGravity = Gravity.CENTER;

    /**
     * Always this instance; it is the dialog handed to the listener and the one the cancel button
     * dismisses.
     */
    private Dialog dialog;

    public CommonDialog(Context context) {
        super(context);
        this.dialog = this;
        this.mContext = context;
    }

    public CommonDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.dialog = this;
    }

    public CommonDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
        this.dialog = this;
    }

    public CommonDialog(Context context, int themeResId, String content, boolean isHiddenCalcel, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
        this.isHiddenCalcel = isHiddenCalcel;
        this.dialog = this;
    }

    protected CommonDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.dialog = this;
        this.mContext = context;
    }

    /**
     * These setters only store values; a null or empty title or button name leaves the layout's
     * own text in place.
     */
    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialog setContentGravity(int txtGravity) {
        this.txtGravity = txtGravity;
        return this;
    }

    public CommonDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public CommonDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    /**
     * Records the flag and applies it to the dialog; onCreate reads it back through isOnTouchOutside().
     */
    @Override
    public void setCanceledOnTouchOutside(boolean flag) {
        this.onTouchOutside = flag;
        super.setCanceledOnTouchOutside(flag);
    }

    public boolean isOnTouchOutside() {
        return onTouchOutside;
    }

    /**
     * confirm is true for the submit button and false for the cancel button.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.link_dialog_commom);
        // Reapplies the recorded flag, which is false by default, so outside taps don't close the
        // dialog unless the caller asked for it.
        setCanceledOnTouchOutside(isOnTouchOutside());
        initView();
        setAttribute();
    }

    private void setAttribute() {
        Window window = this.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attr = window.getAttributes();
        // mContext must be an Activity, since the cast on the next line throws ClassCastException
        // for any other Context.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // For a 1080-pixel-wide display, 1080 * 0.7 = 756 pixels; the window keeps its own height.
        attr.width = (int) (metrics.widthPixels * 0.7);
        window.setAttributes(attr);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private void initView() {
        TextView contentTv = (TextView) findViewById(R.id.content);
        TextView titleTv = (TextView) findViewById(R.id.title);
        TextView submitBtn = (TextView) findViewById(R.id.submit);
        TextView cancelBtn = (TextView) findViewById(R.id.cancel);

        // GONE rather than INVISIBLE, so a hidden cancel button takes no space.
        cancelBtn.setVisibility(isHiddenCalcel ? View.GONE : View.VISIBLE);

        // Confirm does not dismiss the dialog: the listener must close it, and with no listener
        // the button does nothing.
        submitBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(dialog, true);
            }
        });
        // Cancel always dismisses the dialog, after notifying the listener if there is one.
        cancelBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(dialog, false);
            }
            dialog.dismiss();
        });
        contentTv.setText(content);
        contentTv.setGravity(txtGravity);
        if (!TextUtils.isEmpty(positiveName)) {
            submitBtn.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            cancelBtn.setText(negativeName);
        }
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
    }
}
