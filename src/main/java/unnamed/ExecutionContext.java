package unnamed;

/**
 * The callbacks of a download, in the order a task may pass through them.
 */
public abstract class ExecutionContext {

    public abstract void onPending(DownloadTask task);

    public void onStarted(DownloadTask task) {
        // Nothing to do by default.
    }

    public abstract void onProgress(DownloadTask task, int soFarBytes, int totalBytes);

    public abstract void onBlockComplete(DownloadTask task);

    public abstract void onRetry(DownloadTask task, int soFarBytes, int totalBytes);

    public void onRetrying(DownloadTask task, Throwable e, int soFarBytes, int totalBytes) {
        // Nothing to do by default.
    }

    public abstract void onWarn(DownloadTask task);

    public abstract void onPaused(DownloadTask task, int remainCount, int allCount);

    public abstract void onError(DownloadTask task, Throwable stopCause);
}
