/*
 * Carries the single argument of the getVisitorApplicationToken call: one VisitorApplication
 * struct stored under Thrift field id 1. read and write fetch the standard scheme from
 * SCHEME_FACTORIES and pass the stream to it. That scheme walks tagged fields until a stop marker.
 * The tuple scheme instead writes a one-bit presence mask followed by the nested struct. The
 * Fields enum and META_DATA_MAP describe the field for the generic TBase accessors, and the static
 * initializer must have registered the factories before read or write can find them.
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

import app.visitor.VisitorApplication;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"all", "unchecked", "unused", "cast"})
public final class GetVisitorApplicationTokenArgs implements TBase, Serializable, Cloneable, Comparable {
  // Header written before the nested struct by the standard scheme; its id 1 and STRUCT type must
  // match what the reader's case 1 accepts, or the field is skipped on read.
  public static final TField VISITOR_APPLICATION_FIELD_DESC = new TField("visitorApplication", TType.STRUCT, (short)1);

  // Maps a scheme class to its factory and is filled once by the static initializer; it is
  // raw-typed, so lookups return Object and callers cast to SchemeFactory.
  public static final HashMap SCHEME_FACTORIES = new HashMap<>();

  public static final Map<Fields, FieldMetaData> META_DATA_MAP;

  // Null means unset: the presence check, equals, compareTo and both schemes all treat null as
  // absent.
  public VisitorApplication visitorApplication;

  /** The set of fields this struct contains. */
  public enum Fields implements TFieldIdEnum {
    /**
     * The only constant, which is why getFieldName and getThriftFieldId can return fixed values.
     */
    VISITOR_APPLICATION;

    public static final HashMap<String, Fields> byName = new HashMap<String, Fields>();

    static {
      // With one constant the loop runs once, mapping the name visitorApplication to
      // VISITOR_APPLICATION.
      for (Fields field : EnumSet.allOf(Fields.class)) {
        byName.put("visitorApplication", field);
      }
    }

    @Override

    public final String getFieldName() {

        return "visitorApplication";

    }


    @Override
    public final short getThriftFieldId() {
      // Must equal the id in VISITOR_APPLICATION_FIELD_DESC and the case 1 branch of the standard
      // reader.
      return 1;
    }
  }

  static {
    // Both schemes are registered by scheme class. h0 and c0 always look up org.apache.thrift.scheme.StandardScheme, so they use
    // the standard scheme.
    SCHEME_FACTORIES.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
    SCHEME_FACTORIES.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
    Map<Fields, FieldMetaData> tmpMap = new EnumMap<Fields, FieldMetaData>(Fields.class);
    // The requirement is DEFAULT, and neither scheme rejects a message in which the field is
    // missing.
    tmpMap.put(Fields.VISITOR_APPLICATION, new FieldMetaData("visitorApplication", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRUCT)));
    META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetVisitorApplicationTokenArgs.class, META_DATA_MAP);
  }

  /**
   * Returns true if field visitorApplication is set (has been assigned a value) and false otherwise
   */
  public final boolean isSetVisitorApplication() {
    return this.visitorApplication != null;
  }

  @Override
  public final boolean equals(Object that) {
    if (that == null)
      return false;
    if (!(that instanceof GetVisitorApplicationTokenArgs))
      return false;
    GetVisitorApplicationTokenArgs other = (GetVisitorApplicationTokenArgs) that;

    // Two unset fields count as equal, and one set with one unset differ. When both are set,
    // VisitorApplication.deepEquals decides.
    boolean this_present_visitorApplication = true && this.isSetVisitorApplication();
    boolean that_present_visitorApplication = true && other.isSetVisitorApplication();
    if (this_present_visitorApplication || that_present_visitorApplication) {
      if (!(this_present_visitorApplication && that_present_visitorApplication))
        return false;
      if (!this.visitorApplication.deepEquals(other.visitorApplication))
        return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Every instance hashes to 0, which keeps hashCode consistent with equals for any field value.
    return 0;
  }

  @Override
  public final int compareTo(Object o) {
    GetVisitorApplicationTokenArgs other = (GetVisitorApplicationTokenArgs) o;
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unset sorts before set because Boolean false compares below true, so unset here and set
    // there gives a negative result. The nested structs are compared only when both are set.
    lastComparison = Boolean.valueOf(isSetVisitorApplication()).compareTo(other.isSetVisitorApplication());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVisitorApplication()) {
      lastComparison = this.visitorApplication.compareTo(other.visitorApplication);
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
    // An unset field renders as getVisitorApplicationToken_args(visitorApplication:null); a set
    // field is rendered by its own toString.
    StringBuilder sb = new StringBuilder("getVisitorApplicationToken_args(");

    sb.append("visitorApplication:");
    if (this.visitorApplication == null) {
      sb.append("null");
    } else {
      sb.append(this.visitorApplication);
    }
    sb.append(")");
    return sb.toString();
  }


  public static final class StandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
      // A new scheme is made on each call, and the scheme keeps no state between calls.
      return new StandardScheme();
    }
  }

  public static final class StandardScheme extends org.apache.thrift.scheme.StandardScheme {

    @Override
    public final void read(TProtocol iprot, TBase base) throws TException {
      GetVisitorApplicationTokenArgs struct = (GetVisitorApplicationTokenArgs) base;
      TField schemeField;
      iprot.readStructBegin();
      // Fields are read until the type-0 stop marker. An unknown id, or id 1 with a non-struct
      // type, is skipped by TProtocolUtil.skip.
      while (true)
      {
        // Each readFieldBegin yields the next field header. A STOP type leaves the loop before
        // readFieldEnd, matching the writeFieldStop that ends a written struct.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { // stop
          break;
        }
        switch (schemeField.id) {
          case 1: // VISITOR_APPLICATION
            if (schemeField.type == TType.STRUCT) { // struct
              // A fresh nested object is built for each occurrence, so if id 1 appears twice the
              // last one read wins.
              struct.visitorApplication = new VisitorApplication();
              struct.visitorApplication.read(iprot);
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

      // Validation runs only after the whole struct has been consumed, and only on a present
      // field; an absent field passes.
      if (struct.visitorApplication != null) {
        struct.visitorApplication.validate();
      }
    }

    @Override
    public final void write(TProtocol oprot, TBase base) throws TException {
      GetVisitorApplicationTokenArgs struct = (GetVisitorApplicationTokenArgs) base;
      // Validating before writeStructBegin makes an invalid nested struct throw before any byte of
      // this struct reaches the protocol.
      if (struct.visitorApplication != null) {
        struct.visitorApplication.validate();
      }

      TField FIELD_DESC = VISITOR_APPLICATION_FIELD_DESC;
      oprot.writeStructBegin(new TStruct("GetVisitorApplicationTokenArgs"));
      // An unset field is left out entirely, so the output is an empty struct followed by the stop
      // marker.
      if (struct.visitorApplication != null) {
        oprot.writeFieldBegin(VISITOR_APPLICATION_FIELD_DESC);
        struct.visitorApplication.write(oprot);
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
      GetVisitorApplicationTokenArgs struct = (GetVisitorApplicationTokenArgs) base;
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 records presence. read consumes exactly one bit with readBitSet(1), so the width and
      // bit position here must stay paired with it.
      BitSet optionals = new BitSet();
      if (struct.isSetVisitorApplication()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetVisitorApplication()) {

        // No field header is written here; the tuple format relies on the mask alone to know that
        // the struct follows.
        struct.visitorApplication.write(oprot);
      }
    }

    @Override
    public final void read(TProtocol prot, TBase base) throws TException {
      GetVisitorApplicationTokenArgs struct = (GetVisitorApplicationTokenArgs) base;
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // A clear bit leaves the field untouched, so a value already held by the object is kept.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.visitorApplication = new VisitorApplication();
        struct.visitorApplication.read(iprot);

      }
    }
  }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        // Linear search over Fields; any id other than 1 yields null instead of throwing.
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
            case VISITOR_APPLICATION: return visitorApplication != null;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final Object getFieldValue(TFieldIdEnum field) {
        switch ((Fields) field) {
            case VISITOR_APPLICATION: return visitorApplication;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
        switch ((Fields) field) {
            // A value that is not a VisitorApplication fails the cast with ClassCastException;
            // null is accepted and clears the field.
            case VISITOR_APPLICATION: visitorApplication = (VisitorApplication) value; break;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final GetVisitorApplicationTokenArgs deepCopy() {
        // Serializes this object and deserializes the bytes into a new instance, so the copy
        // shares no nested VisitorApplication with the source. An encoding failure surfaces as
        // IllegalStateException wrapping the TException.
        GetVisitorApplicationTokenArgs copy = new GetVisitorApplicationTokenArgs();
        try {
            new TDeserializer().deserialize(copy, new TSerializer().serialize(this));
        } catch (TException e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }

    @Override
    public final void clear() {
        // Returns to the unset state that isSetVisitorApplication and write treat as absent.
        visitorApplication = null;
    }
}
