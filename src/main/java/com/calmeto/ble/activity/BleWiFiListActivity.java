/*
 * Shows the Wi-Fi network names that a connected BLE device reports and returns the tapped name to
 * the caller. initView reads the device from the intent, binds the list, starts a once-per-second
 * connection check, writes the list query to the device and registers for EventBus events. The
 * device's reply arrives as a String event, which onEvent parses into WifiName, the list the
 * adapter also displays. onDispose is shared by destroy and back press to stop the poll, close the
 * loading dialog and unregister from EventBus.
 */
package com.calmeto.ble.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.calmeto.ble.R;
import com.calmeto.ble.adapter.WiFiListAdapter;
import com.calmeto.ble.databinding.ActivityBleWifiListBinding;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.util.EmptyUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通过蓝牙获取设备扫描到的WIFI列表
 */
public class BleWiFiListActivity extends BaseActivity<ActivityBleWifiListBinding> {
    public static final String TAG = "WiFiListActivity";

    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<String> WifiName = new ArrayList<>();
    private WiFiListAdapter wiFiListAdapter;
    private Disposable mDisposable;
    private BleDevice bleDevice;

    @Override
    protected ActivityBleWifiListBinding getLayout() {
        return ActivityBleWifiListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        // Every later write and connection check targets this device.
        bleDevice = getIntent().getParcelableExtra("bleDevice");

        binding.rvRouter.setLayoutManager(new LinearLayoutManager(this));
        wiFiListAdapter = new WiFiListAdapter(WifiName);
        binding.rvRouter.setAdapter(wiFiListAdapter);
        wiFiListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores taps whose position no longer falls inside the list, such as after a refresh
            // has cleared it.
            if (WifiName.size() > 0 && WifiName.size() > position) {
                String s = WifiName.get(position);
                wiFiListAdapter.danSelect(view.findViewById(R.id.iv_green_nike));
                // The caller receives result code 9898 with the chosen name under "wifi_name".
                setResult(9898,new Intent().putExtra("wifi_name",s));
                finish();
            }
        });
        setConnect();
        //读蓝牙-获取WIFI列表
        sendDirective("AT+INTPARA49?");

        EventBus.getDefault().register(this);
        binding.finish.setOnClickListener(this::onViewClicked);
        binding.tvRefresh.setOnClickListener(this::onViewClicked);
    }

    private void setConnect() {
        //---- 连接判断 ----
        mDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Long aLong) -> {
                    // A missing BluetoothManager counts as a lost link, giving the same toast and
                    // exit as a disconnected device.
                    if(BleManager.getInstance().getBluetoothManager() != null) {
                        if (!BleManager.getInstance().isConnected(bleDevice)) {
                            ToastUtils.showShort(getString(R.string.link_disconnect));
                            onDispose();
                            finish();
                        }
                    }else{
                        ToastUtils.showShort(getString(R.string.link_disconnect));
                        onDispose();
                        finish();
                    }
                });
    }

    private void sendDirective(String data) {
        // The dialog stays open until the write fails or any String event arrives in onEvent.
        loading.setLoadingText(getString(R.string.loading_loading)).show();
        BleManager.getInstance().write(bleDevice, Constants.SERVICE_UUID, Constants.WRITE_UUID, data.getBytes(), new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                Log.i(TAG, "onWriteSuccess: 发送数据到设备成功");
            }

            @Override
            public void onWriteFailure(BleException exception) {
                Log.i(TAG, "onWriteFailure: 发送数据到设备失败");
                if (!EmptyUtil.isEmpty(loading)) {
                    loading.close();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String data) {
        // Any String event closes the dialog, even one that is not a list reply.
        if (!EmptyUtil.isEmpty(loading)) {
            loading.close();
        }
        // Example: "AT+INTPARA:49[Home,-40],[Office,-70]" gives start at the first '[' and end at
        // the last ']'. The inner text "Home,-40],[Office,-70" splits on "],[" into "Home,-40" and
        // "Office,-70", and the text before each first comma yields Home and Office.
        if (data.contains("AT+INTPARA:49") && data.contains("[")) {
            int start = data.indexOf("[");
            int end = data.lastIndexOf("]");
            // start is always found because of the contains check above, so only a missing closing
            // ']' reaches the no-data layout.
            if (start!=-1&&end!=-1){
                String s = data.substring(start+1, end);
                Log.i(TAG, "setUpView: substring=" + s);
                String[] split = s.split("\\],\\[");
                for (int i = 0; i < split.length; i++) {
                    Log.i(TAG, "setUpView: 总段切割=" + split[i]);
                    Log.i(TAG, "onReadSuccess: wifi名称=" + split[i].split(",")[0]);
                    String string = split[i].split(",")[0];
                    // Entries with an empty first field are skipped.
                    if (!StringUtils.isEmpty(string)) {
                        WifiName.add(string);
                    }
                }
                binding.rvRouter.setVisibility(View.VISIBLE);
                binding.clNoDataLayout.setVisibility(View.GONE);
                wiFiListAdapter.notifyDataSetChanged();
            }else {
                binding.rvRouter.setVisibility(View.GONE);
                binding.clNoDataLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        onDispose();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        onDispose();
        super.onBackPressed();
    }

    private void onDispose() {
        if (!EmptyUtil.isEmpty(loading)) {
            loading.close();
        }
        if (!EmptyUtil.isEmpty(mDisposable)) {
            mDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.finish) {
            finish();
        }else if(view.getId() == R.id.tv_refresh){
            if (!EmptyUtil.isEmpty(WifiName)) {
                // Clearing first keeps the next reply from being appended to the old names.
                WifiName.clear();
            }
            //读蓝牙-获取WIFI列表
            sendDirective("AT+INTPARA49?");
        }
    }
}
