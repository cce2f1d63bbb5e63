/*
 * Implements g by casting O4_2.b.get() to R4_2 and returning its C() result.
 */
package ru.briverio.core.utils

import com.google.android.gms.internal.measurement.O4_2
import com.google.android.gms.internal.measurement.R4_2
import t9.K0_2

class GmsValueSupplier : K0_2 {
    override fun g(): Any? {
        return (O4_2.b.get() as R4_2).C()
    }
}
