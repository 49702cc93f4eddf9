/*
 * Lets the user pick a protocol for a device brand and type, then either returns the choice to the
 * launching screen or opens local monitoring with it. setUpView loads the launch extras and builds
 * the list, setUpData requests the protocols (code 1030), and onDataBack fills the list. A tap
 * records the row in selectIndex and, unless an add-device choice finds its XML cached, downloads
 * the protocol (code 1007). That reply writes the file, then either finishes with the result or
 * opens DataloggerInfoActivity. mBaudrate and mProtocolName are set on the tap path and read when
 * that screen opens.
 */
package com.calmeto.localmode.selector.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.clj.fastble.data.BleDevice;
import com.calmeto.localmode.R;
import com.calmeto.localmode.activity.DataloggerInfoActivity;
import com.calmeto.localmode.selector.adapter.ProtocolAdapter;
import com.calmeto.localmode.selector.bean.OperationType;
import com.calmeto.localmode.selector.model.ProtocolModel;
import com.calmeto.localmode.selector.utils.XmlUtils;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.localmode.utils.LM_ProtocolUtils;
import com.selrivia.datalibrary.ProtocolDownLoadInfo;
import com.selrivia.datalibrary.ProtocolInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.ToolUtil;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ModelsSelectionActivity extends BaseMvpActivity<ProtocolModel> {
    @BindView(R.id.iv_finish)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleText;
    @BindView(R.id.rv_protocol)
    RecyclerView rvProtocol;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private ProtocolAdapter protocolAdapter;
    private BleDevice bleDevice;
    private String snCode;
    private String pnCode;
    private String mDeviceName;
    private String mTypeName;
    private String mFirmwareVersion;
    private String devType;
    private String mBaudrate;
    private int mDevCode;
    private int mDevAddr;
    private String mProtocolName;
    private String mDeviceBrand;
    private LoadingDialog loadingDialog;
    /**
     * Backs the adapter directly and is cleared and refilled in place, so the adapter shows new
     * rows after notifyDataSetChanged.
     */
    private List<ProtocolInfo.RecordsBean> protocolInfoList = new ArrayList<>();
    /**
     * Row chosen last; the 1007 reply reads it to pick which ProtocolInfo to return.
     */
    private int selectIndex;
    private String prName;
    private String brandType;
    /**
     * Holds an OperationType ordinal; only ADD_DEVICE and LOCAL_MONITORING change what a tap does.
     */
    private int type = OperationType.ADD_DEVICE.ordinal();
    /**
     * Filled from the download reply and passed as extras to DataloggerInfoActivity.
     */
    private List<ProtocolDownLoadInfo.QueryKanbanField> mKanbanList = new ArrayList<>();
    private List<ProtocolDownLoadInfo.Packet> mTypeList = new ArrayList<>();
    private String mDeviceType;
    private boolean isLogin = false;


    /**
     * Copies launch extras into fields, defaulting to ADD_DEVICE for the mode, 0 for mDevCode and
     * 1 for mDevAddr. Brand and device type feed the 1030 request; the rest pass through to
     * DataloggerInfoActivity.
     */
    public void init() {
        isLogin = getIntent().getBooleanExtra("isLogin", false);
        bleDevice = getIntent().getParcelableExtra("bleDevice");
        snCode = getIntent().getStringExtra("snCode");
        mDeviceBrand = getIntent().getStringExtra("devBrand");
        devType = getIntent().getStringExtra("devType");
        mDeviceType = getIntent().getStringExtra("mDeviceType");
        brandType = getIntent().getStringExtra("type");
        type = getIntent().getIntExtra("operationType", OperationType.ADD_DEVICE.ordinal());
        mDevCode = getIntent().getIntExtra("mDevCode", 0);
        mDevAddr = getIntent().getIntExtra("mDevAddr", 1);
        mBaudrate = getIntent().getStringExtra("mBaudrate");
        snCode = getIntent().getStringExtra("snCode");
        pnCode = getIntent().getStringExtra("pnCode");
        mDeviceName = getIntent().getStringExtra("mDeviceName");
        mTypeName = getIntent().getStringExtra("mTypeName");
        mFirmwareVersion = getIntent().getStringExtra("mFirmwareVersion");
        ivBack.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_able_protocol;
    }

    @Override
    public void setUpView() {
        // init must run first, because the click listener and setUpData read the mode, brand and
        // type that it loads.
        init();
        tvTitleText.setText(R.string.select_protocol);
        loadingDialog = new LoadingDialog(ModelsSelectionActivity.this);
        loadingDialog.setLoadingText(getString(R.string.loding));
        rvProtocol.setLayoutManager(new LinearLayoutManager(this));
        protocolAdapter = new ProtocolAdapter(protocolInfoList);
        rvProtocol.setAdapter(protocolAdapter);
        protocolAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps for which isFastClick returns true are ignored.
            if (ToolUtil.isFastClick()) return;
            // Index and name are stored before the mode check, so in any other mode a tap only
            // records them.
            selectIndex = position;
            prName = protocolInfoList.get(position).proname;
            if (type == OperationType.ADD_DEVICE.ordinal()) {
                resultBack(position);
            } else if (type == OperationType.LOCAL_MONITORING.ordinal()) {
                // In local monitoring, a protocol whose codehex equals this string is refused with
                // a toast, and nothing is downloaded or returned.
                if ("0x02FF".equals(protocolInfoList.get(position).codehex)) {
                    showToast(getString(R.string.protocol_not_supported));
                    return;
                }
                resultBack(position);
            }
        });
    }

    @Override
    public void setUpData() {
        loadingDialog.show();
        // Sends brand and device type from the launch extras; ProtocolModel drops the type when it
        // is null.
        mPresenter.getData(this, 1030, mDeviceBrand, devType);
    }

    @Override
    public ProtocolModel setModel() {
        return new ProtocolModel();
    }

    @Override
    public void onDataBack(int how, Object... values) {
        switch (how) {
            case 1030:
                ProtocolInfo protocolInfo = (ProtocolInfo) values[0];
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                // A non-zero code leaves the list as it was; the dialog has been closed either
                // way.
                if (protocolInfo.code == 0) {
                    // An empty record list swaps the list for the no-data panel, and the list is
                    // still cleared so that no older rows remain.
                    if (EmptyUtils.isEmpty(protocolInfo.data.records)) {
                        rvProtocol.setVisibility(View.GONE);
                        llNoData.setVisibility(View.VISIBLE);
                    }
                    protocolInfoList.clear();
                    if (protocolInfo.data.records != null) protocolInfoList.addAll(protocolInfo.data.records);
                    protocolAdapter.notifyDataSetChanged();
                }
                break;
            case 1007:
                V2BaseInfo<ProtocolDownLoadInfo> info = (V2BaseInfo<ProtocolDownLoadInfo>) values[0];
                if (info.code == 0) {
                    // The protocol arrives as Base64 text; a failed decode returns with no result,
                    // so the screen stays open.
                    byte[] outputByte = XmlUtils.base64dec(info.data.data);
                    if (null == outputByte) return;
                    // Replaces the hex name set by resultBack with the server's name, which is the
                    // file readXml hands to the next screen.
                    mProtocolName = info.data.name + ".xml";
                    XmlUtils.createFileWithByte(this, outputByte, info.data.name + ".xml");
                    if (type == OperationType.LOCAL_MONITORING.ordinal()) {
                        showToast(getString(R.string.protocol_download_succeed));
                        loadingDialog.show();
                        // After a 2000 ms pause, the lists are built from the reply and monitoring
                        // opens. This screen is not finished, so going back returns here.
                        new Handler().postDelayed(() -> {
                            if (loadingDialog != null) {
                                loadingDialog.close();
                            }
                            mKanbanList.clear();
                            // Empty or null lists in the reply leave the matching list empty.
                            if (!EmptyUtils.isEmpty(info.data.kanbanFieldList)) {
                                mKanbanList.addAll(LM_ProtocolUtils.setImportantParameterListData(info.data.kanbanFieldList));
                            }
                            mTypeList.clear();
                            if (!EmptyUtils.isEmpty(info.data.list)) {
                                mTypeList.addAll(LM_ProtocolUtils.setPacketParameterListData(info.data.list));
                            }
                            readXml();
                        }, 2000);
                        return;
                    }
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("ProtocolInfo", protocolInfoList.get(selectIndex));
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }
                else {
                    // A failed download keeps the user here in local monitoring, but add-device
                    // mode still returns the chosen protocol.
                    if (type == OperationType.LOCAL_MONITORING.ordinal()) {
                        showToast(getString(R.string.protocol_download_fail));
                        return;
                    }
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("ProtocolInfo", protocolInfoList.get(selectIndex));
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }
                break;
        }
    }

    private void readXml() {
        // Passes the device details from the launch extras along with the protocol file name, the
        // protocol's baud rate and the parsed lists.
        Intent intent = new Intent(this, DataloggerInfoActivity.class);
        intent.putExtra("bleDevice", bleDevice);
        intent.putExtra("mFileName", mProtocolName);
        intent.putExtra("mDevCode", mDevCode);
        intent.putExtra("mDevAddr", mDevAddr);
        intent.putExtra("mBaudrate", mBaudrate);
        intent.putExtra("snCode", snCode);
        intent.putExtra("pnCode", pnCode);
        intent.putExtra("mDeviceName", mDeviceName);
        intent.putExtra("isLogin", isLogin);
        intent.putExtra("mDeviceType", mDeviceType);
        intent.putExtra("mDeviceBrand", mDeviceBrand);
        intent.putExtra("mKanbanList", (Serializable) mKanbanList);
        intent.putExtra("mTypeList", (Serializable) mTypeList);
        intent.putExtra("mTypeName", mTypeName);
        intent.putExtra("firmwareVersion", mFirmwareVersion);
        startActivity(intent);
    }


    private void resultBack(int i) {
        // The file name is the device code in upper-case hex: devcode 4660 gives "1234" and looks
        // for 1234.xml in the app's external download folder. This local name shadows the mDevCode
        // field, which keeps the launch value.
        String mDevCode = Integer.toHexString(protocolInfoList.get(i).devcode).toUpperCase();
        File file = new File(getExternalFilesDir("download") + "/" + mDevCode + ".xml");
        mProtocolName = mDevCode + ".xml";
        // A cached file skips the download only in add-device mode, which returns the result at
        // once.
        if (!file.exists()) {
            // The protocol's baud rate replaces the launch value (9600 becomes "9600") and is what
            // readXml later passes on.
            mBaudrate = protocolInfoList.get(i).baudrate + "";
            mPresenter.getData(this, 1007, protocolInfoList.get(i).devcode);
            return;
        }
        if (type == OperationType.LOCAL_MONITORING.ordinal()) {
            // The kanban and packet lists come only with the download, so local monitoring
            // downloads the protocol again rather than open it with another protocol's lists.
            mBaudrate = protocolInfoList.get(i).baudrate + "";
            mPresenter.getData(this, 1007, protocolInfoList.get(i).devcode);
            return;
        }
        // In add-device mode with a cached file, the row is returned at once without a request.
        Intent intent = new Intent();
        intent.putExtra("ProtocolInfo", protocolInfoList.get(i));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onFailed(int how, Throwable throwable) {
        // Closes the dialog before the base handler runs, so a failed 1030 or 1007 request does
        // not leave it showing.
        if (loadingDialog != null) {
            loadingDialog.close();
        }
        super.onFailed(how, throwable);
    }

    /**
     * If launcher is null, nothing starts. The mDevbrand argument carries the baud rate (the
     * protocol screen passes its mBaudrate there) and is put under "mBaudrate", where init() reads it.
     */
    public static void start(Context context, ActivityResultLauncher<Intent> launcher, BleDevice bleDevice, String devBrand,
                             String devType, String mDeviceType, int operationType, boolean isLogin, int mDevCode, int mDevAddr,
                             String mDevbrand, String snCode, String pnCode, String mDeviceName,
                             String mTypeName, String firmwareVersion) {
        Intent intent = new Intent(context, ModelsSelectionActivity.class);
        intent.putExtra("bleDevice", bleDevice);
        intent.putExtra("devBrand", devBrand);
        intent.putExtra("devType", devType);
        intent.putExtra("mDeviceType", mDeviceType);
        intent.putExtra("operationType", operationType);
        intent.putExtra("isLogin", isLogin);
        intent.putExtra("mDevCode", mDevCode);
        intent.putExtra("mDevAddr", mDevAddr);
        intent.putExtra("mBaudrate", mDevbrand);
        intent.putExtra("snCode", snCode);
        intent.putExtra("pnCode", pnCode);
        intent.putExtra("mDeviceName", mDeviceName);
        intent.putExtra("mTypeName", mTypeName);
        intent.putExtra("mFirmwareVersion", firmwareVersion);
        if(launcher!=null){
            launcher.launch(intent);
        }
    }
}
