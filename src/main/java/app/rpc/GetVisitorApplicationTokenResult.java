package app.rpc;

import hg.i_2;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"all", "unchecked", "unused", "cast"})
public final class GetVisitorApplicationTokenResult implements fg.d_2, Serializable, Cloneable, Comparable {
  // success uses id 0 and error uses id 1, and both are structs of type 12.
  public static final hg.b_2 SUCCESS_FIELD_DESC = new hg.b_2("success", (byte) 12, (short)0);
  public static final hg.b_2 ERROR_FIELD_DESC = new hg.b_2("error", (byte) 12, (short)1);

  public static final HashMap SCHEME_FACTORIES = new HashMap<>();

  public static final Map<Fields, gg.a_2> META_DATA_MAP;

  public AuthenticationResult success;
  public InvalidClientError error;

  /** The set of fields this struct contains. */
  public enum Fields implements fg.g_2 {
    /**
     * These ids match the descriptors above, and a() returns them.
     */
    SUCCESS((short)0, "success"),
    ERROR((short)1, "error");

    public static final HashMap<String, Fields> byName = new HashMap<String, Fields>();

    public final short thriftId;
    public final String fieldName;

    static {
      for (Fields field : EnumSet.allOf(Fields.class)) {
        // Constants are looked up by their wire field name.
        byName.put(field.fieldName, field);
      }
    }

    Fields(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
    }

    @Override
    public final short a() {
      return thriftId;
    }
  }

  static {
    SCHEME_FACTORIES.put(ig.c_2.class, new StandardSchemeFactory());
    SCHEME_FACTORIES.put(ig.d_2.class, new TupleSchemeFactory());
    Map<Fields, gg.a_2> tmpMap = new EnumMap<Fields, gg.a_2>(Fields.class);
    tmpMap.put(Fields.SUCCESS, new gg.a_2());
    tmpMap.put(Fields.ERROR, new gg.a_2());
    META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
    gg.a_2.a(GetVisitorApplicationTokenResult.class, META_DATA_MAP);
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

    // Each field is compared the same way: both absent matches, one absent differs. error uses
    // isEqualTo and success uses deepEquals.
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
    // A constant hash stays consistent with equals whatever the fields hold.
    return 0;
  }

  @Override
  public final int compareTo(Object o) {
    GetVisitorApplicationTokenResult other = (GetVisitorApplicationTokenResult) o;
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // success is compared before error, and within each field an unset value sorts first.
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
  public final void h0(Cb.a_2 iprot) {
    ((ig.b_2) SCHEME_FACTORIES.get(ig.c_2.class)).a().b(iprot, this);
  }

  @Override
  public final void c0(Cb.a_2 oprot) {
    ((ig.b_2) SCHEME_FACTORIES.get(ig.c_2.class)).a().a(oprot, this);
  }

  @Override
  public final String toString() {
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


  public static final class StandardSchemeFactory implements ig.b_2 {
    @Override
    public final ig.a_2 a() {
      return new StandardScheme();
    }
  }

  public static final class StandardScheme extends ig.c_2 {

    @Override
    public final void b(Cb.a_2 iprot, fg.d_2 base) {
      GetVisitorApplicationTokenResult struct = (GetVisitorApplicationTokenResult) base;
      hg.b_2 schemeField;
      iprot.p();
      while (true)
      {
        // Ids 0 and 1 are read as structs. Any other id, or a non-struct type, is skipped until
        // the stop marker.
        schemeField = iprot.h();
        if (schemeField.b == 0) { // stop
          break;
        }
        switch (schemeField.c) {
          case 0: // SUCCESS
            if (schemeField.b == 12) { // struct
              struct.success = new AuthenticationResult();
              struct.success.h0(iprot);
            } else { 
                hg.g_2.d(iprot, schemeField.b);
            }
            break;
          case 1: // ERROR
            if (schemeField.b == 12) { // struct
              struct.error = new InvalidClientError();
              struct.error.h0(iprot);
            } else { 
                hg.g_2.d(iprot, schemeField.b);
            }
            break;
          default:
            hg.g_2.d(iprot, schemeField.b);
        }
      }
      iprot.q();

      // Only success is validated after reading; error is taken as read.
      if (struct.success != null) {
        struct.success.validate();
      }
    }

    @Override
    public final void a(Cb.a_2 oprot, fg.d_2 base) {
      GetVisitorApplicationTokenResult struct = (GetVisitorApplicationTokenResult) base;
      // Only success is validated before writing. If both fields are set, both are written,
      // success first.
      if (struct.success != null) {
        struct.success.validate();
      }

      hg.b_2 FIELD_DESC = SUCCESS_FIELD_DESC;
      oprot.z();
      if (struct.success != null) {
        oprot.r(SUCCESS_FIELD_DESC);
        struct.success.c0(oprot);

      }
      if (struct.error != null) {
        oprot.r(ERROR_FIELD_DESC);
        struct.error.c0(oprot);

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
      GetVisitorApplicationTokenResult struct = (GetVisitorApplicationTokenResult) base;
      i_2 oprot = (i_2) prot;
      // Bit 0 marks success and bit 1 marks error. The reader takes 2 bits and reads the fields in
      // this same order.
      BitSet optionals = new BitSet();
      if (struct.isSetSuccess()) {
        optionals.set(0);
      }
      if (struct.isSetError()) {
        optionals.set(1);
      }
      i_2.D(optionals, 2);
      if (struct.isSetSuccess()) {

        struct.success.c0(oprot);
      }
      if (struct.isSetError()) {

        struct.error.c0(oprot);
      }
    }

    @Override
    public final void b(Cb.a_2 prot, fg.d_2 base) {
      GetVisitorApplicationTokenResult struct = (GetVisitorApplicationTokenResult) base;
      i_2 iprot = (i_2) prot;
      // The width of 2 must match the writer, or the following bytes are misread.
      BitSet incoming = iprot.B(2);
      if (incoming.get(0)) {
        struct.success = new AuthenticationResult();
        struct.success.h0(iprot);

      }
      if (incoming.get(1)) {
        struct.error = new InvalidClientError();
        struct.error.h0(iprot);

      }
    }
  }
}
