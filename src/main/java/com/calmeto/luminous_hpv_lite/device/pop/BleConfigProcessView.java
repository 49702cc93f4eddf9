/*
 * Runs the Wi‑Fi provisioning step over BLE and shows its progress. It writes an AT+WFLKAP command
 * with the router name and password, then listens on EventBus for the device's string replies. A
 * single-thread scheduler adds 3 to the progress each second and hands each tick to a Handler,
 * which updates the bar and queries the result with AT+INTPARA48? at 96 and 99. A one-second Rx
 * poll watches the BLE link. Outcomes go out through four listener interfaces, and onDispose ends
 * both the poll and the EventBus subscription.
 */
package com.calmeto.luminous_hpv_lite.device.pop;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ViewUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.util.EmptyUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BleConfigProcessView extends ConstraintLayout {

    public static String TAG = "BleConfigProcessView";
    private Disposable mDisposable;
    @BindView(R.id.pb_networking)
    ProgressBar progressBar;
    @BindView(R.id.tv_networking_progress)
    TextView progressNum;
    @BindView(R.id.tv_networking)
    TextView networking;
    @BindView(R.id.tv_networking_loading)
    TextView networkLoad;
    @BindView(R.id.layout_network)
    ConstraintLayout networkLayout;

    public Context mContext;

    /**
     * Router name and password are inserted verbatim into the AT+WFLKAP command by setUpNet.
     */
    private String routerInput = "", pwdInput = "";
    private BluetoothAdapter bluetoothAdapter;//手机蓝牙适配器
    private BleDevice bleDevice;

    private IntoWindowListener intoWindowListener;
    private FailListener failListener;
    private DiagnosisListener diagnosisListener;
    private ReconnectListener reconnectListener;

    public BleConfigProcessView(Context context, BleDevice bleDevice, BluetoothAdapter bluetoothAdapter, String routerInput, String pwdInput, IntoWindowListener intoWindowListener, FailListener failListener, DiagnosisListener diagnosisListener, ReconnectListener reconnectListener) {
        super(context);
        this.mContext = context;
        this.bleDevice = bleDevice;
        this.bluetoothAdapter = bluetoothAdapter;
        this.routerInput = routerInput;
        this.pwdInput = pwdInput;
        this.failListener = failListener;
        this.intoWindowListener = intoWindowListener;
        this.diagnosisListener = diagnosisListener;
        this.reconnectListener = reconnectListener;

        // initView runs after the field initializers, so service and mHandler, declared further
        // down, already exist when setService starts them.
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_ble_config_process, this);
        ButterKnife.bind(this, view);
        // Registering before any command is sent means a reply cannot arrive before onEvent is
        // subscribed.
        EventBus.getDefault().register(this);

        setConnect();

        setService();
    }

    private void setConnect() {
        // Checks the BLE state every second on the main thread, starting one second after
        // creation. A null Bluetooth manager stops everything and ends the flow with finish(true).
        mDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (BleManager.getInstance().getBluetoothManager() == null) {
                        onDispose();
                        if (failListener != null) {
                            if (!service.isShutdown()) {
                                service.shutdown();
                            }
                            failListener.finish(true);

                        }
                        return;//因异常退出
                    }
                    // A dropped device link stops the poll and the progress timer. If phone
                    // Bluetooth is still on, the caller is asked to reconnect; otherwise the flow
                    // ends with finish(true).
                    if (!BleManager.getInstance().isConnected(bleDevice)) {
                        onDispose();
                        if (!service.isShutdown()) {
                            service.shutdown();
                        }
                        if (bluetoothAdapter.isEnabled()) {
                            Log.e("xxx", "配网过程中数采器断开");
                            if (reconnectListener != null) {
                                reconnectListener.reconnect();
                            }
                        } else {
                            if (failListener != null) {
                                failListener.finish(true);
                            }
                        }
                    }
                });
    }


    /**
     * Sends the command's bytes in the platform default charset to the device's write
     * characteristic. A failed write is only logged, and nothing here retries it.
     */
    private void sendDirective(String directive) {
        // 配网指令含 WiFi 密码，不写入日志
        Log.i(TAG, "wirte: == " + (directive.startsWith("AT+WFLKAP=") ? "AT+WFLKAP=***" : directive));
        byte[] bytes = directive.getBytes();
        BleManager.getInstance().write(
                bleDevice,
                Constants.SERVICE_UUID,
                Constants.WRITE_UUID,
                bytes,
                new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {

                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        Log.i(TAG, "onWriteFailure: " + "发送数据到设备失败");
                    }
                });

    }

    /**
     * Treats every String posted on EventBus as a device reply, matched by substring. W000 is
     * ignored and W003 triggers a delayed resend. An INTPARA:48 reply carries the final result,
     * and any other string goes to diagnosis with all flags false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String content) {
        ViewUtils.runOnUiThread(() -> Log.e(TAG, "onCharacteristicChanged: " + "读特征值数据成功"));

        ViewUtils.runOnUiThread(() -> Log.e(TAG, "onCharacteristicChanged: " + content));

        if (content.contains("AT+WFLKAP:W000")) {
            //无需处理
        } else if (content.contains("AT+WFLKAP:W003")) {
            //延时后重发配网指令
            ViewUtils.runOnUiThread(() -> Log.w(TAG, "onReadSuccess: " + content));
            // number starts at 1 and is checked before each resend. Once it passes 5, or progress
            // has reached 99, the flow goes to diagnosis with timeout set.
            if (progress < 99 && number <= 5) {
                // new Handler() binds to the current looper, and onEvent runs on the main thread,
                // so the resend two seconds later also runs there.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        number++;
                        setUpNet();
                    }
                }, 2000);

            } else {
                if (!service.isShutdown()) {
                    service.shutdown();
                }
                intoDiagnosisActivity(false, false, false, true);
                onDispose();
            }
        } else if (content.contains("AT+INTPARA:48")) {
            //最终结果
            String message = null;
            try {
                // Keeps everything after the first comma. If there is no comma, indexOf gives -1
                // and the whole string is kept.
                message = content.substring(content.indexOf(",") + 1).trim();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!service.isShutdown()) {
                service.shutdown();
            }
            // Dropping pending handler messages stops further progress updates and result queries
            // once a result has arrived.
            mHandler.removeCallbacksAndMessages(null);
            // At least three comma-separated fields are required, which also guarantees the two
            // commas the parsing below relies on.
            if (message == null || message.split(",", -1).length < 3) {
                intoDiagnosisActivity(false, false, false, false);
                onDispose();
                return;
            }
            networking.setText(mContext.getString(R.string.network_success));
            networking.setTextColor(Color.parseColor("#5B8FF9"));
            networkLoad.setVisibility(View.GONE);

            // Example: reply "AT+INTPARA:48,1,0,0" gives message "1,0,0", so trim is "1", trim1
            // "0,0", trim2 "0" and trim3 "0". With an extra field, as in "1,0,0,5", trim3 becomes
            // "0,5" and does not count as 0.
            String trim = message.substring(0, message.indexOf(",")).trim();
            String trim1 = message.substring(message.indexOf(",") + 1).trim();
            String trim2 = trim1.substring(0, trim1.indexOf(",")).trim();
            String trim3 = trim1.substring(trim1.indexOf(",") + 1).trim();
            onDispose();

            Log.e(TAG, "剪切 : trim=" + trim + "   trim1=" + trim1 + "   trim2=" + trim2 + "   trim3=" + trim3);

            // Success needs the first field equal to "1" and the second and third equal to "0";
            // any mismatch goes to diagnosis with the per-field flags.
            boolean bl1 = false, bl2 = false, bl3 = false;

            if ("1".equals(trim)) {
                bl1 = true;
            }
            if ("0".equals(trim2)) {
                bl2 = true;
            }
            if ("0".equals(trim3)) {
                bl3 = true;
            }

            if (bl1 && bl2 && bl3) {
                intoSuccessActivity();
            } else {
                intoDiagnosisActivity(bl1, bl2, bl3, false);
            }

        } else {
            intoDiagnosisActivity(false, false, false, false);
            onDispose();
        }
    }


    private void intoSuccessActivity() {

        if (intoWindowListener != null) {
            intoWindowListener.intoWindow();
        }
    }

    private void intoDiagnosisActivity(boolean bl1, boolean bl2, boolean bl3, boolean timeout) {
        // Nothing is reported when the device is no longer connected.
        if (!BleManager.getInstance().isConnected(bleDevice)) {
            return;
        }
        if (diagnosisListener != null) {
            diagnosisListener.intoDiagnosis(bl1, bl2, bl3, timeout);
        }

    }

    /**
     * Drives the progress ticks. An executor cannot be restarted once shut down, so setService
     * only schedules work while this one is still live.
     */
    private ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
    /**
     * Created on the thread that constructs the view, so handleMessage runs on that thread's
     * looper and updates the views there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                progressNum.setText(progress + " %");
                progressBar.setProgress(progress);

                // Ticks land on multiples of 3, so 96 (32nd tick) and 99 (33rd tick) are both
                // reached, and each sends one result query.
                if (progress == 96) {
                    sendDirective("AT+INTPARA48?");
                } else if (progress == 99) {
                    sendDirective("AT+INTPARA48?");
                }

            }
        }
    };
    /**
     * number counts provisioning attempts for the W003 limit; progress is written by the scheduler
     * thread and read by the handler and onEvent.
     */
    private int number = 1;
    private int progress = 0;

    public void setService() {
        if (!service.isShutdown()) {
            // The first tick fires at once, so progress runs 3, 6, … 99, and the task shuts the
            // scheduler down at 99, 32 seconds after the start.
            service.scheduleAtFixedRate(() -> {
                progress += 3;
                mHandler.sendEmptyMessage(0);
                if (progress >= 99) {
                    service.shutdown();
                }
            }, 0, 1, TimeUnit.SECONDS);
        }
        // The provisioning command is sent right after scheduling, whether or not the scheduler
        // was still running.
        setUpNet();
    }

    public void setUpNet() {
        sendDirective("AT+WFLKAP=" + routerInput + ",AES,WPA2_PSK," + pwdInput);
    }


    public interface IntoWindowListener {
        void intoWindow();
    }

    public interface FailListener {
        void finish(boolean isClear);
    }

    public interface DiagnosisListener {
        void intoDiagnosis(boolean bl1, boolean bl2, boolean bl3, boolean timeout);
    }

    public interface ReconnectListener {
        void reconnect();
    }

    /**
     * Stops the connection poll and the EventBus subscription. It runs on several exit paths,
     * including after a final result, so later replies are no longer received.
     */
    private void onDispose() {
        if (!EmptyUtil.isEmpty(mDisposable)) {
            mDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // shutdownNow, unlike the shutdown used elsewhere, also tries to interrupt a running tick.
        // Clearing the handler keeps queued progress messages from touching a detached view.
        super.onDetachedFromWindow();
        if (!service.isShutdown()) {
            service.shutdownNow();
        }
        mHandler.removeCallbacksAndMessages(null);
        onDispose();
    }
}
