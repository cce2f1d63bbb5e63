/*
 * Holds the dialog state as a Thrift struct with two optional nested structs: a Conversation2
 * under field id 1 and an Employee under id 2, each counted as set only while non-null. read and
 * write look up a scheme factory in the static schemes map by the protocol's scheme class and
 * delegate to one of two schemes. The standard scheme writes tagged fields and validates the
 * Employee before writing and after reading. The tuple scheme writes a two-bit presence mask
 * followed by the present structs. Ordering and equality compare presence first and then the
 * nested values, and deepCopy round-trips the struct through a serializer.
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
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public final class DialogState implements TBase, Serializable, Cloneable, Comparable {
    /**
     * Field id 1; null means absent, since isSetConversation and every writer test only for null.
     */
    public Conversation2 conversation;
    /**
     * Field id 2; whenever non-null, the standard scheme calls its validate before writing and
     * again after a read completes.
     */
    public Employee employee;
    /** Details another version of the dialog-state call validates (UpdateDialogStateArgs); this struct neither reads nor writes them, so they stay null. */
    public DialogStateDetails details;

    /**
     * Name, wire type and id that the standard scheme passes to writeFieldBegin; the id and type
     * here must match the ids 1 and 2 and the STRUCT check in the standard read loop.
     */
    public static final TField CONVERSATION_FIELD_DESC;
    public static final TField EMPLOYEE_FIELD_DESC;
    /**
     * Keyed by scheme class (StandardScheme.class or TupleScheme.class) and holding a factory for
     * each; read and write index it with the protocol's getScheme result, so a protocol reporting
     * any other scheme class gets null here.
     */
    public static final HashMap schemes;
    /**
     * Unmodifiable per-field metadata, registered globally with FieldMetaData for
     * DialogState.class in the static block; both entries are OPTIONAL structs.
     */
    public static final Map<DialogStateField, FieldMetaData> metaDataMap;

    public enum DialogStateField implements TFieldIdEnum {
        CONVERSATION((short) 1, "conversation"),
        EMPLOYEE((short) 2, "employee");

        /**
         * Lookup from wire field name to enum constant, filled once in the static block below; for
         * example "employee" yields EMPLOYEE, and an unknown name yields null from HashMap.get.
         */
        public static final HashMap<String, DialogStateField> BY_NAME = new HashMap<String, DialogStateField>();
        public final short thriftId;
        public final String fieldName;

        static {
            for (DialogStateField field : EnumSet.allOf(DialogStateField.class)) {
                BY_NAME.put(field.fieldName, field);
            }
        }

        DialogStateField(final short thriftId, final String fieldName) {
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
        CONVERSATION_FIELD_DESC = new TField("conversation", TType.STRUCT, (short) 1);
        EMPLOYEE_FIELD_DESC = new TField("employee", TType.STRUCT, (short) 2);
        schemes = new HashMap<>();
        schemes.put(StandardScheme.class, new DialogStateStandardSchemeFactory());
        schemes.put(TupleScheme.class, new DialogStateTupleSchemeFactory());
        final EnumMap<DialogStateField, FieldMetaData> metaDataMap2 = new EnumMap<DialogStateField, FieldMetaData>(DialogStateField.class);
        metaDataMap2.put(DialogStateField.CONVERSATION, new FieldMetaData("conversation", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRUCT)));
        metaDataMap2.put(DialogStateField.EMPLOYEE, new FieldMetaData("employee", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRUCT)));
        // addStructMetaDataMap lets libthrift's metadata lookups find this struct's field
        // descriptions by class.
        FieldMetaData.addStructMetaDataMap(DialogState.class, metaDataMap = Collections.<DialogStateField, FieldMetaData>unmodifiableMap(metaDataMap2));
    }

    public DialogState() {
        // Both fields are optional; touching the field enum keeps it initialised with the struct.
        DialogStateField firstOptional = DialogStateField.CONVERSATION;
        DialogStateField secondOptional = DialogStateField.CONVERSATION;
    }

    /**
     * Writes each non-null field as a tagged field followed by a stop marker, and reads tagged
     * fields in any order until that marker.
     */
    public static final class DialogStateStandardScheme extends StandardScheme {
        @Override
        public final void write(TProtocol oprot, final TBase struct) throws TException {
            DialogState record = (DialogState) struct;
            Conversation2 conversation = record.conversation;
            Employee employee = record.employee;
            // Validation runs before writeStructBegin, so an Employee missing a required field
            // makes write throw before anything reaches the protocol.
            if (employee != null) {
                employee.validate();
            }

            TField fieldDesc;
            oprot.writeStructBegin(new TStruct("DialogState"));

            // An unset conversation is omitted entirely rather than written as an empty struct.
            if (record.conversation != null && record.isSetConversation()) {
                fieldDesc = DialogState.CONVERSATION_FIELD_DESC;
                oprot.writeFieldBegin(fieldDesc);
                record.conversation.write(oprot);
                oprot.writeFieldEnd();
            }

            if (record.employee != null && record.isSetEmployee()) {
                fieldDesc = DialogState.EMPLOYEE_FIELD_DESC;
                oprot.writeFieldBegin(fieldDesc);
                record.employee.write(oprot);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the struct; the read loop below returns only after seeing it.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        @Override
        public final void read(TProtocol iprot, final TBase struct) throws TException {
            DialogState record = (DialogState) struct;
            iprot.readStructBegin();
            while (true) {
                TField fieldDesc = iprot.readFieldBegin();
                byte type = fieldDesc.type;

                // Employee validation happens only after the whole struct is read, so a failure
                // leaves the fields already populated.
                if (type == TType.STOP) {
                    iprot.readStructEnd();
                    Conversation2 conversation = record.conversation;
                    Employee employee = record.employee;
                    if (employee != null) {
                        employee.validate();
                    }
                    return;
                }
                // Dispatch by id and type: id 1 with STRUCT fills conversation and id 2 with
                // STRUCT fills employee. Any other id, or a known id with another type (for
                // example id 2 sent as a STRING), is skipped and leaves the field unchanged.
                short thriftId = fieldDesc.id;
                if (thriftId != 1) {
                    if (thriftId != 2) {
                        TProtocolUtil.skip(iprot, type);
                    } else if (type == TType.STRUCT) {
                        record.employee = new Employee();
                        record.employee.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, type);
                    }
                } else if (type == TType.STRUCT) {
                    record.conversation = new Conversation2();
                    record.conversation.read(iprot);
                } else {
                    TProtocolUtil.skip(iprot, type);
                }
                // Each field must be closed before the next readFieldBegin, whether it was read or
                // skipped.
                iprot.readFieldEnd();
            }
        }
    }

    public static final class DialogStateStandardSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new DialogStateStandardScheme();
        }

    }

    /**
     * Compact form with no field ids on the wire: the presence mask order and the value order
     * below must stay identical on both sides.
     */
    public static final class DialogStateTupleScheme extends TupleScheme {
        @Override
        public final void write(TProtocol prot, final TBase struct) throws TException {
            DialogState obj = (DialogState) struct;
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks conversation and bit 1 marks employee; with only employee set the mask
            // is {1}, and both are written as a 2-bit mask.
            BitSet outputs = new BitSet();

            if (obj.isSetConversation()) {
                outputs.set(0);
            }

            if (obj.isSetEmployee()) {
                outputs.set(1);
            }
            ((TTupleProtocol) prot).writeBitSet(outputs, 2);

            // Values follow the mask in bit order, conversation before employee, matching the
            // reader.
            if (obj.isSetConversation()) {
                obj.conversation.write(oprot);
            }

            if (obj.isSetEmployee()) {
                obj.employee.write(oprot);
            }
        }

        @Override
        public final void read(TProtocol prot, final TBase struct) throws TException {

            DialogState obj = (DialogState) struct;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The reader uses the same width of 2 bits, then reads only the structs whose bits are
            // set, in the same order they were written.
            BitSet inputs = iprot.readBitSet(2);

            if (inputs.get(0)) {
                obj.conversation = new Conversation2();
                obj.conversation.read(iprot);
            }

            if (inputs.get(1)) {
                obj.employee = new Employee();
                obj.employee.read(iprot);
            }
        }

    }

    public static final class DialogStateTupleSchemeFactory implements SchemeFactory {
        @Override
        public final IScheme getScheme() {
            return new DialogStateTupleScheme();
        }
    }

    /**
     * Both read and write dispatch through the schemes map, so the scheme used is chosen by the
     * protocol passed in, not by this struct.
     */
    @Override
    public final void read(final TProtocol iprot) throws TException {
        ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, (TBase) this);
    }

    @Override
    public final void write(final TProtocol oprot) throws TException {
        ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, (TBase) this);
    }

    /**
     * Only set fields are printed; with both set the result is "DialogState(conversation:…,
     * employee:…)", and with neither it is "DialogState()".
     */
    @Override
    public final String toString() {
        final StringBuilder buffer = new StringBuilder("DialogState(");
        // Acts as a flag: it becomes 0 once conversation is printed, so the ", " separator goes
        // before employee only when something precedes it.
        int i = 1;

        if (this.isSetConversation()) {
            i = 0;
            buffer.append("conversation:");
            final Conversation2 value = this.conversation;
            if (value == null) {
                buffer.append("null");
            } else {
                buffer.append(value);
            }
        }
        if (this.isSetEmployee()) {
            if (i == 0) {
                buffer.append(", ");
            }
            buffer.append("employee:");
            final Employee value2 = this.employee;
            if (value2 == null) {
                buffer.append("null");
            } else {
                buffer.append(value2);
            }
        }
        buffer.append(")");
        return buffer.toString();
    }

    /**
     * Orders by conversation, then employee; for each field an unset value sorts first, because
     * Boolean false compares below true. Set values are compared by the nested compareTo, and the
     * first nonzero result wins.
     */
    @Override
    public final int compareTo(Object other) {
        DialogState dataType = (DialogState) other;
        if (!this.getClass().equals(dataType.getClass())) {
            return this.getClass().getName().compareTo(dataType.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(this.isSetConversation()).compareTo(Boolean.valueOf(dataType.isSetConversation()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetConversation()) {
            lastComparison = this.conversation.compareTo(dataType.conversation);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetEmployee()).compareTo(Boolean.valueOf(dataType.isSetEmployee()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetEmployee()) {
            lastComparison = this.employee.compareTo(dataType.employee);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Delegates to deepEquals after the null and type checks.
     */
    @Override
    public final boolean equals(final Object that) {
        return that != null && (that instanceof DialogState && this.deepEquals((DialogState) that));
    }

    /**
     * A constant keeps equal instances on the same hash code.
     */
    @Override
    public final int hashCode() {
        return 0;
    }

    /**
     * Two instances match when each field is absent on both sides, or present on both and equal by
     * the nested comparison.
     */
    public final boolean deepEquals(final DialogState thatObject) {
        if (thatObject == null) {
            return false;
        }

        final boolean this_present_conversation = this.isSetConversation();
        final boolean that_present_conversation = thatObject.isSetConversation();
        // Returns false when exactly one side has a conversation, or when both have one and
        // Conversation2.matches rejects the pair.
        if ((this_present_conversation || that_present_conversation) && (!this_present_conversation || !that_present_conversation || !this.conversation.matches(thatObject.conversation))) {
            return false;
        }

        final boolean this_present_employee = this.isSetEmployee();
        final boolean that_present_employee = thatObject.isSetEmployee();
        return (!this_present_employee && !that_present_employee) || (this_present_employee && that_present_employee && this.employee.deepEquals(thatObject.employee));
    }

    /**
     * Presence is defined purely by null; there is no separate isset flag to keep in sync.
     */
    public final boolean isSetConversation() {
        return this.conversation != null;
    }

    public final boolean isSetEmployee() {
        return this.employee != null;
    }

    // TBase members that R8 stripped, written for libthrift's TBase.
    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        // Linear search over the two constants; an id other than 1 or 2 returns null.
        for (DialogStateField field : DialogStateField.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    /**
     * The cast requires a DialogStateField; a null field throws NullPointerException from the enum
     * switch.
     */
    @Override
    public final boolean isSet(TFieldIdEnum field) {
        switch ((DialogStateField) field) {
            case CONVERSATION: return conversation != null;
            case EMPLOYEE: return employee != null;
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final Object getFieldValue(TFieldIdEnum field) {
        switch ((DialogStateField) field) {
            case CONVERSATION: return conversation;
            case EMPLOYEE: return employee;
            default: throw new IllegalStateException();
        }
    }

    /**
     * A null value clears the field, and a value of the wrong class throws ClassCastException.
     */
    @Override
    public final void setFieldValue(TFieldIdEnum field, Object value) {
        switch ((DialogStateField) field) {
            case CONVERSATION: conversation = (Conversation2) value; break;
            case EMPLOYEE: employee = (Employee) value; break;
            default: throw new IllegalStateException();
        }
    }

    /**
     * Copies by serializing with a default TSerializer and deserializing into a fresh instance.
     * The copy therefore shares no objects with this one, but it also runs the standard scheme's
     * Employee validation.
     */
    @Override
    public final DialogState deepCopy() {
        DialogState copy = new DialogState();
        try {
            new TDeserializer().deserialize(copy, new TSerializer().serialize(this));
        } catch (TException e) {
            // Any TException from the round trip, such as a failed Employee validation, surfaces
            // unchecked.
            throw new IllegalStateException(e);
        }
        return copy;
    }

    /**
     * After clear, both isSet checks return false and serialization emits an empty struct.
     */
    @Override
    public final void clear() {
        conversation = null;
        employee = null;
    }
}
