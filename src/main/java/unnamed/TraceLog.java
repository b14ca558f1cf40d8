package unnamed;

import android.util.Log;

/**
 * The trace of network requests, written when the trace tag is loggable at debug level.
 */
public final class TraceLog {
    private static final String TAG = "TraceLog";

    private TraceLog() {
    }

    public static boolean isEnabled() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static void log(String tag, String message) {
        if (isEnabled()) {
            Log.d(tag, message);
        }
    }

    /** Marks the start or end of a traced exchange. */
    public static void marker(String tag, String message) {
        log(tag, "==== " + message + " ====");
    }
}
