package ogg;

import java.io.ByteArrayOutputStream;

/** One Ogg page: up to 255 lacing values and the packet bytes they measure. */
public final class OggPage {
    private static final int[] CRC_TABLE = new int[256];

    static {
        // The Ogg checksum: CRC-32 with polynomial 0x04c11db7, not reflected, starting from 0.
        for (int i = 0; i < 256; i++) {
            int r = i << 24;
            for (int j = 0; j < 8; j++) {
                r = (r & 0x80000000) != 0 ? (r << 1) ^ 0x04c11db7 : r << 1;
            }
            CRC_TABLE[i] = r;
        }
    }

    public int segmentCount;
    public final byte[] lacingValues = new byte[255];
    public long granulePosition;
    final int serial;
    final int sequenceNumber;
    final boolean continued;
    boolean first;
    boolean last;
    private final ByteArrayOutputStream body = new ByteArrayOutputStream();

    OggPage(int serial, int sequenceNumber, long granulePosition, boolean continued) {
        this.serial = serial;
        this.sequenceNumber = sequenceNumber;
        this.granulePosition = granulePosition;
        this.continued = continued;
    }

    boolean isFull() {
        return segmentCount == 255;
    }

    /**
     * Adds the bytes of data from offset in 255-byte segments while lacing values are left. Returns -1 once the
     * packet has ended on this page (a segment under 255 bytes, a zero one after an exact multiple), else the
     * offset where the next page goes on.
     */
    int add(byte[] data, int offset) {
        while (!isFull()) {
            int n = Math.min(255, data.length - offset);
            lacingValues[segmentCount++] = (byte) n;
            body.write(data, offset, n);
            offset += n;
            if (n < 255) {
                return -1;
            }
        }
        return offset;
    }

    byte[] toBytes() {
        byte[] data = body.toByteArray();
        byte[] page = new byte[27 + segmentCount + data.length];
        page[0] = 'O';
        page[1] = 'g';
        page[2] = 'g';
        page[3] = 'S';
        page[4] = 0;
        page[5] = (byte) ((continued ? 1 : 0) | (first ? 2 : 0) | (last ? 4 : 0));
        ByteUtil.putInt64(page, 6, granulePosition);
        ByteUtil.putUInt32(page, 14, serial);
        ByteUtil.putUInt32(page, 18, sequenceNumber);
        page[26] = (byte) segmentCount;
        System.arraycopy(lacingValues, 0, page, 27, segmentCount);
        System.arraycopy(data, 0, page, 27 + segmentCount, data.length);
        int crc = 0;
        for (byte b : page) {
            crc = (crc << 8) ^ CRC_TABLE[((crc >>> 24) ^ b) & 0xff];
        }
        ByteUtil.putUInt32(page, 22, crc & 0xffffffffL);
        return page;
    }
}
