/*
 * Passes messages to Android's log under the caller's tag, at info or error level.
 */
package unnamed;

import android.util.Log;

/**
 * The ad loaders' log.
 */
public final class AdLog {

    private AdLog() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
