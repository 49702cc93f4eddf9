/*
 * Shows a paged list of warnings for the device supplied by the hosting ChildDeviceActivtiy,
 * filtered by an optional date range and by the ChuLi and gaoJin values chosen in a SaiXuanPop.
 * Every query goes through mPresenter.getDataWithLoadType with request type 6, the device's
 * devaddr, devcode, pn and sn, the page number and the current filters. The load-type argument
 * tells onDataBackWithLoadType whether to replace the list (10010), append a further page (10000)
 * or neither. Results land in WarningData, which the adapter displays directly. Tapping an item
 * opens DeviceWarningDetailsActivity, and its result code 1111 triggers a refresh.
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
import com.calmeto.luminous_hpv_lite.activity.ChildDeviceActivtiy;
import com.calmeto.luminous_hpv_lite.activity.DeviceWarningDetailsActivity;
import com.calmeto.luminous_hpv_lite.adapter.DeviceWarningAdapter;
import com.calmeto.luminous_hpv_lite.model.DeviceWarningModel;
import com.calmeto.luminous_hpv_lite.util.SaiXuanPop;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceInfo;
import com.selrivia.datalibrary.WarningInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.mivovex.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DeviceWarningFragment extends BaseMvpFragment<DeviceWarningModel> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.sai_xuan_icon)
    ImageView saiXuanIcon;
    private TimePickerView StartpvTime;//开始时间选择器
    private TimePickerView EndpvTime;//结束时间选择器
    private DeviceWarningAdapter deviceWarningAdapter;
    /**
     * Set in onAttach from the host activity and read by every query.
     */
    private DeviceInfo.ItemsBean devicedata;
    /**
     * Page number sent with each query; filter changes and refreshes reset it to 1, and load-more
     * increments it.
     */
    private int page=1;
    /**
     * The adapter is built around this same list, so clearing or adding here shows on screen after
     * notifyDataSetChanged.
     */
    private List<WarningInfo.ItemsBean> WarningData = new ArrayList<>();
    private SaiXuanPop saiXuanPop;
    /**
     * null means no ChuLi filter, and each query then sends an empty string in its place.
     */
    private Boolean ChuLi = null;
    /**
     * null means no gaoJin filter, sent as an empty string like ChuLi.
     */
    private Integer gaoJin = null;
    //是否通过时间筛选  true 带时间的筛选,false 不带时间的筛选
    private boolean isTime = false;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casting the context means the fragment can only attach to a ChildDeviceActivtiy; any
        // other host throws ClassCastException here.
        ChildDeviceActivtiy chileDevice = (ChildDeviceActivtiy) context;
        devicedata = chileDevice.getData();
       Log.i(TAG, "onAttach: "+devicedata.toString());

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_device_warning;
    }

    @Override
    public void setUpView() {
        // saiXuanPop is created in this method and setUpData attaches its listener, so setUpData
        // depends on setUpView having run first.
        selectTime();
        initRecycler();
        saiXuanPop = new SaiXuanPop(getContext());
        deviceWarningAdapter = new DeviceWarningAdapter(WarningData);
        recyclerView.setAdapter(deviceWarningAdapter);
        deviceWarningAdapter.notifyDataSetChanged();
        deviceWarningAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(getActivity(), DeviceWarningDetailsActivity.class);
                // position indexes WarningData directly, which matches the rows because the
                // adapter shows this same list.
                intent.putExtra("wrinigData",WarningData.get(position));
                // Request code 200 is what onActivityResult checks for.
                startActivityForResult(intent,200);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 1111 under request 200 asks the refresh layout to refresh; every other
        // result leaves the list as it is.
        if (requestCode==200&&resultCode==1111){
            refreshLayout.autoRefresh();
        }
    }
//时间选择器
    private void selectTime(){
        //开始时间选择器
        startTime.setText(DateUtil.getYyyyMmDd());
        // Both fields start at today's date, but queries ignore them until isTime becomes true.
        endTime.setText(DateUtil.getYyyyMmDd());
        StartpvTime = new TimePickerBuilder(getActivity(), (date, v) -> {//选中事件回调
            // isTime is set before validation, so even a rejected pick makes later queries send
            // the date range.
            isTime = true;
            // A CompareDate result of -1 between today and the picked day rejects the pick with a
            // toast and keeps the shown date and list.
            int i = DateUtil.CompareDate(DateUtil.getYyyyMmDd(new Date()), DateUtil.getYyyyMmDd(date));
            if (i==-1){
                showToast(getString(R.string.chao_guo_date));
                return;
            }
            startTime.setText(DateUtil.format(date));
            page=1;
            // The two texts become a window bounded by whole days: picking the same day for start
            // and end sends that day from 00:00:00 to 23:59:59.
            mPresenter.getDataWithLoadType(getActivity(), 6, 10010, devicedata.devaddr, devicedata.devcode, startTime.getText().toString() + " 00:00:00", endTime.getText().toString() + " 23:59:59", page, devicedata.pn, devicedata.sn, ChuLi == null ? "" : ChuLi, gaoJin == null ? "" : gaoJin);
        }).setTitleText(getString(R.string.start_time)).build();

        //结束时间选择器
        EndpvTime = new TimePickerBuilder(getActivity(), (date, v) -> {//选中事件回调
            isTime = true;
            int i = DateUtil.CompareDate(DateUtil.getYyyyMmDd(new Date()), DateUtil.getYyyyMmDd(date));
            if (i==-1){
                showToast(getString(R.string.chao_guo_date));
                return;
            }
            // Compares the current start text with the picked end day; a result of 1 rejects the
            // end date with the date_no toast.
            int k = DateUtil.CompareDate(startTime.getText().toString().trim(), DateUtil.format(date));
            if (k == 1){
                showToast(getString(R.string.date_no));
                return;
            }
            endTime.setText(DateUtil.format(date));
            page=1;
            mPresenter.getDataWithLoadType(getActivity(), 6, 10010, devicedata.devaddr, devicedata.devcode, startTime.getText().toString() + " 00:00:00", endTime.getText().toString() + " 23:59:59", page, devicedata.pn, devicedata.sn, ChuLi == null ? "" : ChuLi, gaoJin == null ? "" : gaoJin);
        }).setTitleText(getString(R.string.end_time)).build();
    }
    @Override
    public void setUpData() {
        saiXuanPop.setSaiXuanListener(new SaiXuanPop.SaiXuanListener() {
            @Override
            public void OnSaiXuanListener(int gaoJins, int chuLis) {
                // chuLis 0 maps to true, 1 to false and 2 to null, and any other value leaves
                // ChuLi unchanged. gaoJins 3 clears the gaoJin filter and any other value is used
                // as is. For example, (1, 0) gives gaoJin 1 and ChuLi true.
                if (chuLis == 0) {
                    ChuLi = true;
                } else if (chuLis == 1) {
                    ChuLi = false;
                }else if (chuLis==2){
                    ChuLi = null;
                }
                if (gaoJins == 3) {
                    gaoJin = null;
                } else {
                    gaoJin = gaoJins;
                }
                Log.i(TAG, "OnSaiXuanListener: level： " + gaoJins + " handle " + ChuLi);
                page=1;
                // Dates go out only once a date has been picked; otherwise both bounds are sent as
                // empty strings.
                if (isTime) {
                    mPresenter.getDataWithLoadType(getActivity(), 6, 10010, devicedata.devaddr, devicedata.devcode, startTime.getText().toString() + " 00:00:00", endTime.getText().toString() + " 23:59:59", page, devicedata.pn, devicedata.sn, ChuLi == null ? "" : ChuLi, gaoJin == null ? "" : gaoJin);
                } else {
                    mPresenter.getDataWithLoadType(getActivity(), 6, 10010, devicedata.devaddr, devicedata.devcode,"", "", page, devicedata.pn, devicedata.sn, ChuLi == null ? "" : ChuLi, gaoJin == null ? "" : gaoJin);
                 }
            }
        });
        // The first load uses load type 10086, which matches neither branch in
        // onDataBackWithLoadType, so nothing is cleared or finished and the items are appended to
        // the empty list.
        mPresenter.getDataWithLoadType(getActivity(),6,10086,devicedata.devaddr,devicedata.devcode,"","",page,devicedata.pn,devicedata.sn,ChuLi==null?"":ChuLi,gaoJin==null?"":gaoJin);

    }

    @Override
    public void onListRefresh() {
        page = 1;
        if (isTime) {
            mPresenter.getDataWithLoadType(getActivity(), 6, 10010, devicedata.devaddr, devicedata.devcode, startTime.getText().toString() + " 00:00:00", endTime.getText().toString() + " 23:59:59", page, devicedata.pn, devicedata.sn, ChuLi == null ? "" : ChuLi, gaoJin == null ? "" : gaoJin);
        } else {
            mPresenter.getDataWithLoadType(getActivity(), 6, 10010, devicedata.devaddr, devicedata.devcode, "", "", page, devicedata.pn, devicedata.sn, ChuLi == null ? "" : ChuLi, gaoJin == null ? "" : gaoJin);
        }

    }

    @Override
    public void onListLoadMore() {
        // page advances before the request, so the first load-more asks for page 2, and load type
        // 10000 makes the reply append to the list rather than replace it.
        page++;
        if (isTime){
            mPresenter.getDataWithLoadType(getActivity(),6,10000,devicedata.devaddr,devicedata.devcode,startTime.getText().toString()+" 00:00:00",endTime.getText().toString()+" 23:59:59",page,devicedata.pn,devicedata.sn,ChuLi==null?"":ChuLi,gaoJin==null?"":gaoJin);
        }else {
            mPresenter.getDataWithLoadType(getActivity(),6,10000,devicedata.devaddr,devicedata.devcode,"","",page,devicedata.pn,devicedata.sn,ChuLi==null?"":ChuLi,gaoJin==null?"":gaoJin);
        }

    }

    @Override
    public void onDataBack(int type, Object... datas) {

    }

    @Override
    public void onDataBackWithLoadType(int type, int loadType, Object... data) {
        // The list is cleared before the result code is checked, so a refresh that returns a
        // nonzero code still empties WarningData.
        if (loadType==10010){
            WarningData.clear();
            refreshLayout.finishRefresh();
        }else if (loadType==10000){
            refreshLayout.finishLoadMore();
        }
        if (type==6){
            // Only the first data element is read, as a BaseInfo; a code of 0 means its data is a
            // WarningInfo whose items are appended.
            BaseInfo baseInfo = (BaseInfo) data[0];
            if (baseInfo.code == 0) {
                List<WarningInfo.ItemsBean> items = ((WarningInfo) baseInfo.data).items ;
                WarningData.addAll(items);
                deviceWarningAdapter.notifyDataSetChanged();
            } else {
                // Any other code becomes a message looked up from the "alm" key and the code.
                showToast(SmartLinkApplication.getCodeString("alm", baseInfo.code));
            }
        }
    }

    @Override
    public DeviceWarningModel setModel() {
        return new DeviceWarningModel();
    }

    @OnClick({R.id.start_time, R.id.end_time, R.id.sai_xuan_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_time:
                //弹出选择器
                StartpvTime.show();
                break;
            case R.id.end_time:
                EndpvTime.show();
                break;
            case R.id.sai_xuan_icon:
                // A new popup view is built on each tap, but it wraps the same saiXuanPop, so its
                // listener and state carry over.
                BasePopupView popupView = new XPopup.Builder(getContext())
                        .popupPosition(PopupPosition.Right)//右边
                        .hasStatusBarShadow(true) //启用状态栏阴影
                        .asCustom(saiXuanPop);

                popupView.show();
                break;
        }
    }
}
