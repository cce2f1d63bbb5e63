package app.message2;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ReceiveHoldMessageArgs implements fg.d_2, Serializable, Cloneable, Comparable {
    /**
     * The name, type 12 and id 1 here must match the checks in StandardScheme.b.
     */
    public static final hg.b_2 MESSAGE_FIELD_DESC = new hg.b_2("message", (byte) 12, (short) 1);
    public static final HashMap SCHEME_FACTORIES = new HashMap();
    public static final Map<Fields, gg.a_2> metaDataMap;
    public HoldMessage message;

    public enum Fields implements fg.g_2 {
        MESSAGE;
        
        public static final HashMap byName = new HashMap();

        static {
            Iterator it = EnumSet.allOf(Fields.class).iterator();
            while (it.hasNext()) {
                Fields field = (Fields) it.next();
                byName.put("message", field);
            }
        }

        @Override
        public final short a() {
            return 1;
        }
    }

    public static final class StandardSchemeFactory implements ig.b_2 {
        @Override
        public final ig.a_2 a() {
            return new StandardScheme();
        }
    }

    public static final class StandardScheme extends ig.c_2 {
        @Override
        public final void b(Cb.a_2 iprot, fg.d_2 base) {
            ReceiveHoldMessageArgs struct = (ReceiveHoldMessageArgs) base;
            iprot.p();
            while (true) {
                hg.b_2 schemeField = iprot.h();
                // A field type of 0 marks the end of the struct. A message absent from the input
                // keeps whatever value it had.
                if (schemeField.b == (byte) 0) {
                    iprot.q();
                    return;
                }
                switch (schemeField.c) {
                    case 1:
                        // Type 12 marks a nested struct. A fresh HoldMessage is built and reads
                        // itself from the same protocol, replacing any earlier value. Other ids or
                        // types go to hg.g_2.d unstored.
                        if (schemeField.b != (byte) 12) {
                            hg.g_2.d(iprot, schemeField.b);
                            break;
                        } else {
                            struct.message = new HoldMessage();
                            struct.message.h0(iprot);
                            break;
                        }
                    default:
                        hg.g_2.d(iprot, schemeField.b);
                        break;
                }
            }
        }

        @Override
        public final void a(Cb.a_2 oprot, fg.d_2 base) {
            ReceiveHoldMessageArgs struct = (ReceiveHoldMessageArgs) base;
            oprot.z();
            // A null message is omitted, and the reader then leaves message unset.
            if (struct.message != null) {
                oprot.r(ReceiveHoldMessageArgs.MESSAGE_FIELD_DESC);
                struct.message.c0(oprot);
            }
            oprot.s();
            oprot.A();
        }
    }

    public static final class TupleScheme extends ig.d_2 {
        @Override
        public final void a(Cb.a_2 prot, fg.d_2 base) {
            ReceiveHoldMessageArgs struct = (ReceiveHoldMessageArgs) base;
            hg.i_2 oprot = (hg.i_2) prot;
            // Bit 0 records presence. Exactly one bit is written, and the reader asks for one bit
            // back.
            BitSet optionals = new BitSet();
            if (struct.isSetMessage()) {
                optionals.set(0);
            }
            hg.i_2.D(optionals, 1);
            if (struct.isSetMessage()) {
                struct.message.c0(oprot);
            }
        }

        @Override
        public final void b(Cb.a_2 prot, fg.d_2 base) {
            ReceiveHoldMessageArgs struct = (ReceiveHoldMessageArgs) base;
            // A new HoldMessage is read only when bit 0 is set. Otherwise an existing message
            // stays untouched.
            if (((hg.i_2) prot).B(1).get(0)) {
                struct.message = new HoldMessage();
                struct.message.h0((hg.i_2) prot);
            }
        }
    }

    public static final class TupleSchemeFactory implements ig.b_2 {
        @Override
        public final ig.a_2 a() {
            return new TupleScheme();
        }
    }

    static {
        SCHEME_FACTORIES.put(ig.c_2.class, new StandardSchemeFactory());
        SCHEME_FACTORIES.put(ig.d_2.class, new TupleSchemeFactory());
        Map<Fields, gg.a_2> tmpMap = new EnumMap(Fields.class);
        tmpMap.put(Fields.MESSAGE, new gg.a_2());
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        gg.a_2.a(ReceiveHoldMessageArgs.class, metaDataMap);
    }

    public final boolean isSetMessage() {
        return this.message != null;
    }

    @Override
    public final int compareTo(Object o) {
        ReceiveHoldMessageArgs other = (ReceiveHoldMessageArgs) o;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // Unset sorts before set. Two set messages are ordered by HoldMessage.compareTo.
        int lastComparison = Boolean.valueOf(isSetMessage()).compareTo(Boolean.valueOf(other.isSetMessage()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (!isSetMessage() || (lastComparison = this.message.compareTo(other.message)) == 0) {
            return 0;
        }
        return lastComparison;
    }

    @Override
    public final boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof ReceiveHoldMessageArgs) {
            ReceiveHoldMessageArgs other = (ReceiveHoldMessageArgs) that;
            boolean this_present_message = isSetMessage();
            boolean that_present_message = other.isSetMessage();
            // Set messages are compared with isEqualTo. Two unset messages are equal.
            if (!this_present_message && !that_present_message || this_present_message && that_present_message && this.message.isEqualTo(other.message)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A constant hash keeps equal instances hashing alike.
     */
    @Override
    public final int hashCode() {
        return 0;
    }

    /**
     * Reads always go through the standard scheme, never the tuple scheme.
     */
    @Override
    public final void h0(Cb.a_2 iprot) {
        ((ig.b_2) SCHEME_FACTORIES.get(ig.c_2.class)).a().b(iprot, this);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("receiveHoldMessage_args(");
        sb.append("message:");
        if (this.message == null) {
            sb.append("null");
        } else {
            sb.append(this.message);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Writes always use the standard scheme, matching h0.
     */
    @Override
    public final void c0(Cb.a_2 oprot) {
        ((ig.b_2) SCHEME_FACTORIES.get(ig.c_2.class)).a().a(oprot, this);
    }
}
