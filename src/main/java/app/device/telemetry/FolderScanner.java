package app.device.telemetry;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The folders at the top of the shared storage, joined with ",".
 */
public final class FolderScanner {
    public static String scan() {
        List<String> folders = new ArrayList<>();
        File[] files = Environment.getExternalStorageDirectory().listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    folders.add(file.getName().replace("'", ""));
                }
            }
        }
        return String.join(",", folders);
    }
}
