package unnamed;

/**
 * An ad slot named by its id.
 */
public class NamedAdSlot extends AdSlot2 {
    private final String slotId;

    public NamedAdSlot(String slotId) {
        this.slotId = slotId;
    }

    public String getSlotId() {
        return slotId;
    }
}
