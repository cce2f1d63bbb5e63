/*
 * Navigation action that passes one ServiceOnboardingScreen to its destination, choosing how the
 * Bundle stores it by whether that type is Parcelable or Serializable.
 */
package valmetro.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.briverio.service.common.dialogs.ServiceOnboardingScreen

public class ActionToValmeTroOnboardingDialog(
    public val serviceOnboardingScreen: ServiceOnboardingScreen,
) : NavDirections {
    /**
     * The id comes from a getter here instead of a stored field; every read gives the same number.
     */
    public override val actionId: Int
        get() = 2131361988

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The checks inspect the declared class, not the instance, so every call takes the
            // same branch; Parcelable wins when both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(ServiceOnboardingScreen::class.java)) {
                result.putParcelable("serviceOnboardingScreen", this.serviceOnboardingScreen as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ServiceOnboardingScreen::class.java)) {
                result.putSerializable("serviceOnboardingScreen", this.serviceOnboardingScreen as
                        Serializable)
            } else {
                // Thrown on each read of arguments when the type is neither, so the failure
                // appears when navigating, not when the action is constructed.
                throw UnsupportedOperationException(ServiceOnboardingScreen::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToValmeTroOnboardingDialog) return false

        return serviceOnboardingScreen == other.serviceOnboardingScreen
    }

    public override fun hashCode(): Int {
        return serviceOnboardingScreen.hashCode()
    }

    public override fun toString(): String {
        return "ActionValmeTroFragmentToValmeTroOnboardingDialogFragment(serviceOnboardingScreen=$serviceOnboardingScreen)"
    }
}
