package unnamed;

public interface ItemSource {
    /**
     * Gets the unique identifier for the source.
     *
     * @return the source identifier string.
     */
    String getUid();

    /**
     * Loads the pending items.
     *
     * @param isBackground load flag passed by the caller.
     * @return the load result.
     */
    LoadResult<PendingItem> load(boolean isBackground);
}
