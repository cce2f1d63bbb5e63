package app.message2;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ConfirmTextMessageArgs implements fg.d_2, Serializable, Cloneable, Comparable {
    /**
     * The name, wire type 11 and id 1 here must match the checks in StandardScheme.b, or written
     * fields will not be read back into messageId.
     */
    public static final hg.b_2 MESSAGE_ID_FIELD_DESC = new hg.b_2("messageId", (byte) 11, (short) 1);
    public static final HashMap SCHEME_FACTORIES = new HashMap();
    public static final Map<Fields, gg.a_2> metaDataMap;
    public String messageId;

    public enum Fields implements fg.g_2 {
        MESSAGE_ID;
        
        public static final HashMap byName = new HashMap();

        static {
            Iterator it = EnumSet.allOf(Fields.class).iterator();
            while (it.hasNext()) {
                Fields field = (Fields) it.next();
                byName.put("messageId", field);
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
            ConfirmTextMessageArgs struct = (ConfirmTextMessageArgs) base;
            iprot.p();
            while (true) {
                hg.b_2 schemeField = iprot.h();
                // A field type of 0 marks the end of the struct. The loop runs until it appears,
                // so fields may arrive in any order.
                if (schemeField.b == (byte) 0) {
                    iprot.q();
                    return;
                }
                // Only id 1 with type 11 fills messageId. That id with another type, or any other
                // id, goes to hg.g_2.d with its type and is not stored. An absent field leaves
                // messageId as it was.
                switch (schemeField.c) {
                    case 1:
                        if (schemeField.b != (byte) 11) {
                            hg.g_2.d(iprot, schemeField.b);
                            break;
                        } else {
                            struct.messageId = iprot.o();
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
            ConfirmTextMessageArgs struct = (ConfirmTextMessageArgs) base;
            oprot.z();
            // A null messageId is left out of the output entirely, and the reader then sees it as
            // unset.
            if (struct.messageId != null) {
                oprot.r(ConfirmTextMessageArgs.MESSAGE_ID_FIELD_DESC);
                oprot.y(struct.messageId);
            }
            oprot.s();
            oprot.A();
        }
    }

    public static final class TupleScheme extends ig.d_2 {
        @Override
        public final void a(Cb.a_2 prot, fg.d_2 base) {
            ConfirmTextMessageArgs struct = (ConfirmTextMessageArgs) base;
            hg.i_2 oprot = (hg.i_2) prot;
            // Bit 0 records whether messageId is present. Exactly one bit is written, and the
            // reader asks for one bit back.
            BitSet optionals = new BitSet();
            if (struct.isSetMessageId()) {
                optionals.set(0);
            }
            hg.i_2.D(optionals, 1);
            if (struct.isSetMessageId()) {
                oprot.y(struct.messageId);
                // the call above never returns normally
                throw null;
            }
        }

        @Override
        public final void b(Cb.a_2 prot, fg.d_2 base) {
            if (((hg.i_2) prot).B(1).get(0)) {
                hg.i_2 iprot = (hg.i_2) prot;
                iprot.C();
                // the call above never returns normally
                throw null;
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
        // The metadata is keyed by field, made read-only, and then registered against this class.
        Map<Fields, gg.a_2> tmpMap = new EnumMap(Fields.class);
        tmpMap.put(Fields.MESSAGE_ID, new gg.a_2());
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        gg.a_2.a(ConfirmTextMessageArgs.class, metaDataMap);
    }

    public final boolean isSetMessageId() {
        return this.messageId != null;
    }

    @Override
    public final int compareTo(Object o) {
        // The cast throws ClassCastException for an argument of any other type.
        ConfirmTextMessageArgs other = (ConfirmTextMessageArgs) o;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // Unset sorts before set, since false orders before true. Two unset values compare equal.
        int lastComparison = Boolean.valueOf(isSetMessageId()).compareTo(Boolean.valueOf(other.isSetMessageId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (!isSetMessageId() || (lastComparison = this.messageId.compareTo(other.messageId)) == 0) {
            return 0;
        }
        return lastComparison;
    }

    @Override
    public final boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof ConfirmTextMessageArgs) {
            ConfirmTextMessageArgs other = (ConfirmTextMessageArgs) that;
            boolean this_present_messageId = isSetMessageId();
            boolean that_present_messageId = other.isSetMessageId();
            // Two instances without messageId are equal. One set and one unset never are.
            if (!this_present_messageId && !that_present_messageId || this_present_messageId && that_present_messageId && this.messageId.equals(other.messageId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A constant hash keeps equal instances hashing alike whatever messageId holds.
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
        StringBuilder sb = new StringBuilder("confirmTextMessage_args(");
        sb.append("messageId:");
        if (this.messageId == null) {
            sb.append("null");
        } else {
            sb.append(this.messageId);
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
