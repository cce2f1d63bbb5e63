/*
 * Describes the navigation step from the card info screen to the loading screen, carrying a pin
 * and the origin flags. Unlike the error-to-progress step, every argument here has a default.
 */
package app.virtualcard.ui

import ru.briverio.virtualcard.R
import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionCreateVirtualCardInfoToCreateVirtualCardLoading(val pin: String = "",
                                                                 val isFromCreate: Boolean = false,
                                                                 val isFromReissue: Boolean = false) : NavDirections {
  override val actionId = R.id.action_createVirtualCardInfoFragment_to_createVirtualCardLoading

  override val arguments: Bundle get() = Bundle().apply {
    putString("pin", pin)
    putBoolean("isFromCreate", isFromCreate)
    putBoolean("isFromReissue", isFromReissue)
  }
}
