/*
 * Drives a BLE collector through joining a Wi-Fi network, then opens either a success screen or a
 * diagnosis screen. initView reads the device, router name, password and device name from the
 * intent. It starts a one-second connection watchdog and then setService, which starts a 500 ms
 * progress counter and writes the join command. The first successful write schedules repeating
 * status queries. Replies arrive as EventBus string events in onEvent, where a parsed three-field
 * status opens BleSuccessActivity, opens BleDiagnosisActivity, or waits until progress reaches
 * 100. progress and the two main-thread handlers are shared by all these paths, and each exit that
 * opens another screen first clears both handlers.
 */
package com.calmeto.ble.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.calmeto.ble.R;
import com.calmeto.ble.databinding.ActivityBleConfigProcessBinding;
import com.selrivia.frame10.constants.Constants;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BleConfigProcessActivity extends BaseActivity<ActivityBleConfigProcessBinding> {

    public static String TAG = "BleConfigProcessActivity";

    private String routerInput = "";
    private String pwdInput = "";
    private String pnCode = "";
    /**
     * Counts from 0 to 100, one step per 500 ms run of runnable. Reaching 100 is the timeout
     * point: after it, a failed write or an unfinished status reply opens diagnosis instead of
     * waiting.
     */
    private int progress = 0;
    /**
     * Subscription of the connection watchdog; disposing it in onDestroy stops the interval along
     * with the screen.
     */
    private Disposable mDisposable;
    /**
     * Runs both the progress runnable and the repeating status query, so
     * removeCallbacksAndMessages(null) on it stops both.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the first delayed status query posted after the join command is written.
     */
    private Handler sendHandler = new Handler(Looper.getMainLooper());
    private BleDevice bleDevice;

    @Override
    protected ActivityBleConfigProcessBinding getLayout() {
        return ActivityBleConfigProcessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        // A missing string extra leaves its field null, and string concatenation then puts the
        // text null into the join command.
        bleDevice = getIntent().getParcelableExtra("bleDevice");
        routerInput = getIntent().getStringExtra("routerInput");
        pwdInput = getIntent().getStringExtra("pwdInput");
        pnCode = getIntent().getStringExtra("ble_name");
        // The watchdog starts before any write, so a dropped link ends the screen even while the
        // join is still running.
        setConnect();
        setService();
    }

    private void setConnect() {
        // Ticks every second and switches to the main thread before calling BleManager and finish.
        // Losing the Bluetooth manager or the link to bleDevice closes the screen without opening
        // diagnosis.
        mDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        aLong -> {
                            if (BleManager.getInstance().getBluetoothManager()!=null){
                                boolean isConnect =
                                        BleManager.getInstance().isConnected(bleDevice);
                                if (!isConnect){
                                    finish();
                                }

                            }else {
                                finish();
                            }
                        }
                );
    }

    public void setService() {
        binding.productProgressView.setProgress(100);
        // Queues runnable, which then re-posts itself every 500 ms until progress reaches 100,
        // about 50 seconds later.
        handler.post(runnable);
        // Only this call passes isFirst as true, so only this write starts status polling; the
        // W003 retry in onEvent passes false.
        sendDirective("AT+WFLKAP=" + routerInput + ",AES,WPA2_PSK," + pwdInput, true);
    }

    /**
     * Writes a command string to the device's write characteristic. isFirst marks the initial join
     * command, whose successful write starts the poll loop.
     */
    private void sendDirective(String instruction, boolean isFirst) {
        // the Wi-Fi join command carries the router password, so it is not logged in full
        Log.e(TAG, "wirte: == " + (instruction.startsWith("AT+WFLKAP=") ? "AT+WFLKAP=***" : instruction));
        // Encoded with the platform default charset, so router name or password characters outside
        // ASCII are sent in that encoding.
        byte[] bytes = instruction.getBytes();
        // The BLE manager splits longer commands into packets of at most 130 bytes.
        BleManager.getInstance()
                .setSplitWriteNum(130)
                .write(
                        bleDevice,
                        Constants.SERVICE_UUID,
                        Constants.WRITE_UUID,
                        bytes,
                        new BleWriteCallback() {

                            @Override
                            public void onWriteSuccess(
                                    int current, int total, byte[] justWrite) {
                                if (!isFirst) {
                                    return;
                                }
                                // Three seconds after the join write, the status query goes out.
                                // The runnable then re-posts itself on handler every 5 s, so
                                // polling continues until handler is cleared on an exit path or in
                                // onDestroy.
                                sendHandler.postDelayed(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                sendDirective("AT+INTPARA48?", false);
                                                handler.postDelayed(this, 5000);
                                            }
                                        },
                                        3000);
                            }

                            @Override
                            public void onWriteFailure(BleException exception) {
                                // Before the 100 mark a failed write is ignored and the counter
                                // keeps running. At 100 it opens diagnosis with all three flags
                                // false.
                                if (progress == 100) {
                                    intoDiagnosisActivity(false, false, false);
                                }
                            }
                        });
    }

    /**
     * Receives decoded notification text on the main thread. Replies are matched by substring,
     * checked in the order W000, W003, then INTPARA:48.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String decode) {
        runOnUiThread(
                () -> {
                    Log.e(TAG, "onCharacteristicChanged: " + decode);
                });

        runOnUiThread(() -> Log.w(TAG, "onReadSuccess: " + decode));
        if (decode.contains("AT+WFLKAP:W000")) {
            // A W000 reply triggers an immediate status query, separate from the 5 s poll.
            sendDirective("AT+INTPARA48?", false);
        } else if (decode.contains("AT+WFLKAP:W003")) {
            // A W003 reply before progress reaches 100 resends the join command after 2 s. At or
            // after 100, all timers are cleared and diagnosis opens with every flag false.
            if (progress >= 100) {
                handler.removeCallbacks(runnable);
                handler.removeCallbacksAndMessages(null);
                sendHandler.removeCallbacksAndMessages(null);
                intoDiagnosisActivity(false, false, false);
            } else {
                // new Handler() binds to the current thread's looper, which is the main thread
                // here because of ThreadMode.MAIN.
                new Handler()
                        .postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        sendDirective(
                                                "AT+WFLKAP="
                                                        + routerInput
                                                        + ",AES,WPA2_PSK,"
                                                        + pwdInput,
                                                false);
                                    }
                                },
                                2000);
            }
        } else if (decode.contains("AT+INTPARA:48")) {
            // Keeps everything after the first comma. For example, "AT+INTPARA:48,1,0,0" gives
            // s="1,0,0", so trim="1", trim1="0,0", trim2="0" and trim3="0", and one, two and three
            // are all true.
            String s = null;
            try {
                s = decode.substring(decode.indexOf(",") + 1).trim();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Requires at least two commas in s so that the substring calls below never see a -1
            // index. A shorter reply is dropped and polling continues.
            if (s == null || s.indexOf(",") < 0 || s.indexOf(",", s.indexOf(",") + 1) < 0) {
                return;
            }
            String trim = s.substring(0, s.indexOf(",")).trim();
            String trim1 = s.substring(s.indexOf(",") + 1).trim();
            String trim2 = trim1.substring(0, trim1.indexOf(",")).trim();
            String trim3 = trim1.substring(trim1.indexOf(",") + 1).trim();
            Log.e(
                    TAG,
                    "剪切 : trim=" + trim + "   trim1=" + trim1 + "   trim2=" + trim2 + "   trim3=" + trim3);
            // A flag is true only for an exact match: 1 for the first field, 0 for the second and
            // third.
            boolean one = "1".equals(trim);
            boolean two = "0".equals(trim2);
            boolean three = "0".equals(trim3);
            // When all three are true, stop the counter and polls, mark the UI complete and open
            // the success screen.
            if (one && two && three) {
                //连接成功
                binding.tvNetworking.setText(getString(R.string.network_success));
                binding.tvNetworking.setTextColor(Color.parseColor("#5B8FF9"));
                binding.tvNetworkingLoading.setVisibility(View.GONE);
                binding.tvNetworkingProgress.setText("100%");
                handler.removeCallbacks(runnable);
                handler.removeCallbacksAndMessages(null);
                sendHandler.removeCallbacksAndMessages(null);
                binding.productProgressView.endProgress();
                intoSuccessActivity();
            } else if (!one && two && three) {
                binding.tvNetworking.setText(getString(R.string.network_success));
                binding.tvNetworking.setTextColor(Color.parseColor("#5B8FF9"));
                binding.tvNetworkingLoading.setVisibility(View.GONE);
                binding.tvNetworkingProgress.setText("100%");
                handler.removeCallbacks(runnable);
                handler.removeCallbacksAndMessages(null);
                sendHandler.removeCallbacksAndMessages(null);
                binding.productProgressView.endProgress();
                intoDiagnosisActivity(false, true, false);
            } else {
                // Any other combination keeps polling until progress reaches 100, then passes the
                // parsed flags to diagnosis.
                if (progress >= 100) {
                    handler.removeCallbacks(runnable);
                    handler.removeCallbacksAndMessages(null);
                    sendHandler.removeCallbacksAndMessages(null);
                    intoDiagnosisActivity(one, two, three);
                }
            }
        }
    }

    /**
     * Each run adds one, asks mHandler to refresh the text, and re-posts itself after 500 ms until
     * progress reaches 100. progress therefore stops at exactly 100.
     */
    private Runnable runnable =
            new Runnable() {
                @Override
                public void run() {
                    progress++;
                    mHandler.sendEmptyMessage(0);
                    Log.e(TAG, "progress: == " + progress);
                    if (progress >= 100) {
                        handler.removeCallbacks(this);
                    } else {
                        handler.postDelayed(this, 500);
                    }
                }
            };
    /**
     * Main-thread handler for message 0 only. On the tick that reaches 100, it sends one last
     * status query so that the final reply can choose the diagnosis flags.
     */
    private Handler mHandler =
            new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                        case 0:
                            binding.tvNetworking.setText(getString(R.string.linked_networking));
                            binding.tvNetworkingProgress.setText(progress + " %");
                            if (progress >= 100) {
                                sendDirective("AT+INTPARA48?", false);
                            }
                    }
                }
            };

    /**
     * BleSuccessActivity reads only ble_name from this intent.
     */
    private void intoSuccessActivity() {
        Intent intent =new Intent(this, BleSuccessActivity.class);
        intent.putExtra("ble_name",pnCode);
        startActivity(intent);
        finish();
    }

    /**
     * Does nothing when the link is already down, leaving the watchdog to finish this screen. The
     * extra keys match those read in BleDiagnosisActivity.initView.
     */
    private void intoDiagnosisActivity(boolean one, boolean two, boolean three) {
        if (!BleManager.getInstance().isConnected(bleDevice)){
            return;
        }
        Intent intent = new Intent(this, BleDiagnosisActivity.class);
        intent.putExtra("bleDevice",bleDevice);
        intent.putExtra("isOne",one);
        intent.putExtra("isTwo",two);
        intent.putExtra("isThree",three);
        intent.putExtra("ble_name",pnCode);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {

        // Dispose the watchdog and clear both handlers before unregistering, so no tick or poll
        // posted on them runs after the screen is gone.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        sendHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
