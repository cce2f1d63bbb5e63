package app.message;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Message struct in which text and created are required, as enforced by validate, and sender is
 * optional.
 */
public final class TextMessage implements fg.d_2, Serializable, Cloneable, Comparable {
    public static final hg.b_2 TEXT_FIELD_DESC = new hg.b_2("text", (byte) 11, (short) 1);
    public static final hg.b_2 CREATED_FIELD_DESC = new hg.b_2("created", (byte) 11, (short) 2);
    public static final hg.b_2 SENDER_FIELD_DESC = new hg.b_2("sender", (byte) 11, (short) 3);
    public static final HashMap schemes = new HashMap();
    public static final Map<Fields, gg.a_2> metaDataMap;
    public String created;
    public String sender;
    public String text;

    public enum Fields implements fg.g_2 {
        TEXT((short) 1, "text"),
        CREATED((short) 2, "created"),
        SENDER((short) 3, "sender");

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

    /**
     * Relies on the declaration order TEXT, CREATED, SENDER giving ordinals 0, 1, 2. Reordering
     * the constants changes which field is returned, and any other ordinal throws
     * IllegalStateException.
     */
    public final String getFieldValue(Fields fields) {
        int ordinal = fields.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new IllegalStateException();
                }
                return this.sender;
            }
            return this.created;
        }
        return this.text;
    }

    public final boolean isSetSender() {
        return this.sender != null;
    }

    /**
     * The factory is picked by the key that protocol.c() returns. Only ig.c_2.class and
     * ig.d_2.class are registered in the static block.
     */
    @Override // fg.d_2
    public final void h0(Cb.a_2 protocol) {
        ((ig.b_2) schemes.get(protocol.c())).a().b(protocol, this);
    }

    @Override // fg.d_2
    public final void c0(Cb.a_2 protocol) {
        ((ig.b_2) schemes.get(protocol.c())).a().a(protocol, this);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextMessage(");
        sb.append("text:");
        String str = this.text;
        if (str == null) {
            sb.append("null");
        } else {
            sb.append(str);
        }
        sb.append(", ");
        sb.append("created:");
        String str2 = this.created;
        if (str2 == null) {
            sb.append("null");
        } else {
            sb.append(str2);
        }
        // sender is shown only when set, so an unset sender leaves no "sender:" entry at all.
        // Unset text or created still print as null.
        if (isSetSender()) {
            sb.append(", ");
            sb.append("sender:");
            String str3 = this.sender;
            if (str3 == null) {
                sb.append("null");
            } else {
                sb.append(str3);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof TextMessage)) {
            return false;
        }
        TextMessage textMessage = (TextMessage) obj;
        // Null on both sides counts as equal for each field, and the first field that differs
        // returns false.
        boolean z = this.text != null;
        boolean z2 = textMessage.text != null;
        if ((z || z2) && (!z || !z2 || !this.text.equals(textMessage.text))) {
            return false;
        }
        boolean z3 = this.created != null;
        boolean z4 = textMessage.created != null;
        if ((z3 || z4) && (!z3 || !z4 || !this.created.equals(textMessage.created))) {
            return false;
        }
        boolean isSetSender = isSetSender();
        boolean isSetSender2 = textMessage.isSetSender();
        if (isSetSender || isSetSender2) {
            return isSetSender && isSetSender2 && this.sender.equals(textMessage.sender);
        }
        return true;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        int compareTo;
        int compareTo2;
        int compareTo3;
        TextMessage textMessage = (TextMessage) obj;
        if (!getClass().equals(textMessage.getClass())) {
            return getClass().getName().compareTo(textMessage.getClass().getName());
        }
        // Unset sorts before set, and ties are broken field by field in the order text, created,
        // sender.
        int compareTo4 = Boolean.valueOf(this.text != null).compareTo(Boolean.valueOf(textMessage.text != null));
        if (compareTo4 != 0) {
            return compareTo4;
        }
        String str = this.text;
        if (!(str == null || (compareTo3 = str.compareTo(textMessage.text)) == 0)) {
            return compareTo3;
        }
        int compareTo5 = Boolean.valueOf(this.created != null).compareTo(Boolean.valueOf(textMessage.created != null));
        if (compareTo5 != 0) {
            return compareTo5;
        }
        String str2 = this.created;
        if (str2 != null && (compareTo2 = str2.compareTo(textMessage.created)) != 0) {
            return compareTo2;
        }
        int compareTo6 = Boolean.valueOf(isSetSender()).compareTo(Boolean.valueOf(textMessage.isSetSender()));
        if (compareTo6 != 0) {
            return compareTo6;
        }
        String str3 = this.sender;
        if (str3 == null || (compareTo = str3.compareTo(textMessage.sender)) == 0) {
            return 0;
        }
        return compareTo;
    }

    public static final class StandardScheme extends ig.c_2 {
        @Override // ig.c_2
        public final void b(Cb.a_2 protocol, fg.d_2 tBase) {
            TextMessage textMessage = (TextMessage) tBase;
            protocol.p();
            while (true) {
                hg.b_2 h = protocol.h();
                byte b = h.b;
                // validate runs only after the end marker, so a struct lacking text or created
                // fails once all of its fields have been read.
                if (b == 0) {
                    protocol.q();
                    textMessage.validate();
                    return;
                }
                short s = h.c;
                // A field whose id or type byte does not match is passed to hg.g_2.d rather than
                // stored.
                if (s != 1) {
                    if (s == 2) {
                        if (b == 11) {
                            textMessage.created = protocol.o();
                        } else {
                            hg.g_2.d(protocol, b);
                        }
                    } else if (s != 3) {
                        hg.g_2.d(protocol, b);
                    } else if (b == 11) {
                        textMessage.sender = protocol.o();
                    } else {
                        hg.g_2.d(protocol, b);
                    }
                } else if (b == 11) {
                    textMessage.text = protocol.o();
                } else {
                    hg.g_2.d(protocol, b);
                }
            }
        }

        @Override // ig.c_2
        public final void a(Cb.a_2 protocol, fg.d_2 tBase) {
            TextMessage textMessage = (TextMessage) tBase;
            // Validation comes before any output, so a missing required field fails with nothing
            // written.
            textMessage.validate();
            protocol.z();
            if (textMessage.text != null) {
                protocol.r(TEXT_FIELD_DESC);
                protocol.y(textMessage.text);
            }
            if (textMessage.created != null) {
                protocol.r(CREATED_FIELD_DESC);
                protocol.y(textMessage.created);
            }
            if (textMessage.sender != null && textMessage.isSetSender()) {
                protocol.r(SENDER_FIELD_DESC);
                protocol.y(textMessage.sender);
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
            TextMessage textMessage = (TextMessage) tBase;
            hg.i_2 tProtocol = (hg.i_2) protocol;
            tProtocol.C();
            throw null;
        }

        @Override // ig.d_2
        public final void a(Cb.a_2 protocol, fg.d_2 tBase) {
            TextMessage textMessage = (TextMessage) tBase;
            ((hg.i_2) protocol).y(textMessage.text);
            throw null;
        }
    }

    public static final class TupleSchemeFactory implements ig.b_2 {
        @Override // ig.b_2
        public final ig.a_2 a() {
            return new TupleScheme();
        }
    }

    public TextMessage() {
        Fields fields = Fields.TEXT;
    }

    /**
     * Throws hg.f_2 for the first missing field, checking text before created. The message ends
     * with toString, for example "Struct: TextMessage(text:null, created:null)".
     */
    public final void validate() {
        try {
            if (this.text == null) {
                throw new hg.f_2("Required field 'text' was not present! Struct: " + toString());
            } else if (this.created == null) {
                throw new hg.f_2("Required field 'created' was not present! Struct: " + toString());
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Both factories must be registered before h0 or c0 can look one up.
        schemes.put(ig.c_2.class, new StandardSchemeFactory());
        schemes.put(ig.d_2.class, new TupleSchemeFactory());
        EnumMap<Fields, gg.a_2> enumMap = new EnumMap<>(Fields.class);
        enumMap.put(Fields.TEXT, new gg.a_2());
        enumMap.put(Fields.CREATED, new gg.a_2());
        enumMap.put(Fields.SENDER, new gg.a_2());
        metaDataMap = Collections.unmodifiableMap(enumMap);
        gg.a_2.a(TextMessage.class, metaDataMap);
    }
}
