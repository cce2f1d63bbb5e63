/*
 * Function that maps a class name to a descriptor. It calls owner.k(), takes d0 of the package
 * name o_2.k, then o(), and asks that scope for the name, tagged FROM_BUILTINS. Only an oe.e_2
 * result is returned. A missing or differently typed result raises AssertionError.
 */
package app.presentation.wiring;

import app.presentation.wiring.k_2;
import app.presentation.wiring.o_2;

import re.F_2;

public final class BuiltinClassResolver implements Yd.l_2 {
    public final k_2 owner;

    public BuiltinClassResolver(k_2 builtIns) {
        this.owner = builtIns;
    }

    @Override
    public final Object invoke(Object value) {
        Ne.f_2 className = (Ne.f_2) value;
        F_2 moduleDescriptor = this.owner.k();
        Ne.c_2 packageFqName = o_2.k;
        Xe.j_2 resolutionScope = moduleDescriptor.d0(packageFqName).o();
        // A null scope passes code 11 to k_2.a. If that call returns, throw null raises
        // NullPointerException.
        if (resolutionScope == null) {
            k_2.a(11);
            throw null;
        }
        oe.h_2 descriptor = ((Xe.a_2) resolutionScope).d(className, we.b_2.FROM_BUILTINS);
        if (descriptor == null) {
            // packageFqName.c(className) builds the qualified name shown in the error message.
            throw new AssertionError("Built-in class " + packageFqName.c(className) + " is not found");
        }
        if (descriptor instanceof oe.e_2) {
            oe.e_2 classDescriptor = (oe.e_2) descriptor;
            return classDescriptor;
        }
        // Any other descriptor type is rejected, and both the name and the found descriptor go
        // into the message.
        throw new AssertionError("Must be a class descriptor " + className + ", but was " + descriptor);
    }
}
