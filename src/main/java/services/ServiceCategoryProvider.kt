/*
 * g returns the result of calling g on I4_2.b's value after casting it to L4_2.
 */
package services

import com.google.android.gms.internal.measurement.I4_2
import com.google.android.gms.internal.measurement.L4_2
import t9.K0_2

class ServiceCategoryProvider: K0_2 {
    override fun g(): Any? = (I4_2.b.get() as L4_2).g()
}
