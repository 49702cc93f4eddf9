/*
 * Shows a list of command options passed in by intent and, when one is tapped, turns it into a
 * control frame and writes it to a Bluetooth LE device. On creation the screen reads its intent
 * extras, loads and parses the protocol XML named by FileName into the shared rtu field, then
 * fills the list. loadXieYi must run before any tap, because each click builds its frame from rtu.
 * A write result changes the shared loading dialog to success or failure text, and a delayed
 * message to the handler then closes it.
 */
package com.calmeto.luminous_hpv_lite.able;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;
import com.calmeto.dev.core.DevProtocol;
import com.calmeto.dev.rtu.DevRtu;
import com.calmeto.dev.rtu.DevRtuLoader;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.adapter.SettingBleDeviceAdapter;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.selrivia.frame10.frame.BaseActivity;
import com.selrivia.frame10.util.EmptyUtil;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.File;
import java.util.ArrayList;

import misc.Net;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class SettingBleDeviceActivity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;

    @BindView(R.id.setting_device_recy)
    RecyclerView settingDeviceRecy;

    @BindView(R.id.title_text)
    TextView titleText;
    /**
     * Options shown in the list; the tapped position indexes this list to pick the key sent to the
     * device.
     */
    private ArrayList<RspKeyVal> itmep;
    private String dId;
    /**
     * Device model parsed from the protocol file; stays null if loading or parsing fails.
     */
    private DevRtu rtu;
    private String fileName;
    private LoadingDialog ld;
    private BleDevice bleDevice;
    private String rw_uuid_chara, rw_uuid_service;

    private BluetoothGattCharacteristic mycharacteristic;
    //当前读数据特征
    private String notif_uuid = "53300005-0023-4bd4-bbd5-a6920e4c5653";

    /**
     * Handles message 1 by closing the loading dialog; the write callbacks post it with a delay so
     * the result text stays visible for three seconds.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1) {
                if (ld != null) {
                    ld.close();
                }
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_ble_device);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleText.setText(getString(R.string.send_zhi_lin));
        ld = new LoadingDialog(this);
        itmep = getIntent().getParcelableArrayListExtra("itmep");
        dId = getIntent().getStringExtra("id");
        fileName = getIntent().getStringExtra("FileName");
        bleDevice = getIntent().getParcelableExtra("bleDevice");
        rw_uuid_chara = getIntent().getStringExtra("rw_uuid_chara");
        rw_uuid_service = getIntent().getStringExtra("rw_uuid_service");
        // Loads the protocol before the adapter and click listener exist, so rtu is set (or left
        // null) before any tap can use it.
        loadXieYi();
        SettingBleDeviceAdapter settingBleDeviceAdapter = new SettingBleDeviceAdapter(itmep);
        settingDeviceRecy.setLayoutManager(new LinearLayoutManager(this));
        settingDeviceRecy.setAdapter(settingBleDeviceAdapter);

        settingBleDeviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                try {
                    // Builds the control frame from the device id, the tapped option's key and the
                    // parsed protocol; a null result sends nothing and shows no dialog.
                    byte[] bytes = WriteAgreement.ctrlDevice(1, dId, itmep.get(position).key, rtu);
                    if (bytes != null) {
                        ld.setLoadingText(getString(R.string.loading)).show();
                        // Only the bytes from index 8 onward are written, so a 20-byte frame
                        // becomes a 12-byte payload.
                        byte[] bytes1 = new byte[bytes.length - 8];

                        System.arraycopy(bytes, 8, bytes1, 0, bytes.length - 8);
                        showLog("6666" + HexUtil.formatHexString(bytes1));
                        bleWrite(bytes1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Closes a dialog that may still be showing, for example if the screen ends within the
        // three-second delay.
        if (!EmptyUtil.isEmpty(ld)) {
            ld.close();
        }
        super.onDestroy();
    }

    @OnClick(R.id.title_finish)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
        }
    }

    //加载解析协议文件
    public void loadXieYi() {//读取协议文件的xml
        MyUtil.getClasses(this, "com.calmeto.dev.fs");
        // The file is looked up by the name from the intent, in the app's external download
        // directory.
        String pa = getExternalFilesDir("download") + "/" + fileName;
        File xieYeFile = new File(pa);

        Log.i(TAG, "xieYe: " + xieYeFile.getName());
        String path = xieYeFile.getAbsolutePath();
        Log.i(TAG, "xieYeFile:  " + path);
        Document document = null;
        SAXReader reader = new SAXReader();
        try {
            document = reader.read(xieYeFile);
        } catch (DocumentException e) {
            e.printStackTrace();
            showToast(getString(R.string.zhi_zhi_chi));
            // Returning here leaves rtu unset, since the root element and device id cannot be read
            // without a parsed document.
            return;
        }
        Element roots = document.getRootElement();

        // The device id comes from the file name with its last four characters dropped, so a
        // 10-character name uses its first 6; these are parsed by Net.hex2short and widened by
        // Net.short2int.
        int devId = Net.short2int(Net.hex2short(xieYeFile.getName().substring(0, xieYeFile.getName().length() - 4)));
        //ProType.parse用来判断协议类型
        DevProtocol.ProType proType = DevProtocol.ProType.parse(roots.attributeValue("protype"));

        try {
            rtu = DevRtuLoader.parseDev(roots, devId, proType);
        } catch (Exception e) {
            // A failed parse only shows the toast; rtu keeps its previous value.
            showToast(getString(R.string.zhi_zhi_chi));
        }
    }

    private void bleWrite(byte[] data) {
        // Writes to the service and characteristic UUIDs passed in by intent.
        BleManager.getInstance().write(
                bleDevice,
                rw_uuid_service,
                rw_uuid_chara,
                data,
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        // Dialog updates are posted to the UI thread with runOnUiThread before
                        // they touch the view.
                        runOnUiThread(() -> {
                            Log.i(TAG, "onWriteSuccess: 发送数据到设备成功");
                            ld.setSuccessText(getString(R.string.loding_yes)).loadSuccess();
                            handler.sendEmptyMessageDelayed(1, 3000);
                        });

                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        runOnUiThread(() -> {
                            Log.i(TAG, "onWriteFailure: 发送数据到设备失败");
                            ld.setFailedText(getString(R.string.loding_no)).loadFailed();
                            handler.sendEmptyMessageDelayed(1, 3000);
                        });

                    }
                });
    }
}
