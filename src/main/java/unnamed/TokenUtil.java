package unnamed;

/**
 * Builds the SDK token that a bid request carries.
 */
public final class TokenUtil {

    private TokenUtil() {
    }

    /** Gives the token, or an empty one where there is none, as the request can't carry null. */
    public static String buildToken(String sdkToken) {
        return sdkToken == null ? "" : sdkToken;
    }
}
