/*
 * Lists the warnings of one project with filters for handle, level and date range. Every query
 * goes through mPresenter as request 36 and carries a load type. That type is 10086 for the first
 * load, 10010 when the list restarts at page 1 after a refresh, a date pick or a filter change,
 * and 10000 for the next page. onDataBackWithLoadType clears the list only for 10010, appends the
 * returned items and stops the matching indicator. Filter state lives in ChuLi, gaoJin and isTime,
 * and an empty string stands for any unset value.
 */
package com.calmeto.luminous_hpv_lite.fragment;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.activity.ProjectMessageActivity;
import com.calmeto.luminous_hpv_lite.activity.ProjectWarningDetailsActivity;
import com.calmeto.luminous_hpv_lite.adapter.ProjectWarningAdapter;
import com.calmeto.luminous_hpv_lite.model.ProjectWarinigModel;
import com.calmeto.luminous_hpv_lite.util.SaiXuanPop;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.NewProjectInfo;
import com.selrivia.datalibrary.ProjectWrinigInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.mivovex.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChildProjectWarinigFragment extends BaseMvpFragment<ProjectWarinigModel> {
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sai_xuan_icon)
    ImageView saiXuanIcon;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private NewProjectInfo.RecordsBean data;
    private SaiXuanPop saiXuanPop;
    private TimePickerView EndpvTime;
    private TimePickerView StartpvTime;
    /**
     * Three-state filter set from the popup's handle value: true for 0, false for 1, null for 2;
     * null is sent as an empty string.
     */
    private Boolean ChuLi = null;
    /**
     * Level filter from the popup; level 3 sets it to null, which is sent as an empty string, and
     * any other level is sent as is.
     */
    private Integer gaoJin = null;
    private List<ProjectWrinigInfo.ItemsBean> wrinigData = new ArrayList<>();
    private ProjectWarningAdapter projectWarningAdapter;
    /**
     * Turns true the first time either picker confirms, even when that pick is then refused; after
     * that, refreshes, paging and filter changes send the two labels as the date range instead of
     * empty strings.
     */
    private boolean isTime = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        data = ((ProjectMessageActivity) context).getData();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_child_project_warinig;
    }

    @Override
    public void setUpView() {
        selectTime();
        initRecycler();
        projectWarningAdapter = new ProjectWarningAdapter(wrinigData);
        recyclerView.setAdapter(projectWarningAdapter);
        // The popup is created here but its listener is attached in setUpData, so setUpView must
        // run first.
        saiXuanPop = new SaiXuanPop(getContext());
        projectWarningAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ProjectWarningDetailsActivity.class);
                // The tapped row's item is passed to the details screen; a 999 result for request
                // 200 reloads the list in onActivityResult.
                intent.putExtra("wrinigData", wrinigData.get(position));
                startActivityForResult(intent, 200);
            }
        });
    }

    //回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Inside this method, data is the returned Intent, which hides the project field of the
        // same name.
        if (requestCode == 200 && resultCode == 999) {
            refreshLayout.autoRefresh();
        }
    }

    private void selectTime() {
        startTime.setText(DateUtil.getYyyyMmDd());
        endTime.setText(DateUtil.getYyyyMmDd());
        StartpvTime = new TimePickerBuilder(getActivity(), (date, v1) -> {
            isTime = true;
            // A pick for which CompareDate(today, picked date) returns -1 is refused with a toast,
            // and the label and list stay unchanged.
            if (DateUtil.CompareDate(DateUtil.getYyyyMmDd(new Date()), DateUtil.getYyyyMmDd(date)) == -1) {
                showToast(getString(R.string.chao_guo_date));
                return;
            }
            startTime.setText(DateUtil.format(date));
            // A new range restarts at page 1 with load type 10010, so the old rows are cleared
            // when the reply arrives.
            page = 1;
            // Times are appended to the label text so the range runs from 00:00:00 on the start
            // day to 23:59:59 on the end day.
            mPresenter.getDataWithLoadType(getActivity(), 36, 10010, ChuLi == null ? "" : ChuLi, gaoJin == null ? "" : gaoJin, page, data.itemId, startTime.getText().toString() + " 00:00:00", endTime.getText().toString() + " 23:59:59");
        })
                .setTitleText(getString(R.string.start_time))
                .build();
        EndpvTime = new TimePickerBuilder(getActivity(), (date, v1) -> {
            isTime = true;
            if (DateUtil.CompareDate(DateUtil.getYyyyMmDd(new Date()), DateUtil.getYyyyMmDd(date)) == -1) {
                showToast(getString(R.string.chao_guo_date));
                return;
            }
            // The end picker also refuses a date for which CompareDate(start label, picked date)
            // returns 1.
            if (DateUtil.CompareDate(startTime.getText().toString().trim(), DateUtil.format(date)) == 1) {
                showToast(getString(R.string.date_no));
                return;
            }
            endTime.setText(DateUtil.format(date));
            page = 1;
            mPresenter.getDataWithLoadType(getActivity(), 36, 10010, ChuLi == null ? "" : ChuLi, gaoJin == null ? "" : gaoJin, page, data.itemId, startTime.getText().toString() + " 00:00:00", endTime.getText().toString() + " 23:59:59");
        })
                .setTitleText(getString(R.string.end_time))
                .build();
    }

    @Override
    public void setUpData() {
        saiXuanPop.setSaiXuanListener(new SaiXuanPop.SaiXuanListener() {
            @Override
            public void OnSaiXuanListener(int level, int handle) {
                // Handle values other than 0, 1 and 2 leave ChuLi unchanged.
                if (handle == 0) {
                    ChuLi = true;
                } else if (handle == 1) {
                    ChuLi = false;
                } else if (handle == 2) {
                    ChuLi = null;
                }
                // For example, level 3 with handle 2 clears both filters, so both go out as empty
                // strings.
                if (level == 3) {
                    gaoJin = null;
                } else {
                    gaoJin = level;
                }
                Log.i(TAG, "OnSaiXuanListener: level： " + level + " handle " + ChuLi);
                page = 1;
                if (isTime) {
                    mPresenter.getDataWithLoadType(getActivity(), 36, 10010, ChuLi == null ? "" : ChuLi, gaoJin == null ? "" : gaoJin, page, data.itemId, startTime.getText().toString() + " 00:00:00", endTime.getText().toString() + " 23:59:59");


                } else {
                    mPresenter.getDataWithLoadType(getActivity(), 36, 10010, ChuLi == null ? "" : ChuLi, gaoJin == null ? "" : gaoJin, page, data.itemId, "", "");


                }

            }
        });
        // The first load uses type 10086, which on return neither clears the list nor stops an
        // indicator; both filters are still null here, so they go out as empty strings.
        mPresenter.getDataWithLoadType(getActivity(), 36, 10086, ChuLi == null ? "" : ChuLi, gaoJin == null ? "" : gaoJin, page, data.itemId, "", "");

    }

    @Override
    public ProjectWarinigModel setModel() {
        return new ProjectWarinigModel();
    }

    @Override
    public void onDataBack(int requestCode, Object... objects) {
    }

    @Override
    public void onListRefresh() {
        page = 1;
        if (isTime) {
            mPresenter.getDataWithLoadType(getActivity(), 36, 10010, ChuLi == null ? "" : ChuLi, gaoJin == null ? "" : gaoJin, page, data.itemId, startTime.getText().toString() + " 00:00:00", endTime.getText().toString() + " 23:59:59");
        } else {
            mPresenter.getDataWithLoadType(getActivity(), 36, 10010, ChuLi == null ? "" : ChuLi, gaoJin == null ? "" : gaoJin, page, data.itemId, "", "");
        }
    }

    @Override
    public void onListLoadMore() {
        // page is raised before the request, and type 10000 makes the reply append to the rows
        // already shown.
        page++;
        if (isTime) {
            mPresenter.getDataWithLoadType(getActivity(), 36, 10000, ChuLi == null ? "" : ChuLi, gaoJin == null ? "" : gaoJin, page, data.itemId, startTime.getText().toString() + " 00:00:00", endTime.getText().toString() + " 23:59:59");

        } else {
            mPresenter.getDataWithLoadType(getActivity(), 36, 10000, ChuLi == null ? "" : ChuLi, gaoJin == null ? "" : gaoJin, page, data.itemId, "", "");

        }
    }

    @Override
    public void onDataBackWithLoadType(int requestCode, int loadReflsh_type, Object... objects) {

        // Indicators are stopped before the code is checked, so they also stop when the request
        // fails.
        if (loadReflsh_type == 10010) {
            wrinigData.clear();
            refreshLayout.finishRefresh();
        } else if (loadReflsh_type == 10000) {
            refreshLayout.finishLoadMore();
        }
        switch (requestCode) {
            case 36:
                BaseInfo<ProjectWrinigInfo> items = (BaseInfo<ProjectWrinigInfo>) objects[0];
                if (items.code == 0) {
                    wrinigData.addAll(items.data.items);
                    projectWarningAdapter.notifyDataSetChanged();
                } else {
                    // Non-zero codes are shown as a toast looked up in the alm group of code
                    // strings.
                    showToast(SmartLinkApplication.getCodeString("alm", items.code));
                }
                break;
        }
    }

    @OnClick({R.id.start_time, R.id.end_time, R.id.sai_xuan_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_time:
                StartpvTime.show();
                break;
            case R.id.end_time:
                EndpvTime.show();
                break;
            case R.id.sai_xuan_icon:
                // The filter popup slides in from the right edge, and its choices arrive through
                // the listener set in setUpData.
                new XPopup.Builder(getContext())
                        .popupPosition(PopupPosition.Right)//右边
                        .hasStatusBarShadow(true) //启用状态栏阴影
                        .asCustom(saiXuanPop)
                        .show();
                break;
        }
    }
}
