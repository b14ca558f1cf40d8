package unnamed;

/**
 * What an ad loader is asked for: the type of slot to fill.
 */
public class AdLoadRequest {
    private final String slotType;

    public AdLoadRequest(String slotType) {
        this.slotType = slotType;
    }

    public String slotType() {
        return slotType;
    }
}
