/*
 * Shows the sockets networked to one device, first from the intent's "socketList" extra and then
 * from server request 210, which runs on every resume, pull-to-refresh and load-more. Renaming an
 * entry sends request 208 and reloads the list on success. Deleting an entry runs in a fixed
 * order: a mesh NodeResetMessage is sent to the entry's hex address, a wait of 3 s or 10 s
 * follows, the node is removed from MeshService and the saved MeshInfo, and then request 211
 * carries the entry's index to the server. The fields index and mMeshAddress carry the chosen
 * entry from the delete dialog to onKickOutFinish.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.SmartValueApplication;
import com.calmeto.luminous_hpv_lite.adapter.NetworkingEquipmentAdapter;
import com.calmeto.luminous_hpv_lite.mesh.MeshInfo;
import com.calmeto.luminous_hpv_lite.mesh.NodeInfo;
import com.calmeto.luminous_hpv_lite.model.NetworkingEquipmentModel;
import com.calmeto.luminous_hpv_lite.util.DialogHintEditorPop;
import com.calmeto.luminous_hpv_lite.util.DialogTdpHintPop;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.TdpVo.NetworkingEquipmentInfo;
import com.selrivia.datalibrary.TdpVo.SocketJsonAndListInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.design.LoadView;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.telink.ble.mesh.core.message.config.NodeResetMessage;
import com.telink.ble.mesh.foundation.MeshService;
import com.telink.ble.mesh.foundation.parameter.AutoConnectParameters;
import com.telink.ble.mesh.util.MeshLogger;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 类:联网设备
 */
public class NetworkingEquipmentActivity extends BaseMvpActivity<NetworkingEquipmentModel> implements View.OnClickListener {

    @BindView(R.id.title_container)
    ConstraintLayout titleContainerLayout;
    @BindView(R.id.iv_finish)
    ImageView ivFinish;
    @BindView(R.id.iv_help)
    ImageView ivHelp;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_networked_equipment_num)
    TextView tvNetworkedEquipmentNum;
    @BindView(R.id.tv_device_connected_num)
    TextView tvDeviceConnectedNum;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.cl_no_data_layout)
    ConstraintLayout clNoDataLayout;

    private NetworkingEquipmentAdapter adapter;
    /**
     * List the adapter shows. It is replaced, not edited in place, by setUpView with the intent
     * extra and by each successful 210 reply, and the adapter is then given the new list.
     */
    private List<NetworkingEquipmentInfo> socketList = new ArrayList<>();
    /**
     * Payload of the last successful 210 reply; only its socket list is read.
     */
    private SocketJsonAndListInfo dataInfo = new SocketJsonAndListInfo();
    /**
     * pn, sn, devcode and devaddr come from intent extras and are passed unchanged in requests
     * 208, 210 and 211; devcode and devaddr default to 0 when their extras are absent.
     */
    private String pn;
    private String sn;
    private int devcode;
    private int devaddr;
    /**
     * Shown when a delete is confirmed and closed only when a 211 reply arrives, whether it
     * succeeded or not.
     */
    private LoadingDialog loadingDialog;
    /**
     * Index of the entry being deleted. It is set in the delete dialog and sent to the server by
     * onKickOutFinish.
     */
    private int index = 0;
    /**
     * Mesh address of the entry being deleted, parsed from its hex string; for example "1A" gives
     * 26.
     */
    private int mMeshAddress;
    /**
     * True when the node being reset is the one the phone is directly connected to, which selects
     * the longer 10 s wait in kickOut.
     */
    private boolean kickDirect = false;
    /**
     * Runs the delayed onKickOutFinish. It is bound to the looper of the thread that builds the
     * activity.
     */
    private Handler delayHandler = new Handler();
    /**
     * Blocking load view. setLoadViewShow creates it on first use and reuses it after that.
     */
    private LoadView mLoadView;

    @Override
    public int setLayout() {
        return R.layout.activity_networking_equipment;
    }

    @Override
    public void setUpView() {
        titleContainerLayout.setBackgroundResource(R.color.color_F0F4FA);
        Intent intent = getIntent();
        devaddr = intent.getIntExtra("devaddr", 0);
        devcode = intent.getIntExtra("devcode", 0);
        pn = intent.getStringExtra("pn");
        sn = intent.getStringExtra("sn");

        // Replaces the empty default list with the list passed by the launching screen.
        socketList = (List<NetworkingEquipmentInfo>) intent.getSerializableExtra("socketList");

        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText(null);
        loadingDialog.setInterceptBack(false);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the same list instance held in socketList.
        adapter = new NetworkingEquipmentAdapter(this, socketList);
        recycler.setAdapter(adapter);
    }

    @Override
    public void setUpData() {
        initListener();
        ivHelp.setVisibility(View.GONE);
        tvTitleName.setText(R.string.networking_equipment);
        // Count text is the list size followed by the R.string.tai suffix; for example, 3 entries
        // show "3" plus that suffix.
        tvNetworkedEquipmentNum.setText(socketList.size() + getString(R.string.tai));

        //连接中设备数量
        MeshInfo meshInfo = SmartValueApplication.getInstance().getMeshInfo();
        // Online count is read once from the app-wide MeshInfo and is not updated again by this
        // activity.
        tvDeviceConnectedNum.setText(meshInfo.getOnlineCountInAll() + getString(R.string.tai));

        //SmartRefreshLayout
        srlRefresh.setOnRefreshListener(refreshLayout -> {
            // Refresh resets the inherited page counter to 1 and load-more increments it; both
            // reload through getData.
            page = 1;
            getData();
        });
        srlRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getData();
        });

        //改名
        adapter.setOnRenameClickLitener((itemView, position) -> {
            // Clears the shared Constants.isTdp flag, which OutletDeviceManagementActivity sets to
            // true while it is open.
            Constants.isTdp = false;

            DialogHintEditorPop pop = new DialogHintEditorPop(this, getString(R.string.update_name), socketList.get(position).getSocketName());
            pop.setCustomConfirmListener(result -> {
                // The keyboard is hidden before validation, so it closes whether or not the name
                // is accepted.
                if (KeyboardUtils.isSoftInputVisible(this))
                    KeyboardUtils.hideSoftInput(this);
                // An empty name only shows a toast, and no request is sent.
                if (EmptyUtils.isEmpty(result)) {
                    showToast(getString(R.string.outlet_name_no_empty));
                    return;
                }
                // Request 208 takes devaddr, devcode, pn, sn, the new name, order and index, all
                // as strings. A null order or index becomes "null" through String.valueOf(Object).
                Integer order = socketList.get(position).getOrder();
                Integer index = socketList.get(position).getIndex();
                //修改设备插口名称请求
                mPresenter.getData(this, 208, String.valueOf(devaddr), String.valueOf(devcode), pn, sn, result, String.valueOf(order), String.valueOf(index));
            });
            new XPopup.Builder(this)
                    .autoOpenSoftInput(false)
                    .isViewMode(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(pop)
                    .show();
        });

        //删除
        adapter.setOnDeleteClickLitener((itemView, position) -> {
            // Nothing is reset or sent until the user confirms this dialog.
            DialogTdpHintPop pop = new DialogTdpHintPop(this, getString(R.string.notice), getString(R.string.dialog_05));
            pop.setCustomConfirmListener(() -> {
                //蓝牙本地删除数据
                if (null != loadingDialog) loadingDialog.show();
                // Captures the entry's index and address now, because onKickOutFinish reads them
                // from fields after the delay.
                index = socketList.get(position).getIndex();
                String meshAddress = socketList.get(position).getAddress();
                // Radix 16 parse; for example "0005" gives 5. A null or non-hex address throws
                // NumberFormatException before anything is sent.
                int value = Integer.parseInt(meshAddress, 16);
                mMeshAddress = value;
                Log.d("FFH ", "Delete  mMeshAddress:" + mMeshAddress);

                // Load view is shown before the reset message and cancelled in onKickOutFinish.
                setLoadViewShow();
                kickOut();
            });
            new XPopup.Builder(this)
                    .autoOpenSoftInput(false)
                    .isViewMode(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(pop)
                    .show();
        });
    }

    private void getData() {
        // Request 210 carries only pn; its reply is handled under case 210 in onDataBack.
        mPresenter.getData(this, 210, pn); // 联网设备
    }

    private void initListener() {
        ivFinish.setOnClickListener(this);
    }

    @Override
    public NetworkingEquipmentModel setModel() {
        return new NetworkingEquipmentModel();
    }

    @Override
    public void onDataBack(int what, Object... obj) {
        switch (what) {
            case 210:
                //联网设备
                BaseInfo baseInfo = (BaseInfo) obj[0];
                // Load-more is finished on every 210 reply, but refresh is finished only on
                // success.
                srlRefresh.finishLoadMore();
                if (baseInfo.code == 0) {
                    srlRefresh.finishRefresh();
                    // A successful reply with a null socket list leaves the current list and count
                    // unchanged.
                    if (((SocketJsonAndListInfo) baseInfo.data).getSocketList() == null) return;
                    dataInfo = (SocketJsonAndListInfo) baseInfo.data;
                    socketList = dataInfo.getSocketList();
                    tvNetworkedEquipmentNum.setText(socketList.size() + getString(R.string.tai));
                    // The adapter receives the new list reference, and notifyDataSetChanged
                    // redraws every row.
                    adapter.setDataListType(socketList);
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(baseInfo.message);
                }
                break;
            case 208:
                //修改设备插口名称
                BaseInfo baseInfo1 = (BaseInfo) obj[0];
                if (baseInfo1.code == 0) {
                    // After a rename the list is fetched again, so the displayed name comes from
                    // the server.
                    getData();
                } else {
                    showToast(baseInfo1.message);
                }
                break;
            case 211:
                //删除设备
                V2BaseInfo baseInfo2 = (V2BaseInfo) obj[0];
                // Closes the dialog opened at delete confirmation on both success and failure.
                if (null != loadingDialog) loadingDialog.close();
                if (baseInfo2.code == 0) {
                    showToast(getString(R.string.del_yes));
                    // Reloads the list so the deleted entry disappears once the server has dropped
                    // it.
                    getData();
                } else {
                    showToast(baseInfo2.message);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_finish:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the first showing after setUpView, so the list always
        // reflects the server.
        getData();

        // Reconnects to the mesh each time the screen returns to the front.
        autoConnect();
    }

    private void autoConnect() {
        MeshLogger.log("main auto connect");
        MeshInfo info = SmartValueApplication.getInstance().getMeshInfo();
        // With no nodes in the saved mesh there is nothing to connect to, so the service is only
        // put idle.
        if (info.nodes.size() == 0) {
            MeshService.getInstance().idle(true);
        } else {
            // Looks up the node the phone is directly connected to in the saved MeshInfo.
            NodeInfo nodeInfo = info.getDeviceByMeshAddress(MeshService.getInstance().getDirectConnectedNodeAddress());
            // When that node's composition data reports pid 0x0301, the service is put idle before
            // auto-connect starts again. Any other node, or no match, goes straight to
            // autoConnect.
            if (nodeInfo != null
                    && nodeInfo.compositionData != null
                    && nodeInfo.compositionData.pid == 0x0301) {
                MeshService.getInstance().idle(true);
            }
            // Auto-connect uses default parameters.
            AutoConnectParameters connectParameters = new AutoConnectParameters();

            MeshService.getInstance().autoConnect(connectParameters);
        }
    }


    //删除节点
    private void kickOut() {
        int address = this.mMeshAddress;
        MeshService.getInstance().sendMeshMessage(new NodeResetMessage(address));

        // Resetting the directly connected node waits 10 s and any other node waits 3 s. After
        // that wait, onKickOutFinish runs once through delayHandler.
        this.kickDirect = address == MeshService.getInstance().getDirectConnectedNodeAddress();
        if (!this.kickDirect) {
            this.delayHandler.postDelayed(() -> onKickOutFinish(), 3000L);
        } else {
            this.delayHandler.postDelayed(() -> onKickOutFinish(), 10000L);
        }
    }

    private void onKickOutFinish() {
        // Drops any callbacks still queued on delayHandler before doing the local removal.
        this.delayHandler.removeCallbacksAndMessages(null);
        // Removes the node from MeshService and from the app MeshInfo, then saves MeshInfo so the
        // removal persists.
        MeshService.getInstance().removeDevice(this.mMeshAddress);
        MeshInfo info = SmartValueApplication.getInstance().getMeshInfo();
        info.removeDeviceByMeshAddress(this.mMeshAddress);
        info.saveOrUpdate(getApplicationContext());

        // Only the load view is cancelled here; loadingDialog stays open until the 211 reply.
        setLoadViewCancel();

        // Builds a one-element string array from the stored index; for example, index 4 gives
        // {"4"}. It is sent with devaddr, devcode, pn and sn as request 211.
        List<Integer> floorId = new ArrayList<>();
        floorId.add(index);
        String[] floorIdStrings = new String[floorId.size()];
        for (int i = 0; i < floorId.size(); ++i) {
            floorIdStrings[i] = String.valueOf(floorId.get(i));
        }
        //蓝牙设备删除后调接口删除数据
        mPresenter.getData(getApplicationContext(), 211, String.valueOf(devaddr), String.valueOf(devcode), pn, sn, floorIdStrings);
    }

    //loadView
    private void setLoadViewShow() {
        // LoadView.getInstance is called only once; later calls reuse the instance.
        if (this.mLoadView == null) {
            this.mLoadView = LoadView.getInstance(this, getResources().getString(R.string.loding));
        }

        this.mLoadView.setCanceledOnTouchOutside(false);
        // Shown only when it is not already showing, the window has focus and the activity is not
        // finishing; otherwise nothing is shown.
        if (!this.mLoadView.isShowing() && this.hasWindowFocus() && !this.isFinishing())
            this.mLoadView.show();
    }

    private void setLoadViewCancel() {
        // Cancels only a view that exists and is currently showing, so it is safe to call before
        // setLoadViewShow.
        if (this.mLoadView != null && this.mLoadView.isShowing())
            this.mLoadView.cancel();
    }

}
