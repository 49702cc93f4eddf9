/*
 * Shows one socket of a smart power strip (its name, online and on/off state and today's energy
 * use) and lets the user switch it, rename it, delete it or open its timing and usage screens.
 * getCallIntent packs the socket's fields into extras, and setUpData unpacks them, starts the mesh
 * service, draws the state and asks the presenter for type 207 energy data; onResume repeats that
 * request. Clicks send typed requests through mPresenter (208 rename, 209 power, 211 delete), and
 * onDataBack applies each reply under the same type number. Deleting also resets the node over the
 * Bluetooth mesh and, after a delay, drops it from the stored mesh info.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.SmartValueApplication;
import com.calmeto.luminous_hpv_lite.mesh.MeshInfo;
import com.calmeto.luminous_hpv_lite.model.SmartSocketDetailsModel;
import com.calmeto.luminous_hpv_lite.util.DialogHintEditorPop;
import com.calmeto.luminous_hpv_lite.util.DialogTdpHintPop;
import com.calmeto.luminous_hpv_lite.util.MoreDataAttachPopupView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.SmartSocketInfo;
import com.selrivia.datalibrary.TdpVo.TDPElectricityConsumptionInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.StatusBarUtil;
import com.selrivia.frame10.util.ToolUtil;
import com.telink.ble.mesh.core.message.config.NodeResetMessage;
import com.telink.ble.mesh.core.networking.ExtendBearerMode;
import com.telink.ble.mesh.foundation.MeshConfiguration;
import com.telink.ble.mesh.foundation.MeshService;
import com.mivovex.utils.DateUtil;
import com.mivovex.utils.ext.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SmartSocketDetailsActivity extends BaseMvpActivity<SmartSocketDetailsModel> implements View.OnClickListener {
    /**
     * Extra keys shared by getCallIntent and setUpData, so each value is read back under the key
     * it was written with.
     */
    private static final String SCOKET_NAME = "socket_name";
    private static final String SCOKET_ORDER = "socket_order";
    private static final String SCOKET_INDEX = "socket_index";
    private static final String SCOKET_STATUS = "socket_status";
    private static final String SCOKET_OFF = "socket_off";
    private static final String SCOKET_ADDRESS = "socket_address";
    private static final String SCOKET_PN = "socket_pn";
    private static final String SCOKET_SN = "socket_sn";
    private static final String SCOKET_DEVCODE = "socket_devcode";
    private static final String SCOKET_DEVADDR = "socket_devaddr";
    /**
     * Set to this in setUpView and used as the context for presenter calls made from click
     * handlers and lambdas.
     */
    private SmartSocketDetailsActivity mContext;
    private double socketOrder;
    /**
     * True means the socket is switched on: it selects the target_open label and icon, and a
     * switch click asks for the opposite state. Only a successful 209 reply flips it.
     */
    private Boolean off;
    /**
     * Online flag. When false, the switch icon is hidden and the state label reads li_xian.
     */
    private Boolean status;
    private String scoketName;
    private String address;
    private String pn;
    private String sn;
    /**
     * Socket index from the caller. It is sent as is with rename requests and cut to an int for
     * the delete request.
     */
    private double index;
    private int devcode;
    private int devaddr;
    /**
     * Entries of the more-options popup. Their order fixes positions 0 (rename) and 1 (delete) as
     * handled in onClick.
     */
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Target state sent with the 209 request; it is set to the opposite of off on each switch
     * click.
     */
    private Boolean isOffOrOn;
    /**
     * Last parsed energy reply. Once set, its vals list is never null.
     */
    private TDPElectricityConsumptionInfo listData;
    /**
     * Runs the delayed finish step of kickOut; onKickOutFinish clears every callback posted to it.
     */
    private Handler delayHandler = new Handler();
    /**
     * Whether the node being reset is the one the phone is directly connected to. It picks the 10
     * s wait rather than 3 s.
     */
    private boolean kickDirect;

    @Override
    public int setLayout() {
        return R.layout.activity_smart_socket_details;
    }

    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.tv_title_left)
    TextView tvTtleLeft;
    @BindView(R.id.tv_socket)
    TextView tvSocket;
    @BindView(R.id.iv_arrows_right)
    ImageView ivArrowsRight;
    @BindView(R.id.tv_on_off_state)
    TextView tvOnOffState;
    @BindView(R.id.iv_socket)
    ImageView ivSocket;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.ll_timing_settings)
    LinearLayout llTimingSettings;
    @BindView(R.id.ll_energy_used)
    LinearLayout llEnergyUsed;
    @BindView(R.id.tv_energy_power)
    TextView tvEnergyPower;

    /**
     * Builds the intent that opens this screen for the socket at position in beans, together with
     * the strip's pn, sn, devcode and device address. position must be a valid index of beans, or
     * get throws IndexOutOfBoundsException.
     */
    public static Intent getCallIntent(Context context,
                                       List<SmartSocketInfo.socketBean> beans,
                                       int position, String pn, String sn, int devcode, int devadder) {
        Intent intent = new Intent(context, SmartSocketDetailsActivity.class);
        intent.putExtra(SCOKET_NAME, beans.get(position).getSocketName());
        intent.putExtra(SCOKET_ORDER, beans.get(position).order);
        intent.putExtra(SCOKET_INDEX, beans.get(position).index);
        intent.putExtra(SCOKET_STATUS, beans.get(position).status);
        intent.putExtra(SCOKET_OFF, beans.get(position).off);
        intent.putExtra(SCOKET_ADDRESS, beans.get(position).address);
        intent.putExtra(SCOKET_PN, pn);
        intent.putExtra(SCOKET_SN, sn);
        intent.putExtra(SCOKET_DEVCODE, devcode);
        intent.putExtra(SCOKET_DEVADDR, devadder);
        return intent;
    }

    @Override
    public void setUpView() {
        // Global flag raised while this screen is alive; onDestroy lowers it again.
        Constants.isTdp = true;
        StatusBarUtil.setStatusBarColor(this, R.color.black, 0.1f);
        mContext = this;
    }

    /**
     * Returns a fixed key string that is not among the keys getCallIntent writes.
     */
    public static String getIntentScoketName() {
        return "ScoketName";
    }

    @Override
    public void setUpData() {
        // Mesh setup runs first, so the network is configured before a delete can reach kickOut.
        startMeshService();
        // 获取传递过来的数据
        initListener();
        // Missing extras fall back to 1.0 for order and index, true for off and status, and 0 for
        // devcode and devaddr; string extras stay null.
        if (getIntent() != null) {
            socketOrder = getIntent().getDoubleExtra(SCOKET_ORDER, 1.0);
            off = getIntent().getBooleanExtra(SCOKET_OFF, true);
            status = getIntent().getBooleanExtra(SCOKET_STATUS, true);
            scoketName = getIntent().getStringExtra(SCOKET_NAME);
            index = getIntent().getDoubleExtra(SCOKET_INDEX, 1.0);
            address = getIntent().getStringExtra(SCOKET_ADDRESS);
            pn = getIntent().getStringExtra(SCOKET_PN);
            sn = getIntent().getStringExtra(SCOKET_SN);
            devcode = getIntent().getIntExtra(SCOKET_DEVCODE, 0);
            devaddr = getIntent().getIntExtra(SCOKET_DEVADDR, 0);
        }
        // A null or empty name leaves the layout's default text in tvSocket.
        if (scoketName != null && !scoketName.isEmpty()) {
            tvSocket.setText(scoketName);
        }

        tvTtleLeft.setText(R.string.smart_socket);
        ivArrowsRight.setImageResource(R.mipmap.icon_more_white);
        // Entries are added in this order; onClick maps position 0 to rename and 1 to delete.
        list.add(getString(R.string.update_name));
        list.add(getString(R.string.del_device));
        // Offline sockets hide the switch, so the power request can only be sent while status is
        // true.
        if (status) {
            ivSocket.setImageResource(R.drawable.socket_online1);
            ivSwitch.setVisibility(View.VISIBLE);
            if (off) {
                tvOnOffState.setText(R.string.target_open);
                ivSwitch.setImageResource(R.drawable.ic_open_detail_icon);
            } else {
                tvOnOffState.setText(R.string.target_closed);
                ivSwitch.setImageResource(R.drawable.ic_close_detail_icon);
            }
        } else {
            ivSocket.setImageResource(R.drawable.socket);
            ivSwitch.setVisibility(View.GONE);
            tvOnOffState.setText(R.string.li_xian);
        }
        // Requests today's energy data as type 207, using the date from DateUtil.getYyyyMmDd. The
        // reply lands in onDataBack and fills tvEnergyPower.
        mPresenter.getData(this, 207,
                devcode, devaddr, sn, pn, 1, DateUtil.getYyyyMmDd(), socketOrder);
    }

    /**
     * All five clickable views route to onClick, which branches on the view id.
     */
    private void initListener() {
        ivArrowsLeft.setOnClickListener(this);
        ivArrowsRight.setOnClickListener(this);
        llTimingSettings.setOnClickListener(this);
        llEnergyUsed.setOnClickListener(this);
        ivSwitch.setOnClickListener(this);
    }

    @Override
    public SmartSocketDetailsModel setModel() {
        return new SmartSocketDetailsModel();
    }

    @Override
    public void onDataBack(int type, Object... args) {
        Gson gson = new Gson();
        V2BaseInfo baseInfo;
        switch (type) {
            case 207:
                baseInfo = (V2BaseInfo) args[0];
                if (baseInfo.code == 0 && baseInfo.data != null) {
                    // data is serialised back to JSON and parsed again, so Gson maps whatever
                    // object it holds onto TDPElectricityConsumptionInfo.
                    TDPElectricityConsumptionInfo info =
                            gson.fromJson(gson.toJson(baseInfo.data), TDPElectricityConsumptionInfo.class);
                    // Missing vals become an empty list, so later readers need no null check.
                    if (info.getVals() == null) {
                        info.setVals(new ArrayList<>());
                    }
                    listData = info;
                    if (listData.todayEnergy != null) {
                        // The value is rounded via ToolUtil.decimalDeal with 2 as the digit count
                        // and passed through StringUtils.subZeroAndDot before the unit is
                        // appended.
                        String todayEnergy = StringUtils.subZeroAndDot(ToolUtil.decimalDeal(listData.todayEnergy, 2));
                        tvEnergyPower.setText(todayEnergy + "KWh");
                    } else {
                        // A missing todayEnergy shows as "--KWh". A non-zero code or missing data
                        // leaves the label unchanged.
                        tvEnergyPower.setText("--KWh");
                    }
                }
                break;
            case 208:
                BaseInfo ename = (BaseInfo) args[0];
                // On success the title shows scoketName, which the confirm listener already set to
                // the new name.
                if (ename.code == 0) {
                    showToast(getString(R.string.updata_yes));
                    tvSocket.setText(scoketName);
                } else {
                    showToast(ename.message);
                }
                break;
            case 209:
                V2BaseInfo esmartSocketPowerCtrl = (V2BaseInfo) args[0];
                // Only a code 0 reply flips off and the state label. A failure keeps the old state
                // and shows the server message.
                if (esmartSocketPowerCtrl.code == 0) {
                    if (off) {
                        // 目前是开启 关闭
                        off = false;
                        tvOnOffState.setText(R.string.target_closed);
                        ivSwitch.setImageResource(R.drawable.ic_close_detail_icon);
                    } else {
                        //开启
                        off = true;
                        tvOnOffState.setText(R.string.target_open);
                        ivSwitch.setImageResource(R.drawable.ic_open_detail_icon);
                    }
                } else {
                    showToast(esmartSocketPowerCtrl.message);
                }
                break;
            case 211:
                V2BaseInfo v2BaseInof = (V2BaseInfo) args[0];
                // Code 0 closes the screen; any other code keeps it open and shows the message. By
                // this point the mesh reset from kickOut has been sent either way.
                if (v2BaseInof.code == 0) {
                    showToast(getString(R.string.del_yes));
                    finish();
                } else {
                    showToast(v2BaseInof.message);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_arrows_left:
                finish();
                break;
            case R.id.iv_switch:
                // Asks for the opposite of the current state: off true sends isOffOrOn false. The
                // screen changes only when the 209 reply arrives.
                if (off) {
                    //true 关 关闭
                    isOffOrOn = false;
                } else {
                    isOffOrOn = true;
                }
                mPresenter.getData(mContext, 209, sn, pn, devaddr, devcode,
                        socketOrder, scoketName, isOffOrOn);
                break;
            case R.id.iv_arrows_right:
                // The popup receives list, so position follows the order set in setUpData.
                MoreDataAttachPopupView moreDataPop = new MoreDataAttachPopupView(ivArrowsRight.getContext(), list, (adapter, view, position) -> {
                    switch (position) {
                        case 0:
                            DialogHintEditorPop pop = new DialogHintEditorPop(this, getString(R.string.update_name), scoketName);
                            // The keyboard is hidden before the name is checked. scoketName takes
                            // the entered text even when it is empty. An empty name shows a toast
                            // and sends nothing; otherwise request 208 carries the new name, order
                            // and index.
                            pop.setCustomConfirmListener(str -> {
                                if (KeyboardUtils.isSoftInputVisible(this)) {
                                    KeyboardUtils.hideSoftInput(this);
                                }
                                scoketName = str;
                                if (EmptyUtils.isEmpty(str)) {
                                    showToast(getResources().getString(R.string.outlet_name_no_empty));
                                } else {
                                    mPresenter.getData(mContext,
                                            208, devaddr, devcode, pn, sn, scoketName, socketOrder, index);
                                }
                            });
                            // isDestroyOnDismiss(true) frees the dialog once it closes, and a new
                            // one is built on each menu tap.
                            new XPopup.Builder(this)
                                    .autoOpenSoftInput(false)
                                    .isViewMode(false)
                                    .isDestroyOnDismiss(true)
                                    .asCustom(pop).show();
                            break;
                        case 1:
                            // 确认删除设备
                            Constants.isTdp = true;
                            DialogTdpHintPop popDel = new DialogTdpHintPop(this, getString(R.string.notice), getString(R.string.dialog_05));
                            popDel.setCustomConfirmListener(() -> {
                                // 踢设备
                                kickOut(Integer.parseInt(address, 16));
                                // The single socket index becomes a one-element int array, so
                                // index 2.0 gives {2}; request 211 takes this array as the sockets
                                // to delete.
                                List<Double> socketList = new ArrayList<>();
                                socketList.add(index);
                                int[] ints = new int[socketList.size()];
                                for (int i = 0; i < ints.length; i++) {
                                    ints[i] = socketList.get(i).intValue();
                                }
                                // Sent right after the reset is queued, without waiting for
                                // onKickOutFinish.
                                mPresenter.getData(mContext, 211, pn, sn, devcode, devaddr,
                                        ints);
                            });
                            new XPopup.Builder(this)
                                    .autoOpenSoftInput(false)
                                    .isViewMode(false)
                                    .isDestroyOnDismiss(true)
                                    .asCustom(popDel).show();
                            break;
                    }
                });
                // Shows the menu anchored to the right arrow icon.
                new XPopup.Builder(getBaseContext())
                        .atView(ivArrowsRight)
                        .asCustom(moreDataPop).show();
                break;
            case R.id.ll_timing_settings:
                // 带着pn，sn，devcode，devaddr和插座序号跳转 还有是开还是关
                Intent it = new Intent(this, TimingSettingActivity.class);
                it.putExtra("socketOrder", socketOrder);
                it.putExtra("off", off);
                it.putExtra("pn", pn);
                it.putExtra("sn", sn);
                it.putExtra("devcode", devcode);
                it.putExtra("devaddr", devaddr);
                startActivity(it);
                break;
            case R.id.ll_energy_used:
                // Same values as the timing screen except off.
                Intent it1 = new Intent(this, ElectricityUsageStatisticsActivity.class);
                it1.putExtra("socketOrder", socketOrder);
                it1.putExtra("pn", pn);
                it1.putExtra("sn", sn);
                it1.putExtra("devcode", devcode);
                it1.putExtra("devaddr", devaddr);
                startActivity(it1);
                break;
        }
    }

    /**
     * 开启服务
     */
    private void startMeshService() {
        // Initialises the mesh service with the application, turns the stored mesh info into a
        // configuration and starts the network from it. It then checks Bluetooth and sets extended
        // bearer mode to NONE. kickOut and onKickOutFinish rely on this setup.
        MeshService.getInstance().init(this, SmartValueApplication.getInstance());
        MeshInfo meshInfo = SmartValueApplication.getInstance().getMeshInfo();
        MeshConfiguration meshConfiguration = meshInfo.convertToConfiguration();
        MeshService.getInstance().setupMeshNetwork(meshConfiguration);
        MeshService.getInstance().checkBluetoothState();
        MeshService.getInstance().resetExtendBearerMode(ExtendBearerMode.NONE);
    }

    /**
     * 踢设备
     */
    private void kickOut(int address) {
        // Sends a node reset to the mesh address, then schedules onKickOutFinish: after 3 s for a
        // node reached through the mesh, or after 10 s when it is the directly connected node.
        MeshService.getInstance().sendMeshMessage(new NodeResetMessage(address));
        kickDirect = (address == MeshService.getInstance().getDirectConnectedNodeAddress());
        if (!kickDirect) {
            delayHandler.postDelayed(() -> onKickOutFinish(address), 3 * 1000);
        } else {
            delayHandler.postDelayed(() -> onKickOutFinish(address), 10 * 1000);
        }
    }

    private void onKickOutFinish(int address) {
        // Clears every pending callback on delayHandler. It then removes the node from the mesh
        // service and from the stored mesh info, and saves that info.
        delayHandler.removeCallbacksAndMessages(null);
        MeshService.getInstance().removeDevice(address);
        MeshInfo mesh = SmartValueApplication.getInstance().getMeshInfo();
        mesh.removeDeviceByMeshAddress(address);
        mesh.saveOrUpdate(getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        // Lowers the flag raised in setUpView and again before deletion.
        Constants.isTdp = false;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the energy label each time the screen resumes, for example after returning
        // from the timing or usage screens.
        mPresenter.getData(this, 207,
                devcode, devaddr, sn, pn, 1, DateUtil.getYyyyMmDd(), socketOrder);
    }
}
