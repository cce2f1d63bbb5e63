/*
 * Carries the arguments of the getHistory call: a string token plus offset and limit as 64-bit
 * integers, with field ids 1 to 3. The two longs cannot be null, so their presence is tracked in
 * the isSetBitfield byte. The readers and setFieldValue set bits in it, the tuple writer,
 * compareTo and isSet test it, and clear resets it. Both read and write go through the nested
 * standard scheme, which always emits offset and limit. The tuple scheme instead sends a three-bit
 * presence mask followed by only the present values.
 */
package app.message;

import org.apache.thrift.EncodingUtils;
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

public final class GetHistoryArgs implements TBase, Serializable, Cloneable, Comparable {
    /**
     * Pairs each field name with its wire type and id. The standard writer emits these descriptors
     * in id order: 1, 2, 3.
     */
    public static final TField TOKEN_FIELD_DESC = new TField("token", TType.STRING, (short) 1);
    public static final TField OFFSET_FIELD_DESC = new TField("offset", TType.I64, (short) 2);
    public static final TField LIMIT_FIELD_DESC = new TField("limit", TType.I64, (short) 3);
    /**
     * Scheme factories keyed by scheme class. Each getScheme call returns a fresh scheme object.
     */
    public static final HashMap<Class<? extends IScheme>, SchemeFactory> STANDARD_SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    public static final Map<GetHistoryArgsFields, FieldMetaData> metaDataMap;

    static {
        // c0 and h0 below only ever use the StandardScheme entry.
        STANDARD_SCHEMES.put(StandardScheme.class, new GetHistoryArgsStandardSchemeFactory());
        STANDARD_SCHEMES.put(TupleScheme.class, new GetHistoryArgsTupleSchemeFactory());
        EnumMap<GetHistoryArgsFields, FieldMetaData> tmpMap = new EnumMap<GetHistoryArgsFields, FieldMetaData>(GetHistoryArgsFields.class);
        tmpMap.put(GetHistoryArgsFields.TOKEN, new FieldMetaData("token", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(GetHistoryArgsFields.OFFSET, new FieldMetaData("offset", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
        tmpMap.put(GetHistoryArgsFields.LIMIT, new FieldMetaData("limit", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the three-entry metadata map to libthrift's global registry under this class.
        FieldMetaData.addStructMetaDataMap(GetHistoryArgs.class, metaDataMap);
    }

    // bit 0: offset is set, bit 1: limit is set
    public byte isSetBitfield;
    /**
     * Null means unset. Unlike the longs, the token needs no bit in the bitfield.
     */
    public String token;
    /**
     * Defaults to 0 with bit 0 clear. A value of 0 alone cannot show whether an offset was
     * supplied; only the bit can.
     */
    public long offset;
    /**
     * Defaults to 0 with bit 1 clear. Presence is read from that bit, never from the value itself.
     */
    public long limit;

    /**
     * Unlike the single-field enums, each constant stores its own wire id and name. byName is
     * filled from those names, so lookup works for token, offset and limit.
     */
    public enum GetHistoryArgsFields implements TFieldIdEnum {
        TOKEN((short) 1, "token"),
        OFFSET((short) 2, "offset"),
        LIMIT((short) 3, "limit");

        public static final HashMap<String, GetHistoryArgsFields> byName = new HashMap<String, GetHistoryArgsFields>();
        static {
            for (GetHistoryArgsFields tmpInstance : EnumSet.allOf(GetHistoryArgsFields.class))
                byName.put(tmpInstance.fieldName, tmpInstance);
        }

        public final short thriftId;
        public final String fieldName;

        GetHistoryArgsFields(short thriftId, String fieldName) {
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

    public final boolean isSetToken() {
        return token != null;
    }

    @Override
    public final void write(TProtocol iproto) throws TException {
        (STANDARD_SCHEMES.get(StandardScheme.class)).getScheme().write(iproto, this);
    }

    @Override
    public final int compareTo(Object other) {
        GetHistoryArgs tmpTypedOther = GetHistoryArgs.class.cast(other);
        if (!getClass().equals(tmpTypedOther.getClass()))
            return getClass().getName().compareTo(tmpTypedOther.getClass().getName());
        // Fields are compared in id order. For each field, presence decides first, and an unset
        // field orders before a set one.
        int lastComparison = Boolean.valueOf(isSetToken()).compareTo(Boolean.valueOf(tmpTypedOther.isSetToken()));
        if (lastComparison != 0)
            return lastComparison;
        if (isSetToken()) {
            lastComparison = this.token.compareTo(tmpTypedOther.token);
            if (lastComparison != 0)
                return lastComparison;
        }
        // Presence of the longs comes from the bitfield: mask 1 is offset and mask 2 is limit. For
        // example, if only this side has offset set, true is compared with false and the result is
        // 1.
        lastComparison = Boolean.valueOf((this.isSetBitfield & 1) != 0).compareTo(Boolean.valueOf((tmpTypedOther.isSetBitfield & 1) != 0));
        if (lastComparison != 0)
            return lastComparison;
        if ((this.isSetBitfield & 1) != 0) {
            // Long.compare avoids the overflow that subtracting two longs could cause. For
            // example, 5 against 9 gives -1.
            lastComparison = Long.compare(this.offset, tmpTypedOther.offset);
            if (lastComparison != 0)
                return lastComparison;
        }
        lastComparison = Boolean.valueOf((this.isSetBitfield & 2) != 0).compareTo(Boolean.valueOf((tmpTypedOther.isSetBitfield & 2) != 0));
        if (lastComparison != 0)
            return lastComparison;
        if ((this.isSetBitfield & 2) != 0) {
            lastComparison = Long.compare(this.limit, tmpTypedOther.limit);
            if (lastComparison != 0)
                return lastComparison;
        }
        return 0;
    }

    @Override
    public final boolean equals(Object that) {
        if (that == null) {
            return false;
        } else if (that instanceof GetHistoryArgs) {
            GetHistoryArgs thatTypedObj = GetHistoryArgs.class.cast(that);
            boolean thisTokenSet = isSetToken();
            boolean thatTokenSet = thatTypedObj.isSetToken();
            // The tokens must both be null or be equal strings. After that, offset and limit are
            // compared by value alone, without checking the set bits.
            if ((!thisTokenSet && !thatTokenSet) || (thisTokenSet && thatTokenSet && this.token.equals(thatTypedObj.token))) {
                if (this.offset != thatTypedObj.offset) {
                    return false;
                }
                if (this.limit != thatTypedObj.limit) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps instances that are equal by the rules above hashing alike, as the
        // Object contract requires.
        return 0;
    }

    @Override
    public final void read(TProtocol iprot) throws TException {
        (STANDARD_SCHEMES.get(StandardScheme.class)).getScheme().read(iprot, this);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("getHistory_args(");
        sb.append("token:");
        if (this.token == null) {
            sb.append("null");
        } else {
            sb.append(this.token);
        }
        sb.append(", ");
        sb.append("offset:");
        // The longs are printed as numbers even when their bits are clear, so an unset offset
        // shows as 0.
        sb.append(this.offset);
        sb.append(", ");
        sb.append("limit:");
        sb.append(this.limit);
        sb.append(")");
        return sb.toString();
    }

    public static final class GetHistoryArgsStandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new GetHistoryArgsStandardScheme();
        }
    }

    public static final class GetHistoryArgsStandardScheme extends StandardScheme {
        @Override
        public final void read(TProtocol iprot, TBase base) throws TException {
            GetHistoryArgs struct = (GetHistoryArgs) base;
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP)
                    break;
                // Dispatches on the field id through nested ifs: 1 reads the token, 2 the offset
                // and 3 the limit. A field whose wire type does not match, or whose id is anything
                // else, is skipped.
                short s = schemeField.id;
                if (s != 1) {
                    if (s != 2) {
                        if (s != 3) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        } else if (schemeField.type == TType.I64) {
                            struct.limit = iprot.readI64();
                            // EncodingUtils.setBit returns a new byte with the given bit set, and
                            // the result must be stored back because a byte is passed by value.
                            // Here bit 1 records that a limit arrived.
                            struct.isSetBitfield = EncodingUtils.setBit(struct.isSetBitfield, 1, true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                    } else if (schemeField.type == TType.I64) {
                        struct.offset = iprot.readI64();
                        // Bit 0 records that an offset arrived. For example, a bitfield of 0
                        // becomes 1, and one of 2 becomes 3.
                        struct.isSetBitfield = EncodingUtils.setBit(struct.isSetBitfield, 0, true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                } else if (schemeField.type == TType.STRING) {
                    struct.token = iprot.readString();
                } else {
                    TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }

        @Override
        public final void write(TProtocol oprot, TBase base) throws TException {
            GetHistoryArgs struct = (GetHistoryArgs) base;
            oprot.writeStructBegin(new TStruct("GetHistoryArgs"));
            // Only the token is optional in this writer, and a null token omits field 1.
            if (struct.token != null) {
                oprot.writeFieldBegin(TOKEN_FIELD_DESC);
                oprot.writeString(struct.token);
                oprot.writeFieldEnd();
            }
            // Offset and limit are written regardless of the bitfield. An instance that never had
            // them set still sends 0 for each, and a reader then marks both as set.
            oprot.writeFieldBegin(OFFSET_FIELD_DESC);
            oprot.writeI64(struct.offset);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(LIMIT_FIELD_DESC);
            oprot.writeI64(struct.limit);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static final class GetHistoryArgsTupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new GetHistoryArgsTupleScheme();
        }
    }

    public static final class GetHistoryArgsTupleScheme extends TupleScheme {
        @Override
        public final void read(TProtocol iprot, TBase base) throws TException {
            GetHistoryArgs struct = (GetHistoryArgs) base;
            TTupleProtocol iprot2 = (TTupleProtocol) iprot;
            // The width of 3 must match the writer's mask. Bits 0, 1 and 2 guard token, offset and
            // limit, and the values must be read in that same order.
            BitSet incoming = iprot2.readBitSet(3);
            if (incoming.get(0)) {
                struct.token = iprot2.readString();
            }
            if (incoming.get(1)) {
                struct.offset = iprot2.readI64();
                struct.isSetBitfield = EncodingUtils.setBit(struct.isSetBitfield, 0, true);
            }
            if (incoming.get(2)) {
                struct.limit = iprot2.readI64();
                struct.isSetBitfield = EncodingUtils.setBit(struct.isSetBitfield, 1, true);
            }
        }

        @Override
        public final void write(TProtocol oprot, TBase base) throws TException {
            GetHistoryArgs struct = (GetHistoryArgs) base;
            TTupleProtocol oprot2 = (TTupleProtocol) oprot;
            // Example: token set, offset unset, limit 20. Mask bits 0 and 2 are set, then the
            // string and a single i64 for the limit are written, with no offset value at all.
            BitSet optionals = new BitSet();
            if (struct.isSetToken()) {
                optionals.set(0);
            }
            if ((struct.isSetBitfield & 1) != 0) {
                optionals.set(1);
            }
            if ((struct.isSetBitfield & 2) != 0) {
                optionals.set(2);
            }
            ((TTupleProtocol) oprot).writeBitSet(optionals, 3);
            if (struct.isSetToken()) {
                oprot2.writeString(struct.token);
            }
            if ((struct.isSetBitfield & 1) != 0) {
                oprot2.writeI64(struct.offset);
            }
            if ((struct.isSetBitfield & 2) != 0) {
                oprot2.writeI64(struct.limit);
            }
        }
    }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        // Ids 1, 2 and 3 map to TOKEN, OFFSET and LIMIT. Any other id returns null.
        for (GetHistoryArgsFields field : GetHistoryArgsFields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public final boolean isSet(TFieldIdEnum field) {
        switch ((GetHistoryArgsFields) field) {
            // Token presence is its null check, while each long takes its presence from its bit in
            // isSetBitfield.
            case TOKEN: return token != null;
            case OFFSET: return EncodingUtils.testBit(isSetBitfield, 0);
            case LIMIT: return EncodingUtils.testBit(isSetBitfield, 1);
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final Object getFieldValue(TFieldIdEnum field) {
        switch ((GetHistoryArgsFields) field) {
            case TOKEN: return token;
            // The long is autoboxed to Long, and the value is returned even when its bit is clear.
            case OFFSET: return offset;
            case LIMIT: return limit;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
        switch ((GetHistoryArgsFields) field) {
            case TOKEN: token = (String) value; break;
            // A null value clears bit 0 but leaves the old offset in place: offset 7 set to null
            // stays 7 and becomes unset. A value that is not a Long fails the cast.
            case OFFSET: if (value != null) offset = (Long) value; isSetBitfield = EncodingUtils.setBit(isSetBitfield, 0, value != null); break;
            // Follows the same rule as offset but uses bit 1, so a null value clears the bit and
            // keeps the old limit.
            case LIMIT: if (value != null) limit = (Long) value; isSetBitfield = EncodingUtils.setBit(isSetBitfield, 1, value != null); break;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final GetHistoryArgs deepCopy() {
        GetHistoryArgs copy = new GetHistoryArgs();
        try {
            // Copies by a round trip through the binary serializer and the standard scheme.
            // Because that writer always emits offset and limit, the copy has both bits set even
            // when this instance had them clear.
            new TDeserializer().deserialize(copy, new TSerializer().serialize(this));
        } catch (TException e) {
            // Wraps the checked TException so that the TBase signature needs no throws clause.
            throw new IllegalStateException(e);
        }
        return copy;
    }

    @Override
    public final void clear() {
        // Restores the state of a new instance: null token, zero longs, and a cleared bitfield so
        // that neither long counts as set.
        token = null;
        offset = 0L;
        limit = 0L;
        isSetBitfield = 0;
    }
}
