/*
 * Computes and caches how many samples an Opus packet holds, as its frame count times the samples
 * per frame, both read from its first (TOC) byte.
 */
package opus;

import ogg.Frame;

public final class OpusPacket extends Frame implements OpusConstants {

    public long granulePosition;
    /**
     * -1 means not yet computed; the first getSampleCount call stores its result here.
     */
    public int sampleCount = -1;

    public final int getSampleCount() {
        if (sampleCount == -1) {
            byte[] y = data;
            if (y == null) {
                y = packet == null ? null : packet.data;
            }
            // An empty packet has no frames, so it counts 0 samples.
            int frames = 0;
            if (y.length >= 1) {
                int code = y[0] & 0x03;
                switch (code) {
                    case 0:
                        frames = 1;
                        break;
                    case 1:
                        frames = 2;
                        break;
                    case 2:
                        frames = 2;
                        break;
                    case 3:
                        // code 3: read the frame count (bits 0-5 of byte 1).
                        frames = y.length >= 2 ? y[1] & 0x3F : -4;
                        break;
                }
            }
            byte toc = y.length >= 1 ? y[0] : 0;
            int fsHz;
            // When the high bit is set, (48000 << bw) / 400 gives 120, 240, 480 or 960 for bw 0 to
            // 3. For example, TOC 0xFC has bw 3 and code 0, so it holds 1 frame of 960 samples.
            if ((toc & 0x80) != 0) {
                int bw = (toc >> 3) & 0x03;
                fsHz = (48000 << bw) / 400;
            } else if ((toc & 0x60) == 0x60) {
                // Here bit 3 chooses 960 over 480.
                fsHz = (toc & 0x08) != 0 ? 960 : 480;
            } else {
                // In the remaining case bw 0 to 2 give 480, 960 or 1920, and bw 3 gives 2880.
                int bw = (toc >> 3) & 0x03;
                if (bw == 3) {
                    fsHz = 2880;
                } else {
                    fsHz = (48000 << bw) / 100;
                }
            }
            sampleCount = frames * fsHz;
        }
        return sampleCount;
    }
}
