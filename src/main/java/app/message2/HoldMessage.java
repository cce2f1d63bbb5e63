/*
 * Holds a record of two optional strings, text and timestamp, and reads and writes it through
 * libthrift protocols. The read and write methods pick a scheme factory from schemeFactories by
 * the protocol's scheme class. The standard scheme writes each present field with its own header
 * and skips unknown ids when reading. The tuple scheme writes a two-bit presence mask followed by
 * only the present values. Neither path validates, since no field is required, and deepCopy uses a
 * serialization round trip to build its copy.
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

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class HoldMessage implements TBase, Serializable, Cloneable, Comparable {
    /**
     * Descriptors for ids 1 and 2; the read switch and the Fields enum use the same ids.
     */
    public static final TField textDesc = new TField("text", TType.STRING, (short) 1);
    public static final TField timestampDesc = new TField("timestamp", TType.STRING, (short) 2);
    /**
     * Either field may be null, meaning absent. hasText and hasTimestamp test presence as
     * non-null.
     */
    public String text;
    public String timestamp;
    /**
     * Map from scheme class to factory, filled in the static block and used by read and write.
     */
    public static final HashMap schemeFactories = new HashMap();
    public static final Map<Fields, FieldMetaData> fieldMetaData;


    public static final class StandardSchemeFactory implements SchemeFactory {
        public StandardSchemeFactory() {
        }

        @Override
        public final IScheme getScheme() {
            return new StandardScheme();
        }
    }

    /**
     * Each field carries its own header, so fields may come in any order, unknown ids are skipped,
     * and an absent field is simply not written.
     */
    public static final class StandardScheme extends org.apache.thrift.scheme.StandardScheme {
        public StandardScheme() {
        }

        @Override
        public final void read(TProtocol iprot, TBase struct) throws TException {
            HoldMessage structTarget = (HoldMessage) struct;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin(); //read
                // a field type of 0 marks the end of the struct
                if (schemeField.type == TType.STOP) {
                    break;
                }
                // 11 is the type of the string fields; anything else is skipped
                switch (schemeField.id) {
                    // A known id with a non-string type is skipped, which leaves that member as it
                    // was.
                    case (short) 1:
                        if (schemeField.type != TType.STRING) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        } else {
                            structTarget.text = iprot.readString(); //read
                            break;
                        }
                    case (short) 2:
                        if (schemeField.type != TType.STRING) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        } else {
                            structTarget.timestamp = iprot.readString(); //read
                            break;
                        }
                    // Ids other than 1 and 2 are skipped, so data with extra fields still reads.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            // No validate call follows, because both fields are optional. An empty struct reads
            // back with both members untouched.
            iprot.readStructEnd();
        }

        @Override
        public final void write(TProtocol oprot, TBase struct) throws TException {
            HoldMessage structTarget = (HoldMessage) struct;
            TField firstFieldDesc = HoldMessage.textDesc;
            oprot.writeStructBegin(new TStruct("HoldMessage")); //write
            // Absent fields are omitted, so an object with both fields null writes only the struct
            // begin, the stop marker and the struct end.
            if (structTarget.text != null && structTarget.hasText()) {
                oprot.writeFieldBegin(HoldMessage.textDesc); //Writes the begin of a field.
                oprot.writeString(structTarget.text);
                oprot.writeFieldEnd();
            }
            if (structTarget.timestamp != null && structTarget.hasTimestamp()) {
                oprot.writeFieldBegin(HoldMessage.timestampDesc); //Writes the begin of a field.
                oprot.writeString(structTarget.timestamp);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static final class TupleSchemeFactory implements SchemeFactory {
        public TupleSchemeFactory() {
        }

        @Override
        public final IScheme getScheme() {
            return new TupleScheme();
        }
    }

    public static final class TupleScheme extends org.apache.thrift.scheme.TupleScheme {
        public TupleScheme() {
        }

        @Override
        public final void write(TProtocol prot, TBase struct) throws TException {
            HoldMessage target = (HoldMessage) struct;
            TTupleProtocol oProt = (TTupleProtocol) prot;
            // Bit 0 records text and bit 1 records timestamp. The reader reads the same two bits
            // and then the values in the same order, so both sides must agree on bit positions and
            // value order.
            java.util.BitSet optionals = new java.util.BitSet();
            if (target.hasText()) {
                optionals.set(0);
            }
            if (target.hasTimestamp()) {
                optionals.set(1);
            }
            ((TTupleProtocol) prot).writeBitSet(optionals, 2);
            // Values follow the mask in bit order. For text "hi" and a null timestamp, the mask
            // holds only bit 0 and only "hi" is written.
            if (target.hasText()) {
                oProt.writeString(target.text);
            }
            if (target.hasTimestamp()) {
                oProt.writeString(target.timestamp);
            }
        }

        @Override
        public final void read(TProtocol prot, TBase struct) throws TException {
            HoldMessage target = (HoldMessage) struct;
            TTupleProtocol iProt = (TTupleProtocol) prot;
            // The two-bit mask is read first. A field whose bit is clear is not touched, so
            // reading into a reused object keeps that field's old value.
            BitSet incoming = iProt.readBitSet(2);
            if (incoming.get(0)) {
                target.text = iProt.readString();
            }
            if (incoming.get(1)) {
                target.timestamp = iProt.readString();
            }
        }
    }

    /**
     * Maps ids 1 and 2 to field names for libthrift's TFieldIdEnum lookups.
     */
    public enum Fields implements TFieldIdEnum {
        TEXT((short) 1, "text"),
        TIMESTAMP((short) 2, "timestamp");

        /**
         * Index from field name to constant, built in the static block; an unknown name gives
         * null.
         */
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
        public final String getFieldName() {
            return fieldName;
        }

        @Override
        public final short getThriftFieldId() {
            return this.thriftId;
        }

        Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }
    }

    static {
        // Class initialization runs this registration before read or write can look up a factory.
        schemeFactories.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemeFactories.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        Map<Fields, FieldMetaData> tmpMap = new EnumMap<>(Fields.class);
        // Both fields are OPTIONAL, which matches the presence mask in the tuple scheme and the
        // omitted fields in the standard writer.
        tmpMap.put(Fields.TEXT, new FieldMetaData("text", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(Fields.TIMESTAMP, new FieldMetaData("timestamp", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
        fieldMetaData = Collections.unmodifiableMap(tmpMap);
        // Registers the map in libthrift's global registry under this class.
        FieldMetaData.addStructMetaDataMap(HoldMessage.class, fieldMetaData);
    }

    /**
     * Orders records by text, then timestamp. Absence sorts first because Boolean false compares
     * below true, so text null against "a" returns -1. Present strings are compared
     * lexicographically, and 0 means both fields match in presence and value. The argument is cast
     * to HoldMessage first, so an argument of another type throws ClassCastException.
     */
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

    /**
     * Both fields start null, which means absent.
     */
    public HoldMessage() {
        Fields firstField = Fields.TEXT;
        Fields optionalField = Fields.TEXT;
    }

    /**
     * A TTupleProtocol reports TupleScheme.class and other protocols report StandardScheme.class
     * by default. The matching factory supplies a new scheme for this object.
     */
    @Override
    public final void read(TProtocol iprot) throws TException {
        ((SchemeFactory) schemeFactories.get(iprot.getScheme())).getScheme().read(iprot, this); //read
    }

    @Override
    public final void write(TProtocol oprot) throws TException {
        ((SchemeFactory) schemeFactories.get(oprot.getScheme())).getScheme().write(oprot, this); //write
    }

    /**
     * Delegates to isEqualTo for HoldMessage arguments; null or any other type is unequal.
     */
    @Override
    public final boolean equals(Object that) {
        return that == null ? false : (that instanceof HoldMessage ? this.isEqualTo((HoldMessage) that) : false);
    }

    /**
     * Prints only the present fields, and adds the separator only when text was printed first.
     * With text null and timestamp "t" the output is HoldMessage(timestamp:t); with both null it
     * is HoldMessage().
     */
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

    /**
     * Every instance returns the same value, so equal objects always have equal hashes.
     */
    @Override
    public final int hashCode() {
        return 0;
    }

    /**
     * A field matches when both sides lack it, or both have it with equal strings. For example,
     * text "a" against "b" returns false before timestamp is looked at.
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

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        // Scans the two constants; any other id returns null.
        for (Fields field : Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public final boolean isSet(TFieldIdEnum field) {
        // An argument that is not a Fields constant fails the cast with ClassCastException.
        switch ((Fields) field) {
            case TEXT: return text != null;
            case TIMESTAMP: return timestamp != null;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final Object getFieldValue(TFieldIdEnum field) {
        switch ((Fields) field) {
            case TEXT: return text;
            case TIMESTAMP: return timestamp;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
        // A non-String value throws ClassCastException, and null makes the field absent.
        switch ((Fields) field) {
            case TEXT: text = (String) value; break;
            case TIMESTAMP: timestamp = (String) value; break;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final HoldMessage deepCopy() {
        // Serializes this object and deserializes the bytes into a new one. The default
        // TSerializer and TDeserializer use the binary protocol and so the standard scheme, which
        // means present fields are copied and absent ones stay null.
        HoldMessage copy = new HoldMessage();
        try {
            new TDeserializer().deserialize(copy, new TSerializer().serialize(this));
        } catch (TException e) {
            // A serialization failure is wrapped in an unchecked exception, because deepCopy
            // declares no checked exceptions.
            throw new IllegalStateException(e);
        }
        return copy;
    }

    @Override
    public final void clear() {
        // With both fields cleared, the object writes as an empty struct.
        text = null;
        timestamp = null;
    }
}
