package com.calmeto.blesdk.activity;

import com.calmeto.ble.activity.BleHelpPageActivity;

/**
 * The SDK's help page on pairing and on collectors that don't show up in the scan.
 */
public class BleSdkHelpPageActivity extends BleHelpPageActivity {
}
