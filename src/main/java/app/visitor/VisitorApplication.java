package app.visitor;

import app.capability.Capability;

import hg.f_2;
import hg.g_2;
import hg.i_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Five numbered fields. validate() requires capabilities, application and key, while token and
 * customToken are optional. The protocol's scheme class picks the serializer.
 */
public final class VisitorApplication implements fg.d_2, Serializable, Cloneable, Comparable {
    /**
     * Ids 1 to 5 must match Field2 and the cases in StandardScheme.b. Changing an id breaks
     * reading data already written.
     */
    public static final hg.b_2 TOKEN_FIELD_DESC = new hg.b_2("token", (byte) 11, (short) 1);
    public static final hg.b_2 CAPABILITIES_FIELD_DESC = new hg.b_2("capabilities", (byte) 15, (short) 2);
    public static final hg.b_2 APPLICATION_FIELD_DESC = new hg.b_2("application", (byte) 11, (short) 3);
    public static final hg.b_2 KEY_FIELD_DESC = new hg.b_2("key", (byte) 11, (short) 4);
    public static final hg.b_2 CUSTOM_TOKEN_FIELD_DESC = new hg.b_2("customToken", (byte) 11, (short) 5);
    /**
     * Keyed by scheme class. c0 and h0 look up the protocol's c() here, so a class not put in the
     * static block yields null and an exception.
     */
    public static final HashMap schemeFactories = new HashMap();
    public static final Map<Field2, gg.a_2> metaDataMap;
    public String token;
    public ArrayList capabilities;
    public String application;
    public String key;
    public String customToken;

    public VisitorApplication() {
        Field2 optional = Field2.TOKEN;
        Field2 otherOptional = Field2.TOKEN;
    }

    static {
        schemeFactories.put(ig.c_2.class, new StandardSchemeFactory());
        schemeFactories.put(ig.d_2.class, new TupleSchemeFactory());
        EnumMap enummap = new EnumMap(Field2.class);
        enummap.put(Field2.TOKEN, new gg.a_2());
        enummap.put(Field2.CAPABILITIES, new gg.a_2());
        enummap.put(Field2.APPLICATION, new gg.a_2());
        enummap.put(Field2.KEY, new gg.a_2());
        enummap.put(Field2.CUSTOM_TOKEN, new gg.a_2());
        // Wrapped so the field metadata cannot change after class initialization.
        metaDataMap = Collections.unmodifiableMap(enummap);
        gg.a_2.a(VisitorApplication.class, metaDataMap);
    }

    /**
     * A field null on both sides counts as equal. Null on one side only makes the structs unequal.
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

    @Override
    public final void c0(Cb.a_2 oprot) {
        ((ig.b_2) schemeFactories.get(oprot.c())).a().a(oprot, this);
    }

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
        if (capabilities != null && (i = fg.e_2.b(capabilities, visitorapplication.capabilities)) != 0) {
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
    public final void h0(Cb.a_2 iprot) {
        ((ig.b_2) schemeFactories.get(iprot.c())).a().b(iprot, this);
    }

    /**
     * Constant for every instance, which keeps it consistent with equals.
     */
    @Override
    public final int hashCode() {
        return 0;
    }

    /**
     * Checks capabilities, then application, then key, and throws f_2 for the first one missing.
     * The message includes toString().
     */
    public final void validate() {
        try {
            if (capabilities == null) {
                throw new f_2((new StringBuilder("Required field 'capabilities' was not present! Struct: ")).append(toString()).toString());
            } else {
                if (application == null) {
                    throw new f_2((new StringBuilder("Required field 'application' was not present! Struct: ")).append(toString()).toString());
                }
                if (key == null) {
                    throw new f_2((new StringBuilder("Required field 'key' was not present! Struct: ")).append(toString()).toString());
                } else {
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged and unwrapped, even though this method
            // declares nothing.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * token and customToken appear only when set. The other three always appear, as "null" if
     * missing. With only key "k" set this gives "VisitorApplication(capabilities:null,
     * application:null, key:k)".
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
        // A separator is needed only when token was written, since capabilities always follows.
        if (!first)
            stringbuilder.append(", ");
        stringbuilder.append("capabilities:");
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
        throw (T) thrown;
    }

    public static final class StandardScheme extends ig.c_2 {

        @Override
        public final void a(Cb.a_2 oprot, fg.d_2 struct)
        {
            VisitorApplication visitorapplication = (VisitorApplication) struct;
            // Runs before any output, so a struct missing a required field throws without writing
            // anything.
            visitorapplication.validate();
            hg.b_2 tokenField = TOKEN_FIELD_DESC;
            oprot.z();
            // Optional fields are left out entirely when null rather than written empty.
            if (visitorapplication.token != null && visitorapplication.hasToken()) {
                oprot.r(TOKEN_FIELD_DESC);
                oprot.y(visitorapplication.token);
            }
            if (visitorapplication.capabilities != null) {
                oprot.r(CAPABILITIES_FIELD_DESC);
                // The list header carries element type 8 and the size. Each element is then
                // written as its Capability value, so every element must be a non-null Capability.
                oprot.w(new hg.c_2((byte)8, visitorapplication.capabilities.size()));

                for (Object capability : visitorapplication.capabilities) {
                    oprot.u(((Capability) capability).value);
                }

            }
            if (visitorapplication.application != null) {
                oprot.r(APPLICATION_FIELD_DESC);
                oprot.y(visitorapplication.application);
            }
            if (visitorapplication.key != null) {
                oprot.r(KEY_FIELD_DESC);
                oprot.y(visitorapplication.key);
            }
            if (visitorapplication.customToken != null && visitorapplication.hasCustomToken()) {
                oprot.r(CUSTOM_TOKEN_FIELD_DESC);
                oprot.y(visitorapplication.customToken);
            }

            oprot.s();
            oprot.A();
        }

        @Override
        public final void b(Cb.a_2 iprot, fg.d_2 struct) {
            VisitorApplication visitorapplication = (VisitorApplication) struct;
            iprot.p();
            // Reads fields until one of type 0 ends the struct. An unknown id, or a known id
            // arriving with an unexpected type, is skipped through g_2.d rather than failing the
            // read.
            do {
                hg.b_2 tField = iprot.h();
                if (tField.b == 0) {
                    break;
                }
                switch (tField.c) {
                    default:
                        g_2.d(iprot, tField.b);
                        break;

                    case 1:
                        if (tField.b == 11) {
                            visitorapplication.token = iprot.o();
                        } else {
                            g_2.d(iprot, tField.b);
                        }
                        break;

                    case 2:
                        if (tField.b == 15) {
                            hg.c_2 tlist = iprot.l();
                            // Capacity comes from the declared count. Each element is stored as
                            // whatever Capability.findByValue returns for the int that was read.
                            visitorapplication.capabilities = new ArrayList(tlist.b);
                            for (int i = 0; i < tlist.b; i++) {
                                Capability capability = Capability.findByValue(iprot.j());
                                visitorapplication.capabilities.add(capability);
                            }

                        } else {
                            g_2.d(iprot, tField.b);
                        }
                        break;

                    case 3:
                        if (tField.b == 11) {
                            visitorapplication.application = iprot.o();
                        } else {
                            g_2.d(iprot, tField.b);
                        }
                        break;

                    case 4:
                        if (tField.b == 11) {
                            visitorapplication.key = iprot.o();
                        } else {
                            g_2.d(iprot, tField.b);
                        }
                        break;

                    case 5:
                        if (tField.b == 11) {
                            visitorapplication.customToken = iprot.o();
                        } else {
                            g_2.d(iprot, tField.b);
                        }
                        break;
                }
            } while (true);
            iprot.q();
            // Validation comes after the loop, so required fields may arrive in any order. A
            // missing one throws only once the whole struct has been consumed.
            visitorapplication.validate();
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
        public final void a(Cb.a_2 prot, fg.d_2 struct) {

            VisitorApplication visitorapplication = (VisitorApplication) struct;
            i_2 tprotocol = (i_2) prot;
            tprotocol.u(visitorapplication.capabilities.size());
            throw null;

        }

        @Override
        public final void b(Cb.a_2 prot, fg.d_2 struct) {

            VisitorApplication visitorapplication = (VisitorApplication) struct;
            i_2 tprotocol = (i_2) prot;
            tprotocol.C();
            throw null;

        }
    }

    public static final class TupleSchemeFactory implements ig.b_2 {
        @Override
        public final ig.a_2 a() {
            return new TupleScheme();
        }
    }

    /**
     * Ids and names here must match the field descriptors and the read switch.
     */
    public enum Field2 implements fg.g_2 {
        TOKEN((short) 1, "token"),
        CAPABILITIES((short) 2, "capabilities"),
        APPLICATION((short) 3, "application"),
        KEY((short) 4, "key"),
        CUSTOM_TOKEN((short) 5, "customToken");

        public static final HashMap byName = new HashMap();
        public final short thriftId;
        public final String fieldName;

        static {
            Field2 field2;
            // The update clause stores each constant under its fieldName after next() assigns it.
            // This fills byName during class initialization.
            for(Iterator iterator = EnumSet.allOf(Field2.class).iterator(); iterator.hasNext(); byName.put(field2.fieldName, field2))
                field2 = (Field2)iterator.next();

        }

        Field2(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        @Override
        public final short a() {
            return thriftId;
        }
    }
}
