/*
 * Describes the navigation step from the credit rating fragment to the onboarding dialog, carrying
 * one ServiceOnboardingScreen value. On each read, the arguments getter picks how to store that
 * value in a Bundle by checking at runtime which serialization interface its type implements.
 * Equality and hash use only that value.
 */
package app.creditrating

import ru.briverio.service.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.briverio.service.common.dialogs.ServiceOnboardingScreen

public class ActionToOnboardingDialog(
  public val serviceOnboardingScreen: ServiceOnboardingScreen,
) : NavDirections {
  public override val actionId: Int = R.id.actionCreditRatingFragmentToOnboardingDialog

  /**
   * Each cast below runs only after its isAssignableFrom check passes.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public override val arguments: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      val result = Bundle()
      // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable
      // under "serviceOnboardingScreen".
      if (Parcelable::class.java.isAssignableFrom(ServiceOnboardingScreen::class.java)) {
        result.putParcelable("serviceOnboardingScreen", this.serviceOnboardingScreen as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ServiceOnboardingScreen::class.java)) {
        result.putSerializable("serviceOnboardingScreen", this.serviceOnboardingScreen as Serializable)
      } else {
        // This fails when arguments is read, not when the action is built.
        throw UnsupportedOperationException(ServiceOnboardingScreen::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionToOnboardingDialog

    if (serviceOnboardingScreen != other.serviceOnboardingScreen) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = serviceOnboardingScreen.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionCreditRatingFragmentToOnboardingDialog(serviceOnboardingScreen=$serviceOnboardingScreen)"
}
