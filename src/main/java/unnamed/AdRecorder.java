/*
 * Keeps two counters and the last shown ad id in a private preferences file; each get call builds
 * a new recorder, but all of them read and write the same file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Records the ads shown and the videos watched to the end, in the app's preferences.
 */
public final class AdRecorder {
    private static final String PREFERENCES = "ad_recorder";
    private static final String SHOW_COUNT = "show_count";
    private static final String LAST_SHOWN_AD_ID = "last_shown_ad_id";
    private static final String VIDEO_COMPLETE_COUNT = "video_complete_count";

    private final SharedPreferences preferences;

    private AdRecorder(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static AdRecorder get(Context context) {
        return new AdRecorder(context.getApplicationContext());
    }

    /**
     * The count is read and then written back one higher; apply updates the in-memory values at
     * once and writes to disk later.
     */
    public void recordShow(String adId) {
        preferences.edit()
                .putInt(SHOW_COUNT, getShowCount() + 1)
                .putString(LAST_SHOWN_AD_ID, adId)
                .apply();
    }

    public void recordVideoComplete() {
        preferences.edit().putInt(VIDEO_COMPLETE_COUNT, getVideoCompleteCount() + 1).apply();
    }

    /**
     * Zero before any show is recorded.
     */
    public int getShowCount() {
        return preferences.getInt(SHOW_COUNT, 0);
    }

    /**
     * Null until the first recordShow.
     */
    public String getLastShownAdId() {
        return preferences.getString(LAST_SHOWN_AD_ID, null);
    }

    public int getVideoCompleteCount() {
        return preferences.getInt(VIDEO_COMPLETE_COUNT, 0);
    }
}
