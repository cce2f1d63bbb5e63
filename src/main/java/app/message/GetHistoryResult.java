/*
 * Holds the list of Message2 records that getHistory returns, in field id 0, and converts it to
 * and from Thrift protocols. Both read and write pass through the nested standard scheme. That
 * scheme frames the list with its element count and hands each element to Message2's own read or
 * write. The static block registers the standard and tuple scheme factories and the field metadata
 * when the class loads. A null list stands for an unset result, and the writer, comparison,
 * equality and printing all branch on that null check.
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

public final class GetHistoryResult implements TBase, Serializable, Cloneable, Comparable {
    /**
     * Field id 0 with type LIST. The standard reader accepts the list only when both the id and
     * the type match.
     */
    public static final TField SUCCESS_FIELD_DESC = new TField("success", TType.LIST, (short) 0);
    public static final HashMap<Class<? extends IScheme>, SchemeFactory> STANDARD_SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    public static final Map<GetHistoryResultFields, FieldMetaData> metaDataMap;

    static {
        // c0 and h0 below only ever use the StandardScheme entry.
        STANDARD_SCHEMES.put(StandardScheme.class, new GetHistoryResultStandardSchemeFactory());
        STANDARD_SCHEMES.put(TupleScheme.class, new GetHistoryResultTupleSchemeFactory());
        EnumMap<GetHistoryResultFields, FieldMetaData> tmpMap = new EnumMap<GetHistoryResultFields, FieldMetaData>(GetHistoryResultFields.class);
        tmpMap.put(GetHistoryResultFields.SUCCESS, new FieldMetaData("success", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.LIST)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetHistoryResult.class, metaDataMap);
    }

    /**
     * Null means unset. An empty list counts as set and is written with a count of zero, and
     * element order is kept on the wire.
     */
    public ArrayList<Message2> success;

    /**
     * Enum with a single constant whose accessors return the fixed name success and id 0.
     */
    public enum GetHistoryResultFields implements TFieldIdEnum {
        SUCCESS;

        public static final HashMap<String, GetHistoryResultFields> byName = new HashMap<String, GetHistoryResultFields>();
        static {
            // Runs once for the single constant, so the map holds exactly one entry, under
            // success.
            for (GetHistoryResultFields tmpInstance : EnumSet.allOf(GetHistoryResultFields.class))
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
        // A foreign type makes Class.cast throw ClassCastException. A null argument passes the
        // cast and then fails at getClass with NullPointerException.
        GetHistoryResult tmpTypedOther = GetHistoryResult.class.cast(other);
        if (!getClass().equals(tmpTypedOther.getClass()))
            return getClass().getName().compareTo(tmpTypedOther.getClass().getName());
        // A missing list sorts ahead of a present one, since Boolean false orders before true.
        int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(tmpTypedOther.isSetSuccess()));
        if (lastComparison != 0)
            return lastComparison;
        if (isSetSuccess()) {
            // Delegates to TBaseHelper, which compares list sizes first and then the elements in
            // order. An empty list therefore orders before any non-empty one.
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
        } else if (that instanceof GetHistoryResult) {
            // Because the class is final, instanceof matches only this exact class.
            GetHistoryResult thatTypedObj = GetHistoryResult.class.cast(that);
            boolean thisSuccessSet = isSetSuccess();
            boolean thatSuccessSet = thatTypedObj.isSetSuccess();
            if (!thisSuccessSet && !thatSuccessSet)
                return true;
            // Both lists null counts as equal. Otherwise both must be present, and
            // ArrayList.equals compares the elements pairwise using Message2's equals.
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
        StringBuilder sb = new StringBuilder("getHistory_result(");
        sb.append("success:");
        if (this.success == null) {
            sb.append("null");
        } else {
            // A present list prints through ArrayList.toString, which relies on each Message2's
            // own toString.
            sb.append(this.success);
        }
        sb.append(")");
        return sb.toString();
    }

    public static final class GetHistoryResultStandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new GetHistoryResultStandardScheme();
        }
    }

    public static final class GetHistoryResultStandardScheme extends StandardScheme {
        @Override
        public final void read(TProtocol iprot, TBase base) throws TException {
            GetHistoryResult struct = (GetHistoryResult) base;
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP)
                    break;
                switch (schemeField.id) {
                    case 0:
                        // Only a LIST-typed field 0 is decoded. Every element is then read as a
                        // Message2, without checking the element type in the header.
                        if (schemeField.type == TType.LIST) {
                            TList list = iprot.readListBegin();
                            // The capacity is taken from the header count. A fresh list replaces
                            // any earlier one, so if field 0 repeats, only the last list survives.
                            struct.success = new ArrayList<Message2>(list.size);
                            // Reads exactly list.size elements. For example, a count of 2 makes
                            // two Message2.read calls, each consuming one nested struct, before
                            // readListEnd.
                            for (int i = 0; i < list.size; ++i) {
                                Message2 element = new Message2();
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
                        // Fields with unknown ids are skipped whole, which keeps the reader
                        // aligned with senders that add fields.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }

        @Override
        public final void write(TProtocol oprot, TBase base) throws TException {
            GetHistoryResult struct = (GetHistoryResult) base;
            oprot.writeStructBegin(new TStruct("GetHistoryResult"));
            if (struct.success != null) {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
                // The header declares STRUCT elements and the current size. The loop must write
                // exactly that many elements for the reader to stay in step.
                oprot.writeListBegin(new TList(TType.STRUCT, struct.success.size()));
                for (Message2 element : struct.success) {
                    element.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the reader's loop and has to come after the last field.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static final class GetHistoryResultTupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new GetHistoryResultTupleScheme();
        }
    }

    public static final class GetHistoryResultTupleScheme extends TupleScheme {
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
            GetHistoryResult struct = (GetHistoryResult) base;
            TTupleProtocol tProtocol = (TTupleProtocol) oprot;
            BitSet bitSet = new BitSet();
            if (struct.isSetSuccess()) bitSet.set(0);
            ((TTupleProtocol) oprot).writeBitSet(bitSet, 1);
            if (struct.isSetSuccess()) {
                // writing stops after the first field that is set
                tProtocol.writeI32(struct.success.size());
                throw null;
            }
        }
    }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        // Id 0 returns SUCCESS, and any other id returns null.
        for (GetHistoryResultFields field : GetHistoryResultFields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public final boolean isSet(TFieldIdEnum field) {
        switch ((GetHistoryResultFields) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final Object getFieldValue(TFieldIdEnum field) {
        switch ((GetHistoryResultFields) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
        switch ((GetHistoryResultFields) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final GetHistoryResult deepCopy() {
        GetHistoryResult copy = new GetHistoryResult();
        try {
            // Copies through the binary serializer and deserializer. The copy therefore holds new
            // Message2 objects decoded from bytes, not references to this list's elements.
            new TDeserializer().deserialize(copy, new TSerializer().serialize(this));
        } catch (TException e) {
            // Wraps the checked TException so that the TBase signature is kept.
            throw new IllegalStateException(e);
        }
        return copy;
    }

    @Override
    public final void clear() {
    }
}
