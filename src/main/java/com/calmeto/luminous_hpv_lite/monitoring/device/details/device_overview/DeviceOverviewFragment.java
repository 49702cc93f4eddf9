/*
 * Shows one device's overview inside DeviceDetailsActivity: header fields from the host's device
 * item, a two-column grid of parameter values, and a child diagram fragment picked by product
 * solution. setUpView calls initView, which must run before setUpData because both read
 * mDeviceItem. Loading is a chain in which request 93 returns the parameter names, its handler at
 * once asks for 94, and 94 fills in the values. Between loads, WebSocketEvents arriving on
 * EventBus update single grid cells that match by parameter key. The WebSocket service starts in
 * setUpData and stops in onDestroy.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.device_overview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.SmartValueApplication;
import com.calmeto.luminous_hpv_lite.homepage.overview.solarpower.SolarPowerImportantParametersFragment;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.DeviceDetailsActivity;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.device_overview.parameter_setting.DeviceImportantParamSettingActivity;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.websocket.WebSocketEvent;
import com.calmeto.luminous_hpv_lite.monitoring.project.details.project_overview.EnergyFlowDiagramFragment;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceListInfo;
import com.selrivia.datalibrary.DeviceOverviewMessageEvent;
import com.selrivia.datalibrary.DeviceParamInfo;
import com.selrivia.datalibrary.SelectedDeviceParamInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.PopupUtils;
import com.selrivia.frame10.util.ToolUtil;
import com.mivovex.utils.DateUtil;
import com.mivovex.utils.EmptyUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceOverviewFragment extends BaseMvpFragment<DeviceOverviewModel> implements View.OnClickListener {

    @BindView(R.id.tv_affiliation_project_num)
    TextView tvAffiliationProjectNum;
    @BindView(R.id.tv_contact_address_num)
    TextView tvContactAddressNum;
    @BindView(R.id.tv_communication_protocol_num)
    TextView tvCommunicationProtocolNum;
    @BindView(R.id.tv_sim_file_num)
    TextView tvSimFileNum;
    @BindView(R.id.iv_sim_file)
    ImageView ivSimFile;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_last_updated_time)
    TextView tvLastUpdatedTime;
    @BindView(R.id.iv_last_updated_time)
    ImageView ivLastUpdatedTime;
    @BindView(R.id.srl_device_overview)
    SmartRefreshLayout srlDeviceOverview;
    @BindView(R.id.iv_set_argument)
    ImageView ivSetArgument;
    /**
     * Host activity, cast in onAttach, so attaching to any other activity throws
     * ClassCastException.
     */
    private DeviceDetailsActivity mContext;
    private DeviceParamAdapter mAdapter = null;
    /**
     * The grid's backing list; the adapter gets this same list object, so clearing or refilling it
     * changes what the grid shows.
     */
    private List<SelectedDeviceParamInfo> mDeviceParamData = new ArrayList<>();
    /**
     * Every parameter returned by request 93, visible or not; the grid is built from the visible
     * subset.
     */
    private List<DeviceParamInfo> mDeviceParamAllData = new ArrayList<>();
    private DeviceListInfo.DeviceItemInfo mDeviceItem = null;

    @Override
    public int setLayout() {
        return R.layout.fragment_device_overview;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (DeviceDetailsActivity) context;
        // Guarded because register throws if this instance is already subscribed; onDestroy
        // unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void setUpView() {
        ivSetArgument.setOnClickListener(this);

        ivLastUpdatedTime.setOnClickListener(this);

        ivSimFile.setOnClickListener(this);

        initView();

        // Pull to refresh reads the device item again, rebuilds the grid, restarts the 93→94 chain
        // and posts a refresh event to other subscribers.
        srlDeviceOverview.setOnRefreshListener(refreshlayout -> {
            initView();

            mPresenter.getData(mContext, 93, mDeviceItem.deviceUserId, mDeviceItem.devcode);

            EventBus.getDefault().post(new DeviceOverviewMessageEvent(true));
        });
    }

    /**
     * Rebuilds the header, the grid adapter and the child fragment from the host's current device
     * item, and is called both on setup and on every pull to refresh.
     */
    private void initView() {
        mDeviceItem = mContext.getDeviceItem();
        SmartLinkApplication.getFrameApplication().setDeviceInfo(mDeviceItem);
        if (mDeviceItem != null) {
            tvAffiliationProjectNum.setText(mDeviceItem.deviceGroupName == null ? "--" : mDeviceItem.deviceGroupName);

            // Zero counts as unset, so devaddr 0 shows "--" and devaddr 5 shows "5"; the protocol
            // code below follows the same rule.
            tvContactAddressNum.setText(mDeviceItem.devaddr == 0 ? "--" : String.valueOf(mDeviceItem.devaddr));

            tvCommunicationProtocolNum.setText(mDeviceItem.devcode == 0 ? "--" : String.valueOf(mDeviceItem.devcode));

            tvSimFileNum.setText(mDeviceItem.sim != null ? mDeviceItem.sim : "--");
        }
        // A new adapter is made on every call, but it wraps the same mDeviceParamData list, so
        // existing rows stay until new data replaces them.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new DeviceParamAdapter(mContext, mDeviceParamData);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickLitener(new DeviceParamAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TextView tv_devic_param, int position) {
            }

            @Override
            public void onItemLongClick(TextView tv_devic_param, int position) {
                String content = getContent(tv_devic_param);
                // A long press opens a popup only for text of 20 or more characters, which the
                // grid cell may cut off.
                if (content.length() >= 20) {
                    PopupUtils.getInstance().createPopupWindow(requireActivity(), tv_devic_param, content);
                }
            }
        });

        if (EmptyUtil.isEmpty(Integer.valueOf(mDeviceItem.productSolution))) {
            return;
        }
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The child goes into fl_energy_flow_diagram; solutions 2 and 3, and any unlisted value,
        // leave that container unchanged.
        switch (mDeviceItem.productSolution) { //1 光伏，4 光储一体

            case 1:
                SolarPowerImportantParametersFragment fragment = SolarPowerImportantParametersFragment.newInstance(String.valueOf(mDeviceItem.devaddr),
                        String.valueOf(mDeviceItem.devcode),
                        mDeviceItem.pn,
                        mDeviceItem.sn);

                if (!fragment.isAdded()) {
                    transaction.replace(R.id.fl_energy_flow_diagram, fragment, "SolarPowerImportantParametersFragment");
                }
                transaction.show(fragment);
                // Committed allowing state loss, so running this after the activity saved its
                // state does not throw, but the change may be lost on restore.
                transaction.commitAllowingStateLoss();
                break;
            case 2:
                break;
            case 3:
                break;
            case 4: //光储一体
                EnergyFlowDiagramFragment fragment1 = EnergyFlowDiagramFragment.newInstance(1,
                        String.valueOf(mDeviceItem.devaddr),
                        String.valueOf(mDeviceItem.devcode),
                        mDeviceItem.pn,
                        mDeviceItem.sn,

                        mDeviceItem.devTypeId,
                        mDeviceItem.grantType == null ? -1 : mDeviceItem.grantType.intValue()

                );

                if (!fragment1.isAdded()) {
                    transaction.replace(R.id.fl_energy_flow_diagram, fragment1, "EnergyFlowDiagramFragment");
                }
                transaction.show(fragment1);
                transaction.commitAllowingStateLoss();
                break;
        }
    }


    @Override
    public void setUpData() {
        // Spins the refresh icon, then starts the 93→94 chain and the WebSocket for this device's
        // pn; the refresh icon and a confirmed settings result call this method again.
        MyUtil.setAnimationRote(ivLastUpdatedTime);

        mPresenter.getData(mContext, 93, mDeviceItem.deviceUserId, mDeviceItem.devcode);

        SmartValueApplication.getInstance().startWebSocketService(mDeviceItem.pn);
    }

    @Override
    public DeviceOverviewModel setModel() {
        return new DeviceOverviewModel();
    }

    @Override
    public void onDataBack(int requestCode, Object... obj) {
        switch (requestCode) {
            case 93: //设备重要参数
                // Request 94 is sent as soon as 93 answers, before its result is checked, so
                // values are asked for even when the name list failed.
                mPresenter.getData(mContext, 94, mDeviceItem.deviceUserId, mDeviceItem.devcode, mDeviceItem.devaddr, mDeviceItem.sn, mDeviceItem.pn);

                BaseInfo<List<DeviceParamInfo>> deviceImportantParamsInfo = (BaseInfo<List<DeviceParamInfo>>) obj[0];
                // The grid is rebuilt only for a successful, non-empty answer; otherwise it keeps
                // its previous rows.
                if (deviceImportantParamsInfo.code == 0 && deviceImportantParamsInfo.data.size() > 0) {
                    mDeviceParamAllData.clear();
                    mDeviceParamAllData.addAll(deviceImportantParamsInfo.data);
                    mDeviceParamData.clear();
                    for (DeviceParamInfo deviceParamInfo : mDeviceParamAllData) {
                        // Hidden parameters are left out, and each visible one becomes a row with
                        // name and unit but no value until 94 or a push fills it in.
                        if (deviceParamInfo.isVisable()) {
                            SelectedDeviceParamInfo item = new SelectedDeviceParamInfo();
                            item.setName(deviceParamInfo.getName());
                            item.setUnit(deviceParamInfo.getUint());
                            mDeviceParamData.add(item);
                        }
                    }
                    mAdapter.setDataListType(mDeviceParamData);
                }
                break;
            case 94: //设备参数
                // Ends the pull-to-refresh animation and stamps the current time whatever the
                // result code is.
                srlDeviceOverview.finishRefresh();

                tvLastUpdatedTime.setText(getString(R.string.is_china_88) + DateUtil.getYyyyMmDdHmss());

                BaseInfo<List<SelectedDeviceParamInfo>> deviceParamsInfo = (BaseInfo<List<SelectedDeviceParamInfo>>) obj[0];
                // On success the grid list is cleared, and it is refilled and pushed to the
                // adapter only when the answer has rows.
                if (deviceParamsInfo.code == 0) {
                    mDeviceParamData.clear();
                    if (deviceParamsInfo.data.size() > 0) {
                        mDeviceParamData.addAll(deviceParamsInfo.data);
                        mAdapter.setDataListType(mDeviceParamData);
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_set_argument: //设置参数
                intent = new Intent();
                intent.setClass(mContext, DeviceImportantParamSettingActivity.class);
                intent.putExtra("mUserId", mDeviceItem.deviceUserId);
                intent.putExtra("mDevcode", mDeviceItem.devcode);
                intent.putExtra("mDevaddr", mDeviceItem.devaddr);
                intent.putExtra("mSn", mDeviceItem.sn);
                intent.putExtra("mPn", mDeviceItem.pn);
                // The request code 1000010 is matched in onActivityResult to decide whether to
                // reload.
                startActivityForResult(intent, 1000010);
                break;
            case R.id.iv_last_updated_time: //上次更新时间
                setUpData();
                break;
            case R.id.iv_sim_file:
                if (EmptyUtil.isEmpty(getContent(tvSimFileNum))) {
                    return;
                }
                // Copies the shown SIM text, so whatever the header displays is what goes to the
                // clipboard.
                ToolUtil.copyToClipboard(mContext, getContent(tvSimFileNum));
                break;
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread because the handler updates adapter rows directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WebSocketEvent event) {
        jsonToBean(event.getMessage());
    }

    /**
     * 接收到服务器消息的处理
     */
    private void jsonToBean(String strJsonBody) {
        // Only a message with code 0 and type 0 updates the grid; other values return early, and a
        // missing key throws a JSONException that is caught and printed.
        try {
            JSONObject jsonBody = new JSONObject(strJsonBody);
            int code = jsonBody.getInt("code");
            // The message is read but unused, so a body without a "message" key is rejected by the
            // catch below.
            jsonBody.getString("message");
            if (code != 0) {
                return;
            }
            int type = jsonBody.getInt("type");
            if (type != 0) {
                return;
            }
            JSONArray jsonArray = jsonBody.getJSONArray("data");
            if (!EmptyUtil.isEmpty(jsonArray)) {
                List<SelectedDeviceParamInfo> statusBeanList = getStatusBean(jsonArray);
                // With no rows yet there is nothing to match, so a push that arrives before the
                // first load is dropped.
                if (EmptyUtil.isEmpty(mDeviceParamData)) {
                    return;
                }
                // Each row is matched by its "par" key against every pushed item; for example, if
                // row 2 has par "P1" and the push carries P1 with val "230", row 2 is replaced by
                // an item with the old name and the new par, unit and val.
                for (int i = 0; i < mDeviceParamData.size(); i++) {
                    SelectedDeviceParamInfo deviceParamInfo = mDeviceParamData.get(i);
                    for (SelectedDeviceParamInfo statusBean : statusBeanList) {
                        if (deviceParamInfo.getPar().equals(statusBean.getPar())) {
                            SelectedDeviceParamInfo item = new SelectedDeviceParamInfo();
                            item.setName(deviceParamInfo.getName());
                            item.setPar(statusBean.getPar());
                            item.setUnit(statusBean.getUnit());
                            item.setVal(statusBean.getVal());
                            mAdapter.updateItem(i, item);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the pushed array into items; every entry needs date, par, unit and val, and the first
     * entry missing one stops the loop, so only the entries parsed before it are returned.
     */
    private List<SelectedDeviceParamInfo> getStatusBean(JSONArray jsonArray) {
        List<SelectedDeviceParamInfo> statusList = new ArrayList<>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                SelectedDeviceParamInfo statusBean = new SelectedDeviceParamInfo();
                statusBean.setDate(jsonObject.getString("date"));
                statusBean.setPar(jsonObject.getString("par"));
                statusBean.setUnit(jsonObject.getString("unit"));
                statusBean.setVal(jsonObject.getString("val"));
                statusList.add(statusBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored and no reload happens.
        if (resultCode != Activity.RESULT_OK) { // 不是 返回码。跳过
            return;
        }
        switch (requestCode) {
            case 1000010:
                // The settings screen triggers a reload only if it returns isSelected set to true.
                boolean isSelected = data.getBooleanExtra("isSelected", false);
                if (isSelected) {
                    setUpData();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the register in onAttach.
        EventBus.getDefault().unregister(this);
        //关闭websocket
        if (SmartValueApplication.getInstance().getWebSocketService() != null) {
            // The service is flagged as destroyed before its onDestroy runs, then unbound by pn
            // only while the application reports it bound.
            SmartValueApplication.getInstance().getWebSocketService().setDestroy(true);
            SmartValueApplication.getInstance().getWebSocketService().onDestroy();
        }
        if (SmartValueApplication.getInstance().isBound) {
            SmartValueApplication.getInstance().endWebSocketService(mDeviceItem.pn);
        }
    }
}
