/*
 * Supplies an Int flag: it casts O4_2.b.get() to R4_2 and converts that object's S() value with
 * toInt().
 */
package app.flags

import com.google.android.gms.internal.measurement.O4_2
import com.google.android.gms.internal.measurement.R4_2

import measurement.FlagSupplier

class IntFlagProvider : FlagSupplier {
    override fun get(): Any {
        return (O4_2.b.get() as R4_2).S().toInt()
    }
}
