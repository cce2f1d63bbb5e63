/*
 * Implements g: reads O4_2.b, casts it to R4_2, returns its Z result.
 */
package app.provider.notify

import com.google.android.gms.internal.measurement.O4_2
import com.google.android.gms.internal.measurement.R4_2

import t9.K0_2

class MeasurementConfigProvider : K0_2 {
    override fun g(): Any? {
        return (O4_2.b.get() as R4_2).Z()
    }

}
