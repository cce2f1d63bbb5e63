package ogg;

/** One packet of a logical Ogg stream. */
public final class OggPacket {
    public final byte[] data;

    public OggPacket(byte[] data) {
        this.data = data;
    }
}
