/*
 * Describes a navigation step from the card error screen to the progress screen, carrying a pin
 * and two origin flags as arguments.
 */
package app.virtualcard.ui

import ru.briverio.virtualcard.R
import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionCreateVirtualCardErrorToCreateVirtualCardProgress(val pin: String = "",
                                                                   val isFromCreate: Boolean = false,
                                                                   val isFromReissue: Boolean) :
  NavDirections {
  override val actionId = R.id.action_createVirtualCardErrorFragment_to_createVirtualCardProgressFragment

  override val arguments: Bundle get() = Bundle().apply {
    putString("pin", pin)
    putBoolean("isFromCreate", isFromCreate)
    putBoolean("isFromReissue", isFromReissue)
  }
}
