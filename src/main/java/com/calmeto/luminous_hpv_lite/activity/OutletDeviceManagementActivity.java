/*
 * Manages the outlets of one device in a two-column grid, starting from the intent's "socketBean"
 * list, after setting up the mesh service from the app MeshInfo. A rename sends request 208, and
 * on success request 203 fetches the device details again; that reply replaces the list or
 * finishes the activity. Deleting collects the chosen outlets' indexes and hex mesh addresses and
 * sends request 211. Only after server success is each address removed locally 3 s later, and the
 * activity finishes at once. Constants.isTdp is set true on setup and false in onDestroy.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.SmartValueApplication;
import com.calmeto.luminous_hpv_lite.adapter.OutletDeviceManagementAdapter;
import com.calmeto.luminous_hpv_lite.mesh.MeshInfo;
import com.calmeto.luminous_hpv_lite.model.OutletDeviceManagementModel;
import com.calmeto.luminous_hpv_lite.util.DialogHintEditorPop;
import com.calmeto.luminous_hpv_lite.util.DialogTdpHintPop;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.SmartSocketInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.StatusBarUtil;
import com.telink.ble.mesh.core.networking.ExtendBearerMode;
import com.telink.ble.mesh.foundation.MeshConfiguration;
import com.telink.ble.mesh.foundation.MeshService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 插座设备管理
 */
public class OutletDeviceManagementActivity extends BaseMvpActivity<OutletDeviceManagementModel> implements View.OnClickListener {

    @BindView(R.id.iv_arrows_left)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.cl_delete)
    ConstraintLayout clDelete;
    @BindView(R.id.iv_arrows_right)
    ImageView ivArrowsRight;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;

    private OutletDeviceManagementAdapter adapter;
    /**
     * Replaced by the intent extra and by each successful 203 reply. The isChoose flags on its
     * items decide what gets deleted.
     */
    private List<SmartSocketInfo.socketBean> listData = new ArrayList<>();
    /**
     * pn, sn, devcode and devaddr come from intent extras; devcode and devaddr default to 0.
     */
    private String pn;
    private String sn;
    private int devcode;
    private int devaddr;
    /**
     * Holds this activity so presenter calls made from listeners and lambdas can use it as the
     * context.
     */
    private OutletDeviceManagementActivity mContext;
    private Handler delayHandler = new Handler();
    /**
     * Mesh addresses gathered when a delete is confirmed. The 211 reply consumes and clears them
     * on success and on failure.
     */
    private List<Integer> kickOutAddresses = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.activity_outle_device_management;
    }

    @Override
    public void setUpView() {
        // Sets the flag shared with NetworkingEquipmentActivity; onDestroy resets it to false.
        Constants.isTdp = true;

        StatusBarUtil.setStatusBarColor(this, R.color.black, 0.1f);

        mContext = this;

        //获取上一个页面传过来的值
        Intent intent = getIntent();
        if (intent != null) {
            // The list is read with an unchecked cast from the serializable extra.
            listData = (List<SmartSocketInfo.socketBean>) intent.getSerializableExtra("socketBean");
            pn = getIntent().getStringExtra("pn");
            sn = getIntent().getStringExtra("sn");

            devcode = getIntent().getIntExtra("devcode", 0);
            devaddr = getIntent().getIntExtra("devaddr", 0);
        }

        // Two outlets per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);

        adapter = new OutletDeviceManagementAdapter(this, listData);
        // The adapter gets the list both in its constructor and through setDataListType.
        adapter.setDataListType(listData);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setUpData() {
        // Sets up the mesh service before any delete can trigger local removal.
        startMeshService();
        initListener();

        //设置页面标题
        ivArrowsRight.setVisibility(View.GONE);
        tvTitleLeft.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.device_manager);

        //修改名称弹出框
        adapter.setOnEditNameClickLitener(new OutletDeviceManagementAdapter.OnEditNameClickListener() {
            @Override
            public void onEditNameClick(ImageView itemView, int position) {
                // Sets isTdp to true again each time the rename dialog opens.
                Constants.isTdp = true;

                //弹框
                DialogHintEditorPop pop = new DialogHintEditorPop(OutletDeviceManagementActivity.this, getString(R.string.update_name), listData.get(position).getSocketName());

                pop.setCustomConfirmListener(result -> {
                    // The keyboard is hidden first, so it closes even when the name is rejected.
                    if (KeyboardUtils.isSoftInputVisible(OutletDeviceManagementActivity.this))
                        KeyboardUtils.hideSoftInput(OutletDeviceManagementActivity.this);
                    // An empty name only shows a toast, and no request is sent.
                    if (EmptyUtils.isEmpty(result)) {
                        showToast(getResources().getString(R.string.outlet_name_no_empty));
                        return;
                    }
                    // Argument order for 208 is devaddr, devcode, pn, sn, name, order, index, and
                    // the model reads them in that order.
                    mPresenter.getData(mContext, 208, devaddr, devcode, pn, sn, result, listData.get(position).order, listData.get(position).index);
                });
                new XPopup.Builder(OutletDeviceManagementActivity.this)
                        .autoOpenSoftInput(false)
                        .isViewMode(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(pop)
                        .show();
            }
        });
    }

    private void startMeshService() {
        // init must come before setupMeshNetwork. The network is configured from the saved
        // MeshInfo, then the Bluetooth state is checked and extend bearer mode is reset to NONE.
        MeshService.getInstance().init(this, SmartValueApplication.getInstance());

        MeshInfo mesh = SmartValueApplication.getInstance().getMeshInfo();
        MeshConfiguration meshConfiguration = mesh.convertToConfiguration();

        MeshService.getInstance().setupMeshNetwork(meshConfiguration);
        MeshService.getInstance().checkBluetoothState();
        MeshService.getInstance().resetExtendBearerMode(ExtendBearerMode.NONE);
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        clDelete.setOnClickListener(this);
    }

    @Override
    public OutletDeviceManagementModel setModel() {
        return new OutletDeviceManagementModel();
    }

    @Override
    public void onDataBack(int what, Object... obj) {
        switch (what) {
            case 203://设备详情
                // Reply data is converted through a Gson round trip: object to JSON to Map, then
                // each record under "socketList" goes to JSON and then to socketBean.
                Gson gson = new Gson();
                BaseInfo baseInfo = (BaseInfo) obj[0];
                List<SmartSocketInfo.socketBean> list = new ArrayList<>();
                if (baseInfo.code == 0) {
                    Object o = baseInfo.data;

                    if (o instanceof Map) {
                        Map map = gson.fromJson(gson.toJson(o), Map.class);
                        if (map != null) {
                            if (map.containsKey("socketList")) {
                                Object socketList = map.get("socketList");
                                if (socketList instanceof List) {
                                    List records = (List) socketList;
                                    // An empty socket list returns early and keeps the old list. A
                                    // missing key or non-Map data instead leaves list empty, which
                                    // finishes the activity below.
                                    if (records == null || records.isEmpty()) return;
                                    for (Object record : records) {
                                        SmartSocketInfo.socketBean bean = gson.fromJson(gson.toJson(record), SmartSocketInfo.socketBean.class);
                                        list.add(bean);
                                    }
                                }
                            }

                        }
                    }
                    listData = list;
                    // When no outlets remain, the screen closes and returns to the previous one.
                    if (listData.size() == 0) {//如果列表为空直接返回上一级
                        finish();
                    } else {
                        // The new list is passed to the adapter without a separate notify call
                        // here.
                        adapter.setDataListType(listData);
                    }

                } else {
                    showToast(baseInfo.message);
                }
                break;
            case 208:
                //修改设备插口名称
                BaseInfo baseInfo1 = (BaseInfo) obj[0];
                if (baseInfo1.code == 0) {
                    // Request 203 takes pn, devcode, devaddr and sn, in that order.
                    mPresenter.getData(mContext, 203, pn, devcode, devaddr, sn);
                    showToast(getString(R.string.updata_yes));
                } else {
                    showToast(baseInfo1.message);
                }
                break;
            case 211:
                //删除设备
                V2BaseInfo baseInfo2 = (V2BaseInfo) obj[0];
                // On success one removal per collected address is posted for 3 s later. Each
                // lambda captures its own value, and the activity finishes without waiting for
                // them.
                if (baseInfo2.code == 0) {
                    showToast(getString(R.string.del_yes));
                    for (Integer address : kickOutAddresses) {
                        int value = address;
                        delayHandler.postDelayed(() -> onKickOutFinish(value), 3000L);
                    }
                    kickOutAddresses.clear();
                    //删除设备成功后直接关闭页面
                    finish();
                } else {
                    // On failure the addresses are discarded and nothing is removed locally.
                    kickOutAddresses.clear();
                    showToast(baseInfo2.message);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_delete:
                //删除插座
                boolean res = false;
                // Stops at the first chosen outlet; if none is chosen, a toast asks for a
                // selection instead of opening the dialog.
                for (SmartSocketInfo.socketBean bean : listData) {
                    if (bean.isChoose){
                        res = true;
                        break;
                    }
                }
                if (res){
                    Constants.isTdp = true;

                    DialogTdpHintPop pop = new DialogTdpHintPop(this, getString(R.string.notice),
                            getString(R.string.dialog_05));
                    pop.setCustomConfirmListener(() -> {
                        // For each selected outlet the index goes into the server request, and its
                        // mesh address is removed locally 3 s after the server confirms the delete.
                        List<Integer> idList = new ArrayList<>();
                        // Starts a fresh collection so addresses from an earlier attempt are not
                        // reused.
                        kickOutAddresses.clear();
                        for (SmartSocketInfo.socketBean bean : listData) {
                            if (bean.isChoose){
                                idList.add(bean.index.intValue());

                                String meshAddress = bean.getAddress();
                                // Radix 16 parse; for example "00A" gives 10. A null or non-hex
                                // address throws before the request is sent.
                                int value = Integer.parseInt(meshAddress, 16);

                                //蓝牙设备删除
                                kickOutAddresses.add(value);
                            }
                        }
                        // Copies the indexes into an int array; for example, indexes 1 and 3 give
                        // {1, 3}. Request 211 here takes pn, sn, devcode, devaddr and that array,
                        // in that order.
                        int[] floorId = new int[idList.size()];
                        for (int i = 0; i < idList.size(); ++i) {
                            floorId[i] = idList.get(i);
                        }
                        //接口删除设备
                        mPresenter.getData(mContext, 211, pn, sn, devcode, devaddr, floorId);
                    });
                    new XPopup.Builder(this)
                            .autoOpenSoftInput(false)
                            .isViewMode(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(pop)
                            .show();

                }else {
                    // Shown when no outlet is chosen.
                    showToast(getString(R.string.select_outlet_delete));
                }


                break;
            case R.id.iv_arrows_left:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the shared flag before the base class tears the activity down.
        Constants.isTdp = false;
        super.onDestroy();
    }

    /**
     * Unlike NetworkingEquipmentActivity, no NodeResetMessage is sent here. The address is removed
     * from MeshService and the app MeshInfo, and MeshInfo is then saved.
     */
    private void onKickOutFinish(int mMeshAddress) {
        MeshService.getInstance().removeDevice(mMeshAddress);
        MeshInfo info = SmartValueApplication.getInstance().getMeshInfo();
        info.removeDeviceByMeshAddress(mMeshAddress);
        info.saveOrUpdate(getApplicationContext());
    }

}
