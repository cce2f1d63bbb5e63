/*
 * Holds one optional string identifier as a Thrift struct and encodes it either with field headers
 * or as a compact tuple. The struct's own read and write always use the header-based standard
 * scheme. That scheme emits field id 1 only for a non-null identifier and skips unknown or
 * mistyped fields when decoding. The tuple scheme writes a one-bit presence mask and then the
 * value. Class loading registers the scheme factories and field metadata, so they exist before any
 * encode or decode call.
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
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ConfirmTextMessageArgs implements TBase, Serializable, Cloneable, Comparable {
    /**
     * Header for field id 1. Its id and STRING type must match case 1 of the standard reader, or
     * the value would be skipped on the way back in.
     */
    public static final TField MESSAGE_ID_FIELD_DESC = new TField("messageId", TType.STRING, (short) 1);
    /**
     * Filled once in the static block and keyed by the library's scheme base classes. read and
     * write fetch the standard factory from it on each call.
     */
    public static final HashMap SCHEME_FACTORIES = new HashMap();
    /**
     * Unmodifiable description of the one field, also handed to the library's global metadata
     * registry.
     */
    public static final Map<Fields, FieldMetaData> metaDataMap;
    /**
     * Null stands for unset, and every presence check in this struct tests this reference.
     */
    public String messageId;

    /**
     * The one field constant supplies the wire name and id used by fieldForId.
     */
    public enum Fields implements TFieldIdEnum {
        MESSAGE_ID;
        
        public static final HashMap byName = new HashMap();

        static {
            Iterator it = EnumSet.allOf(Fields.class).iterator();
            while (it.hasNext()) {
                Fields field = (Fields) it.next();
                byName.put("messageId", field);
            }
        }

        @Override
        public final String getFieldName() {
            return "messageId";
        }

        @Override
        public final short getThriftFieldId() {
            return 1;
        }
    }

    public static final class StandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new StandardScheme();
        }
    }

    /**
     * Header-based encoding used by the struct's own read and write.
     */
    public static final class StandardScheme extends org.apache.thrift.scheme.StandardScheme {
        @Override
        public final void read(TProtocol iprot, TBase base) throws TException {
            ConfirmTextMessageArgs struct = (ConfirmTextMessageArgs) base;
            iprot.readStructBegin();
            // Loops until the STOP marker. Ids other than 1 fall to default and are skipped, so
            // extra fields from a newer sender do not break decoding.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    iprot.readStructEnd();
                    return;
                }
                switch (schemeField.id) {
                    case 1:
                        // A field 1 of an unexpected type is skipped, and messageId then keeps its
                        // prior value, which is null on a fresh instance.
                        if (schemeField.type != TType.STRING) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        } else {
                            struct.messageId = iprot.readString();
                            break;
                        }
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                // Closes every field, skipped or read, so the protocol's nesting stays balanced.
                iprot.readFieldEnd();
            }
        }

        @Override
        public final void write(TProtocol oprot, TBase base) throws TException {
            ConfirmTextMessageArgs struct = (ConfirmTextMessageArgs) base;
            oprot.writeStructBegin(new TStruct("ConfirmTextMessageArgs"));
            // A null id produces no field at all, so the reader ends up with the id unset.
            if (struct.messageId != null) {
                oprot.writeFieldBegin(ConfirmTextMessageArgs.MESSAGE_ID_FIELD_DESC);
                oprot.writeString(struct.messageId);
                oprot.writeFieldEnd();
            }
            // Without this STOP marker the reader's loop would not know where the struct ends.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Compact encoding with no ids or types on the wire, so reader and writer must share the exact
     * layout.
     */
    public static final class TupleScheme extends org.apache.thrift.scheme.TupleScheme {
        @Override
        public final void write(TProtocol prot, TBase base) throws TException {
            ConfirmTextMessageArgs struct = (ConfirmTextMessageArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 of a one-bit mask marks presence. With an id of m1 the mask goes out with bit
            // 0 on, followed by the string; with null, only the mask goes out.
            BitSet optionals = new BitSet();
            if (struct.isSetMessageId()) {
                optionals.set(0);
            }
            ((TTupleProtocol) prot).writeBitSet(optionals, 1);
            if (struct.isSetMessageId()) {
                oprot.writeString(struct.messageId);
            }
        }

        @Override
        public final void read(TProtocol prot, TBase base) throws TException {
            ConfirmTextMessageArgs struct = (ConfirmTextMessageArgs) base;
            // The string is consumed only when bit 0 is set; otherwise the field stays as it was.
            if (((TTupleProtocol) prot).readBitSet(1).get(0)) {
                TTupleProtocol iprot = (TTupleProtocol) prot;
                struct.messageId = iprot.readString();
            }
        }
    }

    public static final class TupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new TupleScheme();
        }
    }

    static {
        // The base scheme classes act as keys, which lets read and write pick the standard
        // factory.
        SCHEME_FACTORIES.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        SCHEME_FACTORIES.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        Map<Fields, FieldMetaData> tmpMap = new EnumMap(Fields.class);
        tmpMap.put(Fields.MESSAGE_ID, new FieldMetaData("messageId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
        // Published as an unmodifiable view and registered globally, so the description cannot be
        // altered through the public field.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ConfirmTextMessageArgs.class, metaDataMap);
    }

    /**
     * Nullness is the sole presence marker.
     */
    public final boolean isSetMessageId() {
        return this.messageId != null;
    }

    @Override
    public final int compareTo(Object o) {
        ConfirmTextMessageArgs other = (ConfirmTextMessageArgs) o;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // An unset id orders before a set one, because false compares below true, giving -1 for
        // unset against set.
        int lastComparison = Boolean.valueOf(isSetMessageId()).compareTo(Boolean.valueOf(other.isSetMessageId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Two unset ids are equal. Otherwise the result is String.compareTo, so "b" against "a" is
        // positive.
        if (!isSetMessageId() || (lastComparison = this.messageId.compareTo(other.messageId)) == 0) {
            return 0;
        }
        return lastComparison;
    }

    @Override
    public final boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof ConfirmTextMessageArgs) {
            ConfirmTextMessageArgs other = (ConfirmTextMessageArgs) that;
            boolean this_present_messageId = isSetMessageId();
            boolean that_present_messageId = other.isSetMessageId();
            // Both unset is a match, one unset is a mismatch, and two set ids match only under
            // String.equals.
            if (!this_present_messageId && !that_present_messageId || this_present_messageId && that_present_messageId && this.messageId.equals(other.messageId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Constant for every instance, so equal objects always share a hash code.
        return 0;
    }

    /**
     * Decodes through the standard scheme regardless of which protocol is given, and protocol
     * errors surface as TException.
     */
    @Override
    public final void read(TProtocol iprot) throws TException {
        ((SchemeFactory) SCHEME_FACTORIES.get(org.apache.thrift.scheme.StandardScheme.class)).getScheme().read(iprot, this);
    }

    @Override
    public final String toString() {
        // An id of m1 prints as confirmTextMessage_args(messageId:m1), and an unset id prints as
        // null.
        StringBuilder sb = new StringBuilder("confirmTextMessage_args(");
        sb.append("messageId:");
        if (this.messageId == null) {
            sb.append("null");
        } else {
            sb.append(this.messageId);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Mirrors read by encoding through the same standard scheme.
     */
    @Override
    public final void write(TProtocol oprot) throws TException {
        ((SchemeFactory) SCHEME_FACTORIES.get(org.apache.thrift.scheme.StandardScheme.class)).getScheme().write(oprot, this);
    }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        // Only id 1 resolves, to MESSAGE_ID. Every other id returns null.
        for (Fields field : Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public final boolean isSet(TFieldIdEnum field) {
        switch ((Fields) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final Object getFieldValue(TFieldIdEnum field) {
        switch ((Fields) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
        switch ((Fields) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final ConfirmTextMessageArgs deepCopy() {
        // Makes an independent copy by a round trip through the library's default serializer and
        // deserializer. Any TException becomes an unchecked IllegalStateException.
        ConfirmTextMessageArgs copy = new ConfirmTextMessageArgs();
        try {
            new TDeserializer().deserialize(copy, new TSerializer().serialize(this));
        } catch (TException e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }

    @Override
    public final void clear() {
    }
}
