/*
 * Navigation directions from the address screen to the card progress screen. All three arguments
 * have defaults, so a call with no arguments sends an empty pin and both flags false.
 */
package virtualcard.address

import ru.briverio.virtualcard.R
import android.os.Bundle
import androidx.navigation.NavDirections

public data class CreateCardAddressToProgressAction(
  public val pin: String = "",
  public val isFromCreate: Boolean = false,
  public val isFromReissue: Boolean = false,
) : NavDirections {
  public override val actionId: Int = R.id.action_create_card_Address_toProgress

  /**
   * Each read builds a new Bundle holding all three keys, defaults included.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("pin", this.pin)
      result.putBoolean("isFromCreate", this.isFromCreate)
      result.putBoolean("isFromReissue", this.isFromReissue)
      return result
    }

  public override fun toString(): String =
    "ActionCreateVirtualCardGetAddressFragmentToCreateVirtualCardProgressFragment(pin=$pin, isFromCreate=$isFromCreate, isFromReissue=$isFromReissue)"
}
