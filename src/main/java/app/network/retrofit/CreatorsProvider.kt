/*
 * Supplies an AppViewModelFactory built from the class-to-ViewModel map that the holder yields on
 * each get call.
 */
package app.network.retrofit

import app.ui.bridges.AppViewModelFactory
import androidx.lifecycle.ViewModel
import dagger.internal.MapProviderFactory as CreatorsHolder
import dagger.internal.Factory

class CreatorsProvider(val holder: CreatorsHolder<Class<out ViewModel>, ViewModel>) : Factory<Any> {
    override fun get(): Any = AppViewModelFactory(holder.get())
}
