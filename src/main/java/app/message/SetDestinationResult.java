/*
 * Holds the result of a setDestination call, which carries no fields. In the standard encoding it
 * writes a struct begin, a stop marker and a struct end. Reading it skips any fields until the
 * stop marker. In the tuple encoding it reads and writes nothing at all. The Fields enum has no
 * constants, so the metadata map is empty and the per-field TBase methods have no field to act on.
 * equals treats every instance of the type as equal.
 */
package app.message;

import org.apache.thrift.TBase;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TSerializer;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public final class SetDestinationResult implements TBase, Serializable, Cloneable, Comparable {
    /**
     * Filled in the static block with the standard and tuple factories, keyed by their scheme
     * classes.
     */
    public static final HashMap schemes = new HashMap();
    public static final Map<Fields, FieldMetaData> metaDataMap;

    /**
     * Has no constants, so the static loop below puts nothing into byName and the map stays empty.
     */
    public enum Fields implements TFieldIdEnum {
        ;

        public static final HashMap byName = new HashMap();

        static {
            for (Fields fields : EnumSet.allOf(Fields.class)) {
                byName.put(null, fields);
            }
        }

        @Override
        public final String getFieldName() {
            switch (this) {
                default: throw new IllegalStateException();
            }
        }

        @Override // TFieldIdEnum
        public final short getThriftFieldId() {
            return (short) 0;
        }
    }

    public static final class StandardScheme extends org.apache.thrift.scheme.StandardScheme {
        @Override // org.apache.thrift.scheme.StandardScheme
        public final void read(TProtocol protocol, TBase tBase) throws TException {
            SetDestinationResult setDestinationResult = (SetDestinationResult) tBase;
            protocol.readStructBegin();
            while (true) {
                // Stop (type 0) ends the struct. Any other field is skipped whole, so a reply that
                // carries fields still parses into this empty result.
                byte b = protocol.readFieldBegin().type;
                if (b == 0) {
                    protocol.readStructEnd();
                    return;
                }
                TProtocolUtil.skip(protocol, b);
                protocol.readFieldEnd();
            }
        }

        @Override // org.apache.thrift.scheme.StandardScheme
        public final void write(TProtocol protocol, TBase tBase) throws TException {
            SetDestinationResult setDestinationResult = (SetDestinationResult) tBase;
            protocol.writeStructBegin(new TStruct("SetDestinationResult"));
            // The body is only the stop marker, which a standard reader needs to find the end of
            // the struct.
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
            SetDestinationResult setDestinationResult = (SetDestinationResult) tBase;
            // Tuple read and write consume and emit nothing, so the tuple form of this struct
            // takes zero bytes.
            TTupleProtocol tProtocol = (TTupleProtocol) protocol;
        }

        @Override // org.apache.thrift.scheme.TupleScheme
        public final void write(TProtocol protocol, TBase tBase) throws TException {
            SetDestinationResult setDestinationResult = (SetDestinationResult) tBase;
            TTupleProtocol tProtocol = (TTupleProtocol) protocol;
        }
    }

    public static final class TupleSchemeFactory implements SchemeFactory {
        @Override // SchemeFactory
        public final IScheme getScheme() {
            return new TupleScheme();
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // With no fields, the text is always the same fixed string.
        return "setDestination_result()";
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 0;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        if (!super.getClass().equals(((SetDestinationResult) obj).getClass())) {
            return super.getClass().getName().compareTo(super.getClass().getName());
        }
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Every non-null SetDestinationResult equals every other, since there is no field that
        // could differ.
        return obj != null && (obj instanceof SetDestinationResult);
    }

    static {
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        // An empty but registered metadata map, so metadata lookups by class still succeed and
        // report no fields.
        metaDataMap = Collections.unmodifiableMap(new EnumMap<>(Fields.class));
        FieldMetaData.addStructMetaDataMap(SetDestinationResult.class, metaDataMap);
    }

    /**
     * Reading goes through the scheme registered under the protocol's scheme class.
     */
    @Override // TBase
    public final void read(TProtocol protocol) throws TException {
        ((SchemeFactory) schemes.get(protocol.getScheme())).getScheme().read(protocol, this);
    }

    @Override // TBase
    public final void write(TProtocol protocol) throws TException {
        ((SchemeFactory) schemes.get(protocol.getScheme())).getScheme().write(protocol, this);
    }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        // Fields has no constants, so the loop never runs and every id gives null.
        for (Fields field : Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public final boolean isSet(TFieldIdEnum field) {
        // There is no field to report on, so no input reaches a normal return from this or the
        // next two methods.
        switch ((Fields) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final Object getFieldValue(TFieldIdEnum field) {
        switch ((Fields) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
        switch ((Fields) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final SetDestinationResult deepCopy() {
        // The serialize and deserialize round trip produces a fresh instance equal to this one.
        SetDestinationResult copy = new SetDestinationResult();
        try {
            new TDeserializer().deserialize(copy, new TSerializer().serialize(this));
        } catch (TException e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }

    /**
     * Nothing to reset, since the struct has no fields.
     */
    @Override
    public final void clear() {
    }
}
