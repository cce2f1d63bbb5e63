/*
 * Navigation directions for opening the onboarding dialog, carrying one ServiceOnboardingScreen
 * under the key serviceOnboardingScreen.
 */
package app.home.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ru.briverio.service.common.dialogs.ServiceOnboardingScreen
import ru.briverio.service.home.R
import java.io.Serializable

internal data class OnboardingDialogAction(
    val serviceOnboardingScreen: ServiceOnboardingScreen
) : NavDirections {

    override val actionId: Int = R.id.actionOnboarding

    /**
     * Each read builds a new Bundle. When ServiceOnboardingScreen is neither Parcelable nor
     * Serializable, the error appears only on reading arguments, not when the action is
     * constructed.
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ServiceOnboardingScreen::class.java)) {
            bundle.putParcelable("serviceOnboardingScreen", serviceOnboardingScreen as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceOnboardingScreen::class.java)) {
            bundle.putSerializable("serviceOnboardingScreen", serviceOnboardingScreen as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${ServiceOnboardingScreen::class.java.name} must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return bundle
    }

    override fun toString(): String =
        "ActionLorvarixHomeFragmentToLorvarixHomeOnboardingDialogFragment(serviceOnboardingScreen=$serviceOnboardingScreen)"
}
