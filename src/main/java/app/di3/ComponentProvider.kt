/*
 * Acts as a javax.inject.Provider that builds a new object on every get() from two upstream dagger
 * providers. The id chooses what is built: id 0 yields a DeviceDataCollector from a Context and
 * SharedPreferences, and any other id yields an EPinViewModel from a Navigator and a
 * VirtualCardUseCase.
 */
package app.di3

import app.sensors.DeviceDataCollector
import app.navigation.Navigator
import app.provider.notify.VirtualCardUseCase
import ru.briverio.service.virtualCard.presentation.ePin.EPinViewModel

import android.content.Context
import android.content.SharedPreferences

// Shared provider: id selects which binding is created from the two upstream providers.
class ComponentProvider(
    private val first: dagger.internal.Provider<*>,
    private val second: dagger.internal.Provider<*>,
    private val id: Int
) : javax.inject.Provider<Any> {

    override fun get(): Any {
        return when (id) {
            0 -> {
                // The casts assume first and second were supplied in this order for the chosen id.
                // A mismatch throws ClassCastException when get() is called, not when the provider
                // is constructed.
                val context = first.get() as Context
                val sharedPreferences = second.get() as SharedPreferences
                DeviceDataCollector(context, sharedPreferences)
            }
            else -> {
                val navigator = first.get() as Navigator
                val virtualCardUseCase = second.get() as VirtualCardUseCase
                EPinViewModel(navigator, virtualCardUseCase)
            }
        }
    }
}
