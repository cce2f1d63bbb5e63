package app.message2;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Message with a single optional text field, wire id 1. It has no validate, so an empty message is
 * legal on both write and read.
 */
public final class TypingMessage implements fg.d_2, Serializable, Cloneable, Comparable {
    public static final hg.b_2 textDesc = new hg.b_2("text", (byte) 11, (short) 1);
    public static final HashMap schemeFactories = new HashMap();
    public static final Map<TypingMessageField, gg.a_2> metaDataMap;

    static {
        schemeFactories.put(ig.c_2.class, new TypingMessageStandardSchemeFactory());
        schemeFactories.put(ig.d_2.class, new TypingMessageTupleSchemeFactory());
        EnumMap<TypingMessageField, gg.a_2> map = new EnumMap<>(TypingMessageField.class);
        map.put(TypingMessageField.TEXT, new gg.a_2());
        metaDataMap = Collections.unmodifiableMap(map);
        gg.a_2.a(TypingMessage.class, metaDataMap);
    }

    public String text;

    public TypingMessage() {
        TypingMessageField field = TypingMessageField.TEXT;
    }

    /**
     * Equal when both texts are null, or both are non-null and equal.
     */
    public final boolean isEqualTo(TypingMessage typingMessage) {
        if (typingMessage == null) {
            return false;
        }
        boolean thisHasText = isSetText();
        boolean otherHasText = typingMessage.isSetText();
        if ((!thisHasText && !otherHasText) || (thisHasText && otherHasText && this.text.equals(typingMessage.text))) {
            return true;
        }
        return false;
    }

    public final boolean isSetText() {
        return this.text != null;
    }

    @Override
    public final void c0(Cb.a_2 oprot) {
        ((ig.b_2) schemeFactories.get(oprot.c())).a().a(oprot, this);
    }

    @Override
    public final int compareTo(Object other) {
        TypingMessage typingMessage = (TypingMessage) other;
        if (!TypingMessage.class.equals(typingMessage.getClass())) {
            return TypingMessage.class.getName().compareTo(TypingMessage.class.getName());
        }
        // A message without text sorts before one with text. Two texts compare as strings, and two
        // nulls give 0.
        int valueOf = Boolean.valueOf(isSetText()).compareTo(Boolean.valueOf(typingMessage.isSetText()));
        return valueOf != 0 ? valueOf : (!isSetText() || (valueOf = this.text.compareTo(typingMessage.text)) == 0) ? 0 : valueOf;
    }

    @Override
    public final boolean equals(Object other) {
        return other == null ? false : other instanceof TypingMessage ? isEqualTo((TypingMessage) other) : false;
    }

    @Override
    public final void h0(Cb.a_2 iprot) {
        ((ig.b_2) schemeFactories.get(iprot.c())).a().b(iprot, this);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        // Prints "TypingMessage()" when text is null.
        StringBuilder sb = new StringBuilder("TypingMessage(");
        if (isSetText()) {
            sb.append("text:");
            if (this.text == null) {
                sb.append("null");
            } else {
                sb.append(this.text);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    public static final class TypingMessageTupleScheme extends ig.d_2 {
        // The tuple encoding is not supported once text is present: it then fails with a NullPointerException.
        @Override
        public final void a(Cb.a_2 prot, fg.d_2 struct) {
            TypingMessage typingMessage = (TypingMessage) struct;
            hg.i_2 oprot = (hg.i_2) prot;
            // Bit 0 marks text as present. The set is one bit wide, matching the single field.
            BitSet optionals = new BitSet();
            if (typingMessage.isSetText()) {
                optionals.set(0);
            }
            hg.i_2.D(optionals, 1);
            if (typingMessage.isSetText()) {
                oprot.y(typingMessage.text);
                throw null;
            }
        }

        @Override
        public final void b(Cb.a_2 prot, fg.d_2 struct) {
            TypingMessage typingMessage = (TypingMessage) struct;
            hg.i_2 iprot = (hg.i_2) prot;
            if (iprot.B(1).get(0)) {
                iprot.C();
                throw null;
            }
        }
    }

    public static final class TypingMessageTupleSchemeFactory implements ig.b_2 {
        @Override
        public final ig.a_2 a() {
            return new TypingMessageTupleScheme();
        }
    }

    public static final class TypingMessageStandardScheme extends ig.c_2 {
        @Override
        public final void a(Cb.a_2 oprot, fg.d_2 struct) {
            TypingMessage typingMessage = (TypingMessage) struct;
            hg.b_2 firstField = textDesc;
            oprot.z();
            // A null text is left out, so an empty message writes only the struct start and end.
            if (!(typingMessage.text == null || !typingMessage.isSetText())) {
                oprot.r(textDesc);
                oprot.y(typingMessage.text);
            }
            oprot.s();
            oprot.A();
        }

        /**
         * Only wire id 1 with type code 11 sets text, and everything else is skipped. Text is
         * never cleared first, so a reused struct keeps its old text when the input has none.
         */
        @Override
        public final void b(Cb.a_2 iProt, fg.d_2 struct) {
            TypingMessage typingMessage = (TypingMessage) struct;
            iProt.p();
            while (true) {
                hg.b_2 field = iProt.h();
                if (field.b == (byte) 0) {
                    break;
                } else if (field.c != (short) 1) {
                    hg.g_2.d(iProt, field.b);
                } else if (field.b != (byte) 11) {
                    hg.g_2.d(iProt, field.b);
                } else {
                    typingMessage.text = iProt.o();
                }
            }
            iProt.q();
        }
    }

    public static final class TypingMessageStandardSchemeFactory implements ig.b_2 {
        @Override
        public final ig.a_2 a() {
            return new TypingMessageStandardScheme();
        }
    }

    public enum TypingMessageField implements fg.g_2 {
        TEXT;

        public static final HashMap byName = new HashMap();

        static {
            // Every constant is stored under "text". With TEXT the only constant, byName holds
            // exactly that one entry.
            for (TypingMessageField typingMessageField : EnumSet.allOf(TypingMessageField.class)) {
                byName.put("text", typingMessageField);
            }
        }

        TypingMessageField() {
        }

        /**
         * Must stay equal to the wire id in textDesc.
         */
        @Override
        public final short a() {
            return 1;
        }
    }
}
