/*
 * Navigation arguments holding one flag, fromProfile, which defaults to false; equality and
 * hashing use only that flag.
 */
package app.ui.actions

import android.os.Bundle
import androidx.navigation.NavArgs

class PassportFragmentArgs(
    val fromProfile: Boolean = false
) : NavArgs {

    override fun equals(other: Any?) =
        if (this === other) true
        else if (other?.javaClass != PassportFragmentArgs::class.java) false
        else fromProfile == (other as PassportFragmentArgs).fromProfile

    override fun hashCode() =
        fromProfile.hashCode()

    override fun toString() = "PassportFragmentArgs(fromProfile=$fromProfile)"

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PassportFragmentArgs {
            bundle.classLoader = PassportFragmentArgs::class.java.classLoader
            val fromProfile =
                if (bundle.containsKey("fromProfile")) bundle.getBoolean("fromProfile")
                else false
            return PassportFragmentArgs(fromProfile)
        }
    }
}
