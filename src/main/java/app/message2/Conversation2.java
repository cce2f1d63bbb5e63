/*
 * Holds two optional string identifiers, an employee id and a department id, as a Thrift struct
 * and moves them to and from a TProtocol. read and write look up the protocol's scheme class in
 * SCHEME_REGISTRY. The standard scheme writes tagged fields ending in a stop marker. The tuple
 * scheme writes a two-bit presence set followed by the present strings. A field counts as set
 * exactly when it is non-null, and that one test drives serialization, comparison, equality and
 * toString. The static initializer fills the registry and registers field metadata when the class
 * loads.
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
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public final class Conversation2 implements TBase, Serializable, Cloneable, Comparable {
    /**
     * Wire id 2 is the value the standard read loop matches to fill departmentId.
     */
    public static final TField DEPARTMENT_ID_DESC = new TField("departmentId", TType.STRING, (short) 2);
    public static final TField EMPLOYEE_ID_DESC = new TField("employeeId", TType.STRING, (short) 1);
    /**
     * Built once in the static initializer and wrapped unmodifiable, so callers can read it but
     * not change it.
     */
    public static final Map<ConversationField, FieldMetaData> META_DATA;
    /**
     * Maps a scheme class (StandardScheme or TupleScheme) to the factory that handles it; read and
     * write index it with protocol.getScheme(), and a class not in the map yields null and a
     * NullPointerException.
     */
    public static final HashMap SCHEME_REGISTRY;
    /**
     * Null means unset; the public fields can be assigned directly, bypassing setFieldValue.
     */
    public String departmentId;
    public String employeeId;

    /**
     * Ties each field to its wire id and name so the generic TBase accessors and fieldForId can
     * address fields without reflection.
     */
    public enum ConversationField implements TFieldIdEnum {
        EMPLOYEE_ID((short) 1, "employeeId"),
        DEPARTMENT_ID((short) 2, "departmentId");
        
        /**
         * Filled once during enum initialization with every constant, keyed by its field name.
         */
        public static final HashMap BY_NAME = new HashMap();
        public final String fieldName;
        public final short thriftId;

        static {
            for (ConversationField conversationField : EnumSet.allOf(ConversationField.class)) {
                BY_NAME.put(conversationField.fieldName, conversationField);
            }
        }

        private ConversationField(short s, String str) {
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
     * Tuple encoding, registered under TupleScheme: no field tags are written, so the reader must
     * use exactly this bit layout and string order.
     */
    public static final class ConversationScheme extends TupleScheme {
        @Override
        public final void write(TProtocol protocol, TBase tBase) throws TException {
            Conversation2 conversation2 = (Conversation2) tBase;
            TTupleProtocol tProtocol = (TTupleProtocol) protocol;
            // Bit 0 marks employeeId as present and bit 1 marks departmentId.
            BitSet bitSet = new BitSet();
            if (conversation2.hasEmployeeId()) {
                bitSet.set(0);
            }
            if (conversation2.hasDepartmentId()) {
                bitSet.set(1);
            }
            tProtocol.getClass();
            ((TTupleProtocol) protocol).writeBitSet(bitSet, 2);
            // Strings follow in bit order, employee first; read consumes them in the same order.
            if (conversation2.hasEmployeeId()) {
                tProtocol.writeString(conversation2.employeeId);
            }
            if (conversation2.hasDepartmentId()) {
                tProtocol.writeString(conversation2.departmentId);
            }
        }

        @Override
        public final void read(TProtocol protocol, TBase tBase) throws TException {
            Conversation2 conversation2 = (Conversation2) tBase;
            TTupleProtocol tProtocol = (TTupleProtocol) protocol;
            // Example: bits {1} makes only departmentId get read, and employeeId keeps whatever
            // value it already had, because read never clears fields.
            BitSet bitSet = tProtocol.readBitSet(2);
            if (bitSet.get(0)) {
                conversation2.employeeId = tProtocol.readString();
            }
            if (bitSet.get(1)) {
                conversation2.departmentId = tProtocol.readString();
            }
        }
    }

    /**
     * Serves the TupleScheme key, handing out a new tuple scheme on each call.
     */
    public static final class ConversationSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new ConversationScheme();
        }
    }

    /**
     * Tagged field encoding, registered under StandardScheme: each present field carries its id
     * and type, so readers can skip fields they do not know.
     */
    public static final class ConversationTupleScheme extends StandardScheme {
        @Override
        public final void write(TProtocol protocol, TBase tBase) throws TException {
            Conversation2 conversation2 = (Conversation2) tBase;
            conversation2.getClass();
            TField firstField = Conversation2.EMPLOYEE_ID_DESC;
            protocol.writeStructBegin(new TStruct("Conversation2"));
            // Unset fields are left out entirely, so a reader leaves them untouched instead of
            // receiving an explicit null.
            if (conversation2.employeeId != null && conversation2.hasEmployeeId()) {
                protocol.writeFieldBegin(Conversation2.EMPLOYEE_ID_DESC);
                protocol.writeString(conversation2.employeeId);
                protocol.writeFieldEnd();
            }
            if (conversation2.departmentId != null && conversation2.hasDepartmentId()) {
                protocol.writeFieldBegin(Conversation2.DEPARTMENT_ID_DESC);
                protocol.writeString(conversation2.departmentId);
                protocol.writeFieldEnd();
            }
            // The stop marker is what ends the read loop on the other side.
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        @Override
        public final void read(TProtocol protocol, TBase tBase) throws TException {
            Conversation2 conversation2 = (Conversation2) tBase;
            protocol.readStructBegin();
            // Consumes fields in whatever order they arrive until the stop marker.
            while (true) {
                TField field = protocol.readFieldBegin();
                byte b = field.type;
                // Type 0 is TType.STOP, the end of the struct.
                if (b != 0) {
                    short s = field.id;
                    if (s != 1) {
                        if (s != 2) {
                            // An unknown field id is skipped as a whole value, so the next field
                            // header is read at the right position.
                            TProtocolUtil.skip(protocol, b);
                        } else if (b == 11) {
                            conversation2.departmentId = protocol.readString();
                        } else {
                            TProtocolUtil.skip(protocol, b);
                        }
                    } else if (b == 11) {
                        conversation2.employeeId = protocol.readString();
                    } else {
                        TProtocolUtil.skip(protocol, b);
                    }
                    protocol.readFieldEnd();
                } else {
                    protocol.readStructEnd();
                    conversation2.getClass();
                    return;
                }
            }
        }
    }

    /**
     * Serves the StandardScheme key, handing out a new standard scheme on each call.
     */
    public static final class ConversationTupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new ConversationTupleScheme();
        }
    }

    static {
        // Both scheme types get a factory here, before any instance can be read or written.
        HashMap hashMap = new HashMap();
        SCHEME_REGISTRY = hashMap;
        hashMap.put(StandardScheme.class, new ConversationTupleSchemeFactory());
        hashMap.put(TupleScheme.class, new ConversationSchemeFactory());
        EnumMap enumMap = new EnumMap(ConversationField.class);
        // Both fields are declared optional strings; addStructMetaDataMap lets Thrift find this
        // map by class.
        enumMap.put(ConversationField.EMPLOYEE_ID, new FieldMetaData("employeeId", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
        enumMap.put(ConversationField.DEPARTMENT_ID, new FieldMetaData("departmentId", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
        Map<ConversationField, FieldMetaData> unmodifiableMap = Collections.unmodifiableMap(enumMap);
        META_DATA = unmodifiableMap;
        FieldMetaData.addStructMetaDataMap(Conversation2.class, unmodifiableMap);
    }

    public Conversation2() {
        ConversationField field = ConversationField.EMPLOYEE_ID;
        ConversationField otherField = ConversationField.EMPLOYEE_ID;
    }

    /**
     * Orders field by field, employee id before department id, and for each field puts unset
     * before set and then compares the strings.
     */
    @Override
    public final int compareTo(Object obj) {
        int i;
        Conversation2 conversation2 = (Conversation2) obj;
        if (!Conversation2.class.equals(conversation2.getClass())) {
            return Conversation2.class.getName().compareTo(Conversation2.class.getName());
        }
        // Boolean ordering puts false first: this employeeId null and the other's "a" gives false
        // versus true, which is -1.
        int compareTo = Boolean.valueOf(hasEmployeeId()).compareTo(Boolean.valueOf(conversation2.hasEmployeeId()));
        if (compareTo != 0) {
            return compareTo;
        }
        // Values are compared only when both are set, since the presence check above already
        // returned on a mismatch.
        if (hasEmployeeId() && (i = this.employeeId.compareTo(conversation2.employeeId)) != 0) {
            return i;
        }
        int compareTo2 = Boolean.valueOf(hasDepartmentId()).compareTo(Boolean.valueOf(conversation2.hasDepartmentId()));
        if (compareTo2 != 0) {
            return compareTo2;
        }
        // Returns 0 when both department ids are unset or both are set and equal.
        if (!hasDepartmentId() || (compareTo2 = this.departmentId.compareTo(conversation2.departmentId)) == 0) {
            return 0;
        }
        return compareTo2;
    }

    /**
     * Delegates to matches; null and any object that is not a Conversation2 are unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof Conversation2) {
            return matches((Conversation2) obj);
        }
        return false;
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
        // Lists only the set fields: employeeId "e1" with departmentId null gives
        // "Conversation(employeeId:e1)".
        StringBuilder sb = new StringBuilder("Conversation(");
        boolean first = true;
        if (hasEmployeeId()) {
            sb.append("employeeId:");
            String employeeIdValue = this.employeeId;
            if (employeeIdValue == null) {
                sb.append("null");
            } else {
                sb.append(employeeIdValue);
            }
            first = false;
        }
        if (hasDepartmentId()) {
            // The comma is added only when employeeId was printed before it.
            if (!first) {
                sb.append(", ");
            }
            sb.append("departmentId:");
            String departmentIdValue = this.departmentId;
            if (departmentIdValue == null) {
                sb.append("null");
            } else {
                sb.append(departmentIdValue);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Picks the scheme from the protocol's scheme class and fills this instance, leaving fields
     * the input lacks unchanged.
     */
    @Override
    public final void read(TProtocol protocol) throws TException {
        ((SchemeFactory) SCHEME_REGISTRY.get(protocol.getScheme())).getScheme().read(protocol, this);
    }

    /**
     * Per field, two unset values match, a set and an unset value do not, and two set values match
     * when their strings are equal.
     */
    public final boolean matches(Conversation2 conversation2) {
        if (conversation2 == null) {
            return false;
        }
        boolean hasEmployeeId = hasEmployeeId();
        boolean otherHasEmployeeId = conversation2.hasEmployeeId();
        if (hasEmployeeId || otherHasEmployeeId) {
            if (!hasEmployeeId || !otherHasEmployeeId || !this.employeeId.equals(conversation2.employeeId)) {
                return false;
            }
        }
        boolean hasDepartmentId = hasDepartmentId();
        boolean otherHasDepartmentId = conversation2.hasDepartmentId();
        // Reached only when the employee ids already matched, so two unset department ids make the
        // structs equal.
        if (!hasDepartmentId && !otherHasDepartmentId) {
            return true;
        }
        if (hasDepartmentId && otherHasDepartmentId && this.departmentId.equals(conversation2.departmentId)) {
            return true;
        }
        return false;
    }

    /**
     * Null is the only unset state; an empty string counts as set.
     */
    public final boolean hasDepartmentId() {
        if (this.departmentId != null) {
            return true;
        }
        return false;
    }

    public final boolean hasEmployeeId() {
        if (this.employeeId != null) {
            return true;
        }
        return false;
    }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        // Linear scan over both constants; an id such as 3 matches nothing and returns null.
        for (ConversationField field : ConversationField.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public final boolean isSet(TFieldIdEnum field) {
        // Uses the same null test as hasEmployeeId and hasDepartmentId.
        switch ((ConversationField) field) {
            case EMPLOYEE_ID: return employeeId != null;
            case DEPARTMENT_ID: return departmentId != null;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final Object getFieldValue(TFieldIdEnum field) {
        switch ((ConversationField) field) {
            case EMPLOYEE_ID: return employeeId;
            case DEPARTMENT_ID: return departmentId;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
        // Passing null unsets the field; a value that is not a String throws ClassCastException.
        switch ((ConversationField) field) {
            case EMPLOYEE_ID: employeeId = (String) value; break;
            case DEPARTMENT_ID: departmentId = (String) value; break;
            default: throw new IllegalStateException();
        }
    }

    /**
     * Makes the copy by serializing this struct and deserializing the bytes into a fresh instance,
     * so the copy holds only what the serializer writes; a TException becomes an
     * IllegalStateException.
     */
    @Override
    public final Conversation2 deepCopy() {
        Conversation2 copy = new Conversation2();
        try {
            new TDeserializer().deserialize(copy, new TSerializer().serialize(this));
        } catch (TException e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }

    /**
     * After clearing, both fields are unset, so the standard scheme writes only the stop marker
     * and the tuple scheme an empty bit set.
     */
    @Override
    public final void clear() {
        employeeId = null;
        departmentId = null;
    }
}
