/*
 * Binds SelectProjectPop's title, search field and project list by id, and routes clicks on the
 * confirm, close and other views to onViewClicked. unbind clears the three fields and removes
 * those listeners.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class SelectProjectPop_ViewBinding implements Unbinder {
    private SelectProjectPop target;

    private View view7f0a0a66;
    private View view7f0a03d6;
    private View view7f0a0bed;

    public SelectProjectPop_ViewBinding(SelectProjectPop target) {
        this(target, target);
    }

    public SelectProjectPop_ViewBinding(final SelectProjectPop target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds the view and casts it in one step, throwing if the id is
        // missing or the type differs. These three fields have no click handler.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", EditText.class);
        target.rvProjectParameters = Utils.findRequiredViewAsType(source, R.id.rv_project_parameters, "field 'rvProjectParameters'", RecyclerView.class);
        // The clickable views are not stored in the popup; they are kept only in the fields here,
        // so that unbind can detach their listeners.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        view7f0a0a66 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view7f0a03d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_other, "method 'onViewClicked'");
        view7f0a0bed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectProjectPop target = this.target;
        // Calling unbind twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.etSearchName = null;
        target.rvProjectParameters = null;

        view7f0a0a66.setOnClickListener(null);
        view7f0a0a66 = null;
        view7f0a03d6.setOnClickListener(null);
        view7f0a03d6 = null;
        view7f0a0bed.setOnClickListener(null);
        view7f0a0bed = null;
    }
}
