package app.virtualcard.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** The offer screen's argument: opened from a trader's site (the card's requisites asked for). */
data class CreateVirtualCardInfoFragmentArgs(
    val fromTrader: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateVirtualCardInfoFragmentArgs {
            bundle.classLoader = CreateVirtualCardInfoFragmentArgs::class.java.classLoader
            return CreateVirtualCardInfoFragmentArgs(bundle.getBoolean("fromTrader", false))
        }
    }
}
