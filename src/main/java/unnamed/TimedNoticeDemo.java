/*
 * Groups independent helpers that share no state. The static printers ignore their arguments and
 * print one decoded text. The clock checks print one of three decoded texts depending on later
 * clock reads. Other methods always throw a RuntimeException wrapping a checked Exception, getters
 * return the current time as a new Date, and some methods are counting loops with empty bodies. No
 * method calls another, so they may be called in any order.
 */
package unnamed;

import java.util.Date;

public class TimedNoticeDemo {
    /**
     * Prints one decoded line and never reads args, so any array, null included, gives the same
     * output.
     */
    public static void printWelcome(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printFarewell(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printUsage(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * t1 is the first clock read; each branch test calls currentTimeMillis again, so the equality
     * test compares a third reading, not the one the less-than test used.
     */
    public void checkClockMonotonic() {
        long t1 = System.currentTimeMillis();

        // This branch runs only if the clock reads earlier than t1; the equality branch needs the
        // third read in t1's millisecond, and any later millisecond falls to the last branch.
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Always ends in an unchecked RuntimeException whose cause is the checked Exception, so
     * callers need no throws clause.
     */
    public void throwWrappedLoadFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    /**
     * Returns a new Date holding the time of this call; nothing is cached, so two calls give
     * distinct objects.
     */
    public Date getCreationDate() {
        return new Date();
    }

    public void throwWrappedSaveFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    public void throwWrappedParseFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way comparison as checkClockMonotonic; the method makes two clock reads when the
     * first test holds and three otherwise.
     */
    public void checkClockSkew() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getSnapshotDate() {
        return new Date();
    }



    /**
     * The catch block rewraps the checked Exception at once, so nothing checked ever leaves this
     * method.
     */
    public void throwWrappedReadFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three decoded texts; which one depends on reads taken within the same
     * call, not on any saved state.
     */
    public void checkClockJitter() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getBuildDate() {
        return new Date();
    }



    /**
     * Throws on every call; the RuntimeException's message comes from its cause's toString, while
     * the cause keeps the decoded message.
     */
    public void throwWrappedWriteFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getReleaseDate() {
        return new Date();
    }

    /**
     * Reads the clock up to three times and never stores a reading past the call.
     */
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

    public void checkClockStep() {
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
     * No path returns normally; callers see a RuntimeException with getCause returning the
     * original Exception.
     */
    public void throwWrappedOpenFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * The else branch also covers a clock that moves back only between the second and third reads,
     * since the third read is compared only for equality.
     */
    public void checkClockDelta() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockRate() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockSync() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }



    public void throwWrappedCloseFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSyncFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedInitFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }




    /**
     * Like the other date getters, returns the current time rather than any stored date.
     */
    public Date getExpiryDate() {
        return new Date();
    }



    public void throwWrappedStartFailure() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockPhase() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockBounds() {
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getDeadlineDate() {
        return new Date();
    }




    public Date getTimestampDate() {
        return new Date();
    }



    /**
     * Runs ten iterations of an empty body; no field, output or argument is touched.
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


    /**
     * Same ten empty iterations as the other busyWaitOn methods; it returns without any effect
     * visible to callers.
     */
    public void busyWaitOnReset() {
        for (int i = 0; i < 10; i++) {
        }
    }


}
