/*
 * Holds the reply of getVisitorDeviceToken: field 0 carries an AuthenticationResult on success and
 * field 1 an InvalidClientError on failure, each null when absent. As in the argument struct, read
 * and write always go through StandardScheme, which validates success before writing and after
 * reading; error is not validated here. The TupleScheme writes a two-bit presence mask followed by
 * whichever fields are set. deepCopy serializes and then deserializes, so copying a result whose
 * success lacks a token or services map throws.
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
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public final class GetVisitorDeviceTokenResult implements TBase, Serializable, Cloneable, Comparable {

    /**
     * Id 0, the slot Thrift uses for a method's return value; null when the call did not succeed.
     */
    public AuthenticationResult success;
    public static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short) 0);

    /**
     * Id 1. Nothing in this class stops both fields being set at once; each is written and read on
     * its own.
     */
    public InvalidClientError error;
    public static final TField ERROR_FIELD_DESC = new TField("error", TType.STRUCT, (short) 1);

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
        SUCCESS((short) 0, "success"),
        ERROR((short) 1, "error");

        /**
         * Maps each field name to its constant, filled once when the enum class initialises.
         */
        public static final HashMap BY_NAME = new HashMap();

        static {
            for (Fields field : EnumSet.allOf(Fields.class)) {
                BY_NAME.put(field.field___fieldName, field);
            }
        }

        private Fields(short thriftId, String fieldName) {
            field___thriftId = thriftId;
            field___fieldName = fieldName;
        }

        @Override
        public final short getThriftFieldId() {
            return field___thriftId;
        }

        @Override
        public final String getFieldName() {
            return field___fieldName;
        }

        public final short field___thriftId;

        public final String field___fieldName;
    }

    public static final Map<Fields, FieldMetaData> METADATA_MAP;

    static {
        EnumMap tmpMap = new EnumMap(Fields.class);
        tmpMap.put(Fields.SUCCESS, new FieldMetaData("success", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRUCT)));
        tmpMap.put(Fields.ERROR, new FieldMetaData("error", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRUCT)));
        METADATA_MAP = Collections.unmodifiableMap(tmpMap);

        FieldMetaData.addStructMetaDataMap(GetVisitorDeviceTokenResult.class, METADATA_MAP);
    }

    public GetVisitorDeviceTokenResult() {
    }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        // Ids 0 and 1 map to the two constants; any other id returns null.
        return fieldId == 0 ? Fields.SUCCESS : fieldId == 1 ? Fields.ERROR : null;
    }

    @Override
    public final boolean isSet(TFieldIdEnum field) {
        // Anything that is not SUCCESS, including null, is treated as ERROR; getFieldValue and
        // setFieldValue below branch the same way.
        return field == Fields.SUCCESS ? isSetSuccess() : isSetError();
    }

    @Override
    public final Object getFieldValue(TFieldIdEnum field) {
        return field == Fields.SUCCESS ? success : error;
    }

    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
        if (field == Fields.SUCCESS) {
            // Example: setFieldValue(null, value) takes the else branch and casts value to
            // InvalidClientError.
            success = (AuthenticationResult) value;
        } else {
            error = (InvalidClientError) value;
        }
    }

    @Override
    public final GetVisitorDeviceTokenResult deepCopy() {
        GetVisitorDeviceTokenResult copy = new GetVisitorDeviceTokenResult();
        try {
            // Runs a binary serialize and deserialize round trip. A success that fails validate
            // turns into an IllegalStateException, because the TProtocolException is a TException
            // and is caught here.
            new TDeserializer().deserialize(copy, new TSerializer().serialize(this));
        } catch (TException e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }

    @Override
    public final void clear() {
        // Leaves the struct as neither success nor error.
        success = null;
        error = null;
    }

    public final boolean isSetSuccess() {
        return this.success != null;
    }

    public final boolean isSetError() {
        return this.error != null;
    }

    @Override
    public final boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof GetVisitorDeviceTokenResult) {
            GetVisitorDeviceTokenResult that1 = (GetVisitorDeviceTokenResult) that;

            boolean this_present_success = this.isSetSuccess();
            boolean that_present_success = that1.isSetSuccess();
            if (this_present_success || that_present_success) {
                if (!(this_present_success && that_present_success))
                    return false;
                // Absent on both sides counts as equal; otherwise success is compared with
                // AuthenticationResult.deepEquals and error with InvalidClientError.isEqualTo.
                if (!this.success.deepEquals(that1.success))
                    return false;
            }

            boolean this_present_error = this.isSetError();
            boolean that_present_error = that1.isSetError();
            if (this_present_error || that_present_error) {
                if (!(this_present_error && that_present_error))
                    return false;
                if (!this.error.isEqualTo(that1.error))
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
        GetVisitorDeviceTokenResult other = (GetVisitorDeviceTokenResult) object;

        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Compares success before error, and an unset field sorts before a set one. Example: if
        // both success values compare as 0, order falls to error, and the result whose error is
        // null comes first.
        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetSuccess()) {
            lastComparison = this.success.compareTo(other.success);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetError()).compareTo(Boolean.valueOf(other.isSetError()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetError()) {
            lastComparison = this.error.compareTo(other.error);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Always selects StandardScheme, whatever scheme the protocol reports.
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
        // Both fields are always printed, with null ones as "null"; success prints through
        // AuthenticationResult.toString and so includes its token.
        StringBuilder sb = new StringBuilder("getVisitorDeviceToken_result(");
        sb.append("success:");
        if (this.success == null) {
            sb.append("null");
        } else {
            sb.append(this.success);
        }
        sb.append(", ");
        sb.append("error:");
        if (this.error == null) {
            sb.append("null");
        } else {
            sb.append(this.error);
        }
        sb.append(")");
        return sb.toString();
    }

    public static final class StandardScheme extends org.apache.thrift.scheme.StandardScheme {

        @Override
        public final void write(TProtocol oprot, TBase struct) throws TException {
            GetVisitorDeviceTokenResult tbase = (GetVisitorDeviceTokenResult) struct;
            // Only success is validated before writing; a success missing its token or services
            // map throws before any byte of the result struct is written.
            if (tbase.success != null) {
                tbase.success.validate();
            }
            oprot.writeStructBegin(new TStruct("getVisitorDeviceToken_result"));
            if (tbase.success != null) {
                oprot.writeFieldBegin(GetVisitorDeviceTokenResult.SUCCESS_FIELD_DESC);
                tbase.success.write(oprot);
                oprot.writeFieldEnd();
            }
            if (tbase.error != null) {
                oprot.writeFieldBegin(GetVisitorDeviceTokenResult.ERROR_FIELD_DESC);
                tbase.error.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        @Override
        public final void read(TProtocol iprot, TBase struct) throws TException {
            GetVisitorDeviceTokenResult tbase = (GetVisitorDeviceTokenResult) struct;
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Field type 0 marks the end of the struct
                if (schemeField.type == TType.STOP) {
                    break;
                }
                short fieldID = schemeField.id;
                switch (fieldID) {
                    // Each recognised id creates a new object that reads its own fields; a field
                    // of the wrong type is skipped.
                    case 0:
                        if (schemeField.type == TType.STRUCT) {
                            tbase.success = new AuthenticationResult();
                            // AuthenticationResult.read validates at its end, so a success without
                            // a token already throws inside this call.
                            tbase.success.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 1:
                        if (schemeField.type == TType.STRUCT) {
                            tbase.error = new InvalidClientError();
                            tbase.error.read(iprot);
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
            // Runs after STOP has been read; error gets no validation at this level.
            if (tbase.success != null) {
                tbase.success.validate();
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
            GetVisitorDeviceTokenResult tbase = (GetVisitorDeviceTokenResult) struct;
            TTupleProtocol oprot = (TTupleProtocol) protocol;
            // Bit 0 marks success and bit 1 marks error. The set is written with width 2, and the
            // values follow in bit order, which read mirrors. Example: with only error set, the
            // set holds bit 1 and only the error struct follows.
            BitSet optionals = new BitSet();
            if (tbase.isSetSuccess()) {
                optionals.set(0);
            }
            if (tbase.isSetError()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (tbase.isSetSuccess()) {
                tbase.success.write(oprot);
            }
            if (tbase.isSetError()) {
                tbase.error.write(oprot);
            }
        }

        @Override
        public final void read(TProtocol protocol, TBase struct) throws TException {
            GetVisitorDeviceTokenResult tbase = (GetVisitorDeviceTokenResult) struct;
            TTupleProtocol iprot = (TTupleProtocol) protocol;
            // The width must match the 2 used in write, and values are read in the same order,
            // success then error.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                tbase.success = new AuthenticationResult();
                tbase.success.read(iprot);
            }
            if (incoming.get(1)) {
                tbase.error = new InvalidClientError();
                tbase.error.read(iprot);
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
