package unnamed;

import java.util.Locale;

/**
 * Formats a duration's value as a stopwatch shows it.
 */
public final class DurationFormat {

    private DurationFormat() {
    }

    /**
     * Returns the value in four significant digits, e.g. "1.500" or "38.00".
     */
    public static String format(double value) {
        return String.format(Locale.ROOT, "%.4g", value);
    }
}
