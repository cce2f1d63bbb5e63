/*
 * Navigation action from the gift screen to the gift-to-friend onboarding dialog, carrying a
 * ServiceOnboardingScreen under the key "serviceOnboardingScreen". Each read of the arguments
 * getter builds a new Bundle, and the way the value is written depends on the interfaces its
 * declared class implements.
 */
package app.gift

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ru.briverio.lorvarix.R
import ru.briverio.service.common.dialogs.ServiceOnboardingScreen
import java.io.Serializable

data class ActionGiftFragmentToGiftToFriendOnboardingDialogFragment(
    val serviceOnboardingScreen: ServiceOnboardingScreen
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_giftFragment_to_giftToFriendOnboardingDialogFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable wins over Serializable when both apply. If neither applies, reading
            // arguments throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(ServiceOnboardingScreen::class.java)) {
                result.putParcelable("serviceOnboardingScreen",
                        this.serviceOnboardingScreen as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ServiceOnboardingScreen::class.java)) {
                result.putSerializable("serviceOnboardingScreen",
                        this.serviceOnboardingScreen as Serializable)
            } else {
                throw UnsupportedOperationException(ServiceOnboardingScreen::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
