package app.message;

import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import strings.StringConcat;
import text.TextConcat;

/**
 * Union whose cases are Employee, TouchPoint and Department under field ids 1 to 3, each written
 * as type 12.
 */
public final class Assignment extends fg.i_2
{
    public static final hg.b_2 EMPLOYEE_FIELD_DESC;
    public static final hg.b_2 TOUCH_POINT_FIELD_DESC;
    public static final hg.b_2 DEPARTMENT_FIELD_DESC;
    public static final Map<AssignmentField, gg.a_2> META_DATA_MAP;

    @Override
    public final int compareTo(final Object o) {
        final Assignment other = (Assignment)o;
        final int compareTo = ((Comparable)this.b).compareTo((Comparable)other.b);
        if (compareTo == 0) {
            return fg.e_2.a(this.a, other.a);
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

    public final boolean equalsValue(final Assignment other) {
        return other != null && this.b == other.b && this.a.equals(other.a);
    }
    
    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final Object e(final Cb.a_2 iprot, final hg.b_2 field) {
        final short id = field.c;
        final byte type = field.b;

        // An id outside 1 to 3, or a case whose type is not 12, is skipped and null returned, so
        // unknown input is consumed without failing.
        final AssignmentField fieldIdEnum = AssignmentField.findByThriftId(id);

        if (fieldIdEnum != null) {
            switch (fieldIdEnum) {
                case EMPLOYEE:
                    if (type != (byte) 12) {
                        hg.g_2.d(iprot, type);
                        return null;
                    } else {
                        Employee away = new Employee();
                        away.h0(iprot);
                        return away;
                    }
                    
                case TOUCH_POINT:
                    if (type != (byte) 12) {
                        hg.g_2.d(iprot, type);
                        return null;
                    } else {
                        TouchPoint away = new TouchPoint();
                        away.h0(iprot);
                        return away;
                    }

                case DEPARTMENT:
                    if (type != (byte) 12) {
                        hg.g_2.d(iprot, type);
                        return null;
                    } else {
                        Department away = new Department();
                        away.h0(iprot);
                        return away;
                    }

                default:
                    // Unreachable while the switch covers all three constants; a new constant
                    // without a case lands here.
                    throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
            }
        } else {
            hg.g_2.d(iprot, type);
            return null;
        }
    }

    @Override
    public final Object l(final Cb.a_2 tProtocol, final short n) throws hg.f_2 {
        // Unlike e, this gets no type to check, and an unknown id is an error rather than skipped.
        final AssignmentField fieldIdEnum = AssignmentField.findByThriftId(n);
        if (fieldIdEnum != null) {
            switch (fieldIdEnum) {
                
                default: {
                    throw new IllegalStateException("setField wasn't null, but didn't match any of the case statements!");
                }
                case EMPLOYEE: {
                    final Employee employee = new Employee();
                    employee.h0(tProtocol);
                    return employee;
                }
                case TOUCH_POINT: {
                    final TouchPoint touchPoint = new TouchPoint();
                    touchPoint.h0(tProtocol);
                    return touchPoint;
                }
                case DEPARTMENT: {
                    final Department department = new Department();
                    department.h0(tProtocol);
                    return department;
                }
            }
        }
        else {
            throw new hg.f_2(TextConcat.append(n, "Couldn't find a field with field id "));
        }
    }

    @Override
    public final void m(final Cb.a_2 oprot) {
        // Only the selected case is written. a is cast to that case's type, so a mismatch throws
        // ClassCastException.
        switch ((AssignmentField) this.b) {
            case EMPLOYEE:
                ((Employee) this.a).c0(oprot);
                return;

            case TOUCH_POINT:
                ((TouchPoint) this.a).c0(oprot);
                return;

            case DEPARTMENT:
                ((Department) this.a).c0(oprot);
                return;

            default:
                throw new IllegalStateException("Cannot write union with unknown field " + this.b);
        }
    }
    
    @Override
    public final void f(final Cb.a_2 tProtocol) {
        // Produces the same output as m.
        switch ((AssignmentField) this.b) {
            default: {
                throw new IllegalStateException("Cannot write union with unknown field " + this.b);
            }
            case EMPLOYEE: {
                ((Employee)this.a).c0(tProtocol);
                return;
            }
            case TOUCH_POINT: {
                ((TouchPoint)this.a).c0(tProtocol);
                return;
            }
            case DEPARTMENT: {
                ((Department)this.a).c0(tProtocol);
                return;
            }
        }
    }
    
    @Override
    public final hg.b_2 b(final fg.g_2 tFieldIdEnum) {
        // Goes by the declaration order of AssignmentField, so reordering the constants changes
        // which descriptor is returned.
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
    
    @Override
    public final fg.g_2 a(final short n) {
        // Unknown ids throw here, where findByThriftId itself returns null.
        final AssignmentField byThriftId = AssignmentField.findByThriftId(n);
        if (byThriftId != null) {
            return byThriftId;
        }
        throw new IllegalArgumentException(StringConcat.wrap(n, "Field ", " doesn't exist!"));
    }
    
    static {
        // 12 is the type code e requires for every case.
        EMPLOYEE_FIELD_DESC = new hg.b_2("employee", (byte)12, (short)1);
        TOUCH_POINT_FIELD_DESC = new hg.b_2("touchPoint", (byte)12, (short)2);
        DEPARTMENT_FIELD_DESC = new hg.b_2("department", (byte)12, (short)3);
        final EnumMap<AssignmentField, gg.a_2> enumMap = new EnumMap<AssignmentField, gg.a_2>(AssignmentField.class);
        enumMap.put(AssignmentField.EMPLOYEE, new gg.a_2());
        enumMap.put(AssignmentField.TOUCH_POINT, new gg.a_2());
        enumMap.put(AssignmentField.DEPARTMENT, new gg.a_2());
        META_DATA_MAP = Collections.unmodifiableMap(enumMap);
        gg.a_2.a(Assignment.class, Assignment.META_DATA_MAP);
    }
    
    public enum AssignmentField implements fg.g_2
    {
        EMPLOYEE((short)1, "employee"), 
        TOUCH_POINT((short)2, "touchPoint"), 
        DEPARTMENT((short)3, "department");
        
        public static final HashMap BY_NAME;
        public final short thriftId;
        public final String fieldName;
        
        static {
            // Lets a case be found by its wire name, such as "touchPoint".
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
         * Must stay in step with the ids given to the constants; 0 or any other id gives null.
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
        public final short a() {
            return this.thriftId;
        }
    }
}
