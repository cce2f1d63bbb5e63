package ogg;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;

/** An Ogg file being written: the serial numbers of its logical streams and the output the pages go to. */
public final class OggStream implements Closeable {
    public final Set<Integer> serials = new HashSet<>();
    public boolean writable;
    private final OutputStream out;

    public OggStream(OutputStream out) {
        this.out = out;
        this.writable = true;
    }

    void write(OggPage page) throws IOException {
        out.write(page.toBytes());
    }

    @Override
    public void close() throws IOException {
        writable = false;
        out.close();
    }
}
