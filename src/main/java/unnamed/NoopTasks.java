/*
 * Groups independent methods with no fields or shared state. Static printers each print one
 * resolved message and ignore their args. Fail wrappers always throw a RuntimeException wrapping a
 * checked Exception. Date methods return the current time. Clock-order checks compare successive
 * System.currentTimeMillis readings. Idle loops count to ten without side effects. No method calls
 * another, so any of them can be invoked in any order.
 */
package unnamed;

public class NoopTasks {

    /**
     * The args array is not read, so passing null is harmless; the four printers that follow
     * behave the same way with their own message.
     */
    public static void printFirst(String[] args) {
        System.out.println(MessageResolver.decode(""));
    }

    public static void printSecond(String[] args) {
        System.out.println(MessageResolver.decode(""));
    }

    public static void printThird(String[] args) {
        System.out.println(MessageResolver.decode(""));
    }

    public static void printFourth(String[] args) {
        System.out.println(MessageResolver.decode(""));
    }

    public static void printFifth(String[] args) {
        System.out.println(MessageResolver.decode(""));
    }

    /**
     * Control never reaches a normal return. The caller receives an unchecked RuntimeException,
     * and getCause() returns the checked Exception carrying the resolved message. Every
     * failWrapper method follows this pattern.
     */
    public void failWrapperOne() {
        try {
            throw new java.lang.Exception(MessageResolver.decode(""));
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * A new Date is made on each call, holding the wall-clock time in milliseconds; the other
     * currentDate methods do the same.
     */
    public java.util.Date currentDateOne() {
        return new java.util.Date();
    }

    public void failWrapperTwo() {
        try {
            throw new java.lang.Exception(MessageResolver.decode(""));
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    public java.util.Date currentDateTwo() {
        return new java.util.Date();
    }

    public java.util.Date currentDateThree() {
        return new java.util.Date();
    }

    public void failWrapperThree() {
        try {
            throw new java.lang.Exception(MessageResolver.decode(""));
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * The clock is read three separate times: start, once for the less-than test and once more for
     * the equality test. Example: start 1000, second read 1000 (not less), third read 1001 (not
     * equal), so the else branch prints even though the second read matched start.
     */
    public void checkClockOrderOne() {
        final long start = System.currentTimeMillis();
        // This branch runs only if the wall clock moved backward, for example after a system time
        // adjustment, since currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println(MessageResolver.decode(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(MessageResolver.decode(""));
        } else {
            System.out.println(MessageResolver.decode(""));
        }
    }

    public void failWrapperFour() {
        try {
            throw new java.lang.Exception(MessageResolver.decode(""));
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    public java.util.Date currentDateFour() {
        return new java.util.Date();
    }

    public void failWrapperFive() {
        try {
            throw new java.lang.Exception(MessageResolver.decode(""));
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    public void failWrapperSix() {
        try {
            throw new java.lang.Exception(MessageResolver.decode(""));
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as checkClockOrderOne, so the chosen branch depends on timing
     * between the reads.
     */
    public void checkClockOrderTwo() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(MessageResolver.decode(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(MessageResolver.decode(""));
        } else {
            System.out.println(MessageResolver.decode(""));
        }
    }

    public void failWrapperSeven() {
        try {
            throw new java.lang.Exception(MessageResolver.decode(""));
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    public void failWrapperEight() {
        try {
            throw new java.lang.Exception(MessageResolver.decode(""));
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    public java.util.Date currentDateFive() {
        return new java.util.Date();
    }

    public void failWrapperNine() {
        try {
            throw new java.lang.Exception(MessageResolver.decode(""));
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    public void failWrapperTen() {
        try {
            throw new java.lang.Exception(MessageResolver.decode(""));
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    public void failWrapperEleven() {
        try {
            throw new java.lang.Exception(MessageResolver.decode(""));
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * Same structure again: the equality branch needs the third read to land in the same
     * millisecond as start.
     */
    public void checkClockOrderThree() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(MessageResolver.decode(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(MessageResolver.decode(""));
        } else {
            System.out.println(MessageResolver.decode(""));
        }
    }

    public void failWrapperTwelve() {
        try {
            throw new java.lang.Exception(MessageResolver.decode(""));
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    public java.util.Date currentDateSix() {
        return new java.util.Date();
    }

    public void failWrapperThirteen() {
        try {
            throw new java.lang.Exception(MessageResolver.decode(""));
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    public java.util.Date currentDateSeven() {
        return new java.util.Date();
    }

    public java.util.Date currentDateEight() {
        return new java.util.Date();
    }

    /**
     * The loop body is empty, so the method changes nothing and returns after ten iterations; each
     * idleLoop method is identical.
     */
    public void idleLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopEleven() {
        // Like the other idle loops, this one has no observable effect.
        for (int i = 0; i < 10; i++) {
        }
    }

}
