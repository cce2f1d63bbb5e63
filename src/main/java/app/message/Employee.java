/*
 * Holds an employee record of seven strings and one string map, and moves it to and from Thrift
 * protocols through scheme factories selected by the protocol's scheme class. Four fields, status,
 * firstname, lastname and avatar, are required. validate checks them before the standard scheme
 * writes any bytes and again after it has read a whole struct, so an incomplete record can be
 * neither sent nor received that way. employeeId has default requirement, and phone, email and
 * options are optional; each is left off the wire when null. equals, compareTo and toString walk
 * the fields in id order and treat null as absent.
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
import java.util.Iterator;
import java.util.Map;


public final class Employee implements TBase, Serializable, Cloneable, Comparable {
    /**
     * Wire descriptors assigned in the static block; each pairs a field name with its type and
     * with the id also used by EmployeeField and the reader's case labels.
     */
    public static final TField AVATAR_FIELD_DESC;
    /**
     * Maps a scheme class to its factory; read and write pick the entry for the protocol's
     * getScheme().
     */
    public static final HashMap BY_NAME_SCHEMES;
    public static final TField EMAIL_FIELD_DESC;
    public static final TField EMPLOYEE_ID_FIELD_DESC;
    public static final TField FIRSTNAME_FIELD_DESC;
    public static final TField LASTNAME_FIELD_DESC;
    public static final TField OPTIONS_FIELD_DESC;
    public static final TField PHONE_FIELD_DESC;
    /**
     * Unmodifiable per-field requirement metadata, registered with FieldMetaData under
     * Employee.class.
     */
    public static final Map<EmployeeField, FieldMetaData> METADATA_MAP;
    public static final TField STATUS_FIELD_DESC;
    /**
     * Default requirement: written when non-null, but validate does not check it.
     */
    public String employeeId;
    /**
     * status, firstname, lastname and avatar are required; validate rejects a struct in which any
     * of them is null.
     */
    public String status;
    public String firstname;
    public String lastname;
    public String avatar;
    /**
     * phone and email are optional strings, present exactly when non-null.
     */
    public String phone;
    public String email;
    /**
     * Raw HashMap holding string keys and values; setFieldValue accepts only a HashMap for this
     * field.
     */
    public HashMap options;

    /**
     * Ids 1 to 8 follow declaration order and are the ids written on the wire.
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

        public static final HashMap BY_NAME;
        public final String fieldName;
        public final short thriftId;

        static {
            // Keyed by wire name, so "employeeId" maps to EMPLOYEE_ID; built once when the enum
            // class initializes.
            BY_NAME = new HashMap();
            Iterator it = EnumSet.allOf(EmployeeField.class).iterator();
            while (it.hasNext()) {
                EmployeeField field = (EmployeeField) it.next();
                BY_NAME.put(field.fieldName, field);
            }
        }

        @Override
        public final String getFieldName() {
            return fieldName;
        }

        @Override
        public final short getThriftFieldId() {
            return this.thriftId;
        }

        private EmployeeField(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }
    }

    /**
     * Tagged field encoding; on read, unknown or mistyped fields are skipped.
     */
    public static final class EmployeeStandardScheme extends StandardScheme {
        @Override
        public final void write(TProtocol protocol, TBase tbase) throws TException {
            Employee struct = (Employee) tbase;
            // Validation runs before writeStructBegin, so a missing required field throws
            // TProtocolException before any part of the struct reaches the protocol.
            struct.validate();
            TField field = Employee.EMPLOYEE_ID_FIELD_DESC;
            protocol.writeStructBegin(new TStruct("Employee"));
            // Every field keeps a null guard, but after validate only employeeId among the first
            // five can still be null here.
            if (struct.employeeId != null) {
                protocol.writeFieldBegin(Employee.EMPLOYEE_ID_FIELD_DESC);
                protocol.writeString(struct.employeeId);
                protocol.writeFieldEnd();
            }
            if (struct.status != null) {
                protocol.writeFieldBegin(Employee.STATUS_FIELD_DESC);
                protocol.writeString(struct.status);
                protocol.writeFieldEnd();
            }
            if (struct.firstname != null) {
                protocol.writeFieldBegin(Employee.FIRSTNAME_FIELD_DESC);
                protocol.writeString(struct.firstname);
                protocol.writeFieldEnd();
            }
            if (struct.lastname != null) {
                protocol.writeFieldBegin(Employee.LASTNAME_FIELD_DESC);
                protocol.writeString(struct.lastname);
                protocol.writeFieldEnd();
            }
            if (struct.avatar != null) {
                protocol.writeFieldBegin(Employee.AVATAR_FIELD_DESC);
                protocol.writeString(struct.avatar);
                protocol.writeFieldEnd();
            }
            // For optional fields the null test and the has check are the same test.
            if (struct.phone != null && struct.hasPhone()) {
                protocol.writeFieldBegin(Employee.PHONE_FIELD_DESC);
                protocol.writeString(struct.phone);
                protocol.writeFieldEnd();
            }
            if (struct.email != null && struct.hasEmail()) {
                protocol.writeFieldBegin(Employee.EMAIL_FIELD_DESC);
                protocol.writeString(struct.email);
                protocol.writeFieldEnd();
            }
            // options is written as a MAP field even when it is empty; only a null map is left
            // out.
            if (struct.options != null && struct.hasOptions()) {
                protocol.writeFieldBegin(Employee.OPTIONS_FIELD_DESC);
                // The map header gives key type, value type and entry count, followed by that many
                // key and value strings.
                protocol.writeMapBegin(new TMap(TType.STRING, TType.STRING, struct.options.size()));
                Iterator it = struct.options.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    protocol.writeString((String) entry.getKey());
                    protocol.writeString((String) entry.getValue());
                }
                protocol.writeMapEnd();
                protocol.writeFieldEnd();
            }
            // STOP ends the struct for the reader's loop.
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        @Override
        public final void read(TProtocol protocol, TBase tbase) throws TException {
            Employee struct = (Employee) tbase;
            protocol.readStructBegin();
            // Reads fields until one of type STOP (0) arrives; ids may come in any order, and a
            // repeated id overwrites the earlier value.
            while (true) {
                TField schemeField = protocol.readFieldBegin();
                byte fieldType = schemeField.type;
                if (fieldType != 0) {
                    switch (schemeField.id) {
                        case 1:
                            // 11 is TType.STRING; an id-1 field of any other type is skipped, and
                            // employeeId keeps its prior value.
                            if (fieldType != 11) {
                                TProtocolUtil.skip(protocol, fieldType);
                                break;
                            } else {
                                struct.employeeId = protocol.readString();
                                break;
                            }
                        case 2:
                            if (fieldType != 11) {
                                TProtocolUtil.skip(protocol, fieldType);
                                break;
                            } else {
                                // status is one of the four fields validate checks once the whole
                                // struct has been read.
                                struct.status = protocol.readString();
                                break;
                            }
                        case 3:
                            if (fieldType != 11) {
                                TProtocolUtil.skip(protocol, fieldType);
                                break;
                            } else {
                                struct.firstname = protocol.readString();
                                break;
                            }
                        case 4:
                            if (fieldType != 11) {
                                TProtocolUtil.skip(protocol, fieldType);
                                break;
                            } else {
                                struct.lastname = protocol.readString();
                                break;
                            }
                        case 5:
                            if (fieldType != 11) {
                                TProtocolUtil.skip(protocol, fieldType);
                                break;
                            } else {
                                struct.avatar = protocol.readString();
                                break;
                            }
                        case 6:
                            if (fieldType != 11) {
                                TProtocolUtil.skip(protocol, fieldType);
                                break;
                            } else {
                                struct.phone = protocol.readString();
                                break;
                            }
                        case 7:
                            if (fieldType != 11) {
                                TProtocolUtil.skip(protocol, fieldType);
                                break;
                            } else {
                                struct.email = protocol.readString();
                                break;
                            }
                        case 8:
                            // 13 is TType.MAP; each entry is read as two strings, so only
                            // string-to-string maps are decoded.
                            if (fieldType != 13) {
                                TProtocolUtil.skip(protocol, fieldType);
                                break;
                            } else {
                                TMap map = protocol.readMapBegin();
                                // Twice the entry count keeps the map under the 0.75 load factor:
                                // 5 entries ask for 10, rounded to 16 with a threshold of 12, so
                                // no rehash happens during the fill. A repeated key keeps its last
                                // value.
                                struct.options = new HashMap(map.size * 2);
                                for (int i = 0; i < map.size; i++) {
                                    struct.options.put(protocol.readString(), protocol.readString());
                                }
                                protocol.readMapEnd();
                                break;
                            }
                        // Unknown ids are skipped, so data carrying extra fields still parses.
                        default:
                            TProtocolUtil.skip(protocol, fieldType);
                            break;
                    }
                    protocol.readFieldEnd();
                } else {
                    protocol.readStructEnd();
                    // Checked only after the STOP marker, so the fields already read stay assigned
                    // on this object even when validation throws.
                    struct.validate();
                    return;
                }
            }
        }
    }

    /**
     * Returns a new standard scheme on each call.
     */
    public static final class EmployeeStandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new EmployeeStandardScheme();
        }
    }

    public static final class EmployeeTupleScheme extends TupleScheme {
        @Override
        public final void write(TProtocol protocol, TBase tbase) throws TException {
            ((TTupleProtocol) protocol).writeString(((Employee) tbase).status);
            // the tuple encoding stops here
            throw null;
        }

        @Override
        public final void read(TProtocol protocol, TBase tbase) throws TException {
            Employee struct = (Employee) tbase;
            ((TTupleProtocol) protocol).readString();
            // the tuple decoding stops here
            throw null;
        }
    }

    /**
     * Registered under TupleScheme in BY_NAME_SCHEMES.
     */
    public static final class EmployeeTupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new EmployeeTupleScheme();
        }
    }

    static {
        Class cls = Employee.class;
        // These ids must stay in step with EmployeeField and the reader's case labels; changing
        // one alone makes the reader skip that field.
        EMPLOYEE_ID_FIELD_DESC = new TField("employeeId", TType.STRING, (short) 1);
        STATUS_FIELD_DESC = new TField("status", TType.STRING, (short) 2);
        FIRSTNAME_FIELD_DESC = new TField("firstname", TType.STRING, (short) 3);
        LASTNAME_FIELD_DESC = new TField("lastname", TType.STRING, (short) 4);
        AVATAR_FIELD_DESC = new TField("avatar", TType.STRING, (short) 5);
        PHONE_FIELD_DESC = new TField("phone", TType.STRING, (short) 6);
        EMAIL_FIELD_DESC = new TField("email", TType.STRING, (short) 7);
        OPTIONS_FIELD_DESC = new TField("options", TType.MAP, (short) 8);
        BY_NAME_SCHEMES = new HashMap();
        // Standard scheme entry, chosen by binary and compact protocols, which report
        // StandardScheme.class.
        BY_NAME_SCHEMES.put(StandardScheme.class, new EmployeeStandardSchemeFactory());
        BY_NAME_SCHEMES.put(TupleScheme.class, new EmployeeTupleSchemeFactory());
        Map<EmployeeField, FieldMetaData> tmpMap = new EnumMap<>(EmployeeField.class);
        // DEFAULT for employeeId, REQUIRED for the four fields validate checks, and OPTIONAL for
        // phone, email and options.
        tmpMap.put(EmployeeField.EMPLOYEE_ID, new FieldMetaData("employeeId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(EmployeeField.STATUS, new FieldMetaData("status", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(EmployeeField.FIRSTNAME, new FieldMetaData("firstname", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(EmployeeField.LASTNAME, new FieldMetaData("lastname", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(EmployeeField.AVATAR, new FieldMetaData("avatar", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(EmployeeField.PHONE, new FieldMetaData("phone", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(EmployeeField.EMAIL, new FieldMetaData("email", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(EmployeeField.OPTIONS, new FieldMetaData("options", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.MAP)));
        // Wrapped before registration, so the shared metadata cannot be altered through
        // METADATA_MAP.
        METADATA_MAP = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(cls, METADATA_MAP);
    }

    /**
     * Delegates to the scheme for the protocol's scheme class; the standard path validates after
     * reading.
     */
    @Override
    public final void read(TProtocol iprot) throws TException {
        ((SchemeFactory) BY_NAME_SCHEMES.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public final boolean hasEmail() {
        return this.email != null;
    }

    public final boolean hasOptions() {
        return this.options != null;
    }

    /**
     * Compares fields in id order, applying one rule to each: both null counts as equal, one null
     * as unequal, and two values must satisfy equals, with options compared as maps. The first
     * mismatch returns false.
     */
    @Override
    public final boolean equals(Object that) {
        if (that == null || !(that instanceof Employee)) {
            return false;
        }
        Employee other = (Employee) that;
        boolean this_present_employeeId = this.employeeId != null;
        boolean that_present_employeeId = other.employeeId != null;
        if ((this_present_employeeId || that_present_employeeId) && (!this_present_employeeId || !that_present_employeeId || !this.employeeId.equals(other.employeeId))) {
            return false;
        }
        boolean this_present_status = this.status != null;
        boolean that_present_status = other.status != null;
        if ((this_present_status || that_present_status) && (!this_present_status || !that_present_status || !this.status.equals(other.status))) {
            return false;
        }
        boolean this_present_firstname = this.firstname != null;
        boolean that_present_firstname = other.firstname != null;
        if ((this_present_firstname || that_present_firstname) && (!this_present_firstname || !that_present_firstname || !this.firstname.equals(other.firstname))) {
            return false;
        }
        boolean this_present_lastname = this.lastname != null;
        boolean that_present_lastname = other.lastname != null;
        if ((this_present_lastname || that_present_lastname) && (!this_present_lastname || !that_present_lastname || !this.lastname.equals(other.lastname))) {
            return false;
        }
        boolean this_present_avatar = this.avatar != null;
        boolean that_present_avatar = other.avatar != null;
        if ((this_present_avatar || that_present_avatar) && (!this_present_avatar || !that_present_avatar || !this.avatar.equals(other.avatar))) {
            return false;
        }
        boolean this_present_phone = hasPhone();
        boolean that_present_phone = other.hasPhone();
        if ((this_present_phone || that_present_phone) && (!this_present_phone || !that_present_phone || !this.phone.equals(other.phone))) {
            return false;
        }
        boolean this_present_email = hasEmail();
        boolean that_present_email = other.hasEmail();
        if ((this_present_email || that_present_email) && (!this_present_email || !that_present_email || !this.email.equals(other.email))) {
            return false;
        }
        boolean this_present_options = hasOptions();
        boolean that_present_options = other.hasOptions();
        // options is the last field, so its result is returned directly; both absent falls through
        // to true.
        if (this_present_options || that_present_options) {
            return this_present_options && that_present_options && this.options.equals(other.options);
        }
        return true;
    }

    public final boolean hasPhone() {
        return this.phone != null;
    }

    /**
     * Constant for every instance, which keeps it consistent with equals whatever the fields hold.
     */
    @Override
    public final int hashCode() {
        return 0;
    }

    /**
     * Throws TProtocolException for the first required field that is missing.
     */
    public final void validate() throws TException {
        // Fields are checked in id order, so with status set but firstname and avatar null the
        // message names firstname. The message embeds toString, which prints the whole record,
        // optional fields included.
        if (this.status == null) {
            throw new TProtocolException("Required field 'status' was not present! Struct: " + toString());
        } else if (this.firstname == null) {
            throw new TProtocolException("Required field 'firstname' was not present! Struct: " + toString());
        } else if (this.lastname == null) {
            throw new TProtocolException("Required field 'lastname' was not present! Struct: " + toString());
        } else if (this.avatar == null) {
            throw new TProtocolException("Required field 'avatar' was not present! Struct: " + toString());
        }
    }

    /**
     * Lexicographic over fields in id order. At each field an absent value sorts before a present
     * one; then two present strings compare with String.compareTo and two options maps with
     * TBaseHelper's map comparison. The first nonzero step decides, so two records equal up to
     * lastname with avatar "a.png" against "b.png" give a negative result.
     */
    @Override
    public final int compareTo(Object o) {
        Employee that = (Employee) o;
        if (!Employee.class.equals(that.getClass())) {
            return Employee.class.getName().compareTo(Employee.class.getName());
        }
        // Boolean.compareTo gives -1 when only that has an id and 1 when only this does.
        int lastComparison = Boolean.valueOf(this.employeeId != null).compareTo(that.employeeId != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.employeeId != null) {
            // Both ids are non-null here, because the presence comparison returned 0.
            lastComparison = this.employeeId.compareTo(that.employeeId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.status != null).compareTo(that.status != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.status != null) {
            lastComparison = this.status.compareTo(that.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.firstname != null).compareTo(that.firstname != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.firstname != null) {
            lastComparison = this.firstname.compareTo(that.firstname);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.lastname != null).compareTo(that.lastname != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.lastname != null) {
            lastComparison = this.lastname.compareTo(that.lastname);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.avatar != null).compareTo(that.avatar != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.avatar != null) {
            lastComparison = this.avatar.compareTo(that.avatar);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasPhone()).compareTo(that.hasPhone());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasPhone()) {
            lastComparison = this.phone.compareTo(that.phone);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasEmail()).compareTo(that.hasEmail());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasEmail()) {
            lastComparison = this.email.compareTo(that.email);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasOptions()).compareTo(that.hasOptions());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Returns 0 when both lack options or when the maps compare equal; otherwise it returns
        // the sign from the map comparison.
        if (!hasOptions() || (lastComparison = TBaseHelper.compareTo(this.options, that.options)) == 0) {
            return 0;
        }
        return lastComparison;
    }

    @Override
    public final void write(TProtocol oprot) throws TException {
        ((SchemeFactory) BY_NAME_SCHEMES.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * The five non-optional fields are always printed, as "null" when unset, while phone, email
     * and options appear only when present, e.g. Employee(employeeId:null, status:active,
     * firstname:A, lastname:B, avatar:x).
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Employee(");
        sb.append("employeeId:");
        if (this.employeeId == null) {
            sb.append("null");
        } else {
            sb.append(this.employeeId);
        }
        sb.append(", ");
        sb.append("status:");
        if (this.status == null) {
            sb.append("null");
        } else {
            sb.append(this.status);
        }
        sb.append(", ");
        sb.append("firstname:");
        if (this.firstname == null) {
            sb.append("null");
        } else {
            sb.append(this.firstname);
        }
        sb.append(", ");
        sb.append("lastname:");
        if (this.lastname == null) {
            sb.append("null");
        } else {
            sb.append(this.lastname);
        }
        sb.append(", ");
        sb.append("avatar:");
        if (this.avatar == null) {
            sb.append("null");
        } else {
            sb.append(this.avatar);
        }
        // Each optional part carries its own leading separator, because avatar is always printed
        // before it.
        if (hasPhone()) {
            sb.append(", ");
            sb.append("phone:");
            if (this.phone == null) {
                sb.append("null");
            } else {
                sb.append(this.phone);
            }
        }
        if (hasEmail()) {
            sb.append(", ");
            sb.append("email:");
            if (this.email == null) {
                sb.append("null");
            } else {
                sb.append(this.email);
            }
        }
        if (hasOptions()) {
            sb.append(", ");
            sb.append("options:");
            if (this.options == null) {
                sb.append("null");
            } else {
                sb.append(this.options);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    public Employee() {
        EmployeeField employeeField = EmployeeField.EMPLOYEE_ID;
        EmployeeField employeeField2 = EmployeeField.EMPLOYEE_ID;
        EmployeeField employeeField3 = EmployeeField.EMPLOYEE_ID;
    }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        // Linear scan over the eight constants; ids outside 1 to 8 give null.
        for (EmployeeField field : EmployeeField.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    /**
     * Casts to EmployeeField, so a constant from another struct's enum throws ClassCastException;
     * for every field, set means non-null.
     */
    @Override
    public final boolean isSet(TFieldIdEnum field) {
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

    /**
     * The value must match the field's type, String for seven fields and HashMap for OPTIONS, or
     * the cast throws ClassCastException. null clears a field, and clearing a required one makes
     * the next standard write fail validation.
     */
    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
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
     * The strings are shared, since they are immutable, while options goes into a new HashMap;
     * adding or removing entries on the copy leaves this map unchanged, though the key and value
     * strings themselves are shared.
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
        // A null options stays null on the copy, so the field remains absent.
        if (this.options != null) {
            copy.options = new HashMap(this.options);
        }
        return copy;
    }

    /**
     * Nulls every field, the required ones included, so the cleared object fails validate until
     * status, firstname, lastname and avatar are set again.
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
