/*
 * Shared fragment helpers: error-level logging under TAG, toasts, trimmed text from views, and a
 * RecyclerView with pull-to-refresh and load-more. initRecycler wires the refresh layout's
 * callbacks to onListRefresh and onListLoadMore, which keep the page counter that subclasses read
 * when requesting a page.
 */
package com.selrivia.frame10.frame;

import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.frame10.R;
import com.mivovex.utils.ext.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Fragment 基类, 与 BaseActivity 同样的帮助方法
 */
public abstract class BaseFragment extends Fragment {
    public String TAG = "睚眦";
    public RecyclerView recyclerView;
    public SmartRefreshLayout mRefreshLayout;
    public int page = 1;//页码

    public void showLog(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public void showToast(Object msg) {
        // Skips null and the literal string "null", so a missing message never shows up as text.
        if (msg != null && !msg.equals("null")) {
            ToastUtils.showToastSHORT(getContext(), msg.toString());
        }
    }

    //获取输入框信息 (EditText/Button/TextView), 其他类型为null
    public <T> String getContent(T t) {
        // EditText and Button are TextView subclasses, so this covers all three; anything else
        // yields null.
        return t instanceof TextView ? ((TextView) t).getText().toString().trim() : null;
    }

    public String getEditView(EditText editText) {
        return editText.getText().toString().trim();
    }

    public String getTextView(TextView textView) {
        return textView.getText().toString().trim();
    }

    //刷新列表初始化: 布局需有 recyclerView 和 refreshLayout
    public void initRecycler() {
        // requireView throws if the fragment has no view yet, so this must run from onViewCreated
        // or later.
        recyclerView = requireView().findViewById(R.id.recyclerView);
        mRefreshLayout = requireView().findViewById(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                onListLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onListRefresh();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    //下拉刷新
    public void onListRefresh() {
        // Overrides keep the paging right only if they call super before requesting: refresh
        // restarts at page 1, and load more advances by one.
        page = 1;
    }

    //上拉加载
    public void onListLoadMore() {
        ++page;
    }
}
