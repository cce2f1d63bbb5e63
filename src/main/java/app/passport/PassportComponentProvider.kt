package app.passport

import androidx.fragment.app.Fragment
import app.common2.ResettableHolder

class PassportComponentProvider(obj: (Fragment) -> PassportFragmentInjector) : ResettableHolder<PassportFragmentInjector, Fragment>(obj) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val instance: PassportComponentProvider = PassportComponentProvider(PassportBindingFactory(0) as (Fragment) -> PassportFragmentInjector)
    }
}
