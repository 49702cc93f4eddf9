/*
 * Keeps one process-wide instance, bound to the application context, that starts connectable BLE
 * advertising of Constants.SERVICE_UUID in balanced mode at medium power. startAdvertising returns
 * early when there is no adapter, Bluetooth is off, or advertising has already succeeded. The
 * advertising flag is set only from the system callback.
 */
package com.selrivia.frame10.util;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.os.ParcelUuid;
import android.util.Log;

import com.selrivia.frame10.constants.Constants;

/**
 * Advertises the phone as a BLE peripheral with the app's service UUID, so collectors can find
 * it. Does nothing when Bluetooth is off or can't advertise.
 */
public class BLEPeripheralManager {
    private static final String TAG = "BLEPeripheralManager";
    @SuppressLint("StaticFieldLeak")
    private static BLEPeripheralManager sInstance;
    private final Context context;
    /**
     * True only after the system reports a successful start; a failure resets it, so a later call
     * tries again.
     */
    private boolean advertising;

    private final AdvertiseCallback callback = new AdvertiseCallback() {
        @Override
        public void onStartSuccess(AdvertiseSettings settingsInEffect) {
            advertising = true;
        }

        @Override
        public void onStartFailure(int errorCode) {
            advertising = false;
            Log.e(TAG, "advertising failed: " + errorCode);
        }
    };

    private BLEPeripheralManager(Context context) {
        // Uses the application context so the static instance never holds on to an activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized BLEPeripheralManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new BLEPeripheralManager(context);
        }
        return sInstance;
    }

    @SuppressLint("MissingPermission")
    public void startAdvertising() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        // The advertiser is only requested when the adapter is on. It is also null on devices
        // without advertising support, and the check below covers that case too.
        BluetoothLeAdvertiser advertiser = adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeAdvertiser() : null;
        if (advertiser == null || advertising) {
            return;
        }
        try {
            AdvertiseSettings settings = new AdvertiseSettings.Builder()
                    .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_BALANCED)
                    .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM)
                    .setConnectable(true)
                    .build();
            AdvertiseData data = new AdvertiseData.Builder()
                    .addServiceUuid(ParcelUuid.fromString(Constants.SERVICE_UUID))
                    .build();
            advertiser.startAdvertising(settings, data, callback);
        } catch (SecurityException e) {
            Log.e(TAG, "no Bluetooth permission", e);
        }
    }
}
