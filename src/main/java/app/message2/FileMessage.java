/*
 * Holds a record of string fields (id, text, timestamp and url, which are required, plus an
 * optional sender) and reads and writes it through libthrift protocols. The read and write methods
 * look up a scheme factory in the static schemeFactories map by the protocol's scheme class, and
 * the chosen scheme moves the public fields to or from the wire. The standard scheme runs validate
 * after reading and before writing, so a record without all four required fields is rejected on
 * both paths. The Fields enum and the static metadata map describe the same five ids to
 * libthrift's generic field access.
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
import java.util.Iterator;
import java.util.Map;

public final class FileMessage implements TBase, Serializable, Cloneable, Comparable {
    /**
     * Each descriptor pairs a name with its wire type and id. The read switch matches the same
     * ids, 1 to 5, and the writer emits these descriptors in id order.
     */
    public static final TField idDesc = new TField("id", TType.STRING, (short) 1);
    public static final TField textDesc = new TField("text", TType.STRING, (short) 2);
    public static final TField timestampDesc = new TField("timestamp", TType.STRING, (short) 3);
    public static final TField urlDesc = new TField("url", TType.STRING, (short) 4);
    public static final TField senderDesc = new TField("sender", TType.STRING, (short) 5);
    /**
     * The four fields from id to url must be non-null before write, because validate checks them.
     * The sender field may stay null, and it is then left off the wire.
     */
    public String id;
    public String text;
    public String timestamp;
    public String url;
    public String sender;
    /**
     * Maps a libthrift scheme class to its factory and is filled in the static block. If a
     * protocol's scheme class is not a key, get returns null and the getScheme call on it throws
     * NullPointerException.
     */
    public static final HashMap schemeFactories = new HashMap();
    /**
     * Unmodifiable map from each Fields constant to its requirement and type, built once during
     * class initialization.
     */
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
     * Each field carries its own header, so fields may arrive in any order, and unknown ids are
     * skipped rather than rejected.
     */
    public static final class StandardScheme extends org.apache.thrift.scheme.StandardScheme {
        public StandardScheme() {
        }

        @Override
        public final void read(TProtocol iprot, TBase struct) throws TException {
            FileMessage structTarget = (FileMessage) struct;
            iprot.readStructBegin();
            // Each pass reads one field header, fills at most one member, and ends that field
            // before the next header is read.
            while (true) {
                TField schemeField = iprot.readFieldBegin(); //read
                // a field type of 0 marks the end of the struct
                if (schemeField.type == TType.STOP) {
                    break;
                }
                // 11 is the type of the string fields; anything else is skipped
                switch (schemeField.id) {
                    // A known id with an unexpected wire type is skipped instead of read, which
                    // leaves the member at its previous value. For example, id 1 sent as an
                    // integer leaves id null on a fresh object, and validate then rejects the
                    // record.
                    case (short) 1:
                        if (schemeField.type != TType.STRING) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        } else {
                            // If the same id appears twice in one struct, the later value
                            // overwrites the earlier one.
                            structTarget.id = iprot.readString(); //read
                            break;
                        }
                    case (short) 2:
                        if (schemeField.type != TType.STRING) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        } else {
                            structTarget.text = iprot.readString(); //read
                            break;
                        }
                    case (short) 3:
                        if (schemeField.type != TType.STRING) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        } else {
                            structTarget.timestamp = iprot.readString(); //read
                            break;
                        }
                    case (short) 4:
                        if (schemeField.type != TType.STRING) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        } else {
                            structTarget.url = iprot.readString(); //read
                            break;
                        }
                    case (short) 5:
                        if (schemeField.type != TType.STRING) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        } else {
                            structTarget.sender = iprot.readString(); //read
                            break;
                        }
                    // Ids outside 1 to 5 are skipped, so data with extra fields can still be read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // This runs only after the whole struct, including the stop marker, has been consumed.
            // A missing required field therefore throws TProtocolException with the stream already
            // past the struct and the fields read so far stored on structTarget.
            structTarget.validate();
        }

        @Override
        public final void write(TProtocol oprot, TBase struct) throws TException {
            FileMessage structTarget = (FileMessage) struct;
            // The check runs before writeStructBegin, so a record missing id, text, timestamp or
            // url throws before any byte of this struct is written.
            structTarget.validate();
            TField firstFieldDesc = FileMessage.idDesc;
            oprot.writeStructBegin(new TStruct("FileMessage")); //write
            // Once validate has passed, these four null checks always succeed. Each field goes out
            // as a header, then the string, then the field end.
            if (structTarget.id != null) {
                oprot.writeFieldBegin(FileMessage.idDesc);//Writes the begin of a field.
                oprot.writeString(structTarget.id);
                oprot.writeFieldEnd();
            }
            if (structTarget.text != null) {
                oprot.writeFieldBegin(FileMessage.textDesc); //Writes the begin of a field.
                oprot.writeString(structTarget.text);
                oprot.writeFieldEnd();
            }
            if (structTarget.timestamp != null) {
                oprot.writeFieldBegin(FileMessage.timestampDesc); //Writes the begin of a field.
                oprot.writeString(structTarget.timestamp);
                oprot.writeFieldEnd();
            }
            if (structTarget.url != null) {
                oprot.writeFieldBegin(FileMessage.urlDesc); //Writes the begin of a field.
                oprot.writeString(structTarget.url);
                oprot.writeFieldEnd();
            }
            // Both tests check the same thing, so a null sender produces no field 5, and a reader
            // then leaves its own sender as it was.
            if (structTarget.sender != null && structTarget.hasSender()) {
                oprot.writeFieldBegin(FileMessage.senderDesc); //Writes the begin of a field.
                oprot.writeString(structTarget.sender);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the reader's loop. Without it, the reader would treat the
            // following bytes as more fields.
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
            FileMessage structTarget = (FileMessage) struct;
            ((TTupleProtocol) prot).writeString(structTarget.id);
            throw null;
        }

        @Override
        public final void read(TProtocol prot, TBase struct) throws TException {
            FileMessage structTarget = (FileMessage) struct;
            ((TTupleProtocol) prot).readString();
            throw null;
        }
    }

    /**
     * Lists the five field ids with their names for libthrift's TFieldIdEnum lookups. These ids
     * must match the descriptors and the cases in the read switch.
     */
    public enum Fields implements TFieldIdEnum {
        ID((short) 1, "id"),
        TEXT((short) 2, "text"),
        TIMESTAMP((short) 3, "timestamp"),
        URL((short) 4, "url"),
        SENDER((short) 5, "sender");

        /**
         * Index from field name to constant, filled once in the static block below. For example,
         * byName.get("url") gives URL, and an unknown name gives null.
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
        // Both scheme kinds are registered here so that read and write can find a factory. Class
        // initialization runs this before any instance method.
        schemeFactories.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemeFactories.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        Map<Fields, FieldMetaData> tmpMap = new EnumMap<>(Fields.class);
        // id, text, timestamp and url are REQUIRED and sender is OPTIONAL, which matches what
        // validate checks and what the writer omits.
        tmpMap.put(Fields.ID, new FieldMetaData("id", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(Fields.TEXT, new FieldMetaData("text", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(Fields.TIMESTAMP, new FieldMetaData("timestamp", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(Fields.URL, new FieldMetaData("url", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(Fields.SENDER, new FieldMetaData("sender", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
        fieldMetaData = Collections.unmodifiableMap(tmpMap);
        // Registers the map in libthrift's global registry under this class, where
        // FieldMetaData.getStructMetaDataMap can find it.
        FieldMetaData.addStructMetaDataMap(FileMessage.class, fieldMetaData);
    }

    /**
     * Orders records by id, text, timestamp, url and then sender, stopping at the first
     * difference. For each field, presence is compared first, and Boolean false sorts below true.
     * A record with a null id therefore comes before one with id "a", giving -1. Strings are
     * compared lexicographically only when both are present. The argument is cast to FileMessage
     * before any check, so an argument of another type throws ClassCastException.
     */
    @Override
    public final int compareTo(Object other) {
        int lastComparison;
        if (FileMessage.class.equals(((FileMessage) other).getClass())) {
            lastComparison = Boolean.valueOf(id != null).compareTo(Boolean.valueOf(((FileMessage) other).id != null));
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (id != null) {
                    lastComparison = id.compareTo(((FileMessage) other).id);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }
                lastComparison = Boolean.valueOf(text != null).compareTo(Boolean.valueOf(((FileMessage) other).text != null));
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (text != null) {
                        lastComparison = text.compareTo(((FileMessage) other).text);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }
                    lastComparison = Boolean.valueOf(timestamp != null).compareTo(Boolean.valueOf(((FileMessage) other).timestamp != null));
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (timestamp != null) {
                            lastComparison = timestamp.compareTo(((FileMessage) other).timestamp);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }
                        lastComparison = Boolean.valueOf(url != null).compareTo(Boolean.valueOf(((FileMessage) other).url != null));
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (url != null) {
                                lastComparison = url.compareTo(((FileMessage) other).url);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }
                            lastComparison = Boolean.valueOf(hasSender()).compareTo(Boolean.valueOf(((FileMessage) other).hasSender()));
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else if (hasSender()) {
                                lastComparison = sender.compareTo((((FileMessage) other).sender));
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }
                            // All five fields agree in presence and value, which matches the cases
                            // where isEqualTo returns true.
                            return 0;
                        }
                    }
                }
            }
        } else {
            return FileMessage.class.getName().compareTo(FileMessage.class.getName());
        }
    }

    /**
     * Every field starts null, so validate rejects the object until id, text, timestamp and url
     * are set.
     */
    public FileMessage() {
        Fields firstField = Fields.ID;
    }

    /**
     * Stops at the first missing required field in the order id, text, timestamp, url, so each
     * call names only one missing field. The sender field is never checked. The message embeds
     * toString, which shows the null values.
     */
    public final void validate() throws TException {
        try {
            if (this.id == null) {
                throw new TProtocolException("Required field 'id' was not present! Struct: " + this.toString());
            } else if (this.text == null) {
                throw new TProtocolException("Required field 'text' was not present! Struct: " + this.toString());
            } else if (this.timestamp == null) {
                throw new TProtocolException("Required field 'timestamp' was not present! Struct: " + this.toString());
            } else if (this.url == null) {
                throw new TProtocolException("Required field 'url' was not present! Struct: " + this.toString());
            }
        } catch (Throwable thrown) {
            // The caught exception goes through rethrow, so the caller receives the same
            // TProtocolException object rather than a wrapper.
            throw rethrow(thrown);
        }
    }

    // rethrows without declaring the exception type
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged and no
        // value is ever returned. The RuntimeException return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

    /**
     * A standard protocol reports StandardScheme.class and a TTupleProtocol reports
     * TupleScheme.class. The matching factory then supplies a new scheme that fills this object.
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
     * Returns true only for another FileMessage whose fields pass isEqualTo. A null argument or
     * one of another type gives false.
     */
    @Override
    public final boolean equals(Object that) {
        return that == null ? false : (that instanceof FileMessage ? this.isEqualTo((FileMessage) that) : false);
    }

    /**
     * Always prints the four required fields, showing null for any that is missing, and adds
     * sender only when it is set. For example, with sender null the output is FileMessage(id:1,
     * text:hi, timestamp:t, url:u).
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FileMessage(");
        sb.append("id:");
        if (this.id == null) {
            sb.append("null");
        } else {
            sb.append(this.id);
        }
        sb.append(", ");
        sb.append("text:");
        if (this.text == null) {
            sb.append("null");
        } else {
            sb.append(this.text);
        }
        sb.append(", ");
        sb.append("timestamp:");
        if (this.timestamp == null) {
            sb.append("null");
        } else {
            sb.append(this.timestamp);
        }
        sb.append(", ");
        sb.append("url:");
        if (this.url == null) {
            sb.append("null");
        } else {
            sb.append(this.url);
        }
        if (this.hasSender()) {
            sb.append(", ");
            sb.append("sender:");
            if (this.sender == null) {
                sb.append("null");
            } else {
                sb.append(this.sender);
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
     * Compares the fields in declaration order. A field matches when both sides are null, or both
     * are non-null and equal under String.equals. For example, id "a" against null returns false
     * at once, while null against null moves on to text.
     */
    public final boolean isEqualTo(FileMessage that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_id = this.id != null;
            boolean that_present_id = that.id != null;
            if (!(this_present_id || that_present_id) || this_present_id && that_present_id && this.id.equals(that.id)) {
                this_present_id = this.text != null;
                that_present_id = that.text != null;
                if (!(this_present_id || that_present_id) || this_present_id && that_present_id && this.text.equals(that.text)) {
                    this_present_id = this.timestamp != null;
                    that_present_id = that.timestamp != null;
                    if (!(this_present_id || that_present_id) || this_present_id && that_present_id && this.timestamp.equals(that.timestamp)) {
                        this_present_id = this.url != null;
                        that_present_id = that.url != null;
                        if (!(this_present_id || that_present_id) || this_present_id && that_present_id && this.url.equals(that.url)) {
                            this_present_id = this.hasSender();
                            that_present_id = that.hasSender();
                            if (!(this_present_id || that_present_id) || this_present_id && that_present_id && this.sender.equals(that.sender)) {
                                return true;
                            } else {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Absence and null are the same state; there is no separate isset flag.
     */
    public final boolean hasSender() {
        return this.sender != null;
    }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        // Scans the five constants linearly; an id with no constant, such as 6, returns null.
        for (Fields field : Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    /**
     * Presence means a non-null value, for required and optional fields alike. An argument that is
     * not a Fields constant fails the cast with ClassCastException.
     */
    @Override
    public final boolean isSet(TFieldIdEnum field) {
        switch ((Fields) field) {
            case ID: return id != null;
            case TEXT: return text != null;
            case TIMESTAMP: return timestamp != null;
            case URL: return url != null;
            case SENDER: return sender != null;
            default: throw new IllegalStateException();
        }
    }

    /**
     * Returns the member itself, which is null when the field is unset.
     */
    @Override
    public final Object getFieldValue(TFieldIdEnum field) {
        switch ((Fields) field) {
            case ID: return id;
            case TEXT: return text;
            case TIMESTAMP: return timestamp;
            case URL: return url;
            case SENDER: return sender;
            default: throw new IllegalStateException();
        }
    }

    /**
     * The String cast throws ClassCastException for a non-String value, and passing null unsets
     * the field.
     */
    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
        switch ((Fields) field) {
            case ID: id = (String) value; break;
            case TEXT: text = (String) value; break;
            case TIMESTAMP: timestamp = (String) value; break;
            case URL: url = (String) value; break;
            case SENDER: sender = (String) value; break;
            default: throw new IllegalStateException();
        }
    }

    /**
     * Copies the five references. Strings are immutable, and later assignments on either object do
     * not affect the other.
     */
    @Override
    public final FileMessage deepCopy() {
        FileMessage copy = new FileMessage();
        copy.id = id;
        copy.text = text;
        copy.timestamp = timestamp;
        copy.url = url;
        copy.sender = sender;
        return copy;
    }

    /**
     * Sets every field back to null, the state of a new instance. Write then fails validation
     * until the required fields are set again.
     */
    @Override
    public final void clear() {
        id = null;
        text = null;
        timestamp = null;
        url = null;
        sender = null;
    }
}
