package unnamed;

import static java.util.concurrent.TimeUnit.DAYS;
import static java.util.concurrent.TimeUnit.HOURS;
import static java.util.concurrent.TimeUnit.MICROSECONDS;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.MINUTES;
import static java.util.concurrent.TimeUnit.NANOSECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;

import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.Ticker;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/**
 * An object that measures elapsed time in nanoseconds, read from a {@link Ticker}.
 *
 * <p>Basic usage:
 *
 * <pre>
 *   Stopwatch stopwatch = Stopwatch.{@link #createStarted createStarted}();
 *   doSomething();
 *   stopwatch.{@link #stop stop}();
 *
 *   long elapsed = stopwatch.{@link #elapsed elapsed}(MILLISECONDS);
 *
 *   Duration duration = stopwatch.{@link #toDuration}();
 * </pre>
 *
 * <p>Stopwatch methods are not idempotent; it is an error to start or stop a stopwatch that is
 * already in the desired state.
 *
 * <p>The {@linkplain #Stopwatch(Ticker) alternate constructor} accepts any {@code Ticker} as the
 * time source.
 *
 * <p><b>Note:</b> This class is not thread-safe.
 */
@GwtCompatible(emulated = true)
public final class Stopwatch {
    private final Ticker ticker;
    private boolean running;
    private long elapsedNanos;
    private long startTick;

    /**
     * Creates (but does not start) a new stopwatch using the system ticker as its time source.
     */
    public Stopwatch() {
        this.ticker = Ticker.systemTicker();
    }

    /**
     * Returns the largest {@code TimeUnit} in which the specified duration is at least one unit.
     */
    private static TimeUnit chooseUnit(long nanos) {
        if (DAYS.convert(nanos, NANOSECONDS) > 0) return DAYS;
        if (HOURS.convert(nanos, NANOSECONDS) > 0) return HOURS;
        if (MINUTES.convert(nanos, NANOSECONDS) > 0) return MINUTES;
        if (SECONDS.convert(nanos, NANOSECONDS) > 0) return SECONDS;
        if (MILLISECONDS.convert(nanos, NANOSECONDS) > 0) return MILLISECONDS;
        if (MICROSECONDS.convert(nanos, NANOSECONDS) > 0) return MICROSECONDS;
        return NANOSECONDS;
    }

    /**
     * Returns the display name of the specified time unit.
     */
    private static String unitName(TimeUnit unit) {
        switch (unit) {
            case NANOSECONDS:
                return MessageResolver.decode("");
            case MICROSECONDS:
                return MessageResolver.decode("");
            case MILLISECONDS:
                return MessageResolver.decode("");
            case SECONDS:
                return MessageResolver.decode("");
            case MINUTES:
                return MessageResolver.decode("");
            case HOURS:
                return MessageResolver.decode("");
            case DAYS:
                return MessageResolver.decode("");
            default:
                throw new AssertionError();
        }
    }

    /**
     * Returns a new {@code Stopwatch} that immediately {@linkplain #start starts} using the supplied
     * {@code Ticker} in the time measurements.
     */
    public static Stopwatch createStarted(Ticker ticker) {
        return new Stopwatch(ticker).start();
    }

    /**
     * Returns a string representation of the current elapsed time.
     */
    @Override
    public String toString() {
        long nanos = readNanos();
        TimeUnit unit = chooseUnit(nanos);
        double value = (double) nanos / NANOSECONDS.convert(1, unit);
        return DurationFormat.format(value) + " " + unitName(unit);
    }

    /**
     * Returns a new {@code Stopwatch} using the supplied {@code Ticker} as its time source.
     */
    public Stopwatch(Ticker ticker) {
        this.ticker = checkNotNull(ticker, MessageResolver.decode(""));
    }

    private long readNanos() {
        return (this.running) ? ((ticker.read() - startTick) + elapsedNanos) : elapsedNanos;
    }

    /**
     * Creates (but does not start) a new stopwatch using the system ticker as its time source.
     */
    public static Stopwatch createUnstarted() {
        return new Stopwatch();
    }

    /**
     * Returns a new {@code Stopwatch} that immediately {@linkplain #start starts}, using the system
     * ticker as its time source.
     */
    public static Stopwatch createStarted() {
        return new Stopwatch().start();
    }

    /**
     * Creates (but does not start) a new stopwatch, using the specified time source.
     */
    public static Stopwatch createUnstarted(Ticker ticker) {
        return new Stopwatch(ticker);
    }

    /**
     * Stops the stopwatch. Future reads will return the fixed duration that had elapsed up to this
     * point.
     */
    @CanIgnoreReturnValue
    public Stopwatch stop() {
        long now = ticker.read();
        checkState(this.running, MessageResolver.decode(""));
        this.running = false;
        elapsedNanos += (now - startTick);

        return this;
    }

    /**
     * Returns whether this stopwatch is currently running.
     */
    public boolean isRunning() {
        return running;
    }

    /**
     * Returns the current elapsed time shown on this stopwatch, expressed in the desired time unit,
     * with any fraction rounded down.
     */
    public long elapsed(TimeUnit desiredUnit) {
        return desiredUnit.convert(readNanos(), NANOSECONDS);
    }

    /**
     * Returns the current elapsed time shown on this stopwatch as a {@link Duration}.
     */
    @GwtIncompatible
    public Duration toDuration() {
        return Duration.ofNanos(readNanos());
    }

    /**
     * Starts the stopwatch.
     */
    @CanIgnoreReturnValue
    public Stopwatch start() {
        checkState(!this.running, MessageResolver.decode(""));
        this.running = true;
        this.startTick = ticker.read();

        return this;
    }

    /**
     * Resets the elapsed time to zero, and sets {@link #isRunning()} to {@code false}.
     */
    @CanIgnoreReturnValue
    public Stopwatch reset() {
        this.elapsedNanos = 0;
        this.running = false;

        return this;
    }
}
