package misc;

import com.google.gson.Gson;

import java.net.URLClassLoader;
import java.nio.charset.Charset;

/**
 * Small text helpers of the device code.
 */
public class Misc {

    public static String printf2Str(String fmt, Object... args) {
        return String.format(fmt, args);
    }

    public static String obj2json(Object o) {
        return new Gson().toJson(o);
    }

    public static String printBytes(byte[] b) {
        return b == null ? "null" : Net.byte2HexStrSpace(b);
    }

    public static boolean isNull(String s) {
        return s == null || s.isEmpty();
    }

    /** Trims blanks and NUL padding; null stays null. */
    public static String trim(String s) {
        return s == null ? null : s.trim();
    }

    public static int forceInt0(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static double forceDouble0(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** True when every byte is printable ASCII (0x20..0x7E); an empty array is not readable. */
    public static boolean isReadableAscii(byte[] b) {
        if (b == null || b.length == 0) {
            return false;
        }
        for (byte c : b) {
            if (c < 0x20 || c > 0x7E) {
                return false;
            }
        }
        return true;
    }

    /** len bytes from off read as GBK text, trimmed; null when the bytes can't be read. */
    public static String iso2gbk(byte[] b, int off, int len) {
        try {
            return new String(b, off, len, Charset.forName("GBK")).trim();
        } catch (Exception e) {
            return null;
        }
    }

    /** The named class from ucl when it is a subclass of base, else null. */
    public static Class<?> loadClass(URLClassLoader ucl, String name, Class<?> base) {
        try {
            Class<?> c = ucl.loadClass(name);
            return base.isAssignableFrom(c) ? c : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
