/*
 * Carries a file message as three strings: url (id 1) and created (id 2), which validate requires,
 * and an optional sender (id 3). write and read look up a scheme factory in the static schemes map
 * by the protocol's scheme class and hand the struct to that scheme. The standard scheme streams
 * the fields one at a time and validates, while a separate scheme is registered for the tuple
 * protocol. Access by field id goes through _Fields, and ordering and equality walk the three
 * fields in id order, treating a missing field as a state of its own.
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
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public final class FileMessage implements TBase, Serializable, Cloneable, Comparable {
    public static final TField URL_FIELD_DESC = new TField("url", TType.STRING, (short) 1);
    public static final TField CREATED_FIELD_DESC = new TField("created", TType.STRING, (short) 2);
    public static final TField SENDER_FIELD_DESC = new TField("sender", TType.STRING, (short) 3);
    /**
     * Raw map from scheme class (StandardScheme or TupleScheme) to its factory; read and write
     * look up the protocol's getScheme() here, and any other class gets null and a
     * NullPointerException.
     */
    public static final HashMap schemes = new HashMap<>();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Public, and null when absent: a field counts as present exactly when it is non-null, with no
     * separate isset bits.
     */
    public String created;
    public String sender;
    public String url;

    /**
     * The wire ids here must match the cases in the standard scheme's read switch.
     */
    public enum _Fields implements TFieldIdEnum {
        URL((short) 1, "url"),
        CREATED((short) 2, "created"),
        SENDER((short) 3, "sender");

        public static final HashMap byName = new HashMap<>();
        public final short _thriftId;
        public final String _fieldName;

        @Override
        public final String getFieldName() {
            return _fieldName;
        }

        @Override
        public final short getThriftFieldId() {
            return _thriftId;
        }

        /**
         * Fills byName from all constants in declaration order, keyed by _fieldName, so "sender"
         * maps to SENDER.
         */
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

    public static final class FileMessageStandardScheme extends StandardScheme {
        @Override
        public final void write(TProtocol oprot, TBase base) throws TException {
            FileMessage struct = (FileMessage) base;
            // Validation comes before any output, so a struct missing url or created throws
            // TProtocolException and nothing is written.
            struct.validate();
            TField firstField = FileMessage.URL_FIELD_DESC;
            oprot.writeStructBegin(new TStruct("FileMessage"));
            // Fields go out in id order, each one only when non-null, so an unset optional sender
            // is simply left out.
            if (struct.url != null) {
                oprot.writeFieldBegin(FileMessage.URL_FIELD_DESC);
                oprot.writeString(struct.url);
                oprot.writeFieldEnd();
            }
            if (struct.created != null) {
                oprot.writeFieldBegin(FileMessage.CREATED_FIELD_DESC);
                oprot.writeString(struct.created);
                oprot.writeFieldEnd();
            }
            if (struct.sender != null && struct.isSetSender()) {
                oprot.writeFieldBegin(FileMessage.SENDER_FIELD_DESC);
                oprot.writeString(struct.sender);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the field list, and read relies on it to leave its loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        @Override
        public final void read(TProtocol iprot, TBase base) throws TException {
            FileMessage struct = (FileMessage) base;
            iprot.readStructBegin();
            // Loops field by field until STOP, and only then runs validate, so a stream lacking
            // url or created is fully consumed before TProtocolException is thrown.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // A known id with the wrong wire type, for example id 2 sent as I32, is skipped
                // and leaves the field untouched; if an id arrives twice, the later value wins.
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == TType.STRING) {
                            struct.url = iprot.readString();
                            iprot.readFieldEnd();
                            continue;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        iprot.readFieldEnd();
                        continue;
                    case 2:
                        if (schemeField.type == TType.STRING) {
                            struct.created = iprot.readString();
                            iprot.readFieldEnd();
                            continue;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        iprot.readFieldEnd();
                        continue;
                    case 3:
                        if (schemeField.type == TType.STRING) {
                            struct.sender = iprot.readString();
                            iprot.readFieldEnd();
                            continue;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        iprot.readFieldEnd();
                        continue;
                }

                // Ids outside 1 to 3 fall out of the switch and are skipped whole, so extra fields
                // from the peer are tolerated.
                TProtocolUtil.skip(iprot, schemeField.type);
                iprot.readFieldEnd();
            }
        }
    }

    public static final class FileMessageStandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            // Each call returns a new scheme instance.
            return new FileMessageStandardScheme();
        }
    }

    public static final class FileMessageTupleScheme extends TupleScheme {
        @Override
        public final void write(TProtocol prot, TBase base) throws TException {
            FileMessage struct = (FileMessage) base;
            ((TTupleProtocol) prot).writeString(struct.url);
            // always ends in a NullPointerException
            throw null;
        }

        @Override
        public final void read(TProtocol prot, TBase base) throws TException {
            FileMessage struct = (FileMessage) base;
            ((TTupleProtocol) prot).readString();
            // always ends in a NullPointerException
            throw null;
        }
    }

    public static final class FileMessageTupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new FileMessageTupleScheme();
        }
    }

    static {
        // read and write both look up their factory here, so registration must come first; the
        // class initializer runs this on first use of the class.
        schemes.put(StandardScheme.class, new FileMessageStandardSchemeFactory());
        schemes.put(TupleScheme.class, new FileMessageTupleSchemeFactory());
        EnumMap<_Fields, FieldMetaData> map = new EnumMap<>(_Fields.class);
        // REQUIRED on url and created matches what validate checks; sender alone is OPTIONAL.
        map.put(_Fields.URL, new FieldMetaData("url", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        map.put(_Fields.CREATED, new FieldMetaData("created", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        map.put(_Fields.SENDER, new FieldMetaData("sender", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(map);
        // Also registered with FieldMetaData under FileMessage.class for lookup by struct class.
        FieldMetaData.addStructMetaDataMap(FileMessage.class, metaDataMap);
    }

    public FileMessage() {
        _Fields _fields = _Fields.URL;
    }

    /**
     * Same as sender != null; the writer, compareTo, equals and toString use it to decide whether
     * sender takes part.
     */
    public final boolean isSetSender() {
        return sender != null;
    }

    /**
     * Checks only url and created, so sender may be null. The catch takes the TProtocolException
     * just built, and rethrow passes it on unchanged. The message embeds toString, for example
     * "Required field 'url' was not present! Struct: FileMessage(url:null, created:c)".
     */
    public final void validate() throws TException {
        try {
            if (url == null) {
                throw new TProtocolException("Required field 'url' was not present! Struct: " + toString());
            }
            if (created == null) {
                throw new TProtocolException("Required field 'created' was not present! Struct: " + toString());
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Dispatches on the protocol's scheme class: libthrift's binary and compact protocols report
     * StandardScheme, and TTupleProtocol reports TupleScheme.
     */
    @Override
    public final void write(TProtocol oprot) throws TException {
        ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    @Override
    public final int compareTo(Object other) {
        // A null argument passes the cast and then throws NullPointerException at
        // other1.getClass().
        FileMessage other1 = (FileMessage)other;
        if (!getClass().equals(other1.getClass())) {
            return FileMessage.class.getName().compareTo(FileMessage.class.getName());
        }
        int i = 0;
        // For each field, absence sorts first because Boolean false orders before true: url null
        // against url "a" gives -1 before any string comparison. Only when both sides are present
        // are the strings compared lexicographically.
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
        // sender follows the same rule through isSetSender, and three equal fields give 0.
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
        // Each field must be either absent on both sides or present and equal on both; one-sided
        // presence, such as sender "x" against null, makes the two unequal.
        if (other != null && other instanceof FileMessage) {
            FileMessage other1 = (FileMessage)other;
            boolean thisPresent = url != null;
            boolean thatPresent = other1.url != null;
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
    public final void read(TProtocol iprot) throws TException {
        ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    @Override
    public final int hashCode() {
        // Every instance hashes to 0, which keeps hashCode consistent with equals.
        return 0;
    }

    @Override
    public final String toString() {
        // Output looks like FileMessage(url:u, created:c, sender:s); the sender part is omitted
        // when sender is null, while a missing url or created prints as null.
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
     * Throws the argument unwrapped as an unchecked type; the return type only allows the "throw
     * rethrow(...)" form at call sites.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        // Unknown ids return null here instead of throwing.
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public final boolean isSet(TFieldIdEnum field) {
        // Presence means non-null, as in isSetSender and the writer; an enum constant from another
        // struct fails the cast with ClassCastException.
        switch ((_Fields) field) {
            case URL: return url != null;
            case CREATED: return created != null;
            case SENDER: return sender != null;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final Object getFieldValue(TFieldIdEnum field) {
        switch ((_Fields) field) {
            case URL: return url;
            case CREATED: return created;
            case SENDER: return sender;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
        // value is cast to String, so a non-string throws ClassCastException, and passing null
        // clears the field, which is how sender is unset.
        switch ((_Fields) field) {
            case URL: url = (String) value; break;
            case CREATED: created = (String) value; break;
            case SENDER: sender = (String) value; break;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final FileMessage deepCopy() {
        // Strings are immutable, so sharing the references still gives an independent copy.
        FileMessage copy = new FileMessage();
        copy.url = url;
        copy.created = created;
        copy.sender = sender;
        return copy;
    }

    @Override
    public final void clear() {
        // After this, validate fails until url and created are set again.
        url = null;
        created = null;
        sender = null;
    }
}
