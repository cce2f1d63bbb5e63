package app.message;

import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A union of TextMessage (id 1) and FileMessage (id 2). super.b holds the ContentField and super.a
 * the matching value.
 */
public final class Content extends fg.i_2 {
    /**
     * Both options use code 12; e reads a value only when the incoming code is 12.
     */
    public static final hg.b_2 textFieldDesc = new hg.b_2("text", (byte) 12, (short) 1);
    public static final hg.b_2 fileFieldDesc = new hg.b_2("file", (byte) 12, (short) 2);
    public static final Map<ContentField, gg.a_2> metaDataMap;

    static {
        Map<ContentField, gg.a_2> temp = new EnumMap<>(ContentField.class);
        temp.put(ContentField.TEXT, new gg.a_2());
        temp.put(ContentField.FILE, new gg.a_2());
        metaDataMap = Collections.unmodifiableMap(temp);
        gg.a_2.a(Content.class, metaDataMap);
    }

    public Content() {
        super();
    }

    @Override
    public final hg.b_2 b(fg.g_2 setField) {
        ContentField field = (ContentField) setField;
        // A null field throws NullPointerException at the switch.
        return switch (field) {
            case TEXT -> textFieldDesc;
            case FILE -> fileFieldDesc;
            default -> throw new IllegalArgumentException("Unknown field id " + field);
        };
    }

    @Override
    public final Object e(Cb.a_2 iprot, hg.b_2 field) {
        ContentField fieldEnum = null;
        Object o;
        // Ids other than 1 and 2 leave fieldEnum null, so the value goes to hg.g_2.d and null is
        // returned.
        switch (field.c) {
            case 1: {
                fieldEnum = ContentField.TEXT;
                break;
            }
            case 2: {
                fieldEnum = ContentField.FILE;
                break;
            }
            default: {
                ContentField defaultField = ContentField.TEXT;
                break;
            }
        }

        if (fieldEnum != null) {
            switch (fieldEnum) {
                case TEXT:
                    // A code other than 12 yields null here, not an exception.
                    if (field.b == 12) {
                        TextMessage textMessage;
                        textMessage = new TextMessage();
                        textMessage.h0(iprot);
                        o = textMessage;
                    } else {
                        hg.g_2.d(iprot, field.b);
                        o = null;
                    }
                    break;
                case FILE:
                    if (field.b == 12) {
                        FileMessage fileMessage;
                        fileMessage = new FileMessage();
                        fileMessage.h0(iprot);
                        o = fileMessage;
                    } else {
                        hg.g_2.d(iprot, field.b);
                        o = null;
                    }
                    break;
                default:
                    throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
            }

            return o;
        } else {
            hg.g_2.d(iprot, field.b);
            return null;
        }
    }

    @Override
    public final void f(Cb.a_2 oprot) {
        // f and m write alike. super.a is cast by super.b, so the two must agree or a
        // ClassCastException follows. A null super.b throws NullPointerException.
        ContentField fieldEnum = (ContentField) super.b;
        switch (fieldEnum) {
            case TEXT:
                ((TextMessage) super.a).c0(oprot);
                return;
            case FILE:
                ((FileMessage) super.a).c0(oprot);
                return;
            default:
                throw new IllegalStateException("Cannot write union with unknown field " + String.valueOf(super.b));
        }
    }

    @Override
    public final Object l(Cb.a_2 iprot, short fieldID) {
        try {
            ContentField field = null;

            // Unlike e, an unknown id throws hg.f_2, passed on by rethrow, and no code check
            // precedes the read.
            switch (fieldID) {
                case 1:
                    field = ContentField.TEXT;
                    break;

                case 2:
                    field = ContentField.FILE;
                    break;

                default:
                    ContentField defaultField = ContentField.TEXT;
            }

            if (field == null) {
                throw new hg.f_2("Couldn't find a field with field id " + fieldID);
            } else {
                switch (field) {
                    case TEXT:
                        TextMessage text = new TextMessage();
                        text.h0(iprot);
                        return text;

                    case FILE:
                        FileMessage file = new FileMessage();
                        file.h0(iprot);
                        return file;
                    default:
                        throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void m(Cb.a_2 oprot) {
        ContentField fieldEnum = (ContentField) super.b;
        switch (fieldEnum) {
            case TEXT:
                ((TextMessage) super.a).c0(oprot);
                return;
            case FILE:
                ((FileMessage) super.a).c0(oprot);
                return;
            default:
                throw new IllegalStateException("Cannot write union with unknown field " + String.valueOf(super.b));
        }
    }

    @Override
    public final fg.g_2 a(short setFieldId) {
        ContentField field;

        // E.g. 2 gives FILE, and 3 throws IllegalArgumentException.
        switch (setFieldId) {
            case 1:
                field = ContentField.TEXT;
                break;

            case 2:
                field = ContentField.FILE;
                break;

            default:
                ContentField defaultField = ContentField.TEXT;
                field = null;
        }

        if (field == null) {
            throw new IllegalArgumentException("Field " + setFieldId + " doesn't exist!");
        } else {
            return field;
        }
    }

    @Override
    public final int compareTo(Object other) {
        Content other1 = (Content) other;
        // Sorts by set field first, TEXT before FILE by enum order, then by value through
        // fg.e_2.a. Both b must be non-null.
        int lastComparison = ((Comparable) b).compareTo((Comparable) other1.b);
        if (lastComparison == 0) {
            return fg.e_2.a(a, other1.a);
        } else {
            return lastComparison;
        }
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof Content) && valueEquals((Content) other);
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps the value-based equals consistent.
        return 0;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }

    public final boolean valueEquals(Content other1) {
        // == is enough for enum constants. A null other gives false, and a null super.a throws
        // NullPointerException.
        return other1 != null && b == other1.b && a.equals(other1.a);
    }

    public static enum ContentField implements fg.g_2 {
        /**
         * These ids must match the cases in e, l and a.
         */
        TEXT((short) 1, "text"),
        FILE((short) 2, "file");

        public static final HashMap byName = new HashMap<>();
        public final short thriftId;
        public final String fieldName;

        private ContentField(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        @Override
        public final short a() {
            return this.thriftId;
        }

        static {
            Iterator iterator = EnumSet.allOf(ContentField.class).iterator();

            while (iterator.hasNext()) {
                ContentField field = (ContentField) iterator.next();
                byName.put(field.fieldName, field);
            }

        }
    }
}
