package com.calmeto.blesdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.selrivia.frame10.constants.IntentConfig;

/**
 * Entry of the SDK's collector Wi-Fi set-up: the scan of the app's BLE module in its Wi-Fi mode
 * (1) finds the collector, connects and goes on to the router form.
 */
public class BleSdkScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Intent intent = new Intent(this, Class.forName("com.calmeto.ble.activity.BleChooseActivity"));
            intent.putExtra(IntentConfig.isLocalModeOrBle, 1);
            startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        finish();
    }
}
