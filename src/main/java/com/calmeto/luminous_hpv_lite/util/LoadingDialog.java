package com.calmeto.luminous_hpv_lite.util;

import android.content.Context;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.CenterPopupView;

/** A spinning wheel in the middle of the screen while a long step runs. */
public class LoadingDialog extends CenterPopupView {
    public LoadingDialog(Context context) {
        super(context);
        addView(new ProgressBar(context));
    }
}
