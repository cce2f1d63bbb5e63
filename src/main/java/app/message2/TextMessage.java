/*
 * Holds one text message as a Thrift struct with four string fields, id, text, timestamp and an
 * optional sender, sent under field ids 1 to 4. read and write look up the protocol's scheme class
 * in schemeFactories and delegate to the matching nested scheme. The standard scheme validates
 * before writing and after reading, so id, text and timestamp must be non-null on both paths. The
 * field enum and the TBase accessors give access by field id or name, and equals, compareTo and
 * toString treat a null field as unset.
 */
package app.message2;

import org.apache.thrift.TBase;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.TSerializer;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public final class TextMessage implements TBase, Serializable, Cloneable, Comparable {
    /**
     * The short in each descriptor is the wire field id that the standard reader's switch matches
     * on, so changing one breaks exchange with peers that use the old id.
     */
    public static final TField idDesc = new TField("id", TType.STRING, (short) 1);
    public static final TField textDesc = new TField("text", TType.STRING, (short) 2);
    public static final TField timestampDesc = new TField("timestamp", TType.STRING, (short) 3);
    public static final TField senderDesc = new TField("sender", TType.STRING, (short) 4);
    /**
     * Keyed by scheme class; write and read look up oprot.getScheme() here, so a protocol
     * reporting any class other than StandardScheme or TupleScheme gets null and a
     * NullPointerException.
     */
    public static final HashMap schemeFactories = new HashMap();
    public static final Map<TextMessageField, FieldMetaData> metaDataMap;

    static {
        schemeFactories.put(StandardScheme.class, new TextMessageStandardSchemeFactory());
        schemeFactories.put(TupleScheme.class, new TextMessageTupleSchemeFactory());
        EnumMap<TextMessageField, FieldMetaData> map = new EnumMap<>(TextMessageField.class);
        // The metadata marks id, text and timestamp REQUIRED and sender OPTIONAL, the same split
        // validate enforces, and is registered under TextMessage.class for libthrift's metadata
        // lookups.
        map.put(TextMessageField.ID, new FieldMetaData("id", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        map.put(TextMessageField.TEXT, new FieldMetaData("text", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        map.put(TextMessageField.TIMESTAMP, new FieldMetaData("timestamp", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        map.put(TextMessageField.SENDER, new FieldMetaData("sender", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(map);
        FieldMetaData.addStructMetaDataMap(TextMessage.class, metaDataMap);
    }

    /**
     * The fields are public and freely assignable; the required ones are only checked when
     * validate runs on write or after read.
     */
    public String id; // required
    public String text; // required
    public String timestamp; // required
    public String sender; // optional

    public TextMessage() {
        TextMessageField field = TextMessageField.ID;
    }

    /**
     * Two fields match when both are null or both are non-null and equal, e.g. id null against
     * null passes and null against "7" fails. Fields are checked in id order and the first
     * mismatch returns false; a null argument is never equal.
     */
    public final boolean isEqualTo(TextMessage textMessage) {
        if (textMessage == null) {
            return false;
        }
        boolean thisHasId = this.id != null;
        boolean otherHasId = textMessage.id != null;
        if ((thisHasId || otherHasId) && !(thisHasId && otherHasId && this.id.equals(textMessage.id))) {
            return false;
        }
        boolean thisHasText = this.text != null;
        boolean otherHasText = textMessage.text != null;
        if ((thisHasText || otherHasText) && !(thisHasText && otherHasText && this.text.equals(textMessage.text))) {
            return false;
        }
        boolean thisHasTimestamp = this.timestamp != null;
        boolean otherHasTimestamp = textMessage.timestamp != null;
        if ((thisHasTimestamp || otherHasTimestamp) && !(thisHasTimestamp && otherHasTimestamp && this.timestamp.equals(textMessage.timestamp))) {
            return false;
        }
        boolean thisHasSender = isSetSender();
        boolean otherHasSender = textMessage.isSetSender();
        return !(thisHasSender || otherHasSender) || (thisHasSender && otherHasSender && this.sender.equals(textMessage.sender));
    }

    public final boolean isSetSender() {
        return this.sender != null;
    }

    /**
     * With a standard protocol this validates first, so a message lacking id, text or timestamp
     * throws TProtocolException before anything is written.
     */
    @Override
    public final void write(TProtocol oprot) throws TException {
        ((SchemeFactory) schemeFactories.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Compares field by field in id order: first by whether the field is set, where unset sorts
     * first because false compares below true, then by String.compareTo of the values. E.g. id
     * null against "a" gives -1; equal ids with texts "b" and "a" give the positive text
     * comparison. A non-TextMessage argument throws ClassCastException.
     */
    @Override
    public final int compareTo(Object other) {
        TextMessage textMessage = (TextMessage) other;
        if (!TextMessage.class.equals(textMessage.getClass())) {
            return TextMessage.class.getName().compareTo(TextMessage.class.getName());
        }
        int valueOf = Boolean.valueOf(this.id != null).compareTo(Boolean.valueOf(textMessage.id != null));
        if (valueOf != 0) {
            return valueOf;
        }
        if (this.id != null && (valueOf = this.id.compareTo(textMessage.id)) != 0) {
            return valueOf;
        }
        int valueOf2 = Boolean.valueOf(this.text != null).compareTo(Boolean.valueOf(textMessage.text != null));
        if (valueOf2 != 0) {
            return valueOf2;
        }
        if (this.text != null && (valueOf2 = this.text.compareTo(textMessage.text)) != 0) {
            return valueOf2;
        }
        int valueOf3 = Boolean.valueOf(this.timestamp != null).compareTo(Boolean.valueOf(textMessage.timestamp != null));
        if (valueOf3 != 0) {
            return valueOf3;
        }
        if (this.timestamp != null && (valueOf3 = this.timestamp.compareTo(textMessage.timestamp)) != 0) {
            return valueOf3;
        }
        int valueOf4 = Boolean.valueOf(isSetSender()).compareTo(Boolean.valueOf(textMessage.isSetSender()));
        return valueOf4 != 0 ? valueOf4 : (!isSetSender() || (valueOf4 = this.sender.compareTo(textMessage.sender)) == 0) ? 0 : valueOf4;
    }

    /**
     * Only the first missing required field is reported, checked in the order id, text, timestamp;
     * sender may be null. The exception message includes toString() of the whole struct.
     */
    public final void validate() throws TException {
        try {
            if (this.id == null) {
                throw new TProtocolException("Required field 'id' was not present! Struct: " + toString());
            } else if (this.text == null) {
                throw new TProtocolException("Required field 'text' was not present! Struct: " + toString());
            } else if (this.timestamp == null) {
                throw new TProtocolException("Required field 'timestamp' was not present! Struct: " + toString());
            }
        } catch (Throwable thrown) {
            // The TProtocolException reaches the caller unchanged, not wrapped in another exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only TextMessage instances can be equal; the field comparison is done by isEqualTo.
     */
    @Override
    public final boolean equals(Object other) {
        return other == null ? false : other instanceof TextMessage ? isEqualTo((TextMessage) other) : false;
    }

    @Override
    public final void read(TProtocol iprot) throws TException {
        ((SchemeFactory) schemeFactories.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * One constant for every instance, which keeps it consistent with equals whatever the field
     * values are.
     */
    @Override
    public final int hashCode() {
        return 0;
    }

    /**
     * id, text and timestamp always appear, printed as null when unset, while sender is appended
     * only when set; e.g. id "1", text "hi" and nothing else gives TextMessage(id:1, text:hi,
     * timestamp:null).
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextMessage(");
        sb.append("id:");
        if (this.id == null) {
            sb.append("null");
        } else {
            sb.append(this.id);
        }
        sb.append(", ");
        sb.append("text:");
        if (this.text == null) {
            sb.append("null");
        } else {
            sb.append(this.text);
        }
        sb.append(", ");
        sb.append("timestamp:");
        if (this.timestamp == null) {
            sb.append("null");
        } else {
            sb.append(this.timestamp);
        }
        if (isSetSender()) {
            sb.append(", ");
            sb.append("sender:");
            if (this.sender == null) {
                sb.append("null");
            } else {
                sb.append(this.sender);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class TextMessageTupleScheme extends TupleScheme {
        // The tuple encoding is not supported: it always fails with a NullPointerException.
        @Override
        public final void write(TProtocol prot, TBase struct) throws TException {
            TextMessage textMessage = (TextMessage) struct;
            ((TTupleProtocol) prot).writeString(textMessage.id);
            throw null;
        }

        @Override
        public final void read(TProtocol prot, TBase struct) throws TException {
            TextMessage textMessage = (TextMessage) struct;
            ((TTupleProtocol) prot).readString();
            throw null;
        }
    }

    public static final class TextMessageTupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new TextMessageTupleScheme();
        }
    }

    public static final class TextMessageStandardScheme extends StandardScheme {
        @Override
        public final void write(TProtocol oprot, TBase struct) throws TException {
            TextMessage textMessage = (TextMessage) struct;
            // Validation runs before writeStructBegin, so a failing message leaves nothing partly
            // written to the protocol.
            textMessage.validate();
            TField firstField = idDesc;
            oprot.writeStructBegin(new TStruct("TextMessage"));
            // Each field goes out with its descriptor only when non-null, in ascending field id
            // order.
            if (textMessage.id != null) {
                oprot.writeFieldBegin(idDesc);
                oprot.writeString(textMessage.id);
                oprot.writeFieldEnd();
            }
            if (textMessage.text != null) {
                oprot.writeFieldBegin(textDesc);
                oprot.writeString(textMessage.text);
                oprot.writeFieldEnd();
            }
            if (textMessage.timestamp != null) {
                oprot.writeFieldBegin(timestampDesc);
                oprot.writeString(textMessage.timestamp);
                oprot.writeFieldEnd();
            }
            if (!(textMessage.sender == null || !textMessage.isSetSender())) {
                oprot.writeFieldBegin(senderDesc);
                oprot.writeString(textMessage.sender);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the struct; the reader's loop relies on it to terminate.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        @Override
        public final void read(TProtocol iProt, TBase struct) throws TException {
            TextMessage textMessage = (TextMessage) struct;
            iProt.readStructBegin();
            // Fields are read until the STOP marker in whatever order they arrive; a repeated id
            // overwrites the earlier value.
            while (true) {
                TField field = iProt.readFieldBegin();
                if (field.type == TType.STOP) {
                    break;
                }
                switch (field.id) {
                    case (short) 1:
                        // A known id with a non-string type is skipped rather than rejected, and
                        // the field keeps its previous value.
                        if (field.type != TType.STRING) {
                            TProtocolUtil.skip(iProt, field.type);
                            break;
                        } else {
                            textMessage.id = iProt.readString();
                            break;
                        }
                    case (short) 2:
                        if (field.type != TType.STRING) {
                            TProtocolUtil.skip(iProt, field.type);
                            break;
                        } else {
                            textMessage.text = iProt.readString();
                            break;
                        }
                    case (short) 3:
                        if (field.type != TType.STRING) {
                            TProtocolUtil.skip(iProt, field.type);
                            break;
                        } else {
                            textMessage.timestamp = iProt.readString();
                            break;
                        }
                    case (short) 4:
                        if (field.type != TType.STRING) {
                            TProtocolUtil.skip(iProt, field.type);
                            break;
                        } else {
                            textMessage.sender = iProt.readString();
                            break;
                        }
                    // Unknown ids are skipped, so a peer can send extra fields without breaking
                    // this reader.
                    default:
                        TProtocolUtil.skip(iProt, field.type);
                        break;
                }
                iProt.readFieldEnd();
            }
            iProt.readStructEnd();
            // Checking after the loop means a struct without a required field throws
            // TProtocolException, while the fields already read stay assigned on the object.
            textMessage.validate();
        }
    }

    public static final class TextMessageStandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new TextMessageStandardScheme();
        }
    }

    /**
     * Maps each struct field to its wire id and name; byName finds a constant by the strings id,
     * text, timestamp or sender.
     */
    public enum TextMessageField implements TFieldIdEnum {
        ID((short) 1, "id"),
        TEXT((short) 2, "text"),
        TIMESTAMP((short) 3, "timestamp"),
        SENDER((short) 4, "sender");

        public static final HashMap byName = new HashMap<>();

        static {
            for (TextMessageField textMessageField : EnumSet.allOf(TextMessageField.class)) {
                byName.put(textMessageField.fieldName, textMessageField);
            }
        }

        public final short thriftId;
        public final String fieldName;

        TextMessageField(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        @Override
        public final String getFieldName() {
            return fieldName;
        }

        @Override
        public final short getThriftFieldId() {
            return this.thriftId;
        }
    }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        // A linear search over the four constants; any id outside 1 to 4 returns null.
        for (TextMessageField field : TextMessageField.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public final boolean isSet(TFieldIdEnum field) {
        // The cast throws ClassCastException for another struct's field enum, and a null field
        // throws NullPointerException at the switch.
        switch ((TextMessageField) field) {
            case ID: return id != null;
            case TEXT: return text != null;
            case TIMESTAMP: return timestamp != null;
            case SENDER: return sender != null;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final Object getFieldValue(TFieldIdEnum field) {
        switch ((TextMessageField) field) {
            case ID: return id;
            case TEXT: return text;
            case TIMESTAMP: return timestamp;
            case SENDER: return sender;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
        // The value must be a String or null; any other type throws ClassCastException before the
        // field changes.
        switch ((TextMessageField) field) {
            case ID: id = (String) value; break;
            case TEXT: text = (String) value; break;
            case TIMESTAMP: timestamp = (String) value; break;
            case SENDER: sender = (String) value; break;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final TextMessage deepCopy() {
        // Only references are copied; the fields are immutable Strings, so the copy shares no
        // mutable state with the original.
        TextMessage copy = new TextMessage();
        copy.id = this.id;
        copy.text = this.text;
        copy.timestamp = this.timestamp;
        copy.sender = this.sender;
        return copy;
    }

    @Override
    public final void clear() {
        // After clear the message fails validate, so the standard scheme cannot write it until id,
        // text and timestamp are set again.
        id = null;
        text = null;
        timestamp = null;
        sender = null;
    }
}
