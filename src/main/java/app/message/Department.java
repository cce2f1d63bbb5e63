package app.message;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Record with required departmentId and name and an optional string-to-string options map, written
 * and read through one of two schemes chosen by the protocol.
 */
public final class Department implements fg.d_2, Serializable, Cloneable, Comparable
{
    public static final hg.b_2 DEPARTMENT_ID_FIELD_DESC;
    public static final hg.b_2 NAME_FIELD_DESC;
    public static final hg.b_2 OPTIONS_FIELD_DESC;
    public static final HashMap schemes;
    public static final Map<DepartmentField, gg.a_2> META_DATA_MAP;
    public String departmentId;
    public String name;
    public HashMap options;
    
    static {
        // The byte is the type code each field is written with. The reader accepts 11 for the two
        // strings and 13 for options, and skips a field whose code differs.
        DEPARTMENT_ID_FIELD_DESC = new hg.b_2("departmentId", (byte)11, (short)1);
        NAME_FIELD_DESC = new hg.b_2("name", (byte)11, (short)2);
        OPTIONS_FIELD_DESC = new hg.b_2("options", (byte)13, (short)3);
        // Keyed by scheme class. c0 and h0 look up protocol.c() here, so a protocol must report
        // one of these two keys or the lookup yields null.
        schemes = new HashMap();
        schemes.put(ig.c_2.class, new StandardSchemeFactory());
        schemes.put(ig.d_2.class, new TupleSchemeFactory());
        final EnumMap<DepartmentField, gg.a_2> map = new EnumMap<DepartmentField, gg.a_2>(DepartmentField.class);
        map.put(DepartmentField.DEPARTMENT_ID, new gg.a_2());
        map.put(DepartmentField.NAME, new gg.a_2());
        map.put(DepartmentField.OPTIONS, new gg.a_2());
        META_DATA_MAP = Collections.unmodifiableMap(map);
        gg.a_2.a(Department.class, META_DATA_MAP);
    }
    
    public Department() {
        final DepartmentField field = DepartmentField.DEPARTMENT_ID;
    }
    
    public final boolean isSetOptions() {
        return this.options != null;
    }
    
    /**
     * Both strings are required, and only null fails, so an empty string counts as present.
     * departmentId is checked first, so its message wins when both are missing.
     */
    public final void validate() throws hg.f_2 {
        if (this.departmentId != null) {
            if (this.name != null) {
                return;
            }
            throw new hg.f_2("Required field 'name' was not present! Struct: " + Department.this.toString());
        }
        throw new hg.f_2("Required field 'departmentId' was not present! Struct: " + Department.this.toString());
    }
    
    @Override
    public final void c0(final Cb.a_2 protocol) {
        ((ig.b_2)schemes.get(protocol.c())).a().a(protocol, this);
    }
    
    @Override
    public final void h0(final Cb.a_2 protocol) {
        ((ig.b_2)schemes.get(protocol.c())).a().b(protocol, this);
    }
    
    @Override
    public final int compareTo(final Object o) {
        final Department department = (Department)o;
        if (!Department.class.equals(department.getClass())) {
            return Department.class.getName().compareTo(Department.class.getName());
        }
        // Presence decides first. Since false sorts before true, an unset field orders before a
        // set one: null departmentId against "A" gives a negative result.
        int n = Boolean.valueOf(this.departmentId != null).compareTo(department.departmentId != null);
        if (n != 0) {
            return n;
        }
        final String departmentId = this.departmentId;
        // Reached with both set or both null; when both are null, the next field decides.
        if (departmentId != null && (n = departmentId.compareTo(department.departmentId)) != 0) {
            return n;
        }
        n = Boolean.valueOf(this.name != null).compareTo(department.name != null);
        if (n != 0) {
            return n;
        }
        final String name = this.name;
        if (name != null && (n = name.compareTo(department.name)) != 0) {
            return n;
        }
        n = Boolean.valueOf(this.isSetOptions()).compareTo(department.isSetOptions());
        if (n != 0) {
            return n;
        }
        if (this.isSetOptions() && (n = fg.e_2.c(this.options, department.options)) != 0) {
            return n;
        }
        return 0;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Presence must match field by field: two nulls are equal, but null against a value is
        // not.
        if (o == null || !(o instanceof Department)) {
            return false;
        }
        final Department department = (Department)o;
        final String departmentId = this.departmentId;
        int present;
        if (departmentId != null) {
            present = 1;
        }
        else {
            present = 0;
        }
        final String departmentId2 = department.departmentId;
        int otherPresent;
        if (departmentId2 != null) {
            otherPresent = 1;
        }
        else {
            otherPresent = 0;
        }
        if ((present == 0 && otherPresent == 0) || (present != 0 && otherPresent != 0 && departmentId.equals(departmentId2))) {
            final String name = this.name;
            if (name != null) {
                present = 1;
            }
            else {
                present = 0;
            }
            final String name2 = department.name;
            if (name2 != null) {
                otherPresent = 1;
            }
            else {
                otherPresent = 0;
            }
            if ((present == 0 && otherPresent == 0) || (present != 0 && otherPresent != 0 && name.equals(name2))) {
                present = (this.isSetOptions() ? 1 : 0);
                otherPresent = (department.isSetOptions() ? 1 : 0);
                return present == 0 && otherPresent == 0 || (present != 0 && otherPresent != 0 && this.options.equals(department.options));
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return 0;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Department(");
        sb.append("departmentId:");
        final String departmentId = this.departmentId;
        if (departmentId == null) {
            sb.append("null");
        }
        else {
            sb.append(departmentId);
        }
        sb.append(", ");
        sb.append("name:");
        final String name = this.name;
        if (name == null) {
            sb.append("null");
        }
        else {
            sb.append(name);
        }
        // options is left out entirely when unset, while the two required fields always print, as
        // null if missing.
        if (this.isSetOptions()) {
            sb.append(", ");
            sb.append("options:");
            final HashMap options = this.options;
            if (options == null) {
                sb.append("null");
            }
            else {
                sb.append(options);
            }
        }
        sb.append(")");
        return sb.toString();
    }
    
    public static final class DepartmentStandardScheme extends ig.c_2
    {
        @Override
        public final void a(final Cb.a_2 protocol, final fg.d_2 tBase) throws hg.f_2 {
            final Department department = (Department)tBase;
            // A struct lacking a required field is refused before anything reaches the protocol.
            department.validate();
            final hg.b_2 firstField = Department.DEPARTMENT_ID_FIELD_DESC;
            protocol.z();
            if (department.departmentId != null) {
                protocol.r(Department.DEPARTMENT_ID_FIELD_DESC);
                protocol.y(department.departmentId);
            }
            if (department.name != null) {
                protocol.r(Department.NAME_FIELD_DESC);
                protocol.y(department.name);
            }
            if (department.options != null && department.isSetOptions()) {
                protocol.r(Department.OPTIONS_FIELD_DESC);
                // Map header gives key type 11, value type 11 and the entry count. Each entry is
                // then written as key followed by value, so every key and value must be a String
                // or the casts below throw.
                protocol.x(new hg.d_2((byte)11, (byte)11, department.options.size()));
                for (final Map.Entry entry : (Set<Map.Entry>)department.options.entrySet()) {
                    protocol.y((String)entry.getKey());
                    protocol.y((String)entry.getValue());
                }
            }
            protocol.s();
            protocol.A();
        }
        
        @Override
        public final void b(final Cb.a_2 protocol, final fg.d_2 tBase) throws hg.f_2 {
            final Department department = (Department)tBase;
            protocol.p();
            // A field header with type 0 marks the end of the struct.
            while (true) {
                final hg.b_2 field = protocol.h();
                final byte type = field.b;
                if (type == 0) {
                    break;
                }
                final short id = field.c;
                fieldRead: {
                    String value;
                    if (id != 1) {
                        hg.d_2 map = null;
                        skipField: {
                            if (id != 2) {
                                if (id != 3) {
                                    // Unknown ids are skipped by their type, so input carrying
                                    // extra field ids still parses.
                                    hg.g_2.d(protocol, type);
                                    break fieldRead;
                                }
                                if (type == 13) {
                                    map = protocol.m();
                                    // Sized at twice the entry count, so 5 entries give capacity
                                    // 10. A repeated key keeps the later value.
                                    department.options = new HashMap(2 * map.c);
                                    for (int i = 0; i < map.c; ++i) {
                                        final String key = protocol.o();
                                        final String mapValue = protocol.o();
                                        department.options.put(key, mapValue);
                                    }
                                    break fieldRead;
                                }
                                // A known id arriving with an unexpected type is skipped rather
                                // than read.
                                break skipField;
                            }
                            else if (type == 11) {
                                value = protocol.o();
                                department.name = value;
                                break fieldRead;
                            }
                        }
                        hg.g_2.d(protocol, type);
                        break fieldRead;
                    }
                    if (type == 11) {
                        value = protocol.o();
                        department.departmentId = value;
                    }
                    else {
                        hg.g_2.d(protocol, type);
                    }
                }
            }
            protocol.q();
            // Required fields are checked only after the whole struct is read, so field order on
            // the wire does not matter.
            department.validate();
        }
    }
    
    public static final class TupleSchemeFactory implements ig.b_2
    {
        @Override
        public final ig.a_2 a() {
            return new DepartmentTupleScheme();
        }
    }
    
    public static final class StandardSchemeFactory implements ig.b_2
    {
        @Override
        public final ig.a_2 a() {
            return new DepartmentStandardScheme();
        }
    }
    
    public enum DepartmentField implements fg.g_2
    {
        DEPARTMENT_ID((short)1, "departmentId"), 
        NAME((short)2, "name"), 
        OPTIONS((short)3, "options");
        
        public static final HashMap BY_NAME;
        public final short thriftId;
        public final String fieldName;
        
        static {
            // Lets a field be found by its wire name, such as "departmentId".
            BY_NAME = new HashMap();
            final DepartmentField[] array = EnumSet.allOf(DepartmentField.class).toArray(new DepartmentField[0]);
            for (int length = array.length, i = 0; i < length; ++i) {
                final DepartmentField departmentField = array[i];
                DepartmentField.BY_NAME.put(departmentField.fieldName, departmentField);
            }
        }
        
        DepartmentField(final short thriftId, final String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }
        
        @Override
        public final short a() {
            return this.thriftId;
        }
    }
    
    public static final class DepartmentTupleScheme extends ig.d_2
    {
        @Override
        public final void a(final Cb.a_2 protocol, final fg.d_2 tBase) {
            final Department department = (Department)tBase;
            final hg.i_2 tupleProtocol = (hg.i_2)protocol;
            tupleProtocol.y(department.departmentId);
            throw null;
        }
        
        @Override
        public final void b(final Cb.a_2 protocol, final fg.d_2 tBase) {
            final Department department = (Department)tBase;
            final hg.i_2 tupleProtocol = (hg.i_2)protocol;
            tupleProtocol.C();
            throw null;
        }
    }

}
