package app.injection

import androidx.fragment.app.Fragment
import app.common2.ResettableHolder

/** Until ProfileComponent (StretchViewBinder(1)) compiles, the profile screens are injected by ProfileGraph. */
class ProfileFragmentInjectorHolder(factory: (Fragment) -> ProfileGraph) :
    ResettableHolder<ProfileGraph, Fragment>(factory) {
    companion object {
        @JvmField
        val INSTANCE = ProfileFragmentInjectorHolder(::ProfileGraph)

        /** The graph of the fragment's app (SuncoChatErrorFragment's name for [INSTANCE]'s `get`). */
        @JvmStatic
        fun obtain(fragment: Fragment): ProfileGraph = INSTANCE.get(fragment)

        /** The graph of the fragment's app (the download dialogs' name for [INSTANCE]'s `get`). */
        @JvmStatic
        fun getComponent(fragment: Fragment): ProfileGraph = INSTANCE.get(fragment)

        /** The graph of the fragment's app (PinCodeForBiometricFragment's name for [INSTANCE]'s `get`). */
        @JvmStatic
        fun with(fragment: Fragment): ProfileGraph = INSTANCE.get(fragment)
    }
}
