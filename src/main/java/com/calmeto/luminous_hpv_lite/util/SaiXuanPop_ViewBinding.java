/*
 * Connects a SaiXuanPop to its inflated views. The constructor looks up each of the nine clickable
 * TextViews by id, stores it in the popup's matching field and attaches a click listener that
 * forwards to onViewClicked; unbind later reverses both steps. ButterKnife.bind(this) in
 * SaiXuanPop.onCreate finds this class by name and passes the popup as both the target and the
 * view tree to search. Each view is also kept in a private field here, so unbind can still detach
 * its listener after the popup's own fields are cleared.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class SaiXuanPop_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A non-null value means the bindings are still live.
     */
    private SaiXuanPop target;

    /**
     * Each of these fields holds one clickable view so that unbind can remove its listener. They
     * are assigned in the constructor, in the order the views are bound.
     */
    private View view7f0a0335;
    private View view7f0a030e;
    private View view7f0a0dfe;
    private View view7f0a0db8;
    private View view7f0a0e01;
    private View view7f0a0124;
    private View view7f0a0111;
    private View view7f0a030f;
    private View view7f0a012a;

    /**
     * Searches the popup itself for its child views.
     */
    public SaiXuanPop_ViewBinding(SaiXuanPop target) {
        this(target, target);
    }

    public SaiXuanPop_ViewBinding(final SaiXuanPop target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming 'guZhang' if the layout lacks this
        // id. A missing view therefore fails at bind time instead of showing up later as a null
        // field.
        view = Utils.findRequiredView(source, R.id.gu_zhang, "field 'guZhang' and method 'onViewClicked'");
        // castView throws if the found view is not a TextView. The type given here must match the
        // field declared in SaiXuanPop.
        target.guZhang = Utils.castView(view, R.id.gu_zhang, "field 'guZhang'", TextView.class);
        view7f0a0335 = view;
        // DebouncingOnClickListener ignores further clicks until a task posted on the main thread
        // re-enables them, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All nine listeners call the same method, and onViewClicked tells the views apart
                // by their id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.gao_jin, "field 'gaoJin' and method 'onViewClicked'");
        target.gaoJin = Utils.castView(view, R.id.gao_jin, "field 'gaoJin'", TextView.class);
        view7f0a030e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yi_chu_li, "field 'yiChuLi' and method 'onViewClicked'");
        target.yiChuLi = Utils.castView(view, R.id.yi_chu_li, "field 'yiChuLi'", TextView.class);
        view7f0a0dfe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wei_chu_li, "field 'weiChuLi' and method 'onViewClicked'");
        target.weiChuLi = Utils.castView(view, R.id.wei_chu_li, "field 'weiChuLi'", TextView.class);
        view7f0a0db8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yi_sheng_cheng, "field 'yiShengCheng' and method 'onViewClicked'");
        target.yiShengCheng = Utils.castView(view, R.id.yi_sheng_cheng, "field 'yiShengCheng'", TextView.class);
        view7f0a0e01 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.chong_zhi, "field 'chongZhi' and method 'onViewClicked'");
        target.chongZhi = Utils.castView(view, R.id.chong_zhi, "field 'chongZhi'", TextView.class);
        view7f0a0124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cha_kan_gao_jin, "field 'chaKanGaoJin' and method 'onViewClicked'");
        target.chaKanGaoJin = Utils.castView(view, R.id.cha_kan_gao_jin, "field 'chaKanGaoJin'", TextView.class);
        view7f0a0111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.gao_jin_all, "field 'gaoJinAll' and method 'onViewClicked'");
        target.gaoJinAll = Utils.castView(view, R.id.gao_jin_all, "field 'gaoJinAll'", TextView.class);
        view7f0a030f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.chu_li_all, "field 'chuLiAll' and method 'onViewClicked'");
        // Every block repeats the same steps: find, cast, store in the popup, keep here and
        // listen. Adding a view means adding a block like this one and the matching lines in
        // unbind.
        target.chuLiAll =  Utils.castView(view, R.id.chu_li_all, "field 'chuLiAll'", TextView.class);
        view7f0a012a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaiXuanPop target = this.target;
        // A second call to unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so any later call sees the bindings as gone.
        this.target = null;

        // Nulls the popup's view fields. Code in SaiXuanPop that touches them after unbind would
        // throw a NullPointerException.
        target.guZhang = null;
        target.gaoJin = null;
        target.yiChuLi = null;
        target.weiChuLi = null;
        target.yiShengCheng = null;
        target.chongZhi = null;
        target.chaKanGaoJin = null;
        target.gaoJinAll = null;
        target.chuLiAll = null;

        // Removing the listeners drops the references that the views hold to the popup through
        // them.
        view7f0a0335.setOnClickListener(null);
        view7f0a0335 = null;
        view7f0a030e.setOnClickListener(null);
        view7f0a030e = null;
        view7f0a0dfe.setOnClickListener(null);
        view7f0a0dfe = null;
        view7f0a0db8.setOnClickListener(null);
        view7f0a0db8 = null;
        view7f0a0e01.setOnClickListener(null);
        view7f0a0e01 = null;
        view7f0a0124.setOnClickListener(null);
        view7f0a0124 = null;
        view7f0a0111.setOnClickListener(null);
        view7f0a0111 = null;
        view7f0a030f.setOnClickListener(null);
        view7f0a030f = null;
        view7f0a012a.setOnClickListener(null);
        view7f0a012a = null;
    }
}
