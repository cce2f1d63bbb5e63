/*
 * Supplies one of two objects through the Provider interface, chosen by kind. Kind 0 builds a
 * ShiftDetailsViewModel from the ShiftService in the wrapped provider. Other kinds return the
 * object built from F_2.a_2().
 */
package app.shift.ui

import app.di.components.DetailsComponent
import app.shift.data.ShiftService
import com.squareup.moshi.Moshi as F_2
import javax.inject.Provider as c_2
import dagger.internal.Provider as f_2

class DetailsModuleProvider(
    private val kind: Int,
    private val source: Any,
) : c_2 {
    override fun get(): Any =
        when (kind) {
            0 -> {
                val service = (source as f_2).get() as ShiftService
                ShiftDetailsViewModel(service)
            }
            else -> {
                // The cast result is unused, but the cast fails at once if source is not a
                // DetailsComponent.
                source as DetailsComponent
                val converterFactory =
                    F_2.a_2()
                        .build()
                converterFactory
            }
        }
}
