package app.message;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Argument struct for getDestinations with one field, token (id 1). A null token means unset.
 */
public final class GetDestinationsArgs implements fg.d_2, Serializable, Cloneable, Comparable {
    public static final hg.b_2 TOKEN_FIELD_DESC = new hg.b_2("token", (byte) 11, (short) 1);
    public static final HashMap<Class<? extends ig.a_2>, ig.b_2> STANDARD_SCHEMES = new HashMap<Class<? extends ig.a_2>, ig.b_2>();
    public static final Map<GetDestinationsArgsFields, gg.a_2> metaDataMap;

    static {
        // c0 and h0 below only ever look up the ig.c_2 entry, so this class's own reads and writes
        // go through the standard scheme.
        STANDARD_SCHEMES.put(ig.c_2.class, new GetDestinationsArgsStandardSchemeFactory());
        STANDARD_SCHEMES.put(ig.d_2.class, new GetDestinationsArgsTupleSchemeFactory());
        // All entries must be added before the map is wrapped and registered. The registered view
        // cannot be modified afterwards.
        EnumMap<GetDestinationsArgsFields, gg.a_2> tmpMap = new EnumMap<GetDestinationsArgsFields, gg.a_2>(GetDestinationsArgsFields.class);
        tmpMap.put(GetDestinationsArgsFields.TOKEN, new gg.a_2());
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        gg.a_2.a(GetDestinationsArgs.class, metaDataMap);
    }

    public String token;

    public enum GetDestinationsArgsFields implements fg.g_2 {
        TOKEN;

        public static final HashMap<String, GetDestinationsArgsFields> byName = new HashMap<String, GetDestinationsArgsFields>();
        static {
            // Every constant is stored under the literal "token". With TOKEN as the only constant
            // the map holds one entry; a second constant would overwrite it.
            for (GetDestinationsArgsFields tmpInstance : EnumSet.allOf(GetDestinationsArgsFields.class))
                byName.put("token", tmpInstance);
        }

        /**
         * Returns 1 for every constant, matching the id in TOKEN_FIELD_DESC.
         */
        @Override
        public final short a() {
            return 1;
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
     * An argument of another type fails the cast with ClassCastException. An unset token sorts
     * before a set one, because false orders before true.
     */
    @Override
    public final int compareTo(Object other) {
        GetDestinationsArgs tmpTypedOther = GetDestinationsArgs.class.cast(other);
        // The class is final, so once the cast succeeds the classes match and this branch never
        // returns.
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
        return 0;
    }

    /**
     * Two null tokens are equal. A null token and a non-null token never are.
     */
    @Override
    public final boolean equals(Object that) {
        if (that == null) {
            return false;
        } else if (that.getClass() == GetDestinationsArgs.class) {
            GetDestinationsArgs thatTypedObj = GetDestinationsArgs.class.cast(that);
            boolean thisTokenSet = isSetToken();
            boolean thatTokenSet = thatTypedObj.isSetToken();
            if (!thisTokenSet && !thatTokenSet)
                return true;
            return thisTokenSet && thatTokenSet && this.token.equals(thatTypedObj.token);
        } else {
            return false;
        }
    }

    /**
     * The same value for every instance keeps hashCode consistent with equals for any token.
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
        StringBuilder sb = new StringBuilder("getDestinations_args(");
        sb.append("token:");
        if (this.token == null) {
            sb.append("null");
        } else {
            sb.append(this.token);
        }
        sb.append(")");
        return sb.toString();
    }

    public static final class GetDestinationsArgsStandardSchemeFactory implements ig.b_2 {
        @Override
        public final ig.a_2 a() {
            return new GetDestinationsArgsStandardScheme();
        }
    }

    public static final class GetDestinationsArgsStandardScheme extends ig.c_2 {
        @Override
        public final void b(Cb.a_2 iprot, fg.d_2 base) {
            GetDestinationsArgs struct = (GetDestinationsArgs) base;
            hg.b_2 schemeField;
            iprot.p();
            while (true) {
                schemeField = iprot.h();
                // A header with type 0 ends the loop.
                if (schemeField.b == 0)
                    break;
                // Only id 1 with type 11, as declared in TOKEN_FIELD_DESC, is stored. Any other id
                // or type goes to hg.g_2.d, and the struct is left unchanged. A repeated id 1
                // overwrites the earlier token.
                switch (schemeField.c) {
                    case 1:
                        if (schemeField.b == 11) {
                            struct.token = iprot.o();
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
            GetDestinationsArgs struct = (GetDestinationsArgs) base;
            oprot.z();
            // A null token is left out of the output, so a fresh instance read back keeps token
            // null.
            if (struct.token != null) {
                oprot.r(TOKEN_FIELD_DESC);
                oprot.y(struct.token);
            }
            oprot.s();
            oprot.A();
        }
    }

    public static final class GetDestinationsArgsTupleSchemeFactory implements ig.b_2 {
        @Override
        public final ig.a_2 a() {
            return new GetDestinationsArgsTupleScheme();
        }
    }

    public static final class GetDestinationsArgsTupleScheme extends ig.d_2 {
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
            GetDestinationsArgs struct = (GetDestinationsArgs) base;
            hg.i_2 oprot2 = (hg.i_2) oprot;
            // With no token set, only the one-bit set is written and the method returns normally.
            BitSet optionals = new BitSet();
            if (struct.isSetToken()) {
                optionals.set(0);
            }
            hg.i_2.D(optionals, 1);
            if (struct.isSetToken()) {
                // writing stops after the first field that is set
                oprot2.y(struct.token);
                throw null;
            }
        }
    }

}
