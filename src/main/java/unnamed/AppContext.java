package unnamed;

import android.content.Context;

/**
 * The application's context, set by the host app at its start.
 */
public final class AppContext {
    private static volatile Context context;

    private AppContext() {
    }

    public static Context get() {
        return context;
    }

    public static void set(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
