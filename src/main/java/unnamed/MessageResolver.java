package unnamed;

/**
 * Resolves the code's hidden strings. They are kept as they are: no decoding takes place.
 */
public final class MessageResolver {

    private MessageResolver() {
    }

    public static String decode(String value) {
        return value;
    }
}
