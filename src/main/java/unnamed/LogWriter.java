package unnamed;

import android.util.Log;

import java.util.Arrays;

/** Writes a debug log line tagged with the class that logs. */
public final class LogWriter {
    private LogWriter() {}

    public static void write(Class<?> source, String msg, Object... params) {
        Log.d(source.getSimpleName(), params.length == 0 ? msg : msg + " " + Arrays.toString(params));
    }
}
