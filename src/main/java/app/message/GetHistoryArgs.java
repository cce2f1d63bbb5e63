package app.message;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Argument struct for getHistory. It holds token (id 1, null when unset) and offset (id 2) and
 * limit (id 3), both long. The two longs keep their set state in isSetBitfield, since a primitive
 * cannot be null.
 */
public final class GetHistoryArgs implements fg.d_2, Serializable, Cloneable, Comparable {
    public static final hg.b_2 TOKEN_FIELD_DESC = new hg.b_2("token", (byte) 11, (short) 1);
    public static final hg.b_2 OFFSET_FIELD_DESC = new hg.b_2("offset", (byte) 10, (short) 2);
    public static final hg.b_2 LIMIT_FIELD_DESC = new hg.b_2("limit", (byte) 10, (short) 3);
    public static final HashMap<Class<? extends ig.a_2>, ig.b_2> STANDARD_SCHEMES = new HashMap<Class<? extends ig.a_2>, ig.b_2>();
    public static final Map<GetHistoryArgsFields, gg.a_2> metaDataMap;

    static {
        // c0 and h0 below only ever use the ig.c_2 entry.
        STANDARD_SCHEMES.put(ig.c_2.class, new GetHistoryArgsStandardSchemeFactory());
        STANDARD_SCHEMES.put(ig.d_2.class, new GetHistoryArgsTupleSchemeFactory());
        // All three entries must be added before the map is wrapped and registered.
        EnumMap<GetHistoryArgsFields, gg.a_2> tmpMap = new EnumMap<GetHistoryArgsFields, gg.a_2>(GetHistoryArgsFields.class);
        tmpMap.put(GetHistoryArgsFields.TOKEN, new gg.a_2());
        tmpMap.put(GetHistoryArgsFields.OFFSET, new gg.a_2());
        tmpMap.put(GetHistoryArgsFields.LIMIT, new gg.a_2());
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        gg.a_2.a(GetHistoryArgs.class, metaDataMap);
    }

    // bit 0: offset is set, bit 1: limit is set
    public byte isSetBitfield;
    public String token;
    public long offset;
    public long limit;

    public enum GetHistoryArgsFields implements fg.g_2 {
        TOKEN((short) 1, "token"),
        OFFSET((short) 2, "offset"),
        LIMIT((short) 3, "limit");

        public static final HashMap<String, GetHistoryArgsFields> byName = new HashMap<String, GetHistoryArgsFields>();
        static {
            // Keys come from fieldName, so "token", "offset" and "limit" each map to their own
            // constant.
            for (GetHistoryArgsFields tmpInstance : EnumSet.allOf(GetHistoryArgsFields.class))
                byName.put(tmpInstance.fieldName, tmpInstance);
        }

        public final short thriftId;
        public final String fieldName;

        /**
         * thriftId must equal the id in the matching field descriptor: 1, 2 and 3.
         */
        GetHistoryArgsFields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        @Override
        public final short a() {
            return thriftId;
        }
    }

    public final boolean isSetToken() {
        return token != null;
    }

    @Override
    public final void c0(Cb.a_2 iproto) {
        (STANDARD_SCHEMES.get(ig.c_2.class)).a().a(iproto, this);
    }

    /**
     * Fields are ordered token, then offset, then limit. At each step unset sorts before set, and
     * values are compared only when both sides are set. Long.compare orders Long.MIN_VALUE below 1
     * without the overflow a subtraction would hit.
     */
    @Override
    public final int compareTo(Object other) {
        GetHistoryArgs tmpTypedOther = GetHistoryArgs.class.cast(other);
        if (!getClass().equals(tmpTypedOther.getClass()))
            return getClass().getName().compareTo(tmpTypedOther.getClass().getName());
        int lastComparison = Boolean.valueOf(isSetToken()).compareTo(Boolean.valueOf(tmpTypedOther.isSetToken()));
        if (lastComparison != 0)
            return lastComparison;
        if (isSetToken()) {
            lastComparison = this.token.compareTo(tmpTypedOther.token);
            if (lastComparison != 0)
                return lastComparison;
        }
        lastComparison = Boolean.valueOf((this.isSetBitfield & 1) != 0).compareTo(Boolean.valueOf((tmpTypedOther.isSetBitfield & 1) != 0));
        if (lastComparison != 0)
            return lastComparison;
        if ((this.isSetBitfield & 1) != 0) {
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
            if ((!thisTokenSet && !thatTokenSet) || (thisTokenSet && thatTokenSet && this.token.equals(thatTypedObj.token))) {
                // offset and limit are compared by value only, and isSetBitfield is not consulted.
                // An unset offset of 0 therefore equals a set offset of 0.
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

    /**
     * The same value for every instance keeps hashCode consistent with equals.
     */
    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final void h0(Cb.a_2 iprot) {
        (STANDARD_SCHEMES.get(ig.c_2.class)).a().b(iprot, this);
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
        // offset and limit are printed even when unset, showing whatever they hold (0 on a fresh
        // instance).
        sb.append("offset:");
        sb.append(this.offset);
        sb.append(", ");
        sb.append("limit:");
        sb.append(this.limit);
        sb.append(")");
        return sb.toString();
    }

    public static final class GetHistoryArgsStandardSchemeFactory implements ig.b_2 {
        @Override
        public final ig.a_2 a() {
            return new GetHistoryArgsStandardScheme();
        }
    }

    public static final class GetHistoryArgsStandardScheme extends ig.c_2 {
        @Override
        public final void b(Cb.a_2 iprot, fg.d_2 base) {
            GetHistoryArgs struct = (GetHistoryArgs) base;
            hg.b_2 schemeField;
            iprot.p();
            while (true) {
                schemeField = iprot.h();
                // A header with type 0 ends the loop.
                if (schemeField.b == 0)
                    break;
                // Ids 1, 2 and 3 are stored only with types 11, 10 and 10, as declared in the
                // field descriptors. Anything else goes to hg.g_2.d, and a repeated id overwrites
                // the earlier value.
                short s = schemeField.c;
                if (s != 1) {
                    if (s != 2) {
                        if (s != 3) {
                            hg.g_2.d(iprot, schemeField.b);
                        } else if (schemeField.b == 10) {
                            struct.limit = iprot.k();
                            // Position 1 is the limit bit from the comment on isSetBitfield.
                            // Without it, compareTo and the tuple writer treat a read limit as
                            // unset.
                            struct.isSetBitfield = fg.a_2.a(struct.isSetBitfield, 1);
                        } else {
                            hg.g_2.d(iprot, schemeField.b);
                        }
                    } else if (schemeField.b == 10) {
                        struct.offset = iprot.k();
                        // Position 0 is the offset bit. Keep it in step with mask 1 used in
                        // compareTo and the tuple writer.
                        struct.isSetBitfield = fg.a_2.a(struct.isSetBitfield, 0);
                    } else {
                        hg.g_2.d(iprot, schemeField.b);
                    }
                } else if (schemeField.b == 11) {
                    struct.token = iprot.o();
                } else {
                    hg.g_2.d(iprot, schemeField.b);
                }
            }
            iprot.q();
        }

        @Override
        public final void a(Cb.a_2 oprot, fg.d_2 base) {
            GetHistoryArgs struct = (GetHistoryArgs) base;
            oprot.z();
            // Only token is skipped when null. offset and limit are always written, so a fresh
            // reader ends up with both bits set. For example, an offset that was never set goes
            // out as 0 and comes back as set to 0.
            if (struct.token != null) {
                oprot.r(TOKEN_FIELD_DESC);
                oprot.y(struct.token);
            }
            oprot.r(OFFSET_FIELD_DESC);
            oprot.v(struct.offset);
            oprot.r(LIMIT_FIELD_DESC);
            oprot.v(struct.limit);
            oprot.s();
            oprot.A();
        }
    }

    public static final class GetHistoryArgsTupleSchemeFactory implements ig.b_2 {
        @Override
        public final ig.a_2 a() {
            return new GetHistoryArgsTupleScheme();
        }
    }

    public static final class GetHistoryArgsTupleScheme extends ig.d_2 {
        @Override
        public final void b(Cb.a_2 iprot, fg.d_2 base) {
            hg.i_2 iprot2 = (hg.i_2) iprot;
            BitSet incoming = iprot2.B(3);
            // reading stops after the first field that is set
            if (incoming.get(0)) {
                iprot2.C();
                throw null;
            }
            if (incoming.get(1)) {
                iprot2.k();
                throw null;
            }
            if (incoming.get(2)) {
                iprot2.k();
                throw null;
            }
        }

        @Override
        public final void a(Cb.a_2 oprot, fg.d_2 base) {
            GetHistoryArgs struct = (GetHistoryArgs) base;
            hg.i_2 oprot2 = (hg.i_2) oprot;
            // Bit order 0 token, 1 offset, 2 limit must match the order the reader checks after
            // B(3).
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
            hg.i_2.D(optionals, 3);
            // writing stops after the first field that is set
            if (struct.isSetToken()) {
                oprot2.y(struct.token);
                throw null;
            }
            if ((struct.isSetBitfield & 1) != 0) {
                oprot2.v(struct.offset);
                throw null;
            }
            if ((struct.isSetBitfield & 2) != 0) {
                oprot2.v(struct.limit);
                throw null;
            }
        }
    }

}
