/*
 * Mirrors a download task's lifecycle callbacks into one TaskRepository. Progress callbacks write
 * the task's byte counts. Started and retrying callbacks write its current status. Pending, error
 * and paused callbacks go through finishTask, which writes the status and then releases the stored
 * record unless isRetained keeps it. Subclasses must supply findRecord, which maps a task to its
 * record for removal. They may override isIgnored to make every repository-touching method return
 * early for chosen tasks.
 */
package unnamed;

/**
 * 下载回调抽象类
 * 用于多个回调的逻辑复用
 */
public abstract class AbstractDownloadListener extends ExecutionContext {

    /**
     * Every callback reads and writes this store; the constructor guarantees it is non-null.
     */
    private final TaskRepository repository;

    public AbstractDownloadListener(TaskRepository repository) {
        if (repository == null) {
            throw new IllegalArgumentException(MessageResolver.decode(""));
        }

        this.repository = repository;
    }

    public TaskRepository getRepository() {
        return repository;
    }

    /**
     * The counts written come from the task's small-file getters, not from the int arguments.
     */
    public void updateProgress(DownloadTask task, int soFarBytes, int totalBytes) {
        if (isIgnored(task)) return;
        repository.updateProgress(task.getId(), task.getSmallFileSoFarBytes(),
                task.getSmallFileTotalBytes());
    }

    @Override
    public void onProgress(DownloadTask task, int soFarBytes, int totalBytes) {
        updateProgress(task, soFarBytes, totalBytes);
    }

    @Override
    public void onPending(DownloadTask task) {
        // Pending is treated like error and pause: each of these goes through finishTask.
        finishTask(task);
    }

    @Override
    public void onError(DownloadTask task, Throwable stopCause) {
        finishTask(task);
    }

    @Override
    public void onRetrying(DownloadTask task, Throwable e, int soFarBytes, int totalBytes) {
        super.onRetrying(task, e, soFarBytes, totalBytes);
        updateRecord(task);
    }

    public void updateRecord(DownloadTask task) {
        if (isIgnored(task)) return;
        repository.update(task.getId(), task.getStatus());
    }

    @Override
    public void onRetry(DownloadTask task, int soFarBytes, int totalBytes) {
        // The old record is removed first, found through the subclass's findRecord, and then a
        // fresh status is written by id.
        removeRecord(task);
        updateRecord(task);
    }


    @Override
    public void onBlockComplete(DownloadTask task) {

    }

    @Override
    public void onStarted(DownloadTask task) {
        super.onStarted(task);
        updateRecord(task);
    }

    @Override
    public void onWarn(DownloadTask task) {

    }

    @Override
    public void onPaused(DownloadTask task, int remainCount, int allCount) {
        finishTask(task);
    }

    /**
     * Steps: write the status, look the record up by id, then release it unless isRetained returns
     * true. With the default isRetained every record found is released, and a null lookup is
     * skipped.
     */
    public void finishTask(DownloadTask task) {
        if (isIgnored(task)) return;
        repository.update(task.getId(), task.getStatus());
        TaskRecord record = repository.find(task.getId());
        if (!isRetained(task, record)) {
            if (record != null) {
                record.release();
            }
        }
    }

    public void removeById(int id) {
        // Id 0 counts as "no task" and returns before any lookup; a null lookup result also
        // removes nothing.
        if (id == 0) return;

        DownloadTask.TaskLookup info = TaskCenter.getInstance().find(id);
        if (info != null) {
            removeRecord(info.getOrigin());
        }

    }

    public void removeRecord(DownloadTask task) {
        if (isIgnored(task)) return;
        TaskRecord record = findRecord(task);
        if (record != null) {
            repository.remove(record);
        }
    }

    /**
     * Returning null means the task has no record, and removeRecord then does nothing.
     */
    public abstract TaskRecord findRecord(DownloadTask task);

    public boolean isRetained(DownloadTask task, TaskRecord record) {
        return false;
    }

    public boolean isIgnored(DownloadTask task) {
        return false;
    }
}
