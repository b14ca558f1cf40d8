package unnamed;

/**
 * Hands the code's hidden strings on to {@link MessageResolver}.
 */
public final class StringPool {

    private StringPool() {
    }

    public static String text(String value) {
        return MessageResolver.decode(value);
    }
}
