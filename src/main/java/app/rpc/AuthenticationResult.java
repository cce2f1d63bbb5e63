package app.rpc;

import app.endpoint.Endpoint;
import app.chat.event.EventType;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public final class AuthenticationResult implements fg.d_2, Serializable, Cloneable, Comparable {

    public String token;

    public static final hg.b_2 TOKEN_FIELD_DESC = new hg.b_2("token", (byte) 11, (short) 1);

    public HashMap services;

    public static final hg.b_2 SERVICES_FIELD_DESC = new hg.b_2("services", (byte) 13, (short) 2);

    // Optional; only written when set
    public HashMap options;

    public static final hg.b_2 OPTIONS_FIELD_DESC = new hg.b_2("options", (byte) 13, (short) 3);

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
        TOKEN((short) 1, "token"),
        SERVICES((short) 2, "services"),
        OPTIONS((short) 3, "options");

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
        public final short a() {
            return field___thriftId;
        }

        public final short field___thriftId;

        public final String field___fieldName;
    }

    public static final Map<Fields, gg.a_2> METADATA_MAP;

    static {
        EnumMap tmpMap = new EnumMap(Fields.class);
        tmpMap.put(Fields.TOKEN, new gg.a_2());
        tmpMap.put(Fields.SERVICES, new gg.a_2());
        tmpMap.put(Fields.OPTIONS, new gg.a_2());
        METADATA_MAP = Collections.unmodifiableMap(tmpMap);

        gg.a_2.a(AuthenticationResult.class, METADATA_MAP);
    }

    public AuthenticationResult() {
    }

    public final boolean isSetOptions() {
        return this.options != null;
    }

    /**
     * Field-by-field equality: two absent values match, and one absent value fails. Map fields use
     * HashMap.equals, so entry order does not matter.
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
        return 0;
    }

    @Override
    public final int compareTo(Object object) {
        AuthenticationResult other = (AuthenticationResult) object;

        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Ordering runs token, then services, then options. For each field, unset sorts before
        // set.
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
            lastComparison = fg.e_2.c(this.services, other.services);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOptions()).compareTo(Boolean.valueOf(other.isSetOptions()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetOptions()) {
            lastComparison = fg.e_2.c(this.options, other.options);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * The factory is chosen by the scheme class the protocol reports. A class absent from SCHEMES
     * yields null here, and the call on it throws NullPointerException.
     */
    @Override
    public final void h0(Cb.a_2 iprot) {
        ((ig.b_2) SCHEMES.get(iprot.c())).a().b(iprot, this);
    }

    @Override
    public final void c0(Cb.a_2 oprot) {
        ((ig.b_2) SCHEMES.get(oprot.c())).a().a(oprot, this);
    }

    @Override
    public final String toString() {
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
     * Throws hg.f_2 when token or services is null; options may be missing. The message embeds
     * toString, so it carries the token value.
     */
    public final void validate() {
        try {
            if (token == null) {
                throw new hg.f_2("Required field 'token' was not present! Struct: " + this.toString());
            }
            if (services == null) {
                throw new hg.f_2("Required field 'services' was not present! Struct: " + this.toString());
            }
        } catch (Throwable thrown) {
            // Rethrows the same exception unchecked, so validate needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class StandardScheme extends ig.c_2 {

        @Override
        public final void a(Cb.a_2 oprot, fg.d_2 struct) {
            AuthenticationResult tbase = (AuthenticationResult) struct;
            // Validation runs before any output, so a struct missing a required field writes
            // nothing.
            tbase.validate();
            oprot.z();
            if (tbase.token != null) {
                oprot.r(AuthenticationResult.TOKEN_FIELD_DESC);
                oprot.y(tbase.token);
            }
            if (tbase.services != null) {
                oprot.r(AuthenticationResult.SERVICES_FIELD_DESC);
                // The header carries the entry count from size(), and the loop must write exactly
                // that many key-value pairs.
                oprot.x(new hg.d_2((byte) 8, (byte) 12, tbase.services.size()));
                for (Object httprpc___field_element : tbase.services.entrySet()) {
                    Map.Entry httprpc___field_element_element = (Map.Entry) httprpc___field_element;
                    // Keys go out as EventType.value and come back through EventType.fromCode, so
                    // the two must stay inverse.
                    oprot.u(((EventType) httprpc___field_element_element.getKey()).value);
                    (((Endpoint) httprpc___field_element_element.getValue())).c0(oprot);
                }
            }
            if (tbase.options != null && tbase.isSetOptions()) {
                oprot.r(AuthenticationResult.OPTIONS_FIELD_DESC);
                oprot.x(new hg.d_2((byte) 11, (byte) 11, tbase.options.size()));
                for (Object httprpc___field_element : tbase.options.entrySet()) {
                    Map.Entry httprpc___field_element_element = (Map.Entry) httprpc___field_element;
                    oprot.y((((String) httprpc___field_element_element.getKey())));
                    oprot.y((((String) httprpc___field_element_element.getValue())));
                }
            }
            oprot.s();
            oprot.A();
        }

        @Override
        public final void b(Cb.a_2 iprot, fg.d_2 struct) {
            AuthenticationResult tbase = (AuthenticationResult) struct;
            iprot.p();
            while (true) {
                hg.b_2 schemeField = iprot.h();
                // Field type 0 marks the end of the struct
                if (schemeField.b == 0) {
                    break;
                }
                short fieldID = schemeField.c;
                switch (fieldID) {
                    case 1:
                        if (schemeField.b == 11) {
                            tbase.token = iprot.o();
                        } else {
                            hg.g_2.d(iprot, schemeField.b);
                        }
                        break;
                    case 2:
                        if (schemeField.b == 13) {
                            hg.d_2 httprpc___field_element = iprot.m();
                            // Capacity is twice the declared count: 3 entries ask for 6, which
                            // HashMap rounds up to 8 buckets. A negative count makes the
                            // constructor throw IllegalArgumentException.
                            tbase.services = new HashMap(2 * httprpc___field_element.c);
                            for (int _i = 0; _i < httprpc___field_element.c; ++_i) {
                                EventType httprpc___field_element_key = EventType.fromCode(iprot.j());
                                Endpoint httprpc___field_element_value = new Endpoint();
                                httprpc___field_element_value.h0(iprot);

                                // A repeated key replaces the earlier entry, so the map can end up
                                // smaller than the declared count.
                                tbase.services.put(httprpc___field_element_key, httprpc___field_element_value);
                            }
                        } else {
                            hg.g_2.d(iprot, schemeField.b);
                        }
                        break;
                    case 3:
                        if (schemeField.b == 13) {
                            hg.d_2 httprpc___field_element = iprot.m();
                            // Same sizing as services: 5 entries ask for 10, rounded up to 16
                            // buckets.
                            tbase.options = new HashMap(2 * httprpc___field_element.c);
                            for (int _i = 0; _i < httprpc___field_element.c; ++_i) {
                                String httprpc___field_element_key = (iprot.o());
                                String httprpc___field_element_value = (iprot.o());

                                // A repeated option key keeps only the last value read.
                                tbase.options.put(httprpc___field_element_key, httprpc___field_element_value);
                            }
                        } else {
                            hg.g_2.d(iprot, schemeField.b);
                        }
                        break;
                    default:
                        // Unknown ids are skipped by type code; a repeated known id replaces the
                        // value read earlier.
                        hg.g_2.d(iprot, schemeField.b);
                }
            }
            iprot.q();
            // Runs after the end marker, so required fields may arrive in any order.
            tbase.validate();
        }
    }

    public static final class StandardSchemeFactory implements ig.b_2 {

        @Override
        public final ig.a_2 a() {
            return new StandardScheme();
        }
    }

    public static final class TupleScheme extends ig.d_2 {

        // Always ends in a NullPointerException after the token is written
        @Override
        public final void a(Cb.a_2 protocol, fg.d_2 struct) {
            AuthenticationResult tbase = (AuthenticationResult) struct;
            ((hg.i_2) protocol).y(tbase.token);
            throw null;
        }

        // Always ends in a NullPointerException after the first read
        @Override
        public final void b(Cb.a_2 protocol, fg.d_2 struct) {
            AuthenticationResult tbase = (AuthenticationResult) struct;
            ((hg.i_2) protocol).C();
            throw null;
        }
    }

    public static final class TupleSchemeFactory implements ig.b_2 {

        @Override
        public final ig.a_2 a() {
            return new AuthenticationResult.TupleScheme();
        }
    }

}
