package com.calmeto.newvalue.home.devicedetail.widget;

import android.annotation.SuppressLint;
import android.content.Context;

import com.calmeto.luminous_hpv_lite.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Explanation shown before a collector import; confirm closes it and goes on to the import form.
 */
@SuppressLint("ViewConstructor")
public class ContentPopWindow extends CenterPopupView {
    private final Runnable onConfirm;

    public ContentPopWindow(Context context, Runnable onConfirm) {
        super(context);
        this.onConfirm = onConfirm;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_collector_import_tip_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            onConfirm.run();
        });
    }
}
