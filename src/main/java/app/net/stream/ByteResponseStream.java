package app.net.stream;

import java.io.ByteArrayOutputStream;

public final class ByteResponseStream extends Ag.c_2 {
  public final Object lock = new Object();
  public ByteArrayOutputStream buffer;
  public byte[] data;
  public int position = 0;

  public ByteResponseStream() {
    super(9);
  }

  @Override
  public final int g0(byte[] bytes, int off, int len) {
    // Reads come from data, not buffer, so data must be set before the first read. For example,
    // length 10, position 7 and len 5 copy 3 bytes.
    int available = data.length - position;
    int toRead = Math.min(available, len);
    if (toRead <= 0) {
      return 0;
    }
    System.arraycopy(data, position, bytes, off, toRead);
    position += toRead;
    return toRead;
  }

  @Override
  public final void j0(int length, byte[] buf) {
    synchronized (lock) {
      if (buffer == null) {
        buffer = new ByteArrayOutputStream();
      }

      buffer.write(buf, 0, length);
    }
  }

}
