/*
 * Sends reboot and factory-reset AT commands over BLE to the device held by the hosting
 * DtuSettingActivity. onAttach takes that device from the activity, and a click writes the
 * matching command. Each successful write is followed by a read of the same characteristic, and
 * the decoded reply is checked for the factory-reset answer. After a successful reboot write, the
 * fragment disconnects, tears down the BLE manager, posts a refresh event and closes the activity.
 */
package com.calmeto.luminous_hpv_lite.fragment;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.able.DtuSettingActivity;
import com.calmeto.luminous_hpv_lite.util.BleBean;
import com.selrivia.frame10.bean.MessageEvent;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.util.BinaryConversionUtils;
import com.selrivia.frame10.util.BleUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * The presenter hooks are empty and setModel returns null, so this fragment loads no model data.
 */
public class ChangFragment extends BaseMvpFragment {
    private BleBean data;
    private BleDevice bleDevice;

    @Override
    public void setUpView() {
    }

    @Override
    public void setUpData() {

    }

    @Override
    public ICommonModel setModel() {
        return null;
    }


    @Override
    public void onDataBack(int requestType, Object... datas) {

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_chang;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be DtuSettingActivity; any other activity makes this cast throw
        // ClassCastException.
        DtuSettingActivity dtuSettingActivity = (DtuSettingActivity) context;
        data = dtuSettingActivity.getData();
        bleDevice = data.bleDevice;
        // bleDevice must be set here, before any click, because every write and read targets it.
        BleUtils.getInstance().notifyMessage(bleDevice, null);
    }

    @OnClick({R.id.ll_reboot, R.id.ll_factory_data_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Factory reset only writes the command; its outcome shows up later through bleRead,
            // once the write succeeds.
            case R.id.ll_factory_data_reset:
                bleWrite("AT+RESTORE=S");
                break;
            case R.id.ll_reboot:
                // The toast appears as soon as the write is started, before the callback reports
                // success or failure.
                bleWrite("AT+RESET=S");
                Toast.makeText(requireActivity(), requireContext().getString(R.string.is_china_205), Toast.LENGTH_SHORT).show();

                break;
        }

    }

    /**
     * 蓝牙读取特征值数据（读取设备数据）
     */
    private void bleRead() {

        // Reads from WRITE_UUID, the same characteristic the commands are written to, to fetch the
        // device's reply.
        BleManager.getInstance().read(
                bleDevice,
                Constants.SERVICE_UUID,
                Constants.WRITE_UUID,
                new BleReadCallback() {
                    @Override
                    public void onReadSuccess(byte[] data) {
                        // The raw bytes are turned into a hex string first and then decoded back
                        // to text for the comparison below.
                        String s = BinaryConversionUtils.byte2hex(data);
                        String s1 = BinaryConversionUtils.decode(s);
                        Log.e(TAG, "opeNotify: s == " + s);
                        Log.e(TAG, "opeNotify: decode == " + s1);
                        // Any reply other than exactly "AT+RESTORE:W000" shows the
                        // no-factory-reset toast. This also runs after the reboot command, because
                        // bleRead follows every successful write.
                        if (!s1.equals("AT+RESTORE:W000")) {
                            showToast(getString(R.string.no_factory_data_reset));
                        }
                    }

                    @Override
                    public void onReadFailure(BleException exception) {
                        Log.i(TAG, "onReadFailure: 读特征值数据失败" + exception.toString());
                    }
                });

    }

    /**
     * 蓝牙写入数据
     */

    private void bleWrite(final String command) {

        // The command is sent as the bytes of the string in the platform default charset.
        BleManager.getInstance().write(
                bleDevice,
                Constants.SERVICE_UUID,
                Constants.WRITE_UUID,
                command.getBytes(),
                new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        Log.i(TAG, "onWriteSuccess: 发送数据到设备成功");
                        // Only the reboot command leaves the screen; after a factory reset the
                        // fragment stays and waits for the read.
                        if (command.equals("AT+RESET=S")) {
                            intoBleScanActivity();
                        }
                        bleRead();

                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        Log.i(TAG, "onWriteFailure: 发送数据到设备失败");
                    }
                });
    }

    /**
     * Called only from the write callback after the reboot command succeeds. It ends the screen by
     * finishing the host activity once the "refresh" MessageEvent is posted.
     */
    public void intoBleScanActivity() {
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
        EventBus.getDefault().post(new MessageEvent("refresh"));

        requireActivity().finish();
    }
}
