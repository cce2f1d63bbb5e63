// Stand-in for the Thrift union livetex.queue_service.MessageContent of the LiveTex SDK, which no registry here
// serves: of its options only the text one (1, a TextMessage) is here; another option read from the wire is
// skipped and leaves the union unset. Reading and writing are TUnion's (org.apache.thrift:libthrift).
package livetex.queue_service;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TUnion;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public class MessageContent extends TUnion<MessageContent, MessageContent._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("MessageContent");
    private static final TField TEXT_FIELD_DESC = new TField("text", TType.STRUCT, (short) 1);

    public enum _Fields implements TFieldIdEnum {
        TEXT;

        @Override
        public short getThriftFieldId() {
            return 1;
        }

        @Override
        public String getFieldName() {
            return "text";
        }
    }

    public MessageContent() {
        super();
    }

    public MessageContent(MessageContent other) {
        super(other);
    }

    @Override
    protected void checkType(_Fields setField, Object value) throws ClassCastException {
        if (!(value instanceof TextMessage)) {
            throw new ClassCastException("Was expecting value of type TextMessage for field 'text', but got "
                    + value.getClass().getSimpleName());
        }
    }

    @Override
    protected Object standardSchemeReadValue(TProtocol iprot, TField field) throws TException {
        if (field.id == 1 && field.type == TEXT_FIELD_DESC.type) {
            TextMessage text = new TextMessage();
            text.read(iprot);
            return text;
        }
        TProtocolUtil.skip(iprot, field.type);
        return null;
    }

    @Override
    protected void standardSchemeWriteValue(TProtocol oprot) throws TException {
        ((TextMessage) value_).write(oprot);
    }

    @Override
    protected Object tupleSchemeReadValue(TProtocol iprot, short fieldID) throws TException {
        if (fieldID != 1) {
            throw new TProtocolException("Unknown field id " + fieldID);
        }
        TextMessage text = new TextMessage();
        text.read(iprot);
        return text;
    }

    @Override
    protected void tupleSchemeWriteValue(TProtocol oprot) throws TException {
        ((TextMessage) value_).write(oprot);
    }

    @Override
    protected TStruct getStructDesc() {
        return STRUCT_DESC;
    }

    @Override
    protected TField getFieldDesc(_Fields setField) {
        return TEXT_FIELD_DESC;
    }

    @Override
    protected _Fields enumForId(short id) {
        return fieldForId(id);
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return fieldId == 1 ? _Fields.TEXT : null;
    }

    @Override
    public MessageContent deepCopy() {
        return new MessageContent(this);
    }

    @Override
    public int compareTo(MessageContent other) {
        int result = TBaseHelper.compareTo(getSetField(), other.getSetField());
        return result != 0 ? result : TBaseHelper.compareTo(getFieldValue(), other.getFieldValue());
    }
}
