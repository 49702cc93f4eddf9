/*
 * Shows the options of one enumerated device field and writes the chosen value to the device over
 * BLE. setUpView reads the device, protocol file name, field id, option list and device address
 * from the intent, parses the protocol file and binds the options; setUpData has nothing to do. A
 * tap asks LM_ProtocolUtils.ctrlDevice for a control frame built from the address, field id,
 * option key and parsed protocol. It then drops the frame's first eight bytes and writes the rest
 * to the BLE write characteristic, keeping a progress dialog up until the write callback or an
 * error dismisses it.
 */
package com.calmeto.localmode.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;
import com.calmeto.dev.rtu.DevRtu;
import com.calmeto.localmode.R;
import com.calmeto.localmode.adapter.SettingBleDeviceAdapter;
import com.calmeto.localmode.base.BaseActivity;
import com.calmeto.luminous_hpv_lite.able.RspKeyVal;
import com.calmeto.localmode.databinding.ActivityBleDeviceSettingBinding;
import com.calmeto.localmode.utils.LM_ProtocolUtils;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.design.LoadView;
import com.selrivia.frame10.util.BinaryConversionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙连接后进入的控制页面
 */
public class SettingBleDeviceActivity extends BaseActivity<ActivityBleDeviceSettingBinding> {
    /**
     * Options received from DeviceControlActivity; the adapter is built on this same list, so a
     * tapped position indexes it directly to get the key that is sent.
     */
    private List<RspKeyVal> itmep = new ArrayList<>();
    /**
     * Static, so it is shared by every instance of this activity; it is the target of every write
     * from this screen.
     */
    private static BleDevice mBleDevice;
    private SettingBleDeviceAdapter mAdapter;
    private String mFileName;
    private LoadView mLoadView;
    private DevRtu rtu;
    private String dId;
    /**
     * Device address placed into each control frame; 0x01 when the intent carries none.
     */
    private int mDevAddr;

    private final String TAG = SettingBleDeviceActivity.class.getSimpleName();

    @Override
    public ActivityBleDeviceSettingBinding setLayout() {
        return ActivityBleDeviceSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setUpView() {
        Intent intent = getIntent();
        mBleDevice = intent.getParcelableExtra("bleDevice");
        mFileName = intent.getStringExtra("mFileName");
        itmep = intent.getParcelableArrayListExtra("itmep");
        mDevAddr = intent.getIntExtra("devaddr", 0x01);
        dId = intent.getStringExtra("id");
        binding.titleBar.tvTitleName.setText(R.string.device_setting);
        binding.titleBar.tvConfirm.setVisibility(View.GONE);
        binding.titleBar.ivHelp.setVisibility(View.GONE);
        // The protocol is parsed again from the same file name, and ctrlDevice needs this model to
        // build frames.
        rtu = LM_ProtocolUtils.getDTUData(this, mFileName);
        mAdapter = new SettingBleDeviceAdapter(itmep);
        binding.tvControlLocal.setLayoutManager(new LinearLayoutManager(this));
        binding.tvControlLocal.setAdapter(mAdapter);
    }

    /**
     * Nothing to load here: setUpView does all the setup, and initEvent's click handler uses the
     * mAdapter created there.
     */
    @Override
    public void setUpData() {

    }

    @Override
    public void initEvent() {
        binding.titleBar.ivFinish.setOnClickListener(v -> {
            finish();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {  //对选项的点击
            try {
                setLoadViewShow();
                final byte[] ctrlDevice = LM_ProtocolUtils.ctrlDevice(mDevAddr, dId, itmep.get(position).key, rtu);
                Log.e(TAG, "hex = " + BinaryConversionUtils.byte2hex(ctrlDevice));
                if (ctrlDevice != null) {
                    // Only the bytes after the first eight are written; for example, a 20-byte
                    // frame sends bytes 8 to 19, 12 in all. A frame shorter than eight bytes makes
                    // the array size negative, which throws and lands in the catch below as a
                    // failed send.
                    byte[] newbytes = new byte[ctrlDevice.length - 8];
                    System.arraycopy(ctrlDevice, 8, newbytes, 0, ctrlDevice.length - 8);
                    Log.e(TAG, "newbytes = " + HexUtil.formatHexString(newbytes));
                    bleWrite(newbytes);
                } else {
                    setLoadViewCancel();
                    ToastUtils.showShort(getString(R.string.sen_at_fail));
                }
            } catch (Exception e) {
                e.printStackTrace();
                setLoadViewCancel();
                ToastUtils.showShort(getString(R.string.sen_at_fail));
            }
        });
    }

    /**
     * Writes to the service and write characteristic UUIDs from Constants. Both callbacks dismiss
     * the dialog and toast the outcome, so on this path the dialog closes only once the BLE layer
     * answers.
     */
    private void bleWrite(byte[] bytes) {
        BleManager.getInstance().write(
                mBleDevice,
                Constants.SERVICE_UUID,
                Constants.WRITE_UUID,
                bytes,
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        Log.e("SettingBleDeviceActivity", "onWriteSuccess: 发送数据到设备成功");
                        setLoadViewCancel();
                        ToastUtils.showShort(getString(R.string.sen_at_succeed));
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        Log.e("SettingBleDeviceActivity", "onWriteFailure: 发送数据到设备失败");
                        setLoadViewCancel();
                        ToastUtils.showShort(getString(R.string.sen_at_fail));

                    }
                });
    }

    /**
     * show进度条
     */
    private void setLoadViewShow() {
        if (mLoadView == null) {
            mLoadView = LoadView.getInstance(this, getResources().getString(R.string.loding));
        }
        mLoadView.setCanceledOnTouchOutside(false);
        // Not shown when the window lacks focus or the activity is finishing; setLoadViewCancel
        // checks isShowing, so closing it afterwards works either way.
        if (!mLoadView.isShowing() && hasWindowFocus() && !isFinishing()) {
            mLoadView.show();
        }
    }

    /**
     * 关闭进度条
     */
    private void setLoadViewCancel() {
        if (mLoadView != null && mLoadView.isShowing()) {
            mLoadView.cancel();
        }
    }
}
