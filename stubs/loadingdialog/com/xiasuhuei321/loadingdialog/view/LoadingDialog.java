// Stand-in for LoadingDialog's com.xiasuhuei321.loadingdialog.view.LoadingDialog: a small Dialog with a spinner and a
// text. show()/close() open and close it; loadSuccess()/loadFailed() show the success/failed text and close it after
// the show time.
package com.xiasuhuei321.loadingdialog.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDialog {
    private final Dialog dialog;
    private final ProgressBar progress;
    private final TextView text;
    private String successText = "";
    private String failedText = "";
    private long showTime = 1000;

    public LoadingDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = SizeUtils.dip2px(context, 16);
        box.setPadding(pad, pad, pad, pad);
        progress = new ProgressBar(context);
        text = new TextView(context);
        box.addView(progress);
        box.addView(text);
        dialog.setContentView(box);
        dialog.setCanceledOnTouchOutside(false);
    }

    public LoadingDialog setLoadingText(String loadingText) {
        text.setText(loadingText);
        return this;
    }

    public LoadingDialog setSuccessText(String successText) {
        this.successText = successText;
        return this;
    }

    public LoadingDialog setFailedText(String failedText) {
        this.failedText = failedText;
        return this;
    }

    /** true: the back key does not close the dialog. */
    public LoadingDialog setInterceptBack(boolean interceptBack) {
        dialog.setCancelable(!interceptBack);
        return this;
    }

    /** How long the success/failed text stays before the dialog closes. */
    public LoadingDialog setShowTime(long showTime) {
        this.showTime = showTime;
        return this;
    }

    /**
     * The repeat count is ignored in this stub, which plays no animation; the library uses it to
     * repeat the success or failed animation it shows before closing.
     */
    public LoadingDialog setRepeatCount(int repeatCount) {
        return this;
    }

    public void show() {
        progress.setVisibility(ProgressBar.VISIBLE);
        dialog.show();
    }

    public void close() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void loadSuccess() {
        finish(successText);
    }

    public void loadFailed() {
        finish(failedText);
    }

    private void finish(String result) {
        progress.setVisibility(ProgressBar.GONE);
        text.setText(result);
        new Handler(Looper.getMainLooper()).postDelayed(this::close, showTime);
    }
}
