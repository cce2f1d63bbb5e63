// Stand-in for the Thrift struct livetex.queue_service.Message of the LiveTex SDK, which no registry here serves:
// the message's id (1) and its content (2, a MessageContent union), read and written by the standard Thrift
// protocols of org.apache.thrift:libthrift.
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

public class Message implements TBase<Message, Message._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("Message");
    private static final TField MESSAGE_ID_FIELD_DESC = new TField("messageId", TType.STRING, (short) 1);
    private static final TField CONTENT_FIELD_DESC = new TField("content", TType.STRUCT, (short) 2);

    public String messageId;
    public MessageContent content;

    public enum _Fields implements TFieldIdEnum {
        MESSAGE_ID((short) 1, "messageId"),
        CONTENT((short) 2, "content");

        private final short id;
        private final String name;

        _Fields(short id, String name) {
            this.id = id;
            this.name = name;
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
        return fieldId == 1 ? _Fields.MESSAGE_ID : fieldId == 2 ? _Fields.CONTENT : null;
    }

    @Override
    public boolean isSet(_Fields field) {
        return getFieldValue(field) != null;
    }

    @Override
    public Object getFieldValue(_Fields field) {
        return field == _Fields.MESSAGE_ID ? messageId : content;
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        if (field == _Fields.MESSAGE_ID) {
            messageId = (String) value;
        } else {
            content = (MessageContent) value;
        }
    }

    @Override
    public Message deepCopy() {
        Message copy = new Message();
        copy.messageId = messageId;
        copy.content = content != null ? content.deepCopy() : null;
        return copy;
    }

    @Override
    public void clear() {
        messageId = null;
        content = null;
    }

    @Override
    public int compareTo(Message other) {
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
            if (field.id == 1 && field.type == TType.STRING) {
                messageId = iprot.readString();
            } else if (field.id == 2 && field.type == TType.STRUCT) {
                content = new MessageContent();
                content.read(iprot);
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
        oprot.writeFieldBegin(MESSAGE_ID_FIELD_DESC);
        oprot.writeString(messageId);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(CONTENT_FIELD_DESC);
        content.write(oprot);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public void validate() throws TException {
        if (messageId == null || content == null) {
            throw new TProtocolException("Required field 'messageId' or 'content' is unset! Struct:" + this);
        }
    }

    @Override
    public String toString() {
        return "Message(messageId:" + messageId + ", content:" + content + ")";
    }
}
