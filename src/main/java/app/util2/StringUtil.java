/*
 * Static helpers that build Strings from byte arrays by hand. fromLatin1 maps each byte to the
 * char with the same unsigned value. fromUtf8 decodes in two passes: the first sizes the char
 * array from the lead bytes and the second fills it. A static block sets LINE_FLAGS to 0 and makes
 * a privileged system-property read.
 */
package app.util2;

import java.security.AccessController;
import java.security.PrivilegedAction;

public final class StringUtil {
    public static final int LINE_FLAGS;

    static {
        LINE_FLAGS = 0;
        // The line separator is looked up but its value is not kept.
        try {
            // The read goes through AccessController.doPrivileged. An Exception thrown by it is
            // swallowed, so it does not stop class initialisation.
            String lineSeparator = (String) AccessController.doPrivileged(new PrivilegedAction() {
                @Override
                public final Object run() {
                    return System.getProperty("line.separator");
                }
            });
        } catch (Exception e) {
        }
    }

    public static String fromLatin1(byte[] bytes) {
        int i = 0;
        char[] chars = new char[bytes.length];
        while (i != chars.length) {
            // Masking with 0xff undoes sign extension, so byte -1 becomes char 255. A null array
            // throws NullPointerException at the length read.
            chars[i] = (char) (bytes[i] & 0xff);
            i++;
        }
        return new String(chars);
    }

    public static String fromUtf8(byte[] bytes) {
        int i = 0;
        int scan = 0;
        int length = 0;
        // First pass: count the UTF-16 chars; four-byte sequences need a surrogate pair.
        while (scan < bytes.length) {
            int next = length + 1;
            // Lead bytes 0xF0 to 0xFF reserve two chars and skip four bytes. 0xE0 to 0xEF and 0xC0
            // to 0xDF each reserve one char and skip three or two bytes. Any other byte reserves
            // one char and skips one.
            if ((bytes[scan] & 240) == 240) {
                length = next + 1;
                scan += 4;
            } else if ((bytes[scan] & 224) == 224) {
                length = next;
                scan += 3;
            } else if ((bytes[scan] & 192) == 192) {
                length = next;
                scan += 2;
            } else {
                length = next;
                scan++;
            }
        }
        char[] chars = new char[length];
        int out = 0;
        while (i < bytes.length) {
            if ((bytes[i] & 240) == 240) {
                // The code point takes the lead's low two bits and six bits from each following
                // byte, minus 0x10000, and is then split into surrogates. For example, F0 9F 98 80
                // gives 0x1F600, offset 0xF600, high 0xD83D, low 0xDE00.
                int codePoint = ((bytes[i] & 3) << 18) | ((bytes[i + 1] & 0x3f) << 12) | ((bytes[i + 2] & 0x3f) << 6) | (bytes[i + 3] & 0x3f);
                int offset = codePoint - 65536;
                char high = (char) ((offset >> 10) | 0xd800);
                char low = (char) ((offset & 1023) | 56320);
                i += 4;
                chars[out] = high;
                out++;
                // out moves past the high surrogate here and past the low one at the loop end,
                // filling both slots the first pass reserved.
                chars[out] = low;
            } else if ((bytes[i] & 224) == 224) {
                // The three-byte form keeps the lead's low four bits. For example, E2 82 AC gives
                // 0x20AC.
                chars[out] = (char) (((bytes[i] & 15) << 12) | ((bytes[i + 1] & 0x3f) << 6) | (bytes[i + 2] & 0x3f));
                i += 3;
            } else if ((bytes[i] & 208) == 208) {
                chars[out] = (char) (((bytes[i] & 0x1f) << 6) | (bytes[i + 1] & 0x3f));
                i += 2;
            } else if ((bytes[i] & 192) == 192) {
                // The two-byte form keeps the lead's low five bits. For example, C3 A9 gives 0xE9.
                chars[out] = (char) (((bytes[i] & 0x1f) << 6) | (bytes[i + 1] & 0x3f));
                i += 2;
            } else {
                // A single byte, including a lone continuation byte, becomes the char with its
                // unsigned value.
                chars[out] = (char) (bytes[i] & 0xff);
                i++;
            }
            out++;
        }
        return new String(chars);
    }
}
