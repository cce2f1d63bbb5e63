/*
 * Implements K0_2.g by casting W5_2.b.get() to V5_2 and returning h().
 */
package app.storage3

import com.google.android.gms.internal.measurement.V5_2
import com.google.android.gms.internal.measurement.W5_2
import t9.K0_2

class MasterKeyProvider : K0_2 {
    override fun g(): Any? = (W5_2.b.get() as V5_2).h()
}
