/*
 * Navigation action that opens an onboarding dialog and passes a ServiceOnboardingScreen under the
 * "serviceOnboardingScreen" key. The arguments getter builds a new Bundle on every read and stores
 * the value as Parcelable when the type supports it, otherwise as Serializable. Equality, hash and
 * toString depend only on serviceOnboardingScreen.
 */
package app.navigation5

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.briverio.service.common.dialogs.ServiceOnboardingScreen

class MyPayPhoneOnboardingDirection(
    val serviceOnboardingScreen: ServiceOnboardingScreen
) : NavDirections {
    override val actionId: Int
        get() = 2131361879

    override val arguments: Bundle
        get():Bundle {
            val result = Bundle()
            // The test is on the declared class, so every instance takes the same branch, and
            // Parcelable is preferred when both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(ServiceOnboardingScreen::class.java)) {
                result.putParcelable("serviceOnboardingScreen", serviceOnboardingScreen as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ServiceOnboardingScreen::class.java)) {
                result.putSerializable("serviceOnboardingScreen", serviceOnboardingScreen as Serializable)
            } else {
                // Reached only if ServiceOnboardingScreen implements neither interface; the
                // failure happens when arguments is read, not at construction.
                throw UnsupportedOperationException("${ServiceOnboardingScreen::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false

        other as MyPayPhoneOnboardingDirection

        if (serviceOnboardingScreen != other.serviceOnboardingScreen) return false

        return true
    }

    override fun hashCode(): Int {
        return serviceOnboardingScreen.hashCode()
    }

    override fun toString(): String {
        return "ActionMyPayPhoneFragmentToPayPhoneOnboardingDialogFragment(serviceOnboardingScreen=$serviceOnboardingScreen)"
    }
}
