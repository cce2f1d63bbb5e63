/*
 * Navigation action from the services screen to the PayMyPhone screen. Its argument varies:
 * enableEnterPhone is copied into the Bundle and decides equality, hash and text.
 */
package app.services

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.briverio.lorvarix.R

class ActionServicesToPayMyPhone(
        val enableEnterPhone: Boolean
) : NavDirections {

    override val actionId: Int = R.id.action_servicesFragment_to_payMyPhoneFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("enableEnterPhone", enableEnterPhone)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact same class is required, not a subclass, before the flags are compared. Two
        // instances are equal only when enableEnterPhone matches.
        if (javaClass != other?.javaClass) return false

        val that = other as ActionServicesToPayMyPhone

        if (enableEnterPhone != that.enableEnterPhone) return false

        return true
    }

    override fun hashCode(): Int {
        // Agrees with equals, because equal flags give equal hashes.
        return enableEnterPhone.hashCode()
    }

    override fun toString(): String {
        return "ActionServicesFragmentToPayMyPhoneFragment(enableEnterPhone=$enableEnterPhone)"
    }
}
