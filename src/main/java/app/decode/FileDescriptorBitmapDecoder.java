/*
 * Decodes bitmaps from parcel file descriptors by wrapping the descriptor in a file-descriptor
 * image reader and handing it to the shared Downsampler, whose parser list and array pool the
 * reader reuses. canDecode filters by device maker, file size and build fingerprint before any
 * decode is attempted.
 */
package app.decode;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import load.DecodeOptions;
import load.ResourceDecoder;
import engine.Resource;

import java.io.IOException;

/**
 * Decodes {@link Bitmap Bitmaps} from {@link ParcelFileDescriptor ParcelFileDescriptors}.
 */
public final class FileDescriptorBitmapDecoder implements ResourceDecoder {
    public final Downsampler manager;

    public FileDescriptorBitmapDecoder(final Downsampler manager) {
        this.manager = manager;
    }

    /**
     * Rejects files larger than 512 MB on HUAWEI and HONOR devices, and everything
     * when running under Robolectric.
     */
    @Override
    public final boolean canDecode(@NonNull final Object o, @NonNull final DecodeOptions options) {
        final ParcelFileDescriptor fileDescriptor = (ParcelFileDescriptor) o;
        final String manufacturer = Build.MANUFACTURER;
        if ("HUAWEI".equalsIgnoreCase(manufacturer) || "HONOR".equalsIgnoreCase(manufacturer)) {
            // 1L << 29 is 536,870,912 bytes; the test is strictly greater, so a file of exactly
            // that size is still accepted.
            if (fileDescriptor.getStatSize() > 1L << 29) return false;
        }
        return !"robolectric".equals(android.os.Build.FINGERPRINT);
    }

    @Override
    public final Resource decode(@NonNull final Object o, final int width, final int height, @NonNull final DecodeOptions options) throws IOException {
        final ParcelFileDescriptor fileDescriptor = (ParcelFileDescriptor) o;

        // A fresh reader is built per call, so no rewind state carries over between decodes.
        return manager.decode(new ImageReader.FileDescriptorImageReader(fileDescriptor, manager.parsers, manager.arrayPool),
                width, height, options, Downsampler.DECODE_STRATEGY);
    }
}
