/*
 * Stands in for com.google.protobuf.util.Timestamps (protobuf-java-util), which needs the full
 * protobuf runtime and is not served beside protobuf-javalite: the one member the code calls,
 * fromMillis, building the lite runtime's Timestamp.
 */
package protoutil;

import com.google.protobuf.Timestamp;

public final class TimestampConverter {
    private TimestampConverter() {
    }

    public static Timestamp fromMillis(long millis) {
        return Timestamp.newBuilder().setSeconds(Math.floorDiv(millis, 1000L))
                .setNanos((int) Math.floorMod(millis, 1000L) * 1_000_000).build();
    }
}
