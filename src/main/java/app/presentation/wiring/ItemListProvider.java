/*
 * Supplier that returns a fixed-size list of four results of owner.k().d0. The package names go in
 * the order o_2.k, o_2.m, o_2.n, o_2.l.
 */
package app.presentation.wiring;

import java.util.Arrays;

import app.presentation.wiring.k_2;
import app.presentation.wiring.o_2;

import module.lookup.M_2;

public final class ItemListProvider implements Yd.a_2 {
    public final k_2 owner;

    public ItemListProvider(k_2 builtIns) {
        this.owner = builtIns;
    }

    @Override
    public final Object invoke() {
        k_2 builtIns = this.owner;
        // owner.k() is called separately for each of the four entries. Arrays.asList makes the
        // list reject add and remove.
        return Arrays.asList(new M_2[]{builtIns.k().d0(o_2.k), builtIns.k().d0(o_2.m), builtIns.k().d0(o_2.n), builtIns.k().d0(o_2.l)});
    }
}
