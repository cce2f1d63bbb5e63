package app.message;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Argument struct for setDestination with three optional fields. A field counts as set exactly
 * when it is non-null, and that one rule drives equals, compareTo and both schemes.
 */
public final class SetDestinationArgs implements fg.d_2, Serializable, Cloneable, Comparable {
    public String token;
    public Assignment destination;
    public DialogAttributes attributes;

    /**
     * Name, type byte and id must agree with the Fields constants and with the id and type byte
     * checked in StandardScheme.b. Changing one without the others makes the reader pass the field
     * to hg.g_2.d instead of storing it.
     */
    public static final hg.b_2 TOKEN_FIELD_DESC = new hg.b_2("token", (byte) 11, (short) 1);
    public static final hg.b_2 DESTINATION_FIELD_DESC = new hg.b_2("destination", (byte) 12, (short) 2);
    public static final hg.b_2 ATTRIBUTES_FIELD_DESC = new hg.b_2("attributes", (byte) 12, (short) 3);
    /**
     * Keys are ig.c_2.class and ig.d_2.class, filled in the static block below.
     */
    public static final HashMap schemes = new HashMap();
    public static final Map<Fields, gg.a_2> metaDataMap;

    public enum Fields implements fg.g_2 {
        TOKEN((short) 1, "token"),
        DESTINATION((short) 2, "destination"),
        ATTRIBUTES((short) 3, "attributes");

        /**
         * Maps each fieldName to its constant, so "destination" gives DESTINATION.
         */
        public static final HashMap byName = new HashMap();

        static {
            for (Fields next : EnumSet.allOf(Fields.class)) {
                byName.put(next.fieldName, next);
            }
        }

        Fields(short j, String str) {
            this.thriftFieldId = j;
            this.fieldName = str;
        }

        @Override // fg.g_2
        public final short a() {
            return this.thriftFieldId;
        }

        public final short thriftFieldId;
        public final String fieldName;
    }

    public final boolean isSetDestination() {
        return this.destination != null;
    }

    public final boolean isSetAttributes() {
        return this.attributes != null;
    }

    public final boolean isSetToken() {
        return this.token != null;
    }

    /**
     * Reading always goes through the factory under ig.c_2.class, whatever the protocol, and a
     * fresh scheme instance is made on every call.
     */
    @Override // fg.d_2
    public final void h0(Cb.a_2 protocol) {
        ((ig.b_2) schemes.get(ig.c_2.class)).a().b(protocol, this);
    }

    /**
     * Writing takes the same fixed ig.c_2.class entry as h0, so both directions use
     * StandardScheme.
     */
    @Override // fg.d_2
    public final void c0(Cb.a_2 protocol) {
        ((ig.b_2) schemes.get(ig.c_2.class)).a().a(protocol, this);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("setDestination_args(");
        sb.append("token:");
        String str = this.token;
        if (str == null) {
            sb.append("null");
        } else {
            sb.append(str);
        }
        sb.append(", ");
        sb.append("destination:");
        Assignment assignment = this.destination;
        if (assignment == null) {
            sb.append("null");
        } else {
            sb.append(assignment);
        }
        sb.append(", ");
        sb.append("attributes:");
        DialogAttributes dialogAttributes = this.attributes;
        if (dialogAttributes == null) {
            sb.append("null");
        } else {
            sb.append(dialogAttributes);
        }
        sb.append(")");
        return sb.toString();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 0;
    }

    static {
        // These entries must be in place before any h0 or c0 call, since both look them up here.
        schemes.put(ig.c_2.class, new StandardSchemeFactory());
        schemes.put(ig.d_2.class, new TupleSchemeFactory());
        EnumMap<Fields, gg.a_2> enumMap = new EnumMap<>(Fields.class);
        enumMap.put(Fields.TOKEN, new gg.a_2());
        enumMap.put(Fields.DESTINATION, new gg.a_2());
        enumMap.put(Fields.ATTRIBUTES, new gg.a_2());
        // The unmodifiable wrapper stops callers from adding or removing field entries.
        metaDataMap = Collections.unmodifiableMap(enumMap);
        gg.a_2.a(SetDestinationArgs.class, metaDataMap);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Unset on both sides counts as equal, while set on one side only makes the objects
        // unequal. Fields are checked in the order token, destination, attributes.
        if (obj instanceof SetDestinationArgs) {
            SetDestinationArgs setDestinationArgs = (SetDestinationArgs) obj;
            boolean isSetToken = isSetToken();
            boolean isSetToken2 = setDestinationArgs.isSetToken();
            if ((!isSetToken && !isSetToken2) || (isSetToken && isSetToken2 && this.token.equals(setDestinationArgs.token))) {
                boolean isSetDestination = isSetDestination();
                boolean isSetDestination2 = setDestinationArgs.isSetDestination();
                if ((!isSetDestination && !isSetDestination2) || (isSetDestination && isSetDestination2 && this.destination.equals(setDestinationArgs.destination))) {
                    boolean isSetAttributes = isSetAttributes();
                    boolean isSetAttributes2 = setDestinationArgs.isSetAttributes();
                    if ((!isSetAttributes && !isSetAttributes2) || (isSetAttributes && isSetAttributes2 && this.attributes.equals(setDestinationArgs.attributes))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        int compareTo;
        int compareTo2;
        int compareTo3;
        SetDestinationArgs setDestinationArgs = (SetDestinationArgs) obj;
        // An object of another class is ordered by class name instead of by its fields.
        if (!getClass().equals(setDestinationArgs.getClass())) {
            return getClass().getName().compareTo(setDestinationArgs.getClass().getName());
        }
        // Boolean false sorts before true, so an instance with token unset comes before one with
        // token set. Only when both are set are the token values compared.
        int compareTo4 = Boolean.valueOf(isSetToken()).compareTo(Boolean.valueOf(setDestinationArgs.isSetToken()));
        if (compareTo4 != 0) {
            return compareTo4;
        }
        if (isSetToken() && (compareTo3 = this.token.compareTo(setDestinationArgs.token)) != 0) {
            return compareTo3;
        }
        int compareTo5 = Boolean.valueOf(isSetDestination()).compareTo(Boolean.valueOf(setDestinationArgs.isSetDestination()));
        if (compareTo5 != 0) {
            return compareTo5;
        }
        if (isSetDestination() && (compareTo2 = this.destination.compareTo(setDestinationArgs.destination)) != 0) {
            return compareTo2;
        }
        int compareTo6 = Boolean.valueOf(isSetAttributes()).compareTo(Boolean.valueOf(setDestinationArgs.isSetAttributes()));
        if (compareTo6 != 0) {
            return compareTo6;
        }
        if (!isSetAttributes() || (compareTo = this.attributes.compareTo(setDestinationArgs.attributes)) == 0) {
            return 0;
        }
        return compareTo;
    }

    public static final class StandardScheme extends ig.c_2 {
        @Override // ig.c_2
        public final void b(Cb.a_2 protocol, fg.d_2 tBase) {
            SetDestinationArgs setDestinationArgs = (SetDestinationArgs) tBase;
            protocol.p();
            // Field headers are read until one has type byte 0, which ends the struct.
            while (true) {
                hg.b_2 field = protocol.h();
                byte b = field.b;
                if (b == 0) {
                    protocol.q();
                    return;
                }
                short s = field.c;
                // A field is stored only when both its id and its type byte match. A known id with
                // another type byte, or an unknown id, goes to hg.g_2.d instead.
                if (s == 1) {
                    if (b == 11) {
                        setDestinationArgs.token = protocol.o();
                    } else {
                        hg.g_2.d(protocol, b);
                    }
                } else if (s == 2) {
                    if (b == 12) {
                        Assignment assignment = new Assignment();
                        setDestinationArgs.destination = assignment;
                        assignment.h0(protocol);
                    } else {
                        hg.g_2.d(protocol, b);
                    }
                } else if (s == 3) {
                    if (b == 12) {
                        DialogAttributes dialogAttributes = new DialogAttributes();
                        setDestinationArgs.attributes = dialogAttributes;
                        dialogAttributes.h0(protocol);
                    } else {
                        hg.g_2.d(protocol, b);
                    }
                } else {
                    hg.g_2.d(protocol, b);
                }
            }
        }

        @Override // ig.c_2
        public final void a(Cb.a_2 protocol, fg.d_2 tBase) {
            SetDestinationArgs setDestinationArgs = (SetDestinationArgs) tBase;
            protocol.z();
            // Unset fields are left out of the output entirely, so a reader of this struct leaves
            // them null.
            if (setDestinationArgs.token != null) {
                protocol.r(TOKEN_FIELD_DESC);
                protocol.y(setDestinationArgs.token);
            }
            if (setDestinationArgs.destination != null) {
                protocol.r(DESTINATION_FIELD_DESC);
                setDestinationArgs.destination.c0(protocol);
            }
            if (setDestinationArgs.attributes != null) {
                protocol.r(ATTRIBUTES_FIELD_DESC);
                setDestinationArgs.attributes.c0(protocol);
            }
            protocol.s();
            protocol.A();
        }
    }

    public static final class StandardSchemeFactory implements ig.b_2 {
        @Override // ig.b_2
        public final ig.a_2 a() {
            return new StandardScheme();
        }
    }

    public static final class TupleScheme extends ig.d_2 {
        @Override // ig.d_2
        public final void b(Cb.a_2 protocol, fg.d_2 tBase) {
            SetDestinationArgs setDestinationArgs = (SetDestinationArgs) tBase;
            hg.i_2 tProtocol = (hg.i_2) protocol;
            BitSet b = tProtocol.B(3);
            if (b.get(0)) {
                tProtocol.C();
                throw null;
            }
            if (b.get(1)) {
                Assignment assignment = new Assignment();
                setDestinationArgs.destination = assignment;
                assignment.h0(tProtocol);
            }
            if (b.get(2)) {
                DialogAttributes dialogAttributes = new DialogAttributes();
                setDestinationArgs.attributes = dialogAttributes;
                dialogAttributes.h0(tProtocol);
            }
        }

        @Override // ig.d_2
        public final void a(Cb.a_2 protocol, fg.d_2 tBase) {
            SetDestinationArgs setDestinationArgs = (SetDestinationArgs) tBase;
            hg.i_2 tProtocol = (hg.i_2) protocol;
            // Bit i marks field id i+1 as set. For example, destination and attributes set without
            // token gives bits 1 and 2.
            BitSet bitSet = new BitSet();
            if (setDestinationArgs.isSetToken()) {
                bitSet.set(0);
            }
            if (setDestinationArgs.isSetDestination()) {
                bitSet.set(1);
            }
            if (setDestinationArgs.isSetAttributes()) {
                bitSet.set(2);
            }
            hg.i_2.D(bitSet, 3);
            if (setDestinationArgs.isSetToken()) {
                tProtocol.y(setDestinationArgs.token);
                throw null;
            }
            if (setDestinationArgs.isSetDestination()) {
                setDestinationArgs.destination.c0(tProtocol);
            }
            if (setDestinationArgs.isSetAttributes()) {
                setDestinationArgs.attributes.c0(tProtocol);
            }
        }
    }

    public static final class TupleSchemeFactory implements ig.b_2 {
        @Override // ig.b_2
        public final ig.a_2 a() {
            return new TupleScheme();
        }
    }
}
