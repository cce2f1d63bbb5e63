package app.injection

import androidx.fragment.app.Fragment
import app.common2.ResettableHolder

/** Until ProfileComponent (StretchViewBinder(1)) compiles, the profile screens are injected by ProfileGraph. */
class ProfileFragmentInjectorHolder(factory: (Fragment) -> ProfileGraph) :
    ResettableHolder<ProfileGraph, Fragment>(factory) {
    companion object {
        @JvmField
        val INSTANCE = ProfileFragmentInjectorHolder(::ProfileGraph)
    }
}
