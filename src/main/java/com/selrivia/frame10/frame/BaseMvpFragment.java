/*
 * Fragment version of the model-presenter-view template. onCreateView inflates setLayout and binds
 * the views; onViewCreated then builds the model and a CommonPresenter and calls setUpView and
 * setUpData, so the presenter exists only once the view does. Results flow back through onSuccess
 * and onSuccessWithLoadType to onDataBack and onDataBackWithLoadType. onDestroyView releases the
 * presenter and unbinds the views, and a fresh presenter is made the next time the view is
 * created.
 */
package com.selrivia.frame10.frame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 模式框架
 */

public abstract class BaseMvpFragment<M extends ICommonModel> extends BaseFragment implements ICommonView {
    public CommonPresenter mPresenter;//P层对象
    private M mModel;//m层对象
    /**
     * Kept from onCreateView so the bound views can be released in onDestroyView.
     */
    private Unbinder mBind;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view=inflater.inflate(setLayout(), parent, false);
        mBind=ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mModel = setModel();//实例化M
        mPresenter = new CommonPresenter(this, mModel);//实例化P 把M和V传入P
        //加载页面
        setUpView();//把涉及到UI业务的初始化写这里面
        setUpData();//把涉及数据业务的初始化写这里面
    }

    public abstract M setModel();//获取Model层的实例化对象

    public abstract int setLayout();//初始化fragment的布局

    public abstract void setUpView();//分发数据与处理点击事件

    public abstract void setUpData();//初始化需要用到的数据

    //统一监听数据返回
    public abstract void onDataBack(int whichApi, Object... response);

    public void onDataBackWithLoadType(int whichApi, int loadType, Object... response) {
        // Unlike the activity version, this null-checks the inherited refresh layout, so fragments
        // without a list can still receive load-type results.
        if(loadType==10010&&mRefreshLayout!=null){//刷新
            mRefreshLayout.finishRefresh();
        }
        if(loadType==10000&&mRefreshLayout!=null){//加载更多
            mRefreshLayout.finishLoadMore();
        }
    }

    //数据请求成功的返回
    @Override
    public void onSuccess(int whichApi, Object... result) {
        showLog("netWork onSuccess , whichApi:" + whichApi);
        onDataBack(whichApi, result);
    }

    //数据请求成功的返回
    @Override
    public void onSuccessWithLoadType(int whichApi, int loadType, Object... result) {
        showLog("netWork onSuccessWithLoadType , whichApi:" + whichApi);
        onDataBackWithLoadType(whichApi,loadType, result);
    }

    @Override
    public void onFailed(int whichApi, Throwable throwable) {
        showLog("netWork onFailed , whichApi:" + whichApi+throwable.getMessage());
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        // Disconnects before super and unbinding, so no late result reaches views that are being
        // torn down.
        mPresenter.finishConnected();
        super.onDestroyView();
        if (mBind != null) {
            mBind.unbind();
        }
    }

}
