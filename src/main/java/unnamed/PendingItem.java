package unnamed;

/**
 * An item that an {@link ItemSource} loads.
 */
public class PendingItem {
}
