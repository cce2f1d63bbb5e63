/*
 * Holds the reply of the getVisitorApplicationToken call: an AuthenticationResult under field id 0
 * and an InvalidClientError under id 1, each null when absent. VisitorClient fills an instance
 * through receiveBase, returns success when it is set and otherwise throws error. read and write
 * go through the standard scheme registered in SCHEME_FACTORIES, which emits only the non-null
 * fields, in id order, and ends with a stop marker. The tuple scheme instead writes a two-bit
 * presence mask and then the structs that are set. deepCopy makes its copy by a round trip through
 * the serializers.
 */
package app.rpc;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.TSerializer;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.protocol.TProtocolException;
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

@SuppressWarnings({"all", "unchecked", "unused", "cast"})
public final class GetVisitorApplicationTokenResult implements TBase, Serializable, Cloneable, Comparable {
  // Id 0 with STRUCT type; the reader's case 0 accepts only this combination and skips anything
  // else.
  public static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);
  // Id 1 for the error struct, matched by the reader's case 1.
  public static final TField ERROR_FIELD_DESC = new TField("error", TType.STRUCT, (short)1);

  // Maps a scheme class to its factory and is filled by the static initializer; values come back
  // as raw Object and are cast to SchemeFactory on lookup.
  public static final HashMap SCHEME_FACTORIES = new HashMap<>();

  public static final Map<Fields, FieldMetaData> META_DATA_MAP;

  // Null means absent; the reader sets it when field 0 arrives.
  public AuthenticationResult success;
  // Null means absent. When both fields are set, VisitorClient returns success and never throws
  // this one.
  public InvalidClientError error;

  /** The set of fields this struct contains. */
  public enum Fields implements TFieldIdEnum {
    /**
     * The id and name stored on each constant feed getThriftFieldId, getFieldName and byName, so
     * they must agree with the field descriptors above.
     */
    SUCCESS((short)0, "success"),
    ERROR((short)1, "error");

    public static final HashMap<String, Fields> byName = new HashMap<String, Fields>();

    public final short thriftId;
    public final String fieldName;

    static {
      // Builds the lookup from field name to constant, for example "error" to ERROR.
      for (Fields field : EnumSet.allOf(Fields.class)) {
        byName.put(field.fieldName, field);
      }
    }

    Fields(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
    }

    @Override

    public final String getFieldName() {

        return fieldName;

    }


    @Override
    public final short getThriftFieldId() {
      return thriftId;
    }
  }

  static {
    SCHEME_FACTORIES.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
    SCHEME_FACTORIES.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
    Map<Fields, FieldMetaData> tmpMap = new EnumMap<Fields, FieldMetaData>(Fields.class);
    // Both fields are DEFAULT, so a reply with neither present still reads without error;
    // VisitorClient turns that case into a TApplicationException.
    tmpMap.put(Fields.SUCCESS, new FieldMetaData("success", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRUCT)));
    tmpMap.put(Fields.ERROR, new FieldMetaData("error", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRUCT)));
    META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetVisitorApplicationTokenResult.class, META_DATA_MAP);
  }

  /**
   * Returns true if field success is set (has been assigned a value) and false otherwise
   */
  public final boolean isSetSuccess() {
    return this.success != null;
  }

  /**
   * Returns true if field error is set (has been assigned a value) and false otherwise
   */
  public final boolean isSetError() {
    return this.error != null;
  }

  @Override
  public final boolean equals(Object that) {
    if (that == null)
      return false;
    if (!(that instanceof GetVisitorApplicationTokenResult))
      return false;
    GetVisitorApplicationTokenResult other = (GetVisitorApplicationTokenResult) that;

    // Each field is checked in turn. Both absent counts as equal, exactly one present as unequal,
    // and both present defers to the nested comparison: deepEquals for success, isEqualTo for
    // error.
    boolean this_present_success = true && this.isSetSuccess();
    boolean that_present_success = true && other.isSetSuccess();
    if (this_present_success || that_present_success) {
      if (!(this_present_success && that_present_success))
        return false;
      if (!this.success.deepEquals(other.success))
        return false;
    }

    boolean this_present_error = true && this.isSetError();
    boolean that_present_error = true && other.isSetError();
    if (this_present_error || that_present_error) {
      if (!(this_present_error && that_present_error))
        return false;
      if (!this.error.isEqualTo(other.error))
        return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // A constant hash is consistent with equals for any contents, since equal objects always share
    // it.
    return 0;
  }

  @Override
  public final int compareTo(Object o) {
    GetVisitorApplicationTokenResult other = (GetVisitorApplicationTokenResult) o;
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields compare in id order, success first, and within a field unset sorts before set. For
    // example, if both have equal success but error is unset here and set there, the result is
    // negative.
    lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSuccess()) {
      lastComparison = this.success.compareTo(other.success);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetError()).compareTo(other.isSetError());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetError()) {
      lastComparison = this.error.compareTo(other.error);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public final void read(TProtocol iprot) throws TException {
    ((SchemeFactory) SCHEME_FACTORIES.get(org.apache.thrift.scheme.StandardScheme.class)).getScheme().read(iprot, this);
  }

  @Override
  public final void write(TProtocol oprot) throws TException {
    ((SchemeFactory) SCHEME_FACTORIES.get(org.apache.thrift.scheme.StandardScheme.class)).getScheme().write(oprot, this);
  }

  @Override
  public final String toString() {
    // An empty reply renders as getVisitorApplicationToken_result(success:null, error:null).
    StringBuilder sb = new StringBuilder("getVisitorApplicationToken_result(");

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


  public static final class StandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
      return new StandardScheme();
    }
  }

  public static final class StandardScheme extends org.apache.thrift.scheme.StandardScheme {

    @Override
    public final void read(TProtocol iprot, TBase base) throws TException {
      GetVisitorApplicationTokenResult struct = (GetVisitorApplicationTokenResult) base;
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Each readFieldBegin yields the next field header, and a STOP type leaves the loop before
        // readFieldEnd.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { // stop
          break;
        }
        switch (schemeField.id) {
          case 0: // SUCCESS
            if (schemeField.type == TType.STRUCT) { // struct
              // A new nested object is built per occurrence, so a repeated id replaces the earlier
              // value.
              struct.success = new AuthenticationResult();
              struct.success.read(iprot);
            } else { 
                TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 1: // ERROR
            if (schemeField.type == TType.STRUCT) { // struct
              struct.error = new InvalidClientError();
              struct.error.read(iprot);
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

      // After reading, only success is validated; error is stored as it was read.
      if (struct.success != null) {
        struct.success.validate();
      }
    }

    @Override
    public final void write(TProtocol oprot, TBase base) throws TException {
      GetVisitorApplicationTokenResult struct = (GetVisitorApplicationTokenResult) base;
      // Validation happens before writeStructBegin, so an invalid success throws before this
      // struct starts on the wire.
      if (struct.success != null) {
        struct.success.validate();
      }

      TField FIELD_DESC = SUCCESS_FIELD_DESC;
      oprot.writeStructBegin(new TStruct("GetVisitorApplicationTokenResult"));
      // Each field is written only when non-null, success before error, so a reply with both set
      // carries both.
      if (struct.success != null) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        struct.success.write(oprot);
        oprot.writeFieldEnd();

      }
      if (struct.error != null) {
        oprot.writeFieldBegin(ERROR_FIELD_DESC);
        struct.error.write(oprot);
        oprot.writeFieldEnd();

      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static final class TupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
      return new TupleScheme();
    }
  }

  public static final class TupleScheme extends org.apache.thrift.scheme.TupleScheme {

    @Override
    public final void write(TProtocol prot, TBase base) throws TException {
      GetVisitorApplicationTokenResult struct = (GetVisitorApplicationTokenResult) base;
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 marks success and bit 1 marks error. read takes a two-bit mask and reads the structs
      // in this same order, so the bit positions and write order must stay paired.
      BitSet optionals = new BitSet();
      if (struct.isSetSuccess()) {
        optionals.set(0);
      }
      if (struct.isSetError()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetSuccess()) {

        // No field headers follow the mask; the reader learns what comes next from the bits alone.
        struct.success.write(oprot);
      }
      if (struct.isSetError()) {

        struct.error.write(oprot);
      }
    }

    @Override
    public final void read(TProtocol prot, TBase base) throws TException {
      GetVisitorApplicationTokenResult struct = (GetVisitorApplicationTokenResult) base;
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // A clear bit leaves its field as it was, so reading into a reused object keeps any earlier
      // value there.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.success = new AuthenticationResult();
        struct.success.read(iprot);

      }
      if (incoming.get(1)) {
        struct.error = new InvalidClientError();
        struct.error.read(iprot);

      }
    }
  }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        // Matches id 0 or 1; any other id yields null.
        for (Fields field : Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public final boolean isSet(TFieldIdEnum field) {
        // Switching on a null field throws NullPointerException.
        switch ((Fields) field) {
            case SUCCESS: return success != null;
            case ERROR: return error != null;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final Object getFieldValue(TFieldIdEnum field) {
        switch ((Fields) field) {
            case SUCCESS: return success;
            case ERROR: return error;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
        switch ((Fields) field) {
            // A value of the wrong type fails the cast with ClassCastException; null clears the
            // field.
            case SUCCESS: success = (AuthenticationResult) value; break;
            case ERROR: error = (InvalidClientError) value; break;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final GetVisitorApplicationTokenResult deepCopy() {
        // Serializing and then deserializing into a new instance gives a copy that shares neither
        // nested struct with the source; a TException becomes IllegalStateException.
        GetVisitorApplicationTokenResult copy = new GetVisitorApplicationTokenResult();
        try {
            new TDeserializer().deserialize(copy, new TSerializer().serialize(this));
        } catch (TException e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }

    @Override
    public final void clear() {
        // With both cleared, isSetSuccess and isSetError report false and write emits an empty
        // struct.
        success = null;
        error = null;
    }
}
