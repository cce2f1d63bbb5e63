package app.rpc;

import hg.i_2;
import app.visitor.VisitorApplication;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"all", "unchecked", "unused", "cast"})
public final class GetVisitorApplicationTokenArgs implements fg.d_2, Serializable, Cloneable, Comparable {
  // Field id 1 is a struct, type 12, matching the check in the reader.
  public static final hg.b_2 VISITOR_APPLICATION_FIELD_DESC = new hg.b_2("visitorApplication", (byte) 12, (short)1);

  public static final HashMap SCHEME_FACTORIES = new HashMap<>();

  public static final Map<Fields, gg.a_2> META_DATA_MAP;

  public VisitorApplication visitorApplication;

  /** The set of fields this struct contains. */
  public enum Fields implements fg.g_2 {
    VISITOR_APPLICATION;

    public static final HashMap<String, Fields> byName = new HashMap<String, Fields>();

    static {
      for (Fields field : EnumSet.allOf(Fields.class)) {
        // Every constant is stored under "visitorApplication". With only one constant, that name
        // maps to VISITOR_APPLICATION.
        byName.put("visitorApplication", field);
      }
    }

    @Override
    public final short a() {
      // This is field id 1, the same id as the descriptor.
      return 1;
    }
  }

  static {
    // Both schemes are registered by scheme class. h0 and c0 always look up ig.c_2, so they use
    // the standard scheme.
    SCHEME_FACTORIES.put(ig.c_2.class, new StandardSchemeFactory());
    SCHEME_FACTORIES.put(ig.d_2.class, new TupleSchemeFactory());
    Map<Fields, gg.a_2> tmpMap = new EnumMap<Fields, gg.a_2>(Fields.class);
    tmpMap.put(Fields.VISITOR_APPLICATION, new gg.a_2());
    META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
    gg.a_2.a(GetVisitorApplicationTokenArgs.class, META_DATA_MAP);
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

    // Two instances that both lack the field are equal. If only one has it, they differ. If both
    // have it, deepEquals decides.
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
    // A constant hash stays consistent with equals whatever the field holds.
    return 0;
  }

  @Override
  public final int compareTo(Object o) {
    // The cast comes first, so an object of any other type throws ClassCastException.
    GetVisitorApplicationTokenArgs other = (GetVisitorApplicationTokenArgs) o;
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Because false orders before true, an instance without the field sorts before one that has
    // it.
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
  public final void h0(Cb.a_2 iprot) {
    ((ig.b_2) SCHEME_FACTORIES.get(ig.c_2.class)).a().b(iprot, this);
  }

  @Override
  public final void c0(Cb.a_2 oprot) {
    ((ig.b_2) SCHEME_FACTORIES.get(ig.c_2.class)).a().a(oprot, this);
  }

  @Override
  public final String toString() {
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


  public static final class StandardSchemeFactory implements ig.b_2 {
    @Override
    public final ig.a_2 a() {
      return new StandardScheme();
    }
  }

  public static final class StandardScheme extends ig.c_2 {

    @Override
    public final void b(Cb.a_2 iprot, fg.d_2 base) {
      GetVisitorApplicationTokenArgs struct = (GetVisitorApplicationTokenArgs) base;
      hg.b_2 schemeField;
      iprot.p();
      // Fields are read until the type-0 stop marker. An unknown id, or id 1 with a non-struct
      // type, is skipped by hg.g_2.d.
      while (true)
      {
        schemeField = iprot.h();
        if (schemeField.b == 0) { // stop
          break;
        }
        switch (schemeField.c) {
          case 1: // VISITOR_APPLICATION
            if (schemeField.b == 12) { // struct
              struct.visitorApplication = new VisitorApplication();
              struct.visitorApplication.h0(iprot);
            } else { 
                hg.g_2.d(iprot, schemeField.b);
            }
            break;
          default:
            hg.g_2.d(iprot, schemeField.b);
        }
      }
      iprot.q();

      // Validation runs only when the field is present, so a missing field is not rejected here.
      if (struct.visitorApplication != null) {
        struct.visitorApplication.validate();
      }
    }

    @Override
    public final void a(Cb.a_2 oprot, fg.d_2 base) {
      GetVisitorApplicationTokenArgs struct = (GetVisitorApplicationTokenArgs) base;
      // Validation runs before any bytes are written, so an invalid value fails with no partial
      // output.
      if (struct.visitorApplication != null) {
        struct.visitorApplication.validate();
      }

      hg.b_2 FIELD_DESC = VISITOR_APPLICATION_FIELD_DESC;
      oprot.z();
      // A null field is left out of the output.
      if (struct.visitorApplication != null) {
        oprot.r(VISITOR_APPLICATION_FIELD_DESC);
        struct.visitorApplication.c0(oprot);

      }
      oprot.s();
      oprot.A();
    }

  }

  public static final class TupleSchemeFactory implements ig.b_2 {
    @Override
    public final ig.a_2 a() {
      return new TupleScheme();
    }
  }

  public static final class TupleScheme extends ig.d_2 {

    @Override
    public final void a(Cb.a_2 prot, fg.d_2 base) {
      GetVisitorApplicationTokenArgs struct = (GetVisitorApplicationTokenArgs) base;
      i_2 oprot = (i_2) prot;
      // One bit records whether the field is present, and only a present field's bytes follow. The
      // reader must read the same width of 1.
      BitSet optionals = new BitSet();
      if (struct.isSetVisitorApplication()) {
        optionals.set(0);
      }
      i_2.D(optionals, 1);
      if (struct.isSetVisitorApplication()) {

        struct.visitorApplication.c0(oprot);
      }
    }

    @Override
    public final void b(Cb.a_2 prot, fg.d_2 base) {
      GetVisitorApplicationTokenArgs struct = (GetVisitorApplicationTokenArgs) base;
      i_2 iprot = (i_2) prot;
      BitSet incoming = iprot.B(1);
      if (incoming.get(0)) {
        struct.visitorApplication = new VisitorApplication();
        struct.visitorApplication.h0(iprot);

      }
    }
  }
}
