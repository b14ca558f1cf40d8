package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * What the device tells the servers it asks.
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    /** The user agent of the platform's HTTP stack. */
    public static String userAgent() {
        return System.getProperty("http.agent", "");
    }

    /** The headers of a request: the user agent and one more header, where it has a name (one without can't be sent). */
    public static Map<String, String> buildHeaders(String userAgent, String name, String value) {
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", userAgent);
        if (!name.isEmpty()) {
            headers.put(name, value);
        }
        return headers;
    }
}
