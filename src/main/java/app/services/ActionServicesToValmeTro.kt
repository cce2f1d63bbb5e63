/*
 * Navigation action from the services screen to the ValmeTro screen. It always passes
 * isFromDeeplink as false.
 */
package app.services

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.briverio.lorvarix.R

class ActionServicesToValmeTro(
        @Suppress("UNUSED_PARAMETER") flags: Int
) : NavDirections {

    override val actionId: Int = R.id.action_servicesFragment_to_valmeTroFragment

    override val arguments: Bundle
        get() {
            // Each access returns its own new Bundle holding that constant.
            val result = Bundle()
            result.putBoolean("isFromDeeplink", false)
            return result
        }

    /**
     * Instances differ in nothing but identity, so the class check alone decides equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionServicesToValmeTro) return false

        return true
    }

    // Hash of the constant isFromDeeplink = false
    override fun hashCode(): Int {
        return 1237
    }

    override fun toString(): String {
        return "ActionServicesFragmentToValmeTroFragment(isFromDeeplink=false)"
    }
}
