package app.message2;

/**
 * Argument struct holding one optional list of Destination. Equality, ordering and text form
 * depend only on that list.
 */
@SuppressWarnings("all") public final class SelectDestinationArgs implements fg.d_2, java.io.Serializable, java.lang.Cloneable, java.lang.Comparable {
  /**
   * Descriptor written before the list, with type code 15 and field id 1. The standard read
   * accepts the list only under id 1 with type 15.
   */
  public static final hg.b_2 DESTINATIONS_FIELD_DESC = new hg.b_2("destinations", (byte) 15, (short)1);

  public static final java.util.HashMap schemes = new java.util.HashMap<>();
  public static final java.util.Map<_Fields, gg.a_2> metaDataMap;

  public java.util.ArrayList<Destination> destinations; // optional

  static {
    // c0 and h0 always look up the ig.c_2 entry. The ig.d_2 entry is reached only through the
    // schemes map.
    schemes.put(ig.c_2.class, new SelectDestinationArgsStandardSchemeFactory());
    schemes.put(ig.d_2.class, new SelectDestinationArgsTupleSchemeFactory());
    java.util.Map<_Fields, gg.a_2> tmpMap = new java.util.EnumMap<_Fields, gg.a_2>(_Fields.class);
    tmpMap.put(_Fields.DESTINATIONS, new gg.a_2());
    metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
    gg.a_2.a(SelectDestinationArgs.class, metaDataMap);
  }

  /** The set of fields this struct contains. */
  public enum _Fields implements fg.g_2 {
    DESTINATIONS;

    public static final java.util.HashMap<java.lang.String, _Fields> byName = new java.util.HashMap<java.lang.String, _Fields>();

    static {
      for (_Fields field : java.util.EnumSet.allOf(_Fields.class)) {
        byName.put("destinations", field);
      }
    }

    /** Returns the field id. */
    @Override
    public final short a() {
      return 1;
    }
  }

  public SelectDestinationArgs() {
  }

  /** Returns true if field destinations is set (has been assigned a value) and false otherwise */
  public boolean isSetDestinations() {
    // Null means unset. An empty list counts as set and is still written, with a count of 0.
    return this.destinations != null;
  }

  @Override
  public final void c0(Cb.a_2 oprot) {
    ((ig.b_2) schemes.get(ig.c_2.class)).a().a(oprot, this);
  }

  @Override
  public final void h0(Cb.a_2 iprot) {
    ((ig.b_2) schemes.get(ig.c_2.class)).a().b(iprot, this);
  }

  @Override
  public boolean equals(java.lang.Object that) {
    // Equal when both lists are unset, or both are set and equal element by element. Null or any
    // other type gives false.
    if (that != null && that instanceof SelectDestinationArgs) {
      SelectDestinationArgs other = (SelectDestinationArgs) that;
      boolean this_present_destinations = this.isSetDestinations();
      boolean that_present_destinations = other.isSetDestinations();
      if (!this_present_destinations && !that_present_destinations
          || this_present_destinations && that_present_destinations && this.destinations.equals(other.destinations)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(java.lang.Object o) {
    SelectDestinationArgs other = (SelectDestinationArgs) o;
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unset sorts before set, because Boolean false compares below true.
    lastComparison = java.lang.Boolean.valueOf(isSetDestinations()).compareTo(other.isSetDestinations());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // The lists themselves are compared only when both are set.
    if (isSetDestinations()) {
      lastComparison = fg.e_2.b(this.destinations, other.destinations);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public java.lang.String toString() {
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

  public static final class SelectDestinationArgsStandardSchemeFactory implements ig.b_2 {
    @Override
    public final ig.a_2 a() {
      return new SelectDestinationArgsStandardScheme();
    }
  }

  public static final class SelectDestinationArgsStandardScheme extends ig.c_2 {

    @Override
    public final void b(Cb.a_2 iprot, fg.d_2 base) {
      SelectDestinationArgs struct = (SelectDestinationArgs) base;
      hg.b_2 schemeField;
      iprot.p();
      // Reads field headers until one with type 0 ends the struct. Unknown ids, and id 1 with a
      // type other than 15, are skipped rather than rejected.
      while (true)
      {
        schemeField = iprot.h();
        if (schemeField.b == 0) {
          break;
        }
        switch (schemeField.c) {
          case 1: // DESTINATIONS
            if (schemeField.b == 15) {
              {
                hg.c_2 list = iprot.l();
                // Capacity comes from the declared count. A count of 0 still leaves the field set,
                // holding an empty list.
                struct.destinations = new java.util.ArrayList<Destination>(list.b);
                for (int i = 0; i < list.b; ++i)
                {
                  Destination element = new Destination();
                  element.h0(iprot);
                  struct.destinations.add(element);
                }
              }
            } else {
              hg.g_2.d(iprot, schemeField.b);
            }
            break;
          default:
            hg.g_2.d(iprot, schemeField.b);
        }
      }
      iprot.q();
    }

    @Override
    public final void a(Cb.a_2 oprot, fg.d_2 base) {
      SelectDestinationArgs struct = (SelectDestinationArgs) base;

      oprot.z();
      // An unset list writes no field at all, so a reader leaves destinations null.
      if (struct.destinations != null) {
        oprot.r(DESTINATIONS_FIELD_DESC);
        {
          // List header with element type 12 and the count, followed by exactly that many elements
          // in list order.
          oprot.w(new hg.c_2((byte) 12, struct.destinations.size()));
          for (Destination element : struct.destinations)
          {
            element.c0(oprot);
          }
        }
      }
      // The field stop is written before the struct end.
      oprot.s();
      oprot.A();
    }

  }

  public static final class SelectDestinationArgsTupleSchemeFactory implements ig.b_2 {
    @Override
    public final ig.a_2 a() {
      return new SelectDestinationArgsTupleScheme();
    }
  }

  public static final class SelectDestinationArgsTupleScheme extends ig.d_2 {

    @Override
    public final void a(Cb.a_2 prot, fg.d_2 base) {
      SelectDestinationArgs struct = (SelectDestinationArgs) base;
      hg.i_2 oprot = (hg.i_2) prot;
      // Bit 0 flags presence. With it clear, only the one-bit set is written.
      java.util.BitSet optionals = new java.util.BitSet();
      if (struct.isSetDestinations()) {
        optionals.set(0);
      }
      hg.i_2.D(optionals, 1);
      if (struct.isSetDestinations()) {
        oprot.u(struct.destinations.size());
        // the list elements are not written here; this path always fails
        throw null;
      }
    }

    @Override
    public final void b(Cb.a_2 prot, fg.d_2 base) {
      SelectDestinationArgs struct = (SelectDestinationArgs) base;
      hg.i_2 iprot = (hg.i_2) prot;
      java.util.BitSet incoming = iprot.B(1);
      if (incoming.get(0)) {
        iprot.C();
        // the list elements are not read here; this path always fails
        throw null;
      }
    }
  }
}
