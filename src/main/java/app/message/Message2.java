package app.message;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Pairs a required messageId with a required Content. validate checks both before writing and
 * after reading.
 */
public final class Message2 implements fg.d_2, Serializable, Cloneable, Comparable {
    /**
     * attributes carries code 12, and the reader accepts id 2 only with code 12.
     */
    public static final hg.b_2 messageIdFieldDesc = new hg.b_2("messageId", (byte) 11, (short) 1);
    public static final hg.b_2 attributesFieldDesc = new hg.b_2("attributes", (byte) 12, (short) 2);
    /**
     * c0 and h0 select a factory by the protocol's c(). An unregistered key ends in a
     * NullPointerException.
     */
    public static final HashMap schemes = new HashMap<>();
    public static final Map<MessageField, gg.a_2> metaDataMap;

    public String messageId;
    public Content attributes;

    public static final class MessageStandardSchemeFactory implements ig.b_2 {
        public MessageStandardSchemeFactory() {}

        @Override
        public final ig.a_2 a() {
            return new MessageStandardScheme();
        }
    }

    public static final class MessageStandardScheme extends ig.c_2 {
        public MessageStandardScheme() {}

        @Override
        public final void b(Cb.a_2 iprot, fg.d_2 base) {
            Message2 struct = (Message2) base;
            iprot.p();

            while(true) {
                hg.b_2 schemeField = iprot.h();
                if (schemeField.b == 0) {
                    iprot.q();
                    // Only the field with code b of 0 ends the loop. Fields missing from the input
                    // keep their prior values.
                    struct.validate();
                    return;
                }

                // Case 2 has no skip of its own: a wrong code falls out of the switch to the
                // shared hg.g_2.d below. A case added after it would be entered instead, so case 2
                // then needs its own skip and continue.
                switch(schemeField.c) {
                    case 1:
                        if (schemeField.b == 11) {
                            struct.messageId = iprot.o();
                            continue;
                        }

                        hg.g_2.d(iprot, schemeField.b);
                        continue;
                    case 2:
                        if (schemeField.b == 12) {
                            // A fresh Content replaces any earlier one. It reads from the same
                            // iprot, so the nested struct is consumed before the next header.
                            struct.attributes = new Content();
                            struct.attributes.h0(iprot);
                            continue;
                        }
                }

                hg.g_2.d(iprot, schemeField.b);
            }
        }

        @Override
        public final void a(Cb.a_2 oprot, fg.d_2 base) {
            Message2 struct = (Message2) base;
            // validate throws on a null field, so past this point both checks below always pass.
            struct.validate();
            hg.b_2 firstField = Message2.messageIdFieldDesc;
            oprot.z();
            if (struct.messageId != null) {
                oprot.r(Message2.messageIdFieldDesc);
                oprot.y(struct.messageId);
            }

            if (struct.attributes != null) {
                oprot.r(Message2.attributesFieldDesc);
                struct.attributes.c0(oprot);
            }

            oprot.s();
            oprot.A();
        }
    }

    public static final class MessageTupleSchemeFactory implements ig.b_2 {
        public MessageTupleSchemeFactory() {}

        @Override
        public final ig.a_2 a() {
            return new MessageTupleScheme();
        }
    }

    public static final class MessageTupleScheme extends ig.d_2 {
        public MessageTupleScheme() {}

        @Override
        public final void a(Cb.a_2 prot, fg.d_2 base) {
            Message2 struct = (Message2) base;
            ((hg.i_2) prot).y(struct.messageId);
            // always ends in a NullPointerException
            throw null;
        }

        @Override
        public final void b(Cb.a_2 prot, fg.d_2 base) {
            Message2 struct = (Message2) base;
            ((hg.i_2) prot).C();
            // always ends in a NullPointerException
            throw null;
        }
    }

    static {
        schemes.put(ig.c_2.class, new MessageStandardSchemeFactory());
        schemes.put(ig.d_2.class, new MessageTupleSchemeFactory());
        Map<MessageField, gg.a_2> temp = new EnumMap<>(MessageField.class);
        temp.put(MessageField.MESSAGE_ID, new gg.a_2());
        temp.put(MessageField.ATTRIBUTES, new gg.a_2());
        metaDataMap = Collections.unmodifiableMap(temp);
        gg.a_2.a(Message2.class, metaDataMap);
    }

    public final void validate() {
        try {
            if (messageId == null) {
                throw new hg.f_2("Required field 'messageId' was not present! Struct: " + toString());
            }
            if (attributes == null) {
                throw new hg.f_2("Required field 'attributes' was not present! Struct: " + toString());
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void c0(Cb.a_2 oprot) {
        ((ig.b_2) schemes.get(oprot.c())).a().a(oprot, this);
    }

    @Override
    public final int compareTo(Object other) {
        // A null argument throws NullPointerException; a wrong type throws ClassCastException.
        // messageId is compared before attributes, null sorts first, and attributes defer to
        // Content.compareTo.
        Message2 other1 = (Message2)other;
        if (!getClass().equals(other1.getClass())) {
            return Message2.class.getName().compareTo(Message2.class.getName());
        }
        int i = 0;
        i = Boolean.valueOf(messageId != null).compareTo(Boolean.valueOf(other1.messageId != null));
        if (i != 0) {
            return i;
        }
        if (messageId != null) {
            i = messageId.compareTo(other1.messageId);
            if (i != 0) {
                return i;
            }
        }
        i = Boolean.valueOf(attributes != null).compareTo(Boolean.valueOf(other1.attributes != null));
        if (i != 0) {
            return i;
        }
        if (attributes != null) {
            i = attributes.compareTo(other1.attributes);
            if (i != 0) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != null && other instanceof Message2) {
            Message2 other1 = (Message2)other;
            boolean thisPresent = messageId != null;
            boolean thatPresent = other1.messageId != null;
            if (thisPresent || thatPresent) {
                if (thisPresent && thatPresent) {
                    if (!messageId.equals(other1.messageId)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            thisPresent = attributes != null;
            thatPresent = other1.attributes != null;
            if (thisPresent || thatPresent) {
                if (thisPresent && thatPresent) {
                    // valueEquals matches on the set field and its value.
                    if (!attributes.valueEquals(other1.attributes)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final void h0(Cb.a_2 iprot) {
        ((ig.b_2) schemes.get(iprot.c())).a().b(iprot, this);
    }

    @Override
    public final int hashCode() {
        // The constant stays consistent with equals for any field values.
        return 0;
    }

    @Override
    public final String toString() {
        // Output starts with "Message(", not the class name; e.g. "Message(messageId:m1,
        // attributes:null)".
        StringBuilder sb = new StringBuilder("Message(");
        sb.append("messageId:");
        if (messageId == null) {
            sb.append("null");
        } else {
            sb.append(messageId);
        }
        sb.append(", ");
        sb.append("attributes:");
        if (attributes == null) {
            sb.append("null");
        } else {
            sb.append(attributes);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Lets the throwable from validate leave unwrapped and undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T)x;
    }

    public static enum MessageField implements fg.g_2 {
        MESSAGE_ID((short) 1, "messageId"),
        ATTRIBUTES((short) 2, "attributes");

        /**
         * Built once from all constants, keyed by fieldName.
         */
        public static final HashMap byName = new HashMap<>();
        public final short thriftId;
        public final String fieldName;

        private MessageField(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        @Override
        public final short a() {
            return this.thriftId;
        }

        static {
            Iterator iterator = EnumSet.allOf(MessageField.class).iterator();

            while(iterator.hasNext()) {
                MessageField field = (MessageField)iterator.next();
                byName.put(field.fieldName, field);
            }

        }
    }
}
