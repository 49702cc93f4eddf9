/*
 * Shows the Wi-Fi networks that a BLE device reports and returns the one the user taps. onCreate
 * takes the device and the service and characteristic UUIDs from the Intent, then sends the AT
 * query through wirte. A successful write starts a one-second timer, and its tick 1 calls read.
 * read keeps re-reading the characteristic, appending segments to myStringBuffer until a dashed
 * end marker arrives, then parses the buffer into WifiName for WifiAdapter. The refresh button
 * resets the shared buffer and list and repeats the query.
 */
package com.calmeto.luminous_hpv_lite.able;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.adapter.WifiAdapter;
import com.selrivia.frame10.frame.BaseActivity;
import com.selrivia.frame10.util.BinaryConversionUtils;
import com.selrivia.frame10.util.EmptyUtil;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class WifiMessageActivity extends BaseActivity {
    private int collectorWifi;
    private BleDevice bleDevice;
    private String rw_uuid_service;
    private String rw_uuid_chara;
    /**
     * Collects the decoded text of every segment read since the last refresh; the end-marker
     * branch in read parses it, and refresh swaps in a new buffer.
     */
    private StringBuffer myStringBuffer = new StringBuffer();
    private LoadingDialog loadingDialog;

    // Wifi
    private List<String> WifiName = new ArrayList<>();

    // 表示局部不重复数据
    private Set<String> decodeStr = new HashSet<>();
    // 所有数据
    private List<String> MyData = new ArrayList<>();

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh_btn)
    TextView refreshBtn;
    private WifiAdapter wifiAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_message);
        // Binding must follow setContentView, because the binding looks up title_finish,
        // title_text, recycler and refresh_btn in the inflated layout and throws if one is absent.
        ButterKnife.bind(this);
        collectorWifi=getIntent().getIntExtra("collectorWifi",0);
        Log.i(TAG, "onCreate: +WifiMessageActivity"+collectorWifi);
        bleDevice = getIntent().getParcelableExtra("bleDevice");
        rw_uuid_chara = getIntent().getStringExtra("rw_uuid_chara");
        rw_uuid_service = getIntent().getStringExtra("rw_uuid_service");
        // The Intent must carry bleDevice, since getName is called on it here.
        Log.i(TAG, "onCreate: " + bleDevice.getName() + "==" + rw_uuid_chara + "==" + rw_uuid_service);
        titleText.setText(R.string.choose_wifi);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        wifiAdapter = new WifiAdapter(WifiName);
        recycler.setAdapter(wifiAdapter);
        loadingDialog = new LoadingDialog(this);
        // The dialog stays in its loading state until a read branch calls loadSuccess or
        // loadFailed, or a write fails.
        loadingDialog.setLoadingText(getString(R.string.loading)).show();
        wirte("AT+INTPARA49?");
        wifiAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping returns result code 9 with the chosen name under "wifi_name"; the size check
            // covers a tap while refresh has emptied the list.
            if (WifiName.size() > 0) {
                String s = WifiName.get(position);
                setResult(9, new Intent().putExtra("wifi_name", s));
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog before the activity is torn down.
        if (!EmptyUtil.isEmpty(loadingDialog)) {
            loadingDialog.close();
        }
        super.onDestroy();
    }

    // 发送指令
    private void wirte(String order) {
        // Sends the command's bytes in the platform default charset to rw_uuid_chara; reading
        // starts only after the write succeeds.
        BleManager.getInstance().write(bleDevice,
                rw_uuid_service,
                rw_uuid_chara,
                order.getBytes(), new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        Log.i(TAG, "onWriteSuccess: 发送数据到设备成功");
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // interval emits 0, 1, 2, ... once per second on the main thread;
                                // each value is stored in MyLong so read can tell when ten seconds
                                // have passed, tick 1 starts the first read, and tick 10 disposes
                                // the timer.
                                disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                                        .subscribeOn(Schedulers.newThread())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(aLong -> {
                                            MyLong = aLong;
                                            if(aLong==10){
                                                disposable.dispose();
                                            }
                                            if (aLong == 1) {
                                                read();
                                            }
                                        });
                            }
                        }).start();
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        Log.i(TAG, "onWriteFailure: 发送数据到设备失败");
                        loadingDialog.setFailedText(getString(R.string.loding_no)).loadFailed();
                        showToast(getString(R.string.please_no));
                    }
                });
    }

    /**
     * Every success branch ends with a result, a failure or another read(), so one call chains
     * reads of the same characteristic until a stop condition is met.
     */
    private void read() {
        Log.i(TAG, "read: =====");
        BleManager.getInstance().read(bleDevice,
                rw_uuid_service,
                rw_uuid_chara, new BleReadCallback() {
                    private String[] split;

                    @Override
                    public void onReadSuccess(byte[] data) {
                        runOnUiThread(() -> {
                            Log.i(TAG, "onReadSuccess: 读特征值数据成功");
                        });
                        String s = BinaryConversionUtils.byte2hex(data); //字节转十六进制
                        String decode = BinaryConversionUtils.decode(s); //十六进制转文本
                        Log.i(TAG, "onRead: " + decode);
                        // A six-dash marker counts as the end only when segments were collected;
                        // with an empty buffer it falls to the five-dash branch, because a
                        // six-dash string also contains five dashes.
                        if (!TextUtils.isEmpty(myStringBuffer.toString()) && (decode.contains("------"))) {
                            Log.i(TAG, "onReadSuccess: 总段" + myStringBuffer.toString().trim());
                            //将长用逗号分开成多个数组
                            int indexOf1 = myStringBuffer.toString().indexOf("[");
                            int lastIndexOf1 = myStringBuffer.toString().lastIndexOf("]");
                            // Example: "AT+INTPARA:49[ssidA,-60],[ssidB,-70]" yields
                            // "ssidA,-60],[ssidB,-70", which splits on "],[" into "ssidA,-60" and
                            // "ssidB,-70"; if no "]" follows the first "[", the substring is
                            // empty.
                            String substring = lastIndexOf1 > indexOf1 ? myStringBuffer.toString().substring(indexOf1 + 1, lastIndexOf1) : "";
                            String[] split = substring.split("],\\[");
                            for (int i = 0; i < split.length; i++) {
                                Log.i(TAG, "setUpView: 总段切割" + split[i]);
                                Log.i(TAG, "onReadSuccess: wifi名称" + split[i].split(",")[0]);
                                MyData.add(split[i]);
                                // The name is the text before the first comma; duplicates and
                                // empty names are skipped, while MyData keeps every entry.
                                if (!WifiName.contains(split[i].split(",")[0]) && !EmptyUtils.isEmpty(split[i].split(",")[0])) {
                                    WifiName.add(split[i].split(",")[0]);
                                }
                            }
                            wifiAdapter.notifyDataSetChanged();
                            loadingDialog.setSuccessText(getString(R.string.loding_yes)).loadSuccess();
                        } else if (decode.contains("-----")) {
                            // Marker with nothing buffered: read again until the timer reaches
                            // tick 10, then report success with whatever list is shown.
                            if(MyLong==10){
                                // 读取成功
                                loadingDialog.setSuccessText(getString(R.string.loding_yes)).loadSuccess();
                            }else{
                                read();
                            }

                        } else if (!decode.contains("AT+INTPARA49:R0") && decode.contains("AT+INTPARA:49")) {
                            // 分段
                            Log.i(TAG, "onReadSuccess: 分段" + decode);
                            myStringBuffer.append(decode);
                            read();
                        } else if(decode.contains("AT+INTPARA49:R0")||!decode.contains("AT+INTPARA49")) {
                            disposable.dispose();
                            loadingDialog.setFailedText(getString(R.string.loding_no)).loadFailed();
                        }
                    }

                    @Override
                    public void onReadFailure(BleException exception) {
                        // A read failure empties the list so no partial result can be picked;
                        // exceptions here are swallowed.
                        try {
                            Log.i(TAG, "onReadFailure: 读特征值数据失败");
                            WifiName.clear();
                            wifiAdapter.notifyDataSetChanged();
                            showToast(getString(R.string.wifi_no));
                            loadingDialog.setFailedText(getString(R.string.loding_no)).loadFailed();
                        } catch (Exception e) {
                        }
                    }
                });
    }


    // 请求超时
    private Disposable disposable;
    private Long MaLong;
    /**
     * Last timer tick, checked by the five-dash branch to decide when to stop polling.
     */
    private Long MyLong;

    @OnClick({R.id.title_finish, R.id.refresh_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.refresh_btn:
                // Stops the previous timer so its pending ticks can't start a second read chain
                // next to the new one.
                if (disposable != null) {
                    disposable.dispose();
                }
                decodeStr.clear();
                // A new buffer drops the previous query's segments; otherwise they would be parsed
                // again with the new reply.
                myStringBuffer = new StringBuffer();
                WifiName.clear();
                wifiAdapter.notifyDataSetChanged();
                loadingDialog.setLoadingText(getString(R.string.loading)).show();
                wirte("AT+INTPARA49?");
                break;
        }
    }
}
