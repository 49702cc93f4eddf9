/* Stand-in for FastBle (com.clj.fastble), which no registry here serves: written from the app's call sites; scans find the devices named by -Dble.devices and traffic goes to a BlePeripheral. */
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.bluetooth.MultipleBluetoothController;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The Bluetooth LE manager. There is no radio here: a scan finds the devices the system property
 * ble.devices names ("NAME@MAC,NAME@MAC", e.g. -Dble.devices=E50000123456@AA:BB:CC:DD:EE:01),
 * connecting to one of them succeeds, and writes and reads go to the BlePeripheral set with
 * setDevice (without one, writes succeed and nothing answers). A connect opens the host's GATT to the
 * device, as the library does, and asks it to discover the services. Callbacks come on the main
 * thread, as the library delivers them.
 */
public class BleManager {
    private static final BleManager INSTANCE = new BleManager();
    private static final String PROPERTY_DEVICES = "ble.devices";

    private Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<String, BleDevice> mConnected = new LinkedHashMap<>();
    private final Map<String, BluetoothGatt> mGatts = new HashMap<>();
    private final Map<String, BleGattCallback> mGattCallbacks = new HashMap<>();
    private final Map<String, BleNotifyCallback> mNotifyCallbacks = new HashMap<>();
    private final Map<String, BleIndicateCallback> mIndicateCallbacks = new HashMap<>();
    private Application mContext;
    private MultipleBluetoothController mController;
    private BleScanRuleConfig mScanRule = new BleScanRuleConfig.Builder().build();
    private BleScanState mScanState = BleScanState.STATE_IDLE;
    private BleScanCallback mScanCallback;
    private final List<BleDevice> mScanResults = new ArrayList<>();
    private final Runnable mScanEnd = this::finishScan;
    private BlePeripheral mPeripheral;
    private int mSplitWriteNum = 20;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    /** A handler on the current main looper (a test host may replace the main looper between runs). */
    private Handler handler() {
        if (mHandler.getLooper() != Looper.getMainLooper()) mHandler = new Handler(Looper.getMainLooper());
        return mHandler;
    }

    /** Sets the device that answers the app's writes and reads (null: writes vanish). */
    public void setDevice(BlePeripheral peripheral) {
        mPeripheral = peripheral;
    }

    /** The device set with setDevice, whose services the host's GATT discovers. */
    public BlePeripheral getDevice() {
        return mPeripheral;
    }

    /**
     * The device sends value on a characteristic: as a GATT does, the characteristic takes the value,
     * then the app's notify or indicate callback for it gets it.
     */
    public void answer(BleDevice device, String characteristicUuid, byte[] value) {
        String key = key(device, characteristicUuid);
        handler().post(() -> {
            BluetoothGatt gatt = mGatts.get(device.getMac());
            if (gatt != null) for (BluetoothGattService service : gatt.getServices()) {
                BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(characteristicUuid));
                if (characteristic != null) characteristic.setValue(value);
            }
            BleNotifyCallback notify = mNotifyCallbacks.get(key);
            if (notify != null) notify.onCharacteristicChanged(value);
            BleIndicateCallback indicate = mIndicateCallbacks.get(key);
            if (indicate != null) indicate.onCharacteristicChanged(value);
        });
    }

    public void init(Application app) {
        mContext = app;
        mController = new MultipleBluetoothController();
    }

    public BleManager enableLog(boolean enable) {
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        return this;
    }

    public BleManager setOperateTimeout(int timeout) {
        return this;
    }

    public BleManager setSplitWriteNum(int num) {
        if (num > 0) mSplitWriteNum = num;
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        mScanRule = config;
    }

    public BluetoothManager getBluetoothManager() {
        return mContext == null ? null : (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
    }

    public MultipleBluetoothController getMultipleBluetoothController() {
        return mController;
    }

    public BleScanState getScanSate() {
        return mScanState;
    }

    /** The devices the ble.devices property names, each with an advertising record holding its name. */
    private static List<BleDevice> devicesInRange() {
        List<BleDevice> found = new ArrayList<>();
        for (String item : System.getProperty(PROPERTY_DEVICES, "").split(",")) {
            String[] parts = item.trim().split("@");
            if (parts.length < 2) continue;
            byte[] name = parts[0].getBytes(StandardCharsets.UTF_8);
            byte[] record = new byte[5 + name.length];
            record[0] = 2;
            record[1] = 0x01;
            record[2] = 0x06;
            record[3] = (byte) (name.length + 1);
            record[4] = 0x09;
            System.arraycopy(name, 0, record, 5, name.length);
            found.add(new BleDevice(parts[0], parts[1], -60, Arrays.copyOf(record, 62)));
        }
        return found;
    }

    /** Reports each device in range, then the whole list when the rule's scan time is up. */
    public void scan(BleScanCallback callback) {
        if (mContext == null || mScanState == BleScanState.STATE_SCANNING) {
            callback.onScanStarted(false);
            return;
        }
        mScanState = BleScanState.STATE_SCANNING;
        mScanCallback = callback;
        mScanResults.clear();
        callback.onScanStarted(true);
        for (BleDevice device : devicesInRange()) {
            handler().post(() -> {
                if (mScanCallback != callback) return;
                mScanResults.add(device);
                callback.onLeScan(device);
                callback.onScanning(device);
            });
        }
        handler().postDelayed(mScanEnd, mScanRule.getScanTimeOut());
    }

    public void cancelScan() {
        handler().removeCallbacks(mScanEnd);
        finishScan();
    }

    private void finishScan() {
        if (mScanState != BleScanState.STATE_SCANNING) return;
        mScanState = BleScanState.STATE_IDLE;
        BleScanCallback callback = mScanCallback;
        mScanCallback = null;
        callback.onScanFinished(new ArrayList<>(mScanResults));
    }

    /** Connects to a device in range; any other device fails to connect. */
    public BluetoothGatt connect(BleDevice device, BleGattCallback callback) {
        callback.onStartConnect();
        boolean inRange = false;
        for (BleDevice d : devicesInRange()) inRange |= d.getMac().equalsIgnoreCase(device.getMac());
        if (mContext == null || !inRange) {
            handler().post(() -> callback.onConnectFail(device, new BleException(BleException.ERROR_CODE_OTHER, "device not found")));
            return null;
        }
        BluetoothGatt gatt = getBluetoothManager().getAdapter().getRemoteDevice(device.getMac())
                .connectGatt(mContext, false, new BluetoothGattCallback() {});
        gatt.discoverServices();
        handler().post(() -> {
            mConnected.put(device.getMac(), device);
            mGatts.put(device.getMac(), gatt);
            mGattCallbacks.put(device.getMac(), callback);
            callback.onConnectSuccess(device, gatt, 0);
        });
        return gatt;
    }

    public boolean isConnected(BleDevice device) {
        return device != null && mConnected.containsKey(device.getMac());
    }

    public List<BleDevice> getAllConnectedDevice() {
        return new ArrayList<>(mConnected.values());
    }

    public BluetoothGatt getBluetoothGatt(BleDevice device) {
        return device == null ? null : mGatts.get(device.getMac());
    }

    /** Drops the link; the app's connect callback hears of it as an active disconnect. */
    public void disconnect(BleDevice device) {
        if (device == null || mConnected.remove(device.getMac()) == null) return;
        BleGattCallback callback = mGattCallbacks.remove(device.getMac());
        String prefix = device.getMac() + "|";
        mNotifyCallbacks.keySet().removeIf(k -> k.startsWith(prefix));
        mIndicateCallbacks.keySet().removeIf(k -> k.startsWith(prefix));
        BluetoothGatt gatt = mGatts.remove(device.getMac());
        if (callback != null) handler().post(() -> callback.onDisConnected(true, device, gatt, 0));
    }

    public void disconnectAllDevice() {
        for (BleDevice device : getAllConnectedDevice()) disconnect(device);
    }

    public void destroy() {
        disconnectAllDevice();
        handler().removeCallbacks(mScanEnd);
        mScanState = BleScanState.STATE_IDLE;
        mScanCallback = null;
    }

    private static String key(BleDevice device, String characteristicUuid) {
        return device.getMac() + "|" + characteristicUuid.toLowerCase();
    }

    private static BleException notConnected() {
        return new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!");
    }

    public void setMtu(BleDevice device, int mtu, BleMtuChangedCallback callback) {
        boolean ok = isConnected(device);
        handler().post(() -> {
            if (ok) callback.onMtuChanged(mtu);
            else callback.onSetMTUFailure(notConnected());
        });
    }

    public void notify(BleDevice device, String serviceUuid, String notifyUuid, BleNotifyCallback callback) {
        boolean ok = isConnected(device);
        if (ok) mNotifyCallbacks.put(key(device, notifyUuid), callback);
        handler().post(() -> {
            if (ok) callback.onNotifySuccess();
            else callback.onNotifyFailure(notConnected());
        });
    }

    public void indicate(BleDevice device, String serviceUuid, String indicateUuid, BleIndicateCallback callback) {
        boolean ok = isConnected(device);
        if (ok) mIndicateCallbacks.put(key(device, indicateUuid), callback);
        handler().post(() -> {
            if (ok) callback.onIndicateSuccess();
            else callback.onIndicateFailure(notConnected());
        });
    }

    public boolean stopNotify(BleDevice device, String serviceUuid, String notifyUuid) {
        return device != null && mNotifyCallbacks.remove(key(device, notifyUuid)) != null;
    }

    public void read(BleDevice device, String serviceUuid, String readUuid, BleReadCallback callback) {
        boolean ok = isConnected(device);
        handler().post(() -> {
            if (!ok) callback.onReadFailure(notConnected());
            else callback.onReadSuccess(mPeripheral == null ? new byte[0] : mPeripheral.onRead(device, serviceUuid, readUuid));
        });
    }

    public void write(BleDevice device, String serviceUuid, String writeUuid, byte[] data, BleWriteCallback callback) {
        write(device, serviceUuid, writeUuid, data, true, callback);
    }

    /**
     * Writes data, split into packets of the split-write size if asked; the callback hears of each
     * packet written (current and total count from 1).
     */
    public void write(BleDevice device, String serviceUuid, String writeUuid, byte[] data, boolean split, BleWriteCallback callback) {
        if (data == null || !isConnected(device)) {
            BleException e = data == null ? new BleException(BleException.ERROR_CODE_OTHER, "data is Null!") : notConnected();
            if (callback != null) handler().post(() -> callback.onWriteFailure(e));
            return;
        }
        int size = split ? mSplitWriteNum : Math.max(1, data.length);
        int total = Math.max(1, (data.length + size - 1) / size);
        for (int i = 0; i < total; i++) {
            byte[] packet = Arrays.copyOfRange(data, i * size, Math.min(data.length, (i + 1) * size));
            int current = i + 1;
            handler().post(() -> {
                if (callback != null) callback.onWriteSuccess(current, total, packet);
                if (mPeripheral != null) mPeripheral.onWrite(device, serviceUuid, writeUuid, packet);
            });
        }
    }

    public void removeWriteCallback(BleDevice device, String writeUuid) {
    }
}
