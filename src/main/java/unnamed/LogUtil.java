/*
 * Writes debug-level messages to Android's log under the caller's tag.
 */
package unnamed;

import android.util.Log;

/**
 * Debug logging.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
