package app.endpoint;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

import java.io.Serializable;
import java.util.Objects;

/**
 * Where one of the chat's services answers (the values of AuthenticationResult.services): scheme, host and port,
 * read and written as a Thrift struct. The field ids (1-3) and the port's type (i16) are a guess: the struct's
 * declaration is in no file.
 */
public final class Endpoint implements Serializable {
    private static final TField SCHEME_FIELD_DESC = new TField("scheme", TType.STRING, (short) 1);
    private static final TField HOST_FIELD_DESC = new TField("host", TType.STRING, (short) 2);
    private static final TField PORT_FIELD_DESC = new TField("port", TType.I16, (short) 3);

    public String scheme;
    public String host;
    public short port;

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            if (field.id == 1 && field.type == TType.STRING) {
                scheme = iprot.readString();
            } else if (field.id == 2 && field.type == TType.STRING) {
                host = iprot.readString();
            } else if (field.id == 3 && field.type == TType.I16) {
                port = iprot.readI16();
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("Endpoint"));
        if (scheme != null) {
            oprot.writeFieldBegin(SCHEME_FIELD_DESC);
            oprot.writeString(scheme);
            oprot.writeFieldEnd();
        }
        if (host != null) {
            oprot.writeFieldBegin(HOST_FIELD_DESC);
            oprot.writeString(host);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(PORT_FIELD_DESC);
        oprot.writeI16(port);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Endpoint)) {
            return false;
        }
        Endpoint that = (Endpoint) other;
        return Objects.equals(scheme, that.scheme) && Objects.equals(host, that.host) && port == that.port;
    }

    @Override
    public int hashCode() {
        return Objects.hash(scheme, host, port);
    }

    @Override
    public String toString() {
        return "Endpoint(scheme:" + scheme + ", host:" + host + ", port:" + port + ")";
    }
}
