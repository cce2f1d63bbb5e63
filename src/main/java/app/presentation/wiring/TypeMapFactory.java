/*
 * Supplier that resolves both names of every l_2 value into types. It reads each name from the a
 * and b fields, then resolves it with owner.j(name).p(). The resulting pairs fill three maps,
 * which are wrapped in a new k_2.a_2.
 */
package app.presentation.wiring;

import ef.P_2;

import java.util.EnumMap;
import java.util.HashMap;

import app.presentation.wiring.k_2;
import app.presentation.wiring.l_2;

public final class TypeMapFactory implements Yd.a_2 {
    public final k_2 owner;

    public TypeMapFactory(k_2 builtIns) {
        this.owner = builtIns;
    }

    @Override
    public final Object invoke() {
        // Maps each entry to its second type, and both types to each other in either direction.
        EnumMap byMapping = new EnumMap(l_2.class);
        HashMap forward = new HashMap();
        HashMap backward = new HashMap();
        for (l_2 builtinMapping : l_2.values()) {
            String firstName = builtinMapping.a.b();
            // A null name passes code 46 to k_2.a and a null resolved type passes code 47. If
            // k_2.a returns, throw null raises NullPointerException and no map is returned.
            if (firstName == null) {
                k_2.a(46);
                throw null;
            }
            k_2 builtIns = this.owner;
            P_2 firstType = builtIns.j(firstName).p();
            if (firstType == null) {
                k_2.a(47);
                throw null;
            }
            String secondName = builtinMapping.b.b();
            if (secondName == null) {
                k_2.a(46);
                throw null;
            }
            P_2 secondType = builtIns.j(secondName).p();
            if (secondType == null) {
                k_2.a(47);
                throw null;
            }
            // byMapping keeps one entry per enum value. If two values share a first or second
            // type, the later value overwrites the earlier one in forward or backward.
            byMapping.put(builtinMapping, secondType);
            forward.put(firstType, secondType);
            backward.put(secondType, firstType);
        }
        return new k_2.a_2(byMapping, forward, backward);
    }
}
