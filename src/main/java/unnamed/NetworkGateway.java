/*
 * Lazily builds one Volley queue shared by every caller; synchronization keeps two threads from
 * each building one.
 */
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley request queue.
 */
public final class NetworkGateway {
    private static RequestQueue queue;

    private NetworkGateway() {
    }

    public static synchronized RequestQueue getQueue(Context context) {
        if (queue == null) {
            // Built on the application context, not the caller's.
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }
}
