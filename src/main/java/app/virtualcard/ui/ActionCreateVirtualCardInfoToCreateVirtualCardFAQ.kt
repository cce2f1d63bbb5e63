/*
 * Describes the navigation step from the card info screen to the FAQ screen, passing the
 * webviewUrl string as its only argument.
 */
package app.virtualcard.ui

import ru.briverio.virtualcard.R
import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionCreateVirtualCardInfoToCreateVirtualCardFAQ(val webviewUrl: String) : NavDirections {
  override val actionId = R.id.action_createVirtualCardInfoFragment_to_createVirtualCardFAQ

  override val arguments: Bundle get() = Bundle().apply {
    putString("webviewUrl", webviewUrl)
  }
}
