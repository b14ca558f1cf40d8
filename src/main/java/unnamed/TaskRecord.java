package unnamed;

/**
 * What a {@link TaskRepository} keeps for a task: its status and progress, live until released.
 */
public class TaskRecord {
    private final int id;
    private int status;
    private int soFarBytes;
    private int totalBytes;
    private boolean live = true;

    public TaskRecord(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getSoFarBytes() {
        return soFarBytes;
    }

    public int getTotalBytes() {
        return totalBytes;
    }

    void setStatus(int status) {
        this.status = status;
    }

    void setProgress(int soFarBytes, int totalBytes) {
        this.soFarBytes = soFarBytes;
        this.totalBytes = totalBytes;
    }

    /** Whether the record still holds its download as live. */
    public boolean isLive() {
        return live;
    }

    /**
     * Frees what the record holds while its download is live.
     */
    public void release() {
        live = false;
    }
}
