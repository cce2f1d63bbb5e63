/*
 * Describes the navigation step from the card error screen to the main card screen, carrying one
 * flag.
 */
package app.virtualcard.ui

import ru.briverio.virtualcard.R
import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionCreateVirtualCardErrorToVirtualCardMainFragment(val isPendingActivationCardData: Boolean = false) : NavDirections {
  override val actionId = R.id.action_createVirtualCardErrorFragment_to_virtualCardMainFragment

  /**
   * A new bundle is built each time this property is read.
   */
  override val arguments: Bundle get() = Bundle().apply {
    putBoolean("isPendingActivationCardData", isPendingActivationCardData)
  }
}
