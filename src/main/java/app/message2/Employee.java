/*
 * Holds one employee record as a Thrift struct. Five strings must be non-null for validate to
 * pass; the other fields are two optional strings and an optional string-to-string options map.
 * read and write pick a scheme factory from the static schemes map by the protocol's scheme class.
 * The standard scheme validates before writing any bytes and then emits each non-null field with
 * its id. On reading it fills fields by id, skips unknown ids or mismatched types, and validates
 * at the end. toString, compareTo and deepEquals walk the fields in id order, treating null as
 * absent.
 */
package app.message2;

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

public final class Employee implements TBase, Serializable, Cloneable, Comparable {
    /**
     * Field ids 1 to 5 are employeeId, status, firstname, lastname and avatar; validate throws if
     * any of them is null.
     */
    public String employeeId;
    public String status;
    public String firstname;
    public String lastname;
    public String avatar;
    /**
     * Optional; phone (id 6) and email (id 7) are written only when non-null.
     */
    public String phone;
    public String email;
    /**
     * Optional map, id 8; the standard scheme writes it with STRING key and value types, so every
     * key and value must be a String.
     */
    public HashMap options;

    /**
     * Each descriptor's id and type must agree with the case numbers and type checks in the
     * standard read switch.
     */
    public static final TField EMPLOYEE_ID_FIELD_DESC;
    public static final TField STATUS_FIELD_DESC;
    public static final TField FIRSTNAME_FIELD_DESC;
    public static final TField LASTNAME_FIELD_DESC;
    public static final TField AVATAR_FIELD_DESC;
    public static final TField PHONE_FIELD_DESC;
    public static final TField EMAIL_FIELD_DESC;
    public static final TField OPTIONS_FIELD_DESC;
    /**
     * Scheme class to factory map that read and write index with the protocol's getScheme result.
     */
    public static final HashMap schemes;

    /**
     * Unmodifiable metadata: the first five fields are REQUIRED, matching validate, and phone,
     * email and options are OPTIONAL.
     */
    public static final Map<EmployeeField, FieldMetaData> metaDataMap;

    /**
     * Ids 1 to 8 here are the numbers used on the wire and in the standard read switch.
     */
    public enum EmployeeField implements TFieldIdEnum {
        EMPLOYEE_ID((short) 1, "employeeId"),
        STATUS((short) 2, "status"),
        FIRSTNAME((short) 3, "firstname"),
        LASTNAME((short) 4, "lastname"),
        AVATAR((short) 5, "avatar"),
        PHONE((short) 6, "phone"),
        EMAIL((short) 7, "email"),
        OPTIONS((short) 8, "options");

        /**
         * Built once from all constants in the static block; for example "lastname" maps to
         * LASTNAME.
         */
        public static final HashMap<String, EmployeeField> BY_NAME = new HashMap<String, EmployeeField>();
        public final short thriftId;
        public final String fieldName;

        static {
            for (final EmployeeField field : EnumSet.allOf(EmployeeField.class)) {
                BY_NAME.put(field.fieldName, field);
            }
        }

        EmployeeField(final short thriftId, final String fieldName) {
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

    static {
        EMPLOYEE_ID_FIELD_DESC = new TField("employeeId", TType.STRING, (short) 1);
        STATUS_FIELD_DESC = new TField("status", TType.STRING, (short) 2);
        FIRSTNAME_FIELD_DESC = new TField("firstname", TType.STRING, (short) 3);
        LASTNAME_FIELD_DESC = new TField("lastname", TType.STRING, (short) 4);
        AVATAR_FIELD_DESC = new TField("avatar", TType.STRING, (short) 5);
        PHONE_FIELD_DESC = new TField("phone", TType.STRING, (short) 6);
        EMAIL_FIELD_DESC = new TField("email", TType.STRING, (short) 7);
        // The only non-string field, typed MAP so the reader expects a map header at id 8.
        OPTIONS_FIELD_DESC = new TField("options", TType.MAP, (short) 8);

        (schemes = new HashMap<>()).put(StandardScheme.class, new EmployeeStandardSchemeFactory());
        // Both scheme factories must be registered before any read or write, which the static
        // block guarantees on class load.
        schemes.put(TupleScheme.class, new EmployeeTupleSchemeFactory());

        final EnumMap<EmployeeField, FieldMetaData> metaDataMap2 = new EnumMap<EmployeeField, FieldMetaData>(EmployeeField.class);
        metaDataMap2.put(EmployeeField.EMPLOYEE_ID, new FieldMetaData("employeeId", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        metaDataMap2.put(EmployeeField.STATUS, new FieldMetaData("status", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        metaDataMap2.put(EmployeeField.FIRSTNAME, new FieldMetaData("firstname", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        metaDataMap2.put(EmployeeField.LASTNAME, new FieldMetaData("lastname", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        metaDataMap2.put(EmployeeField.AVATAR, new FieldMetaData("avatar", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        metaDataMap2.put(EmployeeField.PHONE, new FieldMetaData("phone", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
        metaDataMap2.put(EmployeeField.EMAIL, new FieldMetaData("email", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
        metaDataMap2.put(EmployeeField.OPTIONS, new FieldMetaData("options", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.MAP)));
        // Registers the metadata so libthrift can look up this struct's fields by Employee.class.
        FieldMetaData.addStructMetaDataMap(Employee.class, metaDataMap = Collections.unmodifiableMap(metaDataMap2));
    }

    public Employee() {
        // Touching the field enum keeps it initialised with the struct.
        EmployeeField firstOptional = EmployeeField.EMPLOYEE_ID;
        EmployeeField secondOptional = EmployeeField.EMPLOYEE_ID;
        EmployeeField thirdOptional = EmployeeField.EMPLOYEE_ID;
    }

    /**
     * Tagged encoding: each present field carries its id and type, so readers tolerate missing
     * optionals and unknown ids.
     */
    public static final class EmployeeStandardScheme extends StandardScheme {
        @Override
        public final void write(TProtocol oprot, final TBase struct) throws TException {
            final Employee employee = (Employee) struct;
            // Runs before writeStructBegin, so a missing required field throws with nothing
            // written to the protocol.
            employee.validate();

            TField fieldDesc;
            oprot.writeStructBegin(new TStruct("Employee"));
            // validate has already ensured the five required fields are non-null, so these checks
            // pass for them and each is written.
            if (employee.employeeId != null) {
                fieldDesc = EMPLOYEE_ID_FIELD_DESC;
                oprot.writeFieldBegin(fieldDesc);
                oprot.writeString(employee.employeeId);
                oprot.writeFieldEnd();
            }
            if (employee.status != null) {
                fieldDesc = STATUS_FIELD_DESC;
                oprot.writeFieldBegin(fieldDesc);
                oprot.writeString(employee.status);
                oprot.writeFieldEnd();
            }
            if (employee.firstname != null) {
                fieldDesc = FIRSTNAME_FIELD_DESC;
                oprot.writeFieldBegin(fieldDesc);
                oprot.writeString(employee.firstname);
                oprot.writeFieldEnd();
            }
            if (employee.lastname != null) {
                fieldDesc = LASTNAME_FIELD_DESC;
                oprot.writeFieldBegin(fieldDesc);
                oprot.writeString(employee.lastname);
                oprot.writeFieldEnd();
            }
            if (employee.avatar != null) {
                fieldDesc = AVATAR_FIELD_DESC;
                oprot.writeFieldBegin(fieldDesc);
                oprot.writeString(employee.avatar);
                oprot.writeFieldEnd();
            }
            // The optional fields are omitted when null rather than written empty.
            if (employee.phone != null && employee.isSetPhone()) {
                fieldDesc = PHONE_FIELD_DESC;
                oprot.writeFieldBegin(fieldDesc);
                oprot.writeString(employee.phone);
                oprot.writeFieldEnd();
            }
            if (employee.email != null && employee.isSetEmail()) {
                fieldDesc = EMAIL_FIELD_DESC;
                oprot.writeFieldBegin(fieldDesc);
                oprot.writeString(employee.email);
                oprot.writeFieldEnd();
            }
            if (employee.options != null && employee.isSetOptions()) {
                fieldDesc = OPTIONS_FIELD_DESC;
                oprot.writeFieldBegin(fieldDesc);
                // The map header carries the key type, value type and entry count; the count must
                // equal the number of entries that follow, which is why size() is taken from the
                // same map that is iterated.
                oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, employee.options.size()));
                // Each entry is cast to String, so a non-String key or value throws
                // ClassCastException partway through the map.
                for (final Map.Entry entry : (Set<Map.Entry>) employee.options.entrySet()) {
                    oprot.writeString((String) entry.getKey());
                    oprot.writeString((String) entry.getValue());
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            // The stop marker closes the field list that the reader's loop waits for.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        /**
         * Fills fields by id until a stop marker, then validates, so an input lacking a required
         * field throws only after all fields have been read into the instance.
         */
        @Override
        public final void read(TProtocol iprot, final TBase struct) throws TException {
            Employee employee = (Employee) struct;
            iprot.readStructBegin();
            while (true) {
                final TField schemeField = iprot.readFieldBegin();
                final byte b = schemeField.type;
                // Zero is TType.STOP in Thrift, ending the field list.
                if (b == 0) {
                    break;
                }
                // Each known id accepts only its expected wire type; a field with the right id but
                // a different type is skipped and leaves the current value unchanged.
                switch (schemeField.id) {
                    case 1: {
                        // Eleven is TType.STRING, the type expected for ids 1 to 7.
                        if (b == 11) {
                            employee.employeeId = iprot.readString();
                            break;
                        }
                        TProtocolUtil.skip(iprot, b);
                        break;
                    }
                    case 2: {
                        if (b == 11) {
                            employee.status = iprot.readString();
                            break;
                        }
                        TProtocolUtil.skip(iprot, b);
                        break;
                    }
                    case 3: {
                        if (b == 11) {
                            employee.firstname = iprot.readString();
                            break;
                        }
                        TProtocolUtil.skip(iprot, b);
                        break;
                    }
                    case 4: {
                        if (b == 11) {
                            employee.lastname = iprot.readString();
                            break;
                        }
                        TProtocolUtil.skip(iprot, b);
                        break;
                    }
                    case 5: {
                        if (b == 11) {
                            employee.avatar = iprot.readString();
                            break;
                        }
                        TProtocolUtil.skip(iprot, b);
                        break;
                    }
                    case 6: {
                        if (b == 11) {
                            employee.phone = iprot.readString();
                            break;
                        }
                        TProtocolUtil.skip(iprot, b);
                        break;
                    }
                    case 7: {
                        if (b == 11) {
                            employee.email = iprot.readString();
                            break;
                        }
                        TProtocolUtil.skip(iprot, b);
                        break;
                    }
                    case 8: {
                        // Thirteen is TType.MAP; the reader assumes string keys and values,
                        // matching how write encodes options.
                        if (b == 13) {
                            final TMap map7 = iprot.readMapBegin();
                            // The initial capacity is twice the announced entry count, so 4
                            // entries start with capacity 8; the previous map, if any, is replaced
                            // rather than merged.
                            employee.options = new HashMap<>(2 * map7.size);
                            for (int i = 0; i < map7.size; ++i) {
                                final String val11 = iprot.readString();
                                final String val12 = iprot.readString();
                                // A key repeated in the input keeps only its last value, because
                                // HashMap.put replaces it.
                                employee.options.put(val11, val12);
                            }
                            iprot.readMapEnd();
                            break;
                        }
                        TProtocolUtil.skip(iprot, b);
                        break;
                    }
                    // Unknown ids are skipped whole, so a newer writer's extra fields do not break
                    // this reader.
                    default: {
                        TProtocolUtil.skip(iprot, b);
                        break;
                    }
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // The check runs after readStructEnd, so the protocol is left positioned after the
            // struct even when validation fails.
            employee.validate();
        }
    }

    /**
     * Registered under StandardScheme.class in the static block.
     */
    public static final class EmployeeStandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new EmployeeStandardScheme();
        }

    }

    public static final class EmployeeTupleScheme extends TupleScheme {
        @Override
        public final void write(TProtocol prot, final TBase struct) throws TException {
            Employee obj = (Employee) struct;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeString(obj.employeeId);
            throw null;
        }

        @Override
        public final void read(TProtocol prot, final TBase struct) throws TException {
            Employee obj = (Employee) struct;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            iprot.readString();
            throw null;
        }

    }

    /**
     * Registered under TupleScheme.class in the static block.
     */
    public static final class EmployeeTupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new EmployeeTupleScheme();
        }
    }

    /**
     * The scheme is chosen per call from the protocol's getScheme, so the same instance can be
     * read from protocols using different schemes.
     */
    @Override
    public final void read(final TProtocol iprot) throws TException {
        ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, (TBase) this);
    }

    @Override
    public final void write(final TProtocol oprot) throws TException {
        ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, (TBase) this);
    }

    /**
     * Checks the required fields in id order and reports only the first one missing; for example,
     * with both status and avatar null, the message names status. The message embeds toString,
     * which prints all five required fields.
     */
    public final void validate() throws TException {
        try {
            if (this.employeeId == null) {
                throw new TProtocolException("Required field 'employeeId' was not present! Struct: " + this.toString());
            } else if (this.status == null) {
                throw new TProtocolException("Required field 'status' was not present! Struct: " + this.toString());
            } else if (this.firstname == null) {
                throw new TProtocolException("Required field 'firstname' was not present! Struct: " + this.toString());
            } else if (this.lastname == null) {
                throw new TProtocolException("Required field 'lastname' was not present! Struct: " + this.toString());
            } else if (this.avatar == null) {
                throw new TProtocolException("Required field 'avatar' was not present! Struct: " + this.toString());
            }
        } catch (Throwable thrown) {
            // Rethrows the original TProtocolException unchanged, without wrapping it or declaring it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Required fields are printed even when null, as "null"; optional ones appear only when set.
     * For example, with no optionals the result is "Employee(employeeId:…, status:…, firstname:…,
     * lastname:…, avatar:…)".
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Employee(");
        sb.append("employeeId:");
        final String value = this.employeeId;
        if (value == null) {
            sb.append("null");
        } else {
            sb.append(value);
        }
        sb.append(", ");
        sb.append("status:");
        final String value2 = this.status;
        if (value2 == null) {
            sb.append("null");
        } else {
            sb.append(value2);
        }
        sb.append(", ");
        sb.append("firstname:");
        final String value3 = this.firstname;
        if (value3 == null) {
            sb.append("null");
        } else {
            sb.append(value3);
        }
        sb.append(", ");
        sb.append("lastname:");
        final String value4 = this.lastname;
        if (value4 == null) {
            sb.append("null");
        } else {
            sb.append(value4);
        }
        sb.append(", ");
        sb.append("avatar:");
        final String value5 = this.avatar;
        if (value5 == null) {
            sb.append("null");
        } else {
            sb.append(value5);
        }

        // Each optional part brings its own leading ", ", which works because avatar is always
        // printed just before it.
        if (this.isSetPhone()) {
            sb.append(", ");
            sb.append("phone:");
            final String value6 = this.phone;
            if (value6 == null) {
                sb.append("null");
            } else {
                sb.append(value6);
            }
        }
        if (this.isSetEmail()) {
            sb.append(", ");
            sb.append("email:");
            final String value7 = this.email;
            if (value7 == null) {
                sb.append("null");
            } else {
                sb.append(value7);
            }
        }
        if (this.isSetOptions()) {
            sb.append(", ");
            sb.append("options:");
            final HashMap value8 = this.options;
            if (value8 == null) {
                sb.append("null");
            } else {
                sb.append(value8);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Compares field by field in id order, returning the first nonzero result. For each field,
     * null sorts before non-null because Boolean false is below true; two non-null strings compare
     * with String.compareTo.
     */
    @Override
    public final int compareTo(Object other) {
        final Employee dataType = (Employee) other;
        if (!this.getClass().equals(dataType.getClass())) {
            return this.getClass().getName().compareTo(dataType.getClass().getName());
        }

        // For example, if this employeeId is null and the other's is "e1", the result is false
        // compared to true, which is -1.
        int compareValue = Boolean.valueOf(this.employeeId != null).compareTo(Boolean.valueOf(dataType.employeeId != null));
        if (compareValue != 0) {
            return compareValue;
        }

        if (this.employeeId != null) {
            compareValue = this.employeeId.compareTo(dataType.employeeId);
            if (compareValue != 0) {
                return compareValue;
            }
        }

        compareValue = Boolean.valueOf(this.status != null).compareTo(Boolean.valueOf(dataType.status != null));
        if (compareValue != 0) {
            return compareValue;
        } else if (this.status != null) {
            compareValue = this.status.compareTo(dataType.status);
            if (compareValue != 0) {
                return compareValue;
            }
        }

        compareValue = Boolean.valueOf(this.firstname != null).compareTo(Boolean.valueOf(dataType.firstname != null));
        if (compareValue != 0) {
            return compareValue;
        } else if (this.firstname != null) {
            compareValue = this.firstname.compareTo(dataType.firstname);
            if (compareValue != 0) {
                return compareValue;
            }
        }

        compareValue = Boolean.valueOf(this.lastname != null).compareTo(Boolean.valueOf(dataType.lastname != null));
        if (compareValue != 0) {
            return compareValue;
        } else if (this.lastname != null) {
            compareValue = this.lastname.compareTo(dataType.lastname);
            if (compareValue != 0) {
                return compareValue;
            }
        }

        compareValue = Boolean.valueOf(this.avatar != null).compareTo(Boolean.valueOf(dataType.avatar != null));
        if (compareValue != 0) {
            return compareValue;
        } else if (this.avatar != null) {
            compareValue = this.avatar.compareTo(dataType.avatar);
            if (compareValue != 0) {
                return compareValue;
            }
        }

        // For optional fields the same presence-then-value rule applies through the isSet methods.
        compareValue = Boolean.valueOf(this.isSetPhone()).compareTo(Boolean.valueOf(dataType.isSetPhone()));
        if (compareValue != 0) {
            return compareValue;
        } else if (this.isSetPhone()) {
            compareValue = this.phone.compareTo(dataType.phone);
            if (compareValue != 0) {
                return compareValue;
            }
        }

        compareValue = Boolean.valueOf(this.isSetEmail()).compareTo(Boolean.valueOf(dataType.isSetEmail()));
        if (compareValue != 0) {
            return compareValue;
        } else if (this.isSetEmail()) {
            compareValue = this.email.compareTo(dataType.email);
            if (compareValue != 0) {
                return compareValue;
            }
        }

        compareValue = Boolean.valueOf(this.isSetOptions()).compareTo(Boolean.valueOf(dataType.isSetOptions()));
        if (compareValue != 0) {
            return compareValue;
        } else if (this.isSetOptions()) {
            // The options maps are compared by libthrift's TBaseHelper map comparison.
            compareValue = TBaseHelper.compareTo(this.options, dataType.options);
            if (compareValue != 0) {
                return compareValue;
            }
        }
        return 0;
    }

    /**
     * A constant keeps equal instances on the same hash code.
     */
    @Override
    public final int hashCode() {
        return 0;
    }

    /**
     * Any non-Employee, including null, is unequal; otherwise deepEquals decides.
     */
    @Override
    public final boolean equals(final Object that) {
        if (that == null) {
            return false;
        } else if (that instanceof Employee) {
            return this.deepEquals((Employee) that);
        } else {
            return false;
        }
    }

    /**
     * Equal when every field is null on both sides or non-null and equal on both; the first
     * mismatch falls through to false.
     */
    public final boolean deepEquals(final Employee that) {
        if (that != null) {
            final boolean b = this.employeeId != null;
            final boolean b2 = that.employeeId != null;
            // Null only matches null, so an empty string and null are different values here.
            if ((!b && !b2) || (b && b2 && this.employeeId.equals(that.employeeId))) {
                final boolean b3 = this.status != null;
                final boolean b4 = that.status != null;
                if ((!b3 && !b4) || (b3 && b4 && this.status.equals(that.status))) {
                    final boolean b5 = this.firstname != null;
                    final boolean b6 = that.firstname != null;
                    if ((!b5 && !b6) || (b5 && b6 && this.firstname.equals(that.firstname))) {
                        final boolean b7 = this.lastname != null;
                        final boolean b8 = that.lastname != null;
                        if ((!b7 && !b8) || (b7 && b8 && this.lastname.equals(that.lastname))) {
                            final boolean b9 = this.avatar != null;
                            final boolean b10 = that.avatar != null;
                            if ((!b9 && !b10) || (b9 && b10 && this.avatar.equals(that.avatar))) {
                                final boolean present7 = this.isSetPhone();
                                final boolean present8 = that.isSetPhone();
                                if ((!present7 && !present8) || (present7 && present8 && this.phone.equals(that.phone))) {
                                    final boolean present9 = this.isSetEmail();
                                    final boolean present10 = that.isSetEmail();
                                    if ((!present9 && !present10) || (present9 && present10 && this.email.equals(that.email))) {
                                        final boolean present11 = this.isSetOptions();
                                        final boolean present12 = that.isSetOptions();
                                        // Maps compare by HashMap.equals, meaning the same keys
                                        // with equal values regardless of insertion order.
                                        return (!present11 && !present12) || (present11 && present12 && this.options.equals(that.options));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Presence is defined purely by null; the optional writers and comparisons depend on this.
     */
    public final boolean isSetPhone() {
        return this.phone != null;
    }

    public final boolean isSetEmail() {
        return this.email != null;
    }

    public final boolean isSetOptions() {
        return this.options != null;
    }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        // Linear search over eight constants; an id outside 1 to 8 returns null.
        for (EmployeeField field : EmployeeField.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public final boolean isSet(TFieldIdEnum field) {
        // The cast requires an EmployeeField; a null argument throws NullPointerException from the
        // enum switch.
        switch ((EmployeeField) field) {
            case EMPLOYEE_ID: return employeeId != null;
            case STATUS: return status != null;
            case FIRSTNAME: return firstname != null;
            case LASTNAME: return lastname != null;
            case AVATAR: return avatar != null;
            case PHONE: return phone != null;
            case EMAIL: return email != null;
            case OPTIONS: return options != null;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final Object getFieldValue(TFieldIdEnum field) {
        switch ((EmployeeField) field) {
            case EMPLOYEE_ID: return employeeId;
            case STATUS: return status;
            case FIRSTNAME: return firstname;
            case LASTNAME: return lastname;
            case AVATAR: return avatar;
            case PHONE: return phone;
            case EMAIL: return email;
            case OPTIONS: return options;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
        // A null value unsets the field; a value of the wrong class, such as a non-HashMap for
        // OPTIONS, throws ClassCastException.
        switch ((EmployeeField) field) {
            case EMPLOYEE_ID: employeeId = (String) value; break;
            case STATUS: status = (String) value; break;
            case FIRSTNAME: firstname = (String) value; break;
            case LASTNAME: lastname = (String) value; break;
            case AVATAR: avatar = (String) value; break;
            case PHONE: phone = (String) value; break;
            case EMAIL: email = (String) value; break;
            case OPTIONS: options = (HashMap) value; break;
            default: throw new IllegalStateException();
        }
    }

    /**
     * Strings are immutable, so they are shared between copies; only the options map needs its own
     * instance.
     */
    @Override
    public final Employee deepCopy() {
        Employee copy = new Employee();
        copy.employeeId = this.employeeId;
        copy.status = this.status;
        copy.firstname = this.firstname;
        copy.lastname = this.lastname;
        copy.avatar = this.avatar;
        copy.phone = this.phone;
        copy.email = this.email;
        if (this.options != null) {
            // The copy gets its own map holding the same key and value objects, so later puts or
            // removes on either map do not affect the other.
            copy.options = new HashMap(this.options);
        }
        return copy;
    }

    /**
     * After clear the required fields are null, so validate, and therefore a standard write,
     * throws until they are set again.
     */
    @Override
    public final void clear() {
        employeeId = null;
        status = null;
        firstname = null;
        lastname = null;
        avatar = null;
        phone = null;
        email = null;
        options = null;
    }
}
