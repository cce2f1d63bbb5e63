/*
 * Holds the traders feature's TradersInjector through ResettableHolder. The injector is built by
 * the given creator from TradersAppDependencies.
 */
package shops.injection

import androidx.fragment.app.j_2
import app.common2.ResettableHolder

/**
 * Solo para [TradersInjector].
 */
class TradersViewModelFactory(
    creator: Function1<TradersAppDependencies, TradersInjector>
) : ResettableHolder<TradersInjector, j_2>(
    creator
) {
    companion object {
        @JvmField
        val instance = TradersViewModelFactory(::get)

        private fun get(
            dependencies: TradersAppDependencies
        ): TradersInjector {
            // Returns a new TradersInjectorObj built from the given dependencies.
            return TradersInjectorObj(dependencies)
        }
    }
}
