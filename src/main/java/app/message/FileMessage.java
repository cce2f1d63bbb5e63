package app.message;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds three strings under ids 1 to 3. validate requires url and created; sender may stay null.
 */
public final class FileMessage implements fg.d_2, Serializable, Cloneable, Comparable {
    /**
     * Each descriptor holds the field name, the code 11 and the field id. The reader stores a
     * field only when both id and code match, so these values and the reader's cases must change
     * together.
     */
    public static final hg.b_2 URL_FIELD_DESC = new hg.b_2("url", (byte) 11, (short) 1);
    public static final hg.b_2 CREATED_FIELD_DESC = new hg.b_2("created", (byte) 11, (short) 2);
    public static final hg.b_2 SENDER_FIELD_DESC = new hg.b_2("sender", (byte) 11, (short) 3);
    /**
     * c0 and h0 pick a factory by the protocol's c(). A key missing from this map makes get return
     * null, and the call to a() then throws a NullPointerException.
     */
    public static final HashMap schemes = new HashMap<>();
    public static final Map<_Fields, gg.a_2> metaDataMap;
    public String created;
    public String sender;
    public String url;

    public enum _Fields implements fg.g_2 {
        URL((short) 1, "url"),
        CREATED((short) 2, "created"),
        SENDER((short) 3, "sender");

        /**
         * Built once when the enum initializes, keyed by _fieldName. A name shared by two
         * constants would keep only the later one.
         */
        public static final HashMap byName = new HashMap<>();
        public final short _thriftId;
        public final String _fieldName;

        @Override
        public final short a() {
            return _thriftId;
        }

        static
        {
            java.util.Iterator iterator;
            java.util.EnumSet enumSet = EnumSet.allOf(FileMessage._Fields.class);
            iterator = enumSet.iterator();

            while (iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field._fieldName, field);
            }
        }

        _Fields(short s, String str) {
            _thriftId = s;
            _fieldName = str;
        }
    }

    public static final class FileMessageStandardScheme extends ig.c_2 {
        @Override
        public final void a(Cb.a_2 oprot, fg.d_2 base) {
            FileMessage struct = (FileMessage) base;
            // Validating first makes a missing url or created throw before anything reaches oprot.
            struct.validate();
            hg.b_2 firstField = FileMessage.URL_FIELD_DESC;
            oprot.z();
            // Fields are written in id order and only when non-null, so a null sender is simply
            // absent.
            if (struct.url != null) {
                oprot.r(FileMessage.URL_FIELD_DESC);
                oprot.y(struct.url);
            }
            if (struct.created != null) {
                oprot.r(FileMessage.CREATED_FIELD_DESC);
                oprot.y(struct.created);
            }
            if (struct.sender != null && struct.isSetSender()) {
                oprot.r(FileMessage.SENDER_FIELD_DESC);
                oprot.y(struct.sender);
            }
            oprot.s();
            oprot.A();
        }

        @Override
        public final void b(Cb.a_2 iprot, fg.d_2 base) {
            FileMessage struct = (FileMessage) base;
            // Field headers are read one at a time until one with code b of 0 closes the struct.
            iprot.p();
            while (true) {
                hg.b_2 schemeField = iprot.h();
                if (schemeField.b == 0) {
                    iprot.q();
                    // Required fields are checked only after the closing field. Nothing is cleared
                    // beforehand, so fields absent from the input keep their earlier values.
                    struct.validate();
                    return;
                }

                switch (schemeField.c) {
                    case 1:
                        if (schemeField.b == 11) {
                            struct.url = iprot.o();
                            continue;
                        }
                        // A known id arriving with another code goes to hg.g_2.d and is not
                        // stored.
                        hg.g_2.d(iprot, schemeField.b);
                        continue;
                    case 2:
                        if (schemeField.b == 11) {
                            struct.created = iprot.o();
                            continue;
                        }
                        hg.g_2.d(iprot, schemeField.b);
                        continue;
                    case 3:
                        if (schemeField.b == 11) {
                            struct.sender = iprot.o();
                            continue;
                        }
                        hg.g_2.d(iprot, schemeField.b);
                        continue;
                }

                // Ids other than 1 to 3 end here too. A repeated id overwrites the earlier value.
                hg.g_2.d(iprot, schemeField.b);
            }
        }
    }

    public static final class FileMessageStandardSchemeFactory implements ig.b_2 {
        @Override
        public final ig.a_2 a() {
            return new FileMessageStandardScheme();
        }
    }

    public static final class FileMessageTupleScheme extends ig.d_2 {
        @Override
        public final void a(Cb.a_2 prot, fg.d_2 base) {
            FileMessage struct = (FileMessage) base;
            ((hg.i_2) prot).y(struct.url);
            // always ends in a NullPointerException
            throw null;
        }

        @Override
        public final void b(Cb.a_2 prot, fg.d_2 base) {
            FileMessage struct = (FileMessage) base;
            ((hg.i_2) prot).C();
            // always ends in a NullPointerException
            throw null;
        }
    }

    public static final class FileMessageTupleSchemeFactory implements ig.b_2 {
        @Override
        public final ig.a_2 a() {
            return new FileMessageTupleScheme();
        }
    }

    static {
        schemes.put(ig.c_2.class, new FileMessageStandardSchemeFactory());
        schemes.put(ig.d_2.class, new FileMessageTupleSchemeFactory());
        EnumMap<_Fields, gg.a_2> map = new EnumMap<>(_Fields.class);
        map.put(_Fields.URL, new gg.a_2());
        map.put(_Fields.CREATED, new gg.a_2());
        map.put(_Fields.SENDER, new gg.a_2());
        metaDataMap = Collections.unmodifiableMap(map);
        gg.a_2.a(FileMessage.class, metaDataMap);
    }

    public FileMessage() {
        _Fields _fields = _Fields.URL;
    }

    public final boolean isSetSender() {
        return sender != null;
    }

    /**
     * The message embeds toString output, so it also shows the other fields.
     */
    public final void validate() {
        try {
            if (url == null) {
                throw new hg.f_2("Required field 'url' was not present! Struct: " + toString());
            }
            if (created == null) {
                throw new hg.f_2("Required field 'created' was not present! Struct: " + toString());
            }
        } catch (Throwable throwable) {
            // rethrow passes the throwable on unwrapped and undeclared. This outer throw is never
            // reached because rethrow always throws.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void c0(Cb.a_2 oprot) {
        ((ig.b_2) schemes.get(oprot.c())).a().a(oprot, this);
    }

    @Override
    public final int compareTo(Object other) {
        // A null argument throws NullPointerException, and a non-FileMessage throws
        // ClassCastException.
        FileMessage other1 = (FileMessage)other;
        if (!getClass().equals(other1.getClass())) {
            return FileMessage.class.getName().compareTo(FileMessage.class.getName());
        }
        int i = 0;
        // Fields compare in the order url, created, sender. Within a field, null sorts first
        // because false is below true: url null against "a" gives -1. Non-null values compare
        // lexically.
        i = Boolean.valueOf(url != null).compareTo(Boolean.valueOf(other1.url != null));
        if (i != 0) {
            return i;
        }
        if (url != null) {
            i = url.compareTo(other1.url);
            if (i != 0) {
                return i;
            }
        }
        i = Boolean.valueOf(created != null).compareTo(Boolean.valueOf(other1.created != null));
        if (i != 0) {
            return i;
        }
        if (created != null) {
            i = created.compareTo(other1.created);
            if (i != 0) {
                return i;
            }
        }
        i = Boolean.valueOf(isSetSender()).compareTo(Boolean.valueOf(other1.isSetSender()));
        if (i != 0) {
            return i;
        }
        if (isSetSender()) {
            i = sender.compareTo(other1.sender);
            if (i != 0) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != null && other instanceof FileMessage) {
            FileMessage other1 = (FileMessage)other;
            boolean thisPresent = url != null;
            boolean thatPresent = other1.url != null;
            // Two nulls match; null against non-null never does.
            if (thisPresent || thatPresent) {
                if (thisPresent && thatPresent) {
                    if (!url.equals(other1.url)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            thisPresent = created != null;
            thatPresent = other1.created != null;
            if (thisPresent || thatPresent) {
                if (thisPresent && thatPresent) {
                    if (!created.equals(other1.created)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            thisPresent = isSetSender();
            thatPresent = other1.isSetSender();
            if (thisPresent || thatPresent) {
                if (thisPresent && thatPresent) {
                    if (!sender.equals(other1.sender)) {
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
        // A constant keeps equal objects at equal hashes, but all instances share one bucket in
        // hash collections.
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FileMessage(");
        sb.append("url:");
        if (url == null) {
            sb.append("null");
        } else {
            sb.append(url);
        }
        sb.append(", ");
        sb.append("created:");
        if (created == null) {
            sb.append("null");
        } else {
            sb.append(created);
        }
        // An unset sender is left out entirely: url "u" and created "c" give "FileMessage(url:u,
        // created:c)".
        if (isSetSender()) {
            sb.append(", ");
            sb.append("sender:");
            if (sender == null) {
                sb.append("null");
            } else {
                sb.append(sender);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * T is inferred at the call site, so the unchecked cast lets any throwable out without a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
