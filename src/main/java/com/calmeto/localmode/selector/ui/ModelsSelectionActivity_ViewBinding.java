/*
 * Binds the four view fields of ModelsSelectionActivity by looking up each id in a view tree and
 * casting the view to the field's type; the one-argument constructor uses the window's decor view.
 * unbind clears those fields and the stored activity, so a second call throws
 * IllegalStateException.
 */
package com.calmeto.localmode.selector.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.localmode.R;

public class ModelsSelectionActivity_ViewBinding implements Unbinder {
    private ModelsSelectionActivity target;

    public ModelsSelectionActivity_ViewBinding(ModelsSelectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ModelsSelectionActivity_ViewBinding(ModelsSelectionActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or of another type, and names the
        // field in its message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'ivBack'", ImageView.class);
        target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleText'", TextView.class);
        target.rvProtocol = Utils.findRequiredViewAsType(source, R.id.rv_protocol, "field 'rvProtocol'", RecyclerView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ModelsSelectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitleText = null;
        target.rvProtocol = null;
        target.llNoData = null;
    }
}
