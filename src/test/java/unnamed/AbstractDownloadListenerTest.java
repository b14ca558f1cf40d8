/*
 * Tests how AbstractDownloadListener keeps a TaskRepository's records in step with download
 * callbacks. Records are created on start and take their progress from the task. They are released
 * on pause or error unless retained, and rewritten on retry. They are removed through TaskCenter
 * and left alone for ignored tasks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AbstractDownloadListenerTest {

    /**
     * Status values set on tasks and expected back in the records.
     */
    private static final int STARTED = 6;
    private static final int PAUSED = -2;

    private final TaskRepository repository = new TaskRepository();

    /**
     * Finds records by task id and retains or ignores only the task placed in its field.
     */
    private static class Listener extends AbstractDownloadListener {
        DownloadTask retained;
        DownloadTask ignored;

        Listener(TaskRepository repository) {
            super(repository);
        }

        @Override
        public TaskRecord findRecord(DownloadTask task) {
            return getRepository().find(task.getId());
        }

        @Override
        public boolean isRetained(DownloadTask task, TaskRecord record) {
            return task == retained;
        }

        @Override
        public boolean isIgnored(DownloadTask task) {
            return task == ignored;
        }
    }

    private final Listener listener = new Listener(repository);

    private static DownloadTask task(int id, int status) {
        DownloadTask task = new DownloadTask(id);
        task.setStatus(status);
        return task;
    }

    @Test
    public void twoTasksAreRecordedThroughStartedProgressAndPaused() {
        DownloadTask first = task(1, STARTED);
        DownloadTask second = task(2, STARTED);
        listener.onStarted(first);
        listener.onStarted(second);
        assertEquals(STARTED, repository.find(1).getStatus());

        first.setProgress(40, 100);
        second.setProgress(70, 200);
        // The arguments are zero, yet the records get 40 of 100 and 70 of 200, so progress is read
        // from the task.
        listener.onProgress(first, 0, 0);
        listener.onProgress(second, 0, 0);

        first.setStatus(PAUSED);
        listener.retained = second;
        // The first record takes the task's paused status and is released; the retained second one
        // stays live.
        listener.onPaused(first, 0, 1);
        listener.onPaused(second, 0, 1);

        TaskRecord firstRecord = repository.find(1);
        assertEquals(PAUSED, firstRecord.getStatus());
        assertEquals(40, firstRecord.getSoFarBytes());
        assertEquals(100, firstRecord.getTotalBytes());
        assertFalse(firstRecord.isLive());
        assertEquals(70, repository.find(2).getSoFarBytes());
        assertTrue(repository.find(2).isLive());
    }

    @Test
    public void errorReleasesAndRetryWritesTheRecordAnew() {
        DownloadTask task = task(3, STARTED);
        listener.onStarted(task);
        TaskRecord before = repository.find(3);
        // Retry replaces the record with a new live one rather than updating the old one.
        listener.onRetry(task, 0, 0);
        TaskRecord after = repository.find(3);
        assertNotSame(before, after);
        assertTrue(after.isLive());

        listener.onError(task, new RuntimeException());
        assertFalse(repository.find(3).isLive());
    }

    @Test
    public void removeByIdGoesThroughTaskCenterAndIgnoredTasksAreLeftAlone() {
        DownloadTask task = task(4, STARTED);
        listener.onStarted(task);
        // Task 4 isn't registered with TaskCenter yet, so this removal finds nothing and the
        // record stays.
        listener.removeById(4);
        assertEquals(STARTED, repository.find(4).getStatus());
        // TaskCenter is a process-wide singleton, so this registration outlives the test.
        TaskCenter.getInstance().add(task);
        listener.removeById(4);
        assertNull(repository.find(4));

        // From here the task's callbacks are ignored, so no record comes back after the removal.
        listener.ignored = task;
        listener.onStarted(task);
        task.setProgress(5, 10);
        listener.onProgress(task, 5, 10);
        assertNull(repository.find(4));
    }

    @Test
    public void aNullRepositoryIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> new Listener(null));
    }
}
