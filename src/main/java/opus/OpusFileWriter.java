/*
 * Collects Opus packets in memory and writes the whole Ogg Opus stream only when close runs. The
 * constructor picks a stream serial not already in use and prepares a PageWriter, and callers then
 * add OpusPacket objects to packets. close builds the identification header and the comment
 * header, flushing each onto its own page. It then feeds the audio packets with cumulative granule
 * positions, cutting a page at 50 packets or past 16384 buffered bytes, and finally closes the
 * page writer and the stream.
 */
package opus;

import ogg.ByteUtil;
import ogg.OggPacket;
import ogg.OggPage;
import ogg.OggStream;
import ogg.PageWriter;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Writes an ogg opus file.
 * The ID header and comment pages must be passed explicitly to the constructor.
 */
public final class OpusFileWriter implements Closeable {
    public final OpusHeader header;
    public final OpusComments comments;
    public PageWriter pagew;
    /**
     * A raw list of OpusPacket; nothing in it is written until close walks it in order.
     */
    public final ArrayList packets;
    public OggStream stream;

    public OpusFileWriter(FileOutputStream os, OpusHeader h, OpusComments c) {

        this.stream = new OggStream(os);
        int serial = 0;
        do {
            // Draws a value from 0 to 32766 and retries until the stream has not already
            // registered it.
            serial = (int) (Math.random() * (Short.MAX_VALUE));
        } while (this.stream.serials.contains(serial));

        // Checked after the draw, so a stream that is not writable throws before the serial is
        // registered.
        if (!this.stream.writable) {
            throw new IllegalStateException("Can only write to a file opened with an OutputStream");
        }
        this.stream.serials.add(serial);
        PageWriter writer = new PageWriter();
        writer.closed = false;
        writer.started = false;
        writer.granulePosition = 0L;
        writer.pages = new ArrayList<>();
        writer.stream = this.stream;
        writer.serial = serial;
        writer.sequenceNumber = 0;
        pagew = writer;
        this.packets = new ArrayList<>();
        this.header = h;
        this.comments = c;
    }

    @Override
    public final void close() throws IOException {
        // A null pagew marks the writer as finished, so a second close does nothing.
        if (pagew != null) {
            // Identification header: magic, version 1, channel count, pre-skip,
            // input sample rate, output gain and channel mapping family.
            byte[] head = new byte[19];
            System.arraycopy(OpusConstants.ID_HEADER_MAGIC, 0, head, 0, 8);
            head[8] = 1;
            head[9] = (byte) header.channelCount;
            head[10] = 0;
            head[11] = 0;
            ByteUtil.putUInt32(head, 12, header.inputSampleRate);
            head[16] = 0;
            head[17] = 0;
            head[18] = 0;
            header.data = head;
            pagew.addPacket(header.packet = new OggPacket(head));
            // Flushing ends the page here, so the identification header never shares a page with
            // the comment packet.
            pagew.flush();

            // Comment header: vendor string, tag count and the "key=value" tags sorted by key.
            HashMap tags = comments.tags;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                // Eight placeholder bytes reserve the front of the buffer; the magic is copied
                // over them once the buffer is complete.
                out.write(new byte[8]);
                byte[] vendor = comments.vendor.getBytes(ByteUtil.CHARSET);
                byte[] vendorLength = new byte[4];
                ByteUtil.putUInt32(vendorLength, 0, vendor.length);
                out.write(vendorLength);
                out.write(vendor);
                // Counts every value under every key, since each value becomes its own key=value
                // entry; ARTIST with two values and TITLE with one give 3.
                Iterator iterator = tags.values().iterator();
                int tagCount = 0;
                while (iterator.hasNext()) {
                    tagCount += ((List) iterator.next()).size();
                }
                byte[] count = new byte[4];
                ByteUtil.putUInt32(count, 0, tagCount);
                out.write(count);
                String[] keys = (String[]) tags.keySet().toArray(new String[tags.size()]);
                // Sorting the keys makes the entry order independent of HashMap iteration order.
                Arrays.sort(keys);
                for (String key : keys) {
                    Iterator values = ((List) tags.get(key)).iterator();
                    while (values.hasNext()) {
                        byte[] tag = (key + "=" + (String) values.next()).getBytes(ByteUtil.CHARSET);
                        byte[] tagLength = new byte[4];
                        ByteUtil.putUInt32(tagLength, 0, tag.length);
                        out.write(tagLength);
                        out.write(tag);
                    }
                }
            } catch (IOException e) {
                // An IOException from the in-memory writes is rethrown unchecked, since close
                // declares only its own IOException path.
                throw new RuntimeException(e);
            }
            byte[] tagData = out.toByteArray();
            System.arraycopy(OpusConstants.COMMENT_HEADER_MAGIC, 0, tagData, 0, OpusConstants.COMMENT_HEADER_MAGIC.length);
            comments.data = tagData;
            pagew.addPacket(comments.packet = new OggPacket(tagData));
            pagew.flush();

            int sampleCount = 0;
            long granulePositionOffset = 0L;
            int packetsInPage = 0;
            boolean pageFlushed = false;
            for (int i = 0, packetsSize = packets.size(); i < packetsSize; i++) {
                OpusPacket packet = (OpusPacket) packets.get(i);
                packetsInPage++;
                boolean atMaxPackets = packetsInPage >= 50;
                sampleCount += packet.getSampleCount();
                // Positions are cumulative: the offset holds the total at the last page cut and
                // sampleCount the samples since then. With 960-sample packets, the 50th packet
                // gets 48000, the offset becomes 48000, and the next packet gets 48960.
                packet.granulePosition = granulePositionOffset + sampleCount;

                // The bytes come from data, or else from the wrapped packet's data. The wrapped
                // packet is then replaced by the one handed to the writer.
                byte[] packetData = packet.data != null ? packet.data : (packet.packet == null ? null : packet.packet.data);
                pagew.addPacket(packet.packet = new OggPacket(packetData));

                if (!atMaxPackets) {
                    // Size of the buffered pages: the sum of their lacing values.
                    int pageSize = 0;
                    for (OggPage page : pagew.pages) {
                        for (int j = 0; j < page.segmentCount; j++) {
                            int value = page.lacingValues[j];
                            if (value < 0) {
                                // Lacing values are stored as signed bytes; masking turns -1 back
                                // into 255.
                                value &= 0xff;
                            }
                            pageSize += value;
                        }
                    }
                    // A page is also cut once the buffered segment bytes exceed 16384.
                    atMaxPackets = pageSize > 16384;
                }

                if (atMaxPackets) {
                    granulePositionOffset = packet.granulePosition;
                    pagew.setGranulePosition(granulePositionOffset);
                    // The last packet is not flushed here, so the final page is ended by close
                    // instead.
                    if (i != packetsSize - 1) {
                        pagew.flush();
                        pageFlushed = true;
                    }
                }

                // Once the offset holds the page total, the per-page sample sum starts again from
                // zero.
                if (pageFlushed || atMaxPackets) {
                    sampleCount = 0;
                    packetsInPage = 0;
                    pageFlushed = false;
                }
            }

            // Stamps the final page with the total sample count. If the last packet caused a cut,
            // sampleCount is 0 and the value equals that packet's position.
            pagew.setGranulePosition(granulePositionOffset + sampleCount);
            pagew.close();
            pagew = null;
            // Closing the page writer before the stream, then nulling both, leaves the object in
            // the finished state that close checks for.
            stream.close();
            stream = null;
        }
    }
}
