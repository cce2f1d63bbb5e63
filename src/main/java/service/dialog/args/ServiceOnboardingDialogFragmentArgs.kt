/*
 * Navigation arguments for the service onboarding dialog. fromBundle requires a non-null
 * ServiceOnboardingScreen and treats the two text fields as optional. Missing or null screen
 * values throw IllegalArgumentException. A screen type that is neither Parcelable nor Serializable
 * throws UnsupportedOperationException.
 */
package service.dialog.args

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import ru.briverio.service.common.dialogs.ServiceOnboardingScreen
import androidx.navigation.NavArgs as g_2

data class ServiceOnboardingDialogFragmentArgs(
    val serviceOnboardingScreen: ServiceOnboardingScreen,
    val availableTerms: String?,
    val maxAmount: String?
) : g_2 {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServiceOnboardingDialogFragmentArgs {
            // This val is declared before the checks and is assigned only on the single branch
            // that does not throw.
            val serviceOnboardingScreen: ServiceOnboardingScreen
            // The class loader must be set before any get call, so the Bundle can rebuild the
            // ServiceOnboardingScreen class.
            bundle.setClassLoader(ServiceOnboardingDialogFragmentArgs::class.java.classLoader)
            val containsServiceOnboardingScreen = bundle.containsKey("serviceOnboardingScreen")
            if (!containsServiceOnboardingScreen) {
                throw IllegalArgumentException("Required argument \"serviceOnboardingScreen\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(ServiceOnboardingScreen::class.java) ||
                Serializable::class.java.isAssignableFrom(ServiceOnboardingScreen::class.java)
            ) {
                // A key that is present but holds null reaches the elvis operator and throws,
                // rather than producing a null screen.
                serviceOnboardingScreen = bundle.get("serviceOnboardingScreen") as ServiceOnboardingScreen? ?: throw IllegalArgumentException(
                    "Argument \"serviceOnboardingScreen\" is marked as non-null but was passed a null value."
                )
            } else {
                throw UnsupportedOperationException(ServiceOnboardingScreen::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // An absent key yields a one-space string, not null. A present key whose value is null
            // yields null, which is why both fields are nullable. Example: a bundle holding only
            // serviceOnboardingScreen gives availableTerms and maxAmount of " ".
            return ServiceOnboardingDialogFragmentArgs(
                serviceOnboardingScreen = serviceOnboardingScreen,
                availableTerms = if (bundle.containsKey("availableTerms")) bundle.getString("availableTerms") else " ",
                maxAmount = if (bundle.containsKey("maxAmount")) bundle.getString("maxAmount") else " "
            )
        }
    }
}
