// Stand-in for SmartRefreshLayout v1's com.scwang.smartrefresh.layout.constant.RefreshState: the v1 name of the
// state getState() returns (the served v2 enum).
package com.scwang.smartrefresh.layout.constant;

public final class RefreshState {
    public static final com.scwang.smart.refresh.layout.constant.RefreshState None =
            com.scwang.smart.refresh.layout.constant.RefreshState.None;

    private RefreshState() {
    }
}
