/*
 * Shows a bottom sheet for entering one text value. onCreate fills the title, hint and text from
 * the constructor arguments and wires the cancel and confirm buttons. The listener is read only
 * when confirm is tapped, so it can be set at any time before then.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.calmeto.luminous_hpv_lite.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom popup with a title and one text field, pre-filled with the current value; confirm hands the
 * trimmed text to the listener. A layout id of 0 means the default edit_bottom_popup layout.
 */
public class BottomEditPopup extends BottomPopupView {
    private final String title;
    private final String hint;
    private final String content;
    private final int layoutId;
    private CustomEditTextListener customEditTextListener;

    public BottomEditPopup(Context context, String title, String hint) {
        // The short form passes hint as both the hint and the pre-filled text.
        this(context, title, hint, hint, 0);
    }

    public BottomEditPopup(Context context, String title, String hint, String content, int layoutId) {
        super(context);
        this.title = title;
        this.hint = hint;
        this.content = content;
        this.layoutId = layoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return layoutId != 0 ? layoutId : R.layout.edit_bottom_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Any layout used, custom or default, must hold views with the ids title, content, cancel
        // and yes; otherwise findViewById returns null and the next call on it throws.
        TextView tvTitle = findViewById(R.id.title);
        EditText etContent = findViewById(R.id.content);
        tvTitle.setText(title);
        etContent.setHint(hint);
        etContent.setText(content);
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        // The popup closes on confirm even when no listener is set; cancel closes it without
        // calling the listener.
        findViewById(R.id.yes).setOnClickListener(v -> {
            if (customEditTextListener != null) {
                customEditTextListener.OnListener(etContent.getText().toString().trim());
            }
            dismiss();
        });
    }

    public interface CustomEditTextListener {
        void OnListener(String text);
    }

    public void setCustomEditTextListener(CustomEditTextListener customEditTextListener) {
        this.customEditTextListener = customEditTextListener;
    }
}
