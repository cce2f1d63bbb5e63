/*
 * Supplies the g() result of the k5_2 obtained from l5_2.b.get(); SecondStringFlagProvider reads
 * h() from the same object.
 */
package app.flags

import com.google.android.gms.internal.measurement.k5_2
import com.google.android.gms.internal.measurement.l5_2

import measurement.FlagSupplier

class StringFlagProvider : FlagSupplier {
    override fun get(): Any {
        return (l5_2.b.get() as k5_2).g()
    }
}
