package opus;

import ogg.Frame;

/**
 * Data structure for OpusHead (Header) page.
 */
public final class OpusHeader extends Frame implements OpusConstants {

    /**
     * close() writes channelCount as one byte and inputSampleRate as four bytes at offset 12.
     */
    public int channelCount;
    public long inputSampleRate;
}
