package com.calmeto.ble.activity;

import com.calmeto.blesdk.activity.BleSdkScanActivity;

/**
 * The "BLE config" entry of the home and energy-flow screens: the same collector scan in Wi-Fi
 * set-up mode as the BLE SDK's entry.
 */
public class BleScanActivity extends BleSdkScanActivity {
}
