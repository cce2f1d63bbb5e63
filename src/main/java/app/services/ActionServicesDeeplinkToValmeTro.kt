/*
 * Navigation action from the services deeplink screen to the ValmeTro screen. Its single argument,
 * isFromDeeplink, is fixed at false.
 */
package app.services

import android.os.Bundle
import ru.briverio.lorvarix.R
import androidx.navigation.NavDirections

class ActionServicesDeeplinkToValmeTro(
        @Suppress("UNUSED_PARAMETER") flags: Int
) : NavDirections {

    override val actionId: Int = R.id.action_servicesDeeplinkScoringFragment_to_valmeTroFragment

    override val arguments: Bundle
        get() {
            // A new Bundle is created on every access, so no two callers share one.
            val result = Bundle()
            result.putBoolean("isFromDeeplink", false)
            return result
        }

    /**
     * Any two instances are equal because none carries a value of its own.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionServicesDeeplinkToValmeTro) return false

        return true
    }

    // Hash of the constant isFromDeeplink = false
    override fun hashCode(): Int {
        return 1237
    }

    override fun toString(): String {
        return "ActionServicesDeeplinkScoringFragmentToValmeTroFragment(isFromDeeplink=false)"
    }
}
