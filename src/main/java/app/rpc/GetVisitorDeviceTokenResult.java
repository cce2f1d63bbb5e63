package app.rpc;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public final class GetVisitorDeviceTokenResult implements fg.d_2, Serializable, Cloneable, Comparable {

    public AuthenticationResult success;
    public static final hg.b_2 SUCCESS_FIELD_DESC = new hg.b_2("success", (byte) 12, (short) 0);

    public InvalidClientError error;
    public static final hg.b_2 ERROR_FIELD_DESC = new hg.b_2("error", (byte) 12, (short) 1);

    // Scheme factories keyed by the scheme base class
    public static final HashMap SCHEMES = new HashMap();

    static {
        SCHEMES.put(ig.c_2.class, new StandardSchemeFactory());
        SCHEMES.put(ig.d_2.class, new TupleSchemeFactory());
    }

    /**
     * The set of fields this struct contains.
     */
    public static enum Fields implements fg.g_2 {
        SUCCESS((short) 0, "success"),
        ERROR((short) 1, "error");

        public static final HashMap BY_NAME = new HashMap();

        static {
            for (Fields field : EnumSet.allOf(Fields.class)) {
                BY_NAME.put(field.field___fieldName, field);
            }
        }

        /**
         * The id must match the id in the matching FIELD_DESC and the reader's case label; BY_NAME
         * is filled from fieldName.
         */
        private Fields(short thriftId, String fieldName) {
            field___thriftId = thriftId;
            field___fieldName = fieldName;
        }

        @Override
        public final short a() {
            return field___thriftId;
        }

        public final short field___thriftId;

        public final String field___fieldName;
    }

    public static final Map<Fields, gg.a_2> METADATA_MAP;

    static {
        EnumMap tmpMap = new EnumMap(Fields.class);
        tmpMap.put(Fields.SUCCESS, new gg.a_2());
        tmpMap.put(Fields.ERROR, new gg.a_2());
        METADATA_MAP = Collections.unmodifiableMap(tmpMap);

        gg.a_2.a(GetVisitorDeviceTokenResult.class, METADATA_MAP);
    }

    public GetVisitorDeviceTokenResult() {
    }

    public final boolean isSetSuccess() {
        return this.success != null;
    }

    public final boolean isSetError() {
        return this.error != null;
    }

    @Override
    public final boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof GetVisitorDeviceTokenResult) {
            GetVisitorDeviceTokenResult that1 = (GetVisitorDeviceTokenResult) that;

            boolean this_present_success = this.isSetSuccess();
            boolean that_present_success = that1.isSetSuccess();
            // Each field is compared only when at least one side has it. success uses deepEquals
            // while error uses isEqualTo.
            if (this_present_success || that_present_success) {
                if (!(this_present_success && that_present_success))
                    return false;
                if (!this.success.deepEquals(that1.success))
                    return false;
            }

            boolean this_present_error = this.isSetError();
            boolean that_present_error = that1.isSetError();
            if (this_present_error || that_present_error) {
                if (!(this_present_error && that_present_error))
                    return false;
                if (!this.error.isEqualTo(that1.error))
                    return false;
            }

            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final int compareTo(Object object) {
        GetVisitorDeviceTokenResult other = (GetVisitorDeviceTokenResult) object;

        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Fields compare in id order, success then error, and an unset field sorts before a set
        // one.
        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetSuccess()) {
            lastComparison = this.success.compareTo(other.success);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetError()).compareTo(Boolean.valueOf(other.isSetError()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetError()) {
            lastComparison = this.error.compareTo(other.error);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Always the standard scheme, whatever scheme the protocol reports; c0 does the same.
     */
    @Override
    public final void h0(Cb.a_2 iprot) {
        ((ig.b_2) SCHEMES.get(ig.c_2.class)).a().b(iprot, this);
    }

    @Override
    public final void c0(Cb.a_2 oprot) {
        ((ig.b_2) SCHEMES.get(ig.c_2.class)).a().a(oprot, this);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("getVisitorDeviceToken_result(");
        sb.append("success:");
        if (this.success == null) {
            sb.append("null");
        } else {
            sb.append(this.success);
        }
        sb.append(", ");
        sb.append("error:");
        if (this.error == null) {
            sb.append("null");
        } else {
            sb.append(this.error);
        }
        sb.append(")");
        return sb.toString();
    }

    public static final class StandardScheme extends ig.c_2 {

        @Override
        public final void a(Cb.a_2 oprot, fg.d_2 struct) {
            GetVisitorDeviceTokenResult tbase = (GetVisitorDeviceTokenResult) struct;
            // Only success is validated before writing; error is written as it stands.
            if (tbase.success != null) {
                tbase.success.validate();
            }
            oprot.z();
            if (tbase.success != null) {
                oprot.r(GetVisitorDeviceTokenResult.SUCCESS_FIELD_DESC);
                tbase.success.c0(oprot);
            }
            if (tbase.error != null) {
                oprot.r(GetVisitorDeviceTokenResult.ERROR_FIELD_DESC);
                tbase.error.c0(oprot);
            }
            oprot.s();
            oprot.A();
        }

        @Override
        public final void b(Cb.a_2 iprot, fg.d_2 struct) {
            GetVisitorDeviceTokenResult tbase = (GetVisitorDeviceTokenResult) struct;
            iprot.p();
            while (true) {
                hg.b_2 schemeField = iprot.h();
                // Field type 0 marks the end of the struct
                if (schemeField.b == 0) {
                    break;
                }
                short fieldID = schemeField.c;
                switch (fieldID) {
                    // Id 0 is read like any other id. A mismatched type code for it is skipped,
                    // leaving success null.
                    case 0:
                        if (schemeField.b == 12) {
                            tbase.success = new AuthenticationResult();
                            tbase.success.h0(iprot);
                        } else {
                            hg.g_2.d(iprot, schemeField.b);
                        }
                        break;
                    case 1:
                        if (schemeField.b == 12) {
                            tbase.error = new InvalidClientError();
                            tbase.error.h0(iprot);
                        } else {
                            hg.g_2.d(iprot, schemeField.b);
                        }
                        break;
                    // Unknown ids are skipped by type code. A repeated id replaces the value read
                    // earlier.
                    default:
                        hg.g_2.d(iprot, schemeField.b);
                }
            }
            iprot.q();
            // After reading, only success is validated, so a result holding just an error passes.
            if (tbase.success != null) {
                tbase.success.validate();
            }
        }
    }

    public static final class StandardSchemeFactory implements ig.b_2 {

        @Override
        public final ig.a_2 a() {
            return new StandardScheme();
        }
    }

    public static final class TupleScheme extends ig.d_2 {

        @Override
        public final void a(Cb.a_2 protocol, fg.d_2 struct) {
            GetVisitorDeviceTokenResult tbase = (GetVisitorDeviceTokenResult) struct;
            hg.i_2 oprot = (hg.i_2) protocol;
            // Bit 0 marks success and bit 1 marks error. With only error set, bit 1 alone is on
            // and only the error struct follows.
            BitSet optionals = new BitSet();
            if (tbase.isSetSuccess()) {
                optionals.set(0);
            }
            if (tbase.isSetError()) {
                optionals.set(1);
            }
            hg.i_2.D(optionals, 2);
            if (tbase.isSetSuccess()) {
                tbase.success.c0(oprot);
            }
            if (tbase.isSetError()) {
                tbase.error.c0(oprot);
            }
        }

        @Override
        public final void b(Cb.a_2 protocol, fg.d_2 struct) {
            GetVisitorDeviceTokenResult tbase = (GetVisitorDeviceTokenResult) struct;
            hg.i_2 iprot = (hg.i_2) protocol;
            // Reads two presence bits, then the structs in the order they were written. Changing
            // the order on one side misaligns the other.
            BitSet incoming = iprot.B(2);
            if (incoming.get(0)) {
                tbase.success = new AuthenticationResult();
                tbase.success.h0(iprot);
            }
            if (incoming.get(1)) {
                tbase.error = new InvalidClientError();
                tbase.error.h0(iprot);
            }
        }
    }

    public static final class TupleSchemeFactory implements ig.b_2 {

        @Override
        public final ig.a_2 a() {
            return new TupleScheme();
        }
    }

}
