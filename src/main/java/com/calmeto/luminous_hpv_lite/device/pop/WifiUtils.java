/*
 * Reads the name of the current Wi-Fi network using static state shared across calls. On Android
 * 12 and later, getSSID swaps out any earlier network callback, registers a new Wi-Fi callback and
 * returns the ssid stored so far. That callback later writes a cleaned name into ssid whenever
 * capabilities change. Because of this, a first call usually returns null, and later calls return
 * the last value seen. unRequestNetwork removes the callback so that it stops updating.
 */
package com.calmeto.luminous_hpv_lite.device.pop;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.util.Log;

public class WifiUtils {
    private String TAG = "WifiUtils";

    static String ssid;
    static ConnectivityManager connectivityManager;
    static NetworkRequest mRequest;
    static ConnectivityManager.NetworkCallback mNetworkCallback;
    public static String getSSID(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            // Unregistering the previous callback first means repeated calls leave only one
            // callback registered.
            if (mNetworkCallback != null) {
                connectivityManager.unregisterNetworkCallback(mNetworkCallback);
            }
            mRequest = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build();
            // FLAG_INCLUDE_LOCATION_INFO asks for the WifiInfo with location-sensitive fields such
            // as the SSID included instead of redacted.
            mNetworkCallback = new ConnectivityManager.NetworkCallback(ConnectivityManager.NetworkCallback.FLAG_INCLUDE_LOCATION_INFO) {
                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                }
                @Override
                public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                    super.onCapabilitiesChanged(network, capabilities);
                    WifiInfo wifiInfo = (WifiInfo) capabilities.getTransportInfo();
                    if (wifiInfo != null) {
                        // Removes the surrounding quotes, so "\"Home\"" becomes Home, and the
                        // unknown marker "<unknown ssid>" becomes unknown ssid.
                        ssid = wifiInfo.getSSID().replace("\"","").replace("<", "").replace(">", "");
                        Log.e("xx","wifiInfo == "+ssid);
                    }
                }
            };
        }
        // 低版本没有创建回调，不能注册
        if (mRequest != null && mNetworkCallback != null) {
            connectivityManager.registerNetworkCallback(mRequest,mNetworkCallback);
        }
        // Returns the value from earlier callbacks. The callback registered just above runs later,
        // asynchronously.
        return ssid;
    }



    public static void unRequestNetwork(){
        if (connectivityManager != null && mNetworkCallback != null) {
            connectivityManager.unregisterNetworkCallback(mNetworkCallback);
            // The request is kept, and the next getSSID call on Android 12 and later builds a
            // fresh callback.
            mNetworkCallback = null;
        }
    }
}
