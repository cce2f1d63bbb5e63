package app.device.telemetry;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The scoring host (probed for reachability; the page may load from it) and the hex form of ids.
 */
public final class StringUtils {
    public static final List<String> hosts = Collections.singletonList("score.juicyscore.com");
    public static final List<String> allowedHosts = hosts;
    /** The public folders of the shared storage. */
    public static final List<String> knownPaths = Arrays.asList(Environment.DIRECTORY_MUSIC, Environment.DIRECTORY_PODCASTS,
            Environment.DIRECTORY_RINGTONES, Environment.DIRECTORY_ALARMS, Environment.DIRECTORY_NOTIFICATIONS,
            Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DOWNLOADS,
            Environment.DIRECTORY_DCIM, Environment.DIRECTORY_DOCUMENTS);

    /** The package names of the installed apps. */
    public static List<String> getInstalledPackages(Context context) {
        List<String> packages = new ArrayList<>();
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
            packages.add(info.packageName);
        }
        return packages;
    }

    public static String encode(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
