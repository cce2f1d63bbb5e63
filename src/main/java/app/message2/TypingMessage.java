/*
 * Holds a Thrift struct with one optional string field, text, under field id 1. read and write
 * pick a nested scheme by the protocol's scheme class: the standard scheme writes text only when
 * non-null and skips any other field it reads, and the tuple scheme writes a one-bit presence set
 * before the value. Nothing is validated, so a message with no text is accepted on both paths.
 * equals, compareTo and toString treat null text as unset, and deepCopy round-trips the struct
 * through a serializer.
 */
package app.message2;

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
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public final class TypingMessage implements TBase, Serializable, Cloneable, Comparable {
    public static final TField textDesc = new TField("text", TType.STRING, (short) 1);
    /**
     * Keyed by scheme class; write and read throw NullPointerException for a protocol whose scheme
     * class is neither StandardScheme nor TupleScheme.
     */
    public static final HashMap schemeFactories = new HashMap();
    public static final Map<TypingMessageField, FieldMetaData> metaDataMap;

    static {
        schemeFactories.put(StandardScheme.class, new TypingMessageStandardSchemeFactory());
        schemeFactories.put(TupleScheme.class, new TypingMessageTupleSchemeFactory());
        EnumMap<TypingMessageField, FieldMetaData> map = new EnumMap<>(TypingMessageField.class);
        map.put(TypingMessageField.TEXT, new FieldMetaData("text", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(map);
        FieldMetaData.addStructMetaDataMap(TypingMessage.class, metaDataMap);
    }

    /**
     * Null means unset; isSetText and both schemes use that test.
     */
    public String text;

    public TypingMessage() {
        TypingMessageField field = TypingMessageField.TEXT;
    }

    /**
     * Equal when both texts are null or both are equal strings; e.g. null and "a" are unequal, and
     * a null argument is never equal.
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
    public final void write(TProtocol oprot) throws TException {
        ((SchemeFactory) schemeFactories.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Unset text sorts before set text, then texts compare with String.compareTo; e.g. null
     * against "a" gives -1 and "b" against "a" is positive. A non-TypingMessage argument throws
     * ClassCastException.
     */
    @Override
    public final int compareTo(Object other) {
        TypingMessage typingMessage = (TypingMessage) other;
        if (!TypingMessage.class.equals(typingMessage.getClass())) {
            return TypingMessage.class.getName().compareTo(TypingMessage.class.getName());
        }
        int valueOf = Boolean.valueOf(isSetText()).compareTo(Boolean.valueOf(typingMessage.isSetText()));
        return valueOf != 0 ? valueOf : (!isSetText() || (valueOf = this.text.compareTo(typingMessage.text)) == 0) ? 0 : valueOf;
    }

    @Override
    public final boolean equals(Object other) {
        return other == null ? false : other instanceof TypingMessage ? isEqualTo((TypingMessage) other) : false;
    }

    @Override
    public final void read(TProtocol iprot) throws TException {
        ((SchemeFactory) schemeFactories.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * One constant for every instance, so it agrees with equals whatever text holds.
     */
    @Override
    public final int hashCode() {
        return 0;
    }

    /**
     * Prints TypingMessage() when text is null and TypingMessage(text:hi) when text is "hi".
     */
    @Override
    public final String toString() {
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

    public static final class TypingMessageTupleScheme extends TupleScheme {
        @Override
        public final void write(TProtocol prot, TBase struct) throws TException {
            TypingMessage typingMessage = (TypingMessage) struct;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 records whether a string follows: text "hi" writes a set with bit 0 on and
            // then "hi", while null writes an empty one-bit set and nothing more. The reader must
            // ask for the same width of 1 to stay in step.
            BitSet optionals = new BitSet();
            if (typingMessage.isSetText()) {
                optionals.set(0);
            }
            ((TTupleProtocol) prot).writeBitSet(optionals, 1);
            if (typingMessage.isSetText()) {
                oprot.writeString(typingMessage.text);
            }
        }

        @Override
        public final void read(TProtocol prot, TBase struct) throws TException {
            TypingMessage typingMessage = (TypingMessage) struct;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // A clear bit means no string follows, and text keeps its current value.
            if (iprot.readBitSet(1).get(0)) {
                typingMessage.text = iprot.readString();
            }
        }
    }

    public static final class TypingMessageTupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new TypingMessageTupleScheme();
        }
    }

    public static final class TypingMessageStandardScheme extends StandardScheme {
        @Override
        public final void write(TProtocol oprot, TBase struct) throws TException {
            TypingMessage typingMessage = (TypingMessage) struct;
            TField firstField = textDesc;
            oprot.writeStructBegin(new TStruct("TypingMessage"));
            // A null text yields a struct holding only the stop marker.
            if (!(typingMessage.text == null || !typingMessage.isSetText())) {
                oprot.writeFieldBegin(textDesc);
                oprot.writeString(typingMessage.text);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        @Override
        public final void read(TProtocol iProt, TBase struct) throws TException {
            TypingMessage typingMessage = (TypingMessage) struct;
            iProt.readStructBegin();
            while (true) {
                TField field = iProt.readFieldBegin();
                if (field.type == TType.STOP) {
                    break;
                } else if (field.id != (short) 1) {
                    TProtocolUtil.skip(iProt, field.type);
                } else if (field.type != TType.STRING) {
                    TProtocolUtil.skip(iProt, field.type);
                } else {
                    typingMessage.text = iProt.readString();
                }
                iProt.readFieldEnd();
            }
            // With no required fields there is nothing to check once the loop ends.
            iProt.readStructEnd();
        }
    }

    public static final class TypingMessageStandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new TypingMessageStandardScheme();
        }
    }

    public enum TypingMessageField implements TFieldIdEnum {
        /**
         * The single constant's wire id 1 and name text are fixed in the methods below rather than
         * stored per constant.
         */
        TEXT;

        public static final HashMap byName = new HashMap();

        static {
            for (TypingMessageField typingMessageField : EnumSet.allOf(TypingMessageField.class)) {
                // With one constant the loop stores exactly one entry, mapping text to TEXT.
                byName.put("text", typingMessageField);
            }
        }

        TypingMessageField() {
        }

        @Override
        public final String getFieldName() {
            return "text";
        }

        @Override
        public final short getThriftFieldId() {
            return 1;
        }
    }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        // Returns TEXT for id 1 and null for any other id.
        for (TypingMessageField field : TypingMessageField.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public final boolean isSet(TFieldIdEnum field) {
        switch ((TypingMessageField) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final Object getFieldValue(TFieldIdEnum field) {
        switch ((TypingMessageField) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
        switch ((TypingMessageField) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final TypingMessage deepCopy() {
        // Serializing and then deserializing yields an independent copy through the standard
        // scheme, since TSerializer and TDeserializer default to the binary protocol; a TException
        // surfaces as IllegalStateException.
        TypingMessage copy = new TypingMessage();
        try {
            new TDeserializer().deserialize(copy, new TSerializer().serialize(this));
        } catch (TException e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }

    @Override
    public final void clear() {
    }
}
