/*
 * Looks up the incorrect-JPEG-metadata quirk from the given registry once, at construction, and
 * keeps it for later reads.
 */
package camera.quirks;

import camera.QuirkRegistry;

import androidx.annotation.NonNull;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

public final class JpegMetadataQuirkHolder {
    public final IncorrectJpegMetadataQuirk incorrectMetadataQuirk;

    public JpegMetadataQuirkHolder(@NonNull QuirkRegistry quirkRegistry) {
        this.incorrectMetadataQuirk = quirkRegistry.get(IncorrectJpegMetadataQuirk.class);
    }
}
