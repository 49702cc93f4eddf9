/*
 * Lets the user pick a place on a Google map and returns it to the caller. Once location
 * permission is granted and GPS is on, initDingwei starts the map and location updates. The first
 * stored fix, or a tap on the map, is turned into an address on a single background thread, shown
 * in tx_address and saved in addressBean. The GPS listener falls back to network updates while it
 * has no fix, and both listeners are removed on pause and stop. The address button returns the
 * shown text and addressBean with result code 1.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.core.util.Consumer;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.util.LocationUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.selrivia.datalibrary.AddressBean;
import com.selrivia.frame10.frame.BaseActivity;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The activity registers itself as the map-ready, my-location button, my-location dot and
 * map-click listener.
 */
public class GMapActivity extends BaseActivity implements
        OnMapReadyCallback, GoogleMap.OnMyLocationButtonClickListener,
        GoogleMap.OnMyLocationClickListener, GoogleMap.OnMapClickListener {


    /**
     * Created in initLocation; removeListener checks it for null because it stays null until then.
     */
    private LocationManager mLocationManager = null;

    /**
     * Request code for the location settings screen, matched in onActivityResult.
     */
    private int REQUEST_GPS_CODE = 101;

    @BindView(R.id.address)
    TextView tx_address;
    private GoogleMap mMap;


    /**
     * Set by the location listeners. Once it is set, the network listener no longer looks up an
     * address.
     */
    private LatLng latLng;


    @BindView(R.id.address_button)
    Button addressButton;


    /**
     * 定位
     */
    private Location mLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gmap);
        ButterKnife.bind(this);
        //设置点击多行数据显示时的滑动
        tx_address.setMovementMethod(ScrollingMovementMethod.getInstance());
        //请求权限
        XXPermissions.with(this)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Setup goes on when at least approximate location is granted. With
                        // approximate only, updates come from the network provider.
                        if (all || permissions.contains(Permission.ACCESS_COARSE_LOCATION)) {

                            // Even when only coarse location is granted, the fine-location branch
                            // runs; it checks GPS and shows the settings dialog if GPS is off.
                            onPermissionGranted(Permission.ACCESS_FINE_LOCATION);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A denial that can still be asked again does nothing, so the page stays
                        // without a map.
                        if (never) {
                            showToast(getString(R.string.ju_jue));
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(GMapActivity.this, permissions);
                        }
                    }
                });
    }

    /**
     * 初始化定位
     */
    private void initDingwei() {

        // getMapAsync calls onMapReady on this activity once the map is ready.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        // Location updates start at once without waiting for onMapReady; createMarker skips the
        // camera move while mMap is still null.
        initLocation();
    }

    /**
     * 开始监听GPS定位更新
     */
    private void initLocation() {
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);// 初始化LocationManager对象

        // These criteria only steer getBestProvider. The update request below chooses its provider
        // from the granted permission instead.
        Criteria criteria = new Criteria();
        //设置定位精确度 Criteria.ACCURACY_COARSE比较粗略，Criteria.ACCURACY_FINE则比较精细
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        //设置是否需要海拔信息
        criteria.setAltitudeRequired(false);
        //设置是否需要方位信息
        criteria.setBearingRequired(false);
        // 设置是否允许运营商收费
        criteria.setCostAllowed(true);
        // 设置对电源的需求
        criteria.setPowerRequirement(Criteria.POWER_LOW);

        // Only enabled providers are considered, because the second argument is true.
        String bestProvider = mLocationManager.getBestProvider(criteria, true);
        //获取当前地址信息
        mLocationManager.getLastKnownLocation(bestProvider);
        // Updates come from GPS when precise location is granted, otherwise from the network
        // provider, with zero interval and distance. The network listener is requested only from
        // the GPS listener's fallback branch.
        mLocationManager.requestLocationUpdates(XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER, 0, 0, gpsLocationListener);
    }

    /**
     * 地图初始中心位置
     */
    private final LatLng mDefaultLocation = new LatLng(39.9096, 116.3972);

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored for createMarker and onMapClick, which do nothing while it is null.
        mMap = googleMap;

        // Move the camera instantly to the default location.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(mDefaultLocation));

        // Turns on the my-location dot and button. Taps on the dot, the button and the map come
        // back to this activity.
        mMap.setMyLocationEnabled(true);
        mMap.setOnMyLocationButtonClickListener(this);
        mMap.setOnMyLocationClickListener(this);
        mMap.setOnMapClickListener(this);

    }

    //------------------------------------------------------------采用系统的定位系统----------------------------------------------------------
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from location settings, the map starts if GPS is now on; otherwise the GPS
        // dialog is shown again.
        if (requestCode == REQUEST_GPS_CODE) {
            if (checkGPSIsOpen()) {
                initDingwei();
            } else {
                onPermissionGranted(Permission.ACCESS_FINE_LOCATION);
            }
        }
        // This check runs for every result, not only REQUEST_GPS_CODE. It starts setup whenever
        // both location permissions are held.
        if (XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION) &&
                XXPermissions.isGranted(this, Permission.ACCESS_COARSE_LOCATION)) {
            initDingwei();
        }
    }

    /**
     * 检查GPS是否打开
     *
     * @return
     */
    private boolean checkGPSIsOpen() {
        // Returns false when the location service is unavailable. Only the GPS provider counts, so
        // a device with just network location on still gets the dialog.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null)
            return false;
        return locationManager
                .isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
    }

    /**
     * 获取地理位置权限后进行初始化
     */
    private void onPermissionGranted(String permission) {
        // Only the fine-location case is handled; any other permission string does nothing.
        switch (permission) {
            case Permission.ACCESS_FINE_LOCATION:
                if (!checkGPSIsOpen()) {
                    // The dialog cannot be cancelled, so the user must either leave the page or
                    // open location settings.
                    new AlertDialog.Builder(this)
                            .setTitle(getString(R.string.ti_shi))
                            .setMessage(getString(R.string.phone_request_location))
                            .setNegativeButton(getString(R.string.No), (DialogInterface dialog, int which) ->
                            {
                                finish();
                            })
                            .setPositiveButton(getString(R.string.go_to_setting), (DialogInterface dialog, int which) -> {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                // The outcome arrives in onActivityResult under REQUEST_GPS_CODE.
                                startActivityForResult(intent, REQUEST_GPS_CODE);
                            })
                            .setCancelable(false)
                            .show();
                } else {
                    initDingwei();
                }
                break;
        }
    }


    @Override
    public boolean onMyLocationButtonClick() {
        Log.i(TAG, "onMyLocationButtonClick: 1111");

        // Return false so that we don't consume the event and the default behavior still occurs
        // (the camera animates to the user's current position).
        return false;
    }

    @Override
    public void onMyLocationClick(Location location) {
        Log.i(TAG, "onMyLocationClick: " + location.getLatitude() + "==========" + location.getLongitude());
        // The address comes once the geocoder answers. It is an empty string when nothing is found
        // or an IOException occurs.
        getAddress(new LatLng(location.getLatitude(), location.getLongitude()), address -> {
            tx_address.setText(address);
        });

    }

    /**
     * 获取经纬度后定位
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    private void createMarker(double latitude, double longitude) {


        // Does nothing before onMapReady. Otherwise it removes every marker and moves the camera,
        // without animation, to the fix at zoom 15. No marker is added here.
        if (null != mMap) {
            mMap.clear();
            LatLng latLng = new LatLng(latitude, longitude);
            mMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(latLng, 15));

        }
    }

    /**
     * Fallback listener, registered only by the GPS listener while it has no fix. It keeps the
     * better of the new fix and the stored one, then unregisters itself. It looks up an address
     * only while latLng is still null, and then recentres the map.
     */
    LocationListener networkListener = new LocationListener() {

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onLocationChanged(Location location) {
            try {

                // LocationUtils.isBetterLocation chooses between the incoming fix and the stored
                // one.
                if (LocationUtils.isBetterLocation(location, mLocation)) {
                    mLocation = location;
                }
                if (null != mLocation) {
                    // Unregisters as soon as any fix is stored, whether it came from this fix or
                    // from an earlier GPS fix.
                    mLocationManager.removeUpdates(this);
                    Log.i("1111", "la:" + location.getLatitude() + ",lo:" + location.getLongitude());
                    if (latLng == null) {
                        latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        getAddress(latLng, address -> {
                            tx_address.setText(address);
                            if (latLng != null) {
                                addressBean = new AddressBean();
                                addressBean.setAddress(address);
                                addressBean.setLongitude(location.getLongitude());
                                addressBean.setLatitude(location.getLatitude());
                            }
                        });

                    }
                    // Recentres on the incoming fix even when isBetterLocation kept the older
                    // mLocation.
                    createMarker(location.getLatitude(), location.getLongitude());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    /**
     * Primary listener, registered by initLocation. A better fix cancels the network fallback and
     * is stored. Once mLocation is set, this listener unregisters itself, overwrites latLng, looks
     * up the address and recentres the map. If nothing is stored yet, it registers networkListener
     * with zero interval and distance.
     */
    LocationListener gpsLocationListener = new LocationListener() {

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onLocationChanged(Location location) {

            try {
                if (LocationUtils.isBetterLocation(location, mLocation)) {
                    // Cancels the network fallback because GPS has supplied the better fix.
                    mLocationManager.removeUpdates(networkListener);
                    mLocation = location;
                }
                if (null != mLocation) {
                    mLocationManager.removeUpdates(this);
                    Log.i(TAG, "la:" + location.getLatitude() + ",lo:" + location.getLongitude());

                    // Unlike the network listener, this replaces latLng even when it is already
                    // set.
                    latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    //通过经纬度，获得地址信息
                    getAddress(latLng, address -> {
                        tx_address.setText(address);
                        if (latLng != null) {
                            addressBean = new AddressBean();
                            addressBean.setAddress(address);
                            addressBean.setLongitude(location.getLongitude());
                            addressBean.setLatitude(location.getLatitude());
                        }
                    });
                    createMarker(location.getLatitude(), location.getLongitude());
                } else {
                    // Reached only when isBetterLocation rejected this fix and nothing is stored
                    // yet. Registering the same listener again replaces its earlier registration.
                    mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, networkListener);
                }
            } catch (Exception ex) {
                // Any exception here is printed and the fix is dropped.
                ex.printStackTrace();
            }

        }
    };

    /**
     * 移除监听
     */
    public void removeListener() {
        // removeUpdates has no effect on a listener that is not registered, so both listeners are
        // removed whichever one was added.
        if (mLocationManager != null) {
            // 移除定位监听
            mLocationManager.removeUpdates(networkListener);
            mLocationManager.removeUpdates(gpsLocationListener);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends both location listeners when the page pauses; onStop repeats the removal.
        removeListener();
    }

    @Override
    protected void onStop() {
        super.onStop();
        removeListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lookups already queued still run, but the isDestroyed check drops their results. The
        // executor rejects any lookup requested after this.
        geocoderThread.shutdown();
    }

    //------------------------------------------------------采用系统的定位系统------------------------------------------------------------------

    /**
     * 通过经纬度，来获取地址信息
     *
     * @param latLng
     * @return
     */
    private String getAddress(LatLng latLng) {
        // Called only from geocoderThread through the two-argument overload.
        Geocoder geocoder = new Geocoder(this);
        List<Address> addresses = null;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //根据经纬度获取Address信息
            addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            //查看获取的Address信息
            if (addresses != null && !addresses.isEmpty()) {
                //获取第一个返回的Address信息
                Address address = addresses.get(0);
                if (address.getMaxAddressLineIndex() > 0) {
                    for (int i = 0; i < address.getMaxAddressLineIndex(); i++) {
                        if (i == 0) {
                            stringBuilder.append(address.getAddressLine(0));
                        } else {
                            stringBuilder.append(" " + address.getAddressLine(i));
                        }
                    }
                } else {
                    stringBuilder.append(address.getAddressLine(0).replace(",", ""));
                }
                Log.i("1321321", stringBuilder + "");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Empty when no address was found or the lookup threw an IOException, so callers may show
        // a blank address.
        String address = stringBuilder.toString();
        return address;
    }

    /**
     * The geocoder waits for the network, so lookups run on this thread, one at a time in the
     * order asked.
     */
    private final ExecutorService geocoderThread = Executors.newSingleThreadExecutor();

    /**
     * Looks the address up off the main thread and hands it to onAddress on the main thread,
     * unless the page is destroyed by then.
     */
    private void getAddress(LatLng latLng, Consumer<String> onAddress) {
        geocoderThread.execute(() -> {
            String address = getAddress(latLng);
            // The callbacks touch views and the map, so they are posted back to the main thread.
            runOnUiThread(() -> {
                if (!isDestroyed()) onAddress.accept(address);
            });
        });
    }

    /**
     * The place returned to the caller. It stays null until a fix or a map tap has been looked up,
     * and in that case the result carries a null addressBean.
     */
    private AddressBean addressBean = null;

    /***
     * 地图点击监听
     * @param latLng
     */
    @Override
    public void onMapClick(LatLng latLng) {
        // The marker, camera move and addressBean update all wait for the address, so the previous
        // marker stays visible while a lookup runs.
        if (null != mMap) {
            //根据点击的点，获取相应的地址信息
            getAddress(latLng, address -> {
                // Clears earlier markers so only the latest tap is shown.
                mMap.clear();
                mMap.setInfoWindowAdapter(infoWindowAdapter);
                //设置标记
                mMap.addMarker(new MarkerOptions().position(latLng).title(address))
                        .showInfoWindow();
                // A tap result replaces any addressBean set from a location fix.
                addressBean = new AddressBean(latLng.latitude, latLng.longitude, address);
                //地图中心移至点击处
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                tx_address.setText(address);
            });
        }

    }

    // 返回null，使用默认的信息窗口
    private GoogleMap.InfoWindowAdapter infoWindowAdapter = new GoogleMap.InfoWindowAdapter() {
        @Override
        public View getInfoWindow(Marker marker) {
            return null;
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }
    };

    @OnClick(R.id.address_button)
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.address_button:
                Intent intent = new Intent();
                // The text comes from tx_address as shown, trimmed.
                intent.putExtra("address", tx_address.getText().toString().trim());
                intent.putExtra("addressBean", addressBean);
                // Result code 1 carries the address text and addressBean back to the caller.
                setResult(1, intent);
                finish();
                break;
        }
    }
}
