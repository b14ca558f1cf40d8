/*
 * Groups independent methods that share no fields, so they can be called in any order. Static
 * printers each write one pooled string whatever array they get. The abort methods always throw a
 * RuntimeException that wraps a checked Exception. The check methods print one of three pooled
 * strings depending on repeated clock reads. The Date getters return the current moment, and the
 * spin methods run ten empty iterations.
 */
package unnamed;

import java.util.Date;

public class DecoyTasks {

    /**
     * Prints the same line whether args is null, empty or populated.
     */
    public static void printBanner(String[] args) {
        System.out.println(StringPool.text(""));
    }

    /**
     * Same pattern as printBanner with its own pooled lookup.
     */
    public static void printLabel(String[] args) {
        System.out.println(StringPool.text(""));
    }

    public static void printHint(String[] args) {
        System.out.println(StringPool.text(""));
    }

    /**
     * Accepts any array, including null, and prints one line.
     */
    public static void printDetail(String[] args) {
        System.out.println(StringPool.text(""));
    }

    public static void printTitle(String[] args) {
        System.out.println(StringPool.text(""));
    }

    /**
     * Writes one line to standard output through println.
     */
    public static void printLine(String[] args) {
        System.out.println(StringPool.text(""));
    }

    public static void printFooter(String[] args) {
        System.out.println(StringPool.text(""));
    }

    /**
     * Same single println as the other printers; nothing is returned.
     */
    public static void printNote(String[] args) {
        System.out.println(StringPool.text(""));
    }

    public static void printMark(String[] args) {
        System.out.println(StringPool.text(""));
    }

    /**
     * Last of the static printers; still prints exactly one line.
     */
    public static void printCaption(String[] args) {
        System.out.println(StringPool.text(""));
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown wrapped, so callers get
     * a RuntimeException whose getCause() is that Exception and need no throws clause.
     */
    public void abortDeep() {
        try {
            throw new Exception(StringPool.text(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw-and-wrap path as abortDeep.
     */
    public void abortShallow() {
        try {
            throw new Exception(StringPool.text(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each comparison reads the clock again, so the branch taken depends on up to three reads.
     * Example: start 1000, first re-read 1000 fails the less-than test, second re-read 1001 fails
     * equality, so the final branch prints.
     */
    public void checkElapsed() {
        long start = System.currentTimeMillis();
        // True only if the wall clock moved backwards between reads, which currentTimeMillis
        // allows.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringPool.text(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringPool.text(""));
        } else {
            System.out.println(StringPool.text(""));
        }
    }

    /**
     * Returns a new Date per call holding the time of the call, so callers may change it without
     * affecting others.
     */
    public Date getStartTime() {
        return new Date();
    }

    /**
     * Same three-way clock test as checkElapsed.
     */
    public void checkRate() {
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
     * Prints exactly one line per call, chosen by clock reads rather than by any input.
     */
    public void checkDelay() {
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
     * Same structure as checkDelay; the equality branch needs two reads within one millisecond.
     */
    public void checkLatency() {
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
     * Throws on every call, wrapping the checked Exception as its cause.
     */
    public void abortFlow() {
        try {
            throw new Exception(StringPool.text(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date.
     */
    public Date getTouchTime() {
        return new Date();
    }

    /**
     * Three-way clock test; the backwards branch needs a clock adjustment.
     */
    public void checkJitter() {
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
     * Same clock comparison as checkJitter.
     */
    public void checkBurst() {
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
     * Same clock comparison; exactly one of its three printlns runs.
     */
    public void checkSpread() {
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
     * Always ends in a RuntimeException; no path returns normally.
     */
    public void abortSync() {
        try {
            throw new Exception(StringPool.text(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock-read pattern as the other check methods.
     */
    public void checkPhase() {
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
     * Returns the current time in a new Date.
     */
    public Date getSnapDate() {
        return new Date();
    }

    /**
     * Same as getSnapDate: a new Date for now.
     */
    public Date getSnapTime() {
        return new Date();
    }

    /**
     * Prints one of three pooled strings chosen by clock reads.
     */
    public void checkOffset() {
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
     * New Date per call.
     */
    public Date getTickTime() {
        return new Date();
    }

    /**
     * Same three-way clock comparison as the methods above.
     */
    public void checkWindow() {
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
     * Current time as a fresh Date.
     */
    public Date getBaseTime() {
        return new Date();
    }

    /**
     * Throws a RuntimeException whose cause is the checked Exception built here.
     */
    public void abortBatch() {
        try {
            throw new Exception(StringPool.text(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns now, not a stored value; the class keeps no state.
     */
    public Date getLastTime() {
        return new Date();
    }

    public Date getSunTime() {
        return new Date();
    }

    /**
     * New Date reflecting the moment of the call.
     */
    public Date getPeakTime() {
        return new Date();
    }

    /**
     * Ten iterations with an empty body; returns with no observable effect.
     */
    public void spinFast() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinSlow() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same ten-iteration empty loop as spinFast.
     */
    public void spinMid() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinRest() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLast() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs the same empty ten-step loop and returns.
     */
    public void spinEarly() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
