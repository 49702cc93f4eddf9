package misc;

/**
 * The two CRC-16 variants of the device frames.
 */
public class Crypto {

    /** CRC-16/XMODEM (poly 0x1021, init 0, not reflected) over b[from..to). */
    public static short crc16(byte[] b, int from, int to) {
        int crc = 0;
        for (int i = from; i < to; i++) {
            crc ^= (b[i] & 0xff) << 8;
            for (int j = 0; j < 8; j++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return (short) crc;
    }

    /** Modbus CRC-16 (poly 0xA001 reflected, init 0xFFFF) over len bytes from off. */
    public static int modbusCrc(byte[] b, int off, int len) {
        int crc = 0xFFFF;
        for (int i = off; i < off + len; i++) {
            crc ^= b[i] & 0xff;
            for (int j = 0; j < 8; j++) {
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
            }
        }
        return crc;
    }

    /** The request given in hex with its Modbus CRC appended, low byte first. */
    public static byte[] getSendBuf(String hex) {
        byte[] req = Net.hex2bytes(hex);
        byte[] buf = new byte[req.length + 2];
        System.arraycopy(req, 0, buf, 0, req.length);
        int crc = modbusCrc(req, 0, req.length);
        buf[req.length] = (byte) crc;
        buf[req.length + 1] = (byte) (crc >> 8);
        return buf;
    }
}
