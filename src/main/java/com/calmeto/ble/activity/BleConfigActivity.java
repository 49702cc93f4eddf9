/*
 * Collects a Wi-Fi name and password for a BLE-connected device and sends them on to the
 * provisioning progress screen. The name field is prefilled from saved preferences or from the
 * phone's current Wi-Fi, and the user can also pick it from the Wi-Fi list screen. While the
 * screen is open, a one-second poll tears down BLE and closes the screen as soon as the device is
 * no longer connected. Commands go out through bleWrite, and the device's text replies come back
 * as EventBus strings in onEvent. onEvent either rewrites the cloud host or routes the network
 * diagnosis result to the success or diagnosis screen.
 */
package com.calmeto.ble.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiInfo;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.calmeto.ble.R;
import com.calmeto.ble.databinding.ActivityBleConfigBinding;
import com.calmeto.ble.util.BleH5PermissionUtils;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.util.BleUtils;
import com.selrivia.frame10.util.EmptyUtil;
import com.mivovex.utils.ext.RegularNewUtils;
import com.mivovex.utils.ext.ViewUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BleConfigActivity extends BaseActivity<ActivityBleConfigBinding> {
    /**
     * SSID of the current Wi-Fi as reported by the network callback, with quotes and angle
     * brackets stripped.
     */
    private String SSID;
    /**
     * Wi-Fi name saved by an earlier confirm; together with password it decides whether the fields
     * are prefilled at start.
     */
    private String name;
    private String password;
    private ConnectivityManager connectivityManager;
    private ConnectivityManager.NetworkCallback mNetworkCallback;
    /**
     * Matches only Wi-Fi networks, so the callback registered with it reports Wi-Fi capabilities.
     */
    NetworkRequest mRequest = new NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build();
    private BleDevice bleDevice;
    private String pnCode;
    public static String TAG = "BleConfigActivity";
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Handle of the one-second connection poll; setConnect disposes any previous one so only one
     * poll runs at a time.
     */
    private Disposable mDisposable;
    /**
     * When true, confirming persists the entered credentials; when false, confirming clears the
     * saved ones.
     */
    private boolean saveInfo;

    @Override
    protected ActivityBleConfigBinding getLayout() {
        return ActivityBleConfigBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Registration is paired with unregister in onDestroy; until then device replies are
        // delivered to onEvent.
        EventBus.getDefault().register(this);
        // The same device and ble_name are forwarded to every screen opened from here.
        bleDevice = getIntent().getParcelableExtra("bleDevice");
        pnCode = getIntent().getStringExtra("ble_name");
        name = SharedPrefrenceUtils.getString("wifi_name");
        password = SharedPrefrenceUtils.getString("wifi_password");

        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        //wifi开启的监听
        if (BleH5PermissionUtils.getInstance().isAndroid12()) {
            // Without FLAG_INCLUDE_LOCATION_INFO, Android redacts location-sensitive WifiInfo
            // fields, so the SSID would not be readable.
            mNetworkCallback = new ConnectivityManager.NetworkCallback(
                    ConnectivityManager.NetworkCallback.FLAG_INCLUDE_LOCATION_INFO
            ) {
                @Override
                public void onAvailable(@NonNull Network network) {
                    super.onAvailable(network);
                }

                @Override
                public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
                    super.onCapabilitiesChanged(network, networkCapabilities);
                    // Transport info for a Wi-Fi request is a WifiInfo; it can be null, which is
                    // skipped.
                    WifiInfo wifiInfo = (WifiInfo) networkCapabilities.getTransportInfo();
                    if (null != wifiInfo) {
                        try {

                            // getSSID returns the name in quotes, e.g. "HomeNet" with quotes
                            // becomes HomeNet, and "<unknown ssid>" becomes "unknown ssid".
                            SSID = wifiInfo.getSSID()
                                    .replace("\"", "")
                                    .replace("<", "")
                                    .replace(">", "");
                            Log.e("xx", "wifiInfo == " + SSID);

                            // Network callbacks arrive off the main thread, so the field is
                            // updated on the UI thread.
                            runOnUiThread(() -> {
                                binding.etRouterInput.setText(SSID);
                                binding.etRouterInput.setSelection(ViewUtils.getContent(binding.etRouterInput).length());
                            });

                            // Unregistering after the first readable SSID fills the field once and
                            // stops later changes from overwriting what the user types.
                            connectivityManager.unregisterNetworkCallback(mNetworkCallback);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
        }
        // Saved credentials are used only when both name and password are non-empty; they also
        // turn saving on.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(password)) {
            saveInfo = true;
            binding.btnSave.setChecked(true);// 选中
            binding.etRouterInput.setText(name);
            binding.etRouterInput.setSelection(ViewUtils.getContent(binding.etRouterInput).length());

            binding.etPwdInput.setText(password);// 记住 wifi密码
            binding.etPwdInput.setSelection(ViewUtils.getContent(binding.etPwdInput).length());

        } else {
            // Without saved credentials, the SSID is looked up only if location permission is
            // granted; otherwise the field stays empty.
            if (BleH5PermissionUtils.getInstance().verifyPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (BleH5PermissionUtils.getInstance().isAndroid12()) {
                    if (mNetworkCallback != null) {
                        connectivityManager.registerNetworkCallback(mRequest, mNetworkCallback);
                    }
                } else {
                    binding.etRouterInput.setText(BleUtils.getInstance().getSSID(this));
                    binding.etRouterInput.setSelection(ViewUtils.getContent(binding.etRouterInput).length());
                }
            }
        }

        // The result of the Wi-Fi list screen replaces the name field only when it carries a
        // non-empty wifi_name.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (null != data) {
                String wifi_name = data.getStringExtra("wifi_name");
                if (!TextUtils.isEmpty(wifi_name)) {
                    binding.etRouterInput.setText(wifi_name);
                    binding.etRouterInput.setSelection(ViewUtils.getContent(binding.etRouterInput).length());
                }
            }
        });
        /**
         * WIFI名 输入合法的监测
         */
        binding.etRouterInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The first pattern matches any text without a backslash, ~, %, @, # or line
                // break, and an alphanumeric name also passes it. So "ab@c" shows the toast while
                // "home_5G" does not. Empty text matches the first pattern, and the isEmpty check
                // also blocks the toast.
                if (!Pattern.matches("^((?![\\\\~\\\\%\\\\@\\\\#]).)*$", ViewUtils.getContent(binding.etRouterInput)) &&
                        !Pattern.matches("^[A-Za-z0-9]{1,30}$", ViewUtils.getContent(binding.etRouterInput)) &&
                        !Pattern.matches("^[A-Za-z]{1,30}$", ViewUtils.getContent(binding.etRouterInput)) &&
                        !Pattern.matches("^[0-9]{1,30}$", ViewUtils.getContent(binding.etRouterInput))) {
                    if (!TextUtils.isEmpty(s)) {
                        ToastUtils.showShort(getString(R.string.wifi_error));
                    }
                }
            }
        });
        // Starts the disconnect poll, which runs for as long as this screen lives.
        setConnect();

        // All six controls go to onViewClicked, which dispatches on the view id.
        binding.btnSave.setOnClickListener(this::onViewClicked);// 保存 wifi信息
        binding.ivFinish.setOnClickListener(this::onViewClicked);
        binding.ivWifiList.setOnClickListener(this::onViewClicked);
        binding.tvConfirm.setOnClickListener(this::onViewClicked);
        binding.cbPwdVisi.setOnClickListener(this::onViewClicked);
        binding.tvNetworkDiagnosis.setOnClickListener(this::onViewClicked);// 网络诊断

        // 查询云服务器地址
        bleWrite("AT+CLDSRVHOST1?\r\n");

    }

    /**
     * Each tick checks the BLE link on the main thread. A missing Bluetooth manager or a
     * disconnected device triggers intoBleScanActivity, which also disposes this poll.
     */
    private void setConnect() {
        if (null != mDisposable) {
            mDisposable.dispose();
        }
        mDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (null != BleManager.getInstance().getBluetoothManager()) {
                        if (!BleManager.getInstance().isConnected(bleDevice)) {
                            intoBleScanActivity();
                        }
                    } else {
                        intoBleScanActivity();
                    }
                });
    }

    /**
     * Dispatches clicks by view id; the Wi-Fi list, confirm and diagnosis actions need a live BLE
     * link.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_wifi_list) {
            // A known but disconnected device just closes the screen here, without the BLE
            // teardown that intoBleScanActivity performs.
            if (null != bleDevice) {
                if (!BleManager.getInstance().isConnected(bleDevice)) {
                    finish();
                    return;
                }
            }
            Intent intent = new Intent(BleConfigActivity.this, BleWiFiListActivity.class);
            intent.putExtra("bleDevice", bleDevice);
            launcher.launch(intent);

        } else if (view.getId() == R.id.tv_confirm) {// 确定按钮 配网
            // Restarting the poll lets its next tick, about a second later, tear down BLE and
            // close the screen.
            if (null != bleDevice) {
                if (!BleManager.getInstance().isConnected(bleDevice)) {
                    setConnect();
                    return;
                }
            }
            // Both fields must be non-empty; an open network with no password is rejected here.
            if (TextUtils.isEmpty(binding.etRouterInput.getText()) || TextUtils.isEmpty(binding.etPwdInput.getText())) {
                ToastUtils.showShort(getString(R.string.error_empty_router_input));
            } else {
                // Same name check as the text watcher, but here it blocks confirmation instead of
                // only warning.
                if (!Pattern.matches("^((?![\\\\~\\\\%\\\\@\\\\#]).)*$", ViewUtils.getContent(binding.etRouterInput)) &&
                        !Pattern.matches("^[A-Za-z0-9]{1,30}$", ViewUtils.getContent(binding.etRouterInput)) &&
                        !Pattern.matches("^[A-Za-z]{1,30}$", ViewUtils.getContent(binding.etRouterInput)) &&
                        !Pattern.matches("^[0-9]{1,30}$", ViewUtils.getContent(binding.etRouterInput))) {
                    ToastUtils.showShort(getString(R.string.wifi_error));
                } else {
                    //是否是纯中文
                    if (RegularNewUtils.isChz(ViewUtils.getContent(binding.etRouterInput))) {
                        ToastUtils.showShort(getString(R.string.wifi_error));
                        return;
                    }

                    // Preferences are written only on a successful confirm, so toggling the save
                    // box alone changes nothing stored.
                    if (saveInfo) {
                        SharedPrefrenceUtils.saveString("wifi_name", ViewUtils.getContent(binding.etRouterInput));
                        SharedPrefrenceUtils.saveString("wifi_password", ViewUtils.getContent(binding.etPwdInput));
                    } else {
                        SharedPrefrenceUtils.clear("wifi_name");
                        SharedPrefrenceUtils.clear("wifi_password");
                    }

                    // The progress screen receives the device, both inputs and ble_name, and this
                    // screen finishes so that back does not return to it.
                    Intent intent = new Intent(BleConfigActivity.this, BleConfigProcessActivity.class);// 跳入进度页面
                    intent.putExtra("bleDevice", bleDevice);
                    intent.putExtra("routerInput", ViewUtils.getContent(binding.etRouterInput));
                    intent.putExtra("pwdInput", ViewUtils.getContent(binding.etPwdInput));
                    intent.putExtra("ble_name", pnCode);

                    startActivity(intent);
                    finish();
                }
            }
        } else if (view.getId() == R.id.cb_pwd_visi) {
            // Moving the cursor to the end after switching the transformation keeps it from
            // jumping to the start.
            if (binding.cbPwdVisi.isChecked()) {
                binding.etPwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());// 明文
            } else {
                binding.etPwdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            binding.etPwdInput.setSelection(ViewUtils.getContent(binding.etPwdInput).length());

        } else if (view.getId() == R.id.iv_finish) {// 取消按钮
            intoBleScanActivity();
        } else if (view.getId() == R.id.tv_network_diagnosis) {
            // The loading dialog stays up until onEvent receives the AT+INTPARA:48 reply and
            // closes it.
            loading.setLoadingText(getString(R.string.loading_diagnosis)).show();
            bleWrite("AT+INTPARA48?");
        } else if (view.getId() == R.id.btn_save) { // 选择是否保存 wifi信息

            // Records the new checkbox state for use at confirm time.
            saveInfo = binding.btnSave.isChecked();
            binding.btnSave.setChecked(saveInfo);

        }
    }

    /**
     * 跳入网络诊断页面
     */
    private void intoDiagnosisActivity(boolean isOne, boolean isTwo, boolean isThree) {
        // Opens the diagnosis screen with the three status flags. It tears down BLE instead if the
        // device has dropped, and opens nothing when the multiple-device controller is null. This
        // screen is not finished, so it remains underneath.
        if (null != bleDevice) {
            if (!BleManager.getInstance().isConnected(bleDevice)) {
                intoBleScanActivity();
                return;
            }
        }
        if (null != BleManager.getInstance().getMultipleBluetoothController()) {
            Intent intent = new Intent(BleConfigActivity.this, BleDiagnosisActivity.class);
            intent.putExtra("bleDevice", bleDevice);
            intent.putExtra("isOne", isOne);
            intent.putExtra("isTwo", isTwo);
            intent.putExtra("isThree", isThree);
            intent.putExtra("ble_name", pnCode);
            startActivity(intent);
        }
    }

    /**
     * Stops the poll and the loading dialog, disconnects every device and destroys the BleManager,
     * then closes this screen.
     */
    public void intoBleScanActivity() {
        onDispose();
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
        finish();
    }

    /**
     * Sends the string's bytes in the platform default charset to the fixed service and write
     * characteristic. The write does nothing when the multiple-device controller is null. Success
     * or failure is only logged; the device's answer arrives later through onEvent.
     */
    private void bleWrite(String str) {
        Log.e(TAG, "str: " + str);
        Log.e(TAG, "bleDevice: " + bleDevice);
        if (null != BleManager.getInstance().getMultipleBluetoothController()) {
            BleManager.getInstance().write(
                    bleDevice,
                    Constants.SERVICE_UUID,
                    Constants.WRITE_UUID,
                    str.getBytes(),// 必须byte数组
                    new BleWriteCallback() {
                        @Override
                        public void onWriteSuccess(int current, int total, byte[] justWrite) {
                            Log.i(TAG, "onWriteSuccess: 发送数据到设备成功");
                        }

                        @Override
                        public void onWriteFailure(BleException exception) {
                            Log.i(TAG, "onWriteFailure: 发送数据到设备失败");
                        }
                    });
        }
    }

    /**
     * Handles device replies posted as EventBus strings; MAIN mode already runs this on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String str) {
        runOnUiThread(() -> {
            Log.e(TAG, "onCharacteristicChanged: " + str);
        });
        runOnUiThread(() -> {
            Log.w(TAG, "onReadSuccess: " + str);
        });
        // Handles the reply to the cloud-host query sent at startup.
        if (str.contains("CLDSRVHOST1")) { // 如果查询 CLDSRVHOST1 时

            if (str.contains("m2m")) {
                // A reply naming an m2m host other than the fixed host, port and TCP triple is
                // corrected by writing that triple; a reply without "m2m" is left alone.
                if (!str.contains("m2m.iot-cloud.example,18899,TCP"))
                    bleWrite("AT+CLDSRVHOST1=m2m.iot-cloud.example,18899,TCP\r\n");
            }

        } else if (str.contains("AT+INTPARA:48")) {
            if (null != loading) loading.close();
            // Takes everything after the first comma. For "AT+INTPARA:48,1,0,0" that gives
            // "1,0,0"; with no comma the whole string is kept.
            String substring = null;
            try {
                substring = str.substring(str.indexOf(",") + 1).trim(); // 1,1,0
            } catch (Exception e) {
                e.printStackTrace();
            }
            // At least two commas are required. For example "1,0" (one comma) and text with no
            // comma both make the first and last index equal, and the reply is ignored.
            if (null == substring || substring.indexOf(",") == substring.lastIndexOf(",")) {
                return;
            }
            // Splits "1,0,0" into trim "1", trim1 "0,0", trim2 "0" and trim3 "0". With more than
            // three values, trim3 keeps the rest, e.g. "0,5".
            String trim = substring.substring(0, substring.indexOf(",")).trim();// 1
            String trim1 = substring.substring(substring.indexOf(",") + 1).trim();// 1,0

            String trim2 = trim1.substring(0, trim1.indexOf(",")).trim();// 0

            String trim3 = trim1.substring(trim1.indexOf(",") + 1).trim();
            Log.e(TAG, "剪切 : trim=" + trim + "   trim1=" + trim1 + "   trim2=" + trim2 + "   trim3=" + trim3 + "");

            // Each flag is true only for its exact value, so any other or extra text makes it
            // false.
            boolean isOne = "1".equals(trim);// 信号强度,1代表信号好
            boolean isTwo = "0".equals(trim2);// 服务器连接状态：0:连接成功，1:连接失败
            boolean isThree = "0".equals(trim3);// 网关云端连接状态：0:连接成功，1:连接失败
            // Only all three true leads to the success screen; every other combination opens the
            // diagnosis screen with the flags.
            if (isOne && isTwo && isThree) {
                intoSuccessActivity();// 跳入成功页
            } else if (!isOne && isTwo && isThree) {
                intoDiagnosisActivity(isOne, isTwo, isThree);// 跳入网络诊断页面
            } else {
                intoDiagnosisActivity(isOne, isTwo, isThree);// 跳入网络诊断页面
            }
        }
    }

    /**
     * 跳入配网成功页面
     */
    private void intoSuccessActivity() {
        // Finishes this screen after starting the success screen, passing only ble_name.
        Intent intent = new Intent(BleConfigActivity.this, BleSuccessActivity.class);
        intent.putExtra("ble_name", pnCode);
        startActivity(intent);
        finish();
    }

    /**
     * Safe to call repeatedly; shared by the teardown path and onDestroy.
     */
    private void onDispose() {
        if (!EmptyUtil.isEmpty(mDisposable)) {
            mDisposable.dispose();
        }
        if (null != loading) loading.close();
    }

    @Override
    protected void onDestroy() {
        onDispose();
        EventBus.getDefault().unregister(this);
        // The callback may already be unregistered after reading the SSID, or never registered
        // when saved credentials were used; ConnectivityManager then throws
        // IllegalArgumentException, which is caught.
        if (null != mNetworkCallback && null != connectivityManager) {
            try {
                connectivityManager.unregisterNetworkCallback(mNetworkCallback);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        super.onDestroy();
    }

}
