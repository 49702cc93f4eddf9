/*
 * Builds a loading dialog in code, with a vertical, centered layout that puts a spinner above a
 * message. One dialog is cached statically together with the context it was made for, and it is
 * reused while callers pass that same context.
 */
package com.selrivia.frame10.design;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading dialog: a spinner and a message.
 */
public class LoadView extends Dialog {
    private static LoadView sLoadView;
    private static Context sOwner;

    public LoadView(Context context, String message) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 24 dp converted to pixels; at density 2.0 this gives 48 px of padding on each side.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        layout.addView(text);
        setContentView(layout);
    }

    /**
     * The shared dialog; a new one when the context changed.
     */
    public static LoadView getInstance(Context context, String message) {
        // Contexts are compared by identity. A reused dialog keeps the message it was built with,
        // because the message is only read in the constructor.
        if (sLoadView == null || sOwner != context) {
            sLoadView = new LoadView(context, message);
            sOwner = context;
        }
        return sLoadView;
    }
}
