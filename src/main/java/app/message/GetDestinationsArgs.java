/*
 * Carries the single string argument of the getDestinations call and converts it to and from
 * Thrift protocols. Both read and write go through the nested standard scheme, which walks
 * field-tagged records until a STOP marker. The nested tuple scheme instead sends a one-bit
 * presence mask ahead of the value. The static block registers both scheme factories and publishes
 * field metadata to libthrift when the class loads. Equality, ordering and printing all treat a
 * null token as unset, and deepCopy reuses the serializer and deserializer rather than copying
 * fields one by one.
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
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public final class GetDestinationsArgs implements TBase, Serializable, Cloneable, Comparable {
    /**
     * Gives the token's wire type, STRING, and field id 1. The standard writer emits this
     * descriptor, and the standard reader matches incoming fields against the same id.
     */
    public static final TField TOKEN_FIELD_DESC = new TField("token", TType.STRING, (short) 1);
    /**
     * Maps a scheme class to its factory. getScheme builds a new scheme object on every call, so
     * each read or write gets its own instance.
     */
    public static final HashMap<Class<? extends IScheme>, SchemeFactory> STANDARD_SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    public static final Map<GetDestinationsArgsFields, FieldMetaData> metaDataMap;

    static {
        // c0 and h0 below only ever look up the StandardScheme entry, so this class's own reads and writes
        // go through the standard scheme.
        STANDARD_SCHEMES.put(StandardScheme.class, new GetDestinationsArgsStandardSchemeFactory());
        STANDARD_SCHEMES.put(TupleScheme.class, new GetDestinationsArgsTupleSchemeFactory());
        EnumMap<GetDestinationsArgsFields, FieldMetaData> tmpMap = new EnumMap<GetDestinationsArgsFields, FieldMetaData>(GetDestinationsArgsFields.class);
        tmpMap.put(GetDestinationsArgsFields.TOKEN, new FieldMetaData("token", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the unmodifiable metadata in libthrift's global registry, keyed by this class,
        // so FieldMetaData.getStructMetaDataMap can find it.
        FieldMetaData.addStructMetaDataMap(GetDestinationsArgs.class, metaDataMap);
    }

    /**
     * Null means unset. The presence check, both writers, equals and compareTo all test this field
     * for null, so any non-null string counts as set.
     */
    public String token;

    /**
     * Field identifier for libthrift's reflective helpers. With a single constant, the name and id
     * accessors return fixed values rather than data stored per constant.
     */
    public enum GetDestinationsArgsFields implements TFieldIdEnum {
        TOKEN;

        public static final HashMap<String, GetDestinationsArgsFields> byName = new HashMap<String, GetDestinationsArgsFields>();
        static {
            // Runs once per constant, so with only TOKEN the map ends up holding one entry, under
            // the name token.
            for (GetDestinationsArgsFields tmpInstance : EnumSet.allOf(GetDestinationsArgsFields.class))
                byName.put("token", tmpInstance);
        }

        @Override
        public final String getFieldName() {
            return "token";
        }

        @Override
        public final short getThriftFieldId() {
            return 1;
        }
    }

    /**
     * This presence test is used by every writer and comparison here. An object field needs no
     * separate set bit.
     */
    public final boolean isSetToken() {
        return token != null;
    }

    @Override
    public final void write(TProtocol iproto) throws TException {
        (STANDARD_SCHEMES.get(StandardScheme.class)).getScheme().write(iproto, this);
    }

    @Override
    public final int compareTo(Object other) {
        // Class.cast throws ClassCastException for any other type. A null argument passes the cast
        // and then fails with NullPointerException at getClass.
        GetDestinationsArgs tmpTypedOther = GetDestinationsArgs.class.cast(other);
        if (!getClass().equals(tmpTypedOther.getClass()))
            return getClass().getName().compareTo(tmpTypedOther.getClass().getName());
        // Unset sorts first, because Boolean false orders before true. For example, a null token
        // compared with one holding a value returns -1 before any strings are compared.
        int lastComparison = Boolean.valueOf(isSetToken()).compareTo(Boolean.valueOf(tmpTypedOther.isSetToken()));
        if (lastComparison != 0)
            return lastComparison;
        if (isSetToken()) {
            // Uses lexicographic String.compareTo, so token a against token b gives a negative
            // result.
            lastComparison = this.token.compareTo(tmpTypedOther.token);
            if (lastComparison != 0)
                return lastComparison;
        }
        return 0;
    }

    @Override
    public final boolean equals(Object that) {
        if (that == null) {
            return false;
        } else if (that.getClass() == GetDestinationsArgs.class) {
            GetDestinationsArgs thatTypedObj = GetDestinationsArgs.class.cast(that);
            boolean thisTokenSet = isSetToken();
            boolean thatTokenSet = thatTypedObj.isSetToken();
            // Two unset tokens are equal. If only one side is set the result is false, and two set
            // tokens are compared with String.equals.
            if (!thisTokenSet && !thatTokenSet)
                return true;
            return thisTokenSet && thatTokenSet && this.token.equals(thatTypedObj.token);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Returning a constant means equal instances always share a hash code, as the Object
        // contract requires.
        return 0;
    }

    @Override
    public final void read(TProtocol iprot) throws TException {
        (STANDARD_SCHEMES.get(StandardScheme.class)).getScheme().read(iprot, this);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("getDestinations_args(");
        sb.append("token:");
        // An unset token prints as the word null, so the output alone cannot tell a null token
        // from the string null.
        if (this.token == null) {
            sb.append("null");
        } else {
            sb.append(this.token);
        }
        sb.append(")");
        return sb.toString();
    }

    public static final class GetDestinationsArgsStandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new GetDestinationsArgsStandardScheme();
        }
    }

    public static final class GetDestinationsArgsStandardScheme extends StandardScheme {
        @Override
        public final void read(TProtocol iprot, TBase base) throws TException {
            GetDestinationsArgs struct = (GetDestinationsArgs) base;
            TField schemeField;
            iprot.readStructBegin();
            // Reads tagged fields in whatever order the stream sends them until the STOP type
            // arrives. Nothing is reset first, so a field the stream omits keeps the value the
            // target already held.
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP)
                    break;
                switch (schemeField.id) {
                    case 1:
                        // A field with id 1 but a wire type other than STRING is skipped instead
                        // of failing, and the previous token stays in place.
                        if (schemeField.type == TType.STRING) {
                            struct.token = iprot.readString();
                            break;
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                    default:
                        // Fields with unknown ids are skipped whole, so a sender that adds more
                        // fields still decodes.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }

        @Override
        public final void write(TProtocol oprot, TBase base) throws TException {
            GetDestinationsArgs struct = (GetDestinationsArgs) base;
            oprot.writeStructBegin(new TStruct("GetDestinationsArgs"));
            // A null token is left out entirely, so in that case the reader sees only the STOP
            // marker.
            if (struct.token != null) {
                oprot.writeFieldBegin(TOKEN_FIELD_DESC);
                oprot.writeString(struct.token);
                oprot.writeFieldEnd();
            }
            // The STOP marker is what ends the reader's loop. Without it the reader would treat
            // the following bytes as another field header.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static final class GetDestinationsArgsTupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new GetDestinationsArgsTupleScheme();
        }
    }

    public static final class GetDestinationsArgsTupleScheme extends TupleScheme {
        @Override
        public final void read(TProtocol iprot, TBase base) throws TException {
            GetDestinationsArgs struct = (GetDestinationsArgs) base;
            TTupleProtocol iprot2 = (TTupleProtocol) iprot;
            // The mask must be read with the same width of 1 that the writer used. The string
            // follows only when bit 0 is set, and reading in any other order would misalign the
            // stream.
            BitSet incoming = iprot2.readBitSet(1);
            if (incoming.get(0)) {
                struct.token = iprot2.readString();
            }
        }

        @Override
        public final void write(TProtocol oprot, TBase base) throws TException {
            GetDestinationsArgs struct = (GetDestinationsArgs) base;
            TTupleProtocol oprot2 = (TTupleProtocol) oprot;
            // Bit 0 marks a non-null token. For example, token x gives mask 1 followed by the
            // string, while a null token gives mask 0 and nothing after it.
            BitSet optionals = new BitSet();
            if (struct.isSetToken()) {
                optionals.set(0);
            }
            ((TTupleProtocol) oprot).writeBitSet(optionals, 1);
            if (struct.isSetToken()) {
                oprot2.writeString(struct.token);
            }
        }
    }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        // Scans the constants in order. Id 1 returns TOKEN, and any other id falls through and
        // returns null.
        for (GetDestinationsArgsFields field : GetDestinationsArgsFields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public final boolean isSet(TFieldIdEnum field) {
        switch ((GetDestinationsArgsFields) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final Object getFieldValue(TFieldIdEnum field) {
        switch ((GetDestinationsArgsFields) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
        switch ((GetDestinationsArgsFields) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final GetDestinationsArgs deepCopy() {
        // Copies by a full round trip. TSerializer's default binary protocol writes this object
        // through the standard scheme, and TDeserializer reads those bytes back into a fresh
        // instance.
        GetDestinationsArgs copy = new GetDestinationsArgs();
        try {
            new TDeserializer().deserialize(copy, new TSerializer().serialize(this));
        } catch (TException e) {
            // Wraps the checked TException so that the TBase signature needs no throws clause.
            throw new IllegalStateException(e);
        }
        return copy;
    }

    @Override
    public final void clear() {
    }
}
