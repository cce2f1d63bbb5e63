/*
 * Wraps one optional nested HoldMessage as a Thrift struct, with field-tagged and tuple encodings.
 * The struct's own read and write go through the field-tagged standard scheme, which passes the
 * nested value to HoldMessage's own read and write. That scheme emits field id 1 only when a
 * message is present and skips unknown or mistyped fields on input. The tuple scheme prefixes a
 * one-bit presence mask. Class loading registers the scheme factories and field metadata before
 * any encode or decode can happen.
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

public final class ReceiveHoldMessageArgs implements TBase, Serializable, Cloneable, Comparable {
    /**
     * Field id 1 header typed STRUCT. Its id and type must match case 1 in the standard reader.
     */
    public static final TField MESSAGE_FIELD_DESC = new TField("message", TType.STRUCT, (short) 1);
    /**
     * Filled in the static block and keyed by the library's scheme base classes. read and write
     * look up the standard factory here.
     */
    public static final HashMap SCHEME_FACTORIES = new HashMap();
    /**
     * One-field description, made unmodifiable and registered globally at class load.
     */
    public static final Map<Fields, FieldMetaData> metaDataMap;
    /**
     * Null marks the nested message as absent for every encode, compare and equality path.
     */
    public HoldMessage message;

    /**
     * The single constant maps the field to name message and id 1 for fieldForId.
     */
    public enum Fields implements TFieldIdEnum {
        MESSAGE;
        
        public static final HashMap byName = new HashMap();

        static {
            Iterator it = EnumSet.allOf(Fields.class).iterator();
            while (it.hasNext()) {
                Fields field = (Fields) it.next();
                byName.put("message", field);
            }
        }

        @Override
        public final String getFieldName() {
            return "message";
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
     * Field-tagged encoding that the struct's own read and write use.
     */
    public static final class StandardScheme extends org.apache.thrift.scheme.StandardScheme {
        @Override
        public final void read(TProtocol iprot, TBase base) throws TException {
            ReceiveHoldMessageArgs struct = (ReceiveHoldMessageArgs) base;
            iprot.readStructBegin();
            // Reads fields until STOP. Unknown ids drop to default and are skipped, so a sender
            // with extra fields still decodes.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    iprot.readStructEnd();
                    return;
                }
                switch (schemeField.id) {
                    case 1:
                        // A field 1 of the wrong type is skipped, and message keeps its previous
                        // value.
                        if (schemeField.type != TType.STRUCT) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        } else {
                            // Each field 1 occurrence gets a fresh HoldMessage, so a repeated
                            // field overwrites rather than merges.
                            struct.message = new HoldMessage();
                            struct.message.read(iprot);
                            break;
                        }
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                // Closes each field, read or skipped, to keep the protocol's nesting in step.
                iprot.readFieldEnd();
            }
        }

        @Override
        public final void write(TProtocol oprot, TBase base) throws TException {
            ReceiveHoldMessageArgs struct = (ReceiveHoldMessageArgs) base;
            oprot.writeStructBegin(new TStruct("ReceiveHoldMessageArgs"));
            // An absent message is simply not written, and the reader then leaves message unset.
            if (struct.message != null) {
                oprot.writeFieldBegin(ReceiveHoldMessageArgs.MESSAGE_FIELD_DESC);
                struct.message.write(oprot);
                oprot.writeFieldEnd();
            }
            // STOP lets the reader's loop know where the struct ends.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Compact form with no field headers, so reader and writer must agree on the layout.
     */
    public static final class TupleScheme extends org.apache.thrift.scheme.TupleScheme {
        @Override
        public final void write(TProtocol prot, TBase base) throws TException {
            ReceiveHoldMessageArgs struct = (ReceiveHoldMessageArgs) base;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 flags the nested message. When it is set, the mask goes out with bit 0 on,
            // followed by the message's encoding on the same tuple protocol; otherwise only the
            // mask is written.
            BitSet optionals = new BitSet();
            if (struct.isSetMessage()) {
                optionals.set(0);
            }
            ((TTupleProtocol) prot).writeBitSet(optionals, 1);
            if (struct.isSetMessage()) {
                struct.message.write(oprot);
            }
        }

        @Override
        public final void read(TProtocol prot, TBase base) throws TException {
            ReceiveHoldMessageArgs struct = (ReceiveHoldMessageArgs) base;
            // Decodes a HoldMessage only when bit 0 is on, and leaves the field untouched
            // otherwise.
            if (((TTupleProtocol) prot).readBitSet(1).get(0)) {
                struct.message = new HoldMessage();
                struct.message.read((TTupleProtocol) prot);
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
        // Keyed by the library's base scheme classes, which is how read and write find the
        // standard factory.
        SCHEME_FACTORIES.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        SCHEME_FACTORIES.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        Map<Fields, FieldMetaData> tmpMap = new EnumMap(Fields.class);
        tmpMap.put(Fields.MESSAGE, new FieldMetaData("message", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRUCT)));
        // Wrapped as unmodifiable before being published, so the shared metadata cannot be edited
        // through the public field.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ReceiveHoldMessageArgs.class, metaDataMap);
    }

    /**
     * Presence is a plain null test.
     */
    public final boolean isSetMessage() {
        return this.message != null;
    }

    @Override
    public final int compareTo(Object o) {
        ReceiveHoldMessageArgs other = (ReceiveHoldMessageArgs) o;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // Unset sorts first because false compares below true, so unset against set gives -1.
        int lastComparison = Boolean.valueOf(isSetMessage()).compareTo(Boolean.valueOf(other.isSetMessage()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Two unset messages compare as 0. Otherwise HoldMessage's compareTo decides.
        if (!isSetMessage() || (lastComparison = this.message.compareTo(other.message)) == 0) {
            return 0;
        }
        return lastComparison;
    }

    @Override
    public final boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof ReceiveHoldMessageArgs) {
            ReceiveHoldMessageArgs other = (ReceiveHoldMessageArgs) that;
            boolean this_present_message = isSetMessage();
            boolean that_present_message = other.isSetMessage();
            // Both absent is equal and one absent is unequal. Two present messages are compared
            // with HoldMessage.isEqualTo.
            if (!this_present_message && !that_present_message || this_present_message && that_present_message && this.message.isEqualTo(other.message)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // One value for all instances, which keeps equal objects on a shared hash code.
        return 0;
    }

    /**
     * Always decodes with the standard scheme, whatever protocol is passed in. Protocol errors
     * propagate as TException.
     */
    @Override
    public final void read(TProtocol iprot) throws TException {
        ((SchemeFactory) SCHEME_FACTORIES.get(org.apache.thrift.scheme.StandardScheme.class)).getScheme().read(iprot, this);
    }

    @Override
    public final String toString() {
        // The nested message is appended through its own toString, and an absent one prints as
        // null.
        StringBuilder sb = new StringBuilder("receiveHoldMessage_args(");
        sb.append("message:");
        if (this.message == null) {
            sb.append("null");
        } else {
            sb.append(this.message);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Encodes through the standard scheme, matching read.
     */
    @Override
    public final void write(TProtocol oprot) throws TException {
        ((SchemeFactory) SCHEME_FACTORIES.get(org.apache.thrift.scheme.StandardScheme.class)).getScheme().write(oprot, this);
    }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        // Only id 1 resolves, to MESSAGE. Other ids return null.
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
    public final ReceiveHoldMessageArgs deepCopy() {
        // Copies through a serialize-then-deserialize round trip with the library's default
        // serializer, rebuilding the nested HoldMessage in the process. A TException is rethrown
        // as IllegalStateException.
        ReceiveHoldMessageArgs copy = new ReceiveHoldMessageArgs();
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
