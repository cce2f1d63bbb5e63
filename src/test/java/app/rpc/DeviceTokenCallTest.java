package app.rpc;

import static org.junit.Assert.assertEquals;

import app.capability.Capability;
import app.chat.event.EventType;
import app.device.VisitorDevice;
import app.endpoint.Endpoint;

import java.util.Arrays;
import java.util.HashMap;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.transport.TMemoryBuffer;
import org.junit.Test;

import sdk.requests.task.ChatSessionRequest;

public class DeviceTokenCallTest {

    /**
     * The chat session request's device (an Android device with every capability, its account as the key) goes out as a
     * getVisitorDeviceToken call, and the token of the reply comes back.
     */
    @Test
    public void deviceTokenCallSendsTheDeviceAndReadsTheToken() throws Exception {
        ChatSessionRequest request = new ChatSessionRequest();
        request.nickname = "app";
        request.accountId = "account";
        request.department = "device-1";
        request.queueId = "visitor-token";
        AuthenticationResult auth = new AuthenticationResult();
        auth.token = "device-token";
        auth.services = new HashMap();
        auth.services.put(EventType.QUEUE, new Endpoint());
        GetVisitorDeviceTokenResult result = new GetVisitorDeviceTokenResult();
        result.success = auth;
        TMemoryBuffer replies = new TMemoryBuffer(256);
        TBinaryProtocol server = new TBinaryProtocol(replies);
        server.writeMessageBegin(new TMessage("getVisitorDeviceToken", TMessageType.REPLY, 1));
        result.write(server);
        server.writeMessageEnd();
        TMemoryBuffer calls = new TMemoryBuffer(256);

        AuthenticationResult token = new VisitorClient(new TBinaryProtocol(replies), new TBinaryProtocol(calls))
                .getVisitorDeviceToken(request.buildParams());

        assertEquals("device-token", token.token);
        TBinaryProtocol received = new TBinaryProtocol(calls);
        assertEquals("getVisitorDeviceToken", received.readMessageBegin().name);
        GetVisitorDeviceTokenArgs args = new GetVisitorDeviceTokenArgs();
        args.read(received);
        VisitorDevice device = args.visitorDevice;
        assertEquals("account", device.key);
        assertEquals("visitor-token", device.token);
        assertEquals(Arrays.asList(Capability.CHAT, Capability.FILES_RECEIVE, Capability.OFFLINE, Capability.FILES_SEND,
                Capability.QUEUE), device.capabilities);
        assertEquals(true, device.toString().contains("deviceType:ANDROID"));
    }
}
