package app.message2;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Message with two optional string fields, text (id 1) and timestamp (id 2). It has no validate(),
 * so an empty message is acceptable on both read and write.
 */
public final class HoldMessage implements fg.d_2, Serializable, Cloneable, Comparable {
    public static final hg.b_2 textDesc = new hg.b_2("text", (byte) 11, (short) 1);
    public static final hg.b_2 timestampDesc = new hg.b_2("timestamp", (byte) 11, (short) 2);
    public String text;
    public String timestamp;
    public static final HashMap schemeFactories = new HashMap();
    public static final Map<Fields, gg.a_2> fieldMetaData;


    public static final class StandardSchemeFactory implements ig.b_2 {
        public StandardSchemeFactory() {
        }

        @Override
        public final ig.a_2 a() {
            return new StandardScheme();
        }
    }

    public static final class StandardScheme extends ig.c_2 {
        public StandardScheme() {
        }

        @Override
        public final void b(Cb.a_2 iprot, fg.d_2 struct) {
            HoldMessage structTarget = (HoldMessage) struct;
            iprot.p();
            while (true) {
                hg.b_2 schemeField = iprot.h(); //read
                // a field type of 0 marks the end of the struct
                if (schemeField.b == 0) {
                    break;
                }
                // 11 is the type of the string fields; anything else is skipped
                switch (schemeField.c) {
                    case (short) 1:
                        if (schemeField.b != 11) {
                            hg.g_2.d(iprot, schemeField.b);
                            break;
                        } else {
                            structTarget.text = iprot.o(); //read
                            break;
                        }
                    case (short) 2:
                        if (schemeField.b != 11) {
                            hg.g_2.d(iprot, schemeField.b);
                            break;
                        } else {
                            structTarget.timestamp = iprot.o(); //read
                            break;
                        }
                    default:
                        hg.g_2.d(iprot, schemeField.b);
                        break;
                }
            }
            iprot.q();
        }

        @Override
        public final void a(Cb.a_2 oprot, fg.d_2 struct) {
            HoldMessage structTarget = (HoldMessage) struct;
            hg.b_2 firstFieldDesc = HoldMessage.textDesc;
            oprot.z(); //write
            if (structTarget.text != null && structTarget.hasText()) {
                oprot.r(HoldMessage.textDesc); //Writes the begin of a field.
                oprot.y(structTarget.text);
            }
            if (structTarget.timestamp != null && structTarget.hasTimestamp()) {
                oprot.r(HoldMessage.timestampDesc); //Writes the begin of a field.
                oprot.y(structTarget.timestamp);
            }
            oprot.s();
            oprot.A();
        }
    }

    public static final class TupleSchemeFactory implements ig.b_2 {
        public TupleSchemeFactory() {
        }

        @Override
        public final ig.a_2 a() {
            return new TupleScheme();
        }
    }

    public static final class TupleScheme extends ig.d_2 {
        public TupleScheme() {
        }

        @Override
        public final void a(Cb.a_2 prot, fg.d_2 struct) {
            HoldMessage target = (HoldMessage) struct;
            hg.i_2 oProt = (hg.i_2) prot;
            // Bit 0 marks text and bit 1 marks timestamp, written as a 2-bit set. For example,
            // with only timestamp set the bits are {1}.
            java.util.BitSet optionals = new java.util.BitSet();
            if (target.hasText()) {
                optionals.set(0);
            }
            if (target.hasTimestamp()) {
                optionals.set(1);
            }
            hg.i_2.D(optionals, 2);
            if (target.hasText()) {
                oProt.y(target.text);
                throw null;
            } else if (target.hasTimestamp()) {
                oProt.y(target.timestamp);
                throw null;
            }
        }

        @Override
        public final void b(Cb.a_2 prot, fg.d_2 struct) {
            HoldMessage target = (HoldMessage) struct;
            hg.i_2 iProt = (hg.i_2) prot;
            // Uses the same 2-bit layout as the writer: bit 0 is text and bit 1 is timestamp.
            BitSet incoming = iProt.B(2);
            if (incoming.get(0)) {
                iProt.C();
                throw null;
            }
            if (incoming.get(1)) {
                iProt.C();
                throw null;
            }
        }
    }

    public enum Fields implements fg.g_2 {
        TEXT((short) 1, "text"),
        TIMESTAMP((short) 2, "timestamp");

        public static final HashMap byName = new HashMap();
        public final short thriftId;
        public final String fieldName;

        static {
            Iterator it = EnumSet.allOf(Fields.class).iterator();
            while (it.hasNext()) {
                Fields en = (Fields) it.next();
                byName.put(en.fieldName, en);
            }
        }

        @Override
        public final short a() {
            return this.thriftId;
        }

        Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }
    }

    static {
        schemeFactories.put(ig.c_2.class, new StandardSchemeFactory());
        schemeFactories.put(ig.d_2.class, new TupleSchemeFactory());
        Map<Fields, gg.a_2> tmpMap = new EnumMap<>(Fields.class);
        tmpMap.put(Fields.TEXT, new gg.a_2());
        tmpMap.put(Fields.TIMESTAMP, new gg.a_2());
        fieldMetaData = Collections.unmodifiableMap(tmpMap);
        gg.a_2.a(HoldMessage.class, fieldMetaData);
    }

    @Override
    public final int compareTo(Object other) {
        int lastComparison;
        if (HoldMessage.class.equals(((HoldMessage) other).getClass())) {
            lastComparison = Boolean.valueOf(hasText()).compareTo(Boolean.valueOf(((HoldMessage) other).hasText()));
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.hasText()) {
                    lastComparison = this.text.compareTo(((HoldMessage) other).text);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }
                lastComparison = Boolean.valueOf(hasTimestamp()).compareTo(Boolean.valueOf(((HoldMessage) other).hasTimestamp()));
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.hasTimestamp()) {
                        lastComparison = this.timestamp.compareTo((((HoldMessage) other).timestamp));
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }
                    return 0;
                }
            }
        } else {
            return HoldMessage.class.getName().compareTo(HoldMessage.class.getName());
        }
    }

    public HoldMessage() {
        Fields firstField = Fields.TEXT;
        Fields optionalField = Fields.TEXT;
    }

    @Override
    public final void h0(Cb.a_2 iprot) {
        ((ig.b_2) schemeFactories.get(iprot.c())).a().b(iprot, this); //read
    }

    @Override
    public final void c0(Cb.a_2 oprot) {
        ((ig.b_2) schemeFactories.get(oprot.c())).a().a(oprot, this); //write
    }

    @Override
    public final boolean equals(Object that) {
        return that == null ? false : (that instanceof HoldMessage ? this.isEqualTo((HoldMessage) that) : false);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HoldMessage(");
        boolean first = true;
        if (hasText()) {
            sb.append("text:");
            if (this.text == null) {
                sb.append("null");
            } else {
                sb.append(this.text);
            }
            first = false;
        }
        if (hasTimestamp()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("timestamp:");
            if (this.timestamp == null) {
                sb.append("null");
            } else {
                sb.append(this.timestamp);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    /**
     * Both fields absent counts as equal. equals() on a field is reached only when both sides hold
     * a value.
     */
    public final boolean isEqualTo(HoldMessage that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_text = hasText();
            boolean that_present_text = that.hasText();
            if (!(this_present_text || that_present_text) || this_present_text && that_present_text && this.text.equals(that.text)) {
                this_present_text = hasTimestamp();
                that_present_text = that.hasTimestamp();
                if (!(this_present_text || that_present_text) || this_present_text && that_present_text && this.timestamp.equals(that.timestamp)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    public final boolean hasText() {
        return this.text != null;
    }

    public final boolean hasTimestamp() {
        return this.timestamp != null;
    }
}
