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
 * Result struct for getDestinations with one list field, success (id 0), holding Assignment
 * elements. A null list means unset. An empty list counts as set.
 */
public final class GetDestinationsResult implements fg.d_2, Serializable, Cloneable, Comparable {
    public static final hg.b_2 SUCCESS_FIELD_DESC = new hg.b_2("success", (byte) 15, (short) 0);
    public static final HashMap<Class<? extends ig.a_2>, ig.b_2> STANDARD_SCHEMES = new HashMap<Class<? extends ig.a_2>, ig.b_2>();
    public static final Map<GetDestinationsResultFields, gg.a_2> metaDataMap;

    static {
        // c0 and h0 below only ever use the ig.c_2 entry.
        STANDARD_SCHEMES.put(ig.c_2.class, new GetDestinationsResultStandardSchemeFactory());
        STANDARD_SCHEMES.put(ig.d_2.class, new GetDestinationsResultTupleSchemeFactory());
        EnumMap<GetDestinationsResultFields, gg.a_2> tmpMap = new EnumMap<GetDestinationsResultFields, gg.a_2>(GetDestinationsResultFields.class);
        tmpMap.put(GetDestinationsResultFields.SUCCESS, new gg.a_2());
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        gg.a_2.a(GetDestinationsResult.class, metaDataMap);
    }

    public ArrayList<Assignment> success;

    public enum GetDestinationsResultFields implements fg.g_2 {
        SUCCESS;

        public static final HashMap<String, GetDestinationsResultFields> byName = new HashMap<String, GetDestinationsResultFields>();
        static {
            // Every constant is stored under the literal "success", which gives one entry while
            // SUCCESS is the only constant.
            for (GetDestinationsResultFields tmpInstance : EnumSet.allOf(GetDestinationsResultFields.class))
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
     * An argument of another type fails the cast with ClassCastException. A null list sorts before
     * any set list, including an empty one.
     */
    @Override
    public final int compareTo(Object other) {
        GetDestinationsResult tmpTypedOther = GetDestinationsResult.class.cast(other);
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
     * Because the class is final, this instanceof test accepts the same objects as an exact class
     * check. Lists compare in order, so [a, b] does not equal [b, a].
     */
    @Override
    public final boolean equals(Object that) {
        if (that == null) {
            return false;
        } else if (that instanceof GetDestinationsResult) {
            GetDestinationsResult thatTypedObj = GetDestinationsResult.class.cast(that);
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
     * The same value for every instance keeps hashCode consistent with equals for any list.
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
        StringBuilder sb = new StringBuilder("getDestinations_result(");
        sb.append("success:");
        if (this.success == null) {
            sb.append("null");
        } else {
            sb.append(this.success);
        }
        sb.append(")");
        return sb.toString();
    }

    public static final class GetDestinationsResultStandardSchemeFactory implements ig.b_2 {
        @Override
        public final ig.a_2 a() {
            return new GetDestinationsResultStandardScheme();
        }
    }

    public static final class GetDestinationsResultStandardScheme extends ig.c_2 {
        @Override
        public final void b(Cb.a_2 iprot, fg.d_2 base) {
            GetDestinationsResult struct = (GetDestinationsResult) base;
            hg.b_2 schemeField;
            iprot.p();
            while (true) {
                schemeField = iprot.h();
                // A header with type 0 ends the loop.
                if (schemeField.b == 0)
                    break;
                switch (schemeField.c) {
                    case 0:
                        // Only id 0 with type 15, as declared in SUCCESS_FIELD_DESC, is read as
                        // the list. Any other id or type goes to hg.g_2.d.
                        if (schemeField.b == 15) {
                            hg.c_2 list = iprot.l();
                            // The count from the list header sizes the list before any element is
                            // read. A negative count makes the ArrayList constructor throw
                            // IllegalArgumentException. A repeated id 0 replaces the whole list
                            // instead of appending to it.
                            struct.success = new ArrayList<Assignment>(list.b);
                            for (int i = 0; i < list.b; ++i) {
                                // Each element is a fresh Assignment filled by its own h0, so the
                                // list keeps the order of the input.
                                Assignment element = new Assignment();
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
            GetDestinationsResult struct = (GetDestinationsResult) base;
            oprot.z();
            // A null list writes nothing for this field, but an empty list writes a header with
            // size 0. Read back, [] stays set and empty, while null stays unset.
            if (struct.success != null) {
                oprot.r(SUCCESS_FIELD_DESC);
                // The header carries type 12 and the element count. Each element then writes
                // itself through c0.
                oprot.w(new hg.c_2((byte) 12, struct.success.size()));
                for (Assignment element : struct.success) {
                    element.c0(oprot);
                }
            }
            oprot.s();
            oprot.A();
        }
    }

    public static final class GetDestinationsResultTupleSchemeFactory implements ig.b_2 {
        @Override
        public final ig.a_2 a() {
            return new GetDestinationsResultTupleScheme();
        }
    }

    public static final class GetDestinationsResultTupleScheme extends ig.d_2 {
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
            GetDestinationsResult struct = (GetDestinationsResult) base;
            hg.i_2 oprot2 = (hg.i_2) oprot;
            // With no list set, only the one-bit set is written and the method returns normally.
            BitSet optionals = new BitSet();
            if (struct.isSetSuccess()) {
                optionals.set(0);
            }
            hg.i_2.D(optionals, 1);
            if (struct.isSetSuccess()) {
                // writing stops after the first field that is set
                oprot2.u(struct.success.size());
                throw null;
            }
        }
    }

}
