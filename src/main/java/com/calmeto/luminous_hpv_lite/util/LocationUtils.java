/*
 * Reads the device position and turns coordinates into address text. An instance wraps an
 * Activity. getLngAndLat returns the last GPS fix, or else falls back to the network provider,
 * which it keeps producing fixes by registering a listener whose callbacks do nothing. The caller
 * stores latitude and longitude through the setters, and the province, city, area and country
 * getters then reverse-geocode those stored values through getAddress(). Static helpers format an
 * address string for a coordinate pair and rank two fixes by age, accuracy and provider.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.util.List;

public class LocationUtils {
    private static final String TAG = "LocationUtils";
    /**
     * Age window used by isBetterLocation, 120000 ms: a fix newer by more than this wins outright,
     * and one older by more than this loses outright.
     */
    private static final int TWO_MINUTES = 1000 * 60 * 2;// 两分钟
    /**
     * Passed with MIN_DISTANCE to requestLocationUpdates for the network provider, so updates come
     * at most every 1000 ms and only after moving 10 m.
     */
    private static final long REFRESH_TIME = 1000;// 更新地理信息时间间隔,ms
    private static final float MIN_DISTANCE = 10;// 更新地理信息距离间隔,m
    // 空监听器，仅用于触发网络定位更新
    private static LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };
    private Location mLocation;
    private LocationManager mLocationManager;
    private Activity mActivity;
    /**
     * These boxed coordinates are the input to getAddress(), which unboxes them, so both must be
     * set before any address getter runs.
     */
    private Double mLatitude;
    private Double mLongitude;


    public LocationUtils(Activity activity) {
        mActivity = activity;
    }

    public Double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(Double latitude) {
        mLatitude = latitude;
    }

    public Double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(Double longitude) {
        mLongitude = longitude;
    }

    /**
     * Like each address getter below, this calls getAddress() once for the null check and again
     * for the value, so one call makes two geocoder lookups; it returns null when no address is
     * found.
     */
    public String getProvince() {
        if (getAddress() == null) {
            return null;
        }
        return getAddress().getAdminArea();
    }

    public String getCity() {
        if (getAddress() == null) {
            return null;
        }
        return getAddress().getLocality();
    }

    public String getArea() {
        if (getAddress() == null) {
            return null;
        }
        return getAddress().getSubLocality();
    }

    public String getCityWithArea() {
        if (getAddress() == null) {
            return null;
        }
        // Returns the first address line as the geocoder formats it, rather than joining the
        // locality fields.
        return getAddress().getAddressLine(0);
    }

    public String getCountryCode() {
        if (getAddress() == null) {
            return null;
        }
        return getAddress().getCountryCode();
    }

    public String getCountryName() {
        if (getAddress() == null) {
            return null;
        }
        return getAddress().getCountryName();
    }

    /**
     * Below SDK 26, joins the first one or two address lines with a dash: lines "A" and "B" give
     * "A-B", and a single line "A" gives "A-". It returns an empty string on SDK 26 and above, on
     * a null context, when the Geocoder can't be built, or when the lookup returns nothing or
     * throws IOException.
     */
    public static String getAddress(Context context, double latitude,double longitude){
        //如果是安卓8.0以下才去调用获取位置名称
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
            if(context!=null){
                //定义Geocoder  并获取当前的位置信息   通过经纬度
                Geocoder geocoder = null;
                try {
                    geocoder = new Geocoder(context.getApplicationContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (geocoder == null) {
                    return "";
                }

                List<Address> addresses = null;
                StringBuilder sb = new StringBuilder();
                try {
                    addresses = geocoder.getFromLocation(latitude,longitude, 1);
                    if(addresses.size()>0){
                        Address address = addresses.get(0);
                        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                            if(i == 0){
                                 sb.append(address.getAddressLine(i)).append("-");
                            }
                            if(i == 1){
                                sb.append(address.getAddressLine(i));
                                break;
                            }
                        }
                        Log.d("thistt", "地址信息--->" + sb);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return sb.toString();
            }else {
                return "";
            }
        }else {
            return "";
        }
    }

    /**
     * Blocking reverse geocode of the stored coordinates that asks for one result. Returns null
     * when the Geocoder can't be built, the lookup throws IOException, or the list is empty.
     */
    public Address getAddress() {
        //定义Geocoder  并获取当前的位置信息   通过经纬度
        Geocoder geocoder = null;
        try {
            geocoder = new Geocoder(mActivity.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (geocoder == null) {
            return null;
        }
        Address address = null;
        try {
            List<Address> addresses = geocoder.getFromLocation(getLatitude(), getLongitude(), 1);
            if (addresses.size() > 0) {
                address = addresses.get(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return address;
    }

    /**
     * 获取经度纬度
     */
    public Location getLngAndLat() {
        //获取地理位置管理器
        try {
            mLocationManager = (LocationManager) mActivity.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // GPS is tried only when its provider is enabled; a null cached GPS fix falls through to
        // the network path.
        if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // 从GPS获取最近的定位信息
            mLocation = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return mLocation != null ? mLocation : getLngAndLatWithNetwork();
        } else {
            return getLngAndLatWithNetwork();
        }
    }

    /**
     * 从网络获取经度纬度
     */
    private Location getLngAndLatWithNetwork() {
        try {
            mLocationManager = (LocationManager) mActivity.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request keeps the network provider producing fixes. The value returned is only what
        // the provider already had cached, so it can be null until a first fix arrives.
        mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, REFRESH_TIME, MIN_DISTANCE, mLocationListener);
        return mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Reverse-geocodes up to five results for a fix only to log their count, then logs the
     * coordinates, or a fixed text when location is null. Returns early without logging when
     * context is null or the Geocoder can't be built.
     */
    private void updateWithNewLocation(Context context, Location location) {
        if (context == null) {
            return;
        }
        String latLongString;
        if (location != null) {
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            List<Address> list = null;
            Geocoder geocoder = null;
            try {
                geocoder = new Geocoder(context.getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (geocoder == null) {
                return;
            }
            try {
                list = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 5);
                Log.e(TAG, "" + list.size());
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.e(TAG, "");
            if (list != null && list.size() > 0) {
                list.get(0).getAddressLine(0);
                System.getProperty("line.separator");
                list.get(0).getAddressLine(1);
                list.get(0).getAddressLine(2);
            }
            latLongString = "纬度:" + lat + "/n经度:" + lng;
        } else {
            latLongString = "无法获取地理信息";
        }
        Log.e(TAG, "您当前的位置是:/n" + latLongString);
    }

    /**
     * Null-safe string equality: two nulls count as the same provider.
     */
    private static boolean isSameProvider(String provider1, String provider2) {
        if (provider1 == null) {
            return provider2 == null;
        }
        return provider1.equals(provider2);
    }

    /**
     * 判断新定位是否优于当前最佳定位
     */
    public static boolean isBetterLocation(Location location, Location currentBestLocation) {
        if (currentBestLocation == null) {
            // 新的定位信息位值为真
            return true;
        }
        // 时间差值
        long timeDelta = location.getTime() - currentBestLocation.getTime();
        // 新位置超过两分钟
        boolean isSignificantlyNewer = timeDelta > TWO_MINUTES;
        // 老位置超过两分钟
        boolean isSignificantlyOlder = timeDelta < -TWO_MINUTES;
        // 新位置是在两分钟之内
        boolean isNewer = timeDelta > 0;
        // 新老位置分别超过两分钟的情况下：
        if (isSignificantlyNewer) {
            return true;
            // 如果新位置差距大于两分钟，则新位置位值高
        } else if (isSignificantlyOlder) {
            return false;
            // 如果老位置的时间差大于2分钟，则老位置位值高
        }
        // 定位精准度差值
        int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
        // 新定位精准度较低
        boolean isLessAccurate = accuracyDelta > 0;
        // 新定位精准度较高
        boolean isMoreAccurate = accuracyDelta < 0;
        // 精准度差值误差200
        boolean isSignificantlyLessAccurate = accuracyDelta > 200;
        // 是否属于同个定位方式，同GPS或者网络定位
        boolean isFromSameProvider = isSameProvider(
                location.getProvider(),
                currentBestLocation.getProvider());
        // 新定位更加准确，则返回新定位为值高的
        if (isMoreAccurate) {
            // Accuracy is a radius, so a smaller value is better. The float difference is
            // truncated to int, so 10.7 m against 10.2 m gives 0 and counts as neither more nor
            // less accurate; if that fix is newer, the next branch accepts it.
            return true;
            // 如果新定位精准度高，比属于较优的情况值高
        } else if (isNewer && !isLessAccurate) {
            return true;
            // 如果两个都是比较新的定位方式，根据精准度，较高优
        } else if (isNewer && !isSignificantlyLessAccurate && isFromSameProvider) {
            // Example: a fix 30 s newer at 50 m against one at 20 m gives a delta of 30. That
            // fails both checks above but passes here when both fixes share a provider; from
            // different providers it returns false.
            return true;
        }
        return false;
    }
}
