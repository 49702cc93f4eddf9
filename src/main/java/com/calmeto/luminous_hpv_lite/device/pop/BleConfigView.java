/*
 * Shows a Wi-Fi setup panel for a connected Bluetooth LE device: it pre-fills the router name and
 * password, checks them, and passes them to the host through one of five listener interfaces. The
 * constructor inflates the layout, binds the views, asks for location permission and then reads
 * the current SSID, taking the network-callback route on Android 12 and WifiManager before that.
 * Saved values and the host-supplied name are applied by setRouterPwdInput after the SSID is read,
 * so they win over it. A one-second poll closes the panel once the device is no longer connected.
 * Every navigation path stops that poll before calling its listener.
 */
package com.calmeto.luminous_hpv_lite.device.pop;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.calmeto.blesdk.base.testLog.BleSdkXLog;
import com.calmeto.blesdk.util.BleSdkPermissionUtils;
import com.calmeto.blesdk.util.BleSdkViewUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.selrivia.frame10.util.EmptyUtil;
import com.mivovex.utils.ext.RegularNewUtils;
import com.mivovex.utils.ext.ToastUtils;
import com.mivovex.utils.ext.ViewUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Custom view built only in code. It has no XML constructor, so it is created with the device, the
 * host's Wi-Fi name and the listeners.
 */
public class BleConfigView extends ConstraintLayout {
    public static String TAG = "BleConfigActivity";
    private static final String UNKNOWN_SSID = "unknown ssid";
    public Context mContext;
    @BindView(R.id.et_router_input)
    EditText routerInput;
    @BindView(R.id.et_pwd_input)
    EditText pwdInput;
    @BindView(R.id.cb_pwd_visi)
    CheckBox pwdVisi;
    @BindView(R.id.btn_save)
    CheckBox save;
    private Disposable mDisposable;
    private BleDevice bleDevice;
    private FinishListener finishListener;
    private IntoWindowListener intoWindowListener;
    private WiFiListener wiFiListener;
    private AddDeviceListener deviceListener;
    private DiagnosisListener diagnosisListener;
    private String wifiName;
    /**
     * Router name last stored under the "routerInput" key. It is read once in initView and later
     * overrides the detected SSID.
     */
    private String mRrouterInput;//sp 存储的名称
    private String mPwdInput;//sp 存储的名称
    /**
     * Decides whether confirm stores or clears the saved credentials. It starts false and becomes
     * true only when the Android 12 callback fires or the user ticks the save box.
     */
    private boolean saveInfo;


    public BleConfigView(Context context, BleDevice bleDevice, String wifiName, FinishListener finishListener,
                         IntoWindowListener intoWindowListener, WiFiListener wiFiListener, AddDeviceListener deviceListener, DiagnosisListener diagnosisListener) {
        super(context);
        this.bleDevice = bleDevice;
        this.mContext = context;
        this.wifiName = wifiName;
        this.finishListener = finishListener;
        this.intoWindowListener = intoWindowListener;
        this.wiFiListener = wiFiListener;
        this.deviceListener = deviceListener;
        this.diagnosisListener = diagnosisListener;
        // Field initializers such as mRequest have already run at this point, so initView can
        // register the network request right away.
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View popView = inflater.inflate(R.layout.pop_ble_config, this);
        // Binding must happen before any field such as routerInput is used below.
        ButterKnife.bind(this, popView);
        mRrouterInput = SharedPrefrenceUtils.getString("routerInput");
        mPwdInput = SharedPrefrenceUtils.getString("pwdInput");
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The callback is created only on Android 12 and later. Below that mNetworkCallback stays
        // null and initSelectRouterWiFiName uses WifiManager instead.
        if (BleSdkPermissionUtils.getInstance().isAndroid12()) {
            mNetworkCallback = new ConnectivityManager.NetworkCallback(ConnectivityManager.NetworkCallback.FLAG_INCLUDE_LOCATION_INFO) {
                @Override
                public void onAvailable(@NonNull Network network) {
                    super.onAvailable(network);
                }

                @Override
                public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
                    super.onCapabilitiesChanged(network, networkCapabilities);
                    WifiInfo wifiInfo;
                    // With FLAG_INCLUDE_LOCATION_INFO, the Wi-Fi transport info carries the real
                    // SSID. It can still be null, which is logged here.
                    wifiInfo = (WifiInfo) networkCapabilities.getTransportInfo();
                    BleSdkXLog.d("xx", "当前连接的wifi==wifiInfo == " + (wifiInfo == null));
                    // Callback methods do not run on the UI thread, so all edits to the fields are
                    // posted to routerInput.
                    routerInput.post(new Runnable() {
                        @Override
                        public void run() {
                            routerInput.setText("");
                            pwdInput.setText("");
                            if (wifiInfo != null) {
                                // Strips quotes and angle brackets. For example "\"Home\"" becomes
                                // Home, and "<unknown ssid>" becomes "unknown ssid".
                                SSID = wifiInfo.getSSID().replace("\"", "").replace("<", "").replace(">", "");
                                BleSdkXLog.d("xx", "当前连接的wifi==SSID == " + SSID);
                            }
                            // Ticks the save box and turns saving on whenever this path runs.
                            save.setChecked(true);
                            saveInfo = true;
                            if (!EmptyUtil.isEmpty(SSID)) {
                                routerInput.setText(SSID);
                                routerInput.setSelection(BleSdkViewUtils.getContent(routerInput).length());
                            }
                            // Applied last, so a stored router name, then the host's wifiName,
                            // overwrite the SSID just set, and a stored password fills the
                            // password field.
                            setRouterPwdInput();

                        }
                    });
                    // Unregistered after the first capabilities change, so the SSID is read only
                    // once per registration. The posted Runnable still runs afterward.
                    connectivityManager.unregisterNetworkCallback(mNetworkCallback);
                }

            };
        }
        if (BleSdkPermissionUtils.getInstance().verifyPermissions(mContext, LOCATION_PERMISSIONS)) {
            initSelectRouterWiFiName();
        } else {
            XXPermissions.setCheckMode(false);
            // Only after permission is granted does the SSID get read. If it is refused, the
            // fields keep whatever setRouterPwdInput has not yet filled.
            XXPermissions.with(mContext)
                    .permission(LOCATION_PERMISSIONS)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                initSelectRouterWiFiName();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean all) {
                            // When the callback's flag is true, a toast explains the need and
                            // XXPermissions opens the app's permission settings page.
                            if (all) {
                                ToastUtils.showToastSHORT(mContext, mContext.getString(R.string.permission_location));
                                XXPermissions.startPermissionActivity(mContext, LOCATION_PERMISSIONS);
                            }
                        }
                    });

        }


        routerInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The first pattern fails when the text holds a backslash, ~, %, @ or # (or a line
                // break, which the dot does not match). Such text also fails the three
                // alphanumeric patterns, so the toast shows for any non-empty text containing one
                // of them. Input is warned about, not blocked.
                if (!Pattern.matches("^((?![\\\\~\\\\%\\\\@\\\\#]).)*$", ViewUtils.getContent(routerInput))) {
                    if (!Pattern.matches("^[A-Za-z0-9]{1,30}$", ViewUtils.getContent(routerInput))) {
                        if (!Pattern.matches("^[A-Za-z]{1,30}$", ViewUtils.getContent(routerInput))) {
                            if (!Pattern.matches("^[0-9]{1,30}$", ViewUtils.getContent(routerInput))) {
                                if (!TextUtils.isEmpty(editable)) {
                                    ToastUtils.showToastSHORT(mContext, mContext.getString(R.string.wifi_error));
                                }
                            }
                        }
                    }
                }
            }
        });
        // Starts the connection poll last, after the views exist.
        setConnect();
    }

    /**
     * ssid
     */
    private String SSID;

    /**
     * 选择当前wifi名称
     */
    public void initSelectRouterWiFiName() {

        // On Android 12 the SSID arrives asynchronously via the callback. Before that it is read
        // at once, and only when neither the saved name nor wifiName filled the field.
        if (BleSdkPermissionUtils.getInstance().isAndroid12()) {
            if (mNetworkCallback != null) {
                connectivityManager.registerNetworkCallback(mRequest, mNetworkCallback);
            }
        } else {
            setRouterPwdInput();
            if (EmptyUtil.isEmpty(BleSdkViewUtils.getContent(routerInput))) {
                String ssid = getSSID(mContext);
                routerInput.setText(ssid);
                routerInput.setSelection(BleSdkViewUtils.getContent(routerInput).length());
            }
        }

    }

    /**
     * 设置WI_FI 密码 或者 历史账户密码
     */
    public void setRouterPwdInput() {
        // The order sets priority. The saved router name is written first and then replaced by
        // wifiName when that is non-empty. Empty values leave the field unchanged.
        if (!TextUtils.isEmpty(mRrouterInput)) {
            routerInput.setText(mRrouterInput);
            routerInput.setSelection(BleSdkViewUtils.getContent(routerInput).length());
        }
        if (!TextUtils.isEmpty(wifiName)) {
            routerInput.setText(wifiName);
            routerInput.setSelection(BleSdkViewUtils.getContent(routerInput).length());
        }
        if (!TextUtils.isEmpty(mPwdInput)) {
            pwdInput.setText(mPwdInput);
            pwdInput.setSelection(BleSdkViewUtils.getContent(pwdInput).length());
        }
    }

    public static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    public static final String PERMISSION_LOCATION_COARSE = Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String PERMISSION_LOCATION_FINE = Manifest.permission.ACCESS_FINE_LOCATION;

    /**
     * Returns "" when the WifiManager service is unavailable. Otherwise it delegates to
     * getSSID(WifiInfo).
     */
    public String getSSID(Context context) {
        WifiManager mWifiManager;
        String ssid = "";
        mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (mWifiManager != null) {
            WifiInfo info = mWifiManager.getConnectionInfo();
            return getSSID(info);

        }
        return ssid;
    }

    /**
     * Returns the SSID only when it is wrapped in double quotes and longer than two characters.
     * For example "\"Office\"" gives Office, while null info, text containing "unknown ssid", an
     * empty string, "\"\"" or an unquoted name all give "".
     */
    public String getSSID(WifiInfo info) {
        if (info == null) {
            return "";
        }
        String ssid = info.getSSID();
        boolean noPermission = !TextUtils.isEmpty(ssid) && ssid.contains(UNKNOWN_SSID);
        if (noPermission) {
            return "";
        }
        if (TextUtils.isEmpty(ssid)) {
            return "";
        }
        if (ssid.length() > 2 && ssid.charAt(0) == '"' && ssid.charAt(ssid.length() - 1) == '"') {
            return ssid.substring(1, ssid.length() - 1);
        }
        return "";

    }

    /**
     * 查找wifi
     */
    public interface WiFiListener {
        void intoWiFi();
    }

    /**
     * 进入临时窗口
     */
    public interface IntoWindowListener {
        void intoWindow(String ssid, String wifiPwd);
    }

    /**
     * 上一页
     */
    public interface FinishListener {
        void finish();
    }

    /**
     * 网络诊断
     */
    public interface DiagnosisListener {
        void intoDiagnosis();
    }

    /**
     * 添加设备
     */
    public interface AddDeviceListener {
        void addDevice();
    }

    //Android 12 获取当前连接WiFi
    NetworkRequest mRequest = new NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build();
    ConnectivityManager.NetworkCallback mNetworkCallback;
    private ConnectivityManager connectivityManager;

    private void setConnect() {
        // Ticks every second on an io thread and handles them on the main thread. If Bluetooth is
        // unavailable or bleDevice has dropped, it stops itself and finishes. Nothing happens when
        // finishListener is null.
        mDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    if (BleManager.getInstance().getBluetoothManager() != null) {
                        if (!BleManager.getInstance().isConnected(bleDevice)) {
                            if (finishListener != null) {
                                onDispose();
                                finishListener.finish();
                            }
                        }
                    } else {
                        if (finishListener != null) {
                            onDispose();
                            finishListener.finish();
                        }
                    }
                });
    }


    @OnClick({R.id.iv_wifi_list, R.id.tv_network_diagnosis, R.id.tv_temporary_unmatched_net, R.id.tv_confirm, R.id.cb_pwd_visi, R.id.finish, R.id.btn_save})
    public void onClick(View view) {
        // Every branch that calls a listener first disposes the poll, so it cannot also call
        // finish afterward.
        if (view.getId() == R.id.iv_wifi_list) {
            if (bleDevice != null) {
                // The Wi-Fi list opens only while the device is still connected. Otherwise the
                // click does nothing.
                if (BleManager.getInstance().isConnected(bleDevice)) {
                    if (wiFiListener != null) {
                        onDispose();
                        wiFiListener.intoWiFi();
                    }
                }
            }

        } else if (view.getId() == R.id.tv_temporary_unmatched_net) {
            if (deviceListener != null) {
                onDispose();
                deviceListener.addDevice();
            }

        } else if (view.getId() == R.id.tv_confirm) {
            // A lost connection ends the panel here rather than sending credentials.
            if (!BleManager.getInstance().isConnected(bleDevice)) {
                ToastUtils.showToastSHORT(mContext, mContext.getString(R.string.link_failed));
                if (finishListener != null) {
                    onDispose();
                    finishListener.finish();
                }
                return;
            }
            if (!TextUtils.isEmpty(pwdInput.getText())) {
                // An empty password is allowed. A non-empty one must be at least 8 characters, so
                // "abc" is rejected and "" is not.
                if (pwdInput.getText().toString().length() < 8) {
                    ToastUtils.showToastSHORT(mContext, mContext.getString(R.string.is_china_198));
                    return;
                }
            }
            if (!TextUtils.isEmpty(routerInput.getText()) && !TextUtils.isEmpty(pwdInput.getText())) {
                // Same character check as the text watcher, but here it blocks confirm instead of
                // only warning.
                if (!Pattern.matches("^((?![\\\\~\\\\%\\\\@\\\\#]).)*$", ViewUtils.getContent(routerInput))) {
                    if (!Pattern.matches("^[A-Za-z0-9]{1,30}$", ViewUtils.getContent(routerInput))) {
                        if (!Pattern.matches("^[A-Za-z]{1,30}$", ViewUtils.getContent(routerInput))) {
                            if (!Pattern.matches("^[0-9]{1,30}$", ViewUtils.getContent(routerInput))) {
                                ToastUtils.showToastSHORT(mContext, mContext.getString(R.string.is_china_199));
                                return;

                            }
                        }
                    }
                }

                if (RegularNewUtils.isChz(ViewUtils.getContent(routerInput))) {
                    ToastUtils.showToastSHORT(mContext, mContext.getString(R.string.is_china_199));
                    return;
                }

                //如果是选中保存 ： 就把ap信息和密码信息进行保存.反之 ：就清空 数据
                if (saveInfo) {
                    SharedPrefrenceUtils.saveString("routerInput", ViewUtils.getContent(routerInput));
                    SharedPrefrenceUtils.saveString("pwdInput", ViewUtils.getContent(pwdInput));
                } else {
                    SharedPrefrenceUtils.clear("routerInput");
                    SharedPrefrenceUtils.clear("pwdInput");
                }


                // The poll is not disposed here. It keeps running until detach or another
                // navigation path stops it.
                intoWindowListener.intoWindow(ViewUtils.getContent(routerInput), ViewUtils.getContent(pwdInput));
            } else {
                ToastUtils.showToastSHORT(mContext, mContext.getString(R.string.error_empty_router_input));
            }
        } else if (view.getId() == R.id.cb_pwd_visi) {
            if (pwdVisi.isChecked()) {
                // HideReturnsTransformationMethod shows the password in plain text. The cursor is
                // then moved to the end, because changing the method resets the selection.
                pwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                pwdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            pwdInput.setSelection(ViewUtils.getContent(pwdInput).length());
        } else if (view.getId() == R.id.finish) {
            if (finishListener != null) {
                onDispose();
                finishListener.finish();
            }
        } else if (view.getId() == R.id.tv_network_diagnosis) {
            if (diagnosisListener != null) {
                onDispose();
                diagnosisListener.intoDiagnosis();
            }
        } else if (view.getId() == R.id.btn_save) {
            //更改是否 在ap 首页中将 ap和 密码 存储Sp中
            saveInfo = this.save.isChecked();
            this.save.setChecked(save.isChecked());
        }
    }

    private void onDispose() {
        // Disposes only when EmptyUtil does not report the disposable as empty. Calling it after
        // disposal repeats dispose on the same object.
        if (!EmptyUtil.isEmpty(mDisposable)) {
            mDisposable.dispose();
        }

    }

    /**
     * Marks that the detach, rather than a navigation path, stopped a live poll, so reattaching
     * can restart it.
     */
    private boolean pollStoppedByDetach;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the poll only if detach stopped it. A poll ended by a listener stays stopped.
        if (pollStoppedByDetach) {
            pollStoppedByDetach = false;
            setConnect();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The flag is checked before onDispose, because isDisposed would be true afterward.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            pollStoppedByDetach = true;
        }
        onDispose();
        super.onDetachedFromWindow();
    }


}
