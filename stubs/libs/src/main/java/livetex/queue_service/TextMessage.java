// Stand-in for the Thrift struct livetex.queue_service.TextMessage of the LiveTex SDK, which no registry here
// serves: text (1), created (2, epoch milliseconds as text) and the optional sender (3, absent for the visitor's
// own messages), read and written by the standard Thrift protocols of org.apache.thrift:libthrift.
package livetex.queue_service;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public class TextMessage implements TBase<TextMessage, TextMessage._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("TextMessage");

    public String text;
    public String created;
    public String sender;

    public enum _Fields implements TFieldIdEnum {
        TEXT((short) 1, "text"),
        CREATED((short) 2, "created"),
        SENDER((short) 3, "sender");

        private final short id;
        private final String name;

        _Fields(short id, String name) {
            this.id = id;
            this.name = name;
        }

        public static _Fields findByThriftId(int id) {
            for (_Fields field : values()) {
                if (field.id == id) {
                    return field;
                }
            }
            return null;
        }

        @Override
        public short getThriftFieldId() {
            return id;
        }

        @Override
        public String getFieldName() {
            return name;
        }
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public boolean isSet(_Fields field) {
        return getFieldValue(field) != null;
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case TEXT:
                return text;
            case CREATED:
                return created;
            case SENDER:
                return sender;
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case TEXT:
                text = (String) value;
                break;
            case CREATED:
                created = (String) value;
                break;
            case SENDER:
                sender = (String) value;
                break;
        }
    }

    @Override
    public TextMessage deepCopy() {
        TextMessage copy = new TextMessage();
        copy.text = text;
        copy.created = created;
        copy.sender = sender;
        return copy;
    }

    @Override
    public void clear() {
        text = null;
        created = null;
        sender = null;
    }

    @Override
    public int compareTo(TextMessage other) {
        for (_Fields field : _Fields.values()) {
            int result = Boolean.compare(isSet(field), other.isSet(field));
            if (result == 0 && isSet(field)) {
                result = TBaseHelper.compareTo(getFieldValue(field), other.getFieldValue(field));
            }
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            _Fields id = fieldForId(field.id);
            if (id != null && field.type == TType.STRING) {
                setFieldValue(id, iprot.readString());
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        validate();
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        for (_Fields field : _Fields.values()) {
            if (isSet(field)) {
                oprot.writeFieldBegin(new TField(field.getFieldName(), TType.STRING, field.getThriftFieldId()));
                oprot.writeString((String) getFieldValue(field));
                oprot.writeFieldEnd();
            }
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public void validate() throws TException {
        if (text == null || created == null) {
            throw new TProtocolException("Required field 'text' or 'created' is unset! Struct:" + this);
        }
    }

    @Override
    public String toString() {
        return "TextMessage(text:" + text + ", created:" + created + ", sender:" + sender + ")";
    }
}
