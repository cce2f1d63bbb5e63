package opus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OpusFileWriterTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * The two headers get a page each; an audio page closes after 50 packets or once it holds more than 16384
     * bytes, and carries the running sample count of its last packet.
     */
    @Test
    public void audioPagesCloseByCountOrSizeWithRunningGranule() throws Exception {
        File file = dir.newFile("voice.opus");
        OpusHeader header = new OpusHeader();
        header.channelCount = 1;
        header.inputSampleRate = 16000;
        OpusComments comments = new OpusComments();
        comments.vendor = "recorder";
        comments.tags = new HashMap();
        OpusFileWriter writer = new OpusFileWriter(new FileOutputStream(file), header, comments);
        for (int i = 0; i < 120; i++) {
            OpusPacket packet = new OpusPacket();
            packet.sampleCount = -1;
            // 0xF8: one 20 ms frame (960 samples at 48 kHz); packet 10 alone fills more than 16384 bytes.
            packet.data = new byte[i == 10 ? 17000 : 3];
            packet.data[0] = (byte) 0xF8;
            writer.packets.add(packet);
        }
        writer.close();

        byte[] bytes = Files.readAllBytes(file.toPath());
        List<long[]> pages = new ArrayList<>();
        int pos = 0;
        while (pos < bytes.length) {
            assertArrayEquals("OggS".getBytes(), Arrays.copyOfRange(bytes, pos, pos + 4));
            long granule = 0;
            for (int i = 7; i >= 0; i--) {
                granule = (granule << 8) | (bytes[pos + 6 + i] & 0xff);
            }
            int segments = bytes[pos + 26] & 0xff;
            int length = 0;
            for (int i = 0; i < segments; i++) {
                length += bytes[pos + 27 + i] & 0xff;
            }
            pages.add(new long[] {bytes[pos + 5], granule, pos + 27 + segments});
            pos += 27 + segments + length;
        }

        assertEquals(6, pages.size());
        assertEquals("OpusHead", new String(bytes, (int) pages.get(0)[2], 8));
        assertEquals("OpusTags", new String(bytes, (int) pages.get(1)[2], 8));
        assertEquals(2, pages.get(0)[0]);
        assertEquals(4, pages.get(5)[0]);
        assertEquals(11 * 960, pages.get(2)[1]);
        assertEquals(61 * 960, pages.get(3)[1]);
        assertEquals(111 * 960, pages.get(4)[1]);
        assertEquals(120 * 960, pages.get(5)[1]);
    }
}
