/*
 * An activity base for the MVP screens. onCreate finds the ViewBinding class among the subclass's
 * type arguments, calls its static inflate(LayoutInflater) by reflection and sets the root as
 * content. It then creates and attaches the @InjectPresenter presenters through ProxyImpl, runs
 * initData and initEvent, and finally wires the @OnClick methods. The loading dialog is made on
 * first use, and onDestroy dismisses it and detaches the presenters.
 */
package com.calmeto.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.calmeto.base.mvp.ProxyImpl;
import com.calmeto.base.viewbinding.ViewBindingUtil;
import com.calmeto.manager.LoadDialog;
import com.calmeto.manager.R;
import com.calmeto.manager.constants.IBaseView;

/**
 * An MVP screen: inflates the binding class named by VB as its content, injects its
 * @InjectPresenter presenters, then runs initData and initEvent.
 */
public abstract class BaseMvpActivity<VB extends ViewBinding> extends AppCompatActivity implements IBaseView {
    private VB mBinding;
    private ProxyImpl mProxy;
    private LoadDialog mLoadDialog;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // invoke gets null as its receiver because inflate is static. A binding class without
            // that one-argument method ends in IllegalStateException.
            mBinding = (VB) ViewBindingUtil.INSTANCE.bindingClass(getClass())
                    .getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        setContentView(mBinding.getRoot());
        // Presenters are bound before initData so the subclass can already use them there.
        mProxy = new ProxyImpl(this);
        mProxy.bindPresenter();
        initData();
        initEvent();
        // This runs after initEvent. onViewClick skips views that already have a listener, so
        // listeners set in initEvent win over @OnClick methods for the same id.
        ViewBindingUtil.INSTANCE.onViewClick(this);
    }

    public VB getBinding() {
        return mBinding;
    }

    protected abstract void initData();

    protected abstract void initEvent();

    @Override
    public void showLoading() {
        if (mLoadDialog == null) {
            mLoadDialog = new LoadDialog(this, getString(R.string.loading));
        }
        if (!isFinishing()) {
            mLoadDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (mLoadDialog != null) {
            mLoadDialog.dismiss();
        }
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        if (mProxy != null) {
            mProxy.unBindPresenter();
        }
        super.onDestroy();
    }
}
