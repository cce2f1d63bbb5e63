package app.passport

import androidx.fragment.app.Fragment
import app.common2.ResettableHolder

class PassportComponentProvider(obj: (Fragment) -> PassportFragmentInjector) : ResettableHolder<PassportFragmentInjector, Fragment>(obj) {

    /** The passport screens' component, under the name the photo screen asks for it by. */
    fun create(fragment: Fragment): PassportFragmentInjector = get(fragment)

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val instance: PassportComponentProvider = PassportComponentProvider(PassportBindingFactory(0) as (Fragment) -> PassportFragmentInjector)

        @JvmStatic
        fun get(fragment: Fragment): PassportFragmentInjector = instance.get(fragment)
    }
}
