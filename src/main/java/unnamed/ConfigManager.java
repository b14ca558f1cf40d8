package unnamed;

/**
 * The app's bidding settings, set by the host app: whether bids go through the app's server,
 * and the app id they are made for.
 */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    private volatile boolean enabled;
    private volatile String appId;

    private ConfigManager() {
    }

    public static ConfigManager instance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
