package app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Collections;

import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.transport.TMemoryBuffer;
import org.junit.Test;

public class HistoryClientTest {

    /**
     * The visitor chat's history call goes out as a getHistory message with the token and the page,
     * and the messages of the reply come back as the history.
     */
    @Test
    public void historyCallSendsItsPageAndReadsTheReply() throws Exception {
        TextMessage text = new TextMessage();
        text.text = "hello";
        text.created = "1700000000000";
        Content content = new Content();
        content.setFieldValue(Content.ContentField.TEXT, text);
        Message2 message = new Message2();
        message.messageId = "m1";
        message.attributes = content;
        GetHistoryResult result = new GetHistoryResult();
        result.success = new ArrayList<>(Collections.singletonList(message));

        TMemoryBuffer replies = new TMemoryBuffer(256);
        TBinaryProtocol server = new TBinaryProtocol(replies);
        server.writeMessageBegin(new TMessage("getHistory", TMessageType.REPLY, 1));
        result.write(server);
        server.writeMessageEnd();
        TMemoryBuffer calls = new TMemoryBuffer(256);

        ArrayList history = new HistoryClient(new TBinaryProtocol(replies), new TBinaryProtocol(calls))
                .getHistory(20L, 10L, "visitor-token");

        assertEquals(result.success, history);
        TBinaryProtocol received = new TBinaryProtocol(calls);
        assertEquals("getHistory", received.readMessageBegin().name);
        GetHistoryArgs args = new GetHistoryArgs();
        args.read(received);
        assertEquals("visitor-token", args.token);
        assertEquals(20L, args.offset);
        assertEquals(10L, args.limit);
    }

    /** A text message without its creation time is refused before anything is written. */
    @Test
    public void textMessageWithoutCreationTimeIsRefused() {
        TextMessage text = new TextMessage();
        text.text = "hello";
        assertThrows(TProtocolException.class, () -> new TSerializer().serialize(text));
    }
}
