package unnamed;

/**
 * Gives the ad slot for a slot id, with its priority.
 */
public interface SlotProvider {

    AdSlot2 resolve(String slotId);

    int resolvePriority(String slotId);
}
