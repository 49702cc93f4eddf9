/*
 * Scans for Bluetooth LE devices whose advertised name or scan record carries a PN code, asks the
 * server which of those PNs it knows, and lists known and unknown devices in two separate lists.
 * Tapping a known device starts a chain of lookups. A PN lookup finds the free address slots, then
 * a project-list query runs, then either a product lookup or a product selection screen. That
 * chain ends in DeviceUtils.addDevices. When the network box is ticked, a successful add then
 * connects over BLE, raises the MTU, enables notifications and writes "AT+LINK?", and the answer
 * is expected as a String EventBus event. Per-PN status records collect in pnDevices and are
 * persisted under "pn_list" after each outcome. Most of the flow runs on shared fields (pnCode,
 * bleDevice, collectorInfo, dataList, projectListData, mAInfo, mTimeZone) set by earlier steps, so
 * the steps must run in this order.
 */
package com.calmeto.luminous_hpv_lite.device.ui;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.calmeto.ble.constant.BtParseInfo;
import com.calmeto.ble.util.BleH5PermissionUtils;
import com.calmeto.ble.util.OtherUtils;
import com.calmeto.blesdk.activity.BleSdkHelpPageActivity;
import com.calmeto.blesdk.activity.BleSdkSettingActivity;
import com.calmeto.blesdk.ble.BleSdkCommandManager;
import com.calmeto.blesdk.listener.BleSdkNetResultCallback;
import com.calmeto.localmode.selector.bean.OperationType;
import com.calmeto.localmode.selector.ui.ProductLibSelectionActivity;
import com.calmeto.localmode.selector.ui.ProductSelectionActivity;
import com.calmeto.luminous_hpv_lite.NewMainActivity;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.SmartValueApplication;
import com.calmeto.luminous_hpv_lite.device.DeviceUtils;
import com.calmeto.luminous_hpv_lite.device.adapter.BleDeviceAdapter;
import com.calmeto.luminous_hpv_lite.device.adapter.BleDeviceHeadAddedAdapter;
import com.calmeto.luminous_hpv_lite.device.pop.AddDeviceListener;
import com.calmeto.luminous_hpv_lite.device.pop.SelectProjectListener;
import com.calmeto.luminous_hpv_lite.model.AddDeviceModel;
import com.calmeto.luminous_hpv_lite.monitoring.device.add.AddDeviceToProjectItemData;
import com.calmeto.luminous_hpv_lite.monitoring.device.add.NetWorkFailInfo;
import com.calmeto.luminous_hpv_lite.util.DevicePreferencesUtils;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.selrivia.datalibrary.AccessDeviceOneInfo;
import com.selrivia.datalibrary.AddDeviceInfo;
import com.selrivia.datalibrary.AdditionalInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceStorageList;
import com.selrivia.datalibrary.DiscoveryDeviceBean;
import com.selrivia.datalibrary.MineInfo;
import com.selrivia.datalibrary.ProjectInfoDetailsBasicInfo;
import com.selrivia.datalibrary.ProjectListInfo;
import com.selrivia.datalibrary.ProtocolIndustryList;
import com.selrivia.datalibrary.ProtocolInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.InterFace.NotifyListener;
import com.selrivia.frame10.InterFace.WriteListener;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.util.BleUtils;
import com.selrivia.frame10.util.EmptyUtil;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.mivovex.utils.ext.RegularNewUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements BleSdkNetResultCallback, so onNetResult appends a status for the current PN in the
 * same way as the lambda registered in setUpData.
 */
public class BleAddDeviceFragment extends BaseMvpFragment<AddDeviceModel> implements BleSdkNetResultCallback {

    @BindView(R.id.img_radar)
    ImageView radar;
    @BindView(R.id.tv_add_device_tips)
    TextView deviceTips;
    @BindView(R.id.tv_refresh)
    TextView refresh;
    @BindView(R.id.layout_ble_tips)
    LinearLayout bleTips;
    @BindView(R.id.rv_scan_device)
    RecyclerView scanDevices;
    @BindView(R.id.rv_scan_device_have_added)
    RecyclerView scanDevicesHaveAdded;
    @BindView(R.id.tv_hava_added)
    TextView tvHavaAdded;
    @BindView(R.id.cb_network)
    CheckBox cbNetwork;
    @BindView(R.id.complete_device)
    TextView completeDevice;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Every scan result that yielded a PN in the current scan. It is cleared when a scan starts
     * successfully, and its indexes line up with blePNDevices.
     */
    private ArrayList<BtParseInfo> bleDevices = new ArrayList<>();
    /**
     * PN strings copied from bleDevices in the same order in onScanFinished. Request 171 maps a
     * matched index j back to bleDevices.get(j), so both lists must keep the same length and
     * order.
     */
    private ArrayList<String> blePNDevices = new ArrayList<>();
    /**
     * Scanned entries whose PN the server returned for request 171. This list backs
     * bleDeviceAdapter, and a tapped position indexes into it.
     */
    private ArrayList<BtParseInfo> bleDeviceList = new ArrayList<>();
    /**
     * Holds every PN-bearing scan result as it arrives; request 171 later removes the entries the
     * server returned and dedupes the rest. This list backs bleDeviceHeadAddedAdapter.
     */
    private ArrayList<BtParseInfo> bleDeviceListHaveAdded = new ArrayList<>();
    /**
     * Status records keyed by PN. The list is rebuilt from the persisted "pn_list" by upDataList,
     * then appended to and written back after each connection or add outcome.
     */
    private ArrayList<NetWorkFailInfo> pnDevices = new ArrayList<>();

    private BleDeviceAdapter bleDeviceAdapter;

    private LoadingDialog dialog;
    private ActivityResultLauncher<Intent> enableBluetooth;
    private int selectPosition;
    /**
     * PN of the row tapped last. Every status record, the BLE settings screen and every add call
     * use this value, so it must be set before any of them run.
     */
    private String pnCode;
    /**
     * Set only after a successful PN lookup (request 84). From then on, a failed request makes
     * onFailed start a new scan.
     */
    private boolean isNetWork;
    private String mTransmissionMode = "";
    private AddDeviceInfo addDeviceInfo;
    private AdditionalInfo mAInfo;
    private BleDevice bleDevice;
    /**
     * Time zone passed to direct adds. It comes from the user profile (request 3), the project
     * details (request 68) or, in the network case, the project the user picked.
     */
    private int mTimeZone;
    /**
     * The PN lookup's data object: transmission mode, device code, business type and address
     * slots. The add calls and the network checks read it.
     */
    private AccessDeviceOneInfo collectorInfo;
    /**
     * Set to true before each slot check, and set to false as soon as one address slot is found
     * without a device.
     */
    private boolean isAllDevice = true;
    /**
     * Product id from the selection screen result or from a single-product lookup. It stays 0 when
     * neither supplies one.
     */
    private int productID;
    private int protocolCode;
    /**
     * Free address slots (those with hasDev false) from the latest PN lookup. The multi-device
     * window offers these slots for adding.
     */
    private ArrayList<AccessDeviceOneInfo.AccessDeviceBean> dataList = new ArrayList<>();
    /**
     * Set in the add flows only when the network box is ticked and the device and mode allow it.
     * The add-success branch reads it to choose between a BLE connection and recording state 7 at
     * once.
     */
    private boolean isDeviceNetWork = false;
    private BleDeviceHeadAddedAdapter bleDeviceHeadAddedAdapter;
    private String mEntranceModel = "";
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Projects from request 196. When it holds more than one entry and no project came from
     * request 68, the user must pick a project before adding.
     */
    private List<AddDeviceToProjectItemData> projectListData = new ArrayList<>();

    private String mProjectId;
    private boolean addDevice;
    private boolean checkProject;
    private String mBeFrom;

    /**
     * Replaced, not appended, on each multi-device confirmation with the beans the user chose.
     */
    private ArrayList<AccessDeviceOneInfo.AccessDeviceBean> multiDeviceInfos = new ArrayList<>();


    /**
     * Stores the three values under the keys "projectId", "addDevice" and "mBeFrom". onCreate
     * reads them back under the same keys, so both places must change together.
     */
    public static BleAddDeviceFragment newInstance(String mProjectId, boolean addDevice, String mBeFrom) {
        BleAddDeviceFragment fragment = new BleAddDeviceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("projectId", mProjectId);
        bundle.putBoolean("addDevice", addDevice);
        bundle.putString("mBeFrom", mBeFrom);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mProjectId and mBeFrom stay null and addDevice stays false. In that
        // case onScanFinished asks for the user profile instead of the project.
        if (getArguments() != null) {
            mProjectId = getArguments().getString("projectId");
            addDevice = getArguments().getBoolean("addDevice");
            mBeFrom = getArguments().getString("mBeFrom");
            Log.e("OkHttp", "BleAddDeviceFragment" + getArguments());


        }

    }


    /**
     * Sets the scan rule, creates the loading dialog and registers the Bluetooth-enable launcher.
     * It then starts the first permission prompt, which calls startScan once it gets through.
     */
    @Override
    public void setUpView() {
        //设置扫描规则
        BleUtils.getInstance().setScanRule(SmartValueApplication.getFrameApplication(), 5, 1000);
        dialog = new LoadingDialog(requireActivity());
        dialog.setInterceptBack(true);
        dialog.setShowTime(1000);
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // Handles the return from the system Bluetooth screen. The permission flow resumes only if
        // the result is RESULT_OK and the adapter is now on; otherwise nothing happens until the
        // user taps the radar.
        enableBluetooth = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // 当用户在系统设置页面返回后如果此时蓝牙已经打开则执行方法
            if (result.getResultCode() == Activity.RESULT_OK && bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                BleH5PermissionUtils.getInstance().setPermissions(requireActivity(), bluetoothAdapter, enableBluetooth, () -> startScan());
            }
        });
        // First-visit prompt. startScan is passed as the callback, so the scan begins only after
        // permissions and Bluetooth are sorted out.
        BleH5PermissionUtils.getInstance().setFirstPermissionPrompt(requireActivity(), bluetoothAdapter, enableBluetooth, () -> startScan());

    }

    /**
     * Registers with EventBus, wires both lists and their adapters, and registers the selection
     * launcher and the SDK result callback. The EventBus registration here pairs with the
     * unregister call in onDestroy.
     */
    @Override
    public void setUpData() {
        EventBus.getDefault().register(this);
        //设置适配器
        DevicePreferencesUtils.clearBeanData();
        bleDeviceAdapter = new BleDeviceAdapter(requireActivity(), bleDeviceList);
        scanDevices.setLayoutManager(new LinearLayoutManager(requireActivity()));
        scanDevices.setAdapter(bleDeviceAdapter);
        bleDeviceHeadAddedAdapter = new BleDeviceHeadAddedAdapter(requireActivity(), bleDeviceListHaveAdded);
        scanDevicesHaveAdded.setLayoutManager(new LinearLayoutManager(requireActivity()));
        scanDevicesHaveAdded.setAdapter(bleDeviceHeadAddedAdapter);
        // The size check ignores a tap on a position that a newer request 171 result has already
        // removed from bleDeviceList.
        bleDeviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (bleDeviceList.size() > position) {
                selectPosition = position;
                pnCode = bleDeviceList.get(selectPosition).getLocalPN();
                bleDevice = bleDeviceList.get(selectPosition).getBleDevice();
                //根据pn码查询设备
                mPresenter.getData(requireContext(), 84, pnCode);

            }

        });

        // Result handler for both product selection screens. It resolves protocolCode and
        // productID, then opens the same multi-device and project flow used for direct adds.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                //根据跳转的Activity回传的data获取对应的数据
                DeviceStorageList.DeviceStorage deviceStorage = result.getData().getParcelableExtra("deviceStorage");
                ProtocolInfo.RecordsBean protocol = result.getData().getParcelableExtra("ProtocolInfo");
                int protocolExtra = result.getData().getIntExtra("protocol", 0);
                int productIdExtra = result.getData().getIntExtra("productId", 0);

                // Later blocks overwrite earlier ones. For example, a storage result with protocol
                // 5 plus the extras protocol 12 and productId 30 ends with protocolCode 12 and
                // productID 30. A ProtocolInfo alone only sets protocolCode to its devcode.
                if (deviceStorage != null) {
                    protocolCode = deviceStorage.getProtocol();
                    productID = productIdExtra;

                }
                if (protocol != null) {
                    protocolCode = protocol.devcode;

                }
                if (protocolExtra != 0 && productIdExtra != 0) {
                    protocolCode = protocolExtra;
                    productID = productIdExtra;
                }


                // Shows the free slots from dataList. The user's choice comes back through
                // addDevice, and close does nothing.
                DeviceUtils.setMultipleDeviceWindow(requireActivity(), dataList, new AddDeviceListener() {

                    @Override
                    public void addDevice(ArrayList<AccessDeviceOneInfo.AccessDeviceBean> deviceBeans) {
                        if (multiDeviceInfos.size() != 0) {
                            multiDeviceInfos.clear();
                        }
                        multiDeviceInfos.addAll(deviceBeans);
                        // The project chooser appears only when there are two or more projects and
                        // request 68 did not fill mAInfo. Otherwise the add goes straight to
                        // mProjectId with mTimeZone.
                        if ( projectListData.size() > 1 && mAInfo == null) {
                            //弹出选择項目
                            DeviceUtils.selectProject(requireActivity(), projectListData, new SelectProjectListener() {
                                @Override
                                public void selectProject(String projectId, int itemType, int businessId,
                                                          int itemBusinessId, int timeZone) {
                                    // Here the chosen project's id replaces the one passed in the
                                    // arguments, so later adds on this screen use it as well.
                                    mProjectId = projectId;
                                    //网络控制
                                    if (cbNetwork.isChecked() && (!TextUtils.isEmpty(mTransmissionMode) && "Wi-Fi".equals(collectorInfo.transmissionMode)
                                            || "WFBLE".equals(collectorInfo.transmissionMode)) && bleDevice != null) {
                                        // The picked project's time zone is kept only in the
                                        // network case. The add call below always receives
                                        // timeZone directly.
                                        mTimeZone = timeZone;
                                        isDeviceNetWork = true;
                                    }
                                    // The dialog stays open until the add result arrives, or until
                                    // the later BLE steps close it.
                                    dialog.setLoadingText(null).show();
                                    DeviceUtils.addDevices(requireActivity(), mPresenter, mAInfo, collectorInfo, protocolCode, productID, timeZone, pnCode,
                                            itemType, businessId, itemBusinessId, mProjectId, true, mEntranceModel, deviceBeans);

                                }

                                @Override
                                public void close() {

                                }
                            });

                        } else {
                            // DeviceUtils keeps a shared popup. It is dismissed here because this
                            // path skips the project chooser that would otherwise replace it.
                            if (DeviceUtils.popupWindow != null) {
                                DeviceUtils.popupWindow.dismiss();
                            }
                            //网络控制
                            if (cbNetwork.isChecked() && (!TextUtils.isEmpty(mTransmissionMode) && "Wi-Fi".equals(mTransmissionMode) || "WFBLE".equals(mTransmissionMode)) && bleDevice != null) {
                                isDeviceNetWork = true;
                            }
                            dialog.setLoadingText(null).show();

                            DeviceUtils.addDevices(requireActivity(), mPresenter, mAInfo, collectorInfo,
                                    protocolCode, productID, mTimeZone, pnCode, 0, 0, 0, mProjectId, false,
                                    mEntranceModel, deviceBeans);
                        }
                    }

                    @Override
                    public void close() {

                    }
                }, null);
            }
        });
        // Each SDK status becomes a new record for the current pnCode. The whole list is then
        // persisted and every scanned row redrawn.
        BleSdkCommandManager.getInstance().addResultCallback(status -> {
            NetWorkFailInfo netWorkFailInfo = new NetWorkFailInfo();
            netWorkFailInfo.pnCode = pnCode;
            netWorkFailInfo.state = status;
            pnDevices.add(netWorkFailInfo);
            DevicePreferencesUtils.setBeanData("pn_list", pnDevices);

            bleDeviceAdapter.notifyItemRangeChanged(0, bleDeviceList.size());
        });


    }


    /**
     * Cancels any BLE link, removes the SDK callback, clears the persisted statuses and leaves
     * EventBus. This undoes what setUpView and setUpData set up.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BleUtils.getInstance().cancelLink();
        BleSdkCommandManager.getInstance().removeResultCallback();
        DevicePreferencesUtils.clearBeanData();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_ble_add_device;
    }

    @Override
    public AddDeviceModel setModel() {
        return new AddDeviceModel();
    }


    /**
     * Dispatches server responses by request code. result[0] is cast to the type that code
     * returns, so a mismatched code and payload would throw ClassCastException.
     */
    @Override
    public void onDataBack(int requestCode, Object... result) {
        switch (requestCode) {
            //根据pn码查询所联网的设备
            case 84:
                V2BaseInfo<AccessDeviceOneInfo> discoveryDeviceByPn = (V2BaseInfo<AccessDeviceOneInfo>) result[0];
                // A success without data returns quietly and keeps the previous collector and slot
                // state.
                if (discoveryDeviceByPn.code == 0) {
                    if (discoveryDeviceByPn.data == null) {
                        return;
                    }
                    if (dataList.size() != 0) {
                        dataList.clear();
                    }
                    isNetWork = true;
                    // Reset for each new PN, so a network flag left over from an earlier device
                    // can't trigger bleConnect.
                    isDeviceNetWork = false;
                    mTransmissionMode = discoveryDeviceByPn.data.transmissionMode;
                    collectorInfo = discoveryDeviceByPn.data;
                    // Only address slots whose hasDev is false are offered for adding. If every
                    // slot already has a device, isAllDevice stays true and the flow stops with a
                    // toast. It is set back to true before each lookup's slot check.
                    if (discoveryDeviceByPn.data.devAddressStatus != null && discoveryDeviceByPn.data.devAddressStatus.size() != 0) {
                        isAllDevice = true;
                        for (int i = 0; i < discoveryDeviceByPn.data.devAddressStatus.size(); i++) {
                            if (!discoveryDeviceByPn.data.devAddressStatus.get(i).hasDev) {
                                isAllDevice = false;
                                dataList.add(discoveryDeviceByPn.data.devAddressStatus.get(i));
                            }
                        }
                        if (isAllDevice) {
                            showToast(getString(R.string.add_device_success_again_scan));
                            return;
                        }

                        //查询项目列表
                        mPresenter.getData(requireActivity(), 196, discoveryDeviceByPn.data.bizType,
                                null, discoveryDeviceByPn.data.itemTypeId);


                        // A non-zero devcode leads to the product lookup (request 1012). A zero
                        // devcode sends the user to ProductSelectionActivity, whose result returns
                        // through launcher.
                        if (discoveryDeviceByPn.data.devcode != 0) {
                            // 根据协议和业务获取进入详情
                            mPresenter.getData(requireActivity(), 1012, null, null, discoveryDeviceByPn.data.devcode);
                        } else {
                            //假如不支持关联的产品就 直接添加设备去到 添加产品选择行业
                            ProductSelectionActivity.start(requireActivity(), launcher, bleDevice, discoveryDeviceByPn.data.bizType, OperationType.ADD_DEVICE.ordinal(), true);
                        }

                    }


                } else {
                    // Error display used throughout this switch: the server message wins over
                    // errorMessage, and if both are empty no toast is shown.
                    if (!TextUtils.isEmpty(discoveryDeviceByPn.message)) {
                        showToast(discoveryDeviceByPn.message);
                    } else if (!TextUtils.isEmpty(discoveryDeviceByPn.errorMessage)) {
                        showToast(discoveryDeviceByPn.errorMessage);
                    }
                }
                break;
            //无模拟量产品库根据协议和业务直接添加设备
            case 1012:
                // Three outcomes depend on the product items. No items adds with
                // collectorInfo.devcode and product 0. Exactly one item with exactly one product
                // adds with that product's id. Anything else opens the product library screen.
                V2BaseInfo<ProtocolIndustryList> productsInfo = (V2BaseInfo<ProtocolIndustryList>) result[0];
                if (productsInfo.code == 0) {
                    // A null item list returns without a toast and without closing the dialog.
                    if (productsInfo.data.items == null) {
                        return;
                    }
                    if (productsInfo.data.items.isEmpty()) {
                        //是否添加子设备(给业务确认框)
                        DeviceUtils.setMultipleDeviceWindow(requireActivity(), dataList, new AddDeviceListener() {

                            @Override
                            public void addDevice(ArrayList<AccessDeviceOneInfo.AccessDeviceBean> deviceBeans) {
                                if (multiDeviceInfos.size() != 0) {
                                    multiDeviceInfos.clear();
                                }
                                multiDeviceInfos.addAll(deviceBeans);
                                if (projectListData.size() > 1 && mAInfo == null) {
                                    //弹出选择項目
                                    DeviceUtils.selectProject(requireActivity(), projectListData, new SelectProjectListener() {
                                        @Override
                                        public void selectProject(String projectId, int itemType, int businessId,
                                                                  int itemBusinessId, int timeZone) {
                                            mProjectId = projectId;
                                            //网络控制
                                            if (cbNetwork.isChecked() && (!TextUtils.isEmpty(mTransmissionMode) && "Wi-Fi".equals(collectorInfo.transmissionMode)
                                                    || "WFBLE".equals(collectorInfo.transmissionMode)) && bleDevice != null) {
                                                mTimeZone = timeZone;
                                                isDeviceNetWork = true;
                                            }
                                            dialog.setLoadingText(null).show();
                                            // With no products, the collector's own devcode serves
                                            // as the protocol and the product id is 0.
                                            DeviceUtils.addDevices(requireActivity(), mPresenter, mAInfo, collectorInfo, collectorInfo.devcode, 0, timeZone, pnCode,
                                                    itemType, businessId, itemBusinessId, mProjectId, true, mEntranceModel, deviceBeans);

                                        }

                                        @Override
                                        public void close() {

                                        }
                                    });

                                } else {
                                    if (DeviceUtils.popupWindow != null) {
                                        DeviceUtils.popupWindow.dismiss();
                                    }
                                    //网络控制
                                    if (cbNetwork.isChecked() && (!TextUtils.isEmpty(mTransmissionMode) && "Wi-Fi".equals(collectorInfo.transmissionMode) || "WFBLE".equals(collectorInfo.transmissionMode)) && bleDevice != null) {
                                        isDeviceNetWork = true;
                                    }
                                    dialog.setLoadingText(null).show();

                                    DeviceUtils.addDevices(requireActivity(), mPresenter, mAInfo, collectorInfo,
                                            collectorInfo.devcode, 0, mTimeZone, pnCode, 0, 0, 0, mProjectId, false,
                                            mEntranceModel, deviceBeans);
                                }
                            }

                            @Override
                            public void close() {

                            }
                        }, null);

                    } else {
                        // For example, one item with two productInfo entries, or two items, both
                        // lead to ProductLibSelectionActivity instead of a direct add.
                        if (productsInfo.data.items.size() == 1) {
                            if ( productsInfo.data.items.get(0).productInfo.size() == 1) {

                                // Stored so later adds on this screen can use it. The add calls in
                                // this branch read the id from the response directly.
                                productID=    productsInfo.data.items.get(0).productInfo.get(0).id;
                                //是否添加子设备(给业务确认框)
                                DeviceUtils.setMultipleDeviceWindow(requireActivity(), dataList, new AddDeviceListener() {

                                    @Override
                                    public void addDevice(ArrayList<AccessDeviceOneInfo.AccessDeviceBean> deviceBeans) {
                                        if (multiDeviceInfos.size() != 0) {
                                            multiDeviceInfos.clear();
                                        }
                                        multiDeviceInfos.addAll(deviceBeans);
                                        if (projectListData.size() > 1 && mAInfo == null) {
                                            //弹出选择項目
                                            DeviceUtils.selectProject(requireActivity(), projectListData, new SelectProjectListener() {
                                                @Override
                                                public void selectProject(String projectId, int itemType, int businessId,
                                                                          int itemBusinessId, int timeZone) {
                                                    mProjectId = projectId;
                                                    //网络控制
                                                    if (cbNetwork.isChecked() && (!TextUtils.isEmpty(mTransmissionMode) && "Wi-Fi".equals(collectorInfo.transmissionMode)
                                                            || "WFBLE".equals(collectorInfo.transmissionMode)) && bleDevice != null) {
                                                        mTimeZone=timeZone;
                                                        isDeviceNetWork = true;
                                                    }
                                                    dialog.setLoadingText(null).show();
                                                    // Uses the same project-choice and network rules as
                                                    // the other add paths, but with the single product's
                                                    // id.
                                                    DeviceUtils.addDevices(requireActivity(), mPresenter, mAInfo, collectorInfo, collectorInfo.devcode, productsInfo.data.items.get(0).productInfo.get(0).id, timeZone,pnCode,
                                                            itemType, businessId, itemBusinessId, mProjectId, true, mEntranceModel, deviceBeans);

                                                }

                                                @Override
                                                public void close() {

                                                }
                                            });

                                        } else {
                                            if (DeviceUtils.popupWindow != null) {
                                                DeviceUtils.popupWindow.dismiss();
                                            }
                                            //网络控制
                                            if (cbNetwork.isChecked() && (!TextUtils.isEmpty(mTransmissionMode) &&"Wi-Fi".equals( collectorInfo.transmissionMode) ||"WFBLE".equals(collectorInfo.transmissionMode) )&& bleDevice != null) {
                                                checkProject = false;
                                                isDeviceNetWork = true;
                                            }
                                            dialog.setLoadingText(null).show();
                                            DeviceUtils.addDevices(requireActivity(), mPresenter, mAInfo, collectorInfo,
                                                    collectorInfo.devcode, productsInfo.data.items.get(0).productInfo.get(0).id, mTimeZone, pnCode, 0, 0, 0, mProjectId, false,
                                                    mEntranceModel, deviceBeans);
                                        }
                                    }

                                    @Override
                                    public void close() {

                                    }
                                }, null);
                            } else {
                                //带模拟量功能设备进入新界面 (要经过多场景选择)
                                ProductLibSelectionActivity.start(requireActivity(), launcher, null, collectorInfo.devcode, OperationType.ADD_DEVICE.ordinal(), true);
                            }
                        } else {
                            //带模拟量功能设备进入新界面 (要经过多场景选择)
                            ProductLibSelectionActivity.start(requireActivity(), launcher, null, collectorInfo.devcode, OperationType.ADD_DEVICE.ordinal(), true);

                        }

                    }
                } else {

                    if (!TextUtils.isEmpty(productsInfo.message)) {
                        showToast(productsInfo.message);
                    } else {
                        if (!TextUtils.isEmpty(productsInfo.errorMessage)) {
                            showToast(productsInfo.errorMessage);
                        }

                    }
                }
                break;
            //添加设备
            case 80:
            case 179:
            case 186:

                // Shared handling of the add responses. On success, older records for this PN are
                // dropped, and then either the BLE network check starts or state 7 is recorded at
                // once.
                BaseInfo<AddDeviceInfo> addDeviceInfoBaseInfo = (BaseInfo<AddDeviceInfo>) result[0];
                if (addDeviceInfoBaseInfo.code == 0) {


                    addDeviceInfo = addDeviceInfoBaseInfo.data;
                    // Must run before any new record is added, so only one record per PN remains
                    // for this add.
                    upDataList();
                    // In the network case the loading dialog stays open. bleConnect's callbacks or
                    // the EventBus reply close it later.
                    if (isDeviceNetWork) {
                        //连接设备网络
                        bleConnect(bleDevice);
                    } else {
                        if (dialog != null) {
                            dialog.close();
                        }
                        // Records state 7 for this PN, persists it, redraws the rows and shows the
                        // complete button so the user can leave.
                        NetWorkFailInfo netWorkFailInfo = new NetWorkFailInfo();
                        netWorkFailInfo.pnCode = pnCode;
                        netWorkFailInfo.state = 7;
                        pnDevices.add(netWorkFailInfo);
                        DevicePreferencesUtils.setBeanData("pn_list", pnDevices);
                        bleDeviceAdapter.notifyItemRangeChanged(0, bleDeviceList.size());
                        completeDevice.setVisibility(View.VISIBLE);
                    }
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, false);
                    // Reset so the next PN lookup starts from the "all slots taken" assumption.
                    isAllDevice = true;


                } else {
                    if (dialog != null) {
                        dialog.close();
                    }
                    // On a failed add, every persisted status is cleared, not only the one for
                    // this PN.
                    DevicePreferencesUtils.clearBeanData();
                    if (!TextUtils.isEmpty(addDeviceInfoBaseInfo.message)) {
                        showToast(addDeviceInfoBaseInfo.message);
                    } else {
                        if (!TextUtils.isEmpty(addDeviceInfoBaseInfo.errorMessage)) {
                            showToast(addDeviceInfoBaseInfo.errorMessage);
                        }

                    }
                }


                break;
            //根据多个pn码查询所联网的设备
            case 171:

                // Rebuilds the matched list from scratch. The scan is stopped if it is still
                // running so new results can't arrive while the lists are split.
                if (!bleDeviceList.isEmpty()) {
                    bleDeviceList.clear();
                }

                //停止扫描
                if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
                    BleManager.getInstance().cancelScan();
                }
                DiscoveryDeviceBean discoveryDeviceBean = (DiscoveryDeviceBean) result[0];
                if (discoveryDeviceBean.getCode() == 0) {
                    // When the server knows none of the PNs, every scanned entry stays in the
                    // have-added list after dedupe, and the matched list stays empty.
                    if (discoveryDeviceBean.getData() == null || discoveryDeviceBean.getData().isEmpty()) {
                        showToast(getString(R.string.device_not_found));
                        deviceTips.setText(requireActivity().getString(R.string.device_not_found));
                        MyUtil.listDeduplication(bleDeviceListHaveAdded);
                        bleDeviceAdapter.notifyDataSetChanged();
                        bleDeviceHeadAddedAdapter.notifyDataSetChanged();
                        bleTips.setVisibility(View.GONE);
                        scanDevices.setVisibility(View.VISIBLE);
                        tvHavaAdded.setVisibility(View.VISIBLE);
                        scanDevicesHaveAdded.setVisibility(View.VISIBLE);
                        return;

                    } else {
                        deviceTips.setText(requireActivity().getString(R.string.is_china_187));
                        bleTips.setVisibility(View.GONE);
                        scanDevices.setVisibility(View.VISIBLE);
                        // For each returned PN, every scanned index with that PN is copied across.
                        // For example, scanned PNs [A, B, B] and returned [B] put both B entries
                        // in bleDeviceList and take them out of the have-added list.
                        for (int i = 0; i < discoveryDeviceBean.getData().size(); i++) {
                            for (int j = 0; j < blePNDevices.size(); j++) {
                                if (discoveryDeviceBean.getData().get(i).equals(blePNDevices.get(j))) {
                                    bleDeviceList.add(bleDevices.get(j));

                                    bleDeviceListHaveAdded.remove(bleDevices.get(j));

                                }
                            }

                        }

                        bleDeviceAdapter.notifyDataSetChanged();

                        // removeAll removes the entries that the per-index remove above left
                        // behind when the same entry had been added more than once.
                        bleDeviceListHaveAdded.removeAll(bleDeviceList);
                        MyUtil.listDeduplication(bleDeviceListHaveAdded);
                        // The have-added header is hidden when nothing is left after the split and
                        // dedupe.
                        if (EmptyUtil.isEmpty(bleDeviceListHaveAdded)) {
                            tvHavaAdded.setVisibility(View.GONE);
                        } else {
                            tvHavaAdded.setVisibility(View.VISIBLE);
                            scanDevicesHaveAdded.setVisibility(View.VISIBLE);

                        }
                        bleDeviceHeadAddedAdapter.notifyDataSetChanged();




                    }
                } else {
                    if (!TextUtils.isEmpty(discoveryDeviceBean.getMessage())) {
                        showToast(discoveryDeviceBean.getMessage());
                    } else {
                        if (!TextUtils.isEmpty(discoveryDeviceBean.getErrorMessage())) {
                            showToast(discoveryDeviceBean.getErrorMessage());
                        }

                    }
                }

                break;
//查询用户
            case 3:
                BaseInfo<MineInfo> mineInfoBaseInfo = (BaseInfo<MineInfo>) result[0];
                if (mineInfoBaseInfo.code == 0) {
                    // Integer.valueOf throws NumberFormatException if the profile time zone is not
                    // numeric.
                    mTimeZone = Integer.valueOf(mineInfoBaseInfo.data.timeZone);
                } else {
                    if (!TextUtils.isEmpty(mineInfoBaseInfo.message)) {
                        showToast(mineInfoBaseInfo.message);
                    } else {
                        if (!TextUtils.isEmpty(mineInfoBaseInfo.errorMessage)) {
                            showToast(mineInfoBaseInfo.errorMessage);
                        }

                    }
                }

                break;
            //查询项目
            case 68:
                // Builds mAInfo from the project's details. Once mAInfo is non-null, every add
                // skips the project chooser and targets this project.
                BaseInfo<ProjectInfoDetailsBasicInfo> projectInfoDetailsBasicInfoBaseInfo = (BaseInfo<ProjectInfoDetailsBasicInfo>) result[0];
                if (projectInfoDetailsBasicInfoBaseInfo.code == 0) {
                    if (projectInfoDetailsBasicInfoBaseInfo.data == null) {
                        return;
                    }
                    mTimeZone = Integer.parseInt(projectInfoDetailsBasicInfoBaseInfo.data.timeZone);
                    mAInfo = new AdditionalInfo();
                    mAInfo.setAlias(projectInfoDetailsBasicInfoBaseInfo.data.itemName);
                    mAInfo.setPid(projectInfoDetailsBasicInfoBaseInfo.data.id);
                    mAInfo.setItemTypeId(projectInfoDetailsBasicInfoBaseInfo.data.itemType);
                    mAInfo.setItemBusinessId(projectInfoDetailsBasicInfoBaseInfo.data.itemBusinessId);
                    mAInfo.setProductId(0);
                    mAInfo.setTimezone(Integer.parseInt(projectInfoDetailsBasicInfoBaseInfo.data.timeZone));
                    mAInfo.setLon(projectInfoDetailsBasicInfoBaseInfo.data.lng);
                    mAInfo.setLat(projectInfoDetailsBasicInfoBaseInfo.data.lat);
                    // Null address parts fall back to string resources, so the additional info
                    // never carries null country, province, city or county.
                    mAInfo.setCountry(projectInfoDetailsBasicInfoBaseInfo.data.country == null ? getString(R.string.china) : projectInfoDetailsBasicInfoBaseInfo.data.country);
                    mAInfo.setProvince(projectInfoDetailsBasicInfoBaseInfo.data.province == null ? getString(R.string.is_china_26) : projectInfoDetailsBasicInfoBaseInfo.data.province);
                    mAInfo.setCity(projectInfoDetailsBasicInfoBaseInfo.data.city == null ? getString(R.string.is_china_27) : projectInfoDetailsBasicInfoBaseInfo.data.city);
                    mAInfo.setCounty(projectInfoDetailsBasicInfoBaseInfo.data.area == null ? getString(R.string.is_china_28) : projectInfoDetailsBasicInfoBaseInfo.data.area);
                    mAInfo.setAddress(projectInfoDetailsBasicInfoBaseInfo.data.address);


                } else {
                    if (!TextUtils.isEmpty(projectInfoDetailsBasicInfoBaseInfo.message)) {
                        showToast(projectInfoDetailsBasicInfoBaseInfo.message);
                    } else {
                        if (!TextUtils.isEmpty(projectInfoDetailsBasicInfoBaseInfo.errorMessage)) {
                            showToast(projectInfoDetailsBasicInfoBaseInfo.errorMessage);
                        }

                    }
                }


                break;
            //查询项目列表
            case 196:
                // Rebuilds projectListData on each success. Null numeric fields become 0, and each
                // item starts with the flag false.
                V2BaseInfo<List<ProjectListInfo>> listBaseInfo = (V2BaseInfo<List<ProjectListInfo>>) result[0];
                if (listBaseInfo.code == 0) {

                    if (projectListData.size()!=0) {
                        projectListData.clear();
                    }
                    if (!com.mivovex.utils.EmptyUtil.isEmpty(listBaseInfo.data)) {
                        for (ProjectListInfo x : listBaseInfo.data) {
                            AddDeviceToProjectItemData data =
                                    new AddDeviceToProjectItemData(x.getId(),
                                            x.getItemName(),
                                            x.getItemType() != null ? x.getItemType() : 0,
                                            x.getBusinessId() != null ? x.getBusinessId() : 0,
                                            x.getItemBusinessId() != null ? x.getItemBusinessId() : 0,
                                            x.getTimeZone() != null ? x.getTimeZone() : 0,
                                            false);
                            projectListData.add(data);

                        }
                    }

                } else {
                    if (!TextUtils.isEmpty(listBaseInfo.message)) {
                        showToast(listBaseInfo.message);
                    } else {
                        if (!TextUtils.isEmpty(listBaseInfo.errorMessage)) {
                            showToast(listBaseInfo.errorMessage);
                        }

                    }
                }


                break;


            default:
                break;
        }
    }


    /**
     * Handles the radar, refresh, help and complete buttons.
     */
    @OnClick({R.id.img_radar, R.id.tv_refresh, R.id.network_help, R.id.complete_device})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_radar:
                // Checks run in order: permissions, then adapter enabled, then location services.
                // Each missing step hands off to BleH5PermissionUtils with startScan as the
                // callback, except location, which only shows a toast.
                if (BleH5PermissionUtils.verifyPermissions(requireActivity(), Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)) {
                    if (bluetoothAdapter.isEnabled()) {
                        if (BleH5PermissionUtils.getInstance().checkGPSIsOpen(requireActivity())) {
                            startScan();
                        } else {
                            showToast(getString(R.string.phone_request_location));
                        }
                    } else {
                        BleH5PermissionUtils.getInstance().initBluetoothPermissions(requireActivity(), bluetoothAdapter, enableBluetooth, () -> startScan());
                    }
                } else {
                    BleH5PermissionUtils.getInstance().setPermissions(requireActivity(), bluetoothAdapter, enableBluetooth, () -> startScan());
                }
                break;
            case R.id.tv_refresh:
                // Refresh clears the persisted statuses, drops any BLE link and hides both action
                // buttons before scanning again.
                DevicePreferencesUtils.clearBeanData();
                BleUtils.getInstance().cancelLink();
                refresh.setVisibility(View.GONE);
                completeDevice.setVisibility(View.GONE);
                if (bluetoothAdapter.isEnabled()) {
                    startScan();
                } else {
                    BleH5PermissionUtils.getInstance().initBluetoothPermissions(requireActivity(), bluetoothAdapter, enableBluetooth, () -> startScan());
                }
                break;
            case R.id.network_help:
                startActivity(new Intent(requireActivity(), BleSdkHelpPageActivity.class));
                break;
            case R.id.complete_device:
                // Unless opened from ProjectDetailsActivity, this opens NewMainActivity with
                // changeIndex 2 and CLEAR_TOP. The host activity is finished either way.
                if (!mBeFrom.equals("ProjectDetailsActivity")) {
                    Intent intent = new Intent(requireActivity(), NewMainActivity.class);
                    intent.putExtra("changeIndex", 2);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    requireActivity().startActivity(intent);
                    requireActivity().finish();
                }
                requireActivity().finish();

                break;
        }
    }

    /**
     * Scans, collects the PN-bearing results, and on completion loads the time zone source and
     * asks the server about the PNs found (request 171).
     */
    private void startScan() {
        if (refresh.getVisibility() == View.VISIBLE) {
            refresh.setVisibility(View.GONE);

        }

        //开始扫描
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                // The buffers are cleared only when the scan really started, so a failed start
                // keeps the previous results.
                if (success) {
                    //loading 动画
                    OtherUtils.setAnimation(radar, 1000);
                    //清空缓存
                    if (bleDevices.size() != 0) {
                        bleDevices.clear();
                    }

                    if (blePNDevices.size() != 0) {
                        blePNDevices.clear();
                    }
                }
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
                super.onLeScan(bleDevice);
            }

            @Override
            public void onScanning(BleDevice result) {
                // Nameless devices are skipped. A name that is itself a PN serves as both name and
                // PN; otherwise the PN is parsed from the scan record.
                if (!TextUtils.isEmpty(result.getName())) {
                    if (RegularNewUtils.isPnCode(result.getName())) {
                        BtParseInfo localNamePN = new BtParseInfo();
                        localNamePN.setLocalName(result.getName());
                        localNamePN.setLocalPN(result.getName());
                        localNamePN.setBleDevice(result);
                        bleDevices.add(localNamePN);
                        bleDeviceListHaveAdded.add(localNamePN);
                    } else {
                        // A scan record that can't be parsed is logged and dropped, so one bad
                        // advertiser doesn't stop the scan.
                        try {
                            BtParseInfo data = new BtParseInfo(result.getScanRecord());
                            data.setBleDevice(result);
                            if (RegularNewUtils.isPnCode(data.getLocalPN())) {
                                bleDevices.add(data);
                                bleDeviceListHaveAdded.add(data);
                            }
                        } catch (Exception exception) {
                            //解析异常
                            exception.printStackTrace();

                        }
                    }
                }


            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // Returns early when the bound views are already null, for example after the view
                // is gone.
                if (radar == null || refresh == null) return;
                radar.clearAnimation();
                radar.setVisibility(View.GONE);
                refresh.setVisibility(View.VISIBLE);
                // The time zone comes from the project (request 68) when a project id was given
                // with addDevice. Otherwise it comes from the user profile (request 3).
                if (!TextUtils.isEmpty(mProjectId) && addDevice) {
                    mPresenter.getData(requireContext(), 68, mProjectId);

                } else {
                    mPresenter.getData(requireActivity(), 3);

                }
                // The PN list is built in bleDevices order. Request 171 relies on that order when
                // it maps matches back by index.
                if (!scanResultList.isEmpty() && !bleDevices.isEmpty()) {
                    //根据pn码查询所属网络
                    for (int i = 0; i < bleDevices.size(); i++) {
                        blePNDevices.add(bleDevices.get(i).getLocalPN());
                    }
                    mPresenter.getData(requireContext(), 171, blePNDevices);
                } else {
                    // Nothing PN-bearing was found: the Bluetooth tips show and the device list is
                    // hidden.
                    deviceTips.setText(requireActivity().getString(R.string.device_not_found));
                    bleTips.setVisibility(View.VISIBLE);
                    scanDevices.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Runs connect, then MTU 247, then notifications, then writes "AT+LINK?". Each step starts
     * only from the previous step's success callback, and the reply is expected in onEvent.
     */
    private void bleConnect(BleDevice bleDevice) {
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
            }

            // A failed connection records state 7 for the current PN, shows the complete button
            // and toasts the failure.
            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                //连接失败
                BleUtils.getInstance().cancelLink();
                if (dialog != null) {
                    dialog.close();
                }
                completeDevice.setVisibility(View.VISIBLE);
                NetWorkFailInfo netWorkFailInfo = new NetWorkFailInfo();
                netWorkFailInfo.pnCode = pnCode;
                netWorkFailInfo.state = 7;
                pnDevices.add(netWorkFailInfo);
                DevicePreferencesUtils.setBeanData("pn_list", pnDevices);

                bleDeviceAdapter.notifyItemRangeChanged(0, bleDeviceList.size());
                showToast(getString(R.string.link_failed));
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {

                //第一步设置MTU
                BleManager.getInstance().setMtu(bleDevice, 247, new BleMtuChangedCallback() {
                    @Override
                    public void onSetMTUFailure(BleException exception) {
                        Log.e(TAG, "onSetMTUFailure  exception=" + exception.toString());
                        if (dialog != null) {
                            dialog.close();

                        }
                        BleUtils.getInstance().cancelLink();
                    }

                    @Override
                    public void onMtuChanged(int mtu) {
                        //第二步打开通知
                        BleUtils.getInstance().notifyMessage(bleDevice, new NotifyListener() {
                            @Override
                            public void notifySuccess() {
                                //第三部发送指令读取网络
                                BleUtils.getInstance().sendDirective(bleDevice, "AT+LINK?", new WriteListener() {
                                    @Override
                                    public void writeFailure() {
                                        //写失败

                                        new android.os.Handler().postDelayed(() -> {
                                            if (dialog != null) {
                                                dialog.close();

                                            }
                                            completeDevice.setVisibility(View.VISIBLE);
                                            NetWorkFailInfo netWorkFailInfo = new NetWorkFailInfo();
                                            netWorkFailInfo.pnCode = pnCode;
                                            netWorkFailInfo.state = 7;
                                            pnDevices.add(netWorkFailInfo);
                                            DevicePreferencesUtils.setBeanData("pn_list", pnDevices);

                                            bleDeviceAdapter.notifyItemRangeChanged(0, bleDeviceList.size());
                                        }, 500);


                                    }

                                    @Override
                                    public void writeSuccess(int current, int total, byte[] justWrite) {
                                        //写成功
                                    }
                                });
                            }

                            @Override
                            public void notifyFailure() {
                                //通知使能失败
                            }

                            @Override
                            public void onCharacteristicChanged(byte[] data) {
                            }
                        });
                    }
                });


            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                if (dialog != null) {
                    dialog.close();

                }

            }
        });

    }

    /**
     * Runs on the main thread for every String event. It always closes the dialog and shows the
     * complete button, then branches on the content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        //关闭加载动画
        if (dialog != null) {
            dialog.close();
        }

        //显示完成网络配置
        completeDevice.setVisibility(View.VISIBLE);
        Log.e(TAG, "decode = " + event);
        //先直接判断设备是否连上网络
        if (event.contains("AT+LINK:W000") || event.contains("AT+LINK:W301") || event.contains("AT+LINK:W302")) {

            NetWorkFailInfo netWorkFailInfo = new NetWorkFailInfo();
            netWorkFailInfo.pnCode = pnCode;
            netWorkFailInfo.state = 1;
            pnDevices.add(netWorkFailInfo);
            DevicePreferencesUtils.setBeanData("pn_list", pnDevices);

            bleDeviceAdapter.notifyItemRangeChanged(0, bleDeviceList.size());
        }
        else {
            Intent intent = new Intent(requireActivity(), BleSdkSettingActivity.class);
            intent.putExtra("bleDevice", bleDevice);
            intent.putExtra("ble_name", pnCode);
            intent.putExtra("type", 1);
            startActivity(intent);
        }


    }

    /**
     * Closes the dialog. After a successful PN lookup (isNetWork), any failed request starts a new
     * scan.
     */
    @Override
    public void onFailed(int requestCode, Throwable e) {
        super.onFailed(requestCode, e);
        if (dialog != null) {
            dialog.close();
        }
        if (isNetWork) {
            //开始扫描
            startScan();
        }
    }

    /**
     * Rebuilds pnDevices from "pn_list" without the current PN. For example, stored [A:1, B:7,
     * A:7] with pnCode A gives [B:7]. The i-- keeps the loop on the element that slid into the
     * removed slot.
     */
    private void upDataList() {
        if (pnDevices.size() != 0) {
            pnDevices.clear();
        }
        List<NetWorkFailInfo> netWorkFailInfos = DevicePreferencesUtils.getBeanData("pn_list", NetWorkFailInfo.class);
        if (netWorkFailInfos != null && netWorkFailInfos.size() != 0) {
            for (int i = 0; i < netWorkFailInfos.size(); i++) {
                // A stored record with a null pnCode would throw NullPointerException here.
                if (netWorkFailInfos.get(i).pnCode.equals(pnCode)) {
                    netWorkFailInfos.remove(netWorkFailInfos.get(i));
                    i--;

                } else {
                    pnDevices.add(netWorkFailInfos.get(i));
                }
            }
        }
    }

    /**
     * Appends the SDK status for the current PN, persists the list and redraws every scanned row,
     * the same as the lambda registered in setUpData.
     */
    @Override
    public void onNetResult(int status) {
        NetWorkFailInfo netWorkFailInfo = new NetWorkFailInfo();
        netWorkFailInfo.pnCode = pnCode;
        netWorkFailInfo.state = status;
        pnDevices.add(netWorkFailInfo);
        DevicePreferencesUtils.setBeanData("pn_list", pnDevices);

        bleDeviceAdapter.notifyItemRangeChanged(0, bleDeviceList.size());
    }
}
