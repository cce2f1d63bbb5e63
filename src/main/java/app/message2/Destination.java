/*
 * Holds a destination made of an integer type code and a string id and name, all three required,
 * as a Thrift struct. read and write choose a scheme through SCHEME_REGISTRY using the protocol's
 * scheme class. The standard scheme writes tagged fields and runs validate both before writing and
 * after reading. A type of 0 means unset; only codes 1, 2 and 3 are kept when read, and the code
 * passes through DestinationTypeMapper.fromValue when written. equals, compareTo and toString all
 * treat type 0 and null strings as unset.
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

public final class Destination implements TBase, Serializable, Cloneable, Comparable {
    /**
     * Wire ids 1, 2 and 3 are the values the standard read loop matches for type, id and name.
     */
    public static final TField TYPE_DESC = new TField("type", TType.I32, (short) 1);
    public static final TField ID_DESC = new TField("id", TType.STRING, (short) 2);
    public static final TField NAME_DESC = new TField("name", TType.STRING, (short) 3);
    /**
     * Maps a scheme class to its factory; read and write index it with protocol.getScheme().
     */
    public static final HashMap SCHEME_REGISTRY;
    public static final Map<DestinationField, FieldMetaData> META_DATA;
    public String id;
    public String name;
    /**
     * 0 means unset; toString prints 1, 2 and 3 as TOUCHPOINT, DEPARTMENT and EMPLOYEE.
     */
    public int type;

    /**
     * Ties each field to its wire id and name for fieldForId and the generic TBase accessors.
     */
    public enum DestinationField implements TFieldIdEnum {
        TYPE((short) 1, "type"),
        ID((short) 2, "id"),
        NAME((short) 3, "name");
        
        /**
         * Filled once during enum initialization with every constant, keyed by its field name.
         */
        public static final HashMap BY_NAME = new HashMap();
        public final String fieldName;
        public final short thriftId;

        static {
            for (DestinationField destinationField : EnumSet.allOf(DestinationField.class)) {
                BY_NAME.put(destinationField.fieldName, destinationField);
            }
        }

        private DestinationField(short s, String str) {
            this.thriftId = s;
            this.fieldName = str;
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

    /**
     * Tagged field encoding, registered under StandardScheme through
     * DestinationSchemeReaderFactory.
     */
    public static final class DestinationScheme extends StandardScheme {
        @Override
        public final void write(TProtocol protocol, TBase tBase) throws TException {
            Destination destination = (Destination) tBase;
            // Validating first means a struct with a missing field throws TProtocolException
            // before any bytes are written.
            destination.validate();
            TField firstField = Destination.TYPE_DESC;
            protocol.writeStructBegin(new TStruct("Destination"));
            if (destination.type != 0) {
                protocol.writeFieldBegin(Destination.TYPE_DESC);
                // fromValue returns 1, 2 or 3 unchanged; a nonzero code outside that range, such
                // as 4, passes validate but throws in fromValue.
                protocol.writeI32(DestinationTypeMapper.fromValue(destination.type));
                protocol.writeFieldEnd();
            }
            if (destination.id != null) {
                protocol.writeFieldBegin(Destination.ID_DESC);
                protocol.writeString(destination.id);
                protocol.writeFieldEnd();
            }
            if (destination.name != null) {
                protocol.writeFieldBegin(Destination.NAME_DESC);
                protocol.writeString(destination.name);
                protocol.writeFieldEnd();
            }
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        @Override
        public final void read(TProtocol protocol, TBase tBase) throws TException {
            Destination destination = (Destination) tBase;
            protocol.readStructBegin();
            // Consumes fields in arrival order until the stop marker.
            while (true) {
                TField field = protocol.readFieldBegin();
                byte b = field.type;
                // Type 0 is TType.STOP, the end of the struct.
                if (b != 0) {
                    short s = field.id;
                    int i = 0;
                    if (s != 1) {
                        if (s != 2) {
                            if (s != 3) {
                                TProtocolUtil.skip(protocol, b);
                            } else if (b == 11) {
                                destination.name = protocol.readString();
                            } else {
                                TProtocolUtil.skip(protocol, b);
                            }
                        } else if (b == 11) {
                            destination.id = protocol.readString();
                        } else {
                            TProtocolUtil.skip(protocol, b);
                        }
                    } else if (b == 8) {
                        // Example: wire value 2 stores 2, while wire value 7 leaves i at 0, so
                        // type becomes unset and validate rejects the struct.
                        int j = protocol.readI32();
                        if (j == 1) {
                            i = 1;
                        } else if (j == 2) {
                            i = 2;
                        } else if (j == 3) {
                            i = 3;
                        }
                        destination.type = i;
                    } else {
                        TProtocolUtil.skip(protocol, b);
                    }
                    protocol.readFieldEnd();
                } else {
                    protocol.readStructEnd();
                    // Runs only after the whole struct has been consumed, so a missing field
                    // throws with the protocol positioned past this struct.
                    destination.validate();
                    return;
                }
            }
        }
    }

    /**
     * Serves the TupleScheme key of SCHEME_REGISTRY, handing out a new DestinationSchemeWriter on
     * each call.
     */
    public static final class DestinationSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new DestinationSchemeWriter();
        }
    }

    /**
     * Serves the StandardScheme key, handing out a new standard scheme on each call.
     */
    public static final class DestinationSchemeReaderFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new DestinationScheme();
        }
    }

    public static final class DestinationSchemeWriter extends TupleScheme {
        @Override
        public final void read(TProtocol protocol, TBase tBase) throws TException {
            Destination destination = (Destination) tBase;
            ((TTupleProtocol) protocol).readString();
            throw null;
        }

        @Override
        public final void write(TProtocol protocol, TBase tBase) throws TException {
            Destination destination = (Destination) tBase;
            ((TTupleProtocol) protocol).writeI32(DestinationTypeMapper.fromValue(destination.type));
            throw null;
        }
    }

    /**
     * Orders by type, then id, then name; for each field unset sorts before set, and two set
     * values are compared directly.
     */
    @Override
    public final int compareTo(Object obj) {
        int i;
        Destination destination = (Destination) obj;
        if (!Destination.class.equals(destination.getClass())) {
            return Destination.class.getName().compareTo(Destination.class.getName());
        }
        // This type 0 against the other's type 3 compares false with true and returns -1.
        int compareTo = Boolean.valueOf(this.type != 0).compareTo(Boolean.valueOf(destination.type != 0));
        if (compareTo != 0) {
            return compareTo;
        }
        int thisType = this.type;
        // Integer.compare avoids the overflow a subtraction of two codes could hit.
        if (thisType != 0 && (i = Integer.compare(thisType, destination.type)) != 0) {
            return i;
        }
        int compareTo2 = Boolean.valueOf(this.id != null).compareTo(Boolean.valueOf(destination.id != null));
        if (compareTo2 != 0) {
            return compareTo2;
        }
        String str = this.id;
        if (str != null && (compareTo2 = str.compareTo(destination.id)) != 0) {
            return compareTo2;
        }
        int compareTo3 = Boolean.valueOf(this.name != null).compareTo(Boolean.valueOf(destination.name != null));
        if (compareTo3 != 0) {
            return compareTo3;
        }
        String nameValue = this.name;
        // Returns 0 when both names are null or both are equal.
        if (nameValue == null || (compareTo3 = nameValue.compareTo(destination.name)) == 0) {
            return 0;
        }
        return compareTo3;
    }

    /**
     * Per field, both unset is equal and one set with one unset is not. Type values compare
     * by value.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof Destination)) {
            return false;
        }
        Destination destination = (Destination) obj;
        int i = this.type;
        boolean otherHasName = true;
        boolean hasType = i != 0;
        int otherType = destination.type;
        boolean otherHasType = otherType != 0;
        // Types 2 and 2 pass on to the id check; types 2 and 0 return false.
        if ((hasType || otherHasType) && (!hasType || !otherHasType || i != otherType)) {
            return false;
        }
        boolean hasId = this.id != null;
        boolean otherHasId = destination.id != null;
        if ((hasId || otherHasId) && (!hasId || !otherHasId || !this.id.equals(destination.id))) {
            return false;
        }
        boolean hasName = this.name != null;
        if (destination.name == null) {
            otherHasName = false;
        }
        if ((hasName || otherHasName) && (!hasName || !otherHasName || !this.name.equals(destination.name))) {
            return false;
        }
        return true;
    }

    /**
     * Every instance returns 0, so objects that are equal always share a hash code.
     */
    @Override
    public final int hashCode() {
        return 0;
    }

    /**
     * Picks the scheme from the protocol's scheme class and writes this struct with it.
     */
    @Override
    public final void write(TProtocol protocol) throws TException {
        ((SchemeFactory) SCHEME_REGISTRY.get(protocol.getScheme())).getScheme().write(protocol, this);
    }

    @Override
    public final String toString() {
        // Always prints all three fields: type 3, id "d1" and name null give
        // "Destination(type:EMPLOYEE, id:d1, name:null)".
        StringBuilder sb = new StringBuilder("Destination(");
        sb.append("type:");
        int i = this.type;
        if (i == 0) {
            sb.append("null");
        } else if (i == 1) {
            sb.append("TOUCHPOINT");
        } else if (i == 2) {
            sb.append("DEPARTMENT");
        } else if (i == 3) {
            sb.append("EMPLOYEE");
        } else {
            // Codes outside 1 to 3 print as "null", the same as an unset type.
            sb.append("null");
        }
        sb.append(", ");
        sb.append("id:");
        String idValue = this.id;
        if (idValue == null) {
            sb.append("null");
        } else {
            sb.append(idValue);
        }
        sb.append(", ");
        sb.append("name:");
        String nameValue = this.name;
        if (nameValue == null) {
            sb.append("null");
        } else {
            sb.append(nameValue);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks type, id and name in that order and reports only the first one missing, with the
     * whole struct's toString in the message.
     */
    public final void validate() throws TException {
        try {
            if (this.type == 0) {
                throw new TProtocolException("Required field 'type' was not present! Struct: " + toString());
            } else if (this.id == null) {
                throw new TProtocolException("Required field 'id' was not present! Struct: " + toString());
            } else if (this.name == null) {
                throw new TProtocolException("Required field 'name' was not present! Struct: " + toString());
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void read(TProtocol protocol) throws TException {
        ((SchemeFactory) SCHEME_REGISTRY.get(protocol.getScheme())).getScheme().read(protocol, this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Both scheme types get a factory here, before any instance can be read or written.
        HashMap hashMap = new HashMap();
        SCHEME_REGISTRY = hashMap;
        hashMap.put(StandardScheme.class, new DestinationSchemeReaderFactory());
        hashMap.put(TupleScheme.class, new DestinationSchemeFactory());
        EnumMap enumMap = new EnumMap(DestinationField.class);
        // All three fields are declared required, matching what validate enforces;
        // addStructMetaDataMap lets Thrift find this map by class.
        enumMap.put(DestinationField.TYPE, new FieldMetaData("type", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.I32)));
        enumMap.put(DestinationField.ID, new FieldMetaData("id", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        enumMap.put(DestinationField.NAME, new FieldMetaData("name", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        Map<DestinationField, FieldMetaData> unmodifiableMap = Collections.unmodifiableMap(enumMap);
        META_DATA = unmodifiableMap;
        FieldMetaData.addStructMetaDataMap(Destination.class, unmodifiableMap);
    }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        // Linear scan over the three constants; an unknown id such as 4 returns null.
        for (DestinationField field : DestinationField.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public final boolean isSet(TFieldIdEnum field) {
        switch ((DestinationField) field) {
            // Uses the same rule as validate and compareTo: a type of 0 is unset.
            case TYPE: return type != 0;
            case ID: return id != null;
            case NAME: return name != null;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final Object getFieldValue(TFieldIdEnum field) {
        switch ((DestinationField) field) {
            // The int is boxed, so an unset type comes back as 0, not null.
            case TYPE: return type;
            case ID: return id;
            case NAME: return name;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
        switch ((DestinationField) field) {
            // Null maps to 0, the unset type; a value that is not an Integer throws
            // ClassCastException.
            case TYPE: type = value == null ? 0 : (Integer) value; break;
            case ID: id = (String) value; break;
            case NAME: name = (String) value; break;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final Destination deepCopy() {
        // Copies the fields directly without validating; the strings are immutable, so sharing
        // them is enough.
        Destination copy = new Destination();
        copy.type = type;
        copy.id = id;
        copy.name = name;
        return copy;
    }

    @Override
    public final void clear() {
        // Resets all three fields to unset, after which validate fails on type first.
        type = 0;
        id = null;
        name = null;
    }
}
