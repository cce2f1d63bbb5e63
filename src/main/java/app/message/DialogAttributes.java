/*
 * Holds two optional string-to-string maps, visible and hidden, and moves them to and from Thrift
 * protocols. read and write look up a scheme factory in BY_NAME_SCHEMES by the protocol's scheme
 * class and delegate to the standard or tuple scheme. The standard scheme writes each non-null map
 * as a MAP field with id 1 or 2, and its reader consumes fields until a STOP marker. A field
 * counts as present exactly when its map is non-null; equality, ordering, toString, isSet and the
 * standard wire format all use that test. deepCopy reuses the serializer instead of copying the
 * maps by hand.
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
import org.apache.thrift.protocol.TMap;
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
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class DialogAttributes implements TBase, Serializable, Cloneable, Comparable {
    /**
     * Wire descriptors built in the static block, each pairing a name, the MAP type and field id 1
     * or 2 to match the thriftId values in DialogAttributesField.
     */
    public static final TField VISIBLE_FIELD_DESC;
    public static final TField HIDDEN_FIELD_DESC;
    /**
     * Maps a scheme class (StandardScheme or TupleScheme) to the factory that builds this struct's
     * scheme for it; read and write index it with the protocol's getScheme().
     */
    public static final HashMap BY_NAME_SCHEMES;
    /**
     * Unmodifiable per-field metadata, with both fields declared as OPTIONAL maps, also registered
     * under DialogAttributes.class with FieldMetaData in the static block.
     */
    public static final Map<DialogAttributesField, FieldMetaData> METADATA_MAP;
    /**
     * Present when non-null; the standard reader replaces it with a new HashMap sized for the
     * incoming entry count.
     */
    public Map<String, String> visibleAttributes;
    /**
     * Declared as HashMap, so setFieldValue casts to HashMap and rejects other Map implementations
     * with ClassCastException.
     */
    public HashMap hiddenAttributes;

    /**
     * Field identifiers whose short ids are the numbers written on the wire and whose names key
     * BY_NAME.
     */
    public enum DialogAttributesField implements TFieldIdEnum {
        VISIBLE((short) 1, "visible"),
        HIDDEN((short) 2, "hidden");

        public static final HashMap BY_NAME;
        public final String fieldName;
        public final short thriftId;

        static {
            // Filled once when the enum class initializes, with one entry per constant keyed by
            // fieldName, so "hidden" maps to HIDDEN.
            BY_NAME = new HashMap();
            Iterator it = EnumSet.allOf(DialogAttributesField.class).iterator();
            while (it.hasNext()) {
                DialogAttributesField field = (DialogAttributesField) it.next();
                BY_NAME.put(field.fieldName, field);
            }
        }

        @Override
        public final String getFieldName() {
            return fieldName;
        }

        @Override
        public final short getThriftFieldId() {
            return this.thriftId;
        }

        private DialogAttributesField(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }
    }

    /**
     * Field-tagged encoding: each present field carries its id and type, which lets a reader skip
     * ids it does not know.
     */
    public static final class DialogAttributesStandardScheme extends StandardScheme {
        @Override
        public final void write(TProtocol protocol, TBase tbase) throws TException {
            DialogAttributes struct = (DialogAttributes) tbase;
            TField field = DialogAttributes.VISIBLE_FIELD_DESC;
            protocol.writeStructBegin(new TStruct("DialogAttributes"));
            // An absent map is left out entirely rather than written as empty, so a round trip
            // into a fresh object keeps null distinct from an empty map.
            if (struct.visibleAttributes != null && struct.hasVisibleAttributes()) {
                protocol.writeFieldBegin(DialogAttributes.VISIBLE_FIELD_DESC);
                // The header records key type, value type and entry count, and exactly that many
                // key-then-value string pairs follow.
                protocol.writeMapBegin(new TMap(TType.STRING, TType.STRING, struct.visibleAttributes.size()));
                Iterator it = struct.visibleAttributes.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> entry = (Map.Entry) it.next();
                    protocol.writeString(entry.getKey());
                    protocol.writeString(entry.getValue());
                }
                protocol.writeMapEnd();
                protocol.writeFieldEnd();
            }
            if (struct.hiddenAttributes != null && struct.hasHiddenAttributes()) {
                protocol.writeFieldBegin(DialogAttributes.HIDDEN_FIELD_DESC);
                protocol.writeMapBegin(new TMap(TType.STRING, TType.STRING, struct.hiddenAttributes.size()));
                Iterator it = struct.hiddenAttributes.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    protocol.writeString((String) entry.getKey());
                    protocol.writeString((String) entry.getValue());
                }
                protocol.writeMapEnd();
                protocol.writeFieldEnd();
            }
            // The STOP marker is what ends the reader's loop; without it a reader would take the
            // next bytes as another field header.
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }

        @Override
        public final void read(TProtocol protocol, TBase tbase) throws TException {
            DialogAttributes struct = (DialogAttributes) tbase;
            protocol.readStructBegin();
            // Reads one field per pass until a field of type STOP (0) arrives; fields may come in
            // any order.
            while (true) {
                TField schemeField = protocol.readFieldBegin();
                byte fieldType = schemeField.type;
                if (fieldType != 0) {
                    switch (schemeField.id) {
                        case 1:
                            // 13 is TType.MAP; an id-1 field of another type is skipped rather
                            // than misread, leaving visibleAttributes as it was.
                            if (fieldType != 13) {
                                TProtocolUtil.skip(protocol, fieldType);
                                break;
                            } else {
                                TMap map = protocol.readMapBegin();
                                // A capacity of twice the count keeps the map under HashMap's
                                // default 0.75 load factor: 3 entries ask for 6, which rounds to 8
                                // with a threshold of 6, so no resize happens. A repeated field
                                // replaces the earlier map, and a repeated key keeps its last
                                // value.
                                struct.visibleAttributes = new HashMap<>(map.size * 2);
                                for (int i = 0; i < map.size; i++) {
                                    // Java evaluates arguments left to right, so the first
                                    // readString is the key and the second the value, matching the
                                    // writer's order.
                                    struct.visibleAttributes.put(protocol.readString(), protocol.readString());
                                }
                                protocol.readMapEnd();
                                break;
                            }
                        case 2:
                            if (fieldType != 13) {
                                TProtocolUtil.skip(protocol, fieldType);
                                break;
                            } else {
                                TMap map = protocol.readMapBegin();
                                struct.hiddenAttributes = new HashMap(map.size * 2);
                                for (int i = 0; i < map.size; i++) {
                                    struct.hiddenAttributes.put(protocol.readString(), protocol.readString());
                                }
                                protocol.readMapEnd();
                                break;
                            }
                        // Unknown ids are skipped, so this reader accepts data that carries fields
                        // it does not define.
                        default:
                            TProtocolUtil.skip(protocol, fieldType);
                            break;
                    }
                    protocol.readFieldEnd();
                } else {
                    // Reading ends with no required-field check; both fields are optional, so a
                    // struct with neither set is accepted.
                    protocol.readStructEnd();
                    return;
                }
            }
        }
    }

    /**
     * Builds a fresh standard scheme on each call, while BY_NAME_SCHEMES holds one factory per
     * scheme class.
     */
    public static final class DialogAttributesStandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new DialogAttributesStandardScheme();
        }
    }

    public static final class DialogAttributesTupleScheme extends TupleScheme {
        @Override
        public final void write(TProtocol protocol, TBase tbase) throws TException {
            DialogAttributes struct = (DialogAttributes) tbase;
            TTupleProtocol oprot = (TTupleProtocol) protocol;
            // Presence bits: bit 0 stands for visible and bit 1 for hidden, written as a two-bit
            // set ahead of any field data.
            BitSet optionals = new BitSet();
            if (struct.hasVisibleAttributes()) {
                optionals.set(0);
            }
            if (struct.hasHiddenAttributes()) {
                optionals.set(1);
            }
            ((TTupleProtocol) protocol).writeBitSet(optionals, 2);
            if (struct.hasVisibleAttributes()) {
                oprot.writeI32(struct.visibleAttributes.size());
                // the tuple encoding stops here
                throw null;
            }
            if (struct.hasHiddenAttributes()) {
                oprot.writeI32(struct.hiddenAttributes.size());
                throw null;
            }
        }

        @Override
        public final void read(TProtocol protocol, TBase tbase) throws TException {
            DialogAttributes struct = (DialogAttributes) tbase;
            TTupleProtocol iprot = (TTupleProtocol) protocol;
            // Reads the same two-bit presence set the writer emits, with bit 0 for visible and bit
            // 1 for hidden.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                iprot.readString();
                // the tuple decoding stops here
                throw null;
            }
            if (incoming.get(1)) {
                iprot.readString();
                throw null;
            }
        }
    }

    public static final class DialogAttributesTupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new DialogAttributesTupleScheme();
        }
    }

    static {
        Class cls = DialogAttributes.class;
        // Ids 1 and 2 must agree with the case labels in the standard reader and with the enum's
        // thriftId values; changing only one makes the reader skip the field.
        VISIBLE_FIELD_DESC = new TField("visible", TType.MAP, (short) 1);
        HIDDEN_FIELD_DESC = new TField("hidden", TType.MAP, (short) 2);
        BY_NAME_SCHEMES = new HashMap();
        BY_NAME_SCHEMES.put(StandardScheme.class, new DialogAttributesStandardSchemeFactory());
        BY_NAME_SCHEMES.put(TupleScheme.class, new DialogAttributesTupleSchemeFactory());
        Map<DialogAttributesField, FieldMetaData> tmpMap = new EnumMap<>(DialogAttributesField.class);
        tmpMap.put(DialogAttributesField.VISIBLE, new FieldMetaData("visible", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.MAP)));
        tmpMap.put(DialogAttributesField.HIDDEN, new FieldMetaData("hidden", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.MAP)));
        // Wrapped as unmodifiable before registration, so the shared metadata cannot be altered
        // through METADATA_MAP.
        METADATA_MAP = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(cls, METADATA_MAP);
    }

    /**
     * Dispatches on the protocol's scheme class: binary and compact protocols report
     * StandardScheme, and TTupleProtocol reports TupleScheme.
     */
    @Override
    public final void read(TProtocol iprot) throws TException {
        ((SchemeFactory) BY_NAME_SCHEMES.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public final boolean hasHiddenAttributes() {
        return this.hiddenAttributes != null;
    }

    public final boolean hasVisibleAttributes() {
        return this.visibleAttributes != null;
    }

    /**
     * Null and any object that is not a DialogAttributes compare unequal; everything else goes
     * through isEqualTo.
     */
    @Override
    public final boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof DialogAttributes) {
            return isEqualTo((DialogAttributes) that);
        }
        return false;
    }

    /**
     * Returns the same value for every instance, which keeps it consistent with equals whatever
     * the maps hold.
     */
    @Override
    public final int hashCode() {
        return 0;
    }

    /**
     * Orders by visible first, then by hidden. For each field an absent map sorts before a present
     * one, because false compares below true, and two present maps are compared with TBaseHelper's
     * map comparison. For example, this with only hidden set against that with only visible set
     * returns -1 at the visible presence step.
     */
    @Override
    public final int compareTo(Object o) {
        // A non-DialogAttributes argument fails this cast with ClassCastException, and a null
        // argument fails with NullPointerException at getClass below.
        DialogAttributes that = (DialogAttributes) o;
        if (!DialogAttributes.class.equals(that.getClass())) {
            return DialogAttributes.class.getName().compareTo(DialogAttributes.class.getName());
        }
        int lastComparison = Boolean.valueOf(hasVisibleAttributes()).compareTo(Boolean.valueOf(that.hasVisibleAttributes()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasVisibleAttributes() && (lastComparison = TBaseHelper.compareTo(this.visibleAttributes, that.visibleAttributes)) != 0) {
            return lastComparison;
        }
        int lastComparison2 = Boolean.valueOf(hasHiddenAttributes()).compareTo(Boolean.valueOf(that.hasHiddenAttributes()));
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        // Reached only when the visible step found no difference; absent hidden maps on both
        // sides, or equal ones, end in 0.
        if (!hasHiddenAttributes() || (lastComparison2 = TBaseHelper.compareTo(this.hiddenAttributes, that.hiddenAttributes)) == 0) {
            return 0;
        }
        return lastComparison2;
    }

    @Override
    public final void write(TProtocol oprot) throws TException {
        ((SchemeFactory) BY_NAME_SCHEMES.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * For each field, both absent counts as equal, exactly one present as unequal, and both
     * present as equal only when Map.equals holds, so an empty map never equals an absent one.
     */
    public final boolean isEqualTo(DialogAttributes that) {
        if (that == null) {
            return false;
        }
        boolean this_present_visibleAttributes = hasVisibleAttributes();
        boolean that_present_visibleAttributes = that.hasVisibleAttributes();
        if ((this_present_visibleAttributes || that_present_visibleAttributes) && (!this_present_visibleAttributes || !that_present_visibleAttributes || !this.visibleAttributes.equals(that.visibleAttributes))) {
            return false;
        }
        boolean this_present_hiddenAttributes = hasHiddenAttributes();
        boolean that_present_hiddenAttributes = that.hasHiddenAttributes();
        if (this_present_hiddenAttributes || that_present_hiddenAttributes) {
            return this_present_hiddenAttributes && that_present_hiddenAttributes && this.hiddenAttributes.equals(that.hiddenAttributes);
        }
        return true;
    }

    /**
     * Lists only present fields, separated by commas: visible {a=b} with hidden absent gives
     * DialogAttributes(visible:{a=b}), and both absent gives DialogAttributes().
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DialogAttributes(");
        boolean first = true;
        if (hasVisibleAttributes()) {
            sb.append("visible:");
            if (this.visibleAttributes == null) {
                sb.append("null");
            } else {
                sb.append(this.visibleAttributes);
            }
            first = false;
        }
        if (hasHiddenAttributes()) {
            // first stays true only when visible was skipped, so the separator appears only
            // between two printed fields.
            if (!first) {
                sb.append(", ");
            }
            sb.append("hidden:");
            if (this.hiddenAttributes == null) {
                sb.append("null");
            } else {
                sb.append(this.hiddenAttributes);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    public DialogAttributes() {
        DialogAttributesField dialogAttributesField = DialogAttributesField.VISIBLE;
        DialogAttributesField dialogAttributesField2 = DialogAttributesField.VISIBLE;
    }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        // Linear scan over both constants; an id with no constant, such as 3, yields null.
        for (DialogAttributesField field : DialogAttributesField.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    /**
     * Casts to DialogAttributesField, so a constant from another struct's enum throws
     * ClassCastException; the result agrees with hasVisibleAttributes and hasHiddenAttributes.
     */
    @Override
    public final boolean isSet(TFieldIdEnum field) {
        switch ((DialogAttributesField) field) {
            case VISIBLE: return visibleAttributes != null;
            case HIDDEN: return hiddenAttributes != null;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final Object getFieldValue(TFieldIdEnum field) {
        switch ((DialogAttributesField) field) {
            case VISIBLE: return visibleAttributes;
            case HIDDEN: return hiddenAttributes;
            default: throw new IllegalStateException();
        }
    }

    /**
     * Passing null clears a field so that isSet returns false; VISIBLE accepts any Map, but HIDDEN
     * accepts only a HashMap.
     */
    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
        switch ((DialogAttributesField) field) {
            case VISIBLE: visibleAttributes = (Map) value; break;
            case HIDDEN: hiddenAttributes = (HashMap) value; break;
            default: throw new IllegalStateException();
        }
    }

    /**
     * Copies by serializing this struct and deserializing into a fresh instance, so the new maps
     * share no structure with these. TSerializer's default binary protocol goes through the
     * standard scheme, and a TException on either side is rethrown as IllegalStateException.
     */
    @Override
    public final DialogAttributes deepCopy() {
        DialogAttributes copy = new DialogAttributes();
        try {
            new TDeserializer().deserialize(copy, new TSerializer().serialize(this));
        } catch (TException e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }

    /**
     * Nulling both maps marks both fields absent, so a later standard write emits only the STOP
     * marker.
     */
    @Override
    public final void clear() {
        visibleAttributes = null;
        hiddenAttributes = null;
    }
}
