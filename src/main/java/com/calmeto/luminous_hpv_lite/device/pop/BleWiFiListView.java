/*
 * Shows a list of Wi-Fi network names that a BLE device reports, inside a popup view. On
 * construction it inflates and binds the layout, sets up the list adapter and a once-per-second
 * connection check, writes the query command to the device and registers on EventBus. The device's
 * reply comes back as a String event, which onEvent parses into the shared name list. Picking a
 * name hands it to SelectItemListener and calls onDispose. onDispose is the single teardown that
 * stops polling, closes the loading dialog and unregisters from EventBus.
 */
package com.calmeto.luminous_hpv_lite.device.pop;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.calmeto.ble.adapter.WiFiListAdapter;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.frame10.constants.Constants;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BleWiFiListView extends ConstraintLayout {

    public static final String TAG = "BleWiFiListView";
    /**
     * The adapter is given this list. onEvent and the refresh button change it in place and then
     * call notifyDataSetChanged so the rows follow.
     */
    private List<String> WifiName = new ArrayList<>();
    private WiFiListAdapter wiFiListAdapter;
    private Context mContext;
    private BleDevice bleDevice;
    private Disposable mDisposable;
    private PopViewListener popViewListener;
    private SelectItemListener listener;
    private ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
    private LoadingDialog loading;
    @BindView(R.id.recycler_router_list)
    RecyclerView routerList;
    @BindView(R.id.cl_no_data_layout)
    ConstraintLayout clNoDataLayout;

    public BleWiFiListView(Context context, BleDevice bleDevice, SelectItemListener listener, PopViewListener popViewListener) {
        super(context);
        this.mContext = context;
        this.bleDevice = bleDevice;
        this.listener = listener;
        this.popViewListener = popViewListener;
        initView(context);
    }

    private void initView(Context mContext) {
        // Inflating with this as the root attaches the layout to this view and returns this view,
        // so the binding covers the whole popup.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.pop_ble_wifi, this);
        ButterKnife.bind(this, inflate);
        // setData must run before startScan, because startScan shows the loading dialog that
        // setData creates.
        setData();
        startScan();
        EventBus.getDefault().register(this);
    }

    private void setData() {
        loading = new LoadingDialog(mContext);
        loading.setInterceptBack(true);
        loading.setShowTime(1000);
        routerList.setLayoutManager(new LinearLayoutManager(mContext));
        wiFiListAdapter = new WiFiListAdapter(WifiName);
        routerList.setAdapter(wiFiListAdapter);
        wiFiListAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Checks the position against the current list, which onEvent or refresh may have
            // cleared since the row was drawn.
            if (WifiName.size() > 0 && WifiName.size() > position) {
                String wifiStr = WifiName.get(position);
                wiFiListAdapter.danSelect(view.findViewById(R.id.iv_green_nike));
                if (listener != null) {
                    listener.selectItem(wifiStr);
                    // Once a network is chosen, polling stops and events are no longer received,
                    // so a later reply cannot rebuild the list.
                    onDispose();
                }
            }
        });
        // Starts the connection watchdog once the view and adapter exist.
        setConnect();
    }

    private void startScan() {
        loading.setLoadingText(mContext.getString(R.string.get_loading)).show();
        sendDirective("AT+INTPARA49?");
    }

    private void sendDirective(String tempStr ) {
        // Writes the command's bytes to the device in one call. A successful write only confirms
        // delivery; the device's answer comes back through onEvent.
        BleManager.getInstance().write(bleDevice, Constants.SERVICE_UUID, Constants.WRITE_UUID, tempStr.getBytes(), new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                Log.i(TAG, "onWriteSuccess: 发送数据到设备成功");
            }

            @Override
            public void onWriteFailure(BleException exception) {
                Log.i(TAG, "onWriteFailure: 发送数据到设备失败");
                // If the write fails, no reply will come, so the view tears down and the loading
                // dialog is dismissed.
                onDispose();
                if (loading != null) {
                    loading.close();
                }
            }
        });
    }

    /**
     * Receives every String posted to the default EventBus while registered. A message without the
     * expected prefix still clears the list and shows the empty layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String message){
        Log.i(TAG, "onRead: " + message);
        if (WifiName.size() != 0) WifiName.clear();
        if (service != null) service.shutdown();
        if (loading != null ) loading.close();
        // For example, "AT+INTPARA:49[Home,-40],[Office,-60]" gives the text
        // "Home,-40],[Office,-60" between the first '[' and the last ']'.
        if (message.contains("AT+INTPARA:49") && message.contains("[") ){
            int startIndex = message.indexOf("[");
            int endIndex = message.lastIndexOf("]");
            if (startIndex != -1 && endIndex != -1) {
                startIndex ++;
                String substring = message.substring(startIndex, endIndex);
                Log.i(TAG, "setUpView: substring=" + substring);
                // Splitting that text on "],[" gives "Home,-40" and "Office,-60". The text before
                // each first comma, Home and Office, becomes a list entry.
                String[] totalStr = substring.split("],\\[");
                for (int i = 0; i < totalStr.length; i++) {
                    Log.i(TAG, "setUpView: 总段切割=" + totalStr[i]);
                    Log.i(TAG, "onReadSuccess: wifi名称=" + totalStr[i].split(",")[0]);
                    String wifiName = totalStr[i].split(",")[0];
                    // Entries with an empty name, such as ",-70", are skipped.
                    if (!StringUtils.isEmpty(wifiName)) WifiName.add(wifiName);
                }
                routerList.setVisibility(VISIBLE);
                clNoDataLayout.setVisibility(GONE);
                wiFiListAdapter.notifyDataSetChanged();
            }else {
                routerList.setVisibility(GONE);
                clNoDataLayout.setVisibility(VISIBLE);
            }
        }else {
            routerList.setVisibility(GONE);
            clNoDataLayout.setVisibility(VISIBLE);
        }
    }

    private void setConnect() {
        // Checks the link every second on an IO thread and reacts on the main thread. A missing
        // Bluetooth manager counts the same as a dropped connection.
        mDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (BleManager.getInstance().getBluetoothManager() != null) {
                        if (!BleManager.getInstance().isConnected(bleDevice)) {
                            // Without a PopViewListener this returns before onDispose, so polling
                            // continues on every tick.
                            if (popViewListener==null)return;
                            onDispose();
                            popViewListener.close();
                        }
                    }else {
                        if (popViewListener==null)return;
                        onDispose();
                        popViewListener.close();
                    }
                });
    }

    @OnClick({R.id.finish, R.id.tv_refresh})
    public void onClick(View view) {
        // Finish only tears down and notifies when a PopViewListener is set; otherwise the click
        // does nothing.
        if (view.getId() == R.id.finish) {
            if (popViewListener != null) {
                onDispose();
                popViewListener.finish();
            }
        }else if (view.getId() == R.id.tv_refresh) {
            // Refresh empties the visible list first, then shows the loading dialog and sends the
            // query again. The new reply repopulates the list through onEvent.
            if (WifiName.size() != 0) WifiName.clear();
            wiFiListAdapter.notifyDataSetChanged();
            if (service != null) service = null;
            startScan();
        }
    }

    private void onDispose() {
        if (mDisposable != null) mDisposable.dispose();
        if (loading != null) loading.close();
        EventBus.getDefault().unregister(this);
    }

    public interface SelectItemListener{
        void selectItem(String wifiName);
    }
}
