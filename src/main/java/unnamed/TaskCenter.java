package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The download tasks known by id.
 */
public final class TaskCenter {
    private static final TaskCenter INSTANCE = new TaskCenter();

    private final Map<Integer, DownloadTask.TaskLookup> tasks = new ConcurrentHashMap<>();

    private TaskCenter() {
    }

    public static TaskCenter getInstance() {
        return INSTANCE;
    }

    public void add(DownloadTask task) {
        tasks.put(task.getId(), new DownloadTask.TaskLookup(task));
    }

    /**
     * Returns the lookup of the task with this id, or null for an id that is not known.
     */
    public DownloadTask.TaskLookup find(int id) {
        return tasks.get(id);
    }
}
