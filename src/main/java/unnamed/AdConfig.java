package unnamed;

/**
 * The ad configuration.
 */
public class AdConfig {
    public PriorityConfig priorityConfig;

    /**
     * The priority of each kind of ad slot.
     */
    public static class PriorityConfig {
        public int primaryPriority;
        public int secondaryPriority;
        public int tertiaryPriority;
        public int quaternaryPriority;
        public int senaryPriority;
    }
}
