/*
 * Holds the three arguments of a setDestination call (a token string, an Assignment and
 * DialogAttributes) and moves them to and from Thrift protocols. read and write look up a
 * SchemeFactory in the static schemes map by the protocol's scheme class and hand the object to a
 * fresh scheme. The standard scheme writes tagged fields and reads them back until a stop marker.
 * The tuple scheme writes a three-bit presence mask and then only the set values, in field order.
 * Across equals, compareTo, serialization and the TBase accessors, a field counts as set exactly
 * when it is non-null.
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
import java.util.Map;

public final class SetDestinationArgs implements TBase, Serializable, Cloneable, Comparable {
    /**
     * Field id 1. Null means unset, so it is left out on the wire and counts as absent in equals
     * and compareTo.
     */
    public String token;
    /**
     * Field id 2, a nested struct read and written through its own read and write methods.
     */
    public Assignment destination;
    /**
     * Field id 3, also a nested struct. Null means unset, as for the other two fields.
     */
    public DialogAttributes attributes;

    /**
     * Headers for the standard writer. Each id and type here must match the Fields enum and the id
     * and type checks in StandardScheme.read, or written fields are skipped on reading.
     */
    public static final TField TOKEN_FIELD_DESC = new TField("token", TType.STRING, (short) 1);
    public static final TField DESTINATION_FIELD_DESC = new TField("destination", TType.STRUCT, (short) 2);
    public static final TField ATTRIBUTES_FIELD_DESC = new TField("attributes", TType.STRUCT, (short) 3);
    /**
     * Keys are org.apache.thrift.scheme.StandardScheme.class and org.apache.thrift.scheme.TupleScheme.class, filled in the static block below.
     */
    public static final HashMap schemes = new HashMap();
    /**
     * Read-only after the static block. All three fields are DEFAULT requirement, so nothing here
     * rejects a struct with unset fields.
     */
    public static final Map<Fields, FieldMetaData> metaDataMap;

    /**
     * Links each Thrift field id to its name. byName is keyed by the name string, for example
     * "token" gives TOKEN.
     */
    public enum Fields implements TFieldIdEnum {
        TOKEN((short) 1, "token"),
        DESTINATION((short) 2, "destination"),
        ATTRIBUTES((short) 3, "attributes");

        public static final HashMap byName = new HashMap();

        static {
            // Runs during the enum's own class initialisation, after all constants exist, so every
            // constant is indexed.
            for (Fields next : EnumSet.allOf(Fields.class)) {
                byName.put(next.fieldName, next);
            }
        }

        Fields(short j, String str) {
            this.thriftFieldId = j;
            this.fieldName = str;
        }

        @Override
        public final String getFieldName() {
            return fieldName;
        }

        @Override // TFieldIdEnum
        public final short getThriftFieldId() {
            return this.thriftFieldId;
        }

        public final short thriftFieldId;
        public final String fieldName;
    }

    /**
     * This check and the two that follow are the only presence tests. Reading or assigning null is
     * the only way to unset a field.
     */
    public final boolean isSetDestination() {
        return this.destination != null;
    }

    public final boolean isSetAttributes() {
        return this.attributes != null;
    }

    public final boolean isSetToken() {
        return this.token != null;
    }

    /**
     * Reading goes through the factory under the protocol's scheme class, and a fresh scheme instance is made on every
     * call.
     */
    @Override // TBase
    public final void read(TProtocol protocol) throws TException {
        ((SchemeFactory) schemes.get(protocol.getScheme())).getScheme().read(protocol, this);
    }

    /**
     * Writing takes the same entry as read, so both directions use the protocol's scheme.
     */
    @Override // TBase
    public final void write(TProtocol protocol) throws TException {
        ((SchemeFactory) schemes.get(protocol.getScheme())).getScheme().write(protocol, this);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Every field is printed even when unset, as "null". For example, a token "abc" with
        // nothing else set gives "setDestination_args(token:abc, destination:null,
        // attributes:null)".
        StringBuilder sb = new StringBuilder("setDestination_args(");
        sb.append("token:");
        String str = this.token;
        if (str == null) {
            sb.append("null");
        } else {
            sb.append(str);
        }
        sb.append(", ");
        sb.append("destination:");
        Assignment assignment = this.destination;
        if (assignment == null) {
            sb.append("null");
        } else {
            sb.append(assignment);
        }
        sb.append(", ");
        sb.append("attributes:");
        DialogAttributes dialogAttributes = this.attributes;
        if (dialogAttributes == null) {
            sb.append("null");
        } else {
            sb.append(dialogAttributes);
        }
        sb.append(")");
        return sb.toString();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 0;
    }

    static {
        // The keys must be the exact classes that protocol.getScheme() returns. For any other
        // class, schemes.get yields null and read or write fails with a NullPointerException.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        EnumMap<Fields, FieldMetaData> enumMap = new EnumMap<>(Fields.class);
        enumMap.put(Fields.TOKEN, new FieldMetaData("token", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
        enumMap.put(Fields.DESTINATION, new FieldMetaData("destination", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRUCT)));
        enumMap.put(Fields.ATTRIBUTES, new FieldMetaData("attributes", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRUCT)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        // Registers the map in FieldMetaData's global registry, so Thrift metadata lookups by
        // class find these three fields.
        FieldMetaData.addStructMetaDataMap(SetDestinationArgs.class, metaDataMap);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof SetDestinationArgs) {
            SetDestinationArgs setDestinationArgs = (SetDestinationArgs) obj;
            boolean isSetToken = isSetToken();
            boolean isSetToken2 = setDestinationArgs.isSetToken();
            // A field matches when both sides are unset, or both are set and equal. A mismatch on
            // token means destination and attributes are never compared.
            if ((!isSetToken && !isSetToken2) || (isSetToken && isSetToken2 && this.token.equals(setDestinationArgs.token))) {
                boolean isSetDestination = isSetDestination();
                boolean isSetDestination2 = setDestinationArgs.isSetDestination();
                if ((!isSetDestination && !isSetDestination2) || (isSetDestination && isSetDestination2 && this.destination.equals(setDestinationArgs.destination))) {
                    boolean isSetAttributes = isSetAttributes();
                    boolean isSetAttributes2 = setDestinationArgs.isSetAttributes();
                    if ((!isSetAttributes && !isSetAttributes2) || (isSetAttributes && isSetAttributes2 && this.attributes.equals(setDestinationArgs.attributes))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        int compareTo;
        int compareTo2;
        int compareTo3;
        // Any argument that is not a SetDestinationArgs fails this cast with a ClassCastException.
        SetDestinationArgs setDestinationArgs = (SetDestinationArgs) obj;
        if (!getClass().equals(setDestinationArgs.getClass())) {
            return getClass().getName().compareTo(setDestinationArgs.getClass().getName());
        }
        // Boolean ordering puts false before true, so an unset field sorts first. For example, a
        // null token against "a" gives false.compareTo(true) = -1.
        int compareTo4 = Boolean.valueOf(isSetToken()).compareTo(Boolean.valueOf(setDestinationArgs.isSetToken()));
        if (compareTo4 != 0) {
            return compareTo4;
        }
        // Values are compared only when set. Presence already matched above, so the other side's
        // value is non-null here too.
        if (isSetToken() && (compareTo3 = this.token.compareTo(setDestinationArgs.token)) != 0) {
            return compareTo3;
        }
        int compareTo5 = Boolean.valueOf(isSetDestination()).compareTo(Boolean.valueOf(setDestinationArgs.isSetDestination()));
        if (compareTo5 != 0) {
            return compareTo5;
        }
        if (isSetDestination() && (compareTo2 = this.destination.compareTo(setDestinationArgs.destination)) != 0) {
            return compareTo2;
        }
        int compareTo6 = Boolean.valueOf(isSetAttributes()).compareTo(Boolean.valueOf(setDestinationArgs.isSetAttributes()));
        if (compareTo6 != 0) {
            return compareTo6;
        }
        // Last field: an unset or equal attributes ends the comparison at 0. Otherwise its own
        // comparison decides.
        if (!isSetAttributes() || (compareTo = this.attributes.compareTo(setDestinationArgs.attributes)) == 0) {
            return 0;
        }
        return compareTo;
    }

    public static final class StandardScheme extends org.apache.thrift.scheme.StandardScheme {
        @Override // org.apache.thrift.scheme.StandardScheme
        public final void read(TProtocol protocol, TBase tBase) throws TException {
            SetDestinationArgs setDestinationArgs = (SetDestinationArgs) tBase;
            // Fields are not cleared first, so a field absent from the input keeps whatever value
            // the object already held.
            protocol.readStructBegin();
            while (true) {
                TField field = protocol.readFieldBegin();
                byte b = field.type;
                // Type 0 is the stop marker (TType.STOP) that ends every standard-encoded struct.
                if (b == 0) {
                    protocol.readStructEnd();
                    return;
                }
                short s = field.id;
                if (s == 1) {
                    // 11 is TType.STRING. A token field of any other type is skipped, not
                    // rejected, and the field stays as it was.
                    if (b == 11) {
                        setDestinationArgs.token = protocol.readString();
                    } else {
                        TProtocolUtil.skip(protocol, b);
                    }
                } else if (s == 2) {
                    // 12 is TType.STRUCT, the type both nested fields are written with.
                    if (b == 12) {
                        // The new struct is stored before it is read. If its read throws,
                        // destination holds a partly filled Assignment.
                        Assignment assignment = new Assignment();
                        setDestinationArgs.destination = assignment;
                        assignment.read(protocol);
                    } else {
                        TProtocolUtil.skip(protocol, b);
                    }
                } else if (s == 3) {
                    if (b == 12) {
                        DialogAttributes dialogAttributes = new DialogAttributes();
                        setDestinationArgs.attributes = dialogAttributes;
                        dialogAttributes.read(protocol);
                    } else {
                        TProtocolUtil.skip(protocol, b);
                    }
                } else {
                    // Unknown ids are skipped whole, so input with extra fields still parses.
                    TProtocolUtil.skip(protocol, b);
                }
                protocol.readFieldEnd();
            }
        }

        @Override // org.apache.thrift.scheme.StandardScheme
        public final void write(TProtocol protocol, TBase tBase) throws TException {
            SetDestinationArgs setDestinationArgs = (SetDestinationArgs) tBase;
            // Only non-null fields are written, always in id order 1, 2, 3.
            protocol.writeStructBegin(new TStruct("SetDestinationArgs"));
            if (setDestinationArgs.token != null) {
                protocol.writeFieldBegin(TOKEN_FIELD_DESC);
                protocol.writeString(setDestinationArgs.token);
                protocol.writeFieldEnd();
            }
            if (setDestinationArgs.destination != null) {
                protocol.writeFieldBegin(DESTINATION_FIELD_DESC);
                setDestinationArgs.destination.write(protocol);
                protocol.writeFieldEnd();
            }
            if (setDestinationArgs.attributes != null) {
                protocol.writeFieldBegin(ATTRIBUTES_FIELD_DESC);
                setDestinationArgs.attributes.write(protocol);
                protocol.writeFieldEnd();
            }
            // The stop marker is what ends the reader's loop. Without it a reader runs into
            // whatever follows.
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }
    }

    public static final class StandardSchemeFactory implements SchemeFactory {
        @Override // SchemeFactory
        public final IScheme getScheme() {
            // A new scheme object is made per call, so no state is shared between reads or writes.
            return new StandardScheme();
        }
    }

    public static final class TupleScheme extends org.apache.thrift.scheme.TupleScheme {
        @Override // org.apache.thrift.scheme.TupleScheme
        public final void read(TProtocol protocol, TBase tBase) throws TException {
            SetDestinationArgs setDestinationArgs = (SetDestinationArgs) tBase;
            TTupleProtocol tProtocol = (TTupleProtocol) protocol;
            // Reads the three presence bits written by TupleScheme.write. Bit i stands for field
            // id i+1, and the values follow with no headers, so both sides must use this exact
            // layout.
            BitSet b = tProtocol.readBitSet(3);
            if (b.get(0)) {
                setDestinationArgs.token = tProtocol.readString();
            }
            if (b.get(1)) {
                Assignment assignment = new Assignment();
                setDestinationArgs.destination = assignment;
                assignment.read(tProtocol);
            }
            if (b.get(2)) {
                DialogAttributes dialogAttributes = new DialogAttributes();
                setDestinationArgs.attributes = dialogAttributes;
                dialogAttributes.read(tProtocol);
            }
        }

        @Override // org.apache.thrift.scheme.TupleScheme
        public final void write(TProtocol protocol, TBase tBase) throws TException {
            SetDestinationArgs setDestinationArgs = (SetDestinationArgs) tBase;
            TTupleProtocol tProtocol = (TTupleProtocol) protocol;
            // For example, with token and attributes set, bits 0 and 2 are set and the output is
            // the mask, then the string, then the attributes struct.
            BitSet bitSet = new BitSet();
            if (setDestinationArgs.isSetToken()) {
                bitSet.set(0);
            }
            if (setDestinationArgs.isSetDestination()) {
                bitSet.set(1);
            }
            if (setDestinationArgs.isSetAttributes()) {
                bitSet.set(2);
            }
            ((TTupleProtocol) protocol).writeBitSet(bitSet, 3);
            // Values follow in the same order as the bits. Reordering these blocks breaks every
            // reader of the tuple form.
            if (setDestinationArgs.isSetToken()) {
                tProtocol.writeString(setDestinationArgs.token);
            }
            if (setDestinationArgs.isSetDestination()) {
                setDestinationArgs.destination.write(tProtocol);
            }
            if (setDestinationArgs.isSetAttributes()) {
                setDestinationArgs.attributes.write(tProtocol);
            }
        }
    }

    public static final class TupleSchemeFactory implements SchemeFactory {
        @Override // SchemeFactory
        public final IScheme getScheme() {
            return new TupleScheme();
        }
    }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        // Linear search over the three constants. An unknown id returns null rather than throwing.
        for (Fields field : Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public final boolean isSet(TFieldIdEnum field) {
        // The argument is cast to this class's Fields, so a field enum from another struct fails
        // with a ClassCastException.
        switch ((Fields) field) {
            case TOKEN: return token != null;
            case DESTINATION: return destination != null;
            case ATTRIBUTES: return attributes != null;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final Object getFieldValue(TFieldIdEnum field) {
        switch ((Fields) field) {
            case TOKEN: return token;
            case DESTINATION: return destination;
            case ATTRIBUTES: return attributes;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
        switch ((Fields) field) {
            // Each value is cast to the field's type. Passing null unsets the field, and a value
            // of the wrong type throws ClassCastException.
            case TOKEN: token = (String) value; break;
            case DESTINATION: destination = (Assignment) value; break;
            case ATTRIBUTES: attributes = (DialogAttributes) value; break;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final SetDestinationArgs deepCopy() {
        SetDestinationArgs copy = new SetDestinationArgs();
        try {
            // Round-trips through TSerializer and TDeserializer, which use the binary protocol by
            // default. The copy therefore gets freshly built nested structs, and any TException is
            // wrapped unchecked.
            new TDeserializer().deserialize(copy, new TSerializer().serialize(this));
        } catch (TException e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }

    @Override
    public final void clear() {
        // Leaves every field unset, so the struct then writes as an empty struct.
        token = null;
        destination = null;
        attributes = null;
    }
}
