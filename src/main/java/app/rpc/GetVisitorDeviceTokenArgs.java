/*
 * Wraps a single VisitorDevice as field 1 of the argument struct named getVisitorDeviceToken_args.
 * read and write ignore the protocol's scheme and always use StandardScheme, which validates the
 * device before writing and after reading and accepts a missing device. TupleScheme, reachable
 * only through a SCHEMES lookup, writes a one-bit presence mask ahead of the device. deepCopy
 * serializes and then deserializes, so it depends on the standard write and read paths.
 */
package app.rpc;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.TSerializer;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import app.device.VisitorDevice;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public final class GetVisitorDeviceTokenArgs implements TBase, Serializable, Cloneable, Comparable {

    /**
     * Field 1; null means absent and is then written as no field at all.
     */
    public VisitorDevice visitorDevice;

    public static final TField VISITOR_DEVICE_FIELD_DESC = new TField("visitorDevice", TType.STRUCT, (short) 1);
    // Scheme factories keyed by the scheme base class
    public static final HashMap SCHEMES = new HashMap();

    static {
        SCHEMES.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        SCHEMES.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
    }

    /**
     * The set of fields this struct contains.
     */
    public static enum Fields implements TFieldIdEnum {
        /**
         * The only constant; its id and name are returned as constants by the methods below rather
         * than stored per constant.
         */
        VISITOR_DEVICE;

        public static final HashMap BY_NAME = new HashMap();

        static {
            for (Fields field : EnumSet.allOf(Fields.class)) {
                // Every constant goes under the same name key; with one constant this gives one
                // entry.
                BY_NAME.put("visitorDevice", field);
            }
        }

        @Override
        public final short getThriftFieldId() {
            return 1;
        }

        @Override
        public final String getFieldName() {
            return "visitorDevice";
        }
    }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        // Any id other than 1 returns null.
        return fieldId == 1 ? Fields.VISITOR_DEVICE : null;
    }

    @Override
    public final boolean isSet(TFieldIdEnum field) {
        // Ignores its argument, because the struct has only one field.
        return isSetVisitorDevice();
    }

    @Override
    public final Object getFieldValue(TFieldIdEnum field) {
        return visitorDevice;
    }

    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
        // Ignores the field argument; a value that is not a VisitorDevice throws
        // ClassCastException.
        visitorDevice = (VisitorDevice) value;
    }

    @Override
    public final GetVisitorDeviceTokenArgs deepCopy() {
        GetVisitorDeviceTokenArgs copy = new GetVisitorDeviceTokenArgs();
        try {
            // TSerializer's default binary protocol writes this struct, and TDeserializer reads
            // the bytes into copy, so the two share no objects. A TException from either side,
            // including a failed device validate, becomes an IllegalStateException.
            new TDeserializer().deserialize(copy, new TSerializer().serialize(this));
        } catch (TException e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }

    @Override
    public final void clear() {
        visitorDevice = null;
    }

    public static final Map<Fields, FieldMetaData> METADATA_MAP;

    static {
        EnumMap tmpMap = new EnumMap(Fields.class);
        // DEFAULT requirement: this struct has no validate of its own, and a missing device is
        // accepted on both paths.
        tmpMap.put(Fields.VISITOR_DEVICE, new FieldMetaData("visitorDevice", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRUCT)));
        METADATA_MAP = Collections.unmodifiableMap(tmpMap);

        FieldMetaData.addStructMetaDataMap(GetVisitorDeviceTokenArgs.class, METADATA_MAP);
    }

    public GetVisitorDeviceTokenArgs() {
    }

    public final boolean isSetVisitorDevice() {
        return this.visitorDevice != null;
    }

    @Override
    public final boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof GetVisitorDeviceTokenArgs) {
            GetVisitorDeviceTokenArgs that1 = (GetVisitorDeviceTokenArgs) that;

            boolean this_present_visitorDevice = this.isSetVisitorDevice();
            boolean that_present_visitorDevice = that1.isSetVisitorDevice();
            if (this_present_visitorDevice || that_present_visitorDevice) {
                if (!(this_present_visitorDevice && that_present_visitorDevice))
                    return false;
                // Absent on both sides counts as equal; absent on one side differs; otherwise
                // VisitorDevice.deepEquals decides.
                if (!this.visitorDevice.deepEquals(that1.visitorDevice))
                    return false;
            }

            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Returns 0 for every instance, so objects that equals accepts always share a hash code.
        return 0;
    }

    @Override
    public final int compareTo(Object object) {
        GetVisitorDeviceTokenArgs other = (GetVisitorDeviceTokenArgs) object;

        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // An unset device sorts before a set one; when both are set, VisitorDevice.compareTo
        // decides.
        lastComparison = Boolean.valueOf(isSetVisitorDevice()).compareTo(Boolean.valueOf(other.isSetVisitorDevice()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetVisitorDevice()) {
            lastComparison = this.visitorDevice.compareTo(other.visitorDevice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Always selects StandardScheme, even on a TTupleProtocol, so this method and write never
     * reach the TupleScheme below.
     */
    @Override
    public final void read(TProtocol iprot) throws TException {
        ((SchemeFactory) SCHEMES.get(org.apache.thrift.scheme.StandardScheme.class)).getScheme().read(iprot, this);
    }

    @Override
    public final void write(TProtocol oprot) throws TException {
        ((SchemeFactory) SCHEMES.get(org.apache.thrift.scheme.StandardScheme.class)).getScheme().write(oprot, this);
    }

    @Override
    public final String toString() {
        // Uses the wire struct name getVisitorDeviceToken_args instead of the class name.
        StringBuilder sb = new StringBuilder("getVisitorDeviceToken_args(");
        sb.append("visitorDevice:");
        if (this.visitorDevice == null) {
            sb.append("null");
        } else {
            sb.append(this.visitorDevice);
        }
        sb.append(")");
        return sb.toString();
    }

    public static final class StandardScheme extends org.apache.thrift.scheme.StandardScheme {

        @Override
        public final void write(TProtocol oprot, TBase struct) throws TException {
            GetVisitorDeviceTokenArgs tbase = (GetVisitorDeviceTokenArgs) struct;
            // The nested device is validated before any bytes are written, so a failing device
            // leaves nothing of this struct on the stream.
            if (tbase.visitorDevice != null) {
                tbase.visitorDevice.validate();
            }
            oprot.writeStructBegin(new TStruct("getVisitorDeviceToken_args"));
            if (tbase.visitorDevice != null) {
                oprot.writeFieldBegin(GetVisitorDeviceTokenArgs.VISITOR_DEVICE_FIELD_DESC);
                tbase.visitorDevice.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        @Override
        public final void read(TProtocol iprot, TBase struct) throws TException {
            GetVisitorDeviceTokenArgs tbase = (GetVisitorDeviceTokenArgs) struct;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Field type 0 marks the end of the struct
                if (schemeField.type == TType.STOP) {
                    break;
                }
                short fieldID = schemeField.id;
                switch (fieldID) {
                    case 1:
                        // A field 1 of any other type is skipped and leaves visitorDevice as it
                        // was.
                        if (schemeField.type == TType.STRUCT) {
                            tbase.visitorDevice = new VisitorDevice();
                            tbase.visitorDevice.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Validates only a device that actually arrived; an empty args struct reads without
            // error.
            if (tbase.visitorDevice != null) {
                tbase.visitorDevice.validate();
            }
        }
    }

    public static final class StandardSchemeFactory implements SchemeFactory {

        @Override
        public final IScheme getScheme() {
            return new StandardScheme();
        }
    }

    public static final class TupleScheme extends org.apache.thrift.scheme.TupleScheme {

        @Override
        public final void write(TProtocol protocol, TBase struct) throws TException {
            GetVisitorDeviceTokenArgs tbase = (GetVisitorDeviceTokenArgs) struct;
            TTupleProtocol oprot = (TTupleProtocol) protocol;
            // Bit 0 records whether the device is present. The reader reads a bit set of the same
            // width and reads the device only when the bit is on, so both sides must use width 1.
            BitSet optionals = new BitSet();
            if (tbase.isSetVisitorDevice()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (tbase.isSetVisitorDevice()) {
                tbase.visitorDevice.write(oprot);
            }
        }

        @Override
        public final void read(TProtocol protocol, TBase struct) throws TException {
            GetVisitorDeviceTokenArgs tbase = (GetVisitorDeviceTokenArgs) struct;
            TTupleProtocol iprot = (TTupleProtocol) protocol;
            // The width must match the 1 used in write, or the bits that follow are misread.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                tbase.visitorDevice = new VisitorDevice();
                tbase.visitorDevice.read(iprot);
            }
        }
    }

    public static final class TupleSchemeFactory implements SchemeFactory {

        @Override
        public final IScheme getScheme() {
            return new TupleScheme();
        }
    }

}
