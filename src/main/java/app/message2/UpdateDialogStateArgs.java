/*
 * Carries a single optional DialogState across Thrift protocols, with a standard field-tagged
 * scheme and a compact tuple scheme registered in the static schemes map. read and write always
 * use the standard scheme, which delegates the nested struct to DialogState's own read and write.
 * That scheme also runs validate on the state's details both after reading and before writing. The
 * generic TBase accessors, clear and deepCopy all act on the one dialogState field, and null
 * stands for unset throughout.
 */
package app.message2;

import org.apache.thrift.TBase;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.TSerializer;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

@SuppressWarnings("all") public final class UpdateDialogStateArgs implements TBase, java.io.Serializable, java.lang.Cloneable, java.lang.Comparable {
  /**
   * Header for the nested struct: type STRUCT, id 1, the same id the read loop and fieldForId
   * handle.
   */
  public static final TField DIALOG_STATE_FIELD_DESC = new TField("dialogState", TType.STRUCT, (short)1);

  public static final java.util.HashMap schemes = new java.util.HashMap<>();
  public static final java.util.Map<_Fields, FieldMetaData> metaDataMap;

  /**
   * Null means unset for the presence check, equals, compareTo and both schemes.
   */
  public DialogState dialogState; // optional

  static {
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new UpdateDialogStateArgsStandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new UpdateDialogStateArgsTupleSchemeFactory());
    java.util.Map<_Fields, FieldMetaData> tmpMap = new java.util.EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Marks the field OPTIONAL with a STRUCT value type; the unmodifiable map is then registered
    // under this class for Thrift metadata lookups.
    tmpMap.put(_Fields.DIALOG_STATE, new FieldMetaData("dialogState", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRUCT)));
    metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(UpdateDialogStateArgs.class, metaDataMap);
  }

  /** The set of fields this struct contains. */
  public enum _Fields implements TFieldIdEnum {
    DIALOG_STATE;

    public static final java.util.HashMap<java.lang.String, _Fields> byName = new java.util.HashMap<java.lang.String, _Fields>();

    static {
      // Runs once for the single DIALOG_STATE constant, keying it by "dialogState".
      for (_Fields field : java.util.EnumSet.allOf(_Fields.class)) {
        byName.put("dialogState", field);
      }
    }

    @Override
    public final String getFieldName() {
      return "dialogState";
    }

    /** Returns the field id. */
    @Override
    public final short getThriftFieldId() {
      return 1;
    }
  }

  public UpdateDialogStateArgs() {
  }

  /** Returns true if field dialogState is set (has been assigned a value) and false otherwise */
  public boolean isSetDialogState() {
    return this.dialogState != null;
  }

  /**
   * Each call takes a new standard scheme from the factory stored in schemes.
   */
  @Override
  public final void write(TProtocol oprot) throws TException {
    ((SchemeFactory) schemes.get(org.apache.thrift.scheme.StandardScheme.class)).getScheme().write(oprot, this);
  }

  /**
   * read doesn't reset dialogState first, so input without field 1 leaves the existing value in
   * place.
   */
  @Override
  public final void read(TProtocol iprot) throws TException {
    ((SchemeFactory) schemes.get(org.apache.thrift.scheme.StandardScheme.class)).getScheme().read(iprot, this);
  }

  @Override
  public boolean equals(java.lang.Object that) {
    if (that == null)
      return false;
    if (that instanceof UpdateDialogStateArgs) {
      UpdateDialogStateArgs other = (UpdateDialogStateArgs) that;
      boolean this_present_dialogState = this.isSetDialogState();
      boolean that_present_dialogState = other.isSetDialogState();
      // Equal when both are unset, or when both are set and DialogState.equals holds; one set and
      // one unset is never equal.
      if (!this_present_dialogState && !that_present_dialogState
          || this_present_dialogState && that_present_dialogState && this.dialogState.equals(other.dialogState)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Same value for every instance, so it stays consistent with equals regardless of content.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(java.lang.Object o) {
    // An argument that is not an UpdateDialogStateArgs throws ClassCastException here.
    UpdateDialogStateArgs other = (UpdateDialogStateArgs) o;
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unset sorts before set; when both are set, the order is DialogState's own compareTo.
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
    // Example: an unset field prints as updateDialogState_args(dialogState:null).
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

  // TBase members that R8 stripped, written for libthrift's TBase.
  @Override
  public final TFieldIdEnum fieldForId(int fieldId) {
    // Only id 1 maps to a field; any other id returns null.
    return fieldId == 1 ? _Fields.DIALOG_STATE : null;
  }

  @Override
  public final boolean isSet(TFieldIdEnum field) {
    // A null field argument makes the enum switch throw NullPointerException.
    switch ((_Fields) field) {
      case DIALOG_STATE: return isSetDialogState();
      default: throw new IllegalStateException();
    }
  }

  @Override
  public final Object getFieldValue(TFieldIdEnum field) {
    switch ((_Fields) field) {
      case DIALOG_STATE: return this.dialogState;
      default: throw new IllegalStateException();
    }
  }

  @Override
  public final void setFieldValue(TFieldIdEnum field, Object value) {
    switch ((_Fields) field) {
      // A value that is not a DialogState throws ClassCastException; passing null unsets the
      // field.
      case DIALOG_STATE: this.dialogState = (DialogState) value; break;
      default: throw new IllegalStateException();
    }
  }

  @Override
  public final UpdateDialogStateArgs deepCopy() {
    // Copies through a TSerializer/TDeserializer round trip into a new instance, so the copy holds
    // its own DialogState. The round trip runs the validate checks of both write and read, and a
    // TException is rethrown as IllegalStateException.
    UpdateDialogStateArgs copy = new UpdateDialogStateArgs();
    try {
      new TDeserializer().deserialize(copy, new TSerializer().serialize(this));
    } catch (TException e) {
      throw new IllegalStateException(e);
    }
    return copy;
  }

  @Override
  public final void clear() {
    // Leaves the struct in the same state as a newly constructed one.
    this.dialogState = null;
  }

  public static final class UpdateDialogStateArgsStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
      return new UpdateDialogStateArgsStandardScheme();
    }
  }

  public static final class UpdateDialogStateArgsStandardScheme extends org.apache.thrift.scheme.StandardScheme {

    @Override
    public final void read(TProtocol iprot, TBase base) throws TException {
      UpdateDialogStateArgs struct = (UpdateDialogStateArgs) base;
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Reads field headers until STOP, closing each one with readFieldEnd.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // DIALOG_STATE
            // A fresh DialogState replaces any previous value and reads its own fields from the
            // same protocol; id 1 with any other type is skipped.
            if (schemeField.type == TType.STRUCT) {
              struct.dialogState = new DialogState();
              struct.dialogState.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids are skipped by their wire type, so later fields still line up.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for sub-struct validity
      DialogState dialogState = struct.dialogState;
      // Validation runs only after the whole struct is consumed, and only when both dialogState
      // and its details are non-null. Anything validate throws leaves read with dialogState
      // already assigned.
      if (dialogState != null) {
        DialogStateDetails details = dialogState.details;
        if (details != null) {
          details.validate();
        }
      }
    }

    @Override
    public final void write(TProtocol oprot, TBase base) throws TException {
      UpdateDialogStateArgs struct = (UpdateDialogStateArgs) base;
      // check for sub-struct validity
      DialogState dialogState = struct.dialogState;
      // The checks run before anything is written, so a failing validate leaves the protocol
      // untouched.
      if (dialogState != null) {
        DialogStateDetails details = dialogState.details;
        if (details != null) {
          details.validate();
        }
      }

      oprot.writeStructBegin(new TStruct("updateDialogState_args"));
      // An unset field writes no header, so the stream is then just the stop marker.
      if (struct.dialogState != null) {
        oprot.writeFieldBegin(DIALOG_STATE_FIELD_DESC);
        struct.dialogState.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static final class UpdateDialogStateArgsTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
      return new UpdateDialogStateArgsTupleScheme();
    }
  }

  public static final class UpdateDialogStateArgsTupleScheme extends org.apache.thrift.scheme.TupleScheme {

    @Override
    public final void write(TProtocol prot, TBase base) throws TException {
      UpdateDialogStateArgs struct = (UpdateDialogStateArgs) base;
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 of a one-bit set flags presence; the reader reads the same one-bit width before the
      // nested struct.
      java.util.BitSet optionals = new java.util.BitSet();
      if (struct.isSetDialogState()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetDialogState()) {
        // The nested struct follows the bit set directly with no field header, and no validate
        // call happens on this path.
        struct.dialogState.write(oprot);
      }
    }

    @Override
    public final void read(TProtocol prot, TBase base) throws TException {
      UpdateDialogStateArgs struct = (UpdateDialogStateArgs) base;
      TTupleProtocol iprot = (TTupleProtocol) prot;
      java.util.BitSet incoming = iprot.readBitSet(1);
      // Only a set bit creates and reads a DialogState; a clear bit leaves the field as it was.
      if (incoming.get(0)) {
        struct.dialogState = new DialogState();
        struct.dialogState.read(iprot);
      }
    }
  }
}
