package com.calmeto.ble.activity;

/**
 * Help on pairing and on collectors that don't show up in the scan; same page as the TDP one.
 */
public class BleHelpPageActivity extends TdpBleHelpPageActivity {
}
