/*
 * Holds one message payload that is either a TextMessage or a FileMessage, and plugs it into
 * libthrift's TUnion, which drives reading and writing and calls the hooks here. On reads, the
 * field id from the wire picks which struct to build, and that struct's own read fills it. On
 * writes, the stored field enum picks the cast, and the payload writes itself. checkType checks
 * that a value fits its field, while getFieldDesc, enumForId and fieldForId map between enum
 * constants, wire ids and descriptors. Equality and ordering look first at which member is set and
 * then at the payload.
 */
package app.message;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.TSerializer;
import org.apache.thrift.TUnion;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A union of TextMessage (id 1) and FileMessage (id 2). super.setField_ holds the ContentField and super.value_
 * the matching value.
 */
public final class Content extends TUnion {
    /**
     * The descriptors' ids 1 and 2 must match the read hooks' cases and ContentField, because
     * TUnion writes the field header from getFieldDesc.
     */
    public static final TField textFieldDesc = new TField("text", TType.STRUCT, (short) 1);
    public static final TField fileFieldDesc = new TField("file", TType.STRUCT, (short) 2);
    /**
     * Read-only map from each member to its metadata, also registered with FieldMetaData under
     * Content.class in the static block below.
     */
    public static final Map<ContentField, FieldMetaData> metaDataMap;

    static {
        // An EnumMap keeps TEXT before FILE in declaration order, and the unmodifiable wrapper
        // makes the published map read-only.
        Map<ContentField, FieldMetaData> temp = new EnumMap<>(ContentField.class);
        temp.put(ContentField.TEXT, new FieldMetaData("text", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRUCT)));
        temp.put(ContentField.FILE, new FieldMetaData("file", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRUCT)));
        metaDataMap = Collections.unmodifiableMap(temp);
        FieldMetaData.addStructMetaDataMap(Content.class, metaDataMap);
    }

    /**
     * Starts with no member set; TUnion's setters or a read supply one later.
     */
    public Content() {
        super();
    }

    @Override
    public final TField getFieldDesc(TFieldIdEnum setField) {
        // The cast assumes a ContentField, so any other TFieldIdEnum throws ClassCastException
        // here, and a null one throws NullPointerException at the switch.
        ContentField field = (ContentField) setField;
        return switch (field) {
            case TEXT -> textFieldDesc;
            case FILE -> fileFieldDesc;
            default -> throw new IllegalArgumentException("Unknown field id " + field);
        };
    }

    @Override
    public final Object standardSchemeReadValue(TProtocol iprot, TField field) throws TException {
        // fieldEnum stays null for any id other than 1 or 2, which routes control to the skip
        // branch at the end, so an unknown member is consumed and not misread.
        ContentField fieldEnum = null;
        Object o;
        switch (field.id) {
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
                    // A known id with a non-struct wire type is skipped whole and yields null in
                    // place of a payload.
                    if (field.type == TType.STRUCT) {
                        TextMessage textMessage;
                        textMessage = new TextMessage();
                        textMessage.read(iprot);
                        o = textMessage;
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                        o = null;
                    }
                    break;
                case FILE:
                    if (field.type == TType.STRUCT) {
                        FileMessage fileMessage;
                        fileMessage = new FileMessage();
                        fileMessage.read(iprot);
                        o = fileMessage;
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                        o = null;
                    }
                    break;
                default:
                    throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
            }

            return o;
        } else {
            // For example, an id of 3 sent as a STRING has its string bytes skipped, and null
            // comes back.
            TProtocolUtil.skip(iprot, field.type);
            return null;
        }
    }

    @Override
    public final void tupleSchemeWriteValue(TProtocol oprot) throws TException {
        // f and m write alike. super.value_ is cast by super.setField_, so the two must agree or a
        // ClassCastException follows. A null super.setField_ throws NullPointerException.
        ContentField fieldEnum = (ContentField) super.setField_;
        switch (fieldEnum) {
            case TEXT:
                ((TextMessage) super.value_).write(oprot);
                // Only the payload is written here; TUnion's tuple scheme writes the member id
                // before calling this hook.
                return;
            case FILE:
                ((FileMessage) super.value_).write(oprot);
                return;
            default:
                throw new IllegalStateException("Cannot write union with unknown field " + String.valueOf(super.setField_));
        }
    }

    @Override
    public final Object tupleSchemeReadValue(TProtocol iprot, short fieldID) throws TException {
        try {
            ContentField field = null;

            // Unlike e, an unknown id throws TProtocolException, passed on by rethrow, and no code check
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
                throw new TProtocolException("Couldn't find a field with field id " + fieldID);
            } else {
                switch (field) {
                    case TEXT:
                        // Each case builds a fresh payload and lets its own read consume the
                        // struct; anything that read throws leaves through the catch below.
                        TextMessage text = new TextMessage();
                        text.read(iprot);
                        return text;

                    case FILE:
                        FileMessage file = new FileMessage();
                        file.read(iprot);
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
    public final void standardSchemeWriteValue(TProtocol oprot) throws TException {
        // Same dispatch as the tuple hook: the member enum picks the cast, and the payload writes
        // its own struct inside the field header that TUnion writes from getFieldDesc.
        ContentField fieldEnum = (ContentField) super.setField_;
        switch (fieldEnum) {
            case TEXT:
                ((TextMessage) super.value_).write(oprot);
                return;
            case FILE:
                ((FileMessage) super.value_).write(oprot);
                return;
            default:
                throw new IllegalStateException("Cannot write union with unknown field " + String.valueOf(super.setField_));
        }
    }

    @Override
    public final TFieldIdEnum enumForId(short setFieldId) {
        ContentField field;

        // Unlike fieldForId below, an id other than 1 or 2 throws instead of returning null; for
        // id 7 the message reads "Field 7 doesn't exist!".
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
        // Orders first by which member is set, in enum declaration order, so every TEXT union
        // sorts before every FILE union; equal members then compare payloads through
        // TBaseHelper.compareTo. A null setField_ on either side throws NullPointerException.
        Content other1 = (Content) other;
        int lastComparison = ((Comparable) setField_).compareTo((Comparable) other1.setField_);
        if (lastComparison == 0) {
            return TBaseHelper.compareTo(value_, other1.value_);
        } else {
            return lastComparison;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Null and non-Content arguments fail instanceof and give false before valueEquals runs.
        return (other instanceof Content) && valueEquals((Content) other);
    }

    @Override
    public final int hashCode() {
        // Every instance hashes to 0, which stays consistent with equals because equal unions
        // trivially share that value.
        return 0;
    }

    /**
     * Throws x as it is, without wrapping: T is inferred as an unchecked type at the call site, so
     * checked exceptions get past the compiler. The RuntimeException return type only lets callers
     * write "throw rethrow(...)", and no such value is ever produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }

    public final boolean valueEquals(Content other1) {
        // == is enough for enum constants. A null other gives false, and a null super.value_ throws
        // NullPointerException.
        return other1 != null && setField_ == other1.setField_ && value_.equals(other1.value_);
    }

    /**
     * Maps each union member to its wire id and name; byName finds a constant by name, so "file"
     * gives FILE.
     */
    public static enum ContentField implements TFieldIdEnum {
        TEXT((short) 1, "text"),
        FILE((short) 2, "file");

        /**
         * A raw map filled once by the static block below and keyed by fieldName.
         */
        public static final HashMap byName = new HashMap<>();
        public final short thriftId;
        public final String fieldName;

        private ContentField(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        @Override
        public final String getFieldName() {
            return fieldName;
        }

        @Override
        public final short getThriftFieldId() {
            return this.thriftId;
        }

        static {
            // Enum static initializers run after all constants exist, so EnumSet.allOf sees both,
            // in declaration order.
            Iterator iterator = EnumSet.allOf(ContentField.class).iterator();

            while (iterator.hasNext()) {
                ContentField field = (ContentField) iterator.next();
                byName.put(field.fieldName, field);
            }

        }
    }

    // TUnion members that R8 stripped, written for libthrift's TUnion.
    @Override
    protected final void checkType(TFieldIdEnum setField, Object value) throws ClassCastException {
        // A null value fails both instanceof tests and then throws NullPointerException while the
        // message is built, not ClassCastException.
        switch ((ContentField) setField) {
            case TEXT:
                if (value instanceof TextMessage) {
                    return;
                }
                throw new ClassCastException("Was expecting value of type TextMessage for field 'text', but got " + value.getClass().getSimpleName());
            case FILE:
                if (value instanceof FileMessage) {
                    return;
                }
                // For example, setting FILE with a TextMessage reports "Was expecting value of
                // type FileMessage for field 'file', but got TextMessage".
                throw new ClassCastException("Was expecting value of type FileMessage for field 'file', but got " + value.getClass().getSimpleName());
            default:
                throw new IllegalArgumentException("Unknown field id " + setField);
        }
    }

    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        // A linear scan over both constants; an unknown id yields null rather than an exception.
        for (ContentField field : ContentField.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    protected final TStruct getStructDesc() {
        // TUnion passes this to writeStructBegin; a fresh descriptor named Content is built on
        // each call.
        return new TStruct("Content");
    }

    @Override
    public final Content deepCopy() {
        // Copies by a full round trip: this union is serialized to bytes with TSerializer's
        // default protocol and deserialized into a new instance, so the nested payload is rebuilt
        // rather than shared. Any TException from either step, such as one for a union that cannot
        // be written, is wrapped in IllegalStateException.
        Content copy = new Content();
        try {
            new TDeserializer().deserialize(copy, new TSerializer().serialize(this));
        } catch (TException e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }
}
