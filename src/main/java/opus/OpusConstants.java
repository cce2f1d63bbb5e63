package opus;

import java.nio.charset.StandardCharsets;

/** The magic signatures that open the Ogg Opus identification and comment headers (OpusFileWriter.close). */
public interface OpusConstants {
    byte[] ID_HEADER_MAGIC = "OpusHead".getBytes(StandardCharsets.US_ASCII);
    byte[] COMMENT_HEADER_MAGIC = "OpusTags".getBytes(StandardCharsets.US_ASCII);
}
