/*
 * Sends the user to an external map app for navigation, reverse-geocodes coordinates, and manages
 * location listening. toMapNavigation picks the app by UI language: GAODE_PKG and then BAIDU_PKG
 * for Chinese, GOOGLE_PKG otherwise. It checks that the app is installed and, on confirmation,
 * fires the matching deep-link intent. The initLocationListener overloads register a caller's
 * listener on GPS or else the network provider, then hand it the most accurate cached fix at once
 * or show a dialog leading to location settings; removeLocationListener takes the same listener to
 * stop updates. Static fields hold the last geocoded coordinates and whether that dialog is up.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.SmartValueApplication;
import com.google.android.gms.maps.model.LatLng;
import com.lxj.xpopup.XPopup;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.ext.ToastUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class MapUtils {

    public static final String TAG = "MapUtils";

    public static final String GAODE_PKG = "com.autonavi.minimap";
    public static final String BAIDU_PKG = "com.baidu.BaiduMap";
    public static final String GOOGLE_PKG = "com.google.android.apps.maps";
    /**
     * Update settings per provider: GPS every 10000 ms, network every 30000 ms, both only after 20
     * m of movement.
     */
    private static final long GPS_REFRESH_INTERVAL = 10000;
    private static final long NETWORK_REFRESH_INTERVAL = 30000;
    private static final float MIN_DISTANCE = 20;

    //单例模式
    public MapUtils() {
    }

    /**
     * Holder idiom: the shared instance is created when getInstance() first loads this nested
     * class, and class loading makes that creation thread-safe. MapUtils has no instance fields,
     * so the instance only carries the navigation methods.
     */
    private static class MapUtilsClassHolder {
        private static final MapUtils instance = new MapUtils();
    }

    public static MapUtils getInstance() {
        return MapUtilsClassHolder.instance;
    }

    /**
     * 唤醒高德地图导航到指定位置
     */
    public void openGaoDe(final Context context, LatLng datas, String result) {
        // The destination comes from the LatLng, and result becomes its display name; the name is
        // concatenated into the URI as given.
        Uri uri = Uri.parse("amapuri://route/plan/?dlat=" +datas.latitude + "&dlon=" + datas.longitude + "&dname=" + result + "&dev=0&t=0");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    /**
     * 唤醒百度地图驾车导航到指定位置
     */
    public void openBaidu(final Context context, LatLng latLngs, String name) {
        // Requests driving directions, with the destination written as latlng:lat,lng followed by
        // a pipe and the name segment.
        Uri uri = Uri.parse("baidumap://map/direction?destination=latlng:" +latLngs.latitude + "," + latLngs.longitude + "|name:" + name + "&mode=driving");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    public void openGoogle(Context context, LatLng latLngs, String name) {
        Uri uri = Uri.parse("google.navigation:q=" + latLngs.latitude + "," + latLngs.longitude + ", + " + name);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Pinning the package keeps other apps from resolving the intent, and startActivity throws
        // ActivityNotFoundException if that app is absent. This is why toMapNavigation checks
        // installation first.
        intent.setPackage(GOOGLE_PKG);
        context.startActivity(intent);
    }

    /**
     * 判断地图APP是否存在
     */
    public boolean checkMapAppsIsExist(Context context, String pkg) {
        // getPackageInfo throws NameNotFoundException for a missing package, and the catch turns
        // that, or any other failure, into false.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(pkg, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    public void toMapNavigation(final Context context, LatLng latLng, String local) {
        // Any value from LanguageUtil.getI18n() that contains "zh" selects the Chinese branch.
        boolean isChina = LanguageUtil.getI18n().contains("zh");
        if (isChina) {
            //根据中文来优先打开高德地图，然后百度地图
            if (checkMapAppsIsExist(context, GAODE_PKG)) {
                // Each branch asks for confirmation first. Only the confirm action launches
                // navigation; the cancel action is null.
                new XPopup.Builder(context).autoFocusEditText(false).autoOpenSoftInput(false)
                        .asConfirm(context.getString(R.string.open_the_map), context.getString(R.string.open_the_map_hint)
                        , context.getString(R.string.No),context.getString(R.string.yes), () -> openGaoDe(context, latLng, local), null, false,0).show();
            } else if (checkMapAppsIsExist(context, BAIDU_PKG)) {
                new XPopup.Builder(context).autoFocusEditText(false).autoOpenSoftInput(false)
                        .asConfirm(context.getString(R.string.open_the_map), context.getString(R.string.open_the_map_hint_two)
                                , context.getString(R.string.No),context.getString(R.string.yes), () -> openBaidu(context, latLng, local), null, false,0).show();
            } else {
                ToastUtils.showToastSHORT(context,context.getString(R.string.please_install_map));
            }
        }else{ //如果不是中文
            //使用谷歌地图
            if (checkMapAppsIsExist(context, GOOGLE_PKG)) {
                new XPopup.Builder(context).autoFocusEditText(false).autoOpenSoftInput(false)
                        .asConfirm(context.getString(R.string.open_the_map), context.getString(R.string.open_the_map_hint_three)
                                , context.getString(R.string.No),context.getString(R.string.yes), () -> openGoogle(context, latLng, local), null, false,0).show();
            } else {
                ToastUtils.showToastSHORT(context,context.getString(R.string.please_install_map));
            }
        }
    }

    /**
     * Coordinates of the last address returned by getAddress. They stay 0 until a lookup returns
     * an address and are overwritten by each later one that does.
     */
    public static double gaodeLatitude = 0;
    public static double gaodeLongitude = 0;

    /**
     * 根据经纬度获取地址信息
     *
     * @param latitude  纬度
     * @param longitude 经度
     * @return 地址对象
     */
    public static Address getAddress(double latitude, double longitude) {
        // Blocks the calling thread for the lookup. With maxResults 1 the loop runs at most once,
        // so the result is the single match, or null on an empty or null list or on IOException.
        Geocoder geocoder;
        Address address = null;

        Locale local;
        //获取当前的语言环境
        local = Locale.getDefault();

        geocoder = new Geocoder(SmartValueApplication.getInstance(), local);

        try {
            // 获取经纬度
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null) {
                for (Address addr : addresses) {
                    Log.d(TAG, String.format("address: %s", addr.toString()));
                    gaodeLatitude = addr.getLatitude();
                    gaodeLongitude = addr.getLongitude();
                    addr.getAddressLine(0);
                    address = addr;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return address;
    }

    /**
     * 根据经纬度获取地址详细信息
     *
     * @param latitude  纬度
     * @param longitude 经度
     * @return 地址对象
     */
    public static Address getAddresses(double latitude, double longitude) throws IOException {
        // A new single-thread executor for each call lets the caller wait with a 10 s limit; the
        // calling thread still blocks for up to that long.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Future<List<Address>> future = executor.submit(() -> {
            Geocoder geocoder = new Geocoder(SmartValueApplication.getInstance(), Locale.getDefault());
            return geocoder.getFromLocation(latitude, longitude, 1);
        });

        try {
            List<Address> result = future.get(10, TimeUnit.SECONDS); // 10 seconds timeout
            // A null or empty result list is reported as IOException.
            if (result == null || result.isEmpty()) {
                throw new IOException("No address found for the given coordinates");
            }
            return result.get(0);
        } catch (TimeoutException e) {
            // All failure paths reach callers as IOException with the cause attached: timeout,
            // interruption, and a geocoder exception wrapped in ExecutionException.
            throw new IOException("Geocoding request timed out", e);
        } catch (InterruptedException | ExecutionException e) {
            throw new IOException("Error during geocoding", e);
        } finally {
            // shutdown() stops the executor from taking new work but does not cancel a lookup
            // still running after a timeout; that thread ends when the lookup returns.
            executor.shutdown();
        }
    }


    /**
     * Returns early only when both arguments are null.
     */
    @SuppressLint({"MissingPermission", "RestrictedApi"})
    public static void initLocationListener(Activity activity, LocationListener locationL) {

        if (activity == null && locationL == null) {
            return;
        }
        try {
            LocationManager locationManager = (LocationManager) SmartValueApplication.getInstance()
                    .getSystemService(Context.LOCATION_SERVICE);

            if (locationManager == null) {
                return;
            }
            // 根据优先级选择定位源
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // GPS is used whenever it is enabled, and the network provider only as the
                // fallback. When neither is enabled nothing is registered, but the cached-fix step
                // below still runs.
                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        GPS_REFRESH_INTERVAL,
                        MIN_DISTANCE,
                        locationL
                );
            } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        NETWORK_REFRESH_INTERVAL,
                        MIN_DISTANCE,
                        locationL
                );
            }

            // 尝试获取最后一个已知位置
            Location lastLocation = getLastLocation();
            // A cached fix is delivered straight to the listener, so the caller need not wait for
            // the first update; with none, the user is prompted to turn location on.
            if (lastLocation != null) {
                locationL.onLocationChanged(lastLocation);
            } else {
                toHintDialog(activity);
            }
        } catch (SecurityException e) {

            // Missing location permission surfaces as SecurityException from the provider calls
            // and is only logged.
            Log.e(TAG, "Location permission denied", e);
        } catch (Exception e) {

            Log.e(TAG, "Location init error: " + e.getMessage());
        }
    }
    /**
     * Same flow as the Activity overload, but the dialog goes to whatever SmartValueApplication
     * reports as the current activity; toHintDialog returns quietly if that is null.
     */
    @SuppressLint({"MissingPermission", "RestrictedApi"})
    public static void initLocationListener(LocationListener locationL) {

        try {
            LocationManager locationManager = (LocationManager) SmartValueApplication.getInstance()
                    .getSystemService(Context.LOCATION_SERVICE);

            if (locationManager == null) {
                return;
            }


            // 根据优先级选择定位源
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        GPS_REFRESH_INTERVAL,
                        MIN_DISTANCE,
                        locationL
                );
            } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        NETWORK_REFRESH_INTERVAL,
                        MIN_DISTANCE,
                        locationL
                );
            }

            // 尝试获取最后一个已知位置
            Location lastLocation = getLastLocation();
            if (lastLocation != null) {
                locationL.onLocationChanged(lastLocation);
            } else {
                toHintDialog(SmartValueApplication.getCurrentActivity());
            }
        } catch (SecurityException e) {

            Log.e(TAG, "Location permission denied", e);
        } catch (Exception e) {

            Log.e(TAG, "Location init error: " + e.getMessage());
        }
    }
    /**
     * Scans only enabled providers and keeps the fix with the smallest accuracy radius. For
     * example, GPS at 15 m beats network at 400 m, and on a tie the fix found first is kept. Age
     * is not compared, so an old precise fix beats a fresh rough one.
     */
    private static Location getLastLocation() {
        LocationManager locationManager = (LocationManager) SmartValueApplication.getInstance()
                .getSystemService(Context.LOCATION_SERVICE);

        if (locationManager == null){
            return null;
        }

        Location bestLocation = null;
        for (String provider : locationManager.getProviders(true)) {
            @SuppressLint("MissingPermission") Location loc = locationManager.getLastKnownLocation(provider);
            if (loc != null && (bestLocation == null || loc.getAccuracy() < bestLocation.getAccuracy())) {
                bestLocation = loc;
            }
        }
        return bestLocation;
    }

    /**
     * Static guard shared by all activities, so only one settings prompt shows at a time; only the
     * two button handlers reset it.
     */
    private static boolean isDialogShowing = false;

    /**
     * 显示开启定位提示对话框
     *
     * @param activity 当前Activity
     */
    public static void toHintDialog(Activity activity) {
        try {
            // 检查Activity状态
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            // 防止重复显示
            if (isDialogShowing) {
                return;
            }
            isDialogShowing = true;

            new AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.ti_shi))
                    .setMessage(activity.getString(R.string.phone_request_location))
                    .setNegativeButton(activity.getString(R.string.No), (dialog1, which) -> {
                        isDialogShowing = false;
                        dialog1.dismiss();
                    })
                    .setPositiveButton(activity.getString(R.string.go_to_setting), (dialog1, which) -> {
                        if (!activity.isFinishing()) {
                            // The activity receives this request code in onActivityResult when the
                            // settings screen closes.
                            openLocationServer(activity, 1000002);
                        }
                        isDialogShowing = false;
                        dialog1.dismiss();
                    })
                    .setCancelable(false) // 防止取消
                    .show();

        } catch (WindowManager.BadTokenException e) {
            Log.w(TAG, "Window token invalid when showing dialog", e);
        } catch (IllegalStateException e) {
            Log.w(TAG, "Fragment not attached when showing dialog", e);
        } catch (Exception e) {

            Log.e(TAG, "Unexpected error showing dialog", e);
        }
    }

    /**
     * 打开定位服务设置
     *
     * @param activity    当前Activity
     * @param requestCode 请求码
     */
    public static void openLocationServer(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Uses startActivityForResult so the calling activity can react when the user comes back
        // from location settings.
        activity.startActivityForResult(intent, requestCode);
    }



    // 清理监听器
    public static void removeLocationListener(LocationListener locationL) {
        // removeUpdates unregisters the listener instance it is given, so this needs the same
        // object passed to initLocationListener; failures are only logged.
        try {
            LocationManager locationManager = (LocationManager) SmartValueApplication.getInstance()
                    .getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                locationManager.removeUpdates(locationL);
                Log.d(TAG, "Location listeners removed");
            }
        } catch (Exception e) {
            Log.e(TAG, "Remove listener error: " + e.getMessage());
        }
    }
}
