package unnamed;

/**
 * Hands the code's hidden strings on to {@link MessageResolver}.
 */
public final class StringCipher {

    private StringCipher() {
    }

    public static String decode(String value) {
        return MessageResolver.decode(value);
    }
}
