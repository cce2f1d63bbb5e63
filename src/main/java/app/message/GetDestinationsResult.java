/*
 * Holds the list of Assignment records that getDestinations returns, stored in field id 0, and
 * moves it through Thrift protocols. Both read and write delegate to the nested standard scheme.
 * That scheme frames the list with its element count and lets each Assignment read or write its
 * own bytes in turn. The static block registers the standard and tuple scheme factories and the
 * field metadata when the class loads. A null list means no result was set, and the writer,
 * equals, compareTo and toString all branch on that null check.
 */
package app.message;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.TSerializer;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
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
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public final class GetDestinationsResult implements TBase, Serializable, Cloneable, Comparable {
    /**
     * Field id 0 with type LIST. The standard reader decodes the list only when both the id and
     * the type match this descriptor.
     */
    public static final TField SUCCESS_FIELD_DESC = new TField("success", TType.LIST, (short) 0);
    public static final HashMap<Class<? extends IScheme>, SchemeFactory> STANDARD_SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    public static final Map<GetDestinationsResultFields, FieldMetaData> metaDataMap;

    static {
        // c0 and h0 below only ever use the StandardScheme entry.
        STANDARD_SCHEMES.put(StandardScheme.class, new GetDestinationsResultStandardSchemeFactory());
        STANDARD_SCHEMES.put(TupleScheme.class, new GetDestinationsResultTupleSchemeFactory());
        EnumMap<GetDestinationsResultFields, FieldMetaData> tmpMap = new EnumMap<GetDestinationsResultFields, FieldMetaData>(GetDestinationsResultFields.class);
        tmpMap.put(GetDestinationsResultFields.SUCCESS, new FieldMetaData("success", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.LIST)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetDestinationsResult.class, metaDataMap);
    }

    /**
     * Null means unset. An empty list counts as set and is written as a list of length zero, and
     * element order is kept on the wire.
     */
    public ArrayList<Assignment> success;

    /**
     * Enum with a single constant whose name and id accessors return the fixed values success and
     * 0.
     */
    public enum GetDestinationsResultFields implements TFieldIdEnum {
        SUCCESS;

        public static final HashMap<String, GetDestinationsResultFields> byName = new HashMap<String, GetDestinationsResultFields>();
        static {
            // Runs once for the single constant, leaving exactly one entry, under the name
            // success.
            for (GetDestinationsResultFields tmpInstance : EnumSet.allOf(GetDestinationsResultFields.class))
                byName.put("success", tmpInstance);
        }

        @Override
        public final String getFieldName() {
            return "success";
        }

        @Override
        public final short getThriftFieldId() {
            return 0;
        }
    }

    public final boolean isSetSuccess() {
        return success != null;
    }

    @Override
    public final void write(TProtocol iproto) throws TException {
        (STANDARD_SCHEMES.get(StandardScheme.class)).getScheme().write(iproto, this);
    }

    @Override
    public final int compareTo(Object other) {
        // Class.cast throws ClassCastException for a foreign type. A null argument passes the cast
        // and then hits NullPointerException at getClass.
        GetDestinationsResult tmpTypedOther = GetDestinationsResult.class.cast(other);
        if (!getClass().equals(tmpTypedOther.getClass()))
            return getClass().getName().compareTo(tmpTypedOther.getClass().getName());
        // A missing list orders before a present one, since Boolean false sorts ahead of true.
        int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(tmpTypedOther.isSetSuccess()));
        if (lastComparison != 0)
            return lastComparison;
        if (isSetSuccess()) {
            // TBaseHelper compares the two lists by size first, then element by element. A list of
            // two therefore orders before a list of three, whatever the elements are.
            lastComparison = TBaseHelper.compareTo(this.success, tmpTypedOther.success);
            if (lastComparison != 0)
                return lastComparison;
        }
        return 0;
    }

    @Override
    public final boolean equals(Object that) {
        if (that == null) {
            return false;
        } else if (that instanceof GetDestinationsResult) {
            GetDestinationsResult thatTypedObj = GetDestinationsResult.class.cast(that);
            boolean thisSuccessSet = isSetSuccess();
            boolean thatSuccessSet = thatTypedObj.isSetSuccess();
            if (!thisSuccessSet && !thatSuccessSet)
                return true;
            // Two null lists count as equal. Otherwise both lists must be present, and
            // ArrayList.equals compares their elements pairwise using each Assignment's equals.
            return thisSuccessSet && thatSuccessSet && this.success.equals(thatTypedObj.success);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps equal instances hashing alike, as the Object contract requires.
        return 0;
    }

    @Override
    public final void read(TProtocol iprot) throws TException {
        (STANDARD_SCHEMES.get(StandardScheme.class)).getScheme().read(iprot, this);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("getDestinations_result(");
        sb.append("success:");
        if (this.success == null) {
            sb.append("null");
        } else {
            // A present list prints through ArrayList.toString, which in turn uses each
            // Assignment's own toString.
            sb.append(this.success);
        }
        sb.append(")");
        return sb.toString();
    }

    public static final class GetDestinationsResultStandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new GetDestinationsResultStandardScheme();
        }
    }

    public static final class GetDestinationsResultStandardScheme extends StandardScheme {
        @Override
        public final void read(TProtocol iprot, TBase base) throws TException {
            GetDestinationsResult struct = (GetDestinationsResult) base;
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP)
                    break;
                switch (schemeField.id) {
                    case 0:
                        // Only a LIST-typed field 0 is decoded. The element type in the list
                        // header is not checked, and every element is read as an Assignment.
                        if (schemeField.type == TType.LIST) {
                            TList list = iprot.readListBegin();
                            // The capacity comes from the count in the list header. A new list
                            // replaces any earlier one, so a stream that sends field 0 twice keeps
                            // only the last list.
                            struct.success = new ArrayList<Assignment>(list.size);
                            // Reads exactly list.size elements. For example, a header count of 3
                            // makes three Assignment.read calls, each consuming one nested struct,
                            // before readListEnd.
                            for (int i = 0; i < list.size; ++i) {
                                Assignment element = new Assignment();
                                element.read(iprot);
                                struct.success.add(element);
                            }
                            iprot.readListEnd();
                            break;
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                    default:
                        // Fields with unknown ids are skipped whole, which keeps decoding aligned
                        // when a sender adds fields.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }

        @Override
        public final void write(TProtocol oprot, TBase base) throws TException {
            GetDestinationsResult struct = (GetDestinationsResult) base;
            oprot.writeStructBegin(new TStruct("GetDestinationsResult"));
            if (struct.success != null) {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
                // The header declares STRUCT elements and the current size. The loop below must
                // then write exactly that many elements for a reader to stay aligned.
                oprot.writeListBegin(new TList(TType.STRUCT, struct.success.size()));
                for (Assignment element : struct.success) {
                    element.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the reader's field loop and must follow the last field.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static final class GetDestinationsResultTupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new GetDestinationsResultTupleScheme();
        }
    }

    public static final class GetDestinationsResultTupleScheme extends TupleScheme {
        @Override
        public final void read(TProtocol iprot, TBase base) throws TException {
            TTupleProtocol iprot2 = (TTupleProtocol) iprot;
            BitSet incoming = iprot2.readBitSet(1);
            if (incoming.get(0)) {
                // reading stops after the first field that is set
                iprot2.readString();
                throw null;
            }
        }

        @Override
        public final void write(TProtocol oprot, TBase base) throws TException {
            GetDestinationsResult struct = (GetDestinationsResult) base;
            TTupleProtocol oprot2 = (TTupleProtocol) oprot;
            BitSet optionals = new BitSet();
            if (struct.isSetSuccess()) {
                optionals.set(0);
            }
            ((TTupleProtocol) oprot).writeBitSet(optionals, 1);
            if (struct.isSetSuccess()) {
                // writing stops after the first field that is set
                oprot2.writeI32(struct.success.size());
                throw null;
            }
        }
    }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        // Id 0 returns SUCCESS, and any other id returns null.
        for (GetDestinationsResultFields field : GetDestinationsResultFields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public final boolean isSet(TFieldIdEnum field) {
        switch ((GetDestinationsResultFields) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final Object getFieldValue(TFieldIdEnum field) {
        switch ((GetDestinationsResultFields) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
        switch ((GetDestinationsResultFields) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final GetDestinationsResult deepCopy() {
        GetDestinationsResult copy = new GetDestinationsResult();
        try {
            // The round trip goes through the binary serializer and deserializer. As a result, the
            // copy holds new Assignment objects decoded from the bytes, not references to this
            // list's elements.
            new TDeserializer().deserialize(copy, new TSerializer().serialize(this));
        } catch (TException e) {
            // Wraps the checked TException so that deepCopy can keep the TBase signature.
            throw new IllegalStateException(e);
        }
        return copy;
    }

    @Override
    public final void clear() {
    }
}
