package unnamed;

/**
 * Hands the code's hidden strings on to {@link MessageResolver}.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String value) {
        return MessageResolver.decode(value);
    }
}
