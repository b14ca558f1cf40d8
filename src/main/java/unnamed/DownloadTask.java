package unnamed;

/**
 * A download: its id, the bytes it has so far of its total, and its status.
 */
public class DownloadTask {
    private final int id;
    private int soFarBytes;
    private int totalBytes;
    private int status;

    public DownloadTask(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public int getSmallFileSoFarBytes() {
        return soFarBytes;
    }

    public int getSmallFileTotalBytes() {
        return totalBytes;
    }

    public int getStatus() {
        return status;
    }

    public void setProgress(int soFarBytes, int totalBytes) {
        this.soFarBytes = soFarBytes;
        this.totalBytes = totalBytes;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * What {@link TaskCenter} finds for an id: the task it was registered with.
     */
    public static class TaskLookup {
        private final DownloadTask origin;

        public TaskLookup(DownloadTask origin) {
            this.origin = origin;
        }

        public DownloadTask getOrigin() {
            return origin;
        }
    }
}
