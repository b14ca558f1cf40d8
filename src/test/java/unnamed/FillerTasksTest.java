/*
 * Checks that FillerTasks.printGreeting and NoopTasks.printFirst together write just two line
 * separators to System.out. It also checks that abortRun throws a RuntimeException wrapping a
 * plain Exception.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class FillerTasksTest {

    @Test
    public void printWritesItsLineAndFailureWrapsTheException() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            FillerTasks.printGreeting(new String[0]);
            NoopTasks.printFirst(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals(System.lineSeparator() + System.lineSeparator(), buffer.toString());

        RuntimeException failure = assertThrows(RuntimeException.class, () -> new FillerTasks().abortRun());
        // Comparing classes with assertSame demands exactly Exception as the cause, not a subclass
        // of it.
        assertSame(Exception.class, failure.getCause().getClass());
    }
}
