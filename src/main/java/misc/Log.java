/*
 * Keeps one threshold level, read once, and drops any message below it. Each named method passes
 * its index in LEVELS to log, which formats the message and prints it with the level tag.
 */
package misc;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * printf-style log of the device code, written to standard error. Only ERROR and above are on
 * unless the system property "misc.log" names a lower level (trace, debug, info, warn).
 */
public class Log {
    private static final String[] LEVELS = {"trace", "debug", "info", "warn", "error", "fault"};
    /**
     * Read once when the class loads, so changing the property afterwards has no effect.
     */
    private static final int level = levelOf(System.getProperty("misc.log", "error"));

    private static int levelOf(String name) {
        for (int i = 0; i < LEVELS.length; i++) {
            if (LEVELS[i].equalsIgnoreCase(name)) {
                return i;
            }
        }
        // An unknown or misspelled name falls back to 4, the error level.
        return 4;
    }

    public static boolean isTrace() { return level <= 0; }
    public static boolean isDebug() { return level <= 1; }
    public static boolean isInfo() { return level <= 2; }
    public static boolean isError() { return level <= 4; }
    public static boolean isFault() { return level <= 5; }

    /**
     * A call to trace with a single String goes to this logger, not to trace(Throwable).
     */
    public static void trace(String fmt, Object... args) { log(0, fmt, args); }
    public static void debug(String fmt, Object... args) { log(1, fmt, args); }
    public static void info(String fmt, Object... args) { log(2, fmt, args); }
    public static void warn(String fmt, Object... args) { log(3, fmt, args); }
    public static void error(String fmt, Object... args) { log(4, fmt, args); }
    public static void fault(String fmt, Object... args) { log(5, fmt, args); }

    /** The stack trace as text. */
    public static String trace(Throwable t) {
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }

    private static void log(int l, String fmt, Object... args) {
        // With the default level 4, debug (1) is dropped while error (4) and fault (5) are
        // printed.
        if (l >= level) {
            String msg;
            try {
                msg = String.format(fmt, args);
            } catch (Exception e) {
                // A pattern that does not match its arguments is printed as the raw pattern
                // instead of throwing.
                msg = fmt;
            }
            System.err.println("[" + LEVELS[l] + "] " + msg);
        }
    }
}
