/*
 * Connects EditDeviceActivity's annotated fields to the views of its layout and releases them
 * again. A constructor looks up each id under a root view, by default the window's decor view, and
 * assigns the cast result to the matching field. unbind clears the same fields and the target so
 * the activity keeps no view references. Construction must follow layout inflation, and unbind may
 * run only once per binding.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class EditDeviceActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the fields; it is null after unbinding.
     */
    private EditDeviceActivity target;

    public EditDeviceActivity_ViewBinding(EditDeviceActivity editDeviceActivity) {
        // Uses the decor view as root, so the content view must already be set or the required
        // lookups fail.
        this(editDeviceActivity, editDeviceActivity.getWindow().getDecorView());
    }

    public EditDeviceActivity_ViewBinding(EditDeviceActivity editDeviceActivity, View view) {
        this.target = editDeviceActivity;
        // Each required lookup throws when the id is absent or the view has another type; the
        // quoted text names the field in that error message.
        editDeviceActivity.ivArrowsLeft = Utils.findRequiredViewAsType(view, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
        editDeviceActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        editDeviceActivity.ivArrowsRight = Utils.findRequiredViewAsType(view, R.id.iv_arrows_right, "field 'ivArrowsRight'", ImageView.class);
        editDeviceActivity.tvArrowsRight = Utils.findRequiredViewAsType(view, R.id.tv_arrows_right, "field 'tvArrowsRight'", TextView.class);
        editDeviceActivity.titleBar = Utils.findRequiredViewAsType(view, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
        editDeviceActivity.clAllTitleBar = Utils.findRequiredViewAsType(view, R.id.cl_all_title_bar, "field 'clAllTitleBar'", ConstraintLayout.class);
        editDeviceActivity.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", LinearLayout.class);
        editDeviceActivity.tvDeviceNameTitle = Utils.findRequiredViewAsType(view, R.id.tv_device_name_title, "field 'tvDeviceNameTitle'", TextView.class);
        editDeviceActivity.tvDeviceNameValue = Utils.findRequiredViewAsType(view, R.id.tv_device_name_value, "field 'tvDeviceNameValue'", TextView.class);
        // view1 and view2 are plain View fields, so no cast is done.
        editDeviceActivity.view1 = Utils.findRequiredView(view, R.id.view1, "field 'view1'");
        editDeviceActivity.tvEarningsTitle = Utils.findRequiredViewAsType(view, R.id.tv_earnings_title, "field 'tvEarningsTitle'", TextView.class);
        editDeviceActivity.tvEarningsValue = Utils.findRequiredViewAsType(view, R.id.tv_earnings_value, "field 'tvEarningsValue'", TextView.class);
        editDeviceActivity.view2 = Utils.findRequiredView(view, R.id.view2, "field 'view2'");
        editDeviceActivity.tvCurrencyTypeTitle = Utils.findRequiredViewAsType(view, R.id.tv_currency_type_title, "field 'tvCurrencyTypeTitle'", TextView.class);
        editDeviceActivity.tvCurrencyTypeValue = Utils.findRequiredViewAsType(view, R.id.tv_currency_type_value, "field 'tvCurrencyTypeValue'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        EditDeviceActivity editDeviceActivity = this.target;
        // A second unbind throws IllegalStateException, because the first one set target to null
        // just below.
        if (editDeviceActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Every field bound in the constructor is nulled here, so a new @BindView field needs a
        // line in both places.
        editDeviceActivity.ivArrowsLeft = null;
        editDeviceActivity.tvTitle = null;
        editDeviceActivity.ivArrowsRight = null;
        editDeviceActivity.tvArrowsRight = null;
        editDeviceActivity.titleBar = null;
        editDeviceActivity.clAllTitleBar = null;
        editDeviceActivity.title = null;
        editDeviceActivity.tvDeviceNameTitle = null;
        editDeviceActivity.tvDeviceNameValue = null;
        editDeviceActivity.view1 = null;
        editDeviceActivity.tvEarningsTitle = null;
        editDeviceActivity.tvEarningsValue = null;
        editDeviceActivity.view2 = null;
        editDeviceActivity.tvCurrencyTypeTitle = null;
        editDeviceActivity.tvCurrencyTypeValue = null;
    }
}
