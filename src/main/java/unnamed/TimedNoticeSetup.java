/*
 * Collects stateless helpers with no shared fields. The static printers ignore args and print one
 * decoded line. The clock checks compare fresh clock reads against a first reading and print one
 * of three decoded texts. Other methods always throw a RuntimeException wrapping a checked
 * Exception, getters return the current time as a new Date, and some methods are counting loops
 * with empty bodies. None calls another, so call order does not matter.
 */
package unnamed;

import java.util.Date;

public class TimedNoticeSetup {
    /**
     * args is never read; the printed line comes only from the decoder call.
     */
    public static void printNoticeHeader(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printNoticeBody(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printNoticeFooter(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printNoticeSummary(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printNoticeStatus(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * t1 is the first clock read; the less-than test and the equality test each call
     * currentTimeMillis again, so they compare two different later readings.
     */
    public void checkClockOrder() {
        long t1 = System.currentTimeMillis();

        // Taken only if the clock reports a time earlier than t1; otherwise the equality branch
        // needs the third read in t1's millisecond, and anything else prints the last text.
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Returns a new Date for the time of the call, never a cached one.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as the cause of an
     * unchecked RuntimeException, so no throws clause is needed.
     */
    public void throwWrappedLoadFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one line per call, chosen by whichever comparison holds first.
     */
    public void checkClockGap() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void throwWrappedSaveFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getSessionDate() {
        return new Date();
    }

    /**
     * The RuntimeException's getCause returns the Exception built here, which carries the decoded
     * message.
     */
    public void throwWrappedParseFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getLogDate() {
        return new Date();
    }

    /**
     * Makes two clock reads when the first test holds and three otherwise.
     */
    public void checkClockTrend() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getOffsetDate() {
        return new Date();
    }

    /**
     * The else branch also catches a clock that goes back only between the second and third reads,
     * since the third read is tested only for equality.
     */
    public void checkClockRange() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockLag() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockSpread() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockWindow() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockDrift() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * No path returns normally; the try exists only so the catch can rewrap the checked Exception.
     */
    public void throwWrappedReadFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedWriteFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTick() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Two calls give two distinct Date objects, each set when its constructor runs.
     */
    public Date getRetryDate() {
        return new Date();
    }

    public void throwWrappedOpenFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedCloseFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same earlier, equal, later order as the other clock checks; nothing is stored between calls.
     */
    public void checkClockCeiling() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Returns the current time as a new Date.
     */
    public Date getTokenDate() {
        return new Date();
    }

    /**
     * Callers see a RuntimeException whose message is the cause's toString.
     */
    public void throwWrappedSyncFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten iterations of an empty body; no field, output or argument changes.
     */
    public void busyWaitOnInit() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void busyWaitOnLoad() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void busyWaitOnSave() {
        for (int i = 0; i < 10; i++) {
        }
    }



    public void busyWaitOnSync() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void busyWaitOnFlush() {
        for (int i = 0; i < 10; i++) {
        }
    }



    public void busyWaitOnReset() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Like each busyWaitOn method here, returns after the loop with no effect visible to callers.
     */
    public void busyWaitOnOpen() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void busyWaitOnClose() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void busyWaitOnRead() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void busyWaitOnWrite() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Last of the empty counting loops; the counter is local and discarded on return.
     */
    public void busyWaitOnParse() {
        for (int i = 0; i < 10; i++) {
        }
    }


}
