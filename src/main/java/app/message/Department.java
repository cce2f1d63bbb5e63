/*
 * A Thrift struct with required strings departmentId and name and an optional string-to-string map
 * options. write and read look up a SchemeFactory in schemes by the protocol's scheme class and
 * delegate to DepartmentStandardScheme or DepartmentTupleScheme. The standard scheme calls
 * validate before writing and after reading, so both required strings must be non-null at either
 * end. A field counts as set exactly when it is non-null, which validate, isSet, equals, compareTo
 * and toString all rely on.
 */
package app.message;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.TSerializer;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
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
import java.util.Set;

public final class Department implements TBase, Serializable, Cloneable, Comparable
{
    /**
     * Ids 1 and 2 carry STRING and id 3 carries MAP; the standard reader's dispatch keys on these
     * same ids and types.
     */
    public static final TField DEPARTMENT_ID_FIELD_DESC;
    public static final TField NAME_FIELD_DESC;
    public static final TField OPTIONS_FIELD_DESC;
    public static final HashMap schemes;
    /**
     * The REQUIRED flags match the two checks in validate; the OPTIONAL options field is never
     * validated.
     */
    public static final Map<DepartmentField, FieldMetaData> META_DATA_MAP;
    public String departmentId;
    public String name;
    /**
     * Raw HashMap whose keys and values the standard scheme writes and reads as strings, so an
     * entry of another type fails the String cast on write.
     */
    public HashMap options;
    
    static {
        DEPARTMENT_ID_FIELD_DESC = new TField("departmentId", TType.STRING, (short)1);
        NAME_FIELD_DESC = new TField("name", TType.STRING, (short)2);
        OPTIONS_FIELD_DESC = new TField("options", TType.MAP, (short)3);
        // Keyed by scheme class. c0 and h0 look up protocol.getScheme() here, so a protocol must report
        // one of these two keys or the lookup yields null.
        schemes = new HashMap();
        schemes.put(StandardScheme.class, new StandardSchemeFactory());
        schemes.put(TupleScheme.class, new TupleSchemeFactory());
        final EnumMap<DepartmentField, FieldMetaData> map = new EnumMap<DepartmentField, FieldMetaData>(DepartmentField.class);
        map.put(DepartmentField.DEPARTMENT_ID, new FieldMetaData("departmentId", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        map.put(DepartmentField.NAME, new FieldMetaData("name", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        map.put(DepartmentField.OPTIONS, new FieldMetaData("options", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.MAP)));
        META_DATA_MAP = Collections.unmodifiableMap(map);
        // Registration makes the map retrievable by class through
        // FieldMetaData.getStructMetaDataMap.
        FieldMetaData.addStructMetaDataMap(Department.class, META_DATA_MAP);
    }
    
    /**
     * All three fields start null, so a new instance fails validate until departmentId and name
     * are set.
     */
    public Department() {
        final DepartmentField field = DepartmentField.DEPARTMENT_ID;
    }
    
    public final boolean isSetOptions() {
        return this.options != null;
    }
    
    /**
     * departmentId is checked first, so when both are missing the error names departmentId; the
     * message embeds toString, which prints null for absent fields.
     */
    public final void validate() throws TProtocolException {
        if (this.departmentId != null) {
            if (this.name != null) {
                return;
            }
            throw new TProtocolException("Required field 'name' was not present! Struct: " + Department.this.toString());
        }
        throw new TProtocolException("Required field 'departmentId' was not present! Struct: " + Department.this.toString());
    }
    
    /**
     * Each call creates a new scheme through the factory's getScheme, so scheme objects hold no
     * state between calls.
     */
    @Override
    public final void write(final TProtocol protocol) throws TException {
        ((SchemeFactory)schemes.get(protocol.getScheme())).getScheme().write(protocol, this);
    }
    
    @Override
    public final void read(final TProtocol protocol) throws TException {
        ((SchemeFactory)schemes.get(protocol.getScheme())).getScheme().read(protocol, this);
    }
    
    /**
     * Compares field by field in id order: presence first, where absent sorts before present
     * because false orders before true, then the value. Example: departmentId "a" against "b"
     * returns a negative number at the second step; with equal departmentIds name decides, and
     * then options through TBaseHelper.compareTo.
     */
    @Override
    public final int compareTo(final Object o) {
        final Department department = (Department)o;
        if (!Department.class.equals(department.getClass())) {
            return Department.class.getName().compareTo(Department.class.getName());
        }
        int n = Boolean.valueOf(this.departmentId != null).compareTo(department.departmentId != null);
        if (n != 0) {
            return n;
        }
        final String departmentId = this.departmentId;
        if (departmentId != null && (n = departmentId.compareTo(department.departmentId)) != 0) {
            return n;
        }
        n = Boolean.valueOf(this.name != null).compareTo(department.name != null);
        if (n != 0) {
            return n;
        }
        final String name = this.name;
        if (name != null && (n = name.compareTo(department.name)) != 0) {
            return n;
        }
        n = Boolean.valueOf(this.isSetOptions()).compareTo(department.isSetOptions());
        if (n != 0) {
            return n;
        }
        if (this.isSetOptions() && (n = TBaseHelper.compareTo(this.options, department.options)) != 0) {
            return n;
        }
        return 0;
    }
    
    /**
     * For each field in turn, two nulls count as equal and a null against a non-null as unequal;
     * non-null strings use String.equals and options uses HashMap.equals, so entry order does not
     * matter.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o == null || !(o instanceof Department)) {
            return false;
        }
        final Department department = (Department)o;
        final String departmentId = this.departmentId;
        int present;
        if (departmentId != null) {
            present = 1;
        }
        else {
            present = 0;
        }
        final String departmentId2 = department.departmentId;
        int otherPresent;
        if (departmentId2 != null) {
            otherPresent = 1;
        }
        else {
            otherPresent = 0;
        }
        if ((present == 0 && otherPresent == 0) || (present != 0 && otherPresent != 0 && departmentId.equals(departmentId2))) {
            final String name = this.name;
            if (name != null) {
                present = 1;
            }
            else {
                present = 0;
            }
            final String name2 = department.name;
            if (name2 != null) {
                otherPresent = 1;
            }
            else {
                otherPresent = 0;
            }
            if ((present == 0 && otherPresent == 0) || (present != 0 && otherPresent != 0 && name.equals(name2))) {
                present = (this.isSetOptions() ? 1 : 0);
                otherPresent = (department.isSetOptions() ? 1 : 0);
                return present == 0 && otherPresent == 0 || (present != 0 && otherPresent != 0 && this.options.equals(department.options));
            }
        }
        return false;
    }
    
    /**
     * A constant hash stays consistent with equals, since equal structs always hash alike, but
     * every instance lands in the same hash bucket.
     */
    @Override
    public final int hashCode() {
        return 0;
    }
    
    /**
     * departmentId and name are always printed, as null when absent, while options appears only
     * when set, for example Department(departmentId:d1, name:Sales).
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Department(");
        sb.append("departmentId:");
        final String departmentId = this.departmentId;
        if (departmentId == null) {
            sb.append("null");
        }
        else {
            sb.append(departmentId);
        }
        sb.append(", ");
        sb.append("name:");
        final String name = this.name;
        if (name == null) {
            sb.append("null");
        }
        else {
            sb.append(name);
        }
        if (this.isSetOptions()) {
            sb.append(", ");
            sb.append("options:");
            final HashMap options = this.options;
            if (options == null) {
                sb.append("null");
            }
            else {
                sb.append(options);
            }
        }
        sb.append(")");
        return sb.toString();
    }
    
    public static final class DepartmentStandardScheme extends StandardScheme
    {
        /**
         * validate runs before anything is emitted, so a missing required field throws
         * TProtocolException with nothing written. Fields go out in id order, each only when
         * non-null, and writeFieldStop ends the struct.
         */
        @Override
        public final void write(final TProtocol protocol, final TBase tBase) throws TException, TProtocolException {
            final Department department = (Department)tBase;
            department.validate();
            final TField firstField = Department.DEPARTMENT_ID_FIELD_DESC;
            protocol.writeStructBegin(new TStruct("Department"));
            if (department.departmentId != null) {
                protocol.writeFieldBegin(Department.DEPARTMENT_ID_FIELD_DESC);
                protocol.writeString(department.departmentId);
                protocol.writeFieldEnd();
            }
            if (department.name != null) {
                protocol.writeFieldBegin(Department.NAME_FIELD_DESC);
                protocol.writeString(department.name);
                protocol.writeFieldEnd();
            }
            if (department.options != null && department.isSetOptions()) {
                protocol.writeFieldBegin(Department.OPTIONS_FIELD_DESC);
                // The map header declares options.size() before the entries are iterated, so the
                // map must not change while it is written; each entry is then written as key
                // followed by value.
                protocol.writeMapBegin(new TMap(TType.STRING, TType.STRING, department.options.size()));
                for (final Map.Entry entry : (Set<Map.Entry>)department.options.entrySet()) {
                    protocol.writeString((String)entry.getKey());
                    protocol.writeString((String)entry.getValue());
                }
                protocol.writeMapEnd();
                protocol.writeFieldEnd();
            }
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }
        
        /**
         * Reads fields until a STOP type. Ids 1 and 2 with STRING type set departmentId and name,
         * id 3 with MAP type replaces options, and any other id or mismatched type is skipped.
         * Fields may arrive in any order, and a repeated id overwrites the earlier value.
         */
        @Override
        public final void read(final TProtocol protocol, final TBase tBase) throws TException, TProtocolException {
            final Department department = (Department)tBase;
            protocol.readStructBegin();
            while (true) {
                final TField field = protocol.readFieldBegin();
                final byte type = field.type;
                if (type == TType.STOP) {
                    break;
                }
                final short id = field.id;
                // Leaving fieldRead goes straight to readFieldEnd once a field is handled; leaving
                // skipField falls through to the shared skip, which covers id 2 without STRING
                // type and id 3 without MAP type.
                fieldRead: {
                    String value;
                    if (id != 1) {
                        TMap map = null;
                        skipField: {
                            if (id != 2) {
                                if (id != 3) {
                                    TProtocolUtil.skip(protocol, type);
                                    break fieldRead;
                                }
                                if (type == TType.MAP) {
                                    map = protocol.readMapBegin();
                                    // Sized at twice the declared count so the map does not
                                    // resize: 3 entries give capacity 6, which HashMap rounds up
                                    // to 8 with a threshold of 6.
                                    department.options = new HashMap(2 * map.size);
                                    for (int i = 0; i < map.size; ++i) {
                                        final String key = protocol.readString();
                                        final String mapValue = protocol.readString();
                                        department.options.put(key, mapValue);
                                    }
                                    protocol.readMapEnd();
                                    break fieldRead;
                                }
                                break skipField;
                            }
                            else if (type == TType.STRING) {
                                value = protocol.readString();
                                department.name = value;
                                break fieldRead;
                            }
                        }
                        TProtocolUtil.skip(protocol, type);
                        break fieldRead;
                    }
                    if (type == TType.STRING) {
                        value = protocol.readString();
                        department.departmentId = value;
                    }
                    else {
                        TProtocolUtil.skip(protocol, type);
                    }
                }
                protocol.readFieldEnd();
            }
            protocol.readStructEnd();
            // Runs after the STOP marker, so input that lacks either required string is rejected
            // even though all of its bytes have been consumed.
            department.validate();
        }
    }
    
    /**
     * Creates a new tuple scheme on each call; it is registered under TupleScheme.class in
     * schemes.
     */
    public static final class TupleSchemeFactory implements SchemeFactory
    {
        @Override
        public final IScheme getScheme() {
            return new DepartmentTupleScheme();
        }
    }
    
    /**
     * Creates a new standard scheme on each call; it is registered under StandardScheme.class in
     * schemes.
     */
    public static final class StandardSchemeFactory implements SchemeFactory
    {
        @Override
        public final IScheme getScheme() {
            return new DepartmentStandardScheme();
        }
    }
    
    public enum DepartmentField implements TFieldIdEnum
    {
        DEPARTMENT_ID((short)1, "departmentId"), 
        NAME((short)2, "name"), 
        OPTIONS((short)3, "options");
        
        /**
         * Raw HashMap from each fieldName to its constant, for example "options" to OPTIONS,
         * filled once in the static block below.
         */
        public static final HashMap BY_NAME;
        public final short thriftId;
        public final String fieldName;
        
        static {
            BY_NAME = new HashMap();
            final DepartmentField[] array = EnumSet.allOf(DepartmentField.class).toArray(new DepartmentField[0]);
            for (int length = array.length, i = 0; i < length; ++i) {
                final DepartmentField departmentField = array[i];
                DepartmentField.BY_NAME.put(departmentField.fieldName, departmentField);
            }
        }
        
        DepartmentField(final short thriftId, final String fieldName) {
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
    
    public static final class DepartmentTupleScheme extends TupleScheme
    {
        @Override
        public final void write(final TProtocol protocol, final TBase tBase) throws TException {
            final Department department = (Department)tBase;
            // The cast requires the protocol to be a TTupleProtocol, or it throws
            // ClassCastException before anything is written.
            final TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
            tupleProtocol.writeString(department.departmentId);
            throw null;
        }
        
        @Override
        public final void read(final TProtocol protocol, final TBase tBase) throws TException {
            final Department department = (Department)tBase;
            final TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
            tupleProtocol.readString();
            throw null;
        }
    }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        // Linear scan comparing each constant's id, returning null for an id outside 1 to 3.
        for (DepartmentField field : DepartmentField.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public final boolean isSet(TFieldIdEnum field) {
        // Uses the same non-null test as validate and isSetOptions, so a field is set exactly when
        // it holds a value.
        switch ((DepartmentField) field) {
            case DEPARTMENT_ID: return departmentId != null;
            case NAME: return name != null;
            case OPTIONS: return options != null;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final Object getFieldValue(TFieldIdEnum field) {
        switch ((DepartmentField) field) {
            case DEPARTMENT_ID: return departmentId;
            case NAME: return name;
            case OPTIONS: return options;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
        // The value is cast without a type check, so one of the wrong type throws
        // ClassCastException; passing null unsets the field.
        switch ((DepartmentField) field) {
            case DEPARTMENT_ID: departmentId = (String) value; break;
            case NAME: name = (String) value; break;
            case OPTIONS: options = (HashMap) value; break;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final Department deepCopy() {
        // The strings are shared, which is fine because they are immutable; options gets a new
        // HashMap with the same entries, so adding or removing entries on the copy leaves the
        // original map unchanged.
        Department copy = new Department();
        copy.departmentId = departmentId;
        copy.name = name;
        copy.options = options == null ? null : new HashMap(options);
        return copy;
    }

    @Override
    public final void clear() {
        // Afterwards the instance fails validate until both required strings are set again.
        departmentId = null;
        name = null;
        options = null;
    }
}
