/*
 * Wraps the FastBle singleton for a collector link and adds byte helpers for Modbus frames. Every
 * BLE call goes through BleManager.getInstance(), so init or setScanRule has to run before
 * notifyMessage, sendDirective or cancelLink. Both notify and write use the service UUID in
 * Constants, with the notify and write characteristics respectively. Incoming data fans out to
 * EventBus subscribers and then to the optional listener. crc, reIntTo2Bytes and byteMergerAll
 * together can build a request: the payload followed by its CRC, low byte first.
 */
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

import java.nio.charset.StandardCharsets;

/**
 * BLE link to a data collector (FastBle): scan rule, notify, write, and the byte helpers of the
 * Modbus frames. Notifications are posted on EventBus twice: as byte[] and as text.
 */
public class BleUtils {
    /**
     * Eager singleton with no fields of its own; all connection state lives in the BleManager
     * singleton.
     */
    private static final BleUtils sInstance = new BleUtils();

    public static BleUtils getInstance() {
        return sInstance;
    }

    public void init(Application application) {
        BleManager.getInstance().init(application);
    }

    /**
     * Reconnects count times, interval ms apart; a scan ends after 10 s.
     */
    public void setScanRule(Application application, int count, long interval) {
        // init is repeated here so the settings below land on an initialised manager even if init
        // was never called; they apply to every later connect and operation.
        BleManager.getInstance().init(application);
        BleManager.getInstance().enableLog(true).setReConnectCount(count, interval)
                .setConnectOverTime(10000).setOperateTimeout(5000);
        // Only the timeout is set; the rule has no name, MAC or UUID filter.
        BleManager.getInstance().initScanRule(new BleScanRuleConfig.Builder().setScanTimeOut(10000).build());
    }

    public void notifyMessage(BleDevice device, NotifyListener listener) {
        BleManager.getInstance().notify(device, Constants.SERVICE_UUID, Constants.NOTIFY_UUID, new BleNotifyCallback() {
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
                // Posted once as raw bytes and once as UTF-8 text, so subscribers choose the form
                // by parameter type; both posts happen before the listener is called.
                EventBus.getDefault().post(data);
                EventBus.getDefault().post(new String(data, StandardCharsets.UTF_8));
                if (listener != null) listener.onCharacteristicChanged(data);
            }
        });
    }

    public void stopNotify(BleDevice device) {
        BleManager.getInstance().stopNotify(device, Constants.SERVICE_UUID, Constants.NOTIFY_UUID);
    }

    public void sendDirective(BleDevice device, String directive, WriteListener listener) {
        // The text is sent as its UTF-8 bytes, so non-ASCII characters take more than one byte
        // each.
        sendDirective(device, directive.getBytes(StandardCharsets.UTF_8), listener);
    }

    public void sendDirective(BleDevice device, byte[] data, WriteListener listener) {
        // The listener may be null; it receives the progress values that FastBle reports for this
        // write.
        BleManager.getInstance().write(device, Constants.SERVICE_UUID, Constants.WRITE_UUID, data, new BleWriteCallback() {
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

    /**
     * Stops a running scan and drops every device that BleManager holds, not just one.
     */
    public void cancelLink() {
        BleManager.getInstance().cancelScan();
        BleManager.getInstance().disconnectAllDevice();
    }

    public byte[] byteMergerAll(byte[]... values) {
        int length = 0;
        // With no arguments the result is an empty array; a null element throws
        // NullPointerException.
        for (byte[] value : values) {
            length += value.length;
        }
        byte[] all = new byte[length];
        int index = 0;
        for (byte[] value : values) {
            // Each part is copied right after the previous one, so {1,2} and {3} give {1,2,3}.
            System.arraycopy(value, 0, all, index, value.length);
            index += value.length;
        }
        return all;
    }

    /**
     * Modbus CRC-16 (polynomial 0xA001, start 0xFFFF) of len bytes from offset.
     */
    public int crc(byte[] data, int offset, int len) {
        // With len 0 the loop does not run and 0xFFFF comes back.
        int crc = 0xFFFF;
        for (int i = offset; i < offset + len; i++) {
            crc ^= data[i] & 0xFF;
            for (int j = 0; j < 8; j++) {
                // This is the reflected form, shifting right. For the single byte 0x00, eight
                // rounds take 0xFFFF to 0x40BF.
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
            }
        }
        return crc;
    }

    /**
     * The low byte first, as Modbus sends a CRC.
     */
    public byte[] reIntTo2Bytes(int value) {
        // Only the low 16 bits are used: 0x40BF gives {0xBF, 0x40}, the order in which that CRC
        // follows the payload.
        return new byte[]{(byte) (value & 0xFF), (byte) ((value >> 8) & 0xFF)};
    }

    /**
     * Upper-case hex without separators.
     */
    public String byte2HexStr(byte[] bytes) {
        return BinaryConversionUtils.byte2hex(bytes);
    }

    /**
     * Name of the Wi-Fi the phone is on, without quotes ("" when none).
     */
    public String getSSID(Context context) {
        // The application context is used so the lookup does not hold on to an Activity.
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        // Android reports "<unknown ssid>" when the name is not available, for example without
        // location permission, and the quotes around a real name are removed below.
        if (ssid == null || "<unknown ssid>".equals(ssid)) {
            return "";
        }
        return ssid.replace("\"", "");
    }

    /**
     * A hex number ("00A1" or "0x00A1") as int.
     */
    public int hexStringToAlgorism(String hex) {
        // Surrounding blanks and a single 0x or 0X prefix are removed first, so "0x00A1" gives
        // 161; text that is not hex throws NumberFormatException.
        return Integer.parseInt(hex.trim().replaceFirst("^0[xX]", ""), 16);
    }
}
