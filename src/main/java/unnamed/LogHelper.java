/*
 * Funnels each public helper through one private log method, which sends a decoded message with
 * the decoded tag prefix and suffix appended, plus the given arguments as varargs, to
 * LogWriter.write under the LogHelper class. Most helpers then return a fixed value (false, true
 * or zero), so a caller can log and return in one expression.
 */
package unnamed;

import android.app.Notification;

/**
 * LogWriter logger helper
 */
public class LogHelper {
    /**
     * Decoded once when the class initializes and reused on every log call.
     */
    private static final String tagPrefix = StringDecoder.decode("");
    private static final String tagSuffix = StringDecoder.decode("");

    public static boolean logIntReturnFalseA(int param) {
        log(StringDecoder.decode(""), param);
        return false;
    }

    public static boolean logIntReturnFalseB(int param) {
        log(StringDecoder.decode(""), param);
        return false;
    }

    public static boolean logEmptyReturnFalse() {
        log(StringDecoder.decode(""));
        return false;
    }

    public static byte logIntReturnZeroByte(int param) {
        log(StringDecoder.decode(""), param);
        return 0;
    }

    public static boolean logIntReturnFalseC(int param) {
        log(StringDecoder.decode(""), param);
        return false;
    }

    public static boolean logEmptyReturnTrue() {
        log(StringDecoder.decode(""));
        return true;
    }

    public static long logIntReturnZeroLongA(int param) {
        log(StringDecoder.decode(""), param);
        return 0;
    }

    public static long logIntReturnZeroLongB(int param) {
        log(StringDecoder.decode(""), param);
        return 0;
    }

    public static boolean logStringsAndFlag(String paramA, String paramB, boolean flag) {
        log(StringDecoder.decode(""), paramA, paramB, flag);
        return false;
    }

    public static void logFlag(boolean flag) {
        log(StringDecoder.decode(""), flag);
    }

    /**
     * The message is concatenated before the call, so params are passed through unformatted; an
     * int or boolean argument is boxed into the Object array.
     */
    private static void log(String msg, Object... params) {
        LogWriter.write(LogHelper.class, msg + tagPrefix + tagSuffix, params);
    }

    public static void logEmpty() {
        log(StringDecoder.decode(""));
    }

    public static void logIntAndNotification(int paramA, Notification paramB) {
        log(StringDecoder.decode(""), paramA, paramB);
    }

    public static boolean logTwoStrings(String paramA, String paramB) {
        log(StringDecoder.decode(""), paramA, paramB);
        return false;
    }
}
