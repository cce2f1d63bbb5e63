/*
 * Gives the bitmap decoding path one way to read an image from three kinds of source: a
 * ByteBuffer, a rewindable stream, or a parcel file descriptor. Each implementation returns its
 * source to the start before every read, so a caller can ask for the orientation and the image
 * type and then decode, in any order, and each read sees the whole image. Orientation and type are
 * found by trying the parsers in list order and keeping the first definite answer; decoding itself
 * goes through BitmapFactory with the caller's options.
 */
package app.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import pool.ArrayPool;
import util.ByteBufferUtil;
import util.Preconditions;
import util.StreamSource;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public interface ImageReader {
    /**
     * Returns whatever BitmapFactory yields for the given options, which may be no bitmap when the
     * data cannot be decoded or the options only ask for bounds.
     */
    Bitmap decode(BitmapFactory.Options options);

    void release();

    int getOrientation() throws IOException;

    ImageHeaderParser.ImageType getImageType() throws IOException;

    public final class ByteBufferImageReader implements ImageReader {
        public final ByteBuffer buffer;
        /**
         * Order matters: the first parser that gives an answer wins, and later ones are not asked.
         */
        public final List<ImageHeaderParser> parsers;
        public final ArrayPool arrayPool;

        public ByteBufferImageReader(final ByteBuffer buffer, final ArrayList parsers, final ArrayPool arrayPool) {
            this.buffer = buffer;
            this.parsers = parsers;
            this.arrayPool = arrayPool;
        }

        @Override
        public final Bitmap decode(final BitmapFactory.Options options) {
            // Rewinding first means an earlier orientation or type read does not leave the buffer
            // partway through.
            final ByteBuffer buffer = ByteBufferUtil.rewind(this.buffer);

            return BitmapFactory.decodeStream(new ByteBufferUtil.ByteBufferInputStream(buffer), null, options);
        }

        /**
         * Nothing is held beyond the buffer reference, so there is nothing to free here.
         */
        @Override public final void release() {}

        @Override
        public final int getOrientation() throws IOException {
            final ByteBuffer buffer = ByteBufferUtil.rewind(this.buffer);
            int orientation;

            // A null rewound buffer is treated as no orientation rather than an error.
            if (buffer == null) return -1;

            for (final ImageHeaderParser parser : parsers) {
                try {
                    orientation = parser.getOrientation(buffer, arrayPool);
                } finally {
                    ByteBufferUtil.rewind(buffer); // Rewind for reuse.
                }
                // -1 means this parser had no answer; any other value ends the loop, and if every
                // parser returns -1 or the list is empty the method gives -1.
                if (orientation != -1) return orientation;
            }
            return -1;
        }

        @Override
        public final ImageType getImageType() throws IOException {
            final ByteBuffer buffer = ByteBufferUtil.rewind(this.buffer);

            return ImageHeaderParserUtils.getType(parsers, buffer);
        }
    }

    public final class StreamImageReader implements ImageReader {
        public final ArrayPool arrayPool;
        public final List<ImageHeaderParser> parsers;
        public final InputStreamRewinder inputStreamRewinder;

        public StreamImageReader(final StreamSource streamSource, final ArrayList parsers, final ArrayPool arrayPool) {
            Preconditions.checkNotNull(arrayPool, "Argument must not be null");
            this.arrayPool = arrayPool;
            Preconditions.checkNotNull(parsers, "Argument must not be null");
            this.parsers = parsers;
            // Every read method takes the same buffered stream from the rewinder and resets it
            // first.
            inputStreamRewinder = new InputStreamRewinder(streamSource, arrayPool);
        }

        @Override
        public final Bitmap decode(final BitmapFactory.Options options) {
            final RecyclableBufferedInputStream stream = inputStreamRewinder.a;

            // Reset returns the buffered stream to its start, so the header already consumed by
            // orientation or type detection is read again by the decoder.
            stream.reset();

            return BitmapFactory.decodeStream(stream, null, options);
        }

        @Override
        public final void release() {
            final RecyclableBufferedInputStream stream = inputStreamRewinder.a;

            synchronized (stream) {
                // Done while holding the stream's monitor, so the position change does not
                // interleave with another thread synchronizing on the same stream.
                stream.pos = stream.buf.length;
            }
        }

        @Override
        public final int getOrientation() throws IOException {
            final RecyclableBufferedInputStream stream = inputStreamRewinder.a;

            stream.reset();

            return ImageHeaderParserUtils.getOrientation(parsers, stream, arrayPool);
        }

        @Override
        public final ImageType getImageType() throws IOException {
            final RecyclableBufferedInputStream stream = inputStreamRewinder.a;

            stream.reset();

            return ImageHeaderParserUtils.getType(parsers, stream, arrayPool);
        }
    }

    public final class FileDescriptorImageReader implements ImageReader {
        public final ArrayPool arrayPool;
        public final List<ImageHeaderParser> parsers;
        public final ParcelFileDescriptorRewinder rewinder;

        public FileDescriptorImageReader(final ParcelFileDescriptor fileDescriptor, final ArrayList parsers, final ArrayPool arrayPool) {
            Preconditions.checkNotNull(arrayPool, "Argument must not be null");
            this.arrayPool = arrayPool;
            Preconditions.checkNotNull(parsers, "Argument must not be null");
            this.parsers = parsers;

            rewinder = new ParcelFileDescriptorRewinder(fileDescriptor);
        }

        @Override
        public final Bitmap decode(final BitmapFactory.Options options) {
            // Decodes straight from the underlying file descriptor, so no buffered stream or
            // pooled array is involved.
            return BitmapFactory.decodeFileDescriptor(rewinder.c().getFileDescriptor(), null, options);
        }

        @Override public final void release() {}

        @Override
        public final int getOrientation() throws IOException {
            int orientation;

            final ParcelFileDescriptorRewinder rewinder = this.rewinder;
            final ArrayPool arrayPool = this.arrayPool;

            for (final ImageHeaderParser parser : parsers) {
                RecyclableBufferedInputStream bufferedInputStream = null;
                try {
                    // Each parser gets its own fresh stream over the descriptor, wrapped in a
                    // pooled buffered stream, so one parser's reads cannot leave a partial buffer
                    // for the next.
                    bufferedInputStream = new RecyclableBufferedInputStream(
                            new FileInputStream(rewinder.c().getFileDescriptor()), arrayPool);
                    orientation = parser.getOrientation(bufferedInputStream, arrayPool);
                } finally {
                    if (bufferedInputStream != null) {
                        // Runs in finally, so the buffered stream is released even when the parser
                        // throws.
                        bufferedInputStream.release();
                    }
                    // Rewind for reuse.
                    rewinder.c();
                }
                if (orientation != -1) return orientation;
            }
            return -1;
        }

        @Override
        public final ImageType getImageType() throws IOException {
            ImageType type;

            final ParcelFileDescriptorRewinder rewinder = this.rewinder;
            final ArrayPool arrayPool = this.arrayPool;

            for (final ImageHeaderParser parser : parsers) {
                RecyclableBufferedInputStream bufferedInputStream = null;
                try {
                    bufferedInputStream = new RecyclableBufferedInputStream(
                            new FileInputStream(rewinder.c().getFileDescriptor()), arrayPool);
                    // Unlike the orientation path, getType takes only the stream, not the pool.
                    type = parser.getType(bufferedInputStream);
                } finally {
                    if (bufferedInputStream != null) {
                        bufferedInputStream.release();
                    }
                    // Rewind for reuse.
                    rewinder.c();
                }
                // The first definite type wins; an empty list or all-UNKNOWN answers yield
                // UNKNOWN.
                if (type != ImageType.UNKNOWN) return type;
            }
            return ImageType.UNKNOWN;
        }
    }
}
