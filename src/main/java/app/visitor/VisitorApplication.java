/*
 * Holds five string and list fields and serializes them with Apache Thrift. read and write look up
 * a SchemeFactory in schemeFactories by the protocol's scheme class and pass the object to that
 * scheme; StandardScheme writes each non-null field tagged with its id and reads fields back until
 * a STOP marker. capabilities, application and key are required and token and customToken
 * optional, a split recorded in metaDataMap and enforced by validate, which StandardScheme runs
 * before writing and after reading. A field counts as set only when non-null, and deepEquals,
 * compareTo and toString all follow that rule, visiting fields in id order.
 */
package app.visitor;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.TSerializer;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

import app.capability.Capability;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class VisitorApplication implements TBase, Serializable, Cloneable, Comparable {
    /**
     * Ids 1 to 5 must match Field2 and the cases in StandardScheme.read. Changing an id breaks
     * reading data already written.
     */
    public static final TField TOKEN_FIELD_DESC = new TField("token", TType.STRING, (short) 1);
    /**
     * Declared as a LIST here, while StandardScheme writes the list header with element type I32,
     * one entry per Capability.value.
     */
    public static final TField CAPABILITIES_FIELD_DESC = new TField("capabilities", TType.LIST, (short) 2);
    public static final TField APPLICATION_FIELD_DESC = new TField("application", TType.STRING, (short) 3);
    public static final TField KEY_FIELD_DESC = new TField("key", TType.STRING, (short) 4);
    public static final TField CUSTOM_TOKEN_FIELD_DESC = new TField("customToken", TType.STRING, (short) 5);
    /**
     * Raw map from a scheme class to its factory, filled in the static block; read and write index
     * it with the protocol's getScheme(), so only the StandardScheme and TupleScheme classes have
     * entries.
     */
    public static final HashMap schemeFactories = new HashMap();
    /**
     * Unmodifiable view built in the static block, keyed by Field2, recording which fields are
     * REQUIRED.
     */
    public static final Map<Field2, FieldMetaData> metaDataMap;
    /**
     * Each of the five fields is unset exactly when null; there are no separate isset flags, so
     * assigning null is how a field is cleared.
     */
    public String token;
    /**
     * Raw list whose elements StandardScheme.write casts to Capability; read fills it with the
     * results of Capability.findByValue.
     */
    public ArrayList capabilities;
    public String application;
    public String key;
    public String customToken;

    /**
     * Leaves every field null, so a fresh instance fails validate until capabilities, application
     * and key are assigned.
     */
    public VisitorApplication() {
        Field2 optional = Field2.TOKEN;
        Field2 otherOptional = Field2.TOKEN;
    }

    static {
        schemeFactories.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemeFactories.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        // EnumMap keeps its entries in Field2 declaration order, which matches ids 1 to 5.
        EnumMap enummap = new EnumMap(Field2.class);
        // OPTIONAL for token and customToken, REQUIRED for the other three; validate checks
        // exactly those three.
        enummap.put(Field2.TOKEN, new FieldMetaData("token", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
        enummap.put(Field2.CAPABILITIES, new FieldMetaData("capabilities", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.LIST)));
        enummap.put(Field2.APPLICATION, new FieldMetaData("application", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        enummap.put(Field2.KEY, new FieldMetaData("key", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        enummap.put(Field2.CUSTOM_TOKEN, new FieldMetaData("customToken", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(enummap);
        // Registers the map under this class with libthrift's FieldMetaData, so generic code can
        // look up the field metadata by struct class.
        FieldMetaData.addStructMetaDataMap(VisitorApplication.class, metaDataMap);
    }

    /**
     * Compares the fields in id order; for each one, both null counts as equal, exactly one null
     * returns false, and otherwise the values must be equal. Example: token null on both sides is
     * passed over, then capabilities [A] against null returns false at once.
     */
    public final boolean deepEquals(VisitorApplication that) {
        boolean thisPresent;
        boolean thatPresent;
        if (that == null)
            return false;
        thisPresent = hasToken();
        thatPresent = that.hasToken();
        if(thisPresent || thatPresent) {
            if(!thisPresent || !thatPresent) {
                return false;
            }
            // token is non-null here, since both sides passed the presence test above.
            if(!token.equals(that.token))
            {
                return false;
            }

        }

        thisPresent = capabilities != null;
        thatPresent = that.capabilities != null;
        if (thisPresent || thatPresent) {
            if(!thisPresent || !thatPresent) {
                return false;
            }
            // ArrayList.equals compares element by element in order, so the same capabilities in a
            // different order are unequal.
            if(!capabilities.equals(that.capabilities)) {
                return false;
            }
        }

        thisPresent = application != null;
        thatPresent = that.application != null;
        if (thisPresent || thatPresent) {
            if(!thisPresent || !thatPresent) {
                return false;
            }
            if(!application.equals(that.application)) {
                return false;
            }
        }
        thisPresent = key != null;
        thatPresent = that.key != null;
        if (thisPresent || thatPresent) {
            if(!thisPresent || !thatPresent) {
                return false;
            }
            if(!key.equals(that.key)) {
                return false;
            }
        }
        thisPresent = hasCustomToken();
        thatPresent = that.hasCustomToken();
        if (thisPresent || thatPresent) {
            if(!thisPresent || !thatPresent) {
                return false;
            }
            if(!customToken.equals(that.customToken)) {
                return false;
            }
        }

        return true;
    }

    public final boolean hasCustomToken() {
        return customToken != null;
    }

    /**
     * StandardScheme.write calls validate before writing anything, so a missing required field
     * throws before the struct begins on the protocol.
     */
    @Override
    public final void write(TProtocol oprot) throws TException {
        ((SchemeFactory) schemeFactories.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Orders field by field in id order: an unset field sorts before a set one, because
     * Boolean.FALSE compares below TRUE, and two set fields compare by value. Example: this.token
     * null and other.token "x" gives -1 at once; with equal tokens, comparison moves on to
     * capabilities. obj is cast without a check, so an argument of another type throws
     * ClassCastException.
     */
    @Override
    public final int compareTo(Object obj) {
        VisitorApplication visitorapplication;
        int i;
        if (!getClass().equals((visitorapplication = (VisitorApplication)obj).getClass())) {
            return getClass().getName().compareTo(visitorapplication.getClass().getName());
        }
        i = Boolean.valueOf(hasToken()).compareTo(Boolean.valueOf(visitorapplication.hasToken()));

        if (i != 0) {
            return i;
        }
        if (hasToken()) {
            i = token.compareTo(visitorapplication.token);
            if (i != 0) {
                return i;
            }
        }
        i = Boolean.valueOf(capabilities != null).compareTo(Boolean.valueOf(visitorapplication.capabilities != null));

        if (i != 0) {
            return i;
        }
        // List ordering is delegated to TBaseHelper.compareTo; a result of 0 falls through to the
        // application comparison.
        if (capabilities != null && (i = TBaseHelper.compareTo(capabilities, visitorapplication.capabilities)) != 0) {
            return i;
        }
        i = Boolean.valueOf(application != null).compareTo(Boolean.valueOf(visitorapplication.application != null));

        if (i != 0) {
            return i;
        }
        if (application != null && (i = application.compareTo(visitorapplication.application)) != 0) {
            return i;
        }
        i = Boolean.valueOf(key != null).compareTo(Boolean.valueOf(visitorapplication.key != null));

        if (i != 0) {
            return i;
        }
        if (key != null && (i = key.compareTo(visitorapplication.key)) != 0) {
            return i;
        }
        i = Boolean.valueOf(hasCustomToken()).compareTo(Boolean.valueOf(visitorapplication.hasCustomToken()));

        if (i != 0) {
            return i;
        }
        if (hasCustomToken()) {
            i = customToken.compareTo(visitorapplication.customToken);
            if (i != 0) {
                return i;
            }
        }
        return 0;
    }

    public final boolean hasToken() {
        return token != null;
    }

    /**
     * Accepts only VisitorApplication instances and defers to deepEquals, so equals follows the
     * same field-by-field null rules.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (obj instanceof VisitorApplication)
            return deepEquals((VisitorApplication)obj);
        else
            return false;
    }

    @Override
    public final void read(TProtocol iprot) throws TException {
        ((SchemeFactory) schemeFactories.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Returns a constant, so equal instances always share a hash code whatever their fields hold.
     */
    @Override
    public final int hashCode() {
        return 0;
    }

    /**
     * Checks capabilities, then application, then key, and throws TProtocolException for the first one missing.
     * The message includes toString().
     */
    public final void validate() {
        // The body throws TProtocolException, a checked TException, from a method with no throws
        // clause; the catch passes it to sneakyThrow so it leaves unwrapped. The optional token
        // and customToken are not checked.
        try {
            if (capabilities == null) {
                throw new TProtocolException((new StringBuilder("Required field 'capabilities' was not present! Struct: ")).append(toString()).toString());
            } else {
                if (application == null) {
                    throw new TProtocolException((new StringBuilder("Required field 'application' was not present! Struct: ")).append(toString()).toString());
                }
                if (key == null) {
                    throw new TProtocolException((new StringBuilder("Required field 'key' was not present! Struct: ")).append(toString()).toString());
                } else {
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Required fields always appear, printed as null when unset, while token and customToken
     * appear only when set. Example: with only application "a" and key "k" set, the result is
     * VisitorApplication(capabilities:null, application:a, key:k).
     */
    @Override
    public final String toString() {
        StringBuilder stringbuilder = new StringBuilder("VisitorApplication(");
        boolean first = true;
        if (hasToken()) {
            first = false;
            stringbuilder.append("token:");
            String tokenValue = token;
            if (tokenValue == null)
                stringbuilder.append("null");
            else
                stringbuilder.append(token);
        }
        // first is false only when token was written, so the separator before capabilities appears
        // only in that case.
        if (!first)
            stringbuilder.append(", ");
        stringbuilder.append("capabilities:");
        // The list prints through ArrayList.toString, as the elements' own strings in brackets
        // separated by commas.
        ArrayList capabilityList = capabilities;
        if (capabilityList == null)
            stringbuilder.append("null");
        else
            stringbuilder.append(capabilities);
        stringbuilder.append(", ");
        stringbuilder.append("application:");
        String applicationValue = application;
        if (applicationValue == null) {
            stringbuilder.append("null");
        } else {
            stringbuilder.append(application);
        }
        stringbuilder.append(", ");
        stringbuilder.append("key:");
        String keyValue = key;
        if (keyValue == null) {
            stringbuilder.append("null");
        } else {
            stringbuilder.append(key);
        }
        if (hasCustomToken()) {
            stringbuilder.append(", ");
            stringbuilder.append("customToken:");
            String customTokenValue = customToken;
            if (customTokenValue == null) {
                stringbuilder.append("null");
            } else {
                stringbuilder.append(customToken);
            }
        }

        stringbuilder.append(")");
        return stringbuilder.toString();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast does nothing
        // at runtime and the original exception propagates; the RuntimeException return type only
        // lets callers write throw sneakyThrow(...) so the compiler sees that path end.
        throw (T) thrown;
    }

    /**
     * Tagged encoding: each field carries its id and type, which lets the reader skip ids it does
     * not know.
     */
    public static final class StandardScheme extends org.apache.thrift.scheme.StandardScheme {

        @Override
        public final void write(TProtocol oprot, TBase struct) throws TException
        {
            VisitorApplication visitorapplication = (VisitorApplication) struct;
            // The required-field check comes first, so a throw here leaves the protocol untouched.
            visitorapplication.validate();
            TField tokenField = TOKEN_FIELD_DESC;
            oprot.writeStructBegin(new TStruct("VisitorApplication"));
            // Optional fields are left out entirely when null, and the reader then leaves them
            // null.
            if (visitorapplication.token != null && visitorapplication.hasToken()) {
                oprot.writeFieldBegin(TOKEN_FIELD_DESC);
                oprot.writeString(visitorapplication.token);
                oprot.writeFieldEnd();
            }
            if (visitorapplication.capabilities != null) {
                oprot.writeFieldBegin(CAPABILITIES_FIELD_DESC);
                // The header carries the element type and count, so the reader can presize its
                // list and read exactly that many I32 values.
                oprot.writeListBegin(new TList(TType.I32, visitorapplication.capabilities.size()));

                for (Object capability : visitorapplication.capabilities) {
                    oprot.writeI32(((Capability) capability).value);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (visitorapplication.application != null) {
                oprot.writeFieldBegin(APPLICATION_FIELD_DESC);
                oprot.writeString(visitorapplication.application);
                oprot.writeFieldEnd();
            }
            if (visitorapplication.key != null) {
                oprot.writeFieldBegin(KEY_FIELD_DESC);
                oprot.writeString(visitorapplication.key);
                oprot.writeFieldEnd();
            }
            if (visitorapplication.customToken != null && visitorapplication.hasCustomToken()) {
                oprot.writeFieldBegin(CUSTOM_TOKEN_FIELD_DESC);
                oprot.writeString(visitorapplication.customToken);
                oprot.writeFieldEnd();
            }

            // The STOP field is what ends the loop in read.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        @Override
        public final void read(TProtocol iprot, TBase struct) throws TException {
            VisitorApplication visitorapplication = (VisitorApplication) struct;
            iprot.readStructBegin();
            // Reads fields until one of type 0 ends the struct. An unknown id, or a known id
            // arriving with an unexpected type, is skipped through TProtocolUtil.skip rather than failing the
            // read.
            do {
                TField tField = iprot.readFieldBegin();
                if (tField.type == TType.STOP) {
                    break;
                }
                switch (tField.id) {
                    default:
                        TProtocolUtil.skip(iprot, tField.type);
                        break;

                    case 1:
                        if (tField.type == TType.STRING) {
                            visitorapplication.token = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, tField.type);
                        }
                        break;

                    case 2:
                        if (tField.type == TType.LIST) {
                            TList tlist = iprot.readListBegin();
                            // Replaces any earlier list rather than appending, so a repeated id 2
                            // keeps only the last list; the capacity comes from the declared size.
                            visitorapplication.capabilities = new ArrayList(tlist.size);
                            for (int i = 0; i < tlist.size; i++) {
                                // Each I32 goes through Capability.findByValue, and the result is
                                // added as returned.
                                Capability capability = Capability.findByValue(iprot.readI32());
                                visitorapplication.capabilities.add(capability);
                            }
                            iprot.readListEnd();
                        } else {
                            TProtocolUtil.skip(iprot, tField.type);
                        }
                        break;

                    case 3:
                        if (tField.type == TType.STRING) {
                            visitorapplication.application = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, tField.type);
                        }
                        break;

                    case 4:
                        if (tField.type == TType.STRING) {
                            visitorapplication.key = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, tField.type);
                        }
                        break;

                    case 5:
                        if (tField.type == TType.STRING) {
                            visitorapplication.customToken = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, tField.type);
                        }
                        break;
                }
                // readFieldEnd runs after every field, skipped ones included, keeping the protocol
                // in step for the next readFieldBegin.
                iprot.readFieldEnd();
            } while (true);
            iprot.readStructEnd();
            // Validation runs only after all fields are assigned, so input missing a required
            // field throws with the object already partly filled.
            visitorapplication.validate();
        }
    }

    /**
     * Returns a new StandardScheme on each call; read and write call it once per operation.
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

            VisitorApplication visitorapplication = (VisitorApplication) struct;
            TTupleProtocol tprotocol = (TTupleProtocol) prot;
            tprotocol.writeI32(visitorapplication.capabilities.size());
            throw null;

        }

        @Override
        public final void read(TProtocol prot, TBase struct) throws TException {

            VisitorApplication visitorapplication = (VisitorApplication) struct;
            TTupleProtocol tprotocol = (TTupleProtocol) prot;
            tprotocol.readString();
            throw null;

        }
    }

    public static final class TupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new TupleScheme();
        }
    }

    /**
     * Each constant pairs a Thrift id with a field name; getThriftFieldId and getFieldName hand
     * them to libthrift, and fieldForId searches by the id.
     */
    public enum Field2 implements TFieldIdEnum {
        TOKEN((short) 1, "token"),
        CAPABILITIES((short) 2, "capabilities"),
        APPLICATION((short) 3, "application"),
        KEY((short) 4, "key"),
        CUSTOM_TOKEN((short) 5, "customToken");

        /**
         * Maps each fieldName to its constant, filled by the static block below once every
         * constant exists.
         */
        public static final HashMap byName = new HashMap();
        public final short thriftId;
        public final String fieldName;

        static {
            Field2 field2;
            // The put sits in the loop's update clause, so it runs after each assignment of
            // field2, once per constant.
            for(Iterator iterator = EnumSet.allOf(Field2.class).iterator(); iterator.hasNext(); byName.put(field2.fieldName, field2))
                field2 = (Field2)iterator.next();

        }

        Field2(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        @Override

        public final String getFieldName() {

            return fieldName;

        }


        @Override
        public final short getThriftFieldId() {
            return thriftId;
        }
    }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        // Linear scan over the five constants; an id with no constant, such as 6, returns null.
        for (Field2 field : Field2.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    /**
     * The cast throws ClassCastException for a TFieldIdEnum of another type; since all five
     * constants have a case, default is reached by none of them.
     */
    @Override
    public final boolean isSet(TFieldIdEnum field) {
        switch ((Field2) field) {
            case TOKEN: return token != null;
            case CAPABILITIES: return capabilities != null;
            case APPLICATION: return application != null;
            case KEY: return key != null;
            case CUSTOM_TOKEN: return customToken != null;
            default: throw new IllegalStateException();
        }
    }

    /**
     * Returns the stored reference itself, so a caller changing the returned list changes this
     * object.
     */
    @Override
    public final Object getFieldValue(TFieldIdEnum field) {
        switch ((Field2) field) {
            case TOKEN: return token;
            case CAPABILITIES: return capabilities;
            case APPLICATION: return application;
            case KEY: return key;
            case CUSTOM_TOKEN: return customToken;
            default: throw new IllegalStateException();
        }
    }

    /**
     * Casts value to the field's type, so a value of the wrong type throws ClassCastException;
     * passing null unsets the field.
     */
    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
        switch ((Field2) field) {
            case TOKEN: token = (String) value; break;
            case CAPABILITIES: capabilities = (ArrayList) value; break;
            case APPLICATION: application = (String) value; break;
            case KEY: key = (String) value; break;
            case CUSTOM_TOKEN: customToken = (String) value; break;
            default: throw new IllegalStateException();
        }
    }

    /**
     * Strings are shared, being immutable; capabilities gets a new ArrayList with the same
     * elements, so adding to or removing from the copy leaves this list unchanged.
     */
    @Override
    public final VisitorApplication deepCopy() {
        VisitorApplication copy = new VisitorApplication();
        copy.token = token;
        if (capabilities != null) {
            copy.capabilities = new ArrayList(capabilities);
        }
        copy.application = application;
        copy.key = key;
        copy.customToken = customToken;
        return copy;
    }

    /**
     * Sets all five fields to null, after which validate throws until the required three are
     * assigned again.
     */
    @Override
    public final void clear() {
        token = null;
        capabilities = null;
        application = null;
        key = null;
        customToken = null;
    }
}
