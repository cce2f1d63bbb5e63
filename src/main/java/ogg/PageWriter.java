package ogg;

import java.io.IOException;
import java.util.List;

/** Writes the packets of one logical stream as Ogg pages: buffered until flush(), the last page marked on close(). */
public final class PageWriter {
    public boolean closed;
    public boolean started;
    public long granulePosition;
    public List<OggPage> pages;
    public OggStream stream;
    public int serial;
    public int sequenceNumber;

    public void addPacket(OggPacket packet) {
        if (closed) {
            throw new IllegalStateException("Can't add packets to a closed page writer");
        }
        int offset = currentPage(false).add(packet.data, 0);
        // A packet longer than the page's lacing values left goes on at the start of a continued page.
        while (offset >= 0) {
            offset = currentPage(true).add(packet.data, offset);
        }
    }

    private OggPage currentPage(boolean continued) {
        if (!pages.isEmpty() && !pages.get(pages.size() - 1).isFull()) {
            return pages.get(pages.size() - 1);
        }
        OggPage page = new OggPage(serial, sequenceNumber++, granulePosition, continued);
        pages.add(page);
        return page;
    }

    public void setGranulePosition(long position) {
        granulePosition = position;
        if (!pages.isEmpty()) {
            pages.get(pages.size() - 1).granulePosition = position;
        }
    }

    public void flush() throws IOException {
        for (OggPage page : pages) {
            if (!started) {
                page.first = true;
                started = true;
            }
            stream.write(page);
        }
        pages.clear();
    }

    public void close() throws IOException {
        if (closed) {
            return;
        }
        currentPage(false).last = true;
        flush();
        closed = true;
    }
}
