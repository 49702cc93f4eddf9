// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.BasePickerView: a bottom Dialog with a bar
// (cancel, title, submit) above a row of wheel columns (NumberPickers).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class BasePickerView {
    final Context context;
    final LinearLayout columns;
    final TextView submit;
    private final Dialog dialog;

    BasePickerView(Context context, String title, String cancelText, String submitText, int bgColor, int titleBgColor) {
        this.context = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(bgColor);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(titleBgColor);
        // Unset texts read "Cancel" and "OK" in this stub, while the library takes its default
        // button texts from its own string resources.
        TextView cancel = barText(bar, cancelText == null ? "Cancel" : cancelText, 0);
        barText(bar, title, 1);
        submit = barText(bar, submitText == null ? "OK" : submitText, 0);
        root.addView(bar);
        columns = new LinearLayout(context);
        columns.setGravity(Gravity.CENTER_HORIZONTAL);
        root.addView(columns);
        // The library does not use a Dialog by default: unless set up as a dialog, it lays the
        // picker over the activity's content.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            onSubmit(v);
            dismiss();
        });
    }

    private TextView barText(LinearLayout bar, String text, float weight) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        bar.addView(tv, new LinearLayout.LayoutParams(weight > 0 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return tv;
    }

    NumberPicker addColumn() {
        NumberPicker picker = new NumberPicker(context);
        columns.addView(picker);
        return picker;
    }

    abstract void onSubmit(View v);

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
