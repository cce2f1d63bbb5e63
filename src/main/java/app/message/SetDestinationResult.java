package app.message;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Result struct for setDestination with no fields, so every instance carries the same empty state.
 */
public final class SetDestinationResult implements fg.d_2, Serializable, Cloneable, Comparable {
    public static final HashMap schemes = new HashMap();
    public static final Map<Fields, gg.a_2> metaDataMap;

    public enum Fields implements fg.g_2 {
        ;

        public static final HashMap byName = new HashMap();

        static {
            // Fields has no constants, so this loop never runs and byName stays empty.
            for (Fields fields : EnumSet.allOf(Fields.class)) {
                byName.put(null, fields);
            }
        }

        @Override // fg.g_2
        public final short a() {
            return (short) 0;
        }
    }

    public static final class StandardScheme extends ig.c_2 {
        @Override // ig.c_2
        public final void b(Cb.a_2 protocol, fg.d_2 tBase) {
            SetDestinationResult setDestinationResult = (SetDestinationResult) tBase;
            protocol.p();
            while (true) {
                // Every incoming field goes to hg.g_2.d because none is kept. A header with type
                // byte 0 ends the read.
                byte b = protocol.h().b;
                if (b == 0) {
                    protocol.q();
                    return;
                }
                hg.g_2.d(protocol, b);
            }
        }

        @Override // ig.c_2
        public final void a(Cb.a_2 protocol, fg.d_2 tBase) {
            SetDestinationResult setDestinationResult = (SetDestinationResult) tBase;
            // Writes only the struct framing, with no fields between.
            protocol.z();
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

    /**
     * The tuple read and write touch no data, in line with the empty field set.
     */
    public static final class TupleScheme extends ig.d_2 {
        @Override // ig.d_2
        public final void b(Cb.a_2 protocol, fg.d_2 tBase) {
            SetDestinationResult setDestinationResult = (SetDestinationResult) tBase;
            hg.i_2 tProtocol = (hg.i_2) protocol;
        }

        @Override // ig.d_2
        public final void a(Cb.a_2 protocol, fg.d_2 tBase) {
            SetDestinationResult setDestinationResult = (SetDestinationResult) tBase;
            hg.i_2 tProtocol = (hg.i_2) protocol;
        }
    }

    public static final class TupleSchemeFactory implements ig.b_2 {
        @Override // ig.b_2
        public final ig.a_2 a() {
            return new TupleScheme();
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        return "setDestination_result()";
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 0;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        if (!super.getClass().equals(((SetDestinationResult) obj).getClass())) {
            return super.getClass().getName().compareTo(super.getClass().getName());
        }
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // With no fields, any two instances are equal.
        return obj != null && (obj instanceof SetDestinationResult);
    }

    static {
        schemes.put(ig.c_2.class, new StandardSchemeFactory());
        schemes.put(ig.d_2.class, new TupleSchemeFactory());
        // metaDataMap is empty because Fields has no constants.
        metaDataMap = Collections.unmodifiableMap(new EnumMap<>(Fields.class));
        gg.a_2.a(SetDestinationResult.class, metaDataMap);
    }

    /**
     * Reading always goes through the StandardScheme registered under ig.c_2.class.
     */
    @Override // fg.d_2
    public final void h0(Cb.a_2 protocol) {
        ((ig.b_2) schemes.get(ig.c_2.class)).a().b(protocol, this);
    }

    @Override // fg.d_2
    public final void c0(Cb.a_2 protocol) {
        ((ig.b_2) schemes.get(ig.c_2.class)).a().a(protocol, this);
    }
}
