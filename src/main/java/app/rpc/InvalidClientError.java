/*
 * Models a Thrift exception struct that has a required string message as field 1 and an optional
 * i16 code as field 2, and lets libthrift read and write it. read and write look up a scheme
 * factory in SCHEMES by the protocol's scheme class, and the standard scheme enforces that message
 * is present in both directions. Whether code holds a value is kept in bit 0 of setFlags.
 * isCodeSet, isSet, equality, ordering, toString and the reader all consult that bit, so any code
 * assignment that bypasses setFieldValue or the reader must set it too. getMessage returns this
 * struct's message field.
 */
package app.rpc;

import org.apache.thrift.EncodingUtils;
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
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public final class InvalidClientError extends TException implements TBase, Serializable, Cloneable, Comparable {
    /**
     * Descriptors written before each value give the name, wire type and field id, and these ids
     * must match Field2 and the id checks in the standard reader.
     */
    public static final TField MESSAGE_FIELD_DESC = new TField("message", TType.STRING, (short) 1);
    public static final TField CODE_FIELD_DESC = new TField("code", TType.I16, (short) 2);
    /**
     * Maps StandardScheme or TupleScheme to its factory. The static block fills it, and read and
     * write look it up.
     */
    public static final HashMap SCHEMES = new HashMap();
    /**
     * Unmodifiable per-field metadata, also registered with FieldMetaData under this class.
     */
    public static final Map<Field2, FieldMetaData> metaDataMap;
    /**
     * A short cannot be null, so bit 0 records whether code holds a real value, and only bit 0 is
     * used here.
     */
    public byte setFlags = 0;
    public String message;
    /**
     * Meaningful only while isCodeSet is true. Once the bit is cleared through setFieldValue, it
     * may keep a leftover value.
     */
    public short code;

    // region Public class
    public enum Field2 implements TFieldIdEnum {
        /**
         * Ids 1 and 2 must stay in step with the descriptors and with the reader's id checks.
         */
        MESSAGE((short) 1, "message"),
        CODE((short) 2, "code");

        /**
         * Name-to-constant lookup, filled once when the enum is initialized.
         */
        public static final HashMap BY_NAME = new HashMap();
        public final String fieldName;
        public final short thriftId;

        static {
            for (Field2 field : EnumSet.allOf(Field2.class)) {
                BY_NAME.put(field.fieldName, field);
            }
        }

        Field2(short thriftId, String fieldName) {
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

    }
    // endregion Public class

    // region Scheme classes
    public static final class InvalidClientErrorStandardScheme extends StandardScheme {
        /**
         * Rejects a null message before anything is written, so a failed write leaves no partial
         * struct on the protocol. It then writes message, writes code only when its bit is on, and
         * ends with the stop marker.
         */
        @Override
        public final void write(TProtocol tProtocol, TBase tbaseStruct) throws TException {
            try {
                InvalidClientError invalidClientError = (InvalidClientError) tbaseStruct;
                if (invalidClientError.message == null) {
                    throw new TProtocolException("Required field 'message' was not present! Struct: " + invalidClientError.toString());
                }
                TField tStruct = InvalidClientError.MESSAGE_FIELD_DESC;
                tProtocol.writeStructBegin(new TStruct("InvalidClientError"));
                if (invalidClientError.message != null) {
                    tProtocol.writeFieldBegin(InvalidClientError.MESSAGE_FIELD_DESC);
                    tProtocol.writeString(invalidClientError.message);
                    tProtocol.writeFieldEnd();
                }
                // An unset code is left out entirely, which is how the optional field shows up on
                // the wire.
                if (invalidClientError.isCodeSet()) {
                    tProtocol.writeFieldBegin(InvalidClientError.CODE_FIELD_DESC);
                    tProtocol.writeI16(invalidClientError.code);
                    tProtocol.writeFieldEnd();
                }
                tProtocol.writeFieldStop();
                tProtocol.writeStructEnd();
            } catch (Throwable thrown) {
                // Every failure, checked or not, is rethrown unchanged through sneakyThrow.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Loops over incoming fields until the stop marker, keeps those whose id and wire type
         * match, and skips every other field.
         */
        @Override
        public final void read(TProtocol tProtocol, TBase tbaseStruct) throws TException {
            try {
                InvalidClientError invalidClientError = (InvalidClientError) tbaseStruct;
                // Fields are not cleared first, so reading into a reused object keeps any earlier
                // message or code the stream does not overwrite.
                tProtocol.readStructBegin();
                while (true) {
                    TField schemeField = tProtocol.readFieldBegin();
                    byte b = schemeField.type;
                    // Type 0 is the stop marker. message is checked only after the whole struct is
                    // consumed, so it may arrive in any position.
                    if (b == 0) {
                        tProtocol.readStructEnd();
                        if (invalidClientError.message != null) {
                            return;
                        }
                        throw new TProtocolException("Required field 'message' was not present! Struct: " + invalidClientError.toString());
                    }
                    short s = schemeField.id;
                    // Id 2 is taken only with wire type 6 (i16) and id 1 only with type 11
                    // (string). For example, a field with id 2 and type 11 is skipped and code
                    // stays unset.
                    if (s != 1) {
                        if (s != 2) {
                            TProtocolUtil.skip(tProtocol, b);
                        } else if (b == 6) {
                            invalidClientError.code = tProtocol.readI16();
                            // Marks code as present so that isCodeSet, equality and toString take
                            // it into account.
                            invalidClientError.setFlags = EncodingUtils.setBit(invalidClientError.setFlags, 0, true);
                        } else {
                            TProtocolUtil.skip(tProtocol, b);
                        }
                    } else if (b == 11) {
                        invalidClientError.message = tProtocol.readString();
                    } else {
                        TProtocolUtil.skip(tProtocol, b);
                    }
                    tProtocol.readFieldEnd();
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked exceptions without declaring them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T lets a checked Throwable be thrown without being declared. The
            // RuntimeException return type is never produced and only lets callers write throw.
            throw (T) thrown;
        }
    }

    public static final class InvalidClientErrorStandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new InvalidClientErrorStandardScheme();
        }
    }

    public static final class InvalidClientErrorTupleScheme extends TupleScheme {
        @Override
        public final void write(TProtocol tProtocol, TBase tbaseStruct) throws TException {
            InvalidClientError invalidClientError = (InvalidClientError) tbaseStruct;
            ((TTupleProtocol) tProtocol).writeString(invalidClientError.message);
            throw null;
        }

        @Override
        public final void read(TProtocol tProtocol, TBase tbaseStruct) throws TException {
            InvalidClientError invalidClientError = (InvalidClientError) tbaseStruct;
            ((TTupleProtocol) tProtocol).readString();
            throw null;
        }
    }

    public static final class InvalidClientErrorTupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new InvalidClientErrorTupleScheme();
        }
    }
    // endregion Scheme classes

    static {
        // Both factories are keyed by scheme class, and read and write find them through
        // tProtocol.getScheme().
        SCHEMES.put(StandardScheme.class, new InvalidClientErrorStandardSchemeFactory());
        SCHEMES.put(TupleScheme.class, new InvalidClientErrorTupleSchemeFactory());
        EnumMap enumMap = new EnumMap(Field2.class);
        // message is REQUIRED and code is OPTIONAL, matching the checks in the standard scheme.
        enumMap.put(Field2.MESSAGE, new FieldMetaData("message", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        enumMap.put(Field2.CODE, new FieldMetaData("code", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I16)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.addStructMetaDataMap(InvalidClientError.class, metaDataMap);
    }

    /**
     * A new instance has a null message and an unset code, so the standard scheme will not write
     * it until message is assigned.
     */
    public InvalidClientError() {
        Field2 field = Field2.MESSAGE;
    }

    /**
     * Equal when the messages are both null or equal strings and the codes are both unset or both
     * set to the same value. A code stored while its bit is clear is ignored, so code 5 unset
     * equals code 0 unset.
     */
    public final boolean isEqualTo(InvalidClientError invalidClientError) {
        boolean equal;
        // A null argument is never equal.
        if (invalidClientError != null) {
            boolean isMessageSet = this.message != null;
            boolean otherMessageSet = invalidClientError.message != null;
            equal = (!isMessageSet && !otherMessageSet) || (isMessageSet && otherMessageSet && this.message.equals(invalidClientError.message));
            if (equal) {
                boolean isCodeSet = isCodeSet();
                boolean otherCodeSet = invalidClientError.isCodeSet();
                if (!(!isCodeSet && !otherCodeSet) && !(isCodeSet && otherCodeSet && this.code == invalidClientError.code)) {
                    equal = false;
                }
            }
        } else {
            equal = false;
        }
        return equal;
    }

    public final boolean isCodeSet() {
        return (this.setFlags & 1) != 0;
    }

    /**
     * A protocol whose scheme class is not in SCHEMES gets null from the lookup, and the call
     * throws NullPointerException.
     */
    @Override
    public final void write(TProtocol tProtocol) throws TException {
        ((SchemeFactory) SCHEMES.get(tProtocol.getScheme())).getScheme().write(tProtocol, this);
    }

    /**
     * Orders first by whether message is set, with unset before set, then by message text, then by
     * whether code is set, then by code value. A null argument throws NullPointerException.
     */
    @Override
    public final int compareTo(Object obj) {
        InvalidClientError invalidClientError = (InvalidClientError) obj;
        if (!InvalidClientError.class.equals(invalidClientError.getClass())) {
            return InvalidClientError.class.getName().compareTo(InvalidClientError.class.getName());
        }
        boolean isMessageSet = this.message != null;
        int messageSetCompare = Boolean.valueOf(isMessageSet).compareTo(Boolean.valueOf(invalidClientError.message != null));
        if (messageSetCompare != 0) {
            return messageSetCompare;
        }
        if (isMessageSet) {
            int messageCompare = this.message.compareTo(invalidClientError.message);
            if (messageCompare != 0) {
                return messageCompare;
            }
        }
        int codeSetCompare = Boolean.valueOf(isCodeSet()).compareTo(Boolean.valueOf(invalidClientError.isCodeSet()));
        if (codeSetCompare != 0) {
            return codeSetCompare;
        }
        if (isCodeSet()) {
            int codeCompare;
            // For example, code 3 against 7 gives -1, 7 against 3 gives 1, and equal codes give 0.
            if (this.code < invalidClientError.code) {
                codeCompare = -1;
            } else if (invalidClientError.code >= this.code) {
                codeCompare = 0;
            } else {
                codeCompare = 1;
            }
            if (codeCompare != 0) {
                return codeCompare;
            }
        }
        return 0;
    }

    /**
     * Only another InvalidClientError can be equal, and the field rules live in isEqualTo.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof InvalidClientError) {
            return isEqualTo((InvalidClientError) obj);
        }
        return false;
    }

    /**
     * Returns null while message is unset.
     */
    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final void read(TProtocol tProtocol) throws TException {
        ((SchemeFactory) SCHEMES.get(tProtocol.getScheme())).getScheme().read(tProtocol, this);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    /**
     * Always prints message, shown as null when absent, but prints code only when its bit is set.
     * For example, message "x" with code 4 set gives InvalidClientError(message:x, code:4). The
     * scheme's error texts embed this string.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InvalidClientError(");
        sb.append("message:");
        String str = this.message;
        if (str == null) {
            sb.append("null");
        } else {
            sb.append(str);
        }
        if (isCodeSet()) {
            sb.append(", ");
            sb.append("code:");
            sb.append(this.code);
        }
        sb.append(")");
        return sb.toString();
    }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        // Linear search over the constants, so any id other than 1 or 2 yields null.
        for (Field2 field : Field2.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public final boolean isSet(TFieldIdEnum field) {
        // MESSAGE counts as set when non-null and CODE when bit 0 is on. A null field makes the
        // switch throw NullPointerException.
        switch ((Field2) field) {
            case MESSAGE: return message != null;
            case CODE: return EncodingUtils.testBit(setFlags, 0);
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final Object getFieldValue(TFieldIdEnum field) {
        // CODE yields the boxed short whether or not its bit is set, for example 0 after clear,
        // and isSet tells the two cases apart.
        switch ((Field2) field) {
            case MESSAGE: return message;
            case CODE: return code;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
        switch ((Field2) field) {
            case MESSAGE: message = (String) value; break;
            // A null value clears the bit but leaves the old code in place, which equality,
            // ordering and toString then ignore. A non-null value must be a Short, or the cast
            // throws.
            case CODE: if (value != null) { code = (Short) value; } setFlags = EncodingUtils.setBit(setFlags, 0, value != null); break;
            default: throw new IllegalStateException();
        }
    }

    /**
     * setFlags is copied along with code so the copy reports the same set state. Strings are
     * immutable, so sharing message does not tie the two objects together.
     */
    @Override
    public final InvalidClientError deepCopy() {
        InvalidClientError copy = new InvalidClientError();
        copy.setFlags = setFlags;
        copy.message = message;
        copy.code = code;
        return copy;
    }

    /**
     * Returns the struct to its constructed state: message null, code 0 and unset.
     */
    @Override
    public final void clear() {
        message = null;
        code = (short) 0;
        setFlags = 0;
    }
}
