package app.checker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import nth.protobuf.android.MagiskTaskOuterClass.MagiskChecks;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProtoSafeExecutorTest {

    /**
     * A device check that throws is kept in the fingerprint as an error instead of escaping, and the
     * checks message goes through its wire form unchanged.
     */
    @Test
    public void failingCheckIsRecordedAndMessageRoundTrips() throws Exception {
        MagiskChecks.Builder failing = MagiskChecks.newBuilder();
        failing.setMagiskCommandFound(ProtoSafeExecutor.ExecuteSafeBoolean(() -> true));
        failing.setTracerPid(ProtoSafeExecutor.ExecuteSafeInteger(() -> {
            throw new IllegalStateException("no status file");
        }));
        MagiskChecks sent = (MagiskChecks) failing.build();
        assertEquals(sent, sent.getParserForType().parseFrom(sent.toByteArray()));

        MagiskChecks.Builder passing = MagiskChecks.newBuilder();
        passing.setMagiskCommandFound(ProtoSafeExecutor.ExecuteSafeBoolean(() -> true));
        passing.setTracerPid(ProtoSafeExecutor.ExecuteSafeInteger(() -> 0));
        assertNotEquals(sent, passing.build());
    }
}
