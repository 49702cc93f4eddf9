package misc;

/**
 * Byte, hex and register conversions for device frames. Multi-byte values are big-endian
 * (high byte first), as Modbus registers are sent.
 */
public class Net {

    public static short byte2short(byte[] b, int off) {
        return (short) ((b[off] << 8) | (b[off + 1] & 0xff));
    }

    /** One byte read unsigned. */
    public static short byte2short(byte b) {
        return (short) (b & 0xff);
    }

    /** One byte read unsigned. */
    public static int byte2int(byte b) {
        return b & 0xff;
    }

    public static int byte2int(byte[] b, int off) {
        return ((b[off] & 0xff) << 24) | ((b[off + 1] & 0xff) << 16) | ((b[off + 2] & 0xff) << 8) | (b[off + 3] & 0xff);
    }

    public static byte[] short2byte(short s) {
        return new byte[]{(byte) (s >> 8), (byte) s};
    }

    /** The short read unsigned. */
    public static int short2int(short s) {
        return s & 0xffff;
    }

    /** Two registers into one 32-bit value, hi first. */
    public static int short2int(short hi, short lo) {
        return (hi << 16) | (lo & 0xffff);
    }

    /** Swaps the two low bytes, e.g. a Modbus CRC into the order it is sent (low byte first). */
    public static short h2l_short(int v) {
        return (short) (((v & 0xff) << 8) | ((v >> 8) & 0xff));
    }

    public static byte[] int2byte(int i) {
        return new byte[]{(byte) (i >> 24), (byte) (i >> 16), (byte) (i >> 8), (byte) i};
    }

    public static long int2long(int i) {
        return i & 0xFFFFFFFFL;
    }

    public static String byte2HexStr(byte[] b) {
        return byte2HexStr(b, 0, b.length);
    }

    /** Uppercase hex pairs, no separator; len bytes from off. */
    public static String byte2HexStr(byte[] b, int off, int len) {
        StringBuilder sb = new StringBuilder(len * 2);
        for (int i = off; i < off + len; i++) {
            sb.append(String.format("%02X", b[i] & 0xff));
        }
        return sb.toString();
    }

    public static String byte2HexStrSpace(byte[] b) {
        return byte2HexStrSpace(b, 0, b.length);
    }

    /** Uppercase hex pairs joined by one space, no trailing space; len bytes from off. */
    public static String byte2HexStrSpace(byte[] b, int off, int len) {
        StringBuilder sb = new StringBuilder(len * 3);
        for (int i = off; i < off + len; i++) {
            if (i > off) {
                sb.append(' ');
            }
            sb.append(String.format("%02X", b[i] & 0xff));
        }
        return sb.toString();
    }

    /** Each short as four uppercase hex digits, joined by one space. */
    public static String short2HexStrSpace(short[] s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(String.format("%04X", s[i] & 0xffff));
        }
        return sb.toString();
    }

    /** Contiguous hex digits of either case. */
    public static byte[] hex2bytes(String hex) {
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return b;
    }

    /** Hex pairs with or without whitespace between them; "" gives an empty array. */
    public static byte[] hex2bytesSpace(String hex) {
        return hex2bytes(hex.replaceAll("\\s", ""));
    }

    public static short hex2short(String hex) {
        return (short) Integer.parseInt(hex, 16);
    }

    /** Up to eight hex digits; a value with the top bit set comes out negative. */
    public static int hex2int(String hex) {
        return (int) Long.parseLong(hex, 16);
    }

    /** "0x..." read as hex, anything else as decimal. */
    public static int hexOrInt(String s) {
        s = s.trim();
        if (s.startsWith("0x") || s.startsWith("0X")) {
            return hex2int(s.substring(2));
        }
        return Integer.parseInt(s);
    }

    /** Sixteen binary digits, zero-padded. */
    public static String short2BinStr(short s) {
        String b = Integer.toBinaryString(s & 0xffff);
        return "0000000000000000".substring(b.length()) + b;
    }

    public static byte[] charArr2Byte(char[] c) {
        byte[] b = new byte[c.length];
        for (int i = 0; i < c.length; i++) {
            b[i] = (byte) c[i];
        }
        return b;
    }
}
