/*
 * Navigation action that passes a ServiceOnboardingScreen to an onboarding dialog. The property is
 * named screen, but the Bundle key and toString both use "serviceOnboardingScreen". The arguments
 * getter builds a new Bundle on every read and stores the value as Parcelable if possible,
 * otherwise as Serializable. Equality and hash use only screen.
 */
package app.navigation5

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.briverio.service.common.dialogs.ServiceOnboardingScreen

class ExtendedPayPhoneOnboardingDirection(
    val screen: ServiceOnboardingScreen
) : NavDirections {
    override val actionId: Int
        get() = 2131361867

    override val arguments: Bundle
        get():Bundle {
            val result = Bundle()
            // The type check runs on the declared class, so all instances take the same branch;
            // Parcelable is tried before Serializable.
            if (Parcelable::class.java.isAssignableFrom(ServiceOnboardingScreen::class.java)) {
                result.putParcelable("serviceOnboardingScreen", screen as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ServiceOnboardingScreen::class.java)) {
                result.putSerializable("serviceOnboardingScreen", screen as Serializable)
            } else {
                // Thrown only if ServiceOnboardingScreen implements neither interface, and only
                // when arguments is read.
                throw UnsupportedOperationException("${ServiceOnboardingScreen::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false

        other as ExtendedPayPhoneOnboardingDirection

        if (screen != other.screen) return false

        return true
    }

    override fun hashCode(): Int {
        return screen.hashCode()
    }

    override fun toString(): String {
        return "ActionExtendedPayPhoneFragmentToPayPhoneOnboardingDialogFragment(serviceOnboardingScreen=$screen)"
    }
}
