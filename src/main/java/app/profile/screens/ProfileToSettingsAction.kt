/*
 * Navigation directions from the profile screen to settings, with the boolean argument
 * isToPassport fixed to false.
 */
package app.profile.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.briverio.profile.R

class ProfileToSettingsAction(mask: Int) : NavDirections {

    override val actionId: Int get() = R.id.action_profileFragment_to_settingsFragment

    /**
     * A fresh Bundle is built on every read, so changes to it are not shared.
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putBoolean("isToPassport", false)
        return bundle
    }

    /**
     * The class holds no state, so any two instances are equal. hashCode returns one constant for
     * all of them, which keeps equals and hashCode consistent.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProfileToSettingsAction) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return 1237
    }

    public override fun toString(): String {
         return "ActionProfileFragmentToSettingsFragment(isToPassport=false)"
    }
}
