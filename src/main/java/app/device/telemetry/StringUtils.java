package app.device.telemetry;

import java.util.Collections;
import java.util.List;

/**
 * The scoring host (probed for reachability; the page may load from it) and the hex form of ids.
 */
public final class StringUtils {
    public static final List<String> hosts = Collections.singletonList("score.juicyscore.com");
    public static final List<String> allowedHosts = hosts;

    public static String encode(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
