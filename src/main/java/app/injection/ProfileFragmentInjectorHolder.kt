package app.injection

import androidx.fragment.app.Fragment
import app.common2.ResettableHolder
import stretch.ui.StretchViewBinder

class ProfileFragmentInjectorHolder(factory: (Fragment) -> ProfileFragmentInjector) :
    ResettableHolder<ProfileFragmentInjector, Fragment>(factory) {
    companion object {
        @JvmField
        val INSTANCE = ProfileFragmentInjectorHolder(StretchViewBinder(1))
    }
}
