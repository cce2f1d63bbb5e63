/*
 * Describes the navigation step from the card info screen to the set-EPin screen, passing a
 * product id and an update flag. productId has no default and must always be given.
 */
package app.virtualcard.ui

import ru.briverio.virtualcard.R
import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionCreateVirtualCardInfoFragmentToCreateVirtualCardSetEPinFragment(val productId: Int,
                                                                                 val isUpdate: Boolean = false) : NavDirections {
  override val actionId = R.id.action_createVirtualCardInfoFragment_to_createVirtualCardSetEPinFragment

  override val arguments: Bundle get() = Bundle().apply {
    putInt("productId", productId)
    putBoolean("isUpdate", isUpdate)
  }
}
