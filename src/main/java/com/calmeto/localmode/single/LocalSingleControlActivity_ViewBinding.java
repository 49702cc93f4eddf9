/*
 * Binds the activity's view fields by finding each id under a source view and casting it to the
 * field's type, then nulls the same fields on unbind. Construction must come before unbind, and
 * unbind may run only once, because a second call finds no target and throws.
 */
package com.calmeto.localmode.single;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.localmode.R;

public class LocalSingleControlActivity_ViewBinding implements Unbinder {
    private LocalSingleControlActivity target;

    /**
     * With no source view given, the lookups search the window's decor view, so the activity's
     * layout must already be set or every required lookup fails.
     */
    public LocalSingleControlActivity_ViewBinding(LocalSingleControlActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LocalSingleControlActivity_ViewBinding(LocalSingleControlActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class, and the
        // quoted field name is included in that error.
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target.ivHelp = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'ivHelp'", ImageView.class);
        // The RecyclerView field is bound to the id tv_control_local as it stands.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.tv_control_local, "field 'mRecyclerView'", RecyclerView.class);
        target.clNoDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_data_layout, "field 'clNoDataLayout'", ConstraintLayout.class);
        target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", EditText.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.iv_finish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'iv_finish'", ImageView.class);
    }

    @Override
    public void unbind() {
        LocalSingleControlActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind hit the check above.
        this.target = null;

        target.tvTitleName = null;
        target.tvConfirm = null;
        target.ivHelp = null;
        target.mRecyclerView = null;
        target.clNoDataLayout = null;
        target.etSearchName = null;
        target.webView = null;
        target.iv_finish = null;
    }
}
