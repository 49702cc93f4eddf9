/*
 * Runs the Wi-Fi set-up of a connected collector over BLE: a confirm tap writes an AT+WFLKAP
 * command with the router name and password, a W000 reply leads to the AT+INTPARA48? query, and
 * the flags of its answer decide the status. Replies arrive through the notify callback registered
 * in onCreate, and onReply chooses each next step. Results are reported only through finishWith,
 * which reports once to BleSdkCommandManager and closes the screen.
 */
package com.calmeto.blesdk.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calmeto.ble.R;
import com.calmeto.ble.databinding.ActivityBleConfigBinding;
import com.calmeto.blesdk.base.shik.BleSdkResourceManager;
import com.calmeto.blesdk.ble.BleSdkCommandManager;
import com.calmeto.blesdk.util.BleSdkViewUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.util.BleUtils;

import java.nio.charset.StandardCharsets;

/**
 * The SDK's Wi-Fi set-up of a connected collector (extras bleDevice, ble_name): sends the router
 * name and password, asks the link state and hands the outcome to BleSdkCommandManager
 * (1 = collector, router and cloud linked; 7 = failed).
 */
public class BleSdkSettingActivity extends AppCompatActivity {

    public static final int STATUS_LINKED = 1;
    public static final int STATUS_FAILED = 7;

    private ActivityBleConfigBinding binding;
    private BleDevice bleDevice;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here, before any resource is read, makes this screen load its strings in the
        // language set on BleSdkResourceManager.
        super.attachBaseContext(BleSdkResourceManager.getInstance().wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBleConfigBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Every write and the notify registration use this device, so the intent must carry it
        // under "bleDevice".
        bleDevice = getIntent().getParcelableExtra("bleDevice");
        // the replies come to this screen alone while it runs (onDestroy hands them back to the app's stream)
        BleManager.getInstance().notify(bleDevice, Constants.SERVICE_UUID, Constants.NOTIFY_UUID, new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                finishWith(STATUS_FAILED);
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                onReply(new String(data, StandardCharsets.UTF_8));
            }
        });
        binding.ivFinish.setOnClickListener(v -> finish());
        binding.tvConfirm.setOnClickListener(v -> {
            String router = BleSdkViewUtils.getContent(binding.etRouterInput);
            String pwd = BleSdkViewUtils.getContent(binding.etPwdInput);
            // Both fields are already trimmed. If either is empty, a toast is shown and nothing is
            // written.
            if (TextUtils.isEmpty(router) || TextUtils.isEmpty(pwd)) {
                Toast.makeText(this, R.string.error_empty_router_input, Toast.LENGTH_SHORT).show();
                return;
            }
            write("AT+WFLKAP=" + router + ",AES,WPA2_PSK," + pwd);
        });
    }

    private void write(String command) {
        // The command is encoded with the platform default charset. A failed write reports
        // STATUS_FAILED.
        BleManager.getInstance().write(bleDevice, Constants.SERVICE_UUID, Constants.WRITE_UUID,
                command.getBytes(), new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        finishWith(STATUS_FAILED);
                    }
                });
    }

    /** Replies of the collector, e.g. "AT+WFLKAP:W000" then "AT+INTPARA:48,1,0,0". */
    private void onReply(String reply) {
        // The W000 test must come first: the next branch matches any AT+WFLKAP reply, success
        // included, and would report failure.
        if (reply.contains("AT+WFLKAP:W000")) {
            write("AT+INTPARA48?");
        } else if (reply.contains("AT+WFLKAP:")) {
            finishWith(STATUS_FAILED);
        } else if (reply.contains("AT+INTPARA:48")) {
            // Takes the text after the first comma. For example, "AT+INTPARA:48,1,0,0" gives flags
            // 1, 0, 0 and STATUS_LINKED, while any other count or value gives STATUS_FAILED. A
            // reply with no comma stays one element and fails.
            String[] flags = reply.substring(reply.indexOf(",") + 1).trim().split(",");
            boolean linked = flags.length == 3 && "1".equals(flags[0].trim())
                    && "0".equals(flags[1].trim()) && "0".equals(flags[2].trim());
            finishWith(linked ? STATUS_LINKED : STATUS_FAILED);
        }
    }

    private void finishWith(int status) {
        // Stops a second report, for example when a write failure and a late reply both call here.
        if (isFinishing()) {
            return;
        }
        BleSdkCommandManager.getInstance().notifyResult(status);
        finish();
    }

    @Override
    protected void onDestroy() {
        BleUtils.getInstance().notifyMessage(bleDevice, null);
        super.onDestroy();
    }
}
