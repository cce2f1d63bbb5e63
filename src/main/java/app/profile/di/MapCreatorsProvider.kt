/*
 * Each get builds a new AppViewModelFactory from the wrapped provider's a value.
 */
package app.profile.di

import app.ui.bridges.AppViewModelFactory
import xd.c_2
import xd.e_2

class MapCreatorsProvider(private val provider: e_2<Map<*, *>>) : c_2<AppViewModelFactory> {

    override fun get(): AppViewModelFactory = AppViewModelFactory(
        provider.a
    )

}
