/*
 * Walks the user through Bluetooth and location permissions and turning Bluetooth on before a BLE
 * scan. setFirstPermissionPrompt may show explanatory popups and then calls setPermissions. After
 * 500 ms, setPermissions compares the Android version, granted permissions and adapter state, and
 * either calls ScanListener.startScan or shows one of several popups. Those popups lead into
 * initLocationPermissions and initBluetoothPermissions, which request runtime permissions and,
 * once all are granted, launch the system enable-Bluetooth request through the caller's
 * ActivityResultLauncher; a permanent denial opens the settings page. The static permissionPop
 * lets later popups dismiss the explanatory one, and the static main-thread handler delays each
 * full-screen popup until the activity is checked again.
 */
package com.calmeto.ble.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleScanState;
import com.calmeto.ble.R;
import com.calmeto.ble.listener.ScanListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.selrivia.frame10.util.TopDescriptionPop;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Reached as a lazily created singleton. Only setFirstPermissionPrompt, setPermissions,
 * checkGPSIsOpen and the private toBleHintPop are instance methods; the rest are static.
 */
public class BleH5PermissionUtils {

    public static final String PERMISSION_BLUETOOTH = Manifest.permission.BLUETOOTH;
    public static final String PERMISSION_BLUETOOTH_SCAN = Manifest.permission.BLUETOOTH_SCAN;
    public static final String PERMISSION_BLUETOOTH_CONNECT = Manifest.permission.BLUETOOTH_CONNECT;
    public static final String PERMISSION_BLUETOOTH_ADVERTISE = Manifest.permission.BLUETOOTH_ADVERTISE;

    public static final String PERMISSION_LOCATION_COARSE = Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String PERMISSION_LOCATION_FINE = Manifest.permission.ACCESS_FINE_LOCATION;

    /**
     * The three runtime Bluetooth permissions checked on Android 12 and later. Bluetooth access
     * counts as granted only when all three are held.
     */
    public static final String[] BLUETOOTH_PERMISSIONS = {PERMISSION_BLUETOOTH_SCAN, PERMISSION_BLUETOOTH_CONNECT, PERMISSION_BLUETOOTH_ADVERTISE};

    /**
     * Coarse and fine location, checked together below Android 12.
     */
    public static final String[] LOCATION_PERMISSIONS = {PERMISSION_LOCATION_COARSE, PERMISSION_LOCATION_FINE};

    public static final String[] BLUETOOTH_LOCATION_PERMISSIONS = {PERMISSION_BLUETOOTH_SCAN, PERMISSION_BLUETOOTH_CONNECT, PERMISSION_BLUETOOTH_ADVERTISE
            , PERMISSION_LOCATION_COARSE, PERMISSION_LOCATION_FINE};

    public static final String[] EXTERNAL_STORAGE = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Explanatory popup created by setFirstPermissionPrompt. It is static so the confirm and
     * cancel handlers of later popups can dismiss it, and it holds only the most recently created
     * one.
     */
    private static TopDescriptionPop permissionPop;

    /**
     * Main-thread handler that delays showing each full-screen PopupWindow by 500 ms after it is
     * built.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private static class PermissionHolder {

        /**
         * Holder idiom: INSTANCE is created on first access to PermissionHolder, which is the
         * first getInstance call, and class initialization makes that thread-safe.
         */
        private static final BleH5PermissionUtils INSTANCE = new BleH5PermissionUtils();

    }

    public static BleH5PermissionUtils getInstance() {

        return BleH5PermissionUtils.PermissionHolder.INSTANCE;
    }

    /**
     * 首次权限授权用 弹窗为同一预览框
     */
    public void setFirstPermissionPrompt(Activity activity, BluetoothAdapter bluetoothAdapter, ActivityResultLauncher<Intent> enableBluetooth, ScanListener scanListener) {
        //判断android系统是否是12之后的系统
        if (isAndroid12()) {
            //判断是否有12系统的权限了【获取的权限有:BLUETOOTH_SCAN；BLUETOOTH_CONNECT；BLUETOOTH_ADVERTISE】
            boolean verifyPermissions = verifyPermissions(activity, BLUETOOTH_PERMISSIONS);

            // Android 12+ without all three permissions shows the explanatory top popup and then
            // the blocking Bluetooth hint popup, whose buttons decide whether setPermissions runs.
            // With the permissions already held, it goes straight to setPermissions.
            if (!verifyPermissions) {
                permissionPop = new TopDescriptionPop(activity
                        , ""
                        , activity.getString(R.string.permissions_location_instructions_hint));

                new XPopup.Builder(activity)
                        .autoOpenSoftInput(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .isViewMode(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(permissionPop)
                        .show();
                //弹出 申请蓝牙支持
                toBleHintPop(activity, bluetoothAdapter, enableBluetooth, scanListener, activity.getString(R.string.ble_permissions_hint), 0);
            } else {
                //走动态权限设置流程
                setPermissions(activity, bluetoothAdapter, enableBluetooth, scanListener);
            }
        } else {
            //系统12以下 判断定位权限
            boolean verifyPermissions = verifyPermissions(activity, LOCATION_PERMISSIONS);

            // Below Android 12 the explanatory popup appears only when location is missing, but
            // setPermissions runs in both cases. The popup stays until the user dismisses it or a
            // location hint button closes it.
            if (!verifyPermissions) {
                //提示弹框
                permissionPop = new TopDescriptionPop(activity
                        , ""
                        , activity.getString(R.string.permissions_location_instructions_hint));

                new XPopup.Builder(activity)
                        .autoOpenSoftInput(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .isViewMode(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(permissionPop)
                        .show();
            }
            //走动态权限设置流程
            setPermissions(activity, bluetoothAdapter, enableBluetooth, scanListener);

        }
    }

    /**
     * Blocking popup that cannot be dismissed by back press or outside touch. Confirm closes the
     * explanatory popup and continues into setPermissions. Cancel tears down BLE and finishes the
     * activity.
     */
    private void toBleHintPop(Activity activity, BluetoothAdapter bluetoothAdapter, ActivityResultLauncher<Intent> enableBluetooth, ScanListener scanListener, String toastDescription, int type) {
        BlePermissionPop blePermissionPop = new BlePermissionPop(activity
                , toastDescription
                , type);

        blePermissionPop.setCustomConfirmListener(() -> {
            if (null != permissionPop) {
                permissionPop.dismiss();
            }
            setPermissions(activity, bluetoothAdapter, enableBluetooth, scanListener);
        });

        blePermissionPop.setCustomCancelListener(() -> {
            if (null != permissionPop) {
                permissionPop.dismiss();
            }
            // Stops a running scan first, then disconnects every device and destroys the
            // BleManager before finishing the activity.
            if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
                BleManager.getInstance().cancelScan();
            }
            BleManager.getInstance().disconnectAllDevice();
            BleManager.getInstance().destroy();
            activity.finish();
        });

        new XPopup.Builder(activity)
                .autoOpenSoftInput(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isViewMode(false)
                .isDestroyOnDismiss(true)
                .asCustom(blePermissionPop)
                .show();
    }

    /**
     * 通用处理方式
     */
    public void setPermissions(Activity activity, BluetoothAdapter bluetoothAdapter, ActivityResultLauncher<Intent> enableBluetooth, ScanListener scanListener) {

        // A null adapter is replaced by the system default. The code then calls isEnabled on the
        // result, so it expects the device to have Bluetooth.
        if (bluetoothAdapter == null) {
            //获取蓝牙服务
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        //判断是否开启蓝牙
        boolean enabled = bluetoothAdapter.isEnabled();

        Handler handler = new Handler(Looper.getMainLooper());
        boolean finalEnabled = enabled;//创建一个引用局部变量的最终副本
        BluetoothAdapter finalBluetoothAdapter = bluetoothAdapter;//创建一个引用局部变量的最终副本
        // The enabled flag is captured now, but the decision runs 500 ms later on the main thread.
        // By then it uses that captured flag, while permissions are checked at run time.
        handler.postDelayed(() -> {

            //判断android系统是否是12之后的系统
            if (isAndroid12()) {

                //判断是否有12系统的权限了【获取的权限有:BLUETOOTH_SCAN；BLUETOOTH_CONNECT；BLUETOOTH_ADVERTISE】
                boolean verifyPermissions = verifyPermissions(activity, BLUETOOTH_PERMISSIONS);
                // Android 12+ decision table: permissions missing and Bluetooth off gives the
                // combined popup; permissions held but off gives the enable popup; permissions
                // missing but on gives the permissions popup; both satisfied starts the scan.
                if (!verifyPermissions && !finalEnabled) {
                    //蓝牙未开启，权限未获取
                    //弹出权限框（系统保存的位置）

                    openSystemPermissionBlePop(activity, finalBluetoothAdapter, enableBluetooth, scanListener);

                } else if (verifyPermissions && !finalEnabled) {

                    openSystemBlePop(activity, finalBluetoothAdapter, enableBluetooth, scanListener);

                } else if (!verifyPermissions && finalEnabled) {

                    openBlePermissionsPop(activity, finalBluetoothAdapter, enableBluetooth, scanListener);

                } else {

                    if (scanListener != null) {
                        scanListener.startScan();
                    }
                }
            } else {

                // Below Android 12 the enable popup and the location check are independent. With
                // Bluetooth off and location missing, both the enable popup and the location hint
                // appear. startScan is reached whenever location is granted, even if the enable
                // popup was just shown.
                if (!finalEnabled) {
                    openSystemBlePop(activity, finalBluetoothAdapter, enableBluetooth, scanListener);
                }
                //判断有没有定位权限
                boolean verifyLocation = verifyPermissions(activity, LOCATION_PERMISSIONS);

                if (!verifyLocation) {

                    //对系统的定位权限进行动态申请 并且 开始扫描设备
                    toLocHintPop(activity, activity.getString(R.string.loc_connection_fail_hint), finalBluetoothAdapter, enableBluetooth, scanListener);
                } else {
                    if (scanListener != null) {
                        scanListener.startScan();
                    }
                }
            }
        }, 500);

    }

    /**
     * Location hint that cannot be dismissed by back press or outside touch. Confirm starts the
     * runtime location request. Cancel only closes the explanatory popup, so scanning is not
     * started.
     */
    private static void toLocHintPop(Activity activity, String hint, BluetoothAdapter bluetoothAdapter, ActivityResultLauncher<Intent> enableBluetooth, ScanListener scanListener) {
        LocationPermissionPop blePermissionPop = new LocationPermissionPop(activity
                , hint);

        blePermissionPop.setCustomConfirmListener(() -> {
            if (null != permissionPop) {
                permissionPop.dismiss();
            }

            initLocationPermissions(activity, bluetoothAdapter, enableBluetooth, scanListener, LOCATION_PERMISSIONS);
        });

        blePermissionPop.setCustomCancelListener(() -> {
            if (null != permissionPop) {
                permissionPop.dismiss();
            }
        });

        new XPopup.Builder(activity)
                .autoOpenSoftInput(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isViewMode(false)
                .isDestroyOnDismiss(true)
                .asCustom(blePermissionPop)
                .show();
    }

    /**
     * 定位权限动态申请
     */
    public static void initLocationPermissions(Activity activity, BluetoothAdapter bluetoothAdapter, ActivityResultLauncher<Intent> enableBluetooth, ScanListener scanListener, String... permissions) {

        // The callback may arrive after the activity is gone, so only a weak reference is kept.
        // Each callback returns early if the reference was cleared or the activity is finishing.
        WeakReference<Activity> activityRef = new WeakReference<>(activity);
        //关闭权限检查模式
        XXPermissions.setCheckMode(false);

        // Only when every requested location permission is granted (all is true) does the flow
        // continue to the Bluetooth step; a partial grant stops here.
        XXPermissions.with(activity).permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                        Activity activity = activityRef.get();
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        if (all) {
                            //只有定位权限 开启蓝牙去请求
                            initBluetoothPermissions(activity, bluetoothAdapter, enableBluetooth, scanListener, BLUETOOTH_PERMISSIONS);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {

                        Activity activity = activityRef.get();
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        // A permanent denial shows a toast and opens the settings page through
                        // JumpPermissionManagement with the same launcher. A plain denial does
                        // nothing, so the user has to start the flow again.
                        if (doNotAskAgain) {
                            ToastUtils.showShort(activity.getString(R.string.permission_location));
                            JumpPermissionManagement.GoToSetting(activity, enableBluetooth);
                        }

                    }
                });
    }

    /**
     * 蓝牙权限动态申请
     * 判断三个权限后请求开启蓝牙
     */
    public static void initBluetoothPermissions(Activity activity, BluetoothAdapter bluetoothAdapter, ActivityResultLauncher<Intent> enableBluetooth, ScanListener scanListener, String... permissions) {

        // Any exception from the request or launch is caught and printed, so callers never receive
        // a failure from this step.
        try {
            WeakReference<Activity> activityRef = new WeakReference<>(activity);
            // On Android 12+ the enable request launches at once if all permissions are held;
            // otherwise they are requested first. Earlier versions have no runtime Bluetooth
            // permission and launch immediately.
            if (isAndroid12()) {

                boolean verifyPermission = verifyPermissions(activity, permissions);
                if (verifyPermission) {
                    Activity activity1 = activityRef.get();
                    if (activity1 == null || activity1.isFinishing() || enableBluetooth == null) {
                        return;
                    }
                    // The result of ACTION_REQUEST_ENABLE goes to the callback the caller
                    // registered with enableBluetooth. scanListener is not used in this method, so
                    // no scan is started here.
                    enableBluetooth.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                } else {
                    XXPermissions.with(activity).permission(permissions)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {

                                    Activity activity = activityRef.get();
                                    if (activity == null || activity.isFinishing() || enableBluetooth == null) {
                                        return;
                                    }
                                    // A partial grant does nothing; the enable request is sent
                                    // only when every requested permission is granted.
                                    if (all) {
                                        enableBluetooth.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                                    }

                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean doNotAskAgain) {

                                    Activity activity1 = activityRef.get();
                                    if (activity1 == null || activity1.isFinishing() || enableBluetooth == null) {
                                        return;
                                    }
                                    // A permanent denial leads to the settings page the same way
                                    // as the location step, with the same location message.
                                    if (doNotAskAgain) {
                                        ToastUtils.showShort(activity.getString(R.string.permission_location));
                                        JumpPermissionManagement.GoToSetting(activity, enableBluetooth);
                                    }

                                }
                            });
                }
            } else {
                Activity activity2 = activityRef.get();
                if (activity2 == null || activity2.isFinishing() || enableBluetooth == null) {
                    return;
                }
                enableBluetooth.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 系统权限、蓝牙未开启的弹窗（保存位置）
     */
    public static void openSystemPermissionBlePop(Activity activity, BluetoothAdapter bluetoothAdapter, ActivityResultLauncher<Intent> enableBluetooth, ScanListener finalScanListener) {
        // Combined full-screen popup for Android 12+ when permissions are missing and Bluetooth is
        // off. One row requests the three permissions; the other closes this popup and opens the
        // enable popup instead.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.layout_permission_h5, null);

        // Created non-focusable and made non-outside-touchable before showing. Each of its buttons
        // dismisses it before moving on.
        PopupWindow mPop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);

        ConstraintLayout layoutPermission = inflate.findViewById(R.id.layout_ble_permission);
        TextView tvPermission = inflate.findViewById(R.id.tv_permission_setting);

        ConstraintLayout layoutBle = inflate.findViewById(R.id.layout_ble_open);
        TextView tvBleOpen = inflate.findViewById(R.id.tv_permission_ble_open);

        View lineSetting = inflate.findViewById(R.id.line_setting);

        tvPermission.setOnClickListener(v -> {
            mPop.dismiss();
            //弹框请求蓝牙 三权限，系统会保存
            initBluetoothPermissions(activity, bluetoothAdapter, enableBluetooth, finalScanListener, BLUETOOTH_PERMISSIONS);
        });

        tvBleOpen.setOnClickListener(v -> {
            mPop.dismiss();
            //手动打开蓝牙界面
            openSystemBlePop(activity, bluetoothAdapter, enableBluetooth, finalScanListener);
        });

        // 延迟显示弹窗
        handler.postDelayed(() -> {
            // Shown after 500 ms only if the activity can still host a window. The preceding
            // dismiss has no effect when the popup is not showing.
            if (isActivityValid(activity)) {
                mPop.dismiss();
                mPop.setOutsideTouchable(false);
                mPop.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        }, 500);
    }

    /**
     * 申请蓝牙支持
     */
    @SuppressLint("MissingPermission")
    public static void openSystemBlePop(Activity activity, BluetoothAdapter bluetoothAdapter, ActivityResultLauncher<Intent> enableBluetooth, ScanListener scanListener) {

        // Returns early when the activity cannot host a window, because the popup is anchored to
        // its decor view.
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || activity.getWindow() == null) {
            return;
        }
        View inflate = LayoutInflater.from(activity).inflate(R.layout.layout_system_ble, null);
        PopupWindow mPop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);

        TextView tvBleTitle = inflate.findViewById(R.id.tv_ble_title);
        ImageView sImgBleTurnOpen = inflate.findViewById(R.id.img_ble_turn_open);
        ImageView sImgBleFinger = inflate.findViewById(R.id.img_ble_finger);
        TextView btnPermissionOpen = inflate.findViewById(R.id.btn_permission_open);

        // When the finger animation starts, the switch image shows off. When it ends, the image
        // shows on and the finger's animation is cleared.
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.image_animation);
        sImgBleFinger.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                sImgBleTurnOpen.setImageResource(R.mipmap.icon_ble_turn_close);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                sImgBleTurnOpen.setImageResource(R.mipmap.icon_ble_turn_open);
                sImgBleFinger.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Goes through initBluetoothPermissions, which on Android 12+ still checks the three
        // permissions before launching the enable request.
        btnPermissionOpen.setOnClickListener(v -> {
            mPop.dismiss();
            //弹框请求蓝牙 三权限，系统会保存
            initBluetoothPermissions(activity, bluetoothAdapter, enableBluetooth, scanListener, BLUETOOTH_PERMISSIONS);
        });

        // 延迟显示弹窗
        handler.postDelayed(() -> {
            if (isActivityValid(activity)) {
                mPop.dismiss();
                mPop.setOutsideTouchable(false);
                mPop.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        }, 500);
    }

    /**
     * 蓝牙已开启、未授予蓝牙三权限的弹窗
     */
    @SuppressLint("MissingPermission")
    public static void openBlePermissionsPop(Activity activity, BluetoothAdapter bluetoothAdapter, ActivityResultLauncher<Intent> enableBluetooth, ScanListener scanListener) {

        // This guard skips the window check; isActivityValid in the delayed show still performs
        // it.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        View inflate = LayoutInflater.from(activity).inflate(R.layout.layout_ble_permission, null);

        PopupWindow mPop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);

        TextView tvBleTitle = inflate.findViewById(R.id.tv_ble_title);
        ImageView sImgBleTurnOpen = inflate.findViewById(R.id.img_ble_turn_open);
        TextView tvBlePermission = inflate.findViewById(R.id.tv_ble_permission);
        TextView btnPermissionOpen = inflate.findViewById(R.id.btn_permission_open);

        // Closes itself, then requests the three Bluetooth permissions. Once they are granted, the
        // enable request is launched even though Bluetooth is already on.
        btnPermissionOpen.setOnClickListener(v -> {
            mPop.dismiss();
            initBluetoothPermissions(activity, bluetoothAdapter, enableBluetooth, scanListener, BLUETOOTH_PERMISSIONS);
        });

        handler.postDelayed(() -> {
            if (isActivityValid(activity)) {
                mPop.dismiss();
                mPop.setOutsideTouchable(false);
                mPop.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        }, 500);
    }

    /**
     * Checks every permission without stopping early and returns true only if all are granted. An
     * empty list returns true.
     */
    public static boolean verifyPermissions(Context context, String... permissions) {
        boolean isGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                isGranted = false;
            }
        }
        return isGranted;
    }

    /**
     * VERSION_CODES.S is API 31, Android 12, the first level with the Bluetooth runtime
     * permissions.
     */
    public static boolean isAndroid12() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /**
     * 判断定位是否开启
     */
    public boolean checkGPSIsOpen(Context activity) {

        // Reports only the GPS provider, so network-based location being on does not count. A
        // missing LocationManager gives false.
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null)
            return false;
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    //设置屏幕背景透明度
    public static void setAlpha(Activity activity, float alpha) {
        // Applies to the whole activity window: 0.5f dims it to half opacity and 1f restores it.
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = alpha;
        activity.getWindow().setAttributes(attributes);
    }

    /**
     * Checked before every delayed popup is shown, because the activity may have finished or been
     * destroyed during the 500 ms wait.
     */
    private static boolean isActivityValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed()
                && activity.getWindow() != null;
    }
}
