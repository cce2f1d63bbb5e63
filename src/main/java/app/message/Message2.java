/*
 * Wraps one message as a required id string (field 1) and a required Content union (field 2)
 * holding either a text or a file payload. read and write look up the scheme factory for the
 * protocol in the static schemes map. The standard scheme streams the id, delegates the union to
 * Content's own read or write, and validates so that neither required field is missing. Equality,
 * ordering and copying also hand attributes to Content, through valueEquals, compareTo and its
 * serialization-based deepCopy.
 */
package app.message;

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
import java.util.Iterator;
import java.util.Map;

public final class Message2 implements TBase, Serializable, Cloneable, Comparable {
    public static final TField messageIdFieldDesc = new TField("messageId", TType.STRING, (short) 1);
    public static final TField attributesFieldDesc = new TField("attributes", TType.STRUCT, (short) 2);
    /**
     * Raw map from scheme class to factory; write and read look up the protocol's getScheme()
     * here.
     */
    public static final HashMap schemes = new HashMap<>();
    public static final Map<MessageField, FieldMetaData> metaDataMap;

    /**
     * Null means absent, and validate rejects a struct where either field is null.
     */
    public String messageId;
    /**
     * Which payload this holds, text or file, is decided by the union's own set member.
     */
    public Content attributes;

    public static final class MessageStandardSchemeFactory implements SchemeFactory {
        public MessageStandardSchemeFactory() {}

        @Override
        public final IScheme getScheme() {
            return new MessageStandardScheme();
        }
    }

    public static final class MessageStandardScheme extends StandardScheme {
        public MessageStandardScheme() {}

        @Override
        public final void read(TProtocol iprot, TBase base) throws TException {
            Message2 struct = (Message2) base;
            iprot.readStructBegin();

            // Reads fields until the STOP marker, then validates, so a stream lacking either field
            // throws TProtocolException only after it is fully consumed.
            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == TType.STRING) {
                            struct.messageId = iprot.readString();
                            iprot.readFieldEnd();
                            continue;
                        }

                        TProtocolUtil.skip(iprot, schemeField.type);
                        iprot.readFieldEnd();
                        continue;
                    // A field 2 that is not a struct has no skip of its own; it falls out of the
                    // switch to the shared skip below, like an unknown id.
                    case 2:
                        if (schemeField.type == TType.STRUCT) {
                            // A fresh Content is read each time, so a repeated field 2 replaces
                            // the earlier union rather than merging with it.
                            struct.attributes = new Content();
                            struct.attributes.read(iprot);
                            iprot.readFieldEnd();
                            continue;
                        }
                }

                TProtocolUtil.skip(iprot, schemeField.type);
                iprot.readFieldEnd();
            }
        }

        @Override
        public final void write(TProtocol oprot, TBase base) throws TException {
            Message2 struct = (Message2) base;
            // Validation comes first, so a struct missing either field throws before anything is
            // written.
            struct.validate();
            TField firstField = Message2.messageIdFieldDesc;
            oprot.writeStructBegin(new TStruct("Message2"));
            if (struct.messageId != null) {
                oprot.writeFieldBegin(Message2.messageIdFieldDesc);
                oprot.writeString(struct.messageId);
                oprot.writeFieldEnd();
            }

            // The union writes itself between this field's begin and end, so its own struct begin,
            // member header and stop marker sit nested inside field 2.
            if (struct.attributes != null) {
                oprot.writeFieldBegin(Message2.attributesFieldDesc);
                struct.attributes.write(oprot);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static final class MessageTupleSchemeFactory implements SchemeFactory {
        public MessageTupleSchemeFactory() {}

        @Override
        public final IScheme getScheme() {
            return new MessageTupleScheme();
        }
    }

    public static final class MessageTupleScheme extends TupleScheme {
        public MessageTupleScheme() {}

        @Override
        public final void write(TProtocol prot, TBase base) throws TException {
            Message2 struct = (Message2) base;
            ((TTupleProtocol) prot).writeString(struct.messageId);
            // always ends in a NullPointerException
            throw null;
        }

        @Override
        public final void read(TProtocol prot, TBase base) throws TException {
            Message2 struct = (Message2) base;
            ((TTupleProtocol) prot).readString();
            // always ends in a NullPointerException
            throw null;
        }
    }

    static {
        // Must run before any read or write, since both look up their factory here.
        schemes.put(StandardScheme.class, new MessageStandardSchemeFactory());
        schemes.put(TupleScheme.class, new MessageTupleSchemeFactory());
        Map<MessageField, FieldMetaData> temp = new EnumMap<>(MessageField.class);
        temp.put(MessageField.MESSAGE_ID, new FieldMetaData("messageId", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        // Both fields are REQUIRED, matching what validate checks.
        temp.put(MessageField.ATTRIBUTES, new FieldMetaData("attributes", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRUCT)));
        metaDataMap = Collections.unmodifiableMap(temp);
        FieldMetaData.addStructMetaDataMap(Message2.class, metaDataMap);
    }

    /**
     * The message embeds toString, for example "Required field 'attributes' was not present!
     * Struct: Message(messageId:m, attributes:null)"; rethrow passes the TProtocolException on
     * unchanged.
     */
    public final void validate() throws TException {
        try {
            if (messageId == null) {
                throw new TProtocolException("Required field 'messageId' was not present! Struct: " + toString());
            }
            if (attributes == null) {
                throw new TProtocolException("Required field 'attributes' was not present! Struct: " + toString());
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Dispatches on the protocol's scheme class: binary and compact protocols reach the standard
     * scheme, and TTupleProtocol reaches the tuple scheme.
     */
    @Override
    public final void write(TProtocol oprot) throws TException {
        ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    @Override
    public final int compareTo(Object other) {
        // A null argument passes the cast and then throws NullPointerException at
        // other1.getClass().
        Message2 other1 = (Message2)other;
        if (!getClass().equals(other1.getClass())) {
            return Message2.class.getName().compareTo(Message2.class.getName());
        }
        int i = 0;
        // An absent field sorts before a present one; messageId "a" against "b" returns a negative
        // value without looking at attributes, which are compared through Content.compareTo only
        // on a tie.
        i = Boolean.valueOf(messageId != null).compareTo(Boolean.valueOf(other1.messageId != null));
        if (i != 0) {
            return i;
        }
        if (messageId != null) {
            i = messageId.compareTo(other1.messageId);
            if (i != 0) {
                return i;
            }
        }
        i = Boolean.valueOf(attributes != null).compareTo(Boolean.valueOf(other1.attributes != null));
        if (i != 0) {
            return i;
        }
        if (attributes != null) {
            i = attributes.compareTo(other1.attributes);
            if (i != 0) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // A field absent on both sides counts as equal, and a field present on only one side makes
        // the two unequal; attributes go through Content.valueEquals, which needs the same set
        // member and equal payloads.
        if (other != null && other instanceof Message2) {
            Message2 other1 = (Message2)other;
            boolean thisPresent = messageId != null;
            boolean thatPresent = other1.messageId != null;
            if (thisPresent || thatPresent) {
                if (thisPresent && thatPresent) {
                    if (!messageId.equals(other1.messageId)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            thisPresent = attributes != null;
            thatPresent = other1.attributes != null;
            if (thisPresent || thatPresent) {
                if (thisPresent && thatPresent) {
                    if (!attributes.valueEquals(other1.attributes)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final void read(TProtocol iprot) throws TException {
        ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    @Override
    public final int hashCode() {
        // Every instance hashes to 0, which keeps hashCode consistent with equals.
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Message(");
        sb.append("messageId:");
        if (messageId == null) {
            sb.append("null");
        } else {
            sb.append(messageId);
        }
        sb.append(", ");
        sb.append("attributes:");
        if (attributes == null) {
            sb.append("null");
        } else {
            // The union is appended through its own toString.
            sb.append(attributes);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Throws the argument unwrapped as an unchecked type; the return type only allows the "throw
     * rethrow(...)" form.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T)x;
    }

    public static enum MessageField implements TFieldIdEnum {
        MESSAGE_ID((short) 1, "messageId"),
        ATTRIBUTES((short) 2, "attributes");

        /**
         * Filled by the static block below, keyed by fieldName, so "attributes" maps to
         * ATTRIBUTES.
         */
        public static final HashMap byName = new HashMap<>();
        public final short thriftId;
        public final String fieldName;

        private MessageField(short thriftId, String fieldName) {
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

        static {
            Iterator iterator = EnumSet.allOf(MessageField.class).iterator();

            while(iterator.hasNext()) {
                MessageField field = (MessageField)iterator.next();
                byName.put(field.fieldName, field);
            }

        }
    }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        // Unknown ids return null here instead of throwing.
        for (MessageField field : MessageField.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public final boolean isSet(TFieldIdEnum field) {
        // Presence means non-null; an enum constant from another struct fails the cast with
        // ClassCastException.
        switch ((MessageField) field) {
            case MESSAGE_ID: return messageId != null;
            case ATTRIBUTES: return attributes != null;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final Object getFieldValue(TFieldIdEnum field) {
        switch ((MessageField) field) {
            case MESSAGE_ID: return messageId;
            case ATTRIBUTES: return attributes;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
        // ATTRIBUTES takes only a Content and MESSAGE_ID only a String, so any other type throws
        // ClassCastException, and null clears the field.
        switch ((MessageField) field) {
            case MESSAGE_ID: messageId = (String) value; break;
            case ATTRIBUTES: attributes = (Content) value; break;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final Message2 deepCopy() {
        // messageId is an immutable string and is shared, while attributes is rebuilt by
        // Content.deepCopy's round trip, which throws IllegalStateException if the union cannot be
        // written; a null attributes skips that call and stays null.
        Message2 copy = new Message2();
        copy.messageId = messageId;
        if (attributes != null) {
            copy.attributes = attributes.deepCopy();
        }
        return copy;
    }

    @Override
    public final void clear() {
        // After this, validate fails until both fields are set again.
        messageId = null;
        attributes = null;
    }
}
