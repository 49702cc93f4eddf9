/*
 * Shows a paged, pull-to-refresh list of ignored alarms. setUpView builds the adapter over
 * mDeviceData and wires the item, overlay and cancel-ignore listeners. setUpData, onListRefresh
 * and onListLoadMore send request 77 through the presenter, each with its own load type.
 * onDataBackWithLoadType then clears or keeps the list according to that load type and merges the
 * returned page by id. It also switches between the list and the no-data layout. The skin manager
 * is registered in onStart and unregistered in onStop.
 */
package com.calmeto.luminous_hpv_lite.alarm.overlook_alarm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.LayoutInflaterCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.alarm.alarm_details.AlarmDetailsActivity;
import com.calmeto.newvalue.alarm.adapter.DeviceAlarmAdapter;
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrivia.datalibrary.AlarmInfo;
import com.selrivia.datalibrary.AlarmItemInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpActivity;

import java.util.ArrayList;

public class OverlookAlarmActivity extends BaseMvpActivity<OverlookAlarmModel> implements View.OnClickListener {


    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Set to this in setUpView. setUpData passes it to the presenter, so it relies on setUpView
     * having run first.
     */
    private OverlookAlarmActivity mContext;
    /**
     * The same list instance the adapter shows, so the adapter's pos values index into it
     * directly. The merge in onDataBackWithLoadType keeps the ids unique across pages.
     */
    private ArrayList<AlarmItemInfo> mDeviceData = new ArrayList<>();

    private DeviceAlarmAdapter mAdapter;
    private ArrayList<String> mCancelOverlookList = new ArrayList<>();

    @BindView(R.id.cl_no_data_layout)
    ConstraintLayout clNoDataLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout slOverlookAlarm;
    ConstraintLayout mIgnoreLayout;
    private int position = 0;


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_arrows_left) {
            finish();
        }
    }

    private QMUISkinManager skinManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // The skin factory must be installed before super.onCreate inflates the layout, or the
        // first views skip it. LayoutInflater throws IllegalStateException if a factory is already
        // set, so this must run once and first.
        LayoutInflaterCompat.setFactory2(layoutInflater, new QMUISkinLayoutInflaterFactory(this, layoutInflater));
        super.onCreate(savedInstanceState);
        skinManager = QMUISkinManager.defaultInstance(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (skinManager != null) {
            skinManager.register(this);
        }
    }

    @Override
    public void setUpView() {
        mContext = this;
        tvTitle.setText(getString(R.string.is_china_127));
        ivArrowsLeft.setOnClickListener(this::onClick);
        initRecycler();

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DeviceAlarmAdapter(mContext, mDeviceData, true,0);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Starting a drag hides the ignore overlay so it does not stay open over a
                // scrolled row.
                if(newState == RecyclerView.SCROLL_STATE_DRAGGING){
                    if (mIgnoreLayout != null) {
                        mIgnoreLayout.setVisibility(View.GONE);
                    }
                }
            }

        });
        mAdapter.setRecyclerItemClickListener(new DeviceAlarmAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(ConstraintLayout clIgnoreLayout, int pos) {
                // A tap on a row whose ignore overlay is showing does nothing, so the details
                // screen opens only from a plain row.
                if (clIgnoreLayout.getVisibility() == View.VISIBLE) {
                    return;
                }
                Constants.isTdp = false;
                Intent intent = new Intent();
                intent.setClass(mContext, AlarmDetailsActivity.class);
                // The id is read from mDeviceData at pos, so pos must still be in range of the
                // current list when the tap arrives.
                intent.putExtra("mId", mDeviceData.get(pos).id);
                intent.putExtra("isIgnore", true);
                intent.putExtra("type", 0);
                mContext.startActivity(intent);

            }

            @Override
            public void onItemLongClick(ConstraintLayout clIgnoreLayout, int pos) {

            }
        });


        /**
         * 点击空白区域
         */
        mAdapter.setCoverageLayoutClickListener((clIgnoreLayout, pos) -> {
            //点击空白界面，取消取消忽略
            if (clIgnoreLayout.getVisibility() == View.VISIBLE) {
                // Clearing selected and redrawing the whole list closes the overlay for that row.
                mDeviceData.get(pos).selected = false;
                mAdapter.notifyDataSetChanged();
            }
        });

        mAdapter.setFollowClickListener((ivIgnore, clIgnoreLayout, pos) -> {
            // 点击取消忽略
            mDeviceData.get(pos).selected = false;
            mAdapter.notifyDataSetChanged();
            showToast(getString(R.string.you_cannot_cancel_ignore_for_now));

        });
    }


    @Override
    public void setUpData() {
        // Request 77 with load type 10086 takes the default branch in onDataBackWithLoadType,
        // which clears the list. The empty search and the six "-1" values are all dropped by
        // OverlookAlarmModel, so only page and pageSize are sent.
        mPresenter.getDataWithLoadType(mContext, 77, 10086, page, "", "-1", "-1", "-1", "-1", "-1","-1");
    }

    @Override
    public void onListRefresh() {
        // A refresh always starts again from page 1, and its load type 10010 clears the old rows
        // when the reply arrives.
        page = 1;
        mPresenter.getDataWithLoadType(mContext, 77, 10010, page, "", "-1", "-1", "-1", "-1", "-1","-1");
        KeyboardUtils.hideSoftInput(mContext);
    }

    @Override
    public void onListLoadMore() {
        // The page counter is raised before the request, so the next page is asked for. Load type
        // 10000 keeps the existing rows.
        page++;
        mPresenter.getDataWithLoadType(mContext, 77, 10000, page, "", "-1", "-1", "-1", "-1", "-1","-1");
        KeyboardUtils.hideSoftInput(mContext);
    }

    @Override
    public OverlookAlarmModel setModel() {
        return new OverlookAlarmModel();
    }

    /**
     * 返回数据（增加加载类型）
     */
    @Override
    public void onDataBackWithLoadType(int requestCode, int loadDataType, Object... values) {

        // This runs before the reply's code is checked, so a refresh or first load clears the list
        // even when the server reports an error.
        switch (loadDataType) {
            case 10010:
                mDeviceData.clear();
                mRefreshLayout.finishRefresh();

                break;
            case 10000:
                mRefreshLayout.finishLoadMore();
                break;
            default:
                //清空列表
                mDeviceData.clear();
                break;
        }
        switch (requestCode) {
            case 77:
                // values[0] must be a BaseInfo whose data is an AlarmInfo, or the casts throw
                // ClassCastException.
                BaseInfo baseInfo = (BaseInfo) values[0];
                if (baseInfo.code == 0) {
                    if (((AlarmInfo) baseInfo.data).items == null || ((AlarmInfo) baseInfo.data).items.size() == 0) {
                        // An empty page shows the no-data layout only when no rows are held. An
                        // empty load-more page therefore leaves the rows already shown.
                        if (mDeviceData.size() == 0) {
                            //显示没有数据
                            recyclerView.setVisibility(View.GONE);
                            clNoDataLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Incoming items whose id already exists are skipped, comparing each
                        // against every held row. For example, held ids A and B plus a page of B
                        // and C give A, B, C. old.id must be non-null or equals throws.
                        if (mDeviceData.size() != 0){
                            //遍历并筛选重复的元素
                            for (AlarmItemInfo item : ((AlarmInfo) baseInfo.data).items) {
                                boolean exists = false;
                                for (AlarmItemInfo old : mDeviceData) {
                                    if (old.id.equals(item.id)) {
                                        exists = true;
                                        break;
                                    }
                                }
                                if (!exists) {
                                    mDeviceData.add(item);
                                }
                            }
                        }else {
                            // With nothing held, the page is added whole and no duplicate check is
                            // done within it.
                            mDeviceData.addAll(((AlarmInfo) baseInfo.data).items);
                        }

                        mAdapter.setDataListType(mDeviceData, true);
                        recyclerView.setVisibility(View.VISIBLE);
                        clNoDataLayout.setVisibility(View.GONE);
                    }

                } else {
                    // On an error code the list is only redrawn. After a refresh it was already
                    // cleared above, so it shows empty and the server message is shown.
                    mAdapter.notifyDataSetChanged();
                    showToast(baseInfo.message);
                }
                break;
        }

    }


    @Override
    public void onDataBack(int requestCode, Object... values) {

    }
    @Override
    public int setLayout() {
        return R.layout.activity_overlook_alarm;
    }
    @Override
    protected void onStop() {
        super.onStop();
        if (skinManager != null) {
            skinManager.unRegister(this);
        }
    }

}
