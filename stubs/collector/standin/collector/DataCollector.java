// Stand-in for the data collector (Wi-Fi/BLE datalogger) that the app talks to over BLE: a plain
// device with its own state (routers in reach, the router it joined, cloud host, type, firmware,
// mesh nodes, the registers of the device behind it) that answers the AT commands and the Modbus
// frames the app writes.
package standin.collector;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.BleManager;
import com.clj.fastble.BlePeripheral;
import com.clj.fastble.data.BleDevice;
import com.selrivia.frame10.constants.Constants;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DataCollector implements BlePeripheral {
    /** Its data service: commands are written to one characteristic, replies come on the other. */
    private static final String SERVICE_UUID = "53300000-0023-4BD4-BBD5-A6920E4C5653";
    private static final String WRITE_UUID = "53300001-0023-4BD4-BBD5-A6920E4C5653";
    private static final String NOTIFY_UUID = "53300005-0023-4BD4-BBD5-A6920E4C5653";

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
    /** Serial port of the RS-485 side (baud, data bits, stop bits, parity). */
    public String uart = "9600,8,1,NONE";
    /** The last AT reply, which a read of the write characteristic gives back (Modbus replies only notify). */
    private byte[] lastReply = new byte[0];
    /** Modbus address of the device behind the collector (RS-485) and its holding registers. */
    public int devaddr = 1;
    public final Map<Integer, Integer> registers = new HashMap<>();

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
     * Packets of one write arrive back to back on the main looper: a packet shorter than FastBle's
     * 20-byte default ends the command; a longer one may be followed by more, so the command is
     * taken once they are all in. The reply goes out on the notify characteristic.
     */
    @Override
    public void onWrite(BleDevice device, String serviceUuid, String characteristicUuid, byte[] data) {
        pending.write(data, 0, data.length);
        handler.removeCallbacksAndMessages(null);
        if (data.length < 20) {
            take(device);
        } else {
            handler.post(() -> take(device));
        }
    }

    private void take(BleDevice device) {
        byte[] frame = pending.toByteArray();
        pending.reset();
        String cmd = new String(frame, StandardCharsets.US_ASCII).trim();
        boolean at = cmd.startsWith("AT+");
        byte[] reply = at ? bytes(answer(cmd)) : modbus(frame);
        if (reply != null) {
            if (at) lastReply = reply;
            BleManager.getInstance().answer(device, Constants.NOTIFY_UUID, reply);
        }
    }

    @Override
    public List<BluetoothGattService> getServices() {
        BluetoothGattService data = new BluetoothGattService(UUID.fromString(SERVICE_UUID), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        data.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(WRITE_UUID),
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_READ,
                BluetoothGattCharacteristic.PERMISSION_WRITE | BluetoothGattCharacteristic.PERMISSION_READ));
        data.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(NOTIFY_UUID),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ));
        return Collections.singletonList(data);
    }

    @Override
    public byte[] onRead(BleDevice device, String serviceUuid, String characteristicUuid) {
        return lastReply;
    }

    private static byte[] bytes(String reply) {
        return reply == null ? null : reply.getBytes(StandardCharsets.US_ASCII);
    }

    /**
     * A Modbus RTU frame for the device behind the collector, bare or after the 8-byte forward
     * header: read holding registers (3), write one (6) or several (16). The reply is the 8-byte
     * header (0, 1, length, address, 1) and the device's RTU reply.
     */
    byte[] modbus(byte[] frame) {
        int off = frame.length > 8 && frame[7] == 0x01 && crcOk(frame, 8) ? 8 : 0;
        if (!crcOk(frame, off) || (frame[off] & 0xFF) != devaddr) return null;
        int func = frame[off + 1] & 0xFF, reg = word(frame, off + 2), n = word(frame, off + 4);
        ByteArrayOutputStream rtu = new ByteArrayOutputStream();
        rtu.write(devaddr);
        rtu.write(func);
        if (func == 3) {
            rtu.write(n * 2);
            for (int i = 0; i < n; i++) {
                int v = registers.getOrDefault(reg + i, 0);
                rtu.write(v >> 8);
                rtu.write(v);
            }
        } else if (func == 6) {
            registers.put(reg, n);
            rtu.write(frame, off + 2, 4);
        } else if (func == 16) {
            for (int i = 0; i < n; i++) registers.put(reg + i, word(frame, off + 7 + 2 * i));
            rtu.write(frame, off + 2, 4);
        } else {
            return null;
        }
        int crc = crc(rtu.toByteArray(), 0, rtu.size());
        rtu.write(crc);
        rtu.write(crc >> 8);
        byte[] body = rtu.toByteArray();
        byte[] out = new byte[8 + body.length];
        out[3] = 1;
        out[4] = (byte) ((body.length + 2) >> 8);
        out[5] = (byte) (body.length + 2);
        out[6] = (byte) devaddr;
        out[7] = 1;
        System.arraycopy(body, 0, out, 8, body.length);
        return out;
    }

    private static int word(byte[] b, int i) {
        return ((b[i] & 0xFF) << 8) | (b[i + 1] & 0xFF);
    }

    private static boolean crcOk(byte[] b, int off) {
        if (b.length - off < 8) return false;
        int crc = crc(b, off, b.length - off - 2);
        return (b[b.length - 2] & 0xFF) == (crc & 0xFF) && (b[b.length - 1] & 0xFF) == (crc >> 8);
    }

    /** Modbus CRC-16 (init 0xFFFF, reflected polynomial 0xA001). */
    private static int crc(byte[] b, int off, int len) {
        int crc = 0xFFFF;
        for (int i = off; i < off + len; i++) {
            crc ^= b[i] & 0xFF;
            for (int j = 0; j < 8; j++) crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
        }
        return crc;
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
        if (cmd.equals("AT+RESTORE=S")) {
            // factory settings: forgets the router and the cloud host
            joinedSsid = null;
            cloudHost = "m2m.factory-cloud.example,18899,TCP";
            return "AT+RESTORE:W000";
        }
        if (cmd.matches("AT\\+INTPARA=\\d+,\\d\\d[A-Z]+")) {
            // serial port of the RS-485 side: AT+INTPARA=<baud>,<data bits><stop bits><parity>, e.g. 9600,81NONE
            String[] p = cmd.substring("AT+INTPARA=".length()).split(",");
            uart = p[0] + "," + p[1].charAt(0) + "," + p[1].charAt(1) + "," + p[1].substring(2);
            return "AT+INTPARA:W000";
        }
        if (cmd.equals("AT+UART?")) {
            return "AT+UART:" + uart;
        }
        if (cmd.startsWith("AT+UART=")) {
            uart = cmd.substring("AT+UART=".length());
            return "AT+UART:W000";
        }
        if (cmd.equals("AT+BLEMESH?")) {
            // mesh on (1), and the count of its mesh sockets: a new gateway has none yet
            return "AT+BLEMESH:1," + meshNodes;
        }
        if (cmd.startsWith("AT+BLEMESHADDR=")) {
            // the gateway's mesh sockets: "1:0002,2:0005" (index:address)
            String list = cmd.substring("AT+BLEMESHADDR=".length());
            meshNodes = list.isEmpty() ? 0 : list.split(",").length;
            return "AT+BLEMESHADDR:W000";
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
