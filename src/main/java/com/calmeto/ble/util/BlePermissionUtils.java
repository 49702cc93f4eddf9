/*
 * Drives Bluetooth start-up for an activity. setFirstPermissionPrompt shows a description banner
 * and a consent dialog; confirming leads to setPermissions, which requests runtime permissions
 * through XXPermissions. Once they are granted it calls initBluetooth, which either asks the
 * system to turn Bluetooth on through the caller's launcher or tells the ScanListener to start
 * scanning. A permanent denial, or GPS being off on older versions, leads to questPermissionPop, a
 * bottom sheet that sends the user to settings or on to openBlePop. Android 12 and later need the
 * nearby-device permissions and earlier versions need location, so most steps branch on
 * isAndroid12.
 */
package com.calmeto.ble.util;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleScanState;
import com.calmeto.ble.R;
import com.calmeto.ble.listener.ScanListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.selrivia.frame10.util.TopDescriptionPop;

import java.util.List;

/**
 * 蓝牙权限设置
 */
public class BlePermissionUtils {

    /**
     * Raw permission names used by the pre-Android 12 checks. The coarse and fine values match the
     * Manifest constants requested further down.
     */
    public static final String PERMISSION_BLUETOOTH = "android.permission.BLUETOOTH";
    public static final String PERMISSION_LOCATION_COARSE = "android.permission.ACCESS_COARSE_LOCATION";
    public static final String PERMISSION_LOCATION_FINE = "android.permission.ACCESS_FINE_LOCATION";
    /**
     * Explanatory banner shared between setFirstPermissionPrompt, which creates it when
     * permissions are missing, and setPermissions, which shows and dismisses it around the
     * request. It stays null until a prompt creates it, so setPermissions called on its own shows
     * no banner.
     */
    private TopDescriptionPop permissionPop;

    /**
     * Returns the single shared instance. The holder class is loaded, and the instance built, on
     * the first call.
     */
    public static BlePermissionUtils getInstance() {
        return PermissionHolder.INSTANCE;
    }

    //权限的描述
    public void setFirstPermissionPrompt(Activity activity, BluetoothAdapter bluetoothAdapter, ActivityResultLauncher<Intent> enableBluetooth, ScanListener listener) {
        // This first block only builds and shows the banner when permissions are missing. The
        // second block decides between asking for consent and going straight to setPermissions.
        if (isAndroid12()) {
            if (!verifyPermissions(activity, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)) {
                permissionPop = new TopDescriptionPop(activity, "", activity.getString(R.string.permissions_location_instructions_hint));
                new XPopup.Builder(activity).asCustom(permissionPop).show();
            }
        } else if (!verifyPermissions(activity, PERMISSION_LOCATION_FINE)) {
            permissionPop = new TopDescriptionPop(activity, "", activity.getString(R.string.permissions_location_instructions_hint));
            new XPopup.Builder(activity).asCustom(permissionPop).show();
        }

        if (isAndroid12()) {
            if (!verifyPermissions(activity.getApplicationContext(), Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)) {
                // Declining the consent dialog tears down the BLE manager in a fixed order: cancel
                // any running scan, disconnect all devices, destroy the manager, then finish the
                // activity.
                new XPopup.Builder(activity).asConfirm(
                        activity.getString(R.string.tips),
                        activity.getString(R.string.ble_location_scan),
                        activity.getString(R.string.policy_not_use),
                        activity.getString(R.string.confirm),
                        () -> setPermissions(activity, bluetoothAdapter, enableBluetooth, listener),
                        () -> {
                            if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
                                BleManager.getInstance().cancelScan();
                            }
                            BleManager.getInstance().disconnectAllDevice();
                            BleManager.getInstance().destroy();
                            activity.finish();
                        }, false).show();
            } else {
                //权限已经申请了
                setPermissions(activity, bluetoothAdapter, enableBluetooth, listener);
            }
        } else {
            // Before Android 12 both location permissions must already be granted to skip the
            // consent dialog; if either one is missing, the dialog is shown.
            if (!verifyPermissions(activity.getApplicationContext(), PERMISSION_LOCATION_COARSE, PERMISSION_LOCATION_FINE)) {
                new XPopup.Builder(activity).asConfirm(activity.getString(R.string.tips), activity.getString(R.string.ble_location_scan),
                                activity.getString(R.string.policy_not_use),
                                activity.getString(R.string.confirm),
                                () -> setPermissions(activity, bluetoothAdapter, enableBluetooth, listener),
                                () -> {
                                    if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
                                        BleManager.getInstance().cancelScan();
                                    }
                                    BleManager.getInstance().disconnectAllDevice();
                                    BleManager.getInstance().destroy();
                                    activity.finish();
                                }, false)
                        .show();
            } else {
                setPermissions(activity, bluetoothAdapter, enableBluetooth, listener);
            }
        }
    }

    /**
     * Requests whatever is still missing and continues to initBluetooth only when every requested
     * permission is granted. On Android 12+ all five are requested together and the banner is
     * dismissed on every outcome. There, a one-time denial finishes the activity, while a
     * permanent one opens the guide sheet.
     */
    public void setPermissions(Activity activity, BluetoothAdapter bluetoothAdapter, ActivityResultLauncher<Intent> enableBluetooth, ScanListener scanListener) {
        if (isAndroid12()) {
            if (!verifyPermissions(activity, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (permissionPop != null) {
                    permissionPop.show();
                }
                XXPermissions.setCheckMode(false);
                XXPermissions.with(activity)
                        .permission(Manifest.permission.BLUETOOTH_SCAN)
                        .permission(Manifest.permission.BLUETOOTH_CONNECT)
                        .permission(Manifest.permission.BLUETOOTH_ADVERTISE)
                        .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                if (permissionPop != null) {
                                    permissionPop.dismiss();
                                }
                                // A partial grant only dismisses the banner, and nothing more runs
                                // until the flow is started again.
                                if (allGranted) {
                                    initBluetooth(activity, bluetoothAdapter, enableBluetooth, scanListener);
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (permissionPop != null) {
                                    permissionPop.dismiss();
                                }
                                // never is true when the system will no longer show the request
                                // dialog, so the only path left is settings, through
                                // questPermissionPop.
                                if (never) {
                                    ToastUtils.showShort(activity.getString(R.string.was_permanently_denied_authorization));
                                    questPermissionPop(activity, bluetoothAdapter, enableBluetooth);
                                } else {
                                    ToastUtils.showShort(activity.getString(R.string.ble_location_scan_tips));
                                    activity.finish();
                                }
                            }
                        });
            } else {
                //权限已经申请了
                initBluetooth(activity, bluetoothAdapter, enableBluetooth, scanListener);
            }
        } else {
            if (!verifyPermissions(activity.getApplicationContext(), PERMISSION_LOCATION_COARSE, PERMISSION_LOCATION_FINE)) {
                if (permissionPop != null) {
                    permissionPop.show();
                }
                XXPermissions.setCheckMode(false);
                XXPermissions.with(activity)
                        .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                        .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                // After the grant, Bluetooth is initialized only if GPS is on.
                                // With GPS off the grant just dismisses the banner and stops,
                                // whereas the already-granted path below opens the guide sheet in
                                // that case.
                                if (allGranted) {
                                    boolean isOpen = checkGPSIsOpen(activity);
                                    if (isOpen) {
                                        initBluetooth(activity, bluetoothAdapter, enableBluetooth, scanListener);
                                    }

                                    if (permissionPop != null) {
                                        permissionPop.dismiss();
                                    }
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // A one-time denial here only dismisses the banner and leaves the
                                // activity open, unlike the Android 12 branch, which finishes it.
                                if (never) {
                                    ToastUtils.showShort(activity.getString(R.string.was_permanently_denied_authorization));
                                    questPermissionPop(activity, bluetoothAdapter, enableBluetooth);
                                }
                                if (permissionPop != null) {
                                    permissionPop.dismiss();
                                }
                            }
                        });
            } else {
                // Permissions are already held here, but GPS must also be on. Otherwise
                // questPermissionPop is shown instead of initializing Bluetooth.
                boolean isOpen = checkGPSIsOpen(activity);
                if (isOpen) {
                    initBluetooth(activity, bluetoothAdapter, enableBluetooth, scanListener);
                } else {
                    questPermissionPop(activity, bluetoothAdapter, enableBluetooth);
                }
            }
        }
    }

    /**
     * Final step of the flow. If the adapter is null or off, it sends ACTION_REQUEST_ENABLE
     * through the caller's launcher, whose result the caller handles. Only when the adapter is
     * already on does the listener's startScan run, and a null listener skips it.
     */
    public void initBluetooth(Activity activity, BluetoothAdapter bluetoothAdapter, ActivityResultLauncher<Intent> enableBluetooth, ScanListener listener) {
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            if (isAndroid12()) {
                // On Android 12+ the enable request needs BLUETOOTH_CONNECT, so that permission is
                // requested first when it is missing.
                if (verifyPermissions(activity, Manifest.permission.BLUETOOTH_CONNECT)) {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    enableBluetooth.launch(enableBtIntent);
                } else {
                    XXPermissions.with(activity)
                            .permission(Manifest.permission.BLUETOOTH_CONNECT)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean allGranted) {
                                    if (allGranted) {
                                        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                                        enableBluetooth.launch(enableBtIntent);
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // A one-time denial does nothing further here; only a
                                    // permanent one opens the guide sheet.
                                    if (never) {
                                        questPermissionPop(activity, bluetoothAdapter, enableBluetooth);
                                    }
                                }
                            });
                }
            } else {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                enableBluetooth.launch(enableBtIntent);
            }
        } else {
            if (listener != null) {
                listener.startScan();
            }
        }
    }

    /**
     * 引导用户开启权限和蓝牙
     */
    public void questPermissionPop(Activity activity, BluetoothAdapter bluetoothAdapter, ActivityResultLauncher<Intent> enableBluetooth) {
        // Does nothing for an activity that is null, finishing or destroyed, because the sheet has
        // no live window to attach to.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        } else {
            //弹出提示弹窗
            View popView = LayoutInflater.from(activity).inflate(R.layout.layout_permission, null);
            // The sheet leaves 236 dp of the window uncovered at the top. For example, a 2400 px
            // decor view at density 3 gives 2400 - 708 = 1692 px. The height is read now, before
            // the 500 ms wait, and the true flag makes the window focusable.
            PopupWindow window = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, activity.getWindow().getDecorView().getHeight() - ConvertUtils.dp2px(236), true);
            ConstraintLayout cl_location_permission = popView.findViewById(R.id.layout_ble_location_permission);
            TextView tv_permission_open = popView.findViewById(R.id.tv_ble_location_permission_setting);
            ConstraintLayout ble_permission = popView.findViewById(R.id.layout_ble_open);
            TextView tv_ble_open = popView.findViewById(R.id.tv_permission_ble_open);
            TextView tv_ble = popView.findViewById(R.id.tv_permission_location);
            TextView tv_location = popView.findViewById(R.id.tv_location_permission);
            // The permission section names only the first missing item. On Android 12+ that is the
            // Bluetooth text when BLUETOOTH_SCAN is missing, otherwise the location text when fine
            // location is missing. If neither is missing, the section keeps its layout visibility.
            if (isAndroid12()) {
                if (!verifyPermissions(activity, Manifest.permission.BLUETOOTH_SCAN)) {
                    cl_location_permission.setVisibility(View.VISIBLE);
                    tv_ble.setVisibility(View.VISIBLE);
                    tv_location.setVisibility(View.GONE);
                } else {
                    if (!verifyPermissions(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        cl_location_permission.setVisibility(View.VISIBLE);
                        tv_ble.setVisibility(View.GONE);
                        tv_location.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (!verifyPermissions(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    cl_location_permission.setVisibility(View.VISIBLE);
                    tv_ble.setVisibility(View.GONE);
                    tv_location.setVisibility(View.VISIBLE);
                }
            }

            // The adapter is dereferenced here, so this method expects a non-null adapter. The
            // enable-Bluetooth section appears only while the adapter is off.
            if (!bluetoothAdapter.isEnabled()) {
                ble_permission.setVisibility(View.VISIBLE);
            }
            tv_permission_open.setOnClickListener(v -> {
                window.dismiss();
                JumpPermissionManagement.GoToSetting(activity, enableBluetooth);
            });
            // The enable request is sent only where it is allowed: before Android 12, or when
            // CONNECT is granted. openBlePop is queued either way, so its sheet appears 500 ms
            // later as a second prompt.
            tv_ble_open.setOnClickListener(v -> {
                window.dismiss();
                BlePermissionUtils.setAlpha(activity, 1);
                if (!isAndroid12() || verifyPermissions(activity, Manifest.permission.BLUETOOTH_CONNECT)) {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    enableBluetooth.launch(enableBtIntent);
                }
                openBlePop(activity, enableBluetooth);
            });

            // new Handler() uses the calling thread's Looper, so this must run on a thread that
            // has one, normally the main thread. The delayed run checks the activity again because
            // it may finish during the 500 ms wait.
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                ColorDrawable cd = new ColorDrawable(ContextCompat.getColor(activity, R.color.color_30000000));
                window.setBackgroundDrawable(cd);
                window.setOutsideTouchable(true);
                window.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                // The window is dimmed to 0.5 after the sheet is shown. The dismiss listener
                // restores full opacity however the sheet closes: by a button, an outside touch or
                // back.
                window.setOnDismissListener(() -> { //响应关闭事件
                    BlePermissionUtils.setAlpha(activity, 1);
                });
                setAlpha(activity, 0.5f);
            }, 500);
        }
    }

    /**
     * A second sheet with a single button. It closes the sheet and sends the enable request only
     * when the needed permissions are held: BLUETOOTH_SCAN and BLUETOOTH_CONNECT on Android 12+,
     * fine location before that. Otherwise it stays open and shows a toast.
     */
    public void openBlePop(Activity activity, ActivityResultLauncher<Intent> enableBluetooth) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        } else {
            //弹出提示弹窗
            View popView = LayoutInflater.from(activity).inflate(R.layout.layout_ble_permission, null);
            PopupWindow window = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            TextView tv_ble_open = popView.findViewById(R.id.btn_permission_open);
            tv_ble_open.setOnClickListener(v -> {
                if (isAndroid12()) {
                    if (verifyPermissions(activity, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)) {
                        window.dismiss();
                        BlePermissionUtils.setAlpha(activity, 1);
                        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        enableBluetooth.launch(enableBtIntent);
                    } else {
                        ToastUtils.showShort(activity.getString(R.string.request_ble));
                    }
                } else {
                    if (verifyPermissions(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        window.dismiss();
                        BlePermissionUtils.setAlpha(activity, 1);
                        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        enableBluetooth.launch(enableBtIntent);
                    } else {
                        ToastUtils.showShort(activity.getString(R.string.request_ble));
                    }
                }
            });

            Handler handler = new Handler();
            handler.postDelayed(() -> {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                ColorDrawable cd = new ColorDrawable(ContextCompat.getColor(activity, R.color.color_30000000));
                window.setBackgroundDrawable(cd);
                window.setOutsideTouchable(true);
                window.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                window.setOnDismissListener(() -> { //响应关闭事件
                    BlePermissionUtils.setAlpha(activity, 1);
                });
                setAlpha(activity, 0.5f);
            }, 500);
        }
    }


    /**
     * 验证是否有这个权限 默认所有权限都有
     */
    public static boolean verifyPermissions(Context context, String... permissions) {
        // Checks every permission without stopping early and returns false if any one is not
        // granted. For example, SCAN granted and CONNECT denied gives false, and an empty argument
        // list gives true.
        boolean isAllGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                isAllGranted = false;
            }
        }
        return isAllGranted;
    }

    public boolean isAndroid12() {
        // API level 31 is Android 12, the first level with the BLUETOOTH_SCAN, BLUETOOTH_CONNECT
        // and BLUETOOTH_ADVERTISE runtime permissions.
        return Build.VERSION.SDK_INT >= 31;
    }


    public boolean checkGPSIsOpen(Context context) {
        // Only the GPS provider counts, so location served by the network provider alone still
        // yields false, as does a missing LocationManager.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null)
            return false;
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


    //设置修改透明度
    public static void setAlpha(Activity activity, float alpha) {
        // Sets the alpha of the whole activity window. The sheets set 0.5 while shown and 1 on
        // dismiss, so the activity stays dimmed while a sheet remains open.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    private static class PermissionHolder {
        private static final BlePermissionUtils INSTANCE = new BlePermissionUtils();
    }

}
