// Stand-in for SmartRefreshLayout v1's com.scwang.smartrefresh.layout.listener.OnRefreshListener: a v2 listener
// whose v2 call is handed to the v1 method (the layout that calls it is the v1 SmartRefreshLayout).
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);

    @Override
    default void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onRefresh((RefreshLayout) refreshLayout);
    }
}
