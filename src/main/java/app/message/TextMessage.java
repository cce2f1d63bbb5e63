/*
 * Holds a text message with required text and created strings and an optional sender. The standard
 * scheme reads tagged fields until the stop marker and then calls validate, which throws
 * TProtocolException if text or created is missing. Writing calls validate before emitting
 * anything. read and write pick the scheme from the static schemes map by the protocol's scheme
 * class. equals, compareTo and toString treat a null field as unset. deepCopy copies the three
 * references directly instead of going through a serializer.
 */
package app.message;

import org.apache.thrift.TBase;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.TSerializer;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public final class TextMessage implements TBase, Serializable, Cloneable, Comparable {
    /**
     * All three fields are strings with ids 1 to 3. StandardScheme.read checks incoming fields
     * against these ids and against type 11 (STRING).
     */
    public static final TField TEXT_FIELD_DESC = new TField("text", TType.STRING, (short) 1);
    public static final TField CREATED_FIELD_DESC = new TField("created", TType.STRING, (short) 2);
    public static final TField SENDER_FIELD_DESC = new TField("sender", TType.STRING, (short) 3);
    public static final HashMap schemes = new HashMap();
    public static final Map<Fields, FieldMetaData> metaDataMap;
    /**
     * Required, like text. A null value here makes validate throw on both read and write.
     */
    public String created;
    /**
     * Optional. Null means absent: it is left out of the output and of toString.
     */
    public String sender;
    public String text;

    public enum Fields implements TFieldIdEnum {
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

        @Override
        public final String getFieldName() {
            return fieldName;
        }

        @Override // TFieldIdEnum
        public final short getThriftFieldId() {
            return this.thriftFieldId;
        }

        public final short thriftFieldId;
        public final String fieldName;
    }

    /**
     * Chooses by ordinal, so it relies on the declaration order TEXT, CREATED, SENDER. For
     * example, CREATED has ordinal 1 and returns created. Reordering the constants changes what
     * each one returns.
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
     * The factory is picked by the key that protocol.getScheme() returns. Only org.apache.thrift.scheme.StandardScheme.class and
     * org.apache.thrift.scheme.TupleScheme.class are registered in the static block.
     */
    @Override // TBase
    public final void read(TProtocol protocol) throws TException {
        ((SchemeFactory) schemes.get(protocol.getScheme())).getScheme().read(protocol, this);
    }

    @Override // TBase
    public final void write(TProtocol protocol) throws TException {
        ((SchemeFactory) schemes.get(protocol.getScheme())).getScheme().write(protocol, this);
    }

    @Override // java.lang.Object
    public final String toString() {
        // text and created always appear, as "null" when unset. Sender appears only when set, so
        // an empty message prints "TextMessage(text:null, created:null)".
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
        boolean z = this.text != null;
        boolean z2 = textMessage.text != null;
        // Returns false when exactly one side has text, or when both have text and the values
        // differ. Two null texts pass on to the created check.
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
        // For the optional sender, one set and one unset means unequal. Both unset means equal.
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
        // An unset field sorts before a set one, since false compares below true.
        int compareTo4 = Boolean.valueOf(this.text != null).compareTo(Boolean.valueOf(textMessage.text != null));
        if (compareTo4 != 0) {
            return compareTo4;
        }
        String str = this.text;
        // Values are compared only when this side is non-null. Presence already matched, so the
        // other side is non-null too.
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
        // Last field: null or equal senders give 0, and otherwise the string comparison decides.
        if (str3 == null || (compareTo = str3.compareTo(textMessage.sender)) == 0) {
            return 0;
        }
        return compareTo;
    }

    public static final class StandardScheme extends org.apache.thrift.scheme.StandardScheme {
        @Override // org.apache.thrift.scheme.StandardScheme
        public final void read(TProtocol protocol, TBase tBase) throws TException {
            TextMessage textMessage = (TextMessage) tBase;
            protocol.readStructBegin();
            while (true) {
                TField h = protocol.readFieldBegin();
                byte b = h.type;
                if (b == 0) {
                    protocol.readStructEnd();
                    // Validation runs only after the whole struct is consumed. A missing required
                    // field therefore fails with the stream positioned after the struct.
                    textMessage.validate();
                    return;
                }
                short s = h.id;
                // Ids 1, 2 and 3 accept only type 11. A known id with another type is skipped and
                // leaves the field as it was.
                if (s != 1) {
                    if (s == 2) {
                        if (b == 11) {
                            textMessage.created = protocol.readString();
                        } else {
                            TProtocolUtil.skip(protocol, b);
                        }
                    } else if (s != 3) {
                        // Unknown ids are skipped whole, so extra fields from a peer are
                        // tolerated.
                        TProtocolUtil.skip(protocol, b);
                    } else if (b == 11) {
                        textMessage.sender = protocol.readString();
                    } else {
                        TProtocolUtil.skip(protocol, b);
                    }
                } else if (b == 11) {
                    textMessage.text = protocol.readString();
                } else {
                    TProtocolUtil.skip(protocol, b);
                }
                protocol.readFieldEnd();
            }
        }

        @Override // org.apache.thrift.scheme.StandardScheme
        public final void write(TProtocol protocol, TBase tBase) throws TException {
            TextMessage textMessage = (TextMessage) tBase;
            // Validation comes before writeStructBegin. A message missing text or created throws
            // before any bytes are written.
            textMessage.validate();
            protocol.writeStructBegin(new TStruct("TextMessage"));
            if (textMessage.text != null) {
                protocol.writeFieldBegin(TEXT_FIELD_DESC);
                protocol.writeString(textMessage.text);
                protocol.writeFieldEnd();
            }
            if (textMessage.created != null) {
                protocol.writeFieldBegin(CREATED_FIELD_DESC);
                protocol.writeString(textMessage.created);
                protocol.writeFieldEnd();
            }
            // Sender is the only field that may be absent from the output. Both checks here test
            // the same null condition.
            if (textMessage.sender != null && textMessage.isSetSender()) {
                protocol.writeFieldBegin(SENDER_FIELD_DESC);
                protocol.writeString(textMessage.sender);
                protocol.writeFieldEnd();
            }
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }
    }

    public static final class StandardSchemeFactory implements SchemeFactory {
        @Override // SchemeFactory
        public final IScheme getScheme() {
            return new StandardScheme();
        }
    }

    public static final class TupleScheme extends org.apache.thrift.scheme.TupleScheme {
        @Override // org.apache.thrift.scheme.TupleScheme
        public final void read(TProtocol protocol, TBase tBase) throws TException {
            TextMessage textMessage = (TextMessage) tBase;
            TTupleProtocol tProtocol = (TTupleProtocol) protocol;
            tProtocol.readString();
            throw null;
        }

        @Override // org.apache.thrift.scheme.TupleScheme
        public final void write(TProtocol protocol, TBase tBase) throws TException {
            TextMessage textMessage = (TextMessage) tBase;
            ((TTupleProtocol) protocol).writeString(textMessage.text);
            throw null;
        }
    }

    public static final class TupleSchemeFactory implements SchemeFactory {
        @Override // SchemeFactory
        public final IScheme getScheme() {
            return new TupleScheme();
        }
    }

    /**
     * All fields start null, so a new message fails validate until both text and created are
     * assigned.
     */
    public TextMessage() {
        Fields fields = Fields.TEXT;
    }

    /**
     * Throws TProtocolException for the first missing field, checking text before created. The message ends
     * with toString, for example "Struct: TextMessage(text:null, created:null)".
     */
    public final void validate() throws TException {
        try {
            if (this.text == null) {
                throw new TProtocolException("Required field 'text' was not present! Struct: " + toString());
            } else if (this.created == null) {
                throw new TProtocolException("Required field 'created' was not present! Struct: " + toString());
            }
        } catch (Throwable thrown) {
            // Passes the TProtocolException through unchanged, so callers catch it as a TException
            // rather than a wrapped runtime exception.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape. The RuntimeException return type
        // only lets callers write throw rethrow(...), because this method never returns normally.
        throw (T) thrown;
    }

    static {
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        EnumMap<Fields, FieldMetaData> enumMap = new EnumMap<>(Fields.class);
        // These REQUIRED markings match what validate enforces, and sender is OPTIONAL. The
        // markings describe the fields but do not themselves reject anything.
        enumMap.put(Fields.TEXT, new FieldMetaData("text", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        enumMap.put(Fields.CREATED, new FieldMetaData("created", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        enumMap.put(Fields.SENDER, new FieldMetaData("sender", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.addStructMetaDataMap(TextMessage.class, metaDataMap);
    }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        // Linear search over the three constants. An unknown id gives null.
        for (Fields field : Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public final boolean isSet(TFieldIdEnum field) {
        // Presence is just non-null, the same rule isSetSender and the writer use.
        switch ((Fields) field) {
            case TEXT: return text != null;
            case CREATED: return created != null;
            case SENDER: return sender != null;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final Object getFieldValue(TFieldIdEnum field) {
        switch ((Fields) field) {
            case TEXT: return text;
            case CREATED: return created;
            case SENDER: return sender;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
        switch ((Fields) field) {
            // Each value is cast to String, and anything else throws ClassCastException. Setting
            // text or created to null makes the next validate, read or write fail.
            case TEXT: text = (String) value; break;
            case CREATED: created = (String) value; break;
            case SENDER: sender = (String) value; break;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final TextMessage deepCopy() {
        // Copies references, which is enough because Java strings are immutable. No validate runs,
        // so an incomplete message can still be copied.
        TextMessage copy = new TextMessage();
        copy.text = this.text;
        copy.created = this.created;
        copy.sender = this.sender;
        return copy;
    }

    @Override
    public final void clear() {
        // Leaves text and created unset, so the message fails validation until both are assigned
        // again.
        text = null;
        created = null;
        sender = null;
    }
}
