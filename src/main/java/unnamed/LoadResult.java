package unnamed;

/**
 * The result of loading items from an {@link ItemSource}.
 */
public class LoadResult<T> {
}
