/*
 * Thrift transport that reads from a preloaded byte array and collects writes into a
 * ByteArrayOutputStream created on first write. Callers must set data and reset position before
 * reading. Reads advance position, while writes never touch data, so anything written stays
 * separate from the input bytes.
 */
package app.net.stream;

import java.io.ByteArrayOutputStream;

import org.apache.thrift.transport.TTransport;

public final class ByteResponseStream extends TTransport {
  public final Object lock = new Object();
  public ByteArrayOutputStream buffer;
  public byte[] data;
  public int position = 0;

  public ByteResponseStream() {
    super();
  }

  @Override
  public final int read(byte[] bytes, int off, int len) {
    // Reads at most what remains. For example, with 10 bytes and position 7, a request for 8
    // copies 3 and returns 3; the next call returns 0, not -1.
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
  public final void write(byte[] buf, int off, int length) {
    // Only writes take the lock; reads and the public fields are not synchronized.
    synchronized (lock) {
      if (buffer == null) {
        buffer = new ByteArrayOutputStream();
      }

      buffer.write(buf, off, length);
    }
  }

  // TTransport members that R8 stripped: the stream is always open, and there is nothing to open or close.
  @Override
  public final boolean isOpen() {
    return true;
  }

  @Override
  public final void open() {
  }

  @Override
  public final void close() {
  }

}
