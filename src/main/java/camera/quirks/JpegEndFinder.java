/*
 * Finds where a JPEG's end-of-image marker ends in a byte buffer, so trailing bytes can be cut
 * off, but only on devices that carry the large-JPEG quirk. Otherwise, or when no end marker is
 * found, it returns the full buffer length.
 */
package camera.quirks;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;

import devicequirks.DeviceQuirkHolder;

import java.util.Locale;

public final class JpegEndFinder {
    public final LargeJpegImageQuirk largeJpegQuirk = DeviceQuirkHolder.QUIRKS.get(LargeJpegImageQuirk.class);

    public final int findJpegEndOffset(@NonNull byte[] bytes) {
        int markerSize;
        int length = bytes.length;
        // Starting at 2 skips the two-byte start-of-image marker.
        int offset = 2;
        // The scan runs only when the quirk is present and at least one of three things holds: the
        // brand and upper-cased model match the quirk's model list, the quirk's static d() returns
        // true, or the buffer exceeds 10,000,000 bytes.
        if (this.largeJpegQuirk == null || !(("Samsung".equalsIgnoreCase(Build.BRAND) && LargeJpegImageQuirk.a.contains(Build.MODEL.toUpperCase(Locale.US))) || LargeJpegImageQuirk.d() || length > 10000000)) {
            return length;
        }
        // Walk the JPEG segments up to start-of-scan (0xFFDA), then search for end-of-image (0xFFD9).
        while (true) {
            int headerEnd = offset + 4;
            if (headerEnd > bytes.length) {
                markerSize = -1;
                break;
            }
            if (bytes[offset] != -1) {
                markerSize = -1;
                break;
            }
            int scanIndex = offset + 2;
            // The segment length is big-endian and counts its own two length bytes but not the
            // marker, which is why skipping a segment adds 2.
            int segmentLength = ((bytes[scanIndex] & 255) << 8) | (bytes[offset + 3] & 255);
            if (bytes[offset + 1] == -38) {
                // The result includes the two end-marker bytes; for example, FF D9 at indexes 100
                // and 101 returns 102.
                markerSize = scanIndex + 2;
                while (markerSize <= bytes.length && (bytes[scanIndex] != -1 || bytes[scanIndex + 1] != -39)) {
                    scanIndex++;
                    markerSize++;
                }
                if (markerSize > bytes.length) {
                    markerSize = -1;
                }
                break;
            }
            offset += segmentLength + 2;
        }
        if (markerSize != -1) {
            return markerSize;
        }
        return length;
    }
}
