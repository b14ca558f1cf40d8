package unnamed;

/**
 * An ad slot with the priority it is served at.
 */
public class AdSlot2 {
    private int priority;

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
