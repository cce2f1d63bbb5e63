/*
 * Minimal reader for the compiled binary Android manifest. parsePackageQueries drives the work. It
 * reads header words with readIntLE, finds the first start-tag chunk, then walks start and end tag
 * chunks in order. It looks up tag names and attribute values in the string pool through
 * readStringPoolEntry. Malformed input generally yields empty strings or stops the walk early.
 * Arrays shorter than four bytes throw.
 */
package app.device.telemetry;

import java.util.LinkedHashSet;

public final class ManifestParser {
    /**
     * Set from outside; ManifestLoadTask hands the parsed set to it.
     */
    public ManifestQueryChecker queryChecker;

    // Reads a little-endian int; offsets past the end are clamped to the last four bytes.
    public static int readIntLE(int offset, byte[] bytes) {
        // Example: with a 100-byte array, offset 97 gives 100 ≥ 100, so the read moves to offset
        // 96; arrays under four bytes still throw ArrayIndexOutOfBoundsException.
        if (offset + 3 >= bytes.length) {
            offset = bytes.length - 4;
        }
        // Each shifted byte is masked so a negative byte's sign extension cannot set higher bits;
        // bytes 01 02 03 04 give 0x04030201.
        return (((bytes[offset + 3] << 24) & -16777216) | (((bytes[offset + 2] << 16) & 16711680) | ((bytes[offset + 1] << 8) & 65280))) | (bytes[offset] & 255);
    }

    // Reads a string pool entry, keeping the low byte of each UTF-16 character.
    public static String readStringPoolEntry(byte[] bytes, int stringsStart, int index) {
        if (index >= 0) {
            // The table of string offsets starts at byte 36, one int per string, and each offset
            // is relative to stringsStart.
            int start = stringsStart + ManifestParser.readIntLE((index * 4) + 36, bytes);
            if (start + 1 < bytes.length) {
                // Two-byte little-endian character count. Example: a count of 3 reads bytes
                // start+2, start+4 and start+6.
                int length = ((bytes[start + 1] << 8) & 65280) | (bytes[start] & 255);
                byte[] chars = new byte[length];
                for (int i = 0; i < length; i++) {
                    int position = (i * 2) + start + 2;
                    if (position >= bytes.length) {
                        // A string running past the array end yields an empty string rather than a
                        // partial one.
                        return "";
                    }
                    chars[i] = bytes[position];
                }
                // Decoded with the platform default charset.
                return new String(chars);
            }
        }
        // Negative indexes and starts too close to the end both give an empty string.
        return "";
    }

    // Walks the binary manifest's start (0x00100102) and end (0x00100103) tag chunks and collects
    // the attribute values of every "package" element.
    public static LinkedHashSet parsePackageQueries(ManifestParser manifestParser, byte[] bytes) {
        LinkedHashSet packages = new LinkedHashSet();
        // The word at 16 is the string count; times four it is the offset table length, so 10
        // strings give stringsStart 36 + 40 = 76.
        int stringCount = ManifestParser.readIntLE(16, bytes) * 4;
        int stringsStart = stringCount + 36;
        // Scanning starts at the value of the word at 12 and steps four bytes at a time until it
        // finds the first start tag, 1048834 (0x00100102).
        int position = ManifestParser.readIntLE(12, bytes);
        int scan = position;
        while (true) {
            // If no start tag is found, position keeps the value from offset 12 and the walk below
            // begins there.
            if (scan >= bytes.length - 4) {
                break;
            } else if (ManifestParser.readIntLE(scan, bytes) == 1048834) {
                position = scan;
                break;
            } else {
                scan += 4;
            }
        }
        // Only start and end tag chunks are walked; any other chunk type stops parsing, so tags
        // after it are not seen.
        while (position < bytes.length) {
            int chunkType = ManifestParser.readIntLE(position, bytes);
            int nameIndex = ManifestParser.readIntLE(position + 20, bytes);
            if (chunkType == 1048834) {
                // Start tags store their attribute count at +28, and their attributes begin 36
                // bytes in. Each attribute is 20 bytes, with its raw-value string index at +8 and
                // its typed value at +16.
                int attributeCount = ManifestParser.readIntLE(position + 28, bytes);
                position += 36;
                String tagName = ManifestParser.readStringPoolEntry(bytes, stringsStart, nameIndex);
                for (int i = 0; i < attributeCount; i++) {
                    String str = null;
                    int valueIndex = ManifestParser.readIntLE(position + 8, bytes);
                    int resourceId = ManifestParser.readIntLE(position + 16, bytes);
                    int next = position + 20;
                    // -1 means no raw string, so the typed value is recorded as "resourceID 0x"
                    // plus its hex digits instead.
                    if (valueIndex == -1) {
                        str = "resourceID 0x".concat(Integer.toHexString(resourceId));
                    } else {
                        str = ManifestParser.readStringPoolEntry(bytes, stringsStart, valueIndex);
                    }
                    // Every attribute of a package element is added, not only its name. The
                    // LinkedHashSet drops duplicates and keeps first-seen order.
                    if (tagName.equals("package")) {
                        packages.add(str);
                    }
                    position = next;
                }
            } else if (chunkType != 1048835) {
                break;
            } else {
                // End-tag chunks are stepped over as a fixed 24 bytes.
                position += 24;
            }
        }
        return packages;
    }
}
