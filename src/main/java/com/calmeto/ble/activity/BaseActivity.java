/*
 * Base for view-binding activities that fixes the order of setup. attachBaseContext first swaps in
 * a context set to the saved app language. onCreate then shows the binding's root, runs
 * ButterKnife, styles the status bar, prepares a loading dialog, registers the activity with
 * AppManager, and only then calls the subclass's initView and initData. onDestroy removes the
 * activity from AppManager's stack again.
 */
package com.calmeto.ble.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.selrivia.frame10.frame.AppManager;
import com.selrivia.frame10.util.AppLanguageUtils;
import com.selrivia.frame10.util.LanguageUtil;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    /**
     * Set in onCreate from getLayout, so it is null before onCreate runs.
     */
    public T binding;

    public LoadingDialog loading;

    /**
     * 绑定布局文件
     */
    protected abstract T getLayout();

    /**
     * <p>初始化控件
     */
    protected abstract void initView();

    /**
     * <p>初始化数据
     */
    protected void initData(){}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist and its root be set as content before ButterKnife.bind, which
        // looks up views in the content view.
        binding = getLayout();
        setContentView(binding.getRoot());

        //绑定控件
        ButterKnife.bind(this);

        //适配状态栏和底部岛屿
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .applySystemFits(true)
                .keyboardEnable(false)
                .init();

        // The dialog swallows the back key while shown and uses a show time of 1000 ms.
        loading = new LoadingDialog(this);
        loading.setInterceptBack(true);
        loading.setShowTime(1000L);

        //添加记录
        AppManager.getInstance().addActivity(this);

        // Runs last so subclasses can rely on binding, ButterKnife fields and loading already
        // being ready.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //移除记录
        AppManager.getInstance().removeFromStack(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        String lang = LanguageUtil.getI18n();
        // A value such as "en_US" splits into language "en" and region "US", passed as arr[0] and
        // arr[1].
        String[] arr = lang.split("_");

        Context localeContext = newBase;

        // With no saved language the original context is kept and the system locale applies.
        if(!StringUtils.isEmpty(lang))
            localeContext = AppLanguageUtils.changeAppLanguage(newBase, arr[0], arr[1]);

        super.attachBaseContext(localeContext);
    }
}
