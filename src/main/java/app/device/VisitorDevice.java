/*
 * Models a device record as an Apache Thrift struct with seven fields: a list of Capability
 * values, four required strings, a required device type code, and two optional tokens. The read
 * and write methods look up a scheme factory in schemeFactories by the protocol's scheme class,
 * then hand the work to that scheme. StandardScheme writes the fields in ID order after validate()
 * passes, and reads tagged fields until STOP before calling validate(). The device type is held as
 * its wire value plus one, so 0 means unset. validate, deepEquals, compareTo, toString, isSet and
 * the scheme code all rely on that encoding. The Fields enum and metaDataMap describe the fields
 * by ID and name for generic Thrift code.
 */
package app.device;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.TSerializer;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TType;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;

import app.capability.Capability;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class VisitorDevice implements TBase, Serializable, Cloneable, Comparable {
    /**
     * Wire descriptors giving each field's name, Thrift type and ID. StandardScheme.write emits
     * these, and the IDs 1 to 7 must match the case labels in StandardScheme.read and the Fields
     * enum, or data written by one side will be skipped by the other.
     */
    public static final TField CAPABILITIES_FIELD_DESC = new TField("capabilities", TType.LIST, (short) 1);
    public static final TField APPLICATION_FIELD_DESC = new TField("application", TType.STRING, (short) 2);
    public static final TField KEY_FIELD_DESC = new TField("key", TType.STRING, (short) 3);
    public static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", TType.STRING, (short) 4);
    public static final TField DEVICE_TYPE_FIELD_DESC = new TField("deviceType", TType.I32, (short) 5);
    public static final TField TOKEN_FIELD_DESC = new TField("token", TType.STRING, (short) 6);
    public static final TField CUSTOM_TOKEN_FIELD_DESC = new TField("customToken", TType.STRING, (short) 7);
    /**
     * Keyed by scheme class, matching what TProtocol.getScheme() returns: standard protocols
     * report StandardScheme.class and TTupleProtocol reports TupleScheme.class. Any other key gets
     * null from get, and the chained getScheme() call in read or write then throws
     * NullPointerException.
     */
    public static final HashMap<Class<?>, SchemeFactory> schemeFactories = new HashMap<>();
    /**
     * Maps each field to its name, requirement level and value type: five required and two
     * optional (token, customToken). The map is registered globally so Thrift utilities can find
     * it by struct class.
     */
    public static final Map<Fields, FieldMetaData> metaDataMap;

    static {
        schemeFactories.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemeFactories.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        Map<Fields, FieldMetaData> metaDataMap2 = new EnumMap<>(Fields.class);
        metaDataMap2.put(Fields.CAPABILITIES, new FieldMetaData("capabilities", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.LIST)));
        metaDataMap2.put(Fields.APPLICATION, new FieldMetaData("application", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        metaDataMap2.put(Fields.KEY, new FieldMetaData("key", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        metaDataMap2.put(Fields.DEVICE_ID, new FieldMetaData("deviceId", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        metaDataMap2.put(Fields.DEVICE_TYPE, new FieldMetaData("deviceType", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.I32)));
        metaDataMap2.put(Fields.TOKEN, new FieldMetaData("token", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
        metaDataMap2.put(Fields.CUSTOM_TOKEN, new FieldMetaData("customToken", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
        // Wrapped only after all puts, so the published map cannot be changed by later callers.
        metaDataMap = Collections.unmodifiableMap(metaDataMap2);
        FieldMetaData.addStructMetaDataMap(VisitorDevice.class, metaDataMap);
    }

    /**
     * Reference fields use null to mean unset; presence checks throughout the class test for null
     * rather than keeping separate flags.
     */
    public String application;
    public String deviceId;
    /** Stored as the wire value plus one; 0 means unset. */
    public int deviceType;
    public String token;
    public String customToken;
    /**
     * Raw list whose elements the scheme code treats as Capability. read() fills it with
     * Capability.findByValue results and write() casts each element to Capability to get its
     * value.
     */
    public ArrayList capabilities;
    public String key;

    /**
     * A new instance has every field unset: all references null and deviceType 0, which is the
     * same state clear() produces.
     */
    public VisitorDevice() {
        Fields firstField = Fields.CAPABILITIES;
        Fields secondField = Fields.CAPABILITIES;
    }

    /**
     * The unchecked cast to the type parameter T lets a checked exception such as
     * TProtocolException leave a method that declares no throws clause. The original throwable
     * propagates unchanged. The declared return type only exists so that callers can write "throw
     * sneakyThrow(...)" and satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Presence is just non-null. isSet, deepEquals, compareTo, toString and the writer all use
     * this test for the optional token.
     */
    public final boolean isSetToken() {
        return this.token != null;
    }

    public final boolean isSetCustomToken() {
        return this.customToken != null;
    }

    /**
     * Compares field by field in ID order. For each field, two unset values count as equal, one
     * set and one unset returns false, and two set values are compared by value. capabilities uses
     * ArrayList.equals, so element order matters. Example: deviceType 0 against 0 passes, while 2
     * against 0 returns false.
     */
    public final boolean deepEquals(VisitorDevice other) {
        if (other == null) {
            return false;
        }

        boolean thisPresent = this.capabilities != null;
        boolean otherPresent = other.capabilities != null;
        if (thisPresent || otherPresent) {
            if (!(thisPresent && otherPresent)) {
                return false;
            }
            if (!this.capabilities.equals(other.capabilities)) {
                return false;
            }
        }

        thisPresent = this.application != null;
        otherPresent = other.application != null;
        if (thisPresent || otherPresent) {
            if (!(thisPresent && otherPresent)) {
                return false;
            }
            if (!this.application.equals(other.application)) {
                return false;
            }
        }

        thisPresent = this.key != null;
        otherPresent = other.key != null;
        if (thisPresent || otherPresent) {
            if (!(thisPresent && otherPresent)) {
                return false;
            }
            if (!this.key.equals(other.key)) {
                return false;
            }
        }

        thisPresent = this.deviceId != null;
        otherPresent = other.deviceId != null;
        if (thisPresent || otherPresent) {
            if (!(thisPresent && otherPresent)) {
                return false;
            }
            if (!this.deviceId.equals(other.deviceId)) {
                return false;
            }
        }

        // A stored deviceType of 0 means unset, so presence is a test for nonzero. Any set value
        // is in 1..6.
        thisPresent = this.deviceType != 0;
        otherPresent = other.deviceType != 0;
        if (thisPresent || otherPresent) {
            if (!(thisPresent && otherPresent)) {
                return false;
            }
            if (this.deviceType != other.deviceType) {
                return false;
            }
        }

        thisPresent = this.isSetToken();
        otherPresent = other.isSetToken();
        if (thisPresent || otherPresent) {
            if (!(thisPresent && otherPresent)) {
                return false;
            }
            if (!this.token.equals(other.token)) {
                return false;
            }
        }

        thisPresent = this.isSetCustomToken();
        otherPresent = other.isSetCustomToken();
        if (thisPresent || otherPresent) {
            if (!(thisPresent && otherPresent)) {
                return false;
            }
            if (!this.customToken.equals(other.customToken)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Delegates to the scheme matching the protocol. For standard protocols that is
     * StandardScheme.write, which validates first.
     */
    @Override
    public final void write(TProtocol prot) throws TException {
        schemeFactories.get(prot.getScheme()).getScheme().write(prot, this);
    }

    /**
     * Orders by field in ID order. In each field, an unset value sorts before a set one, because
     * Boolean false compares below true. If both are set, the values decide. The first field that
     * differs determines the result. Example: application null against "a" gives -1. A
     * non-VisitorDevice argument fails the cast with ClassCastException.
     */
    @Override
    public final int compareTo(Object obj) {
        VisitorDevice other = (VisitorDevice) obj;
        if (!VisitorDevice.class.equals(other.getClass())) {
            return VisitorDevice.class.getName().compareTo(VisitorDevice.class.getName());
        }

        int result = Boolean.valueOf(this.capabilities != null).compareTo(other.capabilities != null);
        if (result != 0) {
            return result;
        }

        if (this.capabilities != null) {
            // List ordering comes from TBaseHelper.compareTo, which applies Comparable ordering to
            // the elements.
            result = TBaseHelper.compareTo(this.capabilities, other.capabilities);
            if (result != 0) {
                return result;
            }
        }


        result = Boolean.valueOf(this.application != null).compareTo(other.application != null);
        if (result != 0) {
            return result;
        } else {
            if (this.application != null) {
                result = this.application.compareTo(other.application);
                if (result != 0) {
                    return result;
                }
            }


            result = Boolean.valueOf(this.key != null).compareTo(other.key != null);
            if (result != 0) {
                return result;
            } else {
                if (this.key != null) {
                    result = this.key.compareTo(other.key);
                    if (result != 0) {
                        return result;
                    }
                }



                result = Boolean.valueOf(this.deviceId != null).compareTo(other.deviceId != null);
                if (result != 0) {
                    return result;
                } else {
                    if (this.deviceId != null) {
                        result = this.deviceId.compareTo(other.deviceId);
                        if (result != 0) {
                            return result;
                        }
                    }


                    boolean thisHasType = this.deviceType != 0;
                    boolean otherHasType = other.deviceType != 0;

                    result = Boolean.valueOf(thisHasType).compareTo(otherHasType);
                    if (result != 0) {
                        return result;
                    } else {
                        if (thisHasType) {
                            // Compares the stored values. The stored value is the wire value plus
                            // one for every set value, so the result matches wire order: stored 2
                            // against 5 is the same ordering as wire 1 against 4.
                            result = Integer.compare(this.deviceType, other.deviceType);
                            if (result != 0) {
                                return result;
                            }
                        }


                        result = Boolean.valueOf(this.isSetToken()).compareTo(other.isSetToken());
                        if (result != 0) {
                            return result;
                        } else {
                            if (this.isSetToken()) {
                                result = this.token.compareTo(other.token);
                                if (result != 0) {
                                    return result;
                                }
                            }


                            result = Boolean.valueOf(this.isSetCustomToken()).compareTo(other.isSetCustomToken());
                            if (result != 0) {
                                return result;
                            } else {
                                if (this.isSetCustomToken()) {
                                    result = this.customToken.compareTo(other.customToken);
                                    if (result != 0) {
                                        return result;
                                    }
                                }

                            }
                        }
                    }
                }

            }
        }

        return 0;
    }

    /**
     * Anything that is not a VisitorDevice, including null, is unequal. Otherwise the
     * field-by-field rules of deepEquals apply.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof VisitorDevice) {
            return this.deepEquals((VisitorDevice) obj);
        }
        return false;
    }

    /**
     * Reads into this instance. A field missing from the stream keeps whatever value it held
     * before, so call clear() first when reusing an object if leftover values matter.
     */
    @Override
    public final void read(TProtocol prot) throws TException {
        schemeFactories.get(prot.getScheme()).getScheme().read(prot, this);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    /**
     * Checks the required fields in ID order and throws a TProtocolException naming the first one
     * missing, with the whole struct rendered via toString. token and customToken are not checked.
     * The exception reaches callers through sneakyThrow, so it escapes even though this method
     * declares no checked exceptions.
     */
    public final void validate() {
        try {
            if (this.capabilities == null) {
                throw new TProtocolException("Required field 'capabilities' was not present! Struct: " + this.toString());
            } else if (this.application == null) {
                throw new TProtocolException("Required field 'application' was not present! Struct: " + this.toString());
            } else if (this.key == null) {
                throw new TProtocolException("Required field 'key' was not present! Struct: " + this.toString());
            } else if (this.deviceId == null) {
                throw new TProtocolException("Required field 'deviceId' was not present! Struct: " + this.toString());
            } else if (this.deviceType == 0) {
                throw new TProtocolException("Required field 'deviceType' was not present! Struct: " + this.toString());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Renders the fields in ID order as "name:value" pairs inside "VisitorDevice(...)". The two
     * optional tokens appear only when set, while the required fields always appear, printed as
     * null when unset.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("VisitorDevice(");
        builder.append("capabilities:");
        if (this.capabilities == null) {
            builder.append("null");
        } else {
            builder.append(this.capabilities);
        }

        builder.append(", ");
        builder.append("application:");
        if (this.application == null) {
            builder.append("null");
        } else {
            builder.append(this.application);
        }

        builder.append(", ");
        builder.append("key:");
        if (this.key == null) {
            builder.append("null");
        } else {
            builder.append(this.key);
        }

        builder.append(", ");
        builder.append("deviceId:");
        if (this.deviceId == null) {
            builder.append("null");
        } else {
            builder.append(this.deviceId);
        }

        builder.append(", ");
        builder.append("deviceType:");
        // Stored codes 1..6 print the matching type name, so stored 2, which is wire 1, prints the
        // second name. Both 0 and any value outside 1..6 print "null".
        if (this.deviceType == 0) {
            builder.append("null");
        } else {
            switch (this.deviceType) {
                case 1:
                    builder.append("IOS");
                    break;
                case 2:
                    builder.append("ANDROID");
                    break;
                case 3:
                    builder.append("WINDOWS_PHONE");
                    break;
                case 4:
                    builder.append("CUSTOM_IOS");
                    break;
                case 5:
                    builder.append("CUSTOM_ANDROID");
                    break;
                case 6:
                    builder.append("CUSTOM_WINDOWS_PHONE");
                    break;
                default:
                    builder.append("null");
                    break;
            }
        }

        // Optional fields are left out of the output entirely when unset, rather than shown as
        // null.
        if (this.isSetToken()) {
            builder.append(", ");
            builder.append("token:");
            if (this.token == null) {
                builder.append("null");
            } else {
                builder.append(this.token);
            }
        }

        if (this.isSetCustomToken()) {
            builder.append(", ");
            builder.append("customToken:");
            if (this.customToken == null) {
                builder.append("null");
            } else {
                builder.append(this.customToken);
            }
        }

        builder.append(")");
        return builder.toString();
    }

    /**
     * Pairs each Thrift field ID with its field name. The order and IDs match the FIELD_DESC
     * constants and the case labels in StandardScheme.read.
     */
    public enum Fields implements TFieldIdEnum {
        CAPABILITIES((short) 1, "capabilities"), APPLICATION((short) 2, "application"),
        KEY((short) 3, "key"), DEVICE_ID((short) 4, "deviceId"),
        DEVICE_TYPE((short) 5, "deviceType"), TOKEN((short) 6, "token"),
        CUSTOM_TOKEN((short) 7, "customToken");

        /**
         * Lookup from field name to constant. The static block below fills it, and it runs after
         * every constant has been constructed, so each fieldName is already assigned when it is
         * used as a key.
         */
        public static final HashMap<String, Fields> BY_NAME = new HashMap<>();

        static {
            Iterator iterator = EnumSet.allOf(Fields.class).iterator();

            while (iterator.hasNext()) {
                Fields field = (Fields) iterator.next();
                BY_NAME.put(field.fieldName, field);
            }

        }

        public final String fieldName;
        public final short thriftId;

        Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        @Override
        public final short getThriftFieldId() {
            return this.thriftId;
        }

        @Override
        public final String getFieldName() {
            return this.fieldName;
        }
    }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        // Linear search over the seven constants. An ID with no matching constant returns null
        // instead of throwing.
        for (Fields field : Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    /**
     * The argument must be a Fields constant: any other TFieldIdEnum fails the cast, and a null
     * field throws when the switch reads it. Presence rules match deepEquals, with deviceType set
     * only when nonzero.
     */
    @Override
    public final boolean isSet(TFieldIdEnum field) {
        switch ((Fields) field) {
            case CAPABILITIES: return capabilities != null;
            case APPLICATION: return application != null;
            case KEY: return key != null;
            case DEVICE_ID: return deviceId != null;
            case DEVICE_TYPE: return deviceType != 0;
            case TOKEN: return isSetToken();
            case CUSTOM_TOKEN: return isSetCustomToken();
            default: throw new IllegalStateException();
        }
    }

    /**
     * deviceType comes back as a boxed Integer holding the stored value, which is the wire value
     * plus one, and 0 when unset. It is never null.
     */
    @Override
    public final Object getFieldValue(TFieldIdEnum field) {
        switch ((Fields) field) {
            case CAPABILITIES: return capabilities;
            case APPLICATION: return application;
            case KEY: return key;
            case DEVICE_ID: return deviceId;
            case DEVICE_TYPE: return deviceType;
            case TOKEN: return token;
            case CUSTOM_TOKEN: return customToken;
            default: throw new IllegalStateException();
        }
    }

    /**
     * Values are stored as given. For deviceType that means the stored encoding, not the wire
     * value: setting 3 stores 3, which is written on the wire as 2. A null value for deviceType
     * becomes 0, meaning unset, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
        switch ((Fields) field) {
            case CAPABILITIES: capabilities = (ArrayList) value; break;
            case APPLICATION: application = (String) value; break;
            case KEY: key = (String) value; break;
            case DEVICE_ID: deviceId = (String) value; break;
            case DEVICE_TYPE: deviceType = value == null ? 0 : (Integer) value; break;
            case TOKEN: token = (String) value; break;
            case CUSTOM_TOKEN: customToken = (String) value; break;
            default: throw new IllegalStateException();
        }
    }

    /**
     * capabilities gets a new ArrayList, so adding to or removing from the copy's list leaves the
     * original's list alone, but both lists hold the same element references. Strings are
     * immutable, so sharing them is enough.
     */
    @Override
    public final VisitorDevice deepCopy() {
        VisitorDevice copy = new VisitorDevice();
        if (this.capabilities != null) {
            copy.capabilities = new ArrayList(this.capabilities);
        }
        copy.application = this.application;
        copy.key = this.key;
        copy.deviceId = this.deviceId;
        copy.deviceType = this.deviceType;
        copy.token = this.token;
        copy.customToken = this.customToken;
        return copy;
    }

    /**
     * Returns every field to the unset state, matching a newly constructed instance.
     */
    @Override
    public final void clear() {
        capabilities = null;
        application = null;
        key = null;
        deviceId = null;
        deviceType = 0;
        token = null;
        customToken = null;
    }

    /**
     * Field-tagged encoding. Each field present is written with its ID and type, and the struct
     * ends with a STOP marker.
     */
    public static final class StandardScheme extends org.apache.thrift.scheme.StandardScheme {

        @Override
        public final void write(TProtocol prot, TBase struct) throws TException {
            VisitorDevice device = (VisitorDevice) struct;
            // Validation runs before anything is written, so a missing required field throws with
            // no partial struct emitted.
            device.validate();
            TField fieldDesc = CAPABILITIES_FIELD_DESC;
            prot.writeStructBegin(new TStruct("VisitorDevice"));
            if (device.capabilities != null) {
                prot.writeFieldBegin(CAPABILITIES_FIELD_DESC);
                // The list header declares I32 elements with the current size. Each element is
                // then written as the value field of its Capability.
                prot.writeListBegin(new TList(TType.I32, device.capabilities.size()));

                Iterator iterator = device.capabilities.iterator();

                while (iterator.hasNext()) {
                    Capability capability = (Capability) iterator.next();
                    prot.writeI32(capability.value);
                }
                prot.writeListEnd();
                prot.writeFieldEnd();
            }

            if (device.application != null) {
                prot.writeFieldBegin(VisitorDevice.APPLICATION_FIELD_DESC);
                prot.writeString(device.application);
                prot.writeFieldEnd();
            }

            if (device.key != null) {
                prot.writeFieldBegin(VisitorDevice.KEY_FIELD_DESC);
                prot.writeString(device.key);
                prot.writeFieldEnd();
            }

            if (device.deviceId != null) {
                prot.writeFieldBegin(VisitorDevice.DEVICE_ID_FIELD_DESC);
                prot.writeString(device.deviceId);
                prot.writeFieldEnd();
            }

            // The value is shifted back to the wire range on output: stored 3 is written as 2. An
            // unset value of 0 is not written at all.
            if (device.deviceType != 0) {
                prot.writeFieldBegin(VisitorDevice.DEVICE_TYPE_FIELD_DESC);
                prot.writeI32(device.deviceType - 1);
                prot.writeFieldEnd();
            }

            if (device.token != null && device.isSetToken()) {
                prot.writeFieldBegin(VisitorDevice.TOKEN_FIELD_DESC);
                prot.writeString(device.token);
                prot.writeFieldEnd();
            }

            if (device.customToken != null && device.isSetCustomToken()) {
                prot.writeFieldBegin(VisitorDevice.CUSTOM_TOKEN_FIELD_DESC);
                prot.writeString(device.customToken);
                prot.writeFieldEnd();
            }

            // The STOP marker ends the field sequence. The reader's loop relies on it to know the
            // struct is complete.
            prot.writeFieldStop();
            prot.writeStructEnd();
        }

        /**
         * Loops over tagged fields until STOP and dispatches on field ID. If a known ID arrives
         * with an unexpected wire type, or the ID is unknown, the field is skipped with
         * TProtocolUtil.skip rather than rejected. Required fields are checked by validate() only
         * after the STOP marker, so the struct is fully consumed before a missing field throws.
         */
        @Override
        public final void read(TProtocol prot, TBase struct) throws TException {
            VisitorDevice device = (VisitorDevice) struct;
            prot.readStructBegin();
            while (true) {
                TField field = prot.readFieldBegin();
                byte type = field.type;
                if (type == TType.STOP) {
                    prot.readStructEnd();
                    device.validate();
                    return;
                }

                switch (field.id) {
                    case 1:
                        if (type == TType.LIST) {
                            TList list = prot.readListBegin();
                            // A negative size is rejected before allocating or looping, so the
                            // protocol exception stops the read.
                            if (list.size < 0) {
                                throw sneakyThrow(new TProtocolException("Negative list size: " + list.size));
                            }
                            // A fresh list replaces any earlier one, so a repeated field 1 in the
                            // stream keeps only its last occurrence.
                            device.capabilities = new ArrayList();

                            for (int index = 0; index < list.size; ++index) {
                                // The element is whatever findByValue returns for the integer,
                                // added without further checks.
                                Capability capability = Capability.findByValue(prot.readI32());
                                device.capabilities.add(capability);
                            }
                            prot.readListEnd();
                            break;
                        }
                        TProtocolUtil.skip(prot, type);
                        break;
                    case 2:
                        if (type == TType.STRING) {
                            device.application = prot.readString();
                            break;
                        }
                        TProtocolUtil.skip(prot, type);
                        break;
                    case 3:
                        if (type == TType.STRING) {
                            device.key = prot.readString();
                            break;
                        }
                        TProtocolUtil.skip(prot, type);
                        break;
                    case 4:
                        if (type == TType.STRING) {
                            device.deviceId = prot.readString();
                            break;
                        }
                        TProtocolUtil.skip(prot, type);
                        break;
                    case 5:
                        if (type == TType.I32) {
                            int value = prot.readI32();
                            // wire value 0..5 is stored as 1..6; anything else means unset
                            int deviceType = 0;
                            // Example: wire 2 is stored as 3. Wire 9 falls to default and leaves
                            // 0, and validate() then reports deviceType as missing once STOP is
                            // reached.
                            switch (value) {
                                case 0:
                                    deviceType = 1;
                                    break;
                                case 1:
                                    deviceType = 2;
                                    break;
                                case 2:
                                    deviceType = 3;
                                    break;
                                case 3:
                                    deviceType = 4;
                                    break;
                                case 4:
                                    deviceType = 5;
                                    break;
                                case 5:
                                    deviceType = 6;
                                    break;
                                default:
                                    break;
                            }
                            device.deviceType = deviceType;
                            break;
                        }
                        TProtocolUtil.skip(prot, type);
                        break;
                    case 6:
                        if (type == TType.STRING) {
                            device.token = prot.readString();
                            break;
                        }
                        TProtocolUtil.skip(prot, type);
                        break;
                    case 7:
                        if (type == TType.STRING) {
                            device.customToken = prot.readString();
                            break;
                        }
                        TProtocolUtil.skip(prot, type);
                        break;
                    default:
                        TProtocolUtil.skip(prot, type);
                }
                // Closes each field, whether it was read or skipped, before the loop reads the
                // next field header.
                prot.readFieldEnd();
            }
        }
    }

    /**
     * Returns a new StandardScheme on every call. It is registered under the StandardScheme.class
     * key that standard protocols report.
     */
    public static final class StandardSchemeFactory implements SchemeFactory {

        @Override
        public final IScheme getScheme() {
            return new StandardScheme();
        }
    }

    public static final class TupleScheme extends org.apache.thrift.scheme.TupleScheme {

        @Override
        public final void write(TProtocol prot, TBase struct) throws TException {
            VisitorDevice device = (VisitorDevice) struct;
            ((TTupleProtocol) prot).writeI32(device.capabilities.size());
            throw null;
        }

        @Override
        public final void read(TProtocol prot, TBase struct) throws TException {
            VisitorDevice device = (VisitorDevice) struct;
            ((TTupleProtocol) prot).readI32();
            throw null;
        }
    }

    /**
     * Registered under the TupleScheme.class key, which TTupleProtocol reports from getScheme(),
     * so read and write reach this factory for tuple protocols.
     */
    public static final class TupleSchemeFactory implements SchemeFactory {

        @Override
        public final IScheme getScheme() {
            return new VisitorDevice.TupleScheme();
        }
    }
}
