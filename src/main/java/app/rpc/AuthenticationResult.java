/*
 * Carries the outcome of an authentication call as a Thrift struct with three fields: a required
 * token string, a required map from EventType to Endpoint, and an optional string-to-string map.
 * read and write pick a scheme factory from SCHEMES by the protocol's scheme class. The standard
 * scheme writes fields 1 to 3 in id order, encoding each EventType key as its integer code, and
 * reads them back by field id, skipping unknown ids and mismatched types. Both directions call
 * validate, so a struct with a null token or services map can be neither written nor read back.
 * equals, compareTo and the TBase accessors walk the same three fields in id order.
 */
package app.rpc;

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

import app.endpoint.Endpoint;
import app.chat.event.EventType;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public final class AuthenticationResult implements TBase, Serializable, Cloneable, Comparable {

    /**
     * Field 1 and required, so validate rejects null; compareTo orders it lexicographically before
     * looking at the maps.
     */
    public String token;

    /**
     * Written before the token value; its id 1 and STRING type must match what case 1 of the
     * reader checks, or the token is skipped on read.
     */
    public static final TField TOKEN_FIELD_DESC = new TField("token", TType.STRING, (short) 1);

    /**
     * Field 2, declared raw; the standard scheme casts its keys to EventType and its values to
     * Endpoint when writing, and getEndpoints exposes the same instance typed.
     */
    public HashMap services;

    /**
     * The map header that follows this descriptor declares I32 keys and STRUCT values.
     */
    public static final TField SERVICES_FIELD_DESC = new TField("services", TType.MAP, (short) 2);

    // Optional; only written when set
    public HashMap options;

    /**
     * Id 3; the map is written with STRING keys and STRING values.
     */
    public static final TField OPTIONS_FIELD_DESC = new TField("options", TType.MAP, (short) 3);

    // Scheme factories keyed by the scheme base class
    public static final HashMap SCHEMES = new HashMap();

    static {
        // read and write look up the factory by scheme class, so each scheme base class must be
        // registered here; a missing entry makes the lookup return null and the following
        // getScheme call throw NullPointerException.
        SCHEMES.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        SCHEMES.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
    }

    /**
     * The set of fields this struct contains.
     */
    public static enum Fields implements TFieldIdEnum {
        TOKEN((short) 1, "token"),
        SERVICES((short) 2, "services"),
        OPTIONS((short) 3, "options");

        /**
         * Maps each wire field name to its constant; it is filled once, when the enum class
         * initialises.
         */
        public static final HashMap BY_NAME = new HashMap();

        static {
            for (Fields field : EnumSet.allOf(Fields.class)) {
                BY_NAME.put(field.field___fieldName, field);
            }
        }

        private Fields(short thriftId, String fieldName) {
            field___thriftId = thriftId;
            field___fieldName = fieldName;
        }

        @Override

        public final String getFieldName() {

            return field___fieldName;

        }


        @Override
        public final short getThriftFieldId() {
            return field___thriftId;
        }

        /**
         * Wire id that fieldForId scans for; it matches the ids in the TField descriptors above.
         */
        public final short field___thriftId;

        public final String field___fieldName;
    }

    /**
     * Records token and services as REQUIRED and options as OPTIONAL, the same split that validate
     * enforces.
     */
    public static final Map<Fields, FieldMetaData> METADATA_MAP;

    static {
        EnumMap tmpMap = new EnumMap(Fields.class);
        tmpMap.put(Fields.TOKEN, new FieldMetaData("token", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(Fields.SERVICES, new FieldMetaData("services", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.MAP)));
        tmpMap.put(Fields.OPTIONS, new FieldMetaData("options", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.MAP)));
        METADATA_MAP = Collections.unmodifiableMap(tmpMap);

        // Registers the map in libthrift's per-class metadata registry, so generic Thrift code can
        // look up this struct's fields by class.
        FieldMetaData.addStructMetaDataMap(AuthenticationResult.class, METADATA_MAP);
    }

    /**
     * Leaves all three fields null, so the new struct fails validate until token and services are
     * assigned.
     */
    public AuthenticationResult() {
    }

    /** The services map under the name the visitor chat's notification layer reads (notification/NotificationServiceManager). */
    @SuppressWarnings("unchecked")
    public final Map<EventType, Endpoint> getEndpoints() {
        // Unchecked cast of the same map instance, not a copy: changes through the returned map
        // show up in services and the reverse. Entries of other types fail only when a caller uses
        // them as EventType or Endpoint.
        return (Map<EventType, Endpoint>) services;
    }

    public final boolean isSetOptions() {
        return this.options != null;
    }

    /**
     * Compares field by field in id order; a field matches when both sides are null, or both are
     * non-null and equal. Example: tokens "a" and null fail the presence check and return false
     * without looking at the maps. The map step relies on HashMap.equals and so on
     * Endpoint.equals.
     */
    public final boolean deepEquals(AuthenticationResult that) {
        if (that == null) {
            return false;
        }

        boolean this_present_token = this.token != null;
        boolean that_present_token = that.token != null;
        if (this_present_token || that_present_token) {
            if (!(this_present_token && that_present_token))
                return false;
            if (!this.token.equals(that.token))
                return false;
        }

        boolean this_present_services = this.services != null;
        boolean that_present_services = that.services != null;
        if (this_present_services || that_present_services) {
            if (!(this_present_services && that_present_services))
                return false;
            if (!this.services.equals(that.services))
                return false;
        }

        boolean this_present_options = this.isSetOptions();
        boolean that_present_options = that.isSetOptions();
        if (this_present_options || that_present_options) {
            if (!(this_present_options && that_present_options))
                return false;
            if (!this.options.equals(that.options))
                return false;
        }

        return true;
    }

    @Override
    public final boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof AuthenticationResult) {
            return deepEquals((AuthenticationResult) that);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Returns 0 for every instance, so objects that deepEquals accepts always share a hash
        // code.
        return 0;
    }

    @Override
    public final int compareTo(Object object) {
        // Orders by token, then services, then options. For each field an unset value sorts before
        // a set one, because Boolean false compares below true. Example: a null token against "x"
        // returns -1 at once. An argument of another class fails the cast with ClassCastException.
        AuthenticationResult other = (AuthenticationResult) object;

        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(this.token != null).compareTo(Boolean.valueOf(other.token != null));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.token != null) {
            lastComparison = this.token.compareTo(other.token);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.services != null).compareTo(Boolean.valueOf(other.services != null));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.services != null) {
            lastComparison = TBaseHelper.compareTo(this.services, other.services);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOptions()).compareTo(Boolean.valueOf(other.isSetOptions()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetOptions()) {
            lastComparison = TBaseHelper.compareTo(this.options, other.options);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Dispatches on the protocol's scheme class: a TTupleProtocol selects TupleScheme, and the
     * other standard protocols select StandardScheme.
     */
    @Override
    public final void read(TProtocol iprot) throws TException {
        ((SchemeFactory) SCHEMES.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    @Override
    public final void write(TProtocol oprot) throws TException {
        ((SchemeFactory) SCHEMES.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    @Override
    public final String toString() {
        // Always prints token and services, and prints options only when that map is set; map
        // contents come from HashMap.toString, so their entry order is unspecified.
        StringBuilder sb = new StringBuilder("AuthenticationResult(");
        sb.append("token:");
        if (this.token == null) {
            sb.append("null");
        } else {
            sb.append(this.token);
        }
        sb.append(", ");
        sb.append("services:");
        if (this.services == null) {
            sb.append("null");
        } else {
            sb.append(this.services);
        }
        if (isSetOptions()) {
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

    /**
     * Throws TProtocolException when token or services is null; options may be missing. The message embeds
     * toString, so it carries the token value.
     */
    public final void validate() {
        // Token is checked first, so when both fields are missing only the token message is
        // thrown.
        try {
            if (token == null) {
                throw new TProtocolException("Required field 'token' was not present! Struct: " + this.toString());
            }
            if (services == null) {
                throw new TProtocolException("Required field 'services' was not present! Struct: " + this.toString());
            }
        } catch (Throwable thrown) {
            // Rethrows the checked TProtocolException unchanged through sneakyThrow, which lets
            // validate declare no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original exception object propagates with its real type. The method never returns
        // normally; the throw before its call only satisfies the compiler.
        throw (T) thrown;
    }

    public static final class StandardScheme extends org.apache.thrift.scheme.StandardScheme {

        @Override
        public final void write(TProtocol oprot, TBase struct) throws TException {
            AuthenticationResult tbase = (AuthenticationResult) struct;
            // Runs before writeStructBegin, so an incomplete struct throws before any bytes of
            // this struct are written.
            tbase.validate();
            oprot.writeStructBegin(new TStruct("AuthenticationResult"));
            if (tbase.token != null) {
                oprot.writeFieldBegin(AuthenticationResult.TOKEN_FIELD_DESC);
                oprot.writeString(tbase.token);
                oprot.writeFieldEnd();
            }
            if (tbase.services != null) {
                oprot.writeFieldBegin(AuthenticationResult.SERVICES_FIELD_DESC);
                // The header carries the entry count; each entry is then written as its key code
                // followed by the Endpoint's own struct encoding, the order the reader expects.
                oprot.writeMapBegin(new TMap(TType.I32, TType.STRUCT, tbase.services.size()));
                for (Object httprpc___field_element : tbase.services.entrySet()) {
                    Map.Entry httprpc___field_element_element = (Map.Entry) httprpc___field_element;
                    // Keys go out as EventType.code and come back through EventType.fromCode, so
                    // the two must stay inverse.
                    oprot.writeI32(((EventType) httprpc___field_element_element.getKey()).code);
                    (((Endpoint) httprpc___field_element_element.getValue())).write(oprot);
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            // An unset options map produces no field 3 at all, which the reader leaves as null
            // rather than an empty map.
            if (tbase.options != null && tbase.isSetOptions()) {
                oprot.writeFieldBegin(AuthenticationResult.OPTIONS_FIELD_DESC);
                oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, tbase.options.size()));
                for (Object httprpc___field_element : tbase.options.entrySet()) {
                    Map.Entry httprpc___field_element_element = (Map.Entry) httprpc___field_element;
                    oprot.writeString((((String) httprpc___field_element_element.getKey())));
                    oprot.writeString((((String) httprpc___field_element_element.getValue())));
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the reader's field loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        @Override
        public final void read(TProtocol iprot, TBase struct) throws TException {
            AuthenticationResult tbase = (AuthenticationResult) struct;
            // Loops until STOP. Fields may arrive in any order, and a repeated id overwrites the
            // value read earlier.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Field type 0 marks the end of the struct
                if (schemeField.type == TType.STOP) {
                    break;
                }
                short fieldID = schemeField.id;
                switch (fieldID) {
                    case 1:
                        // A field with the wrong type is skipped instead of failing, which leaves
                        // token null so the validate call at the end rejects the struct.
                        if (schemeField.type == TType.STRING) {
                            tbase.token = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == TType.MAP) {
                            TMap httprpc___field_element = iprot.readMapBegin();
                            // Twice the declared count keeps the map under its resize threshold.
                            // Example: 3 entries give capacity 6, rounded up to 8, with threshold
                            // 6. Keys that decode to the same EventType keep the last Endpoint.
                            tbase.services = new HashMap(2 * httprpc___field_element.size);
                            for (int _i = 0; _i < httprpc___field_element.size; ++_i) {
                                // Each key is read before its value, matching the write order of
                                // code then Endpoint.
                                EventType httprpc___field_element_key = EventType.fromCode(iprot.readI32());
                                Endpoint httprpc___field_element_value = new Endpoint();
                                httprpc___field_element_value.read(iprot);

                                tbase.services.put(httprpc___field_element_key, httprpc___field_element_value);
                            }
                            iprot.readMapEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == TType.MAP) {
                            TMap httprpc___field_element = iprot.readMapBegin();
                            // Sized the same way as services; a repeated key keeps the last value.
                            tbase.options = new HashMap(2 * httprpc___field_element.size);
                            for (int _i = 0; _i < httprpc___field_element.size; ++_i) {
                                String httprpc___field_element_key = (iprot.readString());
                                String httprpc___field_element_value = (iprot.readString());

                                tbase.options.put(httprpc___field_element_key, httprpc___field_element_value);
                            }
                            iprot.readMapEnd();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped, so a sender that adds fields can still be read.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after readStructEnd, so the protocol has consumed the whole struct even when
            // this throws.
            tbase.validate();
        }
    }

    public static final class StandardSchemeFactory implements SchemeFactory {

        @Override
        public final IScheme getScheme() {
            // Returns a new scheme on each call; the scheme keeps no state between calls.
            return new StandardScheme();
        }
    }

    public static final class TupleScheme extends org.apache.thrift.scheme.TupleScheme {

        // Always ends in a NullPointerException after the token is written
        @Override
        public final void write(TProtocol protocol, TBase struct) throws TException {
            AuthenticationResult tbase = (AuthenticationResult) struct;
            ((TTupleProtocol) protocol).writeString(tbase.token);
            throw null;
        }

        // Always ends in a NullPointerException after the first read
        @Override
        public final void read(TProtocol protocol, TBase struct) throws TException {
            AuthenticationResult tbase = (AuthenticationResult) struct;
            ((TTupleProtocol) protocol).readString();
            throw null;
        }
    }

    public static final class TupleSchemeFactory implements SchemeFactory {

        @Override
        public final IScheme getScheme() {
            return new AuthenticationResult.TupleScheme();
        }
    }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        // Linear scan over the three constants; any id outside 1 to 3 returns null.
        for (Fields field : Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public final boolean isSet(TFieldIdEnum field) {
        // The cast makes a TFieldIdEnum of another struct throw ClassCastException; the switch
        // covers all three constants.
        switch ((Fields) field) {
            case TOKEN: return token != null;
            case SERVICES: return services != null;
            case OPTIONS: return options != null;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final Object getFieldValue(TFieldIdEnum field) {
        switch ((Fields) field) {
            case TOKEN: return token;
            case SERVICES: return services;
            case OPTIONS: return options;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
        switch ((Fields) field) {
            case TOKEN: token = (String) value; break;
            // Casts without further checks: a value of the wrong type throws ClassCastException,
            // and null unsets the field.
            case SERVICES: services = (HashMap) value; break;
            case OPTIONS: options = (HashMap) value; break;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final AuthenticationResult deepCopy() {
        // Puts the entries into new HashMaps, so adding or removing entries on the copy leaves the
        // original unchanged. The Endpoint values and the token String are the same objects in
        // both structs.
        AuthenticationResult copy = new AuthenticationResult();
        copy.token = token;
        if (services != null) {
            copy.services = new HashMap(services);
        }
        if (options != null) {
            copy.options = new HashMap(options);
        }
        return copy;
    }

    @Override
    public final void clear() {
        // Afterwards validate fails until token and services are set again.
        token = null;
        services = null;
        options = null;
    }
}
