package com.selrivia.frame10.util;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.selrivia.frame10.InterFace.NotifyListener;
import com.selrivia.frame10.InterFace.WriteListener;
import com.selrivia.frame10.constants.Constants;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayOutputStream;

/**
 * BLE link to a collector over FastBle: scan rule, notifications (posted on EventBus both as the
 * raw bytes and as text), writes, and the Modbus frame helpers the BLE screens use.
 */
public class BleUtils {

    private static final BleUtils INSTANCE = new BleUtils();

    public static BleUtils getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        BleManager.getInstance().init(application);
        BleManager.getInstance().enableLog(false).setReConnectCount(1, 5000).setOperateTimeout(5000);
    }

    /** Starts the BLE manager and sets how often to reconnect and how long a scan lasts (ms). */
    public void setScanRule(Application application, int reConnectCount, long scanTimeOut) {
        BleManager.getInstance().init(application);
        BleManager.getInstance().setReConnectCount(reConnectCount, 5000);
        BleManager.getInstance().initScanRule(new BleScanRuleConfig.Builder().setScanTimeOut(scanTimeOut).build());
    }

    /**
     * Subscribes to the collector's notify characteristic. Each value is posted on EventBus as
     * byte[] and as its text, and handed to the listener when one is given.
     */
    public void notifyMessage(BleDevice bleDevice, NotifyListener listener) {
        BleManager.getInstance().notify(bleDevice, Constants.SERVICE_UUID, Constants.NOTIFY_UUID, new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
                if (listener != null) listener.notifySuccess();
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                if (listener != null) listener.notifyFailure();
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                EventBus.getDefault().post(data);
                EventBus.getDefault().post(new String(data));
                if (listener != null) listener.onCharacteristicChanged(data);
            }
        });
    }

    public void stopNotify(BleDevice bleDevice) {
        BleManager.getInstance().stopNotify(bleDevice, Constants.SERVICE_UUID, Constants.NOTIFY_UUID);
    }

    /** Stops scanning and drops every link. */
    public void cancelLink() {
        BleManager.getInstance().cancelScan();
        BleManager.getInstance().disconnectAllDevice();
    }

    public void sendDirective(BleDevice bleDevice, String directive, WriteListener listener) {
        sendDirective(bleDevice, directive.getBytes(), listener);
    }

    public void sendDirective(BleDevice bleDevice, byte[] data, WriteListener listener) {
        BleManager.getInstance().write(bleDevice, Constants.SERVICE_UUID, Constants.WRITE_UUID, data, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                if (listener != null) listener.writeSuccess(current, total, justWrite);
            }

            @Override
            public void onWriteFailure(BleException exception) {
                if (listener != null) listener.writeFailure();
            }
        });
    }

    public byte[] byteMergerAll(byte[]... values) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] value : values) {
            out.write(value, 0, value.length);
        }
        return out.toByteArray();
    }

    /** Modbus CRC-16 (init 0xFFFF, reflected polynomial 0xA001) of data[offset, offset + len). */
    public int crc(byte[] data, int offset, int len) {
        int crc = 0xFFFF;
        for (int i = offset; i < offset + len; i++) {
            crc ^= data[i] & 0xFF;
            for (int j = 0; j < 8; j++) {
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
            }
        }
        return crc;
    }

    /** A CRC as it goes on the wire: low byte first. */
    public byte[] reIntTo2Bytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8)};
    }

    /** Upper-case hex without separators. */
    public String byte2HexStr(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** A hex number ("1946" or "0x1946") as an int. */
    public int hexStringToAlgorism(String hex) {
        String h = hex.trim();
        if (h.startsWith("0x") || h.startsWith("0X")) {
            h = h.substring(2);
        }
        return Integer.parseInt(h, 16);
    }

    /** The SSID of the Wi-Fi the phone is on, without quotes ("" when unknown). */
    public String getSSID(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        if (info == null || info.getSSID() == null || "<unknown ssid>".equals(info.getSSID())) {
            return "";
        }
        return info.getSSID().replace("\"", "");
    }
}
