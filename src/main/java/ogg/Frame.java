package ogg;

/** A frame of a logical Ogg stream: its bytes and the packet that carries them (OpusHeader, OpusComments, OpusPacket). */
public class Frame {
    public OggPacket packet;
    public byte[] data;
}
