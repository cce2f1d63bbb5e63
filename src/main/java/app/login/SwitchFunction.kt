package app.login

import androidx.fragment.app.j_2
import app.common2.fragmentDependencies
import mapping.mapScreenType
import ru.briverio.login.data.entity.AuthPasswordNetwork
import shops.injection.ShopsInjector
import ru.briverio.shops.di.ShopsScreenDependencies

// index 0 maps an auth response to its next screen; any other index builds the shops injector
class SwitchFunction(private val index: Int) :
    Function1<Any, Any> {
    /**
     * The input is cast without checks, so a type that does not match the index throws.
     */
    override fun invoke(it: Any): Any {
        when (index) {
            0 -> {
                return mapScreenType((it as AuthPasswordNetwork).nextStep)
            }
            else -> {
                // If no dependency is registered under this class key, the cast throws.
                val getDependency =
                    (it as j_2).fragmentDependencies()[ShopsScreenDependencies::class.java] as ShopsScreenDependencies
                return ShopsInjector(getDependency)
            }
        }
    }
}
