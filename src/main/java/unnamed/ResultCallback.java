package unnamed;

/**
 * Answers a request with its result or the reason it failed.
 */
public interface ResultCallback<T> {

    void onSuccess(T result);

    void onFail(String message);
}
