package unnamed;

import android.content.Context;

/**
 * An ad network that the app asks for ads or bids.
 */
public abstract class BaseAdSource {
    protected final Context context;

    protected BaseAdSource(Context context) {
        this.context = context;
    }

    public abstract String getUserAgent();

    public abstract String getSourceName();
}
