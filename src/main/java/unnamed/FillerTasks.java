/*
 * Holds standalone methods with no shared fields, so no call order matters. The static printers
 * write one pooled string each. The abort methods always throw a RuntimeException wrapping a
 * checked Exception. The clock checks choose one of three pooled lines from repeated time reads,
 * the Date getters return the current moment, and the spin methods loop ten times doing nothing.
 */
package unnamed;

import java.util.Date;

public class FillerTasks {

    /**
     * Prints one pooled line whatever args holds, null included.
     */
    public static void printGreeting(String[] args) {
        System.out.println(StringPool.text(""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringPool.text(""));
    }

    public static void printSummary(String[] args) {
        System.out.println(StringPool.text(""));
    }

    /**
     * One println per call, chosen from the string pool.
     */
    public static void printWarning(String[] args) {
        System.out.println(StringPool.text(""));
    }

    public static void printHeader(String[] args) {
        System.out.println(StringPool.text(""));
    }

    /**
     * Same shape as the other printers.
     */
    public static void printFooter(String[] args) {
        System.out.println(StringPool.text(""));
    }

    /**
     * Always throws: the checked Exception is wrapped immediately, so callers see a
     * RuntimeException with that Exception as its cause.
     */
    public void abortRun() {
        try {
            throw new Exception(StringPool.text(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw-and-wrap path as abortRun.
     */
    public void abortSilent() {
        try {
            throw new Exception(StringPool.text(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the moment of the call; the class keeps no state.
     */
    public Date getStartDate() {
        return new Date();
    }

    public Date getEndDate() {
        return new Date();
    }

    public Date getCreatedDate() {
        return new Date();
    }

    public Date getDueDate() {
        return new Date();
    }

    /**
     * The clock is re-read for each comparison. Example: start 500, re-read 500 fails the
     * less-than test, re-read 501 fails equality, so the last line prints.
     */
    public void checkClockSkew() {
        long start = System.currentTimeMillis();
        // Holds only if the wall clock stepped backwards between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringPool.text(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringPool.text(""));
        } else {
            System.out.println(StringPool.text(""));
        }
    }

    public Date getBaseDate() {
        return new Date();
    }

    public void abortQuiet() {
        try {
            throw new Exception(StringPool.text(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * New Date of the current time on every call.
     */
    public Date getExpiryDate() {
        return new Date();
    }

    public void abortLoad() {
        try {
            throw new Exception(StringPool.text(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never returns normally; the checked Exception becomes the cause.
     */
    public void abortMulti() {
        try {
            throw new Exception(StringPool.text(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getModifiedDate() {
        return new Date();
    }

    public void abortPending() {
        try {
            throw new Exception(StringPool.text(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getStampDate() {
        return new Date();
    }

    /**
     * Same three-way clock test as checkClockSkew.
     */
    public void checkClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringPool.text(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringPool.text(""));
        } else {
            System.out.println(StringPool.text(""));
        }
    }

    /**
     * Prints exactly one of three lines depending on clock reads.
     */
    public void checkClockJitter() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringPool.text(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringPool.text(""));
        } else {
            System.out.println(StringPool.text(""));
        }
    }

    /**
     * Fresh Date for now; callers may change it safely.
     */
    public Date getSyncDate() {
        return new Date();
    }

    public Date getQueryDate() {
        return new Date();
    }

    public Date getOpenDate() {
        return new Date();
    }

    public Date getCloseDate() {
        return new Date();
    }

    /**
     * Throws a RuntimeException wrapping a new checked Exception.
     */
    public void abortCow() {
        try {
            throw new Exception(StringPool.text(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations, then returns.
     */
    public void spinNow() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTwice() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLong() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinBrief() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty ten-step loop as spinNow.
     */
    public void spinSteadily() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoose() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinPatiently() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWithPause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the loops: ten iterations with no body.
     */
    public void spinSun() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
