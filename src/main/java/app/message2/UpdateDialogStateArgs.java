package app.message2;

/**
 * Argument struct holding one optional DialogState. Equality, ordering and text form depend only
 * on it.
 */
@SuppressWarnings("all") public final class UpdateDialogStateArgs implements fg.d_2, java.io.Serializable, java.lang.Cloneable, java.lang.Comparable {
  /**
   * Descriptor written before the nested struct, with type code 12 and field id 1.
   */
  public static final hg.b_2 DIALOG_STATE_FIELD_DESC = new hg.b_2("dialogState", (byte) 12, (short)1);

  public static final java.util.HashMap schemes = new java.util.HashMap<>();
  public static final java.util.Map<_Fields, gg.a_2> metaDataMap;

  public DialogState dialogState; // optional

  static {
    schemes.put(ig.c_2.class, new UpdateDialogStateArgsStandardSchemeFactory());
    schemes.put(ig.d_2.class, new UpdateDialogStateArgsTupleSchemeFactory());
    java.util.Map<_Fields, gg.a_2> tmpMap = new java.util.EnumMap<_Fields, gg.a_2>(_Fields.class);
    tmpMap.put(_Fields.DIALOG_STATE, new gg.a_2());
    metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
    gg.a_2.a(UpdateDialogStateArgs.class, metaDataMap);
  }

  /** The set of fields this struct contains. */
  public enum _Fields implements fg.g_2 {
    DIALOG_STATE;

    public static final java.util.HashMap<java.lang.String, _Fields> byName = new java.util.HashMap<java.lang.String, _Fields>();

    static {
      for (_Fields field : java.util.EnumSet.allOf(_Fields.class)) {
        byName.put("dialogState", field);
      }
    }

    /** Returns the field id. */
    @Override
    public final short a() {
      return 1;
    }
  }

  public UpdateDialogStateArgs() {
  }

  /** Returns true if field dialogState is set (has been assigned a value) and false otherwise */
  public boolean isSetDialogState() {
    return this.dialogState != null;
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
    // Null or any other type is never equal.
    if (that == null)
      return false;
    if (that instanceof UpdateDialogStateArgs) {
      UpdateDialogStateArgs other = (UpdateDialogStateArgs) that;
      boolean this_present_dialogState = this.isSetDialogState();
      boolean that_present_dialogState = other.isSetDialogState();
      if (!this_present_dialogState && !that_present_dialogState
          || this_present_dialogState && that_present_dialogState && this.dialogState.equals(other.dialogState)) {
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
    UpdateDialogStateArgs other = (UpdateDialogStateArgs) o;
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unset sorts before set. When both are set, the order comes from DialogState.compareTo.
    lastComparison = java.lang.Boolean.valueOf(isSetDialogState()).compareTo(other.isSetDialogState());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDialogState()) {
      lastComparison = this.dialogState.compareTo(other.dialogState);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public java.lang.String toString() {
    java.lang.StringBuilder sb = new java.lang.StringBuilder("updateDialogState_args(");

    sb.append("dialogState:");
    if (this.dialogState == null) {
      sb.append("null");
    } else {
      sb.append(this.dialogState);
    }
    sb.append(")");
    return sb.toString();
  }

  public static final class UpdateDialogStateArgsStandardSchemeFactory implements ig.b_2 {
    @Override
    public final ig.a_2 a() {
      return new UpdateDialogStateArgsStandardScheme();
    }
  }

  public static final class UpdateDialogStateArgsStandardScheme extends ig.c_2 {

    @Override
    public final void b(Cb.a_2 iprot, fg.d_2 base) {
      UpdateDialogStateArgs struct = (UpdateDialogStateArgs) base;
      hg.b_2 schemeField;
      iprot.p();
      // Reads field headers until one with type 0 ends the struct. Unknown ids are skipped.
      while (true)
      {
        schemeField = iprot.h();
        if (schemeField.b == 0) {
          break;
        }
        switch (schemeField.c) {
          case 1: // DIALOG_STATE
            // Only type 12 is read as a DialogState. Any other type under id 1 is skipped, which
            // leaves dialogState null.
            if (schemeField.b == 12) {
              struct.dialogState = new DialogState();
              struct.dialogState.h0(iprot);
            } else {
              hg.g_2.d(iprot, schemeField.b);
            }
            break;
          default:
            hg.g_2.d(iprot, schemeField.b);
        }
      }
      iprot.q();

      // check for sub-struct validity
      DialogState dialogState = struct.dialogState;
      // Validation runs only after the whole struct is read, so a failure propagates after
      // dialogState is already assigned.
      if (dialogState != null) {
        DialogStateDetails details = dialogState.details;
        if (details != null) {
          details.validate();
        }
      }
    }

    @Override
    public final void a(Cb.a_2 oprot, fg.d_2 base) {
      UpdateDialogStateArgs struct = (UpdateDialogStateArgs) base;
      // check for sub-struct validity
      DialogState dialogState = struct.dialogState;
      // Validation runs before anything is written, so invalid details stop the write with no
      // output.
      if (dialogState != null) {
        DialogStateDetails details = dialogState.details;
        if (details != null) {
          details.validate();
        }
      }

      oprot.z();
      // An unset value writes no field, so a reader leaves dialogState null.
      if (struct.dialogState != null) {
        oprot.r(DIALOG_STATE_FIELD_DESC);
        struct.dialogState.c0(oprot);
      }
      oprot.s();
      oprot.A();
    }

  }

  public static final class UpdateDialogStateArgsTupleSchemeFactory implements ig.b_2 {
    @Override
    public final ig.a_2 a() {
      return new UpdateDialogStateArgsTupleScheme();
    }
  }

  public static final class UpdateDialogStateArgsTupleScheme extends ig.d_2 {

    @Override
    public final void a(Cb.a_2 prot, fg.d_2 base) {
      UpdateDialogStateArgs struct = (UpdateDialogStateArgs) base;
      hg.i_2 oprot = (hg.i_2) prot;
      // Bit 0 flags presence. The nested struct follows only when the bit is set.
      java.util.BitSet optionals = new java.util.BitSet();
      if (struct.isSetDialogState()) {
        optionals.set(0);
      }
      hg.i_2.D(optionals, 1);
      if (struct.isSetDialogState()) {
        struct.dialogState.c0(oprot);
      }
    }

    @Override
    public final void b(Cb.a_2 prot, fg.d_2 base) {
      UpdateDialogStateArgs struct = (UpdateDialogStateArgs) base;
      hg.i_2 iprot = (hg.i_2) prot;
      // This read does no details validation, unlike the standard read.
      java.util.BitSet incoming = iprot.B(1);
      if (incoming.get(0)) {
        struct.dialogState = new DialogState();
        struct.dialogState.h0(iprot);
      }
    }
  }
}
