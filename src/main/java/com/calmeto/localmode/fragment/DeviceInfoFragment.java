/*
 * Shows a BLE device's identity and signal strength, then refreshes three of its fields by sending
 * AT text queries to it one at a time. Arguments from newInstance fill the labels first. onResume
 * starts a worker thread whose Looper handler sends the next queued query one second after each
 * message. Every reply that arrives over EventBus updates a label and posts the next message; when
 * the queue is used up the looper quits. A reset command shows a popup and, if its write fails,
 * starts a delayed reconnect loop that ends by dismissing the popup once the MTU is set.
 */
package com.calmeto.localmode.fragment;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.calmeto.localmode.R;
import com.calmeto.localmode.base.BaseFragment;
import com.calmeto.localmode.databinding.FragmentDeviceInfoBinding;
import com.calmeto.localmode.popup.RebootHintPopup;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.localmode.utils.LM_BinaryConversionUtils;
import com.calmeto.localmode.utils.LM_InputStreamUtils;
import com.lxj.xpopup.XPopup;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.util.ToolUtil;
import com.mivovex.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import misc.Net;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceInfoFragment extends BaseFragment<FragmentDeviceInfoBinding> {
    private static final String TAG = "DeviceInfoFragment";
    /**
     * Device from the arguments; used for every write, the initial RSSI icon and reconnects.
     */
    private BleDevice bleDevice;
    private String mSnCode, mPnCode, mDeviceType, mDeviceBrand, mVersion, mTypeName;
    /**
     * AT queries the worker sends in list order, one per reply; filled in setUpView.
     */
    private List<String> writeDevice = new ArrayList<>();
    /**
     * Index of the next query to send. onResume resets it to 0, it advances only after a send
     * starts, and it equals the list size once all queries have gone out.
     */
    private int itemIndex = 0;
    /**
     * Handler on the worker thread's looper. It is null until MyThread.run creates it and null
     * again after onDestroyView; sendDataMessage drops messages while it is null.
     */
    private Handler handlerDeviceInfo = null;
    private MyThread myThread;
    private Thread thread;
    private RebootHintPopup hintPop;
    /**
     * Counts every connect attempt over the fragment's lifetime and is never reset. Failures retry
     * while it is at most 5, so a sixth failure shows a timeout toast instead.
     */
    private int isConnectNum = 0;

    @Override
    public FragmentDeviceInfoBinding setLayout(LayoutInflater inflater, ViewGroup container) {
        return FragmentDeviceInfoBinding.inflate(inflater, container, false);
    }

    /**
     * Bundle keys must match those read in onCreate; the firmware version travels under
     * "mFirmwareVersion" and lands in mVersion.
     */
    public static DeviceInfoFragment newInstance(BleDevice bleDevice, String mSnCode, String mPnCode, String mDeviceType, String mDeviceBrand, String mTypeName, String mFirmwareVersion) {
        DeviceInfoFragment deviceInfoFragment = new DeviceInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bleDevice", bleDevice);
        bundle.putString("snCode", mSnCode);
        bundle.putString("pnCode", mPnCode);
        bundle.putString("deviceType", mDeviceType);
        bundle.putString("deviceBrand", mDeviceBrand);
        bundle.putString("mTypeName", mTypeName);
        bundle.putString("mFirmwareVersion", mFirmwareVersion);
        deviceInfoFragment.setArguments(bundle);
        return deviceInfoFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bleDevice = getArguments().getParcelable("bleDevice");
            mSnCode = getArguments().getString("snCode");
            mPnCode = getArguments().getString("pnCode");
            mDeviceType = getArguments().getString("deviceType");
            mDeviceBrand = getArguments().getString("deviceBrand");
            mTypeName = getArguments().getString("mTypeName");
            mVersion = getArguments().getString("mFirmwareVersion");
        }
    }


    /**
     * Maps RSSI to one of six icons by its absolute value in bands of 20. For example, -67 gives
     * 67, which is at least 60 and below 80, so level 2 and the "two" icon; 100 or more gives
     * level 0.
     */
    public void setBleRssi(int rssi) {
        rssi=Math.abs(rssi);
        int numLevels = 5;
        // 计算每个信号级别的范围
        int rangeSize = 100 / numLevels; // 20
        // 根据 abs_rssi 所在范围判断信号强度级别
        int abs_rssi = Math.abs(rssi);
        int rssiLevel = 0;
        if (abs_rssi >= rangeSize * 5) {
            rssiLevel = 0; // 信号最差
        } else if (abs_rssi >= rangeSize * 4) {
            rssiLevel = 1;
        } else if (abs_rssi >= rangeSize * 3) {
            rssiLevel = 2;
        } else if (abs_rssi >= rangeSize * 2) {
            rssiLevel = 3;
        } else if (abs_rssi >= rangeSize) {
            rssiLevel = 4;
        } else {
            rssiLevel = 5; // 信号最强
        }


        switch (rssiLevel) {
            case 1:
                binding.ivSignalValue.setImageResource(R.drawable.ic_icon_signal_value_one);
                break;
            case 2:
                binding.ivSignalValue.setImageResource(R.drawable.ic_icon_signal_value_two);
                break;
            case 3:
                binding.ivSignalValue.setImageResource(R.drawable.ic_icon_signal_value_three);
                break;
            case 4:
                binding.ivSignalValue.setImageResource(R.drawable.ic_icon_signal_value_four);
                break;
            case 5:
                binding.ivSignalValue.setImageResource(R.drawable.ic_icon_signal_value_five);
                break;
            default:
                binding.ivSignalValue.setImageResource(R.drawable.ic_icon_signal_value_zero);
                break;
        }
    }

    @Override
    public void setUpView() {
        // Empty or null arguments show "--" until a device reply replaces them.
        binding.tvSnValue.setText(EmptyUtils.isEmpty(mSnCode) ? "--" : mSnCode);
        binding.tvPnValue.setText(EmptyUtils.isEmpty(mPnCode) ? "--" : mPnCode);
        binding.tvDeviceTypeName.setText(EmptyUtils.isEmpty(mDeviceType) ? "--" : mDeviceType);
        binding.tvDeviceBrandName.setText(EmptyUtils.isEmpty(mDeviceBrand) ? "--" : mDeviceBrand);
        binding.tvTypeName.setText(EmptyUtils.isEmpty(mTypeName) ? "--" : mTypeName);
        binding.tvFirmwareVersionValue.setText(!EmptyUtils.isEmpty(mVersion) ? mVersion : "--");
        setBleRssi(bleDevice.getRssi());

        // List order is the send order. Replies are matched in onEvent(byte[]) by the prefixes
        // AT+INTPARA:1, :2 and :5.
        writeDevice.add("AT+INTPARA1?");//设备类型
        writeDevice.add("AT+INTPARA2?");//pn获取
        writeDevice.add("AT+INTPARA5?");//版本号

    }


    @Override
    public void setUpData() {
        //复制SN
        binding.ivSnCopy.setOnClickListener(v -> {
            // Copies whatever the label shows at that moment, including "--" or text set by
            // onEvent(String).
            ToolUtil.copyToClipboard(getActivity(), "SN:" + binding.tvSnValue.getText().toString());

        });


        binding.tvReboot.setOnClickListener(view -> {
            //重启
            sendProtocol("AT+RESET=S");
        });

        //复制  Pn号
        binding.ivPnCopy.setOnClickListener(v -> {
            ToolUtil.copyToClipboard(getActivity(), "PN:" + binding.tvPnValue.getText().toString());

        });


    }

    /**
     * Shows the reboot hint popup; its callback tears down all BLE state through cancelLink before
     * moving on.
     */
    private void toClickReboot(String title, String context) {
        hintPop = new RebootHintPopup(getActivity(), title, context, () -> {
            cancelLink();
            toBleChooseActivity();
        });
        new XPopup.Builder(getActivity()).autoOpenSoftInput(false)
                .isViewMode(false).isDestroyOnDismiss(true)
                .asCustom(hintPop).show();

    }

    private void toBleChooseActivity() {
    }

    @SuppressLint("MissingPermission")
    private void sendProtocol(String str) {
        try {
            // The popup opens before the write, so it shows whether the write succeeds or fails.
            if (str.contains("AT+RESET")) {
                toClickReboot(getActivity().getString(R.string.tips), getActivity().getString(R.string.collect_restarting_please_wait));
            }


            BleManager.getInstance().write(
                    bleDevice,
                    Constants.SERVICE_UUID,
                    Constants.WRITE_UUID,
                    str.getBytes(), new BleWriteCallback() {
                        @Override
                        public void onWriteSuccess(int current, int total, byte[] justWrite) {
                            // The tab may be gone (its screen closed) before the write is answered;
                            // then nothing is logged or resent.
                            if (getContext() == null) {
                                return;
                            }
                            // Logs the hex form of the command bytes that were sent.
                            LM_InputStreamUtils.e(DeviceInfoFragment.this.requireContext(), TAG, "onWriteSuccess: NetByte" + Net.byte2HexStr(str.getBytes()));
                        }

                        @Override
                        public void onWriteFailure(BleException exception) {
                            if (getContext() == null) {
                                return;
                            }
                            LM_InputStreamUtils.e(DeviceInfoFragment.this.requireContext(), TAG, "onWriteFailure: 发送数据到设备失败");
                            // A failed reset write does not retry the write; it waits and
                            // reconnects instead.
                            if (str.contains("AT+RESET")) {
                                AfreshConnect();

                            } else {
                                // Other commands are resent every 200 ms for as long as they fail
                                // and the fragment still has a context.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        sendProtocol(str);

                                    }
                                }, 200);
                            }
                        }
                    });
        } catch (Exception e) {
            LM_InputStreamUtils.e(requireContext(), TAG, e.toString());
            e.printStackTrace();
        }

    }

    /**
     * Any text posted on the bus that contains "DEV" replaces the SN label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String data) {
        if (!EmptyUtils.isEmpty(data)) {
            if (data.contains("DEV")) {
                binding.tvSnValue.setText(data);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(byte[] data) {
        // Turns the reply bytes to hex and then decodes that hex back to text before parsing.
        String backStr = LM_BinaryConversionUtils.byte2hex(data);
        backStr = LM_BinaryConversionUtils.decode(backStr);
        LM_InputStreamUtils.e(requireContext(), TAG, "最初数据接受" + backStr);

        // A reply such as "AT+INTPARA:2,ABC" splits into "AT+INTPARA:2" and "ABC", so "ABC"
        // becomes the PN. An empty value keeps the argument value, and for type 1 so does "00".
        String[] conds = backStr.trim().split(",");
        if (conds[0].contains("AT+RESET")) {
            // reset replies need no handling
        }else if (conds[0].equals("AT+INTPARA:2")) {
            if (conds.length>1){
                binding.tvPnValue.setText(EmptyUtils.isEmpty(conds[1]) ? mPnCode : conds[1]);

            }
        }else if (conds[0].equals("AT+INTPARA:1")) {
            if (conds.length>1){

                binding.tvTypeName.setText(EmptyUtils.isEmpty(conds[1])||"00".equals(conds[1])  ? mTypeName : conds[1]);
            }
        }else if (conds[0].equals("AT+INTPARA:5")) {
            if (conds.length>1){
                binding.tvFirmwareVersionValue.setText(EmptyUtils.isEmpty(conds[1]) ? mVersion : conds[1]);
            }
        }

        // Every reply posts the next query, whichever command it answers.
        sendDataMessage(0);
    }

    @SuppressLint("MissingPermission")
    private void cancelLink() {
        if (hintPop != null) {
            hintPop.dismiss();
        }
        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan();
        }
        BleManager.getInstance().disconnectAllDevice();

        BleManager.getInstance().destroy();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts the queries from the first one.
        itemIndex = 0;
        EventBus.getDefault().register(this);

        // The worker thread is created once for each view (onDestroyView ends it) and starts the
        // queue itself once its handler exists. Later resumes restart the queue through the
        // existing handler, as long as its thread is still alive.
        if (myThread == null) {
            myThread = new MyThread();
            thread = new Thread(myThread);
            thread.start();
        } else {
            sendDataMessage(0);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (handlerDeviceInfo !=null) {
            handlerDeviceInfo.removeCallbacksAndMessages(null);
        }
        // Paired with register in onResume, so replies are not handled while paused.
        EventBus.getDefault().unregister(this);
        // Sets the worker's pause flag, which run reads only once, before it creates the looper.
        myThread.pause();

    }

    /**
     * Waits 10 s on a separate thread so the device has time to restart, then connects.
     */
    private void AfreshConnect() {
        new Thread(() -> {
            try {
                Thread.sleep(10000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            connect(bleDevice);
        }).start();
    }

    private void connect(BleDevice mBleDevice) {
        isConnectNum++;
        // Each attempt counts toward the limit checked in onConnectFail and onSetMTUFailure.
        BleManager.getInstance().connect(mBleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                if (isConnectNum <= 5) {
                    AfreshConnect();

                } else {
                    ToastUtils.showToastSHORT(getActivity(), getString(R.string.request_timed_out1));
                }

            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // After a connection, requests an MTU of 247; only a successful MTU change
                // dismisses the reboot popup.
                BleManager.getInstance().setMtu(bleDevice, 247, new BleMtuChangedCallback() {

                    @Override
                    public void onSetMTUFailure(BleException exception) {
                        Log.e(TAG, "onSetMTUFailure  exception=" + exception.toString());
                        if (isConnectNum <= 5) {
                            AfreshConnect();

                        } else {
                            ToastUtils.showToastSHORT(getActivity(), getString(R.string.request_timed_out1));
                        }

                    }

                    @Override
                    public void onMtuChanged(int mtu) {
                        Log.e(TAG, "onMtuChanged  mtu=" + mtu);
                        if (hintPop != null) {
                            hintPop.dismiss();
                        }

                    }
                });


            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {

            }
        });
    }

    /**
     * Worker that owns the looper thread the query handler runs on; it waits while paused before
     * building the handler.
     */
    class MyThread implements Runnable {
        private boolean isPaused = false;

        public synchronized void pause() {
            isPaused = true;
        }

        public synchronized void resume() {
            isPaused = false;
            notify();
        }

        @Override
        public void run() {
            synchronized (this) {
                while (isPaused) {
                    try {
                        wait();
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                }
            }
            Looper.prepare();
            // Bound to this thread's looper because it is created after Looper.prepare on this
            // thread.
            handlerDeviceInfo = new Handler() {

                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 0) {
                        // Checked when the message arrives; the delayed send itself runs one
                        // second later.
                        if (itemIndex <= writeDevice.size() - 1) {
                            // This handler is also built on the worker thread, so the delayed send
                            // runs on the worker looper.
                            new android.os.Handler().postDelayed(() -> {
                                // If two messages arrive before the first delayed send runs, both
                                // pass the outer check. With itemIndex 2, the first send moves it
                                // to 3, and the second sees 3 == size and returns rather than
                                // reading past the list.
                                if (itemIndex == writeDevice.size()) {
                                    return;
                                }
                                sendProtocol(writeDevice.get(itemIndex));
                                itemIndex++;
                            }, 1000);

                        } else {
                            LM_InputStreamUtils.e(requireContext(), TAG, "超了 ");
                            // Ends Looper.loop so the worker thread finishes; after that,
                            // sendDataMessage skips sending because the thread is no longer alive.
                            getLooper().quitSafely();
                        }
                    }

                }
            };
            // Starts the first query once the handler exists; later replies drive the rest.
            sendDataMessage(0);
            Looper.loop();
        }
    }


    /**
     * Posts a message only when the handler exists and its looper thread is still alive, so calls
     * before the worker is ready or after it quits do nothing.
     */
    public void sendDataMessage(int code) {
        Message msg = Message.obtain();
        msg.what = code;
        if (handlerDeviceInfo != null) {
            if (handlerDeviceInfo.getLooper().getThread().isAlive()) {
                handlerDeviceInfo.sendMessage(msg);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears pending sends, quits the looper and interrupts the worker, then drops the handler
        // so sendDataMessage becomes a no-op.
        if (handlerDeviceInfo!=null) {
            handlerDeviceInfo.removeCallbacksAndMessages(null);
            handlerDeviceInfo.getLooper().quitSafely();
            handlerDeviceInfo.getLooper().getThread().interrupt();
            handlerDeviceInfo = null;
        }
        thread.interrupt();
        // Cleared so the next onResume builds a fresh worker instead of messaging the dead one.
        myThread = null;
    }
}
