package app.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.chat.event.EventType;
import app.endpoint.Endpoint;

import java.util.HashMap;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TProtocolException;
import org.junit.Test;

public class VisitorTokenReplyTest {

    /** The visitor token reply carries the token and, per service, where it answers (keyed by the service's code). */
    @Test
    public void tokenReplyReadsTokenAndServices() throws Exception {
        Endpoint queue = new Endpoint();
        queue.scheme = "http";
        queue.host = "127.0.0.1";
        queue.port = 10010;
        AuthenticationResult auth = new AuthenticationResult();
        auth.token = "visitor-token";
        auth.services = new HashMap();
        auth.services.put(EventType.QUEUE, queue);
        GetVisitorApplicationTokenResult reply = new GetVisitorApplicationTokenResult();
        reply.success = auth;

        GetVisitorApplicationTokenResult read = new GetVisitorApplicationTokenResult();
        new TDeserializer().deserialize(read, new TSerializer().serialize(reply));

        assertEquals("visitor-token", read.success.token);
        assertEquals(queue, read.success.services.get(EventType.QUEUE));
    }

    /** A token without the services map is refused before anything is written. */
    @Test
    public void tokenWithoutServicesIsRefused() {
        AuthenticationResult auth = new AuthenticationResult();
        auth.token = "visitor-token";
        assertThrows(TProtocolException.class, () -> new TSerializer().serialize(auth));
    }
}
