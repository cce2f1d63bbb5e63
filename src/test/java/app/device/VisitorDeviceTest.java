package app.device;

import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TProtocolException;
import org.junit.Test;

import app.capability.Capability;

public class VisitorDeviceTest {

    private static VisitorDevice device(int deviceType) {
        VisitorDevice device = new VisitorDevice();
        device.capabilities = new ArrayList<>(Arrays.asList(Capability.CHAT, Capability.QUEUE));
        device.application = "app";
        device.key = "key";
        device.deviceId = "device-1";
        device.deviceType = deviceType;
        return device;
    }

    /** A device type number this client does not know leaves the type unset, and the required field is refused. */
    @Test
    public void unknownDeviceTypeIsRefused() throws Exception {
        byte[] bytes = new TSerializer().serialize(device(7));

        assertThrows(TProtocolException.class, () -> new TDeserializer().deserialize(new VisitorDevice(), bytes));
    }
}
