// Stands in for the ReLinker native-library loader bundled with the SEON Android SDK (io.seon.androidsdk:androidsdk,
// not served): loads a native library by name; the SDK's native library is not shipped, so a failed load is logged.
package nativeloader;

import android.content.Context;
import android.util.Log;

public class NativeLoader {
    public static void log(String format, Object... args) {
        Log.d("NativeLoader", String.format(format, args));
    }

    public void loadLibrary(Context context, String library) {
        try {
            System.loadLibrary(library);
        } catch (UnsatisfiedLinkError e) {
            log("Could not load %s: %s", library, e.getMessage());
        }
    }
}
