/*
 * Decodes bitmaps from input streams by reading the whole stream into a ByteBuffer, making an
 * ImageDecoder source from it, and passing that with the target size and options to the
 * ClassDescriptor decoder.
 */
package app.decode;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;

import load.DecodeOptions;
import load.ResourceDecoder;
import engine.Resource;
import util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes {@link Bitmap Bitmaps} from {@link InputStream InputStreams}.
 */
public final class InputStreamBitmapDecoder implements ResourceDecoder {
    public final ClassDescriptor decoder;

    public InputStreamBitmapDecoder() {
        decoder = new ClassDescriptor();
    }

    @Override
    public final boolean canDecode(@NonNull final Object o, @NonNull final DecodeOptions options) {
        // Accepts every input; any failure surfaces from decode instead.
        return true;
    }

    @Override
    public final Resource decode(@NonNull final Object o, final int width, final int height, @NonNull final DecodeOptions options) throws IOException {

        final ImageDecoder.Source source = ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) o));

        return decoder.decode(source, width, height, options);
    }
}
