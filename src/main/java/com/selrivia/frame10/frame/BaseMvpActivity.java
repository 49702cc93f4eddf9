/*
 * Activity base for the view side of the request flow. onCreate sets the layout, binds views,
 * builds the model and a CommonPresenter around this activity, and then calls the setup hooks.
 * Results come back through onSuccess or onSuccessWithLoadType and are handed to the subclass.
 * Failures are logged and stop any refresh indicator, and onDestroy cancels pending requests.
 */
package com.selrivia.frame10.frame;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.ButterKnife;

/**
 * 模式框架
 */
public abstract class BaseMvpActivity<M extends ICommonModel> extends BaseActivity implements ICommonView {
    public CommonPresenter mPresenter;//P层对象
    private M mModel;//m层对象

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayout());//布局文件加载
        // Binding must follow setContentView, because ButterKnife looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);
        mModel = setModel();//实例化M
        // The presenter exists before setUpView and setUpData run, so both may already start
        // requests.
        mPresenter = new CommonPresenter(this, mModel);//实例化P 把M和V传入P
        setInitView(savedInstanceState);
        setUpView();//把涉及到UI业务的初始化写这里面
        setUpData();//把涉及数据业务的初始化写这里面
    }

    public abstract M setModel();

    public abstract int setLayout();//初始化activity布局文件

    public void setInitView(Bundle savedInstanceState) {
    }

    public abstract void setUpView();//分发数据与处理点击事件

    public abstract void setUpData();//初始化需要用到的数据

    //统一监听数据返回
    public abstract void onDataBack(int whichApi, Object... result);

    public void onDataBackWithLoadType(int whichApi, int loadType, Object... response) {
        // Only 10010 and 10000 stop an indicator; any other load type changes nothing here.
        if (loadType == 10010 && mRefreshLayout != null) {//刷新
            mRefreshLayout.finishRefresh();
        }
        if (loadType == 10000 && mRefreshLayout != null) {//加载更多
            mRefreshLayout.finishLoadMore();
        }
    }

    //数据请求成功的返回
    @Override
    public void onSuccess(int whichApi, Object... result) {
        showLog("netWork finish , whichApi:" + whichApi);
        onDataBack(whichApi, result);
    }

    @Override
    public void onSuccessWithLoadType(int whichApi, int loadType, Object... result) {
        showLog("netWork finish , whichApi:" + whichApi);
        onDataBackWithLoadType(whichApi, loadType, result);
    }

    //数据请求失败
    @Override
    public void onFailed(int whichApi, Throwable throwable) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishRefresh();
        }
        showLog("netWork error , error content : " + (throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "unKnow type"));
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            // Runs before super.onDestroy, so no late result reaches the destroyed activity.
            mPresenter.finishConnected();//将Presenter订阅的subscribe解除
        }
        super.onDestroy();
    }
}
