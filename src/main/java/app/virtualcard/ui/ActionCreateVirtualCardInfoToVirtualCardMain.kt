/*
 * Describes the navigation step from the card info screen to the main card screen. It builds the
 * same single-flag bundle as the error screen's step.
 */
package app.virtualcard.ui

import ru.briverio.virtualcard.R
import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionCreateVirtualCardInfoToVirtualCardMain(val isPendingActivationCardData: Boolean = false) : NavDirections {
  override val actionId = R.id.action_createVirtualCardInfoFragment_to_virtualCardMainFragment

  override val arguments: Bundle get() = Bundle().apply {
    putBoolean("isPendingActivationCardData", isPendingActivationCardData)
  }
}
