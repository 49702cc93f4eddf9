/*
 * Hooks the reboot and factory-reset rows of ChangFragment's layout to its onViewClicked method
 * with debounced click listeners. No view fields are assigned on the fragment. The binder keeps
 * the two row views only so that unbind, which may run just once, can remove their listeners.
 */
package com.calmeto.luminous_hpv_lite.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

/**
* ChangFragment 的ButterKnife绑定类，简化视图绑定操作
* 此类由ButterKnife自动生成，用于将视图与Fragment中的成员变量进行绑定
*/
public class ChangFragment_ViewBinding implements Unbinder {
    /** 目标Fragment实例 */
    private ChangFragment target;

    /** 恢复出厂设置布局的视图引用 */
    private View factoryDataResetView;

    /** 重启按钮的视图引用 */
    private View rebootView;

    /**
    * 构造函数
    * @param target 要绑定的Fragment实例
    * @param source 要绑定的视图根节点
    */
    public ChangFragment_ViewBinding(ChangFragment target, View source) {
        this.target = target;

        View view;
        // The lookup throws IllegalStateException if ll_reboot is missing from source, and the
        // message names onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_reboot, "method 'onViewClicked'");
        rebootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both rows call the same handler, which tells them apart by view id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_factory_data_reset, "method 'onViewClicked'");
        factoryDataResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
    * 解绑操作，清除所有视图引用
    * 在此方法中，会清除所有绑定的视图引用并移除点击事件监听器
    */
    @Override
    public void unbind() {
        ChangFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listeners releases the fragment they capture.
        rebootView.setOnClickListener(null);
        rebootView = null;
        factoryDataResetView.setOnClickListener(null);
        factoryDataResetView = null;
    }
}
