// Stand-in for the data collector (Wi-Fi/BLE datalogger) that the app talks to over BLE: a plain
// device with its own state (routers in reach, the router it joined, cloud host, type, firmware,
// mesh nodes) that answers the AT commands the app writes.
package standin.collector;

import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.BleManager;
import com.clj.fastble.BlePeripheral;
import com.clj.fastble.data.BleDevice;
import com.selrivia.frame10.constants.Constants;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class DataCollector implements BlePeripheral {

    /** PN, advertised as the BLE name. */
    public final String pn;
    public final String mac;
    /** Routers in reach: SSID → password. */
    public final Map<String, String> routers = new LinkedHashMap<>();
    /** Routers in reach: SSID → RSSI. */
    public final Map<String, Integer> rssi = new LinkedHashMap<>();
    public String joinedSsid;
    public boolean signalGood = true;
    public boolean cloudReachable = true;
    public String cloudHost = "m2m.factory-cloud.example,18899,TCP";
    public String typeName = "WIFI-BLE";
    public String firmware = "V1.0.0";
    public int meshNodes = 0;
    public int restarts = 0;

    public DataCollector(String pn, String mac) {
        this.pn = pn;
        this.mac = mac;
    }

    public DataCollector router(String ssid, String password, int level) {
        routers.put(ssid, password);
        rssi.put(ssid, level);
        return this;
    }

    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Plugs this collector in as the far end of the BLE link (scans find the ble.devices names). */
    public DataCollector attach() {
        BleManager.getInstance().setDevice(this);
        return this;
    }

    /**
     * Packets of one write arrive back to back on the main looper; the command is taken whole once
     * they are all in, and the reply goes out on the notify characteristic.
     */
    @Override
    public void onWrite(BleDevice device, String serviceUuid, String characteristicUuid, byte[] data) {
        boolean first = pending.size() == 0;
        pending.write(data, 0, data.length);
        if (first) {
            handler.post(() -> {
                String cmd = new String(pending.toByteArray(), StandardCharsets.US_ASCII).trim();
                pending.reset();
                String reply = answer(cmd);
                if (reply != null) {
                    BleManager.getInstance().answer(device, Constants.NOTIFY_UUID, reply.getBytes(StandardCharsets.US_ASCII));
                }
            });
        }
    }

    String answer(String cmd) {
        if (cmd.equals("AT+INTPARA49?")) {
            StringBuilder sb = new StringBuilder("AT+INTPARA:49=");
            for (Map.Entry<String, Integer> e : rssi.entrySet()) {
                if (sb.charAt(sb.length() - 1) == ']') sb.append(',');
                sb.append('[').append(e.getKey()).append(',').append(e.getValue()).append(']');
            }
            return sb.toString();
        }
        if (cmd.startsWith("AT+WFLKAP=")) {
            // AT+WFLKAP=<ssid>,AES,WPA2_PSK,<password>
            String[] p = cmd.substring("AT+WFLKAP=".length()).split(",", 4);
            boolean ok = p.length == 4 && routers.containsKey(p[0]) && routers.get(p[0]).equals(p[3]);
            joinedSsid = ok ? p[0] : null;
            return ok ? "AT+WFLKAP:W000" : "AT+WFLKAP:W003";
        }
        if (cmd.equals("AT+INTPARA48?")) {
            // signal (1 good), router link (0 ok), cloud link (0 ok)
            boolean router = joinedSsid != null;
            return "AT+INTPARA:48," + (signalGood ? 1 : 0) + "," + (router ? 0 : 1) + ","
                    + (router && cloudReachable ? 0 : 1);
        }
        if (cmd.equals("AT+CLDSRVHOST1?")) {
            return "AT+CLDSRVHOST1:" + cloudHost;
        }
        if (cmd.startsWith("AT+CLDSRVHOST1=")) {
            cloudHost = cmd.substring("AT+CLDSRVHOST1=".length());
            return "AT+CLDSRVHOST1:" + cloudHost;
        }
        if (cmd.equals("AT+INTPARA=29,1") || cmd.equals("AT+RESET=S")) {
            restarts++;
            return cmd.startsWith("AT+RESET") ? "AT+RESET:W000" : "AT+INTPARA:29,W000";
        }
        if (cmd.equals("AT+BLEMESH?")) {
            return meshNodes > 0 ? "AT+BLEMESH:1," + meshNodes : "AT+BLEMESH:0";
        }
        if (cmd.equals("AT+INTPARA1?")) {
            return "AT+INTPARA:1," + typeName;
        }
        if (cmd.equals("AT+INTPARA2?")) {
            return "AT+INTPARA:2," + pn;
        }
        if (cmd.equals("AT+INTPARA5?")) {
            return "AT+INTPARA:5," + firmware;
        }
        if (cmd.equals("AT+LINK?")) {
            return joinedSsid != null ? "AT+LINK:W000" : "AT+LINK:W003";
        }
        return cmd.startsWith("AT+") ? "AT+ERROR" : null;
    }
}
