/*
 * Keeps one TaskRecord per task id, creating it on the first status or progress update for that
 * id.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The records of the download tasks, by task id.
 */
public class TaskRepository {
    private final Map<Integer, TaskRecord> records = new ConcurrentHashMap<>();

    public void update(int id, int status) {
        records.computeIfAbsent(id, TaskRecord::new).setStatus(status);
    }

    public void updateProgress(int id, int soFarBytes, int totalBytes) {
        records.computeIfAbsent(id, TaskRecord::new).setProgress(soFarBytes, totalBytes);
    }

    public TaskRecord find(int id) {
        return records.get(id);
    }

    public void remove(TaskRecord record) {
        // Removes only while the id still maps to this very record, so a stale record leaves a
        // newer one alone.
        records.remove(record.getId(), record);
    }
}
