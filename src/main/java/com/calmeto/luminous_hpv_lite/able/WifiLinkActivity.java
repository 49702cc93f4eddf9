/*
 * Collects a Wi-Fi name and password, checks them, and sends them over Bluetooth LE as an AT link
 * command to the device and characteristic given by the launching intent. A successful link write
 * starts a one-second timer on the main thread, and its ticks drive reads of the same
 * characteristic. The read reply decides whether the link succeeded, should be read again, or
 * failed. The fields disposable, MaLong and ld carry this state between the write callback, the
 * timer and the read callback, and collectorWifi picks what happens after success. A second screen
 * can be opened to pick the network name, which comes back through the result launcher.
 */
package com.calmeto.luminous_hpv_lite.able;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.frame10.frame.BaseActivity;
import com.selrivia.frame10.util.BinaryConversionUtils;
import com.selrivia.frame10.util.EmptyUtil;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.mivovex.utils.ext.RegularNewUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class WifiLinkActivity extends BaseActivity {


    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.wifi_name)
    EditText wifiName;
    @BindView(R.id.wifi_icon)
    ImageView wifiIcon;
    @BindView(R.id.wifi_password)
    EditText wifiPassword;
    @BindView(R.id.wifi_password_repeat)
    EditText wifiPasswordRepeat;
    @BindView(R.id.setting)
    TextView setting;
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    /**
     * 写入数据的数据集合
     */
    private List<String> writeData = new ArrayList<>();
    /**
     * The device and the service/characteristic pair come from the launching intent in onCreate,
     * and every write and read here targets that one characteristic.
     */
    private BleDevice bleDevice;
    private String rw_uuid_chara;
    private String rw_uuid_service;
    private String wifi_name;
    /**
     * Holds the current polling timer; each link write replaces it, and read(), onStop and
     * onDestroy dispose it.
     */
    private Disposable disposable;
    @BindView(R.id.Wifi_diagnosis)
    TextView WifiDiagnosis;
    private LoadingDialog ld;
    /**
     * Mode from the launching intent, 0 when absent; after a success reply, 1 returns result 666,
     * 2 shows a toast, 4 writes the finishing command again, and any other value only runs
     * finishWifiBle.
     */
    private int collectorWifi;
    /**
     * Last tick number of the polling timer (0, 1 or 2); read() treats 2 as the deadline, and its
     * failure path checks for at least 1.
     */
    private Long MaLong;
    @BindView(R.id.wifi_error)
    TextView wifiError;
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_link);
        ButterKnife.bind(this);
        ld = new LoadingDialog(this);
        collectorWifi = getIntent().getIntExtra("collectorWifi", 0);
        Log.i(TAG, "onCreate: +WifiLinkActivity" + collectorWifi);
        bleDevice = getIntent().getParcelableExtra("bleDevice");
        rw_uuid_chara = getIntent().getStringExtra("rw_uuid_chara");
        rw_uuid_service = getIntent().getStringExtra("rw_uuid_service");
        Log.i(TAG, "onCreate: " + wifi_name);
        titleText.setText(getString(R.string.wifi_se_zhi));
        // Registered here during creation, as the activity result API requires; a non-empty
        // wifi_name in the returned intent replaces the name field, and anything else leaves it
        // unchanged.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getData() != null) {
                if (!TextUtils.isEmpty(result.getData().getStringExtra("wifi_name")))
                    wifiName.setText(result.getData().getStringExtra("wifi_name"));
            }
        });
        wifiName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Warns only when the name fails all four patterns and the field is not empty, so
                // clearing the field shows no toast; typing is never blocked, and the same
                // patterns are checked again on submit.
                if (!Pattern.matches("^((?![\\\\~\\\\%\\\\@\\\\#]).)*$", getContent(wifiName))
                        && !Pattern.matches("^[A-Za-z0-9]{1,30}$", getContent(wifiName))
                        && !Pattern.matches("^[A-Za-z]{1,30}$", getContent(wifiName))
                        && !Pattern.matches("^[0-9]{1,30}$", getContent(wifiName))) {
                    if (!TextUtils.isEmpty(s)) {
                        showToast(getString(R.string.wifi_error));
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (!EmptyUtil.isEmpty(disposable)) {
            disposable.dispose();
        }
        if (!EmptyUtil.isEmpty(ld)) {
            ld.close();
        }
        super.onDestroy();
    }


    /**
     * 写入数据
     */
    private void wirte(String data) {
        Log.i(TAG, "wirte: 走了");

        // Sends the text's bytes in the platform default charset to the characteristic; for any
        // command other than a link request, a successful write leads to nothing more.
        BleManager.getInstance().write(
                bleDevice,
                rw_uuid_service,
                rw_uuid_chara,
                data.getBytes(),
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(final int current, final int total, final byte[] justWrite) {
                        // Only a link request starts polling, so AT+INTPARA=29,1 from
                        // finishWifiBle starts no timer and no read.
                        if (!data.startsWith("AT+WFLKAP=")) {
                            return;
                        }
                        runOnUiThread(() -> {
                            // Ticks 0, 1, 2… arrive one second apart on the main thread; assigning
                            // the field means a later link write replaces the earlier handle.
                            disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                                    .subscribeOn(Schedulers.newThread()).take(5)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(number -> {
                                        MaLong = number;
                                        Log.i(TAG, "wifi_message " + number);
                                        // Disposing at tick 2 cuts take(5) short, so polling ends
                                        // after about two seconds and MaLong stays 2, which read()
                                        // takes as time running out.
                                        if (number >= 2) {
                                            disposable.dispose();
                                            Log.i(TAG, "onWriteSuccess: " + disposable.isDisposed());
                                        }
                                        // Each successful link write leads to one read, made one second
                                        // later, which gives the device time to answer.
                                        if (number == 1) {
                                            read();
                                        }
                                    });
                        });
                    }

                    @Override
                    public void onWriteFailure(final BleException exception) {
                        runOnUiThread(() -> Log.i(TAG, "onWriteFailure: 发送数据到设备失败"));
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the foreground stops polling, so a read due at tick 1 does not happen while the
        // screen is hidden.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * 读取数据
     */
    private void read() {

        // Reads the characteristic the command was written to; a retry calls this method again, so
        // one tick can start a chain of reads.
        BleManager.getInstance().read(
                bleDevice,
                rw_uuid_service,
                rw_uuid_chara,
                new BleReadCallback() {
                    @Override
                    public void onReadSuccess(final byte[] data) {
                        // Only the log goes to the UI thread; the decoding and branching below run
                        // directly in the callback.
                        runOnUiThread(() -> Log.i(TAG, "onReadSuccess: 读特征值数据成功"));
                        // The raw bytes pass through BinaryConversionUtils, first to hex and then
                        // decoded back to text, and the checks below search that text.
                        String da = BinaryConversionUtils.byte2hex(data);
                        String yes = BinaryConversionUtils.decode(da);
                        Log.i(TAG, "onReadSuccess: " + yes);
                        // A reply containing --- means no answer yet: once tick 2 has passed it
                        // gives up and shows the failure text, and before that it reads again at
                        // once.
                        if (yes.contains("---")) {
                            if (MaLong == 2) {
                                disposable.dispose();
                                ld.setFailedText(getString(R.string.loding_no)).loadFailed();
                            } else {
                                read();
                                Log.i(TAG, "onReadSuccess:+IIIIIIII: " + yes);
                            }
                        } else {
                            //配网成功时蓝牙模块返回 AT+WFLKAP:W000
                            disposable.dispose();
                            Log.i(TAG, "onReadSuccess:+16进制串 " + yes);
                            // Any reply without --- stops polling first; only one containing
                            // AT+WFLKAP:W000 counts as success, and every other reply shows the
                            // failure text.
                            if (yes.contains("AT+WFLKAP:W000")) {
                                Log.i(TAG, "onReadSuccess: 完成" + yes);
                                if (collectorWifi == 1) {
                                    finishWifiBle();
                                    setResult(666);
                                    finish();
                                } else if (collectorWifi == 2) {
                                    finishWifiBle();
                                    showToast(getString(R.string.dtu_wifi_yes));
                                    finishActivity();
                                } else if (collectorWifi == 4) {
                                    finishWifiBle();
                                    Log.i(TAG, "onReadSuccess: CollectorWfifi444444");
                                    // In mode 4 the finishing command is written a second time,
                                    // because finishWifiBle has already sent it once.
                                    wirte("AT+INTPARA=29,1");
                                    finishActivitylogin();
                                } else {
                                    finishWifiBle();
                                }
                            } else {
                                ld.setFailedText(getString(R.string.loding_no)).loadFailed();
                            }
                        }
                    }

                    @Override
                    public void onReadFailure(final BleException exception) {
                        runOnUiThread(() -> {
                            Log.i(TAG, "onReadFailure: 读特征值数据失败");

                            // A failed read after the timer has reached tick 1 leaves the screen
                            // through onBackPressed with result 10.
                            if (MaLong >= 1) {
                                onBackPressed();
                            }
                        });
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Result 10 is used for every exit except the mode 1 success (666): back, title_finish and
        // a failed read.
        setResult(10);
        finish();
        super.onBackPressed();
    }

    @OnClick({R.id.Wifi_diagnosis, R.id.wifi_icon, R.id.title_finish, R.id.setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting:
                // Checks run in this order: all three fields filled, passwords equal, name
                // matching one of the patterns, RegularNewUtils.isChz false; each failure shows
                // its own toast and sends nothing.
                if (!TextUtils.isEmpty(wifiName.getText()) && !TextUtils.isEmpty(wifiPassword.getText()) && !TextUtils.isEmpty(wifiPasswordRepeat.getText())) {
                    if (wifiPassword.getText().toString().equals(wifiPasswordRepeat.getText().toString())) {
                        if (Pattern.matches("^((?![\\\\~\\\\%\\\\@\\\\#]).)*$", getContent(wifiName))
                                || Pattern.matches("^[A-Za-z0-9]{1,30}$", getContent(wifiName))
                                || Pattern.matches("^[A-Za-z]{1,30}$", getContent(wifiName))
                                || Pattern.matches("^[0-9]{1,30}$", getContent(wifiName))) {
                            //校验是否包含中文

                            if (RegularNewUtils.isChz(getContent(wifiName))) {
                                showToast(getString(R.string.wifi_error));
                                return;
                            }
                            // For name home and password abc12345 this sends
                            // AT+WFLKAP=home,AES,WPA2_PSK,abc12345 with the fields inserted as
                            // typed; read() later ends the loading dialog shown next through
                            // loadSuccess or loadFailed.
                            wirte("AT+WFLKAP=" + getContent(wifiName) + ",AES,WPA2_PSK," + getContent(wifiPassword));
                            ld.setLoadingText(getString(R.string.loading)).show();
                        } else {
                            showToast(getString(R.string.wifi_error));
                        }


                    } else {
                        showToast(getString(R.string.pwd_no));
                    }
                } else {
                    showToast(getString(R.string.ed_no));
                }

                break;
            case R.id.title_finish:
                setResult(10);
                finish();
                break;
            case R.id.wifi_icon:
                // The mode, device and UUIDs are passed on unchanged, and the chosen name comes
                // back through the launcher registered in onCreate.
                Intent intent = new Intent(WifiLinkActivity.this, WifiMessageActivity.class);
                intent.putExtra("collectorWifi", collectorWifi);
                intent.putExtra("bleDevice", bleDevice);
                intent.putExtra("rw_uuid_chara", rw_uuid_chara);
                intent.putExtra("rw_uuid_service", rw_uuid_service);

                launcher.launch(intent);
                break;
        }
    }

    /**
     * Runs only after a success reply; the dialog switches to its success state right away,
     * without waiting for the write to complete.
     */
    public void finishWifiBle() {
        wirte("AT+INTPARA=29,1");
        ld.setSuccessText(getString(R.string.loding_yes)).loadSuccess();
    }

    public void finishActivity() {
    }

    public void finishActivitylogin() {
    }




}
