/*
 * Test screen that sends three presenter requests on start and shows a paged list. Replies to
 * types 58 and 60 go to onDataBack and appear as toasts. Type 59 replies go to
 * onDataBackWithLoadType, which fills data and redraws refreshTestAdapter. Refresh and load-more
 * reuse type 59 with load types 10010 and 10000, together with the base class's page value.
 */
package com.calmeto.luminous_hpv_lite.activity;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.SmartValueApplication;
import com.calmeto.luminous_hpv_lite.adapter.RefreshTestAdapter;
import com.calmeto.luminous_hpv_lite.model.TestModel;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.MineInfo;
import com.selrivia.datalibrary.ProjectMessageInfo;
import com.selrivia.datalibrary.RefreshTestInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseMvpActivity<TestModel> {


    /**
     * Item list handed to the adapter. It is changed in place, and notifyDataSetChanged follows
     * each change.
     */
    private List<RefreshTestInfo.DataBean.ItemsBean> data = new ArrayList<>();
    private RefreshTestAdapter refreshTestAdapter;


    @Override
    public int setLayout() {
        return R.layout.activity_test;
    }

    @Override
    public void setUpView() {
        // initRecycler runs first so recyclerView is ready before the adapter is set.
        initRecycler();
        refreshTestAdapter = new RefreshTestAdapter(data);
        recyclerView.setAdapter(refreshTestAdapter);
    }

    @Override
    public void setUpData() {
        // Three requests on start: type 58 with "314", the first list page as type 59 with load
        // type 10086, and type 60.
        mPresenter.getData(this, 58, "314");
        mPresenter.getDataWithLoadType(this, 59, 10086, page, "");
        mPresenter.getData(this, 60);
    }

    @Override
    public void onListRefresh() {
        // super runs first, so page is read after the base class has handled the refresh.
        super.onListRefresh();
        mPresenter.getDataWithLoadType(this, 59, 10010, page, "");
    }

    @Override
    public void onListLoadMore() {
        super.onListLoadMore();
        // Same request as a refresh but with load type 10000, so the reply is appended rather than
        // replacing the list.
        mPresenter.getDataWithLoadType(this, 59, 10000, page, "");
    }

    @Override
    public TestModel setModel() {
        return new TestModel();
    }

    @Override
    public void onDataBack(int type, Object... args) {
        switch (type) {
            case 58:
                BaseInfo baseInfo58 = (BaseInfo) args[0];
                if (baseInfo58.code == 0) {
                    ProjectMessageInfo projectMessageInfo = (ProjectMessageInfo) baseInfo58.data;
                    showToast(projectMessageInfo.address);
                } else {
                    showToast(SmartLinkApplication.getCodeString("dgm", baseInfo58.code));
                }
                break;




            case 60:
                BaseInfo baseInfo60 = (BaseInfo) args[0];
                if (baseInfo60.code == 0) {
                    // The phone number is both logged and shown as a toast.
                    MineInfo mineInfo = (MineInfo) baseInfo60.data;
                    showLog(mineInfo.userPhone);
                    showToast(mineInfo.userPhone);
                } else {
                    showToast(SmartValueApplication.getCodeString("ppr", baseInfo60.code));
                }
                break;

        }
    }

    @Override
    public void onDataBackWithLoadType(int type, int loadType, Object... args) {
        // super handles the load type first; after that, only type 59 is processed.
        super.onDataBackWithLoadType(type, loadType, args);
        switch (type) {
            case 59:
                RefreshTestInfo refreshTestInfo = (RefreshTestInfo) args[0];
                if (refreshTestInfo.code == 0) {
                    // New items are appended to data. A refresh reply clears the list first.
                    if (loadType == 10010) {
                        data.clear();
                    }
                    // Load types 10086 and 10000 skip the clear, so their items follow the ones
                    // already shown.
                    data.addAll(refreshTestInfo.data.items);
                    refreshTestAdapter.notifyDataSetChanged();

                } else {
                    showToast(SmartValueApplication.getCodeString("dev", refreshTestInfo.code));
                }
                break;
        }
    }
}
