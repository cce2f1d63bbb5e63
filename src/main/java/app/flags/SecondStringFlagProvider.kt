/*
 * Supplies a flag value: the h() result of the k5_2 obtained from l5_2.b.get(), returned as Any.
 */
package app.flags

import com.google.android.gms.internal.measurement.k5_2
import com.google.android.gms.internal.measurement.l5_2

import measurement.FlagSupplier

class SecondStringFlagProvider : FlagSupplier {
    override fun get(): Any {
        return (l5_2.b.get() as k5_2).h()
    }
}
