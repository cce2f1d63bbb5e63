/*
 * A Thrift union holding one of Employee, TouchPoint or Department, selected by AssignmentField
 * ids 1, 2 and 3. The TUnion base keeps the selected field in setField_ and its object in value_.
 * The read methods build the struct class that matches an incoming id, the write methods dispatch
 * on setField_ to that struct's own write, and checkType rejects a value whose class does not
 * match its field. The static block registers the field descriptors and metadata with
 * FieldMetaData when the class is initialized.
 */
package app.message;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.TSerializer;
import org.apache.thrift.TUnion;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import strings.StringConcat;
import text.TextConcat;

public final class Assignment extends TUnion
{
    /**
     * All three descriptors are STRUCT fields with ids 1 to 3, handed out by getFieldDesc
     * according to the enum constant.
     */
    public static final TField EMPLOYEE_FIELD_DESC;
    public static final TField TOUCH_POINT_FIELD_DESC;
    public static final TField DEPARTMENT_FIELD_DESC;
    /**
     * Unmodifiable metadata for each union member, also registered globally under Assignment.class
     * in the static block.
     */
    public static final Map<AssignmentField, FieldMetaData> META_DATA_MAP;

    /**
     * Orders first by which field is set, using the enum's declaration order EMPLOYEE,
     * TOUCH_POINT, DEPARTMENT, and only for the same field compares the values through
     * TBaseHelper.compareTo; so any Employee assignment sorts before any Department one.
     */
    @Override
    public final int compareTo(final Object o) {
        final Assignment other = (Assignment)o;
        final int compareTo = ((Comparable)this.setField_).compareTo((Comparable)other.setField_);
        if (compareTo == 0) {
            return TBaseHelper.compareTo(this.value_, other.value_);
        }
        return compareTo;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof Assignment) {
            return this.equalsValue((Assignment)o);
        }
        return false;
    }

    /**
     * Identity comparison of setField_ works because enum constants are singletons; the values are
     * then compared with their own equals.
     */
    public final boolean equalsValue(final Assignment other) {
        return other != null && this.setField_ == other.setField_ && this.value_.equals(other.value_);
    }
    
    /**
     * A constant hash stays consistent with equals, since equal unions always hash alike, but
     * every instance lands in the same hash bucket.
     */
    @Override
    public final int hashCode() {
        return 0;
    }

    /**
     * When the id is unknown or the wire type is not STRUCT, the field's bytes are skipped and
     * null is returned, so a mismatched field is consumed rather than left in the stream to
     * corrupt the next read.
     */
    @Override
    public final Object standardSchemeReadValue(final TProtocol iprot, final TField field) throws TException {
        final short id = field.id;
        final byte type = field.type;

        final AssignmentField fieldIdEnum = AssignmentField.findByThriftId(id);

        if (fieldIdEnum != null) {
            switch (fieldIdEnum) {
                case EMPLOYEE:
                    if (type != TType.STRUCT) {
                        TProtocolUtil.skip(iprot, type);
                        return null;
                    } else {
                        Employee away = new Employee();
                        away.read(iprot);
                        return away;
                    }
                    
                case TOUCH_POINT:
                    if (type != TType.STRUCT) {
                        TProtocolUtil.skip(iprot, type);
                        return null;
                    } else {
                        TouchPoint away = new TouchPoint();
                        away.read(iprot);
                        return away;
                    }

                case DEPARTMENT:
                    if (type != TType.STRUCT) {
                        TProtocolUtil.skip(iprot, type);
                        return null;
                    } else {
                        Department away = new Department();
                        away.read(iprot);
                        return away;
                    }

                default:
                    // Cannot be reached with the current enum, because findByThriftId returns only
                    // the three constants handled above or null.
                    throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
            }
        } else {
            TProtocolUtil.skip(iprot, type);
            return null;
        }
    }

    /**
     * The tuple form carries no wire type to check, so the struct for the id is read directly; an
     * unknown id throws TProtocolException instead of being skipped as in the standard read.
     */
    @Override
    public final Object tupleSchemeReadValue(final TProtocol tProtocol, final short n) throws TException {
        final AssignmentField fieldIdEnum = AssignmentField.findByThriftId(n);
        if (fieldIdEnum != null) {
            switch (fieldIdEnum) {
                
                default: {
                    throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
                }
                case EMPLOYEE: {
                    final Employee employee = new Employee();
                    employee.read(tProtocol);
                    return employee;
                }
                case TOUCH_POINT: {
                    final TouchPoint touchPoint = new TouchPoint();
                    touchPoint.read(tProtocol);
                    return touchPoint;
                }
                case DEPARTMENT: {
                    final Department department = new Department();
                    department.read(tProtocol);
                    return department;
                }
            }
        }
        else {
            throw new TProtocolException(TextConcat.append(n, "Couldn't find a field with field id "));
        }
    }

    /**
     * Writes only the struct body for the set field; the cast relies on value_ matching setField_,
     * which checkType enforces when a value is set and the read methods ensure by constructing the
     * matching class.
     */
    @Override
    public final void standardSchemeWriteValue(final TProtocol oprot) throws TException {
        switch ((AssignmentField) this.setField_) {
            case EMPLOYEE:
                ((Employee) this.value_).write(oprot);
                return;

            case TOUCH_POINT:
                ((TouchPoint) this.value_).write(oprot);
                return;

            case DEPARTMENT:
                ((Department) this.value_).write(oprot);
                return;

            default:
                throw new IllegalStateException("Cannot write union with unknown field " + this.setField_);
        }
    }
    
    /**
     * Same dispatch as the standard write, since each member struct chooses its own scheme from
     * the protocol.
     */
    @Override
    public final void tupleSchemeWriteValue(final TProtocol tProtocol) throws TException {
        switch ((AssignmentField) this.setField_) {
            default: {
                throw new IllegalStateException("Cannot write union with unknown field " + this.setField_);
            }
            case EMPLOYEE: {
                ((Employee)this.value_).write(tProtocol);
                return;
            }
            case TOUCH_POINT: {
                ((TouchPoint)this.value_).write(tProtocol);
                return;
            }
            case DEPARTMENT: {
                ((Department)this.value_).write(tProtocol);
                return;
            }
        }
    }
    
    /**
     * Dispatches on ordinal, so EMPLOYEE 0, TOUCH_POINT 1 and DEPARTMENT 2 must stay in this
     * declaration order; reordering the constants would return the wrong descriptor.
     */
    @Override
    public final TField getFieldDesc(final TFieldIdEnum tFieldIdEnum) {
        final int ordinal = ((AssignmentField)tFieldIdEnum).ordinal();
        if (ordinal == 0) {
            return Assignment.EMPLOYEE_FIELD_DESC;
        }
        if (ordinal == 1) {
            return Assignment.TOUCH_POINT_FIELD_DESC;
        }
        if (ordinal == 2) {
            return Assignment.DEPARTMENT_FIELD_DESC;
        }
        throw new IllegalArgumentException("Unknown field id " + tFieldIdEnum);
    }
    
    /**
     * Strict form of findByThriftId: an id outside 1 to 3 throws IllegalArgumentException instead
     * of returning null.
     */
    @Override
    public final TFieldIdEnum enumForId(final short n) {
        final AssignmentField byThriftId = AssignmentField.findByThriftId(n);
        if (byThriftId != null) {
            return byThriftId;
        }
        throw new IllegalArgumentException(StringConcat.wrap(n, "Field ", " doesn't exist!"));
    }
    
    static {
        // The ids here must match the thriftId values in AssignmentField, since reads look fields
        // up by id while writes use these descriptors.
        EMPLOYEE_FIELD_DESC = new TField("employee", TType.STRUCT, (short)1);
        TOUCH_POINT_FIELD_DESC = new TField("touchPoint", TType.STRUCT, (short)2);
        DEPARTMENT_FIELD_DESC = new TField("department", TType.STRUCT, (short)3);
        final EnumMap<AssignmentField, FieldMetaData> enumMap = new EnumMap<AssignmentField, FieldMetaData>(AssignmentField.class);
        enumMap.put(AssignmentField.EMPLOYEE, new FieldMetaData("employee", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRUCT)));
        enumMap.put(AssignmentField.TOUCH_POINT, new FieldMetaData("touchPoint", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRUCT)));
        enumMap.put(AssignmentField.DEPARTMENT, new FieldMetaData("department", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRUCT)));
        META_DATA_MAP = Collections.unmodifiableMap(enumMap);
        // Registration makes the map retrievable by class through
        // FieldMetaData.getStructMetaDataMap.
        FieldMetaData.addStructMetaDataMap(Assignment.class, Assignment.META_DATA_MAP);
    }
    
    public enum AssignmentField implements TFieldIdEnum
    {
        EMPLOYEE((short)1, "employee"), 
        TOUCH_POINT((short)2, "touchPoint"), 
        DEPARTMENT((short)3, "department");
        
        /**
         * Raw HashMap from each fieldName to its constant, for example "touchPoint" to
         * TOUCH_POINT, filled once in the static block below.
         */
        public static final HashMap BY_NAME;
        public final short thriftId;
        public final String fieldName;
        
        static {
            BY_NAME = new HashMap();
            final AssignmentField[] array = EnumSet.allOf(AssignmentField.class).toArray(new AssignmentField[0]);
            for (int length = array.length, i = 0; i < length; ++i) {
                final AssignmentField assignmentField = array[i];
                AssignmentField.BY_NAME.put(assignmentField.fieldName, assignmentField);
            }
        }
        
        AssignmentField(final short thriftId, final String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }
        
        /**
         * Hard-coded to ids 1, 2 and 3; a new constant needs a branch here too, or reads will skip
         * or reject its id.
         */
        public static AssignmentField findByThriftId(final int n) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        return null;
                    }
                    return AssignmentField.DEPARTMENT;
                }
                else {
                    return AssignmentField.TOUCH_POINT;
                }
            }
            else {
                return AssignmentField.EMPLOYEE;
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
    }

    // TUnion members that R8 stripped, written for libthrift's TUnion.
    @Override
    protected final void checkType(TFieldIdEnum setField, Object value) throws ClassCastException {
        // The message is built from value.getClass(), so a null value, which fails every
        // instanceof test, ends in NullPointerException rather than ClassCastException.
        switch ((AssignmentField) setField) {
            case EMPLOYEE:
                if (value instanceof Employee) {
                    return;
                }
                throw new ClassCastException("Was expecting value of type Employee for field 'employee', but got " + value.getClass().getSimpleName());
            case TOUCH_POINT:
                if (value instanceof TouchPoint) {
                    return;
                }
                throw new ClassCastException("Was expecting value of type TouchPoint for field 'touch_point', but got " + value.getClass().getSimpleName());
            case DEPARTMENT:
                if (value instanceof Department) {
                    return;
                }
                throw new ClassCastException("Was expecting value of type Department for field 'department', but got " + value.getClass().getSimpleName());
            default:
                throw new IllegalArgumentException("Unknown field id " + setField);
        }
    }

    @Override
    public final TFieldIdEnum fieldForId(int fieldId) {
        // Linear scan comparing ids, giving the same result as findByThriftId, including null for
        // an unknown id.
        for (AssignmentField field : AssignmentField.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override
    protected final TStruct getStructDesc() {
        // A new descriptor is built on each call; only the name "Assignment" is set.
        return new TStruct("Assignment");
    }

    @Override
    public final Assignment deepCopy() {
        // Copies by serializing this union with a default TSerializer and deserializing the bytes
        // into a new instance, so the copy shares no nested objects with the original; a failure
        // in either step is rethrown as IllegalStateException.
        Assignment copy = new Assignment();
        try {
            new TDeserializer().deserialize(copy, new TSerializer().serialize(this));
        } catch (TException e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }
}
