/*
 * Drives Stopwatch with a Ticker that returns the nanos field, so time moves only when a test adds
 * to that field. The first test traces elapsed time through running, stopped, restarted and reset
 * states, and checks the four-digit text form. The second test checks that starting a running
 * watch or stopping a stopped one throws IllegalStateException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.common.base.Ticker;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class StopwatchTest {

    private long nanos;

    private final Ticker ticker = new Ticker() {
        @Override
        public long read() {
            return nanos;
        }
    };

    @Test
    public void measuresWhileRunningAndFormatsInFourDigits() {
        Stopwatch stopwatch = Stopwatch.createStarted(ticker);
        nanos += 1_500_000;
        // 1,500,000 ns is 1.5 ms, which truncates to 1 in milliseconds but prints as "1.500".
        assertEquals(1, stopwatch.elapsed(TimeUnit.MILLISECONDS));
        assertTrue(stopwatch.toString().startsWith("1.500"));

        stopwatch.stop();
        // Time passing while stopped is not counted, so elapsed stays at 1,500 µs.
        nanos += 1_000_000;
        assertFalse(stopwatch.isRunning());
        assertEquals(1500, stopwatch.elapsed(TimeUnit.MICROSECONDS));

        stopwatch.start();
        // 1.5 ms plus 37,998.5 ms gives exactly 38 s, printed as "38.00".
        nanos += 37_998_500_000L;
        assertTrue(stopwatch.toString().startsWith("38.00"));

        stopwatch.reset();
        assertEquals(0, stopwatch.elapsed(TimeUnit.NANOSECONDS));
    }

    @Test
    public void refusesStartingARunningOneAndStoppingAStoppedOne() {
        Stopwatch stopwatch = Stopwatch.createStarted(ticker);
        assertThrows(IllegalStateException.class, stopwatch::start);
        stopwatch.stop();
        assertThrows(IllegalStateException.class, stopwatch::stop);
    }
}
