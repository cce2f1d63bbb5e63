/*
 * Thin static wrappers over android.media.ImageWriter that reach its API 23 methods through a
 * class of their own; each method forwards straight to the writer without checks.
 */
package app.compat.imagewriter;

import android.media.Image;
import android.media.ImageWriter;
import android.view.Surface;

import androidx.annotation.NonNull;

public final class ImageWriterApi23 {
    public static void close(ImageWriter writer) {
        writer.close();
    }

    @NonNull
    public static Image dequeueInputImage(@NonNull ImageWriter writer) {
        return writer.dequeueInputImage();
    }

    @NonNull
    public static ImageWriter newInstance(int maxImages, @NonNull Surface surface) {
        // Parameters arrive as (maxImages, surface), but the platform factory takes (surface,
        // maxImages), so the order is swapped here.
        return ImageWriter.newInstance(surface, maxImages);
    }

    public static void queueInputImage(@NonNull ImageWriter writer, @NonNull Image image) {
        writer.queueInputImage(image);
    }
}
