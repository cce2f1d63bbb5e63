/*
 * Carries one optional list of Destination structs across Thrift protocols. read and write hand
 * the work to a standard scheme taken from the static schemes map. That scheme walks the field
 * stream, builds or emits the list, and delegates each element to Destination's own read or write.
 * equals, compareTo and toString look only at whether destinations is set and at its contents, and
 * deepCopy goes through a full serialize and deserialize round trip.
 */
package app.message2;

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

@SuppressWarnings("all") public final class SelectDestinationArgs implements TBase, java.io.Serializable, java.lang.Cloneable, java.lang.Comparable {
  /**
   * Field header written before the list: name "destinations", type LIST, id 1. The id must match
   * the case the read loop switches on and the value getThriftFieldId returns.
   */
  public static final TField DESTINATIONS_FIELD_DESC = new TField("destinations", TType.LIST, (short)1);

  /**
   * Raw map from scheme class to its factory, filled once in the static block; read and write cast
   * the looked-up value to SchemeFactory.
   */
  public static final java.util.HashMap schemes = new java.util.HashMap<>();
  public static final java.util.Map<_Fields, FieldMetaData> metaDataMap;

  /**
   * Null means unset: isSetDestinations, equals, compareTo and the standard write all test for
   * null, so an empty list still counts as set and is written.
   */
  public java.util.ArrayList<Destination> destinations; // optional

  static {
    // c0 and h0 always look up the StandardScheme entry. The TupleScheme entry is reached only through the
    // schemes map.
    schemes.put(StandardScheme.class, new SelectDestinationArgsStandardSchemeFactory());
    schemes.put(TupleScheme.class, new SelectDestinationArgsTupleSchemeFactory());
    // An EnumMap keyed by _Fields is filled, wrapped as unmodifiable and then registered under
    // this class, so Thrift metadata lookups by class can find it.
    java.util.Map<_Fields, FieldMetaData> tmpMap = new java.util.EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.DESTINATIONS, new FieldMetaData("destinations", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.LIST)));
    metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SelectDestinationArgs.class, metaDataMap);
  }

  /** The set of fields this struct contains. */
  public enum _Fields implements TFieldIdEnum {
    DESTINATIONS;

    public static final java.util.HashMap<java.lang.String, _Fields> byName = new java.util.HashMap<java.lang.String, _Fields>();

    static {
      // The loop runs once per constant; with the single DESTINATIONS constant it maps
      // "destinations" to it.
      for (_Fields field : java.util.EnumSet.allOf(_Fields.class)) {
        byName.put("destinations", field);
      }
    }

    /** Returns the field id. */
    @Override
        public final String getFieldName() {
            return "destinations";
        }

        @Override
    public final short getThriftFieldId() {
      // Must equal the id 1 in DESTINATIONS_FIELD_DESC.
      return 1;
    }
  }

  public SelectDestinationArgs() {
  }

  /** Returns true if field destinations is set (has been assigned a value) and false otherwise */
  public boolean isSetDestinations() {
    return this.destinations != null;
  }

  /**
   * Each call asks the factory for a new standard scheme instance and has it write this struct; no
   * scheme object is kept between calls.
   */
  @Override
  public final void write(TProtocol oprot) throws TException {
    ((SchemeFactory) schemes.get(StandardScheme.class)).getScheme().write(oprot, this);
  }

  /**
   * read never clears the field first, so input that lacks field 1 leaves the current destinations
   * value in place.
   */
  @Override
  public final void read(TProtocol iprot) throws TException {
    ((SchemeFactory) schemes.get(StandardScheme.class)).getScheme().read(iprot, this);
  }

  @Override
  public boolean equals(java.lang.Object that) {
    if (that != null && that instanceof SelectDestinationArgs) {
      SelectDestinationArgs other = (SelectDestinationArgs) that;
      boolean this_present_destinations = this.isSetDestinations();
      boolean that_present_destinations = other.isSetDestinations();
      // Equal when both lists are null, or when both are non-null and List.equals holds (same
      // size, equal elements in order); a null list and an empty list are not equal.
      if (!this_present_destinations && !that_present_destinations
          || this_present_destinations && that_present_destinations && this.destinations.equals(other.destinations)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns the same value for every instance, so it stays consistent with equals whatever the
   * list holds.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(java.lang.Object o) {
    // An argument that is not a SelectDestinationArgs throws ClassCastException at this cast.
    SelectDestinationArgs other = (SelectDestinationArgs) o;
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared first with Boolean ordering, so an unset list sorts before a set one;
    // for example, null against [] gives a negative result.
    lastComparison = java.lang.Boolean.valueOf(isSetDestinations()).compareTo(other.isSetDestinations());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDestinations()) {
      // Both lists are set here; TBaseHelper compares them by size first and then element by
      // element, using Destination's own ordering.
      lastComparison = TBaseHelper.compareTo(this.destinations, other.destinations);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public java.lang.String toString() {
    // Example: an unset list prints as selectDestination_args(destinations:null) and an empty one
    // as selectDestination_args(destinations:[]).
    java.lang.StringBuilder sb = new java.lang.StringBuilder("selectDestination_args(");

    sb.append("destinations:");
    if (this.destinations == null) {
      sb.append("null");
    } else {
      sb.append(this.destinations);
    }
    sb.append(")");
    return sb.toString();
  }

  public static final class SelectDestinationArgsStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
      return new SelectDestinationArgsStandardScheme();
    }
  }

  public static final class SelectDestinationArgsStandardScheme extends StandardScheme {

    @Override
    public final void read(TProtocol iprot, TBase base) throws TException {
      SelectDestinationArgs struct = (SelectDestinationArgs) base;
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Field headers are consumed until a STOP header; each other field is closed with
        // readFieldEnd after the switch.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // DESTINATIONS
            // A field with id 1 but a different wire type is skipped, leaving destinations
            // untouched.
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                // A fresh list replaces any earlier value; its initial capacity is the element
                // count from the list header.
                struct.destinations = new java.util.ArrayList<Destination>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  // Each element is a new Destination that reads itself from the same protocol, so
                  // elements keep their wire order.
                  Destination element = new Destination();
                  element.read(iprot);
                  struct.destinations.add(element);
                }
                iprot.readListEnd();
              }
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids are skipped by their type, so the rest of the stream stays aligned.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    @Override
    public final void write(TProtocol oprot, TBase base) throws TException {
      SelectDestinationArgs struct = (SelectDestinationArgs) base;

      oprot.writeStructBegin(new TStruct("SelectDestinationArgs"));
      // Nothing is emitted for a null list; an empty list still writes a field header and a
      // zero-length list.
      if (struct.destinations != null) {
        oprot.writeFieldBegin(DESTINATIONS_FIELD_DESC);
        {
          // The header declares STRUCT elements and the current size, so the loop must write
          // exactly that many; a null element throws NullPointerException at element.write.
          oprot.writeListBegin(new TList(TType.STRUCT, struct.destinations.size()));
          for (Destination element : struct.destinations)
          {
            element.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker ends the field stream and is what the read loop waits for.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static final class SelectDestinationArgsTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
      return new SelectDestinationArgsTupleScheme();
    }
  }

  public static final class SelectDestinationArgsTupleScheme extends TupleScheme {

    @Override
    public final void write(TProtocol prot, TBase base) throws TException {
      SelectDestinationArgs struct = (SelectDestinationArgs) base;
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 of this one-bit set records whether destinations is set.
      java.util.BitSet optionals = new java.util.BitSet();
      if (struct.isSetDestinations()) {
        optionals.set(0);
      }
      ((TTupleProtocol) prot).writeBitSet(optionals, 1);
      if (struct.isSetDestinations()) {
        oprot.writeI32(struct.destinations.size());
        // the list elements are not written here; this path always fails
        throw null;
      }
    }

    @Override
    public final void read(TProtocol prot, TBase base) throws TException {
      SelectDestinationArgs struct = (SelectDestinationArgs) base;
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads back the one-bit presence set that the tuple write emits.
      java.util.BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        iprot.readString();
        // the list elements are not read here; this path always fails
        throw null;
      }
    }
  }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        // Linear search over the constants: id 1 yields DESTINATIONS and any other id yields null.
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    public final boolean isSet(TFieldIdEnum field) {
        switch ((_Fields) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final Object getFieldValue(TFieldIdEnum field) {
        switch ((_Fields) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
        switch ((_Fields) field) {
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final SelectDestinationArgs deepCopy() {
        // Serializes this struct with TSerializer and deserializes the bytes into a new instance,
        // so the copy gets its own list and Destination objects; a TException is rethrown as
        // IllegalStateException.
        SelectDestinationArgs copy = new SelectDestinationArgs();
        try {
            new TDeserializer().deserialize(copy, new TSerializer().serialize(this));
        } catch (TException e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }

    @Override
    public final void clear() {
    }
}
