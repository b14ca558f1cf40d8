package unnamed;

/**
 * Holds the ad configuration in force; the host app sets it when it has one.
 */
public final class ConfigStore {
    private static volatile AdConfig current;

    private ConfigStore() {
    }

    public static AdConfig current() {
        return current;
    }

    public static void setCurrent(AdConfig config) {
        current = config;
    }
}
