package ogg;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Byte helpers of the Ogg writer: Ogg and Opus store numbers little-endian and text as UTF-8. */
public final class ByteUtil {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private ByteUtil() {
    }

    public static void putUInt32(byte[] bytes, int offset, long value) {
        for (int i = 0; i < 4; i++) {
            bytes[offset + i] = (byte) (value >>> (8 * i));
        }
    }

    static void putInt64(byte[] bytes, int offset, long value) {
        for (int i = 0; i < 8; i++) {
            bytes[offset + i] = (byte) (value >>> (8 * i));
        }
    }
}
