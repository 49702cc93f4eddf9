/*
 * Scans for Bluetooth LE collectors, lets the server decide which scanned PN codes can still be
 * added, and walks the user through adding the chosen collector. Scan results from startScan go to
 * request 171, whose reply in onDataBack splits them between the addable list and the
 * already-added list. A tapped row starts a chain of requests (84, then 196 and 1012) whose
 * replies fill shared fields such as pnCode, bleDevice, collectorInfo, protocolCode, productID,
 * mTimeZone and the project ids. Wi-Fi style collectors are then connected over BLE, the MTU is
 * raised and AT+INTPARA48? is sent; the reply arrives in onEvent and decides between adding at
 * once and opening the network configuration popups. Every add path first reloads the stored
 * per-PN results with upDataList, appends one new entry to pnDevices and calls
 * DeviceUtils.addDevices, and a successful add result saves pnDevices under "pn_list".
 */
package com.calmeto.luminous_hpv_lite.device.ui;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.calmeto.ble.constant.BtParseInfo;
import com.calmeto.ble.listener.ScanListener;
import com.calmeto.ble.util.BleH5PermissionUtils;
import com.calmeto.ble.util.OtherUtils;
import com.calmeto.blesdk.activity.BleSdkHelpPageActivity;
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
import com.calmeto.luminous_hpv_lite.device.pop.BleCommunicationsAnomalyView;
import com.calmeto.luminous_hpv_lite.device.pop.BleConfigProcessView;
import com.calmeto.luminous_hpv_lite.device.pop.BleConfigView;
import com.calmeto.luminous_hpv_lite.device.pop.BleDiagnosisView;
import com.calmeto.luminous_hpv_lite.device.pop.BleSuccessView;
import com.calmeto.luminous_hpv_lite.device.pop.BleWiFiListView;
import com.calmeto.luminous_hpv_lite.device.pop.CustomPopupWindow;
import com.calmeto.luminous_hpv_lite.device.pop.PopViewListener;
import com.calmeto.luminous_hpv_lite.device.pop.SelectProjectListener;
import com.calmeto.luminous_hpv_lite.model.AddDeviceModel;
import com.calmeto.luminous_hpv_lite.monitoring.device.add.AddDeviceToProjectItemData;
import com.calmeto.luminous_hpv_lite.monitoring.device.add.NetWorkFailInfo;
import com.calmeto.luminous_hpv_lite.util.DevicePreferencesUtils;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.selrivia.datalibrary.AccessDeviceOneInfo;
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
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.util.BleUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.ext.RegularNewUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * MVP fragment whose presenter requests come back through onDataBack keyed by the same request
 * type number passed to mPresenter.getData, and whose request failures come back through onFailed.
 */
public class BleAddDeviceFragment2 extends BaseMvpFragment<AddDeviceModel> {

    /**
     * Radar image that spins while a scan runs and is hidden when the scan finishes or when device
     * lists were passed in as arguments.
     */
    @BindView(R.id.img_radar)
    ImageView radar;

    /**
     * Hint block shown when a scan ends with no PN-bearing device and hidden once the server
     * returns a discovery result.
     */
    @BindView(R.id.layout_ble_tips)
    LinearLayout bleTips;

    /**
     * Refresh button shown in place of the radar after a scan ends; tapping it starts a new scan.
     */
    @BindView(R.id.tv_refresh)
    TextView refresh;

    /**
     * List of scanned devices the server reports as addable, backed by bleDeviceList.
     */
    @BindView(R.id.rv_scan_device)
    RecyclerView scanDevices;

    /**
     * List of scanned devices the server did not report, backed by bleDeviceListHaveAdded.
     */
    @BindView(R.id.rv_scan_device_have_added)
    RecyclerView scanDevicesHaveAdded;

    /**
     * Text above the scan results, switched between the found and not-found messages.
     */
    @BindView(R.id.tv_add_device_tips)
    TextView deviceTips;
    /**
     * Header over the already-added list, hidden while that list is empty.
     */
    @BindView(R.id.tv_hava_added)
    TextView tvHavaAdded;

    /**
     * Button shown after a successful add result that leaves the screen.
     */
    @BindView(R.id.complete_device)
    TextView completeDevice;

    /**
     * Every PN-bearing device found in the current scan, cleared when a scan starts; its order is
     * the order of blePNDevices, so index j links a PN code back to its BtParseInfo.
     */
    private ArrayList<BtParseInfo> bleDevices = new ArrayList<>();

    /**
     * PN codes of bleDevices in the same order, filled in onScanFinished and sent to the server
     * with request 171.
     */
    private ArrayList<String> blePNDevices = new ArrayList<>();

    /**
     * Addable devices shown by bleDeviceAdapter; case 171 clears and refills this same list so the
     * adapter keeps pointing at it.
     */
    private ArrayList<BtParseInfo> bleDeviceList = new ArrayList<>();
    /**
     * Every PN device found while scanning is appended here; case 171 then removes the ones the
     * server returned, so what stays is shown as already added.
     */
    private ArrayList<BtParseInfo> bleDeviceListHaveAdded = new ArrayList<>();
    private BleDeviceAdapter bleDeviceAdapter;
    private BleDeviceHeadAddedAdapter bleDeviceHeadAddedAdapter;
    /**
     * BLE device of the tapped row; bleConnect, sendDirective and the popups all work on it.
     */
    private BleDevice bleDevice;
    /**
     * PN code of the tapped row; it keys the per-device result entries kept in pnDevices.
     */
    private String pnCode;

    /**
     * Product id sent with each add; set by case 1012, by the product selection result, or reset
     * to 0 in toProject.
     */
    private int productID;

    /**
     * Protocol code sent with each add; taken from the product selection result or from the
     * collector's devcode.
     */
    private int protocolCode;

    /**
     * Time zone sent with each add; filled from request 3 or 68 after each scan and overwritten by
     * a chosen project's time zone.
     */
    private int mTimeZone;

    private PopupWindow wifiWindow;

    private PopupWindow configWindow;

    private PopupWindow configProcessWindow;

    /**
     * Set when the configuration view asks for a reconnect, so that a failed connection opens the
     * communication anomaly window instead of a toast.
     */
    private boolean reconnect;

    private PopupWindow diagnosisWindow;

    private PopupWindow successWindow;

    private PopupWindow disconnectWindow;

    private LoadingDialog dialog;

    private BluetoothAdapter bluetoothAdapter;

    /**
     * Per-PN add results of this session; upDataList rebuilds it from storage before one new entry
     * is appended, and it is saved under "pn_list".
     */
    private ArrayList<NetWorkFailInfo> pnDevices = new ArrayList<>();

    /**
     * Index of the tapped row in bleDeviceList, reused by the reconnect path to look the device up
     * again.
     */
    private int selectPosition = 0;

    /**
     * Transmission mode of the tapped collector from request 84; "Wi-Fi" and "WFBLE" take the BLE
     * connection path, anything else is added directly.
     */
    private String mTransmissionMode = "";

    /**
     * Set once a collector info reply (84) succeeds; from then on a failed request restarts the
     * scan in onFailed.
     */
    private boolean isNetWork;

    private boolean isShowPopWindow = false;

    /**
     * Collector details from request 84, passed to every addDevices call and read by toProject and
     * case 1012.
     */
    private AccessDeviceOneInfo collectorInfo;

    /**
     * Addresses of the tapped collector that have no device yet; this is the list shown in the
     * multiple-device window.
     */
    private ArrayList<AccessDeviceOneInfo.AccessDeviceBean> dataList = new ArrayList<>();

    /**
     * Project details built in case 68; while non-null the project selection window is skipped.
     */
    private AdditionalInfo mAInfo;

    /**
     * Devices the user picked in the multiple-device window, kept for the add calls made later
     * from the BLE reply and config popups.
     */
    private ArrayList<AccessDeviceOneInfo.AccessDeviceBean> multiDeviceInfos = new ArrayList<>();

    private String mProjectId;
    private String mEntranceModel = "";
    /**
     * Projects from request 196; more than one entry, with no mAInfo, makes the user pick a
     * project before adding.
     */
    private List<AddDeviceToProjectItemData> projectListData = new ArrayList<>();

    /**
     * These three ids come from the project selection window and stay 0 when no project was
     * chosen.
     */
    private int mBusinessId;
    private int mItemBusinessId;
    private int mItemTypeId;
    @SuppressWarnings({"all"})
    private String mBeFrom;
    /**
     * True when every address of the tapped collector already has a device, recomputed in case 84
     * and reset after a successful add.
     */
    private boolean isAllDevice = true;

    /**
     * Receives the product chosen in ProductSelectionActivity or ProductLibSelectionActivity.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * True when the project came from the selection window; it is passed to addDevices on the BLE
     * paths.
     */
    private boolean checkProject;
    /**
     * Argument flag that, together with a non-empty project id, makes the post-scan lookup fetch
     * project details (68) instead of request 3.
     */
    private boolean addDevice;

    /**
     * Launcher for the Bluetooth enable flow handed to BleH5PermissionUtils; its result starts a
     * scan when Bluetooth ended up on.
     */
    private ActivityResultLauncher<Intent> enableBluetooth;
    private ActivityResultLauncher<Intent> enableGps;

    @SuppressWarnings({"all"})
    public static BleAddDeviceFragment2 newInstance(String projectId, boolean addDevice, String  beFrom, ArrayList<BtParseInfo> bleDeviceList, ArrayList<BtParseInfo> bleDeviceListHaveAdded) {
        BleAddDeviceFragment2 fragment = new BleAddDeviceFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("projectId", projectId);
        bundle.putBoolean("addDevice", addDevice);
        bundle.putString("mBeFrom", beFrom);
        bundle.putParcelableArrayList("bleDeviceList", bleDeviceList);
        bundle.putParcelableArrayList("bleDeviceListHaveAdded", bleDeviceListHaveAdded);
        fragment.setArguments(bundle);
        return fragment;
    }
    @SuppressWarnings({"all"})
    private boolean isNotify = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mProjectId = getArguments().getString("projectId", "");
            addDevice = getArguments().getBoolean("addDevice", false);
            mBeFrom = getArguments().getString("mBeFrom", "");
            bleDeviceList = getArguments().getParcelableArrayList("bleDeviceList");
            bleDeviceListHaveAdded = getArguments().getParcelableArrayList("bleDeviceListHaveAdded");
            Log.e("OkHttp", "BleAddDeviceFragment" + getArguments());
        }
    }

    @Override
    public void setUpView() {
        // Sets the shared scan rule before any scan can start, since both the permission flow and
        // the buttons call startScan.
        BleUtils.getInstance().setScanRule(SmartValueApplication.getFrameApplication(), 5, 1000 * 1);
        dialog = new LoadingDialog(requireActivity());
        dialog.setInterceptBack(true);
        dialog.setShowTime(1000);
        // Both lists must be non-null because the adapters built in setUpData and the code in case
        // 171 use them directly.
        if(bleDeviceList == null) {
            bleDeviceList = new ArrayList<>();
        }
        if(bleDeviceListHaveAdded == null) {
            bleDeviceListHaveAdded = new ArrayList<>();
        }
        // When devices were handed in, the previous result is shown as it is, so the radar is
        // stopped and the refresh button offered instead.
        if(!EmptyUtil.isEmpty(bleDeviceList) || !EmptyUtil.isEmpty(bleDeviceListHaveAdded)) {
            radar.clearAnimation();
            radar.setVisibility(View.GONE);
            refresh.setVisibility(View.VISIBLE);
        }
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // registerForActivityResult has to be called before the fragment is started, so the
        // launcher is created here rather than when it is first used.
        enableBluetooth = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                if(bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                    BleH5PermissionUtils.getInstance().setPermissions(requireActivity(), bluetoothAdapter, enableBluetooth, this::startScan);
                }
            }
        });
        // The first permission prompt and its automatic scan run only when no addable devices were
        // passed in.
        if(EmptyUtil.isEmpty(bleDeviceList)) {
            BleH5PermissionUtils.getInstance().setFirstPermissionPrompt(requireActivity(),bluetoothAdapter, enableBluetooth, this::startScan);
        }

        if(EmptyUtil.isEmpty(bleDeviceListHaveAdded)) {
            tvHavaAdded.setVisibility(View.GONE);
        } else {
            tvHavaAdded.setVisibility(View.VISIBLE);
            scanDevicesHaveAdded.setVisibility(View.VISIBLE);
        }
    }



    @Override
    public void setUpData() {
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Drops any stored "pn_list" results so rows start without the states of an earlier
        // session.
        DevicePreferencesUtils.clearBeanData();

        bleDeviceAdapter = new BleDeviceAdapter(requireActivity(), bleDeviceList);
        scanDevices.setLayoutManager(new LinearLayoutManager(requireActivity()));
        scanDevices.setAdapter(bleDeviceAdapter);
        bleDeviceHeadAddedAdapter = new BleDeviceHeadAddedAdapter(requireActivity(), bleDeviceListHaveAdded);
        scanDevicesHaveAdded.setLayoutManager(new LinearLayoutManager(requireActivity()));
        scanDevicesHaveAdded.setAdapter(bleDeviceHeadAddedAdapter);


        // The size check guards against a click landing after case 171 has shrunk the list; the
        // row's PN code and device are kept for the whole add flow, and request 84 returns to case
        // 84.
        bleDeviceAdapter.setOnItemClickListener((adapter, view, selectPosition) -> {
            if (bleDeviceList.size() > selectPosition) {
                this.selectPosition = selectPosition;
                pnCode = bleDeviceList.get(selectPosition).getLocalPN();
                bleDevice = bleDeviceList.get(selectPosition).getBleDevice();
                mPresenter.getData(requireActivity(), 84, pnCode);
            }
        });

        // Product selection result; protocolCode is set in order of precedence. For example, a
        // storage record with protocol 5 plus extras protocol 7 and productId 9 ends with
        // protocolCode 7 and productID 9, because the non-zero pair overrides the earlier values.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() != null) {
                    DeviceStorageList.DeviceStorage deviceStorage = result.getData().getParcelableExtra("deviceStorage");
                    ProtocolInfo.RecordsBean protocolInfo = result.getData().getParcelableExtra("ProtocolInfo");
                    int protocol = result.getData().getIntExtra("protocol", 0);
                    int productId = result.getData().getIntExtra("productId", 0);
                    if (deviceStorage != null) {
                        protocolCode = deviceStorage.getProtocol();
                        productID = productId;
                    }
                    if (protocolInfo != null) {
                        protocolCode = protocolInfo.devcode;
                    }
                    if (protocol != 0 && productId != 0) {
                        protocolCode = protocol;
                        productID = productId;
                    }

                    // Opens the multiple-device window over dataList, filled by case 84; its
                    // addDevice callback receives the addresses the user kept.
                    DeviceUtils.setMultipleDeviceWindow(requireActivity(), dataList, new AddDeviceListener() {
                        @Override
                        public void addDevice(ArrayList<AccessDeviceOneInfo.AccessDeviceBean> showList) {
                            // The picked addresses replace the previous selection, so an earlier
                            // collector's picks are not added again.
                            if (multiDeviceInfos.size() != 0) {
                                multiDeviceInfos.clear();
                            }
                            multiDeviceInfos.addAll(showList);
                            // The project choice is asked for only when several projects exist and
                            // no project details were loaded for a fixed project.
                            if(projectListData.size() > 1 && mAInfo == null) {
                                DeviceUtils.selectProject(requireActivity(), projectListData, new SelectProjectListener() {
                                    @Override
                                    public void selectProject(String mProjectId, int mBusinessId, int mItemBusinessId, int mItemTypeId, int mTimeZone) {
                                        BleAddDeviceFragment2.this.mProjectId = mProjectId;
                                        BleAddDeviceFragment2.this.mBusinessId = mBusinessId;
                                        BleAddDeviceFragment2.this.mItemBusinessId = mItemBusinessId;
                                        BleAddDeviceFragment2.this.mItemTypeId = mItemTypeId;
                                        // In this branch only "Wi-Fi" goes through BLE; any other
                                        // mode is added directly with the chosen project's ids.
                                        if (!TextUtils.isEmpty(mTransmissionMode) && mTransmissionMode.equals("Wi-Fi")) {
                                            if (bleDevice != null) {
                                                checkProject = true;
                                                BleAddDeviceFragment2.this.mTimeZone = mTimeZone;
                                                // With Bluetooth off nothing happens at this point,
                                                // and no loading dialog is shown.
                                                if (bluetoothAdapter.isEnabled()) {
                                                    dialog.setLoadingText(getString(R.string.loading_linking)).show();
                                                    bleConnect(bleDevice);
                                                }
                                            }
                                        } else {
                                            // Direct add: upDataList reloads stored results
                                            // without this PN, one entry with state 3 is appended,
                                            // and the add result returns to cases 80, 179 or 186.
                                            upDataList();
                                            NetWorkFailInfo netWorkFailInfo = new NetWorkFailInfo();
                                            netWorkFailInfo.pnCode = pnCode;
                                            netWorkFailInfo.state = 3;
                                            pnDevices.add(netWorkFailInfo);

                                            dialog.setLoadingText(null).show();
                                            DeviceUtils.addDevices(requireActivity(), mPresenter, mAInfo, collectorInfo, protocolCode, productID, mTimeZone, pnCode, mBusinessId, mItemBusinessId, mItemTypeId, mProjectId, true,mEntranceModel, showList);
                                        }
                                    }

                                    @Override
                                    public void close() {
                                        if (DeviceUtils.popupWindow != null) {
                                            DeviceUtils.popupWindow.dismiss();
                                        }
                                    }
                                });
                            } else {
                                if (DeviceUtils.popupWindow != null) {
                                    DeviceUtils.popupWindow.dismiss();
                                }

                                // With zero or one project both BLE modes connect with
                                // checkProject false; the mode result then arrives in onEvent.
                                if (!TextUtils.isEmpty(mTransmissionMode) && "Wi-Fi".equals(mTransmissionMode)) {
                                    if (bleDevice != null) {
                                        checkProject = false;
                                        if (bluetoothAdapter.isEnabled()) {
                                            dialog.setLoadingText(getString(R.string.loading_linking)).show();
                                            bleConnect(bleDevice);
                                        }
                                    }
                                } else if (!TextUtils.isEmpty(mTransmissionMode) && "WFBLE".equals(mTransmissionMode)) {
                                    if (bleDevice != null) {
                                        checkProject = false;
                                        if (bluetoothAdapter.isEnabled()) {
                                            dialog.setLoadingText(getString(R.string.loading_linking)).show();
                                            bleConnect(bleDevice);
                                        }
                                    }
                                } else {
                                    upDataList();
                                    NetWorkFailInfo netWorkFailInfo = new NetWorkFailInfo();
                                    netWorkFailInfo.pnCode = pnCode;
                                    netWorkFailInfo.state = 3;
                                    pnDevices.add(netWorkFailInfo);

                                    dialog.setLoadingText(null).show();
                                    // With no chosen project, the business, item-business and
                                    // item-type ids go out as 0 and the project flag as false.
                                    DeviceUtils.addDevices(requireActivity(), mPresenter, mAInfo, collectorInfo, protocolCode, productID, mTimeZone, pnCode, 0, 0, 0, mProjectId, false,mEntranceModel, showList);
                                }
                            }
                        }

                        @Override
                        public void close() {
                            if (DeviceUtils.popupWindow != null) {
                                DeviceUtils.popupWindow.dismiss();
                            }
                        }
                    }, null);
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        BleUtils.getInstance().cancelLink();
        DevicePreferencesUtils.clearBeanData();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan();
        }
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_ble_add_device;
    }

    @Override
    public AddDeviceModel setModel() {
        return new AddDeviceModel();
    }

    @Override
    public void onDataBack(int type, Object... t) {
        switch (type) {
            // Request 3, made after a scan when no fixed project is given, supplies the time zone
            // used for adds.
            case 3:
                BaseInfo paramsInfo = (BaseInfo) t[0];
                if (paramsInfo.code == 0) {
                    mTimeZone = Integer.valueOf(((MineInfo) paramsInfo.data).timeZone);
                } else {
                    if (!TextUtils.isEmpty(paramsInfo.message)) {
                        showToast(paramsInfo.message);
                    } else if (!TextUtils.isEmpty(paramsInfo.errorMessage)) {
                        showToast(paramsInfo.errorMessage);
                    }
                }
                break;
            // Request 68 builds mAInfo from the fixed project's details; a null data field returns
            // early and leaves the earlier mAInfo in place.
            case 68:
                paramsInfo = (BaseInfo) t[0];
                if (paramsInfo.code == 0) {
                    if (paramsInfo.data == null) return;
                    mTimeZone = Integer.parseInt(((ProjectInfoDetailsBasicInfo) paramsInfo.data).timeZone);
                    mAInfo = new AdditionalInfo();
                    mAInfo.setAlias(((ProjectInfoDetailsBasicInfo) paramsInfo.data).itemName);
                    mAInfo.setPid(((ProjectInfoDetailsBasicInfo) paramsInfo.data).id);
                    mAInfo.setItemTypeId(((ProjectInfoDetailsBasicInfo) paramsInfo.data).itemType);
                    mAInfo.setItemBusinessId(((ProjectInfoDetailsBasicInfo) paramsInfo.data).itemBusinessId);
                    mAInfo.setProductId(0);
                    mAInfo.setTimezone(Integer.parseInt(((ProjectInfoDetailsBasicInfo) paramsInfo.data).timeZone));
                    mAInfo.setLon(((ProjectInfoDetailsBasicInfo) paramsInfo.data).lng);
                    mAInfo.setLat(((ProjectInfoDetailsBasicInfo) paramsInfo.data).lat);
                    // missing location parts fall back to default region names
                    mAInfo.setCountry(((ProjectInfoDetailsBasicInfo) paramsInfo.data).country == null ? getString(R.string.china) : ((ProjectInfoDetailsBasicInfo) paramsInfo.data).country);
                    mAInfo.setProvince(((ProjectInfoDetailsBasicInfo) paramsInfo.data).province == null ? getString(R.string.is_china_26) : ((ProjectInfoDetailsBasicInfo) paramsInfo.data).province);
                    mAInfo.setCity(((ProjectInfoDetailsBasicInfo) paramsInfo.data).city == null ? getString(R.string.is_china_27) : ((ProjectInfoDetailsBasicInfo) paramsInfo.data).city);
                    mAInfo.setCounty(((ProjectInfoDetailsBasicInfo) paramsInfo.data).area == null ? getString(R.string.is_china_28) : ((ProjectInfoDetailsBasicInfo) paramsInfo.data).area);
                    mAInfo.setAddress(((ProjectInfoDetailsBasicInfo) paramsInfo.data).address);
                } else {
                    if (!TextUtils.isEmpty(paramsInfo.message)) {
                        showToast(paramsInfo.message);
                    } else if (!TextUtils.isEmpty(paramsInfo.errorMessage)) {
                        showToast(paramsInfo.errorMessage);
                    }
                }
                break;

            // Request 1012 picks the product: one item with exactly one product sets productID and
            // goes on to toProject; several items or products open the library selection with the
            // collector's devcode; a null or empty list goes to toProject with productID
            // unchanged.
            case 1012:
                V2BaseInfo protocolListInfo = (V2BaseInfo) t[0];
                if (protocolListInfo.code == 0) {
                    if (((ProtocolIndustryList) protocolListInfo.data).items != null) {
                        if (((ProtocolIndustryList) protocolListInfo.data).items.size() != 0) {
                            if (((ProtocolIndustryList) protocolListInfo.data).items.size() == 1) {
                                if(((ProtocolIndustryList) protocolListInfo.data).items.get(0).productInfo.size() == 1) {
                                    productID = ((ProtocolIndustryList) protocolListInfo.data).items.get(0).productInfo.get(0).id;
                                    toProject();
                                } else {
                                    ProductLibSelectionActivity.start(requireActivity(), launcher, null, collectorInfo.devcode, OperationType.ADD_DEVICE.ordinal(), true);
                                }
                            } else {
                                ProductLibSelectionActivity.start(requireActivity(), launcher, null, collectorInfo.devcode, OperationType.ADD_DEVICE.ordinal(), true);
                            }
                        } else {
                            toProject();
                        }
                    } else {
                        toProject();
                    }
                } else {
                    if (!TextUtils.isEmpty(protocolListInfo.message)) {
                        showToast(protocolListInfo.message);
                    } else if (!TextUtils.isEmpty(protocolListInfo.errorMessage)) {
                        showToast(protocolListInfo.errorMessage);
                    }
                }
                break;

            // Add results: success saves pnDevices under "pn_list" and redraws every addable row
            // so each can show its stored state; failure clears the stored results.
            case 80:
            case 179:
            case 186:
                paramsInfo = (BaseInfo) t[0];
                if (dialog != null) {
                    dialog.close();
                }
                if (paramsInfo.code == 0) {
                    if (successWindow != null) {
                        successWindow.dismiss();
                    }
                    DevicePreferencesUtils.setBeanData("pn_list", pnDevices);
                    bleDeviceAdapter.notifyItemRangeChanged(0, bleDeviceList.size());
                    completeDevice.setVisibility(View.VISIBLE);
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, false);
                    isAllDevice = true;
                } else {
                    DevicePreferencesUtils.clearBeanData();
                    if (!TextUtils.isEmpty(paramsInfo.message)) {
                        showToast(paramsInfo.message);
                    } else if (!TextUtils.isEmpty(paramsInfo.errorMessage)) {
                        showToast(paramsInfo.errorMessage);
                    }
                }
                break;
            // Request 84 returns the tapped collector's details and address list and decides
            // whether anything remains to add.
            case 84:
                V2BaseInfo baseInfo = (V2BaseInfo) t[0];
                if (baseInfo.code == 0) {
                    if (baseInfo.data == null) return;
                    // dataList is rebuilt for each tapped collector so addresses of a previous one
                    // are not offered.
                    if (dataList.size() != 0) {
                        dataList.clear();
                    }
                    isNetWork = true;
                    mTransmissionMode = ((AccessDeviceOneInfo)baseInfo.data).transmissionMode;
                    collectorInfo = ((AccessDeviceOneInfo)baseInfo.data);

                    if (((AccessDeviceOneInfo)baseInfo.data).devAddressStatus != null && ((AccessDeviceOneInfo)baseInfo.data).devAddressStatus.size() != 0) {
                        // collect the addresses that have no device yet
                        isAllDevice = true;
                        for (int i = 0; i < ((AccessDeviceOneInfo)baseInfo.data).devAddressStatus.size(); i++) {
                            if (!((AccessDeviceOneInfo)baseInfo.data).devAddressStatus.get(i).hasDev) {
                                // isAllDevice is reset to true before each check, so the
                                // flag reflects only the collector that was just tapped.
                                isAllDevice = false;
                                dataList.add(((AccessDeviceOneInfo)baseInfo.data).devAddressStatus.get(i));
                            }
                        }

                        // Nothing to add gives a toast; otherwise the project list (196) is
                        // fetched while the product is settled by 1012 when the collector has a
                        // devcode, or by ProductSelectionActivity when devcode is 0.
                        if (isAllDevice) {
                            showToast(getString(R.string.add_device_success_again_scan));
                        } else {
                            mPresenter.getData(requireActivity(), 196, ((AccessDeviceOneInfo)baseInfo.data).bizType, null, ((AccessDeviceOneInfo)baseInfo.data).itemTypeId);
                            if(((AccessDeviceOneInfo)baseInfo.data).devcode != 0) {
                                mPresenter.getData(requireActivity(), 1012, null, null, ((AccessDeviceOneInfo) baseInfo.data).devcode);
                            } else {
                                ProductSelectionActivity.start(requireActivity(), launcher, bleDevice, ((AccessDeviceOneInfo) baseInfo.data).bizType, OperationType.ADD_DEVICE.ordinal(), true);
                            }
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(baseInfo.message)) {
                        showToast(baseInfo.message);
                    } else if (!TextUtils.isEmpty(baseInfo.errorMessage)) {
                        showToast(baseInfo.errorMessage);
                    }
                }
                break;
            // Request 171 replies with the scanned PN codes the server accepts; any scan still
            // running is stopped first.
            case 171:
                if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
                    BleManager.getInstance().cancelScan();
                }
                DiscoveryDeviceBean discoveryBean = (DiscoveryDeviceBean) t[0];
                if (discoveryBean.getCode() == 0) {
                    if (!EmptyUtil.isEmpty(discoveryBean.getData())) {
                        deviceTips.setText(requireActivity().getString(R.string.is_china_187));
                        bleTips.setVisibility(View.GONE);
                        scanDevices.setVisibility(View.VISIBLE);
                        bleDeviceList.clear();
                        // scanned devices returned by the server go to the addable list
                        for (int i = 0; i < discoveryBean.getData().size(); i++) {
                            for (int j = 0; j < blePNDevices.size(); j++) {
                                if (discoveryBean.getData().get(i).equals(blePNDevices.get(j))) {
                                    bleDeviceList.add(bleDevices.get(j));
                                    bleDeviceListHaveAdded.remove(bleDevices.get(j));
                                }
                            }
                        }
                        bleDeviceAdapter.notifyDataSetChanged();
                        // Each scan appends to the already-added list without clearing it, so
                        // addable entries are removed again and duplicates merged before it is
                        // shown.
                        bleDeviceListHaveAdded.removeAll(bleDeviceList);
                        MyUtil.listDeduplication(bleDeviceListHaveAdded);
                        if (EmptyUtil.isEmpty(bleDeviceListHaveAdded)) {
                            tvHavaAdded.setVisibility(View.GONE);
                        } else {
                            tvHavaAdded.setVisibility(View.VISIBLE);
                            scanDevicesHaveAdded.setVisibility(View.VISIBLE);
                        }
                        bleDeviceHeadAddedAdapter.notifyDataSetChanged();
                    } else {
                        showToast(getString(R.string.device_not_found));
                        deviceTips.setText(requireActivity().getString(R.string.device_not_found));
                        MyUtil.listDeduplication(bleDeviceListHaveAdded);
                        bleDeviceAdapter.notifyDataSetChanged();
                        bleDeviceHeadAddedAdapter.notifyDataSetChanged();
                        bleTips.setVisibility(View.GONE);
                        scanDevices.setVisibility(View.VISIBLE);
                        tvHavaAdded.setVisibility(View.VISIBLE);
                        scanDevicesHaveAdded.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (!TextUtils.isEmpty(discoveryBean.getMessage())) {
                        showToast(discoveryBean.getMessage());
                    } else if (!TextUtils.isEmpty(discoveryBean.getErrorMessage())) {
                        showToast(discoveryBean.getErrorMessage());
                    }
                }
                break;
            // Request 196 rebuilds projectListData, which decides in the add flows whether the
            // project selection window appears.
            case 196:
                V2BaseInfo listInfo = (V2BaseInfo) t[0];
                if (listInfo.code == 0) {
                    if (projectListData.size() != 0) {
                        projectListData.clear();
                    }
                    if (!EmptyUtil.isEmpty((List) listInfo.data)) {
                        for (ProjectListInfo item : (List<ProjectListInfo>) listInfo.data) {
                            // Null type, business, item-business and time zone values become 0 so
                            // the item can be built with plain ints.
                            projectListData.add(new AddDeviceToProjectItemData(item.getId(), item.getItemName(), (item.getItemType() != null ? item.getItemType() : 0)
                                    , (item.getBusinessId() != null ? item.getBusinessId() : 0), (item.getItemBusinessId() != null ? item.getItemBusinessId() : 0)
                                    , item.getTimeZone() != null ? item.getTimeZone() : 0, false));
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(listInfo.message)) {
                        showToast(listInfo.message);
                    } else if (!TextUtils.isEmpty(listInfo.errorMessage)) {
                        showToast(listInfo.errorMessage);
                    }
                }
                break;
        }
    }

    /**
     * Same flow as the product-selection result but driven by collectorInfo: a BLE mode picked
     * with a project resets productID to 0 and uses the collector's devcode as protocol, and
     * direct adds pass devcode and product 0. This path connects without checking that Bluetooth
     * is on.
     */
    private void toProject() {
        DeviceUtils.setMultipleDeviceWindow(requireActivity(), dataList, new AddDeviceListener() {
            @Override
            public void addDevice(ArrayList<AccessDeviceOneInfo.AccessDeviceBean> showList) {
                if (multiDeviceInfos.size() != 0) {
                    multiDeviceInfos.clear();
                }
                multiDeviceInfos.addAll(showList);
                if(projectListData.size() > 1 && mAInfo == null) {
                    DeviceUtils.selectProject(requireActivity(), projectListData, new SelectProjectListener() {
                        @Override
                        public void selectProject(String mProjectId, int mBusinessId, int mItemBusinessId, int mItemTypeId, int mTimeZone) {
                            BleAddDeviceFragment2.this.mProjectId = mProjectId;
                            BleAddDeviceFragment2.this.mBusinessId = mBusinessId;
                            BleAddDeviceFragment2.this.mItemBusinessId = mItemBusinessId;
                            BleAddDeviceFragment2.this.mItemTypeId = mItemTypeId;
                            if ("Wi-Fi".equals(collectorInfo.transmissionMode)) {
                                productID = 0;
                                protocolCode = collectorInfo.devcode;
                                if (bleDevice != null) {
                                    checkProject = true;
                                    BleAddDeviceFragment2.this.mTimeZone = mTimeZone;
                                    dialog.setLoadingText(getString(R.string.loading_linking)).show();
                                    bleConnect(bleDevice);
                                }
                            } else if ("WFBLE".equals(collectorInfo.transmissionMode)) {
                                productID = 0;
                                protocolCode = collectorInfo.devcode;
                                if (bleDevice != null) {
                                    checkProject = true;
                                    BleAddDeviceFragment2.this.mTimeZone = mTimeZone;
                                    dialog.setLoadingText(getString(R.string.loading_linking)).show();
                                    bleConnect(bleDevice);
                                }
                            } else {
                                upDataList();
                                NetWorkFailInfo netWorkFailInfo = new NetWorkFailInfo();
                                netWorkFailInfo.pnCode = pnCode;
                                netWorkFailInfo.state = 3;
                                pnDevices.add(netWorkFailInfo);

                                dialog.setLoadingText(null).show();
                                DeviceUtils.addDevices(requireActivity(), mPresenter, mAInfo, collectorInfo, collectorInfo.devcode, 0, mTimeZone, pnCode, mBusinessId, mItemBusinessId, mItemTypeId, mProjectId, true, mEntranceModel,  showList);
                            }
                        }

                        @Override
                        public void close() {
                            if (DeviceUtils.popupWindow != null) {
                                DeviceUtils.popupWindow.dismiss();
                            }
                        }
                    });
                } else {
                    if (DeviceUtils.popupWindow != null) {
                        DeviceUtils.popupWindow.dismiss();
                    }

                    // Modes other than "Wi-Fi" and "WFBLE" are added directly; those two connect
                    // over BLE with checkProject false.
                    if (!"Wi-Fi".equals(collectorInfo.transmissionMode) && !"WFBLE".equals(collectorInfo.transmissionMode)) {
                        upDataList();
                        NetWorkFailInfo netWorkFailInfo = new NetWorkFailInfo();
                        netWorkFailInfo.pnCode = pnCode;
                        netWorkFailInfo.state = 3;
                        pnDevices.add(netWorkFailInfo);

                        dialog.setLoadingText(null).show();
                        DeviceUtils.addDevices(requireActivity(), mPresenter, mAInfo, collectorInfo, collectorInfo.devcode, 0, mTimeZone, pnCode, 0, 0, 0, mProjectId, false,mEntranceModel, showList);
                    } else {
                        if (bleDevice != null) {
                            checkProject = false;
                            dialog.setLoadingText(getString(R.string.loading_linking)).show();
                            bleConnect(bleDevice);
                        }
                    }
                }
            }

            @Override
            public void close() {
                if (DeviceUtils.popupWindow != null) {
                    DeviceUtils.popupWindow.dismiss();
                }
            }
        }, null);
    }


    @OnClick({R.id.network_help, R.id.tv_refresh, R.id.img_radar, R.id.complete_device})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.complete_device:
                // Unless opened from ProjectDetailsActivity, the main screen is brought up with
                // changeIndex 2 and cleared top; the host activity is finished either way.
                if(!mBeFrom.equals("ProjectDetailsActivity")) {
                    Intent intent = new Intent(requireActivity(), NewMainActivity.class);
                    intent.putExtra("changeIndex", 2);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    requireActivity().startActivity(intent);
                    requireActivity().finish();
                }
                requireActivity().finish();

                break;
            case R.id.img_radar:
                // A scan starts only with all three Bluetooth permissions, the adapter on and
                // location on; otherwise the matching permission or enable flow runs and starts
                // the scan when it succeeds.
                if (BleH5PermissionUtils.verifyPermissions(requireActivity(), Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)) {
                    if (bluetoothAdapter.isEnabled()) {
                        if(BleH5PermissionUtils.getInstance().checkGPSIsOpen(requireActivity())) {
                            startScan();
                        } else {
                            showToast(getString(R.string.phone_request_location));
                        }
                    } else {
                        BleH5PermissionUtils.getInstance().initBluetoothPermissions(requireActivity(), bluetoothAdapter, enableBluetooth, this::startScan);
                    }
                } else {
                    BleH5PermissionUtils.getInstance().setPermissions(requireActivity(), bluetoothAdapter, enableBluetooth, this::startScan);
                }


                break;
            case R.id.tv_refresh:
                // Stored results are cleared so rows drop their states and the complete button
                // hides before rescanning.
                DevicePreferencesUtils.clearBeanData();
                radar.setVisibility(View.VISIBLE);
                refresh.setVisibility(View.GONE);
                completeDevice.setVisibility(View.GONE);
                if (bluetoothAdapter.isEnabled()) {
                    startScan();
                } else {
                    BleH5PermissionUtils.getInstance().initBluetoothPermissions(requireActivity(), bluetoothAdapter, enableBluetooth, this::startScan);
                }
                break;
            case R.id.network_help:
                startActivity(new Intent(requireActivity(), BleSdkHelpPageActivity.class));
                break;
        }
    }

    /**
     * Runs one BLE scan: onScanning collects PN-bearing devices and onScanFinished sends their
     * codes to the server.
     */
    private void startScan() {
        if (refresh.getVisibility() == View.VISIBLE) {
            refresh.setVisibility(View.GONE);
        }
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                if (success) {
                    // The per-scan lists are cleared only when the scan really started, so a
                    // failed start keeps the previous results.
                    OtherUtils.setAnimation(radar, 1000);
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
            public void onScanning(BleDevice bleDevice) {
                if (!TextUtils.isEmpty(bleDevice.getName())) {
                    // the advertised name itself may already be the PN code
                    if(RegularNewUtils.isPnCode(bleDevice.getName())) {
                        BtParseInfo bleParseInfo = new BtParseInfo();
                        bleParseInfo.setLocalName(bleDevice.getName());
                        bleParseInfo.setLocalPN(bleDevice.getName());
                        bleParseInfo.setBleDevice(bleDevice);
                        bleDevices.add(bleParseInfo);
                        bleDeviceListHaveAdded.add(bleParseInfo);
                    } else {
                        try {
                            // A scan record that cannot be parsed throws, and that device is
                            // skipped without ending the scan.
                            BtParseInfo bleParseInfo = new BtParseInfo(bleDevice.getScanRecord());
                            Log.e("xxxx", "onScanning" + bleParseInfo.getLocalName());
                            bleParseInfo.setBleDevice(bleDevice);
                            if (RegularNewUtils.isPnCode(bleParseInfo.getLocalPN())) {
                                bleDevices.add(bleParseInfo);
                                bleDeviceListHaveAdded.add(bleParseInfo);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> bluetoothDeviceList) {
                Log.e("xxxx", "onScanFinished");
                if (radar != null && refresh != null) {
                    radar.clearAnimation();
                    radar.setVisibility(View.GONE);
                    refresh.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(mProjectId) && addDevice) {
                        mPresenter.getData(requireActivity(), 68, mProjectId);
                    } else {
                        mPresenter.getData(requireActivity(), 3);
                    }
                    // blePNDevices was cleared at scan start, so it holds only this scan's codes
                    // in the order of bleDevices, which case 171 relies on.
                    if (!bluetoothDeviceList.isEmpty() && !bleDevices.isEmpty()) {
                        for (int i = 0; i < bleDevices.size(); i++) {
                            blePNDevices.add(bleDevices.get(i).getLocalPN());
                        }
                        mPresenter.getData(requireActivity(), 171, blePNDevices);
                    } else {
                        // No PN-bearing devices leaves the hint visible and hides the addable list
                        // without asking the server.
                        deviceTips.setText(requireActivity().getString(R.string.device_not_found));
                        bleTips.setVisibility(View.VISIBLE);
                        scanDevices.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Connects to the collector; on success it raises the MTU and then asks the device for its
     * network state.
     */
    private void bleConnect(BleDevice bleDevice) {
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {

            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                BleUtils.getInstance().cancelLink();
                Log.e(TAG, "onConnectFail == " + exception.toString());
                if (reconnect) {
                    if (dialog != null) {
                        dialog.close();
                    }
                    reconnect = false;
                    Log.e(TAG, "\u8fd8\u662f\u5931\u8d25");
                    if (configProcessWindow != null) {
                        configProcessWindow.dismiss();
                    }
                    setBleDisconnectPopWindow();
                } else {
                    if (dialog != null) {
                        dialog.close();
                    }
                    showToast(getString(R.string.link_failed));
                }
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // MTU 247 is requested before any write, and the directive is only sent from
                // onMtuChanged; an MTU failure closes the link and nothing is sent.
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
                        Log.e(TAG, "onMtuChanged  mtu=" + mtu);
                        if (dialog != null) {
                            dialog.close();
                        }
                        // A config process window left open by a reconnect is closed once the link
                        // is ready again.
                        if (configProcessWindow != null && configProcessWindow.isShowing()) {
                            configProcessWindow.dismiss();
                        }
                        // Notifications are enabled before the query so its reply is not missed; a
                        // reply containing AT+INTPARA:48 is handled in onEvent.
                        BleUtils.getInstance().notifyMessage(bleDevice, null);
                        sendDirective("AT+INTPARA48?");
                    }
                });
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                if (dialog != null) {
                    dialog.close();
                }
                if (isAdded()) {
                    Log.e(TAG, "\u65ad\u5f00\u4e86");
                    if(!EventBus.getDefault().isRegistered(BleAddDeviceFragment2.this)){
                        EventBus.getDefault().register(BleAddDeviceFragment2.this);
                    }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String message) {
        Log.e(TAG, "fragment === : isShowPopWindow = " + isShowPopWindow);
        // point the collector back to the expected server if it reports another one
        if (message.contains("CLDSRVHOST1") && message.contains("m2m")) {
            if (!message.contains("collector-server.example,18899,TCP")) {
                sendDirective("AT+CLDSRVHOST1=collector-server.example,18899,TCP\r\n");
            }
        }
        // Example: "AT+INTPARA:48,5,0,0" gives subStr "5,0,0", trim "5", trim2 "0" and trim3 "0",
        // so the collector is added at once; for "5,0,0,1", trim3 would hold "0,1".
        if (message.contains("AT+INTPARA:48")) {
            Log.e(TAG, "fragment === : decode=" + message);
            String subStr = null;
            try {
                subStr = message.substring(message.indexOf(",") + 1).trim();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A reply with fewer than three fields after the first comma is ignored.
            if (subStr == null || subStr.split(",", -1).length < 3) return;
            String trim = subStr.substring(0, subStr.indexOf(",")).trim();
            String trim1 = subStr.substring(subStr.indexOf(",") + 1).trim();
            String trim2 = trim1.substring(0, trim1.indexOf(",")).trim();
            String trim3 = trim1.substring(trim1.indexOf(",") + 1).trim();
            Log.e(TAG, "\u526a\u5207 : trim=" + trim + "   trim1=" + trim1 + "   trim2=" + trim2 + "   trim3=" + trim3);
            // last two status fields both "0": add directly, otherwise open the network config
            if ("0".equals(trim2) && "0".equals(trim3)) {
                upDataList();

                NetWorkFailInfo netWorkFailInfo = new NetWorkFailInfo();
                netWorkFailInfo.pnCode = pnCode;
                netWorkFailInfo.state = 3;
                pnDevices.add(netWorkFailInfo);

                dialog.setLoadingText(null).show();
                DeviceUtils.addDevices(requireActivity(), mPresenter, mAInfo, collectorInfo, protocolCode, productID, mTimeZone, pnCode, mBusinessId, mItemBusinessId, mItemTypeId, mProjectId, checkProject, mEntranceModel,multiDeviceInfos);
                BleUtils.getInstance().cancelLink();
            } else {
                // Further replies are ignored while the configuration popups run; registration
                // comes back from onDisConnected or the config failure callback.
                EventBus.getDefault().unregister(this);
                setBleConfigPopWindow(bleDevice, "");
            }
        }
    }

    @Override
    public void onFailed(int type, Throwable throwable) {
        super.onFailed(type, throwable);
        if (dialog != null) {
            dialog.close();
        }
        if (isNetWork) {
            startScan();
        }
    }

    /**
     * Writes the directive's bytes to the shared write characteristic of the current bleDevice; a
     * failed write is retried through the handler below.
     */
    private void sendDirective(String directive) {
        BleManager.getInstance().write(
                bleDevice,
                Constants.SERVICE_UUID,
                Constants.WRITE_UUID,
                directive.getBytes(), new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        Log.e(TAG, "onWriteSuccess: \u53d1\u9001\u6570\u636e\u5230\u8bbe\u5907\u6210\u529f");
                    }

                    @Override
                    public void onWriteFailure(final BleException exception) {
                        Log.e(TAG, "onWriteFailure: \u53d1\u9001\u6570\u636e\u5230\u8bbe\u5907\u5931\u8d25");

                        // The failed directive is sent again after 500 ms, while the fragment
                        // is attached and the device is still connected.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isAdded() && BleManager.getInstance().isConnected(bleDevice)) {
                                    sendDirective(directive);
                                }
                            }
                        }, 500);
                    }
                });
    }

    /**
     * Asks the device for its server host first; the reply is checked in onEvent, which rewrites
     * the host when it differs. The config view's callbacks then lead to the Wi-Fi list, the
     * process window, a direct add or diagnosis.
     */
    private void setBleConfigPopWindow(BleDevice bleDevice, String wiFiName) {
        sendDirective("AT+CLDSRVHOST1?\r\n");
        BleConfigView bleConfigView = new BleConfigView(requireActivity(), bleDevice, wiFiName, new BleConfigView.FinishListener() {
            @Override
            public void finish() {
                BleUtils.getInstance().cancelLink();
                if (configWindow != null) {
                    configWindow.dismiss();
                }
            }
        }, new BleConfigView.IntoWindowListener() {
            @Override
            public void intoWindow(String wiFiName, String pw) {
                // The credentials go to the process window, which gets startScan as its scan
                // callback.
                setBleConfigProcessPopWindow(bleDevice, wiFiName, pw,()-> startScan());
                if (configWindow != null) {
                    configWindow.dismiss();
                }
            }
        }, new BleConfigView.WiFiListener() {
            @Override
            public void intoWiFi() {
                setBleWiFiPopWindow(bleDevice);
                if (configWindow != null) {
                    configWindow.dismiss();
                }
            }
        }, new BleConfigView.AddDeviceListener() {
            @Override
            public void addDevice() {
                // Adds without network configuration, using the same steps as the direct add
                // paths, then releases the link.
                upDataList();
                NetWorkFailInfo netWorkFailInfo = new NetWorkFailInfo();
                netWorkFailInfo.pnCode = pnCode;
                netWorkFailInfo.state = 3;
                pnDevices.add(netWorkFailInfo);

                dialog.setLoadingText(null).show();
                DeviceUtils.addDevices(requireActivity(), mPresenter, mAInfo, collectorInfo, protocolCode, productID, mTimeZone, pnCode, mBusinessId, mItemBusinessId, mItemTypeId, mProjectId, checkProject, mEntranceModel, multiDeviceInfos);
                BleUtils.getInstance().cancelLink();
                if (configWindow != null) {
                    configWindow.dismiss();
                }
            }
        }, new BleConfigView.DiagnosisListener() {
            @Override
            public void intoDiagnosis() {
                // Diagnosis opened from here starts with all five step flags false.
                setBleDiagnosisPopWindow(bleDevice, false, false, false, false, false);
                if (configWindow != null) {
                    configWindow.dismiss();
                }
            }
        });
        // Each popup is sized to the full width and the decor view height minus 126 dp.
        configWindow = new CustomPopupWindow(requireActivity(), bleConfigView, ViewGroup.LayoutParams.MATCH_PARENT, requireActivity().getWindow().getDecorView().getHeight() - ConvertUtils.dp2px(126));
    }

    /**
     * Lists Wi-Fi networks; picking one reopens the config window with that name, and finish
     * reopens it with an empty name.
     */
    private void setBleWiFiPopWindow(BleDevice bleDevice) {
        BleWiFiListView bleWiFiListView = new BleWiFiListView(requireActivity(), bleDevice, new BleWiFiListView.SelectItemListener() {
            @Override
            public void selectItem(String itemName) {
                if (wifiWindow != null) {
                    wifiWindow.dismiss();
                }
                setBleConfigPopWindow(bleDevice, itemName);
            }
        }, new PopViewListener() {
            @Override
            public void finish() {
                if (wifiWindow != null) {
                    wifiWindow.dismiss();
                }
                setBleConfigPopWindow(bleDevice, "");
            }

            @Override
            public void close() {
                if (wifiWindow != null) {
                    wifiWindow.dismiss();
                }
            }
        });
        wifiWindow = new CustomPopupWindow(requireActivity(), bleWiFiListView, ViewGroup.LayoutParams.MATCH_PARENT, requireActivity().getWindow().getDecorView().getHeight() - ConvertUtils.dp2px(126));
    }

    /**
     * Built only when the host is AddDeviceActivity; in any other host nothing is created and
     * configProcessWindow keeps its previous value.
     */
    private void setBleConfigProcessPopWindow(BleDevice bleDevice, String wiFiName, String pw, ScanListener scanListener) {
        if (requireActivity() instanceof AddDeviceActivity) {
            BleConfigProcessView bleConfigProcessView = new BleConfigProcessView(requireActivity(), bleDevice, bluetoothAdapter, wiFiName, pw, new BleConfigProcessView.IntoWindowListener() {
                @Override
                public void intoWindow() {
                    configProcessWindow.dismiss();
                    upDataList();

                    NetWorkFailInfo netWorkFailInfo = new NetWorkFailInfo();
                    netWorkFailInfo.pnCode = pnCode;
                    netWorkFailInfo.state = 3;
                    pnDevices.add(netWorkFailInfo);

                    dialog.setLoadingText(null).show();
                    DeviceUtils.addDevices(requireActivity(), mPresenter, mAInfo, collectorInfo, protocolCode, productID, mTimeZone, pnCode, mBusinessId, mItemBusinessId, mItemTypeId, mProjectId, checkProject, mEntranceModel,multiDeviceInfos);
                    setBleSuccessPopWindow();
                    BleUtils.getInstance().cancelLink();

                }
            }, new BleConfigProcessView.FailListener() {
                @Override
                public void finish(boolean isClickOpen) {
                    configProcessWindow.dismiss();

                    if(!EventBus.getDefault().isRegistered(BleAddDeviceFragment2.this)){
                        EventBus.getDefault().register(BleAddDeviceFragment2.this);
                    }
                    BleH5PermissionUtils.getInstance().openBlePermissionsPop(requireActivity(), bluetoothAdapter, enableBluetooth, null);
                }
            }, new BleConfigProcessView.DiagnosisListener() {
                @Override
                public void intoDiagnosis(boolean isStep1, boolean isStep2, boolean isStep3,boolean isStep4) {
                    upDataList();
                    NetWorkFailInfo netWorkFailInfo = new NetWorkFailInfo();
                    netWorkFailInfo.pnCode = pnCode;
                    if (!isStep1 && isStep2 && isStep3) {
                        netWorkFailInfo.state = 0;
                        dialog.setLoadingText(null).show();
                        DeviceUtils.addDevices(requireActivity(), mPresenter, mAInfo, collectorInfo, protocolCode, productID, mTimeZone, pnCode, mBusinessId, mItemBusinessId, mItemTypeId, mProjectId, checkProject, mEntranceModel, multiDeviceInfos);
                        pnDevices.add(netWorkFailInfo);
                    } else {
                        if (!isStep1 && !isStep2 && !isStep3) {
                            netWorkFailInfo.state = 1;
                        } else if (!isStep1 && isStep2 && !isStep3) {
                            netWorkFailInfo.state = 2;
                        } else {
                            netWorkFailInfo.state = 4;
                        }
                        pnDevices.add(netWorkFailInfo);
                        DevicePreferencesUtils.setBeanData("pn_list", pnDevices);
                        bleDeviceAdapter.notifyItemRangeChanged(0, bleDeviceList.size());
                    }
                    configProcessWindow.dismiss();
                    // The diagnosis view gets false first, then isStep4, isStep1, isStep2 and
                    // isStep3 in its remaining four slots.
                    setBleDiagnosisPopWindow(bleDevice, false, isStep4, isStep1, isStep2, isStep3);
                }
            }, new BleConfigProcessView.ReconnectListener() {
                @Override
                public void reconnect() {
                    Log.e(TAG, "\u91cd\u8fde\u8fc7\u7a0b");
                    reconnect = true;
                    dialog.setLoadingText(getString(R.string.reconnect_linking)).show();
                    new Handler().postDelayed(() -> {
                        if (!EmptyUtil.isEmpty(bleDeviceList) && bleDeviceList.size() > selectPosition) {
                            bleConnect(bleDeviceList.get(selectPosition).getBleDevice());
                        }
                    }, 1000);
                }
            });
            configProcessWindow = new CustomPopupWindow(requireActivity(), bleConfigProcessView, ViewGroup.LayoutParams.MATCH_PARENT, requireActivity().getWindow().getDecorView().getHeight() - ConvertUtils.dp2px(126));
        }
    }

    /**
     * Retry and finish reopen the config window with an empty Wi-Fi name; continuing goes to the
     * success window, and both continue and close release the link.
     */
    private void setBleDiagnosisPopWindow(BleDevice bleDevice, boolean isStep1, boolean isStep2, boolean isStep3, boolean isStep4, boolean isStep5) {
        BleDiagnosisView bleDiagnosisView = new BleDiagnosisView(requireActivity(), bleDevice, isStep1, isStep2, isStep3, isStep4, isStep5, new BleDiagnosisView.AgainNetWorkListener() {
            @Override
            public void again() {
                if (diagnosisWindow != null) {
                    diagnosisWindow.dismiss();
                }
                setBleConfigPopWindow(bleDevice, "");
            }
        }, new BleDiagnosisView.IntoWindowListener() {
            @Override
            public void intoWindow() {
                if (diagnosisWindow != null) {
                    diagnosisWindow.dismiss();
                }
                BleUtils.getInstance().cancelLink();
                setBleSuccessPopWindow();
            }
        }, new PopViewListener() {
            @Override
            public void finish() {
                if (diagnosisWindow != null) {
                    diagnosisWindow.dismiss();
                }
                setBleConfigPopWindow(bleDevice, "");
            }

            @Override
            public void close() {
                if (diagnosisWindow != null) {
                    diagnosisWindow.dismiss();
                }
                BleUtils.getInstance().cancelLink();
            }
        });
        diagnosisWindow = new CustomPopupWindow(requireActivity(), bleDiagnosisView, ViewGroup.LayoutParams.MATCH_PARENT, requireActivity().getWindow().getDecorView().getHeight() - ConvertUtils.dp2px(126));
    }

    /**
     * Each button dismisses the window; continue and close also release the BLE link.
     */
    private void setBleSuccessPopWindow() {
        BleSuccessView bleSuccessView = new BleSuccessView(requireActivity(), new BleSuccessView.IntoWindowListener() {
            @Override
            public void intoWindow() {
                if (successWindow != null) {
                    successWindow.dismiss();
                }
                BleUtils.getInstance().cancelLink();
            }
        }, new BleSuccessView.FinishListener() {
            @Override
            public void finish() {
                if (successWindow != null) {
                    successWindow.dismiss();
                }
            }
        }, new BleSuccessView.CloseListener() {
            @Override
            public void close() {
                if (successWindow != null) {
                    successWindow.dismiss();
                }
                BleUtils.getInstance().cancelLink();
            }
        });
        successWindow = new CustomPopupWindow(requireActivity(), bleSuccessView, ViewGroup.LayoutParams.MATCH_PARENT, requireActivity().getWindow().getDecorView().getHeight() - ConvertUtils.dp2px(126));
    }

    /**
     * Shown after a reconnect attempt fails; closing only dismisses it.
     */
    private void setBleDisconnectPopWindow() {
        BleCommunicationsAnomalyView bleCommunicationsAnomalyView = new BleCommunicationsAnomalyView(requireActivity(), new BleCommunicationsAnomalyView.CloseListener() {
            @Override
            public void close() {
                if (disconnectWindow != null) {
                    disconnectWindow.dismiss();
                }
            }
        });
        disconnectWindow = new CustomPopupWindow(requireActivity(), bleCommunicationsAnomalyView, ViewGroup.LayoutParams.MATCH_PARENT, requireActivity().getWindow().getDecorView().getHeight() - ConvertUtils.dp2px(126));
    }

    // reload the stored results, dropping the entry of the current PN code
    private void upDataList() {
        if (pnDevices.size() != 0) {
            pnDevices.clear();
        }
        List<NetWorkFailInfo> ls = DevicePreferencesUtils.getBeanData("pn_list", NetWorkFailInfo.class);
        // With nothing stored, pnDevices stays empty and only the entry appended by the caller is
        // saved.
        if (ls == null || ls.size() == 0) {
            return;
        }
        for (int i = 0; i < ls.size(); i++) {
            if (ls.get(i).pnCode.equals(pnCode)) {
                ls.remove(ls.get(i));
                i--;
            } else {
                pnDevices.add(ls.get(i));
            }
        }
    }
}
