package app.message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Result struct for getHistory with one list field, success (id 0), holding Message2 elements. A
 * null list means unset. An empty list counts as set.
 */
public final class GetHistoryResult implements fg.d_2, Serializable, Cloneable, Comparable {
    public static final hg.b_2 SUCCESS_FIELD_DESC = new hg.b_2("success", (byte) 15, (short) 0);
    public static final HashMap<Class<? extends ig.a_2>, ig.b_2> STANDARD_SCHEMES = new HashMap<Class<? extends ig.a_2>, ig.b_2>();
    public static final Map<GetHistoryResultFields, gg.a_2> metaDataMap;

    static {
        // c0 and h0 below only ever use the ig.c_2 entry.
        STANDARD_SCHEMES.put(ig.c_2.class, new GetHistoryResultStandardSchemeFactory());
        STANDARD_SCHEMES.put(ig.d_2.class, new GetHistoryResultTupleSchemeFactory());
        EnumMap<GetHistoryResultFields, gg.a_2> tmpMap = new EnumMap<GetHistoryResultFields, gg.a_2>(GetHistoryResultFields.class);
        tmpMap.put(GetHistoryResultFields.SUCCESS, new gg.a_2());
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        gg.a_2.a(GetHistoryResult.class, metaDataMap);
    }

    public ArrayList<Message2> success;

    public enum GetHistoryResultFields implements fg.g_2 {
        SUCCESS;

        public static final HashMap<String, GetHistoryResultFields> byName = new HashMap<String, GetHistoryResultFields>();
        static {
            // Every constant is stored under the literal "success", which gives one entry while
            // SUCCESS is the only constant.
            for (GetHistoryResultFields tmpInstance : EnumSet.allOf(GetHistoryResultFields.class))
                byName.put("success", tmpInstance);
        }

        /**
         * Returns 0, matching the id in SUCCESS_FIELD_DESC.
         */
        @Override
        public final short a() {
            return 0;
        }
    }

    public final boolean isSetSuccess() {
        return success != null;
    }

    @Override
    public final void c0(Cb.a_2 iproto) {
        (STANDARD_SCHEMES.get(ig.c_2.class)).a().a(iproto, this);
    }

    /**
     * A null list sorts before any set list, including an empty one. An argument of another type
     * fails the cast with ClassCastException.
     */
    @Override
    public final int compareTo(Object other) {
        GetHistoryResult tmpTypedOther = GetHistoryResult.class.cast(other);
        if (!getClass().equals(tmpTypedOther.getClass()))
            return getClass().getName().compareTo(tmpTypedOther.getClass().getName());
        int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(tmpTypedOther.isSetSuccess()));
        if (lastComparison != 0)
            return lastComparison;
        if (isSetSuccess()) {
            lastComparison = fg.e_2.b(this.success, tmpTypedOther.success);
            if (lastComparison != 0)
                return lastComparison;
        }
        return 0;
    }

    /**
     * Two unset lists are equal. Set lists compare element by element in order.
     */
    @Override
    public final boolean equals(Object that) {
        if (that == null) {
            return false;
        } else if (that instanceof GetHistoryResult) {
            GetHistoryResult thatTypedObj = GetHistoryResult.class.cast(that);
            boolean thisSuccessSet = isSetSuccess();
            boolean thatSuccessSet = thatTypedObj.isSetSuccess();
            if (!thisSuccessSet && !thatSuccessSet)
                return true;
            return thisSuccessSet && thatSuccessSet && this.success.equals(thatTypedObj.success);
        } else {
            return false;
        }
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
        StringBuilder sb = new StringBuilder("getHistory_result(");
        sb.append("success:");
        if (this.success == null) {
            sb.append("null");
        } else {
            sb.append(this.success);
        }
        sb.append(")");
        return sb.toString();
    }

    public static final class GetHistoryResultStandardSchemeFactory implements ig.b_2 {
        @Override
        public final ig.a_2 a() {
            return new GetHistoryResultStandardScheme();
        }
    }

    public static final class GetHistoryResultStandardScheme extends ig.c_2 {
        @Override
        public final void b(Cb.a_2 iprot, fg.d_2 base) {
            GetHistoryResult struct = (GetHistoryResult) base;
            hg.b_2 schemeField;
            iprot.p();
            while (true) {
                schemeField = iprot.h();
                // A header with type 0 ends the loop.
                if (schemeField.b == 0)
                    break;
                switch (schemeField.c) {
                    case 0:
                        // Only id 0 with type 15 is read as the list. A negative count from the
                        // header makes the ArrayList constructor throw IllegalArgumentException. A
                        // repeated id 0 replaces the list instead of appending to it.
                        if (schemeField.b == 15) {
                            hg.c_2 list = iprot.l();
                            struct.success = new ArrayList<Message2>(list.b);
                            for (int i = 0; i < list.b; ++i) {
                                // Each element is a fresh Message2 filled by its own h0, so the
                                // list keeps the order of the input.
                                Message2 element = new Message2();
                                element.h0(iprot);
                                struct.success.add(element);
                            }
                            break;
                        } else {
                            hg.g_2.d(iprot, schemeField.b);
                            break;
                        }
                    default:
                        hg.g_2.d(iprot, schemeField.b);
                }
            }
            iprot.q();
        }

        @Override
        public final void a(Cb.a_2 oprot, fg.d_2 base) {
            GetHistoryResult struct = (GetHistoryResult) base;
            oprot.z();
            // A null list writes nothing for this field, but an empty list writes a header with
            // size 0. Read back, [] stays set and null stays unset.
            if (struct.success != null) {
                oprot.r(SUCCESS_FIELD_DESC);
                oprot.w(new hg.c_2((byte) 12, struct.success.size()));
                for (Message2 element : struct.success) {
                    element.c0(oprot);
                }
            }
            oprot.s();
            oprot.A();
        }
    }

    public static final class GetHistoryResultTupleSchemeFactory implements ig.b_2 {
        @Override
        public final ig.a_2 a() {
            return new GetHistoryResultTupleScheme();
        }
    }

    public static final class GetHistoryResultTupleScheme extends ig.d_2 {
        @Override
        public final void b(Cb.a_2 iprot, fg.d_2 base) {
            hg.i_2 iprot2 = (hg.i_2) iprot;
            BitSet incoming = iprot2.B(1);
            if (incoming.get(0)) {
                // reading stops after the first field that is set
                iprot2.C();
                throw null;
            }
        }

        @Override
        public final void a(Cb.a_2 oprot, fg.d_2 base) {
            GetHistoryResult struct = (GetHistoryResult) base;
            hg.i_2 tProtocol = (hg.i_2) oprot;
            // With no list set, only the one-bit set is written and the method returns normally.
            BitSet bitSet = new BitSet();
            if (struct.isSetSuccess()) bitSet.set(0);
            hg.i_2.D(bitSet, 1);
            if (struct.isSetSuccess()) {
                // writing stops after the first field that is set
                tProtocol.u(struct.success.size());
                throw null;
            }
        }
    }

}
