/*
 * Version-gated entry points for ImageWriter: each method reads the running SDK level, throws a
 * RuntimeException below API 23, and otherwise delegates to ImageWriterApi23.
 */
package app.compat.imagewriter;

import android.media.Image;
import android.media.ImageWriter;
import android.os.Build;
import android.view.Surface;

import androidx.annotation.NonNull;

public final class ImageWriterCompat {
    @NonNull
    public static ImageWriter newInstance(int maxImages, @NonNull Surface surface) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Example: on API 22 this throws with a message naming 22, and no writer is created.
        if (sdkInt < 23) {
            throw new RuntimeException("Unable to call newInstance(Surface, int) on API " + sdkInt
                    + ". Version 23 or higher required.");
        }
        return ImageWriterApi23.newInstance(maxImages, surface);
    }

    public static void queueInputImage(@NonNull ImageWriter writer, @NonNull Image image) {
        int sdkInt = Build.VERSION.SDK_INT;
        // The same gate as newInstance, so the image is never queued on a device below API 23.
        if (sdkInt < 23) {
            throw new RuntimeException("Unable to call queueInputImage() on API " + sdkInt
                    + ". Version 23 or higher required.");
        }
        ImageWriterApi23.queueInputImage(writer, image);
    }
}
